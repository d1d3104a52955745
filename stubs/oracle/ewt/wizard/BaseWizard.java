/*
 * Stand-in for the toolkit's wizard, which can't be had: pages shown one at a time with Back,
 * Next, Finish and Cancel buttons (and Apply and Help when asked for). Leaving a page forwards
 * asks its validate listeners first; the wizard listeners hear of selection changes, apply,
 * cancel and finish, and may cancel the finish; the help listeners hear of Help.
 */
package oracle.ewt.wizard;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.event.HelpEvent;
import oracle.ewt.event.HelpListener;

public abstract class BaseWizard extends Container implements ActionListener
{
    Vector m_pages = new Vector();
    Vector m_listeners = new Vector();
    Vector m_helpListeners = new Vector();
    int m_selected = -1;
    CardLayout m_cards = new CardLayout();
    Panel m_area = new Panel(m_cards);
    Button m_back = new Button("< Back");
    Button m_next = new Button("Next >");
    Button m_finish = new Button("Finish");
    Button m_cancel = new Button("Cancel");
    Button m_apply = new Button("Apply");
    Button m_help = new Button("Help");

    protected BaseWizard()
    {
        setLayout(new BorderLayout());
        add(m_area, BorderLayout.CENTER);
        Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
        Button[] all = {m_help, m_apply, m_back, m_next, m_finish, m_cancel};
        for (int i = 0; i < all.length; i++) {
            all[i].addActionListener(this);
            buttons.add(all[i]);
        }
        m_help.setVisible(false);
        m_apply.setVisible(false);
        add(buttons, BorderLayout.SOUTH);
        updateButtons();
    }

    public void addWizardListener(WizardListener l)
    {
        m_listeners.addElement(l);
    }

    public void addHelpListener(HelpListener l)
    {
        m_helpListeners.addElement(l);
    }

    public void setHelpAvailable(boolean available)
    {
        m_help.setVisible(available);
    }

    public void setCanApply(boolean canApply)
    {
        m_apply.setVisible(canApply);
    }

    /**
     * Each page's area is held in a plain panel of its own, the card that is switched, so that the
     * native widgets of a lightweight area are shown with it.
     */
    public void addPage(WizardPage page)
    {
        page.m_wizard = this;
        m_pages.addElement(page);
        Panel holder = new Panel(new BorderLayout());
        holder.add(page.m_area, BorderLayout.CENTER);
        m_area.add(holder, card(page));
        if (m_selected < 0)
            selectPage(page);
        updateButtons();
    }

    static String card(WizardPage page)
    {
        return String.valueOf(System.identityHashCode(page));
    }

    void replaceArea(Component old, Component area)
    {
        Container holder = old.getParent();
        holder.remove(old);
        holder.add(area, BorderLayout.CENTER);
        holder.validate();
    }

    public void removePage(WizardPage page)
    {
        m_area.remove(page.m_area.getParent());
        m_pages.removeElement(page);
        page.m_wizard = null;
        if (m_selected >= m_pages.size())
            m_selected = m_pages.size() - 1;
        updateButtons();
    }

    public void removeAllPages()
    {
        m_area.removeAll();
        m_pages.removeAllElements();
        m_selected = -1;
        updateButtons();
    }

    public int getPageCount()
    {
        return m_pages.size();
    }

    public WizardPage getPageAt(int i)
    {
        return (WizardPage) m_pages.elementAt(i);
    }

    public WizardPage getSelectedPage()
    {
        return m_selected < 0 ? null : getPageAt(m_selected);
    }

    public void selectPage(WizardPage page)
    {
        m_selected = m_pages.indexOf(page);
        m_cards.show(m_area, card(page));
        updateButtons();
        fire(0, page);
    }

    /**
     * Back at the first page.
     */
    public void restart()
    {
        if (m_pages.size() != 0)
            selectPage(getPageAt(0));
    }

    boolean isFinishEnabled()
    {
        return m_pages.size() != 0;
    }

    void updateButtons()
    {
        m_back.setEnabled(m_selected > 0);
        m_next.setEnabled(m_selected >= 0 && m_selected < m_pages.size() - 1);
        m_finish.setEnabled(isFinishEnabled());
    }

    /**
     * Tells the listeners: 0 selection changed, 1 apply, 2 canceled, 3 finished. False when a
     * listener canceled the event.
     */
    boolean fire(int what, WizardPage page)
    {
        WizardEvent e = new WizardEvent(this, page);
        for (int i = 0; i < m_listeners.size(); i++) {
            WizardListener l = (WizardListener) m_listeners.elementAt(i);
            switch (what) {
                case 0: l.wizardSelectionChanged(e); break;
                case 1: l.wizardApplyState(e); break;
                case 2: l.wizardCanceled(e); break;
                default: l.wizardFinished(e); break;
            }
        }
        return !e.m_canceled;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object b = e.getSource();
        WizardPage page = getSelectedPage();
        if (b == m_back && m_selected > 0)
            selectPage(getPageAt(m_selected - 1));
        else if (b == m_next && page != null && m_selected < m_pages.size() - 1 && page.validatePage())
            selectPage(getPageAt(m_selected + 1));
        else if (b == m_finish && (page == null || page.validatePage()))
            fire(3, page);
        else if (b == m_cancel)
            fire(2, page);
        else if (b == m_apply)
            fire(1, page);
        else if (b == m_help)
            for (int i = 0; i < m_helpListeners.size(); i++)
                ((HelpListener) m_helpListeners.elementAt(i)).helpRequested(new HelpEvent(this));
    }
}
