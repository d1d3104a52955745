/*
 * Supplies the Chinese (China) locale text for the JSP command-line tools as a ListResourceBundle,
 * pairing each lookup key with a translated message. When ResourceBundle.getBundle is asked for
 * "oracle.jsp.tools.LocalStrings" under a zh_CN locale, this class is the one that resolves.
 * Callers such as UnpublishJsp then fetch messages with getString by key. Entries holding {0} are
 * templates that the caller fills through MessageFormat.format, for example with a file name or an
 * unknown option.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Lookups go through the standard ListResourceBundle machinery. That class builds a key-to-value
 * map from getContents on first use, so this subclass needs no lookup code of its own.
 */
public class LocalStrings_zh_CN extends ListResourceBundle
{
  /**
   * Each row must be exactly a String key followed by its message, because ListResourceBundle
   * reads element 0 as the key and element 1 as the value. Row order has no effect, since lookup
   * is by key only. For example, getString("bad_option") returns the template, and
   * MessageFormat.format with the argument "-foo" puts "-foo" where {0} stands. Keys ending in _a
   * and _b are separate fragments that callers must join themselves.
   */
  static final Object[][] contents = {
    {"javac_msg", "\u6B63\u5728\u7F16\u8BD1 Java \u6587\u4EF6: {0}"},//CHS
    {"schema"
    , "\u8981\u5728\u5176\u4E2D\u52A0\u8F7D\u5DF2\u8F6C\u6362\u4EE3\u7801\u7684\u65B9\u6848"},//CHS

    {"sqlj_msg", "SQLJ: \u6B63\u5728\u5904\u7406\u6587\u4EF6: {0}"},//CHS
    {"loadjava_exception", "LoadJava \u5F02\u5E38\u9519\u8BEF:"},//CHS
    {"extend", "\u6269\u5C55\u7684\u7C7B"},//CHS
    {"file_path", "\u6587\u4EF6\u8DEF\u5F84\u4E3A: {0} "},//CHS
    {"file_io_err", "\u6587\u4EF6 {0} \u7684 I/O \u9519\u8BEF:"},//CHS

    {"not_consistent_encoding",
    "\u5E76\u4E0D\u662F\u6240\u6709\u7684 jsp \u6587\u4EF6\u90FD\u4F7F\u7528\u540C\u4E00\u7F16\u7801\u65B9\u6848\u3002"},//CHS

    {"options", "\u5176\u4E2D <options> \u5305\u62EC: "},//CHS
    {"no_file", "\u627E\u4E0D\u5230\u6587\u4EF6: {0}"},//CHS
    {"create_dir", "\u6B63\u5728\u521B\u5EFA\u76EE\u5F55: {0}"},//CHS

    {"app_root_undefined",
    "\u5F53\u7528\u7EDD\u5BF9\u8DEF\u5F84\u6307\u5B9A jsp \u6587\u4EF6\u65F6\uff0C\u5FC5\u987B\u6307\u5B9A appRoot\u3002"},//CHS
    {"no_res_provider", "\u65E0\u6CD5\u521B\u5EFA\u8D44\u6E90\u63D0\u4F9B\u8005"},//CHS
    {"publishing", "\u73B0\u5728\u6B63\u5728\u53D1\u5E03..."},//CHS
    {"bad_option", "\u9519\u8BEF: \u672A\u77E5\u7684\u9009\u9879: {0}"},//CHS
    {"option_error", "\u5904\u7406\u9009\u9879\u65F6\u51FA\u73B0\u9519\u8BEF:"},//CHS
    {"print_usage", "\u6253\u5370\u6B64\u7528\u6CD5\u4FE1\u606F"},//CHS
    {"error", "\u9519\u8BEF:"},//CHS
    {"file_msg", "\u6B63\u5728\u8F6C\u6362\u6587\u4EF6: {0} "},//CHS
    {"implement", "\u5B9E\u73B0\u7684\u63A5\u53E3"},//CHS
    {"publish_param", "\u53D1\u5E03\u53C2\u6570:"},//CHS
    {"encoding", "\u6E90\u6587\u4EF6\u7684\u7F16\u7801\u65B9\u6CD5"},//CHS

    {"approot",
    "\u9884\u7F6E\u5230 include \u6307\u793A\u4E2D\u4E0E\u5E94\u7528\u7A0B\u5E8F\u6709\u5173\u7684\u6587\u4EF6\u7684\u8DEF\u5F84"},//CHS

    {"package", "\u751F\u6210\u7684 JSP \u9875\u7684\u7A0B\u5E8F\u5305\u540D\u79F0"},//CHS
    {"nothing_to_unpublish", "\u6CA1\u6709\u8981\u53D6\u6D88\u53D1\u5E03\u7684"},//CHS
    {"parse_error", "{0} \u4E2D\u7684\u5206\u6790\u9519\u8BEF:"},//CHS

    {"bad_approot_notexist",
    "\u65E0\u6548\u7684\u5E94\u7528\u7A0B\u5E8F\u6839\u76EE\u5F55: {0} \u4E0D\u5B58\u5728\uff01"},//CHS

    {"classpath", "javac \u7684\u989D\u5916\u7C7B\u8DEF\u5F84"},//CHS
    {"usage", "\u7528\u6CD5:"},//CHS
    {"no_outdir", "\u4E0D\u80FD\u521B\u5EFA\u8F93\u51FA\u76EE\u5F55: {0}"},//CHS
    {"version", "Oracle JSP \u7248\u672C\u53F7"},//CHS
    {"invalid_resolver", "\u65E0\u6548\u7684\u89E3\u6790\u5668:"},//CHS
    {"no_classloader", "\u65B9\u6848\u6CA1\u6709\u7C7B\u52A0\u8F7D\u5668:"},//CHS

    {"bad_approot_notdir",
    "\u65E0\u6548\u7684\u5E94\u7528\u7A0B\u5E8F\u6839\u76EE\u5F55: {0} \u4E0D\u662F\u4E00\u4E2A\u76EE\u5F55\uFF01"},//CHS

    {"unpublish_error", "\u53D6\u6D88\u5BF9 JSP \u7684\u53D1\u5E03\u65F6\u51FA\u73B0\u9519\u8BEF:"},//CHS
    {"verbose", "\u6253\u5370\u8F6C\u6362\u6B65\u9AA4"},//CHS
    {"nothing_to_translate", "\u6CA1\u6709\u8981\u8F6C\u6362\u7684\u3002"},//CHS
    {"publish_succeeded", "\u53D1\u5E03\u6210\u529F\u3002"},//CHS
    {"src_directory", "\u5728\u4F55\u5904\u751F\u6210 Java \u6216 SQLJ \u6E90\u6587\u4EF6"},//CHS
    {"context", "\u5DF2\u53D1\u5E03\u7684 servlet \u7684 web \u57DF\u4E0A\u4E0B\u6587"},//CHS
    {"hotload", "\u5C06 JSP \u4E2D\u7684\u9759\u6001\u6587\u672C\u70ED\u52A0\u8F7D\u5230 aurora vm \u4E2D"},//CHS
    {"directory", "\u5728\u4F55\u5904\u653E\u7F6E\u751F\u6210\u7684\u4E8C\u8FDB\u5236\u6587\u4EF6"},//CHS
    {"invalid_schema", "\u65E0\u6548\u7684\u65B9\u6848:"},//CHS

    {"jsp_translate", "{0} \u7684 JSP \u6587\u4EF6\u8F6C\u6362\u6210\u529F\u3002"},//CHS
    {"db_conn_error", "\u6570\u636E\u5E93\u8FDE\u63A5\u65F6\u7684\u9519\u8BEF:"},//CHS
    {"sqlj_option", "\u6307\u5B9A SQLJ \u9009\u9879"},//CHS
    {"help", "\u952E\u5165 \"ojspc -help\" \u4EE5\u83B7\u5F97\u53EF\u7528\u9009\u9879"},//CHS

    {"calling_loadjava_file", "\u8C03\u7528 LoadJava \u6765\u52A0\u8F7D\u6587\u4EF6:  "},
    {"many_globals", "\u9519\u8BEF: \u6BCF\u4E2A\u8F6C\u6362\u53EA\u80FD\u6709\u4E00\u4E2A globals.jsa\uFF01"},
    {"nocompile", "\u4E0D\u8981\u7F16\u8BD1\u751F\u6210\u7684 Java \u6E90\u4EE3\u7801"},
    {"servletname", "named_servlets \u4E0B\u7684 JSP servlet \u7684\u540D\u79F0"},
    {"debug", "\u751F\u6210\u884C\u6620\u5C04\u4EE5\u8FDB\u884C\u8C03\u8BD5"},
    {"bad_opt_list", "\u65E0\u6548\u6216\u4E0D\u5B8C\u6574\u7684\u9009\u9879\u5217\u8868"},
    {"cannot_find_jsp_b", "\u5728\u65B9\u6848\u4E2D "},
    {"cannot_find_jsp_a", "\u627E\u4E0D\u5230 JSP \u8D44\u6E90: "},
    {"no_jspfiles", "\u627E\u4E0D\u5230 jsp \u6587\u4EF6\uFF01"},
    {"virtualpath", "\u5DF2\u53D1\u5E03\u7684 servlet \u7684\u865A\u62DF\u8DEF\u5F84"},
    {"calling_loadjava", "\u6B63\u5728\u8C03\u7528 LoadJava \u6765\u7F16\u8BD1\u548C\u89E3\u6790..."},
    {"bad_outdir", "\u65E0\u6548\u7684\u8F93\u51FA\u4F4D\u7F6E: {0} \u4E0D\u662F\u76EE\u5F55\uFF01"},

    {"unpublish_param", "\u53D6\u6D88\u5BF9\u53C2\u6570\u7684\u53D1\u5E03:"},
    {"hotloaded", "\u5DF2\u88AB\u70ED\u52A0\u8F7D\u3002"},
    {"publish_error", "\u53D1\u5E03 servlet \u65F6\u51FA\u73B0\u9519\u8BEF:"},
    {"extres", "\u4E3A\u9759\u6001\u6587\u672C\u751F\u6210\u5916\u90E8\u8D44\u6E90\u6587\u4EF6"},
    {"no_sqlj", "\u627E\u4E0D\u5230 SQLJ \u8F6C\u6362\u5668\u7C7B:"},
    {"bad_file", "\u65E0\u6548\u7684\u8F93\u5165\u6587\u4EF6 \"{0}\": \u4E0D\u80FD\u8BFB\u53D6\u6216\u4E0D\u5B58\u5728\uFF01"}//CHS

  };

  /**
   * Returns the shared static table, which ListResourceBundle turns into its lookup map on the
   * first key request. Rows changed after that point would not appear in later lookups through the
   * same bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
