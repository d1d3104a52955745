/*
 * Keeps the known directory servers as Server children, loaded from a file in user.home when the
 * list is built. Each line of that file splits on '@' into a host, four integers and a default
 * flag. A line with fewer than six tokens is skipped. update writes every child back through
 * toLine, probes each server and then runs the base update. doCommand answers the add command with
 * a blank Server.
 */
package oracle.ldap.admin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.StringTokenizer;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * The known directory servers, kept one per line (Server.toLine) in DirectoryServers.cfg in
 * user.home. Each server's availability is probed when the list is read or a server added.
 */
public class ServerList extends AdminList implements ICommandParent
{
    static final String SERVER_FILE = "DirectoryServers.cfg";
    static final int CMD_ADD_SERVER = -8;

    public ServerList()
    {
        setDisplayName(LDAPLang.getStrServerListTitle());
        setSampleChild(new Server());
        load();
    }

    static File getFile()
    {
        String dir = System.getProperty("user.home");
        // Without user.home, the file is looked for in the working directory.
        if (dir == null) dir = ".";
        return new File(dir, SERVER_FILE);
    }

    void load()
    {
        File file = getFile();
        // With no file the list starts empty, and the first update creates the file.
        if (!file.exists())
            return;
        try {
            BufferedReader in = new BufferedReader(new FileReader(file));
            try {
                for (String line; (line = in.readLine()) != null;) {
                    StringTokenizer st = new StringTokenizer(line, "@");
                    // Tokens beyond the sixth are ignored. A number token that does not parse
                    // throws and ends the load, and the servers read before it stay in the list.
                    if (st.countTokens() < 6)
                        continue;
                    Server server = new Server(this, st.nextToken(), Integer.valueOf(st.nextToken()),
                                               Integer.valueOf(st.nextToken()), Integer.valueOf(st.nextToken()),
                                               Integer.valueOf(st.nextToken()));
                    // Boolean.valueOf is true only for "true" in any case, so any other text
                    // leaves the server non-default.
                    if (Boolean.valueOf(st.nextToken()).booleanValue())
                        server.setDefaultServer();
                    addChild(server);
                    server.checkAvailable();
                }
            } finally {
                // The reader is closed even when a line fails to parse.
                in.close();
            }
        } catch (Exception e) {
            unexpectedException(e);
        }
    }

    /**
     * Writes the list back and probes its servers.
     */
    public void update()
    {
        try {
            // FileWriter truncates, so each update rewrites the whole list. A failed write is
            // reported, and the probes and base update still run.
            FileWriter out = new FileWriter(getFile());
            try {
                for (int i = 0; i < countChildren(); i++)
                    out.write(((Server) nthChild(i)).toLine());
            } finally {
                out.close();
            }
        } catch (IOException e) {
            unexpectedException(e);
        }
        for (int i = 0; i < countChildren(); i++)
            ((Server) nthChild(i)).checkAvailable();
        super.update();
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case 282001424:
                // Each server's host, port and availability are the columns used for the children.
                return new int[] {Server.PR_SERVER, Server.PR_PORT, Server.PR_AVAILABLE};
            case 273220108:
                return new IAdminProp[] {
                    new CommandProp(this, CMD_ADD_SERVER, LDAPLang.getStrAdd(), LDAPLang.getStrAdd(), 1, null) };
        }
        return super.getProp(propId);
    }

    /**
     * The add command gives a new server to fill in; saving it adds it here.
     */
    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        // Any command other than the add command yields null.
        if (((Integer) cmd.getProp(2687496)).intValue() == CMD_ADD_SERVER)
            return new Server(this);
        return null;
    }
}
