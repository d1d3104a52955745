package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ldap.admin.client.common.AdminFrame;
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
     * (272695330), or a property sheet when it has none. OK and Apply commit the changes and save
     * the object (and tell the owner), Revert drops them, Cancel closes.
     */
    public static AdminFrame editStandalone(final IAdminProp obj, final EditorOwner owner)
    {
        final AdminFrame frame = new AdminFrame("");
        IAdminProp[] pages = null;
        try {
            // the editor's title, else the logon title, else the object's name
            Object title = obj.getProp(2031768);
            if (title == null)
                title = obj.getProp(2031764);
            if (title == null)
                title = obj.getProp(1114113);
            frame.setTitle(title == null ? "" : title.toString());
            pages = (IAdminProp[]) obj.getProp(272695330);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        final IEditor editor = pages != null ? (IEditor) TabView.createTabView(obj, owner)
                                             : new TabPage(obj, owner, null, null);
        if (editor instanceof TabPage)
            ((TabPage) editor).init();
        frame.add((Component) editor, BorderLayout.CENTER);
        Panel buttons = new Panel();
        String[] labels = {"OK", "Apply", "Revert", "Cancel"};
        for (int i = 0; i < labels.length; i++) {
            final int action = i;
            Button b = new Button(labels[i]);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (action == 2) {
                        editor.revert();
                        return;
                    }
                    if (action < 2 && !commit(editor, obj, frame))
                        return;
                    if (action != 1) {
                        editor.shutdown();
                        frame.dispose();
                    }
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
     * Runs the command (4784643); an object it gives opens in an editor, and is returned.
     */
    public static IAdminProp runCommand(IAdminProp cmd, EditorOwner owner) throws PropertyException
    {
        Object result = cmd.getProp(4784643);
        if (!(result instanceof IAdminProp))
            return null;
        editStandalone((IAdminProp) result, owner);
        return (IAdminProp) result;
    }

    /**
     * The pages of a tabbed view are committed first, then the object is saved.
     */
    static boolean commit(IEditor editor, IAdminProp obj, AdminFrame frame)
    {
        if (!editor.commit())
            return false;
        if (editor instanceof TabView)
            try {
                obj.saveChanges(0);
            } catch (Exception e) {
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
        return editStandalone(obj, owner);
    }

    /**
     * An image from the class path, or null when there is none.
     */
    public static Image loadImage(String path, Component c)
    {
        URL url = AdminUtil.class.getResource("/" + path);
        return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
    }

    public static Frame getFrame(Component c)
    {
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
        if (f != null)
            f.validate();
        if (f != null && f.isShowing()) {
            Dimension want = f.getPreferredSize(), has = f.getSize();
            if (want.width > has.width || want.height > has.height)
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
        if (p != null)
            p.addAdminPropertyChangeListener(l);
    }

    public static void removeAdminPropertyChangeListener(IAdminProp p, AdminPropertyChangeListener l)
    {
        if (p != null)
            p.removeAdminPropertyChangeListener(l);
    }
}
