/*
 * Translates JSP, SQLJSP and global application (.jsa) sources given on the command line into Java
 * or SQLJ source, then compiles the generated sources either with the SQLJ translator or with
 * javac. translate drives a fixed order: processArgs parses options and the trailing file list,
 * initAppRootResource prepares the input and output filesystem resources, setupParms builds the
 * shared translator parameters, jspTranslate runs once per file with the global file first, and
 * sqljTranslate or javaCompile finishes the run. The phases share state through instance fields.
 * errorStatus is checked after each phase and becomes the return value. jspFileList is overwritten
 * in place with the paths of the generated sources, pagesJdkEncoding records each page's encoding,
 * and callSqlj switches the final step to SQLJ.
 */
package oracle.jsp.tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.ResourceBundle;

import oracle.jsp.parse.Jsp2JavaParms;
import oracle.jsp.parse.JspEncodingException;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.parse.OracleJsp2Java;
import oracle.jsp.util.JspUtil;

import sqlj.tools.Sqlj;

import sun.io.CharacterEncoding;
import sun.tools.javac.Main;

/**
 *  The JSP command line translator.
 */
public class Jspc
{
  /** Translator class  */
  public static final String SQLJ_TRANSLATOR="sqlj_translator";
  /** Sqlj file extension */
  public static final String SQLJ_EXTENSION="sqlj";
  /** Sqljsp file extension */
  public static final String SQLJSP_EXTENSION="sqljsp";

  /** Java file extension */
  public static final String JAVA_EXTENSION="java";
  /** Res file extension */
  public static final String RES_EXTENSION = "res";
  
  /**
   * Suffix that marks a global application file. jspTranslate passes isGlobal 1 to the page
   * translator for a source whose name ends with it, and 0 for any other source.
   */
  private static final String GLOBALS_JSA="globals.jsa";

  /**
   * Loaded with Class.forName only to check that the SQLJ translator is on the classpath before
   * Sqlj.statusMain is called.
   */
  private static final String DEFAULT_SQLJ_TRANSLATOR="sqlj.framework.ide.Translator";

  /** Success flag  */
  public static final int SUCCESS = 0;
  /** JSP error flag */
  public static final int JSP_ERROR = -1;
  /** SQLJ error flag */
  public static final int SQLJ_ERROR = -2;
  /** Java compiler error flag  */
  public static final int JAVAC_ERROR = -3;
  /** Argument error */
  public static final int ARG_ERROR = -4;
  /** File error */
  public static final int FILE_ERROR = -5;

  /** Translator options */ private Properties m_options; // not used yet

  // arguments stored from the command line
  /** Verbose output */ private boolean verbose = false;
  /** Default input file encoding */ private String encoding = "ISO-8859-1";
  /** Input file encoding for each JSP page */ private String[] pagesJdkEncoding;
  /** Name of superclass */ private String extend;
  /** Name of implemented interface */ private String implement;
  /** List of java import packages */ private String imports;
  /** Package name for generated code */ private String packageName = "";
  /** Class name for generated code */ private String className;
  /** Alternate classloader (ignore, for now) */ private ClassLoader classLoader;
  /** Additional classpath (to append) */ private String addclasspath;
  /** Generate debugging info */ private boolean genLineInfo = false;
  /** Generate runtime-loaded (rather than compiled) page */ private boolean hotload = false;
  /** Generate and use resources instead of classes (web apps) */ private boolean extres = false;
  /** Do not compile generated Java */ private boolean noCompile = false;
  /** Evaluated arguments for SQLJ compiler  */ private String[] sqljArgList = new String[0];
  /** Path to compiled classes */ private String outBinPath = ".";
  /** Path to Java source files */ private String outSrcPath = ".";
  /** Path to JSP source files */ private String appRoot = ".";
  /** Classpath for SQLJ and JAVAC */ private String classpath;

  /**
   * Input resource rooted at appRoot; the other two are rooted at outBinPath and outSrcPath. All
   * three are created in initAppRootResource, which must run before any page is translated.
   */
  private JspcFilesystemResource incResource;
  private JspcFilesystemResource outBinResource;
  private JspcFilesystemResource outSrcResource;

  /**
   * A single parameter object is reused for every page: setupParms fills the shared fields once,
   * and jspTranslate overwrites the per-page fields before each transform call.
   */
  private Jsp2JavaParms parms;
  private OracleJsp2Java pageTranslator;
  /**
   * Holds the source paths as typed. After a page is translated its entry becomes the absolute
   * path of the generated .java or .sqlj file, and sqljTranslate later rewrites .sqlj entries to
   * .java.
   */
  private String[] jspFileList;
  /**
   * Counts only pages that were translated successfully; it sizes the argument arrays built for
   * SQLJ and javac.
   */
  private int numFiles;
  /**
   * Set by printLongHelp so that the long help is printed at most once per run, even when -help, a
   * bad option, a bad file and an empty file list all occur together.
   */
  private boolean helpDone = false;
  /**
   * Index in jspFileList of the single .jsa file, or -1 when there is none.
   */
  private int globalFile = -1;
  /**
   * Becomes true once any page is a .sqljsp file or the page translator reports SQLJ code; the
   * whole batch is then compiled through SQLJ instead of javac.
   */
  private boolean callSqlj = false;

  /** Error code (-1 : error while translating Jsp, -2 : error while executing Sqlj, -3 : error while executing Javac, -4 : general error, -5 : File error, 0 : succeeds) */
  private int errorStatus = SUCCESS;

  // 
  // Messages
  // 

  private static final String MSG_FILE = "oracle.jsp.tools.LocalStrings";
  /**
   * Both bundles are loaded when the class is initialized, so a missing bundle makes the class
   * unusable before any argument is read.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private static final String MSG1_FILE = "oracle.jsp.app.LocalStrings";
  /**
   * Supplies the bad_encoding message that is shared with the oracle.jsp.app package.
   */
  private static ResourceBundle msgs1 = ResourceBundle.getBundle(MSG1_FILE);

  /**
   * @param args the argument list
   */
  public static void main(String[] args)
  {
    // The process exit status is translate's result: 0 on success, or one of the negative error
    // codes.
    System.exit(new Jspc().translate(args));
  }

  /** 
   * JspTranslator : Translates JSPs into SQLJ/Java with Sqlj/javac compilers && generates line info, hotloadable page, and external resources   
   * @param args the argument list
   * @return error flag
   * @see Jspc fields  
   */
  public int translate(String[] args)
  {
    processArgs(args);
    if(errorStatus != SUCCESS) {
      return errorStatus;
    }
    // No file list means the arguments were empty or held only options. The long help is printed
    // unless it was already shown; for example, "ojspc -verbose" prints it and still returns
    // SUCCESS.
    if(jspFileList == null) {
      if (helpDone == false) {
        printLongHelp();
      }
      return SUCCESS; // Everything is OK 
    }

    // Prepare filesystem resources
    initAppRootResource();
    if(errorStatus != SUCCESS) {
      return errorStatus;
    }

    // Prepare page translator
    setupParms();
    if(errorStatus != SUCCESS) {
      return errorStatus;
    }

    // Translate the global file first
    if (globalFile != -1) {
      // The global file is translated ahead of every page; the loop below skips its index so that
      // it is not translated twice.
      jspTranslate(globalFile);
    }

    // Translate pages
    for(int i = 0; i < jspFileList.length; i++) {
      if (i != globalFile) { // exclude global file which was already translated
        jspTranslate(i);
      }
    }
    // A failing page does not stop the loop, so errors in all pages are reported, but any error
    // prevents the compile step.
    if (errorStatus != SUCCESS) {
      return errorStatus;
    }

    if(verbose) {
      System.out.println(MessageFormat.format(msgs.getString("jsp_translate"), new Integer(numFiles)));
    }

    // Example: java.class.path "/a.jar" and -addclasspath "lib/x.jar" on a system using ':' as
    // path separator give "/a.jar:lib/x.jar"; this value is passed to both SQLJ and javac.
    if (addclasspath != null) {
      classpath = new StringBuffer(String.valueOf(System.getProperty("java.class.path")))
                  .append(File.pathSeparator).append(addclasspath).toString();
    } else {
      classpath = System.getProperty("java.class.path");
    }

    // Evaluate global variable callSqlj
    if (callSqlj) {
       // SQLJ and javac each receive one -encoding taken from the first page, so every page must
       // have the same encoding. The noCompile setting is handed to SQLJ as -compile=false rather
       // than checked here.
       if (isConsistentPagesJdkEncoding())
       {
         sqljTranslate();
         return errorStatus;
       }
       else {
         System.err.println(msgs.getString("not_consistent_encoding"));
         return SQLJ_ERROR;
       }
    }
    // Call javac
    else {
      // On the javac path, -noCompile stops the run after the Java sources are written.
      if (noCompile) {
        return SUCCESS;
      }
      else if (isConsistentPagesJdkEncoding()) {
        javaCompile();
        return errorStatus;
      }
      else {
        System.err.println(msgs.getString("not_consistent_encoding"));
        return JAVAC_ERROR; 
      }
    }
  }

  /**
   * Returns true when every entry equals the first, where null matches only null. For example,
   * {"ISO8859_1", null} returns false, and a one-element array always returns true. It assumes
   * pagesJdkEncoding was allocated, which processArgs does whenever a file list exists.
   */
  private boolean isConsistentPagesJdkEncoding()
  {
    String temp = pagesJdkEncoding[0];  
    for (int i = 1; i < pagesJdkEncoding.length; i++)
    {
      if (temp == null) {
        if (pagesJdkEncoding[i] != null) { // null == null : OK
          return false;
        }
      }
      else if (!temp.equals(pagesJdkEncoding[i])) {
          return false;
      }
    }
    return true;
  }

  // ------------------------------------------------------------------------
  //  PRIVATE METHODS
  // ------------------------------------------------------------------------

  // --------------------
  //  Options Processing
  // --------------------

  /**
   * Parse the runtime arguments.
   */
  private void processArgs(String[] args)
  {

    // An empty argument list prints the short help and leaves jspFileList null, so translate
    // returns SUCCESS.
    if(args.length == 0) { // help for incorrect usage
      printShortHelp();
      return;
    }

    for(int i = 0; i < args.length; i++) {
      // processOptions returns the index of the last argument it consumed, and the loop's i++
      // moves past it. For example, with {"-d","out","a.jsp"}, the call at 0 consumes two
      // arguments and returns 1, and the call at 2 reads the file list and returns 3, which ends
      // the loop.
      i = processOptions(args, i); // returns index to file list
      if(errorStatus != SUCCESS) {
        return;
      }
    }
    if (jspFileList != null) {
      // Sized to match the file list so that jspTranslate can store each page's encoding alias at
      // the page's own index.
      pagesJdkEncoding = new String[jspFileList.length]; 
    }
  }

  /**
   * Process options and return information
   */
  private int processOptions(String args[], int i) 
  { 
    // Every option that takes a value reads it with args[++i], so an option given last without its
    // value throws ArrayIndexOutOfBoundsException, which is reported below as bad_opt_list.
    try 
    {
      if (args[i].equalsIgnoreCase("-addclasspath")) {
        addclasspath = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-dir") || args[i].equalsIgnoreCase("-d")) {
        outBinPath = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-srcdir")) {
        outSrcPath = args[++i];
      }
      else if (args[i].equalsIgnoreCase("-debug")) {
        genLineInfo = true;
      }
      else if (args[i].equalsIgnoreCase("-hotload")) {
        hotload = true;
      }
      else if (args[i].equalsIgnoreCase("-extres")) {
        extres = true;
      }
      else if (args[i].equalsIgnoreCase("-encoding")) {
        encoding = args[++i];
	// A null alias from CharacterEncoding.aliasName is treated as an unsupported encoding. The
	// option is still stored, but the ARG_ERROR ends argument processing after this option.
	if (CharacterEncoding.aliasName(encoding) == null) {
	  System.err.println(MessageFormat.format(msgs1.getString("bad_encoding"), 
                                                    "sources", 
					            encoding));
	  errorStatus = ARG_ERROR;
        }
      }
      else if (args[i].equalsIgnoreCase("-extend")) {
        extend = args[++i]; 
      }  
      else if (args[i].equalsIgnoreCase("-help") || args[i].equalsIgnoreCase("-h")) { 
        // Printing the help here sets helpDone, so translate does not print it again when no files
        // follow.
        printLongHelp();
      }
      else if (args[i].equalsIgnoreCase("-implement")) {
        implement = args[++i];
      }  
      else if (args[i].equalsIgnoreCase("-appRoot")) {
        appRoot = args[++i]; 
        // A nonexistent path or a plain file sets FILE_ERROR, which stops argument processing.
        checkAppRoot(appRoot);
      }  
      else if (args[i].equalsIgnoreCase("-noCompile")) {
        noCompile = true;
      }
      else if (args[i].equalsIgnoreCase("-packageName")) {
        packageName = args[++i];
      } 
      else if (args[i].startsWith("-S")) { 
        // A following argument that starts with "-" makes this a flag with no value; otherwise
        // that argument is consumed as the value. For example, "-S-warn none" is stored as
        // "-warn=none". A -S option given last makes args[i + 1] throw and is reported as
        // bad_opt_list.
        if (args[i + 1].startsWith("-")) {
          setSqljArg(args[i], null);
        } else {
          // Java evaluates arguments left to right, so the key is args[i] before the increment and
          // the value is the next argument.
          setSqljArg(args[i++], args[i]);
        }
      } 
      else if (args[i].equalsIgnoreCase("-verbose")) {
        verbose = true; 
      }
      else if (args[i].equalsIgnoreCase("-version")) {
        printVersion();
      }
      else if (isSource(args[i])) { // [i] is the first source file
        // The first argument that looks like a source starts the file list, and every argument
        // after it is taken as a file, even one that looks like an option.
        i = readFileList(args, i);
      } 
      else { 
        System.err.println(MessageFormat.format(msgs.getString("bad_option"), args[i]));
        if (helpDone == false) {
          printLongHelp();
        }
        errorStatus = ARG_ERROR;
      } 
    }
    catch(ArrayIndexOutOfBoundsException e) {
      System.err.println(msgs.getString("bad_opt_list"));
      errorStatus = ARG_ERROR;
    } 
    catch(Exception e) {
      // Any other exception during option parsing is printed and also counted as an argument
      // error.
      System.err.println(new StringBuffer(String.valueOf(msgs.getString("option_error"))).append(e).toString());
      errorStatus = ARG_ERROR;
    } 
    return i;
  } 

  // PRIVATE METHODS : HELP PRINTING

  /**
   * Print help for usage errors
   */
  private void printShortHelp()
  {
    System.out.println(new StringBuffer(String.valueOf(msgs.getString("usage"))).
                  append("ojspc <options> < file list> ").toString());
    System.out.println(msgs.getString("help")); // help
  }

  /**
   * Print detailed help.
   */
  private void printLongHelp()
  {
    // Marks help as shown before printing so that callers can test helpDone.
    helpDone = true;
    System.out.println("Usage: ojspc <options> < file list> "); 
    System.out.println(msgs.getString("options"));
    System.out.println(new StringBuffer("  -addclasspath <classpath>    ").append(msgs.getString("classpath")).toString());
    System.out.println(new StringBuffer("  -d <directory>               ").append(msgs.getString("directory")).toString());
    System.out.println(new StringBuffer("  -srcdir <directory>          ").append(msgs.getString("src_directory")).toString());
    System.out.println(new StringBuffer("  -debug                       ").append(msgs.getString("debug")).toString());
    System.out.println(new StringBuffer("  -hotload                     ").append(msgs.getString("hotload")).toString());
    System.out.println(new StringBuffer("  -extres                      ").append(msgs.getString("extres")).toString());
    System.out.println(new StringBuffer("  -extend <class name>         ").append(msgs.getString("extend")).toString());
    System.out.println(new StringBuffer("  -implement <class name>      ").append(msgs.getString("implement")).toString());
    System.out.println(new StringBuffer("  -appRoot <path>              ").append(msgs.getString("approot")).toString());
    System.out.println(new StringBuffer("  -noCompile                   ").append(msgs.getString("nocompile")).toString());
    System.out.println(new StringBuffer("  -packageName <package name>  ").append(msgs.getString("package")).toString());
    System.out.println(new StringBuffer("  -S-<option> <value>          ").append(msgs.getString("sqlj_option")).toString());
    System.out.println(new StringBuffer("  -verbose                     ").append(msgs.getString("verbose")).toString());
    System.out.println(new StringBuffer("  -version                     ").append(msgs.getString("version")).toString());
  }

  /**
   * Print version number.
   */
  private void printVersion()
  {
    System.out.println("Oracle JSP Translator Release 1.1.0.0.0");
  }

  /**
   * Put the input SQLJ argument pair into a String array. 
   */
  private void setSqljArg(String key, String value)
  {
    // Drops the leading "-S" (for example, "-S-warn" becomes "-warn") and appends to a copy one
    // element longer, which keeps the SQLJ options in command-line order.
    String realKey = key.substring(2, key.length()); 
    String[] temp = new String[sqljArgList.length + 1];
       
    int i = 0;
    for (; i < sqljArgList.length; i++) {
      temp[i] = sqljArgList[i]; 
    }
    if (value != null) {
      temp[i] = new StringBuffer(String.valueOf(realKey)).append("=").append(value).toString(); 
    }
    else {
      temp[i] = realKey; 
    }
    sqljArgList = temp; 
  }

  /**
   * Check the "approot" path 
   */
  private void checkAppRoot(String appRoot)
  {
    File temp = new File(appRoot);

    if (!temp.exists()) { 
      System.err.println(MessageFormat.format(msgs.getString("bad_approot_notexist"), appRoot));
      errorStatus = FILE_ERROR;
      return;
    }
    // The path must exist and must not be a regular file; either failure sets FILE_ERROR and
    // leaves the field unchanged.
    if (temp.isFile()) { 
      System.err.println(MessageFormat.format(msgs.getString("bad_approot_notdir"), temp));
      errorStatus = FILE_ERROR;
      return;
    }
    this.appRoot = appRoot;
  }


  // INPUT FILE PROCESSING

  /**
   * Check that the argument is a supported JSP/SQLJ input filesystem resource. 
   * @param bft a filesystem resource
   * @return true if recognized as a JSP/SQLJ input source, false otherwise
   */
  private boolean isSource(String bft)
  {
    // The match is by suffix only and is case-sensitive, except for the upper-case JSP, SQLJSP and JSA
    // forms.
    if(bft.endsWith(".sqlj") ||   
       bft.endsWith(".java") || 
       bft.endsWith(".jsp") ||
       bft.endsWith(".JSP") ||
       bft.endsWith(".sqljsp") ||
       bft.endsWith(".SQLJSP") ||
       bft.endsWith(".jsa") ||
       bft.endsWith(".JSA")   ) {
      return true;
    }
    return false;
  }

  /**
   * Copies every remaining argument from start onward into jspFileList, validating each one. It
   * returns args.length so that the caller's loop ends. After a failed check it returns early with
   * errorStatus set, leaving later entries null, and processArgs then stops.
   */
  private int readFileList(String[] args, int start)
  {
    int len = args.length - start;
    jspFileList = new String[len];
    
    for(int i = 0; i < len; i++) {
      jspFileList[i] = args[start++];

      checkFile(jspFileList[i]);
      if(errorStatus != SUCCESS) {
        return errorStatus;
      }

      // Only the lower-case .jsa suffix marks the global file here, although isSource also accepts
      // .JSA. A second file such as "b.jsa" after "a.jsa" fails with many_globals.
      if (jspFileList[i].endsWith(".jsa")) {
        if (globalFile != -1) { // more than one global file(s)
          System.err.println(msgs.getString("many_globals"));
          errorStatus = ARG_ERROR;
          return errorStatus;
        }
        globalFile = i;
      }
    }
    return args.length;
  }

  private void checkFile(String bft)
  {
    File fri = new File(bft);

    // A missing, non-regular or unreadable file sets FILE_ERROR. The absolute-path check below
    // still runs, so both messages can appear for one file.
    if(!fri.exists() || !fri.isFile() || !fri.canRead()) {
        System.err.println(MessageFormat.format(msgs.getString("bad_file"), bft));
        if (helpDone == false) {
          printLongHelp();
        }
        errorStatus = FILE_ERROR;
    }

    // Because options after the first file are read as files, -appRoot must come before the file
    // list for an absolute file path to be accepted.
    if (appRoot.equals(".") && isAbsolutePath(bft)) {
      System.err.println(msgs.getString("app_root_undefined")); // Files with absolute paths need an explicit appRoot
      errorStatus = FILE_ERROR;
    }
  }

  private boolean isAbsolutePath(String path) 
  {
    if (path == null) {
      return false;
    }
    if (path.length() == 0) { 
      return false;
    }
    // A leading separator counts as absolute, so on Windows "/x.jsp" is not absolute because the
    // separator there is '\\'.
    if (path.charAt(0) == File.separatorChar) {
      return true; 
    }
    // Treats a drive-letter path as absolute only on Windows, and only when it is longer than two
    // characters: "C:\\a.jsp" is absolute, while "C:" alone is not.
    if ((File.separatorChar == '\\') && (path.length() > 2) && (path.charAt(1) == ':')) {
      return true; 
    }
    return false; 
  }

  // --------------------------------------
  // INFRASTRUCTURE/SETUP PRIVATE METHODS
  // --------------------------------------

  /** Creates the filesystem resources for input, binary output, and source output. */
  private void initAppRootResource() 
  {
    // Each resource is given the verbose flag. Only IllegalStateException from init is turned into
    // FILE_ERROR.
    incResource = new JspcFilesystemResource(verbose);
    outBinResource = new JspcFilesystemResource(verbose);
    outSrcResource = new JspcFilesystemResource(verbose);

    try 
    {
      incResource.init(appRoot, "/", "/", null, null, null);
      outBinResource.init(outBinPath, "/", "/", null, null, null);
      outSrcResource.init(outSrcPath, "/", "/", null, null, null);
    }
    catch(IllegalStateException e) {
      System.err.println(new StringBuffer(String.valueOf(msgs.getString("error"))).append(e).toString());
      errorStatus = FILE_ERROR;
    }
  } 


  /**
   * Sets up a Jsp2JavaParms object based on options specified on the command line.
   */
  private void setupParms()
  {
    // Imports, class loader, global info and debug output are cleared; the source name, package,
    // class, encoding and page path are set later for each page.
    parms = new Jsp2JavaParms();
    parms.extend = extend;
    parms.implement = implement;
    parms.imports = null;
    parms.classLoader = null;
    parms.resourceProvider = incResource;
    parms.globalInfo = null;
    parms.debugOut = null;
    parms.genLineInfo = genLineInfo;
    parms.hotload  = hotload;
    pageTranslator = new OracleJsp2Java();
  }

  private void jspTranslate(int i)
  {
	// A null encoding makes the page use the -encoding option, or its ISO-8859-1 default.
	jspTranslate(i, null);
  }

  private void jspTranslate(int i, String fileEncoding){

    String jspFileName = jspFileList[i];
    InputStreamReader reader = null;
    OutputStreamWriter writer = null;
    OutputStream resOutStream = null;

    try 
    {
  	  if(verbose)
    	  System.err.println(MessageFormat.format(msgs.getString("file_msg"), jspFileName));

      // Compute the Java source out file name
      jspFileName = JspUtil.filePathAfterAppPath(jspFileName, appRoot);
      // An explicit -packageName applies to every page; otherwise the package is derived from the
      // page's path relative to appRoot.
      String packageName = this.packageName;
      if (packageName.length() == 0) {
        packageName = JspUtil.getPackageNameFromRelPath(jspFileName, File.separatorChar); 
      }

      // When no class name has been set, each page gets one derived from its relative path.
      String className = this.className;
	  if(className == null) {
        className = JspUtil.getClassNameFromRelPath(jspFileName, File.separatorChar);
	  }

      // A non-null fileEncoding comes from a retry after the page declared its own encoding, and
      // it overrides the command-line default.
      String encoding = ((fileEncoding != null) ? fileEncoding : this.encoding);
      // Check whether encoding is supported or not
      if (encoding != null) {
        pagesJdkEncoding[i] = CharacterEncoding.aliasName(encoding);
        // An encoding with no JDK alias skips this page with FILE_ERROR; numFiles is not
        // incremented and jspFileList keeps the original entry.
        if (pagesJdkEncoding[i] == null) {
	  System.err.println(MessageFormat.format(msgs1.getString("bad_encoding"), 
                                                  "sources", 
					          encoding));
	  errorStatus = FILE_ERROR;
	  return;
	}
      }

      // For package "a.b" and class "Foo" on Unix this gives "a/b/Foo.class", and with an empty
      // package it gives "/Foo.class". The generated source name is derived from it by
      // JspUtil.replaceTargetExtension, using sqlj or java.
      String classFileName = packageName.replace('.', File.separatorChar) + File.separatorChar + className + ".class";
      String binOutSrcName;
      // A .sqljsp page forces the SQLJ path before it is even translated.
      if (jspFileName.endsWith(SQLJSP_EXTENSION)) {
        binOutSrcName = JspUtil.replaceTargetExtension(classFileName, "sqlj");
        callSqlj = true;
      } else {
        binOutSrcName = JspUtil.replaceTargetExtension(classFileName, "java");
      }

      try 
      {
        // With a known alias, input and output use that encoding; without one, the resources use
        // their own defaults.
        if (pagesJdkEncoding[i] != null) {           
          reader = incResource.fromReader(jspFileName, pagesJdkEncoding[i]);
          writer = outSrcResource.toWriter(binOutSrcName, pagesJdkEncoding[i]);
        } else {
          reader = incResource.fromReader(jspFileName);
          writer = outSrcResource.toWriter(binOutSrcName);
        }
        // A resource stream is opened in the binary output tree only for -hotload or -extres;
        // otherwise null is passed to transform.
        if (hotload || extres) {
          String binOutResName = JspUtil.replaceTargetExtension(binOutSrcName, "res");
          resOutStream = outBinResource.toStream(binOutResName);
        }
      }
      catch(UnsupportedEncodingException e) {
        System.err.println(MessageFormat.format(msgs1.getString("bad_encoding"), 
	                                        "sources", 
                                                pagesJdkEncoding[i]));  
        errorStatus = FILE_ERROR;
        return;
      } 
      catch(FileNotFoundException e) {
        System.err.println(MessageFormat.format(msgs.getString("no_file"), jspFileName));  
        errorStatus = FILE_ERROR;
        return;
      } 
      catch(IOException e) {
        System.err.println(MessageFormat.format(msgs.getString("file_io_err"), jspFileName));
        System.err.println(e.getMessage());
        errorStatus = FILE_ERROR;
        return;
      }

      parms.sourceFileName = jspFileName;
      parms.packageName = packageName;
      parms.className = className;
      parms.encoding = encoding;
      // The page path is the relative file name passed through JspUtil.stripTarget with '/',
      // followed by a trailing '/'.
      parms.pagePath = new StringBuffer(String.valueOf(JspUtil.stripTarget(jspFileName, '/'))).append("/").toString(); 
      // 1 for the global application file, 0 for a page
      int isGlobal = jspFileName.endsWith(GLOBALS_JSA) ? 1 : 0;
      int flag = pageTranslator.transform(parms, reader, writer, resOutStream, isGlobal);
      // A .sqljsp source already has a sqlj output name, so only Java output that turned out to
      // contain SQLJ is renamed, and its later steps use the new name.
      if ((flag == 1) && (!jspFileName.endsWith(SQLJSP_EXTENSION))) { // 1: SQLJ code was found
        // if SQLJ was found, rename outSrcFile to have sqlj extension for SQLJ translation
        callSqlj = true;
        String sqljName = JspUtil.replaceTargetExtension(binOutSrcName, "sqlj");
        outSrcResource.rename(binOutSrcName, sqljName);
        binOutSrcName = sqljName;
      }
      // The list entry is replaced with the absolute generated-source path so that the compile
      // step finds the output. numFiles grows only when this point is reached.
      jspFileList[i] = outSrcResource.translateToAbsolutePath(binOutSrcName);
      numFiles++;
    } 
    catch(JspEncodingException e) {
      // The page declared an encoding different from the one in use, so it is translated again
      // through a recursive call with the encoding taken from the exception.
      jspTranslate(i, e.getSpecifiedEncoding()); 
    } 
    catch(JspParseException e) {
      System.err.println(MessageFormat.format(msgs.getString("parse_error"), jspFileName));
      System.err.println(e);
      errorStatus = JSP_ERROR;
      // On a parse error the entry is set back to the name relative to appRoot, and JSP_ERROR
      // keeps translate from compiling.
      jspFileList[i] = jspFileName;
    } 
    catch(FileNotFoundException e) {
      System.err.println(MessageFormat.format(msgs.getString("no_file"), e.getMessage()));  
      errorStatus = FILE_ERROR;
      jspFileList[i] = jspFileName;
    } 
    catch(IOException e) {
      System.err.println(MessageFormat.format(msgs.getString("file_io_err"), jspFileName));
      System.err.println(e.getMessage());
      errorStatus = FILE_ERROR;
      jspFileList[i] = jspFileName;
    } 
    finally
    {
      // Errors while closing are ignored so that they cannot replace the status already recorded.
      try {
	if (reader != null) 
	  reader.close();
	if (writer != null) 
	  writer.close();
	if (resOutStream != null) 
	  resOutStream.close();
      } catch (IOException e) {}
    }
  } 

  //
  // PRIVATE METHODS : EXTERNAL COMPILATION AND COMPILERS
  // 

  /** 
   * SQLJ external translation or java external compilation
   */
  private void sqljTranslate() 
  {
    String[] sqljargs;
    
    try {
      // If the SQLJ translator is missing, SQLJ_ERROR is set and nothing is translated.
      Class.forName(DEFAULT_SQLJ_TRANSLATOR);
    } catch (ClassNotFoundException e) {
      System.err.println(new StringBuffer(String.valueOf(msgs.getString("no_sqlj"))).append(e).toString());
      errorStatus = SQLJ_ERROR;
      return;
    }
    // The first page's encoding stands for every page, which translate has already checked before
    // calling this method.
    String globEncoding = pagesJdkEncoding[0];
    if (globEncoding != null) {
      // The array holds the -S options, three fixed options (classpath, output directory, compile
      // flag), an optional -encoding and one slot per translated file. For example, one -S option,
      // two files and an encoding give 1 + 4 + 2 = 7 slots.
      sqljargs = new String[sqljArgList.length + numFiles + 4];
    }
    else {
      sqljargs = new String[sqljArgList.length + numFiles + 3];
    }

    int i = 0;
    for(i = 0; i < sqljArgList.length; i++) { 
      sqljargs[i] = sqljArgList[i];
    } 
    sqljargs[i++] = new StringBuffer("-C-classpath=").append(classpath).toString();
    sqljargs[i++] = new StringBuffer("-d=").append(outBinPath).toString();
    // The noCompile setting is passed on to SQLJ as -compile=false rather than skipping SQLJ,
    // because the .sqlj sources still need translating.
    if (!noCompile) { 
      sqljargs[i++] = "-compile=true";
    } else {
      sqljargs[i++] = "-compile=false";
    }
    if (globEncoding != null) {
      sqljargs[i++] = new StringBuffer("-encoding=").append(globEncoding).toString();
    }
	
    // j is the next free slot after the options. Entries ending in .sqlj or .java are passed to
    // SQLJ, and each .sqlj entry in the list is renamed to .java.
    int j = i;
    for(i = 0; i < jspFileList.length; i++) {
      String curFile = jspFileList[i]; 
      if (curFile.endsWith(SQLJ_EXTENSION)) { 
        sqljargs[j++] = curFile;
        jspFileList[i] = JspUtil.replaceTargetExtension(jspFileList[i], "java");
      }
      else if (curFile.endsWith(JAVA_EXTENSION)) { 
        sqljargs[j++] = curFile;
        jspFileList[i] = jspFileList[i];
      }
      if(verbose) {
        System.out.println(MessageFormat.format(msgs.getString("sqlj_msg"), sqljargs[j-1]));
      }
    }
    // A nonzero status from Sqlj.statusMain marks the whole batch as failed with SQLJ_ERROR.
    if(Sqlj.statusMain(sqljargs) != 0) {
      errorStatus = SQLJ_ERROR;
    }
  }

  /**
   * Java compilation
   */
  private void javaCompile()
  {
    PrintStream nerr = System.err;
    // Compiler diagnostics go to System.err.
    Main compiler = new Main(nerr, "javac");

    String globEncoding = pagesJdkEncoding[0];
    String[] javac;
    int j;
    // j is the number of leading option slots: 4 for the -classpath and -d pairs, or 6 when an
    // -encoding pair is added.
    if (globEncoding != null) {
      j = 6;
      javac = new String[numFiles + j];
    }
    else {
      j = 4;
      javac = new String[numFiles + j];
    }
    javac[0] = "-classpath";
    javac[1] = classpath;
    javac[2] = "-d"; 
    javac[3] = outBinPath;
    if (globEncoding != null) {
      javac[4] = "-encoding";
      javac[5] = globEncoding;
    }

    // k starts one before the first file slot, so the first .java entry lands at index j; entries
    // with any other extension are skipped.
    int k = j - 1;
    for(int i = 0; i < jspFileList.length; i++) {
      if (jspFileList[i].endsWith(JAVA_EXTENSION)) {
        javac[++k] = jspFileList[i];
        if (verbose)
          System.out.println(MessageFormat.format(msgs.getString("javac_msg"), javac[k])); // java file
      }
    }

    // If k moved past j - 1, at least one file was added. A false result from compile sets
    // JAVAC_ERROR.
    if (k > j - 1) { // at least one java file to be compiled  
      if (!compiler.compile(javac)) {
        errorStatus = JAVAC_ERROR;
      }
    }
  }
}
