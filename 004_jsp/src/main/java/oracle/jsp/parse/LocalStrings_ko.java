/*
 * Supplies the Korean text for the JSP parser's diagnostics as a table of key/message pairs handed
 * to ListResourceBundle. When the java.util.ResourceBundle machinery resolves this bundle for a
 * Korean locale, it creates this class and calls getContents to build its lookup map. From then on
 * it answers getString or getObject calls by key, and keys absent here fall through to the parent
 * bundle in the lookup chain, if there is one. Besides error texts, the table holds header
 * fragments such as error_hdr and error_line_hdr, plus dbg_ entries that trace class loading. Many
 * messages carry positional placeholders such as {0} and {1}, which callers fill with tag,
 * attribute, bean or class names before display.
 */
package oracle.jsp.parse;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ko locale suffix to the base name
 * LocalStrings in package oracle.jsp.parse. The class name and package must therefore stay exactly
 * as they are for Korean lookups to resolve. The class also needs a public no-argument
 * constructor, which the implicit default constructor provides.
 */
public class LocalStrings_ko extends ListResourceBundle
{
    /**
     * Each row is a two-element array of key then message. The trailing comma inside most rows is
     * legal in a Java array initializer and adds no third element, so a row like no_when_in_choose
     * still has length two. Keys match exactly and case-sensitively, so eof_in_Str must be
     * requested with its capital S. Placeholder numbers mark the position of the caller's
     * arguments: bad_bean_prop reads as {0} not being a property of {1}. A null key or message in
     * any row makes ListResourceBundle throw NullPointerException when the table is loaded.
     */
    static final Object [][] contents =
    {
        { "no_when_in_choose",          "Choose는 적어도 하나의 when 태그를 포함해야 합니다.", },
        { "bad_prim_in_expr",           "{0} 표현식에는 원시 유형이 허용되지 않습니다.", },
        { "empty_expr",                 "표현식을 비워 둘 수 없습니다.", },
        { "need_paren_in_expr",         "{0} 표현식에 ')'가 필요합니다.", },
        { "no_attr",		        "누락된 속성: {0}", },
        { "null_known_tag",		"내부 오류입니다. createTagParser가 foundKnownTag == null, 태그 이름: {0}(으)로 호출되었습니다.", },
        { "bad_name",		        "{0}은(는) 정의된 이름이 아닙니다.", },
        { "bad_array_dim",		"{0} 배열 차원이 지정된 차원과 일치하지 않습니다.", },  
        { "no_inc_file_attr",		"Include 지시어는 적합한 파일 속성을 가져야 합니다.", },   
        { "bad_bean_prop",		"{0}은(는) {1}의 등록정보가 아닙니다.", },
        { "need_expr_for_prop",		"등록정보 유형을 상수로 설정할 수 없습니다. 표현식이 지정되어야 합니다.", },
        { "bad_text_in_plugin",         "삽입 본문에는 텍스트가 올 수 없습니다.", },
        { "emit_ex",			"발행 예외", },
        { "bad_eof_in_tag",	        "코어 태그에서 예상치 못한 파일 끝입니다.", },
        { "include_io_ex",	        "include 파일 {0}을(를) 읽는 중 IO Exception이 발생했습니다.", },
        { "not_found",	                "{0}이(가) 없습니다.", },
        { "no_body",	                "{0}은(는) 본문을 가져야 하며 '/>'로 종료될 수 없습니다.", },
        { "non_void_method",	        "{0}은(는) void를 반환하지 않는 메소드입니다.", },
        { "bad_num_attr",	        "{0} 값은 숫자여야 합니다.", },
        { "no_direct_class",	        "지시어, {0} 클래스 생성 중 내부 오류 ClassNotFound가 발생했습니다.", },
        { "print_attrs",		"속성: ", },
        { "seen_bean",		        "이미 존재하는 {0} Bean을 태그가 정의하려고 합니다.", },
        { "temp_text_in_globals",	"템플리트 텍스트는 전역에서 허용되지 않습니다.", },
        { "bad_prefix_posn",	        "{0} 접두어가 Taglib 지시어 앞에 사용되었습니다. 다른 접두어를 사용하거나, taglib 지시어를 이 접두어에 대한 모든 참조 앞으로 이동하십시오.", },
        { "no_default_prop",	        "{0}에 적합한 기본 등록정보가 없습니다.", },
        { "no_convert_to_type",	        "상수를 등록정보 유형 {0}(으)로 변환할 수 없습니다.", },
        { "const_as_array",	        "배열 변수를 상수 값으로 설정할 수 없습니다.", },
        { "bad_get_prop",	        "등록정보를 얻는 데 부적합한 유형입니다. getproperty를 사용하여 다중 값 등록정보를 얻을 수 없습니다.", },
        { "need_str_bool_num",	        "부적합한 유형입니다. 문자열, 부울 또는 숫자가 와야 합니다.", },
        { "no_method",	                "{0} 메소드를 찾을 수 없습니다.", },
        { "no_quoted_val",	        "따옴표로 묶은 값이 필요하나 문자가 사용되었습니다. ", },
        { "no_tag_parser",		"{0}에 대한 태그 구문 분석기 생성 중 내부 오류 InstantiationException이 발생했습니다.", },
        { "no_direct_create",		"{0}에 대한 지시어 처리기 생성 중 내부 오류 InstantiationException이 발생했습니다.", },
        { "cannot_load_bean",		"Bean 클래스 {0}을(를) 로드할 수 없습니다.", },
        { "encoding_mismatch",		"부적합한 암호화가 지정되었습니다. {0}이(가) 예상되었지만 {1}을(를) 가져왔습니다.", },
        { "bad_expr_start",             "표현식은 적합한 식별자 문자 {0}(으)로 시작해야 합니다.", },
        { "bad_char_in_expr",           "{0} 표현식에 예상치 못한 문자가 있습니다.", },
	{ "bad_reg_tagh",		"내부 오류입니다. 등록된 태그 처리기는 JspParseTag 또는 그 하위 클래스 {0} 중 하나에서 상속되어야 합니다.", },
	{ "bad_parse_call",		"내부 오류입니다. 비분석 클래스인 JspParseText에 대해 구문 분석이 호출되었습니다.", },
	{ "no_slash",		        "{0}은(는) '>'가 아닌 '/>'로 종료되어야 합니다.", },
	{ "bad_tag",		        "{0}은(는) 해당 이름 공간에 등록된 태그가 아닙니다.", },
	{ "dbg_class_loaded",		"loadClass();를 사용하는 OracleJsp2Java 클래스 로더로 {0} 클래스를 로드했습니다.", },
	{ "bad_attr",		        "부적합한 속성: {0}", },
	{ "bad_class_cast",		"{0} 클래스 로드 중 예상치 못한 오류가 발생했습니다. JspParseTag.class.isInstance(obj)는 성공했으나 tag = (JspParseTag) obj cast는 실패했습니다.", },
	{ "bad_direct_classcast",	"지시어 처리기 {0} 로드 중 예상치 못한 오류가 발생했습니다. JspDirective.class.isInstance(obj)는 성공했으나 (JspDirective) obj cast는  실패했습니다.", },
	{ "bad_array_in_method",	"메소드 호출 다음에 {0} 배열 차원은 허용되지 않습니다.", },
	{ "bad_attr_value",	        "{0}은(는) {1} 속성에 부적합한 값입니다.", },				
	{ "bad_tagh_load",		"tagHandler {0} 로드 중 예상치 못한 오류가 발생했습니다. JspParseTag.class.isInstance(obj)는 성공했으나 tag = (JspParseTag) obj cast는 실패했습니다.", },
	{ "error_hdr",		        "오류: ", },
	{ "no_type_class",		"유형 또는 클래스를 지정해야 합니다.", },
	{ "bad_param_attr",		"등록정보가 \\'*\\'일 경우 매개변수 속성을 사용할 수 없습니다.", },
	{ "emit_end_error",		"종료 {0}, {1} 발행 중 오류가 발생했습니다.", },
	{ "need_inc_for",		"include 또는 forward 속성을 지정해야 합니다.", },
	{ "bad_scope_in_globals",	"전역 파일에는 응용 프로그램 및 세션 범위만 허용됩니다.", },
	{ "need_expr",			"표현식이 와야 합니다.", },
	{ "bad_expr_end",		"예상치 못한 표현식 끝: {0}", },
	{ "bad_buffer_val",	        "'buffer' 속성 {0}에 부적합한 값입니다. 'none' 또는 'number'가 필요합니다.", },
	{ "eol_in_expr",		"표현식은 행 끝을 포함할 수 없습니다.", },
	{ "bad_taglib",			"OpenJspTagLib 인터페이스의 부적합한 구현입니다. 태그 라이브러리를 등록할 수 없습니다.", },
	{ "bad_tag_attr",		"{0} 태그에 알 수 없는 속성이 있습니다.", },
	{ "tag_in_tag",		        "{0}은(는) {1} 태그의 본문에 사용할 수 없습니다.", },
	{ "bad_type",		        "부적합한 유형입니다. 문자열, 부울 또는 숫자가 와야 합니다.", },
	{ "cannot_create_tagh",		"taghandler 클래스 {0}을(를) 인스턴스화할 수 없습니다.", },
	{ "bad_bool_attr",		"속성 값은 true 또는 false여야 합니다. {0} = {1}", },
	{ "missing_body",	        "태그 본문이 와야 하며 태그는 '/>'로 종료될 수 없습니다.", },
	{ "cannot_register_taglib",	"전역 taglib 지시어 {0}을(를) 등록할 수 없습니다.", },
	{ "bad_direct_access",		"{0}에 대한 지시어 처리기 생성 중 내부 오류 IllegalAccessException이 발생했습니다.", },
	{ "cannot_include",		"{0} 파일을 포함할 수 없습니다. JspResourceProvider를 사용할 수 없습니다.", },
	{ "no_bean_class",              "{0} Bean({1} 클래스의 태그로 정의됨)에 대한 클래스를 찾을 수 없습니다.", },
	{ "cannot_load_taghandler",	"taghandler 클래스 {0}을(를) 로드할 수 없습니다.", },
	{ "jar_tld_not_found",	        "META-INF/taglib.tld가 jar 파일에 없습니다.", },
	{ "need_dot",			"'.'가 와야 하는 위치에 {0}이(가) 있습니다.", },
	{ "bad_attr_val_type",		"{0} 속성에 부적합한 값 유형입니다.", },
	{ "bad_array_in_expr",		"{0} 표현식에는 배열이 허용되지 않습니다.", },
	{ "bad_attr_list",		"{0} 속성 목록에 오류가 있습니다.", },
	{ "not_bean",			"{0}은(는) 정의된 Bean이 아닙니다.", },
	{ "bad_tagp_access",		"{0}에 대한 태그 구문 분석기 생성 중 내부 오류 IllegalAcessException이 발생했습니다.", },
	{ "cannot_convert_const",	"지정된 유형 {0}(으)로 상수를 변환할 수 없습니다.", },
	{ "true_flush",	                "Jsp 1.0만 비우기 속성에 대해 'true'를 지원합니다.", },
	{ "bad_text_in_plugin_param",	"삽입 매개변수 본문에 텍스트가 올 수 없습니다.", },
	{ "undef_direct",		"정의되지 않은 지시어: {0}", },
	{ "need_name_id",		"이름 속성이 지정되지 않았을 경우 상위 태그는 'id' 속성을 포함해야 합니다.", },
	{ "no_method_name",		"메소드 호출은 암시적이 아닌 명시적이어야 합니다. 메소드 이름이 누락되었습니다.", },
	{ "bad_attr_name",		"{0} 속성은 적합한 속성 이름이 아닙니다.", },
	{ "need_mv_prop",		"{0}은(는) 다중 값 등록정보를 갖지 않습니다.", },
	{ "only_jsp",			"JSPPAGE 또는 JSPGLOBALS 유형만 변환할 수 있습니다.", },
	{ "cannot_access_tagh",		"taghandler 클래스 {0}을(를) 액세스할 수 없습니다.", },
	{ "bad_aflush_val",	        "buffer='none'일 경우 autoFlush를 false로 설정할 수 없습니다.", },
	{ "bad_char",			"{1} 값에 부적합한 문자 {0}이(가) 있습니다.", },
	{ "no_attr_value",		"필수 속성 {0}의 값이 누락되었습니다.", },
	{ "no_name",			"이름 속성이 누락되었습니다.", },
        { "bad_bslash_in_expr",         "{0} 표현식에 일치하지 않는 '\"'가 있습니다.", },
	{ "bad_prim_array_in_expr",	"허용되지 않는 원시 유형 또는 배열: {0}", },
	{ "bad_prefix_val",	        "접두어에 부적합한 값입니다.", },
	{ "eof_in_Str",		        "행 끝에는 따옴표로 묶은 값이 올 수 없습니다.", },
	{ "invalid_tld_body_value",	"TLD {0}에 부적합한 bodycontent 값이 있습니다.", },
	{ "error_line_hdr",		"행 # {0}, {1} ", },
	{ "bad_value_attr",		"등록정보가 \\'*\\'일 경우 값 속성을 사용할 수 없습니다.", },
	{ "bad_text_inside",	        "이 태그 내에는 텍스트가 올 수 없습니다.", },
	{ "bad_direct",		        "{0} 지시어에 부적합한 값입니다.", },
	{ "empty_value",                "값을 비워 둘 수 없습니다. 지정되어야 하는 적합한 Java 식별자: {0}", },
	{ "bad_session_scope",	        "페이지 지시어 세션 속성이 false일 경우 세션 범위를 사용할 수 없습니다.", },
	{ "need_attr",		        "{0} 속성을 지정해야 합니다.", },
	{ "dbg_class_loaded2",		"loadClass();를 사용하는 Jsp2JavaParms 클래스 로더로 {0} 클래스를 로드했습니다.", },
	{ "both_class_bean",		"클래스와 beanName 모두를 지정할 수 없습니다.", },
	{ "dbg_try_class_load2",	"Jsp2JavaParms.classLoader != null, {0} 클래스를 로드합니다.", },
	{ "dbg_class_load",		"Class.forName();으로 {0} 클래스를 로드했습니다.", },
	{ "empty_attr_expr",	        "{0} 속성의 표현식은 비워 둘 수 없습니다. ", },
	{ "need_index_prop",		"{0}은(는) 다중 값 등록정보를 갖습니다.'( index )'가 필요합니다.", },
	{ "invalid_eval_value",		"부적합하게 평가된 {0} 값이 클래스 {1}에 있습니다.", },
	{ "bad_direct_class",           "내부 오류입니다. 등록된 지시어 처리기는 JspDirective 또는 그 하위 클래스 {0} 중 하나에서 상속되어야 합니다.", },
	{ "cannot_get_attr",		"{0} 태그에서 속성을 가져오는 중 오류가 발생했습니다.", },
	{ "invalid_attr_value",		"{0}({1} 클래스에 의해 확인됨)에 부적합한 속성이 있습니다.", },
	{ "no_tag_end",			"종료되지 않은 태그", },
	{ "need_bracket_in_expr",	"{0} 표현식에 ']'가 필요합니다.", },
	{ "emit_error",			"발행 중 오류 발생: {0},{1}", },
	{ "bad_lang",		        "부적합한 언어입니다. Java 또는 SQLJ여야 합니다.", },
	{ "bad_taghandler",		"태그 라이브러리를 정의하려면 태그 처리기가 JspParseTag에서 상속되거나 OpenJspTagLib 인터페이스를 구현해야 합니다.", },
	{ "both_param_value_attr",	"등록정보와 값 속성을 동시에 사용할 수 없습니다.", },
	{ "missing_rtAngle",	        "'>'가 와야 합니다.", },
	{ "no_array_in_foreach",	"foreach는 'in' 속성에 배열 값을 필요로 합니다.", }, 
	{ "bad_eof",		        "예상치 못한 파일 끝입니다.", },
	{ "dbg_try_class_load",	        "OracleJsp2Java.class.getClassLoader() != null, {0} 클래스를 로드합니다.", },
	{ "no_includef",		"찾을 수 없는 include 파일: {0}", },
	{ "bad_id",		        "{0} 속성에 부적합한 Java 식별자입니다.", },
	{ "no_direct",			"내부 오류입니다. 정의된 지시어가 없는 a/v  지시어 쌍이 사용되었습니다.", },
	{ "need_type",			"beanName을 사용할 경우 유형을 지정해야 합니다.", },
	{ "print_direct",		"지시어: {0}, 값: {1}", },
	{ "no_tag_class",		"{0}, {1} 클래스에 대한 태그 구문 분석기 생성 중 ClassNotFound 내부 오류가 발생했습니다.", },
	{ "bad_term",			"종료 태그 끝에는 '>'가 와야 합니다.", },
	{ "no_end_tag",			"필요한 종료 태그: {0}", },
	{ "no_direct_name",		"부적합한 지시어입니다. 지시어 이름이 지정되지 않았습니다.", },
	{ "seen_prefix",		"{0} 접두어는 이전 taglib 지시어에 사용되었습니다.", },
	{ "bad_expr_end_after_$",	"'$[' 다음에 예상치 못한 표현식 끝: {0}", },
	{ "need_param_in_method",	"{0}은(는) 메소드이며 매개변수 목록이 필요합니다.", },
	{ "same_attr",		        "오류입니다. {0} 속성이 두 번 정의되었습니다.", },
	{ "void_method",		"{0}은(는) void를 반환하는 메소드입니다.", }
    };


    /**
     * ListResourceBundle calls this lazily, on the first lookup against a bundle instance, and
     * copies every pair into its own map. Later lookups read that map, so the array is consulted
     * only once per instance, and adding a key means adding a row here rather than overriding
     * handleGetObject.
     */
    public Object[][] getContents()
    {
        // The shared static array itself is returned, not a copy. A change made to contents
        // through the package-private field before the first lookup would therefore show up in the
        // loaded map, while a change made after loading would not.
        return contents;
    }
}
