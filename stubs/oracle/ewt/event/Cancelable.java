/*
 * Stand-in for the toolkit's cancelable event, which can't be had.
 */
package oracle.ewt.event;

public interface Cancelable
{
    public void cancel();
}
