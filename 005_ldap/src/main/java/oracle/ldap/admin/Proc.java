package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;

/**
 * A directory server process whose configuration sets are entries below its own entry
 * (cn=configset0, cn=configset1, ...): a directory (LDAP) server, a replication server
 * (orclreplsubconfig sets) or a meta server (sets with connectors). It is the query base that the
 * configuration set searches deliver their entries to.
 */
public class Proc extends AdminList
{
    /**
     * LDAP_SERVER is the type when neither replication nor meta markers are found.
     */
    static final int LDAP_SERVER = 1;
    static final int REPL_SERVER = 2;
    static final int META_SERVER = 3;

    Root m_root;
    String m_dn;
    int m_type;
    ProcConfSets m_confSets;

    public Proc(Root root, String dn, int type)
    {
        super(root);
        m_root = root;
        m_dn = dn;
        m_type = type;
        m_confSets = new ProcConfSets(root, dn, this);
        addChild(m_confSets);
        setDisplayName((type == REPL_SERVER ? LDAPLang.getStrReplServer()
                        : type == META_SERVER ? LDAPLang.getStrMetaServer()
                        : LDAPLang.getStrLdapServer()) + ": " + dn);
    }

    public boolean isREPLServer()
    {
        return m_type == REPL_SERVER;
    }

    public boolean isMETAServer()
    {
        return m_type == META_SERVER;
    }

    /**
     * Takes a configuration set found below the process into its list; other entries there are
     * not sets.
     */
    void entryFound(String dn, Object[] attrs)
    {
        // The text between the first '=' and the first ',', e.g. "cn=configset1,cn=x" gives
        // "configset1". Without a comma the rest of the DN is used.
        String cn = dn.substring(dn.indexOf('=') + 1, dn.indexOf(',') < 0 ? dn.length() : dn.indexOf(','));
        // The prefix is compared ignoring case. Other entries below the process are skipped.
        if (!cn.toLowerCase().startsWith("configset"))
            return;
        // Meta sets are built with their connector list.
        ProcConfSet set = isMETAServer() ? new ProcMetaConfSet(m_root, this, dn, cn, attrs)
                                         : new ProcConfSet(m_root, dn, cn, attrs);
        set.setHolder(m_confSets);
        m_confSets.addChild(set);
    }

    /**
     * The processes of a directory: the entries holding a cn=configset0 set.
     */
    static Vector findProcesses(Root root)
    {
        Vector procs = new Vector();
        AdminList found = new AdminList();
        String[] contexts = root.m_serverAccess.getNamingContexts();
        for (int i = 0; contexts != null && i < contexts.length; i++)
            try {
                // A failing naming context is reported, and the next context is still searched.
                root.m_serverAccess.findEntry("(cn=configset0)", null, contexts[i], 3,
                                              new String[] {"objectClass", "orclmetaconnconfigrefreshflag"},
                                              found, 0, root.getTimelimit());
            } catch (Exception e) {
                root.unexpectedException(e);
            }
        // Each cn=configset0 found gives one process.
        for (int i = 0; i < found.countChildren(); i++) {
            Entry set = (Entry) found.nthChild(i);
            String dn = set.getDn();
            int type = LDAP_SERVER;
            try {
                String[] classes = (String[]) set.getProp(root.getAttrPropId("objectClass").intValue());
                for (int j = 0; classes != null && j < classes.length; j++)
                    if (classes[j].equalsIgnoreCase("orclreplsubconfig"))
                        type = REPL_SERVER;
                // This is checked after the class loop, so an entry with both markers counts as
                // META_SERVER.
                if (set.getProp(root.getAttrPropId("orclmetaconnconfigrefreshflag").intValue()) != null)
                    type = META_SERVER;
            } catch (PropertyException e) {
                root.unexpectedException(e);
            }
            // The process DN is the set's DN without its first RDN, e.g. "cn=configset0,cn=p"
            // gives "cn=p".
            procs.addElement(new Proc(root, dn.substring(dn.indexOf(',') + 1).trim(), type));
        }
        return procs;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            // 4 is the value Root gives for a tree node.
            case 3080204:   return new Integer(4);
            case 1638408:   return "images/msprpms.gif";
            case 1049370:   return RootList.getHelpBaseFileName();
        }
        return super.getProp(propId);
    }
}
