// Stand-in for the database web server's unpublish command (part of the database host): removes
// a servlet that PublishServlet recorded under a context.
package oracle.aurora.mts.http.admin;

import java.util.Properties;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import oracle.aurora.namespace.shell.ToolImpl;

public class UnpublishServlet extends ToolImpl
{
  private String context, servletName;

  public UnpublishServlet(String context, String servletName)
  {
    this.context = context;
    this.servletName = servletName;
  }

  public void invoke() throws NamingException
  {
    Properties servlets = PublishServlet.load(context);
    if (servlets.remove(servletName) == null)
      throw new NameNotFoundException(servletName + " is not published in " + context);
    PublishServlet.store(context, servlets);
  }
}
