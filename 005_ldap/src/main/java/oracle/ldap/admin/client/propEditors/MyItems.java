/*
 * Keeps a list of strings as the lines of a ListTextArea, with the text as the only real store and
 * each line one element. Two caches sit on top: m_size for the line count and m_items for the
 * split lines, where -1 and null mean stale. Every method that changes the list rewrites the whole
 * text and then updates or drops the caches. Because the user can type into the area, keyPressed
 * drops both caches on any key that may change the text.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class MyItems implements KeyListener {

    /**
     * Registering as key listener is what lets typed edits invalidate the caches.
     */
    public MyItems(ListTextArea itemListTextArea)
    {
        m_textArea = itemListTextArea;
        m_textArea.addKeyListener(this);
    }

    /**
     * Cached split of the text into lines; null when it must be rebuilt, and handed out directly
     * by getItems.
     */
    String m_items[];
    /**
     * Cached line count; -1 means it must be recounted from the text.
     */
    int m_size = -1;
    ListTextArea m_textArea;
    static boolean DEBUG = false;

    /**
     * Adds a newline when the last line has visible characters, so counting newlines counts lines:
     * "a\nb" becomes "a\nb\n", while "a\n", "a\n  " and blank text stay as they are.
     */
    public String getText() {
        String text = m_textArea.getText();
        if (text.trim().length() == 0) {
            return text;
        }
        // make sure a non-empty last line ends with a newline
        int lastEOL = text.lastIndexOf("\n");
        if (lastEOL < 0) {
            text += "\n";
        } else {
            String lastEmptyLine = text.substring(lastEOL+1);
            if (lastEOL+1 < text.length()) {
                if (lastEmptyLine.trim().length() != 0) {
                    text += "\n";
                }
            }
        }
        return text;
    }

    /**
     * Since getText ends any visible last line with a newline, the new element always starts a
     * line of its own.
     */
    public void addElement(Object elem) {
        String text = getText();
        m_textArea.setText(text + elem + "\n");
        if (DEBUG) { System.out.println("MyItems.addElement elem='" + 
	    elem + "' becomes= '" + getText() + "'"); }
        // -1 marks an unknown count, which stays unknown so size() recounts it from the text.
        if (m_size != -1)
            m_size++;
        m_items = null;
    }

    /**
     * Counts newline characters in the normalized text: "a\nb" gives 2, and blank text gives 0 for
     * "  " but 2 for "\n\n".
     */
    public int size() {
        if (m_size >= 0) {
            if (DEBUG) { 
                String text = getText();
                System.out.println("MyItems.size m_size='" + 
                  m_size + "' for= '" + text + "'"); }
            return m_size;
        }
        String text = getText();
        int count = 0;
        int start = 0;
        int end = 0;
        int length = text.length();
        while((end = text.indexOf("\n", start)) >= 0) {
            count++;
            start = end+1;
            if (start >= length) {
                break;
            }
        }
        if (DEBUG) { System.out.println("MyItems.size size='" + 
	    count + "' for= '" + text + "'"); }
        // A cached item array shorter than the new count would make copyInto fill too few entries,
        // so it is dropped.
        if (m_items != null && count > m_items.length) {
            m_items = null;
        }
        m_size = count;
        return count;
    }

    /**
     * entries must be at least as long as the number of lines. Only text ending in a newline is
     * copied; text after the last newline is left out.
     */
    public void copyInto(String entries[]) {
        if (DEBUG) { String text = getText();
        System.out.println("MyItems.copyInto size='" + 
	    entries.length + "' for= '" + text + "'"); }
        if (m_items != null) {
            for (int x=0; x < m_items.length; x++) {
                if (DEBUG) { System.out.println("MyItems.copyInto "+
                    "m_item['" + x + "'] = '" + m_items[x] + "'"); }
                entries[x] = m_items[x];
            }
            return;
        }
        String text = getText();
        int count = 0;
        int start = 0;
        int end = 0;
        int length = text.length();
        if (length == 0) {
            return;
        }
        do {
            end = text.indexOf("\n", start);
            if (end < 0) {
                break;
            }
            entries[count] = text.substring(start, end);
            if (DEBUG) { System.out.println("MyItems.copyInto "+
              "itemCopies['" + count + "'] = '" + entries[count] + "'"); }
            count++;
            start = end+1;
            if (start >= length) {
                break;
            }
        } while (true);
    }

    /**
     * Builds the line array once and caches it; callers get the cached array itself, so writing
     * into it changes the stored items.
     */
    String[] getItems() {
        if (m_items != null) {
            return m_items;
        }
        int size = size();
        if (size == 0) {
            m_items = new String[0];
            return m_items;
        }
            
        String items[] = new String[size];
        copyInto(items);
        m_items = items;
        return m_items;
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    public Object elementAt(int nth) {
        String items[] = getItems();
        if (nth < 0 || nth >= items.length) {
            Object elem = null;
            if (DEBUG) { elem="null";
            System.out.println("MyItems.elementAt nth="+
                nth+" = '" + elem + "'"); }
            return null;
        }
        if (DEBUG) { System.out.println("MyItems.elementAt nth="+
            nth+" = '" + items[nth] + "'"); }
        return items[nth];
    }

    /**
     * Removes only the first equal line and rebuilds the text from the rest, each followed by a
     * newline; no match leaves everything unchanged.
     */
    public void removeElement(Object elem) {
        String items[] = getItems();
        int at;
        for (at=0; at < items.length; at++) {
            if (items[at].equals(elem)) {
                break;
            }
        }
        Object voidObj = null;
        if (at == items.length) {
            if (DEBUG) { System.out.println("MyItems.removeElement elem='" + 
	    elem + "' at '" + (voidObj="not found") + "'"); }
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (int x=0; x < items.length; x++) {
            if (x != at) {
                sb.append(items[x]);
                sb.append("\n");
            }
        }
        m_textArea.setText(sb.toString());
        if (DEBUG) { System.out.println("MyItems.removeElement elem='" + 
            elem + "' at '" + at + "' leaves='" + getText() + "'"); }
        // getItems went through size(), so the count is known and the decrement keeps it in step
        // with the rewritten text.
        m_size--;
        m_items = null;
    }

    /**
     * Indexes outside 0 to size-1 are ignored without an error.
     */
    public void removeElementAt(int index) {
        String items[] = getItems();
        if (items.length  <= index || index < 0) {
            Object entry = null;
            if (DEBUG) 
                System.out.println("MyItems.removeElementAt index='" + 
                    index + "' elem '" + (entry = "not found")+"'"); 
            return;
        }
        int at = index;
        StringBuffer sb = new StringBuffer();
        for (int x=0; x < items.length; x++) {
            if (x != at) {
                sb.append(items[x]);
                sb.append("\n");
            }
        }
        m_textArea.setText(sb.toString());
        if (DEBUG) 
            System.out.println("MyItems.removeElementAt elem='" + 
                items[at] + "' at '" + at + "' leaves='" + getText() + "'"); 
        m_size--;
        m_items = null;
    }

    /**
     * Places elem before the item at index; a negative index, or one at or past the end, appends.
     * With items a and b, index 1 gives "a\nX\nb\n", and index 2 or -1 gives "a\nb\nX\n". A null
     * elem is ignored.
     */
    public void insertElementAt(Object elem, int index) {
        if (elem==null)
            return;
        String items[] = getItems();
        StringBuffer sb = new StringBuffer();
        int x;
        for (x=0; x < items.length; x++) {
            if (x == index) {
                sb.append(elem.toString());
                sb.append("\n");
            }
            sb.append(items[x]);
            sb.append("\n");
        }
        if (x <= index || index < 0) {
            sb.append(elem.toString());
            sb.append("\n");
        }
        m_textArea.setText(sb.toString());
        if (DEBUG) 
            System.out.println("MyItems.insertElementAt elem='" + 
                elem + "' at '" + index + "' leaves='" + getText() + "'"); 
        m_size++;
        m_items = null;
    }

    public void removeAllElements() {
        if (DEBUG) System.out.println("MyItems.removeAllElements ");
        m_textArea.setText("");
        // -1 rather than 0, so the next size() recounts from the empty text.
        m_size = -1;
        m_items = null;
    }

    public int indexOf(Object elem) {
        if (elem == null)
            return -1;
        String items[] = getItems();
        for (int x=0; x < items.length; x++) {
            if (items[x].equals(elem)) {
                if (DEBUG) System.out.println("MyItems.indexOf elem='" + elem + 
		  "' at '" + x + "' in='" + getText() + "'");
                return x;
            }
        }
        String notfound = "not found";
        if (DEBUG) System.out.println("MyItems.indexOf elem='" + elem + 
	    "' at '" + notfound + "' in='" + getText() + "'");
        return -1;
    }

    public    void keyTyped(KeyEvent e) {}
    public    void keyReleased(KeyEvent e) { }
    /**
     * Keys that may change the text (Delete, Insert, Enter, Tab and any key not listed) drop both
     * caches; navigation and modifier keys keep them.
     */
    public    void keyPressed(KeyEvent e) { 
        if (e.getKeyCode()==KeyEvent.VK_DELETE) {
            m_size = -1;
            m_items = null;
        }
        else if (e.getKeyCode()==KeyEvent.VK_INSERT) {
            m_size = -1;
            m_items = null;
        }
        else if (e.getKeyCode()==KeyEvent.VK_ENTER) {
            m_size = -1;
            m_items = null;
        }
        else if (e.getKeyCode()==KeyEvent.VK_TAB) {
            m_size = -1;
            m_items = null;
            // Plain Tab moves focus to the next component; Shift+Tab only drops the caches.
            if (!e.isShiftDown())
                m_textArea.transferFocus();
        }
        else if (e.getKeyCode()==KeyEvent.VK_UP ||
            e.getKeyCode()==KeyEvent.VK_DOWN ||
            e.getKeyCode()==KeyEvent.VK_LEFT ||
            e.getKeyCode()==KeyEvent.VK_PAGE_UP ||
            e.getKeyCode()==KeyEvent.VK_PAGE_DOWN ||
            e.getKeyCode()==KeyEvent.VK_SHIFT ||
            e.getKeyCode()==KeyEvent.VK_ALT ||
            e.getKeyCode()==KeyEvent.VK_CAPS_LOCK ||
            e.getKeyCode()==KeyEvent.VK_CONTROL ||
            e.getKeyCode()==KeyEvent.VK_SCROLL_LOCK
            ) {
                // ignore these keys
        }
        else if (e.getKeyCode()==KeyEvent.VK_RIGHT) {
            // navigation only, the text is unchanged
        }
        else {
            m_size = -1;
            m_items = null;
        }
    }

    public void deselect(int entry) {
    }

    public void select(int entry) {
    }

    /**
     * Maps a character offset to its line, where each line covers its characters plus its newline.
     * For lines "ab" and "cd", offsets 0 to 2 give row 0, offsets 3 to 5 give row 1, and later
     * offsets give the last row; with no lines the result is -1.
     */
    public int indexToRowNumber(int index) {
        String items[] = getItems();
        int start = 0;
        for (int x=0; x < items.length; x++) {
            int length = items[x].length();
            if (start <= index &&  start+length >= index) {
                return x;
            }
            start += length+1;
        }
        return items.length-1;
    }

    /**
     * For a known row, left_right true gives the offset of its first character and false the
     * offset just after its newline; for "ab" and "cd", row 1 gives 3 or 6. An unknown row gives
     * -1.
     */
    public int rowNumberToIndex(int row_number, boolean left_right) {
        String items[] = getItems();
        int start = 0;
        for (int x=0; x < items.length; x++) {
            int length = items[x].length();
            if (x == row_number) {
                if (left_right) {
                    return start;
                }
                return start+length+1;
            }
            start += length+1;
        }
        return -1;
    }
}
