/*
 * Shows a throwable in a non-modal dialog: its message, or its toString when the message is null,
 * in a read-only text area with an OK button below. The title comes from title(), and both OK and
 * the window's close box dispose the dialog. The constructor packs and shows the dialog itself, so
 * creating one is enough to display it.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ldap.admin.client.common.AdminTextArea;
import oracle.ldap.admin.common.PropertyException;

/**
 * Shows a failure to the user: its message, titled as an error, or as a notice or reminder when
 * the failure says so.
 */
public class ErrorAlert extends Dialog
{
    public ErrorAlert(Frame owner, Throwable e)
    {
        // A fresh Frame stands in when no owner is given; false makes the dialog non-modal, so the
        // constructor returns at once.
        super(owner == null ? new Frame() : owner, title(e), false);
        String message = e.getMessage();
        if (message == null)
            message = e.toString();
        AdminTextArea text = new AdminTextArea(message, 6, 50);
        text.setEditable(false);
        add(text, BorderLayout.CENTER);
        Button ok = new Button("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                dispose();
            }
        });
        add(ok, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent ev) {
                dispose();
            }
        });
        pack();
        setVisible(true);
    }

    /**
     * Notice is tested before reminder, so an exception flagged as both is titled "Notice"; a
     * PropertyException with neither flag, or any other throwable, gives "Error".
     */
    static String title(Throwable e)
    {
        if (e instanceof PropertyException) {
            if (((PropertyException) e).isNotice())
                return "Notice";
            if (((PropertyException) e).isReminder())
                return "Reminder";
        }
        return "Error";
    }
}
