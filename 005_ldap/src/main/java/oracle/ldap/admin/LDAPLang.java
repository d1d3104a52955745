package oracle.ldap.admin;

import java.util.ResourceBundle;

/**
  * Localized strings of the LDAP admin tool, read from a resource bundle.
  */
public class LDAPLang
{
   /**
    * A single shared instance is built when the class is first loaded, so the bundle lookup runs
    * only once. Every static getter below reads through this instance, and none of them reloads
    * the bundle.
    */
   static LDAPLang m_ll = new LDAPLang();

   /**
    * This stays null when the bundle cannot be loaded. getMessage checks for that before every
    * lookup.
    */
   private ResourceBundle m_forLocale;


    /**
     * Constructor method for <code>LDAPLang</code>
     */
   public LDAPLang()
   {
   try{
      // The bundle is resolved for the default locale in effect when the class loads. A later
      // change to the default locale does not affect strings served by this instance.
      m_forLocale = ResourceBundle.getBundle("oracle.ldap.adminNLS.LDAPLang");
      }
      catch(Exception e)
      {
         // A failed load is reported only on standard output and is not rethrown. After that,
         // every getter returns the "Unknown String" fallback instead of throwing.
         System.out.println("Not support NLS for class: " +getClass().getName());
      }

   }

    /**
     * Returns the localized message for the key, or an "Unknown String" text
     * when the bundle or the key is missing.
     */
   public String getMessage(String key)
   {
      // With no bundle, the lookup is skipped and the method goes straight to the fallback text.
      if (m_forLocale != null) 
      {
         try { 
               // A key absent from the bundle, or one whose value is not a String, makes getString
               // throw. The empty catch turns either case into the fallback below.
               String msg = m_forLocale.getString(key);
               if (msg != null) return msg;
         } catch (Exception e){} 
      }
      // The fallback names the key so a missing entry shows up in the UI. For example, with no
      // entry for PR_STR_READY, this returns "Unknown String: PR_STR_READY". A null key gives
      // "Unknown String: null".
      return "Unknown String: " + key;
   }

    /**
     * Returns the fopr empty string
     */
  public static String getStrEmptyString()
  { 
     // Each getter below passes a fixed key to the shared instance. The key must match the bundle
     // entry exactly, character for character, or the fallback text is shown.
     return m_ll.getMessage("PR_STR_EMPTY_STRING"); 
  }

    /**
     * Returns the fopr space string
     */
  public static String getStrSpaceString()
  { 
     return m_ll.getMessage("PR_STR_SPACE_STRING"); 
  }

    /**
     * Returns the fopr not connected
     */
  public static String getStrNotConnected()
  { 
     return m_ll.getMessage("PR_STR_NOT_CONNECTED"); 
  }

    /**
     * Returns the fopr connected
     */
  public static String getStrConnected()
  { 
     return m_ll.getMessage("PR_STR_CONNECTED"); 
  }

    /**
     * Returns the fopr connect failed
     */
  public static String getStrConnectFailed()
  { 
     return m_ll.getMessage("PR_STR_CONNECT_FAILED"); 
  }

    /**
     * Returns the fopr connecting
     */
  public static String getStrConnecting()
  { 
     return m_ll.getMessage("PR_STR_CONNECTING"); 
  }

    /**
     * Returns the fopr initializing
     */
  public static String getStrInitializing()
  { 
     return m_ll.getMessage("PR_STR_INITIALIZING"); 
  }

    /**
     * Returns the fopr init failed
     */
  public static String getStrInitFailed()
  { 
     return m_ll.getMessage("PR_STR_INIT_FAILED"); 
  }

    /**
     * Returns the fopr binding
     */
  public static String getStrBinding()
  { 
     return m_ll.getMessage("PR_STR_BINDING"); 
  }

    /**
     * Returns the fopr binding failed
     */
  public static String getStrBindingFailed()
  { 
     return m_ll.getMessage("PR_STR_BINDING_FAILED"); 
  }

    /**
     * Returns the fopr shuting down
     */
  public static String getStrShutingDown()
  { 
     return m_ll.getMessage("PR_STR_SHUTING_DOWN"); 
  }

    /**
     * Returns the fopr saving
     */
  public static String getStrSaving()
  { 
     return m_ll.getMessage("PR_STR_SAVING"); 
  }

    /**
     * Returns the fopr save failed
     */
  public static String getStrSaveFailed()
  { 
     return m_ll.getMessage("PR_STR_SAVE_FAILED"); 
  }

    /**
     * Returns the fopr ready
     */
  public static String getStrReady()
  { 
     return m_ll.getMessage("PR_STR_READY"); 
  }

    /**
     * Returns the fopr logging off
     */
  public static String getStrLoggingOff()
  { 
     return m_ll.getMessage("PR_STR_LOGGING_OFF"); 
  }

    /**
     * Returns the fopr searching
     */
  public static String getStrSearching()
  { 
     return m_ll.getMessage("PR_STR_SEARCHING"); 
  }

    /**
     * Returns the fopr editor title
     */
  public static String getStrEditorTitle()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE"); 
  }

    /**
     * Returns the fopr property list plbl
     */
  public static String getStrPropertyListPlbl()
  { 
     return m_ll.getMessage("PR_STR_PROPERTY_LIST_PLBL"); 
  }

    /**
     * Returns the fopr property list pdsc
     */
  public static String getStrPropertyListPdsc()
  { 
     return m_ll.getMessage("PR_STR_PROPERTY_LIST_PDSC"); 
  }

    /**
     * Returns the fopr visible property list plbl
     */
  public static String getStrVisiblePropertyListPlbl()
  { 
     return m_ll.getMessage("PR_STR_VISIBLE_PROPERTY_LIST_PLBL"); 
  }

    /**
     * Returns the fopr visible property list pdsc
     */
  public static String getStrVisiblePropertyListPdsc()
  { 
     return m_ll.getMessage("PR_STR_VISIBLE_PROPERTY_LIST_PDSC"); 
  }

    /**
     * Returns the fopr admin lang plbl
     */
  public static String getStrAdminLangPlbl()
  { 
     return m_ll.getMessage("PR_STR_ADMIN_LANG_PLBL"); 
  }

    /**
     * Returns the fopr admin lang pdsc
     */
  public static String getStrAdminLangPdsc()
  { 
     return m_ll.getMessage("PR_STR_ADMIN_LANG_PDSC"); 
  }

    /**
     * Returns the fopr access plbl
     */
  public static String getStrAccessPlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_PLBL"); 
  }

    /**
     * Returns the fopr access pdsc
     */
  public static String getStrAccessPdsc()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_PDSC"); 
  }

    /**
     * Returns the fopr status plbl
     */
  public static String getStrStatusPlbl()
  { 
     return m_ll.getMessage("PR_STR_STATUS_PLBL"); 
  }

    /**
     * Returns the fopr status pdsc
     */
  public static String getStrStatusPdsc()
  { 
     return m_ll.getMessage("PR_STR_STATUS_PDSC"); 
  }

    /**
     * Returns the fopr display name plbl
     */
  public static String getStrDisplayNamePlbl()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME_PLBL"); 
  }

    /**
     * Returns the fopr display name pdsc
     */
  public static String getStrDisplayNamePdsc()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME_PDSC"); 
  }

    /**
     * Returns the fopr tree view children list plbl
     */
  public static String getStrTreeViewChildrenListPlbl()
  { 
     return m_ll.getMessage("PR_STR_TREE_VIEW_CHILDREN_LIST_PLBL"); 
  }

    /**
     * Returns the fopr tree view children list pdsc
     */
  public static String getStrTreeViewChildrenListPdsc()
  { 
     return m_ll.getMessage("PR_STR_TREE_VIEW_CHILDREN_LIST_PDSC"); 
  }

    /**
     * Returns the fopr table column prop list plbl
     */
  public static String getStrTableColumnPropListPlbl()
  { 
     return m_ll.getMessage("PR_STR_TABLE_COLUMN_PROP_LIST_PLBL"); 
  }

    /**
     * Returns the fopr table column prop list pdsc
     */
  public static String getStrTableColumnPropListPdsc()
  { 
     return m_ll.getMessage("PR_STR_TABLE_COLUMN_PROP_LIST_PDSC"); 
  }

    /**
     * Returns the fopr init cache prop list plbl
     */
  public static String getStrInitCachePropListPlbl()
  { 
     return m_ll.getMessage("PR_STR_INIT_CACHE_PROP_LIST_PLBL"); 
  }

    /**
     * Returns the fopr init cache prop list pdsc
     */
  public static String getStrInitCachePropListPdsc()
  { 
     return m_ll.getMessage("PR_STR_INIT_CACHE_PROP_LIST_PDSC"); 
  }

    /**
     * Returns the fopr init cache table prop list plbl
     */
  public static String getStrInitCacheTablePropListPlbl()
  { 
     return m_ll.getMessage("PR_STR_INIT_CACHE_TABLE_PROP_LIST_PLBL"); 
  }

    /**
     * Returns the fopr init cache table prop list pdsc
     */
  public static String getStrInitCacheTablePropListPdsc()
  { 
     return m_ll.getMessage("PR_STR_INIT_CACHE_TABLE_PROP_LIST_PDSC"); 
  }

    /**
     * Returns the fopr config prop list plbl
     */
  public static String getStrConfigPropListPlbl()
  { 
     return m_ll.getMessage("PR_STR_CONFIG_PROP_LIST_PLBL"); 
  }

    /**
     * Returns the fopr config prop list pdsc
     */
  public static String getStrConfigPropListPdsc()
  { 
     return m_ll.getMessage("PR_STR_CONFIG_PROP_LIST_PDSC"); 
  }

    /**
     * Returns the fopr admprop url plbl
     */
  public static String getStrAdmpropUrlPlbl()
  { 
     return m_ll.getMessage("PR_STR_ADMPROP_URL_PLBL"); 
  }

    /**
     * Returns the fopr admprop url pdsc
     */
  public static String getStrAdmpropUrlPdsc()
  { 
     return m_ll.getMessage("PR_STR_ADMPROP_URL_PDSC"); 
  }

    /**
     * Returns the fopr attr op plbl
     */
  public static String getStrAttrOpPlbl()
  { 
     return m_ll.getMessage("PR_STR_ATTR_OP_PLBL"); 
  }

    /**
     * Returns the fopr access read plbl
     */
  public static String getStrAccessReadPlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_READ_PLBL"); 
  }

    /**
     * Returns the fopr access search plbl
     */
  public static String getStrAccessSearchPlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_SEARCH_PLBL"); 
  }

    /**
     * Returns the fopr access write plbl
     */
  public static String getStrAccessWritePlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_WRITE_PLBL"); 
  }

    /**
     * Returns the fopr access selfwrite plbl
     */
  public static String getStrAccessSelfwritePlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_SELFWRITE_PLBL"); 
  }

    /**
     * Returns the fopr access compare plbl
     */
  public static String getStrAccessComparePlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_COMPARE_PLBL"); 
  }

    /**
     * Returns the fopr display name
     */
  public static String getStrDisplayName()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME"); 
  }

    /**
     * Returns the fopr access browse plbl
     */
  public static String getStrAccessBrowsePlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_BROWSE_PLBL"); 
  }

    /**
     * Returns the fopr access add plbl
     */
  public static String getStrAccessAddPlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_ADD_PLBL"); 
  }

    /**
     * Returns the fopr access delete plbl
     */
  public static String getStrAccessDeletePlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_DELETE_PLBL"); 
  }

    /**
     * Returns the fopr none
     */
  public static String getStrNone()
  { 
     return m_ll.getMessage("PR_STR_NONE"); 
  }

    /**
     * Returns the fopr new
     */
  public static String getStrNew()
  { 
     return m_ll.getMessage("PR_STR_NEW"); 
  }

    /**
     * Returns the fopr confirm delete
     */
  public static String getStrConfirmDelete()
  { 
     return m_ll.getMessage("PR_STR_CONFIRM_DELETE"); 
  }

    /**
     * Returns the fopr everyone
     */
  public static String getStrEveryone()
  { 
     return m_ll.getMessage("PR_STR_EVERYONE"); 
  }

    /**
     * Returns the fopr create label
     */
  public static String getStrCreateLabel()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LABEL"); 
  }

    /**
     * Returns the fopr create descp
     */
  public static String getStrCreateDescp()
  { 
     return m_ll.getMessage("PR_STR_CREATE_DESCP"); 
  }

    /**
     * Returns the fopr create like label
     */
  public static String getStrCreateLikeLabel()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_LABEL"); 
  }

    /**
     * Returns the fopr create like descp
     */
  public static String getStrCreateLikeDescp()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP"); 
  }

    /**
     * Returns the fopr delete descp
     */
  public static String getStrDeleteDescp()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESCP"); 
  }

    /**
     * Returns the fopr edit label
     */
  public static String getStrEditLabel()
  { 
     return m_ll.getMessage("PR_STR_EDIT_LABEL"); 
  }

    /**
     * Returns the fopr edit descp
     */
  public static String getStrEditDescp()
  { 
     return m_ll.getMessage("PR_STR_EDIT_DESCP"); 
  }

    /**
     * Returns the fopr display name1
     */
  public static String getStrDisplayName1()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME1"); 
  }

    /**
     * Returns the fopr create1 error
     */
  public static String getStrCreate1Error()
  { 
     return m_ll.getMessage("PR_STR_CREATE1_ERROR"); 
  }

    /**
     * Returns the fopr cmd refresh
     */
  public static String getStrCmdRefresh()
  { 
     return m_ll.getMessage("PR_STR_CMD_REFRESH"); 
  }

    /**
     * Returns the fopr cmd decp refresh
     */
  public static String getStrCmdDecpRefresh()
  { 
     return m_ll.getMessage("PR_STR_CMD_DECP_REFRESH"); 
  }

    /**
     * Returns the fopr cmd refresh entry
     */
  public static String getStrCmdRefreshEntry()
  { 
     return m_ll.getMessage("PR_STR_CMD_REFRESH_ENTRY"); 
  }

    /**
     * Returns the fopr cmd refresh subentries
     */
  public static String getStrCmdRefreshSubentries()
  { 
     return m_ll.getMessage("PR_STR_CMD_REFRESH_SUBENTRIES"); 
  }

    /**
     * Returns the fopr cmd decp delete
     */
  public static String getStrCmdDecpDelete()
  { 
     return m_ll.getMessage("PR_STR_CMD_DECP_DELETE"); 
  }

    /**
     * Returns the fopr cmd decp new
     */
  public static String getStrCmdDecpNew()
  { 
     return m_ll.getMessage("PR_STR_CMD_DECP_NEW"); 
  }

    /**
     * Returns the fopr cmd table delete
     */
  public static String getStrCmdTableDelete()
  { 
     return m_ll.getMessage("PR_STR_CMD_TABLE_DELETE"); 
  }

    /**
     * Returns the fopr delete confirm
     */
  public static String getStrDeleteConfirm()
  { 
     return m_ll.getMessage("PR_STR_DELETE_CONFIRM"); 
  }

    /**
     * Returns the fopr root
     */
  public static String getStrRoot()
  { 
     return m_ll.getMessage("PR_STR_ROOT"); 
  }

    /**
     * Returns the fopr default acp
     */
  public static String getStrDefaultAcp()
  { 
     return m_ll.getMessage("PR_STR_DEFAULT_ACP"); 
  }

    /**
     * Returns the fopr name plbl
     */
  public static String getStrNamePlbl()
  { 
     return m_ll.getMessage("PR_STR_NAME_PLBL"); 
  }

    /**
     * Returns the fopr name pdsc
     */
  public static String getStrNamePdsc()
  { 
     return m_ll.getMessage("PR_STR_NAME_PDSC"); 
  }

    /**
     * Returns the fopr dn plbl
     */
  public static String getStrDnPlbl()
  { 
     return m_ll.getMessage("PR_STR_DN_PLBL"); 
  }

    /**
     * Returns the fopr name pdsc1
     */
  public static String getStrNamePdsc1()
  { 
     return m_ll.getMessage("PR_STR_NAME_PDSC1"); 
  }

    /**
     * Returns the fopr editor title1
     */
  public static String getStrEditorTitle1()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE1"); 
  }

    /**
     * Returns the fopr create label1
     */
  public static String getStrCreateLabel1()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LABEL1"); 
  }

    /**
     * Returns the fopr create desc
     */
  public static String getStrCreateDesc()
  { 
     return m_ll.getMessage("PR_STR_CREATE_DESC"); 
  }

    /**
     * Returns the fopr no acp
     */
  public static String getStrNoAcp()
  { 
     return m_ll.getMessage("PR_STR_NO_ACP"); 
  }

    /**
     * Returns the fopr refresh desc
     */
  public static String getStrRefreshDesc()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESC"); 
  }

    /**
     * Returns the fopr delete desc
     */
  public static String getStrDeleteDesc()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESC"); 
  }

    /**
     * Returns the fopr create like label1
     */
  public static String getStrCreateLikeLabel1()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_LABEL1"); 
  }

    /**
     * Returns the fopr create like desc
     */
  public static String getStrCreateLikeDesc()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESC"); 
  }

    /**
     * Returns the fopr edit desc
     */
  public static String getStrEditDesc()
  { 
     return m_ll.getMessage("PR_STR_EDIT_DESC"); 
  }

    /**
     * Returns the fopr display name2
     */
  public static String getStrDisplayName2()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME2"); 
  }

    /**
     * Returns the fopr unable to convert
     */
  public static String getStrUnableToConvert()
  { 
     return m_ll.getMessage("PR_STR_UNABLE_TO_CONVERT"); 
  }

    /**
     * Returns the fopr cannot update server
     */
  public static String getStrCannotUpdateServer()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_UPDATE_SERVER"); 
  }

    /**
     * Returns the fopr everyone1
     */
  public static String getStrEveryone1()
  { 
     return m_ll.getMessage("PR_STR_EVERYONE1"); 
  }

    /**
     * Returns the fopr delete label2
     */
  public static String getStrDeleteLabel2()
  { 
     return m_ll.getMessage("PR_STR_DELETE_LABEL2"); 
  }

    /**
     * Returns the fopr delete desc1
     */
  public static String getStrDeleteDesc1()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESC1"); 
  }

    /**
     * Returns the fopr show ldif label
     */
  public static String getStrShowLdifLabel()
  { 
     return m_ll.getMessage("PR_STR_SHOW_LDIF_LABEL"); 
  }

    /**
     * Returns the fopr show ldif desc
     */
  public static String getStrShowLdifDesc()
  { 
     return m_ll.getMessage("PR_STR_SHOW_LDIF_DESC"); 
  }

    /**
     * Returns the fopr to what plbl
     */
  public static String getStrToWhatPlbl()
  { 
     return m_ll.getMessage("PR_STR_TO_WHAT_PLBL"); 
  }

    /**
     * Returns the fopr to what pdsc
     */
  public static String getStrToWhatPdsc()
  { 
     return m_ll.getMessage("PR_STR_TO_WHAT_PDSC"); 
  }

    /**
     * Returns the fopr by whom plbl
     */
  public static String getStrByWhomPlbl()
  { 
     return m_ll.getMessage("PR_STR_BY_WHOM_PLBL"); 
  }

    /**
     * Returns the fopr by whom pdsc
     */
  public static String getStrByWhomPdsc()
  { 
     return m_ll.getMessage("PR_STR_BY_WHOM_PDSC"); 
  }

    /**
     * Returns the fopr access right plbl
     */
  public static String getStrAccessRightPlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_RIGHT_PLBL"); 
  }

    /**
     * Returns the fopr access right pdsc
     */
  public static String getStrAccessRightPdsc()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_RIGHT_PDSC"); 
  }

    /**
     * Returns the fopr user rights plbl
     */
  public static String getStrUserRightsPlbl()
  { 
     return m_ll.getMessage("PR_STR_USER_RIGHTS_PLBL"); 
  }

    /**
     * Returns the fopr user rights pdsc
     */
  public static String getStrUserRightsPdsc()
  { 
     return m_ll.getMessage("PR_STR_USER_RIGHTS_PDSC"); 
  }

    /**
     * Returns the fopr bindmodes plbl
     */
  public static String getStrBindmodesPlbl()
  { 
     return m_ll.getMessage("PR_STR_BINDMODES_PLBL"); 
  }

    /**
     * Returns the fopr bindmodes pdsc
     */
  public static String getStrBindmodesPdsc()
  { 
     return m_ll.getMessage("PR_STR_BINDMODES_PDSC"); 
  }

    /**
     * Returns the fopr rights pdsc
     */
  public static String getStrRightsPdsc()
  { 
     return m_ll.getMessage("PR_STR_RIGHTS_PDSC"); 
  }

    /**
     * Returns the fopr ldif plbl
     */
  public static String getStrLdifPlbl()
  { 
     return m_ll.getMessage("PR_STR_LDIF_PLBL"); 
  }

    /**
     * Returns the fopr ldif pdsc
     */
  public static String getStrLdifPdsc()
  { 
     return m_ll.getMessage("PR_STR_LDIF_PDSC"); 
  }

    /**
     * Returns the fopr create desc1
     */
  public static String getStrCreateDesc1()
  { 
     return m_ll.getMessage("PR_STR_CREATE_DESC1"); 
  }

    /**
     * Returns the fopr delete label3
     */
  public static String getStrDeleteLabel3()
  { 
     return m_ll.getMessage("PR_STR_DELETE_LABEL3"); 
  }

    /**
     * Returns the fopr delete desc2
     */
  public static String getStrDeleteDesc2()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESC2"); 
  }

    /**
     * Returns the fopr user groups perm
     */
  public static String getStrUserGroupsPerm()
  { 
     return m_ll.getMessage("PR_STR_USER_GROUPS_PERM"); 
  }

    /**
     * Returns the fopr users groups perm
     */
  public static String getStrUsersGroupsPerm()
  { 
     return m_ll.getMessage("PR_STR_USERS_GROUPS_PERM"); 
  }

    /**
     * Returns the fopr all access rules
     */
  public static String getStrAllAccessRules()
  { 
     return m_ll.getMessage("PR_STR_ALL_ACCESS_RULES"); 
  }

    /**
     * Returns the fopr editor title2
     */
  public static String getStrEditorTitle2()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE2"); 
  }

    /**
     * Returns the fopr bywhom plbl
     */
  public static String getStrBywhomPlbl()
  { 
     return m_ll.getMessage("PR_STR_BYWHOM_PLBL"); 
  }

    /**
     * Returns the fopr bywhom pdsc
     */
  public static String getStrBywhomPdsc()
  { 
     return m_ll.getMessage("PR_STR_BYWHOM_PDSC"); 
  }

    /**
     * Returns the fopr permission plbl
     */
  public static String getStrPermissionPlbl()
  { 
     return m_ll.getMessage("PR_STR_PERMISSION_PLBL"); 
  }

    /**
     * Returns the fopr permission pdsc
     */
  public static String getStrPermissionPdsc()
  { 
     return m_ll.getMessage("PR_STR_PERMISSION_PDSC"); 
  }

    /**
     * Returns the fopr editor title3
     */
  public static String getStrEditorTitle3()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE3"); 
  }

    /**
     * Returns the fopr dn is null
     */
  public static String getStrDnIsNull()
  { 
     return m_ll.getMessage("PR_STR_DN_IS_NULL"); 
  }

    /**
     * Returns the fopr dnattr is null
     */
  public static String getStrDnattrIsNull()
  { 
     return m_ll.getMessage("PR_STR_DNATTR_IS_NULL"); 
  }

    /**
     * Returns the fopr group is null
     */
  public static String getStrGroupIsNull()
  { 
     return m_ll.getMessage("PR_STR_GROUP_IS_NULL"); 
  }

    /**
     * Returns the fopr grid view group title
     */
  public static String getStrGridViewGroupTitle()
  { 
     return m_ll.getMessage("PR_STR_GRID_VIEW_GROUP_TITLE"); 
  }

    /**
     * Returns the fopr bind mode pdsc
     */
  public static String getStrBindModePdsc()
  { 
     return m_ll.getMessage("PR_STR_BIND_MODE_PDSC"); 
  }

    /**
     * Returns the fopr type plbl
     */
  public static String getStrTypePlbl()
  { 
     return m_ll.getMessage("PR_STR_TYPE_PLBL"); 
  }

    /**
     * Returns the fopr anentry
     */
  public static String getStrAnentry()
  { 
     return m_ll.getMessage("PR_STR_ANENTRY"); 
  }

    /**
     * Returns the fopr attrs
     */
  public static String getStrAttrs()
  { 
     return m_ll.getMessage("PR_STR_ATTRS"); 
  }

    /**
     * Returns the fopr filter
     */
  public static String getStrFilter()
  { 
     return m_ll.getMessage("PR_STR_FILTER"); 
  }

    /**
     * Returns the fopr dnattr
     */
  public static String getStrDnattr()
  { 
     return m_ll.getMessage("PR_STR_DNATTR"); 
  }

    /**
     * Returns the fopr self
     */
  public static String getStrSelf()
  { 
     return m_ll.getMessage("PR_STR_SELF"); 
  }

    /**
     * Returns the fopr complete entry
     */
  public static String getStrCompleteEntry()
  { 
     return m_ll.getMessage("PR_STR_COMPLETE_ENTRY"); 
  }

    /**
     * Returns the fopr partial entry
     */
  public static String getStrPartialEntry()
  { 
     return m_ll.getMessage("PR_STR_PARTIAL_ENTRY"); 
  }

    /**
     * Returns the fopr group
     */
  public static String getStrGroup()
  { 
     return m_ll.getMessage("PR_STR_GROUP"); 
  }

    /**
     * Returns the fopr bind anonymous
     */
  public static String getStrBindAnonymous()
  { 
     return m_ll.getMessage("PR_STR_BIND_ANONYMOUS"); 
  }

    /**
     * Returns the fopr bind simple password
     */
  public static String getStrBindSimplePassword()
  { 
     return m_ll.getMessage("PR_STR_BIND_SIMPLE_PASSWORD"); 
  }

    /**
     * Returns the fopr bind ssl
     */
  public static String getStrBindSsl()
  { 
     return m_ll.getMessage("PR_STR_BIND_SSL"); 
  }

    /**
     * Returns the fopr bind none
     */
  public static String getStrBindNone()
  { 
     return m_ll.getMessage("PR_STR_BIND_NONE"); 
  }

    /**
     * Returns the fopr eq
     */
  public static String getStrEq()
  { 
     return m_ll.getMessage("PR_STR_EQ"); 
  }

    /**
     * Returns the fopr neq
     */
  public static String getStrNeq()
  { 
     return m_ll.getMessage("PR_STR_NEQ"); 
  }

    /**
     * Returns the fopr incomplete partial entry
     */
  public static String getStrIncompletePartialEntry()
  { 
     return m_ll.getMessage("PR_STR_INCOMPLETE_PARTIAL_ENTRY"); 
  }

    /**
     * Returns the fopr cannot update ai
     */
  public static String getStrCannotUpdateAi()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_UPDATE_AI"); 
  }

    /**
     * Returns the fopr user permission is empty
     */
  public static String getStrUserPermissionIsEmpty()
  { 
     return m_ll.getMessage("PR_STR_USER_PERMISSION_IS_EMPTY"); 
  }

    /**
     * Returns the fopr invalid permission
     */
  public static String getStrInvalidPermission()
  { 
     return m_ll.getMessage("PR_STR_INVALID_PERMISSION"); 
  }

    /**
     * Returns the fopr invalid dn
     */
  public static String getStrInvalidDn()
  { 
     return m_ll.getMessage("PR_STR_INVALID_DN"); 
  }

    /**
     * Returns the fopr grid view group title1
     */
  public static String getStrGridViewGroupTitle1()
  { 
     return m_ll.getMessage("PR_STR_GRID_VIEW_GROUP_TITLE1"); 
  }

    /**
     * Returns the fopr type plbl1
     */
  public static String getStrTypePlbl1()
  { 
     return m_ll.getMessage("PR_STR_TYPE_PLBL1"); 
  }

    /**
     * Returns the fopr attr op plbl1
     */
  public static String getStrAttrOpPlbl1()
  { 
     return m_ll.getMessage("PR_STR_ATTR_OP_PLBL1"); 
  }

    /**
     * Returns the fopr dn plbl1
     */
  public static String getStrDnPlbl1()
  { 
     return m_ll.getMessage("PR_STR_DN_PLBL1"); 
  }

    /**
     * Returns the fopr dn pdsc
     */
  public static String getStrDnPdsc()
  { 
     return m_ll.getMessage("PR_STR_DN_PDSC"); 
  }

    /**
     * Returns the fopr filter plbl
     */
  public static String getStrFilterPlbl()
  { 
     return m_ll.getMessage("PR_STR_FILTER_PLBL"); 
  }

    /**
     * Returns the fopr filter pdsc
     */
  public static String getStrFilterPdsc()
  { 
     return m_ll.getMessage("PR_STR_FILTER_PDSC"); 
  }

    /**
     * Returns the fopr attrs plbl
     */
  public static String getStrAttrsPlbl()
  { 
     return m_ll.getMessage("PR_STR_ATTRS_PLBL"); 
  }

    /**
     * Returns the fopr attrs pdsc
     */
  public static String getStrAttrsPdsc()
  { 
     return m_ll.getMessage("PR_STR_ATTRS_PDSC"); 
  }

    /**
     * Returns the fopr entry plbl
     */
  public static String getStrEntryPlbl()
  { 
     return m_ll.getMessage("PR_STR_ENTRY_PLBL"); 
  }

    /**
     * Returns the fopr entry pdsc
     */
  public static String getStrEntryPdsc()
  { 
     return m_ll.getMessage("PR_STR_ENTRY_PDSC"); 
  }

    /**
     * Returns the fopr dnattr plbl
     */
  public static String getStrDnattrPlbl()
  { 
     return m_ll.getMessage("PR_STR_DNATTR_PLBL"); 
  }

    /**
     * Returns the fopr dnattr pdsc
     */
  public static String getStrDnattrPdsc()
  { 
     return m_ll.getMessage("PR_STR_DNATTR_PDSC"); 
  }

    /**
     * Returns the fopr group plbl
     */
  public static String getStrGroupPlbl()
  { 
     return m_ll.getMessage("PR_STR_GROUP_PLBL"); 
  }

    /**
     * Returns the fopr attr op pdsc
     */
  public static String getStrAttrOpPdsc()
  { 
     return m_ll.getMessage("PR_STR_ATTR_OP_PDSC"); 
  }

    /**
     * Returns the fopr create like descp1
     */
  public static String getStrCreateLikeDescp1()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP1"); 
  }

    /**
     * Returns the fopr delete label4
     */
  public static String getStrDeleteLabel4()
  { 
     return m_ll.getMessage("PR_STR_DELETE_LABEL4"); 
  }

    /**
     * Returns the fopr delete descp1
     */
  public static String getStrDeleteDescp1()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESCP1"); 
  }

    /**
     * Returns the fopr confirm delete1
     */
  public static String getStrConfirmDelete1()
  { 
     return m_ll.getMessage("PR_STR_CONFIRM_DELETE1"); 
  }

    /**
     * Returns the fopr new label
     */
  public static String getStrNewLabel()
  { 
     return m_ll.getMessage("PR_STR_NEW_LABEL"); 
  }

    /**
     * Returns the fopr new descp
     */
  public static String getStrNewDescp()
  { 
     return m_ll.getMessage("PR_STR_NEW_DESCP"); 
  }

    /**
     * Returns the fopr refresh descp
     */
  public static String getStrRefreshDescp()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP"); 
  }

    /**
     * Returns the fopr editor title4
     */
  public static String getStrEditorTitle4()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE4"); 
  }

    /**
     * Returns the fopr tab name
     */
  public static String getStrTabName()
  { 
     return m_ll.getMessage("PR_STR_TAB_NAME"); 
  }

    /**
     * Returns the fopr group label
     */
  public static String getStrGroupLabel()
  { 
     return m_ll.getMessage("PR_STR_GROUP_LABEL"); 
  }

    /**
     * Returns the fopr attribute pdsc
     */
  public static String getStrAttributePdsc()
  { 
     return m_ll.getMessage("PR_STR_ATTRIBUTE_PDSC"); 
  }

    /**
     * Returns the fopr attr op plbl2
     */
  public static String getStrAttrOpPlbl2()
  { 
     return m_ll.getMessage("PR_STR_ATTR_OP_PLBL2"); 
  }

    /**
     * Returns the fopr equal
     */
  public static String getStrEqual()
  { 
     // This reuses the PR_STR_EQ key, so it always returns the same text as getStrEq.
     return m_ll.getMessage("PR_STR_EQ"); 
  }

    /**
     * Returns the fopr not equal
     */
  public static String getStrNotEqual()
  { 
     // This reuses the PR_STR_NEQ key, so it always returns the same text as getStrNeq.
     return m_ll.getMessage("PR_STR_NEQ"); 
  }

    /**
     * Returns the fopr attribute pdsc1
     */
  public static String getStrAttributePdsc1()
  { 
     return m_ll.getMessage("PR_STR_ATTRIBUTE_PDSC1"); 
  }

    /**
     * Returns the fopr operator pdsc
     */
  public static String getStrOperatorPdsc()
  { 
     return m_ll.getMessage("PR_STR_OPERATOR_PDSC"); 
  }

    /**
     * Returns the fopr ill matching rule
     */
  public static String getStrIllMatchingRule()
  { 
     return m_ll.getMessage("PR_STR_ILL_MATCHING_RULE"); 
  }

    /**
     * Returns the fopr ill usage
     */
  public static String getStrIllUsage()
  { 
     return m_ll.getMessage("PR_STR_ILL_USAGE"); 
  }

    /**
     * Returns the fopr general
     */
  public static String getStrGeneral()
  { 
     return m_ll.getMessage("PR_STR_GENERAL"); 
  }

    /**
     * Returns the fopr advanced
     */
  public static String getStrAdvanced()
  { 
     return m_ll.getMessage("PR_STR_ADVANCED"); 
  }

    /**
     * Returns the fopr create like desc1
     */
  public static String getStrCreateLikeDesc1()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESC1"); 
  }

    /**
     * Returns the fopr delete desc3
     */
  public static String getStrDeleteDesc3()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESC3"); 
  }

    /**
     * Returns the fopr attr selector
     */
  public static String getStrAttrSelector()
  { 
     return m_ll.getMessage("PR_STR_ATTR_SELECTOR"); 
  }

    /**
     * Returns the fopr add desc
     */
  public static String getStrAddDesc()
  { 
     return m_ll.getMessage("PR_STR_ADD_DESC"); 
  }

    /**
     * Returns the fopr edit desc1
     */
  public static String getStrEditDesc1()
  { 
     return m_ll.getMessage("PR_STR_EDIT_DESC1"); 
  }

    /**
     * Returns the fopr oid plbl
     */
  public static String getStrOidPlbl()
  { 
     return m_ll.getMessage("PR_STR_OID_PLBL"); 
  }

    /**
     * Returns the fopr oid pdsc
     */
  public static String getStrOidPdsc()
  { 
     return m_ll.getMessage("PR_STR_OID_PDSC"); 
  }

    /**
     * Returns the fopr name pdsc2
     */
  public static String getStrNamePdsc2()
  { 
     return m_ll.getMessage("PR_STR_NAME_PDSC2"); 
  }

    /**
     * Returns the fopr desc plbl
     */
  public static String getStrDescPlbl()
  { 
     return m_ll.getMessage("PR_STR_DESC_PLBL"); 
  }

    /**
     * Returns the fopr desc pdsc
     */
  public static String getStrDescPdsc()
  { 
     return m_ll.getMessage("PR_STR_DESC_PDSC"); 
  }

    /**
     * Returns the fopr obsolete plbl
     */
  public static String getStrObsoletePlbl()
  { 
     return m_ll.getMessage("PR_STR_OBSOLETE_PLBL"); 
  }

    /**
     * Returns the fopr obsolete pdsc
     */
  public static String getStrObsoletePdsc()
  { 
     return m_ll.getMessage("PR_STR_OBSOLETE_PDSC"); 
  }

    /**
     * Returns the fopr sup plbl
     */
  public static String getStrSupPlbl()
  { 
     return m_ll.getMessage("PR_STR_SUP_PLBL"); 
  }

    /**
     * Returns the fopr sup pdsc
     */
  public static String getStrSupPdsc()
  { 
     return m_ll.getMessage("PR_STR_SUP_PDSC"); 
  }

    /**
     * Returns the fopr equality plbl
     */
  public static String getStrEqualityPlbl()
  { 
     return m_ll.getMessage("PR_STR_EQUALITY_PLBL"); 
  }

    /**
     * Returns the fopr equality pdsc
     */
  public static String getStrEqualityPdsc()
  { 
     return m_ll.getMessage("PR_STR_EQUALITY_PDSC"); 
  }

    /**
     * Returns the fopr ordering plbl
     */
  public static String getStrOrderingPlbl()
  { 
     return m_ll.getMessage("PR_STR_ORDERING_PLBL"); 
  }

    /**
     * Returns the fopr ordering pdsc
     */
  public static String getStrOrderingPdsc()
  { 
     return m_ll.getMessage("PR_STR_ORDERING_PDSC"); 
  }

    /**
     * Returns the fopr substr plbl
     */
  public static String getStrSubstrPlbl()
  { 
     return m_ll.getMessage("PR_STR_SUBSTR_PLBL"); 
  }

    /**
     * Returns the fopr substr pdsc
     */
  public static String getStrSubstrPdsc()
  { 
     return m_ll.getMessage("PR_STR_SUBSTR_PDSC"); 
  }

    /**
     * Returns the fopr syntax plbl
     */
  public static String getStrSyntaxPlbl()
  { 
     return m_ll.getMessage("PR_STR_SYNTAX_PLBL"); 
  }

    /**
     * Returns the fopr syntax pdsc
     */
  public static String getStrSyntaxPdsc()
  { 
     return m_ll.getMessage("PR_STR_SYNTAX_PDSC"); 
  }

    /**
     * Returns the fopr size plbl
     */
  public static String getStrSizePlbl()
  { 
     return m_ll.getMessage("PR_STR_SIZE_PLBL"); 
  }

    /**
     * Returns the fopr size pdsc
     */
  public static String getStrSizePdsc()
  { 
     return m_ll.getMessage("PR_STR_SIZE_PDSC"); 
  }

    /**
     * Returns the fopr single value plbl
     */
  public static String getStrSingleValuePlbl()
  { 
     return m_ll.getMessage("PR_STR_SINGLE_VALUE_PLBL"); 
  }

    /**
     * Returns the fopr single value pdsc
     */
  public static String getStrSingleValuePdsc()
  { 
     return m_ll.getMessage("PR_STR_SINGLE_VALUE_PDSC"); 
  }

    /**
     * Returns the fopr no user mod plbl
     */
  public static String getStrNoUserModPlbl()
  { 
     return m_ll.getMessage("PR_STR_NO_USER_MOD_PLBL"); 
  }

    /**
     * Returns the fopr no user mod pdsc
     */
  public static String getStrNoUserModPdsc()
  { 
     return m_ll.getMessage("PR_STR_NO_USER_MOD_PDSC"); 
  }

    /**
     * Returns the fopr usage plbl
     */
  public static String getStrUsagePlbl()
  { 
     return m_ll.getMessage("PR_STR_USAGE_PLBL"); 
  }

    /**
     * Returns the fopr usage pdsc
     */
  public static String getStrUsagePdsc()
  { 
     return m_ll.getMessage("PR_STR_USAGE_PDSC"); 
  }

    /**
     * Returns the fopr existing plbl
     */
  public static String getStrExistingPlbl()
  { 
     return m_ll.getMessage("PR_STR_EXISTING_PLBL"); 
  }

    /**
     * Returns the fopr existing pdsc
     */
  public static String getStrExistingPdsc()
  { 
     return m_ll.getMessage("PR_STR_EXISTING_PDSC"); 
  }

    /**
     * Returns the fopr index plbl
     */
  public static String getStrIndexPlbl()
  { 
     return m_ll.getMessage("PR_STR_INDEX_PLBL"); 
  }

    /**
     * Returns the fopr index pdsc
     */
  public static String getStrIndexPdsc()
  { 
     return m_ll.getMessage("PR_STR_INDEX_PDSC"); 
  }

    /**
     * Returns the fopr attr display name plbl
     */
  public static String getStrAttrDisplayNamePlbl()
  { 
     return m_ll.getMessage("PR_STR_ATTR_DISPLAY_NAME_PLBL"); 
  }

    /**
     * Returns the fopr attr display name pdsc
     */
  public static String getStrAttrDisplayNamePdsc()
  { 
     return m_ll.getMessage("PR_STR_ATTR_DISPLAY_NAME_PDSC"); 
  }

    /**
     * Returns the fopr is cataloged plbl
     */
  public static String getStrIsCatalogedPlbl()
  { 
     return m_ll.getMessage("PR_STR_IS_CATALOGED_PLBL"); 
  }

    /**
     * Returns the fopr is cataloged pdsc
     */
  public static String getStrIsCatalogedPdsc()
  { 
     return m_ll.getMessage("PR_STR_IS_CATALOGED_PDSC"); 
  }

    /**
     * Returns the fopr create like label2
     */
  public static String getStrCreateLikeLabel2()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_LABEL2"); 
  }

    /**
     * Returns the fopr create like descp2
     */
  public static String getStrCreateLikeDescp2()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP2"); 
  }

    /**
     * Returns the fopr delete descp2
     */
  public static String getStrDeleteDescp2()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESCP2"); 
  }

    /**
     * Returns the fopr create label2
     */
  public static String getStrCreateLabel2()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LABEL2"); 
  }

    /**
     * Returns the fopr create descp1
     */
  public static String getStrCreateDescp1()
  { 
     return m_ll.getMessage("PR_STR_CREATE_DESCP1"); 
  }

    /**
     * Returns the fopr refresh descp1
     */
  public static String getStrRefreshDescp1()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP1"); 
  }

    /**
     * Returns the fopr refresh subentries descp1
     */
  public static String getStrRefreshSubentriesDescp1()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_SUBENTRIES_DESCP1"); 
  }

    /**
     * Returns the fopr cannot delete
     */
  public static String getStrCannotDelete()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_DELETE"); 
  }

    /**
     * Returns the fopr cannot modify
     */
  public static String getStrCannotModify()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_MODIFY"); 
  }

    /**
     * Returns the fopr editor title7
     */
  public static String getStrEditorTitle7()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE7"); 
  }

    /**
     * Returns the fopr no query given
     */
  public static String getStrNoQueryGiven()
  { 
     return m_ll.getMessage("PR_STR_NO_QUERY_GIVEN"); 
  }

    /**
     * Returns the fopr null results
     */
  public static String getStrNullResults()
  { 
     return m_ll.getMessage("PR_STR_NULL_RESULTS"); 
  }

    /**
     * Returns the fopr incomplete search
     */
  public static String getStrIncompleteSearch()
  { 
     return m_ll.getMessage("PR_STR_INCOMPLETE_SEARCH"); 
  }

    /**
     * Returns the fopr begins with
     */
  public static String getStrBeginsWith()
  { 
     return m_ll.getMessage("PR_STR_BEGINS_WITH"); 
  }

    /**
     * Returns the fopr ends with
     */
  public static String getStrEndsWith()
  { 
     return m_ll.getMessage("PR_STR_ENDS_WITH"); 
  }

    /**
     * Returns the fopr contains
     */
  public static String getStrContains()
  { 
     return m_ll.getMessage("PR_STR_CONTAINS"); 
  }

    /**
     * Returns the fopr exact match
     */
  public static String getStrExactMatch()
  { 
     return m_ll.getMessage("PR_STR_EXACT_MATCH"); 
  }

    /**
     * Returns the fopr grt or eq
     */
  public static String getStrGrtOrEq()
  { 
     return m_ll.getMessage("PR_STR_GRT_OR_EQ"); 
  }

    /**
     * Returns the fopr lss or eq
     */
  public static String getStrLssOrEq()
  { 
     return m_ll.getMessage("PR_STR_LSS_OR_EQ"); 
  }

    /**
     * Returns the fopr present
     */
  public static String getStrPresent()
  { 
     return m_ll.getMessage("PR_STR_PRESENT"); 
  }

    /**
     * Returns the fopr approx match
     */
  public static String getStrApproxMatch()
  { 
     return m_ll.getMessage("PR_STR_APPROX_MATCH"); 
  }

    /**
     * Returns the fopr new entry desc
     */
  public static String getStrNewEntryDesc()
  { 
     return m_ll.getMessage("PR_STR_NEW_ENTRY_DESC"); 
  }

    /**
     * Returns the fopr man table col name
     */
  public static String getStrManTableColName()
  { 
     return m_ll.getMessage("PR_STR_MAN_TABLE_COL_NAME"); 
  }

    /**
     * Returns the fopr man table col desc
     */
  public static String getStrManTableColDesc()
  { 
     return m_ll.getMessage("PR_STR_MAN_TABLE_COL_DESC"); 
  }

    /**
     * Returns the fopr delete desc4
     */
  public static String getStrDeleteDesc4()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESC4"); 
  }

    /**
     * Returns the fopr new like desc
     */
  public static String getStrNewLikeDesc()
  { 
     return m_ll.getMessage("PR_STR_NEW_LIKE_DESC"); 
  }

    /**
     * Returns the fopr cannot convert
     */
  public static String getStrCannotConvert()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_CONVERT"); 
  }

    /**
     * Returns the fopr no query given2
     */
  public static String getStrNoQueryGiven2()
  { 
     // The key has an underscore before the 2, unlike most numbered keys here.
     return m_ll.getMessage("PR_STR_NO_QUERY_GIVEN_2"); 
  }

    /**
     * Returns the fopr no criteria
     */
  public static String getStrNoCriteria()
  { 
     return m_ll.getMessage("PR_STR_NO_CRITERIA"); 
  }

    /**
     * Returns the fopr srctype base
     */
  public static String getStrSrctypeBase()
  { 
     return m_ll.getMessage("PR_STR_SRCTYPE_BASE"); 
  }

    /**
     * Returns the fopr srctype onelevel
     */
  public static String getStrSrctypeOnelevel()
  { 
     return m_ll.getMessage("PR_STR_SRCTYPE_ONELEVEL"); 
  }

    /**
     * Returns the fopr srctype subtree
     */
  public static String getStrSrctypeSubtree()
  { 
     return m_ll.getMessage("PR_STR_SRCTYPE_SUBTREE"); 
  }

    /**
     * Returns the fopr one entry found
     */
  public static String getStrOneEntryFound()
  { 
     return m_ll.getMessage("PR_STR_ONE_ENTRY_FOUND"); 
  }

    /**
     * Returns the fopr x entries found
     */
  public static String getStrXEntriesFound()
  { 
     return m_ll.getMessage("PR_STR_X_ENTRIES_FOUND"); 
  }

    /**
     * Returns the fopr edit desc2
     */
  public static String getStrEditDesc2()
  { 
     return m_ll.getMessage("PR_STR_EDIT_DESC2"); 
  }

    /**
     * Returns the fopr basedn plbl
     */
  public static String getStrBasednPlbl()
  { 
     return m_ll.getMessage("PR_STR_BASEDN_PLBL"); 
  }

    /**
     * Returns the fopr basedn pdsc
     */
  public static String getStrBasednPdsc()
  { 
     return m_ll.getMessage("PR_STR_BASEDN_PDSC"); 
  }

    /**
     * Returns the fopr search type plbl
     */
  public static String getStrSearchTypePlbl()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_TYPE_PLBL"); 
  }

    /**
     * Returns the fopr search type pdsc
     */
  public static String getStrSearchTypePdsc()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_TYPE_PDSC"); 
  }

    /**
     * Returns the fopr max results plbl
     */
  public static String getStrMaxResultsPlbl()
  { 
     return m_ll.getMessage("PR_STR_MAX_RESULTS_PLBL"); 
  }

    /**
     * Returns the fopr max results pdsc
     */
  public static String getStrMaxResultsPdsc()
  { 
     return m_ll.getMessage("PR_STR_MAX_RESULTS_PDSC"); 
  }

    /**
     * Returns the fopr max time plbl
     */
  public static String getStrMaxTimePlbl()
  { 
     return m_ll.getMessage("PR_STR_MAX_TIME_PLBL"); 
  }

    /**
     * Returns the fopr max time pdsc
     */
  public static String getStrMaxTimePdsc()
  { 
     return m_ll.getMessage("PR_STR_MAX_TIME_PDSC"); 
  }

    /**
     * Returns the fopr display name plbl1
     */
  public static String getStrDisplayNamePlbl1()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME_PLBL1"); 
  }

    /**
     * Returns the fopr display name5
     */
  public static String getStrDisplayName5()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME5"); 
  }

    /**
     * Returns the fopr editor title9
     */
  public static String getStrEditorTitle9()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE9"); 
  }

    /**
     * Returns the fopr from list plbl
     */
  public static String getStrFromListPlbl()
  { 
     return m_ll.getMessage("PR_STR_FROM_LIST_PLBL"); 
  }

    /**
     * Returns the fopr from list pdsc
     */
  public static String getStrFromListPdsc()
  { 
     return m_ll.getMessage("PR_STR_FROM_LIST_PDSC"); 
  }

    /**
     * Returns the fopr to list plbl
     */
  public static String getStrToListPlbl()
  { 
     return m_ll.getMessage("PR_STR_TO_LIST_PLBL"); 
  }

    /**
     * Returns the fopr to list pdsc
     */
  public static String getStrToListPdsc()
  { 
     return m_ll.getMessage("PR_STR_TO_LIST_PDSC"); 
  }

    /**
     * Returns the fopr editor title10
     */
  public static String getStrEditorTitle10()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE10"); 
  }

    /**
     * Returns the fopr set props
     */
  public static String getStrSetProps()
  { 
     return m_ll.getMessage("PR_STR_SET_PROPS"); 
  }

    /**
     * Returns the fopr all props
     */
  public static String getStrAllProps()
  { 
     return m_ll.getMessage("PR_STR_ALL_PROPS"); 
  }

    /**
     * Returns the fopr orcl aci
     */
  public static String getStrOrclAci()
  { 
     return m_ll.getMessage("PR_STR_ORCL_ACI"); 
  }

    /**
     * Returns the fopr orcl entry aci
     */
  public static String getStrOrclEntryAci()
  { 
     return m_ll.getMessage("PR_STR_ORCL_ENTRY_ACI"); 
  }

    /**
     * Returns the fopr unknown
     */
  public static String getStrUnknown()
  { 
     return m_ll.getMessage("PR_STR_UNKNOWN"); 
  }

    /**
     * Returns the fopr del descp
     */
  public static String getStrDelDescp()
  { 
     return m_ll.getMessage("PR_STR_DEL_DESCP"); 
  }

    /**
     * Returns the fopr create like descp3
     */
  public static String getStrCreateLikeDescp3()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP3"); 
  }

    /**
     * Returns the fopr man attr label
     */
  public static String getStrManAttrLabel()
  { 
     return m_ll.getMessage("PR_STR_MAN_ATTR_LABEL"); 
  }

    /**
     * Returns the fopr man attr descp
     */
  public static String getStrManAttrDescp()
  { 
     return m_ll.getMessage("PR_STR_MAN_ATTR_DESCP"); 
  }

    /**
     * Returns the fopr create1 label
     */
  public static String getStrCreate1Label()
  { 
     return m_ll.getMessage("PR_STR_CREATE1_LABEL"); 
  }

    /**
     * Returns the fopr create1 descp
     */
  public static String getStrCreate1Descp()
  { 
     return m_ll.getMessage("PR_STR_CREATE1_DESCP"); 
  }

    /**
     * Returns the fopr create2 label
     */
  public static String getStrCreate2Label()
  { 
     return m_ll.getMessage("PR_STR_CREATE2_LABEL"); 
  }

    /**
     * Returns the fopr create2 descp
     */
  public static String getStrCreate2Descp()
  { 
     return m_ll.getMessage("PR_STR_CREATE2_DESCP"); 
  }

    /**
     * Returns the fopr card label
     */
  public static String getStrCardLabel()
  { 
     return m_ll.getMessage("PR_STR_CARD_LABEL"); 
  }

    /**
     * Returns the fopr properties
     */
  public static String getStrProperties()
  { 
     return m_ll.getMessage("PR_STR_PROPERTIES"); 
  }

    /**
     * Returns the fopr struct access item
     */
  public static String getStrStructAccessItem()
  { 
     return m_ll.getMessage("PR_STR_STRUCT_ACCESS_ITEM"); 
  }

    /**
     * Returns the fopr content access item
     */
  public static String getStrContentAccessItem()
  { 
     return m_ll.getMessage("PR_STR_CONTENT_ACCESS_ITEM"); 
  }

    /**
     * Returns the fopr refresh descp2
     */
  public static String getStrRefreshDescp2()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP2"); 
  }

    /**
     * Returns the fopr refresh entry descp2
     */
  public static String getStrRefreshEntryDescp2()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_ENTRY_DESCP2"); 
  }

    /**
     * Returns the fopr to list plbl1
     */
  public static String getStrToListPlbl1()
  { 
     return m_ll.getMessage("PR_STR_TO_LIST_PLBL1"); 
  }

    /**
     * Returns the fopr to list pdsc1
     */
  public static String getStrToListPdsc1()
  { 
     return m_ll.getMessage("PR_STR_TO_LIST_PDSC1"); 
  }

    /**
     * Returns the fopr from list plbl1
     */
  public static String getStrFromListPlbl1()
  { 
     return m_ll.getMessage("PR_STR_FROM_LIST_PLBL1"); 
  }

    /**
     * Returns the fopr from list pdsc1
     */
  public static String getStrFromListPdsc1()
  { 
     return m_ll.getMessage("PR_STR_FROM_LIST_PDSC1"); 
  }

    /**
     * Returns the fopr editor title11
     */
  public static String getStrEditorTitle11()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE11"); 
  }

    /**
     * Returns the fopr description
     */
  public static String getStrDescription()
  { 
     return m_ll.getMessage("PR_STR_DESCRIPTION"); 
  }

    /**
     * Returns the fopr editor title13
     */
  public static String getStrEditorTitle13()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE13"); 
  }

    /**
     * Returns the fopr display name7
     */
  public static String getStrDisplayName7()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME7"); 
  }

    /**
     * Returns the fopr attr name plbl
     */
  public static String getStrAttrNamePlbl()
  { 
     return m_ll.getMessage("PR_STR_ATTR_NAME_PLBL"); 
  }

    /**
     * Returns the fopr attr name pdsc
     */
  public static String getStrAttrNamePdsc()
  { 
     return m_ll.getMessage("PR_STR_ATTR_NAME_PDSC"); 
  }

    /**
     * Returns the fopr replace name pdsc
     */
  public static String getStrReplaceNamePdsc()
  { 
     return m_ll.getMessage("PR_STR_REPLACE_NAME_PDSC"); 
  }

    /**
     * Returns the fopr display name8
     */
  public static String getStrDisplayName8()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME8"); 
  }

    /**
     * Returns the fopr display name9
     */
  public static String getStrDisplayName9()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME9"); 
  }

    /**
     * Returns the fopr duplicate acp
     */
  public static String getStrDuplicateAcp()
  { 
     return m_ll.getMessage("PR_STR_DUPLICATE_ACP"); 
  }

    /**
     * Returns the fopr editor title15
     */
  public static String getStrEditorTitle15()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE15"); 
  }

    /**
     * Returns the fopr sup pdsc1
     */
  public static String getStrSupPdsc1()
  { 
     return m_ll.getMessage("PR_STR_SUP_PDSC1"); 
  }

    /**
     * Returns the fopr equality pdsc1
     */
  public static String getStrEqualityPdsc1()
  { 
     return m_ll.getMessage("PR_STR_EQUALITY_PDSC1"); 
  }

    /**
     * Returns the fopr single value pdsc1
     */
  public static String getStrSingleValuePdsc1()
  { 
     return m_ll.getMessage("PR_STR_SINGLE_VALUE_PDSC1"); 
  }

    /**
     * Returns the fopr no user mod pdsc1
     */
  public static String getStrNoUserModPdsc1()
  { 
     return m_ll.getMessage("PR_STR_NO_USER_MOD_PDSC1"); 
  }

    /**
     * Returns the fopr editor title17
     */
  public static String getStrEditorTitle17()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE17"); 
  }

    /**
     * Returns the fopr must props
     */
  public static String getStrMustProps()
  { 
     return m_ll.getMessage("PR_STR_MUST_PROPS"); 
  }

    /**
     * Returns the fopr may props
     */
  public static String getStrMayProps()
  { 
     return m_ll.getMessage("PR_STR_MAY_PROPS"); 
  }

    /**
     * Returns the fopr no object class
     */
  public static String getStrNoObjectClass()
  { 
     return m_ll.getMessage("PR_STR_NO_OBJECT_CLASS"); 
  }

    /**
     * Returns the fopr must set all man props
     */
  public static String getStrMustSetAllManProps()
  { 
     return m_ll.getMessage("PR_STR_MUST_SET_ALL_MAN_PROPS"); 
  }

    /**
     * Returns the fopr couldnot get man props
     */
  public static String getStrCouldnotGetManProps()
  { 
     return m_ll.getMessage("PR_STR_COULDNOT_GET_MAN_PROPS"); 
  }

    /**
     * Returns the fopr no base dn
     */
  public static String getStrNoBaseDn()
  { 
     return m_ll.getMessage("PR_STR_NO_BASE_DN"); 
  }

    /**
     * Returns the fopr couldnot get opt props
     */
  public static String getStrCouldnotGetOptProps()
  { 
     return m_ll.getMessage("PR_STR_COULDNOT_GET_OPT_PROPS"); 
  }

    /**
     * Returns the fopr must set some props
     */
  public static String getStrMustSetSomeProps()
  { 
     return m_ll.getMessage("PR_STR_MUST_SET_SOME_PROPS"); 
  }

    /**
     * Returns the fopr base dn miss equal
     */
  public static String getStrBaseDnMissEqual()
  { 
     return m_ll.getMessage("PR_STR_BASE_DN_MISS_EQUAL"); 
  }

    /**
     * Returns the fopr base dn miss attr
     */
  public static String getStrBaseDnMissAttr()
  { 
     return m_ll.getMessage("PR_STR_BASE_DN_MISS_ATTR"); 
  }

    /**
     * Returns the fopr base dn unknown attr
     */
  public static String getStrBaseDnUnknownAttr()
  { 
     return m_ll.getMessage("PR_STR_BASE_DN_UNKNOWN_ATTR"); 
  }

    /**
     * Returns the fopr base dn bad rdn
     */
  public static String getStrBaseDnBadRdn()
  { 
     return m_ll.getMessage("PR_STR_BASE_DN_BAD_RDN"); 
  }

    /**
     * Returns the fopr base dn miss attr val
     */
  public static String getStrBaseDnMissAttrVal()
  { 
     return m_ll.getMessage("PR_STR_BASE_DN_MISS_ATTR_VAL"); 
  }

    /**
     * Returns the fopr base dn bad attr val
     */
  public static String getStrBaseDnBadAttrVal()
  { 
     return m_ll.getMessage("PR_STR_BASE_DN_BAD_ATTR_VAL"); 
  }

    /**
     * Returns the fopr delete desc5
     */
  public static String getStrDeleteDesc5()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESC5"); 
  }

    /**
     * Returns the fopr edit desc3
     */
  public static String getStrEditDesc3()
  { 
     return m_ll.getMessage("PR_STR_EDIT_DESC3"); 
  }

    /**
     * Returns the fopr add desc1
     */
  public static String getStrAddDesc1()
  { 
     return m_ll.getMessage("PR_STR_ADD_DESC1"); 
  }

    /**
     * Returns the fopr objclass selector
     */
  public static String getStrObjclassSelector()
  { 
     return m_ll.getMessage("PR_STR_OBJCLASS_SELECTOR"); 
  }

    /**
     * Returns the fopr pick objclass
     */
  public static String getStrPickObjclass()
  { 
     return m_ll.getMessage("PR_STR_PICK_OBJCLASS"); 
  }

    /**
     * Returns the fopr editor title18
     */
  public static String getStrEditorTitle18()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE18"); 
  }

    /**
     * Returns the fopr basedn pdsc1
     */
  public static String getStrBasednPdsc1()
  { 
     return m_ll.getMessage("PR_STR_BASEDN_PDSC1"); 
  }

    /**
     * Returns the fopr objclass obj plbl
     */
  public static String getStrObjclassObjPlbl()
  { 
     return m_ll.getMessage("PR_STR_OBJCLASS_OBJ_PLBL"); 
  }

    /**
     * Returns the fopr objclass obj pdsc
     */
  public static String getStrObjclassObjPdsc()
  { 
     return m_ll.getMessage("PR_STR_OBJCLASS_OBJ_PDSC"); 
  }

    /**
     * Returns the fopr object class plbl
     */
  public static String getStrObjectClassPlbl()
  { 
     return m_ll.getMessage("PR_STR_OBJECT_CLASS_PLBL"); 
  }

    /**
     * Returns the fopr object class pdsc
     */
  public static String getStrObjectClassPdsc()
  { 
     return m_ll.getMessage("PR_STR_OBJECT_CLASS_PDSC"); 
  }

    /**
     * Returns the fopr sup plbl1
     */
  public static String getStrSupPlbl1()
  { 
     return m_ll.getMessage("PR_STR_SUP_PLBL1"); 
  }

    /**
     * Returns the fopr sup pdsc2
     */
  public static String getStrSupPdsc2()
  { 
     return m_ll.getMessage("PR_STR_SUP_PDSC2"); 
  }

    /**
     * Returns the fopr abstract plbl
     */
  public static String getStrAbstractPlbl()
  { 
     return m_ll.getMessage("PR_STR_ABSTRACT_PLBL"); 
  }

    /**
     * Returns the fopr abstract pdsc
     */
  public static String getStrAbstractPdsc()
  { 
     return m_ll.getMessage("PR_STR_ABSTRACT_PDSC"); 
  }

    /**
     * Returns the fopr structural plbl
     */
  public static String getStrStructuralPlbl()
  { 
     return m_ll.getMessage("PR_STR_STRUCTURAL_PLBL"); 
  }

    /**
     * Returns the fopr structural pdsc
     */
  public static String getStrStructuralPdsc()
  { 
     return m_ll.getMessage("PR_STR_STRUCTURAL_PDSC"); 
  }

    /**
     * Returns the fopr auxiliary plbl
     */
  public static String getStrAuxiliaryPlbl()
  { 
     return m_ll.getMessage("PR_STR_AUXILIARY_PLBL"); 
  }

    /**
     * Returns the fopr auxiliary pdsc
     */
  public static String getStrAuxiliaryPdsc()
  { 
     return m_ll.getMessage("PR_STR_AUXILIARY_PDSC"); 
  }

    /**
     * Returns the fopr must plbl
     */
  public static String getStrMustPlbl()
  { 
     return m_ll.getMessage("PR_STR_MUST_PLBL"); 
  }

    /**
     * Returns the fopr must pdsc
     */
  public static String getStrMustPdsc()
  { 
     return m_ll.getMessage("PR_STR_MUST_PDSC"); 
  }

    /**
     * Returns the fopr may plbl
     */
  public static String getStrMayPlbl()
  { 
     return m_ll.getMessage("PR_STR_MAY_PLBL"); 
  }

    /**
     * Returns the fopr may pdsc
     */
  public static String getStrMayPdsc()
  { 
     return m_ll.getMessage("PR_STR_MAY_PDSC"); 
  }

    /**
     * Returns the fopr type plbl2
     */
  public static String getStrTypePlbl2()
  { 
     return m_ll.getMessage("PR_STR_TYPE_PLBL2"); 
  }

    /**
     * Returns the fopr type pdsc
     */
  public static String getStrTypePdsc()
  { 
     return m_ll.getMessage("PR_STR_TYPE_PDSC"); 
  }

    /**
     * Returns the fopr editor title19
     */
  public static String getStrEditorTitle19()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE19"); 
  }

    /**
     * Returns the fopr invalid modifier
     */
  public static String getStrInvalidModifier()
  { 
     return m_ll.getMessage("PR_STR_INVALID_MODIFIER"); 
  }

    /**
     * Returns the fopr self dup
     */
  public static String getStrSelfDup()
  { 
     return m_ll.getMessage("PR_STR_SELF_DUP"); 
  }

    /**
     * Returns the fopr dup must
     */
  public static String getStrDupMust()
  { 
     return m_ll.getMessage("PR_STR_DUP_MUST"); 
  }

    /**
     * Returns the fopr dup may
     */
  public static String getStrDupMay()
  { 
     return m_ll.getMessage("PR_STR_DUP_MAY"); 
  }

    /**
     * Returns the fopr dup may must
     */
  public static String getStrDupMayMust()
  { 
     return m_ll.getMessage("PR_STR_DUP_MAY_MUST"); 
  }

    /**
     * Returns the fopr dup sup
     */
  public static String getStrDupSup()
  { 
     return m_ll.getMessage("PR_STR_DUP_SUP"); 
  }

    /**
     * Returns the fopr self sup
     */
  public static String getStrSelfSup()
  { 
     return m_ll.getMessage("PR_STR_SELF_SUP"); 
  }

    /**
     * Returns the fopr create like desc2
     */
  public static String getStrCreateLikeDesc2()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESC2"); 
  }

    /**
     * Returns the fopr make opt
     */
  public static String getStrMakeOpt()
  { 
     return m_ll.getMessage("PR_STR_MAKE_OPT"); 
  }

    /**
     * Returns the fopr make opt desc
     */
  public static String getStrMakeOptDesc()
  { 
     return m_ll.getMessage("PR_STR_MAKE_OPT_DESC"); 
  }

    /**
     * Returns the fopr man attr selector
     */
  public static String getStrManAttrSelector()
  { 
     return m_ll.getMessage("PR_STR_MAN_ATTR_SELECTOR"); 
  }

    /**
     * Returns the fopr opt attr selector
     */
  public static String getStrOptAttrSelector()
  { 
     return m_ll.getMessage("PR_STR_OPT_ATTR_SELECTOR"); 
  }

    /**
     * Returns the fopr must pdsc1
     */
  public static String getStrMustPdsc1()
  { 
     return m_ll.getMessage("PR_STR_MUST_PDSC1"); 
  }

    /**
     * Returns the fopr may pdsc1
     */
  public static String getStrMayPdsc1()
  { 
     return m_ll.getMessage("PR_STR_MAY_PDSC1"); 
  }

    /**
     * Returns the fopr create like descp4
     */
  public static String getStrCreateLikeDescp4()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP4"); 
  }

    /**
     * Returns the fopr delete descp3
     */
  public static String getStrDeleteDescp3()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESCP3"); 
  }

    /**
     * Returns the fopr create descp2
     */
  public static String getStrCreateDescp2()
  { 
     return m_ll.getMessage("PR_STR_CREATE_DESCP2"); 
  }

    /**
     * Returns the fopr refresh descp3
     */
  public static String getStrRefreshDescp3()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP3"); 
  }

    /**
     * Returns the fopr cannot delete1
     */
  public static String getStrCannotDelete1()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_DELETE1"); 
  }

    /**
     * Returns the fopr cannot delete2
     */
  public static String getStrCannotDelete2()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_DELETE2"); 
  }

    /**
     * Returns the fopr editor title22
     */
  public static String getStrEditorTitle22()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE22"); 
  }

    /**
     * Returns the fopr ldap server
     */
  public static String getStrLdapServer()
  { 
     return m_ll.getMessage("PR_STR_LDAP_SERVER"); 
  }

    /**
     * Returns the fopr repl server
     */
  public static String getStrReplServer()
  { 
     return m_ll.getMessage("PR_STR_REPL_SERVER"); 
  }

    /**
     * Returns the fopr meta server
     */
  public static String getStrMetaServer()
  { 
     return m_ll.getMessage("PR_STR_META_SERVER"); 
  }

    /**
     * Returns the fopr active processes
     */
  public static String getStrActiveProcesses()
  { 
     return m_ll.getMessage("PR_STR_ACTIVE_PROCESSES"); 
  }

    /**
     * Returns the fopr name plbl1
     */
  public static String getStrNamePlbl1()
  { 
     return m_ll.getMessage("PR_STR_NAME_PLBL1"); 
  }

    /**
     * Returns the fopr name pdsc3
     */
  public static String getStrNamePdsc3()
  { 
     return m_ll.getMessage("PR_STR_NAME_PDSC3"); 
  }

    /**
     * Returns the fopr passwords
     */
  public static String getStrPasswords()
  { 
     return m_ll.getMessage("PR_STR_PASSWORDS"); 
  }

    /**
     * Returns the fopr ssl settings
     */
  public static String getStrSslSettings()
  { 
     return m_ll.getMessage("PR_STR_SSL_SETTINGS"); 
  }

    /**
     * Returns the fopr debug flags
     */
  public static String getStrDebugFlags()
  { 
     return m_ll.getMessage("PR_STR_DEBUG_FLAGS"); 
  }

    /**
     * Returns the fopr conf set
     */
  public static String getStrConfSet()
  { 
     return m_ll.getMessage("PR_STR_CONF_SET"); 
  }

    /**
     * Returns the fopr repl server settings
     */
  public static String getStrReplServerSettings()
  { 
     return m_ll.getMessage("PR_STR_REPL_SERVER_SETTINGS"); 
  }

    /**
     * Returns the fopr create like descp5
     */
  public static String getStrCreateLikeDescp5()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP5"); 
  }

    /**
     * Returns the fopr delete descp4
     */
  public static String getStrDeleteDescp4()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESCP4"); 
  }

    /**
     * Returns the fopr create descp3
     */
  public static String getStrCreateDescp3()
  { 
     return m_ll.getMessage("PR_STR_CREATE_DESCP3"); 
  }

    /**
     * Returns the fopr name plbl2
     */
  public static String getStrNamePlbl2()
  { 
     return m_ll.getMessage("PR_STR_NAME_PLBL2"); 
  }

    /**
     * Returns the fopr name pdsc4
     */
  public static String getStrNamePdsc4()
  { 
     return m_ll.getMessage("PR_STR_NAME_PDSC4"); 
  }

    /**
     * Returns the fopr display name11
     */
  public static String getStrDisplayName11()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME11"); 
  }

    /**
     * Returns the fopr editor title23
     */
  public static String getStrEditorTitle23()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE23"); 
  }

    /**
     * Returns the fopr tab name1
     */
  public static String getStrTabName1()
  { 
     return m_ll.getMessage("PR_STR_TAB_NAME1"); 
  }

    /**
     * Returns the fopr create like descp6
     */
  public static String getStrCreateLikeDescp6()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP6"); 
  }

    /**
     * Returns the fopr refresh descp4
     */
  public static String getStrRefreshDescp4()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP4"); 
  }

    /**
     * Returns the fopr display name12
     */
  public static String getStrDisplayName12()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME12"); 
  }

    /**
     * Returns the fopr repl type
     */
  public static String getStrReplType()
  { 
     return m_ll.getMessage("PR_STR_REPL_TYPE"); 
  }

    /**
     * Returns the fopr inst name plbl
     */
  public static String getStrInstNamePlbl()
  { 
     return m_ll.getMessage("PR_STR_INST_NAME_PLBL"); 
  }

    /**
     * Returns the fopr inst name pdsc
     */
  public static String getStrInstNamePdsc()
  { 
     return m_ll.getMessage("PR_STR_INST_NAME_PDSC"); 
  }

    /**
     * Returns the fopr editor title24
     */
  public static String getStrEditorTitle24()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE24"); 
  }

    /**
     * Returns the fopr tab name2
     */
  public static String getStrTabName2()
  { 
     return m_ll.getMessage("PR_STR_TAB_NAME2"); 
  }

    /**
     * Returns the fopr refresh descp5
     */
  public static String getStrRefreshDescp5()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP5"); 
  }

    /**
     * Returns the fopr display name14
     */
  public static String getStrDisplayName14()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME14"); 
  }

    /**
     * Returns the fopr execution failed
     */
  public static String getStrExecutionFailed()
  { 
     return m_ll.getMessage("PR_STR_EXECUTION_FAILED"); 
  }

    /**
     * Returns the fopr bind failed
     */
  public static String getStrBindFailed()
  { 
     return m_ll.getMessage("PR_STR_BIND_FAILED"); 
  }

    /**
     * Returns the fopr no children
     */
  public static String getStrNoChildren()
  { 
     return m_ll.getMessage("PR_STR_NO_CHILDREN"); 
  }

    /**
     * Returns the fopr not bound
     */
  public static String getStrNotBound()
  { 
     return m_ll.getMessage("PR_STR_NOT_BOUND"); 
  }

    /**
     * Returns the fopr sys op attrs
     */
  public static String getStrSysOpAttrs()
  { 
     return m_ll.getMessage("PR_STR_SYS_OP_ATTRS"); 
  }

    /**
     * Returns the fopr server list title
     */
  public static String getStrServerListTitle()
  { 
     return m_ll.getMessage("PR_STR_SERVER_LIST_TITLE"); 
  }

    /**
     * Returns the fopr no ssl auth
     */
  public static String getStrNoSslAuth()
  { 
     return m_ll.getMessage("PR_STR_NO_SSL_AUTH"); 
  }

    /**
     * Returns the fopr no ssl server
     */
  public static String getStrNoSslServer()
  { 
     return m_ll.getMessage("PR_STR_NO_SSL_SERVER"); 
  }

    /**
     * Returns the fopr no ssl client server
     */
  public static String getStrNoSslClientServer()
  { 
     return m_ll.getMessage("PR_STR_NO_SSL_CLIENT_SERVER"); 
  }

    /**
     * Returns the fopr wait for init
     */
  public static String getStrWaitForInit()
  { 
     return m_ll.getMessage("PR_STR_WAIT_FOR_INIT"); 
  }

    /**
     * Returns the fopr server manager
     */
  public static String getStrServerManager()
  { 
     return m_ll.getMessage("PR_STR_SERVER_MANAGER"); 
  }

    /**
     * Returns the fopr connect
     */
  public static String getStrConnect()
  { 
     return m_ll.getMessage("PR_STR_CONNECT"); 
  }

    /**
     * Returns the fopr connect desc
     */
  public static String getStrConnectDesc()
  { 
     return m_ll.getMessage("PR_STR_CONNECT_DESC"); 
  }

    /**
     * Returns the fopr disconnect
     */
  public static String getStrDisconnect()
  { 
     return m_ll.getMessage("PR_STR_DISCONNECT"); 
  }

    /**
     * Returns the fopr disconnect desc
     */
  public static String getStrDisconnectDesc()
  { 
     return m_ll.getMessage("PR_STR_DISCONNECT_DESC"); 
  }

    /**
     * Returns the fopr reconnect
     */
  public static String getStrReconnect()
  { 
     return m_ll.getMessage("PR_STR_RECONNECT"); 
  }

    /**
     * Returns the fopr reconnect desc
     */
  public static String getStrReconnectDesc()
  { 
     return m_ll.getMessage("PR_STR_RECONNECT_DESC"); 
  }

    /**
     * Returns the fopr host plbl
     */
  public static String getStrHostPlbl()
  { 
     return m_ll.getMessage("PR_STR_HOST_PLBL"); 
  }

    /**
     * Returns the fopr host pdsc
     */
  public static String getStrHostPdsc()
  { 
     return m_ll.getMessage("PR_STR_HOST_PDSC"); 
  }

    /**
     * Returns the fopr host ptab
     */
  public static String getStrHostPtab()
  { 
     return m_ll.getMessage("PR_STR_HOST_PTAB"); 
  }

    /**
     * Returns the fopr port plbl
     */
  public static String getStrPortPlbl()
  { 
     return m_ll.getMessage("PR_STR_PORT_PLBL"); 
  }

    /**
     * Returns the fopr port pdsc
     */
  public static String getStrPortPdsc()
  { 
     return m_ll.getMessage("PR_STR_PORT_PDSC"); 
  }

    /**
     * Returns the fopr user plbl
     */
  public static String getStrUserPlbl()
  { 
     return m_ll.getMessage("PR_STR_USER_PLBL"); 
  }

    /**
     * Returns the fopr user pdsc
     */
  public static String getStrUserPdsc()
  { 
     return m_ll.getMessage("PR_STR_USER_PDSC"); 
  }

    /**
     * Returns the fopr password plbl
     */
  public static String getStrPasswordPlbl()
  { 
     return m_ll.getMessage("PR_STR_PASSWORD_PLBL"); 
  }

    /**
     * Returns the fopr password pdsc
     */
  public static String getStrPasswordPdsc()
  { 
     return m_ll.getMessage("PR_STR_PASSWORD_PDSC"); 
  }

    /**
     * Returns the fopr idle amount plbl
     */
  public static String getStrIdleAmountPlbl()
  { 
     return m_ll.getMessage("PR_STR_IDLE_AMOUNT_PLBL"); 
  }

    /**
     * Returns the fopr idle amount pdsc
     */
  public static String getStrIdleAmountPdsc()
  { 
     return m_ll.getMessage("PR_STR_IDLE_AMOUNT_PDSC"); 
  }

    /**
     * Returns the fopr ssl location plbl
     */
  public static String getStrSslLocationPlbl()
  { 
     return m_ll.getMessage("PR_STR_SSL_LOCATION_PLBL"); 
  }

    /**
     * Returns the fopr ssl location ptab
     */
  public static String getStrSslLocationPtab()
  { 
     return m_ll.getMessage("PR_STR_SSL_LOCATION_PTAB"); 
  }

    /**
     * Returns the fopr ssl passwd plbl
     */
  public static String getStrSslPasswdPlbl()
  { 
     return m_ll.getMessage("PR_STR_SSL_PASSWD_PLBL"); 
  }

    /**
     * Returns the fopr ssl auth level plbl
     */
  public static String getStrSslAuthLevelPlbl()
  { 
     return m_ll.getMessage("PR_STR_SSL_AUTH_LEVEL_PLBL"); 
  }

    /**
     * Returns the fopr logon title1
     */
  public static String getStrLogonTitle1()
  { 
     return m_ll.getMessage("PR_STR_LOGON_TITLE1"); 
  }

    /**
     * Returns the fopr about product title
     */
  public static String getStrAboutProductTitle()
  { 
     return m_ll.getMessage("PR_STR_ABOUT_PRODUCT_TITLE"); 
  }

    /**
     * Returns the fopr help title
     */
  public static String getStrHelpTitle()
  { 
     return m_ll.getMessage("PR_STR_HELP_TITLE"); 
  }

    /**
     * Returns the fopr version local
     */
  public static String getStrVersionLocal()
  { 
     return m_ll.getMessage("PR_STR_VERSION_LOCAL"); 
  }

    /**
     * Returns the fopr menu create objclass
     */
  public static String getStrMenuCreateObjclass()
  { 
     return m_ll.getMessage("PR_STR_MENU_CREATE_OBJCLASS"); 
  }

    /**
     * Returns the fopr menu create attr
     */
  public static String getStrMenuCreateAttr()
  { 
     return m_ll.getMessage("PR_STR_MENU_CREATE_ATTR"); 
  }

    /**
     * Returns the fopr menu create acp
     */
  public static String getStrMenuCreateAcp()
  { 
     return m_ll.getMessage("PR_STR_MENU_CREATE_ACP"); 
  }

    /**
     * Returns the fopr menu create entry
     */
  public static String getStrMenuCreateEntry()
  { 
     return m_ll.getMessage("PR_STR_MENU_CREATE_ENTRY"); 
  }

    /**
     * Returns the fopr menu start server
     */
  public static String getStrMenuStartServer()
  { 
     return m_ll.getMessage("PR_STR_MENU_START_SERVER"); 
  }

    /**
     * Returns the fopr menu stop server
     */
  public static String getStrMenuStopServer()
  { 
     return m_ll.getMessage("PR_STR_MENU_STOP_SERVER"); 
  }

    /**
     * Returns the fopr menu decp create objclass
     */
  public static String getStrMenuDecpCreateObjclass()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_OBJCLASS"); 
  }

    /**
     * Returns the fopr menu decp create attr
     */
  public static String getStrMenuDecpCreateAttr()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_ATTR"); 
  }

    /**
     * Returns the fopr menu decp create acp
     */
  public static String getStrMenuDecpCreateAcp()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_ACP"); 
  }

    /**
     * Returns the fopr menu decp create entry
     */
  public static String getStrMenuDecpCreateEntry()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_CREATE_ENTRY"); 
  }

    /**
     * Returns the fopr menu decp start server
     */
  public static String getStrMenuDecpStartServer()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_START_SERVER"); 
  }

    /**
     * Returns the fopr menu decp stop server
     */
  public static String getStrMenuDecpStopServer()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_STOP_SERVER"); 
  }

    /**
     * Returns the fopr cmd new1
     */
  public static String getStrCmdNew1()
  { 
     return m_ll.getMessage("PR_STR_CMD_NEW1"); 
  }

    /**
     * Returns the fopr cmd decp new1
     */
  public static String getStrCmdDecpNew1()
  { 
     return m_ll.getMessage("PR_STR_CMD_DECP_NEW1"); 
  }

    /**
     * Returns the fopr cmd decp delete1
     */
  public static String getStrCmdDecpDelete1()
  { 
     return m_ll.getMessage("PR_STR_CMD_DECP_DELETE1"); 
  }

    /**
     * Returns the fopr cmd decp connect
     */
  public static String getStrCmdDecpConnect()
  { 
     return m_ll.getMessage("PR_STR_CMD_DECP_CONNECT"); 
  }

    /**
     * Returns the fopr children config list plbl
     */
  public static String getStrChildrenConfigListPlbl()
  { 
     return m_ll.getMessage("PR_STR_CHILDREN_CONFIG_LIST_PLBL"); 
  }

    /**
     * Returns the fopr children config list pdsc
     */
  public static String getStrChildrenConfigListPdsc()
  { 
     return m_ll.getMessage("PR_STR_CHILDREN_CONFIG_LIST_PDSC"); 
  }

    /**
     * Returns the fopr display name15
     */
  public static String getStrDisplayName15()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME15"); 
  }

    /**
     * Returns the fopr could not convert
     */
  public static String getStrCouldNotConvert()
  { 
     return m_ll.getMessage("PR_STR_COULD_NOT_CONVERT"); 
  }

    /**
     * Returns the fopr dup oid
     */
  public static String getStrDupOid()
  { 
     return m_ll.getMessage("PR_STR_DUP_OID"); 
  }

    /**
     * Returns the fopr dup name
     */
  public static String getStrDupName()
  { 
     return m_ll.getMessage("PR_STR_DUP_NAME"); 
  }

    /**
     * Returns the fopr missing name
     */
  public static String getStrMissingName()
  { 
     return m_ll.getMessage("PR_STR_MISSING_NAME"); 
  }

    /**
     * Returns the fopr null name
     */
  public static String getStrNullName()
  { 
     return m_ll.getMessage("PR_STR_NULL_NAME"); 
  }

    /**
     * Returns the fopr missing oid
     */
  public static String getStrMissingOid()
  { 
     return m_ll.getMessage("PR_STR_MISSING_OID"); 
  }

    /**
     * Returns the fopr unknown attribute
     */
  public static String getStrUnknownAttribute()
  { 
     return m_ll.getMessage("PR_STR_UNKNOWN_ATTRIBUTE"); 
  }

    /**
     * Returns the fopr unknown objclass
     */
  public static String getStrUnknownObjclass()
  { 
     return m_ll.getMessage("PR_STR_UNKNOWN_OBJCLASS"); 
  }

    /**
     * Returns the fopr substr plbl1
     */
  public static String getStrSubstrPlbl1()
  { 
     return m_ll.getMessage("PR_STR_SUBSTR_PLBL1"); 
  }

    /**
     * Returns the fopr abstract pdsc1
     */
  public static String getStrAbstractPdsc1()
  { 
     return m_ll.getMessage("PR_STR_ABSTRACT_PDSC1"); 
  }

    /**
     * Returns the fopr index pdsc1
     */
  public static String getStrIndexPdsc1()
  { 
     return m_ll.getMessage("PR_STR_INDEX_PDSC1"); 
  }

    /**
     * Returns the fopr auxiliary plbl1
     */
  public static String getStrAuxiliaryPlbl1()
  { 
     return m_ll.getMessage("PR_STR_AUXILIARY_PLBL1"); 
  }

    /**
     * Returns the fopr auxiliary pdsc1
     */
  public static String getStrAuxiliaryPdsc1()
  { 
     return m_ll.getMessage("PR_STR_AUXILIARY_PDSC1"); 
  }

    /**
     * Returns the fopr existing pdsc1
     */
  public static String getStrExistingPdsc1()
  { 
     return m_ll.getMessage("PR_STR_EXISTING_PDSC1"); 
  }

    /**
     * Returns the fopr action pdsc
     */
  public static String getStrActionPdsc()
  { 
     return m_ll.getMessage("PR_STR_ACTION_PDSC"); 
  }

    /**
     * Returns the fopr can plbl
     */
  public static String getStrCanPlbl()
  { 
     return m_ll.getMessage("PR_STR_CAN_PLBL"); 
  }

    /**
     * Returns the fopr can pdsc
     */
  public static String getStrCanPdsc()
  { 
     return m_ll.getMessage("PR_STR_CAN_PDSC"); 
  }

    /**
     * Returns the fopr cannot plbl
     */
  public static String getStrCannotPlbl()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_PLBL"); 
  }

    /**
     * Returns the fopr cannot pdsc
     */
  public static String getStrCannotPdsc()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_PDSC"); 
  }

    /**
     * Returns the fopr unspecified
     */
  public static String getStrUnspecified()
  { 
     return m_ll.getMessage("PR_STR_UNSPECIFIED"); 
  }

    /**
     * Returns the fopr must specify one
     */
  public static String getStrMustSpecifyOne()
  { 
     return m_ll.getMessage("PR_STR_MUST_SPECIFY_ONE"); 
  }

    /**
     * Returns the fopr invalid server
     */
  public static String getStrInvalidServer()
  { 
     return m_ll.getMessage("PR_STR_INVALID_SERVER"); 
  }

    /**
     * Returns the fopr no servers
     */
  public static String getStrNoServers()
  { 
     return m_ll.getMessage("PR_STR_NO_SERVERS"); 
  }

    /**
     * Returns the fopr add descp
     */
  public static String getStrAddDescp()
  { 
     return m_ll.getMessage("PR_STR_ADD_DESCP"); 
  }

    /**
     * Returns the fopr add like label
     */
  public static String getStrAddLikeLabel()
  { 
     return m_ll.getMessage("PR_STR_ADD_LIKE_LABEL"); 
  }

    /**
     * Returns the fopr add like descp
     */
  public static String getStrAddLikeDescp()
  { 
     return m_ll.getMessage("PR_STR_ADD_LIKE_DESCP"); 
  }

    /**
     * Returns the fopr edit descp1
     */
  public static String getStrEditDescp1()
  { 
     return m_ll.getMessage("PR_STR_EDIT_DESCP1"); 
  }

    /**
     * Returns the fopr delete descp5
     */
  public static String getStrDeleteDescp5()
  { 
     return m_ll.getMessage("PR_STR_DELETE_DESCP5"); 
  }

    /**
     * Returns the fopr editor title28
     */
  public static String getStrEditorTitle28()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE28"); 
  }

    /**
     * Returns the fopr new1
     */
  public static String getStrNew1()
  { 
     return m_ll.getMessage("PR_STR_NEW1"); 
  }

    /**
     * Returns the fopr title
     */
  public static String getStrTitle()
  { 
     return m_ll.getMessage("PR_STR_TITLE"); 
  }

    /**
     * Returns the fopr title1
     */
  public static String getStrTitle1()
  { 
     return m_ll.getMessage("PR_STR_TITLE1"); 
  }

    /**
     * Returns the fopr dup error
     */
  public static String getStrDupError()
  { 
     return m_ll.getMessage("PR_STR_DUP_ERROR"); 
  }

    /**
     * Returns the fopr conflict error
     */
  public static String getStrConflictError()
  { 
     return m_ll.getMessage("PR_STR_CONFLICT_ERROR"); 
  }

    /**
     * Returns the fopr granted
     */
  public static String getStrGranted()
  { 
     return m_ll.getMessage("PR_STR_GRANTED"); 
  }

    /**
     * Returns the fopr denied
     */
  public static String getStrDenied()
  { 
     return m_ll.getMessage("PR_STR_DENIED"); 
  }

    /**
     * Returns the fopr unspecified1
     */
  public static String getStrUnspecified1()
  { 
     // This reads the same PR_STR_UNSPECIFIED key as getStrUnspecified, so both return identical
     // text.
     return m_ll.getMessage("PR_STR_UNSPECIFIED"); 
  }

    /**
     * Returns the fopr filter plbl1
     */
  public static String getStrFilterPlbl1()
  { 
     return m_ll.getMessage("PR_STR_FILTER_PLBL1"); 
  }

    /**
     * Returns the fopr bind mode pdsc1
     */
  public static String getStrBindModePdsc1()
  { 
     return m_ll.getMessage("PR_STR_BIND_MODE_PDSC1"); 
  }

    /**
     * Returns the fopr simple
     */
  public static String getStrSimple()
  { 
     return m_ll.getMessage("PR_STR_SIMPLE"); 
  }

    /**
     * Returns the fopr ssl no auth
     */
  public static String getStrSslNoAuth()
  { 
     return m_ll.getMessage("PR_STR_SSL_NO_AUTH"); 
  }

    /**
     * Returns the fopr ssl one way
     */
  public static String getStrSslOneWay()
  { 
     return m_ll.getMessage("PR_STR_SSL_ONE_WAY"); 
  }

    /**
     * Returns the fopr ssl two way
     */
  public static String getStrSslTwoWay()
  { 
     return m_ll.getMessage("PR_STR_SSL_TWO_WAY"); 
  }

    /**
     * Returns the fopr criteria group title
     */
  public static String getStrCriteriaGroupTitle()
  { 
     return m_ll.getMessage("PR_STR_CRITERIA_GROUP_TITLE"); 
  }

    /**
     * Returns the fopr invalid criteria
     */
  public static String getStrInvalidCriteria()
  { 
     return m_ll.getMessage("PR_STR_INVALID_CRITERIA"); 
  }

    /**
     * Returns the fopr use existing plbl
     */
  public static String getStrUseExistingPlbl()
  { 
     return m_ll.getMessage("PR_STR_USE_EXISTING_PLBL"); 
  }

    /**
     * Returns the fopr create new plbl
     */
  public static String getStrCreateNewPlbl()
  { 
     return m_ll.getMessage("PR_STR_CREATE_NEW_PLBL"); 
  }

    /**
     * Returns the fopr start with plbl
     */
  public static String getStrStartWithPlbl()
  { 
     return m_ll.getMessage("PR_STR_START_WITH_PLBL"); 
  }

    /**
     * Returns the fopr filter string pdsc
     */
  public static String getStrFilterStringPdsc()
  { 
     return m_ll.getMessage("PR_STR_FILTER_STRING_PDSC"); 
  }

    /**
     * Returns the fopr display name19
     */
  public static String getStrDisplayName19()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME19"); 
  }

    /**
     * Returns the fopr timeout
     */
  public static String getStrTimeout()
  { 
     return m_ll.getMessage("PR_STR_TIMEOUT"); 
  }

    /**
     * Returns the fopr cannot save objectclass
     */
  public static String getStrCannotSaveObjectclass()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_SAVE_OBJECTCLASS"); 
  }

    /**
     * Returns the fopr tab sub title
     */
  public static String getStrTabSubTitle()
  { 
     return m_ll.getMessage("PR_STR_TAB_SUB_TITLE"); 
  }

    /**
     * Returns the fopr new attribute label
     */
  public static String getStrNewAttributeLabel()
  { 
     return m_ll.getMessage("PR_STR_NEW_ATTRIBUTE_LABEL"); 
  }

    /**
     * Returns the fopr refresh descp6
     */
  public static String getStrRefreshDescp6()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP6"); 
  }

    /**
     * Returns the fopr editor title29
     */
  public static String getStrEditorTitle29()
  { 
     return m_ll.getMessage("PR_STR_EDITOR_TITLE29"); 
  }

    /**
     * Returns the fopr admin point
     */
  public static String getStrAdminPoint()
  { 
     return m_ll.getMessage("PR_STR_ADMIN_POINT"); 
  }

    /**
     * Returns the fopr refresh descp7
     */
  public static String getStrRefreshDescp7()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_DESCP7"); 
  }

    /**
     * Returns the fopr display name20
     */
  public static String getStrDisplayName20()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME20"); 
  }

    /**
     * Returns the fopr display name21
     */
  public static String getStrDisplayName21()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME21"); 
  }

    /**
     * Returns the fopr trace func calls plbl
     */
  public static String getStrTraceFuncCallsPlbl()
  { 
     return m_ll.getMessage("PR_STR_TRACE_FUNC_CALLS_PLBL"); 
  }

    /**
     * Returns the fopr trace func calls pdsc
     */
  public static String getStrTraceFuncCallsPdsc()
  { 
     return m_ll.getMessage("PR_STR_TRACE_FUNC_CALLS_PDSC"); 
  }

    /**
     * Returns the fopr packet handling plbl
     */
  public static String getStrPacketHandlingPlbl()
  { 
     return m_ll.getMessage("PR_STR_PACKET_HANDLING_PLBL"); 
  }

    /**
     * Returns the fopr packet handling pdsc
     */
  public static String getStrPacketHandlingPdsc()
  { 
     return m_ll.getMessage("PR_STR_PACKET_HANDLING_PDSC"); 
  }

    /**
     * Returns the fopr heavy trace debugging plbl
     */
  public static String getStrHeavyTraceDebuggingPlbl()
  { 
     return m_ll.getMessage("PR_STR_HEAVY_TRACE_DEBUGGING_PLBL"); 
  }

    /**
     * Returns the fopr heavy trace debugging pdsc
     */
  public static String getStrHeavyTraceDebuggingPdsc()
  { 
     return m_ll.getMessage("PR_STR_HEAVY_TRACE_DEBUGGING_PDSC"); 
  }

    /**
     * Returns the fopr connection management plbl
     */
  public static String getStrConnectionManagementPlbl()
  { 
     return m_ll.getMessage("PR_STR_CONNECTION_MANAGEMENT_PLBL"); 
  }

    /**
     * Returns the fopr connection management pdsc
     */
  public static String getStrConnectionManagementPdsc()
  { 
     return m_ll.getMessage("PR_STR_CONNECTION_MANAGEMENT_PDSC"); 
  }

    /**
     * Returns the fopr print packets plbl
     */
  public static String getStrPrintPacketsPlbl()
  { 
     return m_ll.getMessage("PR_STR_PRINT_PACKETS_PLBL"); 
  }

    /**
     * Returns the fopr print packets pdsc
     */
  public static String getStrPrintPacketsPdsc()
  { 
     return m_ll.getMessage("PR_STR_PRINT_PACKETS_PDSC"); 
  }

    /**
     * Returns the fopr search filter plbl
     */
  public static String getStrSearchFilterPlbl()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_FILTER_PLBL"); 
  }

    /**
     * Returns the fopr search filter pdsc
     */
  public static String getStrSearchFilterPdsc()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_FILTER_PDSC"); 
  }

    /**
     * Returns the fopr config file plbl
     */
  public static String getStrConfigFilePlbl()
  { 
     return m_ll.getMessage("PR_STR_CONFIG_FILE_PLBL"); 
  }

    /**
     * Returns the fopr config file pdsc
     */
  public static String getStrConfigFilePdsc()
  { 
     return m_ll.getMessage("PR_STR_CONFIG_FILE_PDSC"); 
  }

    /**
     * Returns the fopr access control plbl
     */
  public static String getStrAccessControlPlbl()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_CONTROL_PLBL"); 
  }

    /**
     * Returns the fopr access control pdsc
     */
  public static String getStrAccessControlPdsc()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_CONTROL_PDSC"); 
  }

    /**
     * Returns the fopr stat log connect plbl
     */
  public static String getStrStatLogConnectPlbl()
  { 
     return m_ll.getMessage("PR_STR_STAT_LOG_CONNECT_PLBL"); 
  }

    /**
     * Returns the fopr stat log connect pdsc
     */
  public static String getStrStatLogConnectPdsc()
  { 
     return m_ll.getMessage("PR_STR_STAT_LOG_CONNECT_PDSC"); 
  }

    /**
     * Returns the fopr stat log entry plbl
     */
  public static String getStrStatLogEntryPlbl()
  { 
     return m_ll.getMessage("PR_STR_STAT_LOG_ENTRY_PLBL"); 
  }

    /**
     * Returns the fopr stat log entry pdsc
     */
  public static String getStrStatLogEntryPdsc()
  { 
     return m_ll.getMessage("PR_STR_STAT_LOG_ENTRY_PDSC"); 
  }

    /**
     * Returns the fopr print comm plbl
     */
  public static String getStrPrintCommPlbl()
  { 
     return m_ll.getMessage("PR_STR_PRINT_COMM_PLBL"); 
  }

    /**
     * Returns the fopr print comm pdsc
     */
  public static String getStrPrintCommPdsc()
  { 
     return m_ll.getMessage("PR_STR_PRINT_COMM_PDSC"); 
  }

    /**
     * Returns the fopr print entry parse plbl
     */
  public static String getStrPrintEntryParsePlbl()
  { 
     return m_ll.getMessage("PR_STR_PRINT_ENTRY_PARSE_PLBL"); 
  }

    /**
     * Returns the fopr print entry parse pdsc
     */
  public static String getStrPrintEntryParsePdsc()
  { 
     return m_ll.getMessage("PR_STR_PRINT_ENTRY_PARSE_PDSC"); 
  }

    /**
     * Returns the fopr schema plbl
     */
  public static String getStrSchemaPlbl()
  { 
     return m_ll.getMessage("PR_STR_SCHEMA_PLBL"); 
  }

    /**
     * Returns the fopr schema pdsc
     */
  public static String getStrSchemaPdsc()
  { 
     return m_ll.getMessage("PR_STR_SCHEMA_PDSC"); 
  }

    /**
     * Returns the fopr all plbl
     */
  public static String getStrAllPlbl()
  { 
     return m_ll.getMessage("PR_STR_ALL_PLBL"); 
  }

    /**
     * Returns the fopr all
     */
  public static String getStrAll()
  { 
     // This reads PR_STR_ALL_PLBL, the same key as getStrAllPlbl. Changing that entry changes
     // both.
     return m_ll.getMessage("PR_STR_ALL_PLBL"); 
  }

    /**
     * Returns the fopr all pdsc
     */
  public static String getStrAllPdsc()
  { 
     return m_ll.getMessage("PR_STR_ALL_PDSC"); 
  }

    /**
     * Returns the fopr agreement
     */
  public static String getStrAgreement()
  { 
     return m_ll.getMessage("PR_STR_AGREEMENT"); 
  }

    /**
     * Returns the fopr agreements
     */
  public static String getStrAgreements()
  { 
     return m_ll.getMessage("PR_STR_AGREEMENTS"); 
  }

    /**
     * Returns the fopr select dn path
     */
  public static String getStrSelectDnPath()
  { 
     return m_ll.getMessage("PR_STR_SELECT_DN_PATH"); 
  }

    /**
     * Returns the fopr confirm make opt
     */
  public static String getStrConfirmMakeOpt()
  { 
     // The key is spelled PR_STR_CONFRIM_MAKE_OPT, which is not the method name's spelling. The
     // bundle entry must use this exact spelling.
     return m_ll.getMessage("PR_STR_CONFRIM_MAKE_OPT"); 
  }

    /**
     * Returns the fopr specific group
     */
  public static String getStrSpecificGroup()
  { 
     return m_ll.getMessage("PR_STR_SPECIFIC_GROUP"); 
  }

    /**
     * Returns the fopr group1
     */
  public static String getStrGroup1()
  { 
     return m_ll.getMessage("PR_STR_GROUP1"); 
  }

    /**
     * Returns the fopr specific entry
     */
  public static String getStrSpecificEntry()
  { 
     return m_ll.getMessage("PR_STR_SPECIFIC_ENTRY"); 
  }

    /**
     * Returns the fopr entry
     */
  public static String getStrEntry()
  { 
     return m_ll.getMessage("PR_STR_ENTRY"); 
  }

    /**
     * Returns the fopr this entry
     */
  public static String getStrThisEntry()
  { 
     return m_ll.getMessage("PR_STR_THIS_ENTRY"); 
  }

    /**
     * Returns the fopr a subtree
     */
  public static String getStrASubtree()
  { 
     return m_ll.getMessage("PR_STR_A_SUBTREE"); 
  }

    /**
     * Returns the fopr by attr group
     */
  public static String getStrByAttrGroup()
  { 
     return m_ll.getMessage("PR_STR_BY_ATTR_GROUP"); 
  }

    /**
     * Returns the fopr by local access
     */
  public static String getStrByLocalAccess()
  { 
     return m_ll.getMessage("PR_STR_BY_LOCAL_ACCESS"); 
  }

    /**
     * Returns the fopr view props
     */
  public static String getStrViewProps()
  { 
     return m_ll.getMessage("PR_STR_VIEW_PROPS"); 
  }

    /**
     * Returns the fopr display name22
     */
  public static String getStrDisplayName22()
  { 
     return m_ll.getMessage("PR_STR_DISPLAY_NAME22"); 
  }

    /**
     * Returns the fopr audit log entry
     */
  public static String getStrAuditLogEntry()
  { 
     return m_ll.getMessage("PR_STR_AUDIT_LOG_ENTRY"); 
  }

    /**
     * Returns the fopr sequence
     */
  public static String getStrSequence()
  { 
     return m_ll.getMessage("PR_STR_SEQUENCE"); 
  }

    /**
     * Returns the fopr event time
     */
  public static String getStrEventTime()
  { 
     return m_ll.getMessage("PR_STR_EVENT_TIME"); 
  }

    /**
     * Returns the fopr op result
     */
  public static String getStrOpResult()
  { 
     return m_ll.getMessage("PR_STR_OP_RESULT"); 
  }

    /**
     * Returns the fopr event type
     */
  public static String getStrEventType()
  { 
     return m_ll.getMessage("PR_STR_EVENT_TYPE"); 
  }

    /**
     * Returns the fopr audit message
     */
  public static String getStrAuditMessage()
  { 
     return m_ll.getMessage("PR_STR_AUDIT_MESSAGE"); 
  }

    /**
     * Returns the fopr user dn
     */
  public static String getStrUserDn()
  { 
     return m_ll.getMessage("PR_STR_USER_DN"); 
  }

    /**
     * Returns the fopr available
     */
  public static String getStrAvailable()
  { 
     return m_ll.getMessage("PR_STR_AVAILABLE"); 
  }

    /**
     * Returns the fopr audit mask levels
     */
public static String getStrAuditMaskLevels()
  { 
     return m_ll.getMessage("PR_STR_AUDIT_MASK_LEVELS"); 
  }

    /**
     * Returns the fopr super user login
     */
  public static String getStrSuperUserLogin()
  { 
     return m_ll.getMessage("PR_STR_SUPER_USER_LOGIN"); 
  }

    /**
     * Returns the fopr schema element change
     */
  public static String getStrSchemaElementChange()
  { 
     return m_ll.getMessage("PR_STR_SCHEMA_ELEMENT_CHANGE"); 
  }

    /**
     * Returns the fopr schema element delete
     */
  public static String getStrSchemaElementDelete()
  { 
     return m_ll.getMessage("PR_STR_SCHEMA_ELEMENT_DELETE"); 
  }

    /**
     * Returns the fopr bind
     */
  public static String getStrBind()
  { 
     return m_ll.getMessage("PR_STR_BIND"); 
  }

    /**
     * Returns the fopr access violation
     */
  public static String getStrAccessViolation()
  { 
     return m_ll.getMessage("PR_STR_ACCESS_VIOLATION"); 
  }

    /**
     * Returns the fopr dse modification
     */
  public static String getStrDseModification()
  { 
     return m_ll.getMessage("PR_STR_DSE_MODIFICATION"); 
  }

    /**
     * Returns the fopr replication logon
     */
  public static String getStrReplicationLogon()
  { 
     return m_ll.getMessage("PR_STR_REPLICATION_LOGON"); 
  }

    /**
     * Returns the fopr acl modification
     */
  public static String getStrAclModification()
  { 
     return m_ll.getMessage("PR_STR_ACL_MODIFICATION"); 
  }

    /**
     * Returns the fopr user password mod
     */
  public static String getStrUserPasswordMod()
  { 
     return m_ll.getMessage("PR_STR_USER_PASSWORD_MOD"); 
  }

    /**
     * Returns the fopr add
     */
  public static String getStrAdd()
  { 
     return m_ll.getMessage("PR_STR_ADD"); 
  }

    /**
     * Returns the fopr delete
     */
  public static String getStrDelete()
  { 
     return m_ll.getMessage("PR_STR_DELETE"); 
  }

    /**
     * Returns the fopr modify
     */
  public static String getStrModify()
  { 
     return m_ll.getMessage("PR_STR_MODIFY"); 
  }

    /**
     * Returns the fopr modify dn
     */
  public static String getStrModifyDN()
  { 
     return m_ll.getMessage("PR_STR_MODIFY_DN"); 
  }

    /**
     * Returns the fopr read write
     */
  public static String getStrReadWrite()
  { 
     return m_ll.getMessage("PR_STR_READ_WRITE"); 
  }

    /**
     * Returns the fopr read only
     */
  public static String getStrReadOnly()
  { 
     return m_ll.getMessage("PR_STR_READ_ONLY"); 
  }

    /**
     * Returns the fopr cannot bind
     */
  public static String getStrCannotBind()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_BIND"); 
  }

    /**
     * Returns the fopr select root path
     */
  public static String getStrSelectRootPath()
  { 
     return m_ll.getMessage("PR_STR_SELECT_ROOT_PATH"); 
  }

    /**
     * Returns the fopr search
     */
  public static String getStrSearch()
  { 
     return m_ll.getMessage("PR_STR_SEARCH"); 
  }

    /**
     * Returns the fopr operation
     */
  public static String getStrOperation()
  { 
     return m_ll.getMessage("PR_STR_OPERATION"); 
  }

    /**
     * Returns the fopr cannot show binary attribute
     */
  public static String getStrCannotShowBinaryAttribute()
  { 
     // The key PR_STR_CANT_SHOW_BIN_ATTR does not follow the method name. Renaming one without the
     // other breaks the lookup.
     return m_ll.getMessage("PR_STR_CANT_SHOW_BIN_ATTR"); 
  }

    /**
     * Returns the fopr menu config entry mgmt
     */
  public static String getStrMenuConfigEntryMgmt()
  { 
     return m_ll.getMessage("PR_STR_MENU_CONFIG_ENTRY_MGMT"); 
  }

    /**
     * Returns the fopr menu decp config entry mgmt
     */
  public static String getStrMenuDecpConfigEntryMgmt()
  { 
     return m_ll.getMessage("PR_STR_MENU_DECP_CONFIG_ENTRY_MGMT"); 
  }

    /**
     * Returns the fopr size limit
     */
  public static String getStrSizeLimitLabel()
  { 
     // The key has no underscore inside SIZELIMIT, unlike the method name.
     return m_ll.getMessage("PR_STR_SIZELIMIT_LABEL"); 
  }

    /**
     * Returns the fopr time limit
     */
  public static String getStrTimeLimitLabel()
  { 
     // The key has no underscore inside TIMELIMIT, unlike the method name.
     return m_ll.getMessage("PR_STR_TIMELIMIT_LABEL"); 
  }

    /**
     * Returns the fopr create like descp7
     */
  public static String getStrCreateLikeDescp7()
  { 
     return m_ll.getMessage("PR_STR_CREATE_LIKE_DESCP7"); 
  }

    /**
     * Returns the fopr de cataloge
     */
  public static String getStrDeCataloge()
  { 
     // The key is PR_STR_DECATALOGE, written as one word.
     return m_ll.getMessage("PR_STR_DECATALOGE"); 
  }

    /**
     * Returns the fopr de cataloge descp
     */
  public static String getStrDeCatalogeDescp()
  { 
     return m_ll.getMessage("PR_STR_DECATALOGE_DESCP"); 
  }

    /**
     * Returns the fopr find object classes
     */
  public static String getStrFindObjectClasses()
  { 
     return m_ll.getMessage("PR_STR_FIND_OBJECT_CLASSES"); 
  }

    /**
     * Returns the fopr find attributes
     */
  public static String getStrFindAttributes()
  { 
     return m_ll.getMessage("PR_STR_FIND_ATTRIBUTES"); 
  }

    /**
     * Returns the fopr confirm drop index
     */
  public static String getStrConfirmDropIndex()
  { 
     return m_ll.getMessage("PR_STR_CONFIRM_DROP_INDEX"); 
  }

    /**
     * Returns the fopr cannot index
     */
  public static String getStrCannotIndex()
  { 
     return m_ll.getMessage("PR_STR_CANNOT_INDEX"); 
  }

    /**
     * Returns the fopr err success
     */
  public static String getStrErrSuccess()
  { 
     return m_ll.getMessage("PR_STR_ERR_SUCCESS"); 
  }

    /**
     * Returns the fopr err operation error
     */
  public static String getStrErrOperationError()
  { 
     return m_ll.getMessage("PR_STR_ERR_OPERATION_ERROR"); 
  }

    /**
     * Returns the fopr err protocol error
     */
  public static String getStrErrProtocolError()
  { 
     return m_ll.getMessage("PR_STR_ERR_PROTOCOL_ERROR"); 
  }

    /**
     * Returns the fopr err time limit exceeded
     */
  public static String getStrErrTimeLimitExceeded()
  { 
     return m_ll.getMessage("PR_STR_ERR_TIME_LIMIT_EXCEEDED"); 
  }

    /**
     * Returns the fopr err size limit exceeded
     */
  public static String getStrErrSizeLimitExceeded()
  { 
     return m_ll.getMessage("PR_STR_ERR_SIZE_LIMIT_EXCEEDED"); 
  }

    /**
     * Returns the fopr err compare false
     */
  public static String getStrErrCompareFalse()
  { 
     return m_ll.getMessage("PR_STR_ERR_COMPARE_FALSE"); 
  }

    /**
     * Returns the fopr err compare true
     */
  public static String getStrErrCompareTrue()
  { 
     return m_ll.getMessage("PR_STR_ERR_COMPARE_TRUE"); 
  }

    /**
     * Returns the fopr err auth method not supported
     */
  public static String getStrErrAuthMethodNotSupported()
  { 
     return m_ll.getMessage("PR_STR_ERR_AUTH_METHOD_NOT_SUPPORTED"); 
  }

    /**
     * Returns the fopr err strong auth required
     */
  public static String getStrErrStrongAuthRequired()
  { 
     return m_ll.getMessage("PR_STR_ERR_STRONG_AUTH_REQUIRED"); 
  }

    /**
     * Returns the fopr err partial results
     */
  public static String getStrErrPartialResults()
  { 
     return m_ll.getMessage("PR_STR_ERR_PARTIAL_RESULTS"); 
  }

    /**
     * Returns the fopr err referral
     */
  public static String getStrErrReferral()
  { 
     return m_ll.getMessage("PR_STR_ERR_REFERRAL"); 
  }

    /**
     * Returns the fopr err adminlimit exceeded
     */
  public static String getStrErrAdminlimitExceeded()
  { 
     return m_ll.getMessage("PR_STR_ERR_ADMINLIMIT_EXCEEDED"); 
  }

    /**
     * Returns the fopr err unavailable critical extension
     */
  public static String getStrErrUnavailableCriticalExtension()
  { 
     // The key joins CRITICALEXTENSION without an underscore.
     return m_ll.getMessage("PR_STR_ERR_UNAVAILABLE_CRITICALEXTENSION"); 
  }

    /**
     * Returns the fopr err no such attribute
     */
  public static String getStrErrNoSuchAttribute()
  { 
     return m_ll.getMessage("PR_STR_ERR_NO_SUCH_ATTRIBUTE"); 
  }

    /**
     * Returns the fopr err undefined attribute type
     */
  public static String getStrErrUndefinedAttributeType()
  { 
     return m_ll.getMessage("PR_STR_ERR_UNDEFINED_ATTRIBUTE_TYPE"); 
  }

    /**
     * Returns the fopr err inappropriate matching
     */
  public static String getStrErrInappropriateMatching()
  { 
     return m_ll.getMessage("PR_STR_ERR_INAPPROPRIATE_MATCHING"); 
  }

    /**
     * Returns the fopr err constraint violation
     */
  public static String getStrErrConstraintViolation()
  { 
     return m_ll.getMessage("PR_STR_ERR_CONSTRAINT_VIOLATION"); 
  }

    /**
     * Returns the fopr err attribute or value exists
     */
  public static String getStrErrAttributeOrValueExists()
  { 
     return m_ll.getMessage("PR_STR_ERR_ATTRIBUTE_OR_VALUE_EXISTS"); 
  }

    /**
     * Returns the fopr err invalid attribute syntax
     */
  public static String getStrErrInvalidAttributeSyntax()
  { 
     return m_ll.getMessage("PR_STR_ERR_INVALID_ATTRIBUTE_SYNTAX"); 
  }

    /**
     * Returns the fopr err no such object
     */
  public static String getStrErrNoSuchObject()
  { 
     return m_ll.getMessage("PR_STR_ERR_NO_SUCH_OBJECT"); 
  }

    /**
     * Returns the fopr err alias problem
     */
  public static String getStrErrAliasProblem()
  { 
     return m_ll.getMessage("PR_STR_ERR_ALIAS_PROBLEM"); 
  }

    /**
     * Returns the fopr err invalid dn syntax
     */
  public static String getStrErrInvalidDnSyntax()
  { 
     return m_ll.getMessage("PR_STR_ERR_INVALID_DN_SYNTAX"); 
  }

    /**
     * Returns the fopr err is leaf
     */
  public static String getStrErrIsLeaf()
  { 
     return m_ll.getMessage("PR_STR_ERR_IS_LEAF"); 
  }

    /**
     * Returns the fopr err alias dereferencing problem
     */
  public static String getStrErrAliasDereferencingProblem()
  { 
     return m_ll.getMessage("PR_STR_ERR_ALIAS_DEREFERENCING_PROBLEM"); 
  }

    /**
     * Returns the fopr err inappropriate authentication
     */
  public static String getStrErrInappropriateAuthentication()
  { 
     return m_ll.getMessage("PR_STR_ERR_INAPPROPRIATE_AUTHENTICATION"); 
  }

    /**
     * Returns the fopr err invalid credentials
     */
  public static String getStrErrInvalidCredentials()
  { 
     return m_ll.getMessage("PR_STR_ERR_INVALID_CREDENTIALS"); 
  }

    /**
     * Returns the fopr err insufficient access rights
     */
  public static String getStrErrInsufficientAccessRights()
  { 
     return m_ll.getMessage("PR_STR_ERR_INSUFFICIENT_ACCESS_RIGHTS"); 
  }

    /**
     * Returns the fopr err busy
     */
  public static String getStrErrBusy()
  { 
     return m_ll.getMessage("PR_STR_ERR_BUSY"); 
  }

    /**
     * Returns the fopr err unavailable
     */
  public static String getStrErrUnavailable()
  { 
     return m_ll.getMessage("PR_STR_ERR_UNAVAILABLE"); 
  }

    /**
     * Returns the fopr err unwilling to perform
     */
  public static String getStrErrUnwillingToPerform()
  { 
     return m_ll.getMessage("PR_STR_ERR_UNWILLING_TO_PERFORM"); 
  }

    /**
     * Returns the fopr errcw loop detect
     */
  public static String getStrErrcwLoopDetect()
  { 
     // The method says Errcw, but the key is PR_STR_ERR_LOOP_DETECT.
     return m_ll.getMessage("PR_STR_ERR_LOOP_DETECT"); 
  }

    /**
     * Returns the fopr err naming violation
     */
  public static String getStrErrNamingViolation()
  { 
     return m_ll.getMessage("PR_STR_ERR_NAMING_VIOLATION"); 
  }

    /**
     * Returns the fopr err object class violation
     */
  public static String getStrErrObjectClassViolation()
  { 
     return m_ll.getMessage("PR_STR_ERR_OBJECT_CLASS_VIOLATION"); 
  }

    /**
     * Returns the fopr err not allowed on nonleaf
     */
  public static String getStrErrNotAllowedOnNonleaf()
  { 
     return m_ll.getMessage("PR_STR_ERR_NOT_ALLOWED_ON_NONLEAF"); 
  }

    /**
     * Returns the fopr err not allowed on r d n
     */
  public static String getStrErrNotAllowedOnRDN()
  { 
     return m_ll.getMessage("PR_STR_ERR_NOT_ALLOWED_ON_RDN"); 
  }

    /**
     * Returns the fopr err entry already exists
     */
  public static String getStrErrEntryAlreadyExists()
  { 
     return m_ll.getMessage("PR_STR_ERR_ENTRY_ALREADY_EXISTS"); 
  }

    /**
     * Returns the fopr err object class mods prohibited
     */
  public static String getStrErrObjectClassModsProhibited()
  { 
     return m_ll.getMessage("PR_STR_ERR_OBJECT_CLASS_MODS_PROHIBITED"); 
  }

    /**
     * Returns the fopr err results too large
     */
  public static String getStrErrResultsTooLarge()
  { 
     return m_ll.getMessage("PR_STR_ERR_RESULTS_TOO_LARGE"); 
  }

    /**
     * Returns the fopr err other
     */
  public static String getStrErrOther()
  { 
     return m_ll.getMessage("PR_STR_ERR_OTHER"); 
  }

    /**
     * Returns the fopr err cannot contact ldap server
     */
  public static String getStrErrCannotContactLdapServer()
  { 
     return m_ll.getMessage("PR_STR_ERR_CANNOT_CONTACT_LDAP_SERVER"); 
  }

    /**
     * Returns the fopr err local error
     */
  public static String getStrErrLocalError()
  { 
     return m_ll.getMessage("PR_STR_ERR_LOCAL_ERROR"); 
  }

    /**
     * Returns the fopr encoding error
     */
  public static String getStrEncodingError()
  { 
     // The method has no Err prefix, but the key is PR_STR_ERR_ENCODING_ERROR.
     return m_ll.getMessage("PR_STR_ERR_ENCODING_ERROR"); 
  }

    /**
     * Returns the fopr err decoding error
     */
  public static String getStrErrDecodingError()
  { 
     return m_ll.getMessage("PR_STR_ERR_DECODING_ERROR"); 
  }

    /**
     * Returns the fopr err time out
     */
  public static String getStrErrTimeOut()
  { 
     return m_ll.getMessage("PR_STR_ERR_TIME_OUT"); 
  }

    /**
     * Returns the fopr err unknown auth error
     */
  public static String getStrErrUnknownAuthError()
  { 
     return m_ll.getMessage("PR_STR_ERR_UNKNOWN_AUTH_ERROR"); 
  }

    /**
     * Returns the fopr err bad search filter
     */
  public static String getStrErrBadSearchFilter()
  { 
     return m_ll.getMessage("PR_STR_ERR_BAD_SEARCH_FILTER"); 
  }

    /**
     * Returns the fopr err user cancelled operation
     */
  public static String getStrErrUserCancelledOperation()
  { 
     return m_ll.getMessage("PR_STR_ERR_USER_CANCELLED_OPERATION"); 
  }

    /**
     * Returns the fopr err bad parameter
     */
  public static String getStrErrBadParameter()
  { 
     return m_ll.getMessage("PR_STR_ERR_BAD_PARAMETER"); 
  }

    /**
     * Returns the fopr err out of memory
     */
  public static String getStrErrOutOfMemory()
  { 
     return m_ll.getMessage("PR_STR_ERR_OUT_OF_MEMORY"); 
  }

    /**
     * Returns the fopr no auditlog mgmt
     */
  public static String getStrNoAuditlogMgmt()
  { 
     return m_ll.getMessage("PR_STR_NO_AUDITLOG_MGMT"); 
  }

    /**
     * Returns the fopr load notice
     */
  public static String getStrLoadNotice()
  { 
     return m_ll.getMessage("PR_STR_LOAD_NOTICE"); 
  }

    /**
     * Returns the fopr num search results
     */
  public static String getStrNumSearchResults()
  { 
     return m_ll.getMessage("PR_STR_NUM_SEARCH_RESULTS"); 
  }

    /**
     * Returns the fopr server down
     */
  public static String getStrServerDown()
  { 
     return m_ll.getMessage("PR_STR_SERVER_DOWN"); 
  }

    /**
     * Returns the fopr anonymous login
     */
  public static String getStrAnonymousLogin()
  { 
     // The key is spelled PR_STR_ANONYMOUSE_LOGIN. The bundle entry must use this exact spelling.
     return m_ll.getMessage("PR_STR_ANONYMOUSE_LOGIN"); 
  }

    /**
     * Returns the fopr incomplete
     */
  public static String getStrIncomplete()
  { 
     return m_ll.getMessage("PR_STR_INCOMPLETE"); 
  }

    /**
     * Returns the fopr failed
     */
  public static String getStrFailed()
  { 
     return m_ll.getMessage("PR_STR_FAILED"); 
  }

    /**
     * Returns the fopr host
     */
  public static String getStrHost()
  { 
     return m_ll.getMessage("PR_STR_HOST"); 
  }

    /**
     * Returns the fopr error code
     */
  public static String getStrErrorCode()
  { 
     return m_ll.getMessage("PR_STR_ERROR_CODE"); 
  }

    /**
     * Returns the fopr result code
     */
  public static String getStrResultCode()
  { 
     return m_ll.getMessage("PR_STR_RESULT_CODE"); 
  }

    /**
     * Returns the fopr details
     */
  public static String getStrDetails()
  { 
     return m_ll.getMessage("PR_STR_DETAILS"); 
  }

    /**
     * Returns the fopr oracle copyrights
     */
  public static String getStrOracleCopyrights()
  { 
     return m_ll.getMessage("PR_STR_ORACLE_COPYRIGHTS"); 
  }

    /**
     * Returns the fopr oid server
     */
  public static String getStrOIDServer()
  { 
     return m_ll.getMessage("PR_STR_OID_SERVER"); 
  }

    /**
     * Returns the fopr results plbl
     */
  public static String getStrResultsPlbl()
  { 
     return m_ll.getMessage("PR_STR_RESULTS_PLBL"); 
  }

    /**
     * Returns the fopr results pdsc
     */
  public static String getStrResultsPdsc()
  { 
     return m_ll.getMessage("PR_STR_RESULTS_PDSC"); 
  }

    /**
     * Returns the fopr not connect to server
     */
  public static String getStrNotConnectToServer()
  { 
     return m_ll.getMessage("PR_STR_NOT_CONNECT_TO_SERVER"); 
  }

    /**
     * Returns the fopr ACPs search not found
     */
  public static String getStrACPsSearchNotFound()
  { 
     return m_ll.getMessage("PR_STR_ACPS_SEARCH_NOT_FOUND"); 
  }

    /**
     * Returns the fopr search ACPs
     */
  public static String getStrSearchACPs()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_ACPS"); 
  }

    /**
     * Returns the fopr ACPs under
     */
  public static String getStrACPsUnder()
  { 
     return m_ll.getMessage("PR_STR_ACPS_UNDER"); 
  }

    /**
     * Returns the fopr ACPs count
     */
  public static String getStrACPsCount()
  { 
     return m_ll.getMessage("PR_STR_ACPS_COUNT"); 
  }

    /**
     * Returns the fopr ACPs count descp
     */
  public static String getStrACPsCountDescp()
  { 
     return m_ll.getMessage("PR_STR_ACPS_COUNT_DESCP"); 
  }

    /**
     * Returns the fopr ACPs found
     */
  public static String getStrACPsFound()
  { 
     return m_ll.getMessage("PR_STR_ACPS_FOUND"); 
  }

    /**
     * Returns the fopr ACPs search defined
     */
  public static String getStrACPsSearchDefined()
  { 
     return m_ll.getMessage("PR_STR_ACPS_SEARCH_DEFINED"); 
  }

    /**
     * Returns the fopr remove
     */
  public static String getStrRemove()
  { 
     return m_ll.getMessage("PR_STR_REMOVE"); 
  }

    /**
     * Returns the fopr remove ACPs search
     */
  public static String getStrRemoveACPsSearch()
  { 
     return m_ll.getMessage("PR_STR_REMOVE_ACPS_SEARCH"); 
  }

    /**
     * Returns the fopr configure
     */
  public static String getStrConfigure()
  { 
     return m_ll.getMessage("PR_STR_CONFIGURE"); 
  }

    /**
     * Returns the fopr configure descp
     */
  public static String getStrConfigureDescp()
  { 
     return m_ll.getMessage("PR_STR_CONFIGURE_DESCP"); 
  }

    /**
     * Returns the fopr size limit exceeded descp
     */
  public static String getStrSizeLimitExceededDescp()
  { 
     return m_ll.getMessage("PR_STR_SIZE_LIMIT_EXCEEDED_DESCP"); 
  }

    /**
     * Returns the fopr time limit exceeded descp
     */
  public static String getStrTimeLimitExceededDescp()
  { 
     return m_ll.getMessage("PR_STR_TIME_LIMIT_EXCEEDED_DESCP"); 
  }

    /**
     * Returns the fopr search root path
     */
  public static String getStrSearchRootPath()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_ROOT_PATH"); 
  }

    /**
     * Returns the fopr search root path descp
     */
  public static String getStrSearchRootPathDescp()
  { 
     return m_ll.getMessage("PR_STR_SEARCH_ROOT_PATH_DESCP"); 
  }

    /**
     * Returns the fopr configure ACPs search
     */
  public static String getStrConfigureACPsSearch()
  { 
     // The key is PR_STR_CONFIG_ACPS_SEARCH, shorter than the method name.
     return m_ll.getMessage("PR_STR_CONFIG_ACPS_SEARCH"); 
  }

    /**
     * Returns the fopr access ctrl mgmt
     */
  public static String getStrAccessCtrlMgmt()
  { 
     // The key is PR_STR_ACCESS_CONTROL_MGMT, spelled out unlike the method name.
     return m_ll.getMessage("PR_STR_ACCESS_CONTROL_MGMT"); 
  }

    /**
     * Returns the fopr start stop
     */
  public static String getStrStartStop()
  { 
     return m_ll.getMessage("PR_STR_START_STOP"); 
  }

    /**
     * Returns the fopr start stop descp
     */
  public static String getStrStartStopDescp()
  { 
     return m_ll.getMessage("PR_STR_START_STOP_DESCP"); 
  }

    /**
     * Returns the fopr oracle home
     */
  public static String getStrOracleHome()
  { 
     return m_ll.getMessage("PR_STR_ORACLE_HOME"); 
  }

    /**
     * Returns the fopr oracle home descp
     */
  public static String getStrOracleHomeDescp()
  { 
     return m_ll.getMessage("PR_STR_ORACLE_HOME_DESCP"); 
  }

    /**
     * Returns the fopr conn str
     */
  public static String getStrConnStr()
  { 
     return m_ll.getMessage("PR_STR_CONN_STR"); 
  }

    /**
     * Returns the fopr conn str descp
     */
  public static String getStrConnStrDescp()
  { 
     return m_ll.getMessage("PR_STR_CONN_STR_DESCP"); 
  }

    /**
     * Returns the fopr time out
     */
  public static String getStrTimeOut()
  { 
     return m_ll.getMessage("PR_STR_TIME_OUT"); 
  }

    /**
     * Returns the fopr time out descp
     */
  public static String getStrTimeOutDescp()
  { 
     return m_ll.getMessage("PR_STR_TIME_OUT_DESCP"); 
  }

    /**
     * Returns the fopr start server
     */
  public static String getStrStartServer()
  { 
     return m_ll.getMessage("PR_STR_START_SERVER"); 
  }

    /**
     * Returns the fopr stop server
     */
  public static String getStrStopServer()
  { 
     return m_ll.getMessage("PR_STR_STOP_SERVER"); 
  }

    /**
     * Returns the fopr oid instance
     */
  public static String getStrOidInstance()
  { 
     return m_ll.getMessage("PR_STR_OID_INSTANCE"); 
  }

    /**
     * Returns the fopr oid instance descp
     */
  public static String getStrOidInstanceDescp()
  { 
     return m_ll.getMessage("PR_STR_OID_INSTANCE_DESCP"); 
  }

    /**
     * Returns the fopr remote host auth info
     */
  public static String getStrRemoteHostAuthInfo()
  { 
     return m_ll.getMessage("PR_STR_REMOTE_HOST_AUTH_INFO"); 
  }

    /**
     * Returns the fopr remote host user
     */
  public static String getRemoteHostUser()
  { 
     // This getter has no Str in its name, unlike the others, but it reads the same way.
     return m_ll.getMessage("PR_STR_REMOTE_HOST_USER"); 
  }

    /**
     * Returns the fopr remote host passwd
     */
  public static String getStrRemoteHostPasswd()
  { 
     return m_ll.getMessage("PR_STR_REMOTE_HOST_PASSWD"); 
  }

    /**
     * Returns the fopr view log
     */
  public static String getStrViewLog()
  { 
     return m_ll.getMessage("PR_STR_VIEW_LOG"); 
  }

    /**
     * Returns the fopr view log descp
     */
  public static String getStrViewLogDescp()
  { 
     return m_ll.getMessage("PR_STR_VIEW_LOG_DESCP"); 
  }

    /**
     * Returns the fopr svr mgmt err
     */
  public static String getStrSvrMgmtErr()
  { 
     return m_ll.getMessage("PR_STR_SVR_MGMT_ERR"); 
  }

    /**
     * Returns the fopr in progress
     */
  public static String getStrInProgress()
  { 
     return m_ll.getMessage("PR_STR_IN_PROGRESS"); 
  }

    /**
     * Returns the fopr tail log
     */
  public static String getStrTailLog()
  { 
     return m_ll.getMessage("PR_STR_TAIL_LOG"); 
  }

    /**
     * Returns the fopr tail log descp
     */
  public static String getStrTailLogDescp()
  { 
     return m_ll.getMessage("PR_STR_TAIL_LOG_DESCP"); 
  }

    /**
     * Returns the fopr local directory
     */
  public static String getStrLocalDirectory()
  { 
     return m_ll.getMessage("PR_STR_LOCAL_DIRECTORY"); 
  }

    /**
     * Returns the fopr agent
     */
  public static String getStrAgent()
  { 
     return m_ll.getMessage("PR_STR_AGENT"); 
  }

    /**
     * Returns the fopr mapping
     */
  public static String getStrMapping()
  { 
     return m_ll.getMessage("PR_STR_MAPPING"); 
  }

    /**
     * Returns the fopr run time
     */
  public static String getStrRunTime()
  { 
     // The key joins RUNTIME as one word.
     return m_ll.getMessage("PR_STR_RUNTIME"); 
  }

    /**
     * Returns the fopr connectors
     */
  public static String getStrConnectors()
  { 
     return m_ll.getMessage("PR_STR_CONNECTORS"); 
  }

    /**
     * Returns the fopr process
     */
  public static String getStrProcess()
  { 
     return m_ll.getMessage("PR_STR_PROCESS"); 
  }

    /**
     * Returns the fopr thread
     */
  public static String getStrThread()
  { 
     return m_ll.getMessage("PR_STR_THREAD"); 
  }

    /**
     * Returns the fopr user pref title
     */
public static String getStrUserPrefTitle()
  { 
     // The key is PR_STR_PREFERENCE, not derived from the method name.
     return m_ll.getMessage("PR_STR_PREFERENCE"); 
  }

    /**
     * Returns the fopr ACP configuration
     */
  public static String getStrACPConfiguration()
  { 
     // The key is PR_STR_ACPCONFIG, not derived from the method name.
     return m_ll.getMessage("PR_STR_ACPCONFIG"); 
  }

    /**
     * Returns the fopr entry mgmt
     */
  public static String getStrEntryMgmt()
  { 
     return m_ll.getMessage("PR_STR_ENTRY_MGMT"); 
  }

    /**
     * Returns the fopr warn preferences
     */
  public static String getStrWarnPreferences()
  { 
     // The key is PR_STR_NOTICE_PREF, not derived from the method name.
     return m_ll.getMessage("PR_STR_NOTICE_PREF"); 
  }

    /**
     * Returns the fopr ACP pref1
     */
  public static String getStrACPPref1()
  { 
     return m_ll.getMessage("PR_STR_ACP_PREF1"); 
  }

    /**
     * Returns the fopr ACP pref2
     */
  public static String getStrACPPref2()
  { 
     return m_ll.getMessage("PR_STR_ACP_PREF2"); 
  }

    /**
     * Returns the fopr tree view
     */
  public static String getStrTreeView()
  { 
     // The key joins TREEVIEW as one word.
     return m_ll.getMessage("PR_STR_TREEVIEW"); 
  }

    /**
     * Returns the fopr OID server not connected
     */
  public static String getStrOIDServerNotConnected()
  { 
     // The key joins OIDSERVER as one word.
     return m_ll.getMessage("PR_STR_OIDSERVER_NOT_CONNECTED"); 
  }

    /**
     * Returns the fopr SHA
     */
  public static String getStrSHA()
  { 
     return m_ll.getMessage("PR_STR_SHA"); 
  }

    /**
     * Returns the fopr MD5
     */
  public static String getStrMD5()
  { 
     return m_ll.getMessage("PR_STR_MD5"); 
  }

    /**
     * Returns the fopr MD4
     */
  public static String getStrMD4()
  { 
     return m_ll.getMessage("PR_STR_MD4"); 
  }

    /**
     * Returns the fopr crypt
     */
  public static String getStrCrypt()
  { 
     return m_ll.getMessage("PR_STR_CRYPT"); 
  }

    /**
     * Returns the fopr no encryption
     */
  public static String getStrNoEncryption()
  { 
     return m_ll.getMessage("PR_STR_NO_ENCRYPTION"); 
  }

    /**
     * Returns the fopr TRUE
     */
  public static String getStrTrue()
  { 
     return m_ll.getMessage("PR_STR_TRUE"); 
  }

    /**
     * Returns the fopr FALSE
     */
  public static String getStrFalse()
  { 
     return m_ll.getMessage("PR_STR_FALSE"); 
  }

    /**
     * Returns the fopr import
     */
public static String getStrImport()
  { 
     return m_ll.getMessage("PR_STR_IMPORT"); 
  }

    /**
     * Returns the fopr export
     */
  public static String getStrExport()
  { 
     return m_ll.getMessage("PR_STR_EXPORT"); 
  }

    /**
     * Returns the fopr both
     */
  public static String getStrBoth()
  { 
     return m_ll.getMessage("PR_STR_BOTH"); 
  }

    /**
     * Returns the fopr connector
     */
  public static String getStrConnector()
  { 
     return m_ll.getMessage("PR_STR_CONNECTOR"); 
  }

    /**
     * Returns the fopr to be executed
     */
  public static String getStrToBeExecuted()
  { 
     return m_ll.getMessage("PR_STR_TO_BE_EXECUTED"); 
  }

    /**
     * Returns the fopr executed OK
     */
  public static String getStrExecutedOK()
  { 
     return m_ll.getMessage("PR_STR_EXECUTED_OK"); 
  }

    /**
     * Returns the fopr executed error
     */
  public static String getStrExecutedError()
  { 
     return m_ll.getMessage("PR_STR_EXECUTED_ERROR"); 
  }

    /**
     * Returns the fopr no sync name ctx entry
     */
  public static String getStrNoSyncNameCtxEntry()
  { 
     return m_ll.getMessage("PR_STR_NO_SYNC_NAME_CTX_ENTRY"); 
  }

    /**
     * Returns the fopr add connector
     */
  public static String getStrAddConnector()
  { 
     return m_ll.getMessage("PR_STR_ADD_CONNECTOR"); 
  }

    /**
     * Returns the fopr remove connector
     */
  public static String getStrRemoveConnector()
  { 
     return m_ll.getMessage("PR_STR_REMOVE_CONNECTOR"); 
  }

    /**
     * Returns the fopr refresh connector
     */
  public static String getStrRefreshConnector()
  { 
     return m_ll.getMessage("PR_STR_REFRESH_CONNECTOR"); 
  }

    /**
     * Returns the fopr not running
     */
  public static String getStrNotRunning()
  { 
     return m_ll.getMessage("PR_STR_NOT_RUNNING"); 
  }

    /**
     * Returns the fopr process thread status
     */
  public static String getStrProcessThreadStatus()
  { 
     return m_ll.getMessage("PR_STR_PROCESS_THREAD_STATUS"); 
  }

    /**
     * Returns the fopr replication thread status
     */
  public static String getStrReplicationThreadStatus()
  { 
     return m_ll.getMessage("PR_STR_REPLICATION_THREAD_STATUS"); 
  }

}
