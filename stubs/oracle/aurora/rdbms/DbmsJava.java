// Stand-in for the database's DBMS_JAVA package (part of the database host): finds a class in a
// schema.
package oracle.aurora.rdbms;

public class DbmsJava
{
  public static Class classForNameAndSchema(String name, String schema) throws ClassNotFoundException
  {
    try
    {
      return Class.forName(name, true,
        OracleClassLoader.get(new Resolver("((* " + schema + "))"), Schema.lookup(schema), false, false, null));
    }
    catch (SchemaNotFoundException e)
    {
      throw new ClassNotFoundException(name);
    }
    catch (InvalidResolverPatternException e)
    {
      throw new ClassNotFoundException(name);
    }
  }
}
