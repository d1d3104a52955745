/*
 * Runs the SQL text written in a JSP tag body and delivers its rows as an HTML table, an XML
 * string or a JDBC ResultSet. doStartTag finds a ConnBean, either under the connId page attribute
 * or as the nearest enclosing dbOpenTag, and connects it. doAfterBody then reads the body through
 * processBodyContent, and doEndTag publishes a JDBC result under the query id. The BodyTag
 * lifecycle, a parent-walk helper and a lazily created value table are implemented here directly.
 */
package oracle.jsp.tags.sql;

import java.sql.ResultSet;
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

public class dbQueryTag
	extends CursorBean
	implements BodyTag
{
	/**
	 * Compared case-insensitively; processBodyContent treats anything other than HTML or XML as
	 * JDBC, but doEndTag publishes a result only for JDBC itself.
	 */
	private String outputType = "HTML";

	ResultSet result;
    
	private ConnBean cb;

	private String connectionId;
    
	/**
	 * Reset in doStartTag and set once processBodyContent finishes without error; package access
	 * lets other classes in this package set it too.
	 */
	boolean got_bodyContent = false;
	
	private Tag parent;
    
	private Hashtable values;
    
	protected String qid; //querID attribute
    
	protected PageContext pageContext;
    
	protected BodyContent bodyContent;

	public void setConnId(String id)
	{
		connectionId = id;
	}
    
	public String getConnId()
	{
		return connectionId;
	}

	public void setOutput(String s)
	{
		outputType = s;
	}
    
	public String getOutput()
	{
		return outputType;
	}

	public int doStartTag() throws JspTagException
	{
		got_bodyContent = false;
		// get connection object
		String connId = getConnId();
		if( connId != null )
		{
			// a connId was specified, so we expect to get a ConnBean from
			// the page scope. If we don't get one, then we throw an exception.
			cb = (ConnBean)this.pageContext.getAttribute(connId);
		}
		else
		{
			// search for an enclosing dbOpenTag
			dbOpenTag parentTag = (dbOpenTag)findAncestorWithClass( this,
                                              (dbOpenTagClass != null) ? 
					       dbOpenTagClass : 
					      (dbOpenTagClass =
						loadClass("oracle.jsp.tags.sql.dbOpenTag")) );

			if( parentTag == null )
			{
				throw new JspTagException
					(
					"a query without a connection attribute must " +
                                  "  be nested within a dbOpenTag tag"
				);
			}
			cb = (ConnBean)parentTag;
		}

		if( cb != null )
		{
			try
			{
				// Connection failures are swallowed, so a bad connection only shows up when the
				// query runs.
				cb.connect();
			}
			catch(Exception ignore){}
		}
		else
		{
			throw new JspTagException("could not find connection object");
		}

		return EVAL_BODY_TAG;
	}

	public int doAfterBody() throws JspTagException
	{
		if(!got_bodyContent)
		{
		    processBodyContent();
		}
		else try
		{
		    // a nested dbNext has already run the query and written its rows here
		    getBodyContent().writeOut(getPreviousOut());
		}
		catch(java.io.IOException e)
		{
		    throw new JspTagException(e.toString());
		}

		// any value other than EVAL_BODY_TAG ends the body evaluation
		return EVAL_PAGE;
		
	}
    
    public void processBodyContent() throws JspTagException
    {
        BodyContent bc = getBodyContent();
	    
		String sql = bc.getString();
		sql = sql.trim();
		// Text from a nested dbNext onward is cut back to its opening '<'; for example 'select *
		// from emp <sql:dbNext/>' leaves 'select * from emp '.
		int idx = sql.indexOf(":dbNext");

		if ( idx != -1)
		{
			sql = sql.substring(0, idx);
			sql = sql.substring(0, sql.lastIndexOf("<"));
		}
		    
		// Clearing the body keeps the raw SQL off the page; results go to the enclosing writer
		// instead.
		bc.clearBody();		
	try
	{
		CursorBean sc = new CursorBean();
	    sc.create(cb);
		JspWriter out = bc.getEnclosingWriter();
		
		if(outputType.equalsIgnoreCase("HTML"))
		{
		    out.println(sc.getResultAsHTMLTable(sql));
		}
		else if(outputType.equalsIgnoreCase("XML"))
		{
		    out.println(sc.getResultAsXMLString(sql));
		}
		else //assume JDBC
		{
		    // Nothing is written for JDBC; the ResultSet waits in result for doEndTag.
		    result = sc.executeQuery(sql);
		}
	    
	}
	catch(Exception e)
	{
	    throw new JspTagException(e.toString());
	}

        got_bodyContent = true;
    }

    public int doEndTag()
    {
	if(outputType.equalsIgnoreCase("JDBC"))
	{
	    // Page scope keeps the ResultSet for later code on the page, so the query id is required.
	    if(getQueryId() != null)
		pageContext.setAttribute(getQueryId(), result);
	}
	
	return EVAL_PAGE;
    }

    public void release()
    {
	try
	{
	    // With a query id the inherited close is skipped, since the result may still be read from
	    // page scope; errors from close are ignored.
	    if(getQueryId() != null)
		return;
	    
	    super.close();
	}
	catch(Exception e){}
    }
    
	// dummy tags implementation
    
	public static final Tag findAncestorWithClass
		(Tag from, Class klass)
	{
		// Returns null when from or klass is null, or when klass is neither a Tag type nor an
		// interface; otherwise walks getParent upward and returns the first match, or null at the
		// top.
		boolean isInterface = false;		
		if (
					from == null ||
					klass == null ||
					(
				(tagClass != null) ? tagClass :
					(tagClass = loadClass("javax.servlet.jsp.tagext.Tag"))).
						isAssignableFrom(klass) == false
			&& (
				isInterface = klass.isInterface()  ) == false)
		{
		    // klass must be a Tag type or an interface
	    return null;
	}

		while(true)
		{                                              
	    Tag tag = from.getParent();
	    if (tag == null)
			{
		//not found
		return null;
	    }
	    
			if( (isInterface && klass.isInstance(tag)) ||
					klass.isAssignableFrom(tag.getClass()) ){
		//tag is (or implements) the same
		//class or interface
		return tag;
	    }
	    
	    //else
	    //try again
	    from = tag;
	}
    }

    public void setParent(Tag t)
    {	
	parent = t;
    }

    public Tag getParent()
    {
	return parent;
    }
    

    public void setQueryId(String qid)
    {
	this.qid = qid;
    }
    
    public String getQueryId()
    {
	return qid;
    }
 
    public void setPageContext(PageContext pc)
    {
	pageContext = pc;
    }   
    
    public void setValue(String k, Object o)
    {
	// The table is created on first put, so getValue and getValues return null until a value is
	// set; Hashtable rejects null keys and values.
	if(values == null)
	{
	    values = new Hashtable();
	}
	values.put(k, o);
    }
    
    public Object getValue(String k)
    {
	if(values == null)
	{
	    return null;
	}
	else
	{
	    return values.get(k);
	}
    }
    
    public void removeValue(String k)
    {
	if(values != null)
	{
	    values.remove(k);
	}
    }
    
    public Enumeration getValues()
    {
	if(values == null)
	{
	    return null;
	}
	
	return values.keys();
    }
    
    
    public void setBodyContent(BodyContent b)
    {
	bodyContent = b;
    }

    public void doInitBody() throws JspException
    {
    }
    
    public BodyContent getBodyContent()
    {
	return bodyContent;
    }
    
    public JspWriter getPreviousOut()
    {
	
	return bodyContent.getEnclosingWriter();
    }

    static Class loadClass(String s)
	{
		try
		{
	    // A missing class becomes NoClassDefFoundError, an Error, so callers need no checked
	    // handling.
	    return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
    }
    
    static Class dbOpenTagClass;
    
    static Class tagClass;
}
