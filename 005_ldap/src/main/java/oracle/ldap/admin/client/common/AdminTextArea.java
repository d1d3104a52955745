package oracle.ldap.admin.client.common;

import java.awt.TextArea;

/**
 * A text area of the client.
 */
public class AdminTextArea extends TextArea
{
    public AdminTextArea(String text, int rows, int columns)
    {
        super(text, rows, columns, TextArea.SCROLLBARS_VERTICAL_ONLY);
    }
}
