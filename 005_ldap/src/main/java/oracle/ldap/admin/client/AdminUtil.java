package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.client.common.AdminTextArea;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.client.propEditors.TabPage;
import oracle.ldap.admin.client.propEditors.TabView;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Helpers of the client screens: editor windows, images, the frame and status bar of a
 * component, and change listeners.
 */
public class AdminUtil
{
    /**
     * Opens an editor for the object in a window of its own: a tabbed view of its pages
     * (272695330), or a property sheet when it has none. An object that hands views for its
     * editor (272630352, such as a header over its properties) is shown as those views, laid out
     * by its layout (275776081): a tabbed view for a view with status bit 0x1000, else a sheet (or
     * a list's table). OK and Apply commit the changes and save the object (and tell the owner),
     * Revert drops them, Cancel closes.
     */
    public static AdminFrame editStandalone(final IAdminProp obj, final EditorOwner owner)
    {
        final AdminFrame frame = new AdminFrame("");
        IAdminProp[] views = null;
        GridBagConstraints[] layout = null;
        Object pages = null;
        try {
            // the editor's title, else the logon title, else the object's name
            Object title = obj.getProp(2031768);
            if (title == null)
                title = obj.getProp(2031764);
            if (title == null)
                title = obj.getProp(1114113);
            frame.setTitle(title == null ? "" : title.toString());
            views = (IAdminProp[]) obj.getProp(272630352);
            layout = (GridBagConstraints[]) obj.getProp(275776081);
            pages = obj.getProp(272695330);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        final Vector parts = new Vector();
        Component body;
        if (views == null) {
            // One editor, tabbed when the object has pages.
            IEditor editor = editor(obj, owner, pages != null);
            parts.addElement(editor);
            body = (Component) editor;
        } else {
            Panel panel = new Panel(new GridBagLayout());
            for (int i = 0; i < views.length; i++) {
                // A null view is skipped but keeps its row number. GridBagLayout leaves no gap for
                // the empty row.
                if (views[i] == null)
                    continue;
                int status = 0;
                try {
                    Integer s = (Integer) views[i].getProp(3080204);
                    status = s == null ? 0 : s.intValue();
                } catch (Exception e) {
                    AdminProp.sUnexpectedException(e);
                }
                // Either bit of 0x1040 lets the view grow in both directions, but only 0x1000
                // makes it tabbed. For example, status 0x40 gives a growing sheet.
                boolean big = (status & 0x1040) != 0;
                IEditor part = editor(views[i], owner, (status & 0x1000) != 0);
                GridBagConstraints cell = new GridBagConstraints();
                cell.gridx = 0;
                cell.gridy = i;
                cell.weightx = 1;
                cell.weighty = big ? 1 : 0;
                cell.fill = big ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
                // A layout from the object replaces the default cell for view i. Views past its
                // end get the default row.
                panel.add((Component) part, layout != null && i < layout.length ? layout[i] : cell);
                parts.addElement(part);
            }
            body = panel;
        }
        frame.add(body, BorderLayout.CENTER);
        // Toolbars are set up before the frame is packed, so the frame is sized with them.
        for (int p = 0; p < parts.size(); p++)
            ((IEditor) parts.elementAt(p)).setupToolbar(0);
        // Only a single tabbed editor saves the object itself. The views check comes first, so an
        // empty parts vector is never read.
        final boolean saveObject = views == null && parts.elementAt(0) instanceof TabView;
        Panel buttons = new Panel();
        // The action index follows this order: 0 OK, 1 Apply, 2 Revert, 3 Cancel.
        String[] labels = {"OK", "Apply", "Revert", "Cancel"};
        for (int i = 0; i < labels.length; i++) {
            final int action = i;
            Button b = new Button(labels[i]);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Revert undoes every part and keeps the window open.
                    for (int p = 0; action == 2 && p < parts.size(); p++)
                        ((IEditor) parts.elementAt(p)).revert();
                    if (action == 2)
                        return;
                    // A failed commit keeps the window open, and the owner is not told.
                    if (action < 2 && !commit(parts, saveObject, obj, frame))
                        return;
                    // OK and Cancel shut the parts down before closing; Apply keeps them.
                    if (action != 1) {
                        for (int p = 0; p < parts.size(); p++)
                            ((IEditor) parts.elementAt(p)).shutdown();
                        frame.dispose();
                    }
                    // Cancel never tells the owner.
                    if (action < 2 && owner != null)
                        owner.objectSaved(obj);
                }
            });
            buttons.add(b);
        }
        frame.add(buttons, BorderLayout.SOUTH);
        frame.pack();
        frame.setVisible(true);
        return frame;
    }

    /**
     * A tabbed view of the object's pages, or a property sheet.
     */
    static IEditor editor(IAdminProp obj, EditorOwner owner, boolean tabbed)
    {
        if (tabbed)
            return (IEditor) TabView.createTabView(obj, owner);
        TabPage sheet = new TabPage(obj, owner, null, null);
        sheet.init();
        return sheet;
    }

    /**
     * Runs the command (4784643); an object it gives opens in an editor, and is returned.
     */
    public static IAdminProp runCommand(IAdminProp cmd, EditorOwner owner) throws PropertyException
    {
        // a command that asks for confirmation (1639168) runs only on Yes
        Object question = cmd.getProp(1639168);
        if (question != null && !confirm(question.toString(), owner))
            return null;
        Object result = cmd.getProp(4784643);
        // A null result, or one that is not an admin object, opens nothing and gives null.
        if (!(result instanceof IAdminProp))
            return null;
        editStandalone((IAdminProp) result, owner);
        return (IAdminProp) result;
    }

    /**
     * Asks the question in a modal dialog with Yes and No; true on Yes.
     */
    static boolean confirm(String question, EditorOwner owner)
    {
        // Without an owning frame, a new one parents the dialog. The question is also the title.
        final Dialog dialog = new Dialog(owner instanceof Frame ? (Frame) owner : new Frame(), question, true);
        final boolean[] yes = new boolean[1];
        AdminTextArea text = new AdminTextArea(question, 3, 40);
        text.setEditable(false);
        dialog.add(text, BorderLayout.CENTER);
        Panel buttons = new Panel();
        String[] labels = {"Yes", "No"};
        for (int i = 0; i < labels.length; i++) {
            final boolean answer = i == 0;
            Button b = new Button(labels[i]);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    yes[0] = answer;
                    dialog.dispose();
                }
            });
            buttons.add(b);
        }
        dialog.add(buttons, BorderLayout.SOUTH);
        // Closing the window counts as No, because yes stays false.
        dialog.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                dialog.dispose();
            }
        });
        dialog.pack();
        // The dialog is modal, so this waits until a button or the close box disposes it.
        dialog.setVisible(true);
        return yes[0];
    }

    /**
     * The parts are committed in turn; a tabbed view of the object's own pages is followed by
     * saving the object.
     */
    static boolean commit(Vector parts, boolean saveObject, IAdminProp obj, AdminFrame frame)
    {
        // Stops at the first part that refuses; the parts before it stay committed.
        for (int p = 0; p < parts.size(); p++)
            if (!((IEditor) parts.elementAt(p)).commit())
                return false;
        if (saveObject)
            try {
                obj.saveChanges(0);
            } catch (Exception e) {
                // The save error is shown over the editor window, and the window stays open.
                new ErrorAlert(frame, e);
                return false;
            }
        return true;
    }

    /**
     * The same, opened from a component of another editor.
     */
    public static AdminFrame editStandalone(IAdminProp obj, EditorOwner owner, Component from)
    {
        // The component is not used.
        return editStandalone(obj, owner);
    }

    /**
     * An image from the class path, or null when there is none.
     */
    public static Image loadImage(String path, Component c)
    {
        // The path is read from the class-path root, and the image may finish loading after this
        // returns.
        URL url = AdminUtil.class.getResource("/" + path);
        return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
    }

    public static Frame getFrame(Component c)
    {
        // The component itself counts. Gives null when there is no frame among its ancestors.
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        return (Frame) c;
    }

    /**
     * The main window of the client.
     */
    public static NavigatorFrame getNavigator()
    {
        return NavigatorFrame.m_navigator;
    }

    /**
     * Lays the component's window out again after its contents changed; a shown window grows to
     * fit them.
     */
    public static void fixup(Component c)
    {
        c.invalidate();
        Frame f = getFrame(c);
        if (f != null) {
            f.validate();
            // The window only grows, never shrinks, and only while shown. A preferred 500x300 on a
            // 400x350 window gives 500x350.
            Dimension want = f.isShowing() ? f.getPreferredSize() : null, has = f.getSize();
            if (want != null && (want.width > has.width || want.height > has.height))
                f.setSize(Math.max(want.width, has.width), Math.max(want.height, has.height));
        }
        c.repaint();
    }

    public static void setBackground(Component c)
    {
        c.setBackground(Color.lightGray);
    }

    public static void showSBMessage(Component c, String message)
    {
        Frame f = getFrame(c);
        // Outside an AdminFrame the message is dropped.
        if (f instanceof AdminFrame)
            ((AdminFrame) f).setStatusMessage(message);
    }

    public static void showSBExecMessage(Component c, String message)
    {
        Frame f = getFrame(c);
        if (f instanceof AdminFrame)
            ((AdminFrame) f).setExecMessage(message);
    }

    public static void addAdminPropertyChangeListener(IAdminProp p, AdminPropertyChangeListener l)
    {
        // A null object is ignored.
        if (p != null)
            p.addAdminPropertyChangeListener(l);
    }

    public static void removeAdminPropertyChangeListener(IAdminProp p, AdminPropertyChangeListener l)
    {
        if (p != null)
            p.removeAdminPropertyChangeListener(l);
    }
}
