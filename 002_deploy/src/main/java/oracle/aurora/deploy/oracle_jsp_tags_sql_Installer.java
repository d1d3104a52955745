/*
 * Registers the oracle.jsp.tags.sql package by passing its static values to the static
 * Installer.run, in the same way as the other installers here. Both act and run end in
 * runAndReport. act lets exceptions reach the caller and returns null, while run catches them and
 * prints them to standard output.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

public class oracle_jsp_tags_sql_Installer extends Installer implements Action{
  static String packageName = "oracle.jsp.tags.sql";
  static String schema = "internal";
  /**
   * Built from lib/orajox8_, the token, the schema and the package with dots as underscores, so
   * oracle.jsp.tags.sql ends the name in internal_oracle_jsp_tags_sql.dll.
   */
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_tags_sql.dll";
  static String OSArch = "x86";
  static String OSName = "Windows NT";
  /**
   * Groups of four: class, SYS, a 32-character hex string, false. Each of the nine classes in
   * moduleClassAttributes appears here, together with java/sql, servlet tag-support and
   * oracle/jsp/dbutil classes. Keep each group whole so later groups stay aligned.
   */
  static String[] fragileSetCheckList =  {
"java/sql/ResultSet", "SYS", "4bd93d6c22f239b8caf4e13924d1c148", "false", "javax/servlet/jsp/tagext/Tag", "SYS", "42aaf3f7b75f5a2ee3b0673a9cb82b8f", "false", "java/lang/String", "SYS", "ee600000a2e05d627856341201000000", "false", "java/lang/Class", "SYS", "ee600000a2e05d627856341201000000", "false", "java/util/Dictionary", "SYS", "cb6540780b6a27b8e29416eb1d5c5984", "false", "javax/servlet/jsp/PageContext", "SYS", "7c58dbd9acb01fb731ac020d288164c0", "false", "javax/servlet/jsp/tagext/TagExtraInfo", "SYS", "31686af4d76b5e379ea67f4572c3e7ca", "false", "java/lang/Throwable", "SYS", "917d5cc7085c3091f2d164083f0729bc", "false", "java/lang/Error", "SYS", "95625912f832036244ec53a921ed80eb", "false", "javax/servlet/jsp/JspTagException", "SYS", "ba666b76b20f1e07a17aac6003b06498", "false", "javax/servlet/jsp/JspWriter", "SYS", "feca4d7c1d1cb26ee117ad70c94a836c", "false", "javax/servlet/jsp/tagext/VariableInfo", "SYS", "fe5ece69b6d35871abca2a4b8e33793f", "false", "oracle/jsp/tags/sql/dbExecuteTag", "SYS", "67ee8c2efbc3245d5b777f097149c680", "false", "oracle/jsp/tags/sql/dbCloseQueryTag", "SYS", "11f3a65c862720b65946a6a8659cb1c8", "false", "javax/servlet/jsp/tagext/BodyTagSupport", "SYS", "1811df9969cc3784bd36c906bf0b1b10", "false", "oracle/jsp/dbutil/CursorBean", "SYS", "0a5f7186ac5d66a5fdffeec8fc997864", "false", "javax/servlet/jsp/tagext/TagData", "SYS", "42941a8c9722721bbffa9b861dabe70b", "false", "java/util/Hashtable", "SYS", "eaff56974db31d0b103828d84618b1cc", "false", "oracle/jsp/tags/sql/dbNextTag", "SYS", "e03cdf0caf6f7efe2d1e0097a0d894d3", "false", "oracle/jsp/tags/sql/dbQueryTag", "SYS", "d02916e8684525c037cca0d9c402d597", "false", "oracle/jsp/dbutil/ConnBean", "SYS", "ba3f8eee021bebf1530d44bb4b03aceb", "false", "oracle/jsp/tags/sql/dbOpenTag", "SYS", "996ca9ae519373bf0043237cc20ba08a", "false", "java/lang/NoClassDefFoundError", "SYS", "25ee7ad3509e2ad0223b5ccdde4046e8", "false", "java/lang/Object", "SYS", "f8a339e8ba83c4257d8e60aa1ade5fd9", "false", "javax/servlet/jsp/tagext/TagSupport", "SYS", "38fc829fa0c38f78617806227b14d8d6", "false", "oracle/jsp/tags/sql/dbCloseTag", "SYS", "3c7819712d92252efecf6fd0b6ac9a0e", "false", "java/io/Writer", "SYS", "9192d8065d47a51219bbbac76100424d", "false", "oracle/jsp/tags/sql/dbNextTEI", "SYS", "9925c094dee6900d442b311340e22c7b", "false", "oracle/jsp/tags/sql/dbQueryTEI", "SYS", "6fbcbae54f2bd1a14c8eca82dfe4a756", "false", "oracle/jsp/tags/sql/dbOpenTEI", "SYS", "734743c95294e3f5bf1b80d98b5f768b", "false", "java/lang/StringBuffer", "SYS", "72975052722f10a7284cdc06e5670cf0", "false", "javax/servlet/jsp/tagext/BodyContent", "SYS", "13da4a83f6471b104d61dcc1b786dbb0", "false"  };

  /**
   * Nine groups of three, one per class of the package. The package's dots become dashes in the
   * tag, giving -e2d2bcc01e-internal-oracle-jsp-tags-sql. They become underscores in the entry
   * name, as in jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbOpenTag.
   */
  static String[] moduleClassAttributes =  {
"oracle/jsp/tags/sql/dbQueryTEI", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbQueryTEI" ,"oracle/jsp/tags/sql/dbExecuteTag", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbExecuteTag" ,"oracle/jsp/tags/sql/dbCloseTag", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbCloseTag" ,"oracle/jsp/tags/sql/dbNextTag", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbNextTag" ,"oracle/jsp/tags/sql/dbOpenTEI", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbOpenTEI" ,"oracle/jsp/tags/sql/dbQueryTag", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbQueryTag" ,"oracle/jsp/tags/sql/dbCloseQueryTag", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbCloseQueryTag" ,"oracle/jsp/tags/sql/dbNextTEI", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbNextTEI" ,"oracle/jsp/tags/sql/dbOpenTag", "-e2d2bcc01e-internal-oracle-jsp-tags-sql", "jtcentry_e2d2bcc01e_oracle_jsp_tags_sql_dbOpenTag"
  };

  /**
   * Discards the string from runAndReport and returns null; any exception goes on to the caller.
   */
  public String act() throws Exception {
      runAndReport();
      return null;
    }

  /**
   * Catches any Exception after printing it, so a failed install still leaves run returning
   * normally.
   */
  public void run() {
       try {
         runAndReport();
       } catch (Exception e)  {
         System.out.println("-- e: "+e);
         e.printStackTrace(System.out);
       }
    }

  /**
   * Returns whatever string Installer.run yields. act ignores that string, so only direct callers
   * of runAndReport see it.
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
