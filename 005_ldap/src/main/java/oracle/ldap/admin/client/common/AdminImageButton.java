/*
 * A menu item drawn as a raised button holding an image and a label.
 */
package oracle.ldap.admin.client.common;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * A button with an image and a label, sending its action when clicked.
 */
public class AdminImageButton extends LWMenuItem
{
    public AdminImageButton(Image image, String label)
    {
        super(label);
        setImage(image);
    }

    public Dimension getPreferredSize()
    {
        // Adds a 2-pixel margin on each side to match the translate in paint, with the inner
        // height at least 20; a 14-pixel-high label gives 24.
        Dimension d = super.getPreferredSize();
        return new Dimension(d.width + 4, Math.max(d.height, 20) + 4);
    }

    public void paint(Graphics g)
    {
        g.setColor(java.awt.Color.lightGray);
        g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, true);
        g.translate(2, 2);
        super.paint(g);
    }
}
