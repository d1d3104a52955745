/*
 * Hands a fixed description of the oracle.jsp.util native library installation to the inherited
 * Installer.run, in the same shape as the oracle.jsp.tools installer. Static fields carry the
 * package, schema, library path, platform and two flat tables. runAndReport forwards all of them,
 * act propagates failures and returns null, and run prints failures to standard output instead.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;

public class oracle_jsp_util_Installer extends oracle.jaccelerator.server.Installer
  implements Action
{
  static String packageName = "oracle.jsp.util";
  
  static String schema = "internal";
  
  /**
   * Underscore-joined from orajox8, the token, the schema and the package name: internal plus
   * oracle.jsp.util gives orajox8_e2d2bcc01e_internal_oracle_jsp_util.dll.
   */
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_util.dll";
  
  static String OSArch = "x86";
  
  static String OSName = "Windows NT";
  
  /**
   * Groups of four by position (class name, SYS, 32-character hex string, false), so the length
   * must stay a multiple of four. Besides oracle/jsp/util classes it lists javax/servlet types and
   * oracle/jsp/runtime and oracle/jsp/app classes.
   */
  static String[] fragileSetCheckList = {
    "java/lang/IllegalArgumentException", 
    "SYS", 
    "a666e85a8266a88355554543d50319c5", 
    "false", 
    "java/lang/String", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "oracle/jsp/util/LocalStrings_es_ES", 
    "SYS", 
    "ac6002c0f47e0320973612d0b9878389", 
    "false", 
    "oracle/jsp/util/LocalStrings_pt_BR", 
    "SYS", 
    "d408ac7e135e96e9ee285829a1b8cb52", 
    "false", 
    "java/lang/Class", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "oracle/jsp/util/JspUtil", 
    "SYS", 
    "fc0ac996b28149528a7d1ce2ff2a15ca", 
    "false", 
    "javax/servlet/ServletException", 
    "SYS", 
    "d6dd36ea8e82d817cfadfcb8303a103f", 
    "false", 
    "java/io/File", 
    "SYS", 
    "19d23f6ad365e01acfe3ce4ceedf76a6", 
    "false", 
    "java/util/ListResourceBundle", 
    "SYS", 
    "a0c8619bbf97ed518b722185f4e4cd9e", 
    "false", 
    "oracle/jsp/util/LocalStrings", 
    "SYS", 
    "1b02a2b0c6f2f08fcc0ec45329dce5d0", 
    "false", 
    "oracle/jsp/app/JspAppLoader", 
    "SYS", 
    "285f2c81489fd110e21b0361bb6acaaf", 
    "false", 
    "oracle/jsp/util/LocalStrings_ko", 
    "SYS", 
    "c8edd03b01f8a56d6db6aa05117b7307", 
    "false", 
    "oracle/jsp/util/LocalStrings_ja", 
    "SYS", 
    "224eb19745956bbf8d41860c845f9e34", 
    "false", 
    "oracle/jsp/util/JspVersion", 
    "SYS", 
    "c8d2c3495ae08e2f4a80f5cade255a52", 
    "false", 
    "oracle/jsp/util/LocalStrings_it", 
    "SYS", 
    "f5a00ef615a90aa80a78a445f9bf6b4c", 
    "false", 
    "oracle/jsp/util/LocalStrings_fr", 
    "SYS", 
    "39a512a3d85bde26db13071803b84299", 
    "false", 
    "oracle/jsp/util/LocalStrings_de", 
    "SYS", 
    "9b50c72f7a7fe0ab147b4848b0ff059f", 
    "false", 
    "javax/servlet/ServletRequest", 
    "SYS", 
    "0fcd6a968b6f7dae482afd3262f95b25", 
    "false", 
    "java/lang/Integer", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "javax/servlet/ServletContext", 
    "SYS", 
    "828737088bf5a2fcbe11752f10588600", 
    "false", 
    "java/lang/Object", 
    "SYS", 
    "f8a339e8ba83c4257d8e60aa1ade5fd9", 
    "false", 
    "oracle/jsp/runtime/JspHttpRequest", 
    "SYS", 
    "ec5c10a9e340a2ebe9524fb107100b63", 
    "false", 
    "javax/servlet/http/HttpServletRequest", 
    "SYS", 
    "cc3898511fe0ca2c205d96bfbf8f75c8", 
    "false", 
    "java/util/ResourceBundle", 
    "SYS", 
    "3f93800d9878df61f6af9be29a953053", 
    "false", 
    "java/lang/StringBuffer", 
    "SYS", 
    "72975052722f10a7284cdc06e5670cf0", 
    "false", 
    "oracle/jsp/util/LocalStrings_zh_CN", 
    "SYS", 
    "a8bbd07a484541d1597e977164b1092c", 
    "false" };
  
  /**
   * Groups of three (class name, dash-joined suffix, entry name) covering only oracle/jsp/util
   * classes. A class name without underscores only has its slashes replaced, as in
   * oracle/jsp/util/JspUtil to jtcentry_e2d2bcc01e_oracle_jsp_util_JspUtil. LocalStrings_es_ES
   * instead yields LocalStrings___es___ES.
   */
  static String[] moduleClassAttributes = {
    "oracle/jsp/util/LocalStrings_zh_CN", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___zh___CN", 
    "oracle/jsp/util/LocalStrings_fr", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___fr", 
    "oracle/jsp/util/LocalStrings", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings", 
    "oracle/jsp/util/LocalStrings_es_ES", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___es___ES", 
    "oracle/jsp/util/JspUtil", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_JspUtil", 
    "oracle/jsp/util/LocalStrings_pt_BR", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___pt___BR", 
    "oracle/jsp/util/LocalStrings_ko", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___ko", 
    "oracle/jsp/util/LocalStrings_ja", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___ja", 
    "oracle/jsp/util/LocalStrings_it", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___it", 
    "oracle/jsp/util/LocalStrings_de", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_LocalStrings___de", 
    "oracle/jsp/util/JspVersion", 
    "-e2d2bcc01e-internal-oracle-jsp-util", 
    "jtcentry_e2d2bcc01e_oracle_jsp_util_JspVersion" };
  
  /**
   * Returns null whatever runAndReport produced; exceptions are not caught here.
   */
  public String act()
    throws Exception
  {
    runAndReport();
    return null;
  }
  
  /**
   * Catches any Exception, prints it with the -- e: prefix followed by its stack trace to standard
   * output, and returns normally.
   */
  public void run()
  {
    try
    {
      runAndReport();
    }
    catch(Exception e)
    {
      System.out.println("-- e: " + e);
      e.printStackTrace(System.out);
    }
  }
  
  /**
   * Argument order is positional and must match Installer.run's parameter list, since the compiler
   * cannot catch two swapped String fields.
   */
  public String runAndReport()
    throws Exception
  {
    return oracle.jaccelerator.server.Installer.run(packageName, schema, libraryName, OSArch, OSName, fragileSetCheckList, moduleClassAttributes);
  }
}
