package oracle.ldap.admin.client.common;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * A menu item of the client. An item without a label is a separator.
 */
public class AdminMenuItem extends LWMenuItem
{
    public AdminMenuItem(String label)
    {
        // The label goes to the base item unchanged.
        super(label);
    }
}
