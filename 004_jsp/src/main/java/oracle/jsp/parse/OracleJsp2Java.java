/*
 * Translates a JSP page or a globals file into Java source. It parses the input into a
 * JspParseState, then emits Java from the parsed file. It returns 1 when the page directive's
 * language is sqlj and 0 otherwise, matching languageAsString. For the globals kind it also fills
 * parms.globalInfo with the beans and directives it found. The shorter transform overloads default
 * the encoding stream to null and the kind to a standard page.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ResourceBundle;
import java.util.Vector;

public class OracleJsp2Java implements Jsp2Java
{
  private final static String MSG_FILE
    = "oracle.jsp.parse.LocalStrings";

  private static ResourceBundle msgs = 
    ResourceBundle.getBundle(MSG_FILE);

  public int transform (Jsp2JavaParms parms, Reader r, Writer w,
                        OutputStream nativeEncodingOut, int transformType)
       throws JspParseException, JspEncodingException, java.io.IOException
    { 


      // 0 is a standard JSP page, 1 is a globals file
      if (transformType != 0 && 
          transformType != 1)
        throw new JspParseException(0, "", msgs.getString("only_jsp"));

      BufferedReader btf    = new BufferedReader(r);

      JspParseState     state = new JspParseState(null, parms);
      JspParseTagFile   file;

      // Kind 0 selects the page parser and emitter, kind 1 the globals ones; for kind 1,
      // globalInfo and its declaration vector are created before parsing.
      state.setPageType(transformType);
      if (transformType == 0)
        file = new JspParseTagFile(btf);
      else
        { parms.globalInfo = new Jsp2JavaGlobals();
          parms.globalInfo.globalDeclarations = new Vector();
          file = new JspParseTagGlobalsFile(btf);
        }
      file.setFileName(parms.sourceFileName);
      file.parse(state);

      // Decide whether to use SQLJ for the saved Java source
      String language = state.getDirectiveAttrValue("page", "language");
      // A page with no language directive is treated as java.
      if (language == null)
        language = "java";
      
      PrintWriter pw = new PrintWriter(w);

      // This operation emits Java source for the object
      JspEmitState        emitState = new JspEmitState(pw, nativeEncodingOut, state);
      JspEmitter          emitter;

      emitState.setPageType(transformType);
      if (transformType == 0)
        emitter  = new JspEmitter();
      else
        emitter  = new JspGlobalsEmitter();

      emitter.emit(emitState, file);
      // Flushed so all generated source reaches w before the caller uses it.
      pw.flush();

      if (transformType == 1)
        {
          parms.globalInfo.globalBeans      = state.beans;
          parms.globalInfo.globalDirectives = state.directives;
        }

      // Dependencies found while parsing are handed back through parms for both kinds.
      parms.dependencies = state.dependencies;

      if (language.equals("sqlj"))
        return 1;
      else
        return 0;
   }

  public int transform (Jsp2JavaParms parms, Reader r, Writer w)
       throws JspParseException, java.io.IOException
    {
      return transform(parms, r, w, null, 0);
    }

  public int transform (Jsp2JavaParms parms, Reader r, Writer w, int transformType)
       throws JspParseException, java.io.IOException
    {
      return transform(parms, r, w, null, transformType);
    }

  public int transform (Jsp2JavaParms parms, Reader r, Writer w,
                        OutputStream nativeEncodingOut)
       throws JspParseException, java.io.IOException
    {
      return transform(parms, r, w, nativeEncodingOut, 0);
    }

  public String languageAsString(int type)
    {
      if (type == 0)
        return "java";
      else if (type == 1)
        return "sqlj";
      else
        return null;
    }

}
