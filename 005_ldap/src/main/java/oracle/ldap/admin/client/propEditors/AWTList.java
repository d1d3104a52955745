/*
 * A panel that shows an editable list with Up, Down and Delete buttons on its east side, which
 * move or remove the row held in curr_row. curr_row follows the list's selected index on key and
 * mouse release, and the button handlers set it again after each move. Once the first createList
 * call has made the RedirectEvents helper, key, mouse and focus listeners added to the panel are
 * kept by that helper, which re-sends the list's events with the panel as their source. Focus gain
 * adds a blank row to an empty list, and focus loss strips blank rows and then tells the item
 * listeners. setRows swaps in a new list with a different row count, keeping its items, selection
 * and multiple mode.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.common.AdminImageButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminTextArea;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.ClientLang;

public class AWTList extends AdminPanel
implements WindowListener, KeyListener,
                      MouseListener, FocusListener,
                      TextListener, ItemSelectable, ActionListener, ItemListener {
  /**
   * The row the buttons act on; as an int field it starts at 0, and it is reset from
   * getSelectedIndex on key and mouse release, so it can be negative when nothing is selected.
   */
  private int curr_row;

  /**
   * Listens on the inner list and copies each event with m_c (the panel) as its source, then
   * passes the copy to its own listeners; the int code picks the listener method, numbered in the
   * order the interface methods are declared here.
   */
  class RedirectEvents implements KeyListener, MouseListener, FocusListener {
    Component m_c;

    public RedirectEvents(Component c) {
      m_c = c;
    }

    public void mouseClicked(MouseEvent e) {redirectEvent(e, 1);}
    public void mousePressed(MouseEvent e) {redirectEvent(e, 2);}
    public void mouseReleased(MouseEvent e) {redirectEvent(e, 3);}
    public void mouseEntered(MouseEvent e) {redirectEvent(e, 4);}
    public void mouseExited(MouseEvent e) {redirectEvent(e, 5);}

    public void keyTyped(KeyEvent e) {redirectEvent(e, 1);}
    public void keyPressed(KeyEvent e) {redirectEvent(e, 2);}
    public void keyReleased(KeyEvent e) {redirectEvent(e, 3);}

    public void focusGained(FocusEvent e) {redirectEvent(e, 1);}
    public void focusLost(FocusEvent e) {redirectEvent(e, 2);}

    Vector m_keyListeners = new Vector();

    public void addKeyListener(KeyListener l) {
      m_keyListeners.addElement(l);
    }
    public void removeKeyListener(KeyListener l) {
      m_keyListeners.removeElement(l);
    }

    Vector m_focusListeners = new Vector();

    public void addFocusListener(FocusListener l) {
      m_focusListeners.addElement(l);
    }
    public void removeFocusListener(FocusListener l) {
      m_focusListeners.removeElement(l);
    }

    Vector m_mouseListeners = new Vector();

    public void addMouseListener(MouseListener l) {
      m_mouseListeners.addElement(l);
    }
    public void removeMouseListener(MouseListener l) {
      m_mouseListeners.removeElement(l);
    }

    /**
     * The copy keeps id, time, modifiers, key code and char; code 1 calls keyTyped, 2 keyPressed,
     * 3 keyReleased, and any other code calls nothing.
     */
    public void redirectEvent(KeyEvent e, int eventType) {
      KeyEvent ne = new KeyEvent(m_c, e.getID(),
                                 e.getWhen(),
                                 e.getModifiers(),
                                 e.getKeyCode(),
                                 e.getKeyChar());
      int i, sz = m_keyListeners.size();
      for (i = 0; i < sz; i++) {
        KeyListener l = (KeyListener) m_keyListeners.elementAt(i);
        switch (eventType) {
          case 1: l.keyTyped(ne); break;
          case 2: l.keyPressed(ne); break;
          case 3: l.keyReleased(ne);
        }
      }
    }

    /**
     * X and Y are copied as they are, so they stay measured against the component that first got
     * the event, not against the panel.
     */
    public void redirectEvent(MouseEvent e, int eventType) {
      MouseEvent ne = new MouseEvent(m_c, e.getID(),
                                     e.getWhen(),
                                     e.getModifiers(),
                                     e.getX(),
                                     e.getY(),
                                     e.getClickCount(),
                                     e.isPopupTrigger());
      int i, sz = m_mouseListeners.size();
      for (i = 0; i < sz; i++) {
        MouseListener l = (MouseListener) m_mouseListeners.elementAt(i);
        switch (eventType) {
          case 1: l.mouseClicked(ne); break;
          case 2: l.mousePressed(ne); break;
          case 3: l.mouseReleased(ne); break;
          case 4: l.mouseEntered(ne); break;
          case 5: l.mouseExited(ne);
        }
      }
    }

    public void redirectEvent(FocusEvent e, int eventType) {
      // Only the id is carried over into the new focus event.
      FocusEvent ne = new FocusEvent(m_c, e.getID());
      int i, sz = m_focusListeners.size();
      for (i = 0; i < sz; i++) {
        FocusListener l = (FocusListener) m_focusListeners.elementAt(i);
        switch (eventType) {
          case 1: l.focusGained(ne); break;
          case 2: l.focusLost(ne);
        }
      }
    }
  }

  // Passes the tool tip on to the list.
  public void setToolTipValue(String  value) {
    ((AdminTextArea)list).setToolTipValue(value);
  }

  Vector m_itemListeners = new Vector();

  public void addItemListener(ItemListener l) {
    m_itemListeners.addElement(l);
  }
  public void removeItemListener(ItemListener l) {
    m_itemListeners.removeElement(l);
  }

  /**
   * Re-entry guard: while listeners are being told, a nested sendItemStateChanged call returns at
   * once without telling anyone.
   */
  boolean sentItemStateChangedLock = false;

  void sendItemStateChanged(ItemEvent e) {
    if (sentItemStateChangedLock) return;
    sentItemStateChangedLock = true;

    // An exception from one listener ends the loop, so later listeners are skipped; it is
    // reported, and the guard is still cleared below.
    try {
      int i, sz = m_itemListeners.size();
      for (i = 0; i < sz; i++) {
        ItemListener l = (ItemListener) m_itemListeners.elementAt(i);
        l.itemStateChanged(e);
      }
    } catch (Exception ex) {
      AdminProp.sUnexpectedException(ex);
    }

    sentItemStateChangedLock = false;
  }

  public Object [] getSelectedObjects() {
    try {
      // The String array is returned as an Object array through array covariance; the catch branch
      // builds a plain Object array copy instead.
      return getSelectedItems();
    } catch (ClassCastException cce) {
      AdminProp.sUnexpectedException(cce);
      String[] sel = getSelectedItems();
      if (sel == null) return null;
      Object [] selObj = new Object[sel.length];
      for (int i = 0; i < sel.length; i++) {
        selObj[i] = sel[i];
      }
      return selObj;
    }
  }

  boolean m_addedDummyItem = false;

  public void focusGained(FocusEvent e) {
    m_focused = true;
    // A negative row is moved to the first row, but only when there are rows; for an empty list
    // this is left to the blank row below.
    if (curr_row < 0 && getItemCount() > 0) curr_row = 0;
    // An empty list gets one blank row, with the caret in it, so there is something to select and
    // type into; focusLost strips it again if it stays blank.
    if (getItemCount() == 0) {
      add("");
      list.setCaretPosition(0);
    }
    // Example: empty list with curr_row -1; the blank row makes the count 1, but -1 fails this
    // check, so nothing is selected.
    if (curr_row >= 0 && curr_row < getItemCount()) {
      select(curr_row);
    }
  }

  public void focusLost(FocusEvent e) {
    m_focused = false;
  // Removes blank rows, such as the one added on focus gain (a click below it puts the caret after
  // it), so blank entries do not survive editing.
  for (int r = getItemCount() - 1; r >= 0; r--) {
    String item = getItem(r);
    if (item != null && item.trim().equals("")) {
      remove(r);
    }
  }

  if (curr_row >= 0) {
    deselect(curr_row);
  }

  // Listeners get a SELECTED event naming the panel itself as the item, whether or not anything
  // changed; sendItemStateChanged's guard drops it if one is already being sent.
  sendItemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                       this, ItemEvent.SELECTED));


  }

  public void windowOpened(WindowEvent e) {}

  public void windowClosing(WindowEvent e) {}

  public void windowClosed(WindowEvent e) {}

  public void windowIconified(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowActivated(WindowEvent e) {}

  public void windowDeactivated(WindowEvent e) {}

  public void keyTyped(KeyEvent e) {}

  public void keyPressed(KeyEvent e) {}

  public void keyReleased(KeyEvent e) {
    // Keeps curr_row in step with keyboard moves, so the buttons act on the row just reached.
    curr_row = getSelectedIndex();
  }

  /**
   * Set and cleared by the focus handlers; mouse press and click ask for focus only while it is
   * false.
   */
  boolean m_focused = false;
  AdminPanel btns;
  AdminImageButton m_moveUp, m_moveDown, m_delete;

  public void mouseClicked(MouseEvent e) {
  if (!m_focused) requestFocus();
  }

  public void mousePressed(MouseEvent e) {
  if (!m_focused) requestFocus();
  }

  public void mouseReleased(MouseEvent e) {
  curr_row = getSelectedIndex();
  }

  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {}

  public void textValueChanged(TextEvent e) {
  }

  private ListTextArea list;

  /**
   * Each constructor builds the inner list first, because createList places it in the panel and
   * hooks its listeners.
   */
  public AWTList() {
    list = new ListTextArea();
    createList();
  }

  public AWTList(int size) {
    list = new ListTextArea(size);
    createList();
  }

  public AWTList(int size, boolean multple) {
    this(size);
    setMultipleMode(multple);
  }


  public AWTList(String[] list) {
    this();
    // Items go straight into the inner list after createList has run.
    for (int i = 0; i < list.length; i++)
      this.list.add(list[i]);
  }

  public AWTList(String[] list, int size) {
    this(size);
    for (int i = 0; i < list.length; i++)
      this.list.add(list[i]);
  }

  public AWTList(String[] list, int size, boolean multple) {
    this(list, size);
    setMultipleMode(multple);
  }

  public void setEnabled(boolean enabled) {
    ((AdminTextArea)list).setEnabled(enabled);
    super.setEnabled(enabled);
  }

  /**
   * Only curr_row is acted on, held as one-element arrays; with no row or no items the buttons do
   * nothing.
   */
  public void actionPerformed(ActionEvent evt) {
    if (curr_row < 0 || getItemCount() == 0) return;
    Object source = evt.getSource();
    String[] selected = {getItem(curr_row) };
    int [] indices = {curr_row};
    int i;

    int baseIndex = 0;
    // Up takes the item out and puts it back one row higher; row 0 wraps to the end. Example:
    // [a,b,c] with row 2 gives [a,c,b] and selects 1; row 0 gives [b,c,a] and selects 2.
    if (source == m_moveUp) {
      for (i = 0; i < selected.length; i++) {
        remove(selected[i]);
        if (indices[i] == 0) {
          add(selected[i]); baseIndex = -1;
        } else add(selected[i], indices[i] - 1 + baseIndex);
      }
      int last = getItemCount() - 1;
      for (i = 0; i < selected.length; i++) {
        if (indices[i] == 0) {
          select(curr_row = last);
        } else select(curr_row = indices[i] - 1);
      }
    } else if (source == m_moveDown) {
      // last is read before the removal. Down puts the item one row lower, and the last row wraps
      // to the top. Example: [a,b,c] with row 0 gives [b,a,c] and selects 1; row 2 gives [c,a,b]
      // and selects 0.
      int last = getItemCount() - 1;
      for (i = 0; i < selected.length; i++) {
        remove(selected[i]);
        if (indices[i] == last) {
          add(selected[i], 0); baseIndex = 1;
        } else add(selected[i], indices[i] + 1 + baseIndex);
      }
      for (i = 0; i < selected.length; i++) {
        if (indices[i] == last) {
          select(curr_row = 0);
        } else select(curr_row = indices[i] + 1);
      }
    } else if (source == m_delete) {
      for (i = 0; i < indices.length; i++) deselect(indices[i]);
      for (i = 0; i < selected.length; i++) remove(selected[i]);
      // After a delete the row above is selected; for row 0 this line selects nothing, leaving
      // only what delItem itself selected.
      if (indices[0] != 0) select(curr_row = indices[0] - 1);
    }

    // A null event only refreshes the button states; listeners are not told.
    itemStateChanged(null);
  }

  // Updates the button states and forwards item events to the listeners.
  public void itemStateChanged(ItemEvent evt) {
    int[] tmp;
    // cnt is 1 when there is nothing to act on (no items, or a null or empty selection), so the
    // three buttons are enabled only when cnt is 0.
    int cnt = (getItemCount() == 0 || (tmp = getSelectedIndexes()) == null ||
               (tmp.length == 0) ?
               1 : 0);

    m_moveUp.setEnabled(cnt == 0);
    m_moveDown.setEnabled(cnt == 0);
    m_delete.setEnabled(cnt == 0);

    // Unlike sendItemStateChanged, this forwarding has no re-entry guard.
    if (evt != null) {
      try {
        int i, sz = m_itemListeners.size();
        for (i = 0; i < sz; i++) {
          ItemListener l = (ItemListener) m_itemListeners.elementAt(i);
          l.itemStateChanged(evt);
        }
      } catch (Exception ex) {
        AdminProp.sUnexpectedException(ex);
      }
    }
  }

  /**
   * Makes sure the button panel and its buttons are built only once; when setRows calls createList
   * again, the same buttons are reused.
   */
  boolean once = false;
  RedirectEvents m_redirectEvents;

  private void createList() {
    if (!once) {
    once = true;
    setLayout(new BorderLayout());
    // the buttons acting on the current row
    btns = new AdminPanel();
    btns.setLayout(new java.awt.GridLayout(3, 1));
    btns.add(m_moveUp = new AdminImageButton(null, "Up"));
    btns.add(m_moveDown = new AdminImageButton(null, "Down"));
    btns.add(m_delete = new AdminImageButton(null, ClientLang.getStrDelete()));
    m_moveUp.addActionListener(this);
    m_moveDown.addActionListener(this);
    m_delete.addActionListener(this);
    }
    // The buttons and the list's scroll pane are added on every call; setRows clears the panel's
    // children before calling again.
    add("East", btns);

    add("Center", list.getScrollPane());
    initRedirectEvents(list, true);

    // These add the panel's own handlers to the list through the list's methods, apart from the
    // redirector added just above.
    list.addKeyListener(this);
    list.addMouseListener(this);
    list.addFocusListener(this);
  list.addItemListener(this);
    // On an empty list both calls do nothing, because select and deselect check the bounds.
    select(0); deselect(0);
  }


  /**
   * Searches breadth first within each level: direct children are checked before any child
   * container is searched; returns the first ListTextArea found, or null.
   */
  private ListTextArea getListFromContainer(Container c) {
    Component[] comp = c.getComponents();
    if (comp == null) return null;

    int i;
    for (i = 0; i < comp.length; i++)
      if (comp[i] instanceof ListTextArea) return (ListTextArea) comp[i];

    for (i = 0; i < comp.length; i++) {
      if (comp[i] instanceof Container) {
        ListTextArea rl = getListFromContainer((Container) comp[i]);
        if (rl != null) return rl;
      }
    }

  return null;
  }

  public void add(String item) {
    list.add(item);
  }

  public void add(String item, int index) {
    list.add(item, index);
  }

  public void addItem(String item) {
    add(item);
  }

  public void addItem(String item, int index) {
    add(item, index);
  }

  public void addNotify() {
    super.addNotify();
  }

  public void delItems() {
  int[] tmpList = getSelectedIndexes();
  // Deletes from the end of the index array toward its start and stops at the first negative
  // entry.
  for (int i = tmpList.length - 1; i >= 0 && tmpList[i] >= 0; i--)
      list.delItem(tmpList[i]);
  }

  public void delItem(int item) {
    // The single & evaluates both sides. When the last row is deleted, the row above is selected
    // and kept as curr_row first; otherwise the same index is selected after the delete, which now
    // holds the next item. Example: three rows, delete 2, and row 1 is selected.
    if ((getItemCount() > 0) & (item < getItemCount())) {
      if (item == (getItemCount() - 1)) {
        select(item - 1); curr_row = item - 1;
        list.delItem(item);
      } else {
        list.delItem(item);
        select(item);
      }
    }
  }

  public String getItem(int index) {
  // An index at or past the end gives null rather than reaching the list.
  if (index < getItemCount())
      return list.getItem(index);
  else return null;
  }

  public String[] getItems() {
    int icot = getItemCount();
    int cot = 0;

    // Two passes: the first counts the non-null items so the array can be sized, and the second
    // copies them, so the result holds no nulls.
    for (int i = 0; i < icot; i++)
      if (getItem(i) != null) cot++;

    String[] items = new String[cot];
  int mc=0;

  for (int i = 0; i < icot; i++)
      if (getItem(i) != null)
          items[mc++] = getItem(i);

  return items;
  }

  public Dimension getMinimumSize() {
    return super.getMinimumSize();
  }

  public Dimension getPreferredSize() {
    return super.getPreferredSize();
  }

  public int getRows() {
    return list.getRows();
  }

  /**
   * Rebuilds the list when the row count changes: items, selection and mode are saved, the old
   * list is detached from every listener, then a new one is filled, placed and given its old
   * selection back.
   */
  public void setRows(int rows) {
    if (rows == getRows()) return;

    String[] items = getItems();
    int[] selected = getSelectedIndexes();
    boolean multiple = isMultipleMode();
    int i;

    if (selected != null) {
      for (i = 0; i < selected.length; i++) {
        list.deselect(selected[i]);
      }
    }

    // This is the panel's inherited removeAll, which clears its child components (buttons and
    // scroll pane), not the list's items.
    removeAll();

    initRedirectEvents(list, false);
    list.removeKeyListener(this);
    list.removeMouseListener(this);
    list.removeFocusListener(this);
    list.removeItemListener(this);

    list = new ListTextArea(rows);
    list.setMultipleMode(multiple);

    if (items != null) {
      for (i = 0; i < items.length; i++) {
        list.add(items[i]);
      }
    }

    createList();
    AdminUtil.fixup(this);
    list.requestFocus();

    if (selected != null) {
      for (i = 0; i < selected.length; i++) {
        list.select(selected[i]);
      }
    }
  }

  public void removeAllItems() {
    list.removeAll();
  }

  public int getSelectedIndex() {
    return list.getSelectedIndex();
  }

  public int[] getSelectedIndexes() {
    return list.getSelectedIndexes();
  }

  public String getSelectedItem() {
    // Gives null when the selected index lies past the last item.
    if (getSelectedIndex() > (getItemCount() - 1))
      return null;
    else
      return list.getSelectedItem();
  }

  public String[] getSelectedItems() {
    return list.getSelectedItems();
  }

  public boolean isIndexSelected(int index) {
    return list.isIndexSelected(index);
  }

  public boolean isMultipleMode() {
  return list.isMultipleMode();
  }

  public void deselect(int index) {
    // Out-of-range indexes are ignored; the single & evaluates both sides.
    if ((index >= 0) & (index < list.getItemCount()))
        list.deselect(index);
  }

  public int getItemCount() {
    return list.getItemCount();
  }

  public void remove(int item) {
    delItem(item);
  }

  public void remove(String item) {
    String[] items = getItems();
  int i;
    for (i = 0; i < items.length; i++) {
      // Matching uses ==, so only the same String object is found, not an equal copy; only the
      // first match is removed.
      if (items[i] == item) {
        delItem(i);
        return;
      }
    }
  }

  public void replaceItem(String str, int i) {
    if (i < getItemCount()) {
      // An index of -1, as given when nothing is selected, is taken as row 0.
      if (i == -1) i = 0;
      list.replaceItem(str, i);
      select(i);
    }
  }

  public void select(int item) {
    if (item >= 0 && item < list.getItemCount())
      list.select(item);
  }

  public void setMultipleMode(boolean b) {
  list.setMultipleMode(b);
  }

  public void initRedirectEvents(Component c, boolean init) {
    // The redirector is made once, with the panel as event source, and then reused; init true
    // attaches it to the component and false detaches it.
    if (m_redirectEvents == null) m_redirectEvents = new RedirectEvents(this);
    if (init) {
      c.addKeyListener(m_redirectEvents);
      c.addMouseListener(m_redirectEvents);
      c.addFocusListener(m_redirectEvents);
    } else {
      c.removeKeyListener(m_redirectEvents);
      c.removeMouseListener(m_redirectEvents);
      c.removeFocusListener(m_redirectEvents);
    }
  }

  /**
   * Once the redirector exists, listeners are kept by it and get the list's events re-sourced to
   * this panel; before that, the panel's own listener list is used. The remove methods below
   * follow the same rule.
   */
  public void addMouseListener(MouseListener l) {
    if (m_redirectEvents != null) m_redirectEvents.addMouseListener(l);
    else super.addMouseListener(l);
  }

  public void removeMouseListener(MouseListener l) {
    if (m_redirectEvents != null) m_redirectEvents.removeMouseListener(l);
    else super.removeMouseListener(l);
  }

  public void addKeyListener(KeyListener l) {
    if (m_redirectEvents != null) m_redirectEvents.addKeyListener(l);
    else super.addKeyListener(l);
  }

  public void removeKeyListener(KeyListener l) {
    if (m_redirectEvents != null) m_redirectEvents.removeKeyListener(l);
    else super.removeKeyListener(l);
  }

  public void addFocusListener(FocusListener l) {
    if (m_redirectEvents != null) m_redirectEvents.addFocusListener(l);
    else super.addFocusListener(l);
  }

  public void removeFocusListener(FocusListener l) {
    if (m_redirectEvents != null) m_redirectEvents.removeFocusListener(l);
    else super.removeFocusListener(l);
  }
}
