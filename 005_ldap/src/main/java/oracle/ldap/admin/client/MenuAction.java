package oracle.ldap.admin.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import oracle.ldap.admin.Root;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Runs the menu items of a window: an item tied to a command (a special menu's, or the tool bar
 * command the menus merged in) runs the command and opens what it gives; the window's own items
 * (exit, about, find objects, properties, help) act on the window.
 */
public class MenuAction implements ActionListener
{
    AdminFrame m_frame;
    NavMenu m_menu;
    /**
     * Kept in both directions; associate and disassociate must get the same pair so the two maps
     * stay inverse.
     */
    Hashtable m_itemToCmd = new Hashtable();
    Hashtable m_cmdToItem = new Hashtable();

    public MenuAction(AdminFrame frame, NavMenu menu)
    {
        m_frame = frame;
        m_menu = menu;
    }

    public void associateCommandProp(AdminMenuItem item, IAdminProp cmd)
    {
        m_itemToCmd.put(item, cmd);
        m_cmdToItem.put(cmd, item);
    }

    /**
     * item and cmd must be the pair given to associateCommandProp, or the two maps stop matching.
     */
    public void disassociateCommandProp(AdminMenuItem item, IAdminProp cmd)
    {
        m_itemToCmd.remove(item);
        m_cmdToItem.remove(cmd);
    }

    public AdminMenuItem getMenuItem(IAdminProp cmd)
    {
        return (AdminMenuItem) m_cmdToItem.get(cmd);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Only AdminMenuItem sources are expected; any other source fails this cast.
        AdminMenuItem item = (AdminMenuItem) e.getSource();
        IAdminProp cmd = (IAdminProp) m_itemToCmd.get(item);
        // Items not associated here fall back to the menu's commands; only an item with no command
        // at all is a window item, picked by its id.
        if (cmd == null)
            cmd = m_menu.getCommand(item);
        if (cmd != null)
            runCommand(cmd);
        else
            windowCommand(m_menu.getId(item));
    }

    /**
     * Runs the command; an object it gives is opened in an editor, a failure is shown.
     */
    public void runCommand(IAdminProp cmd)
    {
        AdminUtil.showSBExecMessage(m_frame, ClientLang.getStrExecuting());
        try {
            // Only an owner that is an EditorOwner hears of saves; otherwise null is passed.
            AdminUtil.runCommand(cmd, m_frame instanceof EditorOwner ? (EditorOwner) m_frame : null);
            AdminUtil.showSBExecMessage(m_frame, ClientLang.getStrExecSuccessfully());
            // The tree is rebuilt after a successful command, since the command may have changed
            // children; all nodes close and the selection is lost.
            if (m_frame instanceof NavigatorFrame)
                ((NavigatorFrame) m_frame).refresh();
        } catch (Exception ex) {
            // Clears the executing message before the alert, so the status bar does not still say
            // the command runs.
            AdminUtil.showSBExecMessage(m_frame, "");
            new ErrorAlert(m_frame, ex);
        }
    }

    void windowCommand(int id)
    {
        // Only a NavigatorFrame has a selection; in other windows the selection commands do
        // nothing.
        IAdminProp selected = m_frame instanceof NavigatorFrame ? ((NavigatorFrame) m_frame).getSelected() : null;
        switch (id) {
            case -11:   // exit
                m_frame.dispose();
                break;
            case -48:   // about
                new ErrorAlert(m_frame, new PropertyNotice(NavigatorFrame._aboutMenuLabel + "\n" + m_frame.getTitle()));
                break;
            case -18:   // find objects: the search page of the selected node's directory
                Root root = m_frame instanceof NavigatorFrame ? ((NavigatorFrame) m_frame).getSelectedRoot() : null;
                if (root != null && root.getDirectory() != null)
                    AdminUtil.editStandalone(root.getDirectory(), (EditorOwner) m_frame);
                break;
            case -21:   // tear off
            case -24:   // properties
                if (selected != null)
                    AdminUtil.editStandalone(selected, (EditorOwner) m_frame);
                break;
            case -42:   // help contents
            case -43:   // search for help
                try {
                    // The selected object's help topic, or the contents label when there is none
                    // or nothing is selected.
                    Object topic = selected == null ? null : selected.getProp(1048745);
                    new ErrorAlert(m_frame, new PropertyNotice(ClientLang.getStrHelp() + ": "
                        + (topic == null ? ClientLang.getStrContents() : topic)));
                } catch (PropertyException e) {
                    new ErrorAlert(m_frame, e);
                }
                break;
        }
    }

    /**
     * Information shown in the alert window.
     */
    static class PropertyNotice extends PropertyException
    {
        PropertyNotice(String message)
        {
            super(message);
            setNotice();
        }
    }
}
