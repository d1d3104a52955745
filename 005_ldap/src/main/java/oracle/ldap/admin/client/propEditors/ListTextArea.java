/*
 * Offers a java.awt.List style API on a text area, where each line of text is one item. Storage is
 * handed to MyItems, which reads and rewrites the text and caches the split lines. Selection comes
 * from the text selection: character offsets are turned into row numbers, and every row from the
 * first to the last touched counts as selected. Item and action listeners are only collected into
 * AWTEventMulticaster chains.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ldap.admin.client.common.AdminTextArea;

class ListTextArea extends AdminTextArea
{
    static class mouseListener extends MouseAdapter {
        private ListTextArea textArea;
        public void mouseListener() {}
        public void mouseClicked(MouseEvent e) {
            int clickCount = e.getClickCount();
        }
        mouseListener(ListTextArea listTextArea) {
            textArea = listTextArea;
            textArea = listTextArea;
        }
    }

    MyItems items;

    /**
     * The MyItems instance also registers itself as this area's key listener; it must exist before
     * any item or selection method runs.
     */
    public void listTextAreaInit() {
        items = new MyItems(this);
        addMouseListener( new mouseListener(this) );
    }

    public Component getScrollPane(){return (Component)this;}

    static int DEFAULT_COLUMNS = 30;
    /**
     * Last result of getSelectedIndexes, reset to empty by clear.
     */
    int[] selected = new int[0];
    int rows;
    boolean multipleMode = false;
    int visibleIndex = -1;
    transient ActionListener actionListener;
    transient ItemListener itemListener;
    static final int DEFAULT_VISIBLE_ROWS = 4;

    public void valueChanged(java.lang.Object e) {}

    public ListTextArea() {
        this(0, false);
    }

    public ListTextArea(int rows) {
        this(rows, false);
    }

    public ListTextArea(int rows, boolean multipleMode) {
        // A row count of 0 means the default of 4 visible rows.
        super(rows != 0 ? rows : DEFAULT_VISIBLE_ROWS, DEFAULT_COLUMNS);
        this.rows = (rows != 0 ? rows : DEFAULT_VISIBLE_ROWS);
        this.multipleMode = multipleMode;
        listTextAreaInit();
    }

    public int getItemCount() { 
        return items.size();
    }

    public String getItem(int index) { 
        return (String) items.elementAt(index);
    }

    /**
     * Copies into a new array, so changing the result does not change the text.
     */
    public synchronized String[] getItems() { 
        String[] allItems = new String[items.size()];
        items.copyInto(allItems);
        return allItems;
    }

    public void add(String item) { addItem(item); }

    public void addItem(String item) { addItem(item, -1); }

    public synchronized void add(String item, int index) {
        addItem(item, index);
    }
    /**
     * An index below -1 or at or past the end becomes -1, which appends; with 3 items, index 3 or
     * 5 appends and index 1 inserts before the second line.
     */
    public synchronized void addItem(String item, int index) {
        if ((index < -1) || (index >= items.size())) {
            index = -1;
        }
        if (index == -1) { 
            items.addElement(item);
        } else { 
            items.insertElementAt(item, index);
        }
    }

    /**
     * Removing and then adding at the same index keeps the position, even for the last item,
     * because after the removal that index equals the size and add appends. An index out of range
     * removes nothing and appends newValue.
     */
    public synchronized void replaceItem(String newValue, int index) {
        remove(index);
        add(newValue, index);
    }

    public synchronized void removeAll() { clear(); }

    public synchronized void clear() {
        items.removeAllElements();
        selected = new int[0];
    }
    
    /**
     * Removes only the first equal line and throws when none matches.
     */
    public synchronized void remove(String item) {
        int index = items.indexOf(item);
        if (index < 0) {
            throw new IllegalArgumentException("item " + item + 
                                               " not found in list");
        } else { 
            remove(index);
        }
    }

    public synchronized void remove(int position) { delItem(position); }

    public synchronized void delItem(int position) { 
        delItems(position, position);
    }

    /**
     * Returns -1 unless exactly one row is selected.
     */
    public synchronized int getSelectedIndex() {
        int[] sel = getSelectedIndexes();
        return (sel.length == 1 ? sel[0] : -1);
    }

    /**
     * With no range selected (start equals end) the caret's row still counts, so the result has
     * one entry. For text "ab\ncd\n" with offsets 1 to 4 selected, rows 0 and 1 are returned.
     */
    public synchronized int[] getSelectedIndexes() {
        int selectionStart = getSelectionStart();
        if(selectionStart < 0)
           return new int[0];
        int selectionEnd = getSelectionEnd();
        if(selectionEnd < 0)
           return new int[0];

        int start, end;
        if (selectionStart != selectionEnd){
            start = items.indexToRowNumber(selectionStart);
            end   = items.indexToRowNumber(selectionEnd);
        }
        else
            start = end = items.indexToRowNumber(selectionStart);
        selected = new int[end - start + 1];
        for(int ii=start; ii<=end; ii++)
           selected[ii-start] = ii;
        return selected;
    }

    public synchronized String getSelectedItem() {
        int index = getSelectedIndex();
        return (index < 0) ? null : getItem(index);
    }

    /**
     * The empty check is needed because with no items indexToRowNumber yields -1, and getItem(-1)
     * would put null into the result.
     */
    public synchronized String[] getSelectedItems() {
        int[] selectedIndexes = getSelectedIndexes();
        if (items.size() == 0)
            return new String[0];
        String[] toLose = new String[selectedIndexes.length];
        for (int i = 0; i < selectedIndexes.length; i++) {
            toLose[i] = getItem(selectedIndexes[i]);
        }
        return toLose;
    }

    public Object[] getSelectedObjects() {
        return getSelectedItems();
    }

    public void select(int position) {
        synchronized (this) {
            items.select(position);
        }
    }

    public synchronized void deselect(int index) {
       items.deselect(index);
    }

    public boolean isIndexSelected(int index) { 
        return isSelected(index);
    }

    /**
     * Recomputes the selection on each call and scans it.
     */
    public boolean isSelected(int index) {
        int[] sel = getSelectedIndexes();
        for (int i = 0 ; i < sel.length ; i++) {
            if (sel[i] == index)
                return true;
        }
        return false;
    }

    public int getRows() { return super.getRows(); }

    public boolean isMultipleMode() { return multipleMode; }

    public synchronized void setMultipleMode(boolean b) { multipleMode = b; }

    public int getVisibleIndex() { return visibleIndex; }

    /**
     * Only records the index; nothing is scrolled.
     */
    public synchronized void makeVisible(int index) { visibleIndex = index; }

    public Dimension getPreferredSize(int rows) {
        return getPreferredSize(rows, DEFAULT_COLUMNS);
    }

    public Dimension getMinimumSize(int rows) {
        return getMinimumSize(rows, DEFAULT_COLUMNS);
    }

    public synchronized void addItemListener(ItemListener l) {
        itemListener = AWTEventMulticaster.add(itemListener, l);
    }

    public synchronized void removeItemListener(ItemListener l) {
        itemListener = AWTEventMulticaster.remove(itemListener, l);
    }

    public synchronized void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }

    public synchronized void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    protected String paramString() {
        return super.paramString() +
            ",selected=" + getSelectedItem();
    }

    /**
     * Removes from the end down to start so that lower indices stay valid as the text is
     * rewritten; start 1 and end 3 removes rows 3, 2 and then 1.
     */
    public synchronized void delItems(int start, int end) {
        for (int i = end ; i >= start ; i--) {
             items.removeElementAt(i);
        }
    }
}
