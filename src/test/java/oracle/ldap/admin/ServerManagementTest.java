/*
 * Tests editing of server-process configuration through the admin object tree against the
 * in-memory directory with its configuration entries loaded. Each test logs on as cn=admin, finds
 * a process with proc and one of its numbered sets with set, and edits properties through ids from
 * id. It then checks the LDAP entry directly with stored. Properties and commands are reached by
 * numeric ids, so the helpers hide the navigation path from root to process to set list to set.
 */
package oracle.ldap.admin;

import static org.junit.Assert.*;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import org.junit.Before;
import org.junit.Test;

public class ServerManagementTest extends LdapServerTest
{
  static final String CONFIG = "cn=config,dc=example,dc=com";
  Root root;

  /**
   * Makes the base class load config.ldif and its schema, which hold the process, set and
   * agreement entries.
   */
  protected boolean withConfiguration()
  {
    return true;
  }

  @Before
  public void connect() throws Exception
  {
    // A new connection for every test, made after the base class has started the server.
    root = logOn(DirectoryManagerTest.rootList(), "cn=admin", "secret");
  }

  /**
   * Maps an LDAP attribute name to the property id the root assigns it, which set objects accept
   * in setProp and getProp.
   */
  int id(String attr)
  {
    return root.getAttrPropId(attr).intValue();
  }

  /**
   * Takes the last child of the root's child list as the list of processes and returns the one
   * whose DN is cn=name under CONFIG, failing the test if none matches.
   */
  Proc proc(String name) throws Exception
  {
    Object[] kids = (Object[]) root.getProp(273612805);
    Object[] procs = (Object[]) ((AdminList) kids[kids.length - 1]).getProp(273612805);
    for (int i = 0; i < procs.length; i++)
      if (((Proc) procs[i]).m_dn.equals("cn=" + name + "," + CONFIG))
        return (Proc) procs[i];
    throw new AssertionError("no process " + name);
  }

  /** The process's one child in the navigator: its list of configuration sets. */
  static ProcConfSets sets(Proc proc) throws Exception
  {
    return (ProcConfSets) ((Object[]) proc.getProp(273612805))[0];
  }

  /**
   * Picks a set by its base number; it returns null when no set has that number.
   */
  ProcConfSet set(Proc proc, int num) throws Exception
  {
    Object[] sets = (Object[]) sets(proc).getProp(273219601);
    for (int i = 0; i < sets.length; i++)
      if (((ProcConfSet) sets[i]).getBaseNum() == num)
        return (ProcConfSet) sets[i];
    return null;
  }

  /**
   * Reads straight from the server, not through the admin objects, so it shows what a save
   * actually wrote.
   */
  String stored(String dn, String attr) throws Exception
  {
    return server.getEntry(dn).getAttributeValue(attr);
  }

  @Test
  public void setsAreListedCreatedEditedAndDeleted() throws Exception
  {
    Proc ldap = proc("ldapserver");
    assertFalse(ldap.isREPLServer());
    assertTrue(proc("replserver").isREPLServer());
    assertEquals(2, ((Object[]) sets(ldap).getProp(273219601)).length);
    // Set 1 is labelled with the configuration-set string followed by its number.
    assertEquals(LDAPLang.getStrConfSet() + 1, set(ldap, 1).getProp(1114113));

    ProcConfSets sets = sets(ldap);
    // The command result is a NewProcConfSet, which writes a new entry when saved.
    NewProcConfSet created = (NewProcConfSet) DirectoryManagerTest.command(sets, 273613313, -8).getProp(4784643);
    created.setProp(id("orclmaxcc"), "7");
    created.saveChanges(0);
    // The new set is expected as configset2 and holds only the attribute the test set, so
    // orclsslport stays absent.
    String dn2 = "cn=configset2,cn=ldapserver," + CONFIG;
    assertEquals("7", stored(dn2, "orclmaxcc"));
    assertNull(stored(dn2, "orclsslport"));
    assertEquals(3, sets.countChildren());
    // A second save on the same new object must modify the entry rather than add it again.
    created.setProp(id("orclmaxcc"), "8");
    created.saveChanges(0);
    assertEquals("a new set edited right after is modified", "8", stored(dn2, "orclmaxcc"));

    ProcConfSet one = set(ldap, 1);
    one.setProp(id("orclmaxcc"), "20");
    one.saveChanges(0);
    assertEquals("20", stored("cn=configset1,cn=ldapserver," + CONFIG, "orclmaxcc"));

    ProcConfSet two = set(ldap, 2);
    // Running delete once removes configset2; running it again fails with LDAP result 32, no such
    // object.
    IAdminProp delete = DirectoryManagerTest.command(two, 273613313, -9);
    delete.getProp(4784643);
    assertNull(server.getEntry(dn2));
    assertEquals(2, sets.countChildren());
    try {
      delete.getProp(4784643);
      fail("deleted a set that does not exist");
    } catch (PropertyException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Delete Failed.\nHost='127.0.0.1'\nError code=32\n"));
    }
  }

  @Test
  public void debugFlagsSetTheDebugLevel() throws Exception
  {
    ProcConfSet one = set(proc("ldapserver"), 1);
    // The flags editor is reached with orcldebuglevel's property number OR'd with 0x400000; flags
    // 0 and 2 start on, so the stored level is 5, and turning on flag 1 makes 1 + 2 + 4 = 7.
    ProcDebugFlags flags = (ProcDebugFlags) one.getProp(AdminProp_number(id("orcldebuglevel")) | 0x400000);
    assertEquals(Boolean.TRUE, flags.getProp(ProcDebugFlags.PR_FLAG0));
    assertEquals(Boolean.FALSE, flags.getProp(ProcDebugFlags.PR_FLAG0 + 1));
    assertEquals(Boolean.TRUE, flags.getProp(ProcDebugFlags.PR_FLAG0 + 2));
    flags.setProp(ProcDebugFlags.PR_FLAG0 + 1, Boolean.TRUE);
    flags.saveChanges(0);
    assertEquals("7", stored(one.getDn(), "orcldebuglevel"));
    // Clearing all flags is reflected on the set at once as "0", and editorCancel restores the
    // unsaved value to 7.
    flags.setProp(ProcDebugFlags.PR_ALL, Boolean.FALSE);
    assertEquals("0", one.getProp(id("orcldebuglevel")));
    flags.editorCancel(true);
    assertEquals("7", one.getProp(id("orcldebuglevel")));
  }

  /**
   * Turns an attribute id into the property number used to build sub-editor ids.
   */
  static int AdminProp_number(int id)
  {
    return oracle.ldap.admin.common.AdminProp.getPropNumber(id);
  }

  @Test
  public void sslSettingsAndAgreementsAreEdited() throws Exception
  {
    ProcConfSet one = set(proc("ldapserver"), 1);
    // Turning SSL off adds orclsslport to the list of disabled properties, and the flag is saved
    // as "0".
    one.setProp(id("orclsslenable"), Boolean.FALSE);
    int[] disabled = (int[]) one.getProp(281609325);
    assertTrue(java.util.Arrays.toString(disabled), DirectoryManagerTest.contains(disabled, id("orclsslport")));
    one.saveChanges(0);
    assertEquals("0", stored(one.getDn(), "orclsslenable"));

    // Set 0 of the replication server exposes its agreement as an Entry that can be edited and
    // saved like a set.
    ProcConfSet repl = set(proc("replserver"), 0);
    Entry agreement = (Entry) repl.getProp(ProcConfSet.PR_AGREEMENTS);
    assertEquals("cn=agreement1," + CONFIG, agreement.getDn());
    agreement.setProp(id("orclupdateschedule"), "30");
    agreement.saveChanges(0);
    assertEquals("30", stored("cn=agreement1," + CONFIG, "orclupdateschedule"));
  }

  @Test
  public void auditMaskIsReadAndChanged() throws Exception
  {
    ProcConfSet one = set(proc("ldapserver"), 1);
    // Audit mask flags: bind and add start on and delete off; enabling delete and saving stores
    // 1544.
    AuditLevelFlags audit = (AuditLevelFlags) one.getProp(AdminProp_number(id("orclauditmask")) | 0x400000);
    assertEquals(Boolean.TRUE, audit.getProp(AuditLevelFlags.PR_BIND));
    assertEquals(Boolean.TRUE, audit.getProp(AuditLevelFlags.PR_ADD));
    assertEquals(Boolean.FALSE, audit.getProp(AuditLevelFlags.PR_DELETE));
    audit.setProps(new int[] {AuditLevelFlags.PR_DELETE}, new Object[] {Boolean.TRUE});
    audit.saveChanges(0);
    assertEquals("1544", stored(one.getDn(), "orclauditmask"));
  }

  @Test
  public void failedSavesAreReported() throws Exception
  {
    ProcConfSet repl = set(proc("replserver"), 0);
    // Changing the replication password without confirming it makes save throw, and the stored
    // value stays "repl".
    repl.setProp(id("orclreplbindpassword"), "changed");
    try {
      repl.saveChanges(0);
      fail("unconfirmed password saved");
    } catch (SaveChangeException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Passwords are not confirmed:"));
    }
    assertEquals("repl", stored(repl.getDn(), "orclreplbindpassword"));

    ProcConfSet one = set(proc("ldapserver"), 1);
    // orclreplbinddn is not allowed by the LDAP server set's object class, so the directory
    // rejects it with result 65, object class violation.
    one.setProp(id("orclreplbinddn"), "cn=x");
    try {
      one.saveChanges(0);
      fail("attribute outside the set's object class saved");
    } catch (SaveChangeException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith("Modify Failed.\nHost='127.0.0.1'\nError code=65\n"));
    }
  }
}
