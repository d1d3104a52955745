package oracle.jsp.tags.sql;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.dbutil.ConnBean;
import oracle.jsp.dbutil.CursorBean;

/**
 * Extends CursorBean, so it implements the BodyTag methods itself instead of inheriting them from
 * TagSupport.
 */
public class dbExecuteTag extends CursorBean
                          implements BodyTag
{
  //Execute SQL statement and communicate output type if needed

  private String outputType = "NO"; // default value
  private ConnBean cb;
  private String connectionId;
 // parent & pagecontext variables are needed when nesting in dbOpen tag

  private Tag parent;
  private Hashtable values;
  protected String id;
  protected PageContext pageContext;
  public void setConnId(String id)
  {
     connectionId = id;
  }

  public String getConnId()
  {
    return connectionId;
  }

  /* Setting the outputType can be Yes or NO, YES indicates that the
     message on execution of the statement is to be displayed, default 
     is No */

  public void setOutput(String theOutputType)
  {
    outputType = theOutputType;
  }

  public String getOutput()
  {
    return outputType;
  }

   
  // doStartTag method is called by the JSP container when it is
  //  encountered in a JSP page. if the connection bean could not be found
  //  then it generates a tag exception.

  public int doStartTag() throws JspTagException
  {
    // The connection comes from the page attribute named by connId. Otherwise it comes from the
    // nearest enclosing dbOpenTag, which is itself a ConnBean.
    String connId = getConnId();
    if(connId != null) {
        cb = (ConnBean) pageContext.getAttribute(connId);
    }
    else {
        // if the connection was not provided, then the dbExecute
        // tag should be nested within a dbOpenTag

         dbOpenTag dbtag = (dbOpenTag)
                 findAncestorWithClass(this, dbOpenTag.class);

         if(dbtag == null )
          {
           throw new JspTagException("a Execute without a connection attribute must" +
                                   "   be nested within a dbOpenTag tag");
          }
         else {
              cb = (ConnBean) dbtag;
         }
    }


    if(cb == null )    {
      throw new JspTagException("could not find connection object");
    }
    // Connect failures are ignored here. Any problem shows up when the statement runs.
    try  {
 
         cb.connect();
      }
      catch(Exception e) {// ignore exception
                         }

  return BodyTag.EVAL_BODY_TAG;
  }


  /* doAfterBody is called when the body of this tag has been processed,
     it executes the body as an SQL statement through processBodyContent.
     A tag exception is thrown when there is a problem in the page */
  public int doAfterBody() throws JspTagException
  {
       // The body is executed once; the return value decides whether the body is evaluated again.
       processBodyContent();
       return EVAL_PAGE;
  }

  // this is called when we need to find the body content of our 
  //   action and work on it.

  public void processBodyContent() throws JspTagException
  {
    // First, grab the SQL string provided as body of this tag

       BodyContent body = getBodyContent();
       // The whole trimmed body is the SQL text.
       String theSQL = body.getString().trim();
       body.clearBody(); // clear the buffer for next iteration
       JspWriter out = body.getEnclosingWriter();    
   
       /*Execute the statement , display messages appropriately */
       CursorBean cr = null;
       try {

            // A new CursorBean is created for each execution on the shared connection.
            cr = new CursorBean();
            cr.create(cb);
            cr.execute(theSQL);
                                               // the statement has been executed
            if(!outputType.equalsIgnoreCase("yes"))
               return;
          
            int updatedRows = cr.getUpdateCount();
 
            if(updatedRows != -1)  {
               // print number of affected rows
               out.println("<b> " + updatedRows + "  row(s) affected. <b>"); 
            }
            else { // update count -1 means not an update , print success
                out.println("<b> The statement was executed successfully. </b>");
            }
         }
         catch(Exception e ) {
              // The failure message is best effort. The original error is always rethrown as a
              // JspTagException.
              try {
                   if(outputType.equalsIgnoreCase("yes"))
                  out.println("<b> The statement execution  failed. </b>"); 

              }
              catch(Exception e1) {}
         throw new  JspTagException(e.toString());
          }
         finally {
              try {
                   if(cr != null)
                     cr.close();
              }
              catch(Exception e2) {}
         }


  }


  /* doEndTag method is called by the JSP container when it needs
     to know what to do with the rest of the page, the EVAL_PAGE 
     return value instructs it to evaluate the rest of the page */

  public int doEndTag()
  {
    return EVAL_PAGE;
  }



  /**
   * Closes this bean's own cursor state. Any exceptions are swallowed.
   */
  public void release()
  {
     // shut down this bean

      try {
           super.close();
          }
      catch(Exception e) {
          }

      return;
  }

  /**
   * Walks up the parent chain. If klass is neither a Tag subtype nor an interface, or either
   * argument is null, it returns null. It also returns null when no ancestor matches.
   */
  public static final Tag findAncestorWithClass (Tag from, Class klass)

  {
    boolean isInterface = false;

    if (from == null || klass == null ||
        (!Tag.class.isAssignableFrom(klass) &&
        !(isInterface = klass.isInterface())))
      return null;

    for (;;)  {
      Tag tag = from.getParent();

      if (tag == null) return null;

      if ((isInterface && klass.isInstance(tag)) ||
          klass.isAssignableFrom(tag.getClass()))
      {
        return tag;
      }
      else from = tag;
    }
  }

  public void
  setParent (Tag t)
  {
    parent = t;
  }

  public Tag
  getParent ()
  {
    return parent;
  }


  public void
  setPageContext (PageContext ctx)
  {
     pageContext = ctx;
  }


  /*
   *  These methods are used to store state variables in a map
   */

   public void
   setValue (String k, Object o)
   {
     // The map is created lazily. Until a value is set, getValues returns null rather than an
     // empty enumeration.
     if (values == null)
       values = new Hashtable();

     values.put (k, o);
   }

   public Object
   getValue (String k)
   {
     if (values == null)
     return null;

     return values.get (k);
   }

   public void
   removeValue (String k)
   {
     if (values != null)
     values.remove (k);
   }

   public Enumeration
   getValues ()
   {
     if (values == null)
        return null;

     return values.keys ();
   }


   public void
   setBodyContent (BodyContent out)
   {
     bodyContent = out;
   }

   public void
   doInitBody () throws JspException
   {
     // default, do nothing
   }

   public BodyContent
   getBodyContent ()
   {
     return bodyContent;
   }


   public JspWriter
   getPreviousOut ()
   {
     return bodyContent.getEnclosingWriter();
   }



  protected BodyContent    bodyContent;
}
