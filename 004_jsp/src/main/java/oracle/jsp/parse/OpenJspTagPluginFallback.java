package oracle.jsp.parse;

/**
 * <jsp:fallback> inside <jsp:plugin>: the content shown by a browser that cannot run the Java
 * Plug-in. The plug-in writes it inside its NOEMBED element.
 */
public class OpenJspTagPluginFallback extends OpenJspTagHandler
{
  public OpenJspTagPluginFallback()
  {
    htmlTag = "fallback";
  }

  /**
   * Emits nothing itself; the plug-in writes its body inside NOEMBED.
   */
  public void emit(JspEmitState state)
  {
  }
}
