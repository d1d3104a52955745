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

/**
 * ServletContext wrapper that keeps attributes in a local table and falls back to the container
 * context. When servletVersion is 1, dispatch, resources and logging go through the resource
 * provider instead of the container.
 */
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
      this.servletVersion = JspVersion.getServletVersion(servletContext);
      // This must run after servletVersion is set, because attachContext checks it.
      attachContext(provider.getAppRoot(), this.servletContext);
      // This needs the local table that attachContext creates, since setAttribute writes into it.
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
            // The appRoot prefix keeps applications that share one container context apart. For
            // example, "/a/" gives "/a/oracle.jsp.JspApplication", and a null appRoot becomes
            // "null...".
            String key = (new StringBuffer(String.valueOf(appRoot))).append("oracle.jsp.JspApplication").toString();
            servletContext.setAttribute(key, this);
        }
    }

    public void destroy(){
        if(servletVersion != 1){
            // This must build the same key as attachContext, or the registration is not removed.
            String key = !localAttributes ? "oracle.jsp.JspApplication" : (new StringBuffer(String.valueOf(provider.getAppRoot()))).append("oracle.jsp.JspApplication").toString();
            servletContext.removeAttribute(key);
            servletContext.removeAttribute("oracle.jsp.appOnEndNotified");
        }
        if(localAttributes)
            attributes.clear();
    }
  
    public Object getAttribute(String s)
    {
        if(!localAttributes)
            return servletContext.getAttribute(s);
        // The local table is checked first. Anything the container throws during the fallback is
        // treated as absent.
        Object obj = getAttributeLocal(s);
        if(obj != null)
            return obj;
        try{
            obj = servletContext.getAttribute(s);
            return obj;
        }
        catch(Throwable _ex){}
        return null;
    }

  /**
   * Local table access is synchronized on this, the same lock the name merge in getAttributeNames
   * holds.
   */
  private synchronized Object getAttributeLocal(String s){
    return attributes.get(s);
  }

  public Enumeration getAttributeNames(){
      if(!localAttributes)
          return servletContext.getAttributeNames();
      // Local keys are merged with container keys in a clone. An empty container enumeration
      // returns just the local keys.
      if(servletVersion != 1)
          synchronized(this){
              Hashtable hashtable = null;
              for(Enumeration enumeration = servletContext.getAttributeNames(); enumeration.hasMoreElements();){
                  if(hashtable == null)
                      hashtable = (Hashtable)attributes.clone();
                  String s = (String)enumeration.nextElement();
                  hashtable.put(s, servletContext.getAttribute(s));
              }

              if(hashtable != null)
                  return hashtable.keys();
          }
      return attributes.keys();
  }

    public void setAttribute(String s, Object obj)
    {
        if(!localAttributes)
            servletContext.setAttribute(s, obj);
        else
            setAttributeLocal(s, obj);
    }

  private synchronized void setAttributeLocal(String s, Object obj)
  {
    if (obj == null)
      attributes.remove(s);
    else
      attributes.put(s, obj);
  }

    public void removeAttribute(String s)
    {
        if(!localAttributes)
            servletContext.removeAttribute(s);
        else
            removeAttributeLocal(s);
    }

  private synchronized void removeAttributeLocal(String s)
  {
    attributes.remove(s);
  }

    public ServletContext getContext(String s)
    {
        // If the lookup throws, the wrapped container context is returned instead.
        ServletContext servletcontext = servletContext;
        try
        {
            servletcontext = servletContext.getContext(s);
        }
        catch(Throwable _ex) { }
        return servletcontext;
    }


  public int getMajorVersion()
  {
    // Always reports 2.1, whatever the container supports.
    return SERVLET_VERSION_MAJOR;
  }

  public int getMinorVersion()
  {
    return SERVLET_VERSION_MINOR;
  }

    public String getMimeType(String s)
    {
        String s1 = null;
        try
        {
            s1 = servletContext.getMimeType(s);
        }
        catch(Throwable _ex) { }
        return s1;
    }

    public String getRealPath(String s)
    {
        String s1 = null;
        try
        {
            // The container's path is tried first; if it gives null or throws, the provider's
            // absolute path is used.
            s1 = servletContext.getRealPath(provider.translateToContextPath(s));
        }
        catch(Throwable _ex) { }
        if(s1 != null)
            return s1;
        else
            return provider.translateToAbsolutePath(s);
    }

  public URL getResource(String s) throws MalformedURLException
  {
    // With servletVersion 1 there is no resource lookup, so this is always null.
    if (servletVersion  == 1)
      return null;
    else
      return servletContext.getResource(provider.translateToContextPath(s));
  }

  public InputStream getResourceAsStream(String s)
  {
    if (servletVersion == 1)
      try {
        // Any provider failure becomes null.
        return provider.fromStream(s);
      } catch (Throwable _t) {
            return null;
      }
    else
      return servletContext.getResourceAsStream(
                 provider.translateToContextPath(s));
  }

    public RequestDispatcher getRequestDispatcher(String s)
    {
        if(servletVersion != 1)
            return servletContext.getRequestDispatcher(provider.translateToContextPath(s));
        // With servletVersion 1 the dispatcher is chosen by target extension: .jsp or .sqljsp gets
        // a JSP dispatcher, a static extension gets a static one, anything else gets null.
        String s1 = JspUtil.getTarget(s);
        if(s1.endsWith(".jsp") || s1.endsWith(".sqljsp"))
            return new Jsp20RequestDispatcher(provider.translateToFullPath(s), (String)getAttribute("oracle.jsp.jspApplicationPath"));
        if(isStaticFile(s))
            return new Jsp20StaticRequestDispatcher(provider, s);
        else
            return null;
    }

    private boolean isStaticFile(String s)
    {
        for(int i = 0; i < OraclePageContext.STATIC_EXTENSION.length; i++)
            if(s.endsWith(OraclePageContext.STATIC_EXTENSION[i]))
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

    public void log(String s, Throwable throwable)
    {
        if(servletVersion != 1)
        {
            servletContext.log(s, throwable);
            return;
        }
        try
        {
            // A throwable that is not an Exception fails this cast and falls through to a plain
            // message "toString:  msg".
            log((Exception)throwable, s);
            return;
        }
        catch(Throwable _ex) { }
        log((new StringBuffer(String.valueOf(throwable.toString()))).append(":  ").append(s).toString());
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
    // The check ignores case and any query string, so "/A.JSP?x=1" counts as a JSP.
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
