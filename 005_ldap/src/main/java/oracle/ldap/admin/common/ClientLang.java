/*
 * Returns localized client strings from one resource bundle through a shared instance, and each
 * static getter passes its fixed key to getMessage on that instance. When the bundle cannot be
 * loaded or a key is absent, the lookup returns an "Unknown String: " text with the key instead of
 * failing.
 */
package oracle.ldap.admin.common;

import java.util.ResourceBundle;

/**
 * Localized strings of the client screens, read from the bundle oracle.ldap.admin.commonNLS.ClientLang.
 */
public class ClientLang
{
   /**
    * Created when the class loads, so the bundle is read once, in the default locale of that
    * moment, and later locale changes are not picked up.
    */
   static ClientLang m_cl = new ClientLang();

   /**
    * Stays null when loading failed, which getMessage checks before any lookup.
    */
   private ResourceBundle m_forLocale;

   public ClientLang()
   {
      try {
         m_forLocale = ResourceBundle.getBundle("oracle.ldap.admin.commonNLS.ClientLang");
      } catch(Exception e) {
         // The failure is only printed, so the class still loads and callers get the fallback
         // text.
         System.out.println("Not support NLS for class: " + getClass().getName());
      }
   }

   /**
    * Returns the localized message for the key, or an "Unknown String" text when the bundle or
    * the key is missing.
    */
   public String getMessage(String key)
   {
      if (m_forLocale != null) {
         try {
            // A missing key or a value that is not a string throws here and falls through to the
            // fallback.
            return m_forLocale.getString(key);
         } catch (Exception e) {}
      }
      // For example, a missing PR_STR_EDIT gives "Unknown String: PR_STR_EDIT".
      return "Unknown String: " + key;
   }

   /**
    * Each getter below reads the shared instance, so its key is looked up in the bundle loaded at
    * class load.
    */
   public static String getStrAdvancedMode()
   {
      return m_cl.getMessage("PR_STR_ADVANCED_MODE");
   }

   public static String getStrChangeDatabaseConnection()
   {
      return m_cl.getMessage("PR_STR_CHANGE_DATABASE_CONNECTION");
   }

   public static String getStrConnect()
   {
      return m_cl.getMessage("PR_STR_CONNECT");
   }

   public static String getStrContents()
   {
      return m_cl.getMessage("PR_STR_CONTENTS");
   }

   public static String getStrCreate()
   {
      return m_cl.getMessage("PR_STR_CREATE");
   }

   public static String getStrCreateLike()
   {
      return m_cl.getMessage("PR_STR_CREATE_LIKE");
   }

   public static String getStrDelete()
   {
      return m_cl.getMessage("PR_STR_DELETE");
   }

   public static String getStrDisconnect()
   {
      return m_cl.getMessage("PR_STR_DISCONNECT");
   }

   public static String getStrEdit()
   {
      return m_cl.getMessage("PR_STR_EDIT");
   }

   public static String getStrExecSuccessfully()
   {
      return m_cl.getMessage("PR_STR_EXEC_SUCCESSFULLY");
   }

   public static String getStrExecuting()
   {
      return m_cl.getMessage("PR_STR_EXECUTING");
   }

   public static String getStrExit()
   {
      return m_cl.getMessage("PR_STR_EXIT");
   }

   public static String getStrFile()
   {
      return m_cl.getMessage("PR_STR_FILE");
   }

   public static String getStrFindObjects()
   {
      return m_cl.getMessage("PR_STR_FIND_OBJECTS");
   }

   public static String getStrGeneral()
   {
      return m_cl.getMessage("PR_STR_GENERAL");
   }

   public static String getStrHelp()
   {
      return m_cl.getMessage("PR_STR_HELP");
   }

   public static String getStrHowToUseHelp()
   {
      return m_cl.getMessage("PR_STR_HOW_TO_USE_HELP");
   }

   public static String getStrQuickTour()
   {
      return m_cl.getMessage("PR_STR_QUICK_TOUR");
   }

   public static String getStrReady()
   {
      return m_cl.getMessage("PR_STR_READY");
   }

   public static String getStrRefresh()
   {
      return m_cl.getMessage("PR_STR_REFRESH");
   }

   public static String getStrSearch()
   {
      return m_cl.getMessage("PR_STR_SEARCH");
   }

   public static String getStrSearchCriteria()
   {
      return m_cl.getMessage("PR_STR_SEARCH_CRITERIA");
   }

   public static String getStrSearchDescp()
   {
      return m_cl.getMessage("PR_STR_SEARCH_DESCP");
   }

   public static String getStrSearchForHelpOn()
   {
      return m_cl.getMessage("PR_STR_SEARCH_FOR_HELP_ON");
   }

   public static String getStrTabPageMod()
   {
      return m_cl.getMessage("PR_STR_TAB_PAGE_MOD");
   }

   public static String getStrTearOff()
   {
      return m_cl.getMessage("PR_STR_TEAR_OFF");
   }

   /**
    * Like the other getters, this one returns the fallback text rather than null when its key is
    * absent.
    */
   public static String getStrView()
   {
      return m_cl.getMessage("PR_STR_VIEW");
   }
}
