/*
 * Registers the oracle.jsp.runtime package with the inherited Installer by passing a fixed set of
 * static values to the static Installer.run. There are two entry points: act, for the Action
 * interface, and a no-argument run. Both end in runAndReport, which is the only place the seven
 * static fields are read. act lets any exception reach its caller and drops the returned string.
 * run prints any exception to standard output and returns normally. The two sibling installers
 * below share this code word for word and differ only in their static values.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

/**
 * Extends Installer and implements Action, so it can be handed to code that expects either type;
 * it adds no instance fields, and all its input comes from the static fields below.
 */
public class oracle_jsp_runtime_Installer extends Installer implements Action{
  /**
   * Dotted package name. Its dots become underscores in libraryName and dashes in the second
   * member of each moduleClassAttributes group, so renaming the package means updating all three
   * together.
   */
  static String packageName = "oracle.jsp.runtime";
  /**
   * Schema label that also appears in libraryName and in the moduleClassAttributes tag, after the
   * shared e2d2bcc01e token.
   */
  static String schema = "internal";
  /**
   * Built as lib/orajox8_ plus the token, the schema and the package name with dots turned to
   * underscores; internal and oracle.jsp.runtime give _internal_oracle_jsp_runtime.dll at the end.
   */
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_runtime.dll";
  /**
   * OSArch and OSName are passed as the fourth and fifth arguments of Installer.run, right after
   * libraryName.
   */
  static String OSArch = "x86";
  static String OSName = "Windows NT";
  /**
   * Flat array in groups of four: a slash-separated class name, the owner SYS, a 32-character hex
   * string and the text false. Every class named in moduleClassAttributes appears here, along with
   * other java, javax and oracle/jsp classes. Keep each group whole, because dropping or adding a
   * single member shifts every later group out of step. Several java/lang classes share one
   * identical hex string here.
   */
  static String[] fragileSetCheckList =  {
"oracle/jsp/runtime/LocalStrings_es_ES", "SYS", "c8a5a9eac49ed796493bf2cafe1bc10d", "false", "oracle/jsp/runtime/OracleJspFactory", "SYS", "a1708312120b56e3dc25c8817560e011", "false", "java/util/AbstractCollection", "SYS", "3f7b82bf73b4eb3f856e7aef16bc41e7", "false", "java/lang/IllegalArgumentException", "SYS", "a666e85a8266a88355554543d50319c5", "false", "oracle/jsp/runtime/LocalStrings_pt_BR", "SYS", "eb4700631a6e926dbe86dc4d3c15ad3b", "false", "oracle/jsp/runtime/OracleBodyContent", "SYS", "66de2568d2439216fa1c93a12c078ce9", "false", "java/lang/String", "SYS", "ee600000a2e05d627856341201000000", "false", "java/lang/Byte", "SYS", "ee600000a2e05d627856341201000000", "false", "java/io/OutputStreamWriter", "SYS", "d96b7e4f6d5998218595de7890fcec2b", "false", "java/lang/Class", "SYS", "ee600000a2e05d627856341201000000", "false", "oracle/jsp/util/JspUtil", "SYS", "fc0ac996b28149528a7d1ce2ff2a15ca", "false", "java/util/Dictionary", "SYS", "cb6540780b6a27b8e29416eb1d5c5984", "false", "oracle/jsp/event/ApplicationListener", "SYS", "a228edcbae196692c53923a617a33304", "false", "oracle/jsp/event/ApplicationEvent", "SYS", "04c7fb98cb6760d93665f9bcd0748a7b", "false", "java/beans/FeatureDescriptor", "SYS", "fbcbddd08e2eb24d42869af889e2cf15", "false", "oracle/jsp/provider/HttpRequestProvider", "SYS", "8f1f9301603e69bfc3f43b874b3317d3", "false", "oracle/jsp/runtime/HttpJsp", "SYS", "237a882dc9cea8c4ded2e0c40e848736", "false", "javax/servlet/ServletConfig", "SYS", "e3a28367bc38349eb911b0413e01c77e", "false", "oracle/jsp/event/JspScopeEvent", "SYS", "6996e2bcf858379832c144d3f2590b7e", "false", "javax/servlet/jsp/PageContext", "SYS", "7c58dbd9acb01fb731ac020d288164c0", "false", "java/lang/Throwable", "SYS", "917d5cc7085c3091f2d164083f0729bc", "false", "java/util/Vector", "SYS", "0ab08a4091d68c61dc9d11e8d275b5fd", "false", "java/lang/Character", "SYS", "ee600000a2e05d627856341201000000", "false", "java/io/PrintWriter", "SYS", "e0fffdaa8315d6264316830e9e96e181", "false", "javax/servlet/RequestDispatcher", "SYS", "f3d1f09f1a88b290cb0602201be0b1b1", "false", "java/io/ObjectInputStream", "SYS", "0f926ee2058e7a6f256f33bf75fe373f", "false", "javax/servlet/jsp/JspWriter", "SYS", "feca4d7c1d1cb26ee117ad70c94a836c", "false", "oracle/jsp/runtime/LocalStrings_ko", "SYS", "4eed7b26e7ab0996d43818a09037d576", "false", "java/beans/Introspector", "SYS", "fb45c07e75eb413dde54d06ce79c7505", "false", "oracle/jsp/runtime/LocalStrings_ja", "SYS", "9d1fb47c061780c4e80f12a75841cbec", "false", "oracle/jsp/runtime/LocalStrings_it", "SYS", "35b9b8c22db7def4da1770e7005dce16", "false", "oracle/jsp/runtime/LocalStrings_fr", "SYS", "974081108e848af9c76c4cf581797dba", "false", "javax/servlet/ServletException", "SYS", "d6dd36ea8e82d817cfadfcb8303a103f", "false", "oracle/jsp/runtime/LocalStrings_de", "SYS", "8587ffccba447e71ed3fb7b73e3edd50", "false", "java/beans/BeanInfo", "SYS", "c63449b9c21b88aa95a5174c466d7bc5", "false", "java/text/MessageFormat", "SYS", "ee600000a2e05d627856341201000000", "false", "java/lang/Double", "SYS", "ee600000a2e05d627856341201000000", "false", "java/lang/Short", "SYS", "ee600000a2e05d627856341201000000", "false", "java/lang/System", "SYS", "b3b74c9bea98f7e1dd4d09267e3f643e", "false", "java/lang/Boolean", "SYS", "ee600000a2e05d627856341201000000", "false", "java/util/ListResourceBundle", "SYS", "a0c8619bbf97ed518b722185f4e4cd9e", "false", "oracle/jsp/runtime/JspHttpSession", "SYS", "38e58954de964967cc06e073d0f00bc6", "false", "oracle/jsp/runtime/JspServletContext", "SYS", "49167a225a73477b74cf24a1db967f13", "false", "oracle/jsp/jml/JmlBoolean", "SYS", "415f359b93806c9e5da925a82c777da6", "false", "oracle/jsp/util/JspVersion", "SYS", "c8d2c3495ae08e2f4a80f5cade255a52", "false", "java/io/IOException", "SYS", "9089048bc91de33014f99f014cec0780", "false", "javax/servlet/ServletResponse", "SYS", "25ead7e4889b5e2bf6c262e9088849db", "false", "java/util/Hashtable", "SYS", "eaff56974db31d0b103828d84618b1cc", "false", "oracle/jsp/runtime/OraclePageContext", "SYS", "14504a6c4ba4fcac83e776be34b908e8", "false", "java/lang/Float", "SYS", "ee600000a2e05d627856341201000000", "false", "java/io/ObjectOutputStream", "SYS", "8e4f4fbfae8edca48dc1a73baa0f9ab1", "false", "oracle/jsp/jml/JmlNumber", "SYS", "01430f74c2305f0b2c574fbd3953e3d1", "false", "oracle/jsp/jml/JmlFPNumber", "SYS", "c8041c119b99b224f66dffcf2fe5cdcf", "false", "javax/servlet/ServletRequest", "SYS", "0fcd6a968b6f7dae482afd3262f95b25", "false", "java/lang/reflect/Field", "SYS", "f8aa194f4ae6c7b30fe5d20781d94d9a", "false", "java/lang/Integer", "SYS", "ee600000a2e05d627856341201000000", "false", "javax/servlet/ServletContext", "SYS", "828737088bf5a2fcbe11752f10588600", "false", "java/beans/PropertyDescriptor", "SYS", "61fc52d79f161cb643dc16cfd1e2f7d1", "false", "java/lang/NoClassDefFoundError", "SYS", "25ee7ad3509e2ad0223b5ccdde4046e8", "false", "java/lang/Object", "SYS", "f8a339e8ba83c4257d8e60aa1ade5fd9", "false", "javax/servlet/http/HttpSession", "SYS", "15579719962ebbc965cc754f23400e0d", "false", "oracle/jsp/runtime/JspHttpRequest", "SYS", "ec5c10a9e340a2ebe9524fb107100b63", "false", "java/io/CharArrayReader", "SYS", "451b41b2d60ebd7ee3f582766a605fa3", "false", "oracle/jsp/runtime/LocalStrings", "SYS", "6ca916862f8e07527b76f2f40c11ac5b", "false", "javax/servlet/jsp/JspFactory", "SYS", "77e546362131912ef46f02b0a6410a3f", "false", "oracle/jsp/runtime/OracleJspWriter", "SYS", "de32f903130f425eece24f3ce25f1730", "false", "javax/servlet/http/HttpServletRequest", "SYS", "cc3898511fe0ca2c205d96bfbf8f75c8", "false", "java/io/Writer", "SYS", "9192d8065d47a51219bbbac76100424d", "false", "oracle/jsp/event/JspScopeListener", "SYS", "3ce06e7275abf6779e2156a8228f7ffa", "false", "oracle/jsp/runtime/OracleJspRuntime", "SYS", "6d398a722f01a42666fd3a7438100c90", "false", "javax/servlet/http/HttpServletResponse", "SYS", "e928bceefb5acc0fe54ae0d257989efe", "false", "java/util/Enumeration", "SYS", "db86bcb26c84903c869a4d763bbd57b9", "false", "java/beans/IndexedPropertyDescriptor", "SYS", "6da39055b4775bed8bd292f36fdba56d", "false", "java/io/OutputStream", "SYS", "d9b0618cfd06fe337c51532fa5a6ebd6", "false", "oracle/jsp/runtime/LocalStrings_zh_CN", "SYS", "45b77d4b8f1f171b517df19e0b36bd1d", "false", "javax/servlet/Servlet", "SYS", "8bf18bfd507a26421fb3d90806037c06", "false", "java/util/ResourceBundle", "SYS", "3f93800d9878df61f6af9be29a953053", "false", "java/lang/StringBuffer", "SYS", "72975052722f10a7284cdc06e5670cf0", "false", "java/lang/reflect/Method", "SYS", "56ca2042cf5b007fafd9b92fb94014af", "false", "java/util/AbstractList", "SYS", "c57059e6c46cecc969ea803189d66bde", "false", "javax/servlet/jsp/tagext/BodyContent", "SYS", "13da4a83f6471b104d61dcc1b786dbb0", "false", "java/util/Stack", "SYS", "b5de339b5c9bbe82902cbb79f41c4416", "false", "java/lang/Long", "SYS", "ee600000a2e05d627856341201000000", "false", "sun/io/CharacterEncoding",   "SYS", "ee600000a2e05d627856341201000000", "false"  };

  /**
   * Flat array in groups of three, one group per class of this package, 18 groups in no sorted
   * order. Each group holds the class name, a tag and an entry name. The tag is a dash, the token,
   * the schema and the package with dots as dashes. The entry name is jtcentry_ plus the token
   * plus the class path, with slashes as single underscores and each underscore inside the class
   * name tripled. For example, oracle/jsp/runtime/LocalStrings_zh_CN gives
   * jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___zh___CN.
   */
  static String[] moduleClassAttributes =  {
"oracle/jsp/runtime/LocalStrings_ko", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___ko" ,"oracle/jsp/runtime/LocalStrings_zh_CN", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___zh___CN" ,"oracle/jsp/runtime/OracleJspRuntime", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_OracleJspRuntime" ,"oracle/jsp/runtime/JspServletContext", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_JspServletContext" ,"oracle/jsp/runtime/OracleBodyContent", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_OracleBodyContent" ,"oracle/jsp/runtime/OraclePageContext", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_OraclePageContext" ,"oracle/jsp/runtime/LocalStrings_fr", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___fr" ,"oracle/jsp/runtime/JspHttpRequest", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_JspHttpRequest" ,"oracle/jsp/runtime/LocalStrings_es_ES", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___es___ES" ,"oracle/jsp/runtime/OracleJspWriter", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_OracleJspWriter" ,"oracle/jsp/runtime/JspHttpSession", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_JspHttpSession" ,"oracle/jsp/runtime/LocalStrings", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings" ,"oracle/jsp/runtime/LocalStrings_de", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___de" ,"oracle/jsp/runtime/LocalStrings_ja", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___ja" ,"oracle/jsp/runtime/LocalStrings_pt_BR", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___pt___BR" ,"oracle/jsp/runtime/OracleJspFactory", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_OracleJspFactory" ,"oracle/jsp/runtime/HttpJsp", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_HttpJsp" ,"oracle/jsp/runtime/LocalStrings_it", "-e2d2bcc01e-internal-oracle-jsp-runtime", "jtcentry_e2d2bcc01e_oracle_jsp_runtime_LocalStrings___it"
  };

  /**
   * Action entry point: runs the install through runAndReport, discards its string and returns
   * null. Any exception from Installer.run passes to the caller unchanged.
   */
  public String act() throws Exception {
      runAndReport();
      return null;
    }

  /**
   * No-argument entry point that runs the same install but throws no checked exception; a caller
   * learns of a failure only from the printed output.
   */
  public void run() {
       try {
         runAndReport();
       } catch (Exception e)  {
         // Prints the exception text after the prefix -- e: and then its stack trace, both to
         // standard output rather than standard error, so the two stay together in one stream.
         System.out.println("-- e: "+e);
         e.printStackTrace(System.out);
       }
    }

  /**
   * Passes the seven static fields to the static Installer.run in the order written and returns
   * that call's string as it is. The explicit Installer qualifier makes plain that this reaches
   * the seven-argument static method, not this class's no-argument run.
   */
  public String runAndReport() throws Exception {
     return
      Installer.run(packageName,
  		    schema,
  		    libraryName,
  		    OSArch,
  		    OSName,
  		    fragileSetCheckList,
  		    moduleClassAttributes);
  }

}
