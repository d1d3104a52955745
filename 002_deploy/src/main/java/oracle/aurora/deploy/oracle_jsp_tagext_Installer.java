/*
 * Registers the oracle.jsp.tagext package through Installer.run, with the same two entry points as
 * the runtime installer: act lets failures propagate and discards the result, while run prints
 * failures to standard output.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

public class oracle_jsp_tagext_Installer extends Installer implements Action{
  static String packageName = "oracle.jsp.tagext";
  static String schema = "internal";
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_tagext.dll";
  static String OSArch = "x86";
  static String OSName = "Windows NT";
  /**
   * Groups of four, laid out as in the runtime installer. Here there are three groups: the
   * package's single class OracleTagLibraryInfo, plus java/lang/Object and
   * javax/servlet/jsp/tagext/TagLibraryInfo.
   */
  static String[] fragileSetCheckList =  {
"oracle/jsp/tagext/OracleTagLibraryInfo", "SYS", "c07da0073386f2ef8e18f1ed5ac21914", "false", "java/lang/Object", "SYS", "f8a339e8ba83c4257d8e60aa1ade5fd9", "false", "javax/servlet/jsp/tagext/TagLibraryInfo", "SYS", "1e90df3889997d26430ddef35940d90a", "false"  };

  static String[] moduleClassAttributes =  {
"oracle/jsp/tagext/OracleTagLibraryInfo", "-e2d2bcc01e-internal-oracle-jsp-tagext", "jtcentry_e2d2bcc01e_oracle_jsp_tagext_OracleTagLibraryInfo"
  };

  public String act() throws Exception {
      runAndReport();
      return null;
    }

  public void run() {
       try {
         runAndReport();
       } catch (Exception e)  {
         System.out.println("-- e: "+e);
         e.printStackTrace(System.out);
       }
    }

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
