package oracle.jsp.parse;

/**
 * <p>JspThisBeanInfo is a JspBeanInfo that exposes the implicit page
 * objects (session, request, response, etc) as properties.
 * No default properties are provided.
 */

public class JspThisBeanInfo extends JspBeanInfo
{

	// pairs of class name, object name for installed objects
	static private final String [] pageObjects = {
			"javax.servlet.http.HttpSession","session",
			"javax.servlet.http.HttpServletRequest","request",
			"javax.servlet.http.HttpServletResponse","response",
			"javax.servlet.ServletContext","application",
			"javax.servlet.jsp.PageContext","pageContext",
			"javax.servlet.jsp.JspWriter","out",
			"javax.servlet.ServletConfig","config",
			"java.lang.Object","page"};


	/**
	 * Constructor for JspThisBeanInfo
	 */
	public JspThisBeanInfo (String objName,String className,JspParseState parseState)
	{
	    // This uses the default table of implicit page objects.
	    this(objName,className,pageObjects,parseState);
	}

	/**
	 * Constructor for JspThisBeanInfo with given object pairs
	 */
	public JspThisBeanInfo (
	    String objName,String className,String [] objs,JspParseState parseState)
	{
	    super(objName,className);
	    if (objs != null) {
	        try {
        		// Entries are read in pairs of class name then object name. An odd-length array
        		// makes objs[i+1] throw, and the catch below ends the loop. Classes that fail to
        		// load are skipped.
        		for (int i=0; i<objs.length; i+=2) {
        			Class c = JspUtils.loadClass(objs[i],parseState);
        			if (c != null) {
            			addGet(objs[i+1],
            					new JspBeanPropertyInfo(objs[i+1],c));
            		}
        		}
        	} catch (Throwable e) {
        	}
        	// remove session unless the page directive enables it
        	if (!JspUtils.translateBoolean(parseState.getDirectiveAttrValue("page","session"),true)) {
        	    // A missing session attribute counts as true, so session is removed only when the
        	    // page directive disables it.
        	    removeObject("session");
        	}
        	// add exception for error pages
        	if (JspUtils.translateBoolean(parseState.getDirectiveAttrValue("page","isErrorPage"),false)) {
        	    addObject("exception","java.lang.Exception",parseState);
        	}
		}
	}

	// no default properties allowed
	public JspBeanPropertyInfo getDefaultGetProperty (boolean initIfNeeded) {return null;}
	/**
	 * Returning null for both default properties means the page objects can be reached only by
	 * name.
	 */
	public JspBeanPropertyInfo getDefaultSetProperty (boolean initIfNeeded) {return null;}

	/**
	 * Add an object property to this class.
	 */
	public void addObject (String objName,String className,JspParseState parseState) {
		Class c = JspUtils.loadClass(className,parseState);
		if (c != null) {
			addGet(objName,new JspBeanPropertyInfo(objName,c));
		}
	}

	public void removeObject (String objName)
	{
	    // Only the cached getter is dropped.
	    removeCachedGet(objName);
	}

}

// end of JspThisBeanInfo.java
