/*
 * Stand-in for the toolkit's selection of header items, which can't be had: the set of selected
 * item indices.
 */
package oracle.ewt.header;

import java.util.BitSet;

public class MultipleItemSelection
{
    BitSet m_selected = new BitSet();

    public boolean isItemSelected(int index)
    {
        return m_selected.get(index);
    }
}
