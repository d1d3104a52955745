/*
 * Supplies Japanese display strings for the LDAP administration client as a
 * java.util.ListResourceBundle keyed by string identifiers. Callers obtain it through
 * ResourceBundle.getBundle for the ja_JP locale and then ask for values with getString or
 * getObject. On the first lookup the framework calls getContents, copies every key/value pair into
 * its own lookup map, and answers all later requests from that map. All the data lives in one
 * static table, so instances carry no state of their own. A key not found here is looked up in the
 * parent bundle chosen by getBundle, and a key found nowhere ends in MissingResourceException.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _ja_JP suffix, because ResourceBundle.getBundle
 * finds a locale bundle by appending the locale to the base name and loading that class. It must
 * also remain public with a public no-argument constructor, here the implicit default one, so
 * getBundle can create it by reflection.
 */
public class LDAPLang_ja_JP extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this on the first lookup against an instance, not application code,
	 * and keeps the map it builds for the life of that instance. Every row must be a two-element
	 * array whose first element is a String key. A null key or a null value makes that load throw
	 * NullPointerException, and a key that is not a String makes it throw ClassCastException.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a copy, so every instance of this
		// bundle, and any code that calls getContents directly, reads the same rows. A change made
		// to the array after an instance has built its lookup map does not reach that map, because
		// the map holds its own entries.
		return contents;
	}

	/**
	 * Each row pairs a key with the Japanese text shown for it. Values come back exactly as
	 * stored, so embedded \n line breaks and {0}-style argument markers reach the caller
	 * unchanged; the markers are only filled in if the caller formats the string, for example with
	 * java.text.MessageFormat. Rows are loaded in order into a hash map, so when the same key
	 * occurs more than once the value in the later row is the one returned. Apart from that, the
	 * order of rows has no effect on lookups. The final modifier fixes only the array reference,
	 * not the rows inside it.
	 */
	static final Object[][] contents = {

		/* no translation needed */
		{ "PR_STR_EMPTY_STRING",
          	""
		},
		/* no translation needed */
		{ "PR_STR_SPACE_STRING",
          	" "
		},


/**
 *	Existing Property Strings
 */
  	{ "PR_STR_PROPERTY_LIST_PDSC",
  		"このオブジェクトで使用可能なプロパティのリスト"
    	},
  	{ "PR_STR_VISIBLE_PROPERTY_LIST_PDSC",
  		"このオブジェクトで使用でき、ユーザーが参照可能なプロパティのリスト"
    	},
    { "PR_STR_ADMIN_LANG_PDSC",
       "NLS文字列の参照オブジェクト"
   	},
   	{ "PR_STR_ACCESS_PDSC",
   		"このオブジェクトに対するアクセス・ビット"
    	},
  	{ "PR_STR_STATUS_PDSC",
  		"このオブジェクトに対するステータス・ビット"
    	},
  	{ "PR_STR_DISPLAY_NAME_PLBL",
  		"名前"
    	},
  	{ "PR_STR_DISPLAY_NAME_PDSC",
  		"このオブジェクトで使用しているユーザー参照可能な名前"
    	},
    { "PR_STR_TREE_VIEW_CHILDREN_LIST_PDSC",
  		"ツリー表示ウィンドウに表示される子のリスト"
    	},
  { "PR_STR_TABLE_COLUMN_PROP_LIST_PDSC",
  		"列プロパティIDの最大リストです。"
    	},
  { "PR_STR_INIT_CACHE_PROP_LIST_PLBL",
  		"InitCachePropList"
    	},
  { "PR_STR_INIT_CACHE_PROP_LIST_PDSC",
  		"クライアント側で最初にキャッシュされるプロパティのリスト"
    	},
  { "PR_STR_INIT_CACHE_TABLE_PROP_LIST_PLBL",
  		"InitCacheTablePropList"
    	},
  { "PR_STR_INIT_CACHE_TABLE_PROP_LIST_PDSC",
  		"クライアント側で最初にキャッシュされる表プロパティのリスト"
    	},
  { "PR_STR_CONFIG_PROP_LIST_PLBL",
  		"構成プロパティ"
    	},
  { "PR_STR_CONFIG_PROP_LIST_PDSC",
  		"オブジェクトの構成に必要なプロパティのリストです。"
    	},
  { "PR_STR_ADMPROP_URL_PLBL",
  		"URL"
    	},
  { "PR_STR_ADMPROP_URL_PDSC",
		"オブジェクトのAdminProp URLコンポーネントです。"
    	},
  { "PR_STR_NOT_CONNECTED",
  		"未接続"
    	},
  { "PR_STR_CONNECTED",
  		"接続済"
    	},
  { "PR_STR_CONNECT_FAILED",
  		"接続失敗"
    	},
  { "PR_STR_CONNECTING",
  		"接続中"
    	},
  { "PR_STR_INITIALIZING",
  		"初期化中"
    	},
  { "PR_STR_INIT_FAILED",
  		"初期化失敗"
    	},
  { "PR_STR_BINDING",
  		"バインド中"
    	},
  { "PR_STR_BINDING_FAILED",
  		"バインド失敗"
    	},
  { "PR_STR_SHUTING_DOWN",
  		"停止中"
    	},
  { "PR_STR_SAVING",
  		"保存中"
    	},
  { "PR_STR_SAVE_FAILED",
  		"保存失敗"
    	},
  { "PR_STR_READY",
  		"待機中"
    	},
  { "PR_STR_LOGGING_OFF",
  		"ログオフ中"
    	},
  { "PR_STR_SEARCHING",
  		"検索中"
    	},
  { "PR_STR_SEARCH",
  		"検索"
    	},
  { "PR_STR_ATTR_OP_PLBL",
  		"Op "
    	},
/* properties related to access rights */
  { "PR_STR_ACCESS_READ_PLBL",
  	"読込み"
    	},
  { "PR_STR_ACCESS_SEARCH_PLBL",
  	"検索"
    	},
  { "PR_STR_ACCESS_WRITE_PLBL",
  	"書込み"
    	},
  { "PR_STR_ACCESS_SELFWRITE_PLBL",
  	"自己書込み"
    	},
  { "PR_STR_ACCESS_COMPARE_PLBL",
  	"比較"
    	},
  { "PR_STR_DISPLAY_NAME",
  		"コンテント・アクセス・リスト"
    	},
  { "PR_STR_ACCESS_BROWSE_PLBL",
  		"参照"
	},
  { "PR_STR_ACCESS_ADD_PLBL",
		"追加"
	},
  { "PR_STR_ACCESS_DELETE_PLBL",
		"削除"
	},
  { "PR_STR_NEW",
		"<新規作成>"
	},
  { "PR_STR_NONE",
		"<なし>"
	},
  { "PR_STR_CONFIRM_DELETE",
		"削除を確認します。"
	},
  { "PR_STR_EVERYONE",
		"すべての人"
	},
  { "PR_STR_CREATE_LABEL",
		"作成"
	},
  { "PR_STR_CREATE_DESCP",
		"新規アクセス項目を作成します。"
	},
  { "PR_STR_CREATE_LIKE_LABEL",
		"類似項目の作成"
	},
  { "PR_STR_CREATE_LIKE_DESCP",
		"選択したアクセス項目のコピーを作成します。"
	},
  { "PR_STR_DELETE_DESCP",
		"選択したアクセス項目を削除します。"
	},
  { "PR_STR_EDIT_LABEL",
		"編集"
	},
  { "PR_STR_EDIT_DESCP",
		"選択したアクセス項目を編集します。"
	},
/*
properties related to the Structural Access Item Dialog
*/
  { "PR_STR_DISPLAY_NAME1",
    	"構造型アクセス・リスト"
    	},
  { "PR_STR_NAME_PLBL",
    	"サブツリー制御ポイント"
    	},
  { "PR_STR_NAME_PDSC",
    	"サブツリー制御ポイントのパスです。"
    	},
  { "PR_STR_DN_PLBL",
    	"サブツリー制御ポイントへのパス"
    	},
  { "PR_STR_NAME_PDSC1",
    	"アクセス制御ポイントの名前です。"
    	},
  { "PR_STR_DEFAULT_ACP",
    	"デフォルトのACP"
    	},
  { "PR_STR_ROOT",
    	"ルート"
    	},
  { "PR_STR_CREATE1_ERROR",
    	"アクセス制御項目を作成する前に「識別名」フィールドを設定する必要があります。"
    	},
  { "PR_STR_CMD_REFRESH",
    	"リフレッシュ"
    	},
  { "PR_STR_CMD_REFRESH_ENTRY",
    	"エントリのリフレッシュ"
    	},
  { "PR_STR_CMD_REFRESH_SUBENTRIES",
    	"サブツリー・エントリのリフレッシュ"
    	},
  { "PR_STR_CMD_DECP_REFRESH",
    	"サブツリーのアクセス制御ポイントをリフレッシュします。"
    	},
  { "PR_STR_CMD_DECP_DELETE",
    	"このエントリからサブツリーのアクセス制御項目をすべて削除します。"
    	},
  { "PR_STR_CMD_DECP_NEW",
    	"サブツリー制御ポイントの作成"
    	},
  { "PR_STR_DELETE_CONFIRM",
    	"このアクセス制御ポリシー・ポイントの削除を確認してください。"
    	},
  { "PR_STR_CMD_TABLE_DELETE",
    	"サブツリーのアクセス制御ポイントの削除"
    	},
  { "PR_STR_EDITOR_TITLE1",
    	"サブツリーのアクセス制御ポイント"
    	},
    { "PR_STR_CREATE_DESC",
    	"アクセス制御ポリシー・ポイントを作成します。"
    	},
  { "PR_STR_REFRESH_DESC",
    	"最新のアクセス制御ポリシー・ポイント情報で更新されました。"
    	},
  { "PR_STR_NO_ACP",
    	"サブツリーのアクセス制御ポイントが未定義です。"
    	},
  { "PR_STR_DISPLAY_NAME2",
    	"サブツリーのアクセス管理"
    	},
  { "PR_STR_DELETE_DESC",
    	"エントリを削除します。"
    	},
  { "PR_STR_CREATE_LIKE_DESC",
    	"別の属性を基に属性を作成します。"
    	},
  { "PR_STR_EDIT_DESC",
    	"選択したアクセス制御ポイントを編集します。"
    	},
/*
properties related to the Access Item Dialog
*/
  { "PR_STR_TO_WHAT_PLBL",
    	"対象"
    	},
  { "PR_STR_TO_WHAT_PDSC",
    	"アクセス権限が付与されているエントリをパターン・マッチングします。"
    	},
  { "PR_STR_BY_WHOM_PLBL",
    	"責任者"
    	},
  { "PR_STR_BY_WHOM_PDSC",
    	"アクセス権限を取得できるエンティティをパターン・マッチングします。"
    	},
  { "PR_STR_ACCESS_RIGHT_PLBL",
    	"アクセス権限"
    	},
  { "PR_STR_ACCESS_RIGHT_PDSC",
    	"付与するアクセス権限です。"
    	},
  { "PR_STR_USER_RIGHTS_PLBL",
    	"ユーザー権限"
    	},
  { "PR_STR_USER_RIGHTS_PDSC",
    	"この項目に対してアクセス権限があるユーザーまたはグループです。"
    	},
  { "PR_STR_BINDMODES_PLBL",
    	"バインド・モード"
    	},
  { "PR_STR_BINDMODES_PDSC",
    	"この項目に対してアクセス権限があるユーザーまたはグループのセキュリティ・バインディング・モードです。"
    	},
  { "PR_STR_RIGHTS_PDSC",
    	"ユーザーまたはグループがこの項目に使用できるアクセス権限です。"
    	},
  { "PR_STR_LDIF_PLBL",
    	"LDIF形式"
    	},
  { "PR_STR_LDIF_PDSC",
    	"このアクセス項目の等価LDIF形式です。"
    	},
  { "PR_STR_UNABLE_TO_CONVERT",
    	"文字列に変換できません。"
    	},
  { "PR_STR_DELETE_LABEL2",
    	"このアクセス項目を削除"
    	},
  { "PR_STR_DELETE_DESC1",
    	"このアクセス項目を削除します。"
    	},
  { "PR_STR_SHOW_LDIF_LABEL",
    	"LDIFの表示"
    	},
  { "PR_STR_SHOW_LDIF_DESC",
    	"LDIFフォームにこのアクセス項目を表示します。"
    	},
  { "PR_STR_CANNOT_UPDATE_SERVER",
    	"サーバーのデータを更新できません。"
    	},
  { "PR_STR_CREATE_LABEL1",
    	"作成"
    	},
  { "PR_STR_CREATE_DESC1",
    	"オブジェクトを作成します。"
    	},
  { "PR_STR_DELETE_LABEL3",
    	"削除"
    	},
  { "PR_STR_DELETE_DESC2",
    	"オブジェクトを削除します。"
    	},
  { "PR_STR_USER_GROUPS_PERM",
    	"ユーザーとグループの許可"
    	},
  { "PR_STR_USERS_GROUPS_PERM",
    	"ユーザーまたはグループの許可"
    	},
  { "PR_STR_ALL_ACCESS_RULES",
    	"上の項目に関するアクセス・ルールすべてのリストです。"
    	},


/*properties related to user permission dialog */

  { "PR_STR_EDITOR_TITLE2",
    	"新規ユーザーの許可"
    	},

  { "PR_STR_BYWHOM_PLBL",
    	"ユーザー/グループ"
    	},
  { "PR_STR_BYWHOM_PDSC",
    	"項目にアクセスするユーザーまたはグループです。"
    	},
  { "PR_STR_PERMISSION_PLBL",
    	"権限"
    	},
  { "PR_STR_PERMISSION_PDSC",
    	"この項目へのアクセスが制限された許可です。"
    	},

/*properties related to user privilege dialog */

  { "PR_STR_EDITOR_TITLE3",
    	"ユーザー許可"
    	},

  { "PR_STR_BIND_MODE_PDSC",
    	"アクセス・セキュリティです。"
    	},
  { "PR_STR_TYPE_PLBL",
    	"アクセス責任者"
    	},
/* messages */
  { "PR_STR_DN_IS_NULL",
    	"識別名(DN)フィールドが空です。"
    	},
  { "PR_STR_DNATTR_IS_NULL",
    	"識別名(DN)属性フィールドが空です。"
    	},
  { "PR_STR_GROUP_IS_NULL",
    	"グループ・フィールドが空です。"
    	},
/*  properties related to the Grid Tree View */
  { "PR_STR_GRID_VIEW_GROUP_TITLE",
    	" アクセス責任者情報の指定 "
    	},
  { "PR_STR_TYPE_PLBL1",
    	"レベル"
    	},
  { "PR_STR_ATTR_OP_PLBL1",
    	"属性の操作"
    	},
  { "PR_STR_INCOMPLETE_PARTIAL_ENTRY",
    	"フィルタが空か、または属性リストが空です。"
    	},
  { "PR_STR_EVERYONE1",
    	"すべての人"
    	},
  { "PR_STR_ANENTRY",
    	"1エントリ"
    	},
  { "PR_STR_COMPLETE_ENTRY",
    	"エントリ"
    	},
  { "PR_STR_PARTIAL_ENTRY",
    	"属性"
    	},
  { "PR_STR_ATTRS",
    	"属性のリスト"
    	},
  { "PR_STR_FILTER",
    	"フィルタ"
    	},
  { "PR_STR_SELF",
    	"エントリ自体"
    	},
  { "PR_STR_DNATTR",
    	"属性にリストされているエントリ"
    	},
  { "PR_STR_GROUP",
    	"グループのメンバー"
    	},
  { "PR_STR_BIND_ANONYMOUS",
    	"匿名"
    	},
  { "PR_STR_BIND_SIMPLE_PASSWORD",
    	"簡易パスワード"
    	},
  { "PR_STR_BIND_SSL",
    	"SSLクライアントの認証"
    	},
  { "PR_STR_BIND_NONE",
    	"なし"
    	},
  { "PR_STR_EQ",
		"EQ"
	},
  { "PR_STR_NEQ",
		"NEQ"
	},

/* messages */
  { "PR_STR_CANNOT_UPDATE_AI",
    	"アクセス項目を更新できません。"
    	},
  { "PR_STR_USER_PERMISSION_IS_EMPTY",
    	"ユーザー/グループ許可が未定義です。"
    	},
  { "PR_STR_INVALID_PERMISSION",
    	"許可が無効です。"
    	},
  { "PR_STR_INVALID_DN",
    	"無効な識別名(DN)です。"
    	},
/*
  properties related to the Grid Tree View
	*/
  { "PR_STR_GRID_VIEW_GROUP_TITLE1",
    	" エントリまたは属性レベルでのアクセス権限の指定"
    	},
  { "PR_STR_DN_PLBL1",
    	"エントリへのパス"
    	},
  { "PR_STR_DN_PDSC",
    	"エントリの識別名(DN)に合致する正規表現です。"
    	},
  { "PR_STR_FILTER_PLBL",
    	"サブツリー・フィルタ"
    	},
  { "PR_STR_FILTER_PDSC",
    	"エントリ内の一部の属性に合致するフィルタです。"
    	},
  { "PR_STR_ATTRS_PLBL",
    	"属性"
    	},
  { "PR_STR_ATTRS_PDSC",
    	"属性のリストです。"
    	},
  { "PR_STR_ENTRY_PLBL",
    	"エントリ・アクセス"
    	},
  { "PR_STR_ENTRY_PDSC",
    	"エントリ自体にアクセスできます。"
    	},
  { "PR_STR_DNATTR_PLBL",
    	"属性をリストした識別名(DN)"
    	},
  { "PR_STR_DNATTR_PDSC",
    	"識別名(DN)がエントリ属性にリストされているエントリにアクセス権限を付与します。"
    	},
  { "PR_STR_GROUP_PLBL",
    	"グループへのパス"
    	},
  { "PR_STR_ATTR_OP_PDSC",
    	"選択した属性と等しいまたは等しくない。"
    	},
  { "PR_STR_EDITOR_TITLE4",
		"アクセス・リスト"
	},
  { "PR_STR_CREATE_LIKE_LABEL1",
		"類似項目の作成"
	},
  { "PR_STR_CREATE_LIKE_DESCP1",
		"選択したオブジェクトの類似オブジェクトを作成します。"
	},
  { "PR_STR_DELETE_LABEL4",
		"アクセス項目の削除"
	},
  { "PR_STR_DELETE_DESCP1",
		"選択したアクセス項目を削除します。"
	},
  { "PR_STR_CONFIRM_DELETE1",
		"削除を確認してください。"
	},
  { "PR_STR_NEW_LABEL",
		"新規アクセス項目"
	},
  { "PR_STR_NEW_DESCP",
		"LDAPアクセス項目の新規追加"
	},
  { "PR_STR_REFRESH_DESCP",
		"このACPに対するアクセス項目をリフレッシュします。"
	},
  { "PR_STR_TAB_NAME",
		"承諾"
	},
  { "PR_STR_GROUP_LABEL",
		"レプリケーション承諾"
	},
  { "PR_STR_ATTRIBUTE_PDSC",
		"アクセス・ルールの影響を受ける属性です。"
	},
  { "PR_STR_ATTR_OP_PLBL2",
    	"演算子"
    	},
  { "PR_STR_TITLE",
		"属性アクセス項目"
	},
  { "PR_STR_ATTRIBUTE_PDSC1",
		"アクセス可能な属性です。"
	},
  { "PR_STR_OPERATOR_PDSC",
		"合致を制御する演算子です。"
	},
  { "PR_STR_GENERAL",
		"一般"
	},
  { "PR_STR_ADVANCED",
		"拡張"
	},
  { "PR_STR_OID_PLBL",
		"オブジェクトID"
	},
  { "PR_STR_OID_PDSC",
		"LDAPエンティティのオブジェクトIDです。"
	},
  { "PR_STR_NAME_PDSC2",
		"このオブジェクトの名前です。"
	},
  { "PR_STR_DESC_PLBL",
		"説明"
	},
  { "PR_STR_DESC_PDSC",
		"オブジェクトの説明です。"
	},
  { "PR_STR_OBSOLETE_PLBL",
		"廃止"
	},
  { "PR_STR_OBSOLETE_PDSC",
		"このオブジェクトは廃止されています。"
	},
  { "PR_STR_SUP_PLBL",
		"スーパー"
		},
  { "PR_STR_SUP_PDSC",
		"この属性のスーパー属性です。"
	},
  { "PR_STR_EQUALITY_PLBL",
		"等価"
	},
  { "PR_STR_EQUALITY_PDSC",
		"等価に関するオブジェクトの一致規則"
	},
  { "PR_STR_ORDERING_PLBL",
		"順序"
		},
  { "PR_STR_ORDERING_PDSC",
		"オブジェクトの順序です。"
	},
  { "PR_STR_SUBSTR_PLBL",
		"サブストリング"
		},
  { "PR_STR_SUBSTR_PDSC",
		"オブジェクトのサブストリング"
	},
  { "PR_STR_SYNTAX_PLBL",
		"構文"
		},
  { "PR_STR_SYNTAX_PDSC",
		"オブジェクトのタイプです。"
	},
  { "PR_STR_SIZE_PLBL",
		"サイズ"
		},
  { "PR_STR_SIZE_PDSC",
		"値の最大サイズ制限です。"
	},
  { "PR_STR_SINGLE_VALUE_PLBL",
		"単一値"
		},
  { "PR_STR_SINGLE_VALUE_PDSC",
		"属性は単一値のみ保持可能です。"
	},
  { "PR_STR_NO_USER_MOD_PLBL",
		"読込み専用"
		},
  { "PR_STR_NO_USER_MOD_PDSC",
		"オブジェクトを変更できるかどうかを示すフラグ"
	},
  { "PR_STR_USAGE_PLBL",
		"使用方法"
		},
  { "PR_STR_USAGE_PDSC",
		"オブジェクトの使用方法です。"
	},
  { "PR_STR_EXISTING_PLBL",
		"既存"
		},
  { "PR_STR_EXISTING_PDSC",
		"現行セッションの開始前から存在していたオブジェクトです。"
	},
  { "PR_STR_INDEX_PLBL",
		"索引"
		},
  { "PR_STR_INDEX_PDSC",
		"属性の値は高速検索のために索引付けされます。"
	},
  { "PR_STR_ATTR_DISPLAY_NAME_PLBL",
		"表示名"
		},
  { "PR_STR_ATTR_DISPLAY_NAME_PDSC",
		"管理クライアントが使用するわかりやすい表示名です。"
	},
  { "PR_STR_ILL_MATCHING_RULE",
		"\nEQUALITY、ORDERING、またはSUBSTRに対する一致規則の値が正しくありません。"
	},
  { "PR_STR_ILL_USAGE",
		"\n属性の使用方法が無効: 1つのみアクセプトされています。 "
	},
  { "PR_STR_IS_CATALOGED_PLBL",
		"カタログ化"
		},
  { "PR_STR_IS_CATALOGED_PDSC",
		"この属性は高速検索のために索引付けされていますか。"
	},
  { "PR_STR_CREATE_LIKE_DESC1",
		"この属性に類似した属性の新規作成"
	},
  { "PR_STR_DELETE_DESC3",
		"このオブジェクトの削除"
	},
  { "PR_STR_ADD_DESC",
		"リストに要素を追加します。"
	},
  { "PR_STR_ATTR_SELECTOR",
		"スーパー属性セレクタ"
	},
  { "PR_STR_EDIT_DESC1",
		"選択したオブジェクトを編集します。"
	},
  { "PR_STR_EDITOR_TITLE7",
		"属性リスト"
	},
  { "PR_STR_CREATE_LIKE_DESCP2",
		"選択した属性に類似した属性を作成します。"
	},
  { "PR_STR_DELETE_DESCP2",
		"選択したLDAP属性の型を削除します。"
	},
  { "PR_STR_CREATE_DESCP1",
		"LDAP属性の型を新規作成します。"
	},
  { "PR_STR_REFRESH_DESCP1",
		"オブジェクト・クラス・リストをリフレッシュします。"
	},
  { "PR_STR_REFRESH_SUBENTRIES_DESCP1",
		"サブツリー・エントリをリフレッシュします。"
	},
  { "PR_STR_REFRESH_SUBENTRIES_DESCP1",
		"サブツリー・エントリをリフレッシュします。"
	},


  { "PR_STR_CANNOT_DELETE",
    	"属性:「{0}」を削除できません。 "
    	},
  { "PR_STR_CANNOT_MODIFY",
    	"読込み専用プロパティを変更できません。"
    	},
/* search */
  { "PR_STR_SRCTYPE_BASE",
    	"ベース"
    	},
  { "PR_STR_SRCTYPE_ONELEVEL",
    	"1レベル"
    	},
  { "PR_STR_SRCTYPE_SUBTREE",
    	"サブツリー"
    	},
  { "PR_STR_BASEDN_PLBL",
    	"検索のルート"
    	},
  { "PR_STR_BASEDN_PDSC",
    	"検索用のルート・ノード(c=usなど)です。"
    	},
  { "PR_STR_SEARCH_TYPE_PLBL",
    	"検索の深さ"
    	},
  { "PR_STR_SEARCH_TYPE_PDSC",
    	"検索するツリー内の深さです。"
    	},
  { "PR_STR_MAX_RESULTS_PLBL",
    	"最大結果件数"
    	},
  { "PR_STR_MAX_RESULTS_PDSC",
    	"返されるエントリの最大件数です。"
    	},
  { "PR_STR_MAX_TIME_PLBL",
    	"最長検索時間"
    	},
  { "PR_STR_MAX_TIME_PDSC",
    	"検索可能な最長時間です。"
    	},
  { "PR_STR_DISPLAY_NAME_PLBL1",
    	"識別名"
    	},

/* results dialog */
  { "PR_STR_DISPLAY_NAME5",
    	"ディレクトリ・エントリ"
    	},
  { "PR_STR_NO_QUERY_GIVEN",
    	"問合せの値が行に指定されていません。 "
    	},
  { "PR_STR_NULL_RESULTS",
    	"検索でエントリが返りませんでした。"
    	},
  { "PR_STR_INCOMPLETE_SEARCH",
    	"検索が完了していません。お待ちください。"
    	},
	{ "PR_STR_BEGINS_WITH",
		"開始"
	},
	{ "PR_STR_ENDS_WITH",
		"終了"
	},
	{ "PR_STR_CONTAINS",
		"含む"
	},
	{ "PR_STR_EXACT_MATCH",
		"完全一致"
	},
	{ "PR_STR_GRT_OR_EQ",
		"以上"
	},
	{ "PR_STR_LSS_OR_EQ",
		"以下"
	},
	{ "PR_STR_PRESENT",
		"存在"
	},
	{ "PR_STR_APPROX_MATCH",
		"近似"
	},
	{ "PR_STR_EDITOR_TITLE9",
		"ディレクトリ"
	},
	{ "PR_STR_NEW_ENTRY_DESC",
		"エントリを新規作成します。"
	},
	{ "PR_STR_MAN_TABLE_COL_NAME",
		"表の列の管理"
	},
	{ "PR_STR_MAN_TABLE_COL_DESC",
		"表の列の追加/削除"
	},
	{ "PR_STR_DELETE_DESC4",
		"選択したエントリを削除します。"
	},
	{ "PR_STR_EDIT_DESC2",
		"選択したエントリを編集します。"
	},
	{ "PR_STR_NEW_LIKE_DESC",
		"別のエントリに類似したエントリを作成します。"
	},
  { "PR_STR_CANNOT_CONVERT",
		"外部属性名は内部属性に変換できません。"
	},
  { "PR_STR_NO_QUERY_GIVEN_2",
		"「{0}」\n属性は「{1}」です。\n操作は「{2}」です。"
	},
  { "PR_STR_NO_CRITERIA",
		"検索基準が未指定です。"
	},
  { "PR_STR_ONE_ENTRY_FOUND",
		"1つのエントリが見つかりました。"
	},
  { "PR_STR_X_ENTRIES_FOUND",
		"「{0}」個のエントリが見つかりました。"
	},
  { "PR_STR_FROM_LIST_PLBL",
    	"すべての属性"
    	},
  { "PR_STR_FROM_LIST_PDSC",
    	"表の列に適用できる全属性のリストです。"
    	},
  { "PR_STR_TO_LIST_PLBL",
    	"既存の列"
    	},
  { "PR_STR_TO_LIST_PDSC",
    	"表の列として使用される既存の属性リストです。"
    	},
  { "PR_STR_EDITOR_TITLE10",
    	"結果列の管理"
    	},
  { "PR_STR_SET_PROPS",
    	"NULL以外の値のみ"
    	},
  { "PR_STR_ALL_PROPS",
    	"すべて"
    	},
  { "PR_STR_ORCL_ACI",
    	"サブツリー・アクセス"
    	},
  { "PR_STR_ORCL_ENTRY_ACI",
    	"ローカル・アクセス"
    	},
  { "PR_STR_UNKNOWN",
    	"不明"
    	},
  { "PR_STR_DEL_DESCP",
    	"このオブジェクトを削除します。"
    	},
  { "PR_STR_REFRESH_DESCP2",
    	"ナビゲータ・シートのノードをリフレッシュします。"
    	},
  { "PR_STR_REFRESH_ENTRY_DESCP2",
    	"エントリのリフレッシュ"
    	},
  { "PR_STR_CREATE_LIKE_DESCP3",
    	"このエントリに類似したエントリを新規作成します。"
    	},
  { "PR_STR_MAN_ATTR_LABEL",
    	"属性の管理"
    	},
  { "PR_STR_MAN_ATTR_DESCP",
    	"オプションの属性を追加/削除します。"
    	},
  { "PR_STR_CREATE1_LABEL",
    	"新規サブツリー・アクセス項目"
    	},
  { "PR_STR_CREATE1_DESCP",
    	"新規サブツリー・アクセス制御項目を作成します。"
    	},
  { "PR_STR_CREATE2_LABEL",
    	"新規ローカル・アクセス項目"
    	},
  { "PR_STR_CREATE2_DESCP",
    	"新規ローカル・アクセス制御項目を作成します。"
    	},
  { "PR_STR_CARD_LABEL",
    	"表示プロパティ:"
    	},
  { "PR_STR_PROPERTIES",
    	"プロパティ"
    	},
  { "PR_STR_STRUCT_ACCESS_ITEM",
    	"構造型アクセス項目(エントリ・レベル操作)"
    	},
  { "PR_STR_CONTENT_ACCESS_ITEM",
    	"コンテント・アクセス項目(属性レベル操作)"
    	},
	{"PR_STR_TO_LIST_PLBL1",
		"属性の削除"
	},
	{"PR_STR_TO_LIST_PDSC1",
		"エントリに追加したオプション属性のリスト"
	},
	{ "PR_STR_FROM_LIST_PLBL1",
		"属性の追加"
	},
	{ "PR_STR_FROM_LIST_PDSC1",
		"エントリに追加可能なオプション属性のリスト"
	},
	{"PR_STR_EDITOR_TITLE11",
		"オプション属性の管理"
	},
	{ "PR_STR_DESCRIPTION",
"\n\n\n\nこのツールを使用するには、サーバーに接続する必要があります。\n「OK」ボタンをクリックしてサーバーを選択してください。...\n\n\n\n"
	},
	{ "PR_STR_EDITOR_TITLE13",
		"ディレクトリ・サーバーの接続"
	} ,
	{"PR_STR_DISPLAY_NAME7",
		"一致規則"
	},
	{"PR_STR_ATTR_NAME_PLBL",
		"属性名"
	},
	{"PR_STR_ATTR_NAME_PDSC",
		"別の名前で置換されるLDAP属性の名前です。"
	},
	{"PR_STR_REPLACE_NAME_PDSC",
		"LDAP属性の表示名です。"
	},
	{"PR_STR_DISPLAY_NAME8",
		"属性表示名のマップ"
	},
	{"PR_STR_DISPLAY_NAME9",
		"命名コンテキスト"
	},
	{"PR_STR_DUPLICATE_ACP",
		"このエントリは、アクセス制御ポリシー・ポイントとしてすでに定義済です。"
	},
	{"PR_STR_EDITOR_TITLE15",
		"新規アクセス制御ポイント"
	},
	{"PR_STR_SUP_PDSC1",
		"属性のスーパー属性です。"
	},
	{"PR_STR_EQUALITY_PDSC1",
		"等価に関するオブジェクトの一致規則です。"
	},
	{"PR_STR_SINGLE_VALUE_PDSC1",
		"属性は単一値のみ保持可能です。"
	},
	{"PR_STR_NO_USER_MOD_PDSC1",
		"オブジェクトを変更できるかどうかを示すフラグです。"
	},
	{"PR_STR_EDITOR_TITLE17",
		"新規属性の型"
	},
	{"PR_STR_MUST_PROPS",
		"必須プロパティ"
	},
	{"PR_STR_MAY_PROPS",
		"オプション・プロパティ"
	},

	{"PR_STR_EDITOR_TITLE18",
		"新規エントリ"
	},
	{"PR_STR_NO_OBJECT_CLASS",
		"オブジェクト・クラスが未定義です。"
	},
	{"PR_STR_MUST_SET_ALL_MAN_PROPS",
		"必須プロパティはすべて設定する必要があります。"
	},
	{"PR_STR_COULDNOT_GET_MAN_PROPS",
		"一部の必須プロパティについて、値を取得できませんでした。"
	},
	{"PR_STR_NO_BASE_DN",
		"ベース識別名の指定が必要です。"
	},
	{"PR_STR_COULDNOT_GET_OPT_PROPS",
		"新規オブジェクトのプロパティを取得できませんでした。"
	},
	{"PR_STR_MUST_SET_SOME_PROPS",
		"プロパティは最低1つ設定しなければなりません。"
	},
	{"PR_STR_BASE_DN_MISS_EQUAL",
		"ベース識別名の形式が正しくありません。'='が欠落しています。\n形式は、attr=value[,attr=value]*です。"
	},
	{"PR_STR_BASE_DN_MISS_ATTR",
		"ベース識別名の形式が正しくありません。attrが欠落しています。\n形式は、attr=value[,attr=value]*です。"
	},
	{"PR_STR_BASE_DN_UNKNOWN_ATTR",
		"ベース識別名の形式が正しくありません。attrが不明: Attr="
	},
	{"PR_STR_BASE_DN_BAD_RDN",
		"ベース識別名の形式が正しくありません。最初の属性\n(RDN)は必須属性ではありません。Attr="
	},
	{"PR_STR_BASE_DN_MISS_ATTR_VAL",
		"ベース識別名の形式が正しくありません。値が欠落しています。\n形式は、attr=value[,attr=value]*です。Attr="
	},
	{"PR_STR_BASE_DN_BAD_ATTR_VAL",
		"相対識別名(RDN)がエントリのオブジェクト・クラスに対する必須属性として定義されていません。相対式別名に別の属性を使用してください。無効な相対識別名は、次のとおりです。 "
	},

	{"PR_STR_DELETE_DESC5",
		"選択したオブジェクト・クラスの削除"
	},

	{"PR_STR_EDIT_DESC3",
		"選択したオブジェクト・クラスを編集します。"
	},
	{"PR_STR_ADD_DESC1",
		"オブジェクト・クラスをリストに追加します。"
	},
	{"PR_STR_OBJCLASS_SELECTOR",
		"スーパー・クラス・セレクタ"
	},
	{"PR_STR_PICK_OBJCLASS",
		"このエントリにプロパティを作成するために\nオブジェクト・クラスを選択してください。"
	},
	{"PR_STR_BASEDN_PDSC1",
		"エントリの識別名です。"
	},
	{"PR_STR_OBJCLASS_OBJ_PLBL",
		"オブジェクト・クラス"
	},
	{"PR_STR_OBJCLASS_OBJ_PDSC",
		"新規エントリに関するオブジェクト・クラスのリストです。"
	},
	{"PR_STR_OBJECT_CLASS_PLBL",
		"オブジェクト・クラス"
	},
	{"PR_STR_OBJECT_CLASS_PDSC",
		"オブジェクト・クラスのリスト"
	},
	{"PR_STR_SUP_PLBL1",
		"スーパー・クラス"
	},
	{"PR_STR_SUP_PDSC2",
		"オブジェクトのスーパー・クラスです。"
	},
	{"PR_STR_ABSTRACT_PLBL",
		"抽象型"
	},
	{"PR_STR_ABSTRACT_PDSC",
		"このクラスのインスタンスが作成できるかどうかを示すフラグです。"
	},
	{"PR_STR_STRUCTURAL_PLBL",
		"構造型"
	},
	{"PR_STR_STRUCTURAL_PDSC",
		"このクラスは構造型クラスです。"
	},
	{"PR_STR_AUXILIARY_PLBL",
		"補助型"
	},
	{"PR_STR_AUXILIARY_PDSC",
		"このクラスは補助型クラスです。"
	},
	{"PR_STR_MUST_PLBL",
		"必須属性"
	},
	{"PR_STR_MUST_PDSC",
		"クラスの必須属性です。"
	},
	{"PR_STR_MAY_PLBL",
		"オプション属性"
	},
	{"PR_STR_MAY_PDSC",
		"クラスのオプション属性です。"
	},
	{"PR_STR_TYPE_PLBL2",
		"型"
	},
	{"PR_STR_TYPE_PDSC",
		"オブジェクト・クラスの型(構造型、補助型、抽象型のいずれか1つ)です。"
	},
	{"PR_STR_INVALID_MODIFIER",
		"\n抽象型、構造型、補助型の1つのみをTRUEにできます。"
	},
	{"PR_STR_SELF_DUP",
		"\nクラスをそれ自体のスーパー・クラスとして指定することはできません。"
	},
	{"PR_STR_DUP_MUST",
		"\n同じ必須属性は2回以上指定できません。"
	},
	{"PR_STR_DUP_MAY",
		"\n同じオプション属性は2回以上指定できません。"
	},
	{"PR_STR_DUP_MAY_MUST",
		"\n同じ属性は2回以上指定できません。"
	},
	{"PR_STR_DUP_SUP",
		"\nスーパー・クラスは重複して指定できません。"
	},
	{"PR_STR_SELF_SUP",
		"\nベース・クラスはスーパー・クラスとして指定できません。"
	},
	{"PR_STR_EDITOR_TITLE19",
		"新規オブジェクト・クラス"
	},
	{"PR_STR_MUST_PDSC1",
		"クラスの必須属性"
	},
	{"PR_STR_MAY_PDSC1",
		"クラスのオプション属性"
	},

	{"PR_STR_CREATE_LIKE_DESC2",
		"このオブジェクト・クラスに類似したオブジェクト・クラスの新規作成"
	},
	{"PR_STR_MAKE_OPT",
		"オプションの作成"
	},
	{"PR_STR_MAKE_OPT_DESC",
		"オプションの属性を作成します。"
	},
	{"PR_STR_OPT_ATTR_SELECTOR",
		"オプション属性セレクタ"
	},
	{"PR_STR_MAN_ATTR_SELECTOR",
		"必須属性セレクタ"
	},
	{"PR_STR_EDITOR_TITLE22",
		"オブジェクト・クラス・リスト"
	},
	{"PR_STR_CREATE_LIKE_DESCP4",
		"別のクラスからオブジェクト・クラスを作成します。"
	},
	{"PR_STR_DELETE_DESCP3",
		"オブジェクト・クラスを削除します。"
	},
	{"PR_STR_CREATE_DESCP2",
		"LDAPオブジェクト・クラスを新規作成します。"
	},
	{"PR_STR_CANNOT_DELETE1",
		"オブジェクト・クラス:「{0}」を削除できません。 "
	},
	{"PR_STR_CANNOT_DELETE2",
		"オブジェクト・クラス:「{0}」を削除できません。\n\n詳細:\n「{1}」"
	},
	{"PR_STR_NAME_PLBL1",
		"サーバー名"
	},
	{"PR_STR_NAME_PDSC3",
		"サーバーの名前です。"
	},
	{"PR_STR_LDAP_SERVER",
		"ディレクトリ・サーバー"
	},
	{"PR_STR_REPL_SERVER",
		"レプリケーション・サーバー"
	},
	{"PR_STR_META_SERVER",
		"メタ・ディレクトリ同期サーバー"
	},
	{"PR_STR_ACTIVE_PROCESSES",
		"アクティブ・プロセス"
	},
	{"PR_STR_PASSWORDS",
		"パスワード"
	},
	{"PR_STR_SSL_SETTINGS",
		"SSL設定"
	},
	{"PR_STR_DEBUG_FLAGS",
		"デバッグ・フラグ"
	},
	{"PR_STR_NAME_PLBL2",
		"設定"
	},
	{"PR_STR_NAME_PDSC4",
		"構成設定"
	},
	{"PR_STR_DISPLAY_NAME11",
		"デフォルト構成設定"
	},
	{"PR_STR_CONF_SET",
		"構成設定"
	},
	{"PR_STR_EDITOR_TITLE23",
		"構成パラメータ"
	},
	{"PR_STR_REPL_SERVER_SETTINGS",
		"レプリケーション・サーバーの設定項目"
	},
	{"PR_STR_CREATE_LIKE_DESCP5",
		"現行の構成に類似した構成設定を作成します。"
	},
	{"PR_STR_CREATE_DESCP3",
		"構成設定を作成します。"
	},
	{"PR_STR_REFRESH_DESCP3",
		"構成設定項目のリストをリフレッシュします。"
	},
	{"PR_STR_DELETE_DESCP4",
		"現行の構成設定を削除します。"
	},
	{"PR_STR_TAB_NAME1",
		"構成設定 "
	},
	{"PR_STR_DISPLAY_NAME12",
		"構成設定"
	},
	{"PR_STR_CREATE_LIKE_LABEL2",
		"類似した構成設定の作成"
	},
	{"PR_STR_CREATE_LIKE_DESCP6",
		"構成設定を新規作成します。"
	},
	{"PR_STR_CREATE_LABEL2",
		"新規構成設定"
	},
	{"PR_STR_REFRESH_DESCP4",
		"構成設定項目をリフレッシュします。"
	},
	{"PR_STR_INST_NAME_PLBL",
		"インスタンス"
	},
	{"PR_STR_INST_NAME_PDSC",
		"インスタンスを処理します。"
	},
	{"PR_STR_REPL_TYPE",
		"レプリケーション"
	},
	{"PR_STR_EDITOR_TITLE24",
		"サーバー・プロセス"
	},
	{"PR_STR_TAB_NAME2",
		"インスタンス "
	},
	{"PR_STR_REFRESH_DESCP5",
		"インスタンス・プロセスをリフレッシュします。"
	},
	{"PR_STR_DISPLAY_NAME14",
		"サーバーの管理"
	},
	{"PR_STR_HOST_PLBL",
		"サーバー"
	},
	{"PR_STR_HOST_PDSC",
		"LDAPサーバーのサーバー名です。"
	},
	{"PR_STR_HOST_PTAB",
		"資格証明"
	},
	{"PR_STR_PORT_PLBL",
		"ポート"
	},
	{"PR_STR_PORT_PDSC",
		"ホストにあるLDAPサーバーのポート番号(デフォルトは389)です。"
	},
	{"PR_STR_USER_PLBL",
		"ユーザー"
	},
	{"PR_STR_USER_PDSC",
		"LDAPバインドに渡すユーザー名です。"
	},
	{"PR_STR_PASSWORD_PLBL",
		"パスワード"
	},
	{"PR_STR_PASSWORD_PDSC",
		"LDAPバインドに渡すパスワードです。"
	},
	{"PR_STR_IDLE_AMOUNT_PLBL",
		"アイドル時間"
	},
	{"PR_STR_IDLE_AMOUNT_PDSC",
		"要求に対して待機している停止時間(ミリ秒)です。"
	},
	{"PR_STR_SSL_LOCATION_PLBL",
		"SSL位置"
	},
	{"PR_STR_SSL_LOCATION_PTAB",
		"SSL"
	},
	{"PR_STR_SSL_PASSWD_PLBL",
		"SSLパスワード"
	},
	{"PR_STR_SSL_AUTH_LEVEL_PLBL",
		"SSL認証レベル"
	},
	{"PR_STR_CONNECT",
		"接続"
	},
	{"PR_STR_CONNECT_DESC",
		"サーバーへのログオン情報を設定します。"
	},
	{"PR_STR_DISCONNECT",
		"切断"
	},
	{"PR_STR_DISCONNECT_DESC",
		"サーバーをログオフします。"
	},
	{"PR_STR_RECONNECT",
		"再接続"
	},
	{"PR_STR_RECONNECT_DESC",
		"ログオン情報を変更し、サーバーに再接続します。"
	},
	{"PR_STR_NO_SSL_AUTH",
		"SSL認証なし"
	},
	{"PR_STR_NO_SSL_SERVER",
		"SSLサーバー認証"
	},
	{"PR_STR_NO_SSL_CLIENT_SERVER",
		"SSLクライアントとサーバーの認証"
	},
	{"PR_STR_EXECUTION_FAILED",
		"コマンドの実行に失敗しました。"
	},
	{"PR_STR_BIND_FAILED",
		"LDAPサーバーへの要求のバインドに失敗しました。"
	},
	{"PR_STR_LOGON_TITLE1",
		"Oracle Internet Directoryの接続"
	},
	{"PR_STR_NO_CHILDREN",
		"子なし"
	},

	{"PR_STR_NOT_BOUND",
		"LDAPサーバーに未接続"
	},
	{"PR_STR_SYS_OP_ATTRS",
		"システム操作属性"
	},
	{"PR_STR_SERVER_LIST_TITLE",
		"ディレクトリ・サーバーの選択"
	},
	{"PR_STR_SERVER_MANAGER",
		"サーバー・リスト"
	},
	{"PR_STR_WAIT_FOR_INIT",
		"クライアントが初期化されるまでお待ちください。"
	},
	{"PR_STR_CHILDREN_CONFIG_LIST_PLBL",
		"構成リスト"
	},
	{"PR_STR_CHILDREN_CONFIG_LIST_PDSC",
		"サーバーの初期値リスト"
	},
	{"PR_STR_DISPLAY_NAME15",
		"Oracle Internet Directoryサーバー"
	},
	{"PR_STR_ABOUT_PRODUCT_TITLE",
		"バージョン情報"
	},
	{"PR_STR_HELP_TITLE",
		"Oracle Internet Directory"
	},
	{"PR_STR_VERSION_LOCAL",
		"Oracle Directory Manager\nバージョン"
	},
	{"PR_STR_MENU_CREATE_OBJCLASS",
		"オブジェクト・クラスの作成"
	},
	{"PR_STR_MENU_CREATE_ATTR",
		"属性の作成"
	},
	{"PR_STR_MENU_CREATE_ACP",
		"アクセス制御ポイントの作成"
	},
	{"PR_STR_MENU_CREATE_ENTRY",
		"エントリの作成"
	},
	{"PR_STR_MENU_START_SERVER",
		"サーバーの起動"
	},
	{"PR_STR_MENU_STOP_SERVER",
		"サーバーの停止"
	},
	{"PR_STR_MENU_DECP_CREATE_OBJCLASS",
		"オブジェクト・クラスを作成します。"
	},
	{"PR_STR_MENU_DECP_CREATE_ATTR",
		"属性を作成します。"
	},
	{"PR_STR_MENU_DECP_CREATE_ACP",
		"アクセス制御項目を作成します。"
	},
	{"PR_STR_MENU_DECP_CREATE_ENTRY",
		"エントリを作成します。"
	},
	{"PR_STR_MENU_DECP_START_SERVER",
		"サーバーを起動します。"
	},
	{"PR_STR_MENU_DECP_STOP_SERVER",
		"サーバーを停止します。"
	},
	{"PR_STR_CMD_NEW1",
		"新規作成"
	},
	{"PR_STR_CMD_DECP_NEW1",
		"LDAPサーバーを新規作成します。"
	},
	{"PR_STR_CMD_DECP_DELETE1",
		"LDAPサーバーを削除します。"
	},
	{"PR_STR_CMD_DECP_CONNECT",
		"LDAPサーバーを切断/接続します。"
	},
	{"PR_STR_SUBSTR_PLBL1",
		"サブストリング"
	},
	{"PR_STR_ABSTRACT_PDSC1",
		"このクラスのインスタンスが作成できるかどうかを示すフラグです。"
	},
	{"PR_STR_INDEX_PDSC1",
		"この属性の値が索引付けされているかどうかを示すフラグです。"
	},
	{"PR_STR_AUXILIARY_PLBL1",
		"補助型"
	},
	{"PR_STR_AUXILIARY_PDSC1",
		"このクラスは補助型クラスです。"
	},
	{"PR_STR_EXISTING_PDSC1",
		"オブジェクトがサーバー上にすでに存在する場合はTRUEです。"
	},
	{"PR_STR_COULD_NOT_CONVERT",
		"\nこのスキーマ・オブジェクトは文字列に変換できませんでした。"
	},
	{"PR_STR_DUP_OID",
		"\n同一のオブジェクトIDをもつオブジェクトがあります。 "
	},
	{"PR_STR_DUP_NAME",
		"\n同一のオブジェクト名をもつオブジェクトがあります。 "
	},
	{"PR_STR_MISSING_NAME",
		"\nこのオブジェクトには名前が必要です。"
	},
	{"PR_STR_NULL_NAME",
		"\nこのオブジェクトの名前(または別名)がNULLです。"
	},
	{"PR_STR_MISSING_OID",
		"\nオブジェクトID番号の指定が必要です。"
	},
	{"PR_STR_UNKNOWN_ATTRIBUTE",
		"警告:\nこの属性は、スキーマ情報のロード時には、\n存在していませんでした。\nこの新規属性は、一時的なプレース・\nホルダとして作成されたものです。\nこの属性を作成するか、または親オブジェクトから削除して\nください。"
	},
	{"PR_STR_ACTION_PDSC",
		"項目にアクセスするための権限名です。"
	},
	{"PR_STR_CAN_PLBL",
		"権限付与"
	},
	{"PR_STR_CAN_PDSC",
		"項目にアクセスできる権限を設定します。"
	},
	{"PR_STR_CANNOT_PLBL",
		"否認"
	},
	{"PR_STR_CANNOT_PDSC",
		"項目に対してアクセスできる権限を設定しません。"
	},
	{"PR_STR_UNSPECIFIED",
		"未指定"
	},
	{"PR_STR_MUST_SPECIFY_ONE",
		"アクセス権限は最低1つ指定する必要があります。\nアクセス権限が未指定の場合、アクセス項目は不要です。"
	},
	{"PR_STR_INVALID_SERVER",
		"指定したサーバー名は無効です。"
	},
	{"PR_STR_EDITOR_TITLE28",
		"ディレクトリ・サーバー名マネージャ"
	},
	{"PR_STR_NO_SERVERS",
		"最低1つのサーバーを作成する必要があります。"
	},
	{"PR_STR_ADD_DESCP",
		"サーバーを新規作成します。"
	},
	{"PR_STR_ADD_LIKE_LABEL",
		"類似サーバーの追加"
	},
	{"PR_STR_ADD_LIKE_DESCP",
		"別のサーバーに類似した新規サーバーを作成します。"
	},
	{"PR_STR_EDIT_DESCP1",
		"サーバーの設定を変更します。"
	},
	{"PR_STR_DELETE_DESCP5",
		"サーバーを削除します。"
	},
	{"PR_STR_FILTER_PLBL1",
		"エントリ・フィルタ"
	},
	{"PR_STR_BIND_MODE_PDSC1",
		"「責任者」エンティティで指定した方法により、サーバーにログオンしました。"
	},
	{"PR_STR_TITLE",
		"構造型アクセス項目"
	},
	{"PR_STR_TITLE1",
		"コンテント・アクセス項目"
	},
	{"PR_STR_DUP_ERROR",
		"重複したアクセス項目があります。"
	},
	{"PR_STR_CONFLICT_ERROR",
		"このアクセス項目は別の項目と競合しています。"
	},
	{"PR_STR_GRANTED",
		"付与"
	},
	{"PR_STR_DENIED",
		"否認"
	},
	{"PR_STR_SSL_NO_AUTH",
		"SSL認証なし"
	},
	{"PR_STR_SSL_ONE_WAY",
		"SSL一方向"
	},
	{"PR_STR_SSL_TWO_WAY",
		"SSL双方向"
	},
	{"PR_STR_SIMPLE",
		"簡易"
	},
	{"PR_STR_USE_EXISTING_PLBL",
		"既存のものを使用"
	},
	{"PR_STR_CREATE_NEW_PLBL",
		"新たに作成"
	},
	{"PR_STR_START_WITH_PLBL",
		"開始"
	},
	{"PR_STR_CRITERIA_GROUP_TITLE",
		"基準"
	},
	{"PR_STR_INVALID_CRITERIA",
		"指定した基準を解析できませんでした。"
	},
	{"PR_STR_FILTER_STRING_PDSC",
		"アクセス制御ポイントのサブ・エントリをフィルタにかけます。"
	} ,
	{"PR_STR_DISPLAY_NAME19",
		"アクセス管理"
	},
	{"PR_STR_TIMEOUT",
		"変更要求はバックグラウンドで継続中です。数分間待機してからリフレッシュしてください。"
	},
	{"PR_STR_CANNOT_SAVE_OBJECTCLASS",
		"クライアントの内部エラーのため、オブジェクト・クラスを保存できませんでした。"
	},
	{"PR_STR_EDITOR_TITLE29",
		"スキーマの定義"
	},
	{"PR_STR_TAB_SUB_TITLE",
		"スキーマ定義領域"
	},
	{"PR_STR_NEW_ATTRIBUTE_LABEL",
		"新規属性"
	},
	{"PR_STR_REFRESH_DESCP6",
		"データのリフレッシュ"
	},
	{"PR_STR_DISPLAY_NAME20",
		"スキーマの管理"
	},
	{"PR_STR_ADMIN_POINT",
		"管理ポイント"
	},
	{"PR_STR_REFRESH_DESCP7",
		"スキーマ情報をリフレッシュします。"
	},
	{"PR_STR_DISPLAY_NAME21",
		"構文"
	},
	{"PR_STR_TRACE_FUNC_CALLS_PLBL",
		"ファンクション・コールのトレース"
	},
	{"PR_STR_TRACE_FUNC_CALLS_PDSC",
		"trace_func_calls"
	},
	{"PR_STR_PACKET_HANDLING_PLBL",
		"パケット・ハンドリングのデバッグ"
	},
	{"PR_STR_PACKET_HANDLING_PDSC",
		"packet_handling"
	},
	{"PR_STR_HEAVY_TRACE_DEBUGGING_PLBL",
		"大容量トレースのデバッグ"
	},
	{"PR_STR_HEAVY_TRACE_DEBUGGING_PDSC",
		"heavy_trace_debugging"
	},
	{"PR_STR_CONNECTION_MANAGEMENT_PLBL",
		"接続管理"
	},
	{"PR_STR_CONNECTION_MANAGEMENT_PDSC",
		"connection_management"
	},
	{"PR_STR_PRINT_PACKETS_PLBL",
		"送受信パケットの印刷"
	},
	{"PR_STR_PRINT_PACKETS_PDSC",
		"print_packets"
	},
	{"PR_STR_SEARCH_FILTER_PLBL",
		"検索フィルタの処理"
	},
	{"PR_STR_SEARCH_FILTER_PDSC",
		"search_filter"
	},
	{"PR_STR_CONFIG_FILE_PLBL",
		"構成ファイルの処理"
	},
	{"PR_STR_CONFIG_FILE_PDSC",
		"config_file"
	},
	{"PR_STR_ACCESS_CONTROL_PLBL",
		"アクセス制御リストの処理"
	},
	{"PR_STR_ACCESS_CONTROL_PDSC",
		"access_control"
	},
	{"PR_STR_STAT_LOG_CONNECT_PLBL",
		"接続/操作/結果の状態ログ"
	},
	{"PR_STR_STAT_LOG_CONNECT_PDSC",
		"stat_log_connect"
	},
	{"PR_STR_STAT_LOG_ENTRY_PLBL",
		"エントリ設定の状態ログ"
	},
	{"PR_STR_STAT_LOG_ENTRY_PDSC",
		"stat_log_entry"
	},
	{"PR_STR_PRINT_COMM_PLBL",
		"バックエンドでの通信の印刷"
	},
	{"PR_STR_PRINT_COMM_PDSC",
		"print_comm"
	},
	{"PR_STR_PRINT_ENTRY_PARSE_PLBL",
		"エントリ解析の印刷"
	},
	{"PR_STR_PRINT_ENTRY_PARSE_PDSC",
		"print_entry_parse"
	},
	{"PR_STR_SCHEMA_PLBL",
		"スキーマ関連のデバッグ"
	},
	{"PR_STR_SCHEMA_PDSC",
		"スキーマ"
	},
	{"PR_STR_ALL_PLBL",
		"すべてのデバッグを使用可能にする"
	},
	{"PR_STR_ALL_PDSC",
		"すべて"
	},
	{"PR_STR_AGREEMENT",
		"承諾"
	},
	{"PR_STR_AGREEMENTS",
		"複数の承諾"
	},
	{"PR_STR_SELECT_DN_PATH",
		"識別名(DN)パスの選択"
	},
	{"PR_STR_CONFRIM_MAKE_OPT",
		"注意: この操作は取消しできません。\n変更してよろしいですか?"
	},

	{"PR_STR_SPECIFIC_GROUP",
		"特定のグループ"
	},
	{"PR_STR_GROUP1",
		"グループ"
	},
	{"PR_STR_SPECIFIC_ENTRY",
		"特定のエントリ"
	},
	{"PR_STR_ENTRY",
		"エントリ"
	},
	{"PR_STR_THIS_ENTRY",
		"このエントリ"
	},
	{"PR_STR_A_SUBTREE",
		"サブツリー"
	},
	{"PR_STR_BY_ATTR_GROUP",
		"セッション・ユーザーの識別名(DN)が属性ごとに識別される場合です。"
	},
	{"PR_STR_BY_LOCAL_ACCESS",
		"セッション・ユーザーの識別名(DN)がアクセス・エントリと一致する場合です。"
	},
	{"PR_STR_VIEW_PROPS",
		"プロパティの表示"
	},
	{"PR_STR_DISPLAY_NAME22",
		"ログ管理の監査"
	},
	{"PR_STR_AUDIT_LOG_ENTRY",
		"ログ・エントリの監査"
	},
	{"PR_STR_SEQUENCE",
		"順序"
	},
	{"PR_STR_EVENT_TYPE",
		"イベント型"
	},
	{"PR_STR_OP_RESULT",
		"結果"
	},
	{"PR_STR_EVENT_TIME",
		"イベント時間"
	},
	{"PR_STR_AUDIT_MESSAGE",
		"メッセージ"
	},
	{"PR_STR_USER_DN",
		"ユーザー"
	},
	{"PR_STR_AVAILABLE",
		"使用可能"
	},
	/*** Following strings are related to Audit Event types. ***/
	{"PR_STR_SUPER_USER_LOGIN",
		"スーパー・ユーザー・ログイン"
	},
	{"PR_STR_SCHEMA_ELEMENT_CHANGE",
		"スキーマ要素の追加/置換"
	},
	{"PR_STR_SCHEMA_ELEMENT_DELETE",
		"スキーマ要素の削除"
	},
	{"PR_STR_BIND",
		"バインド"
	},
	{"PR_STR_ACCESS_VIOLATION",
		"アクセス違反"
	},
	{"PR_STR_DSE_MODIFICATION",
		"DSEの変更"
	},
	{"PR_STR_REPLICATION_LOGON",
		"レプリケーション・ログオン"
	},
	{"PR_STR_ACL_MODIFICATION",
		"ACLの変更"
	},
	{"PR_STR_USER_PASSWORD_MOD",
		"ユーザー・パスワードの変更"
	},
	/* *** Following are related to Audit mask menu items. *** */
	{"PR_STR_ADD",
		"追加"
	},
	{"PR_STR_DELETE",
		"削除"
	},
	{"PR_STR_MODIFY",
		"変更"
	},
	{"PR_STR_MODIFY_DN",
		"識別名の変更"
	},
	{"PR_STR_AUDIT_MASK_LEVELS",
		"マスク・レベルの監査"
	},
	{"PR_STR_READ_WRITE",
		"読込み/書込み"
	},
	{"PR_STR_READ_ONLY",
		"読込み専用"
	},
	{"PR_STR_CANNOT_BIND",
		"「{0}」にポート「{1}」で接続しました\nが、LDAPサーバーにバインドできませんでした。\nLDAPサーバーの再起動が必要な場合があります。"
	},
	{"PR_STR_SELECT_ROOT_PATH",
		"検索ルートの選択"
	},
	{"PR_STR_UNKNOWN_OBJCLASS",
		"不明なオブジェクト・クラス"
	},
	{"PR_STR_OPERATION",
		"操作"
	},
	{"PR_STR_CANT_SHOW_BIN_ATTR",
		"バイナリ属性を表示できません。"
	},
	{"PR_STR_MENU_CONFIG_ENTRY_MGMT",
		"エントリ管理の構成"
	},
	{"PR_STR_MENU_DECP_CONFIG_ENTRY_MGMT",
		"1レベルの検索用のエントリ管理を構成"
	},
	{"PR_STR_SIZELIMIT_LABEL",
		"1レベルのサブツリー・エントリの最大数"
	},
	{"PR_STR_TIMELIMIT_LABEL",
		"最大の検索時間"
	},
	{"PR_STR_CREATE_LIKE_DESCP7",
		"他のものを基にしたACPを作成"
	},
	{"PR_STR_DECATALOGE",
		"索引の削除"
	},
	{"PR_STR_DECATALOGE_DESCP",
		"属性の索引が削除されます。"
	},
	{"PR_STR_FIND_OBJECT_CLASSES",
		"オブジェクト・クラスの検索"
	},
	{"PR_STR_FIND_ATTRIBUTES",
		"属性の検索"
	},
	{"PR_STR_CONFIRM_DROP_INDEX",
		"この操作は取消しできません。索引を削除してよいか確認してください。"
	},
	{"PR_STR_CANNOT_INDEX",
		"\n属性に索引を指定するには、等価性を設定する必要があります。"
	},
	/* LDAP Error codes */
	{"PR_STR_ERR_SUCCESS",
		"SUCCESS"
	},
	{"PR_STR_ERR_OPERATION_ERROR",
		"OPERATION_ERROR"
	},
	{"PR_STR_ERR_PROTOCOL_ERROR",
		"PROTOCOL_ERROR"
	},
	{"PR_STR_ERR_TIME_LIMIT_EXCEEDED",
		"時間制限を超えました。"
	},
	{"PR_STR_ERR_SIZE_LIMIT_EXCEEDED",
		"サイズ制限を越えました。"
	},
	{"PR_STR_ERR_COMPARE_FALSE",
		"COMPARE_FALSE"
	},
	{"PR_STR_ERR_COMPARE_TRUE",
		"COMPARE_TRUE"
	},
	{"PR_STR_ERR_AUTH_METHOD_NOT_SUPPORTED",
		"AUTH_METHOD_NOT_SUPPORTED"
	},
	{"PR_STR_ERR_STRONG_AUTH_REQUIRED",
		"STRONG_AUTH_REQUIRED"
	},
	{"PR_STR_ERR_PARTIAL_RESULTS",
		"PARTIAL_RESULTS_AND_REFERRAL_RECEIVED"
	},
	{"PR_STR_ERR_REFERRAL",
		"LDAP_REFERRAL_ERROR"
	},
	{"PR_STR_ERR_ADMINLIMIT_EXCEEDED",
		"LDAP_ADMINISTRATION_LIMIT_ERROR"
	},
	{"PR_STR_ERR_UNAVAILABLE_CRITICALEXTENSION",
		"CRITICAL_EXTENSION_IS_NOT_SUPPORTED"
	},
	{"PR_STR_ERR_NO_SUCH_ATTRIBUTE",
		"NO_SUCH_ATTRIBUTE"
	},
	{"PR_STR_ERR_UNDEFINED_ATTRIBUTE_TYPE",
		"UNDEFINED_ATTRIBUTE_TYPE"
	},
	{"PR_STR_ERR_INAPPROPRIATE_MATCHING",
		"INAPPROPRIATE_MATCHING"
	},
	{"PR_STR_ERR_CONSTRAINT_VIOLATION",
		"CONSTRAINT_VIOLATION"
	},
	{"PR_STR_ERR_ATTRIBUTE_OR_VALUE_EXISTS",
		"ATTRIBUTE_OR_VALUE_EXISTS"
	},
	{"PR_STR_ERR_INVALID_ATTRIBUTE_SYNTAX",
		"INVALID_ATTRIBUTE_SYNTAX"
	},
	{"PR_STR_ERR_NO_SUCH_OBJECT",
		"検索基準に一致するエントリは見つかりませんでした。"
	},
	{"PR_STR_ERR_ALIAS_PROBLEM",
		"ALIAS_PROBLEM"
	},
	{"PR_STR_ERR_INVALID_DN_SYNTAX",
		"INVALID_DN_SYNTAX"
	},
	{"PR_STR_ERR_IS_LEAF",
		"IS_LEAF"
	},
	{"PR_STR_ERR_ALIAS_DEREFERENCING_PROBLEM",
		"ALIAS_DEREFERENCING_PROBLEM"
	},
	{"PR_STR_ERR_INAPPROPRIATE_AUTHENTICATION",
		"INAPPROPRIATE_AUTHENTICATION"
	},
	{"PR_STR_ERR_INVALID_CREDENTIALS",
		"INVALID_CREDENTIALS"
	},
	{"PR_STR_ERR_INSUFFICIENT_ACCESS_RIGHTS",
		"操作を実行するためのアクセス権がありません。"
	},
	{"PR_STR_ERR_BUSY",
		"BUSY"
	},
	{"PR_STR_ERR_UNAVAILABLE",
		"UNAVAILABLE"
	},
	{"PR_STR_ERR_UNWILLING_TO_PERFORM",
		"UNWILLING_TO_PERFORM"
	},
	{"PR_STR_ERR_LOOP_DETECT",
		"LOOP_DETECT"
	},
	{"PR_STR_ERR_NAMING_VIOLATION",
		"NAMING_VIOLATION"
	},
	{"PR_STR_ERR_OBJECT_CLASS_VIOLATION",
		"OBJECT_CLASS_VIOLATION"
	},
	{"PR_STR_ERR_NOT_ALLOWED_ON_NONLEAF",
		"NOT_ALLOWED_ON_NONLEAF"
	},
	{"PR_STR_ERR_NOT_ALLOWED_ON_RDN",
		"NOT_ALLOWED_ON_RDN"
	},
	{"PR_STR_ERR_ENTRY_ALREADY_EXISTS",
		"ENTRY_ALREADY_EXISTS"
	},
	{"PR_STR_ERR_OBJECT_CLASS_MODS_PROHIBITED",
		"OBJECT_CLASS_MODS_PROHIBITED"
	},
	{"PR_STR_ERR_RESULTS_TOO_LARGE",
		"RESULTS_TOO_LARGE"
	},
	{"PR_STR_ERR_OTHER",
		"OTHER"
	},
	{"PR_STR_ERR_CANNOT_CONTACT_LDAP_SERVER",
		"CANNOT_CONTACT_LDAP_SERVER"
	},
	{"PR_STR_ERR_LOCAL_ERROR",
		"LOCAL_ERROR"
	},
	{"PR_STR_ERR_ENCODING_ERROR",
		"ENCODING_ERROR"
	},
	{"PR_STR_ERR_DECODING_ERROR",
		"DECODING_ERROR"
	},
	{"PR_STR_ERR_TIME_OUT",
		"TIME_OUT"
	},
	{"PR_STR_ERR_UNKNOWN_AUTH_ERROR",
		"UNKNOWN_AUTH_ERROR"
	},
	{"PR_STR_ERR_BAD_SEARCH_FILTER",
		"BAD_SEARCH_FILTER"
	},
	{"PR_STR_ERR_USER_CANCELLED_OPERATION",
		"USER_CANCELLED_OPERATION"
	},
	{"PR_STR_ERR_BAD_PARAMETER",
		"BAD_PARAMETER"
	},
	{"PR_STR_ERR_OUT_OF_MEMORY",
		"OUT_OF_MEMORY"
	},
  { "PR_STR_NO_AUDITLOG_MGMT",
		"監査ログ管理用に索引付けられた属性がありません。"
	},
  { "PR_STR_LOAD_NOTICE",
		"スキーマをロードしています"
	},
  { "PR_STR_NUM_SEARCH_RESULTS",
		"検索結果数"
    	},
  { "PR_STR_SERVER_DOWN",
		"LDAPサーバーがダウンしています。"
    	},
  { "PR_STR_ANONYMOUSE_LOGIN",
		"パスワードが指定されなかったため匿名ユーザーでログインします。"
    	},
  { "PR_STR_INCOMPLETE",
		"不完全"
    	},
  { "PR_STR_FAILED",
		"失敗"
    	},
  { "PR_STR_HOST",
		"ホスト"
    	},
  { "PR_STR_ERROR_CODE",
		"エラー・コード"
	},
  { "PR_STR_RESULT_CODE",
		"結果コード"
	},
  { "PR_STR_DETAILS",
		"詳細"
    	},
  { "PR_STR_ORACLE_COPYRIGHTS",
	"Copyright Oracle Corporation 1998, 2000. All rights reserved."
	},
  { "PR_STR_OID_SERVER",
	"Oracle Internet Directory サーバー"
	},
  { "PR_STR_RESULTS_PLBL",
	"結果(エントリ数)"
	},
  { "PR_STR_RESULTS_PDSC",
		"返されたエントリの数。"
	},
  { "PR_STR_NOT_CONNECT_TO_SERVER",
		"サーバーに接続していません。"
	},
  { "PR_STR_ACPS_SEARCH_NOT_FOUND",
		"最初にACPの検索基準を定義する必要があります。"
	},
  { "PR_STR_SEARCH_ACPS",
		"ACPを検索します。"
	},
  { "PR_STR_ACPS_UNDER",
		"ACPの場所"
	},
  { "PR_STR_ACPS_COUNT",
		"ACP数"
	},
  { "PR_STR_ACPS_COUNT_DESCP",
		"特定の検索ルートにあるアクセス制御ポイントの総数"
	},
  { "PR_STR_ACPS_FOUND",
		" ACPが見つかりました。"
	},
  { "PR_STR_ACPS_SEARCH_DEFINED",
		"ACP検索が定義されています。"
	},
  { "PR_STR_REMOVE",
		"削除"
	},
  { "PR_STR_REMOVE_ACPS_SEARCH",
		"ACP検索の削除"
	},
  { "PR_STR_CONFIGURE",
		"構成"
	},
  { "PR_STR_CONFIGURE_DESCP",
		"検索基準の構成"
	},
  { "PR_STR_SIZE_LIMIT_EXCEEDED_DESCP",
		"検索エントリ数がサイズ制限の設定を超えています"
    	},
  { "PR_STR_TIME_LIMIT_EXCEEDED_DESCP",
		"検索時間の長さが時間制限の設定を超えています"
    	},
  { "PR_STR_SEARCH_ROOT_PATH",
		"ACP検索ルート・パス"
	},
  { "PR_STR_SEARCH_ROOT_PATH_DESCP",
		"ACP検索用のルート・パス。"
	},
  { "PR_STR_CONFIG_ACPS_SEARCH",
		"ACP検索の構成"
	},
  { "PR_STR_ACCESS_CONTROL_MGMT",
		"アクセス制御管理"
	},
  { "PR_STR_START_STOP",
		"起動/停止"
	},
  { "PR_STR_START_STOP_DESCP",
		"LDAPサーバーを起動または停止します。"
	},
  { "PR_STR_ORACLE_HOME",
		"Oracleホーム"
	},
  { "PR_STR_ORACLE_HOME_DESCP",
		"ファイル・システムでのOracle製品のインストール・パス。"
	},
  { "PR_STR_CONN_STR",
		"DB接続文字列"
	},
  { "PR_STR_CONN_STR_DESCP",
		"データベース接続用に定義された接続文字列。"
	},
  { "PR_STR_TIME_OUT",
		"タイムアウト"
	},
  { "PR_STR_TIME_OUT_DESCP",
		"LDAPサーバー・プロセスを起動/停止する際のタイムアウト。"
	},
  { "PR_STR_START_SERVER",
		"LDAPサーバーの起動"
	},
  { "PR_STR_STOP_SERVER",
		"LDAPサーバーの停止"
	},
  { "PR_STR_OID_INSTANCE",
		"LDAPプロセスのインスタンス番号"
	},
  { "PR_STR_OID_INSTANCE_DESCP",
		"起動または停止するLDAPプロセスのインスタンス番号。"
	},
  { "PR_STR_REMOTE_HOST_AUTH_INFO",
		"このアクションに対するリモート・ホスト・ログイン認証情報を入力する必要があります。"
	},
  { "PR_STR_REMOTE_HOST_USER",
		"リモート・ホストでのOID管理権限を持つユーザーの名前。"
	},
  { "PR_STR_REMOTE_HOST_PASSWD",
		"リモート・ホストでのOID管理権限を持つユーザーのパスワード。"
	},
  { "PR_STR_VIEW_LOG",
		"ログの表示"
	},
  { "PR_STR_VIEW_LOG_DESCP",
		"LDAPサーバーの起動/停止のログを表示します。"
	},
  { "PR_STR_SVR_MGMT_ERR",
		"サーバー・プロセスの起動/停止エラー。詳細は、起動/停止ログを参照してください。"
	},
  { "PR_STR_IN_PROGRESS",
		"進行中....\n\n進行状況はログで確認できます。"
	},
  { "PR_STR_TAIL_LOG",
		"ログの末尾"
	},
  { "PR_STR_TAIL_LOG_DESCP",
		"ログ・ファイルに新規行が追加されているため、ファイル内の行を表示します。"
	},
	{"PR_STR_LOCAL_DIRECTORY",
		"ローカル・ディレクトリ"
	},
	{ "PR_STR_AGENT",
		"エージェント"
	},
	{ "PR_STR_MAPPING",
		"マッピング"
	},
	{ "PR_STR_RUNTIME",
		"ランタイム"
	},
	{ "PR_STR_CONNECTORS",
		"接続者"
	},
	{ "PR_STR_PREFERENCE",
		"ユーザー設定項目"
	},
	{ "PR_STR_ACPCONFIG",
		"アクセス制御ポリシー管理の構成"
	},
	{ "PR_STR_ENTRY_MGMT",
		"エントリ管理の構成"
	},
	{ "PR_STR_NOTICE_PREF",
		"ACP管理の変更を表示するには、Oracle Directory Managerを再起動する必要があります"
	},
	{ "PR_STR_ACP_PREF1",
		"常にすべてのACPを表示"
	},
	{ "PR_STR_ACP_PREF2",
		"検索要求に基づくACPのみ表示"
	},
	{ "PR_STR_PROCESS",
		"PROCESS"
	},
	{ "PR_STR_THREAD",
		"THREAD"
	},
	{ "PR_STR_TREEVIEW",
		"ツリー・ビュー"
	},
	{"PR_STR_OIDSERVER_NOT_CONNECTED",
		"OIDサーバー(未接続)"
	},
	{"PR_STR_SHA",
		"SHAセキュア・ハッシュ・アルゴリズム"
	},
	{"PR_STR_MD5",
		"MD5セキュア・ハッシュ・アルゴリズム"
	},
	{"PR_STR_MD4",
		"MD4セキュア・ハッシュ・アルゴリズム"
	},
	{"PR_STR_CRYPT",
		"UNIX暗号化アルゴリズム"
	},
	{"PR_STR_NO_ENCRYPTION",
		"暗号化なし"
	},
	{"PR_STR_TRUE",
		"TRUE"
	},
	{"PR_STR_FALSE",
		"FALSE"
	},
	{ "PR_STR_IMPORT",
			"IMPORT"
	},
	{ "PR_STR_EXPORT",
			"EXPORT"
	},
	{ "PR_STR_BOTH",
			"BOTH"
	},
	{ "PR_STR_CONNECTOR",
			"接続者"
	},
	{ "PR_STR_TO_BE_EXECUTED",
			"実行するエージェント/メタコントローラ"
	},
	{ "PR_STR_EXECUTED_OK",
			"エージェント/メタコントローラが正常に実行されました"
	},
	{ "PR_STR_EXECUTED_ERROR",
			"メタコントローラの実行エラー"
	},
	{ "PR_STR_NO_SYNC_NAME_CTX_ENTRY",
			"同期コンテキスト・エントリが見つかりません"
	},
	{ "PR_STR_ADD_CONNECTOR",
			"接続者の追加"
	},
	{ "PR_STR_REMOVE_CONNECTOR",
			"接続者の削除"
	},
	{ "PR_STR_REFRESH_CONNECTOR",
			"接続者のリフレッシュ"
	},
	{ "PR_STR_NOT_RUNNING",
		"サーバーが稼働していません"
	},
	{ "PR_STR_PROCESS_THREAD_STATUS",
		"プロセス・スレッド・ステータス"
	},
	{ "PR_STR_REPLICATION_THREAD_STATUS",
		"レプリケーション・スレッド・ステータス"
	},

};
}
