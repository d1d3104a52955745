package oracle.jsp.jml.tagext;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese messages, chosen only for the pt_BR locale; plain pt falls back past it.
 */
public class LocalStrings_pt_BR extends ListResourceBundle {
  /**
   * Returns a list of the resources in this resource bundle.
   * Each resource consists of a key/data pair.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Keys must stay identical to the other bundles so lookups resolve in every locale.
   */
  static final Object[][] contents = 
  {
    {"when_outside_choose" , "quando a tag deve estar dentro da tag escolhida"},
    {"invalid_in_attr" , "Atributo 'in' inválido na enumeração para cada"},
    {"invalid_jml_type" , "Tipo de jml inválido"},
    {"io_error" , "erro de E/S inesperado"},
    {"otherwise_outside_choose" , "caso contrário, a tag deve estar dentro da tag escolhida"},
    {"invalid_scope" , "Escopo inválido especificado"},
    {"cant_set_value" , "Erro ao definir valor para jml variável"},
    {"error_stylesheet" , "Erro ao aplicar folha de estilo"}  };
  }
