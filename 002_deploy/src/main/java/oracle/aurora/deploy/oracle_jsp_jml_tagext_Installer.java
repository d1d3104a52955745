package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy;
import oracle.jaccelerator.server.Installer;

/**
 * Installer for one native library built from the oracle.jsp.jml.tagext classes. All data is held
 * in static fields and every entry point ends in the same call to Installer.run.
 */
public class oracle_jsp_jml_tagext_Installer extends Installer implements Deploy.Action {

  /**
   * Package in dotted form, while the class names in both tables below use slashes.
   */
  static String packageName = "oracle.jsp.jml.tagext";
  static String schema = "internal";
  /**
   * Relative path of the native library to install. Its name embeds the same short hex tag, schema
   * and package as the module names in moduleClassAttributes, so changing one without the others
   * breaks the match between them.
   */
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_jml_tagext.dll";
  /**
   * Together with OSName, this names the platform the library was built for; both are passed as
   * given and checked elsewhere.
   */
  static String OSArch = "x86";
  static String OSName = "Windows NT";
  /**
   * Flat table read in groups of four: class name in slash form, owning user, a 32-character hex
   * string, and a loaded flag written as the text "false". The length must stay a multiple of
   * four, since a missing or extra value would pair every later class with the wrong fields.
   */
  static String fragileSetCheckList[] = {
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlStyleSheet",
/*User*/		"SYS", 
/*DateSource*/		"1532a2d79170cf15ed6773e04cef2576", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/util/AbstractCollection",
/*User*/		"SYS", 
/*DateSource*/		"3f7b82bf73b4eb3f856e7aef16bc41e7", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/String",
/*User*/		"SYS", 
/*DateSource*/		"ee600000a2e05d627856341201000000", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/Class",
/*User*/		"SYS", 
/*DateSource*/		"ee600000a2e05d627856341201000000", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/PageContext",
/*User*/		"SYS", 
/*DateSource*/		"7c58dbd9acb01fb731ac020d288164c0", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/reflect/Array",
/*User*/		"SYS", 
/*DateSource*/		"d97f6ba18982586d33046b89ebf11a17", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/tagext/TagExtraInfo",
/*User*/		"SYS", 
/*DateSource*/		"31686af4d76b5e379ea67f4572c3e7ca", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlOtherwise",
/*User*/		"SYS", 
/*DateSource*/		"29023051fa5465e39877a9ad035b2c73", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlIf",
/*User*/		"SYS", 
/*DateSource*/		"32f055e77babce5842487c73e350d6a2", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/Throwable",
/*User*/		"SYS", 
/*DateSource*/		"917d5cc7085c3091f2d164083f0729bc", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/util/Vector",
/*User*/		"SYS", 
/*DateSource*/		"0ab08a4091d68c61dc9d11e8d275b5fd", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/JspWriter",
/*User*/		"SYS", 
/*DateSource*/		"feca4d7c1d1cb26ee117ad70c94a836c", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlForeachTEI",
/*User*/		"SYS", 
/*DateSource*/		"fec05b8b627b48ebbd9b1cf6bc4c77e3", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/http/Cookie",
/*User*/		"SYS", 
/*DateSource*/		"478493ed7e6cc75c2df19e0ceb07f8df", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlChoose",
/*User*/		"SYS", 
/*DateSource*/		"699e0eef8bc959a1e1d3d933fc07b064", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/tagext/VariableInfo",
/*User*/		"SYS", 
/*DateSource*/		"fe5ece69b6d35871abca2a4b8e33793f", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlRemove",
/*User*/		"SYS", 
/*DateSource*/		"df09038181e4112e0ec668bc77a1680c", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlUse",
/*User*/		"SYS", 
/*DateSource*/		"31e8c51b823f4e493576b120d86505d1", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlUseTEI",
/*User*/		"SYS", 
/*DateSource*/		"13b1acaf423e09d3369fac9feb140487", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlFlush",
/*User*/		"SYS", 
/*DateSource*/		"c95d7c95a31360487c691d2140141daf", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/util/ListResourceBundle",
/*User*/		"SYS", 
/*DateSource*/		"a0c8619bbf97ed518b722185f4e4cd9e", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/tagext/BodyTagSupport",
/*User*/		"SYS", 
/*DateSource*/		"1811df9969cc3784bd36c906bf0b1b10", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/JmlBoolean",
/*User*/		"SYS", 
/*DateSource*/		"415f359b93806c9e5da925a82c777da6", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/tagext/TagData",
/*User*/		"SYS", 
/*DateSource*/		"42941a8c9722721bbffa9b861dabe70b", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlUseCookie",
/*User*/		"SYS", 
/*DateSource*/		"60fdbdf6ca742804959a56752a9dd790", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/JspException",
/*User*/		"SYS", 
/*DateSource*/		"5f9c43f42a9f75e128dad864ebb24a0c", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_ko",
/*User*/		"SYS", 
/*DateSource*/		"cabe2b77c562297f004f099bc2518145", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_ja",
/*User*/		"SYS", 
/*DateSource*/		"5038c43494ac9162a1bc700509adcbab", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_it",
/*User*/		"SYS", 
/*DateSource*/		"7e276155868e6cc95b6c67d91f8cef17", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlReturn",
/*User*/		"SYS", 
/*DateSource*/		"8068441812dea99716344616709a0801", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_fr",
/*User*/		"SYS", 
/*DateSource*/		"6cb068f7b72e4490f417700d202fcad2", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_de",
/*User*/		"SYS", 
/*DateSource*/		"5e18529cfc0cd48342c6d0dc84d7d8a9", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlForeach",
/*User*/		"SYS", 
/*DateSource*/		"39622751745f70ae716872e6ecbdcafe", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlUseVariable",
/*User*/		"SYS", 
/*DateSource*/		"3b5e6ac0863ff41a9847f86d640676ba", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlForTEI",
/*User*/		"SYS", 
/*DateSource*/		"ec940fcf90c0e6df27ff6b80827311a3", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/JmlNumber",
/*User*/		"SYS", 
/*DateSource*/		"01430f74c2305f0b2c574fbd3953e3d1", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/JmlFPNumber",
/*User*/		"SYS", 
/*DateSource*/		"c8041c119b99b224f66dffcf2fe5cdcf", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/ServletRequest",
/*User*/		"SYS", 
/*DateSource*/		"0fcd6a968b6f7dae482afd3262f95b25", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/Integer",
/*User*/		"SYS", 
/*DateSource*/		"ee600000a2e05d627856341201000000", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlFor",
/*User*/		"SYS", 
/*DateSource*/		"2ba923e67356d46bad10e2f8bc1fac90", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlUseForm",
/*User*/		"SYS", 
/*DateSource*/		"b8ff82fb89cdb9f5542cbaecab1f557b", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/NoClassDefFoundError",
/*User*/		"SYS", 
/*DateSource*/		"25ee7ad3509e2ad0223b5ccdde4046e8", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/Object",
/*User*/		"SYS", 
/*DateSource*/		"f8a339e8ba83c4257d8e60aa1ade5fd9", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/tagext/TagSupport",
/*User*/		"SYS", 
/*DateSource*/		"38fc829fa0c38f78617806227b14d8d6", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_zh_CN",
/*User*/		"SYS", 
/*DateSource*/		"f122a42d8d6e166139a1c96ef7f73461", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/http/HttpServletRequest",
/*User*/		"SYS", 
/*DateSource*/		"cc3898511fe0ca2c205d96bfbf8f75c8", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/io/Writer",
/*User*/		"SYS", 
/*DateSource*/		"9192d8065d47a51219bbbac76100424d", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/util/Enumeration",
/*User*/		"SYS", 
/*DateSource*/		"db86bcb26c84903c869a4d763bbd57b9", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/util/ResourceBundle",
/*User*/		"SYS", 
/*DateSource*/		"3f93800d9878df61f6af9be29a953053", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlWhen",
/*User*/		"SYS", 
/*DateSource*/		"d2e49bbfc9b415c34e69a029d506ca09", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/lang/StringBuffer",
/*User*/		"SYS", 
/*DateSource*/		"72975052722f10a7284cdc06e5670cf0", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings_pt_BR",
/*User*/		"SYS", 
/*DateSource*/		"b919dfd4f3042bd199b90083967d5583", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"java/util/AbstractList",
/*User*/		"SYS", 
/*DateSource*/		"c57059e6c46cecc969ea803189d66bde", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/LocalStrings",
/*User*/		"SYS", 
/*DateSource*/		"d18be52d11b7b759511273dc55b1d98c", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"javax/servlet/jsp/tagext/BodyContent",
/*User*/		"SYS", 
/*DateSource*/		"13da4a83f6471b104d61dcc1b786dbb0", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/JmlTransform",
/*User*/		"SYS", 
/*DateSource*/		"d030ab74d6f167c2fd53eae9d1e5cfe2", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/JmlString",
/*User*/		"SYS", 
/*DateSource*/		"8674e7de9ebc783b946d2e888974bf39", 
/*PackageLoaded*/	"false", 
/*ClasFullName*/	"oracle/jsp/jml/tagext/JmlPrint",
/*User*/		"SYS", 
/*DateSource*/		"9eb2bf1e4145f535b2abecaf47765e83", 
/*PackageLoaded*/	"false"
  };

  /**
   * Flat table read in groups of three: class name in slash form, module name, entry symbol. Every
   * group here names the same module, and each entry symbol is built from the class name with
   * package separators turned into underscores and any underscore in the simple name written as
   * three underscores, so LocalStrings_zh_CN becomes LocalStrings___zh___CN. Adding or removing a
   * value anywhere shifts every later group, so edits must keep whole triples together.
   */
  static String moduleClassAttributes[] = {
/*className*/	"oracle/jsp/jml/tagext/JmlIf",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlIf",
/*className*/	"oracle/jsp/jml/tagext/JmlUseTEI",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlUseTEI",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_ja",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___ja",
/*className*/	"oracle/jsp/jml/tagext/JmlFlush",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlFlush",
/*className*/	"oracle/jsp/jml/tagext/JmlPrint",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlPrint",
/*className*/	"oracle/jsp/jml/tagext/JmlForeach",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlForeach",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_fr",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___fr",
/*className*/	"oracle/jsp/jml/tagext/JmlForeachTEI",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlForeachTEI",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_it",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___it",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_ko",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___ko",
/*className*/	"oracle/jsp/jml/tagext/JmlRemove",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlRemove",
/*className*/	"oracle/jsp/jml/tagext/JmlWhen",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlWhen",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_zh_CN",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___zh___CN",
/*className*/	"oracle/jsp/jml/tagext/JmlChoose",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlChoose",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_de",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___de",
/*className*/	"oracle/jsp/jml/tagext/JmlReturn",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlReturn",
/*className*/	"oracle/jsp/jml/tagext/JmlFor",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlFor",
/*className*/	"oracle/jsp/jml/tagext/JmlUse",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlUse",
/*className*/	"oracle/jsp/jml/tagext/JmlOtherwise",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlOtherwise",
/*className*/	"oracle/jsp/jml/tagext/JmlUseCookie",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlUseCookie",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings",
/*className*/	"oracle/jsp/jml/tagext/LocalStrings_pt_BR",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_LocalStrings___pt___BR",
/*className*/	"oracle/jsp/jml/tagext/JmlStyleSheet",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlStyleSheet",
/*className*/	"oracle/jsp/jml/tagext/JmlUseForm",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlUseForm",
/*className*/	"oracle/jsp/jml/tagext/JmlForTEI",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlForTEI",
/*className*/	"oracle/jsp/jml/tagext/JmlUseVariable",
/*module*/	"-e2d2bcc01e-internal-oracle-jsp-jml-tagext",
/*entry*/	"jtcentry_e2d2bcc01e_oracle_jsp_jml_tagext_JmlUseVariable"
  };


  /**
   * Public no-argument constructor, needed so the class can be created by name.
   */
  public oracle_jsp_jml_tagext_Installer () {
  }

  /**
   * Deploy.Action hook. It always returns null whatever the install reports, discarding the result
   * of runAndReport, and lets any exception escape to the deploy caller.
   */
  public String act() throws Exception
  {
    runAndReport();
    return null;
  }

  /**
   * Entry point that cannot throw a checked exception. Any failure is printed with its stack trace
   * to standard output and then swallowed, so a caller of run cannot tell success from failure.
   */
  public void run()
  {
    try {
      runAndReport();
    } catch (Exception e) {
      System.out.println("-- e: " + e);
      e.printStackTrace(System.out);
    }
  }

  /**
   * Shared entry point for both act and run; neither caller catches anything before this call, so
   * an exception thrown here reaches them unchanged.
   */
  public String runAndReport() throws Exception
  {
    // All seven static fields are handed over unchanged, so the whole install is described by this
    // class's data and this method adds no logic of its own. The return value of the shared run is
    // passed straight back to the caller.
    return Installer.run(packageName, 
                         schema, 
                         libraryName,
                         OSArch,
                         OSName,
                         fragileSetCheckList,
                         moduleClassAttributes);
  }
}
