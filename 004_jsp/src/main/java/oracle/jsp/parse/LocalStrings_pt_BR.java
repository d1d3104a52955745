/*
 * A Brazilian Portuguese message table for the JSP parser, built as a
 * java.util.ListResourceBundle. Each entry pairs a fixed lookup key with a translated message, and
 * getContents hands the whole table to the ResourceBundle machinery, which turns it into a
 * key-to-message map on first lookup. Many messages carry numbered placeholders such as {0} and
 * {1} that the caller fills in. Only the message text is localized, so callers keep using the same
 * keys whatever locale is active. Adding or renaming a key here has no effect unless the code that
 * asks for that key uses the same spelling, since lookups match case-sensitively.
 */
package oracle.jsp.parse;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix pt_BR to the base name
 * LocalStrings in the same package. For a pt_BR request it tries this class first, then a pt
 * variant, then the base bundle, and a key missing here is looked up in those parents in that
 * order. The class must stay public, with the implicit public no-argument constructor, because
 * getBundle instantiates it reflectively, and renaming it would break the match by name.
 */
public class LocalStrings_pt_BR
  extends ListResourceBundle
{
  static final Object[][] contents = 
  {
    { "no_when_in_choose",  "Escolha deve conter pelo menos 1 quando a tag" },
    { "bad_prim_in_expr",   "Primitiva não permitida na expressão: {0}" },
    { "empty_expr",         "Expressão não pode ser vazia" },
    { "need_paren_in_expr", "Esperava \')\' na expressão: {0}" },
    { "no_attr",            "Atributo não encontrado: {0}" },
    { "null_known_tag",     "Erro interno: createTagParser chamado com foundKnownTag == null; nome da tag: {0}" },
    { "bad_name",           "{0} não é um nome definido." },
    { "bad_array_dim",      "{0} dimensões de array não correspondem às especificadas" },
    { "no_inc_file_attr",   "Diretiva de inclusão deve ter um atributo de arquivo válido." },
    { "bad_bean_prop",      "{0} não é uma propriedade de {1}" },
    { "need_expr_for_prop", "O tipo de propriedade não pode ser definido com uma constante; uma expressão deve ser especificada." },
    { "bad_text_in_plugin", "Não esperava texto no corpo do plugin" },
    { "emit_ex",            "Exceção de Emit" },
    { "bad_eof_in_tag",     "Fim de arquivo inesperado na tag principal" },
    { "include_io_ex",      "Exceção de E/S ao ler arquivo de inclusão: {0}" },
    { "not_found",          "{0} não foi encontrado." },
    { "no_body",            "{0} deve ter um corpo, mas não pode ser encerrado com \'\'/>\'" },
    { "non_void_method",    "{0} é um método que não retorna um valor anulado" },
    { "bad_num_attr",       "Valor para {0} deve ser um número." },
    { "no_direct_class",    "Erro interno: ClassNotFound ao criar diretiva, classe: {0}" },
    { "print_attrs",        "Atributos: " },
    { "seen_bean",          "A tag tentou definir um bean que já existe: {0}" },
    { "temp_text_in_globals",  "Texto de gabarito não é permitido em globals." },
    { "bad_prefix_posn",    "O prefixo: {0} foi utilizado antes da diretiva taglib. Utilize outro prefixo ou mova a diretiva taglib para antes de qualquer referência a esse prefixo." },
    { "no_default_prop",    "Não foi encontrada uma propriedade default em: {0}" },
    { "no_convert_to_type", "Não é possível converter a constante no tipo de propriedade: {0}" },
    { "const_as_array",     "Variáveis de array não podem ser definidas com um valor constante." },
    { "bad_get_prop",       "Tipo inválido para getproperty; as propriedades com diversos valores não podem ser obtidas com getproperty." },
    { "need_str_bool_num",  "Tipo inválido: esperava uma string, uma expressão booleana ou um número" },
    { "no_method",          "Método: {0} não encontrado" },
    { "no_quoted_val",      "Esperava um valor entre aspas, mas obteve um caractere" },
    { "no_tag_parser",      "Erro interno: Ocorreu uma InstantiationException durante a criação de um analisador de tag para: {0}" },
    { "no_direct_create",   "Erro interno: Ocorreu uma InstantiationException durante a criação de handler de diretiva para: {0}" },
    { "cannot_load_bean",   "Não é possível carregar a classe de bean: {0}" },
    { "encoding_mismatch",  "Codificação inválida especificada; esperava {0}, obteve {1}." },
    { "bad_expr_start",     "Expressão deve começar com um caractere identificador válido: {0}" },
    { "bad_char_in_expr",   "Caractere inesperado na expressão: {0}" },
    { "bad_reg_tagh",       "Erro interno: handlers de tag registrados DEVEM ser provenientes de JspParseTag ou de uma de suas subclasses: {0}" },
    { "bad_parse_call",     "Erro interno: análise chamada para uma classe não relacionada a análise - Texto de JspParse" },
    { "no_slash",           "{0} deve ser encerrado com \'/>\', e não com \'>\'" },
    { "bad_tag",            "{0} não é uma tag registrada nesse namespace." },
    { "dbg_class_loaded",   "Classe carregada: {0} com o loader de classe OracleJsp2Java usando loadClass();" },
    { "bad_attr",           "Atributo inválido: {0}" },
    { "bad_class_cast",     "Erro não identificado ao carregar classe: {0}; JspParseTag.class.isInstance(obj) foi bem-sucedido, mas a tag = (JspParseTag) obj cast falhou." },
    { "bad_direct_classcast", "Erro não identificado ao carregar handler de diretiva: {0}, JspDirective.class.isInstance(obj) foi bem-sucedido mas (JspDirective) obj cast falhou!" },
    { "bad_array_in_method", "{0} dimensões de array não permitidas após uma chamada de método" },
    { "bad_attr_value",     "Valor inválido: {0} para o atributo: {1}" },
    { "bad_tagh_load",      "Erro não identificado ao carregar handler de tag {0}; JspParseTag.class.isInstance(obj) bem-sucedido, mas tag = (JspParseTag) obj cast falhou." },
    { "error_hdr",          "Erro: " },
    { "no_type_class",      "tipo ou classe deve ser especificado(a)" },
    { "bad_param_attr",     "O atributo de parâmetro não pode ser usado quando a propriedade é \'*\' " },
    { "emit_end_error",     "Erro ao emitir o fim de {0}, {1}" },
    { "need_inc_for",       "O atributo de inclusão ou de encaminhamento deve ser especificado" },
    { "bad_scope_in_globals",  "Apenas os escopos da aplicação e da sessão são permitidos em um arquivo globals" },
    { "need_expr",          "Expressão esperada" },
    { "bad_expr_end",       "Fim de expressão inesperado: {0}" },
    { "bad_buffer_val",     "Valor inválido para o atributo \'buffer\': {0}; esperava \'none\' ou \'number\'" },
    { "eol_in_expr",        "Atualmente, as expressões não podem conter fim de linha." },
    { "bad_taglib",         "Implementação imprópria da interface OpenJspTagLib; não é possível registrar a biblioteca de tags" },
    { "bad_tag_attr",       "Atributo desconhecido na tag: {0}" },
    { "tag_in_tag",         "{0} não é permitido no corpo de uma tag de {1}." },
    { "bad_type",           "Tipo inválido: esperava uma string, uma expressão booleana ou um número" },
    { "cannot_create_tagh", "Não é possível instanciar a classe de handler de tag: {0}" },
    { "bad_bool_attr",      "Valor de atributo deve ser falso ou verdadeiro, {0} = {1}" },
    { "missing_body",       "esperava um corpo de tag, mas a tag não pode ser encerrada com \'/>\'" },
    { "cannot_register_taglib", "Não é possível registrar a diretiva taglib global: {0}" },
    { "bad_direct_access",  "Erro interno: Ocorreu uma IllegalAccessException durante a criação do handler de diretiva para: {0}" },
    { "cannot_include",     "Não é possível incluir o arquivo: {0}; não há JspResourceProvider disponível." },
    { "no_bean_class",      "Não foi possível encontrar classe para o bean: {0} definido pela tag com a classe: {1}" },
    { "cannot_load_taghandler", "Não é possível carregar a classe de handler de tag: {0}" },
    { "jar_tld_not_found",  "O META-INF/taglib.tld não foi encontrado no arquivo jar." },
    { "need_dot",           "Esperava \'.\', obteve {0}" },
    { "bad_attr_val_type",  "Tipo de valor inválido para o atributo: {0}" },
    { "bad_array_in_expr",  "Array não permitido na expressão: {0}" },
    { "bad_attr_list",      "Erro na lista de atributos: {0}" },
    { "not_bean",           "{0} não é um bean definido." },
    { "bad_tagp_access",    "Erro interno: Ocorreu uma IllegalAccessException durante a criação do analisador de tag para: {0}" },
    { "cannot_convert_const", "Não foi possível converter constante para o tipo especificado: {0}" },
    { "true_flush",         "Jsp 1.0 só suporta \'true\' como atributo de descarga" },
    { "bad_text_in_plugin_param", "Não esperava texto no corpo de parâmetros do plugin" },
    { "undef_direct",       "Diretiva indefinida: {0}" },
    { "need_name_id",       "se nenhum atributo de nome for especificado, a tag mãe deverá conter um atributo \'id\'" },
    { "no_method_name",     "Uma chamada de método deve ser explícita, e não implícita - nome do método não encontrado" },
    { "bad_attr_name",      "Atributo {0} não é um nome de atributo válido" },
    { "need_mv_prop",       "{0} não contém uma propriedade com diversos valores." },
    { "only_jsp",           "só é possível transformar o tipo JSPPAGE ou o tipo JSPGLOBALS" },
    { "cannot_access_tagh", "Não foi possível acessar a classe de handler de tag: {0}" },
    { "bad_aflush_val",     "autoFlush não pode ser falsa quando buffer=\'none\'" },
    { "bad_char",           "Caractere inválido: {0} no valor para {1}" },
    { "no_attr_value",      "Valor não encontrado para o atributo necessário: {0}" },
    { "no_name",            "O atributo de nome não foi encontrado" },
    { "bad_bslash_in_expr", "\'\"\' não correspondentes na expressão: {0}" },
    { "bad_prim_array_in_expr", "Tipo de primitiva ou array não permitido: {0}" },
    { "bad_prefix_val",     "Valor inválido para prefixo" },
    { "eof_in_Str",         "Não esperava fim de linha no valor entre aspas." },
    { "invalid_tld_body_value", "Valor de conteúdo do corpo inválido em TLD: {0}." },
    { "error_line_hdr",     "Núm. Linha {0}, {1} " },
    { "bad_value_attr",     "O atributo de valor não pode ser usado quando a propriedade é \'*\'" },
    { "bad_text_inside",    "Não esperava texto dentro desta tag" },
    { "bad_direct",         "Valor inválido para a diretiva: {0}" },
    { "empty_value",        "Valor não pode ser vazio; um identificador Java válido deve ser especificado: {0}" },
    { "bad_session_scope",  "O escopo da sessão não pode ser usado quando o atributo de sessão de diretiva de página é falso." },
    { "need_attr",          "Atributo {0} deve ser especificado" },
    { "dbg_class_loaded2",  "Classe carregada: {0} com loader de classe Jsp2JavaParms usando loadClass();" },
    { "both_class_bean",    "classe e nome do bean não devem ser especificados ao mesmo tempo." }, 
    { "dbg_try_class_load2",  "Jsp2JavaParms.classLoader != null; tentando carregar a classe: {0}" },
    { "dbg_class_load",     "Classe carregada: {0} com Class.forName();" },
    { "empty_attr_expr",    "Expressão não pode ser vazia para o atributo: {0} " },
    { "need_index_prop",    "{0} é uma propriedade com diversos valores; \'( index )\' é necessário" },
    { "invalid_eval_value", "Valor avaliado inválido {0} a partir da classe {1}." },
    { "bad_direct_class",   "Erro interno: handlers de diretiva registrados DEVEM ser provenientes de JspDirective ou de uma de suas subclasses: {0}" },
    { "cannot_get_attr",    "Erro ao obter atributo na tag: {0}" },
    { "invalid_attr_value", "Atributo inválido em {0} verificado pela classe {1}." },
    { "no_tag_end",         "Tag não encerrada" },
    { "need_bracket_in_expr", "Esperava \']\' na expressão: {0}" },
    { "emit_error",         "Erro ao emitir: {0}, {1}" },
    { "bad_lang",           "Linguagem inválida; deve ser java ou sqlj" },
    { "bad_taghandler",     "Os handlers de tag DEVEM ser provenientes de JspParseTag; caso contrário, implemente a interface OpenJspTagLib para definir a biblioteca de tags!" },
    { "both_param_value_attr", "Os atributos de parâmetro e valor não podem ser utilizados ao mesmo tempo." },
    { "missing_rtAngle",    "esperando \'>\'" },
    { "no_array_in_foreach", "de cada um precisar de um valor de array para o atributo \'in\'" },
    { "bad_eof",            "Fim de arquivo inesperado" },
    { "dbg_try_class_load", "OracleJsp2Java.class.getClassLoader() != null; tentando carregar a classe: {0}" },
    { "no_includef",        "Arquivo de inclusão não encontrado: {0}" },
    { "bad_id",             "Identificador Java inválido para o atributo: {0}" },
    { "no_direct",          "Erro interno: par a/v de diretiva obtido, mas não há diretiva definida." },
    { "need_type",          "o tipo deve ser especificado quando o nome do bean é usado." },
    { "print_direct",       "Diretiva: {0}, valor: {1}" },
    { "no_tag_class",       "Erro interno: ClassNotFound ao criar analisador de tag para {0}, classe: {1}" },
    { "bad_term",           "Esperava \'>\' para encerrar a tag de fim." },
    { "no_end_tag",         "Esperava uma tag de fim: {0}" },
    { "no_direct_name",     "Diretiva inválida: não foi especificado um nome de diretiva válido" },
    { "seen_prefix",        "O prefixo {0} já está sendo usado por uma diretiva taglib anterior." },
    { "bad_expr_end_after_$", "Fim de expressão inesperado após \'$[\': {0}" },
    { "need_param_in_method", "{0} é um método e requer uma lista de parâmetros" },
    { "same_attr",          "Erro: atributo definido duas vezes: {0}" },
    { "void_method",        "{0} é um método que retorna um valor anulado" }
  };

  /**
   * ListResourceBundle calls this method lazily, on the first handleGetObject or getKeys, and it
   * calls it only once per bundle instance, caching the resulting map after that. Every later
   * getString or getObject on this bundle, and every fallback from a child locale bundle, is
   * answered from that cache rather than by calling this method again.
   */
  public Object[][] getContents()
  {
    // The static array itself is handed over, so every instance of this bundle builds its map from
    // the same rows. The table is read only when the lookup map is first built, so changing the
    // array after that point does not change the messages an existing bundle returns.
    return contents;
  }
}
