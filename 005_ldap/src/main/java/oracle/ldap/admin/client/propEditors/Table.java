/*
 * Shows a list object's rows as a table of text cells, with one button per table command below it.
 * The constructor builds the buttons, registers for the list's change events and calls refresh.
 * refresh rebuilds the headers and cells, then calls selectionChanged, which passes the current
 * selection to the list and to each command and sets each button's enabled state. A button runs
 * its command through run, while doCommand runs a wrapped command on the selection and refreshes
 * afterwards; shutdown detaches from the list.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminImageButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminSpreadTable;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 * The rows (273219601) of a list object in a table, with the list's columns (282001424, named by
 * TableCols) and its table commands (273220108) as buttons; a command acts on the selected rows.
 */
public class Table extends AdminSpreadTable implements AdminPropertyChangeListener
{
    IAdminProp m_list;
    EditorOwner m_owner;
    TableCols m_cols;
    /**
     * Row objects in table row order; selection() maps selected indexes through it, so it must
     * match the cells last given to setRows.
     */
    Object[] m_rowObjects = new Object[0];
    /**
     * Command i belongs to button i in m_buttons, since both are added in the same loop and
     * nothing else goes into the panel.
     */
    Vector m_commands = new Vector();
    AdminPanel m_buttons = new AdminPanel();

    public Table(IAdminProp list, EditorOwner owner)
    {
        m_list = list;
        m_owner = owner;
        m_cols = new TableCols(list);
        m_cols.setParent(this);
        add(m_buttons, BorderLayout.SOUTH);
        try {
            IAdminProp[] cmds = (IAdminProp[]) list.getProp(273220108);
            for (int i = 0; cmds != null && i < cmds.length; i++) {
                // Declared final so the listener below can capture this command.
                final TableCommandProp cmd = new TableCommandProp(0, cmds[i], this);
                m_commands.addElement(cmd);
                AdminImageButton b = new AdminImageButton(null, (String) cmd.getProp(1114113));
                b.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        run(cmd);
                    }
                });
                m_buttons.add(b);
            }
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        // The buttons must exist before refresh, because refresh ends in selectionChanged, which
        // enables them by index.
        AdminUtil.addAdminPropertyChangeListener(list, this);
        refresh();
    }

    /**
     * Reads the columns and rows again.
     */
    public void refresh()
    {
        m_cols.reset();
        setColumnHeaders(m_cols);
        try {
            int[] cols = (int[]) m_list.getProp(282001424);
            Object[] rows = (Object[]) m_list.getProp(273219601);
            m_rowObjects = rows == null ? new Object[0] : rows;
            // For example, 3 rows and two column ids give a 3 by 2 grid, where cell [r][c] is the
            // text of row r's property cols[c]; with no column ids each row is empty.
            String[][] cells = new String[m_rowObjects.length][cols == null ? 0 : cols.length];
            for (int r = 0; r < cells.length; r++)
                for (int c = 0; c < cells[r].length; c++) {
                    cells[r][c] = TabPage.text(((IAdminProp) m_rowObjects[r]).getProp(cols[c]));
                }
            setRows(cells);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        // Runs even when reading failed, so the list and the commands still get a selection.
        selectionChanged();
    }

    IAdminProp[] selection()
    {
        int[] rows = getSelectedRows();
        // Selected rows {0, 2} give the objects at those two indexes.
        IAdminProp[] out = new IAdminProp[rows.length];
        for (int i = 0; i < rows.length; i++)
            out[i] = (IAdminProp) m_rowObjects[rows[i]];
        return out;
    }

    /**
     * The list (a selector reads it when saved) and the commands learn the selection, and so
     * whether they are enabled.
     */
    protected void selectionChanged()
    {
        IAdminProp[] selected = selection();
        try {
            m_list.setProp(273220105, selected);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
        }
        for (int i = 0; i < m_commands.size(); i++)
            try {
                TableCommandProp cmd = (TableCommandProp) m_commands.elementAt(i);
                // Once the command knows the selection, its button is disabled only when 8978948
                // reads exactly Boolean.FALSE; null or any other value leaves it enabled.
                cmd.getCommandProp().setProp(273220105, selected);
                ((AdminImageButton) m_buttons.getComponent(i)).setEnabled(
                    !Boolean.FALSE.equals(cmd.getProp(8978948)));
            } catch (Exception e) {
                AdminProp.sUnexpectedException(e);
            }
    }

    void run(TableCommandProp cmd)
    {
        try {
            cmd.getProp(4784643);
        } catch (Exception e) {
            // A command the user started reports its failure in an alert over the table's frame.
            new ErrorAlert(AdminUtil.getFrame(this), e);
        }
    }

    /**
     * Runs the wrapped command on the selected rows; an object it gives opens in an editor.
     */
    public IAdminProp doCommand(TableCommandProp cmd) throws oracle.ldap.admin.common.PropertyException
    {
        IAdminProp command = cmd.getCommandProp();
        // The selection is set again just before running, so the command acts on the rows selected
        // now.
        command.setProp(273220105, selection());
        IAdminProp result = AdminUtil.runCommand(command, m_owner);
        // Skipped when the command throws, because the exception goes straight to the caller.
        refresh();
        return result;
    }

    public void adminPropertyChange(AdminPropertyChangeEvent e)
    {
        // The first children, rows or columns change in the chain triggers one refresh and
        // returns, so AdminList.update, which chains 273612805 and 273219601, refreshes once.
        for (; e != null; e = e.getNext())
            switch (e.getPropId()) {
                case 273219601:
                case 273612805:
                case 282001424:
                    refresh();
                    return;
            }
    }

    public void shutdown()
    {
        m_cols.shutdown();
        // Without this call, the list keeps calling refresh on a discarded table.
        AdminUtil.removeAdminPropertyChangeListener(m_list, this);
    }
}
