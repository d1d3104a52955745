package oracle.ldap.admin.client.common;

import java.awt.TextArea;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ldap.admin.client.AdminUtil;

/**
 * A text area of the client. Its tool tip shows in the status bar while the mouse is over it.
 */
public class AdminTextArea extends TextArea
{
    String m_toolTip;

    public AdminTextArea(String text, int rows, int columns)
    {
        // No horizontal scroll bar.
        super(text, rows, columns, TextArea.SCROLLBARS_VERTICAL_ONLY);
        addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent e) {
                // With no tool tip set, the status bar is left as it is.
                if (m_toolTip != null)
                    AdminUtil.showSBMessage(AdminTextArea.this, m_toolTip);
            }
        });
    }

    public AdminTextArea(int rows, int columns)
    {
        this("", rows, columns);
    }

    public void setToolTipValue(String value)
    {
        m_toolTip = value;
    }
}
