/*
 * Hands a fixed description of one compiled native library to the inherited static Installer.run,
 * which receives the package name, schema, library path, target platform and two flat string
 * tables. Both entry points, act and run, reach it through runAndReport, so every caller supplies
 * the same static data. The tables are plain arrays read in fixed-size groups, so their order
 * inside each group matters.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

/**
 * Used both as a deploy Action (through act) and as a no-argument runnable installer (through
 * run); the two differ only in how failures reach the caller.
 */
public class oracle_jsp_Installer extends Installer implements Action
{  
   /**
    * All fields are static and not final, so every instance shares them and a change made through
    * one is seen by the rest.
    */
   static String packageName = "oracle.jsp";
   static String schema = "internal";
   /**
    * The path embeds the schema value and the package name with dots turned into underscores, so
    * editing either field alone leaves this path out of step.
    */
   static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp.dll";
   /**
    * Together with OSName, names the platform the native library was built for; both go to
    * Installer.run unchanged.
    */
   static String OSArch = "x86";
   static String OSName = "Windows NT";
   /**
    * Read in groups of four: a slash-separated class name, the owning schema, a 32-character hex
    * string and a flag; every group here uses schema SYS and flag false, and adding an entry needs
    * all four values in that order.
    */
   static String[] fragileSetCheckList = {
	"java/io/StringWriter", "SYS", "5fc278b8fa59f9c7fd9cddbf4b277c91", "false", 
	"oracle/jsp/runtime/OracleJspFactory", "SYS", "a1708312120b56e3dc25c8817560e011", "false", 
	"java/lang/String", "SYS", "ee600000a2e05d627856341201000000", "false", 
	"oracle/jsp/util/JspUtil", "SYS", "fc0ac996b28149528a7d1ce2ff2a15ca", "false", 
	"java/util/Dictionary", "SYS", "cb6540780b6a27b8e29416eb1d5c5984", "false", 
	"javax/servlet/http/HttpServlet", "SYS", "b879a766c0bec132b1781dd4037b2331", "false", 
	"oracle/jsp/provider/HttpRequestProvider", "SYS", "8f1f9301603e69bfc3f43b874b3317d3", "false", 
	"javax/servlet/ServletConfig", "SYS", "e3a28367bc38349eb911b0413e01c77e", "false", 
	"javax/servlet/GenericServlet", "SYS", "b710a5b1c99fb94e5da1e83bbdee671a", "false", 
	"java/lang/Throwable", "SYS", "917d5cc7085c3091f2d164083f0729bc", "false", 
	"java/io/PrintWriter", "SYS", "e0fffdaa8315d6264316830e9e96e181", "false", 
	"oracle/jsp/LocalStrings_zh_CN", "SYS", "f0ad3217e9b2e0571ebd49ecdd66ef5c", "false", 
	"javax/servlet/ServletException", "SYS", "d6dd36ea8e82d817cfadfcb8303a103f", "false", 
	"java/text/MessageFormat", "SYS", "ee600000a2e05d627856341201000000", "false", 
	"oracle/jsp/LocalStrings_es_ES", "SYS", "7d33b80b4a0b3d3be6db01b3aab7eb0b", "false", 
	"java/lang/Boolean", "SYS", "ee600000a2e05d627856341201000000", "false", 
	"oracle/jsp/LocalStrings_pt_BR", "SYS", "792a0a791a0f03ede6fd8bd777b16afc", "false", 
	"java/util/ListResourceBundle", "SYS", "a0c8619bbf97ed518b722185f4e4cd9e", "false", 
	"oracle/jsp/app/JspAppLoader", "SYS", "285f2c81489fd110e21b0361bb6acaaf", "false", 
	"oracle/jsp/util/JspVersion", "SYS", "c8d2c3495ae08e2f4a80f5cade255a52", "false", 
	"javax/servlet/ServletResponse", "SYS", "25ead7e4889b5e2bf6c262e9088849db", "false", 
	"java/util/Hashtable", "SYS", "eaff56974db31d0b103828d84618b1cc", "false", 
	"javax/servlet/ServletRequest", "SYS", "0fcd6a968b6f7dae482afd3262f95b25", "false", 
	"oracle/jsp/JspServlet", "SYS", "e27ba73167bcbdcd5851508896929a64", "false", 
	"java/lang/Integer", "SYS", "ee600000a2e05d627856341201000000", "false", 
	"javax/servlet/ServletContext", "SYS", "828737088bf5a2fcbe11752f10588600", "false", 
	"java/lang/Object", "SYS", "f8a339e8ba83c4257d8e60aa1ade5fd9", "false", 
	"oracle/jsp/runtime/JspHttpRequest", "SYS", "ec5c10a9e340a2ebe9524fb107100b63", "false", 
	"javax/servlet/jsp/JspFactory", "SYS", "77e546362131912ef46f02b0a6410a3f", "false", 
	"oracle/jsp/app/JspApplication", "SYS", "c53fef1e0ee6f26c4729a5055456fcf4", "false", 
	"oracle/jsp/runtime/OracleJspWriter", "SYS", "de32f903130f425eece24f3ce25f1730", "false", 
	"javax/servlet/http/HttpServletRequest", "SYS", "cc3898511fe0ca2c205d96bfbf8f75c8", "false", 
	"java/io/Writer", "SYS", "9192d8065d47a51219bbbac76100424d", "false", 
	"oracle/jsp/LocalStrings", "SYS", "8c0417a620023ccffe01f80705bc9c78", "false", 
	"java/util/Enumeration", "SYS", "db86bcb26c84903c869a4d763bbd57b9", "false", 
	"oracle/jsp/LocalStrings_ko", "SYS", "8982565b5ba98e8e5fbd3b69618f21b5", "false", 
	"java/lang/Exception", "SYS", "11912adbfdd3deff59caf844851c3edb", "false", 
	"oracle/jsp/LocalStrings_ja", "SYS", "83719dc5c1c177031633c9dc4198fcf8", "false", 
	"oracle/jsp/LocalStrings_it", "SYS", "ccbf304e13e351fcf6b315966489e7ff", "false", 
	"oracle/jsp/LocalStrings_fr", "SYS", "47731193e5681dafe7380e1593395646", "false", 
	"oracle/jsp/LocalStrings_de", "SYS", "1450804dfc96b5635584b7c24bc93f30", "false", 
	"java/util/ResourceBundle", "SYS", "3f93800d9878df61f6af9be29a953053", "false", 
	"java/lang/StringBuffer", "SYS", "72975052722f10a7284cdc06e5670cf0", "false", 
	"oracle/jsp/app/JspRequestContext", "SYS", "960282e7c2fdca0b0f59382d421ec544", "false"
   };
   /**
    * Read in groups of three: class name, the library tag, and an entry symbol built from the tag
    * and the class name. In the symbols, a slash becomes one underscore and an underscore inside a
    * name becomes three, so oracle/jsp/LocalStrings_zh_CN ends in LocalStrings___zh___CN.
    */
   static String[] moduleClassAttributes = {
	"oracle/jsp/LocalStrings_de", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___de", 
	"oracle/jsp/LocalStrings_ko", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___ko", 
	"oracle/jsp/LocalStrings_it", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___it", 
	"oracle/jsp/LocalStrings_zh_CN", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___zh___CN", 
	"oracle/jsp/LocalStrings_fr", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___fr", 
	"oracle/jsp/LocalStrings_es_ES", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___es___ES", 
	"oracle/jsp/LocalStrings", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings", 
	"oracle/jsp/LocalStrings_pt_BR", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___pt___BR", 
	"oracle/jsp/LocalStrings_ja", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_LocalStrings___ja", 
	"oracle/jsp/JspServlet", "-e2d2bcc01e-internal-oracle-jsp", "jtcentry_e2d2bcc01e_oracle_jsp_JspServlet"
   };
   /**
    * Discards the report string from runAndReport and always returns null; any exception goes to
    * the caller.
    */
   public String act() throws Exception
   {  
	  runAndReport();
	  return null;
   }
   /**
    * Unlike act, lets no exception escape.
    */
   public void run()
   {
	  try
	  {  
		 runAndReport();
	  } catch (Exception e)
	  {
		 // The failure is only printed to standard output, so a caller of run cannot tell whether
		 // the install succeeded.
		 System.out.println ("-- e: " + e);
		 e.printStackTrace (System.out);
	  } 
   }  
   /**
    * Passes the seven fields in the exact order Installer.run takes them and returns its result.
    */
   public String runAndReport() throws Exception
   {  
	  return Installer.run(
		 packageName, schema, libraryName, OSArch, OSName, fragileSetCheckList, 
		 moduleClassAttributes); 
   }  
}
