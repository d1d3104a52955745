/*
 * Installs one natively compiled Java package by passing fixed settings to the static
 * Installer.run inherited from the superclass. The settings are all static fields: the package and
 * schema names, a library path, the target platform, and two flat string arrays describing
 * classes. act() serves the loadjava Deploy.Action interface and lets any exception reach its
 * caller. run() catches and prints Exception instead. Both go through runAndReport, which is the
 * only place that calls Installer.run, so the static fields are read only at that moment.
 */
package oracle.aurora.deploy;

/**
 * The class holds no instance state, so every instance behaves the same and shares the static
 * settings below; changing a field before a call changes what every later install sends.
 */
public class oracle_jsp_app_Installer extends oracle.jaccelerator.server.Installer
	    implements oracle.aurora.server.tools.loadjava.Deploy.Action {
    /**
     * Dotted form of the package, while the arrays name classes in slash form, e.g.
     * "oracle/jsp/app/JspPageTable"; each of the 22 classes in moduleClassAttributes lies under
     * this package.
     */
    static String packageName = "oracle.jsp.app";
    /**
     * The same word appears inside libraryName and in the module tag
     * "-e2d2bcc01e-internal-oracle-jsp-app" of every moduleClassAttributes entry, so changing it
     * here alone leaves those strings out of step with it.
     */
    static String schema = "internal";
    /**
     * Relative path with a forward slash and a .dll suffix; the file name joins the token
     * e2d2bcc01e, the schema and the package parts with underscores, the same token that prefixes
     * each jtcentry symbol in moduleClassAttributes.
     */
    static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_app.dll";
    /**
     * Passed unchanged to Installer.run together with OSName; nothing in this class checks them
     * against the machine it runs on.
     */
    static String OSArch = "x86";
    /**
     * Held as a plain string with a space in it, passed as the fifth argument exactly as written.
     */
    static String OSName = "Windows NT";
    
    // four values per class
    static String fragileSetCheckList[] = new String[]{ 
	    "oracle/jsp/app/LocalStrings","SYS","6cc03f6ccd37f79384397368c786b9ab","false",
	    "oracle/jsp/app/DuplicateEntryException","SYS","46385138bb284f1ab79018908c44d660","false",
	    "oracle/jsp/app/JspPageTable","SYS","8e99fa8321f248b415cf516b430bb21e","false",
	    "java/util/AbstractCollection","SYS","3f7b82bf73b4eb3f856e7aef16bc41e7","false",
	    "java/lang/ClassNotFoundException","SYS","9a1d131b7a12ab4688c8d2eeddbfb746","false",
	    "java/lang/IllegalArgumentException","SYS","a666e85a8266a88355554543d50319c5","false",
	    "sun/tools/javac/Main","SYS","d33a51c26d6bb13237f0ad383ee9baa5","false",
	    "java/lang/String","SYS","ee600000a2e05d627856341201000000","false",
	    "oracle/jsp/parse/OracleJsp2Java","SYS","a7eecec4a702e9572d3d4fc9c35e6ba2","false",
	    "java/lang/Class","SYS","ee600000a2e05d627856341201000000","false",
	    "oracle/jsp/util/JspUtil","SYS","fc0ac996b28149528a7d1ce2ff2a15ca","false",
	    "oracle/jsp/app/LocalStrings_zh_CN","SYS","596864414c401cc60916793d8b23bd1f","false",
	    "java/util/Dictionary","SYS","cb6540780b6a27b8e29416eb1d5c5984","false",
	    "oracle/jsp/event/ApplicationListener","SYS","a228edcbae196692c53923a617a33304","false",
	    "oracle/jsp/event/ApplicationEvent","SYS","04c7fb98cb6760d93665f9bcd0748a7b","false",
	    "oracle/jsp/app/JspGlobals","SYS","651a3db17d92389de36f2f262ae4d5b5","false",
	    "javax/servlet/ServletConfig","SYS","e3a28367bc38349eb911b0413e01c77e","false",
	    "oracle/jsp/provider/JspCompileException","SYS","d0b8ce0005788c831bf2d0ef030b7f3e","false",
	    "oracle/jsp/provider/JspClassProvider","SYS","22ec801ec9dd8df44de34dc1530cc1d3","false",
	    "java/lang/Process","SYS","a889aab265146891513031058dba96ad","false",
	    "java/util/StringTokenizer","SYS","218f7c55ea95d0f0a48b50f9b763fe75","false",
	    "java/util/EventObject","SYS","a80ae6e9ca4cb2b31e5edfe0da7cc6be","false",
	    "oracle/jsp/app/LocalStrings_es_ES","SYS","1e2a5c7179bf8a030271527cad3dc762","false",
	    "oracle/jsp/app/LocalStrings_ko","SYS","5cfdfc5f1eed864b9a9e4989924acc1c","false",
	    "java/lang/Throwable","SYS","917d5cc7085c3091f2d164083f0729bc","false",
	    "oracle/jsp/app/LocalStrings_ja","SYS","f0ed276c57ed36311002f3d1530a5cb3","false",
	    "oracle/jsp/app/LocalStrings_it","SYS","68f460be3221dafdc16a86aeb4d4239c","false",
	    "java/util/Vector","SYS","0ab08a4091d68c61dc9d11e8d275b5fd","false",
	    "java/io/FileInputStream","SYS","780fffe83a0ae670dd286bca64d2bbf3","false",
	    "oracle/jsp/app/LocalStrings_pt_BR","SYS","84fa265afcad37bbaa154c7ebc75796a","false",
	    "oracle/jsp/app/LocalStrings_fr","SYS","06ee5d674ca9a32269f2c5f84bd3ff82","false",
	    "java/lang/Character","SYS","ee600000a2e05d627856341201000000","false",
	    "oracle/jsp/app/LocalStrings_de","SYS","60960a243d33e1deeb84823f2a346184","false",
	    "java/io/PrintWriter","SYS","e0fffdaa8315d6264316830e9e96e181","false",
		"java/io/ObjectInputStream","SYS","0f926ee2058e7a6f256f33bf75fe373f","false",
		"oracle/jsp/app/JspClassLoader$ClassCacheEntry","SYS","77125d69bf2a218c94f809699b94a6f0","false",
		"java/lang/Thread","SYS","ae1e3c2ec5a84def7c3255cd286ba11e","false",
		"java/io/Reader","SYS","24e1dd969fedf90f1a2d80d84c442db7","false",
		"javax/servlet/ServletException","SYS","d6dd36ea8e82d817cfadfcb8303a103f","false",
		"oracle/jsp/app/JspPageEntry","SYS","d4fd596c3b008c7a718e95515b2372f7","false",
		"javax/servlet/http/Cookie","SYS","478493ed7e6cc75c2df19e0ceb07f8df","false",
		"java/lang/SecurityManager","SYS","b9a9f90ff8ce1848fa854b210e2ca1b0","false",
		"java/text/MessageFormat","SYS","ee600000a2e05d627856341201000000","false",
		"oracle/jsp/app/JspJavacCompiler","SYS","9d561590ece1ef830942479399963100","false",
		"oracle/jsp/provider/JspResourceProvider","SYS","95328b5debe859359f7676ee61207124","false",
		"java/io/File","SYS","19d23f6ad365e01acfe3ce4ceedf76a6","false",
		"java/lang/ClassLoader","SYS","8bb81c5c6726e99b1cf92ac6c8e5987f","false",
		"java/lang/System","SYS","b3b74c9bea98f7e1dd4d09267e3f643e","false",
		"oracle/jsp/provider/ServletContextProvider","SYS","ce31e59e2a393d1f1dd04c8f63b680ec","false",
		"java/lang/Boolean","SYS","ee600000a2e05d627856341201000000","false",
		"java/io/InputStream","SYS","188cef92666fc0b8ba3a578adf3399ad","false",
		"java/io/FileNotFoundException","SYS","757446f535464085cd404a879f7f383f","false",
		"oracle/jsp/provider/JspCompiler","SYS","15cc70368131ddc3b7d4d7bf8c4e8b3b","false",
		"java/util/ListResourceBundle","SYS","a0c8619bbf97ed518b722185f4e4cd9e","false",
		"oracle/jsp/app/JspAppLoader","SYS","285f2c81489fd110e21b0361bb6acaaf","false",
		"oracle/jsp/runtime/JspHttpSession","SYS","38e58954de964967cc06e073d0f00bc6","false",
		"java/io/InputStreamReader","SYS","861cbfb6191b500c74acb9f90ca1e897","false",
		"sqlj/tools/Sqlj","SYS","46822d15078570cc5137d8a3aaa44933","false",
		"oracle/jsp/runtime/JspServletContext","SYS","49167a225a73477b74cf24a1db967f13","false",
		"oracle/jsp/util/JspVersion","SYS","c8d2c3495ae08e2f4a80f5cade255a52","false",
		"java/io/IOException","SYS","9089048bc91de33014f99f014cec0780","false",
		"javax/servlet/ServletResponse","SYS","25ead7e4889b5e2bf6c262e9088849db","false",
		"oracle/jsp/provider/JspReqResourceProvider","SYS","d0b2ca1c1bc71847f54e7566be91dede","false",
		"java/util/Hashtable","SYS","eaff56974db31d0b103828d84618b1cc","false",
		"java/io/ObjectOutputStream","SYS","8e4f4fbfae8edca48dc1a73baa0f9ab1","false",
		"javax/servlet/ServletRequest","SYS","0fcd6a968b6f7dae482afd3262f95b25","false",
		"oracle/jsp/app/JspExecUtil","SYS","d148cb820ce40abb87eb57f38745ee38","false",
		"oracle/jsp/parse/JspEncodingException","SYS","c3e1d7f5bcb2e7c97e407b7c482f1034","false",
		"java/lang/Integer","SYS","ee600000a2e05d627856341201000000","false",
		"javax/servlet/ServletContext","SYS","828737088bf5a2fcbe11752f10588600","false",
		"oracle/jsp/provider/JspUniversalRequestProvider","SYS","a1dcc41a9029a669465a461e54f7412c","false",
		"java/lang/NoClassDefFoundError","SYS","25ee7ad3509e2ad0223b5ccdde4046e8","false",
		"java/lang/Object","SYS","f8a339e8ba83c4257d8e60aa1ade5fd9","false",
		"javax/servlet/http/HttpSession","SYS","15579719962ebbc965cc754f23400e0d","false",
		"oracle/jsp/app/JspClassLoader","SYS","1cce92916254a5f618948eceedb9872f","false",
		"oracle/jsp/runtime/JspHttpRequest","SYS","ec5c10a9e340a2ebe9524fb107100b63","false",
		"oracle/jsp/app/JspApplication","SYS","c53fef1e0ee6f26c4729a5055456fcf4","false",
		"oracle/jsp/runtime/OracleJspWriter","SYS","de32f903130f425eece24f3ce25f1730","false",
		"javax/servlet/http/HttpServletRequest","SYS","cc3898511fe0ca2c205d96bfbf8f75c8","false",
		"java/lang/Runtime","SYS","ee600000a2e05d627856341201000000","false",
		"java/io/Writer","SYS","9192d8065d47a51219bbbac76100424d","false",
		"javax/servlet/http/HttpServletResponse","SYS","e928bceefb5acc0fe54ae0d257989efe","false",
		"oracle/jsp/parse/JspParseException","SYS","5b5840c9d07128e24862e819f6153daf","false",
		"java/util/Enumeration","SYS","db86bcb26c84903c869a4d763bbd57b9","false",
		"javax/servlet/http/HttpSessionBindingEvent","SYS","66828ba0756500a6fb93f2c0bc69e750","false",
		"java/lang/Exception","SYS","11912adbfdd3deff59caf844851c3edb","false",
		"java/io/OutputStream","SYS","d9b0618cfd06fe337c51532fa5a6ebd6","false",
		"java/io/ByteArrayOutputStream","SYS","4d746140443b1aaaec3a2c6d6dcead48","false",
		"oracle/jsp/app/JspReloadException","SYS","65f7fdd366281c9fe0fde10b292cfd44","false",
		"oracle/jsp/app/JspExecUtil$InputReader","SYS","0d2ecd7ceb0ef042d1e44f5dd0f8d820","false",
		"javax/servlet/Servlet","SYS","8bf18bfd507a26421fb3d90806037c06","false",
		"java/util/ResourceBundle","SYS","3f93800d9878df61f6af9be29a953053","false",
		"java/util/zip/ZipEntry","SYS","ee600000a2e05d627856341201000000","false",
		"java/lang/StringBuffer","SYS","72975052722f10a7284cdc06e5670cf0","false",
		"java/util/AbstractList","SYS","c57059e6c46cecc969ea803189d66bde","false",
		"java/util/zip/ZipFile","SYS","c13c2de60871536f36fac1bcfa7d835a","false",
		"java/net/URL","SYS","db5f2826188047cdab110740a4c3d8a2","false",
		"oracle/jsp/app/JspRequestContext","SYS","960282e7c2fdca0b0f59382d421ec544","false",
		"sun/io/CharacterEncoding","SYS","ee600000a2e05d627856341201000000","false",
		"oracle/jsp/parse/Jsp2JavaParms","SYS","cf371a6d727d67ce45f39ce0fe30aba4","false"};

    // three values per class
    static String moduleClassAttributes[] = new String[] { 
	    "oracle/jsp/app/LocalStrings_de","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___de",
	    "oracle/jsp/app/JspExecUtil","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspExecUtil",
	    "oracle/jsp/app/LocalStrings_es_ES","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___es___ES",
	    "oracle/jsp/app/JspAppLoader","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspAppLoader",
	    "oracle/jsp/app/LocalStrings_zh_CN","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___zh___CN",
	    "oracle/jsp/app/LocalStrings_pt_BR","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___pt___BR",
	    "oracle/jsp/app/DuplicateEntryException","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_DuplicateEntryException", 
	    "oracle/jsp/app/LocalStrings_it","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___it",
	    "oracle/jsp/app/JspPageTable","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspPageTable",
	    "oracle/jsp/app/JspClassLoader$ClassCacheEntry","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspClassLoader_8_ClassCacheEntry",
	    "oracle/jsp/app/LocalStrings","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings",
	    "oracle/jsp/app/LocalStrings_ja","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___ja",
	    "oracle/jsp/app/JspReloadException","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspReloadException", 
	    "oracle/jsp/app/JspPageEntry","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspPageEntry", 
	    "oracle/jsp/app/LocalStrings_fr","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___fr",
	    "oracle/jsp/app/JspJavacCompiler","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspJavacCompiler", 
	    "oracle/jsp/app/JspRequestContext","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspRequestContext", 
	    "oracle/jsp/app/JspExecUtil$InputReader","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspExecUtil_8_InputReader", 
	    "oracle/jsp/app/JspClassLoader","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspClassLoader", 
	    "oracle/jsp/app/JspGlobals","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspGlobals", 
	    "oracle/jsp/app/LocalStrings_ko","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___ko",
	    "oracle/jsp/app/JspApplication","-e2d2bcc01e-internal-oracle-jsp-app","jtcentry_e2d2bcc01e_oracle_jsp_app_JspApplication"
	};

    /**
     * Entry point for Deploy.Action: it runs the install but drops the String that runAndReport
     * returns, and lets any exception propagate, unlike run().
     */
    public String act() throws Exception {
	runAndReport();
	// Always null, whatever Installer.run reported, so a caller of act() that needs that report
	// must call runAndReport directly.
	return null;
    }

    /**
     * No-argument variant that declares no exceptions: it catches Exception only, so an Error
     * thrown during the install still escapes to the caller.
     */
    public void run() {
	try {
	    runAndReport();
	} catch (Exception ee) {
	    // Writes a "-- e: " prefix and the exception's toString to standard output, then the full
	    // stack trace to that same stream, so a failure shows in the ordinary output rather than
	    // on stderr and the install is not retried.
	    System.out.println("-- e: " + ee);
	    ee.printStackTrace(System.out);
	}
    }
    /**
     * The single call site of Installer.run; it returns that method's String unchanged, and both
     * act() and run() discard it.
     */
    public String runAndReport() throws Exception {
	// All seven settings are passed by position, so their order must match the callee's parameter
	// list. Both arrays are flat: going by the comments above them, fragileSetCheckList comes in
	// groups of four (slash-form class name, "SYS", a 32-character hex string, "false") and also
	// lists classes from other packages such as java/lang/String and javax/servlet/ServletContext,
	// while moduleClassAttributes comes in groups of three. A missing or extra value shifts every
	// later group. In moduleClassAttributes the third value is built from the class name:
	// "oracle/jsp/app/LocalStrings_de" becomes
	// jtcentry_e2d2bcc01e_oracle_jsp_app_LocalStrings___de, with slashes turned into single
	// underscores, each underscore in the name into three, and "$" into "_8_", as in
	// JspClassLoader_8_ClassCacheEntry.
	return oracle.jaccelerator.server.Installer.run(packageName,schema,libraryName,OSArch,OSName,fragileSetCheckList,moduleClassAttributes);
    }

}
