// Stand-in for the database web server's publish command (part of the database host). It records
// a servlet under a context: the context is a folder below the schemas folder
// (oracle.aurora.schemas), and its servlets.properties maps each servlet name to its class
// ("SCHEMA:class"), virtual path and stateless flag.
package oracle.aurora.mts.http.admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.naming.NamingException;

import oracle.aurora.namespace.shell.ToolImpl;

public class PublishServlet extends ToolImpl
{
  private String context, servletName, className, virtualPath;
  private boolean stateless;

  public PublishServlet(String context, String servletName, String className, String virtualPath,
                        boolean stateless)
  {
    this.context = context;
    this.servletName = servletName;
    this.className = className;
    this.virtualPath = virtualPath;
    this.stateless = stateless;
  }

  public void invoke() throws NamingException
  {
    Properties servlets = load(context);
    servlets.setProperty(servletName, className + " " + virtualPath + " " + stateless);
    store(context, servlets);
  }

  static File file(String context)
  {
    return new File(new File(System.getProperty("oracle.aurora.schemas", "schemas"), context),
                    "servlets.properties");
  }

  static Properties load(String context) throws NamingException
  {
    Properties p = new Properties();
    File f = file(context);
    try
    {
      if (f.isFile())
      {
        FileInputStream in = new FileInputStream(f);
        p.load(in);
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new NamingException(e.toString());
    }
    return p;
  }

  static void store(String context, Properties servlets) throws NamingException
  {
    File f = file(context);
    f.getParentFile().mkdirs();
    try
    {
      FileOutputStream out = new FileOutputStream(f);
      servlets.store(out, "servlets published in " + context);
      out.close();
    }
    catch (IOException e)
    {
      throw new NamingException(e.toString());
    }
  }
}
