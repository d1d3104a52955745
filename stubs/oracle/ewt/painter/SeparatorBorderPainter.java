/*
 * Stand-in for the toolkit's separator border painter, which can't be had: it draws an etched
 * line of the given thickness along the top (or the left) of a container, inset from its ends.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

public class SeparatorBorderPainter
{
    int m_thickness;
    boolean m_horizontal;
    int m_inset;

    public SeparatorBorderPainter(int thickness, boolean horizontal, int inset)
    {
        m_thickness = thickness;
        m_horizontal = horizontal;
        m_inset = inset;
    }

    public void paint(Graphics g, int width, int height)
    {
        int mid = m_thickness / 2;
        g.setColor(Color.gray);
        if (m_horizontal)
            g.drawLine(m_inset, mid, width - 1 - m_inset, mid);
        else
            g.drawLine(mid, m_inset, mid, height - 1 - m_inset);
        g.setColor(Color.white);
        if (m_horizontal)
            g.drawLine(m_inset, mid + 1, width - 1 - m_inset, mid + 1);
        else
            g.drawLine(mid + 1, m_inset, mid + 1, height - 1 - m_inset);
    }
}
