package oracle.jsp.tools;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.naming.NamingException;

import oracle.aurora.mts.http.admin.UnpublishServlet;
import oracle.aurora.namespace.shell.ToolImpl;
import oracle.jsp.util.JspUtil;

/**
 * This tool is used by the Oracle aurora Products to unpublish JSPs.
 */
public class UnpublishJsp extends ToolImpl
{
  //-------------------------------------------------------------------------
  //
  // Private data
  //

  private PrintWriter out;

  private boolean verbose         = false;
  private boolean debug           = false;
  private boolean genLineInfo     = false;   // generate line info to src JSPs
  private String  packageName;               // package to put servlet
  private String  vPath;                     // virtual URL for servlet
  /**
   * Used as the context unless -context overrides it.
   */
  private String context     = "/webdomains/contexts/default";   // web domain context of servlet
  private String user;
  private String servletName;
  private String srcFile;
  private String className;                  // name of servlet class

  /**
   * Stays SUCCESS until an option or the unpublish fails; parseArgs stops at the first failure.
   */
  private int errorStatus = SUCCESS;

  private static final char FILE_SEP = '/';

  private boolean helpDone = false;

  public static final int SUCCESS       = 0;
  public static final int JSP_ERROR     = -1;
  public static final int SQLJ_ERROR    = -2;
  public static final int JAVAC_ERROR   = -3;
  public static final int ARG_ERROR     = -4;
  public static final int FILE_ERROR    = -5;
  public static final int DB_ERROR      = -6;
  public static final int PUBLISH_ERROR = -7;

  /**
   * Base name only; the JVM locale picks a variant such as LocalStrings_zh_CN.
   */
  private static final String MSG_FILE = "oracle.jsp.tools.LocalStrings";

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  //-------------------------------------------------------------------------
  //
  // Accessible methods
  //
  public UnpublishJsp()
  {
    // Autoflush on, so each println reaches standard output at once.
    out = new PrintWriter(System.out, true);
  }


  /**
   * Unpublishes the Jsp file.
   */
  public void invoke() throws NamingException
  {
    // Options that failed to parse have already been reported; nothing is unpublished.
    if (errorStatus != SUCCESS)
      return;

    // If nothing to unpublish, print the long help message.
    //
    if (srcFile == null && servletName == null )
    {
      // With neither a source file nor -servletName there is nothing to name, so only usage is
      // printed.
      printLongHelp();
      return;
    }

    try
    {
      // Check class name and package name.
      //
      if (className == null && srcFile != null)
        className =
          JspUtil.getClassNameFromRelPath(srcFile, FILE_SEP);

      // Both names come from srcFile, split on '/'; they are derived only when not given and a
      // source file is named, so explicit values win.
      if (packageName == null && srcFile != null)
        packageName =
          JspUtil.getPackageNameFromRelPath(srcFile, FILE_SEP);

      // Get the full name for "published as".
      //
      String f = null; // Full name.

      // An empty or missing package means the class is in the root package, so no leading dot is
      // added, e.g. "a/b/Foo.jsp" may give "a.b.Foo" but "Foo.jsp" just "Foo".
      if (packageName == null || packageName.length() == 0)
        f = className; // Root package.

      else
        f = packageName + "." + className;

      // Check the virtual URL.
      //
      if (vPath == null)
        vPath = srcFile;

      // Check the servlet name.
      //
      if (servletName == null)
        servletName = f;

      // servletName is always set here, either from -servletName or from the full class name.
      if (verbose)
      {
        out.println(msgs.getString("unpublish_param"));
        out.println("context = " + context);
        out.println("servletName = " + servletName);
      }


      // Invoke the UnpublishServlet Tool.
      //
      UnpublishServlet ups =
        new UnpublishServlet(context , servletName);

      // The child tool shares this tool's shell state before it runs.
      ups.initializeFrom(this);
      ups.invoke();

    }
    catch (Exception e)
    {
      // Any failure from name derivation or the unpublish call ends up here as PUBLISH_ERROR; the
      // exception is reported, not rethrown.
      errorStatus = PUBLISH_ERROR;
      out.println(msgs.getString("unpublish_error"));
      out.println(e.getMessage());

    }
    finally
    {
      // Runs on both paths so partial output is not lost.
      out.flush();
    }
  }

  /**
   * Parses the command-line arguments.
   */
  public void parseArgs(String args[])
  {

    for (int i = 0; i < args.length; i++)
    {
      // The returned index points at the last argument used, so options with a value advance i
      // past that value, e.g. "-context /x" moves i by two in all.
      i = processOptions(args, i);

      if (errorStatus != SUCCESS)
        return;
    }
  }

  private int processOptions( String[] args, int index )
  {
    int current = index;

    try
    {
      // Option names ignore case; the first match wins.
      if (args[current].equalsIgnoreCase("-usage")     ||
          args[current].equalsIgnoreCase("-h")         ||
          args[current].equalsIgnoreCase("-help"))
      {
        printLongHelp();
      }
      else if (args[current].equalsIgnoreCase("-context"))
      {
        // A missing value after the flag throws ArrayIndexOutOfBoundsException, reported as an
        // incomplete option list.
        context = args[++current];
      }
      else if (args[current].equalsIgnoreCase("-servletName"))
      {
        servletName = args[++current];
      }
      else if (args[current].equalsIgnoreCase("-verbose"))
        verbose = true;
      else if (args[current].equalsIgnoreCase("-d"))
        out.println(msgs.getString("print_unpublish_desc"));
      else if (args[current].equalsIgnoreCase("-version") ||
               args[current].equalsIgnoreCase("-v")       ||
               args[current].equalsIgnoreCase("-showVersion"))
      {
        // Same text as printVersion.
        out.println(msgs.getString("print_version") + "1.1.0.0.0");
      }
      else if (isSource(args[current]))
        srcFile = args[current];
      else
      {
        // Anything that is not a known option or a recognised source extension is rejected.
        out.println(MessageFormat.format(msgs.getString("bad_option"),
                                         new Object[] { args[current] }));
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

    // Returned even after an error; the caller checks errorStatus.
    return current;
  }

    /**
     * Prints the version.
     */
  private void printVersion()
  {
    out.println(msgs.getString("print_version" ) + "1.1.0.0.0");
  }


  private void printLongHelp()
  {
    // Prints usage at most once per instance, so -help on the command line followed by an empty
    // invoke does not repeat it.
    if (helpDone)
      return;

    helpDone = true; // Done with help.
    out.println(msgs.getString("usage") + " unpublishjsp <options> <JSP resource> ");
    out.println(msgs.getString("options"));
    out.println("  -showVersion                 " + msgs.getString("version"    ));
    out.println("  -usage                       " + msgs.getString("print_usage"));
    out.println("  -verbose                     " + msgs.getString("verbose"    ));
    out.println("  -context <context>           " + msgs.getString("context"    ));
    out.println("  -servletName <name>          " + msgs.getString("servletname"));
  }

  /**
   * Only the suffix decides; the file need not exist. Lower and upper case are listed per
   * extension, but mixed case such as ".Jsp" does not match, and ".sqlj"/".java" only in lower
   * case.
   */
  private boolean isSource(String arg)
  {
    return ( arg.endsWith(".sqlj") || arg.endsWith(".java")
             || arg.endsWith(".jsp") || arg.endsWith(".JSP")
             || arg.endsWith(".sqljsp") || arg.endsWith(".SQLJSP")
             || arg.endsWith(".jsa")    || arg.endsWith(".JSA"));
  }

}
