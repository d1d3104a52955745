/*
 * Supplies French (France) display text for an LDAP directory administration client through the
 * standard resource-bundle mechanism. The static table of key/text pairs reaches
 * ListResourceBundle through getContents. The superclass turns it into a lookup map the first time
 * a key is requested, and getString or getObject answer from that map afterwards. The class holds
 * no other state, and the table is fixed when the class loads, so every instance serves the same
 * strings. Entries mix labels, descriptions, status words, error texts and MessageFormat patterns
 * with numbered placeholders.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class for the base name oracle.ldap.adminNLS.LDAPLang and
 * the locale fr_FR by its package and _fr_FR suffix, so renaming or moving it stops it being found
 * for that locale. A lookup that misses this table falls to whatever parent bundle the loader
 * chains in for the same base name. If none of them has the key, getString throws
 * MissingResourceException.
 */
public class LDAPLang_fr_FR extends ListResourceBundle
{

   /**
    * getBundle creates the bundle reflectively through a public no-argument constructor, so this
    * one must stay public and parameterless. It does no work because all content comes from the
    * static table.
    */
   public LDAPLang_fr_FR()
   {
   }

   /**
    * ListResourceBundle calls this lazily, once per bundle instance, on the first key lookup or
    * key listing, and copies each row into a hash map keyed by the row's first element. Each row
    * must therefore be exactly a key followed by a value; a null key or null value makes that
    * loading step throw NullPointerException. When a key appears in more than one row, the later
    * row's value replaces the earlier one in the map, so PR_STR_TITLE resolves to "Elément d'accès
    * structurel" rather than "Elément d'accès d'attribut".
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every instance reads the
      // same rows. The superclass builds its map from these rows only once, so a change made to
      // the array after a bundle's first lookup is never seen by that bundle.
      return contents;
   }

   /**
    * Each inner array is one {key, text} row; the keys, all beginning PR_STR_, are the names
    * passed to getString, and every value is a String, so getString never raises
    * ClassCastException for them. Row order matters only for repeated keys. Values holding {0},
    * {1} and so on are MessageFormat patterns in which a doubled apostrophe stands for one:
    * formatting PR_STR_CANNOT_DELETE with "cn" gives "Impossible de supprimer l'attribut : cn ".
    * Texts without placeholders keep a single apostrophe, which MessageFormat would treat as
    * opening a quoted run and drop. Leading newlines and trailing spaces are part of the text.
    */
   static final Object contents[][] = { 
		{
			"PR_STR_EMPTY_STRING", ""
		 }
		,
		{
			"PR_STR_SPACE_STRING", " "
		 }
		,
		{
			"PR_STR_PROPERTY_LIST_PDSC", "Liste des propriétés disponibles pour cet objet"
		 }
		,
		{
			"PR_STR_VISIBLE_PROPERTY_LIST_PDSC", "Liste des propriétés disponibles, visibles par l'utilisateur, pour cet objet"
		 }
		,
		{
			"PR_STR_ADMIN_LANG_PDSC", "Objet de consultation de la chaîne NLS"
		 }
		,
		{
			"PR_STR_ACCESS_PDSC", "Bits d'accès de cet objet"
		 }
		,
		{
			"PR_STR_STATUS_PDSC", "Bits d'état de cet objet"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME_PLBL", "Nom"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME_PDSC", "Noms, visibles par l'utilisateur, utilisés pour cet objet"
		 }
		,
		{
			"PR_STR_TREE_VIEW_CHILDREN_LIST_PDSC", "Liste des enfants qui devraient être affichés dans les fenêtres d'arborescence"
		 }
		,
		{
			"PR_STR_TABLE_COLUMN_PROP_LIST_PDSC", "Liste maximale des ID de propriété de colonne."
		 }
		,
		{
			"PR_STR_INIT_CACHE_PROP_LIST_PLBL", "InitCachePropList"
		 }
		,
		{
			"PR_STR_INIT_CACHE_PROP_LIST_PDSC", "Liste des propriétés à mettre initialement en mémoire cache du côté client"
		 }
		,
		{
			"PR_STR_INIT_CACHE_TABLE_PROP_LIST_PLBL", "InitCacheTablePropList"
		 }
		,
		{
			"PR_STR_INIT_CACHE_TABLE_PROP_LIST_PDSC", "Liste des propriétés de table à mettre initialement en mémoire cache du côté client"
		 }
		,
		{
			"PR_STR_CONFIG_PROP_LIST_PLBL", "Propriétés de configuration"
		 }
		,
		{
			"PR_STR_CONFIG_PROP_LIST_PDSC", "Liste des propriétés nécessaires pour configurer un objet."
		 }
		,
		{
			"PR_STR_ADMPROP_URL_PLBL", "URL"
		 }
		,
		{
			"PR_STR_ADMPROP_URL_PDSC", "Composant URL AdminProp d'un objet."
		 }
		,
		{
			"PR_STR_NOT_CONNECTED", "Non connecté"
		 }
		,
		{
			"PR_STR_CONNECTED", "Connecté"
		 }
		,
		{
			"PR_STR_CONNECT_FAILED", "Echec de la connexion"
		 }
		,
		{
			"PR_STR_CONNECTING", "Connexion en cours"
		 }
		,
		{
			"PR_STR_INITIALIZING", "Initialisation en cours"
		 }
		,
		{
			"PR_STR_INIT_FAILED", "Echec de l'initialisation"
		 }
		,
		{
			"PR_STR_BINDING", "Etablissement de la liaison"
		 }
		,
		{
			"PR_STR_BINDING_FAILED", "Echec de la liaison"
		 }
		,
		{
			"PR_STR_SHUTING_DOWN", "Arrêt en cours"
		 }
		,
		{
			"PR_STR_SAVING", "Enregistrement en cours"
		 }
		,
		{
			"PR_STR_SAVE_FAILED", "Echec de l'enregistrement"
		 }
		,
		{
			"PR_STR_READY", "Prêt"
		 }
		,
		{
			"PR_STR_LOGGING_OFF", "Déconnexion en cours"
		 }
		,
		{
			"PR_STR_SEARCHING", "Recherche en cours"
		 }
		,
		{
			"PR_STR_SEARCH", "Rechercher"
		 }
		,
		{
			"PR_STR_ATTR_OP_PLBL", "Op "
		 }
		,
		{
			"PR_STR_ACCESS_READ_PLBL", "Lire"
		 }
		,
		{
			"PR_STR_ACCESS_SEARCH_PLBL", "Rechercher"
		 }
		,
		{
			"PR_STR_ACCESS_WRITE_PLBL", "Ecrire"
		 }
		,
		{
			"PR_STR_ACCESS_SELFWRITE_PLBL", "Auto-écriture"
		 }
		,
		{
			"PR_STR_ACCESS_COMPARE_PLBL", "Comparer"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME", "Liste d'accès au contenu"
		 }
		,
		{
			"PR_STR_ACCESS_BROWSE_PLBL", "Parcourir"
		 }
		,
		{
			"PR_STR_ACCESS_ADD_PLBL", "Ajouter"
		 }
		,
		{
			"PR_STR_ACCESS_DELETE_PLBL", "Supprimer"
		 }
		,
		{
			"PR_STR_NEW", "<Nouveau>"
		 }
		,
		{
			"PR_STR_NONE", "<Aucun>"
		 }
		,
		{
			"PR_STR_CONFIRM_DELETE", "Confirmer la suppression."
		 }
		,
		{
			"PR_STR_EVERYONE", "Tous"
		 }
		,
		{
			"PR_STR_CREATE_LABEL", "Créer"
		 }
		,
		{
			"PR_STR_CREATE_DESCP", "Créer un nouvel élément d'accès."
		 }
		,
		{
			"PR_STR_CREATE_LIKE_LABEL", "Créer comme"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP", "Créer une copie de l'élément d'accès sélectionné."
		 }
		,
		{
			"PR_STR_DELETE_DESCP", "Supprimer l'élément d'accès sélectionné."
		 }
		,
		{
			"PR_STR_EDIT_LABEL", "Modifier"
		 }
		,
		{
			"PR_STR_EDIT_DESCP", "Modifier l'élément d'accès sélectionné."
		 }
		,
		{
			"PR_STR_DISPLAY_NAME1", "Liste d'accès structurelle"
		 }
		,
		{
			"PR_STR_NAME_PLBL", "Point de contrôle de sous-arborescence"
		 }
		,
		{
			"PR_STR_NAME_PDSC", "Chemin du point de contrôle de sous-arborescence."
		 }
		,
		{
			"PR_STR_DN_PLBL", "Chemin d'accès au point de contrôle de sous-arborescence"
		 }
		,
		{
			"PR_STR_NAME_PDSC1", "Nom du point de contrôle de sous-arborescence."
		 }
		,
		{
			"PR_STR_DEFAULT_ACP", "Point de contrôle d'accès par défaut"
		 }
		,
		{
			"PR_STR_ROOT", "Racine"
		 }
		,
		{
			"PR_STR_CREATE1_ERROR", "Vous devez définir le champ 'Nom distinctif' pour pouvoir créer un élément de contrôle d'accès."
		 }
		,
		{
			"PR_STR_CMD_REFRESH", "Régénérer"
		 }
		,
		{
			"PR_STR_CMD_REFRESH_ENTRY", "Régénérer l'entrée"
		 }
		,
		{
			"PR_STR_CMD_REFRESH_SUBENTRIES", "Régénérer les entrées de la sous-arborescence"
		 }
		,
		{
			"PR_STR_CMD_DECP_REFRESH", "Régénérer les points de contrôle d'accès de sous-arborescence."
		 }
		,
		{
			"PR_STR_CMD_DECP_DELETE", "Supprimer de cette entrée tous les éléments de contrôle d'accès de sous-arborescence."
		 }
		,
		{
			"PR_STR_CMD_DECP_NEW", "Créer un point de contrôle de sous-arborescence"
		 }
		,
		{
			"PR_STR_DELETE_CONFIRM", "Confirmer la suppression de ce point de contrôle d'accès."
		 }
		,
		{
			"PR_STR_CMD_TABLE_DELETE", "Supprimer le point de contrôle d'accès de sous-arborescence"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE1", "Point de contrôle d'accès de sous-arborescence"
		 }
		,
		{
			"PR_STR_CREATE_DESC", "Créer un point de contrôle d'accès de sous-arborescence."
		 }
		,
		{
			"PR_STR_REFRESH_DESC", "Mise à jour avec les dernières informations de point de contrôle d'accès."
		 }
		,
		{
			"PR_STR_NO_ACP", "Aucun point de contrôle d'accès de sous-arborescence n'est défini"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME2", "Gestion de l'accès aux sous-arborescences"
		 }
		,
		{
			"PR_STR_DELETE_DESC", "Supprimer ce point de contrôle d'accès."
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESC", "Créer un attribut à partir d'un autre."
		 }
		,
		{
			"PR_STR_EDIT_DESC", "Modifier le point de contrôle d'accès sélectionné."
		 }
		,
		{
			"PR_STR_TO_WHAT_PLBL", "En quoi"
		 }
		,
		{
			"PR_STR_TO_WHAT_PDSC", "Modèle correspondant aux entrées ayant un accès."
		 }
		,
		{
			"PR_STR_BY_WHOM_PLBL", "Par qui"
		 }
		,
		{
			"PR_STR_BY_WHOM_PDSC", "Modèle correspondant aux entités qui peuvent avoir un accès."
		 }
		,
		{
			"PR_STR_ACCESS_RIGHT_PLBL", "Droits d'accès"
		 }
		,
		{
			"PR_STR_ACCESS_RIGHT_PDSC", "Droits d'accès à accorder."
		 }
		,
		{
			"PR_STR_USER_RIGHTS_PLBL", "Droits des utilisateurs"
		 }
		,
		{
			"PR_STR_USER_RIGHTS_PDSC", "Utilisateurs ou groupes ayant des droits d'accès à l'élément."
		 }
		,
		{
			"PR_STR_BINDMODES_PLBL", "Mode de liaison"
		 }
		,
		{
			"PR_STR_BINDMODES_PDSC", "Mode de liaison de sécurité des utilisateurs ou groupes ayant des droits d'accès à l'élément."
		 }
		,
		{
			"PR_STR_RIGHTS_PDSC", "Droits d'accès que les utilisateurs ou groupes peuvent utiliser pour l'élément."
		 }
		,
		{
			"PR_STR_LDIF_PLBL", "Format LDIF"
		 }
		,
		{
			"PR_STR_LDIF_PDSC", "Format LDIF équivalent de cet élément d'accès."
		 }
		,
		{
			"PR_STR_UNABLE_TO_CONVERT", "Impossible de convertir en une chaîne"
		 }
		,
		{
			"PR_STR_DELETE_LABEL2", "Supprimer cet élément d'accès"
		 }
		,
		{
			"PR_STR_DELETE_DESC1", "Supprimer cet élément d'accès."
		 }
		,
		{
			"PR_STR_SHOW_LDIF_LABEL", "Afficher LDIF"
		 }
		,
		{
			"PR_STR_SHOW_LDIF_DESC", "Afficher cet élément d'accès sous forme LDIF."
		 }
		,
		{
			"PR_STR_CANNOT_UPDATE_SERVER", "Impossible de mettre à jour les données du serveur."
		 }
		,
		{
			"PR_STR_CREATE_LABEL1", "Créer"
		 }
		,
		{
			"PR_STR_CREATE_DESC1", "Créer un objet."
		 }
		,
		{
			"PR_STR_DELETE_LABEL3", "Supprimer"
		 }
		,
		{
			"PR_STR_DELETE_DESC2", "Supprimer un objet."
		 }
		,
		{
			"PR_STR_USER_GROUPS_PERM", "Autorisations des utilisateurs et des groupes"
		 }
		,
		{
			"PR_STR_USERS_GROUPS_PERM", "Autorisations des utilisateurs ou des groupes"
		 }
		,
		{
			"PR_STR_ALL_ACCESS_RULES", "Liste de toutes les règles d'accès pour l'élément ci-dessus."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE2", "Nouvelle autorisation utilisateur"
		 }
		,
		{
			"PR_STR_BYWHOM_PLBL", "Utilisateurs / Groupes"
		 }
		,
		{
			"PR_STR_BYWHOM_PDSC", "Utilisateur ou groupe qui accède à l'élément."
		 }
		,
		{
			"PR_STR_PERMISSION_PLBL", "Droits"
		 }
		,
		{
			"PR_STR_PERMISSION_PDSC", "Accès à l'élément par autorisation restreinte."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE3", "Autorisation utilisateur"
		 }
		,
		{
			"PR_STR_BIND_MODE_PDSC", "Sécurité d'accès."
		 }
		,
		{
			"PR_STR_TYPE_PLBL", "Accès par qui"
		 }
		,
		{
			"PR_STR_DN_IS_NULL", "Le champ du nom distinctif est vide."
		 }
		,
		{
			"PR_STR_DNATTR_IS_NULL", "Le champ d'attribut du nom distinctif est vide."
		 }
		,
		{
			"PR_STR_GROUP_IS_NULL", "Le champ Groupe est vide."
		 }
		,
		{
			"PR_STR_GRID_VIEW_GROUP_TITLE", " Indiquer les informations sur l'accédant"
		 }
		,
		{
			"PR_STR_TYPE_PLBL1", "Niveau"
		 }
		,
		{
			"PR_STR_ATTR_OP_PLBL1", "Opération d'attribut"
		 }
		,
		{
			"PR_STR_INCOMPLETE_PARTIAL_ENTRY", "Le filtre ou la liste d'attributs est vide."
		 }
		,
		{
			"PR_STR_EVERYONE1", "Tous"
		 }
		,
		{
			"PR_STR_ANENTRY", "Une entrée"
		 }
		,
		{
			"PR_STR_COMPLETE_ENTRY", "Entrée"
		 }
		,
		{
			"PR_STR_PARTIAL_ENTRY", "Attribut"
		 }
		,
		{
			"PR_STR_ATTRS", "Liste d'attributs"
		 }
		,
		{
			"PR_STR_FILTER", "Filtre"
		 }
		,
		{
			"PR_STR_SELF", "L'entrée elle-même"
		 }
		,
		{
			"PR_STR_DNATTR", "Entrées listées dans l'attribut"
		 }
		,
		{
			"PR_STR_GROUP", "Membres d'un groupe"
		 }
		,
		{
			"PR_STR_BIND_ANONYMOUS", "Anonyme"
		 }
		,
		{
			"PR_STR_BIND_SIMPLE_PASSWORD", "Mot de passe simple"
		 }
		,
		{
			"PR_STR_BIND_SSL", "Authentification client SSL"
		 }
		,
		{
			"PR_STR_BIND_NONE", "Aucun"
		 }
		,
		{
			"PR_STR_EQ", "EQ"
		 }
		,
		{
			"PR_STR_NEQ", "NEQ"
		 }
		,
		{
			"PR_STR_CANNOT_UPDATE_AI", "Impossible de mettre à jour l'élément d'accès."
		 }
		,
		{
			"PR_STR_USER_PERMISSION_IS_EMPTY", "Aucune autorisation utilisateur/groupe n'est définie."
		 }
		,
		{
			"PR_STR_INVALID_PERMISSION", "L'autorisation n'est pas valide."
		 }
		,
		{
			"PR_STR_INVALID_DN", "Nom distinctif non valide."
		 }
		,
		{
			"PR_STR_GRID_VIEW_GROUP_TITLE1", " Indiquer l'accès au niveau de l'entrée ou de l'attribut."
		 }
		,
		{
			"PR_STR_DN_PLBL1", "Chemin de l'entrée"
		 }
		,
		{
			"PR_STR_DN_PDSC", "Expression régulière correspondant au nom distinctif de l'entrée."
		 }
		,
		{
			"PR_STR_FILTER_PLBL", "Filtre de sous-arborescence"
		 }
		,
		{
			"PR_STR_FILTER_PDSC", "Filtre correspondant à certains attributs de l'entrée."
		 }
		,
		{
			"PR_STR_ATTRS_PLBL", "Attributs"
		 }
		,
		{
			"PR_STR_ATTRS_PDSC", "Liste des attributs."
		 }
		,
		{
			"PR_STR_ENTRY_PLBL", "Accès à l'entrée"
		 }
		,
		{
			"PR_STR_ENTRY_PDSC", "Autoriser l'accès à l'entrée elle-même."
		 }
		,
		{
			"PR_STR_DNATTR_PLBL", "Attribut listant le nom distinctif"
		 }
		,
		{
			"PR_STR_DNATTR_PDSC", "Donner l'accès à une entrée dont le nom distinctif est listé dans un attribut de l'entrée."
		 }
		,
		{
			"PR_STR_GROUP_PLBL", "Chemin d'accès au groupe"
		 }
		,
		{
			"PR_STR_ATTR_OP_PDSC", "Egaux ou non aux attributs choisis."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE4", "Liste d'accès"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_LABEL1", "Créer comme"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP1", "Créer comme l'objet sélectionné."
		 }
		,
		{
			"PR_STR_DELETE_LABEL4", "Supprimer l'élément d'accès"
		 }
		,
		{
			"PR_STR_DELETE_DESCP1", "Supprimer l'élément d'accès sélectionné."
		 }
		,
		{
			"PR_STR_CONFIRM_DELETE1", "Confirmer la suppression."
		 }
		,
		{
			"PR_STR_NEW_LABEL", "Nouvel élément d'accès"
		 }
		,
		{
			"PR_STR_NEW_DESCP", "Ajouter un nouvel élément d'accès LDAP"
		 }
		,
		{
			"PR_STR_REFRESH_DESCP", "Régénérer les éléments d'accès pour ce point de contrôle d'accès."
		 }
		,
		{
			"PR_STR_TAB_NAME", "Accords"
		 }
		,
		{
			"PR_STR_GROUP_LABEL", "Accords de réplication"
		 }
		,
		{
			"PR_STR_ATTRIBUTE_PDSC", "Attribut affecté par la règle d'accès."
		 }
		,
		{
			"PR_STR_ATTR_OP_PLBL2", "Opérateur"
		 }
		,
		{
			"PR_STR_TITLE", "Elément d'accès d'attribut"
		 }
		,
		{
			"PR_STR_ATTRIBUTE_PDSC1", "L'attribut auquel accéder."
		 }
		,
		{
			"PR_STR_OPERATOR_PDSC", "Opérateur pour contrôler la correspondance."
		 }
		,
		{
			"PR_STR_GENERAL", "Général"
		 }
		,
		{
			"PR_STR_ADVANCED", "Avancé"
		 }
		,
		{
			"PR_STR_OID_PLBL", "ID d'objet"
		 }
		,
		{
			"PR_STR_OID_PDSC", "ID d'objet de l'entité LDAP."
		 }
		,
		{
			"PR_STR_NAME_PDSC2", "Nom de cet objet."
		 }
		,
		{
			"PR_STR_DESC_PLBL", "Description"
		 }
		,
		{
			"PR_STR_DESC_PDSC", "Description de l'objet."
		 }
		,
		{
			"PR_STR_OBSOLETE_PLBL", "Obsolète"
		 }
		,
		{
			"PR_STR_OBSOLETE_PDSC", "L'objet est obsolète"
		 }
		,
		{
			"PR_STR_SUP_PLBL", "Super"
		 }
		,
		{
			"PR_STR_SUP_PDSC", "Superattribut de l'attribut."
		 }
		,
		{
			"PR_STR_EQUALITY_PLBL", "Egalité"
		 }
		,
		{
			"PR_STR_EQUALITY_PDSC", "Règle de correspondance de l'objet pour l'égalité."
		 }
		,
		{
			"PR_STR_ORDERING_PLBL", "Classement"
		 }
		,
		{
			"PR_STR_ORDERING_PDSC", "Classement de l'objet."
		 }
		,
		{
			"PR_STR_SUBSTR_PLBL", "Sous-chaîne"
		 }
		,
		{
			"PR_STR_SUBSTR_PDSC", "Sous-chaîne de l'objet"
		 }
		,
		{
			"PR_STR_SYNTAX_PLBL", "Syntaxe"
		 }
		,
		{
			"PR_STR_SYNTAX_PDSC", "Type de l'objet."
		 }
		,
		{
			"PR_STR_SIZE_PLBL", "Taille"
		 }
		,
		{
			"PR_STR_SIZE_PDSC", "Limitation de taille maximale de la valeur."
		 }
		,
		{
			"PR_STR_SINGLE_VALUE_PLBL", "Valeur unique"
		 }
		,
		{
			"PR_STR_SINGLE_VALUE_PDSC", "L'attribut ne peut avoir qu'une seule valeur"
		 }
		,
		{
			"PR_STR_NO_USER_MOD_PLBL", "Lecture seule"
		 }
		,
		{
			"PR_STR_NO_USER_MOD_PDSC", "Indicateur spécifiant si l'objet peut être modifié"
		 }
		,
		{
			"PR_STR_USAGE_PLBL", "Syntaxe"
		 }
		,
		{
			"PR_STR_USAGE_PDSC", "Syntaxe de l'objet."
		 }
		,
		{
			"PR_STR_EXISTING_PLBL", "Existant"
		 }
		,
		{
			"PR_STR_EXISTING_PDSC", "L'objet existait avant le début de la session courante."
		 }
		,
		{
			"PR_STR_INDEX_PLBL", "Index"
		 }
		,
		{
			"PR_STR_INDEX_PDSC", "La valeur de l'attribut sera indexée pour accélérer les recherches."
		 }
		,
		{
			"PR_STR_ATTR_DISPLAY_NAME_PLBL", "Nom d'affichage"
		 }
		,
		{
			"PR_STR_ATTR_DISPLAY_NAME_PDSC", "Nom convivial utilisé pour l'affichage par le client d'administration."
		 }
		,
		{
			"PR_STR_ILL_MATCHING_RULE", "\nValeur de règle de correspondance interdite pour EQUALITY, ORDERING ou SUBSTR"
		 }
		,
		{
			"PR_STR_ILL_USAGE", "\nSyntaxe d'attribut non valide : un seul est accepté"
		 }
		,
		{
			"PR_STR_IS_CATALOGED_PLBL", "Indexé"
		 }
		,
		{
			"PR_STR_IS_CATALOGED_PDSC", "Cet attribut est-il indexé pour accélérer les recherches ?"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESC1", "Créer un nouvel attribut comme celui-ci"
		 }
		,
		{
			"PR_STR_DELETE_DESC3", "Supprimer cet objet"
		 }
		,
		{
			"PR_STR_ADD_DESC", "Ajouter un élément à la liste."
		 }
		,
		{
			"PR_STR_ATTR_SELECTOR", "Sélecteur de superattribut"
		 }
		,
		{
			"PR_STR_EDIT_DESC1", "Modifier l'objet sélectionné."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE7", "Liste d'attributs"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP2", "Créer un attribut comme celui sélectionné."
		 }
		,
		{
			"PR_STR_DELETE_DESCP2", "Supprimer le type d'attribut LDAP sélectionné."
		 }
		,
		{
			"PR_STR_CREATE_DESCP1", "Créer un nouveau type d'attribut LDAP."
		 }
		,
		{
			"PR_STR_REFRESH_DESCP1", "Régénérer la liste de classes d'objet."
		 }
		,
		{
			"PR_STR_REFRESH_SUBENTRIES_DESCP1", "Régénérer les entrées de sous-arborescence."
		 }
		,
		{
			"PR_STR_REFRESH_SUBENTRIES_DESCP1", "Régénérer les entrées de sous-arborescence."
		 }
		,
		{
			"PR_STR_CANNOT_DELETE", "Impossible de supprimer l''attribut : {0} "
		 }
		,
		{
			"PR_STR_CANNOT_MODIFY", "Impossible de modifier une propriété en lecture seule."
		 }
		,
		{
			"PR_STR_SRCTYPE_BASE", "Base"
		 }
		,
		{
			"PR_STR_SRCTYPE_ONELEVEL", "Un niveau"
		 }
		,
		{
			"PR_STR_SRCTYPE_SUBTREE", "Sous-arborescence"
		 }
		,
		{
			"PR_STR_BASEDN_PLBL", "Racine de la recherche"
		 }
		,
		{
			"PR_STR_BASEDN_PDSC", "Noeud racine de la recherche (ex. c=us)."
		 }
		,
		{
			"PR_STR_SEARCH_TYPE_PLBL", "Profondeur de recherche"
		 }
		,
		{
			"PR_STR_SEARCH_TYPE_PDSC", "Profondeur de recherche dans l'arborescence."
		 }
		,
		{
			"PR_STR_MAX_RESULTS_PLBL", "Résultats max. (entrées)"
		 }
		,
		{
			"PR_STR_MAX_RESULTS_PDSC", "Nombre maximal d'entrées devant être renvoyées."
		 }
		,
		{
			"PR_STR_MAX_TIME_PLBL", "Temps de recherche max. (secondes)"
		 }
		,
		{
			"PR_STR_MAX_TIME_PDSC", "Temps maximal à accorder à la recherche."
		 }
		,
		{
			"PR_STR_DISPLAY_NAME_PLBL1", "Nom distinctif"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME5", "Gestion des entrées"
		 }
		,
		{
			"PR_STR_NO_QUERY_GIVEN", "Aucune valeur d'interrogation n'est indiquée sur la ligne "
		 }
		,
		{
			"PR_STR_NULL_RESULTS", "La recherche n'a renvoyé aucune entrée."
		 }
		,
		{
			"PR_STR_INCOMPLETE_SEARCH", "Dépassement de délai. Augmentez le temps de recherche maximal et réessayez."
		 }
		,
		{
			"PR_STR_BEGINS_WITH", "Commence par"
		 }
		,
		{
			"PR_STR_ENDS_WITH", "Finit par"
		 }
		,
		{
			"PR_STR_CONTAINS", "Contient"
		 }
		,
		{
			"PR_STR_EXACT_MATCH", "Correspondance exacte"
		 }
		,
		{
			"PR_STR_GRT_OR_EQ", "Supérieur ou égal"
		 }
		,
		{
			"PR_STR_LSS_OR_EQ", "Inférieur ou égal"
		 }
		,
		{
			"PR_STR_PRESENT", "Présent"
		 }
		,
		{
			"PR_STR_APPROX_MATCH", "Correspondance approx."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE9", "Répertoire"
		 }
		,
		{
			"PR_STR_NEW_ENTRY_DESC", "Créer une nouvelle entrée."
		 }
		,
		{
			"PR_STR_MAN_TABLE_COL_NAME", "Gérer les colonnes de table"
		 }
		,
		{
			"PR_STR_MAN_TABLE_COL_DESC", "Ajouter/supprimer des colonnes de table"
		 }
		,
		{
			"PR_STR_DELETE_DESC4", "Supprimer les entrées sélectionnées."
		 }
		,
		{
			"PR_STR_EDIT_DESC2", "Modifier l'entrée sélectionnée."
		 }
		,
		{
			"PR_STR_NEW_LIKE_DESC", "Créer une entrée sur le modèle d'une autre entrée."
		 }
		,
		{
			"PR_STR_CANNOT_CONVERT", "Impossible de convertir le nom d'attribut externe en un attribut interne."
		 }
		,
		{
			"PR_STR_NO_QUERY_GIVEN_2", "{0}\nL''attribut est {1}.\nL''opération est {2}. "
		 }
		,
		{
			"PR_STR_NO_CRITERIA", "Aucun critère de recherche indiqué."
		 }
		,
		{
			"PR_STR_ONE_ENTRY_FOUND", "1 entrée trouvée."
		 }
		,
		{
			"PR_STR_X_ENTRIES_FOUND", "{0} entrées trouvées."
		 }
		,
		{
			"PR_STR_FROM_LIST_PLBL", "Tous les attributs"
		 }
		,
		{
			"PR_STR_FROM_LIST_PDSC", "Une liste de tous les attributs peut être établie dans des colonnes de table."
		 }
		,
		{
			"PR_STR_TO_LIST_PLBL", "Colonnes existantes"
		 }
		,
		{
			"PR_STR_TO_LIST_PDSC", "Liste des attributs existants utilisés comme colonnes de table."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE10", "Gérer les colonnes de résultats"
		 }
		,
		{
			"PR_STR_SET_PROPS", "Valeurs autres que NULL seulement"
		 }
		,
		{
			"PR_STR_ALL_PROPS", "Tous"
		 }
		,
		{
			"PR_STR_ORCL_ACI", "Accès à la sous-arborescence"
		 }
		,
		{
			"PR_STR_ORCL_ENTRY_ACI", "Accès local"
		 }
		,
		{
			"PR_STR_UNKNOWN", "Inconnu"
		 }
		,
		{
			"PR_STR_DEL_DESCP", "Supprimer cet objet."
		 }
		,
		{
			"PR_STR_REFRESH_DESCP2", "Régénérer les noeuds dans le panneau du navigateur."
		 }
		,
		{
			"PR_STR_REFRESH_ENTRY_DESCP2", "Régénérer l'entrée."
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP3", "Créer une nouvelle entrée comme celle-ci."
		 }
		,
		{
			"PR_STR_MAN_ATTR_LABEL", "Gérer les attributs"
		 }
		,
		{
			"PR_STR_MAN_ATTR_DESCP", "Ajouter/supprimer un attribut facultatif."
		 }
		,
		{
			"PR_STR_CREATE1_LABEL", "Nouvel élément d'accès de sous-arborescence"
		 }
		,
		{
			"PR_STR_CREATE1_DESCP", "Créer un nouvel élément de contrôle d'accès de sous-arborescence."
		 }
		,
		{
			"PR_STR_CREATE2_LABEL", "Nouvel élément d'accès local"
		 }
		,
		{
			"PR_STR_CREATE2_DESCP", "Créer un nouvel élément de contrôle d'accès local."
		 }
		,
		{
			"PR_STR_CARD_LABEL", "Afficher les propriétés :"
		 }
		,
		{
			"PR_STR_PROPERTIES", "Propriétés"
		 }
		,
		{
			"PR_STR_STRUCT_ACCESS_ITEM", "Eléments d'accès structurels (opérations au niveau entrée)"
		 }
		,
		{
			"PR_STR_CONTENT_ACCESS_ITEM", "Elément d'accès au contenu (opérations au niveau attribut)"
		 }
		,
		{
			"PR_STR_TO_LIST_PLBL1", "Supprimer des attributs"
		 }
		,
		{
			"PR_STR_TO_LIST_PDSC1", "Liste des attributs facultatifs ajoutés à une entrée"
		 }
		,
		{
			"PR_STR_FROM_LIST_PLBL1", "Ajouter des attributs"
		 }
		,
		{
			"PR_STR_FROM_LIST_PDSC1", "Liste des attributs facultatifs pouvant être ajoutés à une entrée"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE11", "Gérer les attributs facultatifs"
		 }
		,
		{
			"PR_STR_DESCRIPTION", "\n\n\n\nAvant d'utiliser cet outil, vous devez vous connecter à un serveur.\nCliquez sur le bouton OK pour sélectionner un serveur...\n\n\n\n"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE13", "Connexion au serveur de répertoire"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME7", "Règles de correspondance"
		 }
		,
		{
			"PR_STR_ATTR_NAME_PLBL", "Nom d'attribut"
		 }
		,
		{
			"PR_STR_ATTR_NAME_PDSC", "Nom d'un attribut LDAP à remplacer par un autre nom."
		 }
		,
		{
			"PR_STR_REPLACE_NAME_PDSC", "Nom d'affichage d'un attribut LDAP."
		 }
		,
		{
			"PR_STR_DISPLAY_NAME8", "Mappe des noms d'affichage d'attribut"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME9", "Contextes d'affectation de nom"
		 }
		,
		{
			"PR_STR_DUPLICATE_ACP", "Cette entrée est déjà définie en tant que point de contrôle d'accès."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE15", "Nouveau point de contrôle d'accès"
		 }
		,
		{
			"PR_STR_SUP_PDSC1", "Superattribut de l'attribut."
		 }
		,
		{
			"PR_STR_EQUALITY_PDSC1", "Règle de correspondance de l'objet pour l'égalité."
		 }
		,
		{
			"PR_STR_SINGLE_VALUE_PDSC1", "L'attribut ne peut avoir qu'une seule valeur."
		 }
		,
		{
			"PR_STR_NO_USER_MOD_PDSC1", "Indicateur spécifiant si l'objet peut être modifié."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE17", "Nouveau type d'attribut"
		 }
		,
		{
			"PR_STR_MUST_PROPS", "Propriétés obligatoires"
		 }
		,
		{
			"PR_STR_MAY_PROPS", "Propriétés facultatives"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE18", "Nouvelle entrée"
		 }
		,
		{
			"PR_STR_NO_OBJECT_CLASS", "Aucune classe d'objet définie."
		 }
		,
		{
			"PR_STR_MUST_SET_ALL_MAN_PROPS", "Toutes les propriétés obligatoires doivent être définies."
		 }
		,
		{
			"PR_STR_COULDNOT_GET_MAN_PROPS", "Impossible d'obtenir une valeur pour certaines propriétés obligatoires."
		 }
		,
		{
			"PR_STR_NO_BASE_DN", "Vous devez indiquer un nom distinctif de base."
		 }
		,
		{
			"PR_STR_COULDNOT_GET_OPT_PROPS", "Aucune propriété ne peut être obtenue pour le nouvel objet"
		 }
		,
		{
			"PR_STR_MUST_SET_SOME_PROPS", "Au moins une propriété doit être définie"
		 }
		,
		{
			"PR_STR_BASE_DN_MISS_EQUAL", "Le nom distinctif de base est mal formé ; absence de '='.\nLe format est attr=valeur[,attr=valeur]*."
		 }
		,
		{
			"PR_STR_BASE_DN_MISS_ATTR", "Le nom distinctif de base est mal formé ; attr absent.\nLe format est attr=valeur[,attr=valeur]*."
		 }
		,
		{
			"PR_STR_BASE_DN_UNKNOWN_ATTR", "Le nom distinctif de base est mal formé ; attr inconnu : Attr="
		 }
		,
		{
			"PR_STR_BASE_DN_BAD_RDN", "Le nom distinctif de base est mal formé ; le premier attribut \n(nom distinctif relatif) n'est pas un attribut obligatoire. Attr="
		 }
		,
		{
			"PR_STR_BASE_DN_MISS_ATTR_VAL", "Le nom distinctif de base est mal formé ; la valeur est absente.\nLe format est attr=valeur[,attr=valeur]*. Attr="
		 }
		,
		{
			"PR_STR_BASE_DN_BAD_ATTR_VAL", "Le nom distinctif relatif n'est pas défini comme un attribut obligatoire de l'une des classes d'objet de l'entrée.Utilisez un autre attribut pour le nom distinctif relatif. Le nom distinctif relatif non valide se présente comme suit : "
		 }
		,
		{
			"PR_STR_DELETE_DESC5", "Supprimer la classe d'objet sélectionnée"
		 }
		,
		{
			"PR_STR_EDIT_DESC3", "Modifier la classe d'objet sélectionnée."
		 }
		,
		{
			"PR_STR_ADD_DESC1", "Ajouter la classe d'objet à la liste."
		 }
		,
		{
			"PR_STR_OBJCLASS_SELECTOR", "Sélecteur de superclasse"
		 }
		,
		{
			"PR_STR_PICK_OBJCLASS", "Sélectionnez une classe d'objet pour\ncréer des propriétés pour cette entrée."
		 }
		,
		{
			"PR_STR_BASEDN_PDSC1", "Nom distinctif de l'entrée."
		 }
		,
		{
			"PR_STR_OBJCLASS_OBJ_PLBL", "Classes d'objet"
		 }
		,
		{
			"PR_STR_OBJCLASS_OBJ_PDSC", "Liste des classes d'objet pour la nouvelle entrée."
		 }
		,
		{
			"PR_STR_OBJECT_CLASS_PLBL", "Classe d'objet"
		 }
		,
		{
			"PR_STR_OBJECT_CLASS_PDSC", "Liste des classes d'objet"
		 }
		,
		{
			"PR_STR_SUP_PLBL1", "Superclasse"
		 }
		,
		{
			"PR_STR_SUP_PDSC2", "Superclasse de l'objet."
		 }
		,
		{
			"PR_STR_ABSTRACT_PLBL", "Abstract"
		 }
		,
		{
			"PR_STR_ABSTRACT_PDSC", "Indicateur spécifiant si les instances de cette classe peuvent être créées."
		 }
		,
		{
			"PR_STR_STRUCTURAL_PLBL", "Structurel"
		 }
		,
		{
			"PR_STR_STRUCTURAL_PDSC", "La classe est structurelle"
		 }
		,
		{
			"PR_STR_AUXILIARY_PLBL", "Auxiliaire"
		 }
		,
		{
			"PR_STR_AUXILIARY_PDSC", "La classe est auxiliaire."
		 }
		,
		{
			"PR_STR_MUST_PLBL", "Attributs obligatoires"
		 }
		,
		{
			"PR_STR_MUST_PDSC", "Attributs obligatoires de la classe."
		 }
		,
		{
			"PR_STR_MAY_PLBL", "Attributs facultatifs"
		 }
		,
		{
			"PR_STR_MAY_PDSC", "Attributs facultatifs de la classe."
		 }
		,
		{
			"PR_STR_TYPE_PLBL2", "Type"
		 }
		,
		{
			"PR_STR_TYPE_PDSC", "Type de classe d'objet (structurel, auxiliaire ou abstract)."
		 }
		,
		{
			"PR_STR_INVALID_MODIFIER", "\nUn seul choix parmi abstract, structurel ou auxiliaire peut être vrai."
		 }
		,
		{
			"PR_STR_SELF_DUP", "\nImpossible d'indiquer une classe comme sa propre superclasse."
		 }
		,
		{
			"PR_STR_DUP_MUST", "\nImpossible d'indiquer plusieurs fois le même attribut obligatoire."
		 }
		,
		{
			"PR_STR_DUP_MAY", "\nImpossible d'indiquer plusieurs fois le même attribut facultatif."
		 }
		,
		{
			"PR_STR_DUP_MAY_MUST", "\nImpossible d'indiquer plusieurs fois le même attribut."
		 }
		,
		{
			"PR_STR_DUP_SUP", "\nImpossible d'indiquer des superclasses en double."
		 }
		,
		{
			"PR_STR_SELF_SUP", "\nImpossible d'indiquer la classe de base en tant que superclasse."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE19", "Nouvelle classe d'objet"
		 }
		,
		{
			"PR_STR_MUST_PDSC1", "Attributs obligatoires de la classe"
		 }
		,
		{
			"PR_STR_MAY_PDSC1", "Attributs facultatifs de la classe"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESC2", "Créer une nouvelle classe d'objet comme celle-ci"
		 }
		,
		{
			"PR_STR_MAKE_OPT", "Rendre facultatif"
		 }
		,
		{
			"PR_STR_MAKE_OPT_DESC", "Rendre l'attribut facultatif."
		 }
		,
		{
			"PR_STR_OPT_ATTR_SELECTOR", "Sélecteur d'attributs facultatifs"
		 }
		,
		{
			"PR_STR_MAN_ATTR_SELECTOR", "Sélecteur d'attributs obligatoires"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE22", "Liste des classes d'objet"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP4", "Créer une classe d'objet à partir d'une autre."
		 }
		,
		{
			"PR_STR_DELETE_DESCP3", "Supprimer une classe d'objet."
		 }
		,
		{
			"PR_STR_CREATE_DESCP2", "Créer une nouvelle classe d'objet LDAP."
		 }
		,
		{
			"PR_STR_CANNOT_DELETE1", "Impossible de supprimer la classe d''objet : {0} "
		 }
		,
		{
			"PR_STR_CANNOT_DELETE2", "Impossible de supprimer la classe d''objet : {0}\n\nDétails :\n{1}"
		 }
		,
		{
			"PR_STR_NAME_PLBL1", "Nom du serveur"
		 }
		,
		{
			"PR_STR_NAME_PDSC3", "Nom du serveur."
		 }
		,
		{
			"PR_STR_LDAP_SERVER", "Serveur de répertoire"
		 }
		,
		{
			"PR_STR_REPL_SERVER", "Serveur de réplication"
		 }
		,
		{
			"PR_STR_META_SERVER", "Serveur Meta Directory Sync"
		 }
		,
		{
			"PR_STR_ACTIVE_PROCESSES", "Processus actifs"
		 }
		,
		{
			"PR_STR_PASSWORDS", "Mots de passe"
		 }
		,
		{
			"PR_STR_SSL_SETTINGS", "Paramètres SSL"
		 }
		,
		{
			"PR_STR_DEBUG_FLAGS", "Indicateurs de débogage"
		 }
		,
		{
			"PR_STR_NAME_PLBL2", "Ensemble"
		 }
		,
		{
			"PR_STR_NAME_PDSC4", "Ensemble de configuration"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME11", "Ensemble de configuration par défaut"
		 }
		,
		{
			"PR_STR_CONF_SET", "Ensemble de configuration"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE23", "Ensembles de configuration"
		 }
		,
		{
			"PR_STR_REPL_SERVER_SETTINGS", "Paramètres du serveur de réplication"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP5", "Créer un ensemble de configuration comme celui en cours."
		 }
		,
		{
			"PR_STR_CREATE_DESCP3", "Créer un ensemble de configuration."
		 }
		,
		{
			"PR_STR_REFRESH_DESCP3", "Régénérer la liste des ensembles de configuration."
		 }
		,
		{
			"PR_STR_DELETE_DESCP4", "Supprimer l'ensemble de configuration actuel."
		 }
		,
		{
			"PR_STR_TAB_NAME1", "Ensemble de configuration"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME12", "Ensembles de configuration"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_LABEL2", "Créer un ensemble de configuration comme"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP6", "Créer un nouvel ensemble de configuration."
		 }
		,
		{
			"PR_STR_CREATE_LABEL2", "Nouvel ensemble de configuration"
		 }
		,
		{
			"PR_STR_REFRESH_DESCP4", "Régénérer les ensembles de configuration."
		 }
		,
		{
			"PR_STR_INST_NAME_PLBL", "Instance"
		 }
		,
		{
			"PR_STR_INST_NAME_PDSC", "Instance du processus."
		 }
		,
		{
			"PR_STR_REPL_TYPE", "Réplication"
		 }
		,
		{
			"PR_STR_EDITOR_TITLE24", "Processus serveur"
		 }
		,
		{
			"PR_STR_TAB_NAME2", "Instance "
		 }
		,
		{
			"PR_STR_REFRESH_DESCP5", "Régénérer les processus de l'instance."
		 }
		,
		{
			"PR_STR_DISPLAY_NAME14", "Gestion des serveurs"
		 }
		,
		{
			"PR_STR_HOST_PLBL", "Serveur"
		 }
		,
		{
			"PR_STR_HOST_PDSC", "Nom du serveur LDAP."
		 }
		,
		{
			"PR_STR_HOST_PTAB", "Informations d'identification et de connexion"
		 }
		,
		{
			"PR_STR_PORT_PLBL", "Port"
		 }
		,
		{
			"PR_STR_PORT_PDSC", "Numéro de port du serveur LDAP sur l'hôte (par défaut 389)."
		 }
		,
		{
			"PR_STR_USER_PLBL", "Utilisateur"
		 }
		,
		{
			"PR_STR_USER_PDSC", "Nom utilisateur à transmettre à la liaison LDAP."
		 }
		,
		{
			"PR_STR_PASSWORD_PLBL", "Mot de passe"
		 }
		,
		{
			"PR_STR_PASSWORD_PDSC", "Mot de passe à transmettre à la liaison LDAP."
		 }
		,
		{
			"PR_STR_IDLE_AMOUNT_PLBL", "Délai d'inactivité"
		 }
		,
		{
			"PR_STR_IDLE_AMOUNT_PDSC", "Nombre de millisecondes d'attente d'une interrogation."
		 }
		,
		{
			"PR_STR_SSL_LOCATION_PLBL", "Emplacement SSL"
		 }
		,
		{
			"PR_STR_SSL_LOCATION_PTAB", "SSL"
		 }
		,
		{
			"PR_STR_SSL_PASSWD_PLBL", "Mot de passe SSL"
		 }
		,
		{
			"PR_STR_SSL_AUTH_LEVEL_PLBL", "Niveau d'authentification SSL"
		 }
		,
		{
			"PR_STR_CONNECT", "Connecter"
		 }
		,
		{
			"PR_STR_CONNECT_DESC", "Définir les informations de connexion du serveur."
		 }
		,
		{
			"PR_STR_DISCONNECT", "Déconnecter"
		 }
		,
		{
			"PR_STR_DISCONNECT_DESC", "Déconnecter le serveur."
		 }
		,
		{
			"PR_STR_RECONNECT", "Reconnecter"
		 }
		,
		{
			"PR_STR_RECONNECT_DESC", "Modifier les informations de connexion et se reconnecter au serveur"
		 }
		,
		{
			"PR_STR_NO_SSL_AUTH", "Aucune authentification SSL"
		 }
		,
		{
			"PR_STR_NO_SSL_SERVER", "Authentification du serveur SSL"
		 }
		,
		{
			"PR_STR_NO_SSL_CLIENT_SERVER", "Authentification du client et du serveur SSL"
		 }
		,
		{
			"PR_STR_EXECUTION_FAILED", "Echec de l'exécution de la commande."
		 }
		,
		{
			"PR_STR_BIND_FAILED", "Echec de la liaison de la demande au serveur LDAP."
		 }
		,
		{
			"PR_STR_LOGON_TITLE1", "Connexion à Oracle Directory Manager"
		 }
		,
		{
			"PR_STR_NO_CHILDREN", "Pas d'enfant"
		 }
		,
		{
			"PR_STR_NOT_BOUND", "Non connecté au serveur LDAP"
		 }
		,
		{
			"PR_STR_SYS_OP_ATTRS", "Attributs opérationnels du système"
		 }
		,
		{
			"PR_STR_SERVER_LIST_TITLE", "Sélectionner le serveur de répertoire"
		 }
		,
		{
			"PR_STR_SERVER_MANAGER", "Liste des serveurs"
		 }
		,
		{
			"PR_STR_WAIT_FOR_INIT", "Attendez l'initialisation du client."
		 }
		,
		{
			"PR_STR_CHILDREN_CONFIG_LIST_PLBL", "Liste de configuration"
		 }
		,
		{
			"PR_STR_CHILDREN_CONFIG_LIST_PDSC", "Liste des valeurs initiales du serveur"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME15", "Serveurs Oracle Internet Directory"
		 }
		,
		{
			"PR_STR_ABOUT_PRODUCT_TITLE", "A propos d'Oracle Directory Manager"
		 }
		,
		{
			"PR_STR_HELP_TITLE", "Oracle Directory Manager"
		 }
		,
		{
			"PR_STR_VERSION_LOCAL", "Oracle Directory Manager\nVersion"
		 }
		,
		{
			"PR_STR_MENU_CREATE_OBJCLASS", "Créer une classe d'objet"
		 }
		,
		{
			"PR_STR_MENU_CREATE_ATTR", "Créer un attribut"
		 }
		,
		{
			"PR_STR_MENU_CREATE_ACP", "Créer un point de contrôle d'accès"
		 }
		,
		{
			"PR_STR_MENU_CREATE_ENTRY", "Créer une entrée"
		 }
		,
		{
			"PR_STR_MENU_START_SERVER", "Démarrer le serveur"
		 }
		,
		{
			"PR_STR_MENU_STOP_SERVER", "Arrêter le serveur"
		 }
		,
		{
			"PR_STR_MENU_DECP_CREATE_OBJCLASS", "Créer une classe d'objet."
		 }
		,
		{
			"PR_STR_MENU_DECP_CREATE_ATTR", "Créer un attribut."
		 }
		,
		{
			"PR_STR_MENU_DECP_CREATE_ACP", "Créer un élément de contrôle d'accès."
		 }
		,
		{
			"PR_STR_MENU_DECP_CREATE_ENTRY", "Créer une entrée."
		 }
		,
		{
			"PR_STR_MENU_DECP_START_SERVER", "Démarrer le serveur."
		 }
		,
		{
			"PR_STR_MENU_DECP_STOP_SERVER", "Arrêter le serveur."
		 }
		,
		{
			"PR_STR_CMD_NEW1", "Nouveau"
		 }
		,
		{
			"PR_STR_CMD_DECP_NEW1", "Créer un nouveau serveur LDAP."
		 }
		,
		{
			"PR_STR_CMD_DECP_DELETE1", "Supprimer le serveur LDAP."
		 }
		,
		{
			"PR_STR_CMD_DECP_CONNECT", "Se déconnecter/connecter à un serveur LDAP."
		 }
		,
		{
			"PR_STR_SUBSTR_PLBL1", "Sous-chaîne"
		 }
		,
		{
			"PR_STR_ABSTRACT_PDSC1", "Indicateur spécifiant si des instances de cette classe peuvent être créées"
		 }
		,
		{
			"PR_STR_INDEX_PDSC1", "Indicateur spécifiant si les valeurs de cet attribut sont indexées"
		 }
		,
		{
			"PR_STR_AUXILIARY_PLBL1", "Auxiliaire"
		 }
		,
		{
			"PR_STR_AUXILIARY_PDSC1", "La classe est auxiliaire"
		 }
		,
		{
			"PR_STR_EXISTING_PDSC1", "Vrai si l'objet existe déjà sur le serveur."
		 }
		,
		{
			"PR_STR_COULD_NOT_CONVERT", "\nImpossible de convertir cet objet schéma en une chaîne."
		 }
		,
		{
			"PR_STR_DUP_OID", "\nIl y a des objets de même ID que "
		 }
		,
		{
			"PR_STR_DUP_NAME", "\nIl y a des objets de même nom que "
		 }
		,
		{
			"PR_STR_MISSING_NAME", "\nCet objet doit avoir un nom."
		 }
		,
		{
			"PR_STR_NULL_NAME", "\nCet objet a un nom (ou un alias) NULL."
		 }
		,
		{
			"PR_STR_MISSING_OID", "\nVous devez indiquer un numéro d'ID d'objet."
		 }
		,
		{
			"PR_STR_UNKNOWN_ATTRIBUTE", "ATTENTION :\nCet attribut n'existait pas lors du \nchargement des informations de schéma.\nCe nouvel attribut a été créé en tant\nqu'élément temporaire.\nVous devez soit créer cet attribut soit le supprimer de \nl'objet parent."
		 }
		,
		{
			"PR_STR_ACTION_PDSC", "Nom des droits d'accès à l'élément."
		 }
		,
		{
			"PR_STR_CAN_PLBL", "Accorder"
		 }
		,
		{
			"PR_STR_CAN_PDSC", "Peut exercer les droits d'accès à l'élément."
		 }
		,
		{
			"PR_STR_CANNOT_PLBL", "Refuser"
		 }
		,
		{
			"PR_STR_CANNOT_PDSC", "Ne peut pas exercer les droits d'accès à l'élément."
		 }
		,
		{
			"PR_STR_UNSPECIFIED", "Non indiqué"
		 }
		,
		{
			"PR_STR_MUST_SPECIFY_ONE", "Au moins un droit d'accès doit être indiqué.\nSi aucun droit n'est indiqué, l'élément d'accès est inutile."
		 }
		,
		{
			"PR_STR_INVALID_SERVER", "Le nom de serveur indiqué n'est pas valide."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE28", "Gestionnaire de noms du serveur de répertoire"
		 }
		,
		{
			"PR_STR_NO_SERVERS", "Vous devez créer au moins un serveur."
		 }
		,
		{
			"PR_STR_ADD_DESCP", "Créer un nouveau serveur."
		 }
		,
		{
			"PR_STR_ADD_LIKE_LABEL", "Ajouter comme"
		 }
		,
		{
			"PR_STR_ADD_LIKE_DESCP", "Créer un nouveau serveur sur le modèle d'un autre."
		 }
		,
		{
			"PR_STR_EDIT_DESCP1", "Modifier un paramètre de serveur."
		 }
		,
		{
			"PR_STR_DELETE_DESCP5", "Supprimer un serveur."
		 }
		,
		{
			"PR_STR_FILTER_PLBL1", "Filtre d'entrée"
		 }
		,
		{
			"PR_STR_BIND_MODE_PDSC1", "La méthode par l'entité 'Par qui' de l'utilisateur dispose d'une connexion au serveur."
		 }
		,
		{
			"PR_STR_TITLE", "Elément d'accès structurel"
		 }
		,
		{
			"PR_STR_TITLE1", "Elément d'accès au contenu"
		 }
		,
		{
			"PR_STR_DUP_ERROR", "Il y a un élément d'accès en double."
		 }
		,
		{
			"PR_STR_CONFLICT_ERROR", "Cet élément d'accès est en conflit avec un autre élément."
		 }
		,
		{
			"PR_STR_GRANTED", "Accordé"
		 }
		,
		{
			"PR_STR_DENIED", "Refusé"
		 }
		,
		{
			"PR_STR_SSL_NO_AUTH", "SSL Aucune authentification"
		 }
		,
		{
			"PR_STR_SSL_ONE_WAY", "SSL Unidirectionnel"
		 }
		,
		{
			"PR_STR_SSL_TWO_WAY", "SSL Bidirectionnel"
		 }
		,
		{
			"PR_STR_SIMPLE", "Simple"
		 }
		,
		{
			"PR_STR_USE_EXISTING_PLBL", "Utiliser l'existant"
		 }
		,
		{
			"PR_STR_CREATE_NEW_PLBL", "Créer un nouveau"
		 }
		,
		{
			"PR_STR_START_WITH_PLBL", "Démarrer avec"
		 }
		,
		{
			"PR_STR_CRITERIA_GROUP_TITLE", "Critères"
		 }
		,
		{
			"PR_STR_INVALID_CRITERIA", "Impossible d'analyser les critères indiqués."
		 }
		,
		{
			"PR_STR_FILTER_STRING_PDSC", "Filtrer les sous-entrées du point de contrôle d'accès"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME19", "Gestion d'accès"
		 }
		,
		{
			"PR_STR_TIMEOUT", "Votre demande de modification se poursuit en arrière-plan. Attendez et effectuez une régénération dans quelques minutes."
		 }
		,
		{
			"PR_STR_CANNOT_SAVE_OBJECTCLASS", "Impossible d'enregistrer les classes d'objet à cause d'une erreur interne du client."
		 }
		,
		{
			"PR_STR_EDITOR_TITLE29", "Définition de schéma"
		 }
		,
		{
			"PR_STR_TAB_SUB_TITLE", "Zones de définition de schéma"
		 }
		,
		{
			"PR_STR_NEW_ATTRIBUTE_LABEL", "Nouvel attribut"
		 }
		,
		{
			"PR_STR_REFRESH_DESCP6", "Régénérer les données"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME20", "Gestion des schémas"
		 }
		,
		{
			"PR_STR_ADMIN_POINT", "Point d'administration"
		 }
		,
		{
			"PR_STR_REFRESH_DESCP7", "Régénérer les informations de sous-schéma."
		 }
		,
		{
			"PR_STR_DISPLAY_NAME21", "Syntaxes"
		 }
		,
		{
			"PR_STR_TRACE_FUNC_CALLS_PLBL", "Tracer les appels de fonction"
		 }
		,
		{
			"PR_STR_TRACE_FUNC_CALLS_PDSC", "trace_func_calls"
		 }
		,
		{
			"PR_STR_PACKET_HANDLING_PLBL", "Déboger le traitement de paquet"
		 }
		,
		{
			"PR_STR_PACKET_HANDLING_PDSC", "packet_handling"
		 }
		,
		{
			"PR_STR_HEAVY_TRACE_DEBUGGING_PLBL", "Débogage lourd de la trace"
		 }
		,
		{
			"PR_STR_HEAVY_TRACE_DEBUGGING_PDSC", "heavy_trace_debugging"
		 }
		,
		{
			"PR_STR_CONNECTION_MANAGEMENT_PLBL", "Gestion des connexions"
		 }
		,
		{
			"PR_STR_CONNECTION_MANAGEMENT_PDSC", "connection_management"
		 }
		,
		{
			"PR_STR_PRINT_PACKETS_PLBL", "Imprimer les paquets envoyés et reçus"
		 }
		,
		{
			"PR_STR_PRINT_PACKETS_PDSC", "print_packets"
		 }
		,
		{
			"PR_STR_SEARCH_FILTER_PLBL", "Traitement du filtre de recherche"
		 }
		,
		{
			"PR_STR_SEARCH_FILTER_PDSC", "search_filter"
		 }
		,
		{
			"PR_STR_CONFIG_FILE_PLBL", "Traitement du fichier de configuration"
		 }
		,
		{
			"PR_STR_CONFIG_FILE_PDSC", "config_file"
		 }
		,
		{
			"PR_STR_ACCESS_CONTROL_PLBL", "Traitement de la liste de contrôle d'accès"
		 }
		,
		{
			"PR_STR_ACCESS_CONTROL_PDSC", "access_control"
		 }
		,
		{
			"PR_STR_STAT_LOG_CONNECT_PLBL", "Connexions/opérations/résultats du journal d'état"
		 }
		,
		{
			"PR_STR_STAT_LOG_CONNECT_PDSC", "stat_log_connect"
		 }
		,
		{
			"PR_STR_STAT_LOG_ENTRY_PLBL", "Ensemble des entrées du journal d'état"
		 }
		,
		{
			"PR_STR_STAT_LOG_ENTRY_PDSC", "stat_log_entry"
		 }
		,
		{
			"PR_STR_PRINT_COMM_PLBL", "Imprimer la communication avec l'arrière-plan"
		 }
		,
		{
			"PR_STR_PRINT_COMM_PDSC", "print_comm"
		 }
		,
		{
			"PR_STR_PRINT_ENTRY_PARSE_PLBL", "Imprimer l'analyse des entrées"
		 }
		,
		{
			"PR_STR_PRINT_ENTRY_PARSE_PDSC", "print_entry_parse"
		 }
		,
		{
			"PR_STR_SCHEMA_PLBL", "Débogage lié au schéma"
		 }
		,
		{
			"PR_STR_SCHEMA_PDSC", "schéma"
		 }
		,
		{
			"PR_STR_ALL_PLBL", "Activer tout le débogage"
		 }
		,
		{
			"PR_STR_ALL_PDSC", "tout"
		 }
		,
		{
			"PR_STR_AGREEMENT", "Accord"
		 }
		,
		{
			"PR_STR_AGREEMENTS", "Accords"
		 }
		,
		{
			"PR_STR_SELECT_DN_PATH", "Sélectionner le chemin du nom distinctif"
		 }
		,
		{
			"PR_STR_CONFRIM_MAKE_OPT", "REMARQUE : cette opération est irréversible.\nVoulez-vous confirmer cette modification ?"
		 }
		,
		{
			"PR_STR_SPECIFIC_GROUP", "Un groupe spécifique"
		 }
		,
		{
			"PR_STR_GROUP1", "Groupe"
		 }
		,
		{
			"PR_STR_SPECIFIC_ENTRY", "Une entrée spécifique"
		 }
		,
		{
			"PR_STR_ENTRY", "Entrée"
		 }
		,
		{
			"PR_STR_THIS_ENTRY", "Cette entrée"
		 }
		,
		{
			"PR_STR_A_SUBTREE", "Une sous-arborescence"
		 }
		,
		{
			"PR_STR_BY_ATTR_GROUP", "Lorsque le nom distinctif de l'utilisateur de la session est identifié par un attribut."
		 }
		,
		{
			"PR_STR_BY_LOCAL_ACCESS", "Lorsque le nom distinctif de l'utilisateur de la session correspond à l'entrée à laquelle il accède"
		 }
		,
		{
			"PR_STR_VIEW_PROPS", "Afficher les propriétés"
		 }
		,
		{
			"PR_STR_DISPLAY_NAME22", "Gestion du journal d'audit"
		 }
		,
		{
			"PR_STR_AUDIT_LOG_ENTRY", "Entrée du journal d'audit"
		 }
		,
		{
			"PR_STR_SEQUENCE", "Séquence"
		 }
		,
		{
			"PR_STR_EVENT_TYPE", "Type d'événement"
		 }
		,
		{
			"PR_STR_OP_RESULT", "Résultat"
		 }
		,
		{
			"PR_STR_EVENT_TIME", "Heure de l'événement"
		 }
		,
		{
			"PR_STR_AUDIT_MESSAGE", "Message"
		 }
		,
		{
			"PR_STR_USER_DN", "Utilisateur"
		 }
		,
		{
			"PR_STR_AVAILABLE", "Disponible"
		 }
		,
		{
			"PR_STR_SUPER_USER_LOGIN", "Connexion du superutilisateur"
		 }
		,
		{
			"PR_STR_SCHEMA_ELEMENT_CHANGE", "Ajouter/remplacer un élément de schéma"
		 }
		,
		{
			"PR_STR_SCHEMA_ELEMENT_DELETE", "Supprimer un élément de schéma"
		 }
		,
		{
			"PR_STR_BIND", "Liaison"
		 }
		,
		{
			"PR_STR_ACCESS_VIOLATION", "Violation d'accès"
		 }
		,
		{
			"PR_STR_DSE_MODIFICATION", "Modification de DSE"
		 }
		,
		{
			"PR_STR_REPLICATION_LOGON", "Connexion de réplication"
		 }
		,
		{
			"PR_STR_ACL_MODIFICATION", "Modification de la liste de contrôle d'accès"
		 }
		,
		{
			"PR_STR_USER_PASSWORD_MOD", "Modification du mot de passe utilisateur"
		 }
		,
		{
			"PR_STR_ADD", "Ajouter"
		 }
		,
		{
			"PR_STR_DELETE", "Supprimer"
		 }
		,
		{
			"PR_STR_MODIFY", "Modifier"
		 }
		,
		{
			"PR_STR_MODIFY_DN", "Modifier nom distinctif"
		 }
		,
		{
			"PR_STR_AUDIT_MASK_LEVELS", "Niveaux de masque d'audit"
		 }
		,
		{
			"PR_STR_READ_WRITE", "Lecture/écriture"
		 }
		,
		{
			"PR_STR_READ_ONLY", "Lecture seule"
		 }
		,
		{
			"PR_STR_CANNOT_BIND", "Connecté à {0} sur le port {1}\nmais impossible d''établir la liaison avec le serveur LDAP.\nLe serveur LDAP doit éventuellement être relancé."
		 }
		,
		{
			"PR_STR_SELECT_ROOT_PATH", "Sélectionner la racine de la recherche"
		 }
		,
		{
			"PR_STR_UNKNOWN_OBJCLASS", "Classe d'objets inconnue"
		 }
		,
		{
			"PR_STR_OPERATION", "Opération"
		 }
		,
		{
			"PR_STR_CANT_SHOW_BIN_ATTR", "Impossible d'afficher l'attribut binaire."
		 }
		,
		{
			"PR_STR_MENU_CONFIG_ENTRY_MGMT", "Configurer la gestion des entrées"
		 }
		,
		{
			"PR_STR_MENU_DECP_CONFIG_ENTRY_MGMT", "Configurer la gestion des entrées pour la recherche sur un niveau."
		 }
		,
		{
			"PR_STR_SIZELIMIT_LABEL", "Nombre maximum d'entrées de sous-arborescence à un niveau"
		 }
		,
		{
			"PR_STR_TIMELIMIT_LABEL", "Temps de recherche maximal"
		 }
		,
		{
			"PR_STR_CREATE_LIKE_DESCP7", "Créer un point de contrôle d'accès à partir d'un autre."
		 }
		,
		{
			"PR_STR_DECATALOGE", "Supprimer l'index"
		 }
		,
		{
			"PR_STR_DECATALOGE_DESCP", "L'attribut sera décatalogué."
		 }
		,
		{
			"PR_STR_FIND_OBJECT_CLASSES", "Rechercher des classes d'objets"
		 }
		,
		{
			"PR_STR_FIND_ATTRIBUTES", "Rechercher des attributs"
		 }
		,
		{
			"PR_STR_CONFIRM_DROP_INDEX", "Cette opération est irréversible.\nConfirmez la suppression de l'index."
		 }
		,
		{
			"PR_STR_CANNOT_INDEX", "\nL'égalité doit être définie pour pouvoir indexer l'attribut."
		 }
		,
		{
			"PR_STR_ERR_SUCCESS", "SUCCESS"
		 }
		,
		{
			"PR_STR_ERR_OPERATION_ERROR", "OPERATION_ERROR"
		 }
		,
		{
			"PR_STR_ERR_PROTOCOL_ERROR", "PROTOCOL_ERROR"
		 }
		,
		{
			"PR_STR_ERR_TIME_LIMIT_EXCEEDED", "Limite de temps dépassée."
		 }
		,
		{
			"PR_STR_ERR_SIZE_LIMIT_EXCEEDED", "Limite de taille dépassée."
		 }
		,
		{
			"PR_STR_ERR_COMPARE_FALSE", "COMPARE_FALSE"
		 }
		,
		{
			"PR_STR_ERR_COMPARE_TRUE", "COMPARE_TRUE"
		 }
		,
		{
			"PR_STR_ERR_AUTH_METHOD_NOT_SUPPORTED", "AUTH_METHOD_NOT_SUPPORTED"
		 }
		,
		{
			"PR_STR_ERR_STRONG_AUTH_REQUIRED", "STRONG_AUTH_REQUIRED"
		 }
		,
		{
			"PR_STR_ERR_PARTIAL_RESULTS", "PARTIAL_RESULTS_AND_REFERRAL_RECEIVED"
		 }
		,
		{
			"PR_STR_ERR_REFERRAL", "LDAP_REFERRAL_ERROR"
		 }
		,
		{
			"PR_STR_ERR_ADMINLIMIT_EXCEEDED", "LDAP_ADMINISTRATION_LIMIT_ERROR"
		 }
		,
		{
			"PR_STR_ERR_UNAVAILABLE_CRITICALEXTENSION", "CRITICAL_EXTENSION_IS_NOT_SUPPORTED"
		 }
		,
		{
			"PR_STR_ERR_NO_SUCH_ATTRIBUTE", "NO_SUCH_ATTRIBUTE"
		 }
		,
		{
			"PR_STR_ERR_UNDEFINED_ATTRIBUTE_TYPE", "UNDEFINED_ATTRIBUTE_TYPE"
		 }
		,
		{
			"PR_STR_ERR_INAPPROPRIATE_MATCHING", "INAPPROPRIATE_MATCHING"
		 }
		,
		{
			"PR_STR_ERR_CONSTRAINT_VIOLATION", "CONSTRAINT_VIOLATION"
		 }
		,
		{
			"PR_STR_ERR_ATTRIBUTE_OR_VALUE_EXISTS", "ATTRIBUTE_OR_VALUE_EXISTS"
		 }
		,
		{
			"PR_STR_ERR_INVALID_ATTRIBUTE_SYNTAX", "INVALID_ATTRIBUTE_SYNTAX"
		 }
		,
		{
			"PR_STR_ERR_NO_SUCH_OBJECT", "Les critères de recherche indiqués ne renvoient aucune entrée."
		 }
		,
		{
			"PR_STR_ERR_ALIAS_PROBLEM", "ALIAS_PROBLEM"
		 }
		,
		{
			"PR_STR_ERR_INVALID_DN_SYNTAX", "INVALID_DN_SYNTAX"
		 }
		,
		{
			"PR_STR_ERR_IS_LEAF", "IS_LEAF"
		 }
		,
		{
			"PR_STR_ERR_ALIAS_DEREFERENCING_PROBLEM", "ALIAS_DEREFERENCING_PROBLEM"
		 }
		,
		{
			"PR_STR_ERR_INAPPROPRIATE_AUTHENTICATION", "INAPPROPRIATE_AUTHENTICATION"
		 }
		,
		{
			"PR_STR_ERR_INVALID_CREDENTIALS", "INVALID_CREDENTIALS"
		 }
		,
		{
			"PR_STR_ERR_INSUFFICIENT_ACCESS_RIGHTS", "Droits d'accès insuffisants pour effectuer l'op&ration."
		 }
		,
		{
			"PR_STR_ERR_BUSY", "BUSY"
		 }
		,
		{
			"PR_STR_ERR_UNAVAILABLE", "UNAVAILABLE"
		 }
		,
		{
			"PR_STR_ERR_UNWILLING_TO_PERFORM", "UNWILLING_TO_PERFORM"
		 }
		,
		{
			"PR_STR_ERR_LOOP_DETECT", "LOOP_DETECT"
		 }
		,
		{
			"PR_STR_ERR_NAMING_VIOLATION", "NAMING_VIOLATION"
		 }
		,
		{
			"PR_STR_ERR_OBJECT_CLASS_VIOLATION", "OBJECT_CLASS_VIOLATION"
		 }
		,
		{
			"PR_STR_ERR_NOT_ALLOWED_ON_NONLEAF", "NOT_ALLOWED_ON_NONLEAF"
		 }
		,
		{
			"PR_STR_ERR_NOT_ALLOWED_ON_RDN", "NOT_ALLOWED_ON_RDN"
		 }
		,
		{
			"PR_STR_ERR_ENTRY_ALREADY_EXISTS", "ENTRY_ALREADY_EXISTS"
		 }
		,
		{
			"PR_STR_ERR_OBJECT_CLASS_MODS_PROHIBITED", "OBJECT_CLASS_MODS_PROHIBITED"
		 }
		,
		{
			"PR_STR_ERR_RESULTS_TOO_LARGE", "RESULTS_TOO_LARGE"
		 }
		,
		{
			"PR_STR_ERR_OTHER", "OTHER"
		 }
		,
		{
			"PR_STR_ERR_CANNOT_CONTACT_LDAP_SERVER", "CANNOT_CONTACT_LDAP_SERVER"
		 }
		,
		{
			"PR_STR_ERR_LOCAL_ERROR", "LOCAL_ERROR"
		 }
		,
		{
			"PR_STR_ERR_ENCODING_ERROR", "ENCODING_ERROR"
		 }
		,
		{
			"PR_STR_ERR_DECODING_ERROR", "DECODING_ERROR"
		 }
		,
		{
			"PR_STR_ERR_TIME_OUT", "TIME_OUT"
		 }
		,
		{
			"PR_STR_ERR_UNKNOWN_AUTH_ERROR", "UNKNOWN_AUTH_ERROR"
		 }
		,
		{
			"PR_STR_ERR_BAD_SEARCH_FILTER", "BAD_SEARCH_FILTER"
		 }
		,
		{
			"PR_STR_ERR_USER_CANCELLED_OPERATION", "USER_CANCELLED_OPERATION"
		 }
		,
		{
			"PR_STR_ERR_BAD_PARAMETER", "BAD_PARAMETER"
		 }
		,
		{
			"PR_STR_ERR_OUT_OF_MEMORY", "OUT_OF_MEMORY"
		 }
		,
		{
			"PR_STR_NO_AUDITLOG_MGMT", "Aucun attribut indexé pour la gestion AuditLog."
		 }
		,
		{
			"PR_STR_LOAD_NOTICE", "Chargement du schéma"
		 }
		,
		{
			"PR_STR_NUM_SEARCH_RESULTS", "Nombre de résultats de la recherche"
		 }
		,
		{
			"PR_STR_SERVER_DOWN", "Le serveur LDAP est arrêté."
		 }
		,
		{
			"PR_STR_ANONYMOUSE_LOGIN", "Connexion anonyme car aucun mot de passe indiqué."
		 }
		,
		{
			"PR_STR_INCOMPLETE", "Incomplet"
		 }
		,
		{
			"PR_STR_FAILED", "Echec"
		 }
		,
		{
			"PR_STR_HOST", "Hôte"
		 }
		,
		{
			"PR_STR_ERROR_CODE", "Code d'erreur"
		 }
		,
		{
			"PR_STR_RESULT_CODE", "Code de résultat"
		 }
		,
		{
			"PR_STR_DETAILS", "Détails"
		 }
		,
		{
			"PR_STR_ORACLE_COPYRIGHTS", "Copyright Oracle Corporation 1998, 2000. Tous droits réservés."
		 }
		,
		{
			"PR_STR_OID_SERVER", "Serveur Oracle Internet Directory"
		 }
		,
		{
			"PR_STR_RESULTS_PLBL", "Résultats (entrées)"
		 }
		,
		{
			"PR_STR_RESULTS_PDSC", "Nombre d'entrées renvoyées."
		 }
		,
		{
			"PR_STR_NOT_CONNECT_TO_SERVER", "Pas encore connecté au serveur !"
		 }
		,
		{
			"PR_STR_ACPS_SEARCH_NOT_FOUND", "Vous devez d'abord définir les critères de recherche des points de contrôle d'accès !"
		 }
		,
		{
			"PR_STR_SEARCH_ACPS", "Rechercher des points de contrôle d'accès."
		 }
		,
		{
			"PR_STR_ACPS_UNDER", "Points de contrôle d'accès sous "
		 }
		,
		{
			"PR_STR_ACPS_COUNT", "Nombre de points de contrôle d'accès"
		 }
		,
		{
			"PR_STR_ACPS_COUNT_DESCP", "Nombre total de points de contrôle d'accès sous la racine de recherche spécifique"
		 }
		,
		{
			"PR_STR_ACPS_FOUND", " Points de contrôle d'accès trouvés."
		 }
		,
		{
			"PR_STR_ACPS_SEARCH_DEFINED", "Recherche des points de contrôle d'accès définie."
		 }
		,
		{
			"PR_STR_REMOVE", "Supprimer"
		 }
		,
		{
			"PR_STR_REMOVE_ACPS_SEARCH", "Supprime la recherche des points de contrôle d'accès"
		 }
		,
		{
			"PR_STR_CONFIGURE", "Configurer"
		 }
		,
		{
			"PR_STR_CONFIGURE_DESCP", "Configure les critères de recherche"
		 }
		,
		{
			"PR_STR_SIZE_LIMIT_EXCEEDED_DESCP", "Le nombre d'entrées de la recherche est supérieur à la limite définie"
		 }
		,
		{
			"PR_STR_TIME_LIMIT_EXCEEDED_DESCP", "La durée de la recherche est supérieure à la limite définie"
		 }
		,
		{
			"PR_STR_SEARCH_ROOT_PATH", "Chemin de recherche des points de contrôle d'accès"
		 }
		,
		{
			"PR_STR_SEARCH_ROOT_PATH_DESCP", "Chemin permettant de rechercher les points de contrôle d'accès."
		 }
		,
		{
			"PR_STR_CONFIG_ACPS_SEARCH", "Configurer la recherche des points de contrôle d'accès"
		 }
		,
		{
			"PR_STR_ACCESS_CONTROL_MGMT", "Gestion du contrôle d'accès"
		 }
		,
		{
			"PR_STR_START_STOP", "Démarrer/Arrêter"
		 }
		,
		{
			"PR_STR_START_STOP_DESCP", "Démarre ou arrête le serveur LDAP."
		 }
		,
		{
			"PR_STR_ORACLE_HOME", "Répertoire d'origine Oracle Home"
		 }
		,
		{
			"PR_STR_ORACLE_HOME_DESCP", "Chemin dans le système de fichiers où est installé le produit Oracle."
		 }
		,
		{
			"PR_STR_CONN_STR", "Chaîne de connexion à la BdD"
		 }
		,
		{
			"PR_STR_CONN_STR_DESCP", "Chaîne permettant de se connecter à la base de données."
		 }
		,
		{
			"PR_STR_TIME_OUT", "Temporisation"
		 }
		,
		{
			"PR_STR_TIME_OUT_DESCP", "Temporisation pour le démarrage ou l'arrêt du processus de serveur LDAP."
		 }
		,
		{
			"PR_STR_START_SERVER", "Démarrer le serveur LDAP"
		 }
		,
		{
			"PR_STR_STOP_SERVER", "Arrêter le serveur LDAP"
		 }
		,
		{
			"PR_STR_OID_INSTANCE", "Numéro d'instance du processus LDAP"
		 }
		,
		{
			"PR_STR_OID_INSTANCE_DESCP", "Numéro d'instance du processus LDAP qui sera démarré ou arrêté."
		 }
		,
		{
			"PR_STR_REMOTE_HOST_AUTH_INFO", "Vous devez fournir les informations relatives à l'authentification de connexion de l'hôte distant pour cette action."
		 }
		,
		{
			"PR_STR_REMOTE_HOST_USER", "Nom de l'utilisateur disposant des droits d'administration OID sur l'hôte distant."
		 }
		,
		{
			"PR_STR_REMOTE_HOST_PASSWD", "Mot de passe de l'utilisateur disposant des droits d'administration OID sur l'hôte distant."
		 }
		,
		{
			"PR_STR_VIEW_LOG", "Afficher le journal"
		 }
		,
		{
			"PR_STR_VIEW_LOG_DESCP", "Affiche le journal consignant les démarrages et les arrêts du serveur LDAP."
		 }
		,
		{
			"PR_STR_SVR_MGMT_ERR", "Erreur du processus de démarrage/arrêt de serveur. Pour plus de détails, consultez le journal des démarrages/arrêts."
		 }
		,
		{
			"PR_STR_IN_PROGRESS", "Opération en cours....\n\nVous pouvez consulter le journal correspondant."
		 }
		,
		{
			"PR_STR_TAIL_LOG", "Ajout à la fin du journal"
		 }
		,
		{
			"PR_STR_TAIL_LOG_DESCP", "Affiche les lignes dans le fichier journal à mesure que de nouvelles lignes sont ajoutées à la fin du fichier."
		 }
		,
		{
			"PR_STR_LOCAL_DIRECTORY", "Répertoire local"
		 }
		,
		{
			"PR_STR_AGENT", "Agent"
		 }
		,
		{
			"PR_STR_MAPPING", "Correspondance"
		 }
		,
		{
			"PR_STR_RUNTIME", "Exécution"
		 }
		,
		{
			"PR_STR_CONNECTORS", "Connecteurs"
		 }
		,
		{
			"PR_STR_PREFERENCE", "Préférences de l'utilisateur"
		 }
		,
		{
			"PR_STR_ACPCONFIG", "Configurer la gestion des règles de contrôle d'accès"
		 }
		,
		{
			"PR_STR_ENTRY_MGMT", "Configurer la gestion des entrées"
		 }
		,
		{
			"PR_STR_NOTICE_PREF", "Vous devez redémarrer Oracle Directory Manager pour afficher les modifications apportées à la gestion des points de contrôle d'accès"
		 }
		,
		{
			"PR_STR_ACP_PREF1", "Toujours afficher tous les points de contrôle d'accès (ACP)"
		 }
		,
		{
			"PR_STR_ACP_PREF2", "Afficher uniquement les points de contrôle d'accès (ACP) en fonction de la demande de recherche"
		 }
		,
		{
			"PR_STR_PROCESS", "PROCESS"
		 }
		,
		{
			"PR_STR_THREAD", "THREAD"
		 }
		,
		{
			"PR_STR_TREEVIEW", "Vue de l'arborescence"
		 }
		,
		{
			"PR_STR_OIDSERVER_NOT_CONNECTED", "Serveur OID (non connecté)"
		 }
		,
		{
			"PR_STR_SHA", "Algorithme de hachage sécurisé SHA"
		 }
		,
		{
			"PR_STR_MD5", "Algorithme de hachage sécurisé MD5"
		 }
		,
		{
			"PR_STR_MD4", "Algorithme de hachage sécurisé MD4"
		 }
		,
		{
			"PR_STR_CRYPT", "Algorithme de chiffrement UNIX"
		 }
		,
		{
			"PR_STR_NO_ENCRYPTION", "Aucun chiffrement"
		 }
		,
		{
			"PR_STR_TRUE", "TRUE"
		 }
		,
		{
			"PR_STR_FALSE", "FALSE"
		 }
		,
		{
			"PR_STR_IMPORT", "IMPORT"
		 }
		,
		{
			"PR_STR_EXPORT", "EXPORT"
		 }
		,
		{
			"PR_STR_BOTH", "BOTH"
		 }
		,
		{
			"PR_STR_CONNECTOR", "Connecteur"
		 }
		,
		{
			"PR_STR_TO_BE_EXECUTED", "Agent/métacontrôleur à exécuter"
		 }
		,
		{
			"PR_STR_EXECUTED_OK", "Agent/métacontrôleur exécuté avec succès"
		 }
		,
		{
			"PR_STR_EXECUTED_ERROR", "Erreur lors de l'exécution du métacontrôleur"
		 }
		,
		{
			"PR_STR_NO_SYNC_NAME_CTX_ENTRY", "Entrée de contexte de synchronisation introuvable"
		 }
		,
		{
			"PR_STR_ADD_CONNECTOR", "Ajouter le connecteur"
		 }
		,
		{
			"PR_STR_REMOVE_CONNECTOR", "Supprimer le connecteur"
		 }
		,
		{
			"PR_STR_REFRESH_CONNECTOR", "Régénérer le connecteur"
		 }
		,
		{
			"PR_STR_NOT_RUNNING", "Le serveur n'est pas opérationnel"
		 }
		,
		{
			"PR_STR_PROCESS_THREAD_STATUS", "Statut du thread de processus"
		 }
		,
		{
			"PR_STR_REPLICATION_THREAD_STATUS", "Statut du thread de réplication"
		 }
	 };
}
