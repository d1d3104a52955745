/*
 * Translates JSP pages stored as resources in a database schema into Java or SQLJ source. Each
 * result is loaded into that schema through LoadJava, and each page other than the global imports
 * .jsa file is published as a servlet through PublishServlet. Options come either from an argument
 * array parsed into fields or from the bean setters called before invoke or goPublish. translate
 * resolves the schema and builds one class loader and one parameter set in setupCommonParms, runs
 * the .jsa file first, then sends every other page through prepareAndTranslate. The errorStatus
 * field carries failures between steps, and callers check it after each call and return early.
 */
package oracle.jsp.tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.naming.NamingException;

import oracle.aurora.mts.http.admin.PublishServlet;
import oracle.aurora.namespace.shell.ToolImpl;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.OracleClassLoader;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;
import oracle.aurora.server.tools.loadjava.DatabaseOptions;
import oracle.aurora.server.tools.loadjava.LoadJava;
import oracle.aurora.server.tools.loadjava.ToolsException;
import oracle.jsp.parse.Jsp2JavaParms;
import oracle.jsp.parse.JspEncodingException;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.parse.OracleJsp2Java;
import oracle.jsp.util.JspUtil;

import sun.io.CharacterEncoding;

/**
 * The JspcJServer class translates JSP sources stored in the database into
 * java (or sqlj) sources, loads the translated sources into the database
 * with loadjava, and then publishes them as servlets.
 */

public class JspcJServer extends ToolImpl
{
  public static final String SQLJ_TRANSLATOR = "sqlj_translator";
  /**
   * Target extensions: .sqljsp sources, and pages whose translation reports SQLJ output, are
   * loaded as .sqlj, other pages as .java, and the hot-load resource buffer as .res.
   */
  public static final String SQLJ_EXTENSION = "sqlj";
  public static final String RES_EXTENSION = "res";
  public static final String SQLJSP_EXTENSION = "sqljsp";
  public static final String JAVA_EXTENSION = "java";

  // files with this extension is treated as global imports file
  private static final String GLOBALS_EXT = "jsa";
  // folder seperator in file name string
  private static final char FILE_SEP = '/'; 


  /**
   * Codes kept in errorStatus and returned by translate; zero means success and every failure code
   * is negative.
   */
  public static final int SUCCESS = 0;          //success
  public static final int JSP_ERROR = -1;       //translation error
  public static final int SQLJ_ERROR = -2;      //SQLJ error
  public static final int JAVAC_ERROR = -3;     //loadjava error
  public static final int ARG_ERROR = -4;       //bad argument
  public static final int FILE_ERROR = -5;      //cannot read source file
  public static final int DB_ERROR = -6;        //db error
  public static final int PUBLISH_ERROR = -7;   //publish error


  private Properties m_options;
  private boolean verbose = false;
  private boolean debug = false;

  /**
   * Encoding each page is first read and written with; the -encoding option checks it, and
   * jspTranslate checks it again for each file.
   */
  private String givenEncoding = "ISO-8859-1";
  private String extend;
  private String implement;
  private String imports;
  private String givenPackageName;
  /**
   * Recomputed for every file by setupFileParms, from givenPackageName when set and otherwise from
   * the source path.
   */
  private String packageName = "";
  private String className;
  private ClassLoader classLoader;
  private String pagePath;

  private boolean genLineInfo = false;
  private boolean hotload = false;
  private boolean noCompile = false;

  // schema defaults to the current schema
  private String user;               
   
  // servlet name defaults to the class name
  private String  givenServletName;    

  // resolver defaults to ((* user) (* PUBLIC))
  private String resolverSpec; 

  /**
   * State of the file being processed; prepareAndTranslate and setupFileParms overwrite these
   * fields for each page.
   */
  private String srcFile;
  /**
   * Slash-separated name under which the translated source is loaded, ending in .java or .sqlj;
   * resFile is the same name ending in .res.
   */
  private String outFile;
  private String resFile;
  private PrintWriter out;
  private InputStreamReader instr;
  private OutputStreamWriter outstr;
  /**
   * Holds the translated source bytes until loadTranslated sends them to LoadJava; setupInOut
   * allocates a fresh buffer for each file.
   */
  private ByteArrayOutputStream ostr;

  /**
   * Resource output of the translator; it exists only when hotload is on and is null otherwise.
   */
  private ByteArrayOutputStream rstr;
  private String givenVPath;               //vpath defaults to the source file path
  /**
   * Servlet context that publishServlet passes to PublishServlet unless -context or setContext
   * replaces it.
   */
  private String context = "/webdomains/contexts/default";
  private boolean givenStatelessFlag = false;

  /**
   * Shared by all files: setupCommonParms fills the common fields once, and setupFileParms
   * overwrites the per-file fields before each translation.
   */
  private Jsp2JavaParms parms = new Jsp2JavaParms();
  private OracleJsp2Java pageTranslator;
  
  /**
   * After a successful translation, jspTranslate replaces an entry with its output file name, so
   * getJspFile then returns that name.
   */
  private String [] jspFileList;
  private int numFiles;
  /**
   * Index of the .jsa entry in jspFileList, or -1 when there is none; readFileList allows at most
   * one.
   */
  private int globalFile = -1;

  private int errorStatus = SUCCESS;

  // helpdone defaults to false
  private boolean helpDone = false;                      
 
 private static final String MSG_FILE =  "oracle.jsp.tools.LocalStrings";
  /**
   * Message bundles are loaded when the class initialises; every getString call on a missing key
   * throws MissingResourceException.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle (MSG_FILE);

 private static final String MSG1_FILE =  "oracle.jsp.app.LocalStrings";
  private static ResourceBundle msgs1 = ResourceBundle.getBundle (MSG1_FILE);

   // constructor
  public JspcJServer()
  {
    // This writer flushes on println, while the writers made by main and goPublish rely on
    // explicit flush calls.
    out = new PrintWriter(System.out, true);
  }

  public JspcJServer( PrintWriter out)
  {
    this.out = out;
  }

  public static void main(String[] args)
  {
    // Any exception is printed to the same writer, so errors appear with the normal output.
    JspcJServer jtool = new JspcJServer( new PrintWriter(System.out));
    try
    {
      jtool.translate(args);
      jtool.out.flush();
    }
    catch (Exception e)
    {
      e.printStackTrace(jtool.out);
      jtool.out.flush();
    }
  }
// Redirects output to the given writer and translates
//
  public void goPublish( Writer listener)
  {
    // translate(null) skips argument parsing, so the file and options must already be set through
    // the bean setters.
    this.out = new PrintWriter(listener);
    this.translate(null);
  }
  public void invoke() throws NamingException
  {
    translate(null);
    out.flush();
  }
 /**
  * Looks up the page's generated class by its package-qualified name in the schema held in user.
  */
 private Class getJspClass() throws  ClassNotFoundException
    {
    Class cls = null;
    
    String q;
    if ( packageName == null || packageName.length() == 0)
    {
      q = className;
    }
    else
      q = packageName +"." + className;
    return DbmsJava.classForNameAndSchema (q, user);
    }
  /**
   * Runs only with -hotload. It creates an instance with the no-argument constructor and calls the
   * public no-argument method __jsp_hotload_class. Any exception is printed to standard error and
   * leaves errorStatus unchanged, so a hook failure never stops publishing.
   */
  private void callHotLoadMainMethod()
    {
     if ( !hotload) return;

      try{
      Class cls = getJspClass ();
      if( cls == null)
        return;

      Object obj = null;
      obj = cls.newInstance( );
      if( obj == null)
        return;

      Method m = cls.getMethod( "__jsp_hotload_class", null);
      if( m == null)
        return;

      m.invoke( obj, null);

    if ( !verbose)
      return;
    out.println( cls.getName() + msgs.getString("hotloaded"));

     }
    catch (Exception e) 
      {
        e.printStackTrace( );
      }
    }

  /**
   * Returns the parse or setup error code when one occurs. Otherwise it returns the code of the
   * last page that failed, or SUCCESS. Example: if a.jsp fails to parse and b.jsp succeeds, the
   * result is JSP_ERROR and numFiles counts only b.jsp.
   */
  public int translate( String[] argv)
  {
    // parse the args
    if ( argv != null )
    {
      parseArgs(argv);
    
      if (errorStatus != SUCCESS)
      {
        return errorStatus;
      }
    }
  
    if (user == null)
    {
        // The schema must be known before setupCommonParms, because the resolver spec and class
        // loader are built from it.
        user = Schema.currentSchema().toString();
    }
      

    if (jspFileList == null || jspFileList.length == 0)
    {
		printLongHelp();
		errorStatus = FILE_ERROR;
		return errorStatus;
    }
    
    // setup parms stuff which stays constant throughout
    setupCommonParms();
    if (errorStatus != SUCCESS)
    {
      return errorStatus;
    }

    //step 1: translate the global import file first, if it exists

    if( globalFile != -1)
    {
      // The .jsa file is translated and loaded before any page, and a failure here ends the run
      // before any page is processed.
      prepareAndTranslate( globalFile);
      
      if (errorStatus != SUCCESS)
      {
		return errorStatus;
      }
      ++numFiles;
    }
 
    int failedStatus = SUCCESS;
    for ( int i = 0;  i < jspFileList.length; i++)
    {
      //dont process global file twice
      if( i == globalFile)
        continue;
        
      //step 2: do JSP translation on next JSP file
      prepareAndTranslate( i);

      if (errorStatus != SUCCESS)
      {
		out.println( "Error/Warnings (code " + errorStatus + "):" + jspFileList[i]);
		// The status is cleared after each failed page, so one bad file does not stop the
		// remaining ones; the failure is kept for the result. A failed file is not added to
		// numFiles.
		failedStatus = errorStatus;
		errorStatus = 0;
		continue;	
      }
      ++numFiles;
      
    }
    
    // A failed page's code takes precedence over success, so the count message prints only when
    // every page succeeded.
    if (failedStatus != SUCCESS)
		return failedStatus;
    if ( verbose)
      out.println(MessageFormat.format(msgs.getString("jsp_translate"), new Integer(numFiles)));

    return errorStatus;
  }


  /**
   * Example: package shop and class Cart become shop.Cart, then shop/Cart.class, before
   * JspUtil.replaceTargetExtension sets the .sqlj or .java target. resFile is derived from that
   * result, so it shares its base name.
   */
  private int prepareAndTranslate( int idx)
  {
	  srcFile = jspFileList[idx];
	  //Reset the file parms for the current jsp file
	  setupFileParms();
    // reconfigure output file path based on class name (if package name was overriden)
    if ( packageName == null || packageName.length() == 0)
    {
      outFile = className;
    }
    else
      outFile = packageName +"." + className;

    outFile = outFile.replace( '.', FILE_SEP)+".class";

    // Determine translation target language for file path to be used in loadjava
    if( srcFile.endsWith( SQLJSP_EXTENSION))
      outFile = JspUtil.replaceTargetExtension( outFile, SQLJ_EXTENSION);     
    else
      outFile = JspUtil.replaceTargetExtension( outFile, JAVA_EXTENSION);     
    
    resFile = JspUtil.replaceTargetExtension( outFile, RES_EXTENSION);
    
    if (errorStatus != SUCCESS)
    {
      return errorStatus;
    }

    jspTranslate(idx, givenEncoding);

    // An error from translation or loading stands even when an older class of that name is in
    // the schema, so the file is neither hot-loaded nor published.

    if (errorStatus == SUCCESS)
    {
      // run the hot-load hook of the loaded class, if requested
      callHotLoadMainMethod();

      // publish the file
      if (verbose)
        out.println(msgs.getString("publishing"));
      
      // dont publish global imports file
      if ( idx != globalFile)
      {
        publishServlet();
        if (verbose && (errorStatus == SUCCESS))
          out.println(msgs.getString("publish_succeeded"));
      }
    }
    if ( verbose)
      out.println();


    // errorStatus == SUCCESS on success;
    return errorStatus;
 }
      

  /**
   * Example: schema APP, package shop, class Cart, with no -servletName or -vpath, gives class
   * name APP:shop.Cart, servlet name shop.Cart and the source path as virtual path.
   */
  private void  publishServlet ()
  {
    String  q, vpath, sname, cname;

    if ( packageName == null || packageName.length() == 0)
      q = className;
    else
      q = packageName + "." + className;

    // -vpath <path>  give source file path if no vpath given
    if ( givenVPath == null)
    vpath = srcFile;
    else
    vpath = givenVPath;
                     
    // servlet name defaults to the fully qualified class name
    if ( givenServletName == null )
    sname = q; 
    else
    sname = givenServletName;
        
    // class name is qualified with the schema
    cname = user + ':' + q; 
 
    try
    {
      if (verbose)
      {
        out.println(msgs.getString("publish_param"));
        out.println("context = " + context );
        out.println("virtualpath = " + vpath);
        out.println("servletName = " + sname);
        out.println("className = " + cname);
        out.println("stateless = " + givenStatelessFlag);
      }
      
      PublishServlet jps = new PublishServlet( context, sname, cname, vpath, givenStatelessFlag);
      jps.initializeFrom( this);
      jps.invoke( );
    }
    catch (Exception e)
    {
       // Every exception from building or invoking the publisher becomes PUBLISH_ERROR, and
       // processing moves on to the next page.
       errorStatus = PUBLISH_ERROR;
       out.println(msgs.getString("publish_error"));
       out.println(e.getMessage());
    }
  }

  /** parseArgs
   * process arguments 
   * @param args user provided argument list
   */
  public void parseArgs(String[] args)
  {
    int    i;

    for (i = 0; i < args.length; i++)
    {
      i = processOptions(args, i);
      if (errorStatus != SUCCESS)
      {
        return;
      }
    }
  }


  /**
   * Option names match in any case. Options that take a value consume it with args[++i], so a
   * missing value throws ArrayIndexOutOfBoundsException and yields ARG_ERROR. The first
   * source-file name ends option parsing.
   */
  private int processOptions(String[] args, int i)
  {
    try
    {
      if (args[i].equalsIgnoreCase("-debug"))
        genLineInfo = true;
      else if (args[i].equalsIgnoreCase("-encoding"))
      {
        givenEncoding = args[++i];
        // A null canonical name marks the encoding as unknown to the runtime.
        if ( CharacterEncoding.aliasName( givenEncoding) == null)
        {
          out.println(MessageFormat.format
          (msgs1.getString("bad_encoding"), "sources", givenEncoding));
          errorStatus = ARG_ERROR;
        }
      }
      else if (args[i].equalsIgnoreCase("-extend"))
        extend = args[++i];
      else if (args[i].equalsIgnoreCase("-usage") || 
               args[i].equalsIgnoreCase("-help"))
        printLongHelp();
      else if (args[i].equalsIgnoreCase("-h"))
        printShortHelp();
      else if (args[i].equalsIgnoreCase("-d"))
        printDescription();
      else if (args[i].equalsIgnoreCase("-implement"))
        implement = args[++i];
      else if (args[i].equalsIgnoreCase("-packageName"))
        givenPackageName = args[++i];
      else if (args[i].equalsIgnoreCase("-schema"))
      {
		  // The schema name is upper-cased here and in setSchema, so lookups and the resolver spec
		  // always see the upper-case form.
		  user = args[++i];
		  if (user != null)
			  user = user.toUpperCase();
      }
      else if (args[i].equalsIgnoreCase("-hotload"))
        hotload = true;
      else if (args[i].equalsIgnoreCase("-resolver"))
        resolverSpec = args[++i];
      else if (args[i].equalsIgnoreCase("-servletName"))
        givenServletName = args[++i];
      else if (args[i].equalsIgnoreCase("-verbose"))
        verbose = true;
      else if (args[i].equalsIgnoreCase("-version") ||
               args[i].equalsIgnoreCase("-v") ||
               args[i].equalsIgnoreCase("-showVersion"))
        printVersion();
      else if (args[i].equalsIgnoreCase("-context"))
        context = args[++i];
      else if (args[i].equalsIgnoreCase("-vpath") ||
               args[i].equalsIgnoreCase("-virtualpath"))
        givenVPath = args[++i];
      else if (args[i].equalsIgnoreCase("-stateless"))
        givenStatelessFlag = true;
      else if (isSource(args[i]))
      {
		  i = readFileList(args, i);
      }
      else
      {
        out.println(MessageFormat.format(msgs.getString("bad_option"), args[i]));
        errorStatus = ARG_ERROR;
      }
    }
    catch (ArrayIndexOutOfBoundsException e)
    {
      out.println(msgs.getString("bad_opt_list"));
      errorStatus = ARG_ERROR;
    }
    catch (Exception e)
    {
      out.println(msgs.getString("option_error") + e);
      errorStatus = ARG_ERROR;
    }
    return i;
  }


  private void printDescription()
  {
    out.println(msgs.getString("print_desc"));
  }


  private void printShortHelp()
  {
    out.println(msgs.getString("usage") + "publishjsp <options> < file list> ");
    out.println(msgs.getString("help"));
  }


  /**
   * Also printed when translate finds no files, in which case translate returns FILE_ERROR.
   */
  private void printLongHelp()
  {
    if (helpDone)
      return;
    
    helpDone = true;
    out.println(msgs.getString("usage") + " publishjsp <options> <JSP resource> ");
    out.println(msgs.getString("options"));
    out.println("  -context <context>           " + msgs.getString("context"));
    out.println("  -extend <class name>         " + msgs.getString("extend"));
    out.println("  -implement <class name>      " + msgs.getString("implement"));
    out.println("  -hotload                     " + msgs.getString("hotload"));
    out.println("  -packageName <package name>  " + msgs.getString("package"));
    out.println("  -resolver <resolver>         " + "Resolver spec for class loading");
    out.println("  -schema <schema>             " + msgs.getString("schema"));
    out.println("  -servletName <name>          " + msgs.getString("servletname"));
    out.println("  -showVersion                 " + msgs.getString("version"));
    out.println("  -stateless                   " + msgs.getString("stateless"));
    out.println("  -usage                       " + msgs.getString("print_usage"));
    out.println("  -verbose                     " + msgs.getString("verbose"));
    out.println("  -virtualpath <path>          " + msgs.getString("virtualpath"));
  }


  private void printVersion()
  {
    out.println(msgs.getString("print_version") + "1.1.0.0.0");
  }


  /**
   * Only the listed suffixes count: .jsp, .sqljsp and .jsa in all-lower or all-upper case, and
   * .sqlj and .java in lower case only, so a name such as page.Jsp is reported as a bad option.
   */
  private boolean isSource(String filename)
  {
     if ( filename.endsWith(".sqlj") || filename.endsWith(".java") ||
          filename.endsWith(".jsp") ||  filename.endsWith(".JSP") ||
          filename.endsWith(".sqljsp") ||
          filename.endsWith(".SQLJSP") ||
          filename.endsWith(".jsa") ||
          filename.endsWith(".JSA") )
    {
      return true;
    }
    return false;
  }


  /* readFileList()
   * takes all remaining arguments as the list of files to process
   */
  private int readFileList(String[] args, int pos)
  {
    int size = args.length - pos;

    jspFileList = new String[size];

    for (int i = 0; i < jspFileList.length; i++)
    {
      //read the user real arguments, if some
      jspFileList[i] = args[pos++];
   
      if (errorStatus != SUCCESS)
      {
        return errorStatus;
      }
      else if( jspFileList[i].endsWith( ".jsa"))
      {
        if ( globalFile != -1)
        {
          out.println( msgs.getString("many_globals"));
          errorStatus = ARG_ERROR;
          return errorStatus;
        }
        globalFile = i;
      }
    }
    return args.length;
  }


  /**
   * When the stripped target path is "/", parms.pagePath keeps the value it had for the previous
   * file.
   */
  private void setupFileParms()
  {
    parms.sourceFileName = srcFile;
    if ( givenPackageName == null)
    packageName = JspUtil.getPackageNameFromRelPath( srcFile, FILE_SEP);
    else
    packageName = givenPackageName;

    className = JspUtil.getClassNameFromRelPath( srcFile, FILE_SEP); 
 
    parms.packageName = packageName;
    parms.className = className   ;
    
    parms.extend = this.extend;
    parms.implement = this.implement;
    parms.imports = null;
    String t = JspUtil.stripTarget( srcFile, FILE_SEP);
    if ( !t.equals("/"))
      parms.pagePath = t;
  }

  /**
   * With no resolver given, schema APP yields ((* APP) (* PUBLIC)). A given spec ((* X)) is
   * trimmed and loses its first and last character, yielding ((* APP) (* X)), so a given spec must
   * be wrapped in outer parentheses.
   */
  private void setupCommonParms()
  {
    parms.globalInfo =  null;
    parms.debugOut =  null;
    parms.genLineInfo =  genLineInfo;
    parms.hotload =  hotload;

    pageTranslator = new OracleJsp2Java( );
    // the user's schema always comes first in the resolver spec
    if( resolverSpec == null)
    resolverSpec = "((* " +user + ") (* PUBLIC))";
    else
    {
    String s = resolverSpec.trim();
    s = s.substring( 1, s.length()-1);
    resolverSpec = "((* " +user + ") " + s + ")";
    }
    try
    {
      // This loader both reads the JSP sources in setupInOut and serves as the translator's class
      // loader.
      parms.classLoader = OracleClassLoader.get(new Resolver(resolverSpec), 
                                                Schema.lookup(user), false, false, null);

      if ( parms.classLoader == null)
      {
        out.println(msgs.getString("no_classloader") + user);
        errorStatus = DB_ERROR;
        return;
      }

      parms.resourceProvider  = new JspDatabaseResourceProvider( parms.classLoader); 
      if( parms.resourceProvider == null)
      {
      out.println(msgs.getString("no_res_provider"));
      errorStatus = DB_ERROR;
      return;
      }
    }
    catch (InvalidResolverPatternException e)
    {
      out.println(msgs.getString("invalid_resolver") + e.getMessage());
      errorStatus = DB_ERROR;
      return;
    }
    catch (SchemaNotFoundException e)
    {
      out.println(msgs.getString("invalid_schema") + e.getMessage());
      errorStatus = DB_ERROR;
      return;
    }


    
  }
  

  /**
   * The canonical encoding name sets up the streams and LoadJava, while parms.encoding keeps the
   * name as given. A JspEncodingException makes this method run again with the encoding the page
   * declares. Parse and I/O errors put the source name back into jspFileList.
   */
  private void jspTranslate(int idx, String encoding)
  {
    try
    {
      if (verbose)
		out.println(MessageFormat.format(msgs.getString("file_msg"), srcFile));


      String enc = null;
      if (encoding != null)
      {
		enc = CharacterEncoding.aliasName(encoding);
      
        if (enc == null)
        {
		  out.println(MessageFormat.format
		    (msgs1.getString("bad_encoding"), "sources", encoding));
		  errorStatus = ARG_ERROR;
		  return;
        }
      }
 
 
 
      parms.encoding = encoding;
 

      setupInOut( enc);

      if (errorStatus != SUCCESS)
      {
		return;
      }

      int retVal = 0;
      boolean fileIsGlobals = srcFile.endsWith( GLOBALS_EXT);
	  if( fileIsGlobals)
        retVal = pageTranslator.transform( parms, instr, outstr, rstr,1);
      else retVal = pageTranslator.transform( parms, instr, outstr, rstr,0);
      // A result of 1 means the translation produced SQLJ, so a .jsp page is loaded with a .sqlj
      // name, while .sqljsp pages already have that extension.
      if( retVal == 1 && !srcFile.endsWith( SQLJSP_EXTENSION))
      {
      outFile = JspUtil.replaceTargetExtension( outFile, SQLJ_EXTENSION);        
      }
      jspFileList[idx] = outFile;

      byte[] bytearray = ostr.toByteArray();

      loadTranslated(outFile, enc, bytearray);

      if (hotload && (rstr != null))
      {
		byte [] res = rstr.toByteArray();
	    // Resource bytes are loaded only in hot-load mode, under resFile and with no encoding set.
	    loadTranslated(resFile, null, res); //resource file is loaded without an encoding
      }
    }
    catch (JspEncodingException e)
    {
      jspTranslate(idx, e.getSpecifiedEncoding());
    }
    catch (JspParseException e)
    {
      out.println(MessageFormat.format(msgs.getString("parse_error"), srcFile));
      out.println(e);
      errorStatus = JSP_ERROR;
      //restore the original source name
      jspFileList[idx] = srcFile;
    }
    catch (FileNotFoundException e)
    {
      out.println(MessageFormat.format(msgs.getString("no_file"), e.getMessage()));
      errorStatus = FILE_ERROR;
      jspFileList[idx] = srcFile;
    }
    catch (IOException e)
    {
      out.println(MessageFormat.format(msgs.getString("file_io_err"), srcFile));
      out.println(e.getMessage());
      errorStatus = FILE_ERROR;
      jspFileList[idx] = srcFile;
    }
  }
  


  /**
   * Builds a new LoadJava for each file. It resolves against resolverSpec into the user schema
   * with forced loading, and the bytes are added as an in-memory stream named fname. A failure
   * from processFinish sets JAVAC_ERROR. A failure to parse the database options is only printed.
   */
  private void loadTranslated(String fname, String encoding, byte[] ba)
  {
    LoadJava lj = new LoadJava();
    
    lj.setOutput(out);
    lj.setResolve(true);
    lj.setResolver(resolverSpec);
     lj.setSchema(user);
    lj.setVerbose(verbose);
    lj.setForceLoading(true);

    if( encoding != null)
    	lj.setEncoding( encoding);

    DatabaseOptions dbOptions = new DatabaseOptions();
    try
    {
      dbOptions.parseArgs( new String[]{ "-kprb"});
    }
    catch (ToolsException e)
    {
      out.println(msgs.getString("db_conn_error") + e.getMessage());
    }
    lj.setDatabase(dbOptions);

    if( verbose)
		out.println( msgs.getString("calling_loadjava_file") + fname);

    ByteArrayInputStream is = new ByteArrayInputStream( ba);
    lj.add(  is, fname);
    try
    {
      if (verbose)
      {
		out.println();
		out.println(msgs.getString("calling_loadjava"));
      }
      lj.processFinish();
    }
    catch (ToolsException e)
    {
      errorStatus = JAVAC_ERROR;
      out.println(msgs.getString("loadjava_exception") + e.getMessage());
    }
  }




  /**
   * Reads the source as a resource through the schema class loader; a null stream means the file
   * is not found in that schema, and the code is DB_ERROR.
   */
  private void setupInOut( String encoding)
  {
    try
    {
      InputStream is = parms.classLoader.
        getResourceAsStream( srcFile);
      if ( is == null)
      {
        out.println(msgs.getString("cannot_find_jsp_a") + srcFile + " "
		 + msgs.getString("cannot_find_jsp_b") + user);
        errorStatus = DB_ERROR;
        return;
      }

      ostr = new ByteArrayOutputStream( );
      //rstr should be initialized only if hotload is desired
      if( hotload)
      rstr = new ByteArrayOutputStream( );
      else rstr = null;
      // without an encoding the platform default is used
      if( encoding != null)
      {
	    instr = new InputStreamReader( is, encoding);
	    outstr = new OutputStreamWriter( ostr, encoding);
      }
      else
      {
		instr = new InputStreamReader( is);
	    outstr = new OutputStreamWriter( ostr);
      }
    }
    catch (UnsupportedEncodingException e)
    {
      out.println(MessageFormat.format(msgs1.getString("bad_encoding"), "sources", encoding));
      errorStatus = FILE_ERROR;
      return;
    }
    catch (IOException e)
    {
      out.println(MessageFormat.format(msgs.getString("file_io_err"), srcFile));
      out.println(e.getMessage());
      errorStatus = FILE_ERROR;
      return;
    }
  }

  // Methods for creating JspcJServer as a bean 
  
  public void validateArgs() {
    //intentionally empty
  }

  /**
   * Upper-cases the schema name, as the -schema option does.
   */
  public void setSchema(String schema) {
    user = schema;
	if (user != null)
		user = user.toUpperCase();
  }

  public String getSchema() {
    return user;
  }

  public void setContext(String context) {
     this.context = context;
  }

  public String getContext() {
    return context;
  }
  
  public void setVPath(String vpath) {
    givenVPath = vpath;
  }

  public String getVPath() {
    return givenVPath;
  }

  public void setStatelessFlag(boolean stateless) {
    givenStatelessFlag = stateless;
  }

  public boolean getStatelessFlag() {
    return givenStatelessFlag;
  }

  public void setEncoding(String encoding) {
    givenEncoding = encoding;
  }

  public String getEncoding() {
    return givenEncoding;
  }

  /**
   * setupFileParms recomputes packageName for each file from givenPackageName or the source path,
   * so this value is replaced when translation runs.
   */
  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setServletName(String servletName) {
    this.givenServletName = servletName;
  }

  public String getServletName() {
    return givenServletName;
  }

  /**
   * Only the text true, in any case, changes the flag; all other values leave verbose as it was.
   */
  public void setVerbose(String vb) {
    if (vb.equalsIgnoreCase("true"))
      verbose=true;
  }

  public boolean getVerbose() {
    return verbose;
  }
  
  public void setDebug(String db) {
    if (db.equalsIgnoreCase("true"))
      debug=true;
  }
  
  public boolean getDebug() {
    return debug;
  }

  /**
   * The spec must keep outer parentheses, because setupCommonParms drops its first and last
   * characters when it adds the schema entry.
   */
  public void setResolver(String rs) {
    resolverSpec = rs;
  }
  
  public String getResolver() {
    return resolverSpec;
  }

  public String getJspFile() {
    //only return the first file entry in jspFileList
    return jspFileList[0];
  }

  /**
   * Replaces the whole file list with one entry; globalFile is set only by readFileList.
   */
  public void setJspFile(String jf) {
    jspFileList = new String [1];
    jspFileList[0] = jf;
  }
}
