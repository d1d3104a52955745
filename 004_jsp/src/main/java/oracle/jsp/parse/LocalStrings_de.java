/*
 * Supplies German texts for the messages the JSP parser in this package reports, as a
 * java.util.ListResourceBundle keyed by short identifiers such as "no_attr" or "bad_eof".
 * ResourceBundle.getBundle picks this class by its "_de" suffix when a German locale is requested
 * for the matching base name. It calls getContents to build its lookup table and then answers
 * getString by key. Texts with {0} or {1} slots follow java.text.MessageFormat style, so the
 * calling code must pass its arguments in the order the slots number them. No state is shared
 * beyond the single static table.
 */
package oracle.jsp.parse;

import java.util.ListResourceBundle;

/**
 * Only the locale suffix in the class name ties it to German; nothing in the class checks the
 * locale. A key absent here is looked up in the parent bundle that getBundle assigns. A key found
 * in no bundle of that chain makes getString throw MissingResourceException, so every key the
 * parser asks for must be here or in a parent. Adding a message means adding one key/value pair to
 * the table below. Renaming a key here without changing the code that asks for it falls back to a
 * parent's text or to that exception.
 */
public class LocalStrings_de extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the whole key/value table. The base class reads it when the first key
   * is requested and keeps its own lookup map from then on, so later changes to the array do not
   * reach a bundle that has already been used.
   */
  public Object[][] getContents()
  {
     // The array returned is the static field itself, not a copy, so anything written into it
     // changes what every bundle instance of this class reads on its first lookup.
     return contents;
  }

  /**
   * Each row pairs a String key in column zero with a display String in column one, the shape
   * ListResourceBundle expects. Keys match case-sensitively, so "eof_in_Str" differs from an
   * all-lowercase spelling. Each key appears once; a repeated key would leave only one of its
   * texts reachable. Example: formatting "bad_attr_value" with arguments "x" and "scope" yields
   * "Ungültiger Wert: x für Attribut: scope", since {0} takes the first argument and {1} the
   * second. Entries ending in ": ", like "error_hdr", carry no slot, so detail must be appended
   * after them. The field is final but its rows are not, and other classes in the package can read
   * it directly.
   */
  static final Object[][] contents =
  {
      { "no_when_in_choose", "Choose muss mindestens 1 enthalten, wenn Tag" },
      { "bad_prim_in_expr", "Routine in Ausdruck nicht zulässig: {0}" },
      { "empty_expr", "Ausdruck darf nicht leer sein" },
      { "need_paren_in_expr", "')' in Ausdruck erwartet: {0}" },
      { "no_attr", "Fehlendes Attribut: {0}" },
      { "null_known_tag",
            "Interner Fehler, Erstellen von TagParser aufgerufen mit foundKnownTag == null, Tag-Name: {0}" },
      { "bad_name", "{0} ist kein definierter Name." },
      { "bad_array_dim", "{0} Array-Dimensionen stimmen nicht mit den angegebenen Dimensionen überein" },
      { "no_inc_file_attr", "Include-Anweisung muss ein gültiges Datei-Attribut aufweisen." },
      { "bad_bean_prop","{0} ist kein Attribut von {1}" },
      { "need_expr_for_prop","Attributtyp kann nicht mit einer Konstanten festgelegt werden, ein Ausdruck muss angegeben werden." },
      { "bad_text_in_plugin", "Text in Plugin-Rumpf nicht erwartet" },
      { "emit_ex", "Emit-Exception" },
      { "bad_eof_in_tag", "Unerwartetes Dateiende in Core-Tag" },
      { "include_io_ex", "E/A-Exception beim Lesen aus Include-Datei: {0}" },
      { "not_found", "{0} wurde nicht gefunden." },
      { "no_body","{0} muss einen Rumpf haben, kann nicht mit '/>' beendet werden" },
      { "non_void_method", "{0} ist eine Methode, die keinen leeren Wert zurückgibt" },
      { "bad_num_attr", "Wert für {0} muss eine Zahl sein." },
      { "no_direct_class","Interner Fehler, ClassNotFound beim Erstellen von Anweisung, Klasse: {0}" },
      { "print_attrs", "Attribute: "},
      { "seen_bean", "Tag hat versucht, ein schon vorhandenes Bean zu definieren: {0}" },
      { "temp_text_in_globals", "Vorlagentext ist in globalen Variablen nicht zulässig." },
      { "bad_prefix_posn", "Präfix: {0} wurde vor der Anweisung taglib verwendet. Benutzen Sie ein anderes Präfix, oder verschieben Sie die Anweisung taglib über Referenzen auf dieses Präfix. "  },
      { "no_default_prop", "Kein gültiges Standardattribut gefunden in: {0}" },
      { "no_convert_to_type", "Konstante kann nicht in Attributtyp konvertiert werden: {0}" },
      { "const_as_array", "Array-Variablen können nicht mit einem konstanten Wert festgelegt werden." },
      { "bad_get_prop", "Ungültiger Typ für Attribut get, Attribute mit mehreren Werten können mit getproperty nicht abgerufen werden." },
      { "need_str_bool_num", "Ungültiger Typ, Zeichenfolge, boolescher Wert oder Zahl erwartet" },
      { "no_method", "Methode: {0} nicht gefunden" },
      { "no_quoted_val", "Wert in Anführungszeichen erwartet, Zeichen erhalten: " },
      { "no_tag_parser", "Interner Fehler, InstantiationException beim Erstellen von Tag-Parser für: {0}" },
      { "no_direct_create", "Interner Fehler, InstantiationException beim Erstellen von Anweisungs-Handler für: {0}" },
      { "cannot_load_bean", "Bean-Klasse kann nicht geladen werden: {0}" },
      { "encoding_mismatch", "Ungültige Codierung angegeben, {0} erwartet, {1} erhalten." },
      { "bad_expr_start", "Ausdruck muss mit einem gültigen Bezeichner beginnen: {0}" },
      { "bad_char_in_expr", "Unerwartetes Zeichen in Ausdruck: {0}" },
      { "bad_reg_tagh", "Interner Fehler, registrierte Tag-Handler MÜSSEN JspParseTag oder einer der Unterklassen untergeordnet sein: {0}" },
      { "bad_parse_call", "Interner Fehler, Parse für Nicht-Parse-Klasse aufgerufen - JspParseText" },
      { "no_slash","{0} muss mit '/>' und nicht mit '>' beendet werden" },      
      { "bad_tag", "{0} ist kein registriertes Tag in diesem Namensbereich." },
      { "dbg_class_loaded", "Klasse geladen: {0}, mit OracleJsp2Java Class-Loader mit Hilfe von loadClass();" },
      { "bad_attr", "Ungültiges Attribut: {0}" },
      { "bad_class_cast", "Schwerwiegender Fehler beim Laden der Klasse: {0}, JspParseTag.class.isInstance(obj) erfolgreich, Konvertierung von tag = (JspParseTag) obj hingegen nicht." },
      { "bad_direct_classcast", "Schwerwiegender Fehler beim Laden von Anweisungs-Handler: {0}, JspDirective.class.isInstance(obj) erfolgreich, Konvertierung von (JspDirective) obj hingegen nicht!" },
      { "bad_array_in_method", "{0} Array-Dimensionen nach Methodenaufruf nicht zulässig" },
      { "bad_attr_value", "Ungültiger Wert: {0} für Attribut: {1}" },
      { "bad_tagh_load", "Schwerwiegender Fehler beim Laden von tagHandler {0}, JspParseTag.class.isInstance(obj) erfolgreich, Konvertierung von tag = (JspParseTag) obj hingegen nicht." },
      { "error_hdr", "Fehler: " },
      { "no_type_class", "Typ oder Klasse muss angegeben werden" },
      { "bad_param_attr", "Das Attribut Param kann nicht benutzt werden, wenn Attribut '*' ist" },
      { "emit_end_error", "Fehler bei Ausgabe von Ende {0}, {1}" },
      { "need_inc_for", "Das Attribut Include oder Forward muss angegeben werden" },
      { "bad_scope_in_globals", "In einer Globaldatei ist nur ein Anwendungs- und Sitzungsgültigkeitsbereich zulässig" },
      { "need_expr", "Ausdruck erwartet" },
      { "bad_expr_end", "Unerwartetes Ausdrucksende: {0}" },
      { "bad_buffer_val","Ungültiger Wert für Attribut 'buffer': {0}, 'kein' oder 'Zahl' erwartet" },
      { "eol_in_expr", "Ausdrücke können momentan keine Zeilenenden enthalten." },
      { "bad_taglib", "Falsche Implementierung der Oberfläche OpenJspTagLib, Tag-Bibliothek kann nicht registriert werden" },
      { "bad_tag_attr", "Unbekanntes Attribut in Tag: {0}" },
      { "tag_in_tag", "{0} ist im Rumpf eines Tags {1} nicht zulässig." },
      { "bad_type", "Ungültiger Typ, Zeichenfolge, boolescher Wert oder Zahl erwartet" },
      { "cannot_create_tagh", "taghandler-Klasse kann nicht instantiiert werden: {0}" },
      { "bad_bool_attr", "Attributwert muss True oder False sein, {0} = {1}" },
      { "missing_body", "Tag-Rumpf erwartet, Tag kann nicht mit '/>' beendet werden" },
      { "cannot_register_taglib", "Globale taglib-Anweisung kann nicht registriert werden: {0}" },
      { "bad_direct_access", "Interner Fehler, IllegalAccessException beim Erstellen von Anweisungs-Handler für: {0}" },
      { "cannot_include", "Datei kann nicht aufgenommen werden: {0}, kein JspResourceProvider verfügbar." },
      { "no_bean_class", "Klasse für Bean kann nicht gefunden werden: {0} definiert durch Tag mit Klasse: {1}" },
      { "cannot_load_taghandler", "taghandler-Klasse kann nicht geladen werden: {0}" },
      { "jar_tld_not_found", "META-INF/taglib.tld in der jar-Datei nicht gefunden" },
      { "need_dot", "'.' erwartet, erhalten: {0}" },
      { "bad_attr_val_type", "Ungültiger Werttyp für Attribut: {0}" },
      { "bad_array_in_expr", "Array in Ausdruck nicht zulässig: {0}" },
      { "bad_attr_list", "Fehler in Attributliste: {0}" },
      { "not_bean", "{0} ist kein definiertes Bean." },
      { "bad_tagp_access", "Interner Fehler, IllegalAccessException beim Erstellen von Tag-Parser für: {0}" },
      { "cannot_convert_const", "Konstante kann nicht in angegebenen Typ konvertiert werden: {0}" },
      { "true_flush","Jsp 1.0 unterstützt nur 'true' für das Flush-Attribut" },
      { "bad_text_in_plugin_param", "In Rumpf von Plugin-Parametern wird kein Text erwartet" },
      { "undef_direct", "Undefinierte Anweisung: {0}" },
      { "need_name_id", "Wenn kein Namensattribut angegeben wird, muss das übergeordnete Tag ein Attribut 'id' enthalten" },
      { "no_method_name", "Ein Methodenaufruf muss explizit und nicht implizit sein - Methodenname fehlt" },
      { "bad_attr_name", "Attribut: {0} ist kein gültiger Attributname" },
      { "need_mv_prop", "{0} enthält kein Attribut mit mehreren Werten." },
      { "only_jsp", "nur Typ JSPPAGE oder JSPGLOBALS kann transformiert werden" },
      { "cannot_access_tagh", "Auf taghandler-Klasse kann nicht zugegriffen werden: {0}" },
      { "bad_aflush_val", "autoFlush kann nicht false sein, wenn buffer='kein' ist" },
      { "bad_char", "Ungültiges Zeichen: {0} in Wert für {1}" },
      { "no_attr_value", "Fehlender Wert für obligatorisches Attribut: {0}" },
      { "no_name", "Das Namensattribut fehlt" },
      { "bad_bslash_in_expr","Nicht entsprechende '\"' in Ausdruck: {0}" },
      { "bad_prim_array_in_expr", "Routinentyp oder Array nicht zulässig: {0}" },
      { "bad_prefix_val", "Ungültiger Wert für Präfix" },
      { "eof_in_Str", "Zeilenende in Wert in Anführungszeichen nicht erwartet." },
      { "invalid_tld_body_value", "Ungültiger Wert des Rumpfinhalts in TLD: {0}." },
      { "error_line_hdr", "Zeile # {0}, {1} " },
      { "bad_value_attr", "Das Attribut Value kann nicht benutzt werden, wenn Attribut '*' ist" },
      { "bad_text_inside", "Text innerhalb dieses Tags nicht erwartet" },
      { "bad_direct", "Ungültiger Wert für Anweisung: {0}" },
      { "empty_value", "Wert darf nicht leer sein, ein gültiger Java-Bezeichner muss angegeben werden: {0}" },
      { "bad_session_scope", "Sitzungsgeltungsbereich kann nicht benutzt werden, wenn das Sitzungsattribut der Page-Anweisung False ist." },
      { "need_attr", "Attribut {0} muss angegeben werden" },
      { "dbg_class_loaded2", "Klasse geladen: {0}, mit Jsp2JavaParms Class-Loader mit Hilfe von loadClass();" },
      { "both_class_bean", "Klasse und beanName können nicht beide angegeben werden." },
      { "dbg_try_class_load2", "Jsp2JavaParms.classLoader != null, Versuch, Klasse zu laden: {0}" },
      { "dbg_class_load", "Klasse geladen: {0}, mit Class.forName();" },
      { "empty_attr_expr", "Ausdruck darf bei Attribut nicht leer sein: {0}" },
      { "need_index_prop", "{0} ist ein Attribut mit mehreren Werten, '( index )' ist erforderlich." },
      { "invalid_eval_value","Ungültiger ausgewerteter Wert {0} aus Klasse {1}." },
      { "bad_direct_class", "Interner Fehler, registrierte Anweisungs-Handler MÜSSEN JspDirective oder einer der Unterklassen untergeordnet sein: {0}" },
      { "cannot_get_attr", "Fehler beim Abrufen von Attribut in Tag: {0}" },
      { "invalid_attr_value","Ungültiges Attribut in {0} überprüft von Klasse {1}." },
      { "no_tag_end","Nicht beendetes Tag" },
      { "need_bracket_in_expr", "']' in Ausdruck erwartet: {0}" },
      { "emit_error", "Fehler bei Ausgabe von: {0}, {1}" },
      { "bad_lang", "Ungültige Sprache, muss java oder sqlj sein" },
      { "bad_taghandler", "Tag-Handler MÜSSEN JspParseTag untergeordnet sein, oder die Oberfläche OpenJspTagLib muss so implementiert sein, dass eine Tag-Bibliothek definiert wird!" },
      { "both_param_value_attr", "Attribut Param und Value können nicht gemeinsam benutzt werden." },
      { "missing_rtAngle", "'>' erwartet" },
      { "no_array_in_foreach", "foreach erfordert einen Array-Wert für das Attribut 'in'" },
      { "bad_eof", "Unerwartetes Dateiende" },
      { "dbg_try_class_load", "OracleJsp2Java.class.getClassLoader() != null, Versuch, Klasse zu laden: {0}" },
      { "no_includef", "Include-Datei nicht gefunden: {0}" },
      { "bad_id", "Ungültiger Java-Bezeichner für Attribut: {0}" },
      { "no_direct", "Interner Fehler, Anweisungspaar a/v erhalten, keine Anweisung definiert." },
      { "need_type", "Typ muss angegeben werden, wenn beanName benutzt wird." },
      { "print_direct", "Anweisung: {0}, Wert: {1}" },
      { "no_tag_class", "Interner Fehler, ClassNotFound erstellt Tag-Parser für {0}, Klasse: {1}" },
      { "bad_term", "'>' zur Beendigung von End-Tag erwartet." },
      { "no_end_tag", "End-Tag erwartet: {0}" },
      { "no_direct_name", "Ungültige Anweisung, kein Anweisungsname angegeben" },
      { "seen_prefix", "Präfix {0} wird schon von einer vorherigen Anweisung taglib verwendet." },
      { "bad_expr_end_after_$", "Unerwartetes Ausdrucksende nach '$[': {0}" },
      { "need_param_in_method", "{0} ist eine Methode und erwartet eine Parameterliste"},
      { "same_attr", "Fehler, Attribut zweimal definiert: {0}" },
      {"void_method", "{0} ist eine Methode, die einen leeren Wert zurückgibt"}
       };

}
