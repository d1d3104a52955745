package oracle.jsp.provider;

import javax.servlet.ServletContext;

/**
 *  This interface is used for obtaining the ServletContext from 
 *  JspResourceProvider.
 *  <p>
 *  JspResourceProvider is used for locating the resources.
 *  ServletContextProvider is for obtaining the ServletContext.
 *
 *  @see  JspResourceProvider
 */
public
interface ServletContextProvider
{
   /**
    * @param   rootContext  The root ServletContext.
    * @param   jrp          The JspResourceProvider of the page.
    * @return  The servlet context for the page.
    */
   public ServletContext getServletContext ( ServletContext rootContext, JspResourceProvider jrp );
}
