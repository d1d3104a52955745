/*
 * Tests open the client's main window either on a profile repository, with openRepository's fixed
 * arguments, or on the base class's LDAP server, then check its tree rows, menus, tool bar and
 * alerts. The static helpers row, item, shown and titled look up tree rows, menu items and showing
 * windows by label, type or title, and the other client tests reuse shown and titled. needsDisplay
 * skips every test when there is no display, and closeWindows disposes all windows after each one.
 */
package oracle.ldap.admin.client;

import static org.junit.Assert.*;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;

import oracle.ldap.admin.LdapServerTest;
import oracle.ldap.admin.client.common.AdminMenu;
import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the client's main window under a display (Xvfb in CI).
 */
public class NavigatorFrameTest extends LdapServerTest
{
  /**
   * Set by openRepository, so the tests can reach the window's tree, menu and tool bar.
   */
  NavigatorFrame frame;

  @Before
  public void needsDisplay()
  {
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
  }

  @After
  public void closeWindows()
  {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++)
      windows[i].dispose();
  }

  NavigatorFrame openRepository() throws Exception
  {
    return frame = NavigatorFrame.open(new String[] {"-AppServer:Start", "-AppServer:End",
                                                     "-user", "admin", "-password", "welcome"});
  }

  /**
   * Tree item text is trimmed before comparing, so spaces around a row's label don't stop a match;
   * the first matching index is returned.
   */
  static int row(NavigatorFrame f, String label)
  {
    for (int i = 0; i < f.m_tree.getItemCount(); i++)
      if (f.m_tree.getItem(i).trim().equals(label))
        return i;
    throw new AssertionError("no row " + label);
  }

  static AdminMenuItem item(AdminMenu menu, String label)
  {
    // Casts every item to AdminMenuItem, so the menu is expected to hold only those.
    for (int i = 0; i < menu.getItemCount(); i++)
      if (label.equals(((AdminMenuItem) menu.getItem(i)).getLabel()))
        return (AdminMenuItem) menu.getItem(i);
    throw new AssertionError("no item " + label);
  }

  /**
   * Returns the first match in Window.getWindows order, or null when none of that type is showing.
   */
  public static Window shown(Class type)
  {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++)
      if (type.isInstance(windows[i]) && windows[i].isShowing())
        return windows[i];
    return null;
  }

  /**
   * Only showing Frames count, and the title must equal the text exactly.
   */
  public static Window titled(String title)
  {
    Window[] windows = Window.getWindows();
    for (int i = 0; i < windows.length; i++)
      if (windows[i] instanceof java.awt.Frame && windows[i].isShowing()
          && title.equals(((java.awt.Frame) windows[i]).getTitle()))
        return windows[i];
    return null;
  }

  @Test
  public void startsOnTheRepositoryAndOnADirectoryServer() throws Exception
  {
    openRepository();
    assertTrue(frame.isShowing());
    assertEquals(0, row(frame, "Profile Repository"));
    // Toggling row 0 expands the repository, which puts Profiles at row 1.
    frame.toggle(0);
    assertEquals(1, row(frame, "Profiles"));
    assertEquals(5, frame.m_menu.getMenuBar().getMenuCount());

    // A second window, opened on the directory server, runs alongside the repository window in the
    // same test.
    NavigatorFrame directory = NavigatorFrame.open(new String[] {"-host", "127.0.0.1", "-port", "" + port,
                                                                 "-user", "cn=admin", "-password", "secret"});
    assertTrue(directory.getRoot().getProp(273612805) != null);
    // row fails the test if Schema Management is missing from the directory window's tree.
    row(directory, "Schema Management");
  }

  @Test
  public void menuItemsRunCommandsAndFollowThem() throws Exception
  {
    openRepository();
    frame.select(row(frame, "Profile Repository"));
    item(frame.m_menu._specialMenu, "Save").doClick();
    // Save writes AdminServer.cfg into the base class's home folder.
    assertTrue(new File(home.getRoot(), "AdminServer.cfg").isFile());

    frame.select(row(frame, "Server List"));
    AdminMenuItem connect = frame.m_menu.getMenuItem(-4);
    assertTrue(connect.isEnabled());
    IAdminProp cmd = frame.m_menu.getCommand(connect);
    // Setting the command's property and sending its change event disables the Connect item;
    // setting it back re-enables it before the click.
    cmd.setProp(8978948, Boolean.FALSE);
    ((AdminProp) cmd).sendAdminPropertyChangeEvents(8978948, Boolean.FALSE);
    assertFalse(connect.isEnabled());
    cmd.setProp(8978948, Boolean.TRUE);
    ((AdminProp) cmd).sendAdminPropertyChangeEvents(8978948, Boolean.TRUE);
    connect.doClick();
    // Clicking Connect opens the logon form of a new connection.
    assertNotNull("logon form of the new connection", titled(oracle.ldap.admin.LDAPLang.getStrLogonTitle1()));

    item(frame.m_menu._mHelp, NavigatorFrame._aboutMenuLabel).doClick();
    // About shows its text in an ErrorAlert titled "Notice".
    assertEquals("Notice", ((ErrorAlert) shown(ErrorAlert.class)).getTitle());
    frame.m_menu._mFileExit.doClick();
    // Exit disposes the main window, so it is no longer displayable.
    assertFalse(frame.isDisplayable());
  }

  @Test
  public void toolbarRunsTheSelectedObjectsCommands() throws Exception
  {
    openRepository();
    frame.select(row(frame, "Profile Repository"));
    // With the repository selected, the tool bar holds one button, and the title panel shows the
    // row's label.
    assertEquals(1, frame.m_toolbar.getComponentCount());
    assertEquals("Profile Repository", ((java.awt.Label) ((java.awt.Container) frame.getComponent(1)).getComponent(0)).getText());
    ((oracle.ldap.admin.client.common.AdminImageButton) frame.m_toolbar.getComponent(0)).doClick();
    // The tool bar button runs the same save as the menu's Save.
    assertTrue(new File(home.getRoot(), "AdminServer.cfg").isFile());
    frame.select(row(frame, "Server List"));
    assertEquals("Connect", ((oracle.ewt.lwAWT.lwMenu.LWMenuItem) frame.m_toolbar.getComponent(0)).getLabel());
    // Expanding the repository makes its Users row selectable; its tool bar then holds the list's
    // table command.
    frame.toggle(row(frame, "Profile Repository"));
    frame.select(row(frame, "Users"));
    assertEquals("a list's table command", "New User", ((oracle.ewt.lwAWT.lwMenu.LWMenuItem) frame.m_toolbar.getComponent(0)).getLabel());
    assertTrue(frame.m_menu.getMenuItem(-8).isEnabled());
  }

  @Test
  public void failuresShowAnAlert() throws Exception
  {
    // The port number is kept after the server shuts down, so the client connects to a port where
    // nothing listens.
    int closed = port;
    server.shutDown(true);
    frame = NavigatorFrame.open(new String[] {"-host", "127.0.0.1", "-port", "" + closed,
                                              "-user", "cn=admin", "-password", "secret"});
    // The failed connection shows an alert titled "Error" instead of throwing out of open.
    ErrorAlert alert = (ErrorAlert) shown(ErrorAlert.class);
    assertEquals("Error", alert.getTitle());
  }
}
