/*
 * Each tab is an AWT button in a row above a card-layout panel, and each page is added as a card
 * named by its index. A tab's listener shows its card, bolds that tab, then calls
 * selectionChanged. Calling setSelectedIndex directly changes the page without calling
 * selectionChanged. m_buttons, the tab row and the cards stay in the same order, and
 * removeAllPages clears all three together.
 */
package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Pages with a row of tabs; choosing a tab shows its page and calls selectionChanged.
 */
public class AdminTabPanel extends AdminPanel
{
    Panel m_tabs = new Panel(new FlowLayout(FlowLayout.LEFT, 2, 2));
    CardLayout m_cards = new CardLayout();
    Panel m_pages = new Panel(m_cards);
    Vector m_buttons = new Vector();
    int m_selected = -1;

    public AdminTabPanel()
    {
        setLayout(new BorderLayout());
        add(m_tabs, BorderLayout.NORTH);
        add(m_pages, BorderLayout.CENTER);
    }

    public void addTabPage(String label, Image image, Component page)
    {
        // The index is fixed when the page is added and names its card: the third page added gets
        // index 2 and card "2".
        final int index = m_buttons.size();
        Button tab = new Button(label);
        tab.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setSelectedIndex(index);
                selectionChanged(index);
            }
        });
        m_buttons.addElement(tab);
        m_tabs.add(tab);
        m_pages.add(page, String.valueOf(index));
    }

    public void removeAllPages()
    {
        m_buttons.removeAllElements();
        m_tabs.removeAll();
        m_pages.removeAll();
        // -1 means no page is selected, and getSelectedIndex returns it until a tab is chosen.
        m_selected = -1;
    }

    public void setSelectedIndex(int index)
    {
        // An index outside the pages, as on an empty panel, is ignored and leaves the selection as
        // it was.
        if (index < 0 || index >= m_buttons.size())
            return;
        m_selected = index;
        m_cards.show(m_pages, String.valueOf(index));
        // The chosen tab is bold and the others plain; with no font on the panel, the buttons'
        // font is set to null so they inherit it.
        for (int i = 0; i < m_buttons.size(); i++)
            ((Button) m_buttons.elementAt(i)).setFont(getFont() == null ? null
                : getFont().deriveFont(i == index ? java.awt.Font.BOLD : java.awt.Font.PLAIN));
    }

    public int getSelectedIndex()
    {
        return m_selected;
    }

    /**
     * An index with no tab makes elementAt throw.
     */
    public void setPageLabel(int index, String label)
    {
        ((Button) m_buttons.elementAt(index)).setLabel(label);
    }

    public String getPageLabel(int index)
    {
        return ((Button) m_buttons.elementAt(index)).getLabel();
    }

    public void setPageEnabled(int index, Boolean enabled)
    {
        ((Button) m_buttons.elementAt(index)).setEnabled(enabled.booleanValue());
    }

    /**
     * Called when the user chooses another tab.
     */
    public void selectionChanged(int index)
    {
    }
}
