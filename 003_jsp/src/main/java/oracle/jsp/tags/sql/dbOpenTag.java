package oracle.jsp.tags.sql;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import oracle.jsp.dbutil.ConnBean;


     public class dbOpenTag extends ConnBean
                            implements Tag
{
  private Tag parent;
  private Hashtable values;
  protected String id;
  protected PageContext pageContext;

  /**
   * URL, user and password must all be set before connecting. A failed connect stops the tag with
   * an exception.
   */
  public int doStartTag() throws JspTagException
  {

   if (super.getURL() == null) {
       throw new JspTagException ("URL was not set");
   }

   if(super.getUser() == null) {
      throw new JspTagException ("userId has not been defined yet");
   }
   
   if( super.getPassword() == null) {
      throw new JspTagException ("password has not been defined yet");
  }

   try  {
         super.connect();
        }
      catch(Exception e) {
         throw new JspTagException ("connection failed");
      }


      // if the user has specified a connId attribute, then don't close
      //  the connection, which will stay valid for further use, by
      //  a generic dbExecuteTag or dbQueryTag. otherwise close this  
      //  bean.

  return EVAL_BODY_INCLUDE;

  }


 public int doEndTag() throws JspTagException 
 {
   // A named connection is reopened if needed and stored in page scope so that later tags can use
   // it by connId.
   String id = getConnId();

   if(id != null) {                       
                  if(m_conn == null) { // connection was not opened
                                       //   but still is null
                   try  {
               
                         super.connect();
                        }
                  catch(Exception e) {
                         throw new JspTagException ("connection failed");
                       }
                  }
                   
      pageContext.setAttribute(id, this);
    }
    else {
            // An unnamed connection is closed when the tag ends.
            this.release();  // close the connection
    }
 

  return EVAL_PAGE;
 }


 public void release()
 {
   // shut down this bean

      try {
           // A named connection is never closed here, because later tags depend on it.
           if(getConnId() == null)  { // must not close connection
                                      // if user assigned it a name
               super.close();  
  
            }
  
          }
      catch(Exception e) {
          }

   return;
 }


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

  /**
   * connId and the tag's id share the same field.
   */
  public void setConnId(String nid)
  {
         id = nid;
  }


  public String getConnId()
  {
         return id;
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
}
