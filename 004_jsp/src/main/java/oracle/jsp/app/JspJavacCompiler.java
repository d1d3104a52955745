package oracle.jsp.app;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jsp.provider.JspCompileException;
import oracle.jsp.provider.JspCompiler;
import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.util.JspUtil;

import sqlj.tools.Sqlj;

import sun.tools.javac.Main;

/**
 * Compiles a JSP translation unit, first running SQLJ when the unit is SQLJ, either in-process or
 * as an external command when one has been set. The returned time comes from the class file next
 * to the source.
 */
public class JspJavacCompiler implements JspCompiler {
    /**
     * The name of the configuration parameter specifying the classpath.
     */
    public final static String COMPILE_PATH="classpath";

    /**
     * Additional classpath from the configuration, appended to the
     * system classpath when compiling.
     */
    private String  classPath;

    /**
     * We must maintain the state of the checking for whether we have
     * been initialized to be paranoid in a multi-threaded environment.
     */
    private boolean needsInit = true;

    /**
     * Name of the file containing the localized strings for instances of this
     * class.
     */
    private final static String MESSAGE_FILE =
        "oracle.jsp.app.LocalStrings";

    /**
     * The resource bundle containing the localized strings for instances of
     * this class.
     */
    private static ResourceBundle msgs =
        ResourceBundle.getBundle(MESSAGE_FILE);

    /**
     * The name of the Javac compiler
     */
    private String javacCmd;

    /**
     * The name of the SQLJ translator
     */
    private String sqljCmd;

    /**
     * The environment passed to the SQLJ/Javac tools when they are run as
     * separate processes; sets CLASSPATH to the system class path.
     */
    private static String[] sysClassPathEnv  = {"CLASSPATH=" + System.getProperty("java.class.path") };

    /**
     * Initialize the compiler.
     * @param params the parameters defined for the compiler in the
     * configuration file.  These will contain:
     *    - classpath.
     */
    public void init(Hashtable params) {
        // Only do this once to prevent MTE's
        if(needsInit) {
            // A missing "classpath" entry leaves classPath null, and compile then uses only the
            // system class path. Later calls to init are ignored once this has run.
            classPath = (String)params.get(COMPILE_PATH);
            needsInit = false;
        }
    }

    public void setJavacCmd(String cmd) { javacCmd = cmd; }

    public void setSqljCmd(String cmd) { sqljCmd = cmd; }

    /**
     * Translate the translation unit (running SQLJ first if needed) and
     * compile it to a class file.
     * @returns the last modified time of the generated class file.
     *
     * @exception oracle.jsp.provider.JspCompileException if translation or compilation fails
     */
    public long compile(String unitName, int lang, String encoding, JspResourceProvider ipRep, JspResourceProvider opRep)
        throws JspCompileException
    {
      // 0 is Java, 1 is SQLJ
      if(lang != 0 && lang != 1)
        throw new JspCompileException(msgs.getString("bad_lang"));

      // idx is reused for both argument arrays and is reset before the javac array is filled.
      int idx = 0;
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      String absUnitName = null;

      if ((absUnitName = ipRep.translateToAbsolutePath(unitName)) == null)
         throw new JspCompileException(msgs.getString("no_files_rep"));

      // This is worked out before any tool runs, so a failure to list the web application's
      // libraries happens ahead of SQLJ.
      String appClassPath = generateAppClassPath(opRep);

      // sqlj/javac command line is [ -compile=false] [-encoding] encoding filename
      if (lang == 1 || absUnitName.endsWith(".sqlj"))
      {
        // The array size must match the slots filled below: "-compile=false" and the file name,
        // plus one slot for "-encoding=" when an encoding is given.
        String strArray[] = encoding == null ? new String[2] : new String[3];

        strArray[idx++] = "-compile=false";    // Doesn't want to compile java or sqlj file

        if (encoding != null)
           strArray[idx++] = "-encoding=" + encoding;

        strArray[idx] = absUnitName;

        if (sqljCmd == null)
        {
          // All in-process SQLJ runs lock on the same Class object so they are serialized. The
          // class is looked up on first use, and a missing class raises NoClassDefFoundError.
          synchronized(sqljToolsClass != null? sqljToolsClass : (sqljToolsClass = classForName("sqlj.tools.Sqlj")))
          {
            // Make sure we reset static state variables.

            try
            {
              // Static state is cleared both before and after the run, so one page's translation
              // does not see state left by an earlier or failed run.
              Sqlj.resetStaticVariables();
            }
            catch (Exception e)
            {
              throw new JspCompileException(msgs.getString("bad_sqlj"));
            }

            // A nonzero status is checked only after the second reset, so the static state is
            // cleared even when translation fails.
            int status = Sqlj.statusMain(strArray);

            // Reset static state variables to their pristine states so that so-threaded invocations
            // of Sqlj transltor and Checker do not interfere with each other.

            try
            {
              Sqlj.resetStaticVariables();
            }
            catch (Exception e)
            {
              throw new JspCompileException(msgs.getString("bad_sqlj"));
            }

            if (status != 0)
              throw new JspCompileException(msgs.getString("sqlj_error"));
          }
        }
        else
        {
          ByteArrayOutputStream sqljOs = new ByteArrayOutputStream();

          // The external SQLJ runs with CLASSPATH set to the system class path, and its captured
          // output becomes the exception message.
          if (JspExecUtil.executeWmsg(sqljCmd, strArray, sysClassPathEnv, sqljOs) != 0)
            throw new JspCompileException(sqljOs.toString());
        }

        // no exception thrown, so assume the translated java file exists

        absUnitName = JspUtil.replaceTargetExtension(absUnitName, ".java");
      }

      // compile the java file.

      idx = 0;
      // Three slots without an encoding (file, "-classpath", path) or five with one. Changing the
      // flags means changing these sizes too.
      String strArray[] = encoding == null ? new String[3] : new String[5];

      strArray[idx++] = absUnitName;

      if (encoding != null)
      {
        strArray[idx++] = "-encoding";
        strArray[idx++] = encoding;
      }

      strArray[idx++] = "-classpath";

      // The configured path is appended after the system path, so the system path comes first in
      // the search order. With the ":" separator, "/sys" and "/extra" give "/sys:/extra".
      if (classPath != null)
         strArray[idx] = System.getProperty("java.class.path") + File.pathSeparator + classPath;
      else
         strArray[idx] = System.getProperty("java.class.path");

      // Entries from WEB-INF are added last, so they come after both the system and the configured
      // paths.
      if (appClassPath != null)
        strArray[idx] += File.pathSeparator + appClassPath;


      boolean status = true;

      if (javacCmd == null)
        {
          Main javac = new Main(os, "javac");
          status = javac.compile(strArray);
        }
      else
        status = (JspExecUtil.executeWmsg(javacCmd, strArray, sysClassPathEnv, os) == 0);

      // Compiler output is gathered in os whether javac ran in-process or as an external command.
      String errorMsg = os.toString();
      if(!status)
        throw new JspCompileException(formatException(absUnitName, errorMsg));
      // The class file is expected next to the source, with the same base name. If it is missing,
      // File.lastModified returns 0.
      return new File(stripExtension(absUnitName) + ".class").lastModified();
    }


    /**
     * The method is to generate application-scope classpath.
     */
    private String generateAppClassPath(JspResourceProvider opRep)
    {
      // Find the class repository.
      String cpath = null;
      // Any failure while resolving a path is swallowed and that entry is skipped. A null result
      // means no classes directory and no libraries were found.
      String[] paths;

      try
        {
          // WEB-INF/classes comes first, so its classes take priority over the jars in
          // WEB-INF/lib.
          cpath = opRep.getAbsolutePath("/WEB-INF/classes");
        }
      catch (Throwable e)
        {}

      // Each library is added in the order listed, joined with File.pathSeparator.
      if ((paths = opRep.listClassRepositories("/WEB-INF/lib")) != null)
        {
          for (int i = 0; i < paths.length; i++)
            {
              String tmpPath = null;

              try
                {
                  tmpPath = opRep.getAbsolutePath("/WEB-INF/lib/" + paths[i]);

                  if (cpath == null)
                     cpath = tmpPath;
                  else
                     cpath += File.pathSeparator + tmpPath;
                }
              catch (Throwable e)
                {}
            }
        }

      return cpath;
    }


    /**
     * Parse the contents of the exception message to obtain the line number and exception
     * and generate a error message in HTML format.
     * @param excFile name of the file in which the error occurred.
     * @param exc the error message from the compiler.
     * @returns a String containing the html-formated compile error message.
     */
    private String formatException(String excFile, String exc) {
        // Display the error message as is if contents are bad
        String result = null;
        // Any parsing problem makes the method fall back to printing the raw compiler output
        // inside <pre>.
        try {
            result = new String("<H3>" + msgs.getString("compile_error_hdr") +
                                excFile + "</H3>" +
                                "<TABLE BORDER=1 WIDTH=100%>" +
                                "<TR><TH ALIGN=CENTER>Line #</TH>" +
                                "<TH ALIGN=CENTER>Error</TH>" +
                                "</TR>");
            int savePos;
            int badIndex = 0;
            boolean noParse = true;
            String lineStr;
            String msgStr;
            // Each error block is taken to end at a '^' caret line. The text is read as
            // "file:line:message" up to the caret.
            while((badIndex = exc.indexOf('^', savePos = badIndex)) != -1) {
                // Skip adding it if there's nothing on the error line
                if(badIndex == savePos) {
                    ++badIndex;
                    continue;
                }
                int firstColonPos = exc.indexOf(':', savePos);
                if(firstColonPos != -1) {
                    int msgPos = exc.indexOf(':', firstColonPos + 1);
                    // If there is no second colon, msgPos is -1 and substring throws, which leads
                    // to the raw-output fallback.
                    lineStr = exc.substring(firstColonPos+1, msgPos);
                    msgStr = exc.substring(msgPos+1, badIndex);
                    // A line field that is not a number throws here, which also sends the output
                    // to the raw fallback.
                    Integer.parseInt(lineStr); // To make sure we can add
                                                // some column formatting
                    result = result.concat("<TR><TD WIDTH=7% VALIGN=TOP>" +
                                           "<P ALIGN=CENTER>" + lineStr +
                                           "</TD><TD>" +
                                           msgStr +
                                           "</TD></TR>");
                    noParse = false;         // We've done something
                }else
                    throw(new IllegalArgumentException());
                ++badIndex;              // Skip delimiter
            }
            result = result.concat("</TABLE>");
            // Output with no parsable entries is shown raw instead of as an empty table.
            if(noParse)
                result = null;
        } catch(Exception parserErr) {
                result = null;
        }
        if(result == null)
            result = new String("<H3>" + msgs.getString("compile_error_hdr") +
                                excFile + "</H3>" + "<pre>" + exc + "</pre>");
        return(result);
    }

    /**
     * Strip the extension (including the ".") from the supplied file name.
     * @returns the filename without the extension.
     */
    private String stripExtension(String fileName) {
        // The name must contain a '.'. Otherwise lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        return(fileName.substring(0, fileName.lastIndexOf('.')));
    }

    static Class classForName(String name)
    {
      try
      {
        return Class.forName(name);
      }
      catch(ClassNotFoundException e)
      {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    /**
     * Cached lock object for in-process SQLJ runs. It is set lazily without synchronization, but
     * concurrent lookups return the same Class.
     */
    static Class sqljToolsClass;
}
