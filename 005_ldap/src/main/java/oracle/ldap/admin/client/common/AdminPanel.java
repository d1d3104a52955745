package oracle.ldap.admin.client.common;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWContainer;

/**
 * A panel of the client; its components flow in a row unless it is given another layout.
 */
public class AdminPanel extends LWContainer
{
    public AdminPanel()
    {
        // Left-aligned; tables and tab panels replace this with a BorderLayout.
        setLayout(new FlowLayout(FlowLayout.LEFT));
    }
}
