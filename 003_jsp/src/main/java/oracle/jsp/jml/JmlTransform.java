package oracle.jsp.jml;

import java.io.InputStream;
import java.net.URL;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.JspServletContext;
import oracle.jsp.util.JspUtil;

/**
 * Applies an XSL stylesheet to an XML document.
 */


public class JmlTransform
{ 

    //////////////////////////////////////////////////////////////////////
    // Static Strings
    ///////////////////////////////////////////////////////////////////////
    private static final String MESSAGE_FILE = "oracle.jsp.jml.LocalStrings";
    /**
     * The bundle is loaded when the class is initialised. If it is missing, a
     * MissingResourceException stops the class from loading.
     */
    private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);

    /**
     * Parses the XML read from jmlIn and writes the result of applying
     * the stylesheet at xslHref to out.
     * @param context pageContext
     * @param jmlIn Reader supplying the XML document
     * @param out JspWriter, where output of transform goes
     * @param xslHref location of stylesheet; either a full URL, an .xsl
     * path resolved against the web application, or a path resolved
     * against the current request on this server
     *
     * @exception Throws MalformedURLException and XSLException
     * @exception Throws SAXException and IOException
     * @exception Throws javax.servlet.ServletException
     * if the servlet container has problems.
     */
    public static void transform(PageContext context,
                                 java.io.Reader jmlIn,
                                 javax.servlet.jsp.JspWriter out,
                                 String xslHref)
	throws java.net.MalformedURLException,
           oracle.xml.parser.v2.XSLException,
           org.xml.sax.SAXException,
           java.io.IOException,
           javax.servlet.ServletException
    {
        //
        // Paths starting with "/" are resolved against the servlet context
        // root; relative paths are resolved against the application path.
        //
        URL      url = null;
        //
        // Get the path of this request
        //
        ServletContext servletContext = context.getServletContext();        
        // The cast assumes an HTTP request. Any other request type throws ClassCastException.
        HttpServletRequest fakeRequest = (HttpServletRequest)context.getRequest();        
        //
        // Get the application path
        //
        String mapAppPath;
        // mapAppPath is used only to prefix relative .xsl paths.
        mapAppPath = JspUtil.request2AppPath(fakeRequest);
        //
        // Try resolving URI
        //
        if (xslHref.indexOf("://") != -1)
            url = new URL(xslHref);
        else if (JspUtil.getTarget(xslHref).toLowerCase().endsWith(".xsl")) {
            //
            // Try this as a context relative request
            //
            String localUrl = xslHref;
            // An empty xslHref throws StringIndexOutOfBoundsException here.
            if (localUrl.charAt(0) != '/')
                localUrl = mapAppPath + localUrl;
            // The JspServletContext subclass method is called directly when it is available.
            if (servletContext instanceof JspServletContext) {
                url = ((JspServletContext)servletContext).getResource(localUrl);
            } else {
                url = servletContext.getResource(localUrl);
            }
        }
        //
        // Finally try to construct absolute URI out of the server/page path
        //
        if (url == null) {
            // This is reached for hrefs that are neither full URLs nor .xsl paths, and for .xsl
            // paths that getResource could not find.
            String localUrl = xslHref;
            //
            // Base it on the URI
            //
            String absolutePath = JspUtil.getRequestURI(fakeRequest);
            // A relative path is joined to the request URI after stripTarget. For example, "s.xsl"
            // on request "/app/p.jsp" becomes "/app/s.xsl", assuming stripTarget drops the last
            // segment.
            if (localUrl.charAt(0) != '/')
                localUrl = JspUtil.stripTarget(absolutePath, '/')+ '/'+ localUrl;
            //
            // Build an http URL on this server
            //
	    url = new URL("http", fakeRequest.getServerName(), fakeRequest.getServerPort(), localUrl);
        }
        //
        // Open and load the stylesheet
        //
        InputStream styleSheetStream = url.openStream();
        // The URL is passed so that includes and imports inside the stylesheet resolve relative to
        // it. The stream is closed once the stylesheet has loaded.
        oracle.xml.parser.v2.XSLStylesheet xsl;
        try {
            xsl = new oracle.xml.parser.v2.XSLStylesheet(styleSheetStream, url);
        } finally {
            styleSheetStream.close();
        }
        //
        // Create the processor to transform the document
        //
        oracle.xml.parser.v2.XSLProcessor xProcessor =
            new oracle.xml.parser.v2.XSLProcessor();
        // The XML is parsed only after the stylesheet has loaded, so a bad stylesheet fails before
        // any input is read.
        oracle.xml.parser.v2.DOMParser parser =
            new oracle.xml.parser.v2.DOMParser();
        //
        // Parse the XML input
        //
        parser.parse(jmlIn);
        //
        // Apply the stylesheet and write the result
        // 
        xProcessor.processXSL(xsl, parser.getDocument(), new java.io.PrintWriter(out)); 
    }
}
