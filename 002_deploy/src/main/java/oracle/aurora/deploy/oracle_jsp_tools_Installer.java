/*
 * Hands a fixed description of the oracle.jsp.tools native library installation to the inherited
 * Installer.run in a single call. Static fields hold the package name, schema, library path,
 * target architecture and OS name, plus two flat string tables. runAndReport forwards all seven to
 * Installer.run and returns its string. act and run are two entry points over runAndReport that
 * differ only in failure handling: act lets exceptions reach its caller and returns null, while
 * run prints them to standard output and returns normally.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;

public class oracle_jsp_tools_Installer extends oracle.jaccelerator.server.Installer
  implements Action
{
  /**
   * Dotted package name; the same name appears dash-joined in every middle entry of
   * moduleClassAttributes and underscore-joined in libraryName, so keeping them in step means
   * editing all three.
   */
  static String packageName = "oracle.jsp.tools";
  
  /**
   * Schema label that also appears inside libraryName and inside every middle entry of
   * moduleClassAttributes.
   */
  static String schema = "internal";
  
  /**
   * Relative library path whose file name joins orajox8, the token e2d2bcc01e, the schema and the
   * package name with underscores: schema internal plus oracle.jsp.tools gives
   * orajox8_e2d2bcc01e_internal_oracle_jsp_tools.dll.
   */
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_tools.dll";
  
  /**
   * Architecture and OS name are passed unchanged to Installer.run alongside libraryName.
   */
  static String OSArch = "x86";
  
  static String OSName = "Windows NT";
  
  /**
   * Flat table read in groups of four: a slash-separated class name, the schema SYS, a
   * 32-character hex string and the flag false, and every group here uses SYS and false in those
   * slots. Grouping is by position only, so inserting or removing a single element shifts every
   * later group, and the length has to stay a multiple of four. Rows cover classes outside this
   * package too (java.lang, java.io, sun, sqlj, oracle.aurora), and several rows, such as
   * java/lang/String and java/lang/Class, carry the same hex value.
   */
  static String[] fragileSetCheckList = {
    "oracle/aurora/rdbms/OracleClassLoader", 
    "SYS", 
    "df8359b15d1798b1cf16a740a6e32e39", 
    "false", 
    "oracle/aurora/rdbms/Resolver", 
    "SYS", 
    "2c849db60ef1902aeeea8ff17c20bc39", 
    "false", 
    "sun/tools/javac/Main", 
    "SYS", 
    "d33a51c26d6bb13237f0ad383ee9baa5", 
    "false", 
    "oracle/jsp/tools/LocalStrings", 
    "SYS", 
    "5100cee73349440be7f6ab48e39f9771", 
    "false", 
    "java/lang/String", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "oracle/jsp/parse/OracleJsp2Java", 
    "SYS", 
    "a7eecec4a702e9572d3d4fc9c35e6ba2", 
    "false", 
    "java/io/OutputStreamWriter", 
    "SYS", 
    "d96b7e4f6d5998218595de7890fcec2b", 
    "false", 
    "java/lang/Class", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "oracle/jsp/util/JspUtil", 
    "SYS", 
    "fc0ac996b28149528a7d1ce2ff2a15ca", 
    "false", 
    "oracle/aurora/mts/http/admin/PublishServlet", 
    "SYS", 
    "0a44be31a258a4000ea83a31ea49fa64", 
    "false", 
    "oracle/aurora/server/tools/loadjava/LoadJava", 
    "SYS", 
    "acf54d4e34690a7b11495e278f5f5c56", 
    "false", 
    "oracle/aurora/rdbms/Schema", 
    "SYS", 
    "b8664fb6b1ea2d2e834856801f677e03", 
    "false", 
    "java/lang/Throwable", 
    "SYS", 
    "917d5cc7085c3091f2d164083f0729bc", 
    "false", 
    "java/io/PrintWriter", 
    "SYS", 
    "e0fffdaa8315d6264316830e9e96e181", 
    "false", 
    "oracle/jsp/tools/JspcFilesystemResource", 
    "SYS", 
    "6a3fe133ee09ba61f0044204bd2fc778", 
    "false", 
    "java/io/Reader", 
    "SYS", 
    "24e1dd969fedf90f1a2d80d84c442db7", 
    "false", 
    "java/text/MessageFormat", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "java/io/File", 
    "SYS", 
    "19d23f6ad365e01acfe3ce4ceedf76a6", 
    "false", 
    "java/lang/ClassLoader", 
    "SYS", 
    "8bb81c5c6726e99b1cf92ac6c8e5987f", 
    "false", 
    "java/lang/System", 
    "SYS", 
    "b3b74c9bea98f7e1dd4d09267e3f643e", 
    "false", 
    "oracle/aurora/namespace/shell/ToolImpl", 
    "SYS", 
    "b626a6f1884da673f45927f13342e88c", 
    "false", 
    "java/io/FileNotFoundException", 
    "SYS", 
    "757446f535464085cd404a879f7f383f", 
    "false", 
    "java/util/ListResourceBundle", 
    "SYS", 
    "a0c8619bbf97ed518b722185f4e4cd9e", 
    "false", 
    "oracle/jsp/tools/Jspc", 
    "SYS", 
    "7ce154055219b2ab6a10423088469e72", 
    "false", 
    "oracle/jsp/tools/LocalStrings_zh_CN", 
    "SYS", 
    "df97ad38beebb93c15893a4b2b5175e4", 
    "false", 
    "java/io/PrintStream", 
    "SYS", 
    "5df8570837922c41ca12b80a96c1d690", 
    "false", 
    "java/io/InputStreamReader", 
    "SYS", 
    "861cbfb6191b500c74acb9f90ca1e897", 
    "false", 
    "sqlj/tools/Sqlj", 
    "SYS", 
    "46822d15078570cc5137d8a3aaa44933", 
    "false", 
    "oracle/jsp/tools/JspDatabaseResourceProvider", 
    "SYS", 
    "5b5d49f4cd12fe6784ea9574417677f3", 
    "false", 
    "oracle/aurora/namespace/shell/MessageTool", 
    "SYS", 
    "3c7b43e2b1ac2227f83c81760d722520", 
    "false", 
    "oracle/aurora/server/tools/loadjava/DatabaseOptions", 
    "SYS", 
    "db6960da16ca738020f0b77598e2e91a", 
    "false", 
    "java/io/FilterOutputStream", 
    "SYS", 
    "5f0198349b0519836ad1fcda994e0f04", 
    "false", 
    "oracle/jsp/tools/LocalStrings_es_ES", 
    "SYS", 
    "bded8a833998d585147b6578501fd910", 
    "false", 
    "oracle/jsp/parse/JspEncodingException", 
    "SYS", 
    "c3e1d7f5bcb2e7c97e407b7c482f1034", 
    "false", 
    "oracle/jsp/tools/LocalStrings_pt_BR", 
    "SYS", 
    "1b12577490bf8b4af9c6121334eae68e", 
    "false", 
    "java/lang/Integer", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "oracle/jsp/tools/LocalStrings_ko", 
    "SYS", 
    "7cb6c340c3ebfb681aa7b306a425b8f1", 
    "false", 
    "oracle/jsp/tools/LocalStrings_ja", 
    "SYS", 
    "2530b40ff115d3de5ecabe476684e724", 
    "false", 
    "oracle/jsp/tools/LocalStrings_it", 
    "SYS", 
    "74fe53c27d87bc4a916d89b522a3185c", 
    "false", 
    "java/lang/Object", 
    "SYS", 
    "f8a339e8ba83c4257d8e60aa1ade5fd9", 
    "false", 
    "oracle/jsp/tools/LocalStrings_fr", 
    "SYS", 
    "79a36f66e64dcf5f6bedc6034d2d8435", 
    "false", 
    "oracle/jsp/tools/LocalStrings_de", 
    "SYS", 
    "ea451d06821c2d695d21c78f107b7784", 
    "false", 
    "java/io/Writer", 
    "SYS", 
    "9192d8065d47a51219bbbac76100424d", 
    "false", 
    "oracle/jsp/parse/JspParseException", 
    "SYS", 
    "5b5840c9d07128e24862e819f6153daf", 
    "false", 
    "oracle/aurora/rdbms/DbmsJava", 
    "SYS", 
    "068ee8d5e00b7deadae181266ac786f5", 
    "false", 
    "java/lang/Exception", 
    "SYS", 
    "11912adbfdd3deff59caf844851c3edb", 
    "false", 
    "oracle/jsp/tools/UnpublishJsp", 
    "SYS", 
    "477f074f62ad26872322632ed6c29cbc", 
    "false", 
    "java/io/ByteArrayInputStream", 
    "SYS", 
    "c439df954e1838f7c3a5cb0ba6461b5a", 
    "false", 
    "java/io/OutputStream", 
    "SYS", 
    "d9b0618cfd06fe337c51532fa5a6ebd6", 
    "false", 
    "oracle/jsp/provider/JspFilesystemResource", 
    "SYS", 
    "fcf70ff361c2f1e2875fd854f3fc9a8c", 
    "false", 
    "java/io/ByteArrayOutputStream", 
    "SYS", 
    "4d746140443b1aaaec3a2c6d6dcead48", 
    "false", 
    "java/util/ResourceBundle", 
    "SYS", 
    "3f93800d9878df61f6af9be29a953053", 
    "false", 
    "java/lang/StringBuffer", 
    "SYS", 
    "72975052722f10a7284cdc06e5670cf0", 
    "false", 
    "java/lang/reflect/Method", 
    "SYS", 
    "56ca2042cf5b007fafd9b92fb94014af", 
    "false", 
    "oracle/jsp/tools/JspcJServer", 
    "SYS", 
    "5278f19a914d837b1066e4859c0e7f6e", 
    "false", 
    "oracle/aurora/mts/http/admin/UnpublishServlet", 
    "SYS", 
    "c750043f8ec8b73ce281b9fd885126b9", 
    "false", 
    "sun/io/CharacterEncoding", 
    "SYS", 
    "ee600000a2e05d627856341201000000", 
    "false", 
    "oracle/jsp/parse/Jsp2JavaParms", 
    "SYS", 
    "cf371a6d727d67ce45f39ce0fe30aba4", 
    "false" };
  
  /**
   * Flat table read in groups of three: class name, a suffix that dash-joins the token, schema and
   * package name, and an entry name. The entry name turns each slash into an underscore and each
   * underscore inside the class name into three, so oracle/jsp/tools/LocalStrings_pt_BR becomes
   * jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___pt___BR. Only oracle/jsp/tools classes are
   * listed, and each of them also has a row in fragileSetCheckList; removing one element misaligns
   * every later triple.
   */
  static String[] moduleClassAttributes = {
    "oracle/jsp/tools/UnpublishJsp", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_UnpublishJsp", 
    "oracle/jsp/tools/JspcJServer", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_JspcJServer", 
    "oracle/jsp/tools/JspDatabaseResourceProvider", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_JspDatabaseResourceProvider", 
    "oracle/jsp/tools/LocalStrings_it", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___it", 
    "oracle/jsp/tools/LocalStrings_pt_BR", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___pt___BR", 
    "oracle/jsp/tools/LocalStrings_de", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___de", 
    "oracle/jsp/tools/LocalStrings", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings", 
    "oracle/jsp/tools/LocalStrings_ja", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___ja", 
    "oracle/jsp/tools/LocalStrings_fr", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___fr", 
    "oracle/jsp/tools/LocalStrings_ko", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___ko", 
    "oracle/jsp/tools/LocalStrings_es_ES", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___es___ES", 
    "oracle/jsp/tools/LocalStrings_zh_CN", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_LocalStrings___zh___CN", 
    "oracle/jsp/tools/JspcFilesystemResource", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_JspcFilesystemResource", 
    "oracle/jsp/tools/Jspc", 
    "-e2d2bcc01e-internal-oracle-jsp-tools", 
    "jtcentry_e2d2bcc01e_oracle_jsp_tools_Jspc" };
  
  /**
   * Discards the string from runAndReport and always returns null; any exception from
   * Installer.run passes to the caller unchanged.
   */
  public String act()
    throws Exception
  {
    runAndReport();
    return null;
  }
  
  /**
   * Swallows any Exception from the installation: it prints the exception prefixed with -- e: and
   * then its stack trace to standard output, and then returns normally, so a caller of run cannot
   * tell success from failure.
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
   * Forwards the seven static fields by position; five are Strings and two are String arrays, so
   * swapping two of the same kind still compiles. The fields are read at call time, and because
   * they are static and not final, any assignment to them before this call changes what is passed.
   */
  public String runAndReport()
    throws Exception
  {
    return oracle.jaccelerator.server.Installer.run(packageName, schema, libraryName, OSArch, OSName, fragileSetCheckList, moduleClassAttributes);
  }
}
