/*
 * Installs the native library for the oracle.jsp.jml classes. runAndReport passes the package
 * name, schema, library path, architecture, OS name and two flat string tables, all held in static
 * fields, straight to Installer.run and returns what it reports. The dependency table here also
 * covers servlet, JSP runtime and XML parser classes. act and run both go through runAndReport:
 * act lets exceptions propagate and returns null, while run catches and prints them.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

public class oracle_jsp_jml_Installer extends Installer implements Action
{
		static String packageName  = "oracle.jsp.jml";
		static String schema       = "internal";
		/**
		 * Its tokens after the "orajox8" prefix match the hyphen-joined tag in every
		 * moduleClassAttributes triple.
		 */
		static String libraryName  = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_jml.dll";
		static String OSArch	   = "x86";
		static String OSName 	   = "Windows NT";
		/**
		 * 34 groups of four: class path, "SYS", hex string, "false". Five groups (String, Double,
		 * Boolean, Float, Integer) carry the same hex string, so values in this column are not
		 * unique per class. Classes that also occur in the other installers, such as
		 * java/lang/Object, java/util/ListResourceBundle, java/util/ResourceBundle and
		 * java/lang/StringBuffer, carry the same hex strings there. The 14 oracle/jsp/jml entries
		 * are exactly the classes named in moduleClassAttributes.
		 */
		static String[] fragileSetCheckList  = new String[] { 	
			"java/lang/String", 	
			"SYS"			,	
			"ee600000a2e05d627856341201000000", 
			"false",	
			"oracle/xml/parser/v2/XSLProcessor", 	
			"SYS"			,	
			"85c3d26bf14298da061e47776ac09fea", 
			"false",	
			"oracle/jsp/util/JspUtil", 	
			"SYS"			,	
			"fc0ac996b28149528a7d1ce2ff2a15ca", 
			"false",	
			"oracle/jsp/jml/LocalStrings_zh_CN", 	
			"SYS"			,	
			"56ec8071cf5fad52502d87738828be95", 
			"false",	
			"javax/servlet/jsp/PageContext", 	
			"SYS"			,	
			"7c58dbd9acb01fb731ac020d288164c0", 
			"false",	
			"oracle/jsp/jml/LocalStrings_es_ES", 	
			"SYS"			,	
			"0486637a93b1091e8b9192c6ae8d581c", 
			"false",	
			"oracle/jsp/jml/LocalStrings_pt_BR", 	
			"SYS"			,	
			"e9989e4fec21983feaa400a24a69ddda", 
			"false",	
			"java/io/PrintWriter", 	
			"SYS"			,	
			"e0fffdaa8315d6264316830e9e96e181", 
			"false",	
			"oracle/jsp/jml/LocalStrings_ko", 	
			"SYS"			,	
			"722e03e9deb8687e406ddaf84615ca6a", 
			"false",	
			"oracle/jsp/jml/LocalStrings_ja", 	
			"SYS"			,	
			"1e674dd789907bc321c5d00b0c473ab7", 
			"false",	
			"oracle/jsp/jml/LocalStrings_it", 	
			"SYS"			,	
			"007196a8deba5a5b50d235c576ae9f71", 
			"false",	
			"oracle/jsp/jml/LocalStrings_fr", 	
			"SYS"			,	
			"a7954d4f1536747de301304c5fcdd084", 
			"false",	
			"oracle/jsp/jml/LocalStrings_de", 	
			"SYS"			,	
			"960022e9430cec32980470dfbb4a2fe3", 
			"false",	
			"java/lang/Double", 	
			"SYS"			,	
			"ee600000a2e05d627856341201000000", 
			"false",	
			"java/lang/Boolean", 	
			"SYS"			,	
			"ee600000a2e05d627856341201000000", 
			"false",	
			"java/util/ListResourceBundle", 	
			"SYS"			,	
			"a0c8619bbf97ed518b722185f4e4cd9e", 
			"false",	
			"oracle/jsp/runtime/JspServletContext", 	
			"SYS"			,	
			"49167a225a73477b74cf24a1db967f13", 
			"false",	
			"oracle/jsp/jml/JmlBoolean", 	
			"SYS"			,	
			"415f359b93806c9e5da925a82c777da6", 
			"false",	
			"java/lang/Float", 	
			"SYS"			,	
			"ee600000a2e05d627856341201000000", 
			"false",	
			"oracle/jsp/jml/JmlNumber", 	
			"SYS"			,	
			"01430f74c2305f0b2c574fbd3953e3d1", 
			"false",	
			"oracle/jsp/jml/JmlFPNumber", 	
			"SYS"			,	
			"c8041c119b99b224f66dffcf2fe5cdcf", 
			"false",	
			"javax/servlet/ServletRequest", 	
			"SYS"			,	
			"0fcd6a968b6f7dae482afd3262f95b25", 
			"false",	
			"oracle/xml/parser/v2/XMLParser", 	
			"SYS"			,	
			"808c1f6e761670565dadb137a3b7f85c", 
			"false",	
			"oracle/xml/parser/v2/DOMParser", 	
			"SYS"			,	
			"3c049d00353ddbd3ed66d2662bb919ef", 
			"false",	
			"java/lang/Integer", 	
			"SYS"			,	
			"ee600000a2e05d627856341201000000", 
			"false",	
			"javax/servlet/ServletContext", 	
			"SYS"			,	
			"828737088bf5a2fcbe11752f10588600", 
			"false",	
			"java/lang/Object", 	
			"SYS"			,	
			"f8a339e8ba83c4257d8e60aa1ade5fd9", 
			"false",	
			"oracle/xml/parser/v2/XSLStylesheet", 	
			"SYS"			,	
			"b836cf4c60d0dc8dd144a4938af10f07", 
			"false",	
			"oracle/jsp/jml/LocalStrings", 	
			"SYS"			,	
			"b2716f845ee29a63551047a825940b24", 
			"false",	
			"java/util/ResourceBundle", 	
			"SYS"			,	
			"3f93800d9878df61f6af9be29a953053", 
			"false",	
			"java/lang/StringBuffer", 	
			"SYS"			,	
			"72975052722f10a7284cdc06e5670cf0", 
			"false",	
			"oracle/jsp/jml/JmlTransform", 	
			"SYS"			,	
			"d030ab74d6f167c2fd53eae9d1e5cfe2", 
			"false",	
			"oracle/jsp/jml/JmlString", 	
			"SYS"			,	
			"8674e7de9ebc783b946d2e888974bf39", 
			"false",	
			"java/net/URL", 	
			"SYS"			,	
			"db5f2826188047cdab110740a4c3d8a2", 
			"false"	};
		/**
		 * 14 triples, three strings each, so the length stays a multiple of three. The entry name
		 * turns "/" into "_" and an underscore inside a class name into "___". For example,
		 * "oracle/jsp/jml/LocalStrings_es_ES" becomes
		 * "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___es___ES", while "JmlFPNumber" maps
		 * one to one.
		 */
		static String[] moduleClassAttributes  = new String[] { 
			 "oracle/jsp/jml/LocalStrings_pt_BR", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___pt___BR",
			 "oracle/jsp/jml/LocalStrings_ko", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___ko",
			 "oracle/jsp/jml/LocalStrings_ja", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___ja",
			 "oracle/jsp/jml/LocalStrings_es_ES", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___es___ES",
			 "oracle/jsp/jml/JmlFPNumber", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_JmlFPNumber",
			 "oracle/jsp/jml/LocalStrings", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings",
			 "oracle/jsp/jml/JmlString", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_JmlString",
			 "oracle/jsp/jml/LocalStrings_de", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___de",
			 "oracle/jsp/jml/LocalStrings_zh_CN", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___zh___CN",
			 "oracle/jsp/jml/LocalStrings_it", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___it",
			 "oracle/jsp/jml/JmlBoolean", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_JmlBoolean",
			 "oracle/jsp/jml/JmlNumber", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_JmlNumber",
			 "oracle/jsp/jml/LocalStrings_fr", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_LocalStrings___fr",
			 "oracle/jsp/jml/JmlTransform", 
			 "-e2d2bcc01e-internal-oracle-jsp-jml", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_jml_JmlTransform",
			 };

	/**
	 * Always returns null rather than the runAndReport result; an exception from the install
	 * reaches the caller.
	 */
	public String act() throws Exception { 
		runAndReport();
		return null; }

	/**
	 * Catches every Exception from the install, prints "-- e: " plus the exception and its stack
	 * trace to System.out, and returns normally.
	 */
	public void run()
	{
	try { runAndReport(); }
	catch(Exception e)
	{ 
		System.out.println("-- e: "+e);
		e.printStackTrace(System.out); 
	}
	}

	/**
	 * The single place where the argument order for Installer.run is fixed; act and run both call
	 * it.
	 */
	public String runAndReport() throws Exception 
	{
		return Installer.run(packageName,
			schema,
			libraryName,
			OSArch,
			OSName,
			fragileSetCheckList,
			moduleClassAttributes);
	}
}
