/*
 * Supplies Japanese text for JSP runtime messages as a Java ListResourceBundle. A ResourceBundle
 * lookup for a Japanese locale picks this class by its _ja suffix and reads key/value pairs from
 * getContents. Any key missing here falls back to the parent bundles in the lookup chain.
 */
package oracle.jsp.app;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
  /**
   * Each row is a {key, message} pair, and the keys must match the names callers look up. {0} and
   * {1} are positional arguments, so invalid_request needs the target name first and the
   * repository name second.
   */
  static final Object[][] contents = { 
    {"racp_not_impl", "リポジトリ・ベースのaddClassPathが実装されていません。"}, 
    {"bad_string", "オブジェクト: {0}は無効な\"文字列\"インスタンスです。"}, 
    {"not_sync", "予期しないJSPエラー -- エントリが同期化されていません。"}, 
    {"pcp_not_impl", "プロバイダ・ベースのaddClassPathが実装されていません。"}, 
    {"compile_error_hdr", "コンパイル・エラー:"}, 
    {"no_files_rep", "リポジトリではファイルを準備できません。"}, 
    {"no_read", "ファイル: {0}に対する読込みアクセス権がありません。"}, 
    {"no_param", "必須構成パラメータ: {0}が欠落しています。"}, 
    {"no_path_root", "別名のパス・ルートを判断ができません。"}, 
    {"cannot_create_class", "クラス: {0}をインスタンス化できません。"}, 
    {"jsp_precompile_success", "正常にコンパイルされました。"}, 
    {"invalid_request", "無効な要求です。大文字のターゲットとリポジトリ名が一致していません。ターゲット名: {0}、リポジトリ名: {1}"}, 
    {"bad_lang", "構成されたコンパイラに対して無効なスクリプト言語です。"}, 
    {"jsp_msg_hdr", "JSPランタイム・メッセージ"},
    {"no_clspath", "ClassPathが空です。"},
    {"bad_jar", "{0}が、ディレクトリまたはzip/jarファイルではないか、zip/jarファイルである場合はファイルが破損しています。"}, 
    {"cannot_load_class", "クラス: {0}をロードできません。"}, 
    {"bad_encoding", "{0}を変換できません。{1}のコード化はこのJDKでサポートされません。"},
    {"bad_sqlj", "JSPにはSQLJのリエントラント・バージョンが必要です。"},
    {"no_server_root", "サーバーのドキュメント・ルートを判断できません。"},
    {"invalid_jsp_precompile_value", "jsp_precompileパラメータの値が無効です。"},
    {"bad_rep", "リポジトリ: {0}は存在しません。"},
    {"sqlj_error", "SQLJコンパイル・エラー"},
    {"bad_file", "オブジェクト: {0}は無効な\"ファイル\"インスタンスです。"}
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
