/*
 * Stand-in for the toolkit's selection of grid rows, which can't be had: the set of selected rows;
 * a cell is selected with its row, and columns are not selected on their own.
 */
package oracle.ewt.grid;

import java.util.BitSet;

public class MultipleRowSelection
{
    BitSet m_rows = new BitSet();

    public boolean isRowSelected(int row)
    {
        return m_rows.get(row);
    }

    public boolean isColumnSelected(int column)
    {
        return false;
    }

    public boolean isCellSelected(int row, int column)
    {
        return isRowSelected(row);
    }

    public void setRowSelected(int row, boolean selected)
    {
        if (selected)
            m_rows.set(row);
        else
            m_rows.clear(row);
    }
}
