package oracle.jsp.parse;

/**
 * <jsp:param name="..." value="..."/>: a name and value pair inside jsp:include, jsp:forward
 * and jsp:params. The enclosing tag reads the pair and writes the code for it.
 */
public class OpenJspTagPluginParam extends OpenJspTagHandler
{
  /**
   * name must come first and value second, since the params tag reads them as getAV(0) and
   * getAV(1).
   */
  private static final OpenJspAVDesc[] avList1 = {
    new OpenJspAVDesc("name", 1, true),
    new OpenJspAVDesc("value", 11, true),
  };
  private static final OpenJspAVDesc[] avList2 = {
    new OpenJspAVDesc("name", 1, true),
    new OpenJspAVDesc("value", 12, true),
  };

  public OpenJspTagPluginParam()
  {
    htmlTag = "param";
  }

  public boolean allowsBody()
  {
    return false;
  }

  public OpenJspAVDesc[] getAVDescriptions()
  {
    // The jsp prefix selects avList1 and any other prefix avList2; the two differ only in the
    // value's kind.
    if (nameSpace.equals("jsp"))
      return avList1;
    else
      return avList2;
  }
}
