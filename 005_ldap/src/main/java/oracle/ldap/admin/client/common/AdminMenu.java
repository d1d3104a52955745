/*
 * A lightweight menu title that, on a mouse press, builds an AWT PopupMenu from its child
 * components and shows it just below itself. fill walks the children: nested AdminMenus become
 * submenus, items with a null label become separators, and the rest become MenuItems that call the
 * original item's doClick, so the item's own listeners do the work. The popup is rebuilt on every
 * press, so changes to the items show the next time it opens.
 */
package oracle.ldap.admin.client.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;

/**
 * A menu of the client: its title shows in the menu bar (or in the menu holding it), and a click
 * opens its items, and menus, in a popup.
 */
public class AdminMenu extends BaseMIContainer
{
    String m_title;
    char m_mnemonic;
    PopupMenu m_popup;

    public AdminMenu(String title)
    {
        m_title = title;
        setLayout(null);
        enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
    }

    public void setMnemonicChar(char c)
    {
        m_mnemonic = c;
    }

    public void addSeparator()
    {
        // A null label is what marks a separator; fill turns such an item into menu.addSeparator.
        AdminMenuItem separator = new AdminMenuItem(null);
        separator.setEnabled(false);
        add(separator);
    }

    public int getItemCount()
    {
        return getComponentCount();
    }

    public Component getItem(int i)
    {
        return getComponent(i);
    }

    /**
     * The items as an AWT menu, each sending its own item's action.
     */
    void fill(Menu menu)
    {
        for (int i = 0; i < getItemCount(); i++) {
            Component c = getItem(i);
            if (c instanceof AdminMenu) {
                Menu sub = new Menu(((AdminMenu) c).m_title);
                ((AdminMenu) c).fill(sub);
                menu.add(sub);
            } else if (((AdminMenuItem) c).getLabel() == null) {
                menu.addSeparator();
            } else {
                final AdminMenuItem item = (AdminMenuItem) c;
                MenuItem mi = new MenuItem(item.getLabel());
                // The enabled state is copied when the popup is built, on each press.
                mi.setEnabled(item.isEnabled());
                mi.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        item.doClick();
                    }
                });
                menu.add(mi);
            }
        }
    }

    protected void processMouseEvent(MouseEvent e)
    {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            // The previous popup is removed before the new one is added, so popups do not pile up
            // on the component.
            if (m_popup != null)
                remove(m_popup);
            m_popup = new PopupMenu(m_title);
            fill(m_popup);
            add(m_popup);
            m_popup.show(this, 0, getHeight());
        }
        super.processMouseEvent(e);
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics(getFont());
        // The 16 extra pixels give the 8-pixel left inset used in paint, and the 6 extra give the
        // 3 pixels above the ascent.
        return new Dimension(fm.stringWidth(m_title) + 16, fm.getHeight() + 6);
    }

    public void paint(Graphics g)
    {
        g.drawString(m_title, 8, g.getFontMetrics().getAscent() + 3);
    }
}
