package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.BitSet;
import java.util.Vector;

/**
 * A table of rows under a header row: the header comes from a data source, the rows are lines of
 * cells, and several rows may be selected. Cells of image columns show as images' names.
 */
public class AdminSpreadTable extends AdminPanel implements ItemListener, ActionListener
{
    protected Label m_header = new Label();
    /**
     * Eight visible rows; true lets several rows be selected at once.
     */
    protected List m_rows = new List(8, true);
    MyMultipleRowSelection m_selection = new MyMultipleRowSelection();
    BitSet m_imageColumns = new BitSet();

    public AdminSpreadTable()
    {
        setLayout(new BorderLayout());
        add(m_header, BorderLayout.NORTH);
        add(m_rows, BorderLayout.CENTER);
        m_rows.addItemListener(this);
        m_rows.addActionListener(this);
    }

    /**
     * The header: items 1 to n of the source.
     */
    public void setColumnHeaders(AdminOneDDataSource columns)
    {
        StringBuffer header = new StringBuffer();
        // Starts at 1 to leave out the corner, e.g. items {corner, A, B} give "A | B".
        for (int i = 1; i < columns.getItemCount(); i++)
            header.append(i == 1 ? "" : " | ").append(columns.getDataString(i));
        m_header.setText(header.toString());
    }

    /**
     * Marks a column (counted from 1) as showing images.
     */
    public void setColumnImagePainter(int column)
    {
        m_imageColumns.set(column);
    }

    public void setRows(String[][] cells)
    {
        m_rows.removeAll();
        // A fresh selection, so rows of the old contents are not reported as selected.
        m_selection = new MyMultipleRowSelection();
        for (int r = 0; r < cells.length; r++) {
            StringBuffer line = new StringBuffer();
            // Cell c is column c + 1 in the numbering setColumnImagePainter uses; image cells show
            // bracketed, e.g. "[name]".
            for (int c = 0; c < cells[r].length; c++)
                line.append(c == 0 ? "" : " | ").append(m_imageColumns.get(c + 1) ? "[" + cells[r][c] + "]" : cells[r][c]);
            m_rows.add(line.toString());
        }
    }

    public int[] getSelectedRows()
    {
        Vector rows = new Vector();
        // Only rows the list holds now are asked about.
        for (int r = 0; r < m_rows.getItemCount(); r++)
            if (m_selection.isRowSelected(r))
                rows.addElement(new Integer(r));
        int[] out = new int[rows.size()];
        for (int i = 0; i < out.length; i++)
            out[i] = ((Integer) rows.elementAt(i)).intValue();
        return out;
    }

    /**
     * The selected rows become those the list shows; the second click of a double click changes
     * them without an item event, so the action event of a double click comes here too.
     */
    public void itemStateChanged(ItemEvent e)
    {
        for (int r = 0; r < m_rows.getItemCount(); r++)
            m_selection.setRowSelected(r, m_rows.isIndexSelected(r));
        selectionChanged();
    }

    public void actionPerformed(ActionEvent e)
    {
        // Passing null is fine, since itemStateChanged never reads its event.
        itemStateChanged(null);
    }

    /**
     * Called when the selected rows change.
     */
    protected void selectionChanged()
    {
    }
}
