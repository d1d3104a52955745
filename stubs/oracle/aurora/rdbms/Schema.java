// Stand-in for the database's schema type (part of the database host, which is not rebuilt
// here). A schema is a folder: the system property oracle.aurora.schemas names the folder that
// holds one folder per schema (default "schemas"), and oracle.aurora.schema names the session's
// current schema (default the user name in upper case).
package oracle.aurora.rdbms;

import java.io.File;

public class Schema
{
  private String name;
  private File folder;

  private Schema(String name)
  {
    this.name = name;
    this.folder = new File(System.getProperty("oracle.aurora.schemas", "schemas"), name);
  }

  public static Schema currentSchema()
  {
    return new Schema(System.getProperty("oracle.aurora.schema",
                                         System.getProperty("user.name").toUpperCase()));
  }

  public static Schema lookup(String name) throws SchemaNotFoundException
  {
    Schema s = new Schema(name);
    if (!s.folder.isDirectory())
      throw new SchemaNotFoundException(name);
    return s;
  }

  /** The folder that holds the schema's sources, classes and resources. */
  public File getFolder()
  {
    return folder;
  }

  public String toString()
  {
    return name;
  }
}
