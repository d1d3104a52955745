/*
 * Checked exception whose message reports a failed JSP compile.
 */
package oracle.jsp.provider;

public class JspCompileException extends Exception
{
    public JspCompileException(String msg)
    {
        super(msg);
    }
}
