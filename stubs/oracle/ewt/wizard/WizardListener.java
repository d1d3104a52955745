/*
 * Stand-in for the toolkit's wizard listener, which can't be had.
 */
package oracle.ewt.wizard;

public interface WizardListener
{
    public void wizardSelectionChanged(WizardEvent event);
    public void wizardApplyState(WizardEvent event);
    public void wizardCanceled(WizardEvent event);
    public void wizardFinished(WizardEvent event);
}
