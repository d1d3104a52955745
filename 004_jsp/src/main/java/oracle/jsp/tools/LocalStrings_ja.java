/*
 * Holds the Japanese text for the same JSP translation tool messages and option descriptions,
 * keyed exactly like the Italian bundle. ResourceBundle obtains the key/value table through
 * getContents and serves each message by key from a map it builds once.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Japanese locale because of its _ja suffix.
 * Keys absent here resolve through the parent bundle chain.
 */
public class LocalStrings_ja extends ListResourceBundle
{
 /**
  * Rows are key/message pairs. Null entries make ListResourceBundle throw NullPointerException,
  * and a duplicated key keeps its last value. {0} is the MessageFormat slot for one argument.
  * cannot_find_jsp_b has no surrounding space, unlike the Italian fragment, so any spacing around
  * it comes from the text it is combined with.
  */
 static final Object[][] contents =
  {
    {"javac_msg",                    "Javaファイルをコンパイルしています: {0}"},
    {"schema",                       "変換したコードをロードするスキーマ"},
    {"sqlj_msg",                     "SQLJ: ファイルを処理しています: {0}"},
    {"loadjava_exception",           "LoadJava例外:"},
    {"extend",			     "拡張クラス"},
    {"file_path",		     "ファイル・パス: {0}"},
    {"file_io_err",		     "ファイル: {0}のI/Oエラー:"},
    {"not_consistent_encoding",	     "すべてのJSPファイルが同一のコード体系にあるわけではありません。"},
    {"options",			     "<options>に含まれる内容: "},
    {"no_file",			     "ファイルが見つかりません: {0}"},
    {"create_dir",		     "ディレクトリ: {0}を作成しています。"},
    {"app_root_undefined",	     "絶対パスにJSPファイルを指定したときは、appRootの指定が必要です。"},
    {"no_res_provider",		     "リソース・プロバイダを作成できません。"},
    {"publishing",                   "公開中です..."},
    {"bad_option",                   "エラー: 不明なオプション: {0}"},
    {"option_error",		     "オプションの処理エラー:"},
    {"print_usage",                  "この使用情報を出力します。"},
    {"error",                        "エラー:"},
    {"file_msg",                     "ファイルを変換しています: {0}"},
    {"implement",		     "実装インタフェース"},
    {"publish_param",		     "公開パラメータ:"},
    {"encoding",		     "ソース・ファイルのコード化"},
    {"approot",			     "挿入ディレクティブのアプリケーション関連ファイルに付加するためのパス"},
    {"package",			     "生成されたJSPページのパッケージ名"},
    {"nothing_to_unpublish",	     "非公開とするものはありません。"},
    {"parse_error",		     "{0}の解析エラー:"},
    {"bad_approot_notexist",	     "アプリケーション・ルートが無効です: {0}が存在しません。"},
    {"classpath",		     "Javaｃの付加クラスパス"},
    {"usage",			     "使用方法:"},
    {"no_outdir",		     "出力ディレクトリを作成できません: {0}"},
    {"version",			     "Oracle JSPバージョン番号"},
    {"invalid_resolver",	     "リゾルバが無効です:"},
    {"no_classloader",		     "スキーマのクラス・ローダーがありません:"},
    {"bad_approot_notdir",	     "アプリケーション・ルートが無効です: {0}はディレクトリではありません。"},
    {"unpublish_error",		     "JSP非公開エラー:"},
    {"verbose",			     "トランザクション・ステップを印刷します。"},
    {"nothing_to_translate",	     "変換するものはありません。"},
    {"publish_succeeded",	     "公開に成功しました。"},
    {"src_directory",                "JavaまたはSQLJソース・ファイルを生成する場所"},
    {"context",			     "公開したサーブレットのWebドメイン・コンテキスト"},
    {"hotload",			     "JSPのスタティック・テキストをaurora vmにホットロードします。"},
    {"directory",		     "生成されたバイナリを格納する場所"},
    {"invalid_schema", 		     "スキーマが無効です:"},
    {"jsp_translate",		     "{0} JSPファイルが正常に変換されました。"},
    {"db_conn_error",		     "データベース接続エラー:"},
    {"sqlj_option",		     "SQLJオプションを指定します。"},
    {"help",                	     "有効なオプションには\"ojspc -help\"と入力します。"},
    {"calling_loadjava_file",	     "ファイルをロードするためにLoadJavaをコール中:"},
    {"many_globals",		     "エラー: globals.jsaは、各トランザクションに1つのみです。"},
    {"nocompile",		     "生成されたJavaソースはコンパイルしません。"},
    {"servletname",		     "named_servletsのJSPサーブレット名"},
    {"debug",			     "デバッグ用の行マップを生成します。"},
    {"bad_opt_list",		     "オプション・リストが無効または不完全です。"},
    {"cannot_find_jsp_b",	     "スキーマ内"},
    {"cannot_find_jsp_a",	     "JSPリソースが検索できません: "},
    {"no_jspfiles",		     "JSPファイルが見つかりません。"},
    {"virtualpath",		     "公開したサーブレットの仮想パス"},
    {"calling_loadjava",	     "コンパイルおよび解決のためにLoadJavaをコール中..."},
    {"bad_outdir",		     "無効な出力位置: {0}はディレクトリではありません。"},
    {"unpublish_param",		     "非公開パラメータ:"},
    {"hotloaded",		     "ホットロードされました。"},
    {"publish_error",		     "サーブレットの公開エラー:"},
    {"extres",			     "スタティック・テキストの外部リソース・ファイルを生成します。"},
    {"no_sqlj",			     "SQLJトランスレータ・クラスが見つかりません:"},
    {"bad_file",		     "無効な入力ファイル\"{0}\": 読込み不可または存在しません。"}
  };

  /**
   * Hands back the static array itself; ListResourceBundle reads it once when it builds its lookup
   * map.
   */
  public Object[][] getContents() { return contents; } 
};
