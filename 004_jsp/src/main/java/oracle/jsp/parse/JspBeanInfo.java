package oracle.jsp.parse;

import java.beans.BeanInfo;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * The bean information class.
 */
public class JspBeanInfo implements Serializable
{
  private static final String MSG_FILE =
    "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  /**
   * These values are serialized as plain ints, so changing them changes what stored objects mean.
   */
  public static final int SCOPE_UNDEFINED   = 0;
  public static final int SCOPE_PAGE        = 1;
  public static final int SCOPE_REQUEST     = 2;
  public static final int SCOPE_SESSION     = 3;
  public static final int SCOPE_APPLICATION = 4;
  public static final int SCOPE_BLOCK       =10;

  /**
   * The name of the bean.
   */
  public String name;

  /**
   * Class name of the bean.
   */
  public String className;

  /**
   * The scope of the bean.
   */
  public int scope = SCOPE_PAGE;

  /**
   * The loaded bean class.
   */
  public Class bean;

  /**
   * If this bean hides another, reference it here
   */
  protected JspBeanInfo hides;

  /**
   * Set to true if this represents a built-in Java data type
   */
  private boolean isPrimitive;

  /**
   * Maps property name to JspBeanPropertyInfo. Created on first add and not serialized, so it is
   * rebuilt after deserialization. Misses are never stored, so a missing property is searched
   * again on every call.
   */
  private Hashtable getMethods;

  private Hashtable setMethods;

  private BeanInfo beanInfo;

  /**
   * Parallel to primitiveClass: entry i of each array must name the same type, because both are
   * read with one index.
   */
  final static private String[] primitives =
    { "boolean", "char", "byte", "short", "int", "long", "float", "double" };
  final static private Class[] primitiveClass =
    { Boolean.TYPE, Character.TYPE, Byte.TYPE, Short.TYPE,
      Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE };

  // Lazily resolved java.lang.String class
  static Class stringClass;

  /**
   * Construct a <code>JspBeanInfo</code>.
   */
  public JspBeanInfo ()
  {
  }

  /**
   * Construct a bean information with a loaded class.
   */
  public JspBeanInfo (String name, Class bean)
  {
    this.name = name;
    // className comes from the loaded class, so a bean built from a Class needs no lookup when it
    // is deserialized.
    this.className = bean.getName();
    this.bean = bean;
    this.isPrimitive = this.bean.isPrimitive();
  }

  /**
   * Construct a bean information with its name and class.
   */
  public JspBeanInfo (String name, String className)
  {
    this.name = name;
    this.className = className;
    determinePrimitive();
  }

  public JspBeanInfo (String name, String className, int scope)
  {
    this.scope = scope;
    this.name = name;
    this.className = className;
    determinePrimitive();
  }

  /**
   * Only these five values are written, in this order; readObject must read them in the same
   * order. Every cache and the Class object are rebuilt on the receiving side.
   */
  private void writeObject (ObjectOutputStream out) throws IOException
  {
    out.writeObject( name );
    out.writeObject( className );
    out.writeInt( scope );
    out.writeBoolean( isPrimitive );
    out.writeObject( hides );
  }

  private void readObject (ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    name = (String)in.readObject();
    className = (String)in.readObject();
    scope = in.readInt();
    isPrimitive = in.readBoolean();
    hides = (JspBeanInfo)in.readObject();

    // The restored object starts with empty caches and no class, exactly like a freshly
    // constructed one.
    getMethods = null;
    setMethods = null;
    beanInfo = null;
    bean = null;
    // Map the primitive class name back to its TYPE class
    if (isPrimitive)
    {
      // className already holds the TYPE name here (for example "int"), because determinePrimitive
      // or the Class constructor normalized it.
      for (int i = 0; i < primitives.length; i++)
      {
        if (className.equals( primitiveClass[i].getName() ))
        {
          bean = primitiveClass[i];
          break;
        }
      }
    }
    // No parse context is passed, so a load failure cannot be reported there and is thrown as
    // ClassNotFoundException instead. For primitives, bean is already set and nothing is loaded.
    if (!loadBean( null ))
      throw new ClassNotFoundException( MessageFormat.format(msgs.getString( "cannot_load_bean" ), className ) );
  }

  /**
   * Test to see if this class name is a built-in Java data type.
   */
  private void determinePrimitive ()
  {
    isPrimitive = false;
    for (int i = 0; i < primitives.length; i++)
    {
      if (className.equals( primitives[ i ] ))
      {
        isPrimitive = true;
        bean = primitiveClass[ i ];
        // For a primitive, getName returns the keyword itself (Integer.TYPE gives "int"), so
        // readObject can match on it later.
        className = bean.getName();
        break;
      }
    }
  }

  /**
   * Load the bean class.
   * @param ctx If an error occurs it is reported to this context.
   * @return false if the class could not be loaded.
   */
  public boolean loadBean (JspParseState ctx)
  {
    // A loaded class is kept, so only the first call goes to JspUtils.loadClass.
    if (bean == null)
      bean = JspUtils.loadClass( className, ctx );
    if (bean == null)
      return false;
    else
      return true;
  }

  /**
   * Find a public method of the bean with the given name and parameter
   * types, or <code>null</code> if there is none.
   */
  private Method findSpecificMethod (String name, Class[] params)
  {
    // Only primitives are screened here; callers must already have a loaded, non-null bean.
    if (isPrimitive)
      return null;
    Method m;
    try
    {
      m = bean.getMethod( name, params );
    }
    catch (NoSuchMethodException e)
    {
      m = null;
    }
    catch (SecurityException e)
    {
      m = null;
    }
    return m;
  }

  private Field findSpecificField (String name)
  {
    if (isPrimitive)
      return null;
    Field f;
    try
    {
      f = bean.getField( name );
    }
    catch (NoSuchFieldException e)
    {
      f = null;
    }
    catch (SecurityException e)
    {
      f = null;
    }
    return f;
  }

  /**
   * Return the get method for a property. If no such
   * property exists return <code>null</code>.
   * @param propName the property name
   */
  private JspBeanPropertyInfo findGetProperty (String propName)
  {
    // If class is not loaded, can't find property
    if (bean == null || isPrimitive)
      return null;

    String cap_name;
    // Capitalizes the first letter only: "name" becomes "Name" and "x" becomes "X".
    if (propName.length() > 1)
      cap_name = propName.substring( 0, 1 ).toUpperCase() + propName.substring( 1 );
    else
      cap_name = propName.toUpperCase();

    String methName;
    Method method;
    Class[] param = new Class[1];

    // Look for an get indexed property
    methName = "get" + cap_name;
    // Lookup order is get(int), then get(String), then get(), then is(). An indexed getter
    // therefore wins over a plain getter with the same name. A void return never counts.
    param[ 0 ] = Integer.TYPE;
    if ((method = findSpecificMethod( methName, param )) != null &&
        !method.getReturnType().equals( Void.TYPE ))
    {
      return new JspBeanMethodInfo( method );
    }

    // Look for an get indexed property
    param[ 0 ] = (stringClass != null) ? stringClass : (stringClass = classForName( "java.lang.String" ));
    method = findSpecificMethod( methName, param );
    if (method != null && !method.getReturnType().equals( Void.TYPE ))
      return new JspBeanMethodInfo( method );

    // Look for an get property
    methName = "get" + cap_name;
    Class[] params = new Class[0];
    method = findSpecificMethod( methName, params );
    if (method != null && !method.getReturnType().equals( Void.TYPE ))
      return new JspBeanMethodInfo( method );

    // Look for an is property
    method = findSpecificMethod( "is" + cap_name, params );
    // An is-getter counts only if it returns primitive boolean; a java.lang.Boolean return is not
    // accepted.
    if (method != null &&
        method.getReturnType().equals( Boolean.TYPE ))
      return new JspBeanMethodInfo( method );

    // Could not find such a property
    return null;
  }

  private Method findArraySetMethod (String name, Method[] methods)
  {
    for (int i = 0; i < methods.length; i++)
    {
      if (methods[i].getName().equals( name ) &&
          methods[i].getReturnType().equals( Void.TYPE ))
      {
        Class[] p = methods[i].getParameterTypes();
        if (p.length == 1 && p[0].isArray())
          return methods[i];
      }
    }
    // Could not find a setter method
    return null;
  }

  /**
   * Picks the first void method with two parameters whose first is int or String. The second
   * parameter's type is not checked, and getMethods returns methods in no set order.
   */
  private Method findMultiSetMethod (String name, Method[] methods)
  {
    for (int i = 0; i < methods.length; i++)
    {
      if (methods[i].getName().equals( name ) &&
          methods[i].getReturnType().equals( Void.TYPE ))
      {
        Class[] p = methods[i].getParameterTypes();
        if (p.length == 2 &&
            (p[0].equals( Integer.TYPE ) || 
             p[0].equals( (stringClass != null) ? stringClass : (stringClass = classForName( "java.lang.String" )) )))
          return methods[i];
      }
    }
    // Could not find a setter method
    return null;
  }

  /**
   * With overloaded one-argument setters, which one is picked depends on getMethods order, which
   * is not specified.
   */
  private Method findSingleSetMethod (String name, Method[] methods)
  {
    for (int i = 0; i < methods.length; i++)
    {
      if (methods[i].getName().equals( name ) &&
          methods[i].getReturnType().equals( Void.TYPE ) &&
          methods[i].getParameterTypes().length == 1)
      {
        return methods[i];
      }
    }
    // Could not find a setter method
    return null;
  }

  private JspBeanPropertyInfo findSetProperty (String propName)
  {
    // If class is not loaded, can't find property
    if (bean == null || isPrimitive)
      return null;

    String cap_name;
    if (propName.length() > 1)
      cap_name = propName.substring( 0, 1 ).toUpperCase() + propName.substring( 1 );
    else
      cap_name = propName.toUpperCase();

    String methName;
    Method method;

    // Look for an indexed setter, then a single-value setter
    Method[] methods = bean.getMethods();
    methName = "set" + cap_name;
    // A two-argument (indexed) setter is preferred over a one-argument setter.
    method = findMultiSetMethod( methName, methods );
    if (method != null)
      return new JspBeanMethodInfo( method );

    method = findSingleSetMethod( methName, methods );
    if (method != null)
      return new JspBeanMethodInfo( method );

    // Could not find such a property
    return null;
  }

  /**
   * Return property information from a bean property descriptor. Null is
   * returned if the property cannot be retrieved.
   */
  private JspBeanPropertyInfo createGetPropertyFromBean (PropertyDescriptor pd)
  {
    // Get the indexed property method
    JspBeanPropertyInfo pi;
    // Indexed descriptors describe the element type and keep isMultiValue true, as set by the
    // constructor. Plain descriptors clear it.
    if (pd instanceof IndexedPropertyDescriptor)
    {
      Method meth = ((IndexedPropertyDescriptor)pd).getIndexedReadMethod();
      if (meth == null)
        return null;
      Class propType = ((IndexedPropertyDescriptor)pd).getIndexedPropertyType();
      pi = new JspBeanMethodInfo( meth, propType );
    }
    else
    {
      Method meth = pd.getReadMethod();
      if (meth == null)
        return null;
      Class propType = pd.getPropertyType();
      pi = new JspBeanMethodInfo( meth, propType );
      pi.isMultiValue = false;
    }
    return pi;
  }

  private JspBeanPropertyInfo createSetPropertyFromBean (PropertyDescriptor pd)
  {
    // Get the indexed property method
    JspBeanPropertyInfo pi;
    if (pd instanceof IndexedPropertyDescriptor)
    {
      Method meth = ((IndexedPropertyDescriptor)pd).getIndexedWriteMethod();
      if (meth == null)
        return null;
      Class propType = ((IndexedPropertyDescriptor)pd).getIndexedPropertyType();
      pi = new JspBeanMethodInfo( meth, propType );
    }
    else
    {
      Method meth = pd.getWriteMethod();
      if (meth == null)
        return null;
      Class propType = pd.getPropertyType();
      pi = new JspBeanMethodInfo( meth, propType );
      pi.isMultiValue = false;
    }
    return pi;
  }

  private JspBeanPropertyInfo beanGetProperty (String propName)
  {
    getBeanInfo();
    if (beanInfo == null)
      return null;
    PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
    if (pds == null || pds.length == 0)
      return null;

    JspBeanPropertyInfo pi;
    for (int i = 0; i < pds.length; i++)
    {
      // The search stops at the first descriptor with this name. A null result (no read method) is
      // not cached, so getGetProperty falls back to name-based reflection.
      if (pds[i].getName().equals( propName ))
      {
        pi = createGetPropertyFromBean( pds[i] );
        if (pi != null)
          addGet( propName, pi );
        return pi;
      }
    }
    return null;
  }

  private JspBeanPropertyInfo beanSetProperty (String propName)
  {
    getBeanInfo();
    if (beanInfo == null)
      return null;

    PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
    if (pds == null || pds.length == 0)
      return null;

    JspBeanPropertyInfo pi;
    for (int i = 0; i < pds.length; i++)
    {
      if (pds[i].getName().equals( propName ))
      {
        pi = createSetPropertyFromBean( pds[i] );
        if (pi != null)
          addSet( propName, pi );
        return pi;
      }
    }
    return null;
  }

  /**
   * Given a method name, search for and return a Method object.
   * The search looks at the BeanInfo of this bean, then searches
   * among all the available methods on this bean.
   */
  public Method findMethodByName (String name)
  {
    if (bean == null || isPrimitive)
      return null;

    // BeanInfo method descriptors are searched before all public methods. The first name match
    // wins whatever its parameters, so overloads are not told apart.
    getBeanInfo();
    if (beanInfo != null)
    {
      MethodDescriptor[] mds = beanInfo.getMethodDescriptors();
      if (mds != null && mds.length > 0)
      {
        for (int i = 0; i < mds.length; i++)
        {
          if (mds[i].getName().equals( name ))
            return mds[i].getMethod();
        }
      }
    }
    Method[] meths = bean.getMethods();
    for (int i = 0; i < meths.length; i++)
    {
      if (meths[i].getName().equals( name ))
        return meths[i];
    }
    return null;
  }

  public JspBeanPropertyInfo getGetProperty (String propName, boolean incField)
  {
    if (isPrimitive)
      return null;

    JspBeanPropertyInfo p = getGetProperty( propName );
    if (p != null)
      return p;

    // A public field is tried only after property lookup fails. The hit is cached under the
    // property name, so later calls to getGetProperty(propName) return the field as well.
    if (incField)
    {
      // Field lookup needs the loaded class
      if (bean == null)
        return null;

      Field f = findSpecificField( propName );
      if (f != null)
      {
        JspBeanFieldInfo bf = new JspBeanFieldInfo( f );
        addGet( propName, bf );
        return bf;
      }
      return null;
    }
    else
      return null;
  }

  public JspBeanPropertyInfo getSetProperty (String propName, boolean incField)
  {
    if (isPrimitive)
      return null;

    JspBeanPropertyInfo p = getSetProperty( propName );
    if (p != null)
      return p;

    if (incField)
    {
      // Field lookup needs the loaded class
      if (bean == null)
        return null;

      Field f = findSpecificField( propName );
      if (f != null)
      {
        JspBeanFieldInfo bf = new JspBeanFieldInfo( f );
        addSet( propName, bf );
        return bf;
      }
      return null;
    }
    else
      return null;
  }

  /**
   * The table is null until the first addGet or addSet.
   */
  private JspBeanPropertyInfo checkCache (Hashtable h, String propName)
  {
    JspBeanPropertyInfo pi;
    if (h != null &&
        (pi = (JspBeanPropertyInfo)h.get( propName )) != null)
      return pi;
    else
      return null;
  }

  protected void addGet (String propName, JspBeanPropertyInfo meth)
  {
    if (getMethods == null)
      getMethods = new Hashtable();
    getMethods.put( propName, meth );
  }

  protected void addSet (String propName, JspBeanPropertyInfo meth)
  {
    if (setMethods == null)
      setMethods = new Hashtable();
    setMethods.put( propName, meth );
  }

  /**
   * Lookup order is cache, then BeanInfo descriptors, then get/is naming rules. beanGetProperty
   * caches its own hits.
   */
  public JspBeanPropertyInfo getGetProperty (String propName)
  {
    if (isPrimitive)
      return null;

    // Check for "get" or "is" methods that might have already been cached
    JspBeanPropertyInfo pi = checkCache( getMethods, propName );
    if (pi != null)
      return pi;

    // If there is a bean info for this class, use that
    pi = beanGetProperty( propName );
    if (pi != null)
      return pi;

    pi = findGetProperty( propName );
    if (pi == null)
      return null;
    else
    {
      addGet( propName, pi );
      return pi;
    }
  }

  public JspBeanPropertyInfo getSetProperty (String propName)
  {
    if (isPrimitive)
      return null;

    // Check for "set" methods that might have already been cached
    JspBeanPropertyInfo pi = checkCache( setMethods, propName );
    if (pi != null)
      return pi;

    // If there is a bean info for this class, use that
    pi = beanSetProperty( propName );
    if (pi != null)
      return pi;

    pi = findSetProperty( propName );
    if (pi == null)
      return null;
    else
    {
      addSet( propName, pi );
      return pi;
    }
  }

  /**
   * A failed introspection leaves beanInfo null, so it is attempted again on every call.
   */
  private void getBeanInfo ()
  {
    if (beanInfo != null)
      return;
    if (bean == null)
    {
      beanInfo = null;
      return;
    }
    try
    {
      beanInfo = Introspector.getBeanInfo( bean );
    }
    catch (IntrospectionException e)
    {
      beanInfo = null;
    }
  }

  public JspBeanPropertyInfo getDefaultGetProperty (JspBeanDictionary dict, boolean tryImplicit)
  {
    if (isPrimitive)
      return null;

    JspBeanPropertyInfo pi;

    if (bean != null)
    {
      // A default property named in the dictionary wins over the BeanInfo default. It may also
      // resolve to a public field.
      String propName = dict.getDefaultProperty( bean.getName() );
      if (propName != null)
      {
        pi = getGetProperty( propName, true );
        if (pi != null)
          return pi;
      }
    }
    getBeanInfo();
    if (beanInfo == null)
      return null;

    // getDefaultPropertyIndex returns -1 when there is no default. The index is also checked
    // against the descriptor array before use. This result is not cached.
    int defaultIdx = beanInfo.getDefaultPropertyIndex();
    if (defaultIdx < 0)
      return null;

    PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
    if (pds != null && defaultIdx < pds.length)
      return createGetPropertyFromBean( pds[defaultIdx] );
    else
      return null;
  }

  public JspBeanPropertyInfo getDefaultSetProperty (JspBeanDictionary dict, boolean tryImplicit)
  {
    if (isPrimitive)
      return null;

    JspBeanPropertyInfo pi;

    if (bean != null)
    {
      String propName = dict.getDefaultProperty( bean.getName() );
      if (propName != null)
      {
        pi = getSetProperty( propName, true );
        if (pi != null)
          return pi;
      }
    }
    getBeanInfo();
    if (beanInfo == null)
      return null;

    int defaultIdx = beanInfo.getDefaultPropertyIndex();
    if (defaultIdx < 0)
      return null;

    PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
    if (pds != null && defaultIdx < pds.length)
      return createSetPropertyFromBean( pds[defaultIdx] );
    else
      return null;
  }

  /**
   * Remove a cached get property entry.
   */
  protected void removeCachedGet (String propName)
  {
    if (getMethods == null)
      return;
    getMethods.remove( propName );
  }

  /**
   * Matching is exact and case-sensitive; "Page" or any other string gives SCOPE_UNDEFINED.
   * SCOPE_BLOCK is never returned here. A null argument throws NullPointerException.
   */
  public static int stringToScope (String str)
  {
    if (str.equals( "page" ))
      return SCOPE_PAGE;
    else if (str.equals( "request" ))
      return SCOPE_REQUEST;
    else if (str.equals( "session" ))
      return SCOPE_SESSION;
    else if (str.equals( "application" ))
      return SCOPE_APPLICATION;
    else
      return SCOPE_UNDEFINED;
  }

  
  /**
   * Turns the checked ClassNotFoundException into an Error so the call can sit inside an
   * expression.
   */
  static Class classForName (String name)
  {
    try
    {
      return Class.forName( name );
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
  
}
