package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 * Helpers of the client screens: editor windows, images, the frame and status bar of a
 * component, and change listeners.
 */
public class AdminUtil
{
    /**
     * Opens an editor for the object in a window of its own: one field per visible property;
     * Save sets the fields, saves the object and tells the owner.
     */
    public static AdminFrame editStandalone(final IAdminProp obj, final EditorOwner owner)
    {
        final AdminFrame frame = new AdminFrame("");
        try {
            Object title = obj.getProp(2031768);
            frame.setTitle(title == null ? String.valueOf(obj.getProp(1114113)) : title.toString());
            final int[] props = (int[]) obj.getProp(282001422);
            final TextField[] fields = new TextField[props == null ? 0 : props.length];
            Panel sheet = new Panel(new GridLayout(fields.length, 2));
            for (int i = 0; i < fields.length; i++) {
                Object value = obj.getProp(props[i]);
                sheet.add(new Label(obj.getPropName(props[i])));
                sheet.add(fields[i] = new TextField(value == null ? "" : value.toString(), 30));
                if ((props[i] & 0x00f00000) == 0x00d00000)
                    fields[i].setEchoChar('*');
            }
            Button save = new Button("Save");
            save.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        for (int i = 0; i < fields.length; i++) {
                            Object old = obj.getProp(props[i]);
                            if (old instanceof Integer)
                                obj.setProp(props[i], Integer.valueOf(fields[i].getText().trim()));
                            else if (old == null || old instanceof String)
                                obj.setProp(props[i], fields[i].getText());
                        }
                        obj.saveChanges(0);
                        frame.dispose();
                        if (owner != null)
                            owner.objectSaved(obj);
                    } catch (Exception ex) {
                        new ErrorAlert(frame, ex);
                    }
                }
            });
            frame.add(sheet, BorderLayout.CENTER);
            frame.add(save, BorderLayout.EAST);
        } catch (Exception e) {
            new ErrorAlert(frame, e);
        }
        frame.pack();
        frame.setVisible(true);
        return frame;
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
     * Lays the component's window out again after its contents changed.
     */
    public static void fixup(Component c)
    {
        c.invalidate();
        Frame f = getFrame(c);
        if (f != null)
            f.validate();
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
