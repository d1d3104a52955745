/*
 * Handles a useBean action. validateAttributeList checks and defaults the id, scope, class, type
 * and beanName attributes, getDefinedObjects reports the declared variable, and emitStart prints
 * its declaration through JspUtils. emitEnd undents and prints a closing brace, so output from the
 * start and end calls must pair up.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

public class OpenJspTagUseBean extends OpenJspTagHandler
{
  private static final String MSG_FILE
    = "oracle.jsp.parse.LocalStrings";

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  /**
   * Indexes: 0 id, 1 scope, 2 class, 3 type, 4 beanName; avList2, used outside the jsp namespace,
   * differs only in beanName's second argument.
   */
  private final static OpenJspAVDesc[] avList1 =
  { idDesc,
    scopeDesc,
    new OpenJspAVDesc("class",     1,  false),
    new OpenJspAVDesc("type",      1,  false),
    new OpenJspAVDesc("beanName",  11, false),
  };

  private final static OpenJspAVDesc[] avList2 =
  { idDesc,
    scopeDesc,
    new OpenJspAVDesc("class",     1,  false),
    new OpenJspAVDesc("type",      1,  false),
    new OpenJspAVDesc("beanName",  12, false),
  };

  private OpenJspDefineItem[] itemList;

  public OpenJspTagUseBean()
  { htmlTag = "useBean";
  }

  public OpenJspAVDesc[] getAVDescriptions()
    { if (nameSpace.equals("jsp"))
        return avList1;
      else
        return avList2;
    }

  public String validateAttributeList(JspParseState state,
                                      OpenJspAVInfo[] attributes)
    {
      // Scope defaults to page; the rules below require class or type, forbid class together with
      // beanName, and require type with beanName.
      if (!attributes[1].valueExists())
          attributes[1].setStringValue("page");
      if (!attributes[2].valueExists() && !attributes[3].valueExists())
        return msgs.getString("no_type_class");
      if (attributes[2].valueExists() && attributes[4].valueExists())
        return msgs.getString("both_class_bean");
      if (attributes[4].valueExists() && !attributes[3].valueExists())
        return msgs.getString("need_type");
      String className = (getAV(2)).getStringValue();
      // A class or type name with no dot, such as Cart, is passed to JspUtils.addImport.
      if (className != null && className.indexOf('.') == -1)
          JspUtils.addImport(className, state);
      className = (getAV(3)).getStringValue();
      if (className != null && className.indexOf('.') == -1)
          JspUtils.addImport(className, state);
      return null;
    }

  public OpenJspDefineItem[] getDefinedObjects()
    { String type;
      // Built once and cached; the variable's type is the type attribute when given, else class.
      if (itemList == null)
        {
          itemList = new OpenJspDefineItem[1];
          if (getAV(3).valueExists())
            type = (getAV(3)).getStringValue();
          else
            type = (getAV(2)).getStringValue();
          itemList[0] = new OpenJspDefineItem((getAV(0)).getStringValue(), type);
          itemList[0].setScope((getAV(1)).getStringValue());
          }
      return itemList;
    }

  public void emitStart(JspEmitState state)
    { String type;

      if (getAV(3).valueExists())
        type = getAV(3).getStringValue();
      else 
        type = getAV(2).getStringValue();
      String cls  = getAV(2).getStringValue();
      String name = getAV(0).getStringValue();
      // beanName is handed on as an expression for JspUtils.emitDeclaration.
      String exp  = getAV(4).getExpression();

      JspUtils.emitDeclaration(state, name, getAV(1).getStringValue(),
                               type, cls, exp);
    }

  public void emitEnd(JspEmitState state)
    {
      state.undent();
      state.iprintln("}");
    }
}
