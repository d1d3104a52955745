/*
 * Serves as the directory manager's top node, whose first child is the ServerList, followed by one
 * Root child per open connection. doCommand answers the Connect command with a Root logon object.
 * That Root is built for the first server flagged as default, or is blank when no server is
 * flagged. When a Root reports connected, its host and port are recorded as a Server unless a
 * known server already matches. Recording one rewrites the server file through ServerList.update.
 * When a Root reports disconnected, its Root child is removed and the server entry stays.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * The directory manager's node under the admin root: the list of known servers followed by the
 * open connections. Its Connect command gives a logon form; saving the form connects.
 */
public class RootList extends AdminList implements ICommandParent
{
    /**
     * doCommand compares this against the Integer the command returns for property 2687496.
     */
    static final int CMD_CONNECT = -4;

    /**
     * It is added in the constructor, so it always precedes the connection roots added by
     * connected.
     */
    ServerList m_serverList = new ServerList();

    public RootList()
    {
        setDisplayName(LDAPLang.getStrServerManager());
        addChild(m_serverList);
    }

    public static String getHelpBaseFileName()
    {
        return "directory_manager";
    }

    String[] getServerNames()
    {
        // Every child of the server list is cast to Server, so the list must hold only Server
        // children.
        String[] names = new String[m_serverList.countChildren()];
        for (int i = 0; i < names.length; i++)
            names[i] = ((Server) m_serverList.nthChild(i)).getHost();
        return names;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case 3080204:
                return new Integer(4);
            case 1049370:
                return getHelpBaseFileName();
            // Both ids give the same one-entry command array.
            case 273613313:
            case 272695456:     // the items of its menu
                return new IAdminProp[] {
                    new CommandProp(this, CMD_CONNECT, LDAPLang.getStrConnect(),
                                    LDAPLang.getStrConnectDesc(), 1, "images/connect.gif") };
            case 1114271:       // its menu in the client
                return LDAPLang.getStrServerManager();
        }
        return super.getProp(propId);
    }

    /**
     * Connect gives a logon form for the default server, or a blank one.
     */
    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        if (((Integer) cmd.getProp(2687496)).intValue() != CMD_CONNECT)
            return null;
        // The first default server in list order wins, and any later one flagged default is
        // ignored.
        for (int i = 0; i < m_serverList.countChildren(); i++) {
            Server server = (Server) m_serverList.nthChild(i);
            if (server.isDefaultServer())
                return new Root(this, server);
        }
        // With no default server, the logon form starts blank.
        return new Root(this);
    }

    void connected(Root root)
    {
        addChild(root);
        Server server = new Server(m_serverList, root.m_host, new Integer(root.m_port));
        Vector known = m_serverList.getChildren();
        // A match compares toString ignoring case, and any match drops the candidate so that no
        // duplicate is stored.
        for (int i = 0; i < known.size(); i++)
            if (known.elementAt(i).toString().equalsIgnoreCase(server.toString()))
                server = null;
        if (server != null) {
            // ServerList.update writes the whole list to its file and probes each server's
            // availability.
            m_serverList.addChildUnique(server);
            m_serverList.update();
        }
        // This refreshes this node so that the new Root child is shown.
        update();
    }

    void disconnected(Root root)
    {
        // The server stays in the server list after its connection closes.
        removeChild(root);
        update();
    }
}
