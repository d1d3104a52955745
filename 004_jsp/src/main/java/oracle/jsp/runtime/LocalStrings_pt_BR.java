/*
 * Brazilian Portuguese text for the runtime messages, chosen by ResourceBundle.getBundle for a
 * locale of pt_BR. The country suffix limits it: a request for pt_PT tries _pt_PT and then _pt and
 * never picks this class, and a plain pt locale does not reach it either.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

public class LocalStrings_pt_BR extends ListResourceBundle
{
	/**
	 * Values containing {0} expect one argument to be substituted; the others are plain text and
	 * need no arguments.
	 */
	static final Object[][] contents=
	{
		{"bad_flush", "Descarga não permitida porque o JspWriter foi fechado."},
		{"buffer_over", "Overflow no Buffer do JspWriter"},
		{"exception_hdr", "Exceção:"},
		{"buffer_written", "Não foi possível criar buffer do JspWrite porque os dados já haviam sido gravados no fluxo."},
		{"no_response", "JspWriter não encontrou objeto de resposta necessário."},
		{"bad_include_url", "Inclusão de {0} falhou: não é possível incluir uma página JSP."},
		{"write_failed", "JspWriter.write falhou porque o JspWriter havia sido fechado."},
		{"forward_failed", "Encaminhamento de {0} falhou: o encaminhamento não é suportado em ambientes de servlet anteriores a 2.1"},
		{"bad_forward_mime", "Encaminhamento {0} falhou: não é possível encaminhar para este tipo de mime."},
		{"bad_forward_url", "Encaminhamento de {0} falhou: só é possível encaminhar uma página JSP."},
		{"print_failed", "JspWriter.print falhou; JspWriter já havia sido fechado."},
		{"no_page_path", "Não foi possível determinar o caminho da página."},
		{"bad_include_mime", "Inclusão de {0} falhou: a inclusão não é suportada para este tipo de mime."},
		{"include_failed", "Inclusão de {0} falhou: a inclusão não é suportada em ambientes de servlet anteriores a 2.1"},
		{"no_events", "Não é possível executar aplicações JSP com eventos de script neste ambiente porque o executor de servlet não suporta interfaces de servlet 2.1."}
	};

	/**
	* Gets the key/message pairs of this language.
	* @return the key/message pairs of this language.
	*/
	public Object[][] getContents()
	{
		// Since the field is package-private and static, classes in oracle.jsp.runtime can read
		// these rows directly without going through the bundle.
		return contents;
	}
}
