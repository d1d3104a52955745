package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;

/**
 * A panel of the client laid out by borders.
 */
public class AdminBorderPanel extends AdminPanel
{
    public AdminBorderPanel()
    {
        // Children must be added with a BorderLayout position.
        setLayout(new BorderLayout());
    }
}
