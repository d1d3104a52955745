package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * Base bundle of the friendly attribute names (oracle.ldap.admin.Names), keyed by the attribute
 * name in lower case.
 */
public class Names extends ListResourceBundle
{
    public Object[][] getContents () {
        return contents;
    }

    /**
     * Keys stay in lower case to match how the bundle is keyed; each value is the English name
     * shown for that attribute.
     */
    static final Object[][] contents =
    {
        {"cn", "Common Name"},
        {"sn", "Last Name"},
        {"givenname", "First Name"},
        {"mail", "E-mail Address"},
        {"telephonenumber", "Telephone Number"},
        {"uid", "User ID"},
        {"o", "Organization"},
        {"ou", "Organizational Unit"},
        {"description", "Description"},
    };
}
