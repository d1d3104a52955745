/*
 * Stand-in for the toolkit's wizard event, which can't be had: a wizard event about a page, which
 * a listener can cancel.
 */
package oracle.ewt.wizard;

import java.util.EventObject;

import oracle.ewt.event.Cancelable;

public class WizardEvent extends EventObject implements Cancelable
{
    WizardPage m_page;
    boolean m_canceled;

    public WizardEvent(Object source, WizardPage page)
    {
        super(source);
        m_page = page;
    }

    public WizardPage getPage()
    {
        return m_page;
    }

    public void cancel()
    {
        m_canceled = true;
    }
}
