// Stand-in for the database's unknown-schema error (part of the database host).
package oracle.aurora.rdbms;

public class SchemaNotFoundException extends Exception
{
  public SchemaNotFoundException(String schema)
  {
    super(schema);
  }
}
