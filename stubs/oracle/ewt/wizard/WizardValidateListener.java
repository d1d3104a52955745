/*
 * Stand-in for the toolkit's wizard page validation listener, which can't be had.
 */
package oracle.ewt.wizard;

public interface WizardValidateListener
{
    public void wizardValidatePage(WizardEvent event);
}
