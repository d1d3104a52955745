/*
 * Tests drive the client's main window connected to the LDAP server that the base class starts,
 * and check what its directory commands do to that server's entries. open() launches a
 * NavigatorFrame on that server's port before each test, and closeWindows() disposes every window
 * afterwards. The helpers find components by label through PropertyEditorsTest.find, then fire
 * their listeners directly instead of sending real input. newPerson chains field, text, press,
 * pick and typeLine to fill the New Entry form, and searched builds on findObjects the same way.
 */
package oracle.ldap.admin.client;

import static oracle.ldap.admin.client.propEditors.PropertyEditorsTest.find;
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ldap.admin.client.propEditors.PropertyEditorsTest;
import oracle.ldap.admin.LDAPLang;
import oracle.ldap.admin.LdapServerTest;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The directory's jobs in the client window, on the in-memory directory server, under a display
 * (Xvfb in CI).
 */
public class DirectoryWindowTest extends LdapServerTest
{
  /**
   * The window opened by open() for the current test; the tests select its tree rows and use its
   * menu and tool bar.
   */
  NavigatorFrame frame;

  @Before
  public void open() throws Exception
  {
    // Without a display the test is skipped rather than failed.
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    // The port is the one the base class's server listens on, so each test talks to a fresh
    // server.
    frame = NavigatorFrame.open(new String[] {"-host", "127.0.0.1", "-port", "" + port,
                                              "-user", "cn=admin", "-password", "secret"});
  }

  @After
  public void closeWindows()
  {
    // Disposed windows no longer count as showing, so title and type lookups in the next test
    // can't find an editor or alert left over from this one.
    for (Window w : Window.getWindows())
      w.dispose();
  }

  static Frame titled(String title)
  {
    // NavigatorFrameTest.titled returns null when no showing frame has that exact title; this
    // turns that null into a failed assertion.
    Frame f = (Frame) NavigatorFrameTest.titled(title);
    assertNotNull("no window " + title, f);
    return f;
  }

  /** The text field beside a property's label on a sheet. */
  public static TextField text(Container window, String label)
  {
    // Looks for a TextField inside the editor found by field, so it returns null when that editor
    // holds none.
    return find(field(window, label), TextField.class, null);
  }

  /** The editor beside a property's label on a sheet. */
  static Component field(Container window, String label)
  {
    // Relies on each editor being added to the sheet right after its label, so the component at
    // the next index is the editor.
    Label l = find(window, Label.class, label);
    assertNotNull("no field " + label, l);
    Container sheet = l.getParent();
    for (int i = 0; i < sheet.getComponentCount(); i++)
      if (sheet.getComponent(i) == l)
        return sheet.getComponent(i + 1);
    return null;
  }

  /** Clicks a button, or a tool bar or table command, of that label. */
  static void press(Container c, String label)
  {
    // Tool bar and table commands are menu items, so these are tried first; a menu item wins over
    // a Button of the same label.
    LWMenuItem item = find(c, LWMenuItem.class, label);
    if (item != null) {
      item.doClick();
      return;
    }
    Button b = find(c, Button.class, label);
    assertNotNull("no button " + label, b);
    // Calls the listeners directly on the calling thread, so the action has finished when press
    // returns.
    for (java.awt.event.ActionListener l : b.getActionListeners())
      l.actionPerformed(new java.awt.event.ActionEvent(b, java.awt.event.ActionEvent.ACTION_PERFORMED, label));
  }

  /**
   * Types a line into the list editor beside a label, on the event thread as keys do: the list
   * gains the focus, the line goes in at the caret, and the focus moves on.
   */
  static void typeLine(Container window, String label, final String line) throws Exception
  {
    final java.awt.TextArea area = find(field(window, label), java.awt.TextArea.class, null);
    // invokeAndWait blocks until the focus, insert and key steps have all run on the event thread,
    // in the order listed.
    java.awt.EventQueue.invokeAndWait(new Runnable() {
      public void run() {
        for (FocusListener l : area.getFocusListeners())
          l.focusGained(new FocusEvent(area, FocusEvent.FOCUS_GAINED));
        // Focus is gained before the insert and lost after it, so the editor's focus listeners
        // bracket the change as they would for real typing.
        area.insert(line, area.getCaretPosition());
        // The inserted text alone sends no key event; this key press lets the editor's key
        // listeners see that the text changed.
        PropertyEditorsTest.typed(area);
        for (FocusListener l : area.getFocusListeners())
          l.focusLost(new FocusEvent(area, FocusEvent.FOCUS_LOST));
      }
    });
  }

  /** Selects the first row of a list that starts with the text, as a click does. */
  static void pick(List list, String start)
  {
    for (int r = 0; r < list.getItemCount(); r++)
      if (list.getItem(r).startsWith(start)) {
        PropertyEditorsTest.click(list, r);
        return;
      }
    // Reached only when no row starts with the text.
    throw new AssertionError("no row " + start);
  }

  /** File > Create's New Entry form for a person of that DN, with Ann Lee typed as Common Name. */
  Frame newPerson(String dn) throws Exception
  {
    // The Create tool bar command is the selected node's, so the Entry Management row must be
    // selected before it is pressed.
    frame.select(NavigatorFrameTest.row(frame, "Entry Management"));
    press(frame.m_toolbar, "Create");
    Frame editor = titled(LDAPLang.getStrEditorTitle18());
    text(editor, LDAPLang.getStrDisplayNamePlbl1()).setText(dn);
    press(editor, LDAPLang.getStrAccessAddPlbl());
    Frame selector = titled(LDAPLang.getStrObjclassSelector());
    // The trailing space keeps "person " from matching longer class names that merely begin with
    // "person".
    pick(find(selector, List.class, null), "person ");
    press(selector, "OK");
    // Common Name is typed only after the class is picked in the selector.
    typeLine(editor, "Common Name", "Ann Lee");
    return editor;
  }

  @Test
  public void anEntryCreatedFromTheFormIsOnTheServerWithTheTypedValues() throws Exception
  {
    Frame editor = newPerson("cn=Ann Lee,ou=people,dc=example,dc=com");
    // Both cn and sn get values here, so OK succeeds, and the server entry holds exactly the typed
    // values.
    typeLine(editor, "Last Name", "Lee");
    press(editor, "OK");
    com.unboundid.ldap.sdk.Entry entry = server.getEntry("cn=Ann Lee,ou=people,dc=example,dc=com");
    assertArrayEquals(new String[] {"Ann Lee"}, entry.getAttributeValues("cn"));
    assertArrayEquals(new String[] {"Lee"}, entry.getAttributeValues("sn"));
  }

  @Test
  public void anEmptyMandatoryFieldIsRefusedAndNothingIsAdded() throws Exception
  {
    // Only Common Name is filled, so OK must be refused with the mandatory-properties message and
    // no entry is added.
    press(newPerson("cn=Ann Lee,ou=people,dc=example,dc=com"), "OK");
    Window alert = NavigatorFrameTest.shown(ErrorAlert.class);
    assertNotNull("the editor's alert", alert);
    assertTrue(find(alert, java.awt.TextArea.class, null).getText().contains(LDAPLang.getStrMustSetAllManProps()));
    assertNull(server.getEntry("cn=Ann Lee,ou=people,dc=example,dc=com"));
  }

  /** The directory's search page, opened with Edit > Find Objects on a node of the window. */
  Frame findObjects(String node)
  {
    frame.select(NavigatorFrameTest.row(frame, node));
    frame.m_menu.getMenuItem(-18).doClick();
    return titled(LDAPLang.getStrEditorTitle9());
  }

  /** The search page after a search below dc=example,dc=com by the filter. */
  Frame searched(String filter)
  {
    Frame search = findObjects("Entry Management");
    // The base DN and filter are typed before Search, which reads them from these fields.
    text(search, LDAPLang.getStrBasednPlbl()).setText("dc=example,dc=com");
    text(search, "Search String").setText(filter);
    press(search, "Search");
    return search;
  }

  @Test
  public void aSearchByATypedFilterListsTheMatchingEntriesForTheTableCommands() throws Exception
  {
    Frame search = searched("(cn=J*)");
    List rows = find(search, List.class, null);
    // With the server's entries, (cn=J*) yields three rows, and Joe Bloggs is at index 1.
    assertEquals(3, rows.getItemCount());
    assertTrue(rows.getItem(1).startsWith("cn=Joe Bloggs,"));
    LWMenuItem delete = find(search, LWMenuItem.class, LDAPLang.getStrAccessDeletePlbl());
    // The Delete table command stays disabled until a row is picked.
    assertFalse(delete.isEnabled());
    pick(rows, "cn=Joe Bloggs,");
    assertTrue(delete.isEnabled());
    press(search, LDAPLang.getStrCreateLikeLabel());
    boolean like = false;
    for (Window w : Window.getWindows())
      like |= w.isShowing() && w instanceof Frame && ((Frame) w).getTitle().startsWith(LDAPLang.getStrEditorTitle18() + ": ");
    assertTrue("Create Like opens a new entry like the selected one", like);

    text(search, "Search String").setText("(cn=Jane*)");
    // Apply is expected to rerun the search with the narrower filter, leaving one row.
    press(search, "Apply");
    assertEquals("Apply runs the search too", 1, find(search, List.class, null).getItemCount());
  }

  /** Clicks the command on another thread, as its dialog waits for an answer, and answers it. */
  static void answer(final LWMenuItem command, String answer) throws Exception
  {
    // The command blocks while its dialog waits for an answer, so it is clicked on its own thread
    // to keep this one free to answer.
    Thread click = new Thread() {
      public void run() {
        command.doClick();
      }
    };
    click.start();
    java.awt.Dialog asked = null;
    // Polls every 50 ms, up to 100 times (about five seconds), for a showing dialog with a button
    // of the answer's label.
    for (int i = 0; asked == null && i < 100; i++) {
      Thread.sleep(50);
      for (Window w : Window.getWindows())
        if (w instanceof java.awt.Dialog && w.isShowing() && find(w, Button.class, answer) != null)
          asked = (java.awt.Dialog) w;
    }
    assertNotNull("the command asks first", asked);
    press(asked, answer);
    // Waits at most five seconds for the command to finish once the dialog is answered.
    click.join(5000);
  }

  @Test
  public void deleteAsksFirstAndNoKeepsTheEntry() throws Exception
  {
    Frame search = searched("(cn=Joe*)");
    pick(find(search, List.class, null), "cn=Joe Bloggs,");
    // No leaves the entry on the server; the row is then picked again and Yes removes it.
    answer(find(search, LWMenuItem.class, LDAPLang.getStrAccessDeletePlbl()), "No");
    assertNotNull(server.getEntry("cn=Joe Bloggs,ou=people,dc=example,dc=com"));
    pick(find(search, List.class, null), "cn=Joe Bloggs,");
    answer(find(search, LWMenuItem.class, LDAPLang.getStrAccessDeletePlbl()), "Yes");
    assertNull(server.getEntry("cn=Joe Bloggs,ou=people,dc=example,dc=com"));
  }

  @Test
  public void findObjectsOpensTheSearchOfTheSelectedNodesDirectory() throws Exception
  {
    Frame search = findObjects("Schema Management");
    // Find Objects from the Schema Management node still opens a page with a Search button.
    assertNotNull(find(search, Button.class, "Search"));
  }

  @Test
  public void theSearchPagesToolBarHoldsItsManageColumnsCommand() throws Exception
  {
    // The search page's tool bar button and the window it opens share the same label as title.
    press(findObjects("Entry Management"), LDAPLang.getStrManTableColName());
    Frame columns = titled(LDAPLang.getStrManTableColName());
    assertNotNull(find(columns, oracle.ldap.admin.client.propEditors.AWTList.class, null));
  }
}
