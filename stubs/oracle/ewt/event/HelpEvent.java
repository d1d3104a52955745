/*
 * Stand-in for the toolkit's help request event, which can't be had.
 */
package oracle.ewt.event;

import java.util.EventObject;

public class HelpEvent extends EventObject
{
    public HelpEvent(Object source)
    {
        super(source);
    }
}
