/*
 * Installs the native library built for the oracle.jsp.dbutil classes by handing seven static
 * settings unchanged to the inherited Installer.run and returning its result. The settings name
 * the package, the schema, the library path, the target architecture and OS, a flat four-per-entry
 * table of classes the package depends on, and a flat three-per-entry table of the package's own
 * classes. All seven fields are static and not final, so every instance reads the same values. act
 * propagates failures to its caller, while run catches them and prints them to standard output.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

public class oracle_jsp_dbutil_Installer extends Installer implements Action
{
		/**
		 * Dotted form of the package, which appears with slashes in the class paths of both arrays
		 * below.
		 */
		static String packageName  = "oracle.jsp.dbutil";
		static String schema       = "internal";
		/**
		 * The file name repeats the tokens that the second field of each moduleClassAttributes
		 * triple joins with hyphens: "e2d2bcc01e", "internal", "oracle", "jsp", "dbutil".
		 */
		static String libraryName  = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_dbutil.dll";
		/**
		 * Passed to Installer.run as a plain string along with OSName; nothing in this class
		 * compares or checks either value.
		 */
		static String OSArch	   = "x86";
		static String OSName 	   = "Windows NT";
		/**
		 * Read as consecutive groups of four: slash-separated class path, "SYS", a 32-character
		 * hex string, "false". There are 33 groups (132 strings). Adding or removing anything
		 * other than a whole group shifts every later group out of step. The table covers JDBC,
		 * XML and library classes as well as the package's own classes. Each entry of
		 * moduleClassAttributes also appears here, in a different order.
		 */
		static String[] fragileSetCheckList  = new String[] { 	
			"java/sql/ResultSet", 	
			"SYS"			,	
			"4bd93d6c22f239b8caf4e13924d1c148", 
			"false",	
			"java/sql/PreparedStatement", 	
			"SYS"			,	
			"a6376217fc357dff52fe4b37b479d7be", 
			"false",	
			"oracle/xml/sql/query/OracleXMLQuery", 	
			"SYS"			,	
			"6e61a2e2a4cc2d8e99228895cbc70b1b", 
			"false",	
			"oracle/jdbc/driver/OraclePreparedStatement", 	
			"SYS"			,	
			"d137643be98ed07dd073d364d6b79eec", 
			"false",	
			"oracle/jdbc/pool/OracleDataSource", 	
			"SYS"			,	
			"39867fcc2b8c39c7303df9c39b19703b", 
			"false",	
			"java/sql/SQLException", 	
			"SYS"			,	
			"4d1a841b483e7e580e85607424354ba6", 
			"false",	
			"java/sql/Statement", 	
			"SYS"			,	
			"4bd8a5a455fb8faecea65137c548ddc0", 
			"false",	
			"oracle/jsp/dbutil/BeanUtil", 	
			"SYS"			,	
			"c503aefdfc46fb47ea12f6ae9cf3a323", 
			"false",	
			"java/sql/ResultSetMetaData", 	
			"SYS"			,	
			"0a690fc4b2afe8dd36330c555bf0717e", 
			"false",	
			"oracle/jdbc/driver/OracleStatement", 	
			"SYS"			,	
			"d0906a6f5e6e97774c7ba0630d5be3a1", 
			"false",	
			"oracle/jsp/dbutil/ConnCacheBean", 	
			"SYS"			,	
			"5c46d37038ed9313ea0da0a91e0f5618", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_ko", 	
			"SYS"			,	
			"29ac80ea1d19d98335d179540731a4f3", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_ja", 	
			"SYS"			,	
			"dd3e98687ab35f7bfcc1948db4e4e23d", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_it", 	
			"SYS"			,	
			"48ed86b70e1d2ce48b186768d7e8e4a6", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_fr", 	
			"SYS"			,	
			"64ff395cccb228787318b9db1d0ce996", 
			"false",	
			"oracle/jdbc/driver/OracleCallableStatement", 	
			"SYS"			,	
			"9da314c6b43c919d994d15fca570290b", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_de", 	
			"SYS"			,	
			"d2d96454995c6cf491ffda0947c2d1ad", 
			"false",	
			"java/util/ListResourceBundle", 	
			"SYS"			,	
			"a0c8619bbf97ed518b722185f4e4cd9e", 
			"false",	
			"oracle/jsp/dbutil/CursorBean", 	
			"SYS"			,	
			"0a5f7186ac5d66a5fdffeec8fc997864", 
			"false",	
			"oracle/jdbc/driver/OracleConnection", 	
			"SYS"			,	
			"3443989c6370c0967fb456f347138ebc", 
			"false",	
			"java/sql/DriverManager", 	
			"SYS"			,	
			"3c7a1f6aed4a0e09fb8978129fb0cfd6", 
			"false",	
			"oracle/jsp/dbutil/ConnBean", 	
			"SYS"			,	
			"ba3f8eee021bebf1530d44bb4b03aceb", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings", 	
			"SYS"			,	
			"71bbf3d13144c235eb8b88e3eed420cc", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_zh_CN", 	
			"SYS"			,	
			"a8eecb7685241d8a27c8c144717fd9d3", 
			"false",	
			"java/lang/Object", 	
			"SYS"			,	
			"f8a339e8ba83c4257d8e60aa1ade5fd9", 
			"false",	
			"oracle/jsp/dbutil/DBBean", 	
			"SYS"			,	
			"71b21b325f17211f53645ea18becee1c", 
			"false",	
			"oracle/jdbc/driver/OracleDriver", 	
			"SYS"			,	
			"5ec52743f93299ff37e613efce9f1d16", 
			"false",	
			"oracle/jdbc/pool/OracleConnectionCacheImpl", 	
			"SYS"			,	
			"e798b7358959b604d0fc5c4955254fe0", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_es_ES", 	
			"SYS"			,	
			"cf9c0074bc19eea7639cba80fb2863fc", 
			"false",	
			"oracle/jsp/dbutil/LocalStrings_pt_BR", 	
			"SYS"			,	
			"657beb3639b4c4a5d83b254ed7d21306", 
			"false",	
			"java/util/ResourceBundle", 	
			"SYS"			,	
			"3f93800d9878df61f6af9be29a953053", 
			"false",	
			"java/lang/StringBuffer", 	
			"SYS"			,	
			"72975052722f10a7284cdc06e5670cf0", 
			"false",	
			"java/sql/Connection", 	
			"SYS"			,	
			"117eb4c90fc69d41e22ed266cf61f5d3", 
			"false"	};
		/**
		 * Read as consecutive triples: class path, package tag, entry name, giving 14 triples, all
		 * for oracle/jsp/dbutil classes. The entry name is "jtcentry_e2d2bcc01e_" plus the class
		 * path, with "/" turned into "_" and each "_" inside a class name turned into "___". For
		 * example, "oracle/jsp/dbutil/LocalStrings_zh_CN" gives
		 * "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___zh___CN". The trailing comma adds
		 * no element.
		 */
		static String[] moduleClassAttributes  = new String[] { 
			 "oracle/jsp/dbutil/LocalStrings_de", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___de",
			 "oracle/jsp/dbutil/LocalStrings_it", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___it",
			 "oracle/jsp/dbutil/LocalStrings_zh_CN", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___zh___CN",
			 "oracle/jsp/dbutil/LocalStrings", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings",
			 "oracle/jsp/dbutil/CursorBean", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_CursorBean",
			 "oracle/jsp/dbutil/DBBean", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_DBBean",
			 "oracle/jsp/dbutil/LocalStrings_es_ES", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___es___ES",
			 "oracle/jsp/dbutil/LocalStrings_ko", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___ko",
			 "oracle/jsp/dbutil/BeanUtil", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_BeanUtil",
			 "oracle/jsp/dbutil/LocalStrings_fr", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___fr",
			 "oracle/jsp/dbutil/LocalStrings_ja", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___ja",
			 "oracle/jsp/dbutil/LocalStrings_pt_BR", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_LocalStrings___pt___BR",
			 "oracle/jsp/dbutil/ConnBean", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_ConnBean",
			 "oracle/jsp/dbutil/ConnCacheBean", 
			 "-e2d2bcc01e-internal-oracle-jsp-dbutil", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_dbutil_ConnCacheBean",
			 };

	/**
	 * Discards the string that runAndReport returns and always returns null; any exception from
	 * the install reaches the caller.
	 */
	public String act() throws Exception { 
		runAndReport();
		return null; }

	/**
	 * Unlike act, never throws a checked exception. A failure is printed as "-- e: " plus the
	 * exception, followed by its stack trace, all on System.out, and then the method returns
	 * normally.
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
	 * Used by both act and run, so the seven arguments are supplied in one place and in the order
	 * Installer.run takes them.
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
