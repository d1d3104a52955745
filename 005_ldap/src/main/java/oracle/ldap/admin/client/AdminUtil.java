package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ldap.admin.common.IAdminProp;

/**
 * Helpers of the client screens.
 */
public class AdminUtil
{
    /**
     * Opens an editor for the object in a window of its own: one field per visible property;
     * Save sets the fields and saves the object.
     */
    public static Frame editStandalone(final IAdminProp obj, Object owner)
    {
        final Frame frame = new Frame();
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
            }
            Button save = new Button("Save");
            save.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    try {
                        for (int i = 0; i < fields.length; i++)
                            if (obj.getProp(props[i]) instanceof String || obj.getProp(props[i]) == null)
                                obj.setProp(props[i], fields[i].getText());
                        obj.saveChanges(0);
                        frame.dispose();
                    } catch (Exception ex) {
                        frame.setTitle(ex.getMessage());
                    }
                }
            });
            frame.add(sheet, BorderLayout.CENTER);
            frame.add(save, BorderLayout.SOUTH);
        } catch (Exception e) {
            frame.add(new Label(e.toString()));
        }
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                frame.dispose();
            }
        });
        frame.pack();
        frame.setVisible(true);
        return frame;
    }
}
