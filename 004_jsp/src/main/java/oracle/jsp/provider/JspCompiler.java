package oracle.jsp.provider;

import java.util.Hashtable;

/**
 * Interface for an object that can compile
 * a JSP file into a servlet.
 */
public interface JspCompiler
{
  /**
   * pass in any initialization parameters for the compiler
   */
  public void init(Hashtable args);

  /**
   * Compile the given JSP page using the given resource providers.
   */
  public long compile(String jspPageURI,
                      int options,
                      String relativePath,
                      JspResourceProvider userRsrcs,
                      JspResourceProvider utilityRsrcs)
                      throws JspCompileException;
}
