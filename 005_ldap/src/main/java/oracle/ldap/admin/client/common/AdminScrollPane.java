package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.ScrollPane;

/**
 * A scroll pane of the client around one component.
 */
public class AdminScrollPane extends ScrollPane
{
    public void addScrollComponent(Component c)
    {
        add(c);
    }
}
