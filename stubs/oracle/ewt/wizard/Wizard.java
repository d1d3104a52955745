/*
 * Stand-in for the toolkit's plain wizard, which can't be had: with MustFinish set, Finish is
 * enabled only on the last page.
 */
package oracle.ewt.wizard;

public class Wizard extends BaseWizard
{
    boolean m_mustFinish;

    public void setMustFinish(boolean mustFinish)
    {
        m_mustFinish = mustFinish;
        updateButtons();
    }

    public boolean getMustFinish()
    {
        return m_mustFinish;
    }

    boolean isFinishEnabled()
    {
        return super.isFinishEnabled() && (!m_mustFinish || m_selected == m_pages.size() - 1);
    }
}
