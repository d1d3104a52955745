/*
 * Stand-in for the lightweight container of the windowing toolkit, which can't be had: an AWT
 * lightweight container that can paint a border.
 */
package oracle.ewt.lwAWT;

import java.awt.Container;
import java.awt.Graphics;

import oracle.ewt.painter.SeparatorBorderPainter;

public class LWContainer extends Container
{
    SeparatorBorderPainter m_borderPainter;

    public void setBorderPainter(SeparatorBorderPainter painter)
    {
        m_borderPainter = painter;
        repaint();
    }

    public void paint(Graphics g)
    {
        if (m_borderPainter != null)
            m_borderPainter.paint(g, getWidth(), getHeight());
        super.paint(g);
    }
}
