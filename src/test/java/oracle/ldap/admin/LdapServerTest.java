package oracle.ldap.admin;

import java.net.InetAddress;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.schema.Schema;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the UnboundID in-memory directory server on 127.0.0.1, loaded from directory.ldif (and
 * config.ldif, with its schema, when a test asks for the configuration entries), with
 * user.home in a temporary folder; logOn connects the directory manager to it.
 */
public abstract class LdapServerTest
{
  @Rule public TemporaryFolder home = new TemporaryFolder();
  protected InMemoryDirectoryServer server;
  protected int port;
  String savedHome;

  @Before
  public void startServer() throws Exception
  {
    // The old value is kept for stopServer, and user.home goes to the per-test folder so anything
    // read or written under the home stays inside it.
    savedHome = System.getProperty("user.home");
    System.setProperty("user.home", home.getRoot().getPath());
    InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
    config.addAdditionalBindCredentials("cn=admin", "secret");
    // Port 0 lets the system pick a free port; the real one is read back after startListening.
    config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap",
        InetAddress.getByName("127.0.0.1"), 0, null));
    // The schema has to be on the config before the server is built, because config.ldif's entries
    // need it.
    if (withConfiguration())
      config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(),
                                           Schema.getSchema(resource("config-schema.ldif"))));
    server = new InMemoryDirectoryServer(config);
    // true clears existing entries first; config.ldif is imported with false so it adds to
    // directory.ldif's entries instead of replacing them.
    server.importFromLDIF(true, resource("directory.ldif"));
    if (withConfiguration())
      server.importFromLDIF(false, resource("config.ldif"));
    server.startListening();
    port = server.getListenPort();
  }

  /** Whether the server holds the configuration set entries (config.ldif) and their schema. */
  protected boolean withConfiguration()
  {
    return false;
  }

  static String resource(String name)
  {
    return LdapServerTest.class.getResource("/oracle/ldap/admin/" + name).getPath();
  }

  @After
  public void stopServer()
  {
    server.shutDown(true);
    // Restored only after the server is down, so every test leaves user.home as it found it.
    System.setProperty("user.home", savedHome);
  }

  /** Connects through the root list's Connect command, as the client does. */
  protected Root logOn(RootList list, String user, String password) throws Exception
  {
    // The first command of the root list is its Connect command, which yields the Root to log on
    // with.
    Root root = (Root) list.doCommand(((oracle.ldap.admin.common.IAdminProp[]) list.getProp(273613313))[0]);
    root.setProp(Root.PR_HOST, "127.0.0.1");
    root.setProp(Root.PR_PORT, new Integer(port));
    root.setProp(Root.PR_USER, user);
    root.setProp(Root.PR_PASSWORD, password);
    root.saveChanges(0);
    return root;
  }
}
