/*
 * Static helpers with no instance state. They copy HTTP request parameters onto a bean's setters
 * by reflection, convert values between primitives, wrappers, String and the Jml value types,
 * build page URLs with a percent-encoded query string, and store blocks of text as a serialized
 * String array that is read back as char arrays. The only shared state is the validPropertyTypes
 * table and the cached Class fields it fills. validPropertyType and convertPropertyType both
 * search that table, and the position of a match picks the conversion. writeTexts and readTextsWEx
 * must agree on one format: a single String[] written with Java serialization.
 */
package oracle.jsp.runtime;

import java.beans.IndexedPropertyDescriptor;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jsp.jml.JmlBoolean;
import oracle.jsp.jml.JmlFPNumber;
import oracle.jsp.jml.JmlNumber;

public class OracleJspRuntime
{
  public static final String JSP_REQUEST_REDIRECTED = 
                             "oracle.jsp.requestRedirected";
  public static final String JSP_PAGE_DONTNOTIFY =
                             "oracle.jsp.pageDontNotify";

  /**
   * Index 0 holds String, and each later primitive type sits just before its wrapper: positions
   * 1-2 are boolean, 3-4 are byte, and so on up to 15-16 for double. convertPropertyType relies on
   * this order to map a position to a conversion, so new entries must keep the pairs adjacent.
   * Each wrapper slot loads its Class and caches it in the matching static field below. Those
   * fields have no initializers of their own, so the values stored while this array is built are
   * kept.
   */
  private static final Class validPropertyTypes[] = 
  {                     
    (OracleJspRuntime.stringClass != null
    ? OracleJspRuntime.stringClass
    : (OracleJspRuntime.stringClass = loadClass("java.lang.String"))),

    boolean.class,
    (OracleJspRuntime.booleanClass != null
    ? OracleJspRuntime.booleanClass
    : (OracleJspRuntime.booleanClass = loadClass("java.lang.Boolean"))),

    byte.class,
    (OracleJspRuntime.byteClass != null
    ? OracleJspRuntime.byteClass
    : (OracleJspRuntime.byteClass = loadClass("java.lang.Byte"))),

    char.class,
    (OracleJspRuntime.characterClass != null
    ? OracleJspRuntime.characterClass
    : (OracleJspRuntime.characterClass = loadClass("java.lang.Character"))),

    short.class,
    (OracleJspRuntime.shortClass != null
    ? OracleJspRuntime.shortClass
    : (OracleJspRuntime.shortClass = loadClass("java.lang.Short"))),

    int.class,
    (OracleJspRuntime.integerClass != null
    ? OracleJspRuntime.integerClass
    : (OracleJspRuntime.integerClass = loadClass("java.lang.Integer"))),

    long.class,
    (OracleJspRuntime.longClass != null
    ? OracleJspRuntime.longClass
    : (OracleJspRuntime.longClass = loadClass("java.lang.Long"))),

    float.class,
    (OracleJspRuntime.floatClass != null
    ? OracleJspRuntime.floatClass
    : (OracleJspRuntime.floatClass = loadClass("java.lang.Float"))),

    double.class,
    (OracleJspRuntime.doubleClass != null
    ? OracleJspRuntime.doubleClass
    : (OracleJspRuntime.doubleClass = loadClass("java.lang.Double")))
  };

  /**
   * Cached Class objects, filled by the validPropertyTypes initializer or at first use through
   * loadClass; null means not yet loaded.
   */
  static Class stringClass;
  static Class booleanClass;
  static Class byteClass;
  static Class characterClass;
  static Class shortClass;
  static Class integerClass;
  static Class longClass;
  static Class floatClass;
  static Class doubleClass;

  /**
   * Sets bean properties from request parameters by looking up setters by name, so parameter
   * "color" looks for setColor. A setColor(int, String) is preferred and receives every value with
   * its index: values {"red","blue"} give setColor(0,"red") and then setColor(1,"blue"). Otherwise
   * setColor(String) receives only the first value. getDeclaredMethod finds only methods declared
   * directly on the bean's own class, not inherited ones, and values are passed as text with no
   * type conversion.
   */
  public static final void __jspSetAllParams2(HttpServletRequest paramRequest, 
                                              Object _jsp_bean)
  {
    // Signature for the indexed setter lookup: an int index followed by a String value.
    Class[] paramArgTypes = new Class[2];
    paramArgTypes[0] = int.class;
    paramArgTypes[1] = (stringClass != null
                        ? stringClass
                        : (stringClass = loadClass("java.lang.String")));

    Class[] sinArgTypes = new Class[1];
    sinArgTypes[0] = (stringClass != null
                      ? stringClass
                      : (stringClass = loadClass("java.lang.String")));

    Enumeration eparam = paramRequest.getParameterNames();
    while (eparam.hasMoreElements())
    {
      String nvalue;
      String cvalue;
      // Reset for every parameter so that a setter found for the previous name is never reused.
      Method setter = null;
      String pname = (String)eparam.nextElement();
      String[] pvlist = paramRequest.getParameterValues(pname);

      // A parameter with no values has nothing to pass to a setter.
      if (pvlist.length == 0)
      {
        continue;
      }

      // capitalize the first character for the setter name
      cvalue = pname.substring(0, 1).toUpperCase();
      // Only the first character is upper-cased and the rest keeps its case, so "fooBar" becomes
      // "FooBar".
      nvalue = new StringBuffer(cvalue).append(pname.substring(1)).toString();

      // try to find indexed version of the method
      try 
      { 
        // A missing method throws NoSuchMethodException. It is swallowed and leaves setter null,
        // so the single-value form is tried next.
        setter = _jsp_bean.getClass().getDeclaredMethod(
                      new StringBuffer("set")
                          .append(nvalue).toString(), 
                      paramArgTypes);
      }
      catch (Exception e) 
      {
      }
      if (setter != null)
      {
        // indexed
        int i;
        Object[] aparam = new Object[2];
        for (i = 0; i < pvlist.length; ++i)
        {
          // The index counts from 0 in the order getParameterValues returned the values.
          aparam[0] = new Integer(i);
          aparam[1] = new String(pvlist[i]);
          try {setter.invoke(_jsp_bean, aparam); }
          catch (Exception e)
          {
          }
        }
        // Once an indexed setter exists, the single-value setter is never tried for this name.
        continue;
      }

      // try to find normal version of the method
      try 
      { 
        setter = _jsp_bean.getClass().getDeclaredMethod(
               new StringBuffer("set").append(nvalue).toString(), 
               sinArgTypes);
      } 
      catch (Exception e) 
      {
      }
      if (setter != null)
      {
        // Only the first value is used; further values for the same parameter are ignored.
        Object[] aparam = new Object[1];
        aparam[0] = new String(pvlist[0]);
        try {setter.invoke(_jsp_bean, aparam);}
        catch (Exception e) 
        {
        }
      }
    }
  }

  /**
   * Finds the type's position in validPropertyTypes and turns it into a case number. Position 0
   * gives 0, and any other position i gives (i + 1) / 2. So boolean at 1 and Boolean at 2 both
   * give 1, and double at 15 and Double at 16 both give 8. A type not in the table leaves i at 17,
   * which gives 9, matches no case and falls through to returning the text. Primitive targets come
   * back boxed, and Method.invoke unboxes them for the setter.
   */
  private static final Object convertPropertyType(Class vcls, String value)
  {
    int i;
    for (i = 0; i < validPropertyTypes.length; ++i)
    {
      if (vcls.equals(validPropertyTypes[i]))
      {
	break;
      }
    }
    switch (i == 0 ? 0 : ((i + 1) / 2))
    {
    case 0:
      return new String(value);
    case 1:
      // Only "true" in any letter case gives true; "yes", "1" and every other text give false.
      return new Boolean(Boolean.valueOf(value).booleanValue());
    case 2:
      // Byte, Short, Integer and Long parsing throw NumberFormatException for text such as "" or
      // "1.5", and Byte also for out-of-range text such as "200". Both callers catch it per value.
      return new Byte(Byte.valueOf(value).byteValue());
    case 3:
      // An empty string gives the char with code 0, and longer text keeps only its first char, so
      // "xyz" gives 'x'.
      return new Character(value.length()>0 ? value.charAt(0) : 0);
    case 4:
      return Short.valueOf(value);
    case 5:
      return new Integer(Integer.valueOf(value).intValue());
    case 6:
      return Long.valueOf(value);
    case 7:
      return Float.valueOf(value);
    case 8:
      return Double.valueOf(value);
    }

    // unknown property type
    return new String(value);
  }

  /**
   * True only when the class equals one of the table entries, so subclasses, arrays and any other
   * types are rejected.
   */
  private static final boolean validPropertyType(Class vcls)
  {
    for (int i = 0; i < validPropertyTypes.length; ++i)
    {
      if (vcls.equals(validPropertyTypes[i]))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets bean properties from request parameters through JavaBeans introspection, so inherited
   * properties count and property names come from the bean's descriptors. Each parameter is
   * compared case-insensitively against every property name. Unlike __jspSetAllParams2, each value
   * is converted to the property's type through convertPropertyType. Indexed properties receive
   * every value with its index through the indexed write method, plain properties receive only the
   * first value, and properties whose type is not in validPropertyTypes are skipped.
   */
  public static final void __jspSetAllParams(HttpServletRequest paramRequest, 
                                             Object _jsp_bean)
  {
    Enumeration eparam;
    int i;

    try
    {
      Method setter;
      // getBeanInfo throws IntrospectionException for a class it cannot analyse; the outer catch
      // then ends the method with no property set.
      PropertyDescriptor[] pds = 
        Introspector.getBeanInfo(_jsp_bean.getClass()).getPropertyDescriptors();
  
      eparam = paramRequest.getParameterNames();
      while (eparam.hasMoreElements())
      {
        String pname = (String)eparam.nextElement();
        // Every descriptor is checked rather than stopping at the first match, so two properties
        // whose names differ only in case are both set from the same parameter.
        for (i = 0; i < pds.length; ++i)
        {
          if (pname.equalsIgnoreCase(pds[i].getName()))
          {
            int j;
            String[] pvlist = paramRequest.getParameterValues(pname);
            if (pvlist == null || pvlist.length <= 0)
            {
              // This continue advances the descriptor loop, not the parameter loop.
              continue;
            }
            if (pds[i] instanceof IndexedPropertyDescriptor)
            {
              IndexedPropertyDescriptor ipd = 
                        (IndexedPropertyDescriptor)pds[i];
  
              // The element type is checked, because an indexed property's plain property type is
              // an array.
              if (!validPropertyType(ipd.getIndexedPropertyType()))
              {
                continue;
              }
  
              // May be null when the property has no indexed setter. invoke then throws inside the
              // per-value try, and that value is skipped.
              setter = ipd.getIndexedWriteMethod();
              Object[] aparam = new Object[2];
              for (j = 0; j < pvlist.length; ++j)
              {
                // Example: values {"3","x","5"} for an int-indexed property call the setter with
                // (0,3) and (2,5). "x" fails to parse, so index 1 is not set.
                aparam[0] = new Integer(j);
                try {aparam[1] = convertPropertyType(ipd.getIndexedPropertyType(), 
                                                     pvlist[j]);
                     setter.invoke(_jsp_bean, aparam);} catch (Exception e) {}
              }
              // Advances to the next descriptor so the plain write method is never tried for an
              // indexed property.
              continue;
            }
            if (!validPropertyType(pds[i].getPropertyType()))
            {
              continue;
            }
            setter = pds[i].getWriteMethod();
            Object[] aparam = new Object[1];
            // A NumberFormatException from unparsable text skips only this property, and the
            // remaining parameters are still set. The indexed conversion above behaves the same way.
            // A read-only property has no write method, and the failure from invoking it is
            // swallowed here too, so such parameters are silently skipped.
            try {aparam[0] = convertPropertyType(pds[i].getPropertyType(), pvlist[0]);
                 setter.invoke(_jsp_bean, aparam);} catch (Exception e) {}
          }
        }
      }
    }
    catch (Exception e)
    {
    }
  }

  // INT CONVERSION
  public static final int toInt(int v)
  {
    // Identity overload. With the others, it lets a caller pass any value to toInt and lets Java
    // pick the overload from the argument's static type.
    return v;
  }

  // INT CONVERSION
  public static final int toInt(String v)
  {
    // Integer.valueOf accepts an optional sign and decimal digits only. "12" gives 12, while "
    // 12", "1.5" or null throw NumberFormatException.
    return Integer.valueOf(v).intValue();
  }

  // INT CONVERSION
  public static final int toInt(Object v)
  {
    // Goes through the object's text, so a Long holding 5 gives 5 but a Double 2.0 gives "2.0" and
    // fails to parse; a null argument throws NullPointerException.
    return Integer.valueOf(v.toString()).intValue();
  }

  // INT CONVERSION
  public static final int toInt(float v)
  {
    // The cast truncates toward zero and clamps to the int range: 3.9f gives 3, -3.9f gives -3,
    // and NaN gives 0.
    return (int)v;
  }

  // INT CONVERSION
  public static final int toInt(double v)
  {
    return (int)v;
  }

  // INT CONVERSION
  public static final int toInt(long v)
  {
    // Keeps the low 32 bits, so 4294967297L gives 1.
    return (int)v;
  }

  // INT CONVERSION
  public static final int toInt(byte v)
  {
    return (int)v;
  }

  // INT CONVERSION
  public static final int toInt(char v)
  {
    // Gives the char's code, so 'A' gives 65.
    return (int)v;
  }

  // INT CONVERSION
  public static final int toInt(short v)
  {
    return (int)v;
  }

  // INT CONVERSION 
  public static final int toInt(boolean v)
  {
    // true maps to 1 and false to 0, the same rule the other numeric overloads use for boolean and
    // JmlBoolean.
    if (v)
    {
      return 1;
    }
    return 0;
  }

  // INT CONVERSION 
  public static final int toInt(JmlBoolean v)
  {
    if (v.getValue())
    {
      return 1;
    }
    return 0;
  }

  // INT CONVERSION 
  public static final int toInt(JmlNumber v)
  {
    // The value is returned without a cast, while the JmlFPNumber overload below casts and so
    // truncates toward zero.
    return v.getValue();
  }

  // INT CONVERSION 
  public static final int toInt(JmlFPNumber v)
  {
    return (int)v.getValue();
  }

  // INT CONVERSION 
  public static final Integer toIntObject(int v)
  {
    // Always allocates a new Integer, so == between two results with equal values is false.
    return new Integer(v);
  }

  // INT CONVERSION 
  public static final Integer toIntObject(String v)
  {
    // Parses like toInt(String) and throws NumberFormatException on the same inputs.
    return new Integer(Integer.valueOf(v).intValue());
  }

  // STRING CONVERSION
  public static final String toStr(String v)
  {
    return v;
  }

  // STRING CONVERSION
  public static final String toStr(int v)
  {
    // Decimal form with a leading minus for negatives, so -7 gives "-7".
    return Integer.toString(v);
  }

  // STRING CONVERSION
  public static final String toStr(byte v)
  {
    return Byte.toString(v);
  }

  // STRING CONVERSION
  public static final String toStr(char v)
  {
    // Yields a one-character string; char 0 gives a string of length 1, not an empty one.
    return new Character(v).toString();
  }

  // STRING CONVERSION
  public static final String toStr(short v)
  {
    return Short.toString(v);
  }

  // STRING CONVERSION
  public static final String toStr(long v)
  {
    return Long.toString(v);
  }

  // STRING CONVERSION
  public static final String toStr(boolean v)
  {
    // Gives lower-case "true" or "false", which toBoolean(String) accepts back.
    return new Boolean(v).toString();
  }

  // STRING CONVERSION
  public static final String toStr(Object v)
  {
    // Null throws NullPointerException rather than giving "null".
    return v.toString();
  }

  // STRING CONVERSION
  public static final String toStr(float v)
  {
    // Uses Java's float text form, so 1.0f gives "1.0" and 1e10f gives "1.0E10".
    return Float.toString(v);
  }

  // STRING CONVERSION
  public static final String toStr(double v)
  {
    return Double.toString(v);
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(Boolean v)
  {
    return v.booleanValue();
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(boolean v)
  {
    return v;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(String v)
  {
    // Only "true" in any letter case gives true; null and all other text give false without
    // throwing.
    return Boolean.valueOf(v).booleanValue();
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(int v)
  {
    // Any nonzero value is true, so -1 counts as true.
    if (v != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(byte v)
  {
    if (v != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(char v)
  {
    if (v != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(short v)
  {
    if (v != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(long v)
  {
    // Casts to int before testing, so only the low 32 bits decide: 4294967296L gives false while 1
    // gives true.
    if (((int)v) != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(float v)
  {
    // Truncates before testing, so 0.5f and NaN give false while 1.5f gives true.
    if (((int)v) != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(double v)
  {
    // Same truncation: 0.99 gives false, and values beyond the int range clamp to the int limits
    // and give true.
    if (((int)v) != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(Object v)
  {
    // Tests the object's text, so Boolean.TRUE or the String "TRUE" gives true but an Integer 1
    // gives false.
    return Boolean.valueOf(v.toString()).booleanValue();
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(JmlNumber v)
  {
    if (v.getValue() != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION
  public static final boolean toBoolean(JmlFPNumber v)
  {
    // Same truncation as toBoolean(double), applied to the number's value.
    if (((int)v.getValue()) != 0)
    {
      return true;
    }
    return false;
  }

  // BOOLEAN CONVERSION 
  public static final Boolean toBooleanObject(boolean v)
  {
    return new Boolean(v);
  }

  // BOOLEAN CONVERSION
  public static final Boolean toBooleanObject(String v)
  {
    return new Boolean(Boolean.valueOf(v).booleanValue());
  }

  // BYTE CONVERSION
  public static final byte toByte(Byte v)
  {
    return v.byteValue();
  }

  // BYTE CONVERSION
  public static final byte toByte(byte v)
  {
    return v;
  }

  // BYTE CONVERSION
  public static final byte toByte(String v)
  {
    // Accepts only -128 to 127, so "128" throws NumberFormatException instead of wrapping.
    return Byte.valueOf(v).byteValue();
  }

  // BYTE CONVERSION
  public static final byte toByte(Object v)
  {
    return Byte.valueOf(v.toString()).byteValue();
  }

  // BYTE CONVERSION
  public static final byte toByte(int v)
  {
    // Keeps the low 8 bits as a signed value: 200 gives -56 and 256 gives 0.
    return (byte)v;
  }

  // BYTE CONVERSION
  public static final byte toByte(char v)
  {
    return (byte)v;
  }

  // BYTE CONVERSION
  public static final byte toByte(short v)
  {
    return (byte)v;
  }

  // BYTE CONVERSION
  public static final byte toByte(long v)
  {
    return (byte)v;
  }

  // BYTE CONVERSION
  public static final byte toByte(float v)
  {
    // The float is narrowed to int first and then to its low 8 bits, so 300.7f gives 300 and then
    // 44.
    return (byte)v;
  }

  // BYTE CONVERSION
  public static final byte toByte(double v)
  {
    return (byte)v;
  }

  // BYTE CONVERSION
  public static final byte toByte(boolean v)
  {
    return (byte)(v==true ? 1 : 0);
  }

  // BYTE CONVERSION
  public static final byte toByte(JmlBoolean v)
  {
    return (byte)(v.getValue()==true ? 1 : 0);
  }

  // BYTE CONVERSION
  public static final byte toByte(JmlNumber v)
  {
    return (byte)v.getValue();
  }

  // BYTE CONVERSION
  public static final byte toByte(JmlFPNumber v)
  {
    return (byte)v.getValue();
  }

  // BYTE CONVERSION 
  public static final Byte toByteObject(byte v)
  {
    return new Byte(v);
  }

  // BYTE CONVERSION
  public static final Byte toByteObject(String v)
  {
    return new Byte(Byte.valueOf(v).byteValue());
  }

  // SHORT CONVERSION
  public static final short toShort(Short v)
  {
    return v.shortValue();
  }

  // SHORT CONVERSION
  public static final short toShort(short v)
  {
    return v;
  }

  // SHORT CONVERSION
  public static final short toShort(String v)
  {
    // Range is -32768 to 32767, so "40000" throws NumberFormatException.
    return Short.valueOf(v).shortValue();
  }

  // SHORT CONVERSION
  public static final short toShort(Object v)
  {
    return Short.valueOf(v.toString()).shortValue();
  }

  // SHORT CONVERSION
  public static final short toShort(int v)
  {
    // Keeps the low 16 bits: 70000 gives 4464.
    return (short)v;
  }

  // SHORT CONVERSION
  public static final short toShort(char v)
  {
    return (short)v;
  }

  // SHORT CONVERSION
  public static final short toShort(byte v)
  {
    return (short)v;
  }

  // SHORT CONVERSION
  public static final short toShort(long v)
  {
    return (short)v;
  }

  // SHORT CONVERSION
  public static final short toShort(float v)
  {
    return (short)v;
  }

  // SHORT CONVERSION
  public static final short toShort(double v)
  {
    return (short)v;
  }

  // SHORT CONVERSION
  public static final short toShort(boolean v)
  {
    return (short)(v==true ? 1 : 0);
  }

  // SHORT CONVERSION
  public static final short toShort(JmlBoolean v)
  {
    return (short)(v.getValue()==true ? 1 : 0);
  }

  // SHORT CONVERSION
  public static final short toShort(JmlNumber v)
  {
    return (short)v.getValue();
  }

  // SHORT CONVERSION
  public static final short toShort(JmlFPNumber v)
  {
    return (short)v.getValue();
  }

  // SHORT CONVERSION 
  public static final Short toShortObject(short v)
  {
    return new Short(v);
  }

  // SHORT CONVERSION
  public static final Short toShortObject(String v)
  {
    // Short.valueOf may return a cached instance, unlike toShortObject(short), which always
    // allocates.
    return Short.valueOf(v);
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(Character v)
  {
    return v.charValue();
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(char v)
  {
    return v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(String v)
  {
    // Empty text gives char 0 instead of throwing, and longer text keeps only its first char.
    return v.length() > 0 ? v.charAt(0) : 0;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(Object v)
  {
    String temp = v.toString();
    // Uses the first char of the object's text, so an Integer 42 gives '4'.
    return temp.length() > 0 ? temp.charAt(0) : 0;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(boolean v)
  {
    // Gives the char with code 1, not the digit '1'.
    return (char)(v==true ? 1 : 0);
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(int v)
  {
    return (char)v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(short v)
  {
    return (char)v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(byte v)
  {
    return (char)v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(long v)
  {
    return (char)v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(float v)
  {
    // Goes through int, so 65.9f gives 'A'.
    return (char)v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(double v)
  {
    return (char)v;
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(JmlBoolean v)
  {
    return (char)(v.getValue()==true ? 1 : 0);
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(JmlNumber v)
  {
    return (char)v.getValue();
  }

  // CHARACTER CONVERSION
  public static final char toCharacter(JmlFPNumber v)
  {
    return (char)v.getValue();
  }

  // CHARACTER CONVERSION 
  public static final Character toCharacterObject(char v)
  {
    return new Character(v);
  }

  // CHARACTER CONVERSION
  public static final Character toCharacterObject(String v)
  {
    // Empty text gives char 0, matching toCharacter(String).
    return new Character(v.length() > 0 ? v.charAt(0) : 0);
  }

  // DOUBLE CONVERSION
  public static final double toDouble(Double v)
  {
    return v.doubleValue();
  }

  // DOUBLE CONVERSION
  public static final double toDouble(double v)
  {
    return v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(String v)
  {
    // Double.valueOf also accepts forms such as "1e3", "NaN" and "Infinity" and ignores
    // surrounding whitespace, so "1e3" gives 1000.0.
    return Double.valueOf(v).doubleValue();
  }

  // DOUBLE CONVERSION
  public static final double toDouble(Object v)
  {
    // Parses the object's text, so an Integer 5 gives 5.0.
    return Double.valueOf(v.toString()).doubleValue();
  }

  // DOUBLE CONVERSION
  public static final double toDouble(int v)
  {
    return (double)v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(char v)
  {
    return (double)v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(byte v)
  {
    return (double)v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(long v)
  {
    // Longs beyond 2^53 can lose precision: 9007199254740993L gives 9007199254740992.0.
    return (double)v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(float v)
  {
    // Widening is exact but exposes the float's binary value: 0.1f gives 0.10000000149011612.
    return (double)v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(short v)
  {
    return (double)v;
  }

  // DOUBLE CONVERSION
  public static final double toDouble(boolean v)
  {
    return (double)(v==true ? 1 : 0);
  }

  // DOUBLE CONVERSION
  public static final double toDouble(JmlBoolean v)
  {
    return (double)(v.getValue()==true ? 1 : 0);
  }

  // DOUBLE CONVERSION
  public static final double toDouble(JmlNumber v)
  {
    return v.getValue();
  }

  // DOUBLE CONVERSION
  public static final double toDouble(JmlFPNumber v)
  {
    return v.getValue();
  }

  // DOUBLE CONVERSION 
  public static final Double toDoubleObject(double v)
  {
    return new Double(v);
  }

  // DOUBLE CONVERSION
  public static final Double toDoubleObject(String v)
  {
    return Double.valueOf(v);
  }

  // FLOAT CONVERSION
  public static final float toFloat(Float v)
  {
    return v.floatValue();
  }

  // FLOAT CONVERSION
  public static final float toFloat(float v)
  {
    return v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(String v)
  {
    return Float.valueOf(v).floatValue();
  }

  // FLOAT CONVERSION
  public static final float toFloat(Object v)
  {
    return Float.valueOf(v.toString()).floatValue();
  }

  // FLOAT CONVERSION
  public static final float toFloat(int v)
  {
    return (float)v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(char v)
  {
    return (float)v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(byte v)
  {
    return (float)v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(long v)
  {
    return (float)v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(double v)
  {
    // Narrowing rounds to the nearest float, and 1e40 gives Infinity.
    return (float)v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(short v)
  {
    return (float)v;
  }

  // FLOAT CONVERSION
  public static final float toFloat(boolean v)
  {
    return (float)(v==true ? 1 : 0);
  }

  // FLOAT CONVERSION
  public static final float toFloat(JmlBoolean v)
  {
    return (float)(v.getValue()==true ? 1 : 0);
  }

  // FLOAT CONVERSION
  public static final float toFloat(JmlNumber v)
  {
    return (float)v.getValue();
  }

  // FLOAT CONVERSION
  public static final float toFloat(JmlFPNumber v)
  {
    return (float)v.getValue();
  }

  // FLOAT CONVERSION 
  public static final Float toFloatObject(float v)
  {
    return new Float(v);
  }

  // FLOAT CONVERSION
  public static final Float toFloatObject(String v)
  {
    return Float.valueOf(v);
  }

  // LONG CONVERSION
  public static final long toLong(Long v)
  {
    return v.longValue();
  }

  // LONG CONVERSION
  public static final long toLong(long v)
  {
    return v;
  }

  // LONG CONVERSION
  public static final long toLong(String v)
  {
    // Accepts only an optional sign and decimal digits, so "1.0" throws NumberFormatException.
    return Long.valueOf(v).longValue();
  }

  // LONG CONVERSION
  public static final long toLong(Object v)
  {
    return Long.valueOf(v.toString()).longValue();
  }

  // LONG CONVERSION
  public static final long toLong(int v)
  {
    return (long)v;
  }

  // LONG CONVERSION
  public static final long toLong(char v)
  {
    return (long)v;
  }

  // LONG CONVERSION
  public static final long toLong(byte v)
  {
    return (long)v;
  }

  // LONG CONVERSION
  public static final long toLong(float v)
  {
    // Truncates toward zero and clamps to the long range; NaN gives 0.
    return (long)v;
  }

  // LONG CONVERSION
  public static final long toLong(double v)
  {
    return (long)v;
  }

  // LONG CONVERSION
  public static final long toLong(short v)
  {
    return (long)v;
  }

  // LONG CONVERSION
  public static final long toLong(boolean v)
  {
    return (long)(v==true ? 1 : 0);
  }

  // LONG CONVERSION
  public static final long toLong(JmlBoolean v)
  {
    return (long)(v.getValue()==true ? 1 : 0);
  }

  // LONG CONVERSION
  public static final long toLong(JmlNumber v)
  {
    return (long)v.getValue();
  }

  // LONG CONVERSION
  public static final long toLong(JmlFPNumber v)
  {
    return (long)v.getValue();
  }

  // LONG CONVERSION 
  public static final Long toLongObject(long v)
  {
    return new Long(v);
  }

  // LONG CONVERSION
  public static final Long toLongObject(String v)
  {
    return Long.valueOf(v);
  }

  /**
   * Appends name=value pairs to partialUrl as a query string. Values pass through
   * encodeQueryStringName, while names are appended as given. names[i] pairs with values[i].
   */
  public static String genPageUrl(String partialUrl, HttpServletRequest req, 
                                  String names[], String values[])
  {
    StringBuffer qs = new StringBuffer();
    // Checked before any pair is built, so unequal lengths throw IllegalArgumentException and null
    // arrays throw NullPointerException.
    if (names.length != values.length)
    {
      throw new IllegalArgumentException();
    }
    for (int i=0; i < names.length; i++)
    {
      // Each pair starts with '&'; below, the first one is swapped for '?' when the URL has no
      // query yet.
      qs.append('&');
      qs.append(names[i]);
      qs.append('=');
      qs.append(encodeQueryStringName(values[i]));
    }
    // Empty arrays leave the buffer empty, and the URL comes back unchanged.
    if (qs.length() == 0)
    {
      return partialUrl;
    }
    // Example: "page.jsp" with a=1 and b="x y" gives "page.jsp?a=1&b=x%20y", while "page.jsp?z=0"
    // keeps the first '&' and gives "page.jsp?z=0&a=1&b=x%20y".
    if (partialUrl.indexOf("?") == -1) 
    {
      qs.setCharAt(0, '?');
    }
    String url = new StringBuffer(partialUrl).append(qs).toString();
    return url;
  }

  /**
   * Percent-encodes a string. ASCII letters, digits and - _ . ! ~ * ' ( ) are copied, and every
   * other char is replaced by its UTF-8 bytes in %xx form. A null argument throws
   * NullPointerException.
   */
  public static String encodeQueryStringName(String s)
  {
    StringBuffer out = new StringBuffer();
    int len = s.length();
    char tmp;
    for (int i=0;i<len;i++)
    {
      tmp = s.charAt(i);
      if ((tmp >= 'A' && tmp <= 'Z') ||
          (tmp >= 'a' && tmp <= 'z') ||
          (tmp >= '0' && tmp <= '9') ||
          (tmp == '-') ||
          (tmp == '_') ||
          (tmp == '.') ||
          (tmp == '!') ||
          (tmp == '~') ||
          (tmp == '*') ||
          (tmp == '\'')||
          (tmp == '(') ||
          (tmp == ')') )
      {
        out.append(tmp);        
      } 
      else
      {
        // Each UTF-8 byte of the char, or of a surrogate pair, becomes '%' plus two lower-case hex
        // digits: space gives %20, newline %0a after padding, and e acute %c3%a9.
        int end = (Character.isHighSurrogate(tmp) && i + 1 < len) ? i + 2 : i + 1;
        byte[] bytes = s.substring(i, end).getBytes(StandardCharsets.UTF_8);
        // Moves i to the last char consumed, so the loop's i++ resumes after a surrogate pair
        // instead of encoding its low half again.
        i = end - 1;
        for (int b = 0; b < bytes.length; b++)
        {
          // Masking with 0xff turns the signed byte into 0-255, so byte 0xc3 gives "c3" rather
          // than "ffffffc3".
          String x = Integer.toHexString(bytes[b] & 0xff);
          // toHexString drops leading zeros, so a byte below 16 needs one pad digit to keep every
          // escape two digits long.
          if (x.length() == 1)
          {
            x = new StringBuffer(String.valueOf('0')).append(x).toString();
          }
          out.append('%');
          out.append(x);
        }
      }
    }
    return new String(out);
  }

  /**
   * Serializes the Vector's strings as one String[] through a new ObjectOutputStream on os, and
   * readTextsWEx reads that array back. The stream is flushed but not closed, so os stays open for
   * the caller. A non-String element throws ClassCastException before the array is written.
   */
  public static void writeTexts(OutputStream os, Vector ragged) 
    throws IOException
  {
    ObjectOutputStream oos = new ObjectOutputStream(os);
    int sz = ragged.size();
    String multiTexts[] = new String[sz];
    for (int i=0; i<sz ; ++i)
    {
      multiTexts[i] = (String)ragged.elementAt(i);
    }
    // Writing the whole array as one object keeps the element order and count for the reader.
    oos.writeObject(multiTexts);
    oos.flush();
  }

  /**
   * Reads a resource located relative to clazz, deserializes the String[] written by writeTexts,
   * and converts each string to its own char array, so the result has one row per string and rows
   * of differing lengths. Every failure is thrown to the caller.
   */
  public static char[][] readTextsWEx(Class clazz, String fileName)
       throws IOException, OptionalDataException, ClassNotFoundException
  {
    InputStream is = clazz.getResourceAsStream(fileName);
    ObjectInputStream ois = new ObjectInputStream(is);
    // The cast throws ClassCastException when the stream's first object is not a String[].
    String multiTexts[] = (String[])(ois.readObject());
    int sz = multiTexts.length;
    char ragged[][] = new char[sz][];

    for (int i = 0; i<sz; ++i)
    {
      // A null element written by writeTexts makes toCharArray throw NullPointerException here.
      ragged[i] = multiTexts[i].toCharArray();
    }
    return ragged;
  }

  /**
   * reads in a collection of char
   * arrays 
   */
  public static char[][] readTexts(Class clazz, String fileName)
  {
    try
    {
      return readTextsWEx(clazz, fileName);
    } 
    catch (Exception e)
    {
      // Any exception, including a missing resource or an unexpected stream, is printed to
      // System.out and turned into a null result, so callers must check for null.
      e.printStackTrace(System.out);
      return null;
    }
  }

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the call can
   * sit inside field initializers and expressions that cannot declare checked exceptions.
   */
  static Class loadClass(String loadName)
  {
    try 
    {
      return Class.forName(loadName);
    }
    catch (ClassNotFoundException e) 
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


}
