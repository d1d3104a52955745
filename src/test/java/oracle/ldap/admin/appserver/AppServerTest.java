/*
 * Tests the application-server administration objects, which log a user on against a repository
 * saved as AdminServer.cfg under user.home. Before each test user.home points at a temporary
 * folder and the static m_pstore fields of AppServer and AppServerRoot are cleared, so no test
 * sees a repository loaded by another; After restores user.home. logOn drives AppServerRoot
 * through setProp and saveChanges, and runCommand runs the first command of a list to get a new
 * object to fill in and save.
 */
package oracle.ldap.admin.appserver;

import static org.junit.Assert.*;

import java.io.File;

import oracle.ldap.admin.common.AdminPropTest;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppServerTest
{
  @Rule public TemporaryFolder home = new TemporaryFolder();
  /**
   * user.home is JVM-wide, so its value is kept here and put back after each test.
   */
  String savedHome;

  @Before
  public void useTemporaryHome()
  {
    savedHome = System.getProperty("user.home");
    System.setProperty("user.home", home.getRoot().getPath());
    // Clearing both static stores makes the next logon load a repository under the temporary home.
    AppServer.m_pstore = null;
    AppServerRoot.m_pstore = null;
  }

  @After
  public void restoreHome()
  {
    System.setProperty("user.home", savedHome);
  }

  static AppServerRoot logOn(String user, String password) throws Exception
  {
    AppServerRoot root = new AppServerRoot();
    root.setProp(AppServerRoot.PR_USER, user);
    root.setProp(AppServerRoot.PR_PASSWORD, password);
    root.saveChanges(0);
    return root;
  }

  static IAdminProp runCommand(IAdminProp owner, int listProp) throws Exception
  {
    // Takes the first command in owner's listProp and runs it by reading property 4784643, casting
    // the result to IAdminProp.
    IAdminProp cmd = ((IAdminProp[]) owner.getProp(listProp))[0];
    return (IAdminProp) cmd.getProp(4784643);
  }

  @Test
  public void adminLogsOnAndSeesTheRepository() throws Exception
  {
    AppServerRoot root = logOn("admin", "welcome");
    assertEquals(new Integer(0x102004), root.getProp(3080204));
    AppServer server = (AppServer) ((Object[]) root.getProp(273612805))[0];
    assertTrue(server.isConnected());
    Object[] lists = (Object[]) server.getProp(273612805);
    // The server's children are the Profiles list, then the Users list; later tests index them as
    // 0 and 1.
    assertEquals("Profiles", ((IAdminProp) lists[0]).getProp(1114113));
    assertEquals("Users", ((IAdminProp) lists[1]).getProp(1114113));
  }

  @Test
  public void logOnFailuresAreReported() throws Exception
  {
    AppServerRoot root = new AppServerRoot();
    root.setProp(AppServerRoot.PR_USER, "admin");
    root.setProp(AppServerRoot.PR_PASSWORD, "wrong");
    try {
      root.saveChanges(0);
      fail("wrong password accepted");
    } catch (SaveChangeException e) {
      assertEquals("The user information you specified is incorrect.", e.getMessage());
    }
    // A failed logon leaves the root without children, and a wrong password and an unknown user
    // each get their own message.
    assertNull(root.getProp(273612805));
    try {
      logOn("nobody", "welcome");
      fail("unknown user accepted");
    } catch (SaveChangeException e) {
      assertEquals("Logon information is incorrect.", e.getMessage());
    }
    // An AppServer logged on directly with an unknown user also fails and stays disconnected.
    AppServer server = new AppServer();
    server.setProp(AppServer.PR_SERVER_USER, "nobody");
    try {
      server.saveChanges(0);
      fail("unknown user accepted");
    } catch (SaveChangeException e) {
      assertEquals("Logon information is incorrect.", e.getMessage());
    }
    assertFalse(server.isConnected());
  }

  @Test
  public void connectedUserChangesThePassword() throws Exception
  {
    AppServer server = (AppServer) ((Object[]) logOn("admin", "welcome").getProp(273612805))[0];
    server.setProp(AppServer.PR_SERVER_PASSWD, "secret");
    server.setProp(AppServer.PR_SERVER_CONFIRM_PASSWD, "other");
    // A mismatched confirmation is rejected on save; once it matches, the next logon must use the
    // new password.
    try {
      server.saveChanges(0);
      fail("mismatched confirmation accepted");
    } catch (SaveChangeException e) {
      assertEquals("Invalid password changes.", e.getMessage());
    }
    server.setProp(AppServer.PR_SERVER_CONFIRM_PASSWD, "secret");
    server.saveChanges(0);
    logOn("admin", "secret");
  }

  @Test
  public void usersAndProfilesAreCreatedSavedAndLoaded() throws Exception
  {
    AppServer server = (AppServer) ((Object[]) logOn("admin", "welcome").getProp(273612805))[0];
    Object[] lists = (Object[]) server.getProp(273612805);

    // Running the Profiles command gives a new profile, and the user then names it as ops, so the
    // profile's PR_USERS must list jane.
    IAdminProp profile = runCommand((IAdminProp) lists[0], 273220108);
    profile.setProp(1114113, "ops");
    profile.saveChanges(0);
    IAdminProp user = runCommand((IAdminProp) lists[1], 273220108);
    user.setProp(AppServerUser.PR_USERNAME, "jane");
    user.setProp(AppServerUser.PR_PASSWORD, "pw");
    user.setProp(AppServerUser.PR_CONFIRM_PASSWORD, "pw");
    user.setProp(AppServerUser.PR_PROFILES, new Object[] { "ops" });
    user.saveChanges(0);

    Object[] users = (Object[]) ((IAdminProp) lists[1]).getProp(273612805);
    assertEquals(1, users.length);
    assertEquals("jane", ((IAdminProp) users[0]).getProp(1114113));
    assertArrayEquals(new String[] { "jane" }, (String[]) profile.getProp(Profile.PR_USERS));

    // The server's first command saves the repository to AdminServer.cfg in the temporary home.
    server.doCommand(((IAdminProp[]) server.getProp(273613313))[0]);
    assertTrue(new File(home.getRoot(), "AdminServer.cfg").isFile());

    // Clearing m_pstore and calling initRepository rereads the saved file, so jane and ops must
    // have persisted, and jane can then log on.
    AppServer.m_pstore = null;
    Repository loaded = AppServer.initRepository();
    assertEquals("ops", loaded.getUser("jane").getProfiles()[0]);
    assertNotNull(loaded.getProfile("ops"));
    AppServerRoot.m_pstore = null;
    logOn("jane", "pw");

    // With user.home pointing at a folder that does not exist, the save must fail with a
    // PropertyException naming the file.
    System.setProperty("user.home", new File(home.getRoot(), "missing").getPath());
    try {
      server.doCommand(((IAdminProp[]) server.getProp(273613313))[0]);
      fail("failed save reported as done");
    } catch (PropertyException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("AdminServer.cfg"));
    }
  }

  @Test
  public void repositorySelfTestRuns() throws Exception
  {
    // An empty string from runMain is the pass condition for the Repository self-test.
    assertEquals("", AdminPropTest.runMain(Repository.class));
  }
}
