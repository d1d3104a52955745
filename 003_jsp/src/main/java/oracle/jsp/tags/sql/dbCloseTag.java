package oracle.jsp.tags.sql;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.jsp.dbutil.ConnBean;

// dbCloseConnection tag closes an opened connection 


public class dbCloseTag extends TagSupport
{
  private String connectionId;

  public void setConnId(String id)
  {
     connectionId = id;
  }

  public String getConnId()
  {
    return connectionId;
  }


   // doStartTag method is called by the JSP container when it is
   //  encountered in a JSP page. If the connId attribute is specified,
   //  then the connection bean is retrieved from the page context
   //  and closed.

   public int doStartTag() throws JspTagException {

      ConnBean dbConn;
      // Without a connId this tag does nothing.
      String id = getConnId();

       if(id != null) {
           dbConn = (ConnBean) super.pageContext.getAttribute(id);
           // Any failure is swallowed, including an attribute that is missing or not a ConnBean,
           // so the page continues.
           try {
               dbConn.close();
           }
           catch(Exception e) {// ignore exception
                              }

       }

      return EVAL_BODY_INCLUDE;

  }


 public void release()
 {
   super.release();
 }

}
