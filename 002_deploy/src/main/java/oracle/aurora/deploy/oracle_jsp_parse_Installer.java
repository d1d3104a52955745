/*
 * Bundles fixed deployment data for the classes of package oracle.jsp.parse and hands all of it,
 * in one call, to the seven-argument run method inherited from Installer. Static fields give the
 * package, the schema, a native library path with its target architecture and operating system, a
 * flat table of class checks and a flat table of per-class module attributes. Both entry points,
 * act for the Deploy.Action interface and the no-argument run, go through runAndReport, the only
 * method that reads those fields. act lets any exception reach its caller, while run catches and
 * prints it, so the entry point a caller picks decides how a failure surfaces.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

/**
 * The class holds no instance state: every field is static, so all instances pass the same data,
 * and the actual work lives in the inherited seven-argument run. The fragile list declared below
 * is a flat String array laid out as consecutive groups of four: a class name in slash form such
 * as java/lang/String, the schema SYS, a 32-character hexadecimal string and the flag false. Every
 * group shown uses SYS and false. Inner classes are written with $, as in
 * oracle/jsp/parse/OpenJspBeanExpression$ExprPiece. The list mixes classes of the parsed package
 * with classes from packages such as java.lang, javax.servlet.jsp.tagext and org.w3c.dom.
 */
public class oracle_jsp_parse_Installer extends Installer
  implements Action {

  /**
   * Dotted package name, passed first to run. The same name appears in three other spellings: with
   * underscores in libraryName, with hyphens in every module name of moduleClassAttributes, and in
   * slash form as the prefix of every class entered there. None of those spellings is built from
   * this field, so renaming the package means editing each literal by hand.
   */
  static String packageName = "oracle.jsp.parse";
  /**
   * Schema name, passed second. It is also written as literal text into libraryName (_internal_)
   * and into each module name (-internal-). Changing it here leaves those strings untouched. The
   * fragile list uses SYS rather than this value in every group.
   */
  static String schema = "internal";
  /**
   * Relative path of the native library. Its .dll extension matches the Windows NT and x86 values
   * below. Its file name repeats the token that also appears in every module name and in every
   * attribute-name prefix of moduleClassAttributes. Nothing in this class derives one of these
   * from another, so they stay consistent only when they are edited together.
   */
  static String libraryName = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_parse.dll";
  /**
   * Architecture label, passed fourth, just before OSName. Together with the .dll library path,
   * the two labels describe a single target platform. Nothing in this class compares them with the
   * machine the code is running on.
   */
  static String OSArch = "x86";
  /**
   * Operating system label, passed fifth. Like every field here, it is static and not final, so
   * code in the same package could reassign it. runAndReport passes whatever value the field holds
   * at the moment it is called.
   */
  static String OSName = "Windows NT";


/* Fragile list */
  static String[] fragileSetCheckList = {
    "oracle/jsp/parse/JspParseTagCore","SYS","af3fb5573b289f2b309988a3fb7179c0","false",
    "oracle/jsp/parse/JspBeanDictionary","SYS","cfb15a55c531390c3a4c58fd2e033422","false",
    "java/util/AbstractCollection","SYS","3f7b82bf73b4eb3f856e7aef16bc41e7","false",
    "oracle/jsp/parse/OpenJspTagPlugin","SYS","6f33f63d484df89665486c6547fd9d1b","false",
    "java/lang/ClassNotFoundException","SYS","9a1d131b7a12ab4688c8d2eeddbfb746","false",
    "oracle/jsp/parse/OpenJspBeanExpression","SYS","7420ea6e030435a8b0a32c2686874386","false",
    "oracle/jsp/parse/JspEmitState","SYS","d286c58c089569c8b0c1b30d3be90928","false",
    "oracle/jsp/parse/LocalStrings_zh_CN","SYS","b276b6a68276dcd50697da20742e64b7","false",
    "java/lang/String","SYS","ee600000a2e05d627856341201000000","false",
    "java/util/Date","SYS","53e900cf74057d4d81a441a26eeea5a4","false",
    "java/io/FilterInputStream","SYS","aad03d5ba30ce52e82459e684dc9361e","false",
    "java/lang/Byte","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/parse/OracleJsp2Java","SYS","a7eecec4a702e9572d3d4fc9c35e6ba2","false",
    "oracle/jsp/parse/PropertyUtil","SYS","d24d84b6be6a77d6d9ad9542f42ccb56","false",
    "oracle/jsp/parse/OpenJspTagAppStart","SYS","0f5e4f93825511db2f6db853d16a0d14","false",
    "java/lang/Class","SYS","ee600000a2e05d627856341201000000","false",
    "java/util/Dictionary","SYS","cb6540780b6a27b8e29416eb1d5c5984","false",
    "oracle/jsp/parse/JspTagRegistration","SYS","392388636f17a6fb9789e8ac0d26b074","false",
    "oracle/jsp/parse/JspBeanInfo","SYS","b145e3b726c6a5f47d8f0d547127064e","false",
    "java/beans/FeatureDescriptor","SYS","fbcbddd08e2eb24d42869af889e2cf15","false",
    "oracle/jsp/parse/JspDirectiveTaglib","SYS","aea8378c9638ea7a14607e192cb46a8a","false",
    "oracle/jsp/parse/OpenJspTagForward","SYS","d3dec6cbc508ce2e8db2a7de281a6bf0","false",
    "java/io/BufferedReader","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/parse/OpenJspTagSessionEnd","SYS","95ed32e72485d48f4fb5e8f0d00191fd","false",
    "oracle/jsp/parse/LocalStrings_es_ES","SYS","b39c9576a7747d90066c0f1851f90685","false",
    "oracle/jsp/parse/LocalStrings_pt_BR","SYS","1563043f9e489597b3979417ee5ebc44","false",
    "oracle/jsp/parse/OpenJspTagUseCookie","SYS","5fd5430da4cd5aa2885c818496a357fb","false",
    "oracle/jsp/parse/JspParseTagComment","SYS","f5bf5a6d34a1f5ba26ae3ba8f28ac3f7","false",
    "oracle/jsp/parse/JspDirectiveAttrDesc","SYS","2e77c451708eaf423e44d90d2f25b12b","false",
    "oracle/jsp/parse/OpenJspTagRemove","SYS","c857da14c7264946892d4cdbf10568ac","false",
    "oracle/jsp/parse/JspParseTagFile","SYS","7375560790eb710759bbaeb35ea6ed90","false",
    "javax/servlet/jsp/tagext/TagExtraInfo","SYS","31686af4d76b5e379ea67f4572c3e7ca","false",
    "oracle/jsp/parse/OpenJspTagFlush","SYS","d906fb0cfefe6d8a218a1696d541663b","false",
    "oracle/jsp/parse/OpenJspTagIf","SYS","2a608d98de4a458a3adb679f4e99476e","false",
    "oracle/jsp/parse/JspParseTagDeclaration","SYS","e37edf7801ae3eacafc2537e8b64d08e","false",
    "oracle/jsp/parse/JspEmitter","SYS","867affa9299949a707a3b46258cf0051","false",
    "oracle/jsp/parse/JspBeanFieldInfo","SYS","a02613b5bf298e671cab96302598cfb3","false",
    "oracle/jsp/parse/OpenJspTagUseBean","SYS","16f36f69d72b26efb2dbec6628b0ae2d","false",
    "java/lang/Throwable","SYS","917d5cc7085c3091f2d164083f0729bc","false",
    "oracle/jsp/parse/OpenJspTagWhen","SYS","87c2b2bceb353c9bda88087ec839782d","false",
    "oracle/jsp/parse/JspDirectiveJsp","SYS","375bed8b4dfecbec1f07c2999121316e","false",
    "java/util/Vector","SYS","0ab08a4091d68c61dc9d11e8d275b5fd","false",
    "java/lang/Character","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/tagext/OracleTagLibraryInfo","SYS","c07da0073386f2ef8e18f1ed5ac21914","false",
    "org/w3c/dom/Node","SYS","b97a2aa5e6f9d3048b643608b0a92880","false",
    "oracle/jsp/parse/OpenJspTagUseVariable","SYS","f5f159eb64714534d6579cf555685fba","false",
    "java/io/PrintWriter","SYS","e0fffdaa8315d6264316830e9e96e181","false",
    "java/io/ObjectInputStream","SYS","0f926ee2058e7a6f256f33bf75fe373f","false",
    "oracle/jsp/parse/JspParseTagDirective","SYS","0f2ee0ac2cfa1004a808b9f79ce98270","false",
    "oracle/jsp/parse/OpenJspBeanExpression$ExprPiece","SYS","12f1d1bfcf16fe441ca88c57f6c9e830","false",
    "java/lang/Void","SYS","ee600000a2e05d627856341201000000","false",
    "java/beans/Introspector","SYS","fb45c07e75eb413dde54d06ce79c7505","false",
    "java/io/Reader","SYS","24e1dd969fedf90f1a2d80d84c442db7","false",
    "oracle/jsp/parse/JspRTTag","SYS","3e84217215216a2569d8eff2ea2e0ff4","false",
    "oracle/jsp/parse/OpenJspTagReturn","SYS","ec11f543b00560d330515d00b8389b3c","false",
    "java/beans/BeanInfo","SYS","c63449b9c21b88aa95a5174c466d7bc5","false",
    "java/text/MessageFormat","SYS","ee600000a2e05d627856341201000000","false",
    "javax/servlet/jsp/tagext/VariableInfo","SYS","fe5ece69b6d35871abca2a4b8e33793f","false",
    "java/lang/Double","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/parse/OpenJspTagUseForm","SYS","f0dd4d1551d930a712df238804c521fa","false",
    "oracle/jsp/parse/OpenJspTagFor","SYS","96809ed41b5619d092c741916bba3e3f","false",
    "java/lang/Short","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/parse/LocalStrings","SYS","8ddf1f301aac4bc98207412c171e97a2","false",
    "oracle/jsp/provider/JspResourceProvider","SYS","95328b5debe859359f7676ee61207124","false",
    "oracle/jsp/parse/OpenJspTagEvent","SYS","0a871fa9b68f543f1cee1bbe03a14c5c","false",
    "oracle/jsp/parse/OpenJspTagLock","SYS","43cbb0709b4c5951898ed7a327672db5","false",
    "java/lang/ClassLoader","SYS","8bb81c5c6726e99b1cf92ac6c8e5987f","false",
    "java/lang/System","SYS","b3b74c9bea98f7e1dd4d09267e3f643e","false",
    "oracle/jsp/parse/JspThisBeanInfo","SYS","a88883e53a986648036f1474b1f1c011","false",
    "java/util/zip/InflaterInputStream","SYS","986354c75b21ee2e73baa53a90507f08","false",
    "java/lang/Boolean","SYS","ee600000a2e05d627856341201000000","false",
    "java/io/InputStream","SYS","188cef92666fc0b8ba3a578adf3399ad","false",
    "oracle/jsp/parse/XMLUtil","SYS","b21224ac882ff5f991a65fd54058504c","false",
    "oracle/jsp/parse/JspDirectiveAttribute","SYS","6030e4cff267b87a0d73c5f17c80f218","false",
    "java/io/FileNotFoundException","SYS","757446f535464085cd404a879f7f383f","false",
    "oracle/jsp/parse/OpenJspTagPluginParam","SYS","9bc0ca0cdedfbca91ca4e67a3d1bd62b","false",
    "java/util/ListResourceBundle","SYS","a0c8619bbf97ed518b722185f4e4cd9e","false",
    "oracle/jsp/parse/OpenJspTagPluginFallback","SYS","6463f6f7a2937a443eb04e2b7de698a3","false",
    "java/io/PrintStream","SYS","5df8570837922c41ca12b80a96c1d690","false",
    "oracle/jsp/parse/JspBeanPropertyInfo","SYS","1598f5e8367dcaf52c2f18e420e273f8","false",
    "oracle/jsp/parse/OpenJspTagGetProperty","SYS","58d23c24fbcaa568e122774fc8d90c11","false",
    "oracle/jsp/parse/OpenJspAVInfo","SYS","c481231ab4d9be7ebe619b99443f85dd","false",
    "oracle/jsp/parse/OpenJspTagCall","SYS","ace115f7174235bb858ba56f824dc0b0","false",
    "oracle/jsp/parse/OpenJspTagSet","SYS","c448bb9ac3a08f15c462204d32feb6f2","false",
    "javax/servlet/jsp/tagext/TagData","SYS","42941a8c9722721bbffa9b861dabe70b","false",
    "oracle/jsp/parse/OpenJspTagHandler","SYS","36aef52910686fe3349f80858e0a5653","false",
    "oracle/jsp/parse/OpenJspTagLib","SYS","d26ce34b1547779d3e36f1a0cc111437","false",
    "oracle/jsp/parse/OpenJspTagChoose","SYS","0c30f644ec8e9a87365860002c6dd9b8","false",
    "oracle/jsp/parse/JspBeanMethodInfo","SYS","25c32200c1326cb2148137781ad0b6f3","false",
    "oracle/jsp/parse/OpenJspTagTransform","SYS","4c94050549b9746db68a4a5c8457e7a3","false",
    "oracle/jsp/provider/JspReqResourceProvider","SYS","d0b2ca1c1bc71847f54e7566be91dede","false",
    "oracle/jsp/parse/JspParseTagScriptlet","SYS","15256e1da009f29d59867a9f82b6b39d","false",
    "java/util/Hashtable","SYS","eaff56974db31d0b103828d84618b1cc","false",
    "oracle/jsp/parse/OpenJspAVDesc","SYS","906c279f59994b96fe66540a12d1db30","false",
    "java/io/FilterOutputStream","SYS","5f0198349b0519836ad1fcda994e0f04","false",
    "java/beans/MethodDescriptor","SYS","aa31db1953202d991cc172d55dc6024c","false",
    "oracle/jsp/parse/OpenJspBeanExpression$ParamCount","SYS","02da4fa042967e1af7bdeeb15c3cd876","false",
    "java/lang/Float","SYS","ee600000a2e05d627856341201000000","false",
    "org/w3c/dom/NodeList","SYS","bd834edc0b8db46ff342c06b94a0a7e5","false",
    "java/io/ObjectOutputStream","SYS","8e4f4fbfae8edca48dc1a73baa0f9ab1","false",
    "oracle/jsp/parse/OpenJspBeanExpression$TokenPosition","SYS","42b69ea86fb856a45f1d18067d436da9","false",
    "java/lang/reflect/Field","SYS","f8aa194f4ae6c7b30fe5d20781d94d9a","false",
    "oracle/xml/parser/v2/XMLParser","SYS","808c1f6e761670565dadb137a3b7f85c","false",
    "oracle/xml/parser/v2/DOMParser","SYS","3c049d00353ddbd3ed66d2662bb919ef","false",
    "oracle/jsp/parse/JspEncodingException","SYS","c3e1d7f5bcb2e7c97e407b7c482f1034","false",
    "java/lang/Integer","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/parse/OpenJspTagPrint","SYS","93d9441cc823aad7755ad026886580eb","false",
    "oracle/jsp/parse/JspUtils","SYS","29fa9804c2cf3dce192594bc2db47e55","false",
    "java/util/zip/ZipInputStream","SYS","6ef3dc2acda011f31d0d3dd33efc10ab","false",
    "oracle/jsp/parse/JspParsePosition","SYS","e7b5715c4bc6f1928e8db94746f0c64d","false",
    "java/beans/PropertyDescriptor","SYS","61fc52d79f161cb643dc16cfd1e2f7d1","false",
    "java/lang/NoClassDefFoundError","SYS","25ee7ad3509e2ad0223b5ccdde4046e8","false",
    "oracle/jsp/parse/Jsp2JavaDependency","SYS","6c55e37669445d7b472340a4e4b11ac9","false",
    "java/lang/Object","SYS","f8a339e8ba83c4257d8e60aa1ade5fd9","false",
    "oracle/jsp/parse/OpenJspRegisterLib","SYS","adc0b97e712c00f9213cab135fa584d3","false",
    "oracle/jsp/parse/JspDirectiveInclude","SYS","f60d3af324676175161be8a9cd90f41f","false",
    "oracle/jsp/parse/JspEmitException","SYS","dc41300f7f388affe48fc65b4baed120","false",
    "javax/servlet/jsp/tagext/TagLibraryInfo","SYS","1e90df3889997d26430ddef35940d90a","false",
    "oracle/jsp/parse/Jsp2Java","SYS","1b055ed030571b260c6f0b90da9e285d","false",
    "java/io/Writer","SYS","9192d8065d47a51219bbbac76100424d","false",
    "oracle/jsp/runtime/OracleJspRuntime","SYS","6d398a722f01a42666fd3a7438100c90","false",
    "oracle/jsp/parse/OpenJspDefineItem","SYS","57e6f554aca45dc44c422fdb221d3205","false",
    "oracle/jsp/parse/JspParseException","SYS","5b5840c9d07128e24862e819f6153daf","false",
    "oracle/jsp/parse/LocalStrings_ko","SYS","c83387b7d005d20678b3637ef6fe7ea7","false",
    "java/util/Enumeration","SYS","db86bcb26c84903c869a4d763bbd57b9","false",
    "oracle/jsp/parse/LocalStrings_ja","SYS","c86fa90aedd13c71cb814a3db038f03d","false",
    "oracle/jsp/parse/LocalStrings_it","SYS","46749752c729c021dd54dfdfa8e4fb6a","false",
    "java/lang/Exception","SYS","11912adbfdd3deff59caf844851c3edb","false",
    "oracle/jsp/parse/LocalStrings_fr","SYS","1f0cab1781ee8ec3aba69512bba70f36","false",
    "javax/servlet/jsp/tagext/TagAttributeInfo","SYS","3836aee3f14f1e3db63764f4f348d0c9","false",
    "oracle/jsp/parse/OpenJspTagAppEnd","SYS","6ad108d95c1ee0cc880f81592e7be517","false",
    "oracle/jsp/parse/JspParseState","SYS","04e9fea156f8dc38de0efe521d8179a5","false",
    "oracle/jsp/parse/LocalStrings_de","SYS","1e82b2da345c8f283d81bfb59e09663e","false",
    "oracle/jsp/parse/OpenJspTagSetProperty","SYS","5c16665328f52429cb7b4924d6c89976","false",
    "oracle/jsp/parse/JspParseTagExpression","SYS","0c3c790b83856dcc4875694f0f20d418","false",
    "java/beans/IndexedPropertyDescriptor","SYS","6da39055b4775bed8bd292f36fdba56d","false",
    "oracle/jsp/parse/OpenJspTagOtherwise","SYS","70c8256ebbb0ce328d4a40ac2e9b1652","false",
    "oracle/jsp/parse/JspParseTagText","SYS","ec79a9667841ac7f59942fdee9c3d230","false",
    "oracle/jsp/parse/JspParseTagGlobalsFile","SYS","c39dfa61530112f728587bc755f67cd7","false",
    "oracle/jsp/parse/OpenJspTagSessionStart","SYS","bb41c12bf874e335e80196c01654d487","false",
    "java/io/OutputStream","SYS","d9b0618cfd06fe337c51532fa5a6ebd6","false",
    "oracle/jsp/parse/OpenJspTagPluginParams","SYS","0d8fd0cdcbf348c1ad2a0e458520dd98","false",
    "javax/servlet/jsp/tagext/TagInfo","SYS","1ca275466012480d103264a6476c5049","false",
    "java/util/ResourceBundle","SYS","3f93800d9878df61f6af9be29a953053","false",
    "java/util/zip/ZipEntry","SYS","ee600000a2e05d627856341201000000","false",
    "java/lang/StringBuffer","SYS","72975052722f10a7284cdc06e5670cf0","false",
    "oracle/jsp/parse/Jsp2JavaGlobals","SYS","b966560b5e34055a0eb1aa6f0b0220b2","false",
    "oracle/jsp/parse/JspParseTag","SYS","c9825de06d0e83bfd9c0453e0ad202af","false",
    "java/lang/reflect/Method","SYS","56ca2042cf5b007fafd9b92fb94014af","false",
    "oracle/jsp/parse/JspDirective","SYS","37b5d52e3c819a0fcc8cec40845480cc","false",
    "oracle/jsp/parse/OpenJspTagInclude","SYS","ba33ac5e8b2798778d67793b4c0e74be","false",
    "java/util/AbstractList","SYS","c57059e6c46cecc969ea803189d66bde","false",
    "oracle/jsp/parse/JspGlobalsEmitter","SYS","cb78e62a065887f6d28f957f1b9f535f","false",
    "org/w3c/dom/Document","SYS","7a3ceb5c75f6ee86912c8d2507108159","false",
    "java/lang/Long","SYS","ee600000a2e05d627856341201000000","false",
    "oracle/jsp/parse/OpenJspTagForeach","SYS","fbb68f698176f7d09101c94f1c1f7908","false",
    "oracle/jsp/parse/Jsp2JavaParms","SYS","cf371a6d727d67ce45f39ce0fe30aba4","false",
  };

  /**
   * Flat array read in groups of three, in the order the comment inside gives. Every group shown
   * has the same module name. Each attribute name is jtcentry_e2d2bcc01e_ followed by the external
   * name, with each slash written as _, each underscore as ___ and each $ as _8_. For example,
   * oracle/jsp/parse/LocalStrings_pt_BR becomes
   * jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___pt___BR, and
   * OpenJspBeanExpression$ParamCount ends in OpenJspBeanExpression_8_ParamCount. Only
   * oracle/jsp/parse classes appear here, and in a different order from the fragile list. Adding
   * or dropping a single string shifts every later group out of line, so edits must add or remove
   * whole triples.
   */
  static String[] moduleClassAttributes = {
    // external name, module name, attribute name
    "oracle/jsp/parse/OpenJspBeanExpression",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspBeanExpression",

    "oracle/jsp/parse/JspThisBeanInfo",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspThisBeanInfo",

    "oracle/jsp/parse/OpenJspTagPlugin",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagPlugin",

    "oracle/jsp/parse/Jsp2Java",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_Jsp2Java",

    "oracle/jsp/parse/OpenJspTagRemove",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagRemove",

    "oracle/jsp/parse/JspEmitter",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspEmitter",

    "oracle/jsp/parse/LocalStrings_fr",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___fr",

    "oracle/jsp/parse/JspDirectiveJsp",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspDirectiveJsp",

    "oracle/jsp/parse/JspParseException",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseException",

    "oracle/jsp/parse/JspEmitState",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspEmitState",

    "oracle/jsp/parse/JspParseTagComment",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagComment",

    "oracle/jsp/parse/OpenJspTagUseVariable",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagUseVariable",

    "oracle/jsp/parse/JspEmitException",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspEmitException",

    "oracle/jsp/parse/OpenJspTagUseForm",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagUseForm",

    "oracle/jsp/parse/JspEncodingException",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspEncodingException",

    "oracle/jsp/parse/JspParseTagDeclaration",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagDeclaration",

    "oracle/jsp/parse/OpenJspTagAppEnd",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagAppEnd",

    "oracle/jsp/parse/JspParseTagGlobalsFile",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagGlobalsFile",

    "oracle/jsp/parse/JspDirectiveInclude",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspDirectiveInclude",

    "oracle/jsp/parse/JspParseTagFile",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagFile",

    "oracle/jsp/parse/OpenJspTagIf",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagIf",

    "oracle/jsp/parse/OpenJspBeanExpression$ParamCount",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspBeanExpression_8_ParamCount",

    "oracle/jsp/parse/OpenJspTagWhen",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagWhen",

    "oracle/jsp/parse/JspParseTagText",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagText",

    "oracle/jsp/parse/JspParseTagExpression",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagExpression",

    "oracle/jsp/parse/OpenJspTagUseBean",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagUseBean",

    "oracle/jsp/parse/OpenJspTagOtherwise",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagOtherwise",

    "oracle/jsp/parse/OpenJspTagTransform",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagTransform",

    "oracle/jsp/parse/LocalStrings_ko",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___ko",

    "oracle/jsp/parse/OpenJspTagGetProperty",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagGetProperty",

    "oracle/jsp/parse/LocalStrings_pt_BR",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___pt___BR",

    "oracle/jsp/parse/LocalStrings_de",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___de",

    "oracle/jsp/parse/OpenJspTagSessionStart",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagSessionStart",

    "oracle/jsp/parse/OpenJspTagSessionEnd",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagSessionEnd",

    "oracle/jsp/parse/OpenJspRegisterLib",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspRegisterLib",

    "oracle/jsp/parse/OpenJspBeanExpression$TokenPosition",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspBeanExpression_8_TokenPosition",

    "oracle/jsp/parse/PropertyUtil",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_PropertyUtil",

    "oracle/jsp/parse/JspParseState",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseState",

    "oracle/jsp/parse/OpenJspTagPrint",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagPrint",

    "oracle/jsp/parse/LocalStrings_ja",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___ja",

    "oracle/jsp/parse/JspUtils",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspUtils",

    "oracle/jsp/parse/JspDirective",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspDirective",

    "oracle/jsp/parse/OpenJspTagFlush",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagFlush",

    "oracle/jsp/parse/Jsp2JavaDependency",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_Jsp2JavaDependency",

    "oracle/jsp/parse/JspBeanFieldInfo",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspBeanFieldInfo",

    "oracle/jsp/parse/JspBeanInfo",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspBeanInfo",

    "oracle/jsp/parse/JspParseTagCore",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagCore",

    "oracle/jsp/parse/JspParseTagScriptlet",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagScriptlet",

    "oracle/jsp/parse/OpenJspBeanExpression$ExprPiece",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspBeanExpression_8_ExprPiece",

    "oracle/jsp/parse/OpenJspTagPluginParam",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagPluginParam",

    "oracle/jsp/parse/OpenJspTagChoose",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagChoose",

    "oracle/jsp/parse/OpenJspTagReturn",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagReturn",

    "oracle/jsp/parse/XMLUtil",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_XMLUtil",

    "oracle/jsp/parse/Jsp2JavaGlobals",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_Jsp2JavaGlobals",

    "oracle/jsp/parse/JspRTTag",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspRTTag",

    "oracle/jsp/parse/Jsp2JavaParms",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_Jsp2JavaParms",

    "oracle/jsp/parse/OpenJspTagSetProperty",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagSetProperty",

    "oracle/jsp/parse/OpenJspTagUseCookie",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagUseCookie",

    "oracle/jsp/parse/OpenJspTagHandler",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagHandler",

    "oracle/jsp/parse/OpenJspAVInfo",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspAVInfo",

    "oracle/jsp/parse/JspParseTag",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTag",

    "oracle/jsp/parse/JspParseTagDirective",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParseTagDirective",

    "oracle/jsp/parse/JspDirectiveAttribute",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspDirectiveAttribute",

    "oracle/jsp/parse/OpenJspTagForeach",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagForeach",

    "oracle/jsp/parse/OpenJspTagInclude",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagInclude",

    "oracle/jsp/parse/JspDirectiveAttrDesc",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspDirectiveAttrDesc",

    "oracle/jsp/parse/OpenJspDefineItem",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspDefineItem",

    "oracle/jsp/parse/JspParsePosition",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspParsePosition",

    "oracle/jsp/parse/OpenJspTagFor",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagFor",

    "oracle/jsp/parse/LocalStrings_zh_CN",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___zh___CN",

    "oracle/jsp/parse/OpenJspTagForward",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagForward",

    "oracle/jsp/parse/OracleJsp2Java",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OracleJsp2Java",

    "oracle/jsp/parse/OpenJspAVDesc",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspAVDesc",

    "oracle/jsp/parse/OpenJspTagEvent",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagEvent",

    "oracle/jsp/parse/LocalStrings_es_ES",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___es___ES",

    "oracle/jsp/parse/JspBeanMethodInfo",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspBeanMethodInfo",

    "oracle/jsp/parse/OpenJspTagLib",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagLib",

    "oracle/jsp/parse/JspBeanDictionary",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspBeanDictionary",

    "oracle/jsp/parse/JspGlobalsEmitter",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspGlobalsEmitter",

    "oracle/jsp/parse/OpenJspTagLock",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagLock",

    "oracle/jsp/parse/OpenJspTagAppStart",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagAppStart",

    "oracle/jsp/parse/OpenJspTagCall",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagCall",

    "oracle/jsp/parse/JspDirectiveTaglib",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspDirectiveTaglib",

    "oracle/jsp/parse/OpenJspTagPluginFallback",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagPluginFallback",

    "oracle/jsp/parse/LocalStrings",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings",

    "oracle/jsp/parse/OpenJspTagPluginParams",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagPluginParams",

    "oracle/jsp/parse/JspBeanPropertyInfo",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspBeanPropertyInfo",

    "oracle/jsp/parse/JspTagRegistration",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_JspTagRegistration",

    "oracle/jsp/parse/LocalStrings_it",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_LocalStrings___it",

    "oracle/jsp/parse/OpenJspTagSet",
      "-e2d2bcc01e-internal-oracle-jsp-parse",
      "jtcentry_e2d2bcc01e_oracle_jsp_parse_OpenJspTagSet"
  };

  /**
   * Entry point required by Deploy.Action. It runs the whole hand-over through runAndReport and
   * declares throws Exception without catching anything. Any failure raised by the inherited run
   * therefore reaches the caller of act unchanged. This is unlike the no-argument run below, which
   * prints failures instead.
   */
  public String act() throws Exception {
    runAndReport();
    // The String produced by runAndReport is dropped and null is returned in every normal
    // completion. A caller that needs that value has to call runAndReport directly.
    return null;
  }

  /**
   * No-argument entry point that declares no checked exception. It calls the same runAndReport as
   * act but swallows any Exception after printing it, so its caller can learn of a failure only
   * from the printed output. Throwables that are not Exceptions, such as Errors, are not caught
   * here and still propagate.
   */
  public void run() {
    // The try covers only the runAndReport call. Anything thrown that extends Exception ends at
    // the catch below and goes no further.
    try {
        // As in act, the returned String is discarded.
        runAndReport();
    }
    catch (Exception e) {
       // Writes the exception's toString form, prefixed with "-- e: ", to standard output rather
       // than standard error. The stack trace that follows goes to the same stream.
       System.out.println("-- e: " + e);
       // The stream is passed explicitly. The no-argument printStackTrace would write to
       // System.err and separate the trace from the line printed just above it.
       e.printStackTrace(System.out);
   }
  }

  /**
   * The one place where the static fields are read and handed over. It returns exactly what the
   * inherited seven-argument run returns, and passes its exceptions through. Both entry points
   * share this path and differ only in how they treat the result and any exception. It is public,
   * so a caller that wants the returned String, or wants exceptions propagated without the null
   * result of act, can call it directly.
   */
  public String runAndReport() throws Exception {
    // Argument order is package, schema, library path, architecture, operating system, fragile
    // list, module attributes. The scalars are all String and the two arrays are both String[].
    // Swapping two scalars, or the two arrays, still compiles and would go wrong only at run time.
    // The arrays are passed as references; no copy is made here.
    return run(packageName, schema, libraryName, OSArch, 
                      OSName, fragileSetCheckList, moduleClassAttributes); 
  }
}
