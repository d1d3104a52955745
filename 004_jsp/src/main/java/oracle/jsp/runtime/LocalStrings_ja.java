/*
 * Holds the Japanese runtime messages for the ja locale and its country variants, such as ja_JP.
 * The literals are written directly in non-ASCII characters, so the source must be compiled with
 * the encoding it is saved in, or the strings reach users garbled.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
	/**
	 * Only the values are translated; the keys stay in ASCII as the lookup names.
	 */
	static final Object[][] contents=
	{
		{"bad_flush", "フラッシュできません。JspWriterはすでにクローズされています。"},
		{"buffer_over", "JspWriterのバッファ・オーバーフローです。"},
		{"exception_hdr", "例外:"},
		{"buffer_written", "JspWriterバッファを消去できません。データはすでにストリームに書き込まれています。"},
		{"no_response", "JspWriterには必須の応答オブジェクトが欠落しています。"},
		{"bad_include_url", "{0}の組込みに失敗: JSPページのみが組込み可能です。"},
		{"write_failed", "JspWriter.writeに失敗しました。JspWriterはすでにクローズされています。"},
		{"forward_failed", "{0}の転送に失敗: 転送はサーブレット2.1より前の環境ではサポートされません。"},
		{"bad_forward_mime", "{0}の転送に失敗: このmimeタイプには転送できません。"},
		{"bad_forward_url", "{0}の転送に失敗: JSPページにのみ転送できます。"},
		{"print_failed", "JspWriter.printに失敗しました。JspWriterはすでにクローズされています。"},
		{"no_page_path", "ページ・パスを確認できません。"},
		{"bad_include_mime", "{0}の組込みに失敗: 組込みはこのmimeタイプに対してサポートされません。"},
		{"include_failed", "{0}の組込みに失敗: 組込みはサーブレット2.1より前の環境ではサポートされません。"},
		{"no_events", "この環境ではスクリプト・イベントがあるJSPアプリケーションは実行不可。サーブレット・ランナはサーブレット2.1は未サポート。"}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		return contents;
	}
}
