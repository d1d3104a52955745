/*
 * Stand-in for the toolkit's wizard page, which can't be had: an interactive area with a label,
 * whose validate listeners may refuse leaving it.
 */
package oracle.ewt.wizard;

import java.awt.Component;
import java.util.Vector;

public class WizardPage
{
    Component m_area;
    String m_label;
    BaseWizard m_wizard;
    Vector m_validateListeners = new Vector();

    public WizardPage(Component area, String label)
    {
        m_area = area;
        m_label = label;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    public void setInteractiveArea(Component area)
    {
        if (m_wizard != null)
            m_wizard.replaceArea(m_area, area);
        m_area = area;
    }

    /**
     * The page's place in its wizard.
     */
    public int getIndex()
    {
        return m_wizard == null ? -1 : m_wizard.m_pages.indexOf(this);
    }

    public void addWizardValidateListener(WizardValidateListener l)
    {
        m_validateListeners.addElement(l);
    }

    /**
     * Whether no validate listener refused the page.
     */
    boolean validatePage()
    {
        WizardEvent e = new WizardEvent(this, this);
        for (int i = 0; i < m_validateListeners.size(); i++)
            ((WizardValidateListener) m_validateListeners.elementAt(i)).wizardValidatePage(e);
        return !e.m_canceled;
    }
}
