package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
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

    /**
     * As large as its component, so that a window packed around it shows the component whole.
     */
    public Dimension getPreferredSize()
    {
        // With no component there is nothing to size to, so the pane's own preference holds.
        if (getComponentCount() == 0)
            return super.getPreferredSize();
        Dimension d = getComponent(0).getPreferredSize();
        Insets in = getInsets();
        // Insets are added, e.g. a 200x100 component in 2-pixel insets asks for 204x104.
        return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
    }
}
