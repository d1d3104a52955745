package oracle.jsp;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import oracle.jsp.app.JspAppLoader;
import oracle.jsp.app.JspApplication;
import oracle.jsp.app.JspReloadException;
import oracle.jsp.app.JspRequestContext;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.provider.JspCompileException;
import oracle.jsp.provider.JspReqResourceException;
import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.runtime.OracleJspFactory;
import oracle.jsp.runtime.OracleJspWriter;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

/**
 * This class is an entry point into JSPs.
 *
 */
public class JspServlet extends HttpServlet
{
  // all spawned context share one loader
  private JspAppLoader  appLoader;

  /*
   * developer mode = false => the regular run-time mode, which reports
   *                           only exception summaries
   * developer mode == true => produce debugging info for error reporting
   */
  private boolean debug = false;

  /**
   * Base name of the message bundle. getBundle picks the LocalStrings subclass for the default
   * locale and falls back to LocalStrings.
   */
  private static final String MSG_FILE = "oracle.jsp.LocalStrings";
  private static ResourceBundle msgs;
  
  static {
    // Loaded once per class. If no bundle is found, getBundle throws and the class fails to
    // initialize.
    msgs = ResourceBundle.getBundle(MSG_FILE);
  }

  private boolean translateParams = false;

  public void init(ServletConfig sconfig) throws ServletException
  {
    super.init(sconfig);
    
    // Sets the process-wide default JspFactory. Every JspServlet instance replaces it again on
    // init.
    JspFactory.setDefaultFactory(new OracleJspFactory());
    // The loader receives every init parameter with its key lowercased; see readProperties.
    appLoader = new JspAppLoader(readProperties(sconfig));

    String s = sconfig.getInitParameter("developer_mode");
    
    // Boolean.valueOf yields true only for "true" in any case, so any other value turns developer
    // mode off. This name is matched exactly, unlike the lowercased copy given to the loader.
    if(s != null)  debug = Boolean.valueOf(s).booleanValue();
    
    s = sconfig.getInitParameter("translate_params");
    
    if(s != null) translateParams = Boolean.valueOf(s).booleanValue();

    ServletContext scontext = sconfig.getServletContext();
      
    // servlet version 2 -- set version number into servlet context
    if (JspVersion.getServletVersion(scontext) > 1) {
      // Only servlet API versions above 1 get this attribute. Version 1 instead exposes the
      // servlet through a request attribute in doDispatch.
      scontext.setAttribute("oracle.jsp.versionNumber",
                            "1.1.0.0.0");
    }
  }
  
  /**
   * Service a http request to a jsp page.
   */
  public void service(HttpServletRequest request,
                      HttpServletResponse response)
      throws ServletException, IOException
  {
    try
    {
      internalService(request, response);
    }
    catch(Throwable ex)
    {
      // Every failure, including errors, runtime exceptions and the declared IOException and
      // ServletException, ends as an HTML error page rather than reaching the container.
      reportException(ex, request, response);
    }
  }
  
  /**
   * Service a http request to a jsp page.
   */
  public void internalService(HttpServletRequest req,
                              HttpServletResponse rsp)
       throws ServletException, IOException, JspReqResourceException
  {
      // the default
      rsp.setContentType("text/html");

      // retry becomes true once a dispatch completes. A reload leaves it false, so the loop
      // dispatches again with the same context, with no limit on how many reloads it follows.
      boolean retry = false;
      JspRequestContext ctx = new JspRequestContext(getServletConfig(),
                                                getServletContext(), req, rsp );
      do {
          try {
              // dispatch again whenever the application was reloaded
              doDispatch( ctx );
              retry = true;
          } catch (JspReloadException e) {
              retry = false;
          }
          catch(JspParseException e) {
              // Parse and compile failures are reported at once and never retried.
              reportException(e, req, rsp);
              return;
          }
          catch(JspCompileException e) {
              reportException(e, req, rsp);
              return;
          }
      } while (! retry);      
  }

  public void destroy()
  {
    appLoader.destroy();
    appLoader = null;
  }

  /**
   * doDispatch - handles all the gory details of executing a request for
   * JSP page
   */
  private void doDispatch(JspRequestContext ctx) throws ServletException,
                IOException, JspReloadException, JspCompileException,
                       JspParseException, JspReqResourceException
  {
    JspApplication     ngApp = null; 
    HttpServletRequest req = null;

    // This call sits outside the try, so if it throws, no decrementRefCount runs.
    ngApp = appLoader.getApplication(ctx) ;
    try {
        req = ctx.getRequest() ;
        HttpServletResponse origRsp = ctx.getResponse() ;

        /*
         * if the incoming request is set down as a JspHttpRequest,
         * continue as is.  Otherwise,  generate a new JspHttpRequest
         * from the original request
         */
        if (! (req instanceof JspHttpRequest)) {
            // A request that is already a JspHttpRequest is used as is, so it is wrapped at most
            // once.
            req = appLoader.getRequestProvider().getRequest(
                     req, origRsp, ngApp.getServletContext(),
                                       translateParams );
        }

        /*
         * Servlet version 1 -- make this JspServlet reachable through
         * the request
         */
        if( JspVersion.getServletVersion(ctx.getServletContext()) == 1
            && req instanceof JspHttpRequest ) {
          ((JspHttpRequest)req).setAttribute(
           "oracle.jsp.JspServlet", this);
        }

        ngApp.dispatchRequest(req, origRsp );
    }
    catch (JspReloadException e) {
        Integer cnt =
          (Integer)req.getAttribute( "oracle.jsp.requestRefCount" );
        // A positive count makes the reload fail with a ServletException, which service turns into
        // an error page. The URI is escaped because the message is written into HTML.
        if(cnt != null && cnt.intValue() > 0)
        throw new ServletException( MessageFormat.format(
          msgs.getString("cannot_reload_page"),
          new Object[]{ escapeHtml(JspUtil.getRequestURI(req)) } ));
        // With no positive count, the reload propagates and internalService dispatches again.
        throw e;
    } finally {
        // Runs on every exit from the try, including both reload paths.
        ngApp.decrementRefCount();
    }
  }
  
  private Hashtable readProperties(ServletConfig sconfig)
      throws ServletException 
  {
      // Keys are lowercased, so names that differ only in case collapse into one entry, and the
      // last one enumerated wins.
      Hashtable prop = new Hashtable();

      Enumeration p = sconfig.getInitParameterNames();
      while(p.hasMoreElements()) {
          String key = (String)p.nextElement();
          prop.put( key.toLowerCase(), sconfig.getInitParameter(key) );
      }
      return prop;
  }

  private void reportException(Throwable ex,
                               HttpServletRequest req,
                               HttpServletResponse res)
  {
      if( msgs == null )
          logException( "No resource file!", new Exception(),
                        getServletContext() );
      logException( msgs.getString("cannot_dispatch_page"), ex,
                    getServletContext() );

      PrintWriter out;
      
      try
      {
          // If no writer can be obtained, the failure is only logged and the client gets no error
          // page.
          out = OracleJspWriter.acquireWriter( res );
      }
      catch(Exception e)
      {
          return;
      }

      out.println( "<HTML><BODY>" );
      out.println( "<P> <H2  ALIGN=CENTER>" +
                   msgs.getString("jspError_hdr") +
                    "</H2> <HR  ALIGN=CENTER> <P>" );
      // The request URI comes from the client, so it is escaped before going into the page.
      out.println( "<P><H3>" +
                   msgs.getString("requestURI_hdr") +
                   escapeHtml(req.getRequestURI()) +
                   "</H3><P>");
      // Full stack trace only in developer mode; otherwise only the exception's toString.
      if(debug)
      {
          out.println( "<BR><H3>" + msgs.getString("exception_hdr") + "</H3>" +
                       "<PRE>" );
          ex.printStackTrace( out );
          out.println( "</PRE>" );
      }
      else
          out.println( "<H3>" + msgs.getString("exception_hdr") + "</H3>" +
                     ex.toString() );
      out.println( "<P><P><HR ALIGN=CENTER>" );
      out.println( "</HTML></BODY>" );
      out.close();
  }
  
  private void logException(String msg, Throwable ex, ServletContext scntx)
  {
      /*
       * log full stack trace only if in the debug mode
       */
      if(debug)
      {
          // msg is prefixed with no separator, so messages carry their own, as
          // cannot_dispatch_page does with its trailing ": ".
          StringWriter sw = new StringWriter();

          ex.printStackTrace( new PrintWriter( sw ) );
          scntx.log( msg + sw.toString() );
      }
      // otherwise log only the exception summary
      else
          scntx.log( msg + msgs.getString("exception_hdr") + ex.toString() );
  }

  /*
   * escape text taken from the request before it is written into HTML
   */
  public static String escapeHtml(String s)
  {
      // null is returned unchanged; callers then print it as the text null.
      if( s == null )
          return null;
      // Sized to the input; each escaped character adds up to five more and the buffer grows.
      // Example: a<b&' becomes a&lt;b&amp;&#39;.
      StringBuffer buf = new StringBuffer(s.length());
      for(int i = 0; i < s.length(); i++)
      {
          char c = s.charAt(i);
          switch(c)
          {
              case '&':  buf.append("&amp;");  break;
              case '<':  buf.append("&lt;");   break;
              case '>':  buf.append("&gt;");   break;
              case '"':  buf.append("&quot;"); break;
              case '\'': buf.append("&#39;");  break;
              default:   buf.append(c);
          }
      }
      return buf.toString();
  }
}
