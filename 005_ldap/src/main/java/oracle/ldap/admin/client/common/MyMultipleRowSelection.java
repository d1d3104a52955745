package oracle.ldap.admin.client.common;

import oracle.ewt.grid.MultipleRowSelection;

/**
 * Multiple row selection that treats any exception from the
 * base class as "not selected" and ignores failed selections.
 */
class MyMultipleRowSelection extends MultipleRowSelection {
  public MyMultipleRowSelection() {
    super();
  }

  /**
	 * Returns whether a column is selected.
	 * @param column the column at which to query whether is was selected
	 * @return true if the column is selected
	 */
  public boolean isColumnSelected(int column) {
    // Any exception from the base class, such as one for an out-of-range column, is reported as
    // not selected.
    try {
      return super.isColumnSelected(column);
    } catch (Exception e) {
      return false;
    }
  }

	/**
	 * Returns whether a row is selected.
	 * @param row the row at which to query whether is was selected
	 * @return true if the row is selected
	 */
  public boolean isRowSelected(int row) {
    // Any exception from the base lookup counts as an unselected row.
    try {
      return super.isRowSelected(row);
    } catch (Exception e) {
      return false;
    }
  }

	/**
	 * Returns whether a cell is selected.
	 * @param row the row index
	 * @param column the column index
	 * @return true if the cell is selected
	 */
  public boolean isCellSelected(int row, int column) {
    // A failing cell query returns false instead of propagating the exception.
    try {
      return super.isCellSelected(row, column);
    } catch (Exception e) {
      return false;
    }
  }

	/**
	 * Sets a row as selected. If selected is true, the selection on the row is added.
	 * Otherwise the selection on the row is removed
	 * @param row index
	 * @param selected whether to select the row or not
	 */
  public void setRowSelected(int row, boolean selected) {
    // A failed selection change is dropped silently, so the selection may stay as it was.
    try {
      super.setRowSelected(row, selected);
    } catch (Exception e) {
    }
  }
}
