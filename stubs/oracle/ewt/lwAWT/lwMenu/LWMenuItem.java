/*
 * Stand-in for the toolkit's lightweight menu item, which can't be had: an AWT lightweight
 * component showing a label (and an image), that sends an ActionEvent, with the label as its
 * command, when it is clicked or activated.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuItem extends LWComponent
{
    String m_label;
    Image m_image;
    ActionListener m_listeners;

    public LWMenuItem(String label)
    {
        m_label = label;
        enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
    }

    public String getLabel()
    {
        return m_label;
    }

    public void setLabel(String label)
    {
        m_label = label;
        repaint();
    }

    public void setImage(Image image)
    {
        m_image = image;
        repaint();
    }

    /**
     * A lightweight component is drawn again when it is turned on or off.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        repaint();
    }

    public synchronized void addActionListener(ActionListener l)
    {
        m_listeners = AWTEventMulticaster.add(m_listeners, l);
    }

    public synchronized void removeActionListener(ActionListener l)
    {
        m_listeners = AWTEventMulticaster.remove(m_listeners, l);
    }

    /**
     * Sends the item's action, if it is enabled.
     */
    public void doClick()
    {
        ActionListener l = m_listeners;
        if (isEnabled() && l != null)
            l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, m_label));
    }

    protected void processMouseEvent(MouseEvent e)
    {
        if (e.getID() == MouseEvent.MOUSE_CLICKED)
            doClick();
        super.processMouseEvent(e);
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.stringWidth(String.valueOf(m_label)) + 24, fm.getHeight() + 6);
    }

    public void paint(Graphics g)
    {
        FontMetrics fm = g.getFontMetrics();
        if (m_image != null)
            g.drawImage(m_image, 2, 2, 16, 16, this);
        g.setColor(isEnabled() ? getForeground() : java.awt.Color.gray);
        g.drawString(String.valueOf(m_label), 20, fm.getAscent() + 3);
    }
}
