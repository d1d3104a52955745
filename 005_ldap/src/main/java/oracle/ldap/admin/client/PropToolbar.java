/*
 * Keeps a row of image buttons for a list of commands. setCommands drops the old listeners and
 * buttons, records every command in m_cmds (separators too), and builds a button for each labelled
 * one, registering this tool bar as a property listener on it. adminPropertyChange then keeps each
 * button's enabled state in step with property 8978948 of its command. A click runs the command
 * through the shared MenuAction.
 */
package oracle.ldap.admin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminImageButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 * The tool bar of the selected object's commands: a button for each command with a label, which
 * follows the command's enabled state. The menus merge the commands in (NavMenu.mergeIn).
 */
public class PropToolbar extends AdminPanel implements AdminPropertyChangeListener
{
    /**
     * m_cmds holds every command given, labelled or not, while m_buttons maps only the commands
     * that got a button to that button.
     */
    Vector m_cmds = new Vector();
    Hashtable m_buttons = new Hashtable();
    MenuAction m_action;
    boolean m_global;

    public PropToolbar(MenuAction action, boolean global)
    {
        m_action = action;
        m_global = global;
    }

    public Vector getCmdList()
    {
        return m_cmds;
    }

    /**
     * Commands without a label are separators, which get no button.
     */
    public boolean isVisibleCmd(IAdminProp cmd)
    {
        try {
            return cmd.getProp(1114113) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the tool bar holds the window's own commands rather than an object's.
     */
    public boolean isGlobal()
    {
        return m_global;
    }

    public void setCommands(IAdminProp[] cmds)
    {
        // Listeners come off the old commands first, so a command that is no longer shown stops
        // updating this tool bar.
        for (int i = 0; i < m_cmds.size(); i++)
            ((IAdminProp) m_cmds.elementAt(i)).removeAdminPropertyChangeListener(this);
        removeAll();
        m_cmds = new Vector();
        m_buttons.clear();
        for (int i = 0; cmds != null && i < cmds.length; i++) {
            final IAdminProp cmd = cmds[i];
            m_cmds.addElement(cmd);
            if (!isVisibleCmd(cmd))
                continue;
            try {
                String icon = (String) cmd.getProp(1638408);
                AdminImageButton b = new AdminImageButton(icon == null ? null : AdminUtil.loadImage(icon, this),
                                                          (String) cmd.getProp(1114113));
                // Only an explicit Boolean.FALSE disables the button; null or any other value
                // leaves it enabled.
                b.setEnabled(!Boolean.FALSE.equals(cmd.getProp(8978948)));
                b.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        m_action.runCommand(cmd);
                    }
                });
                add(b);
                m_buttons.put(cmd, b);
                cmd.addAdminPropertyChangeListener(this);
            } catch (Exception e) {
                AdminProp.sUnexpectedException(e);
            }
        }
        AdminUtil.fixup(this);
    }

    public void adminPropertyChange(AdminPropertyChangeEvent e)
    {
        // Events come chained through getNext, so the whole chain is walked; events from commands
        // without a button, or for other property ids, are ignored.
        for (; e != null; e = e.getNext()) {
            AdminImageButton b = (AdminImageButton) m_buttons.get(e.getSource());
            if (b != null && e.getPropId() == 8978948)
                b.setEnabled(!Boolean.FALSE.equals(e.getNewValue()));
        }
    }
}
