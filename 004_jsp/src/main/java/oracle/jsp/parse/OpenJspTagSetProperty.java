/*
 * Handles a setProperty action during JSP translation in two phases that share the bean and info
 * fields. validateAttributeList runs first. It resolves the target bean from name or from an
 * enclosing useBean's id, looks up the property, and checks or defaults the param and value
 * attributes. emitStart then reads those fields to print Java source. That source is one of three
 * things: a runtime call that copies every request parameter when property is "*", a value
 * assignment through PropertyUtil, or code that reads one request parameter and converts it to the
 * property's type.
 */
package oracle.jsp.parse;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class OpenJspTagSetProperty extends OpenJspTagHandler
{
  private static final String MSG_FILE
    = "oracle.jsp.parse.LocalStrings";

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  /**
   * Set by validateAttributeList and read by the emit methods; info stays null for property="*",
   * which is how emitStart picks the all-parameters path.
   */
  private JspBeanInfo         bean;
  private JspBeanPropertyInfo info;


  /**
   * Passed with the property descriptor; validateAttributeList treats "*" as the all-parameters
   * form.
   */
  private final static String[] validProps = {"*"};

  /**
   * Descriptor order fixes the attribute indexes used below: 0 name, 1 property, 2 param, 3 value.
   */
  private final static OpenJspAVDesc[] avList1 =
  { new OpenJspAVDesc("name",     4,  false),
    new OpenJspAVDesc("property", 4,  true, true, validProps),
    new OpenJspAVDesc("param",    1,  false),
    new OpenJspAVDesc("value",    11, false)
  };

  /**
   * Same as avList1 except for the value descriptor, whose second argument is 12 instead of 11;
   * getAVDescriptions picks this list outside the jsp namespace.
   */
  private final static OpenJspAVDesc[] avList2 =
  { avList1[0],
    avList1[1],
    avList1[2],
    new OpenJspAVDesc("value",    12, false)
  };

  public OpenJspTagSetProperty()
    { htmlTag = "setProperty";
    }

  public boolean allowsBody()
    { return false;
    }

  /**
   * True only when the parent is an OpenJspTagHandler with both scope and id attributes; a parent
   * of another handler type fails the cast and counts as not a useBean.
   */
  private boolean parentIsUsebean()
    { 
      if (parent != null)
        {
          try {
            OpenJspTagHandler jHandler;
            jHandler = (OpenJspTagHandler )parent;
            if (jHandler.findAV("scope") == null)
              return false;
            if (jHandler.findAV("id") == null)
              return false;
          } catch (ClassCastException e)
            { return false;
            }
          return true;
        } else
        return false;
    }

  /**
   * Returns the enclosing handler's id value, or null when there is no parent, the parent is not
   * an OpenJspTagHandler, or it has no id.
   */
  private String getParentId()
    { OpenJspTagHandler jHandler;

      if (parent == null)
        return null;
      try {
        jHandler = (OpenJspTagHandler)parent;
        OpenJspAVInfo avi = jHandler.findAV("id");
        if (avi != null)
          return avi.getStringValue();
      } catch (ClassCastException e)
        { return null;
        }
      return null;
    }

  public OpenJspAVDesc[] getAVDescriptions()
    { if (nameSpace.equals("jsp"))
        return avList1;
      else
        return avList2;
    }

  /**
   * Returns null on success or a localized error message; on success bean is set, and info is set
   * unless property is "*".
   */
  public String validateAttributeList(JspParseState state,
                                      OpenJspAVInfo[] attributes)
    { String name = null;
      // Reset first so a failed or "*" validation never leaves an earlier lookup behind for
      // emitStart.
      bean        = null;
      info        = null;


      if (attributes[0].valueExists())
          name = attributes[0].getStringValue();
      // Inside a useBean the name may be omitted, so a setProperty nested in a useBean with id
      // cart and a scope targets cart.
      if (parentIsUsebean())
        { if (name == null)
            name = getParentId();
          if (name == null)
            return msgs.getString("need_name_id");
        } else
        { if (name == null)
            return msgs.getString("no_name");
        }
      bean = state.beans.getBeanInfo(name);
      if (bean == null)
        return MessageFormat.format(msgs.getString("not_bean"), name);

      String prop = attributes[1].getStringValue();
      // The all-parameters form takes neither param nor value, and returns with info still null.
      if (prop.equals("*"))
        { if (attributes[2].valueExists())
            return msgs.getString("bad_param_attr");
          if (attributes[3].valueExists())
        return msgs.getString("bad_value_attr");
          return null;
        }
      // param and value are mutually exclusive for a named property.
      if (attributes[3].valueExists() && attributes[2].valueExists())
        return msgs.getString("both_param_value_attr");
      info = state.beans.getSetPropertyInfo(name, prop);
      if (info == null)
        return MessageFormat.format(msgs.getString("bad_bean_prop"), prop, name);

      // Now we have a valid bean name and property

      if (attributes[3].valueExists())
        {
          // A given value is checked now; with neither value nor param, param defaults to the
          // property name, so property age reads request parameter age.
          try {
            // A constant must convert to the property's type, and a multi-valued or array property
            // needs an expression; the failure message becomes the validation error.
            PropertyUtil.checkSetValue(attributes[3], info, state);
          } catch (JspParseException e) {
            return e.getParentMsg();
          }
          // Set default attributes if needed.
        } else 
        if (!attributes[2].valueExists())
          attributes[2].setStringValue(prop);
      return null;
    }

  // Used for property="*": every request parameter is set on the bean
  private void emitSetAllParams(JspEmitState state)
    { state.iprintln(
        new StringBuffer("OracleJspRuntime.__jspSetAllParams( request, (Object)")
          .append(bean.name).append(");").toString());
    }

  /**
   * Wraps a String-typed Java expression in code that converts it to info.type. Primitives use
   * Wrapper.valueOf(exp).xxxValue() and wrapper types use Wrapper.valueOf(exp). char takes the
   * first character, and String or any unlisted type passes exp unchanged. For an int property,
   * __paramList[0] becomes Integer.valueOf( __paramList[0]).intValue(). Wrapper Class objects are
   * looked up once and cached in the static fields below.
   */
  private String convertConstantValue(String exp)
    { if (info.type.equals(Integer.TYPE))
        return new StringBuffer("Integer.valueOf( ").append(exp)
          .append(").intValue()").toString();
      else if (info.type.equals(integerClass != null 
                                ? integerClass 
                                : ( integerClass = classForName("java.lang.Integer"))))
        return new StringBuffer("Integer.valueOf( ").append(exp)
          .append(")").toString();
      else if (info.type.equals(stringClass != null 
                                ? stringClass 
                                : ( stringClass = classForName("java.lang.String"))))
          return exp;
      else if (info.type.equals(Boolean.TYPE))
        return new StringBuffer("Boolean.valueOf( ").append(exp)
          .append(").booleanValue()").toString();
      else if (info.type.equals(booleanClass != null 
                                ? booleanClass 
                                : ( booleanClass = classForName("java.lang.Boolean"))))
        return new StringBuffer("Boolean.valueOf( ").append(exp)
          .append(")").toString();
      else if (info.type.equals(Byte.TYPE))
        return new StringBuffer("Byte.valueOf( ").append(exp)
          .append(").byteValue()").toString();
      else if (info.type.equals(byteClass != null 
                                ? byteClass 
                                : ( byteClass = classForName("java.lang.Byte"))))
        return new StringBuffer("Byte.valueOf( ").append(exp)
          .append(")").toString();
      else if (info.type.equals(Character.TYPE))
        return (new StringBuffer(exp)).append(".charAt( 0)").toString();
      else if (info.type.equals(characterClass != null 
                                ? characterClass 
                                : ( characterClass = classForName("java.lang.Character"))))
        return (new StringBuffer("new Character( ")).append(exp)
          .append(".charAt( 0))").toString();
      else if (info.type.equals(Double.TYPE))
        return new StringBuffer("Double.valueOf( ").append(exp)
          .append(").doubleValue()").toString();
      else if (info.type.equals(doubleClass != null 
                                ? doubleClass 
                                : ( doubleClass = classForName("java.lang.Double"))))
        return new StringBuffer("Double.valueOf( ").append(exp)
          .append(")").toString();
      else if (info.type.equals(Float.TYPE))
        return new StringBuffer("Float.valueOf( ").append(exp)
          .append(").floatValue()").toString();
      else if (info.type.equals(floatClass != null 
                                ? floatClass 
                                : ( floatClass = classForName("java.lang.Float"))))
        return new StringBuffer("Float.valueOf( ").append(exp)
          .append(")").toString();
      else if (info.type.equals(Long.TYPE))
        return new StringBuffer("Long.valueOf( ").append(exp)
          .append(").longValue()").toString();
      else if (info.type.equals(longClass != null 
                                ? longClass 
                                : ( longClass = classForName("java.lang.Long"))))
        return new StringBuffer("Long.valueOf( ").append(exp)
          .append(")").toString();
      else if (info.type.equals(Short.TYPE))
        return new StringBuffer("Short.valueOf( ").append(exp)
          .append(").shortValue()").toString();
      else if (info.type.equals(shortClass != null 
                                ? shortClass 
                                : ( shortClass = classForName("java.lang.Short"))))
        return new StringBuffer("Short.valueOf( ").append(exp)
          .append(")").toString();
      else
        return exp;
    }

  /**
   * Prints a block that fetches the request values named by the param attribute into __paramList.
   * An array-typed property receives the whole array, and a multi-valued one is set element by
   * element through an indexed call in a loop over __i. Any other property uses only element 0.
   * Null or empty strings are skipped, so a missing parameter leaves the property unchanged.
   */
  private void emitSetParam(JspEmitState state)
    { String iName;


      state.iprintln("{");
      state.indent();
      state.iprintln(
              new StringBuffer("String[] __paramList = request.getParameterValues( ")
              .append(getAV(2).getQuotedValue()).append(");").toString());
      if (info.type.isArray())
        { if (info.isMethod())
            state.iprintln(new StringBuffer(String.valueOf(bean.name)).append(".")
                           .append(info.getName()).append("( __paramList);")
                           .toString());
          else
            state.iprintln(new StringBuffer(String.valueOf(bean.name)).append(".")
                           .append(info.getName()).append(" = __paramList;")
                           .toString());
        } else
        {
          // The loop condition also checks for a null list, so no values means no calls.
          if (info.isMultiValue)
            {
              state.iprintln("for (int __i = 0; (__paramList != null) "+
                             "&& (__i < __paramList.length); __i++) {");
              state.indent();
              iName = "__i";
            } else
            iName = "0";
          // Now, the potentially indexed array value __paramList[iName]

          state.iprintln(new StringBuffer("if ((__paramList != null) && (__paramList[")
                         .append(iName).append("] != null) && (__paramList[")
                         .append(iName).append("].length() > 0)) {").toString());
          state.indent();        // Value matches safe criteria, so handle it

          // Example: a single-valued int field n on bean b emits b.n = Integer.valueOf(
          // __paramList[0]).intValue();
          String exp = convertConstantValue(
                         new StringBuffer("__paramList[").append(iName).append("]").toString());
          if (info.isMultiValue)
            state.iprintln(
               new StringBuffer(String.valueOf(bean.name)).append(".").append(info.getName())
                  .append("( __i, ").append(exp).append(");").toString());
          else if (info.isMethod())
            state.iprintln(
               new StringBuffer(String.valueOf(bean.name)).append(".").append(info.getName())
                  .append("(").append(exp).append(");").toString());
          else
            state.iprintln(new StringBuffer(String.valueOf(bean.name)).append(".")
                  .append(info.getName()).append(" = ").append(exp).append(";")
                  .toString());
          state.undent();
          state.iprintln("}");
          // Each indent above is matched by an undent here so generated braces and indentation
          // balance; the multi-valued case closes both the if and the for.
          if (info.isMultiValue)
            {
              state.undent();
              state.iprintln("}");
            }
        }
      state.undent();
      state.iprintln("}");
    }

  private void emitSetValue(JspEmitState state)
    {
      PropertyUtil.emitSetValue(state, info, getAV(3), bean.name);
    }

  /**
   * Chooses output from what validation stored: info null means property="*", a value attribute
   * means a direct assignment, otherwise a request parameter is read.
   */
  public void emitStart(JspEmitState state)
    { if (info == null)
        emitSetAllParams(state);
      else if (getAV(3).valueExists())
        PropertyUtil.emitSetValue(state, info, getAV(3), bean.name);
      else
        emitSetParam(state);
    }

  /**
   * Lazily filled caches for the wrapper and String classes, shared by all instances.
   */
  static Class integerClass;
  static Class stringClass;
  static Class booleanClass;
  static Class byteClass;
  static Class characterClass;
  static Class doubleClass;
  static Class floatClass;
  static Class longClass;
  static Class shortClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked error so the lookups can sit inside
   * the conditions of convertConstantValue.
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
