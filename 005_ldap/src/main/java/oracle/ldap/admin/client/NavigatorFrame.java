package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ldap.admin.Root;
import oracle.ldap.admin.RootList;
import oracle.ldap.admin.appserver.AppServerRoot;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;

/**
 * The client's main window: the objects below the root in a navigator tree (a double click opens
 * or closes a node), the selected object's commands in the tool bar and merged into the menus,
 * and a status bar.
 *
 * Start: NavigatorFrame [-AppServer:Start ... -AppServer:End] [-user U -password P] logs on to
 * the profile repository (AppServerRoot); NavigatorFrame -host H [-port P] [-user D -password P]
 * logs on to a directory server (Root). Without a password the logon form opens.
 */
public class NavigatorFrame extends AdminFrame implements IFrame, EditorOwner
{
    public static String _aboutMenuLabel = "About";
    public static boolean EDITOR_PROPERTIES = true;

    /**
     * The last window created; each new NavigatorFrame overwrites it.
     */
    static NavigatorFrame m_navigator;

    IAdminProp m_root;
    NavMenu m_menu;
    PropToolbar m_toolbar;
    /**
     * Shown labels, index-aligned with m_rows; every insert or remove must change both at the same
     * index.
     */
    List m_tree = new List(20);
    /**
     * The rows of the tree: each an Object[] {object, depth, opened}.
     */
    Vector m_rows = new Vector();
    IAdminProp m_selected;

    public NavigatorFrame(IAdminProp root)
    {
        super("Directory Administration");
        m_navigator = this;
        m_root = root;
        add(m_tree, BorderLayout.CENTER);
        m_tree.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // A deselect also lands here; getSelectedIndex then gives -1, which select treats
                // as no selection.
                select(m_tree.getSelectedIndex());
            }
        });
        m_tree.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A double click sends the action event, which opens or closes the row.
                toggle(m_tree.getSelectedIndex());
            }
        });
        buildMenus();
        // refresh uses m_menu and m_toolbar, so buildMenus must run first.
        refresh();
        setSize(640, 480);
    }

    public IAdminProp getRoot()
    {
        return m_root;
    }

    public IAdminProp getSelected()
    {
        return m_selected;
    }

    /**
     * The directory server connection the selected node is under (the window's root, or a
     * connection below it).
     */
    Root getSelectedRoot()
    {
        int row = m_tree.getSelectedIndex();
        // Walks up from the selected row; a row shallower than all seen so far is an ancestor, the
        // selected row itself included. With depth 3 selected, the first rows at depth 2, 1 and 0
        // above it are checked and deeper rows between are skipped. Nothing selected gives -1 and
        // skips the loop.
        for (int depth = Integer.MAX_VALUE; row >= 0; row--) {
            Object[] r = (Object[]) m_rows.elementAt(row);
            if (((Integer) r[1]).intValue() >= depth)
                continue;
            depth = ((Integer) r[1]).intValue();
            if (r[0] instanceof Root)
                return (Root) r[0];
        }
        // No Root on the path: the window's root if it is one, else null.
        return m_root instanceof Root ? (Root) m_root : null;
    }

    /**
     * Builds the menus (their special menus come from the root's children) and the tool bar.
     */
    void buildMenus()
    {
        m_menu = new NavMenu(this);
        m_menu.CreateMenu();
        // The old tool bar is removed first, or both would show in m_top.
        if (m_toolbar != null)
            m_top.remove(m_toolbar);
        // The tool bar's buttons run through the new menu's MenuAction.
        m_toolbar = new PropToolbar(m_menu._ma, false);
        m_top.add(m_toolbar);
        validate();
    }

    /**
     * Whether the root still waits for a logon (status bit 0x4000).
     */
    boolean needsLogon()
    {
        try {
            Integer status = (Integer) m_root.getProp(3080204);
            // A missing status or a failed read counts as logged on.
            return status != null && (status.intValue() & 0x4000) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows the root's children again, closed.
     */
    public void refresh()
    {
        m_rows.removeAllElements();
        m_tree.removeAll();
        addRows(m_root, 0, 0);
        select(-1);
    }

    /**
     * Inserts parent's children at index at, indented four spaces per depth, and returns the index
     * after the last one. If the children can't be read, the error is reported and no row is
     * added.
     */
    int addRows(IAdminProp parent, int at, int depth)
    {
        Object[] kids = null;
        try {
            kids = (Object[]) parent.getProp(273612805);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        for (int i = 0; kids != null && i < kids.length; i++) {
            IAdminProp kid = (IAdminProp) kids[i];
            String name;
            try {
                // A name that can't be read falls back to toString; a null name shows as "null".
                name = String.valueOf(kid.getProp(1114113));
            } catch (Exception e) {
                name = kid.toString();
            }
            StringBuffer label = new StringBuffer();
            for (int d = 0; d < depth; d++)
                label.append("    ");
            m_rows.insertElementAt(new Object[] {kid, new Integer(depth), Boolean.FALSE}, at);
            m_tree.add(label.append(name).toString(), at++);
        }
        return at;
    }

    /**
     * Opens a closed node (its children below it) or closes an open one.
     */
    void toggle(int row)
    {
        if (row < 0)
            return;
        Object[] r = (Object[]) m_rows.elementAt(row);
        int depth = ((Integer) r[1]).intValue();
        // Closing removes each following row deeper than this one, that is all its open
        // descendants, and stops at the first row of the same or lower depth.
        if (((Boolean) r[2]).booleanValue()) {
            while (row + 1 < m_rows.size() && ((Integer) ((Object[]) m_rows.elementAt(row + 1))[1]).intValue() > depth) {
                m_rows.removeElementAt(row + 1);
                m_tree.remove(row + 1);
            }
            r[2] = Boolean.FALSE;
        } else {
            // Children are read again on every open; nothing is cached.
            addRows((IAdminProp) r[0], row + 1, depth + 1);
            r[2] = Boolean.TRUE;
        }
        m_tree.select(row);
    }

    /**
     * Makes the row's object the selected one: its commands go into the tool bar and the menus.
     */
    void select(int row)
    {
        // The old object's commands leave the menus before the tool bar changes, and the new ones
        // merge in only after.
        m_menu.mergeOut(m_toolbar);
        m_selected = row < 0 ? null : (IAdminProp) ((Object[]) m_rows.elementAt(row))[0];
        IAdminProp[] cmds = null;
        try {
            if (m_selected != null)
                cmds = (IAdminProp[]) m_selected.getProp(273613313);
            // a list without its own commands gives its table commands, as AdminTransform does
            if (m_selected != null && cmds == null)
                cmds = (IAdminProp[]) m_selected.getProp(273220108);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        m_toolbar.setCommands(cmds);
        m_menu.mergeIn(m_toolbar);
        // The status bar shows the row's label without its indent.
        AdminUtil.showSBMessage(this, m_selected == null ? "" : m_tree.getItem(row).trim());
    }

    /**
     * After a logon the children and the menus they give are read again.
     */
    public void objectSaved(IAdminProp obj)
    {
        // Only a save of the root itself, the logon, rebuilds menus and tree; other saves leave
        // them as they are.
        if (obj == m_root) {
            buildMenus();
            refresh();
        }
    }

    /**
     * The root the arguments ask for, with the logon they give.
     */
    static IAdminProp rootFromArgs(String[] args) throws Exception
    {
        String host = null, port = null, user = null, password = null;
        // Each flag takes the next argument, so a flag given last is ignored; a repeated flag
        // keeps its last value.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("-host")) host = args[++i];
            else if (args[i].equals("-port")) port = args[++i];
            else if (args[i].equals("-user")) user = args[++i];
            else if (args[i].equals("-password")) password = args[++i];
        }
        // -host picks a directory server; otherwise the profile repository root gets the whole
        // argument list.
        if (host != null) {
            Root root = new Root(new RootList());
            root.setProp(Root.PR_HOST, host);
            // A non-numeric port throws NumberFormatException out of open.
            if (port != null) root.setProp(Root.PR_PORT, Integer.valueOf(port));
            if (user != null) root.setProp(Root.PR_USER, user);
            if (password != null) root.setProp(Root.PR_PASSWORD, password);
            return root;
        }
        AppServerRoot root = new AppServerRoot();
        root.setProp(270074009, args);
        if (user != null) root.setProp(AppServerRoot.PR_USER, user);
        if (password != null) root.setProp(AppServerRoot.PR_PASSWORD, password);
        return root;
    }

    /**
     * Opens the window; logs on with a given password, else opens the logon form.
     */
    public static NavigatorFrame open(String[] args) throws Exception
    {
        IAdminProp root = rootFromArgs(args);
        boolean hasPassword = false;
        // Only the flag's presence matters here, not its value.
        for (int i = 0; i < args.length; i++)
            hasPassword |= args[i].equals("-password");
        NavigatorFrame frame = new NavigatorFrame(root);
        // Shown before the logon so the alerts and the logon form have a visible owner.
        frame.setVisible(true);
        if (frame.needsLogon()) {
            if (hasPassword) {
                try {
                    // Tries the logon with the given password; on failure the error shows and the
                    // logon form opens as well.
                    root.saveChanges(0);
                    // The same rebuild as after a save from the logon form.
                    frame.objectSaved(root);
                    return frame;
                } catch (Exception e) {
                    new ErrorAlert(frame, e);
                }
            }
            AdminUtil.editStandalone(root, frame);
        }
        return frame;
    }

    public static void main(String[] args) throws Exception
    {
        open(args);
    }
}
