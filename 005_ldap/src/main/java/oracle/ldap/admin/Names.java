package oracle.ldap.admin;

import java.util.ResourceBundle;

/**
 * The friendly names of attributes shown in the directory screens, from the bundle
 * oracle.ldap.adminNLS.Names; attributes without one are shown by their schema name.
 */
public class Names
{
    ResourceBundle m_names;

    public Names()
    {
        try {
            // Without the bundle m_names stays null, so every friendly name is null and attributes
            // show by their schema name.
            m_names = ResourceBundle.getBundle("oracle.ldap.adminNLS.Names");
        } catch (Exception e) {
            System.out.println("Not support NLS for class: " + getClass().getName());
        }
    }

    /**
     * The friendly name of the attribute, or null.
     */
    public String getPropName(String attrName)
    {
        if (m_names == null || attrName == null)
            return null;
        try {
            // Bundle keys must be lower case to match. A missing key throws, which is answered as
            // null.
            return m_names.getString(attrName.toLowerCase());
        } catch (Exception e) {
            return null;
        }
    }
}
