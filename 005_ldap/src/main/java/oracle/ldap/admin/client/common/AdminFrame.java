package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A window of the client: its menu bar and tool bars at the top, its status bar (a message and
 * the state of the running command) at the bottom.
 */
public class AdminFrame extends Frame
{
    /**
     * One column with as many rows as added; setAdminMenuBar always puts the menu bar first.
     */
    protected Panel m_top = new Panel(new GridLayout(0, 1));
    AdminMenuBar m_menuBar;
    Label m_status = new Label(" ");
    Label m_execStatus = new Label(" ");

    public AdminFrame(String title)
    {
        super(title);
        setLayout(new BorderLayout());
        add(m_top, BorderLayout.NORTH);
        // Status message on the left half, command state on the right.
        Panel status = new Panel(new GridLayout(1, 2));
        status.add(m_status);
        status.add(m_execStatus);
        add(status, BorderLayout.SOUTH);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closing disposes only this window; nothing here ends the program.
                dispose();
            }
        });
    }

    public void setAdminMenuBar(AdminMenuBar menuBar)
    {
        // A second menu bar replaces the first instead of stacking.
        if (m_menuBar != null)
            m_top.remove(m_menuBar);
        m_menuBar = menuBar;
        m_top.add(menuBar, 0);
        validate();
    }

    public void setStatusMessage(String message)
    {
        m_status.setText(message);
    }

    public void setExecMessage(String message)
    {
        m_execStatus.setText(message);
    }
}
