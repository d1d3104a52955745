/*
 * Stand-in for the toolkit's help request listener, which can't be had.
 */
package oracle.ewt.event;

public interface HelpListener
{
    public void helpRequested(HelpEvent e);
}
