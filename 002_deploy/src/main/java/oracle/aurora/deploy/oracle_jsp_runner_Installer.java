/*
 * Installs the oracle.jsp.runner package by passing static install parameters to Installer.run. It
 * is built the same way as the provider installer: act propagates failures and returns null, run
 * catches and prints them, and both reach the install only through runAndReport.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

/**
 * Every instance installs the same package, because all input comes from the static fields below.
 */
public class oracle_jsp_runner_Installer extends Installer implements Action
{
  static String packageName                = "oracle.jsp.runner";
  static String schema                     = "internal";
  /**
   * The file name embeds the schema and the package with underscores; it is a separate literal and
   * does not follow changes to packageName or schema.
   */
  static String libraryName                = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_runner.dll";
  static String OSArch                     = "x86";
  static String OSName                     = "Windows NT";
  /**
   * Groups of four: a slash-form class path, "SYS", an opaque value, and "false". The groups cover
   * this package's JspRunner and LocalStrings classes plus the JDK, servlet and oracle/jsp classes
   * they sit beside, such as javax/servlet/http/HttpServlet.
   */
  static String[] fragileSetCheckList      = {"oracle/jsp/runtime/OracleJspFactory", "SYS", "a1708312120b56e3dc25c8817560e011", "false", "java/lang/Class", "SYS", "ee600000a2e05d627856341201000000", "false", "oracle/jsp/util/JspUtil", "SYS", "fc0ac996b28149528a7d1ce2ff2a15ca", "false", "java/util/Dictionary", "SYS", "cb6540780b6a27b8e29416eb1d5c5984", "false", "javax/servlet/http/HttpServlet", "SYS", "b879a766c0bec132b1781dd4037b2331", "false", "javax/servlet/ServletConfig", "SYS", "e3a28367bc38349eb911b0413e01c77e", "false", "javax/servlet/GenericServlet", "SYS", "b710a5b1c99fb94e5da1e83bbdee671a", "false", "java/lang/Throwable", "SYS", "917d5cc7085c3091f2d164083f0729bc", "false", "oracle/jsp/runner/LocalStrings_ko", "SYS", "ea26ef3d9fe750908373996265934c9f", "false", "oracle/jsp/runner/LocalStrings_ja", "SYS", "718f2ed48777740947e9ba0df9aadfe7", "false", "oracle/jsp/runner/LocalStrings_it", "SYS", "472fa29b4659bd82fff381e8f9bc6f9e", "false", "oracle/jsp/runner/LocalStrings_fr", "SYS", "9b98ed59b05706d10f170f6742d08b11", "false", "oracle/jsp/runner/LocalStrings_de", "SYS", "b150c4eb784e5724a016baa6953d2ccd", "false", "javax/servlet/ServletException", "SYS", "d6dd36ea8e82d817cfadfcb8303a103f", "false", "java/text/MessageFormat", "SYS", "ee600000a2e05d627856341201000000", "false", "oracle/jsp/runner/LocalStrings", "SYS", "2e7371b33c38a7fe814046d5f83bd289", "false", "oracle/jsp/runner/LocalStrings_zh_CN", "SYS", "07167d702ef075bb93e71e7966b16217", "false", "java/util/ListResourceBundle", "SYS", "a0c8619bbf97ed518b722185f4e4cd9e", "false", "oracle/jsp/util/JspVersion", "SYS", "c8d2c3495ae08e2f4a80f5cade255a52", "false", "oracle/jsp/runner/LocalStrings_es_ES", "SYS", "3a9181f2ccbcf1af876aa6954ae086d5", "false", "java/util/Hashtable", "SYS", "eaff56974db31d0b103828d84618b1cc", "false", "oracle/jsp/runner/LocalStrings_pt_BR", "SYS", "89cc4376b1576bd9302c25d8f09087c3", "false", "javax/servlet/ServletContext", "SYS", "828737088bf5a2fcbe11752f10588600", "false", "java/lang/Object", "SYS", "f8a339e8ba83c4257d8e60aa1ade5fd9", "false", "javax/servlet/jsp/JspFactory", "SYS", "77e546362131912ef46f02b0a6410a3f", "false", "java/util/Enumeration", "SYS", "db86bcb26c84903c869a4d763bbd57b9", "false", "oracle/jsp/runner/JspRunner", "SYS", "2384c2d139ac31c134c49e4d6f601879", "false", "javax/servlet/Servlet", "SYS", "8bf18bfd507a26421fb3d90806037c06", "false", "java/util/ResourceBundle", "SYS", "3f93800d9878df61f6af9be29a953053", "false"};
  /**
   * Groups of three: a class path, a module string ending in -internal-oracle-jsp-runner, and an
   * entry name built from the path, with "/" turned into "_" and "_" turned into "___". For
   * example, LocalStrings_pt_BR becomes LocalStrings___pt___BR. Removing one element misaligns
   * every later group.
   */
  static String[] moduleClassAttributes    = {"oracle/jsp/runner/LocalStrings_es_ES", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___es___ES", "oracle/jsp/runner/LocalStrings_de", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___de", "oracle/jsp/runner/LocalStrings_zh_CN", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___zh___CN", "oracle/jsp/runner/LocalStrings_fr", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___fr", "oracle/jsp/runner/LocalStrings", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings", "oracle/jsp/runner/LocalStrings_it", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___it", "oracle/jsp/runner/LocalStrings_ja", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___ja", "oracle/jsp/runner/LocalStrings_ko", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___ko", "oracle/jsp/runner/LocalStrings_pt_BR", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_LocalStrings___pt___BR", "oracle/jsp/runner/JspRunner", "-e2d2bcc01e-internal-oracle-jsp-runner", "jtcentry_e2d2bcc01e_oracle_jsp_runner_JspRunner"};

  /**
   * Runs the deploy action, which performs the installation
   * of the class and dll artifacts. 
   */
    public String act() throws Exception {
	  // The result is dropped and exceptions are not caught, so act succeeds only if the install
	  // call returns normally.
	  runAndReport();
      return null;      
    }
    /**
   * Performs the installation of the class and dll artifacts, printing
   * any exception to standard output. 
   */
  public void run()
  {
      try
      {
        // An Exception thrown here is only printed, so the caller of run sees a normal return
        // either way.
        runAndReport();
      }
      catch(Exception e)
      {
        System.out.println("-- e: "+e);
        e.printStackTrace(System.out);
      }
  }

  public String runAndReport() throws Exception
  {
     // Argument order must match the parameters of Installer.run; swapped String arguments would
     // still compile.
     return Installer.run( packageName, schema, libraryName, OSArch, OSName, fragileSetCheckList, moduleClassAttributes );
  }
 
}
