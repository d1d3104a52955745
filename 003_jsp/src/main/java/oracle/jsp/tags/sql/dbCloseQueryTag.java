package oracle.jsp.tags.sql;

import java.sql.ResultSet;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.TagSupport;

/* dbCloseQuery closes an opened query */


public class dbCloseQueryTag extends TagSupport
{
   private String queryId;

  public void setQueryId(String id)
  {
     queryId= id;
  }

  public String getQueryId()
  {
    return queryId;
  }


   /* doStartTag method is called by the JSP container when it is
      encountered in a JSP page*/

   public int doStartTag() throws JspTagException {

       // Without a queryId this tag does nothing.
       String qId= getQueryId();

       if(qId != null) {
           ResultSet rs = (ResultSet) pageContext.getAttribute(qId);
           // Any failure is swallowed, including a missing attribute, so the rest of the page
           // still runs.
           try {
               rs.close();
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
