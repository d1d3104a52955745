/*
 * Registers the open tag library with the parser by handing back two arrays that match by index:
 * tag names and their handler classes. It also asks for the alternate syntax to be registered.
 */
package oracle.jsp.parse;

public class OpenJspRegisterLib
  implements OpenJspTagLib
{
  // Parallel to names: "styleSheet" and "transform" share the same handler
  private static final Class[] classes = {
      OpenJspTagCall.class, OpenJspTagChoose.class, OpenJspTagFlush.class, OpenJspTagFor.class, OpenJspTagForeach.class, OpenJspTagForward.class, 
      OpenJspTagGetProperty.class, 
      OpenJspTagIf.class, OpenJspTagInclude.class, OpenJspTagLock.class, 
      OpenJspTagPlugin.class, OpenJspTagPrint.class, OpenJspTagRemove.class, 
      OpenJspTagReturn.class, OpenJspTagSet.class, OpenJspTagSetProperty.class, 
      OpenJspTagTransform.class, 
      OpenJspTagTransform.class, OpenJspTagUseBean.class, 
      OpenJspTagUseCookie.class, 
      OpenJspTagUseForm.class, OpenJspTagUseVariable.class};

  /**
   * Entry i here pairs with entry i in classes, and both arrays hold 22 entries. A new tag must go
   * in at the same position in each, which is why styleSheet and transform both map to the
   * transform handler.
   */
  private static final String[] names = {
      "call", "choose", "flush", "for", "forEach", "forward", "getProperty", "if", "include", "lock", "plugin", "print", "remove", "return", "set", "setProperty", "styleSheet", "transform", "useBean", "useCookie", "useForm", "useVariable"};

  public Class[] getClassList()
  {
    return classes; } 
/**
 * Returns null, so getClassList is the only way this library names its handler classes.
 */
public String[] getClassNameList() {
    return null;
  }
  public String[] getTagNames() {
    return names; } 
public boolean registerAlternateSyntax() {
    return true;
  }
}
