/*
 * Supplies Simplified Chinese text for JSP runtime messages as a ListResourceBundle selected for
 * the zh_CN locale. It uses the same keys as the ja, ko and pt_BR bundles in this package.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle
{
  /**
   * Values mix full-width punctuation with {0} and {1} placeholders. invalid_request takes the
   * target name as {0} and the repository name as {1}.
   */
  static final Object[][] contents = {
    {"racp_not_impl", "尚未实现基于信息中心库的 addClassPath"},
    {"bad_string", "对象 {0} 不是有效的 \"String\" 实例"},
    {"not_sync", "意外的 Jsp 错误 -- 条目不同步。"},
    {"pcp_not_impl", "尚未实现基于供应商的 addClassPath"},
    {"compile_error_hdr", "编译时出现错误:"},
    {"no_files_rep", "信息中心库不能提供文件。"},
    {"no_read", "没有文件 {0} 的读权限"},
    {"no_param", "缺少必需的配置参数 {0}"},
    {"no_path_root", "不能确定别名化路径的根目录"},
    {"cannot_create_class", "无法对类 {0} 进行实例化"},
    {"jsp_precompile_success", "已成功编译。"},
    {"invalid_request", "无效的请求。大写的目标与信息中心库名不匹配。目标名为: {0}，而信息中心库名为: {1}"},
    {"bad_lang", "脚本编制语言对于已配置的编译器无效。"},
    {"jsp_msg_hdr", "JSP 运行时消息"},
    {"no_clspath", "ClassPath 为空。"},
    {"bad_jar", "{0} 不是目录或 zip/jar 文件，或者如果它是 zip/jar 文件，但已损坏。"},
    {"cannot_load_class", "无法加载类 {0}"},
    {"bad_encoding", "无法转换 {0}，因为在此 JDK 中不支持 {1} 编码"},
    {"bad_sqlj", "JSP 需要 SQLJ 的可重入版本"},
    {"no_server_root", "无法确定服务器的文档根目录"},
    {"invalid_jsp_precompile_value", "jsp_precompile 参数值无效"},
    {"bad_rep", "信息中心库 {0} 不存在！"},
    {"sqlj_error", "SQLJ 编译错误"},
    {"bad_file", "对象 {0} 不是有效的 \"File\" 实例"}
  };

  /**
   * ListResourceBundle reads this once to build its lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
