/*
 * Tests build AdminProp objects in memory and show them in the property editors: tab views,
 * standalone editor windows, tables, list editors, a line chart and a wizard. They then act
 * through synthetic events and check the properties or server files that change. The static
 * helpers walk the component tree (find, labelOf) and imitate clicks and keys (click, typed,
 * clickLine, press), and DirectoryWindowTest reuses them. onEventThread runs a body on the event
 * thread and passes its failures back. needsDisplay creates a fresh frame for show() before each
 * test, and closeWindows disposes every window afterwards.
 */
package oracle.ldap.admin.client.propEditors;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminWizard;
import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * The property editors under a display (Xvfb in CI).
 */
public class PropertyEditorsTest
{
  /**
   * A new frame for each test; show() adds the component under test to it.
   */
  Frame frame;

  @Before
  public void needsDisplay()
  {
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    frame = new Frame();
  }

  @After
  public void closeWindows()
  {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++)
      windows[i].dispose();
  }

  void show(Component c)
  {
    // pack runs before setVisible, so the frame opens sized to the component.
    frame.add(c);
    frame.pack();
    frame.setVisible(true);
  }

  static Frame titled(String title)
  {
    return (Frame) oracle.ldap.admin.client.NavigatorFrameTest.titled(title);
  }

  /**
   * Builds a one-property object with the given name; the property is registered with the label
   * name + " value" before it gets its value.
   */
  static AdminProp page(String name, int prop, Object value) throws Exception
  {
    AdminProp p = new AdminProp();
    p.setProp(1114113, name);
    p.registerProp(prop, name + " value", "");
    p.setProp(prop, value);
    return p;
  }

  @Test
  public void tabViewEditsCommitsAndReverts() throws Exception
  {
    AdminProp one = page("One", 0x102000, "first"), two = page("Two", 0x102001, "second");
    AdminProp obj = new AdminProp();
    obj.setProp(272695330, new IAdminProp[] {one, two});
    // The object's array of two pages makes a view with one tab each.
    TabView view = new TabView(obj, null, null);
    show(view);
    assertEquals(2, view.getTabPages().length);
    assertEquals("Two", view.getPageLabel(1));

    // The first page's first editor is a TextField because its value is a String.
    TextField field = (TextField) ((TabPage) view.getTabPages()[0]).m_editors[0];
    field.setText("changed");
    StringBuffer what = new StringBuffer();
    // The buffer collects which pages hold changes; here it names page "One".
    assertTrue(view.isModified(what));
    assertTrue(what.toString(), what.toString().contains(view.getPageLabel(0)));
    // Commit copies the field's text into the page object, after which nothing counts as modified.
    assertTrue(view.commit());
    assertEquals("changed", one.getProp(0x102000));
    assertFalse(view.isModified(null));

    field = (TextField) ((TabPage) view.getTabPages()[0]).m_editors[0];
    field.setText("dropped");
    // Revert drops the typed "dropped" and leaves the committed value in place.
    view.revert();
    assertFalse(view.isModified(null));
    assertEquals("changed", one.getProp(0x102000));

    // Setting the property false and sending its change event disables page Two's tab button.
    two.setProp(8389142, Boolean.FALSE);
    two.sendAdminPropertyChangeEvents(8389142, Boolean.FALSE);
    assertFalse(find(view, java.awt.Button.class, "Two").isEnabled());
  }

  @Test
  public void integerFieldsTakeNumbersOrNothingAndWindowsAreTitled() throws Exception
  {
    AdminProp obj = page("Counter", 0x202001, null);
    // The name is cleared and a separate title is set, and the window takes its title from that.
    obj.setProp(1114113, null);
    obj.setProp(2031764, "Counter Logon");
    Frame window = oracle.ldap.admin.client.AdminUtil.editStandalone(obj, null);
    assertEquals("Counter Logon", window.getTitle());
    // A blank field stores null without an alert.
    find(window, TextField.class, null).setText("");
    press(window, "Apply");
    assertNull(obj.getProp(0x202001));
    assertNull(oracle.ldap.admin.client.NavigatorFrameTest.shown(oracle.ldap.admin.client.ErrorAlert.class));
    find(window, TextField.class, null).setText("12");
    press(window, "Apply");
    // "12" is stored as the Integer 12.
    assertEquals(new Integer(12), obj.getProp(0x202001));
    find(window, TextField.class, null).setText("twelve");
    press(window, "Apply");
    // "twelve" is refused: the value stays 12, and an alert is shown.
    assertEquals(new Integer(12), obj.getProp(0x202001));
    assertNotNull("the editor's error alert", oracle.ldap.admin.client.NavigatorFrameTest.shown(oracle.ldap.admin.client.ErrorAlert.class));
  }

  @Test
  public void integerFieldsKeepToTheRangeTheirPropertyRegisters() throws Exception
  {
    // user.home is pointed at a temporary folder so that saveChanges writes DirectoryServers.cfg
    // there; the finally block restores it.
    String home = System.getProperty("user.home");
    java.io.File dir = java.nio.file.Files.createTempDirectory("servers").toFile();
    System.setProperty("user.home", dir.getPath());
    try {
      oracle.ldap.admin.Server server = new oracle.ldap.admin.Server(new oracle.ldap.admin.ServerList(), "127.0.0.1", 389);
      server.saveChanges(0);
      java.io.File cfg = new java.io.File(dir, "DirectoryServers.cfg");
      TabPage page = find(oracle.ldap.admin.client.AdminUtil.editStandalone(server, null), TabPage.class, null);
      TextField port = oracle.ldap.admin.client.DirectoryWindowTest.text(page, "Port");
      // Both the empty text and 70000 must be refused by the Port field.
      for (String refused : new String[] {"", "70000"}) {
        port.setText(refused);
        press(page.getParent(), "Apply");
        Window alert = oracle.ldap.admin.client.NavigatorFrameTest.shown(oracle.ldap.admin.client.ErrorAlert.class);
        assertNotNull(refused, alert);
        // Each alert is disposed so the next shown() check can't find it again.
        alert.dispose();
        // The file still starts with port 389, so the refused value was not saved.
        assertTrue(new String(java.nio.file.Files.readAllBytes(cfg.toPath())).startsWith("127.0.0.1@389@"));
      }
      port.setText("3890");
      press(page.getParent(), "Apply");
      assertNull(oracle.ldap.admin.client.NavigatorFrameTest.shown(oracle.ldap.admin.client.ErrorAlert.class));
      // 3890 is accepted: no alert, and the file now starts with it.
      assertTrue(new String(java.nio.file.Files.readAllBytes(cfg.toPath())).startsWith("127.0.0.1@3890@"));
    } finally {
      System.setProperty("user.home", home);
    }
  }

  /** A list whose table command removes the selected rows. */
  static class Servers extends AdminList implements ICommandParent
  {
    /**
     * removeChildren is given the command, and the test relies on this removing the rows selected
     * in the table.
     */
    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
      removeChildren(cmd);
      return null;
    }
  }

  @Test
  public void tableCommandActsOnTheSelectedRows() throws Exception
  {
    Servers list = new Servers();
    list.setDisplayName("Servers");
    Vector rows = new Vector();
    String[] names = {"alpha", "beta", "gamma"};
    for (int i = 0; i < names.length; i++)
      rows.addElement(page(names[i], 0x102000, names[i] + ".example"));
    list.setChildren(rows);
    // The list holds a single command, labelled Remove, which becomes the table's first button.
    list.setCommandList(new IAdminProp[] {new CommandProp(list, 1, "Remove", "Remove the servers", "images/delete.gif", 1, 0)});
    Frame window = oracle.ldap.admin.client.AdminUtil.editStandalone(list, null);

    Table table = find(window, Table.class, null);
    java.awt.List shown = find(table, java.awt.List.class, null);
    assertEquals(3, shown.getItemCount());
    // The column label contains "value" because page() labels each property with its name plus "
    // value".
    assertTrue(find(table, java.awt.Label.class, null).getText().contains("value"));
    assertTrue(shown.getItem(1).contains("beta.example"));
    oracle.ldap.admin.client.common.AdminImageButton remove =
        (oracle.ldap.admin.client.common.AdminImageButton) table.m_buttons.getComponent(0);
    assertFalse("needs a selection", remove.isEnabled());

    // Rows 0 and 2 (alpha and gamma) are both picked, so Remove leaves only beta.
    click(shown, 0);
    click(shown, 2);
    assertTrue(remove.isEnabled());
    remove.doClick();
    assertEquals(1, list.countChildren());
    assertEquals(1, shown.getItemCount());
    assertTrue(shown.getItem(0).contains("beta"));
    // Once the rows are gone the selection is empty, so Remove is disabled again.
    assertFalse(remove.isEnabled());
  }

  /** Selects a row of a list as a click does: the list sends its item event. */
  public static void click(java.awt.List list, int row)
  {
    // List.select fires no ItemEvent by itself, so one is dispatched to reach the listeners as a
    // user click would.
    list.select(row);
    list.dispatchEvent(new java.awt.event.ItemEvent(list, java.awt.event.ItemEvent.ITEM_STATE_CHANGED,
                                                    new Integer(row), java.awt.event.ItemEvent.SELECTED));
  }

  public static void typed(Component c)
  {
    // A single KEY_PRESSED of 'a' is passed straight to the key listeners; it leaves the text
    // unchanged and only tells them that editing happened.
    java.awt.event.KeyEvent e = new java.awt.event.KeyEvent(c, java.awt.event.KeyEvent.KEY_PRESSED,
        System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_A, 'a');
    for (java.awt.event.KeyListener l : c.getKeyListeners())
      l.keyPressed(e);
  }

  /** Puts the caret on a line of the list and releases the mouse there, as a click does. */
  static void clickLine(ListTextArea area, String line)
  {
    // The caret goes to the first occurrence of the text, so the line must appear in the area.
    area.setCaretPosition(area.getText().indexOf(line));
    MouseEvent e = new MouseEvent(area, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false);
    for (java.awt.event.MouseListener l : area.getMouseListeners())
      l.mouseReleased(e);
  }

  /**
   * Like Runnable, but run may throw checked exceptions.
   */
  interface Actions
  {
    void run() throws Exception;
  }

  /** Runs the actions on the event thread, where clicks and keys change a text area's peer. */
  static void onEventThread(final Actions actions) throws Throwable
  {
    // A lambda can't assign a local variable, so a one-element array carries the failure out of
    // the event thread.
    final Throwable[] failure = new Throwable[1];
    java.awt.EventQueue.invokeAndWait(() -> {
      try {
        actions.run();
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    // The failure is rethrown on the test thread, so assertion errors raised on the event thread
    // still fail the test.
    if (failure[0] != null)
      throw failure[0];
  }

  @Test
  public void listEditorAddsChangesMovesAndDeletes() throws Throwable
  {
    onEventThread(this::editList);
  }

  void editList() throws Exception
  {
    // The list's text starts as "alpha\nbeta\n".
    AdminProp obj = page("Names", 0x10102001, new String[] {"alpha", "beta"});
    Frame window = oracle.ldap.admin.client.AdminUtil.editStandalone(obj, null);
    AWTList list = find(window, AWTList.class, null);
    ListTextArea area = find(list, ListTextArea.class, null);
    assertArrayEquals(new String[] {"alpha", "beta"}, list.getItems());

    area.append("gamma\n");
    typed(area);
    // "alpha\n" takes six characters, so the range 6 to 10 is "beta", which becomes "BETA".
    area.replaceRange("BETA", 6, 10);
    typed(area);
    assertArrayEquals(new String[] {"alpha", "BETA", "gamma"}, list.getItems());

    clickLine(area, "gamma");
    list.m_moveUp.doClick();
    // The move and delete buttons act on the line holding the caret that clickLine placed.
    assertArrayEquals(new String[] {"alpha", "gamma", "BETA"}, list.getItems());
    clickLine(area, "alpha");
    list.m_moveDown.doClick();
    assertArrayEquals(new String[] {"gamma", "alpha", "BETA"}, list.getItems());
    clickLine(area, "BETA");
    list.m_delete.doClick();
    assertArrayEquals(new String[] {"gamma", "alpha"}, list.getItems());

    // Only OK copies the edited list back into the property.
    find(window, java.awt.Button.class, "OK").dispatchEvent(
        new java.awt.event.ActionEvent(find(window, java.awt.Button.class, "OK"), java.awt.event.ActionEvent.ACTION_PERFORMED, "OK"));
    assertArrayEquals(new String[] {"gamma", "alpha"}, (Object[]) obj.getProp(0x10102001));
  }

  @Test
  public void lineChartOpensThePickedItem() throws Exception
  {
    AdminProp chart = new AdminProp();
    chart.setProp(1114113, "Load");
    AdminProp[] items = {page("first", 0x102000, "5"), page("second", 0x102000, "10")};
    // Two items with values 5 and 10, on a range from 0 to 10.
    chart.setProp(272695365, items);
    chart.setProp(281083972, new int[] {0x102000});
    chart.setProp(269549635, new String[] {"first", "second"});
    chart.setProp(269549634, new Color[] {Color.red, Color.green});
    chart.setProp(273743936, new Double[] {new Double(0), new Double(10)});
    Frame window = oracle.ldap.admin.client.AdminUtil.editStandalone(chart, null);
    com.roguewave.chart.standard.v2_1.Chart drawn = find(window, com.roguewave.chart.standard.v2_1.Chart.class, null);
    assertNotNull(drawn);
    // The viewport must be at least 400 wide for the whole chart to show.
    assertTrue("the window shows the whole chart", find(window, LineView.class, null).getViewportSize().width >= 400);

    // the draw area is inset 45 from the top, 25 from the left, 35 from the bottom of 300 pixels;
    // the second item's value 10 is the top of the range
    drawn.dispatchEvent(new MouseEvent(drawn, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 25, 45, 1, false));
    // Only the clicked item's editor opens, titled with that item's name.
    assertNotNull(titled("second"));
    assertNull(titled("first"));
  }

  /** A wizard of three pages; the second page can't be left while its field is empty. */
  static class Steps extends AdminWizard
  {
    TextField name = new TextField(10);
    /**
     * Records each wizard callback in order.
     */
    StringBuffer events = new StringBuffer();
    AdminPanel[] pages = {new AdminPanel(), new AdminPanel(), new AdminPanel()};

    Steps()
    {
      initWizard(NORMAL_WIZARD, false, false);
      pages[0].add(new TextField("first", 8));
      pages[1].add(name);
      for (int i = 0; i < pages.length; i++)
        addPage(pages[i], null, "Step " + (i + 1));
    }

    /**
     * Logs the page's index in pages, for example "show2 " when the third page is shown.
     */
    public void wizardViewSelectionChanged(Object key) { events.append("show" + java.util.Arrays.asList(pages).indexOf(key) + " "); }
    /**
     * Refuses to leave the page at index 1 while the name field is empty; every other page passes.
     */
    public boolean wizardViewValidatePage() { return getIndex() != 1 || name.getText().length() > 0; }
    public void wizardViewCanceled() { events.append("cancel "); }
    /**
     * Returning true lets the wizard finish.
     */
    public boolean wizardViewFinished2() { events.append("finish "); return true; }
  }

  static void press(Container c, String label)
  {
    java.awt.Button b = find(c, java.awt.Button.class, label);
    // dispatchEvent sends the event through the Button's own processing, which delivers it to its
    // listeners before returning.
    b.dispatchEvent(new java.awt.event.ActionEvent(b, java.awt.event.ActionEvent.ACTION_PERFORMED, label));
  }

  @Test
  public void wizardStepsValidatesFinishesAndCancels() throws Exception
  {
    Steps wizard = new Steps();
    show(wizard);
    assertEquals(3, wizard.getPageCount());
    assertEquals(0, wizard.getIndex());
    final java.awt.Button next = find(wizard, java.awt.Button.class, "Next >");
    // The first Next runs on the event thread and waits there until the page has changed.
    java.awt.EventQueue.invokeAndWait(new Runnable() {
      public void run() { next.dispatchEvent(new java.awt.event.ActionEvent(next, java.awt.event.ActionEvent.ACTION_PERFORMED, "")); }
    });
    assertEquals(1, wizard.getIndex());
    // The half-second pause lets page 2 paint before the Robot reads the pixel at the centre of
    // its field.
    Thread.sleep(500);
    java.awt.Point at = wizard.name.getLocationOnScreen();
    assertEquals("page 2's field is drawn", Color.white,
                 new java.awt.Robot().getPixelColor(at.x + wizard.name.getWidth() / 2, at.y + wizard.name.getHeight() / 2));
    press(wizard, "Next >");
    // An empty name fails wizardViewValidatePage, so Next stays on index 1.
    assertEquals("an empty field keeps the page", 1, wizard.getIndex());
    wizard.name.setText("x");
    press(wizard, "Next >");
    assertEquals(2, wizard.getIndex());
    press(wizard, "< Back");
    assertEquals(1, wizard.getIndex());
    // Going to the third page and back logs "show2 show1".
    assertTrue(wizard.events.toString(), wizard.events.toString().contains("show2 show1"));
    press(wizard, "Finish");
    assertTrue(wizard.events.toString().endsWith("finish "));
    // Finish leaves the wizard's frame no longer displayable.
    assertFalse(frame.isDisplayable());

    Steps other = new Steps();
    // A new frame is needed because Finish left the old one no longer displayable.
    frame = new Frame();
    show(other);
    press(other, "Cancel");
    assertTrue(other.events.toString().endsWith("cancel "));
  }

  @Test
  public void standaloneEditorsOpenFromTheirMains() throws Exception
  {
    // TabView's main opens a sample window titled "Test Tab View".
    TabView.main(new String[0]);
    Frame tabs = titled("Test Tab View");
    assertNotNull(tabs);
    TabView view = find(tabs, TabView.class, null);
    assertEquals("Page 2", view.getPageLabel(1));
    assertArrayEquals(new String[] {"Four", "Five", "Six"}, find(tabs, AWTList.class, null).getItems());

    oracle.ldap.admin.common.AdminDirectory.main(new String[0]);
    Window search = null;
    // The search criteria window is identified as the showing window with a More button.
    for (Window w : Window.getWindows())
      if (w.isShowing() && find(w, java.awt.Button.class, "More") != null)
        search = w;
    assertNotNull("the search criteria sheet with its More and Less commands", search);
    // Less starts disabled and becomes enabled once More has added a second term.
    assertFalse(find(search, java.awt.Button.class, "Less").isEnabled());
    int height = search.getHeight();
    press((Container) search, "More");
    assertNotNull("a second term", find(search, java.awt.Label.class, "Attribute1"));
    assertTrue("the window grows to show it", search.getHeight() > height);
    assertTrue(find(search, java.awt.Button.class, "Less").isEnabled());
  }

  /** The first component of the given class under c whose label is the given text. */
  public static <T extends Component> T find(Component c, Class<T> type, String label)
  {
    // A depth-first search that checks the component itself before its children; a null label
    // matches any component of the type.
    if (type.isInstance(c) && (label == null || label.equals(labelOf(c))))
      return type.cast(c);
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
      {
        T found = find(child, type, label);
        if (found != null)
          return found;
      }
    // Returns null when nothing under c matches.
    return null;
  }

  static String labelOf(Component c)
  {
    if (c instanceof java.awt.Button)
      return ((java.awt.Button) c).getLabel();
    if (c instanceof java.awt.Label)
      return ((java.awt.Label) c).getText();
    if (c instanceof oracle.ewt.lwAWT.lwMenu.LWMenuItem)
      return ((oracle.ewt.lwAWT.lwMenu.LWMenuItem) c).getLabel();
    // Components other than buttons, labels and menu items have no label here, so a search with a
    // label never matches them.
    return null;
  }
}
