/*
 * Stand-in for the toolkit's reentrant wizard, which can't be had: a wizard that can be gone
 * through again from its first page (restart).
 */
package oracle.ewt.wizard;

public class ReentrantWizard extends BaseWizard
{
}
