package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

/**
 * Japanese messages for the JML tag library, selected for Japanese locales.
 */
public class LocalStrings_ja extends ListResourceBundle {
  /**
   * Returns a list of the resources in this resource bundle.
   * Each resource consists of a key/data pair.
   */
  public Object[][] getContents() {
    return contents;
  }
  static final Object[][] contents = 
  {
    {"when_outside_choose" , "whenタグはchooseタグ内にある必要があります。"},
    {"invalid_in_attr" , "foreachカタログの\\'in\\'属性が無効です。"},
    {"invalid_jml_type" , "JMLの型が無効です。"},
    {"io_error" , "予期しないI/Oエラー"},
    {"otherwise_outside_choose" , "その他タグは選択タグ内にある必要があります。"},
    {"invalid_scope" , "指定した有効範囲は無効です。"},
    {"cant_set_value" , "JML変数値の設定エラー"},
    {"error_stylesheet" , "スタイルシートの適用エラー"}  };
  }
