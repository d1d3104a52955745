package oracle.jsp.tags.sql;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

public class dbNextTag extends BodyTagSupport
{
 private String inId;
 private ResultSet result;

 public void setQueryId(String id)
  {
     inId= id;
  }

  public String getQueryId()
  {
    return inId;
  }


   // doStartTag method is called by the JSP container when it is
   //  encountered in a JSP page. If the queryId attribute is specified,
   //  then the result set is retrieved from the page context,
   //  otherwise it is taken from the enclosing dbQueryTag.

   public int doStartTag() throws JspTagException {


       // if the guy has specified who he is, then act on the reference
       //  otherwise find the enclosing bean
    

      String qId= getQueryId();

      // The result set comes from the page attribute named by queryId, or else from the nearest
      // enclosing dbQueryTag.
      if(qId != null)
         result = (ResultSet) super.pageContext.getAttribute(qId);
      else {
         // the queryId was not provided, then the dbNext can come from
         // somewhere. Lets' find ourselves a dbQueryTag to work with.
        
                  
         dbQueryTag xtag = (dbQueryTag)
                 TagSupport.findAncestorWithClass(this, dbQueryTag.class);

         if(xtag == null )
          {
           throw new JspTagException("a query without a connection attribute must"
                                 +
                                   "   be nested within a dbOpenTag tag");
          }
         else
              result = xtag.result;
     }

    // If the query has not produced a result yet, the parent's body is processed first. This
    // requires the direct parent to be a dbQueryTag.
    if(result == null ) {
         // we have to check on the dbQueryTag, since we may have not
         // initialized the query compeletely in case of one without
         // query attribute, and the body not processed yet.
         // The following code would enforce the processing of the body
         // earlier. It can't exist again afterwards as we set result in
         // the dbNextTag
        

         dbQueryTag xtag = ((dbQueryTag)this.getParent());
         xtag.processBodyContent();
         result = xtag.result;  // set the goodies to our place
         // the body's scripting variable of that name is read from the page
         super.pageContext.setAttribute(qId, result);
    }
    {
	  try {
			// 2 has the same value as EVAL_BODY_TAG, so the body runs for the current row.
			if (result.next())
				return 2;
			return BodyTagSupport.SKIP_BODY;
		} catch (SQLException ex) {
			throw new JspTagException(ex.toString());
		}
	}
  }


  // doAfterBody is called when the body of this tag has been processed,
  //   we would not call processBodyContent and the body will be treated
  //   as is (static), the calling subroutine will log to this tag again
  //   if needed until the page is completely processed. A tag exception
  //   is thrown when there is a problem in the page

  public int doAfterBody() throws JspTagException
  {
       // need to dump the content of our buffer to the output Stream

	  BodyContent bc = getBodyContent();
	  try  {
		 // Each row's output is written to the enclosing writer and then cleared, so every row
		 // appears exactly once.
		 bc.writeOut(getPreviousOut());
	  }
      catch (IOException ex)
      {  throw new JspTagException("unexpected IO error");  }
       //  ok output the buffer to the enclosing stream , now clear the buffer
       bc.clearBody();

       // let's go and see if there is a next element in the result

	try {
			if(result.next())
			return BodyTagSupport.EVAL_BODY_TAG;
			else
			return BodyTagSupport.SKIP_BODY;
		} catch (SQLException ex1) {
			throw new JspTagException("error processing an SQL request ---");
		}

  }


  //  doEndTag method is called by the JSP container when it needs
  //   to know what to do with the rest of the page, the EVAL_PAGE
  //   return value instructs it to evaluate the rest of the page

  public int doEndTag()
  {
    return EVAL_PAGE;
  }



  public void release()
  {
      // Dropping the reference does not close the result set.
      result = null;
      super.release();
  }

}
