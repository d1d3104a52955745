/*
 * Supplies Brazilian Portuguese text for the same keys the JSP translation tool uses, as a fixed
 * table that maps keys to strings. ResourceBundle.getBundle selects this class for the pt_BR
 * locale by the suffix of its class name. If a pt_BR lookup misses here, the next candidates are a
 * bundle for plain pt and then the base bundle. The table is read through getContents once, when
 * the bundle first answers a lookup. Every later getString call is served from the map the
 * superclass built.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Like the Korean bundle beside it, this class adds only the table and its accessor. Lookup, key
 * enumeration and parent fallback all come from ListResourceBundle.
 */
public class LocalStrings_pt_BR extends ListResourceBundle {
    /**
     * Each row pairs a key with its message. An argument mark such as {0} stands for one value
     * inserted at that place when formatted with java.text.MessageFormat. For example, formatting
     * create_dir with "out" gives "Criando o diretório: out". Keys and values must not be null,
     * and a repeated key would leave only its later value in the lookup map. Trailing spaces, as
     * in file_path and nocompile, are part of the value.
     */
    static final Object[][] contents = {
        {"javac_msg", "Compilando arquivo Java: {0}"},
        {"schema", "esquema onde carregar código traduzido"},
        {"sqlj_msg", "SQLJ: Processando o arquivo: {0}"},
        {"loadjava_exception", "Exceção de LoadJava:"},
        {"extend", "classe estendida"},
        {"file_path", "Caminho do arquivo é: {0} "},
        {"file_io_err", "Erro de E/S para o arquivo {0}:"},
        {"not_consistent_encoding",
         "Nem todos os arquivos jsp estão no mesmo esquema de codificação."},
        {"options", "onde <opções> inclui: "},
        {"no_file", "Arquivo não encontrado: {0}"},
        {"create_dir", "Criando o diretório: {0}"},
        {"app_root_undefined",
         "Quando arquivos jsp são especificados em um caminho exato, a raiz appRoot deve ser especificada."},
        {"no_res_provider", "Não é possível criar um provedor de recurso"},
        {"publishing", "Publicando agora ..."},
        {"bad_option", "Erro: Opção desconhecida: {0}"},
        {"option_error", "Erro ao processar opção:"},
        {"print_usage", "imprimir esta informação de utilização"},
        {"error", "Erro:"},
        {"file_msg", "Traduzindo o arquivo: {0} "},
        {"implement", "interface implementada"},
        {"publish_param", "Publicar parâmetros:"},
        {"encoding", "decodificação de arquivos-fonte"},
        {"approot",
         "caminho para prepend para arquivos relativos à aplicação em diretivas incluídas"},
        {"package", "nome do pacote para a página JSP gerada"},
        {"nothing_to_unpublish", "Nada inédito"},
        {"parse_error", "Erro de análise em {0}:"},
        {"bad_approot_notexist", "Raiz de aplicação inválida: {0} não existe!"},
        {"classpath", "caminho de classe extra para javac"},
        {"usage", "Uso:"},
        {"no_outdir", "Não foi possível criar o diretório de saída: {0}"},
        {"version", "Número da Versão do Oracle JSP"},
        {"invalid_resolver", "Resolvedor inválido:"},
        {"no_classloader", "Nenhum classloader para o esquema:"},
        {"bad_approot_notdir", "Raiz da aplicação inválida: {0} não é um diretório!"},
        {"unpublish_error", "Erro ao não publicar JSP:"},
        {"verbose", "imprimir etapas da tradução"},
        {"nothing_to_translate", "Nada para traduzir."},
        {"publish_succeeded", "Publicação bem-sucedida."},
        {"src_directory", "onde gerar arquivos de origem  Java ou SQLJ"},
        {"context", "contexto de domínio da web para servlet publicado"},
        {"hotload", "carga automática do texto estático do JSP para aurora vm"},
        {"directory", "onde colocar os binários gerados"},
        {"invalid_schema", "Esquema inválido:"},
        {"jsp_translate", "{0} Arquivos JSP traduzidos com sucesso."},
        {"db_conn_error", "Erro na conexão com o banco de dados:"},
        {"sqlj_option", "especificar opção SQLJ"},
        {"help", "Digite \"ojspc -help\" para as opções disponíveis"},
        {"calling_loadjava_file", "Chamando LoadJava para carregar arquivo:"},
        {"many_globals", "Erro: Apenas um globals.jsa por tradução!"},
        {"nocompile", "não compilar o arquivo-fonte gerado em Java "},
        {"servletname", "nome do servlet de JSP em named_servlets"},
        {"debug", "gerar mapa de linhas para depuração"},
        {"bad_opt_list", "Lista de opções inválida ou desconhecida"},
        {"cannot_find_jsp_b", "em esquema"},
        {"cannot_find_jsp_a", "Não é possível encontrar o recurso JSP:"},
        {"no_jspfiles", "Não foram encontrados arquivos jsp!"},
        {"virtualpath", "caminho virtual para servlet publicado"},
        {"calling_loadjava", "Chamando LoadJava para compilar e resolver ..."},
        {"bad_outdir", "Local de saída inválido: {0} não é um diretório!"},
        {"unpublish_param", "Parâmetros inéditos:"},
        {"hotloaded", "carregado automaticamente."},
        {"publish_error", "Erro ao publicar servlet:"},
        {"extres", "gerar arquivos de pesquisa externos para textos estáticos"},
        {"no_sqlj", "Classe de tradutor SQLJ não encontrada:"},
        {"bad_file", "Arquivo de entrada inválido \"{0}\": não é possível lê-lo ou ele não existe!"}
    };

    /**
     * Hands back the static array itself rather than a copy. Edits made to it after the first
     * lookup do not reach the map the superclass has already built.
     */
    public Object[][] getContents() {
        return contents;
    }
}
