package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/** Various utility routines for the JSP parsing code. These can be used
    by runtime classes that the translator may be dependent on, as well
    as by the translator itself.
  */

public class JspUtils
{
  private static final String  MSG_FILE   =
      "oracle.jsp.parse.LocalStrings";

  /**
   * getBundle throws MissingResourceException if the bundle is absent, which stops this class from
   * initializing.
   */
  private static ResourceBundle msgs =
      ResourceBundle.getBundle(MSG_FILE);

  /** Check if a string is composed entirely of digits
    */
  public static boolean allNumbers (String str)
  {
    // Null string or empty strings (after trimming whitespace) are
    // not numbers.
    if (str == null)
      return false;
    str = str.trim();
    if (str.length() == 0)
      return false;

    // Check that every character is a digit
    for (int i = 0, len = str.length(); i < len; i++)
    {
      char ch = str.charAt(i);
      // Only ASCII digits pass after trimming; a sign, a decimal point or a non-ASCII digit fails.
      // So " 42 " passes and "-1" fails. No length limit is applied, so a passing string may still
      // overflow int.
      if (ch < '0' || ch > '9') return false;
    }

    // All tests pass, so this string is made up of just digits.
    return true;
  }

  /** Check a String value, and translate that to a boolean value. If the
      string is "false" then the corresponding boolean value will be false. If
      the string is "true", then the corresponding boolean value will be true.
      If the string is either null, or some random value, then the return
      value will be the passed default.
    */
  public static boolean translateBoolean(String value, boolean defaultval)
  {
    // Handle null string (return default)
    if (value == null) return defaultval;

    // Check if the string is trimmed whitespace (ignoring case) of
    // "true" or something else.
    value = value.trim();
    if (value.equalsIgnoreCase("true"))  return true;
    if (value.equalsIgnoreCase("false")) return false;

    // Random value is treated as though it were null
    return defaultval;
  }

  /** Return a boolean indicating if a String value represents true or false
    */
  public static boolean isBoolean (String value)
  {
    // Handle null string (return default)
    if (value == null) return false;

    // Check if the string is trimmed whitespace (ignoring case) of
    // "true" or something else.
    value = value.trim();
    if (value.equalsIgnoreCase("true"))  return true;
    // Unlike translateBoolean, this only reports whether the trimmed value is "true" or "false" in
    // any case. Null and any other text give false.
    if (value.equalsIgnoreCase("false")) return true;

    // Random value is treated as though it were null
    return false;
  }

  /** This routine checks a JspParseTag instance, and determines if the
      instance consists of white space.
    */
  static Class classJspParseTagText;
  /**
   * The JspParseTagText class is looked up once and cached. An empty text tag also counts as
   * whitespace.
   */
  public static boolean isTagWhitespace (JspParseTag tag)
  {
    // If the tag is not a text tag, or the text tag consists of
    // non-whitespace characters, return false
    if (!(classJspParseTagText != null ?
        classJspParseTagText : (classJspParseTagText = resolveClass("oracle.jsp.parse.JspParseTagText"))).isInstance(tag) ||
        (tag.toString().trim().length() != 0))
      return false;

    // This is a text string, and it consists of all whitespace.
    return true;
  }

  /** This routine trims anything in a string from the beginning up to
      but not including the first non-whitespace character encountered
    */
  public static String trimBeginningWhite (String value)
  {
    // Find the first non-whitespace char in the string
    for (int i = 0, len = value.length(); i < len; i++)
    {
      // The test is Character.isWhitespace, not the rule String.trim uses, so the two can disagree
      // on control and Unicode space characters. A null value throws NullPointerException.
      if (!Character.isWhitespace(value.charAt(i)))
      {
        // We found a non-whitespace character at position 'i'.
        // If 'i' is 0, just return the string as it was.
        if (i > 0)
          value = value.substring(i);
        return value;
      }
    }

    // The string consists of only whitespace, just return an empty string
    return "";
  }

  /** This method takes a content type, as could be retrieved from a page
      directive for example, and extracts just the "content type" portion
      and returns it.
    */
  public static String extractContentType (String contentType)
  {
    // Just handle null or blank
    if (contentType == null || contentType.length() == 0)
      return "text/html";

    // Look for the content type portion, bounded by a semicolon
    int idx = contentType.indexOf(';');
    // The type is not trimmed, so "text/html ; charset=x" gives "text/html " with a trailing
    // space.
    if (idx != -1)
      contentType = contentType.substring(0, idx);

    return contentType;
  }

  /** This method takes a content type, as could be retrieved from a page
      directive for example, and extracts just the "encoding" portion
      and returns the encoding portion if present, or the default if not.
      format: "Content-Type" a;charset="UTF-8"
    */
  public static String extractEncoding (String contentType)
  {
    if (contentType != null)
    {
      int idx = contentType.indexOf(';');
      if (idx != -1 && idx + 1 < contentType.length())
      {
        String temp = contentType.substring(idx + 1).trim();
        if (temp.startsWith("charset"))
        {
          // Seven is the length of "charset". Only the first parameter after the first semicolon
          // is looked at, and the match is case sensitive. So "text/html; q=1; charset=UTF-8" and
          // "text/html; Charset=UTF-8" both fall back to the default.
          temp = temp.substring(7).trim();
          if (temp.length() > 0 && temp.charAt(0) == '=')
          {
            // Surrounding quotes are kept, so charset="UTF-8" returns "UTF-8" with its quote
            // characters.
            temp = temp.substring(1).trim();
            if (temp.length() > 0)
              return temp;
          }
        }
      }
    }

    // This is returned for null input, for no parameter, and for an empty charset value.
    return "ISO-8859-1";
  }

  static Class classOracleJsp2Java;

  /** Load a class with the given name, and return a Class instance
      for it if an instance could be found, and null otherwise. In
      addition, add this class as a dependency bean for the page.
    */
  public static Class loadClass (String className, JspParseState state)
  {
    // Try to locate the class using Class.forName.
    Class beanClass = null;
    try
    {
      // The lookup order is the loader of this class via Class.forName, then the loader of
      // OracleJsp2Java, then the loader from the parse parameters. Only ClassNotFoundException
      // moves on to the next step; linkage errors propagate. Each success is recorded as a bean
      // dependency only when state is non-null.
      if ((beanClass = Class.forName(className)) != null)
      {
        // We found it, so return the class instance
        if (state != null)
        {
          // Output debug message that we found the class
          state.dbgPrintln(MessageFormat.format
                         (msgs.getString("dbg_class_load"), className));

          // Add the bean class as a dependency
          state.addBeanDependency(beanClass.getName());
        }

        // Return the class
        return beanClass;
      }
    }
    catch (ClassNotFoundException e) { }

    // Try to use the loader that was used to load the OracleJsp2Java class.
    ClassLoader loader = (classOracleJsp2Java != null ? classOracleJsp2Java :
        (classOracleJsp2Java = resolveClass("oracle.jsp.parse.OracleJsp2Java"))).getClassLoader();
    // The loader is null when OracleJsp2Java comes from the bootstrap loader, and the second
    // attempt is then skipped.
    if (loader != null)
    {
      // Output the fact that we are trying again
      if (state != null)
        state.dbgPrintln(MessageFormat.format
                       (msgs.getString("dbg_try_class_load"), className));

      // Try to load the class now
      try
      {
        if ((beanClass = loader.loadClass(className)) != null)
        {
          // Return the class that we used
          if (state != null)
          {
            state.dbgPrintln(MessageFormat.format
                           (msgs.getString("dbg_class_loaded"), className));

            // Add the bean class as a dependency
            state.addBeanDependency(beanClass.getName());
          }

          // Return the class
          return beanClass;
        }
      }
      catch (ClassNotFoundException e2) { }
    }

    // Try the class loader from the jsp parse parms
    if (state != null && state.parms.classLoader != null)
    {
      // Output a debug message that we are trying again. Tells the
      // user what we are doing.
      state.dbgPrintln(MessageFormat.format
                     (msgs.getString("dbg_try_class_load2"), className));

      // Try to load the class again
      try
      {
        // This step needs a state, so with a null state the search ends after the first two
        // loaders.
        if ((beanClass = state.parms.classLoader.loadClass(className)) != null)
        {
          // Return the class that we used
          state.dbgPrintln(MessageFormat.format
                         (msgs.getString("dbg_class_loaded2"), className));

          // Add the bean class as a dependency
          state.addBeanDependency(beanClass.getName());

          // Return the class
          return beanClass;
        }
      }
      catch (ClassNotFoundException e4) { }
    }

    // If we get here, we could not find the associated class. Just return
    // null to signify that to the caller.
    return null;
  }

  /** Clone a hashtable of JspDirective objects. If the cloning fails, return
      null. This isn't the nicest way in the world to return failure, but at
      least we should return a reasonable result no matter what.
    */
  public static final Hashtable cloneDirectives (Hashtable directives)
  {
    // If the passed hashtable is null, then return null
    if (directives == null) return null;

    // Try to clone all JspDirective objects in the passed hashtable. If the
    // cloning failed, then catch the CloneNotSupportedException and return
    // null.
    Hashtable newHash = new Hashtable();
    Enumeration keys = directives.keys();
    try
    {
      while (keys.hasMoreElements())
      {
        Object key = keys.nextElement();
        // Each directive is cloned on its own so the copy can be changed without touching the
        // original table. A clone failure gives null rather than a partly filled table. A value
        // that is not a JspDirective throws ClassCastException.
        newHash.put(key, ((JspDirective)directives.get(key)).clone());
      }
    }
    catch (CloneNotSupportedException cnse)
    {
      return null;
    }
    
    // Return the cloned hashtable
    return newHash;
  }
  
  /** Convert a string value, with the surrounding quotes removed, to an
      instance of the passed class. For String targets the original value
      (including its quotes) is returned. If the conversion can't be done,
      return null.
    */
  public static Object convertConstant (String value, Class cls)
  {
    // We're going to wrap this whole thing in a try/catch block just in case
    // we bomb some place along the way
    try
    {
      // Extract the value from inside the quotes
      String inner = value.substring(1, value.length() - 1);

      // Go through a whole bunch of ifs to see which data type is being
      // converted to.
      if      (cls.equals(boolean.class) ||
               cls.equals(classBoolean != null ? classBoolean :
                   (classBoolean = resolveClass("java.lang.Boolean"))))    return Boolean.valueOf(inner);
      else if (cls.equals(byte.class) ||
               cls.equals(classByte != null ? classByte :
                   (classByte = resolveClass("java.lang.Byte"))))       return Byte.valueOf(inner);
      else if (cls.equals(char.class) ||
               cls.equals(classCharacter != null ? classCharacter :
                   (classCharacter = resolveClass("java.lang.Character"))))  return inner.length() > 1 ?
                                                                         null : new Character(inner.charAt(0));
      else if (cls.equals(double.class) ||
               cls.equals(classDouble != null ? classDouble :
                   (classDouble = resolveClass("java.lang.Double"))))     return Double.valueOf(inner);
      else if (cls.equals(int.class) ||
               cls.equals(classInteger != null ? classInteger :
                   (classInteger = resolveClass("java.lang.Integer"))))    return Integer.valueOf(inner);
      else if (cls.equals(float.class) ||
               cls.equals(classFloat != null ? classFloat :
                   (classFloat = resolveClass("java.lang.Float"))))    return Float.valueOf(inner);
      else if (cls.equals(long.class) ||
               cls.equals(classLong != null ? classLong :
                   (classLong = resolveClass("java.lang.Long"))))    return Long.valueOf(inner);
      else if (cls.equals(short.class) ||
               cls.equals(classShort != null ? classShort :
                   (classShort = resolveClass("java.lang.Short"))))    return Short.valueOf(inner);
      else if ((classString != null ? classString :
          (classString = resolveClass("java.lang.String"))).isAssignableFrom(cls))  return value;
      else                                                              return null;
    }

    // If some type of exception occurred, treat it as a problem with the
    // string and return null
    catch (Throwable t)
    {
      // The first and last characters are cut off without checking that they are quotes. Any
      // failure gives null: a value shorter than two characters, an empty char constant, or a
      // number that does not parse. A char target also gives null when the inner text is longer
      // than one character. Boolean targets give false for anything but "true" in any case. Only a
      // String target gets the original value back, quotes included.
      return null;
    }
  }

  // Class instances - used for conversion routines
  static Class classBoolean;
  /**
   * These are filled lazily by resolveClass on first use and shared with convertExpression. They
   * are not synchronized, so concurrent first use at worst resolves the same name more than once.
   */
  static Class classByte;
  static Class classCharacter;
  static Class classDouble;
  static Class classInteger;
  static Class classFloat;
  static Class classLong;
  static Class classShort;
  static Class classString;

  /** Convert a given expression to the indicated class, if possible. The
      expression can evaluate to the given class, but it might need to be
      converted to an Object instance
    */
  public static String convertExpression (String expr, Class cls)
  {
    // Go through a whole bunch of ifs, looking for the correct return value
    // (doing the conversion in the process).
    if      (cls.equals(int.class))
      return "OracleJspRuntime.toInt( " + expr + ")";
    else if (cls.equals(classInteger != null ? classInteger : 
        (classInteger = resolveClass("java.lang.Integer"))))
      return "OracleJspRuntime.toIntObject( OracleJspRuntime.toInt( " + expr + "))";
    else if (cls.equals(classString != null ? classString : 
        (classString = resolveClass("java.lang.String"))))
      return "OracleJspRuntime.toStr( " + expr + ")";
    else if (cls.equals(boolean.class))
      return "OracleJspRuntime.toBoolean( " + expr + ")";
    else if (cls.equals(classBoolean != null ? classBoolean :
        (classBoolean = resolveClass("java.lang.Boolean"))))
      return "OracleJspRuntime.toBooleanObject( OracleJspRuntime.toBoolean( " + expr + "))";
    else if (cls.equals(byte.class))
      return "OracleJspRuntime.toByte( " + expr + ")";
    else if (cls.equals(classByte != null ? classByte : 
        (classByte = resolveClass("java.lang.Byte"))))
      return "OracleJspRuntime.toByteObject( OracleJspRuntime.toByte( " + expr + "))";
    else if (cls.equals(char.class))
      return "OracleJspRuntime.toCharacter( " + expr + ")";
    else if (cls.equals(classCharacter != null ? classCharacter : 
        (classCharacter = resolveClass("java.lang.Character"))))
      return "OracleJspRuntime.toCharacterObject( OracleJspRuntime.toCharacter( " + expr + "))";
    else if (cls.equals(short.class))
      return "OracleJspRuntime.toShort( " + expr + ")";
    else if (cls.equals(classShort != null ? classShort : 
        (classShort = resolveClass("java.lang.Short"))))
      return "OracleJspRuntime.toShortObject( OracleJspRuntime.toShort( " + expr + "))";
    else if (cls.equals(double.class))
      return "OracleJspRuntime.toDouble( " + expr + ")";
    else if (cls.equals(classDouble != null ? classDouble : 
        (classDouble = resolveClass("java.lang.Double"))))
      return "OracleJspRuntime.toDoubleObject( OracleJspRuntime.toDouble( " + expr + "))";
    else if (cls.equals(float.class))
      return "OracleJspRuntime.toFloat( " + expr + ")";
    else if (cls.equals(classFloat != null ? classFloat : 
        (classFloat = resolveClass("java.lang.Float"))))
      return "OracleJspRuntime.toFloatObject( OracleJspRuntime.toFloat( " + expr + "))";
    else if (cls.equals(long.class))
      return "OracleJspRuntime.toLong( " + expr + ")";
    else if (cls.equals(classLong != null ? classLong : 
        (classLong = resolveClass("java.lang.Long"))))
      return "OracleJspRuntime.toLongObject( OracleJspRuntime.toLong( " + expr + "))";

    // No conversion done, so just return the original expression
    return expr;
  }

  /** getJmlClassFromType
   *
   *  Returns the full class name of the jml class that represents the indicated
   *  type ("String", "Boolean", "Number", "FPNumber").
   */
  public static String getJmlClassFromType (String type)
  {
    // Determine which class to return
    String className = null;
    type = type.trim().toLowerCase();
    // Matching ignores case and surrounding space. An unknown type gives null, and a null type
    // throws NullPointerException.
    if      (type.equals("string"))
      className = "oracle.jsp.jml.JmlString";
    else if (type.equals("boolean"))
      className = "oracle.jsp.jml.JmlBoolean";
    else if (type.equals("number"))
      className = "oracle.jsp.jml.JmlNumber";
    else if (type.equals("fpnumber"))
      className = "oracle.jsp.jml.JmlFPNumber";

    // Return the class name
    return className;
  }

  /** A small routine to determine if the value of a parameter is properly
      enclosed in quotes. This means that the parameter starts with a quote,
      and that the last character is a quote.
    */
  public static boolean valueIsQuoted (String value)
  {
    // There are really a few places where you must be quoted - don't allow for
    // strings shorter than 2 chars
    if (!value.startsWith("\"") ||
        !value.endsWith("\"") ||
        (value.length() < 2))
      return false;

    // We now want to scan the string making sure that all quotes appear
    // immediately after a backslash if they appear anywhere within the
    // string. This is easier by scanning the string from start to end.
    // Also worth noting here is that the first and last characters are
    // quotes, and we can safely ignore them.
    int i = 1;
    // Only the characters between the outer quotes are scanned. An unescaped quote inside, as in
    // "a"b", makes the value count as not quoted.
    int len = value.length() - 1;
    for (; i < len; i++)
    {
      // Ignore characters that are not quotes - the escaping is left up
      // to Java's general purpose string handling code.
      if (value.charAt(i) == '\"')    return false;
      else if (value.charAt(i) == '\\') i++;
    }
    // A backslash skips the character after it, so one just before the closing quote carries i
    // past len. For "a\" (four characters) i ends at 4 instead of 3, and the value is rejected
    // because its closing quote is escaped.
    if (i != len) return false;

    // Return the 'it's quoted correctly' case
    return true;
  }

  /** decodeQuotes
   *
   *  This routine takes a string, and removes the quotes within that string
   *  that need to be escaped with a backslash (quotes appearing just after
   *  a backslash), and returns a copy of the modified string.
   */
  public static String decodeQuotes (String value)
  {
    // We'll build up the correct string, character by character
    StringBuffer buf =  new StringBuffer();

    // We'll store away information so it is easy to get back at the values
    int     length = value.length();
    boolean escape = false;
    
    // Loop through the string, copying in the chars that should be added, and
    // removing the chars that should be removed.
    for (int i = 0; i < length; i++)
    {
      // See if the previous character was a backslash
      char ch = value.charAt(i);
      // A backslash is always dropped and the character after it is copied as is, whatever it is:
      // a\"b becomes a"b and a\\b becomes a\b. A lone trailing backslash is dropped.
      if (!escape)
      {
        if (ch == '\\')  escape = true;
        else             { buf.append(ch); escape = false; }
      }

      // The previous character was a backslash
      else
      {
        // If this is a quote, just append it. It's the backslash before
        // that should not be put into the string.
        buf.append(ch);
        escape = false;
      }
    }

    // Return the string (with unencoded quotes)
    return buf.toString();
  }

  /** This method allows users to get the proper string value for a boolean.
      In other words, this can return "true" or "false" for the given boolean,
      and isn't effected by language issues.
    */
  public static String getBooleanString(boolean b) {
    if (b)  return "true";
    else    return "false";
  }

  /** This routine takes a String as input, and changes it to an int
      representing size in bytes of the buffer (use negative values for if
      this method returns an invalid value)
    */
  public static int translateBufferSize (String size)
  {
    // Deal with the null buffer size, and the none buffer size
    if (size == null) return -2;
    // The result codes are -2 for null, 0 for "none", -1 for an empty or unparsable size, and
    // otherwise a byte count. A "kb" suffix is stripped first, then a single "k", so " 16 KB "
    // gives 16384.
    boolean isK = false;
    size = size.trim();
    size = size.toLowerCase();
    if (size.equals("none")) return 0;

    // We need to check to see if the value ends in 'kb'
    if (size.endsWith("kb"))
    {
      // If this string only contains "kb" return an error
      if (size.length() < 3)  return -1;

      // Strip off the ending 'kb' characters
      size = size.substring(0, size.length() - 2).trim();
      isK = true;
    }

    // We need to check to see if the value ends in 'k'
    if (size.endsWith("k"))
    {
      // If this string only contains "k" return an error
      if (size.length() < 2)  return -1;

      // Strip off the ending 'k' character
      size = size.substring(0, size.length() - 1).trim();
      isK = true;
    }

    // Now, we shouldn't have an empty string
    if (size.length() == 0)  return -1;

    // Wrap the following in a try block so we can handle any number parsing
    // issues.
    int retval;
    try
    {
      // Parse the string into a number
      retval = Integer.valueOf(size).intValue();

      // Values in kilobytes (or small plain values) are scaled by 1024
      if (isK) retval = retval * 1024;
      else
      {
        // Plain values below 128 are read as kilobytes and larger ones as bytes, so "8" gives 8192
        // while "200" gives 200; "8kb" and "8k" both give 8192.
        if (retval < 128) retval = retval * 1024;
      }
    }
    catch (NumberFormatException e)
    {
      return -1;
    }

    // If we get here, we can return the converted value
    return retval;
  }

  /** A routine to convert a "scope" string (from a use bean directive,
      as an example) to the corresponding pageContext constant.
    */
  public static String scopeStrToPageContextStr (String scope)
  {
    String value;
    // Scope names match ignoring case. Anything else, including "page", maps to page scope, and a
    // null scope throws NullPointerException.
    if (scope.equalsIgnoreCase("request")) value = "PageContext.REQUEST_SCOPE";
    else if (scope.equalsIgnoreCase("session")) value = "PageContext.SESSION_SCOPE";
    else if (scope.equalsIgnoreCase("application")) value = "PageContext.APPLICATION_SCOPE";
    else value = "PageContext.PAGE_SCOPE";
    return value;
  }

  /** emitDeclaration
   *
   *  This routine will emit the declaration for a bean, a piece at a time
   */
  public static void emitDeclaration (JspEmitState state, String id,
                                      String scope, String cls,
                                      String className, String beanName)
  {
    state.iprintln(cls + " " + id + ";");
    state.iprintln("if ((" + id + " = (" + cls + ") pageContext.getAttribute( \"" + id + "\", "
                 + scopeStrToPageContextStr(scope) + ")) == null) {");
    state.indent();
    // This leaves an open if block and one extra indent level, so every call must be followed by
    // emitEndDeclaration. The attribute is looked up and stored under the same name as the
    // variable, in the same scope.
    if (className != null) state.iprintln(id + " = (" + cls + ") new " + className + "();");
    else
    {
      // beanName is inserted verbatim into the generated source, so it must already be a Java
      // expression such as a quoted string literal.
      state.iprintln(id + " = (" + cls + 
        ") Beans.instantiate( this.getClass().getClassLoader(), " + beanName + ");");
    }
    state.iprintln("pageContext.setAttribute( \"" + id + "\", " + id + ", "
                 + scopeStrToPageContextStr(scope) + ");");
  }

  /** emitEndDeclaration
   *
   *  This routine will emmit the close for the declaration portion of the
   *  standard declartions of a bean
   */
  public static void emitEndDeclaration (JspEmitState state)
  {
    // This closes the block and indentation opened by emitDeclaration.
    state.undent();
    state.iprintln("}");
  }

  /** This method will add a string value to the array of imports for the
      JSP parse parameters. It will append the new import to the end if it
      is a new import. If the same import is already being added, then this
      method does nothing.
    */
  public static void addImport (String imp, JspParseState state)
  {
    // Be sure we should be adding this import. First take a look at the array
    // we are going to be adding (if that array isn't null).
    boolean addIt = true;
    int len = 0;
    String tempImports[] = new String[0];
    if (state.parms.imports != null)
    {
      len = state.parms.imports.length;
      for (int i = 0; i < len; i++)
      {
        if (imp.equals(state.parms.imports[i]))
          addIt = false;
      }
      if (!addIt)
        return;
      // A new array is built rather than the old one being changed, so earlier holders of the old
      // array keep the list they had. Order is kept and the new import goes last; an exact
      // duplicate leaves the array as is.
      tempImports = new String[len + 1];
      for (int i = 0; i < len; i++)
        tempImports[i] = state.parms.imports[i];
    }
    else
    {
      tempImports = new String[1];
    }

    // If we get here, then the new import is a valid one, so append it to the
    // array (at position 'len').
    tempImports[len] = imp;
    state.parms.imports = tempImports;
  }

  /**
   * This turns the checked ClassNotFoundException into an unchecked error, so the lazy class
   * lookups can be written inline inside expressions.
   */
  static Class resolveClass(String className) {
    Class cls;
    try {
      cls = Class.forName(className);
    } catch (ClassNotFoundException e) {  
      throw new NoClassDefFoundError(e.getMessage()); 
    }
    return cls;
  }
}
