package oracle.jsp.runtime;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

/** Interface for providing connection to servlet container environment
  * A servlet container class implementing this class could use the 
  * interface in ways that may or may not use the servlet 
  * 2.1 interfaces.<br><br>
  *
  * Developers interested in integration with other 
  * platforms can supply a version of JspFactory that creates 
  * an instance that implements this interface.
  *
  * Note: this class only implements the servlet container 
  * provider interface. It does not implement the 2.1 interface 
  * policies as defined in the servlet 2.1 spec.
  * 
  */
public interface JspServletContext
{
   /**
    * The method set mirrors ServletContext, plus destroy(). HttpJsp casts the context to this type
    * when the servlet version is 1, and uses its attributes for the application release in
    * destroy().
    */
   public void destroy();

   /** getAttribute(String name)
    */
   public Object getAttribute(String name);

   /** getAttributeNames()
    */
   public Enumeration getAttributeNames();

   /** setAttribute(String name, Object value)
    */
   public void setAttribute(String name, Object value);

   /** removeAttribute(String name)
    */
   public void removeAttribute(String name);

   /**
    * Returns a plain ServletContext, not this interface.
    */
   public ServletContext getContext(String uripath);
   public int getMajorVersion();
   public int getMinorVersion();
   public String getMimeType(String file);
   public String getRealPath(String path);

   /** getResource(String path)
    */
   public URL getResource(String path) throws java.net.MalformedURLException;
   public InputStream getResourceAsStream(String path);
   public RequestDispatcher getRequestDispatcher(String path);
   public String getServerInfo();

   /**
    * Two log overloads take their arguments in opposite orders, matching ServletContext's
    * log(String, Throwable) and its older log(Exception, String).
    */
   public void log(String msg, Throwable throwable);
   public void log(String msg);


   /** getNamedDispatcher(String name)
    */
   public RequestDispatcher getNamedDispatcher(String name);

   /** get a named context init parameter
    */
   public String getInitParameter(String name);

   public Enumeration getInitParameterNames();
   public void log(Exception exception, String msg);

   /** returns a named servlet 
    */
   public Servlet getServlet(String name) throws ServletException;

   /** get the names of servlet configured under this context.
    */
   public Enumeration getServletNames();

   /**
    * getServlet, getServletNames and getServlets mirror ServletContext methods that were
    * deprecated by 2.1.
    */
   public Enumeration getServlets();
}
