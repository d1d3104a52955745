package oracle.jsp.parse;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jsp.runtime.OracleJspRuntime;

/**
 * This class provides functionality to assemble and generate Java source
 * representing JSP pages.
 */
public class JspEmitter {
  private static final String MSG_FILE =
      "oracle.jsp.parse.LocalStrings";

  private static ResourceBundle msgs =
      ResourceBundle.getBundle( MSG_FILE);

  // Package containing the run-time classes for JSPs
  private static final String pkg = "oracle.jsp.runtime";

  // Imports which will be put into any generated Java sources.
  // Note that these are hard-coded.  Additional imports for the
  // JSP will be specified dynamically, e.g. via the import attribute
  // of the page directive.
  private static final String[]
      importStrs = {pkg + ".*", "javax.servlet.*", "javax.servlet.http.*",
  "javax.servlet.jsp.*", "java.io.*", "java.util.*",
  "java.lang.reflect.*", "java.beans.*" };

  // Name of the extended class and the Java class files
  private String   extName;
  private String   clsName;
  protected String emittedPackageName;

  // name of the hotloadable class for static texts of a class
  public static final String STATICTEXT_CLASSNAME = "__jsp_StaticText";

  /**
   * Writes the global declarations between marker comments, one line per element. With no
   * declarations a null _globalsClassName field is written instead, so the generated class
   * declares that field in either case.
   */
  private void emitGlobalDeclarations( JspEmitState outState,
      Vector g)
  {
    if (g != null && g.size() > 0) {
      outState.println("");
      outState.iprintln("// Begin global declarations");
      outState.println("");
      // Any element that is not a String ends the loop silently, and the end marker is still
      // written after the loop.
      try {
        for( int i = 0; i < g.size(); i++)
          outState.iprintln( (String) g.elementAt( i));
      } catch( Throwable t) {
        // do nothing
      }
      outState.iprintln("// End global declarations");
      outState.println("");
    }
    else
      outState.iprintln("public final String _globalsClassName = null;");
  }

  /**
   * Generate the final Java classes from the state.
   */
  public void emit( JspEmitState outState,
      JspParseTagFile parseTree)
      throws JspParseException
  {
    // emit info pragmas / ftl header
    outState.printLineInfoFile( outState.parms.sourceFileName);
    // Line info for the class skeleton maps to generated code; it is switched to translated only
    // while the parse tree emits the page body.
    outState.printLineInfoGenerated();
    outState.printLineInfo( 0, 1);

    // emit header, class, globals
    emitHeader( outState);
    // Order matters: the header and class declaration must open the class before the globals,
    // declarations and _jspService are written into its body.
    emitClassDecl( outState);

    if( outState.parseState.parms.globalInfo != null)
      emitGlobalDeclarations( outState,
          outState.parseState.parms.globalInfo.globalDeclarations);
    else
      emitGlobalDeclarations( outState, null);

    // Emit custom declarations into the declarations buffer.
    emitDeclarations( outState);

    // emit _jspService header
    emitServiceHeader( outState);

    // now generate the data for this JSP
    outState.printLineInfoTranslated();
    try {
      // The parse tree writes the page body inside the try block that emitServiceHeader opened, so
      // emitServiceTrailer must follow to close it.
      parseTree.emit( outState);
    } catch( JspEmitException ex) {
      // An emit failure is rethrown as a parse exception with -1 as its position, because no
      // single source position applies.
      throw new JspParseException( -1, null,
          msgs.getString( "emit_ex") + ": " +
          ex.getMessage());
    }

    // emit the rest of the class
    outState.printLineInfoGenerated();
    // The service method is closed first, so the static text class and the hotload methods become
    // members of the page class and not of _jspService.
    emitServiceTrailer( outState);
    emitStaticTexts( outState);
    emitHotLoad( outState);
    emitTrailer( outState);
  }

  /**
   * Emits the package and import statements for the JSP.
   */
  protected void emitHeader( JspEmitState outState)
  {
    // Emit the package statement, if there is one
    String packageName = pkg;
    // A package name from the translation parameters replaces the default runtime package. An
    // empty one produces no package statement at all.
    if (outState.parms.packageName != null) {
      packageName = outState.parms.packageName;
    }

    if (packageName.length() > 0) {
      outState.println("package " + packageName + ";");
      // The chosen package is kept so later code can refer to the generated class by its full
      // name; it is null for the default package.
      emittedPackageName = packageName;
    } else {
      emittedPackageName = null;
    }
    outState.println("");
    // Emit the standard imports.
    for( int i = 0; i < importStrs.length; i++)
      outState.println("import " + importStrs[i] + ";");

    // Imports supplied through the translation parameters.
    if (outState.parms.imports != null) {
      for (int i=0; i < outState.parms.imports.length; i++) {
        outState.println("import " + outState.parms.imports[i] + ";");
      }
    }

    // The import attribute of a page directive: a comma-separated list,
    // each non-empty entry emitted as its own import statement.
    String importStr = outState.getDirectiveAttrValue("page", "import");
    if (importStr != null) {
      int next_comma = 0;
      // Each pass writes the text before the first comma and drops it together with the comma. For
      // "a.*, ,b.C" the first pass writes "a.*", the second skips the empty entry, and the
      // leftover "b.C" is handled after the loop.
      while ( (next_comma=importStr.indexOf( ',')) != -1) {
        String importable = importStr.substring(0, next_comma).trim();
        if (importable.length() > 0) {
          outState.println( "import " + importable + ";" );
        }
        // With a trailing comma nothing follows it, so the rest becomes the empty string instead
        // of calling substring past the end.
        if (next_comma+1 < importStr.length()) {
          importStr = importStr.substring(next_comma+1);
        } else {
          importStr = "";
        }
      }

      // may have a leftover string without a comma
      String importable = importStr.trim();
      if (importable.length() > 0) {
        outState.println( "import " + importable + ";" );
      }
    }

    outState.println("");
    outState.println("");
  }

  /**
   * Emits the appropriate class declaration. If the implement and/or extend
   * switches were used for the oraclejspc class, these will be used in place of
   * the default values for the class declaration.
   */
  protected void emitClassDecl( JspEmitState outState)
  {
    // The static counter keeps generated names distinct when two classes are named within the same
    // millisecond.
    JspEmitState.emitCount++;
    // Determine the class name
    if (outState.parms.className == null) {
      Date date = new Date();
      // Example: time 1000 and count 3 give "jsp_1000_3".
      clsName = "jsp_" + Long.toString( date.getTime()) + "_" +
          Integer.toString( JspEmitState.emitCount);
    }
    else
    {
      clsName = outState.parms.className;
    }

    // Determine the name of the class which this JSP should extend.
    // If the extend attribute of the page directive is set, this overrides the
    // extended class name.
    extName = outState.getDirectiveAttrValue("page", "extends");
    // The extends attribute of the page directive has priority, then the extend parameter, and
    // then the default HttpJsp base class.
    if ( extName == null) {
      if( outState.parms.extend == null)
        extName = "oracle.jsp.runtime.HttpJsp";
      else
        extName = outState.parms.extend;
    }

    outState.print("public class " + clsName + " extends " +
        extName + " ");

    //  Implements and threadSafe attributes
    boolean isThreadSafe = JspUtils.translateBoolean(
        outState.getDirectiveAttrValue("page", "isThreadSafe"), true);

    // SingleThreadModel is added only when isThreadSafe is false. It is appended to the implements
    // list if one was given, and otherwise starts its own implements clause.
    if (outState.parms.implement != null) {
      outState.print("implements "   + outState.parms.implement );
      if (isThreadSafe) {
        outState.print(" ");
      } else {
        outState.print(", SingleThreadModel ");
      }
    } else {
      if (isThreadSafe) {
        ;
      } else {
        outState.print("implements SingleThreadModel ");
      }
    }

    outState.println( "{");
    outState.println( "");
  }


  /**
   * Write out the declarations.  An Integer entry in the declarations
   * holds a line number in the JSP source and is followed by the name of
   * the file it belongs to; these are written as line info.  Every other
   * entry is a declaration which is written out as is.
   */
  protected void emitDeclarations( JspEmitState outState)
  {
    // If info page attr exists, generate a getServletInfo() decl
    String infoAttr = outState.getDirectiveAttrValue("page", "info");
    if (infoAttr != null) {
      outState.iprintln( "public String getServletInfo() {");
      outState.indent ( );
      // The info text is sanitized so that quotes in it cannot end the generated string literal
      // early.
      outState.iprintln(      "return( \""
          + JspParseTag.sanitizeQuotedString( infoAttr)
          + "\");");
      outState.undent   ( );
      outState.iprintln( "}");
      outState.println ( "");
    }

    int num = outState.declarations.size();
    boolean user_line_info_out = false;
    String lineFile = outState.getLineInfoFileName();

    outState.println( "");
    outState.iprintln( "// ** Begin Declarations");
    outState.println( "");

    for( int i = 0; i < num; i++) {
      // get the line number of the decl in the JSP source file.
      Object obj = outState.declarations.elementAt( i);
      if( obj instanceof Integer )
      {
        // emit line info mapping this declaration to the JSP source.
        Integer lineRef = (Integer)obj;
        // An Integer entry is always followed by its file name entry. Incrementing i consumes that
        // entry, so the pair is handled in one pass; a missing or non-String partner would throw.
        String fileName = (String) outState.declarations.elementAt( ++i);
        // The switch to user line info is written only once, before the first mapped declaration.
        if( !user_line_info_out)
        {
          outState.printLineInfoUser();
          user_line_info_out = true;
        }
        outState.printLineInfoFile( fileName);
        // One is added to the line number, so a stored 0 maps to source line 1.
        outState.printLineInfo( lineRef.intValue() + 1, 1);
      } else {
        outState.println( (String) outState.declarations.elementAt( i));
      }
    }

    // Afterwards generated line info is restored and the file is reset to the one current before
    // the declarations.
    outState.printLineInfoGenerated();
    outState.printLineInfoFile( lineFile);
    outState.println( "");
    outState.iprintln( "// ** End Declarations");
    outState.println( "");
  }


  /**
   * Emit _jspService method header.
   */
  protected void emitServiceHeader( JspEmitState outState)
  {
    outState.iprintln( "public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {");
    outState.indent     ();
    outState.println    ( "");

    // Emit contentType into _jspService.
    String ct =outState.getDirectiveAttrValue("page", "contentType");
    if ( ct != null) {
      // The content type is inserted without escaping, so a quote in the attribute would end the
      // string literal.
      outState.iprintln( "response.setContentType( \"" + ct + "\");");
    }

    // We will always emit the following comment lines.
    outState.iprintln( "/* set up the intrinsic variables using the pageContext goober:");
    outState.iprintln( "** session = HttpSession");
    outState.iprintln( "** application = ServletContext");
    outState.iprintln( "** out = JspWriter");
    outState.iprintln( "** page = this");
    outState.iprintln( "** config = ServletConfig");
    outState.iprintln( "** all session/app beans declared in globals.jsa");
    outState.iprintln( "*/");

    // Creates a new instance of the page context corresponding to
    // the current call.
    // Note that this line represents a run-time call, rather than something
    // which is specific to this JSP implementation.

    // page context definitions
    boolean hasSessionDirective =
        JspUtils.translateBoolean(
        outState.getDirectiveAttrValue("page", "session"), true);

    int bufferSize =
        JspUtils.translateBufferSize(
        outState.getDirectiveAttrValue("page", "buffer"));

    boolean autoFlush =
        JspUtils.translateBoolean(
        outState.getDirectiveAttrValue("page", "autoFlush"), true);

    String errorPage =
        outState.getDirectiveAttrValue("page", "errorPage");
    if (errorPage == null) {
      // With no error page the literal null is passed to getPageContext, and otherwise a sanitized
      // quoted string is passed.
      errorPage = "null";
    } else {
      errorPage = "\"" + JspParseTag.sanitizeQuotedString( errorPage) + "\"";
    }

    // new page context call
    outState.iprintln( "JspFactory factory = JspFactory.getDefaultFactory();");
    outState.iprint( "PageContext pageContext = factory.getPageContext( this, request, response, " + errorPage + ", " +
        (hasSessionDirective ? "true" : "false") + ", ");
    // A negative size from translateBufferSize selects the default buffer, zero selects no buffer,
    // and any other value is passed as the size.
    if( bufferSize < 0)
      outState.print( "JspWriter.DEFAULT_BUFFER");
    else if( bufferSize == 0)
      outState.print( "JspWriter.NO_BUFFER");
    else
      outState.print( Integer.toString( bufferSize));
    outState.print( (autoFlush ? ", true" : ", false") + ");");
    outState.println( "");

    // creation of session object
    if( hasSessionDirective)
    {
      outState.iprintln( "// Note: this is not emitted if the session directive == false");
      outState.iprintln( "HttpSession session = pageContext.getSession();");
    }
    else
      outState.iprintln( "// Note: session is false, so no session variable is defined.");

    // if this is a redirected request, return
    outState.iprintln( "if (pageContext.getAttribute(OracleJspRuntime.JSP_REQUEST_REDIRECTED, PageContext.REQUEST_SCOPE) != null) {");
    outState.indent     ();
    // A redirected request sets this page attribute and releases its page context before
    // returning, because the trailer that would release it is never reached.
    outState.iprintln   ( "pageContext.setAttribute(OracleJspRuntime.JSP_PAGE_DONTNOTIFY, \"true\", PageContext.PAGE_SCOPE);");
    outState.iprintln   ( "factory.releasePageContext(pageContext);");
    outState.iprintln   ( "return;");
    outState.undent     ();
    outState.println    ( "}");

    // creation of local objects
    outState.iprintln( "ServletContext application = pageContext.getServletContext();");
    outState.iprintln( "JspWriter out = pageContext.getOut();");
    // page is typed as the generated class, so clsName must already be set by emitClassDecl.
    outState.iprintln( clsName + " page = this;");
    outState.iprintln( "ServletConfig config = pageContext.getServletConfig();");
    // if this JSP is an error page, emit exception declaration.
    if( JspUtils.translateBoolean(
        outState.getDirectiveAttrValue("page", "isErrorPage"), false)) {
      outState.iprintln( "Exception exception = pageContext.getException();");
    }
    outState.println( "");

    // start try block
    outState.iprintln( "try {") ;
    outState.indent     ();
    outState.iprintln   ( "// global beans");
    // loop through the global beans and emit the session/application ones
    Enumeration beans = null;
    if( outState.getGlobalBeans() != null)
      beans = outState.getGlobalBeans().getAllBeans();
    if( beans != null)
    {
      while( beans.hasMoreElements()) {
        JspBeanInfo bi = (JspBeanInfo) beans.nextElement();

        //lookup stuff of non-request scope and assign it into a var
        // of the correct name/type.
        // scope 3 is session scope, scope 4 is application scope
        if( bi.scope == 3) {
          outState.iprintln( bi.className + " " + bi.name + " = (" + bi.className +
              ") pageContext.getAttribute( \"" + bi.name +
              "\", PageContext.SESSION_SCOPE);");
        } else if( bi.scope == 4) {
          outState.iprintln( bi.className + " " + bi.name + " = (" + bi.className +
              ") pageContext.getAttribute( \"" + bi.name +
              "\", PageContext.APPLICATION_SCOPE);");
        }
      }
    }

    // finish the try block
    outState.iprintln( "// end global beans");
    outState.println( "");
    outState.println( "");
  }

  /**
   * Emit the end of the try block in the _jspService method, its catch
   * and finally blocks, and the end of the method.
   */
  protected void emitServiceTrailer( JspEmitState outState)
  {
    outState.println( "");
    // The try block opened in emitServiceHeader is closed here. On an exception the buffered
    // output is cleared and handled by the page context, and the writer is always closed and the
    // context released.
    outState.iprintln( "out.flush();");
    outState.println( "");
    outState.undent     ();
    outState.iprintln( "}");

    // emit catch clause
    outState.iprintln( "catch( Exception e) {");
    outState.indent     ();
    outState.iprintln   ( "try {");
    outState.indent      ();
    outState.iprintln    (  "if (out != null) out.clear();");
    outState.undent      ();
    outState.iprintln   ( "}");
    outState.iprintln   ( "catch( Exception clearException) {");
    outState.iprintln   ( "}");
    outState.iprintln   ( "pageContext.handlePageException( e);");
    outState.undent     ();
    outState.iprintln( "}");
    outState.iprintln( "finally {");
    outState.indent     ();
    outState.iprintln   ( "if (out != null) out.close();");
    outState.iprintln   ( "factory.releasePageContext(pageContext);");
    outState.undent     ();
    outState.iprintln( "}");
    outState.println( "");
    outState.undent     ();
    outState.iprintln( "}");
  }


  protected  void emitTrailer( JspEmitState outState)
  {
    outState.println( "}");
  }


  /**
   * Writes out the method for setting all parameters into
   * a bean given only the bean instance.
   * Uses Reflection to set the values into the bean, so the generated
   * method makes no use of the java.beans API.
   */
  protected final static void emitSetParamsMethod( JspEmitState outState) {
    outState.println("");
    outState.iprintln("private void __jspSetAllParams(" +
        " HttpServletRequest request, Object bean) {");
    outState.indent();
    // This generated method takes a parameter named "x" to setX, first as an indexed setX(int,
    // String) and otherwise as setX(String). Only methods declared in the bean's own class are
    // found, and every reflection failure is ignored.
    outState.iprintln("// truly ugly block of code to set '*' parameter values");
    // first search for int,String list setter methods
    outState.iprintln("Class __paramArray[] = new Class[2];");
    outState.iprintln("__paramArray[0] = Integer.TYPE;");
    outState.iprintln("__paramArray[1] = String.class;");

    // and don't forget the 1 param String setter
    outState.iprintln("Class __paramSingle[] = new Class[1];");
    outState.iprintln("__paramSingle[0] = String.class;");

    outState.iprintln("for (Enumeration __eNames = request.getParameterNames();" +
        " __eNames.hasMoreElements(); ) {");
    outState.indent();
    outState.iprintln("String __e = (String) __eNames.nextElement();");
    outState.iprintln("String[] __v = request.getParameterValues( __e);");
    outState.iprintln("if (__v.length == 0)");
    outState.iprintln("\tcontinue;");
    outState.iprintln("else {");
    outState.indent();
    outState.iprintln("Method __m = null;");
    outState.iprintln("Object __argList[];");
    // The first letter is upper-cased to form the setter name, so "name" becomes setName. An empty
    // parameter name would throw here.
    outState.iprintln("__e = __e.substring( 0, 1).toUpperCase() + __e.substring( 1);");
    outState.iprintln("try {");
    outState.indent();
    outState.iprintln("__m = bean.getClass().getDeclaredMethod( \"set\" + __e, __paramArray);");
    outState.undent();
    outState.iprintln("} catch (Exception e) {}");
    outState.iprintln("if (__m != null) {");
    outState.indent();
    outState.iprintln("__argList = new Object[2];");

    // call the indexed setter once for every value
    outState.iprintln("for (int __i = 0; __i < __v.length; __i++) {");
    outState.indent();
    outState.iprintln("__argList[0] = new Integer( __i);");
    // Every value is passed with its own index: values {"a","b"} give set(0,"a") and then
    // set(1,"b").
    outState.iprintln("__argList[1] = new String( __v[__i]);");

    outState.iprintln("try {");
    outState.indent();
    outState.iprintln("__m.invoke( bean, __argList);");
    outState.undent();
    outState.iprintln("} catch (Exception e) {}");
    outState.undent();
    outState.iprintln("}");
    outState.undent();
    outState.iprintln("}");

    // no indexed setter found, try the single param setter
    outState.iprintln("else { // __m == null");
    outState.indent();
    outState.iprintln("try {");
    outState.indent();
    outState.iprintln("__m = bean.getClass().getDeclaredMethod( \"set\" + __e," +
        " __paramSingle);");
    outState.undent();
    outState.iprintln("} catch (Exception e) {}");

    outState.iprintln("if (__m != null) {");
    outState.indent();
    outState.iprintln("__argList = new Object[1];");

    // use the first element of the value list
    outState.iprintln("__argList[0] = new String( __v[0]);");

    outState.iprintln("try {");
    outState.indent();
    outState.iprintln("__m.invoke( bean, __argList);");
    outState.undent();
    outState.iprintln("} catch (Exception e) {}");
    outState.undent();
    outState.iprintln("}");

    outState.undent();
    outState.iprintln("}");

    outState.undent();
    outState.iprintln("}");

    outState.undent();
    outState.iprintln("}");

    outState.undent();
    outState.iprintln("}");
    outState.println("");
  }


  /**
   * Writes out the method for setting all parameters into
   * a bean given only the bean instance.
   * Uses Beans API to introspect on the bean & do one-liner setters
   * for all matching input parameters.  Also works with indexed
   * setter methods on the bean.
   */
  protected final static void emitSetParamsMethod2(JspEmitState outState) {
    outState.println("");
    outState.iprintln("private void __jspSetAllParams(" +
        " HttpServletRequest request, Object bean) {");
    outState.indent();
    outState.iprintln("try {");
    outState.indent();
    // get the BeanInfo for the bean
    outState.iprintln("BeanInfo info = Introspector.getBeanInfo( bean.getClass());");
    // get descriptors for all the properties on the bean
    outState.iprintln("PropertyDescriptor[] props = info.getPropertyDescriptors();");
    // loop over all parameters and try to find a match.
    outState.iprintln("for (Enumeration names = request.getParameterNames();" +
        " names.hasMoreElements(); ) {");
    outState.indent();
    outState.iprintln("String name = (String) names.nextElement();");

    // loop through all properties until name matches (case-insens)
    outState.iprintln("for (int i = 0; i < props.length; i++) {");
    outState.indent();

    // get the values for the parameter specified by the name
    outState.iprintln("if (name.equalsIgnoreCase( props[i].getName())) {");
    outState.indent();
    outState.iprintln("String[] values = request.getParameterValues( name);");
    // only set the property if there is at least one value
    outState.iprintln("if ((values != null) && (values.length > 0)) {");
    outState.indent();
    // test for indexed property...
    outState.iprintln("if (props[i] instanceof IndexedPropertyDescriptor) {");
    outState.indent();
    // if it's an indexed property,
    // then call indexed setter
    outState.iprintln("IndexedPropertyDescriptor idxProp = "
        + "(IndexedPropertyDescriptor) props[i];");

    // only String indexed properties are set
    outState.iprintln("if (idxProp.getIndexedPropertyType()."
        + "equals( String.class)) {");
    outState.indent();
    outState.iprintln("Method m = idxProp.getIndexedWriteMethod();");
    // invoke setter method for each value
    outState.iprintln("Object[] args = new Object[2];");
    outState.iprintln("for ( int valIdx = 0; valIdx " +
        "< values.length; valIdx++) {");
    outState.indent();
    outState.iprintln("args[0] = new Integer( valIdx);");
    outState.iprintln("args[1] = values[valIdx];");
    outState.iprintln("m.invoke( bean, args);");
    outState.undent();
    outState.iprintln("}");

    // last close-brace of previous idxProp type test...
    outState.undent();
    outState.iprintln("}");

    // outer close-brace from instanceof test
    outState.undent();
    outState.iprintln("}");

    outState.iprintln("else {");
    outState.indent();
    // else try a single setter call -- with value[0]
    outState.iprintln("if (props[i].getPropertyType().equals( String.class)) {");
    outState.indent();
    outState.iprintln("Method m = props[i].getWriteMethod();");

    outState.iprintln("Object[] args = new Object[1];");
    // just use the first element of the values array...

    outState.iprintln("args[0] = values[0];");
    outState.iprintln("m.invoke( bean, args);");

    // closing bracket of the String type test
    outState.undent();
    outState.iprintln("}");

    // closing bracket of setter else
    outState.undent();
    outState.iprintln("}");

    outState.undent();
    outState.iprintln("}");
    outState.undent();
    outState.iprintln("}");
    outState.undent();
    outState.iprintln("}");
    outState.undent();
    outState.iprintln("}");
    outState.undent();
    outState.iprintln("}");
    outState.iprintln("catch( Exception e) {");
    outState.indent();

    // closing bracket of try-catch block
    outState.undent();
    outState.iprintln("}");

    // closing bracket of the function def
    outState.undent();
    outState.iprintln("}");
  }


  /**
   * Writes out the static texts as a nested class.  If a resource output
   * is available, the texts are written there and read back at run time;
   * otherwise they are emitted inline.
   */
  protected void emitStaticTexts( JspEmitState outState) {

    // With no static texts neither the nested class nor its resource file is written.
    Vector texts = outState.getStaticTexts();
    if( texts.size() == 0)
      return;
    if( outState.resOut != null) {
      try {
        // The texts are written to the resource output, and the generated class reads them back at
        // run time from className + ".res".
        OracleJspRuntime.writeTexts( outState.resOut, texts);
        outState.iprintln( "private static class " + STATICTEXT_CLASSNAME + " {");
        outState.indent();
        outState.iprintln( "private static final char text[][]=");
        outState.iprintln( "oracle.jsp.runtime.OracleJspRuntime.readTexts(" +
            STATICTEXT_CLASSNAME + ".class , \"" +
            outState.parms.className + ".res\" );");
        outState.undent();
        outState.iprintln( "}");
        return;
      }
      catch (IOException e) {
        // When writing the resource fails, no static text class is emitted at all.
        e.printStackTrace(System.out);
        return;
      }
    }

    outState.iprintln( "private static class " + STATICTEXT_CLASSNAME + " {");
    outState.indent();
    outState.iprintln( "private static final char text[][]=" +
        "new char[" + texts.size() + "][];");
    outState.iprintln( "static {");
    outState.indent();

    Enumeration e = texts.elements();
    int i = 0;
    while( e.hasMoreElements()) {
      outState.iprintln( "text[" + i + "] = ");
      String content = (String)e.nextElement();
      // Each text becomes a sanitized string literal and is turned into its char array by the
      // static initializer.
      outState.iprintln( "\"" + JspParseTag.sanitizeQuotedString( content) +
          "\".toCharArray();");
      i++;
    }
    // close the static block and class brackets
    outState.undent();
    outState.iprintln( "}");
    outState.undent();
    outState.iprintln( "}");
  }

  /**
   * Returns ch as a Java char literal, escaping quotes, the backslash and common control
   * characters. Example: a newline gives the six characters '\n' with the quotes included.
   */
  public static String charToCode( char ch) {
    switch( ch) {
      case '\'':
        return( "'\\''");
      case '"':
        return( "'\\\"'");
      case '\\':
        return( "'\\\\'");
      case '\n':
        return( "'\\n'");
      case '\r':
        return( "'\\r'");
      case '\t':
        return( "'\\t'");
      case '\f':
        return( "'\\f'");
      case '\b':
        return( "'\\b'");
      default:
        return( "'" + ch + "'");
    }
  }

  protected void emitHotLoad( JspEmitState outState) {
    if( !outState.parms.hotload)
      return;

    boolean hasStaticText = (outState.getStaticTexts().size() > 0);
    outState.iprintln("public static void __jsp_hotload_class() {");
    // The static text class is saved only when it exists, since emitStaticTexts skips it when
    // there is no text.
    if( hasStaticText) {
      outState.indent();
      outState.iprintln( "oracle.aurora.vm.HotLoader.save(__jsp_StaticText.class);");
      outState.undent();
    }
    outState.iprintln("}");
    outState.iprintln("public static void main(String args[]) {");
    outState.indent();
    outState.iprintln("__jsp_hotload_class();");
    outState.undent();
    outState.iprintln("}");
  }
}
