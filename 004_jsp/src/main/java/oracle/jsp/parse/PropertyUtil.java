/*
 * Helpers for setting a bean property from a value attribute while translating setProperty.
 * checkSetValue validates at parse time. emitSetValue prints the matching Java at emit time: an
 * element-by-element loop for multi-valued properties, a literal built from a constant, or a
 * converted expression. Wrapper Class objects are looked up lazily into the static fields.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class PropertyUtil
{
  private static final String MSG_FILE
    = "oracle.jsp.parse.LocalStrings";

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  public static void checkSetValue(OpenJspAVInfo det, JspBeanPropertyInfo info,
                                   JspParseState state)
    throws JspParseException
    {  String val =  det.getExpression();

       // Multi-valued and array properties need a runtime expression; a quoted constant cannot
       // fill them.
       if ((info.isMultiValue || info.type.isArray()) &&
           JspUtils.valueIsQuoted(val))
         throw new JspParseException(state, msgs.getString("need_expr_for_prop"));
       // An unquoted constant is quoted before the conversion check; a null result from
       // convertConstant means the text cannot become info.type.
       if (!det.isExpression())
         {
           if (!JspUtils.valueIsQuoted(val))
           val = det.getQuotedValue();
           if (JspUtils.convertConstant(val, info.type) == null)
             throw new JspParseException(state, MessageFormat.format(
                       msgs.getString("no_convert_to_type"), info.type.getName()));
         }
    }

  public static void  emitSetValue(JspEmitState state, JspBeanPropertyInfo info,
                                   OpenJspAVInfo det, String beanName)
    {
      // Evaluates the expression once into __a, declared as an array of info.type, then calls the
      // indexed form for each element with its converted value.
      if (info.isMultiValue)
        {
          state.iprintln("{");
          state.indent();
          state.iprintln(
             new StringBuffer(info.type.getName()).append("[] __a = ")
             .append(det.getExpression()).append(";").toString());
          state.iprintln("for (int __i = 0; __i < __a.length; __i++) {");
          state.indent();
          state.iprintln(
             new StringBuffer(String.valueOf(beanName)).append(".").append(info.getName())
             .append("( __i, ").append(convertExpression("__a[__i]", info))
             .append(");").toString());
          state.undent();
          state.iprintln("}");
          state.undent();
          state.iprintln("}");
        } else
        {
          String val = det.getExpression();
          Object con;
          // A constant is converted now and printed as a literal; checkSetValue has already
          // rejected values that do not convert, and if con is still null nothing is printed.
          if (!det.isExpression())
            {
              if (!JspUtils.valueIsQuoted(val))
                val = det.getQuotedValue();
              con = JspUtils.convertConstant(val, info.type);
              if (con != null)
                {
                  state.iprint(new StringBuffer(String.valueOf(beanName)).append(".")
                          .append(info.getName()).toString());
                  // String and primitive types take the literal directly, and any other type is
                  // wrapped in a constructor call. emitConstant adds casts for byte, float and
                  // short and quotes for char, since a bare 5 or 1.5 is an int or double literal.
                  // For a method n on bean b of type java.lang.Short, the constant 5 gives b.n(
                  // new java.lang.Short( (short) 5));
                  if (info.type.equals(stringClass != null 
                                       ? stringClass 
                                       : (stringClass = classForName("java.lang.String"))) ||
                      info.type.isPrimitive())
                    if (info.isMethod())
                      state.println(
                        new StringBuffer("(").append(PropertyUtil.emitConstant(con, info.type))
                        .append(");").toString());
                    else
                      state.println(
                         new StringBuffer("=").append(PropertyUtil.emitConstant(con, info.type))
                         .append(";").toString());
                  else
                    if (info.isMethod())
                      state.println(
                         new StringBuffer("( new ").append(info.type.getName()).append("( ")
                         .append(PropertyUtil.emitConstant(con, info.type))
                         .append("));").toString());
                    else
                      state.println(
                           new StringBuffer(" = new ").append(info.type.getName()).append("( ")
                           .append(PropertyUtil.emitConstant(con, info.type))
                           .append("));").toString());
                  return;
                }
            } else
            {
              // An expression is passed through JspUtils.convertExpression for the property's type
              // and then either called with or assigned.
              state.iprint(new StringBuffer(String.valueOf(beanName)).append(".").append(info.getName()).toString());
              if (info.isMethod())
                state.println(new StringBuffer("( ")
                              .append(convertExpression(val, info)).append(");").toString());
              else
                state.println(new StringBuffer(" = ")
                              .append(convertExpression(val, info)).append(";").toString());
            }
        }
    }

  private static String convertExpression(String val, JspBeanPropertyInfo info)
    {
      return JspUtils.convertExpression(val, info.type);
    }

  // Formats a converted constant as a Java literal of the given type

  private static String emitConstant(Object rVal, Class cLazz)
    { if (cLazz.equals(Byte.TYPE) ||
          cLazz.equals(byteClass != null 
                       ? byteClass 
                       : (byteClass = classForName("java.lang.Byte"))))
        return new StringBuffer("(byte) ").append(rVal.toString()).toString();
      else if (cLazz.equals(Character.TYPE) ||
               cLazz.equals(characterClass != null 
                            ? characterClass 
                            : (characterClass = classForName("java.lang.Character"))))
        return (new StringBuffer("'")).append(rVal.toString()).append("'")
               .toString();
      else if (cLazz.equals(Float.TYPE) ||
               cLazz.equals(floatClass != null 
                            ? floatClass 
                            : (floatClass = classForName("java.lang.Float"))))
        return new StringBuffer("(float) ").append(rVal.toString()).toString();
      else if (cLazz.equals(Short.TYPE) ||
               cLazz.equals(shortClass != null 
                            ? shortClass 
                            : (shortClass = classForName("java.lang.Short"))))
        return new StringBuffer("(short) ").append(rVal.toString()).toString();
      else
        return rVal.toString();
    }

   /**
    * Separate caches from OpenJspTagSetProperty's fields of the same names.
    */
   static Class stringClass;
   static Class byteClass;
   static Class characterClass;
   static Class floatClass;
   static Class shortClass;

  /**
   * Turns ClassNotFoundException into an unchecked error so the lookups can sit inside
   * expressions.
   */
  static Class classForName(String name)
    {
        try {
          return Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
