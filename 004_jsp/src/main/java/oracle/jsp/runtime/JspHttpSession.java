package oracle.jsp.runtime;

import java.util.Enumeration;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionContext;

/**
 * Http jsp session.  This is a public interface
 * modelled on the servlet 2.1 session interface.
 */
public interface JspHttpSession
{
    /**
     * Set this session to be accessed.
     * This method must be called on every session access.
     */
    public void setAccessed();

    /**
     * Set the native session object.
     * @param nativeSession the native session to wrap
     */
    public void setNative(HttpSession nativeSession);

    /**
     * Mark this object as destroyed.
     */
    public void destroy();

    /** 
     * Returns the time at which this session representation
     * was created.
     */
    public long getCreationTime();

    /**
     * Returns the time at which this session was last accessed.
     */
    public long getLastAccessedTime();

    /** 
     * get the session id
     */
    public String getId();

    /** 
     * Returns the maximum time interval, in seconds, that the servlet containder 
     * will keep this session open between client accesses.
     */
    public int getMaxInactiveInterval();

    /** 
     * Deprecated servlet 2.1 method.
     * This alternate method is provided for compatibility with old apps.
     * Wrapper to 
     * @see #getAttribute
     * @see #setAttribute
     */
    public Object getValue(String name);

   /** 
    * Deprecated servlet 2.1 method.
    * This alternate method is provided for compatibility with old apps.
    * Wrapper to 
    * @see #getAttributeNames
    */
    public String[] getValueNames();

    /** 
     * Deprecated servlet 2.1 method.
     * This alternate method is provided for compatibility with old apps.
     * Wrapper to 
     * @see #setAttribute
     */
    public void putValue(String name, Object value);

    /** 
     * Deprecated servlet 2.1 method.
     * This alternate method is provided for compatibility with old apps.
     * Wrapper to 
     * @see #removeAttribute
     */
    public void removeValue(String name);

    /** 
     * Invalidates this session.
     */
    public void invalidate();

    /** 
     * Called when an object is bound to this session.
     */
    public void valueBound(HttpSessionBindingEvent event);

    /** 
     * Called when an object is unbound from this session.
     */
    public void valueUnbound(HttpSessionBindingEvent event);

    /** 
     * new Servlet 2.1 method, as defined by Servlet 2.1 spec 
     *
     */
    public boolean isNew();

    /** 
     * new Servlet 2.1 method, as defined by Servlet 2.1 spec 
     *
     *	@param value Maximum interval to set before a session times out.
     */
    public void setMaxInactiveInterval(int value);


    /** 
     * new Servlet 2.1 method, as defined by Servlet 2.1 spec 
     *
     */
    public Object getAttribute(String name);

    /** 
     * new Servlet 2.1 method, as defined by Servlet 2.1 spec 
     *
     */
    public Enumeration getAttributeNames();

    /** 
     * new Servlet 2.1 method, as defined by Servlet 2.1 spec 
     *
     */
    public void setAttribute(String name, Object value);

    /** 
     * new Servlet 2.1 method, as defined by Servlet 2.1 spec 
     *
     */
    public void removeAttribute(String name);

    /**
     * Returns the session context.
     */
    public HttpSessionContext getSessionContext();
}
