package oracle.jsp.runner;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.GenericServlet;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;

import oracle.jsp.runtime.OracleJspFactory;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

/**
 * Run a compiled JSP servlet.
 * The class to run is derived from the request URI; loaded servlets
 * are cached and reused for later requests.
 */
public class JspRunner extends HttpServlet {

  private static final String MESSAGE_FILE =
      "oracle.jsp.runner.LocalStrings";
  private static ResourceBundle msgs = 
          ResourceBundle.getBundle(MESSAGE_FILE);

  /**
   * Cache of loaded page servlets keyed by full class name. Entries are added by loadServlet,
   * dropped when a dispatch throws, and all are destroyed in destroy().
   */
  private Hashtable servlets;

  /**
   * Init method sets up the hashtable of loaded servlets.
   */
  public void init(ServletConfig config) throws ServletException 
  {
    super.init(config);

    // Ensure that we are using an OracleJspFactory for the servlet.
    JspFactory jspf = new OracleJspFactory();
    // This sets the process-wide default, so every page that calls JspFactory.getDefaultFactory()
    // gets an OracleJspFactory.
    JspFactory.setDefaultFactory(jspf);

    ServletContext ctx = config.getServletContext();

    // make sure this environment is servlet2.1 or greater
    if (JspVersion.getServletVersion(ctx) == 1)
    {
      // A version of 1 is treated as a pre-2.1 container. Init fails, so the runner serves no
      // requests.
      String errMessage = msgs.getString("pre_2.1");
      ctx.log(errMessage);
      throw new ServletException (errMessage);
    }

    // record the OJSP version in the servlet context
    else if (JspVersion.getServletVersion(ctx) > 1)
      ctx.setAttribute("oracle.jsp.versionNumber", "1.1.0.0.0");

    // initialize the hashtable of servlets 
    servlets = new Hashtable();
  }

  public void service(HttpServletRequest req, HttpServletResponse res)
      throws ServletException, IOException {
    // get the name to reflect...
    String servletPath = JspUtil.getRequestURI(req);
    String servletToLoad = JspUtil.getFullClassNameFromURL(servletPath);

    // The lookup and the load are separate steps, so two first requests for one class can each
    // load and init an instance. The later put replaces the earlier one.
    Servlet handlerServlet = (Servlet)servlets.get(servletToLoad);
    if (handlerServlet == null)
      handlerServlet = loadServlet(servletToLoad);

    try {
      dispatch(handlerServlet, req, res);
    } catch (ServletException e) {
      // The failing page is evicted, so the next request loads and inits a fresh instance. The
      // evicted instance's destroy() is not called here.
      servlets.remove(servletToLoad);
      throw e;
    } catch (IOException e) {
      servlets.remove(servletToLoad);
      throw e;
    }
  }

  /**
   * Destroys every cached page instance. servlets is only set once init has passed the version
   * check.
   */
  public void destroy() {
    Enumeration en = servlets.elements();
    while (en.hasMoreElements()) {
      Servlet s = (Servlet)en.nextElement();
      s.destroy();
    }
  }


  // private methods -------------------------------------------------

  /**
   * Get the class object for servlet and creates an
   * instance of servlet (requires a default constructor)
   */
  private Servlet loadServlet (String className)
         throws ServletException
  {
    Class serviceClass = null;
    Servlet servlet = null;

    // initialize=false defers the class's static initializers until newInstance runs.
    try {
      // load and instance a handler for this request
      serviceClass = Class.forName(className, false,
                                   Thread.currentThread().getContextClassLoader());
      // Only HttpJspPage classes may run. Any other class is reported as not found, so it gets the
      // cannot_load_class message.
      if (!HttpJspPage.class.isAssignableFrom(serviceClass))
        throw new ClassNotFoundException(className);
      servlet = (Servlet) serviceClass.newInstance();
    }
    catch (ClassNotFoundException e) {
      this.getServletContext().log(e,
            MessageFormat.format(msgs.getString("cannot_load_class"),
            new Object [] { className } ));
      throw new ServletException (e.getLocalizedMessage());
    }
    catch (InstantiationException e) {
      this.getServletContext().log(e,
            MessageFormat.format(msgs.getString("cannot_create_class"),
            new Object [] { className }));
      throw new ServletException(e.getLocalizedMessage());
    }
    catch (IllegalAccessException e) {
      this.getServletContext().log(e,
            MessageFormat.format(msgs.getString("bad_class_access"),
             new Object [] { className } ));
      throw new ServletException(e.getLocalizedMessage());
    }

    // servlet initialization
    servlet.init(getServletConfig());

    // store into the repository
    servlets.put(className, servlet);

    // init runs before the put, so a page whose init throws is never cached.
    return servlet;
  }


  /**
   * Passes the request to the servlet, serializing calls to
   * SingleThreadModel servlets.
   */
  private void dispatch(Servlet servlet, HttpServletRequest req,
      HttpServletResponse res) throws ServletException, IOException {
    // Locks on the one shared instance, so a SingleThreadModel page handles one request at a time
    // across the whole runner.
    if (servlet instanceof SingleThreadModel) {
      synchronized (servlet) {
        servlet.service(req, res);
      }
    } else {
      servlet.service(req, res);
    }
  }
}
