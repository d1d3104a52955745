package oracle.jsp.provider;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.servlet.http.HttpSessionContext;
import javax.servlet.jsp.PageContext;

import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.jsp.event.SessionEvent;
import oracle.jsp.event.SessionListener;
import oracle.jsp.runtime.JspHttpRequest;
import oracle.jsp.runtime.JspHttpSession;
import oracle.jsp.runtime.OraclePageContext;
import oracle.jsp.util.JspUtil;

/**
 * Session for one JSP application, kept inside a native session under appPath +
 * "oracle.jsp.JspSession", so several applications can each hold one on the same native session.
 * With sharing, attributes are written through to the native session and also kept locally.
 * Without sharing they stay local, and binding events are fired here.
 */
public class JspUniversalHttpSession 
  implements JspHttpSession, HttpSession, HttpSessionBindingListener
{
  private static final String MESSAGE_FILE  = "oracle.jsp.provider.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);
  /**
   * Never assigned, so it is 0 and differs from SESSION_ONEND.
   */
  protected int SESSION_ONSTART;
  protected final int SESSION_ONEND = 1;

  private SessionListener sessionListener;
  private ServletContext sc; 
  private String appPath;
  private HttpSession session;
  private boolean isValid;
  private boolean unbound;
  private boolean isNew;
  private String id;
  private String uid;
  private long createTime;
  private long lastAccessedTime;
  private Hashtable attributes;
  private boolean sessionSharing = true;   // default to sharing


  public JspUniversalHttpSession(
    ServletContext sc, 
    JspHttpRequest request, 
    HttpServletResponse response,
    boolean sessionSharing)
  {
    this(sc, request, response);
    this.sessionSharing = sessionSharing;
  }


  /**
   * Constructs a Session for JSP.
   */
  public JspUniversalHttpSession(
    ServletContext sc, 
    JspHttpRequest request, 
    HttpServletResponse response)
  {
    this.sc   = sc;
    sessionListener = (SessionListener)this.sc.getAttribute("oracle.jsp.jspGlobals");

    appPath = (String)this.sc.getAttribute("oracle.jsp.jspFullApplicationPath");
    if (appPath == null)
      appPath = "/";

    // Creates the native session if the request has none.
    session   = request.getNativeRequest().getSession(true);
    id        = appPath + "oracle.jsp.JspSession";
    uid       = this.toString();
    // Example: native id "ABC" and this object's default toString ending in "@1f2e3d" give
    // "ABC.1f2e3d". This tells apart the sessions of several applications on one native session.
    uid       = session.getId() + '.' + uid.substring(uid.lastIndexOf("@")+1);

    isValid   = true;
    isNew     = true;
    lastAccessedTime    = System.currentTimeMillis();
    createTime          = lastAccessedTime;  

    attributes  = new Hashtable();

    // Because this class is an HttpSessionBindingListener, the native session calls valueUnbound
    // when it drops this entry or is invalidated, which ends this session too.
    session.putValue(id, this);

    // Add themselves to the page context if it is set.
    PageContext pc = (PageContext)request.getAttribute("javax.servlet.jsp.jspPageContext");    
    if (pc != null && pc instanceof OraclePageContext)
      ((OraclePageContext)pc).setSession(this);

    // The cast requires the request to be an HttpServletRequest as well; JspUniversalHttpRequest
    // is both.
    notifySessionEvent(SESSION_ONSTART, (HttpServletRequest)request, response);
  }


  /**
   * Returns the time the session was created. 
   */
  public synchronized long getCreationTime()
  {
    assertValid();
    return createTime;
  }


  /** 
   * Returns a string containing the unique identifier assigned to the
   * current session. 
   */
  public synchronized String getId()
  {
    assertValid();
    return uid;
  }


  /**
   * Returns the last time the session was accessed.
   */
  public synchronized long getLastAccessedTime()
  {
    assertValid();
    return lastAccessedTime;
  }


  /** 
   * Returns the length of time, in seconds, between requests
   * after which this session may be terminated. 
   */
  public int getMaxInactiveInterval()
  {
    assertValid();
    return session.getMaxInactiveInterval();
  }


  /** 
   * Returns the object stored in the current session under the given name. 
   */
  public Object getAttribute(String name)
  {
    return getValue(name);
  }


  /**
   * Returns the object stored in the current session with the given name. 
   */
  public synchronized Object getValue(String name)
  {
    assertValid();

    // Local values come first in either sharing mode. The native session is the fallback, and its
    // failures give null.
    Object value = attributes.get(name);
    if (value != null)
      return value;

    try {
      return session.getValue(name);
    }
    catch (Throwable t2) {	
      // Ignore failures of the native session.
    }
    return null;
  }


  /** 
   * Returns an Enumeration of the attribute names for all attributes currently
   * being managed by the current session. 
   */
  public synchronized Enumeration getAttributeNames()
  {
    return getValueNamesVector().elements();
  }
  

  /** 
   * Returns an array containing the names of all objects currently being
   * managed by the current session. 
   */
  public synchronized String[] getValueNames()
  {
    Vector vector = getValueNamesVector();

    String[] valueNames = new String[vector.size()];
    vector.copyInto(valueNames);
    return valueNames;
  }

  /** 
   * Returns a Vector of the attribute names for all attributes currently
   * being managed by the current session. 
   */
  private synchronized Vector getValueNamesVector()
  {
    assertValid();

    Vector vector = new Vector();
    Enumeration names = attributes.keys();
    while (names.hasMoreElements()) {
      vector.addElement(names.nextElement());
    }
    // Native names are added only when sharing, and only if not already local, so no name is
    // listed twice.
    if (sessionSharing) {
      try {
        String[] nativeNames = session.getValueNames();
        for (int i=0; i < nativeNames.length; i++) {
          if (attributes.get(nativeNames[i]) == null) {
            vector.addElement(nativeNames[i]);
          }
        }
      }
      catch (Throwable t2) {	
        // Ignore failures of the native session.
      }
    }
    return vector;
  }

  /** 
   * Binds the object to the current session under the given name.
   */
  public void setAttribute(String name, Object value)
  {
    putValue(name, value);
  }


  /**
   * Binds the object to the current session under the given name.
   * @deprecated replaced by setAttribute(String, Object).
   */
  public synchronized void putValue(String name, Object value)
  {
    assertValid();

    // A null value removes the attribute.
    if (value == null) {
      removeValue(name);
      return;
    }

    // With sharing, the native session fires the binding events. Without it they are fired here,
    // the old value's unbound before the new value's bound. The value is kept locally in both
    // modes.
    if (sessionSharing) {
      try {
        session.putValue(name, value);
      }
      catch (Throwable t2) {	
        // Ignore failures of the native session.
      }
    }
    else {
      // sessionSharing == false; so we store value for this jsp app separate from the rest of sharing jsp app locally
      Object oldValue = attributes.get(name);
      if (oldValue != null && oldValue instanceof HttpSessionBindingListener)
        ((HttpSessionBindingListener)oldValue).valueUnbound(new HttpSessionBindingEvent(this, name));
      
      if (value instanceof HttpSessionBindingListener)
        ((HttpSessionBindingListener)value).valueBound(new HttpSessionBindingEvent(this, name));
    }    
    attributes.put(name, value);
  }


  /** 
   * Removes the object bound with the specified name from the current session.
   */
  public void removeAttribute(String name)
  {
    removeValue(name);
  }


  /**
   * Removes the object bound with the specified name from the current session.
   * @deprecated replaced by removeAttribute(String).
   */
  public synchronized void removeValue(String name)
  {
    assertValid();

    // Removed locally in both modes; the native session is touched only when sharing.
    Object oldValue = attributes.remove(name);
    if (sessionSharing) {
      try {
        session.removeValue(name);
      }
      catch (Throwable t2) {	
        // Ignore failures of the native session.
      }
    }
    else {
      // sessionSharing == false; so we removed value for this jsp app separate from the rest of the sharing jsp apps locally
      if (oldValue instanceof HttpSessionBindingListener)
        ((HttpSessionBindingListener)oldValue).valueUnbound(new HttpSessionBindingEvent(this, name));
    }
  }


  /**
   * Invalidates the current session and unbinds all objects associated
   * with it. 
   */
  public synchronized void invalidate()
  {
    assertValid();

    String[] names = session.getValueNames();

    // Determine if other JSP apps exist
    boolean otherJsp = false;
    for (int i = 0; i < names.length; i++) {
      // Any other key ending in the session suffix belongs to another JSP application. Removing
      // only our entry still ends this session through valueUnbound.
      if (names[i].endsWith("oracle.jsp.JspSession") && !names[i].equals(id)) {
        otherJsp = true;
        break;
      }
    }

    // If others exist, then just remove our JSP's info, otherwise invalidate
    // the underlying native session.
    //
    if (otherJsp)
      session.removeValue(id);
    else
      session.invalidate();

    // From here on assertValid fails.
    isValid = false;
  }


  /**
   * Called when this object is placed into a session.
   */
  public void valueBound(HttpSessionBindingEvent event) {
  }
  

  /**
   * Called when this object is removed from a session.
   */
  public synchronized void valueUnbound(HttpSessionBindingEvent event) 
  {  
    // Runs when the native session drops this object, either through removal or through native
    // invalidation.
    cleanupClientData();
  }


  /** 
   * Returns true if the client does not yet know about the session or if the
   * client choses not to join the session.
   */
  public synchronized boolean isNew()
  {
    assertValid();
    return isNew;
  }


  /**
   * Specifies the time, in seconds, between client requests before the
   * system invalidates this session.
   */
  public void setMaxInactiveInterval(int interval)
  {
    assertValid();
    session.setMaxInactiveInterval(interval);
  }


  public ServletContext getServletContext()
  {
    return sc;
  }

  /**
   * Depriciated. Returns the HttpSessionContext of the native session.
   */
  public synchronized HttpSessionContext getSessionContext()
  {
    return session.getSessionContext();
  }


  /**
   * Set the last accessed time.
   */
  public synchronized void setAccessed()
  {
    // No validity check; the request calls this on every lookup.
    lastAccessedTime = System.currentTimeMillis();
    isNew = false;
  }


  /**
   * Set's the new native session (for this application).
   */
  public synchronized void setNative(HttpSession session)
  {
    this.session = session;
  }



  /**
   * Destroy object. The effect on the native session is that it will unbind the
   * jsp session object instance and return, without invalidating the native session.
   */
  public synchronized void destroy()
  {
    // Cleanup runs first. The removeValue that follows triggers valueUnbound again, which does
    // nothing because unbound is already set.
    cleanupClientData();

    // on the way out
    try {
      session.removeValue(id);
    }
    catch (Exception e) {
      // On teminating session, the underlying session might have already
      // been destroyed.
    }
  }


  /**
   * Called only from during session termination.
   */
  private void cleanupClientData()
  {
    // Makes cleanup run at most once, whether it is reached through destroy or through
    // valueUnbound.
    if (unbound)
      return;

    try {
      // Sent while isValid is still true, so end listeners can still read the attributes.
      notifySessionEvent(SESSION_ONEND, null, null);
    }
    catch (Throwable t2) {	
      // Ignore listener failures.
    }

    Object key = null;
    Object value = null;
    Enumeration allAttr = attributes.keys();

    while (allAttr.hasMoreElements())
    {
      key = allAttr.nextElement();
      // A value that is both listener types is handled only as an HttpSessionBindingListener.
      value = attributes.get(key);

      // Send the session event to the type we are processing.
      if (value instanceof HttpSessionBindingListener)
      {
        // Without session sharing the binding listeners are held only locally,
        // so they have to be unbound here. With session sharing the native
        // session takes care of them.
        //
        if (!sessionSharing) {
          HttpSessionBindingListener bindingListener = (HttpSessionBindingListener)value;
          try {
            bindingListener.valueUnbound(new HttpSessionBindingEvent(this, (String)key));
          }
          catch (Throwable t2) {	
            // Ignore listener failures.
          }
        }
      }
      else if (value instanceof JspScopeListener)
      {
        JspScopeListener scopeListener = (JspScopeListener)value;
        try {
          scopeListener.outOfScope(new JspScopeEvent(sc, this, (String)key, 3));
        }
        catch (Throwable t2) {	
          // Ignore listener failures.
        }
      }
    }

    if (sessionSharing) {
      // With sharing, each locally known name is removed from the native session, which fires the
      // binding events there.
      allAttr = attributes.keys();
      while (allAttr.hasMoreElements()) {
        key = allAttr.nextElement();
        try {
          session.removeValue((String)key);
        }
        catch (Throwable t2) {	
          // Ignore failures of the native session.
        }
      }
    }

    // on the way out

    isValid       = false;
    unbound       = true;
    // With isValid false, assertValid blocks further use of the now missing table.
    attributes    = null;
  }


  /**
   * Notifies any session listeners that the passed session event
   * occured.
   */
  private void notifySessionEvent(int sessionEvent,
                                  HttpServletRequest request,
                                  HttpServletResponse response)
  {
    // Without an "oracle.jsp.jspGlobals" listener, no event is sent. Start events need the request
    // to find the target; end events carry no request, response or target.
    if (sessionListener == null)
      return;

    // If session is on start.
    //
    if (sessionEvent == SESSION_ONSTART)
    {
      String uri = JspUtil.getRequestURI(request);
      String target = JspUtil.getTarget(uri);
      SessionEvent sEvent = new SessionEvent( this, sessionEvent, sc, this,
                                              request, response, target);
      sessionListener.sessionOnStart(sEvent);
    }
    
    // If session is on end.
    //
    else
    {
      SessionEvent sEvent = new SessionEvent( this, sessionEvent, sc, this,
                                              null, null, null);
      sessionListener.sessionOnEnd(sEvent);
    }
  }


  /**
   * Throw's an exception if the native session is not valid.
   */
  private void assertValid() throws IllegalStateException
  {
    // The message shows the same uid that getId returns.
    if (!isValid)
      throw new IllegalStateException(MessageFormat.format(msgs.getString("bad_session"), uid));
  }
}
