package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese messages for the JML tag library, selected for the zh_CN locale.
 */
public class LocalStrings_zh_CN extends ListResourceBundle {
  /**
   * Returns a list of the resources in this resource bundle.
   * Each resource consists of a key/data pair.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Keys match the other bundles; only the message strings differ.
   */
  static final Object[][] contents = 
  {
    {"when_outside_choose" , "when 标记必须在 choose 标记内部"},
    {"invalid_in_attr" , "foreach 枚举中无效的 'in' 属性"},
    {"invalid_jml_type" , "无效的 jml 类型"},
    {"io_error" , "意外的 IO 错误"},
    {"otherwise_outside_choose" , "otherwise 标记必须在 choose 标记内部"},
    {"invalid_scope" , "指定的作用域无效"},
    {"cant_set_value" , "为 jml 变量设置值时出现错误"},
    {"error_stylesheet" , "应用样式工作表时出现错误"}  };
  }
