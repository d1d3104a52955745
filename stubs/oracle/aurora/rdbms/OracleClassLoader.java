// Stand-in for the database's class loader (part of the database host): it loads classes and
// resources from the folders of the schemas the resolver names, after asking its parent.
package oracle.aurora.rdbms;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Vector;

public class OracleClassLoader extends URLClassLoader
{
  private OracleClassLoader(URL[] folders)
  {
    super(folders, OracleClassLoader.class.getClassLoader());
  }

  public static ClassLoader get(Resolver resolver, Schema schema, boolean a, boolean b, Object c)
  {
    Vector names = resolver.getSchemas();
    if (!names.contains(schema.toString()))
      names.insertElementAt(schema.toString(), 0);
    Vector urls = new Vector();
    for (int i = 0; i < names.size(); i++)
    {
      File folder = new File(System.getProperty("oracle.aurora.schemas", "schemas"),
                             (String)names.elementAt(i));
      try
      {
        if (folder.isDirectory())
          urls.addElement(folder.toURI().toURL());
      }
      catch (MalformedURLException e)
      {
      }
    }
    URL[] folders = new URL[urls.size()];
    urls.copyInto(folders);
    return new OracleClassLoader(folders);
  }
}
