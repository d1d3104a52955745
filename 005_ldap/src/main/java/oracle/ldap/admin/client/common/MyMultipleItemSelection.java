package oracle.ldap.admin.client.common;

import oracle.ewt.header.MultipleItemSelection;

/**
 * Multiple item selection that reports negative indices
 * as not selected.
 */
class MyMultipleItemSelection extends MultipleItemSelection {
  public MyMultipleItemSelection() {
    super();
  }

  /**
   * Returns whether or not the item is selected
   *
   * @param index the index of the item
   * @return true if the item is selected
   */
  public boolean isItemSelected(int index) {
    // Negative indices are reported as unselected before the base class sees them.
    if (index < 0)
      return false;
    return super.isItemSelected(index);
  }
}
