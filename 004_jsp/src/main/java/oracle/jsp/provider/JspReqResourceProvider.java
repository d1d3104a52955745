package oracle.jsp.provider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;

/**
 * Extends the JspResourceProvider to allow a JSP resource to be 
 * accessed using the current <code>HttpServletRequest</code>.
 */
public interface JspReqResourceProvider extends JspResourceProvider
{
    /**
     * Returns an <code>InputStreamReader</code> object for 
     * the specified resource <code>path</code> using the 
     * default encoding.
     *
     * @param  path  the resource path
     * @param  req   the HttpServletRequest object in which the
     *               RequestDispatcher can be obtained.
     *
     * @return a reference to the InputStreamReader object
     *
     * @exception FileNotFoundException
     * @exception IOException
     * @exception JspReqResourceException
     */
    public InputStreamReader fromReader(String path, HttpServletRequest req) 
         throws FileNotFoundException, IOException, JspReqResourceException;
    
    /**
     * Returns an <code>InputStreamReader</code> object for 
     * the specified resource <code>path</code> using the 
     * specified <code>encoding</code>.
     *
     * @param  path  the resource path.
     * @param  encoding the character encoding of the file.
     * @param  req      the HttpServletRequest object in which the
     *                 RequestDispatcher can be obtained.
     *
     * @return a reference to the InputStreamReader object
     *
     * @exception FileNotFoundException
     * @exception IOException
     * @exception UnsupportedEncodingException
     * @exception JspReqResourceException
     */
    public InputStreamReader fromReader(String path, String encoding, 
       HttpServletRequest req) throws FileNotFoundException, IOException, 
                                  UnsupportedEncodingException, JspReqResourceException;

    /** 
     * Returns the time the resource was modified (last modification 
     * timestamp) in milliseconds since Jan 1, 1970.
     *
     * @param  path  the resource path, in jsp path format.
     * @param  req   the HttpServletRequest object in which the
     *               RequestDispatcher can be obtained.
     *
     * @return the time the resource was last modified
     *
     * @exception FileNotFoundException
     * @exception IOException
     * @exception JspReqResourceException
     *
     */
    public long getLastModified(String path, HttpServletRequest req) 
        throws FileNotFoundException, IOException, JspReqResourceException;

    /**
     * Returns an <code>InputStream</code> object for 
     * the specified resource <code>path</code>.
     *
     * @param  path  the resource path.
     * @param  req   the HttpServletRequest object in which the
     *               RequestDispatcher can be obtained.
     *
     * @return a reference to the InputStream object
     *
     * @exception FileNotFoundException
     * @exception IOException
     * @exception JspReqResourceException
     */
    public InputStream fromStream(String path, HttpServletRequest req) 
         throws FileNotFoundException, IOException, JspReqResourceException;
}
