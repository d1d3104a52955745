package oracle.jsp.provider;

/**
 * Signals an error accessing the JSP resource through the 
 * current HttpServletRequest object.
 */
public class JspReqResourceException extends Exception
{
    private int errCode;
    private String msg;
    private Throwable root;

    /**
     * Only code and message are set here; root stays null.
     */
    public JspReqResourceException(int errCode, String msg)
    {
        this.errCode = errCode;
        this.msg = msg;
    }

    /**
     * Only the cause is set here; getErrCode returns 0 and getMsg returns null.
     */
    public JspReqResourceException(Throwable root)
    {
        this.root = root;
    }

    /**
     * Returns the error code cause of this exception.
     */
    public int getErrCode()
    {
        return errCode;
    }

    /**
     * Returns the descriptive message for this exception.
     */
    public String getMsg()
    {
        return msg;
    }

    /**
     * Returns the real or starting cause of this exception.
     */
    public Throwable getRoot()
    {
        return root;
    }
}
