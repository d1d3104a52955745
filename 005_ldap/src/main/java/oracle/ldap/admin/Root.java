package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * One connection to a directory server. Before it connects it is the logon form (host, port, bind
 * DN and password); saving it connects, reads the subschema and adds the entry management
 * (Directory) and schema (SubSchema) children. It maps attribute names to property ids for the
 * entries, names and schema objects of every connection.
 */
public class Root extends AdminList implements ICommandParent
{
    public static boolean debugServerAccess = false;
    public static boolean debugDirectory = false;
    public static boolean debugSaveEntry = false;
    public static boolean debugConfMgmt = false;

    /**
     * Set by a command-line client; the graphical client leaves it false.
     */
    static boolean m_clientCommandLine = false;

    public static boolean isClientCommandLine()
    {
        return m_clientCommandLine;
    }

    public static final int PR_HOST = 0x00104001;
    public static final int PR_PORT = 0x00204002;
    public static final int PR_USER = 0x00104003;
    public static final int PR_PASSWORD = 0x00D04004;

    static final int CMD_DISCONNECT = -3;

    /**
     * Attribute names (lower case) and the property ids given to them, shared by all connections so
     * that an id always names the same attribute.
     */
    static Hashtable m_attrIds = new Hashtable();
    static Hashtable m_attrNames = new Hashtable();
    /**
     * Each new attribute name takes the next number, combined with type bits in getAttrPropId. For
     * example, the first name the schema does not know gets 0x10100000 | 0x8000 = 0x10108000.
     */
    static int m_nextAttrNumber = 0x8000;

    RootList m_rootList;
    String m_host = "";
    /**
     * 389 is the standard LDAP port.
     */
    int m_port = 389;
    String m_user = "";
    String m_password = "";
    int m_sizelimit = 200;
    int m_timelimit = 25;

    ServerAccess m_serverAccess;
    Vector m_subSchemas = new Vector();
    Directory m_directory;
    Names m_names = new Names();

    public Root(RootList rootList)
    {
        m_rootList = rootList;
    }

    /**
     * A logon to a known server, with its host, port and limits.
     */
    public Root(RootList rootList, Server server)
    {
        this(rootList);
        m_host = server.getHost();
        m_port = server.getPort().intValue();
        m_sizelimit = server.getSizeLimit().intValue();
        m_timelimit = server.getTimeLimit().intValue();
    }

    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_HOST, LDAPLang.getStrHostPlbl(), LDAPLang.getStrHostPdsc());
        registerProp(PR_PORT, LDAPLang.getStrPortPlbl(), LDAPLang.getStrPortPdsc());
        registerProp(PR_USER, LDAPLang.getStrUserPlbl(), LDAPLang.getStrUserPdsc());
        registerProp(PR_PASSWORD, LDAPLang.getStrPasswordPlbl(), LDAPLang.getStrPasswordPdsc());
    }

    public boolean isConnected()
    {
        return m_serverAccess != null && m_serverAccess.isConnected();
    }

    public int getTimelimit()
    {
        return m_timelimit;
    }

    public int getSizelimit()
    {
        return m_sizelimit;
    }

    public Vector getSubSchemas()
    {
        return m_subSchemas;
    }

    public Directory getDirectory()
    {
        return m_directory;
    }

    public Names getAdminNames()
    {
        return m_names;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case PR_HOST:       return m_host;
            case PR_PORT:       return new Integer(m_port);
            case PR_USER:       return m_user;
            case PR_PASSWORD:   return m_password;
            case 1114113:
                return m_host + ":" + m_port;
            case 2031768:
                return LDAPLang.getStrLogonTitle1();
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 282001422:
                // The logon fields are offered only while not connected.
                return isConnected() ? null : new int[] {PR_HOST, PR_PORT, PR_USER, PR_PASSWORD};
            case 3080204:
                // connected: a tree node; not connected: the logon form
                return new Integer(isConnected() ? 4 : 0x6000);
            case 276758675:
                // There are four slots, one per logon field. Only the first gets the known server
                // names.
                return isConnected() ? null
                    : new Object[] {m_rootList == null ? null : m_rootList.getServerNames(), null, null, null};
            case 273613313:
                if (!isConnected())
                    return null;
                return new IAdminProp[] {
                    new CommandProp(this, CMD_DISCONNECT, LDAPLang.getStrDisconnect(),
                                    LDAPLang.getStrDisconnectDesc(), 1, "images/disconnect.gif") };
        }
        return super.getProp(propId);
    }

    public void setProp(int propId, Object value) throws PropertyException
    {
        switch (propId) {
            case PR_HOST:       m_host = (String) value; return;
            case PR_PORT:       m_port = ((Integer) value).intValue(); return;
            case PR_USER:       m_user = (String) value; return;
            case PR_PASSWORD:   m_password = (String) value; return;
        }
        super.setProp(propId, value);
    }

    /**
     * Connects and binds. A failure throws the server access's message; success reads the
     * subschema, builds the children and adds the connection to the root list and its server to
     * the server list.
     */
    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // A connected root ignores saves, so changed logon values take effect only on a new
        // connection.
        if (isConnected())
            return;
        // The old error is cleared, so a failed connect shows only its own message.
        setErrorMessage("");
        m_serverAccess = new ServerAccess(this, m_host, m_port, m_user, m_password);
        if (!m_serverAccess.connect())
            throw new SaveChangeException(getErrorMessage());
        try {
            // The list is replaced, not appended to, when connecting again.
            m_subSchemas.removeAllElements();
            m_subSchemas.addElement(new SubSchema(this, m_serverAccess.getSchema()));
        } catch (Exception e) {
            // without a readable subschema the directory is searched and browsed only
            unexpectedException(e);
        }
        m_directory = new Directory(this);
        Vector children = new Vector();
        children.addElement(m_directory);
        // The children come in this order: entry management, then schemas, then processes when any
        // exist.
        children.addAll(m_subSchemas);
        // This must run after the subschema is read. The process search asks getAttrPropId for
        // ids, and an id's type bits are fixed by the schema known on its first use.
        Vector procs = Proc.findProcesses(this);
        if (procs.size() != 0) {
            AdminList processes = new AdminList(this, procs);
            processes.setDisplayName(LDAPLang.getStrActiveProcesses());
            children.addElement(processes);
        }
        setChildren(children);
        // The root list learns of the connection only once the children are in place.
        if (m_rootList != null)
            m_rootList.connected(this);
    }

    public void disconnect()
    {
        if (m_serverAccess != null)
            m_serverAccess.shutdown();
        if (m_rootList != null)
            m_rootList.disconnected(this);
    }

    /**
     * Disconnect, and Create (-8) from the entry management commands, which gives a new entry.
     */
    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        // Create (-8) needs m_directory, which exists only after a successful connect.
        switch (((Integer) cmd.getProp(2687496)).intValue()) {
            case CMD_DISCONNECT:
                disconnect();
                return null;
            case -8:
                return m_directory.createChild();
        }
        return null;
    }

    /**
     * Reads one entry and hands it to the target, as a search does.
     */
    public boolean findObject(String dn, String[] attrs, Object target)
    {
        // Needs a connection: m_serverAccess is null before the first save.
        return m_serverAccess.findObject(dn, attrs, target);
    }

    /**
     * Adds a new entry to the directory; false leaves the reason in the error message.
     */
    public boolean addEntry(NewEntry entry)
    {
        Object[] attrs = entry.getAttributes();
        // Null attributes mean no property of the entry was set.
        if (attrs == null) {
            setErrorMessage(LDAPLang.getStrMustSetSomeProps());
            return false;
        }
        return m_serverAccess.addEntry(entry.getDn(), attrs);
    }

    ////////////////////////////////////////////////////////////
    // Attribute names and property ids
    ////////////////////////////////////////////////////////////

    /**
     * The property id of an attribute. Its type follows the schema: a JPEG image is an object, a
     * single-valued attribute a string, any other a string array; attributes users may not change
     * are read-only.
     */
    public Integer getAttrPropId(Object attrName)
    {
        // An Integer is already an id, so callers may pass an id or a name.
        if (attrName instanceof Integer)
            return (Integer) attrName;
        // The key is lower case so that spellings differing only in case share one id. m_attrNames
        // keeps the schema's spelling, or else the name as first given.
        String key = ((String) attrName).toLowerCase();
        // Synchronized so that two threads cannot give one name two ids or take the same number.
        synchronized (m_attrIds) {
            Integer id = (Integer) m_attrIds.get(key);
            if (id != null)
                return id;
            Attribute attr = findAttributeType(1060864, (String) attrName);
            int type;
            // Example: the 0x8000th number for a single-valued attribute users may change gives
            // 0x00108000. For a read-only multi-valued one it gives 0x10168000.
            if (key.equals("dn"))
                type = 0x00160000;
            else if (attr == null)
                type = 0x10100000;
            else if (attr.hasJpegSyntax())
                type = 0x00400000;
            else
                type = (attr.isSingleValued() ? 0x00100000 : 0x10100000)
                       | (attr.isReadonly() ? 0x00060000 : 0);
            // The number is taken only for names not yet mapped.
            id = new Integer(type | m_nextAttrNumber++);
            // The id is fixed for the life of the process, even if another connection's schema
            // describes the attribute differently.
            m_attrIds.put(key, id);
            m_attrNames.put(id, attr == null ? (String) attrName : attr.name());
            return id;
        }
    }

    /**
     * The attribute a property id stands for, or null for other properties.
     */
    public String getAttrName(int propId)
    {
        // Null for ids that getAttrPropId never gave out.
        return (String) m_attrNames.get(new Integer(propId));
    }

    /**
     * The name shown for an attribute: its friendly name, else its schema name; null for an
     * attribute the schema does not know.
     */
    public String getAttrDisplayName(String internalName)
    {
        Attribute attr = findAttributeType(1060864, internalName);
        if (attr == null)
            return null;
        String friendly = m_names.getPropName(attr.name());
        return friendly != null ? friendly : attr.name();
    }

    /**
     * The schema name of an attribute given its shown name (or its schema name).
     */
    public String getAttrInternalName(String displayName)
    {
        Vector names = getAllAttrNames();
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.elementAt(i);
            String friendly = m_names.getPropName(name);
            // Friendly names are matched first, ignoring case. Schema names and aliases are tried
            // after the loop.
            if (displayName.equalsIgnoreCase(friendly != null ? friendly : name))
                return name;
        }
        Attribute attr = findAttributeType(1060864, displayName);
        return attr == null ? null : attr.name();
    }

    /**
     * The names of all attribute types, in a new vector.
     */
    public Vector getAllAttrNames()
    {
        Vector names = new Vector();
        for (int i = 0; i < m_subSchemas.size(); i++) {
            String[] n = ((SubSchema) m_subSchemas.elementAt(i)).getAttributeNames(null, true, false);
            for (int j = 0; n != null && j < n.length; j++)
                names.addElement(n[j]);
        }
        return names;
    }

    public Attribute findAttributeType(int propId, String value)
    {
        // The first subschema with a match wins.
        for (int i = 0; i < m_subSchemas.size(); i++) {
            Attribute a = ((SubSchema) m_subSchemas.elementAt(i)).findAttributeType(propId, value);
            if (a != null)
                return a;
        }
        return null;
    }

    public ObjectClass findObjectClass(int propId, String value)
    {
        for (int i = 0; i < m_subSchemas.size(); i++) {
            ObjectClass oc = ((SubSchema) m_subSchemas.elementAt(i)).findObjectClass(propId, value);
            if (oc != null)
                return oc;
        }
        return null;
    }

    public Attribute getAttributeByPropId(Integer propId)
    {
        String name = getAttrName(propId.intValue());
        // Null for property ids that are not attributes.
        return name == null ? null : findAttributeType(1060864, name);
    }
}
