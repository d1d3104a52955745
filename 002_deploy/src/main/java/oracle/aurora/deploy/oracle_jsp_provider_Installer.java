/*
 * Installs the oracle.jsp.provider package by handing a fixed set of parameters to the static
 * Installer.run. All input lives in static fields that are set when the class loads, so nothing
 * needs to be called first and every instance installs the same package. Two entry points lead to
 * that call through runAndReport. act lets any exception reach its caller and returns null. run
 * catches Exception and prints it, so its caller cannot tell whether the install succeeded.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

/**
 * Instances hold no state of their own; every method forwards to the class-wide static fields
 * below.
 */
public class oracle_jsp_provider_Installer extends Installer implements Action
{
  /**
   * Dotted package name; both arrays below spell the same package with slashes, as in
   * oracle/jsp/provider/JspCompiler.
   */
  static String packageName                = "oracle.jsp.provider";
  static String schema                     = "internal";
  /**
   * The file name repeats the schema and the package with dots turned into underscores, but it is
   * a separate literal, so changing packageName or schema does not update it.
   */
  static String libraryName                = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_provider.dll";
  /**
   * OSArch and OSName are fixed literals rather than values read from System properties, so they
   * do not change with the machine that runs this class.
   */
  static String OSArch                     = "x86";
  static String OSName                     = "Windows NT";
  /**
   * Flat array read in groups of four: a slash-form class path, the string "SYS", an opaque
   * 32-character value, and "false". An element added to or dropped from one group shifts every
   * later group out of step. Besides this package's own classes, the list names JDK classes such
   * as java/lang/String, servlet classes such as javax/servlet/ServletRequest, and classes from
   * other oracle/jsp packages.
   */
  static String[] fragileSetCheckList      = {"java/util/AbstractCollection", "SYS", "3f7b82bf73b4eb3f856e7aef16bc41e7", "false", "java/lang/String", "SYS", "ee600000a2e05d627856341201000000", "false", "oracle/jsp/provider/LocalStrings_es_ES", "SYS", "e6e341baeaa60864f677eb31a43b4721", "false", "java/io/OutputStreamWriter", "SYS", "d96b7e4f6d5998218595de7890fcec2b", "false", "oracle/jsp/provider/JspSessionManager", "SYS", "b23fdfc894128ca7a40d4e6a17524945", "false", "oracle/jsp/util/JspUtil", "SYS", "fc0ac996b28149528a7d1ce2ff2a15ca", "false", "java/util/Dictionary", "SYS", "cb6540780b6a27b8e29416eb1d5c5984", "false", "oracle/jsp/provider/LocalStrings_pt_BR", "SYS", "2e084fac5b6e636d506c6a7d5427759d", "false", "oracle/jsp/provider/HttpRequestProvider", "SYS", "8f1f9301603e69bfc3f43b874b3317d3", "false", "oracle/jsp/provider/JspReqResourceException", "SYS", "d2447791294aa070c5c85dfab3852f00", "false", "java/io/FileOutputStream", "SYS", "9abcfd13d25dd26342f250c2108c5db6", "false", "oracle/jsp/provider/JspCompileException", "SYS", "d0b8ce0005788c831bf2d0ef030b7f3e", "false", "oracle/jsp/event/JspScopeEvent", "SYS", "6996e2bcf858379832c144d3f2590b7e", "false", "oracle/jsp/provider/JspClassProvider", "SYS", "22ec801ec9dd8df44de34dc1530cc1d3", "false", "javax/servlet/jsp/PageContext", "SYS", "7c58dbd9acb01fb731ac020d288164c0", "false", "javax/servlet/http/HttpUtils", "SYS", "69e69d85e1b97a1708a047d5f7e54023", "false", "oracle/jsp/provider/Jsp20RequestDispatcher", "SYS", "1025d0a5d07aa560ab604a670f7c5507", "false", "java/lang/Throwable", "SYS", "917d5cc7085c3091f2d164083f0729bc", "false", "oracle/jsp/event/SessionListener", "SYS", "5733c498faf57be1df6bdaa9d0a42fed", "false", "java/util/Vector", "SYS", "0ab08a4091d68c61dc9d11e8d275b5fd", "false", "java/io/FileInputStream", "SYS", "780fffe83a0ae670dd286bca64d2bbf3", "false", "oracle/jsp/provider/JspUniversalHttpSession", "SYS", "ddb2608d029ab4e6563f6d81df3dfba4", "false", "java/io/PrintWriter", "SYS", "e0fffdaa8315d6264316830e9e96e181", "false", "oracle/jsp/provider/JspIncludedRequest", "SYS", "234e683e8225b62e96c0d3f2a21c3fe9", "false", "java/io/Reader", "SYS", "24e1dd969fedf90f1a2d80d84c442db7", "false", "javax/servlet/ServletException", "SYS", "d6dd36ea8e82d817cfadfcb8303a103f", "false", "java/text/MessageFormat", "SYS", "ee600000a2e05d627856341201000000", "false", "java/lang/IllegalStateException", "SYS", "c94ba2e3cda24ca79094a2d573872d44", "false", "oracle/jsp/provider/JspResourceProvider", "SYS", "95328b5debe859359f7676ee61207124", "false", "java/io/File", "SYS", "19d23f6ad365e01acfe3ce4ceedf76a6", "false", "java/lang/ClassLoader", "SYS", "8bb81c5c6726e99b1cf92ac6c8e5987f", "false", "java/lang/System", "SYS", "b3b74c9bea98f7e1dd4d09267e3f643e", "false", "oracle/jsp/provider/ServletContextProvider", "SYS", "ce31e59e2a393d1f1dd04c8f63b680ec", "false", "oracle/jsp/provider/JspRDRequest", "SYS", "bbd08cc841c81615b5dd20324f26c22a", "false", "java/io/InputStream", "SYS", "188cef92666fc0b8ba3a578adf3399ad", "false", "java/io/FileNotFoundException", "SYS", "757446f535464085cd404a879f7f383f", "false", "oracle/jsp/provider/JspCompiler", "SYS", "15cc70368131ddc3b7d4d7bf8c4e8b3b", "false", "oracle/jsp/provider/JspUniversalHttpRequest", "SYS", "79c01eefa2ab9eadcc28e79830907afd", "false", "oracle/jsp/provider/JspFSServletContextResource", "SYS", "233ec7fca4f560e2474b4378fd3c760c", "false", "java/util/ListResourceBundle", "SYS", "a0c8619bbf97ed518b722185f4e4cd9e", "false", "oracle/jsp/runtime/JspHttpSession", "SYS", "38e58954de964967cc06e073d0f00bc6", "false", "oracle/jsp/provider/JspForwardedRequest", "SYS", "319cc4f94e72ba86e3ca8089f9d11405", "false", "oracle/jsp/provider/Jsp20StaticRequestDispatcher", "SYS", "abb6357451b8ff4c25c9f368dfed31ef", "false", "java/io/InputStreamReader", "SYS", "861cbfb6191b500c74acb9f90ca1e897", "false", "oracle/jsp/util/JspVersion", "SYS", "c8d2c3495ae08e2f4a80f5cade255a52", "false", "java/io/IOException", "SYS", "9089048bc91de33014f99f014cec0780", "false", "oracle/jsp/provider/JspUniversalContext", "SYS", "2c5a6d507b34bf63fca512901a99acd1", "false", "javax/servlet/ServletResponse", "SYS", "25ead7e4889b5e2bf6c262e9088849db", "false", "oracle/jsp/provider/JspReqResourceProvider", "SYS", "d0b2ca1c1bc71847f54e7566be91dede", "false", "java/util/Hashtable", "SYS", "eaff56974db31d0b103828d84618b1cc", "false", "oracle/jsp/runtime/OraclePageContext", "SYS", "14504a6c4ba4fcac83e776be34b908e8", "false", "javax/servlet/ServletRequest", "SYS", "0fcd6a968b6f7dae482afd3262f95b25", "false", "javax/servlet/ServletContext", "SYS", "828737088bf5a2fcbe11752f10588600", "false", "oracle/jsp/provider/JspUniversalRequestProvider", "SYS", "a1dcc41a9029a669465a461e54f7412c", "false", "java/lang/Object", "SYS", "f8a339e8ba83c4257d8e60aa1ade5fd9", "false", "javax/servlet/http/HttpSession", "SYS", "15579719962ebbc965cc754f23400e0d", "false", "oracle/jsp/runtime/JspHttpRequest", "SYS", "ec5c10a9e340a2ebe9524fb107100b63", "false", "javax/servlet/http/HttpServletRequest", "SYS", "cc3898511fe0ca2c205d96bfbf8f75c8", "false", "oracle/jsp/provider/LocalStrings_ko", "SYS", "87ae197af6d59acb5229ea84db8d2efb", "false", "java/io/Writer", "SYS", "9192d8065d47a51219bbbac76100424d", "false", "oracle/jsp/provider/LocalStrings_ja", "SYS", "dd00d4548761fa57194259ec58b04d8c", "false", "oracle/jsp/event/JspScopeListener", "SYS", "3ce06e7275abf6779e2156a8228f7ffa", "false", "oracle/jsp/provider/LocalStrings_it", "SYS", "7bf53f9ea674f6e4cfac2b90dcaf15a0", "false", "oracle/jsp/provider/JspUniversalContextProvider", "SYS", "e9ffb807651beeb9400f379b368f1e5e", "false", "oracle/jsp/provider/LocalStrings_fr", "SYS", "3d896bf81c682cbd1cd160543685eb97", "false", "java/util/Enumeration", "SYS", "db86bcb26c84903c869a4d763bbd57b9", "false", "oracle/jsp/provider/LocalStrings_de", "SYS", "0fecef7ea05ade673de34caa60c3f07f", "false", "javax/servlet/http/HttpSessionBindingEvent", "SYS", "66828ba0756500a6fb93f2c0bc69e750", "false", "java/lang/Exception", "SYS", "11912adbfdd3deff59caf844851c3edb", "false", "oracle/jsp/provider/LocalStrings", "SYS", "9b515b57d792509eaf52f929246b85b1", "false", "java/io/OutputStream", "SYS", "d9b0618cfd06fe337c51532fa5a6ebd6", "false", "oracle/jsp/provider/JspFilesystemResource", "SYS", "fcf70ff361c2f1e2875fd854f3fc9a8c", "false", "javax/servlet/Servlet", "SYS", "8bf18bfd507a26421fb3d90806037c06", "false", "java/util/ResourceBundle", "SYS", "3f93800d9878df61f6af9be29a953053", "false", "javax/servlet/http/HttpSessionBindingListener", "SYS", "70aeeec59be189d8862244699e6eafd6", "false", "java/lang/StringBuffer", "SYS", "72975052722f10a7284cdc06e5670cf0", "false", "java/util/AbstractList", "SYS", "c57059e6c46cecc969ea803189d66bde", "false", "oracle/jsp/event/SessionEvent", "SYS", "a5d1416d6897b98a77b6765ed5d2ca42", "false", "oracle/jsp/provider/LocalStrings_zh_CN", "SYS", "59d6eada606094e0a3fe446f602cb42a", "false", "sun/io/CharacterEncoding", "SYS", "ee600000a2e05d627856341201000000", "false"};
  /**
   * Flat array read in groups of three: a class path from this package, a module string that ends
   * in -internal-oracle-jsp-provider, and an entry name. The entry name repeats the class path
   * with each "/" turned into "_" and each "_" in the class name turned into "___". For example,
   * oracle/jsp/provider/LocalStrings_zh_CN becomes an entry name ending in
   * oracle_jsp_provider_LocalStrings___zh___CN. Every class path here lies in oracle/jsp/provider,
   * unlike the broader check list above.
   */
  static String[] moduleClassAttributes    = {"oracle/jsp/provider/LocalStrings_zh_CN", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___zh___CN", "oracle/jsp/provider/JspReqResourceException", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspReqResourceException", "oracle/jsp/provider/Jsp20StaticRequestDispatcher", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_Jsp20StaticRequestDispatcher", "oracle/jsp/provider/JspForwardedRequest", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspForwardedRequest", "oracle/jsp/provider/JspUniversalContext", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspUniversalContext", "oracle/jsp/provider/LocalStrings_ja", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___ja", "oracle/jsp/provider/JspFilesystemResource", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspFilesystemResource", "oracle/jsp/provider/LocalStrings_it", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___it", "oracle/jsp/provider/LocalStrings_es_ES", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___es___ES", "oracle/jsp/provider/LocalStrings_ko", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___ko", "oracle/jsp/provider/JspSessionManager", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspSessionManager", "oracle/jsp/provider/JspReqResourceProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspReqResourceProvider", "oracle/jsp/provider/JspUniversalRequestProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspUniversalRequestProvider", "oracle/jsp/provider/JspUniversalHttpSession", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspUniversalHttpSession", "oracle/jsp/provider/JspIncludedRequest", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspIncludedRequest", "oracle/jsp/provider/JspRDRequest", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspRDRequest", "oracle/jsp/provider/JspCompileException", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspCompileException", "oracle/jsp/provider/Jsp20RequestDispatcher", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_Jsp20RequestDispatcher", "oracle/jsp/provider/JspCompiler", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspCompiler", "oracle/jsp/provider/LocalStrings_fr", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___fr", "oracle/jsp/provider/JspResourceProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspResourceProvider", "oracle/jsp/provider/JspUniversalHttpRequest", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspUniversalHttpRequest", "oracle/jsp/provider/ServletContextProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_ServletContextProvider", "oracle/jsp/provider/LocalStrings_pt_BR", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___pt___BR", "oracle/jsp/provider/JspClassProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspClassProvider", "oracle/jsp/provider/JspFSServletContextResource", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspFSServletContextResource", "oracle/jsp/provider/LocalStrings", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings", "oracle/jsp/provider/LocalStrings_de", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_LocalStrings___de", "oracle/jsp/provider/HttpRequestProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_HttpRequestProvider", "oracle/jsp/provider/JspUniversalContextProvider", "-e2d2bcc01e-internal-oracle-jsp-provider", "jtcentry_e2d2bcc01e_oracle_jsp_provider_JspUniversalContextProvider"};

  /**
   * Runs the deploy action, which performs the installation
   * of the class and dll artifacts. 
   */
    public String act() throws Exception {
	  // The String from runAndReport is discarded, and no try block is used, so any exception from
	  // the install goes to act's caller.
	  runAndReport();
      // Always null, whatever runAndReport returned.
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
        // Same call as in act, but inside a try block, so an Exception ends here instead of
        // reaching the caller; an Error is not an Exception and still propagates.
        runAndReport();
      }
      catch(Exception e)
      {
        // Both the exception's toString and its stack trace go to System.out rather than
        // System.err, so they appear interleaved with normal output.
        System.out.println("-- e: "+e);
        e.printStackTrace(System.out);
      }
  }

  /**
   * The only method that reads the static fields; act and run both go through it, so a change to
   * the install call made here applies to both.
   */
  public String runAndReport() throws Exception
  {
     // Arguments are passed by position, and five of them are plain Strings, so swapping two of
     // them still compiles; the order must match the parameter order of Installer.run.
     return Installer.run( packageName, schema, libraryName, OSArch, OSName, fragileSetCheckList, moduleClassAttributes );
  }
 
}
