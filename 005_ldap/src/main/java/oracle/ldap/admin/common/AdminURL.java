package oracle.ldap.admin.common;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The URL of an admin object: "scheme://host/" followed by one path
 * component per object from the root down. A component is the object's
 * URL name, followed by "(0x<id>)" when it is reached through the child
 * list property <id>. A view component also names its object in
 * brackets: "View(0x10410045)[Queues](0x10410022)".
 */
public class AdminURL implements Serializable
{
	String m_url;
	Vector m_path;

	public AdminURL(String url) throws MalformedURLException
		{
		m_url = url;
		m_path = new Vector();
		int start = url.indexOf("://");
		String path = url;
		if(start >= 0)
			{
			int slash = url.indexOf('/', start + 3);
			path = slash < 0 ? "" : url.substring(slash);
			}
		for(StringTokenizer st = new StringTokenizer(path, "/"); st.hasMoreTokens();)
			{
			String component = st.nextToken();
			getViewObject(component);
			getComponentModifier(component);
			m_path.addElement(component);
			}
		}

	public AdminURL(String base, String component) throws MalformedURLException
		{ this(base.endsWith("/") ? base + component : base + "/" + component); }

	public AdminURL(String base, String component, int modifier) throws MalformedURLException
		{ this(base, makeComponent(component, modifier)); }

	public static String makeComponent(String name, int modifier)
		{ return name + "(0x" + Integer.toHexString(modifier) + ")"; }

	/**
	 * The path components from the root down, without scheme and host.
	 */
	public Enumeration getPathEnumerator()
		{ return m_path.elements(); }

	/**
	 * The object part of a view component, with its modifier, or null
	 * for a plain component.
	 */
	public static String getViewObject(String component) throws MalformedURLException
		{
		int open = component.indexOf('[');
		if(open < 0)
			return null;
		if(component.indexOf(']', open) < 0)
			throw new MalformedURLException("Unbalanced [ in URL component " + component);
		return component.substring(0, open);
		}

	/**
	 * The object name of a component: the bracketed name of a view
	 * component, else the component without its modifier.
	 */
	public static String getObjComponent(String component) throws MalformedURLException
		{
		int open = component.indexOf('[');
		if(open >= 0)
			return component.substring(open + 1, component.indexOf(']', open));
		if(getComponentModifier(component) == -1)
			return component;
		return component.substring(0, component.lastIndexOf('('));
		}

	/**
	 * The id of a trailing "(0x<id>)", or -1 when there is none.
	 */
	public static int getComponentModifier(String component) throws MalformedURLException
		{
		int open = component.lastIndexOf("(0x");
		if(open < 0 || !component.endsWith(")"))
			return -1;
		try { return (int) Long.parseLong(component.substring(open + 3, component.length() - 1), 16); }
		catch(NumberFormatException e)
			{ throw new MalformedURLException("Bad modifier in URL component " + component); }
		}

	public String toString()
		{ return m_url; }
}
