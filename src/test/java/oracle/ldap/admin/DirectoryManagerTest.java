/*
 * Drives the directory administration objects against the LDAP server supplied by LdapServerTest.
 * Everything is reached through IAdminProp getProp and setProp with numeric property ids, as a
 * client tool would. rootList finds the manager under a new AdminRoot, and logOn binds a Root.
 * From there the tests walk to Directory, SubSchema and entries and run commands looked up by id.
 * Results are checked against the server's own data through getEntry. A search is set up by
 * writing a base and a filter and then reading the directory's first command. Some tests flip the
 * static Root.m_clientCommandLine or shut the server down partway.
 */
package oracle.ldap.admin;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Vector;

import com.unboundid.ldap.sdk.SearchResultEntry;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import org.junit.Test;

public class DirectoryManagerTest extends LdapServerTest
{
  static final String PEOPLE = "ou=people,dc=example,dc=com";
  static final String JOHN = "cn=John Smith," + PEOPLE;

  /**
   * Returns the first RootList child of a fresh AdminRoot, and fails the test with a message
   * instead of returning null so later steps don't break obscurely.
   */
  static RootList rootList() throws Exception
  {
    Object[] kids = (Object[]) new AdminRoot().getProp(273612805);
    for (int i = 0; i < kids.length; i++)
      if (kids[i] instanceof RootList)
        return (RootList) kids[i];
    throw new AssertionError("no directory manager under the admin root");
  }

  /**
   * Scans the command array held in owner's listProp and returns the one whose property 2687496
   * equals id; ids used here include Root.CMD_DISCONNECT and negative values.
   */
  static IAdminProp command(IAdminProp owner, int listProp, int id) throws Exception
  {
    IAdminProp[] cmds = (IAdminProp[]) owner.getProp(listProp);
    for (int i = 0; i < cmds.length; i++)
      if (((Integer) cmds[i].getProp(2687496)).intValue() == id)
        return cmds[i];
    throw new AssertionError("no command " + id);
  }

  /** Runs a command on the selected objects, as a table does. */
  static Object run(IAdminProp cmd, IAdminProp[] selection) throws Exception
  {
    // The selection must be set first, because reading property 4784643 is how every helper here
    // executes a command.
    cmd.setProp(273220105, selection);
    return cmd.getProp(4784643);
  }

  /**
   * Collects each result's DN, and a null array gives an empty Vector.
   */
  static Vector dns(Object[] entries)
  {
    Vector v = new Vector();
    for (int i = 0; entries != null && i < entries.length; i++)
      v.addElement(((Entry) entries[i]).getDn());
    return v;
  }

  /**
   * DNs are matched ignoring case, and null comes back if no child of parent has that DN.
   */
  static Entry child(IAdminProp parent, String dn) throws Exception
  {
    Object[] kids = (Object[]) parent.getProp(273612805);
    for (int i = 0; i < kids.length; i++)
      if (((Entry) kids[i]).getDn().equalsIgnoreCase(dn))
        return (Entry) kids[i];
    return null;
  }

  /**
   * Sets the base and filter, then runs the first command in the directory's list. The hits become
   * the directory's children, read through countChildren and nthChild, and dir is returned for
   * chaining.
   */
  Directory search(Directory dir, String base, String filter) throws Exception
  {
    dir.setProp(Directory.PR_BASEDN, base);
    dir.setProp(1061129, filter);
    ((IAdminProp[]) dir.getProp(273219999))[0].getProp(4784643);
    return dir;
  }

  /**
   * Maps an attribute name to the property id entries use for that attribute, and unboxing throws
   * if getAttrPropId gives null.
   */
  int id(Root root, String attr)
  {
    return root.getAttrPropId(attr).intValue();
  }

  @Test
  public void connectsAndDisconnects() throws Exception
  {
    RootList list = rootList();
    Root root = logOn(list, "cn=admin", "secret");
    assertTrue(root.isConnected());
    Object[] kids = (Object[]) root.getProp(273612805);
    // After logon the root's first child is the Directory and its second the SubSchema.
    assertTrue(kids[0] instanceof Directory);
    assertTrue(kids[1] instanceof SubSchema);
    assertTrue(list.getChildren().contains(root));

    // Disconnecting both drops the connection and removes the root from the manager's list.
    command(root, 273613313, Root.CMD_DISCONNECT).getProp(4784643);
    assertFalse(root.isConnected());
    assertFalse(list.getChildren().contains(root));
  }

  @Test
  public void failedLogonsGiveTheServerAccessMessage() throws Exception
  {
    try {
      logOn(rootList(), "cn=admin", "wrong");
      fail("wrong password accepted");
    } catch (SaveChangeException e) {
      // Code 49 is the LDAP invalid-credentials result, and only the prefix is checked so the
      // server's own detail text may vary.
      assertTrue(e.getMessage(), e.getMessage().startsWith("Bind Failed.\nHost='127.0.0.1'\nError code=49\n"));
    }
    // With the server down nothing answers the bind, so the whole message is fixed: code 81 with
    // the client-side detail.
    server.shutDown(true);
    try {
      logOn(rootList(), "cn=admin", "secret");
      fail("unreachable server accepted");
    } catch (SaveChangeException e) {
      assertEquals("Bind Failed.\nHost='127.0.0.1'\nError code=81\n\nDetails:\nCANNOT_CONTACT_LDAP_SERVER",
                   e.getMessage());
    }
  }

  @Test
  public void searchFindsEntriesByCriteriaScopeAndLimits() throws Exception
  {
    Root root = logOn(rootList(), "cn=admin", "secret");
    // The filter must match exactly two people, one of whom is JOHN.
    Directory dir = search(root.getDirectory(), PEOPLE, "(&(cn=J*)(description=engineer))");
    Vector found = dns((Object[]) dir.getProp(273219601));
    assertEquals(2, found.size());
    assertTrue(found.contains(JOHN));
    // entries found by DN read their attributes when asked
    assertEquals("engineer", ((String[]) ((Entry) dir.nthChild(0)).getProp(id(root, "description")))[0]);

    // Search type 0 with JOHN as the base returns exactly one entry; type 2 with a limit of 1 then
    // caps a broader search at one hit and sets the one-entry status.
    dir.setProp(Directory.PR_SEARCH_TYPE, Directory.m_searchTypes[0]);
    assertEquals(1, search(dir, JOHN, "(objectClass=*)").countChildren());

    dir.setProp(Directory.PR_SEARCH_TYPE, Directory.m_searchTypes[2]);
    dir.setProp(Directory.PR_MAX_RESULTS, new Integer(1));
    assertEquals(1, search(dir, PEOPLE, "(cn=J*)").countChildren());
    assertEquals(LDAPLang.getStrOneEntryFound(), dir.getStatusMessage());

    // An empty result is raised as a PropertyException rather than returned as an empty list.
    try {
      search(dir, PEOPLE, "(cn=Nobody)");
      fail("empty result not reported");
    } catch (PropertyException e) {
      assertEquals(LDAPLang.getStrNullResults(), e.getMessage());
    }
    // a command-line client gets the failure too, not an empty list
    Root.m_clientCommandLine = true;
    // The flag is static, so finally resets it to keep it from leaking into other tests.
    try {
      search(dir, PEOPLE, "(cn=Nobody)");
      fail("empty result not reported to the command line");
    } catch (PropertyException e) {
      assertEquals(LDAPLang.getStrNullResults(), e.getMessage());
    } finally {
      Root.m_clientCommandLine = false;
    }
  }

  @Test
  public void filterStringsConvertToCriteriaAndBack() throws Exception
  {
    Root root = logOn(rootList(), "cn=admin", "secret");
    Directory dir = root.getDirectory();
    String[] filters = { "(&(cn=Jo*)(!(sn~=Smyth)))", "(|(sn=*)(description=*eng*)(cn<=K))" };
    // The criteria built from a filter hold the attribute's display name as operand 0, not its
    // LDAP name.
    assertEquals("Common Name", Directory.criteriaGetOperand(dir.writeStringToCriteria("(cn=Jo*)", root), 0));
    for (int i = 0; i < filters.length; i++) {
      // Each filter must round-trip exactly, through criteria, back to LDAP names and then to a
      // string, including negation, approximate, ordering and substring forms.
      Object criteria = dir.writeStringToCriteria(filters[i], root);
      assertEquals(filters[i], dir.criteriaToString(dir.transformCriteria(criteria, root)));
    }
    // An unknown LDAP attribute gives null, while an unknown display name passed to
    // transformCriteria throws the cannot-convert message.
    assertNull(dir.writeStringToCriteria("(noSuchAttribute=x)", root));
    try {
      dir.transformCriteria(new Object[] {LDAPLang.getStrExactMatch(), "No Such Name", "x"}, root);
      fail("unknown attribute converted");
    } catch (PropertyException e) {
      assertEquals(LDAPLang.getStrCannotConvert(), e.getMessage());
    }
  }

  @Test
  public void browsingReadsTheTreeLevelByLevel() throws Exception
  {
    Directory dir = logOn(rootList(), "cn=admin", "secret").getDirectory();
    Entry top = child(dir, "dc=example,dc=com");
    Entry people = child(top, PEOPLE);
    // people lists three children, and property 1114113 of an entry yields its leftmost RDN.
    assertEquals(3, ((Object[]) people.getProp(273612805)).length);
    assertEquals("cn=Jane Doe", child(people, "cn=Jane Doe," + PEOPLE).getProp(1114113));

    // An entry added straight on the server does not show in the already loaded list; after
    // command -5 and a fresh walk down, the count becomes 4.
    server.add("dn: cn=Late Comer," + PEOPLE, "objectClass: person", "cn: Late Comer", "sn: Comer");
    assertEquals(3, ((Object[]) people.getProp(273612805)).length);
    command(dir, 273613313, -5).getProp(4784643);
    people = child(child(dir, "dc=example,dc=com"), PEOPLE);
    assertEquals(4, ((Object[]) people.getProp(273612805)).length);
  }

  @Test
  public void entriesAreCreatedCopiedModifiedAndDeleted() throws Exception
  {
    Root root = logOn(rootList(), "cn=admin", "secret");
    Directory dir = root.getDirectory();
    Entry people = child(child(dir, "dc=example,dc=com"), PEOPLE);
    // Loading people's children now lets the later count show that a saved entry is added to an
    // already loaded list.
    people.getProp(273612805);

    // Command -8 yields a NewEntry, and PR_OBJCLASS_OBJ is read before a class is selected, in the
    // same order as the schema test.
    NewEntry entry = (NewEntry) command(dir, 273613313, -8).getProp(4784643);
    entry.getProp(NewEntry.PR_OBJCLASS_OBJ);
    ObjectClass person = root.findObjectClass(1114113, "person");
    entry.setProp(NewEntry.PR_SELECT_OBJCLS, new IAdminProp[] {person});
    entry.setProp(NewEntry.PR_BASEDN, "cn=Ann Lee," + PEOPLE);
    entry.setProp(id(root, "cn"), new String[] {"Ann Lee"});
    try {
      entry.saveChanges(0);
      fail("entry without its surname saved");
    } catch (SaveChangeException e) {
      // Saving without the person's mandatory sn gives the must-set-all message.
      assertEquals(LDAPLang.getStrMustSetAllManProps(), e.getMessage());
    }
    entry.setProp(id(root, "sn"), new String[] {"Lee"});
    entry.saveChanges(0);
    assertEquals("Lee", server.getEntry("cn=Ann Lee," + PEOPLE).getAttributeValue("sn"));
    // The saved entry also joins people's loaded children, giving four.
    assertEquals(4, ((Object[]) people.getProp(273612805)).length);

    search(dir, PEOPLE, "(cn=John*)");
    Entry john = (Entry) dir.nthChild(0);
    // Command -10 from the first list under property 272695330, run on John, gives a NewEntry
    // prefilled from him; only the DN and cn change, so sn and description must be copied.
    NewEntry like = (NewEntry) run(command((IAdminProp) ((Object[]) dir.getProp(272695330))[0], 273220108, -10),
                                   new IAdminProp[] {john});
    like.getProp(NewEntry.PR_OBJCLASS_OBJ);
    like.setProp(NewEntry.PR_BASEDN, "cn=John Smith Jr," + PEOPLE);
    like.setProp(id(root, "cn"), new String[] {"John Smith Jr"});
    like.saveChanges(0);
    SearchResultEntry copy = server.getEntry("cn=John Smith Jr," + PEOPLE);
    assertEquals("Smith", copy.getAttributeValue("sn"));
    assertEquals("engineer", copy.getAttributeValue("description"));

    john.setProp(id(root, "description"), new String[] {"manager"});
    john.saveChanges(0);
    assertEquals("manager", server.getEntry(JOHN).getAttributeValue("description"));
    // Clearing sn removes a mandatory attribute, and the server rejects the modify with code 65,
    // the LDAP object-class-violation result.
    john.setProp(id(root, "sn"), null);
    try {
      john.saveChanges(0);
      fail("mandatory attribute removed");
    } catch (SaveChangeException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Modify Failed.\nHost='127.0.0.1'\nError code=65\n"));
    }

    search(dir, PEOPLE, "(cn=Ann*)");
    IAdminProp delete = command((IAdminProp) ((Object[]) dir.getProp(272695330))[0], 273220108, -9);
    // After the delete the entry is gone from the server, the search results are empty, and
    // people's list is back to four.
    run(delete, new IAdminProp[] {(Entry) dir.nthChild(0)});
    assertNull(server.getEntry("cn=Ann Lee," + PEOPLE));
    assertEquals(0, dir.countChildren());
    assertEquals(4, ((Object[]) people.getProp(273612805)).length);
    try {
      // people still has children, so the delete fails with code 66, the LDAP
      // not-allowed-on-non-leaf result.
      run(delete, new IAdminProp[] {people});
      fail("entry with children deleted");
    } catch (PropertyException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Delete Failed.\nHost='127.0.0.1'\nError code=66\n"));
    }
  }

  @Test
  public void subschemaListsAttributeTypesAndObjectClasses() throws Exception
  {
    Root root = logOn(rootList(), "cn=admin", "secret");
    SubSchema schema = (SubSchema) root.getSubSchemas().elementAt(0);
    Object[] lists = (Object[]) schema.getProp(273612805);
    Attributes attrs = (Attributes) lists[0];
    // Attribute types are found case-insensitively, since CN finds the type named cn.
    Attribute cn = root.findAttributeType(1060864, "CN");
    assertTrue(attrs.getChildren().contains(cn));
    assertEquals("cn", cn.getName());
    assertTrue(root.findAttributeType(1060864, "jpegPhoto").hasJpegSyntax());
    assertTrue(root.findAttributeType(1060864, "member").isDNValued());
    assertTrue(root.findAttributeType(1060864, "createTimestamp").isReadonly());
    ObjectClass person = (ObjectClass) Util_find((Object[]) ((IAdminProp) lists[1]).getProp(273219601), "person");
    assertArrayEquals(new String[] {"sn", "cn"}, (String[]) person.getProp(ObjectClass.PR_MUST));

    // an object class's attributes drive a new entry
    NewEntry entry = root.getDirectory().createChild();
    entry.getProp(NewEntry.PR_OBJCLASS_OBJ);
    entry.setProp(NewEntry.PR_SELECT_OBJCLS, new IAdminProp[] {person});
    // The new entry's must ids come back as cn then sn, while the class itself lists sn then cn.
    int[] must = (int[]) entry.getProp(NewEntry.PR_MUST_PROPERTY_LIST);
    assertArrayEquals(new int[] {id(root, "cn"), id(root, "sn")}, must);
    assertTrue(java.util.Arrays.toString((int[]) entry.getProp(NewEntry.PR_MAY_PROPERTY_LIST)),
               contains((int[]) entry.getProp(NewEntry.PR_MAY_PROPERTY_LIST), id(root, "telephoneNumber")));
  }

  /**
   * Returns the first object whose property 1114113 equals name, or null if none does.
   */
  static Object Util_find(Object[] objs, String name) throws Exception
  {
    for (int i = 0; i < objs.length; i++)
      if (name.equals(((IAdminProp) objs[i]).getProp(1114113)))
        return objs[i];
    return null;
  }

  static boolean contains(int[] a, int v)
  {
    for (int i = 0; i < a.length; i++)
      if (a[i] == v) return true;
    return false;
  }

  @Test
  public void serverListIsKeptAndProbed() throws Exception
  {
    logOn(rootList(), "cn=admin", "secret");
    // Logging on writes DirectoryServers.cfg into the temporary home.
    assertTrue(new File(home.getRoot(), "DirectoryServers.cfg").isFile());

    ServerList servers = (ServerList) rootList().getChildren().elementAt(0);
    // The first ServerList child holds the server just used, shown as host@port.
    Server known = (Server) servers.nthChild(0);
    assertEquals("127.0.0.1@" + port, known.toString());
    final Vector seen = new Vector();
    known.addAdminPropertyChangeListener(new AdminPropertyChangeListener() {
      public void adminPropertyChange(AdminPropertyChangeEvent e) {
        seen.addElement(e.getNewValue());
      }
    });
    // Availability is set in the background, so this waits up to 100 times 50 ms, or 5 seconds,
    // for TRUE.
    for (int i = 0; i < 100 && !Boolean.TRUE.equals(known.getProp(Server.PR_AVAILABLE)); i++)
      Thread.sleep(50);
    assertEquals(Boolean.TRUE, known.getProp(Server.PR_AVAILABLE));
    server.shutDown(true);
    known.checkAvailable();
    // the probe sets the flag and then sends its event, so the wait is for the event
    for (int i = 0; i < 100 && !seen.contains(Boolean.FALSE); i++)
      Thread.sleep(50);
    assertEquals(Boolean.FALSE, known.getProp(Server.PR_AVAILABLE));
    assertTrue(seen.toString(), seen.contains(Boolean.FALSE));
  }
}
