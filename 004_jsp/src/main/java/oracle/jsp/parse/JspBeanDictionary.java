/*
 * Tracks the beans declared during translation, keyed by name, with nested block scopes. A bean
 * redeclared inside a block shadows the earlier one through its hides link, and closing the block
 * restores it. A second table maps implicit-object class names to the property used when none is
 * given. Clone copies both tables, so beans added to a copy do not appear in the source, but the
 * JspBeanInfo entries themselves stay shared.
 */
package oracle.jsp.parse;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class JspBeanDictionary
  implements Cloneable, Serializable
{
  private Hashtable dictionary;
  /**
   * Scope numbers start at 10, and inner blocks count upward from here.
   */
  private int blockScope = 10;
  private Hashtable defaultProperties;

  public JspBeanDictionary()
  {
    dictionary = new Hashtable();
    addDefaultProperty("oracle.jsp.jml.JmlBoolean", "value");
    addDefaultProperty("oracle.jsp.jml.JmlString", "value");
    addDefaultProperty("oracle.jsp.jml.JmlNumber", "value");
    addDefaultProperty("javax.servlet.ServletContext",  "attribute");
    addDefaultProperty("javax.servlet.http.HttpSession", "value");
    addDefaultProperty("javax.servlet.http.HttpServletRequest", "parameter");
    addDefaultProperty("javax.servlet.jsp.PageContext", "attribute");
  }

  protected Object clone()
    throws CloneNotSupportedException, OutOfMemoryError
  {
    JspBeanDictionary newDict = (JspBeanDictionary) super.clone();

    newDict.dictionary = (Hashtable) dictionary.clone();
    if (defaultProperties != null)
      newDict.defaultProperties = (Hashtable) defaultProperties.clone();
    return newDict;
  }

  public boolean beanExists(String name)
  {
    if (dictionary.get(name) == null)
      return false;
    return true;
  }

  public JspBeanInfo getBeanInfo(String name)
  {
    return (JspBeanInfo) dictionary.get(name);
  }

  public Enumeration getAllBeans()
  {
    return dictionary.elements();
  }

  public Class getBean(String name)
  {
    JspBeanInfo bi = getBeanInfo(name);
    if (bi != null)
      return bi.bean;
    return null;
  }

  /**
   * A name already present is replaced, and the earlier entry is chained through hides so
   * killBlockScope can put it back.
   */
  public void addBean(JspBeanInfo bi)
  {
    Object old = dictionary.put(bi.name, bi);
    if (old != null)
      bi.hides = (JspBeanInfo) old;
  }

  /**
   * Entering a block increments and returns the new level, so the first call gives 11.
   */
  public int getNextBlockScope()
  {
    blockScope++;
    return blockScope;
  }

  /**
   * Closing a block opened as 12 sets the counter to 11 and drops every bean whose scope is 12 or
   * more, restoring any bean it hid. If the counter falls below 10, as when 10 is closed, nothing
   * is removed.
   */
  public void killBlockScope(int oldscope)
  {
    blockScope = oldscope - 1;
    if (blockScope < 10)
      return;

    // drop beans of the closed scope, restoring any bean they hid
    Enumeration e = dictionary.elements();
    while (e.hasMoreElements())
    {
      JspBeanInfo bi = (JspBeanInfo) e.nextElement();
      if (bi.scope >= oldscope)
      {
        if (bi.hides != null)
          dictionary.put(bi.name, bi.hides);
        else
          dictionary.remove(bi.name);
      }
    }
  }

  // May return null

  public JspBeanPropertyInfo getGetPropertyInfo(String beanName,
                                                String propertyName)
  {
    JspBeanInfo    bi;

    if ((bi = getBeanInfo(beanName)) != null)
      return bi.getGetProperty(propertyName);
    return null;
  }

  // May return null

  public JspBeanPropertyInfo getSetPropertyInfo(String beanName,
                                                String propertyName)
  {
    JspBeanInfo    bi;

    if ((bi = getBeanInfo(beanName)) != null)
      return bi.getSetProperty(propertyName);
    return null;
  }

  // Maintain default properties for "implicit" objects

  public String getDefaultProperty (String beanClassName)
  {
    if (defaultProperties == null)
      return null;
    else
      return (String) defaultProperties.get (beanClassName);
  }

  /**
   * Creates the table on first use, and a second call for the same class replaces its property
   * name.
   */
  public void addDefaultProperty (String beanClassName, String propertyName)
  {
    if (defaultProperties == null)
      defaultProperties = new Hashtable ();
    defaultProperties.put (beanClassName, propertyName);
  }
}
