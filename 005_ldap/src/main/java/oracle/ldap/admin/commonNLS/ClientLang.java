/*
 * Supplies the English defaults for the client screen labels as a list resource bundle, pairing
 * each lookup key with its display text. A bundle of the same base name for a specific locale
 * falls back to these entries for any key it does not define.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * Base resource bundle of the client screens (oracle.ldap.admin.common.ClientLang).
 */
public class ClientLang extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, not a copy; ListResourceBundle reads it once, on the
     * first lookup, to build its key map.
     */
    public Object[][] getContents () {
        return contents;
    }

    /**
     * Keys must stay unique and non-null: when a key repeats, the later row wins when the map is
     * built, and a null key or value makes the load fail.
     */
    static final Object[][] contents =
    {
        {"PR_STR_ADVANCED_MODE", "Advanced Mode"},
        {"PR_STR_CHANGE_DATABASE_CONNECTION", "Change Database Connection"},
        {"PR_STR_CONNECT", "Connect"},
        {"PR_STR_CONTENTS", "Contents"},
        {"PR_STR_CREATE", "Create"},
        {"PR_STR_CREATE_LIKE", "Create Like"},
        {"PR_STR_DELETE", "Delete"},
        {"PR_STR_DISCONNECT", "Disconnect"},
        {"PR_STR_EDIT", "Edit"},
        {"PR_STR_EXEC_SUCCESSFULLY", "Executed successfully"},
        {"PR_STR_EXECUTING", "Executing"},
        {"PR_STR_EXIT", "Exit"},
        {"PR_STR_FILE", "File"},
        {"PR_STR_FIND_OBJECTS", "Find Objects"},
        {"PR_STR_GENERAL", "General"},
        {"PR_STR_HELP", "Help"},
        {"PR_STR_HOW_TO_USE_HELP", "How to Use Help"},
        {"PR_STR_QUICK_TOUR", "Quick Tour"},
        {"PR_STR_READY", "Ready"},
        {"PR_STR_REFRESH", "Refresh"},
        {"PR_STR_SEARCH", "Search"},
        {"PR_STR_SEARCH_CRITERIA", "Search Criteria"},
        {"PR_STR_SEARCH_DESCP", "Search the directory"},
        {"PR_STR_SEARCH_FOR_HELP_ON", "Search for Help On"},
        {"PR_STR_TAB_PAGE_MOD", "Tab page modified"},
        {"PR_STR_TEAR_OFF", "Tear Off"},
        {"PR_STR_VIEW", "View"},
    };
}
