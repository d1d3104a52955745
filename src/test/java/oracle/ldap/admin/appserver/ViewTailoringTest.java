/*
 * Tests AdminTransform views that tailor an admin tree with ConfigFilterList filters, either added
 * directly or taken from a user profile built from Repository and Profile. The checks cover hiding
 * a child, matching filters by value, removing, disabling and renaming commands, and resolving two
 * filters on one property. They also cover label lookup for a read-only property and a
 * display-mode view of the root list. Each check reads the view's numeric properties, such as the
 * child list, the command list and the property-id list.
 */
package oracle.ldap.admin.appserver;

import static org.junit.Assert.*;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropTest;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import org.junit.Test;

public class ViewTailoringTest
{
  /**
   * Property id of a node's child list.
   */
  static final int CHILDREN = 273612805;
  /**
   * URL of the AppServer node under Admin Root, with its class name and id in parentheses.
   */
  static final String SERVER_URL = "http://foo/Admin Root/oracle.ldap.admin.appserver.AppServer(0x104f0005)";

  @Test
  public void selfTestsPass() throws Exception
  {
    // runMain returns what the class's own test main printed; no text of the form Test…:: may
    // appear anywhere.
    String out = AdminPropTest.runMain(AdminTransform.class);
    assertTrue(out, out.contains("Ending AdminTransform Tests"));
    assertFalse(out, out.matches("(?s).*Test\\w*::.*"));
    out = AdminPropTest.runMain(ConfigFilterList.class);
    // Carriage returns are removed so the comparison holds whatever line endings are printed.
    assertEquals("Starting ConfigFilterList Tests.\nEnding ConfigFilterList Tests.\n", out.replace("\r", ""));
  }

  @Test
  public void aProfileHidesAChildFromItsUsers() throws Exception
  {
    // The restricted profile stores an Admin Root config whose child filter deletes the AppServer
    // node.
    Repository store = new Repository();
    Profile profile = new Profile(store, "restricted");
    ConfigFilterList filters = new ConfigFilterList(10);
    filters.addChildFilter(CHILDREN, SERVER_URL, ChildFilter.FOP_DEL_CHILD);
    AdminConfig config = new AdminConfig(null, "Admin Root");
    config.setChildFilters(filters);
    profile.storeConfig("Admin Root", "http://foo/Admin Root", config);
    store.addProfile(profile);

    AdminRoot root = new AdminRoot();
    // With no profile the root shows two children, the first wrapping an AppServer; with the
    // restricted profile only one remains and it is not the AppServer.
    Object[] plain = (Object[]) new AdminTransform(AdminTransform.ACTIVE_MODE, root, null).getProp(CHILDREN);
    assertEquals(2, plain.length);
    assertTrue(plain[0] instanceof AdminTransform && ((AdminTransform) plain[0]).getAdmPropObj() instanceof AppServer);
    Object[] tailored = (Object[]) new AdminTransform(AdminTransform.ACTIVE_MODE, root,
                                                       store.createUserProfile(new String[] { "restricted" })).getProp(CHILDREN);
    assertEquals(1, tailored.length);
    assertFalse(((AdminTransform) tailored[0]).getAdmPropObj() instanceof AppServer);
  }

  @Test
  public void filterListsMatchFiltersByValue() throws Exception
  {
    ConfigFilterList children = new ConfigFilterList(10);
    // URLs that differ only in letter case count as one filter, so size stays 1, and deleting by
    // the uppercase form empties the list.
    children.addChildFilter(CHILDREN, "http://foo/A/B(0x104f0005)", 2);
    children.addChildFilter(CHILDREN, "http://foo/a/b(0x104f0005)", 2);
    assertEquals(1, children.size());
    children.delChildFilter(CHILDREN, "http://foo/A/B(0x104f0005)", 2);
    assertEquals(0, children.size());

    ConfigFilterList props = new ConfigFilterList(15);
    // Deleting with name "N" removes the filter added as "n", so property filters also match names
    // without regard to case.
    props.addPropFilter(0x102000, 0x10000, "n", "d");
    props.delPropFilter(0x102000, 0x10000, "N", "d");
    assertEquals(0, props.size());
  }

  @Test
  public void commandsAreRemovedDisabledAndRenamed() throws Exception
  {
    AdminProp owner = new AdminProp();
    owner.setProp(1114113, "Owner");
    // Three commands on one owner: Start is removed, Stop is disabled and shown as Halt, and Check
    // is left alone.
    IAdminProp[] commands = {
      new CommandProp(owner, 1, "Start", "Start it", 1, null),
      new CommandProp(owner, 2, "Stop", "Stop it", 1, null),
      new CommandProp(owner, 3, "Check", "Check it", 1, null) };
    owner.setProp(273613313, commands);

    ConfigFilterList filters = new ConfigFilterList(20);
    CommandFilter remove = new CommandFilter(filters, 273613313, commands[0]);
    remove.setProp(CommandFilter.PR_CMDFILTER_COMMAND_OP, new String("Remove"));
    CommandFilter disable = new CommandFilter(filters, 273613313, commands[1]);
    disable.setProp(CommandFilter.PR_CMDFILTER_COMMAND_OP, new Integer(CommandFilter.FOP_DISABLE_COMMAND));
    disable.setProp(1114113, "Halt");
    filters.addFilter(remove);
    filters.addFilter(disable);

    AdminTransform view = new AdminTransform(AdminTransform.ACTIVE_MODE, owner, null);
    AdminConfig config = (AdminConfig) view.getProp(AdminTransform.PR_CONFIG_OBJECT);
    // The view's config already reports three command filters before the list is added.
    assertEquals(3, config.getCommandFilters().size());
    view.addConfigFilters(20, filters);
    Object[] shown = (Object[]) view.getProp(273613313);
    assertEquals(2, shown.length);
    assertEquals("Halt", ((IAdminProp) shown[0]).getProp(1114113));
    // Property 8978948 reads false for the disabled Halt command and true for Check.
    assertEquals(Boolean.FALSE, ((IAdminProp) shown[0]).getProp(8978948));
    assertEquals(Boolean.TRUE, ((IAdminProp) shown[1]).getProp(8978948));
  }

  @Test
  public void twoFiltersOnOnePropertyDecideByTheFirst() throws Exception
  {
    AdminProp ap = new AdminProp();
    ap.setProp(0x102001, "a");
    ap.setProp(0x102002, "b");
    ConfigFilterList filters = new ConfigFilterList(15);
    // Two filters target 0x102001; the shown id 0x162001 equals 0x102001 | 0x60000, so the first
    // filter added decides.
    filters.addPropFilter(0x102001, 0x60000, null, null);
    filters.addPropFilter(0x102001, 0x10000, null, null);
    AdminTransform view = new AdminTransform(AdminTransform.ACTIVE_MODE, ap, null);
    view.addConfigFilters(15, filters);
    assertArrayEquals(new int[] { 0x162001, 0x102002 }, (int[]) view.getProp(282001422));
  }

  @Test
  public void aPropertyMadeReadOnlyKeepsItsLabel() throws Exception
  {
    AdminProp ap = new AdminProp();
    ap.registerProp(0x102001, "Name", "The name");
    ConfigFilterList filters = new ConfigFilterList(15);
    // The read-only form 0x162001 must still resolve the name and description registered under
    // 0x102001.
    filters.addPropFilter(0x102001, 0x60000, null, null);
    AdminTransform view = new AdminTransform(AdminTransform.ACTIVE_MODE, ap, null);
    view.addConfigFilters(15, filters);
    assertEquals("Name", view.getPropName(0x162001));
    assertEquals("The name", view.getPropDescription(0x162001));
  }

  @Test
  public void aListedServersCommandsShowInAProfilesView() throws Exception
  {
    // A temporary home holds a DirectoryServers.cfg with one server line; user.home is restored in
    // finally so other tests see the real home.
    java.io.File home = java.nio.file.Files.createTempDirectory("home").toFile();
    java.nio.file.Files.write(new java.io.File(home, "DirectoryServers.cfg").toPath(),
                              "ldaphost@389@200@25@0@false\n".getBytes("UTF-8"));
    String oldHome = System.getProperty("user.home");
    System.setProperty("user.home", home.getPath());
    try
    {
      Repository store = new Repository();
      store.addProfile(new Profile(store, "plain"));
      AdminTransform view = new AdminTransform(AdminTransform.DISPLAY_MODE, new oracle.ldap.admin.RootList(),
                                               store.createUserProfile(new String[] { "plain" }));
      // The view's first child is the server list, and its first child is the server from the
      // file, shown as host@port.
      IAdminProp servers = (IAdminProp) ((Object[]) view.getProp(CHILDREN))[0];
      IAdminProp server = (IAdminProp) ((Object[]) servers.getProp(CHILDREN))[0];
      assertNotNull(server.getProp(273613313));
      assertEquals("ldaphost@389", server.getProp(1114113));
    }
    finally
    {
      System.setProperty("user.home", oldHome);
    }
  }
}
