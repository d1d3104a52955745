/*
 * Builds a fresh OraclePageContext for each request and hands it back to the container, which
 * later passes it to releasePageContext.
 */
package oracle.jsp.runtime;

/**
 * Oracle implementation of {@link javax.servlet.jsp.JspFactory}.
 */
public class OracleJspFactory extends javax.servlet.jsp.JspFactory
{
    public javax.servlet.jsp.PageContext getPageContext
        (javax.servlet.Servlet servlet, javax.servlet.ServletRequest request,
         javax.servlet.ServletResponse response, java.lang.String errorPageURL, 
         boolean needsSession, int buffer, boolean autoFlush)
    {
        OraclePageContext ctxt = new OraclePageContext();
        try
        {
            ctxt.initialize(servlet, request, response, errorPageURL, needsSession, buffer, autoFlush);
        }
        catch( Exception e )
        {
            ctxt = null;
        }

        return ctxt;
    }

    public void releasePageContext(javax.servlet.jsp.PageContext context)
    {
        context.release();
    }

    public javax.servlet.jsp.JspEngineInfo getEngineInfo()
    {
       return null;
    }
}
