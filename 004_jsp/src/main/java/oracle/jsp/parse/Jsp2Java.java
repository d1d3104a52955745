package oracle.jsp.parse;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Translates a JSP source read from a Reader into Java or SQLJ source written to a Writer.
 */
public interface Jsp2Java
{
    //
    // Kind of translation performed by the translator.
    //
    static final int JSPPAGE = 0;        // a JSP page to be translated to Java
    /**
     * JSPGLOBALS reads only the globals instead of translating a page.
     */
    static final int JSPGLOBALS = 1;     // to cause globals only to be read

    //
    // Source language produced by the translator.
    //
    static final int JAVA = 0;                      // JAVA source
    static final int SQLJ = 1;                      // SQLJ source

    /**
     * String forms of the JAVA and SQLJ language codes, as returned by languageAsString.
     */
    static final String JAVA_STR = "java";
    static final String SQLJ_STR = "sqlj";

    /**
     * kind is JSPPAGE or JSPGLOBALS; the overloads without it leave the choice to the
     * implementation.
     */
    public int transform (Jsp2JavaParms parms,
                          Reader reader, Writer writer,
                          int kind)
      throws JspParseException, JspEncodingException, IOException;

    public int transform (Jsp2JavaParms parms, Reader reader, Writer writer)
      throws JspParseException,
             JspEncodingException, IOException;


    /**
     * These overloads also take an OutputStream alongside the Writer.
     */
    public int transform (Jsp2JavaParms parms,
                          Reader reader, Writer writer,
                          OutputStream os,
                          int kind)
      throws JspParseException, JspEncodingException, IOException;

    public int transform (Jsp2JavaParms parms,
                          Reader reader, Writer writer,
                          OutputStream os)
      throws JspParseException,
             JspEncodingException, IOException;

    public String languageAsString (int language);

}
