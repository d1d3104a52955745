/*
 * Adapts the container's ServletContext for the JSP runtime. attachContext turns on local
 * attribute mode, so attributes are kept in a private table and reads fall back to the container.
 * Paths are translated by the resource provider before reaching the container. On a servlet
 * version of 1, resources, logging and request dispatchers come from the provider and the JSP
 * dispatchers instead. The constructor registers this object in the container under a key derived
 * from the application root, and destroy removes it.
 */
package oracle.jsp.provider;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

import oracle.jsp.runtime.JspServletContext;
import oracle.jsp.runtime.OraclePageContext;
import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

public class JspUniversalContext implements JspServletContext, ServletContext
{
  static final int SERVLET_VERSION_MAJOR = 2;
  static final int SERVLET_VERSION_MINOR = 1;
  private ServletContext servletContext;
  private JspResourceProvider provider;
  private int servletVersion;
  private boolean localAttributes;
  private Hashtable attributes;

  public JspUniversalContext(ServletContext servletContext, JspResourceProvider provider)
  {
      this.servletVersion = 0;
      this.servletContext = servletContext;
      this.provider = provider;
      // Must be set before attachContext, which checks the version before registering this object.
      this.servletVersion = JspVersion.getServletVersion(servletContext);
      attachContext(provider.getAppRoot(), this.servletContext);
      // Stored in the local table, as local attribute mode is already on by this point.
      setAttribute("oracle.jsp.versionNumber", "1.1.0.0.0");
  }

    private void attachContext(String appRoot, ServletContext servletContext)
    {
        localAttributes = true;
        if(localAttributes)
            attributes = new Hashtable();
        if(!localAttributes)
            servletContext.setAttribute("oracle.jsp.JspApplication", servletContext);
        else
        if(servletVersion != 1){
            // The key is the app root text followed by the constant, e.g. "/app" gives
            // "/apporacle.jsp.JspApplication", keeping contexts for different roots apart.
            String key = (new StringBuffer(String.valueOf(appRoot))).append("oracle.jsp.JspApplication").toString();
            servletContext.setAttribute(key, this);
        }
    }

    public void destroy(){
        if(servletVersion != 1){
            // Rebuilds the registration key from provider.getAppRoot(), so it matches only if the
            // provider still returns the root used at construction.
            String key = !localAttributes ? "oracle.jsp.JspApplication" : (new StringBuffer(String.valueOf(provider.getAppRoot()))).append("oracle.jsp.JspApplication").toString();
            servletContext.removeAttribute(key);
            servletContext.removeAttribute("oracle.jsp.appOnEndNotified");
        }
        // Emptying the local table after deregistering leaves no attributes for later reads to
        // find locally.
        if(localAttributes)
            attributes.clear();
    }
  
    public Object getAttribute(String name)
    {
        if(!localAttributes)
            return servletContext.getAttribute(name);
        // Local values win; otherwise the container is asked, and anything it throws becomes null.
        Object value = getAttributeLocal(name);
        if(value != null)
            return value;
        try{
            value = servletContext.getAttribute(name);
            return value;
        }
        catch(Throwable _ex){}
        return null;
    }

  /**
   * Local table accessors lock on this, the same monitor getAttributeNames holds while merging.
   */
  private synchronized Object getAttributeLocal(String name){
    return attributes.get(name);
  }

  public Enumeration getAttributeNames(){
      if(!localAttributes)
          return servletContext.getAttributeNames();
      if(servletVersion != 1)
          synchronized(this){
              Hashtable names = null;
              // Starts from a clone of the local table and adds every container name; if the
              // container has none, names stays null and only local keys are returned.
              for(Enumeration enumeration = servletContext.getAttributeNames(); enumeration.hasMoreElements();){
                  if(names == null)
                      names = (Hashtable)attributes.clone();
                  String name = (String)enumeration.nextElement();
                  names.put(name, servletContext.getAttribute(name));
              }

              if(names != null)
                  return names.keys();
          }
      return attributes.keys();
  }

    public void setAttribute(String name, Object value)
    {
        if(!localAttributes)
            servletContext.setAttribute(name, value);
        else
            setAttributeLocal(name, value);
    }

  private synchronized void setAttributeLocal(String name, Object value)
  {
    // A null value removes the entry, since Hashtable cannot hold null.
    if (value == null)
      attributes.remove(name);
    else
      attributes.put(name, value);
  }

    public void removeAttribute(String name)
    {
        if(!localAttributes)
            servletContext.removeAttribute(name);
        else
            removeAttributeLocal(name);
    }

  private synchronized void removeAttributeLocal(String name)
  {
    attributes.remove(name);
  }

    public ServletContext getContext(String uripath)
    {
        ServletContext context = servletContext;
        try
        {
            // If the container fails to look up the other context, this wrapper's own container
            // context is returned instead.
            context = servletContext.getContext(uripath);
        }
        catch(Throwable _ex) { }
        return context;
    }


  public int getMajorVersion()
  {
    // Reports a fixed 2.1 whatever the container supports.
    return SERVLET_VERSION_MAJOR;
  }

  public int getMinorVersion()
  {
    return SERVLET_VERSION_MINOR;
  }

    public String getMimeType(String file)
    {
        String mimeType = null;
        try
        {
            mimeType = servletContext.getMimeType(file);
        }
        catch(Throwable _ex) { }
        return mimeType;
    }

    public String getRealPath(String path)
    {
        String realPath = null;
        try
        {
            // The container's real path for the translated path is tried first; a null or a thrown
            // error falls back to the provider's absolute path.
            realPath = servletContext.getRealPath(provider.translateToContextPath(path));
        }
        catch(Throwable _ex) { }
        if(realPath != null)
            return realPath;
        else
            return provider.translateToAbsolutePath(path);
    }

  public URL getResource(String path) throws MalformedURLException
  {
    if (servletVersion  == 1)
      return null;
    else
      return servletContext.getResource(provider.translateToContextPath(path));
  }

  public InputStream getResourceAsStream(String path)
  {
    // On version 1 the provider opens the stream directly, and any failure gives null.
    if (servletVersion == 1)
      try {
        return provider.fromStream(path);
      } catch (Throwable _t) {
            return null;
      }
    else
      return servletContext.getResourceAsStream(
                 provider.translateToContextPath(path));
  }

    public RequestDispatcher getRequestDispatcher(String path)
    {
        // Outside version 1 the container dispatches on the translated path; on version 1 JSP
        // targets get a Jsp20RequestDispatcher with the full path and stored app path, static
        // files get a static dispatcher, and other paths get null.
        if(servletVersion != 1)
            return servletContext.getRequestDispatcher(provider.translateToContextPath(path));
        String target = JspUtil.getTarget(path);
        if(target.endsWith(".jsp") || target.endsWith(".sqljsp"))
            return new Jsp20RequestDispatcher(provider.translateToFullPath(path), (String)getAttribute("oracle.jsp.jspApplicationPath"));
        if(isStaticFile(path))
            return new Jsp20StaticRequestDispatcher(provider, path);
        else
            return null;
    }

    private boolean isStaticFile(String path)
    {
        // A case-sensitive suffix match against each static extension on the whole path.
        for(int i = 0; i < OraclePageContext.STATIC_EXTENSION.length; i++)
            if(path.endsWith(OraclePageContext.STATIC_EXTENSION[i]))
                return true;

        return false;
    }

  public String getServletContextName()
  {
    return servletContext.getServletContextName();
  }

  public java.util.Set getResourcePaths(String path)
  {
    return servletContext.getResourcePaths(provider.translateToContextPath(path));
  }

  public RequestDispatcher getNamedDispatcher(String name)
  {
      return servletContext.getNamedDispatcher(name);
  }


  public String getServerInfo()
  {
    return servletContext.getServerInfo();
  }

    public void log(String msg, Throwable throwable)
    {
        // On version 1 the deprecated log(Exception, String) is tried; a Throwable that is not an
        // Exception fails the cast, and the message is then logged as one line, "toString:  msg".
        if(servletVersion != 1)
        {
            servletContext.log(msg, throwable);
            return;
        }
        try
        {
            log((Exception)throwable, msg);
            return;
        }
        catch(Throwable _ex) { }
        log((new StringBuffer(String.valueOf(throwable.toString()))).append(":  ").append(msg).toString());
    }

  public void log(String msg)
  {
    servletContext.log(msg);
  }

  public String getInitParameter(String key)
  {
    return servletContext.getInitParameter(key);
  }

  public Enumeration getInitParameterNames()
  {
    return servletContext.getInitParameterNames();
  }

  /**
   * @deprecated
   */
  public void log(Exception exception, String msg)
  {
    servletContext.log(exception, msg);
  }

  /**
   * @deprecated
   */
  public Servlet getServlet(String name) throws ServletException
  {
    return servletContext.getServlet(name);
  }

  /**
   * @deprecated
   */
  public Enumeration getServletNames()
  {
    return servletContext.getServletNames();
  }

  /**
   * @deprecated
   */
  public Enumeration getServlets()
  {
    return servletContext.getServlets();
  }

  private boolean isJSP(String uri)
  {
    // The check ignores case and drops everything from the first '?', e.g. "/A.JSP?x=1" counts as
    // a JSP.
    int qStart = uri.indexOf('?');
    String tmp = uri.toLowerCase();
    if (qStart != -1 )
      tmp = tmp.substring(0, qStart);

    if (tmp.endsWith(".jsp") || tmp.endsWith(".sqljsp")) 
      return true;
    else
     return false;
  }

  
}
