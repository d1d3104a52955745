package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;

/**
 * A configuration set of a meta server, with the connectors below it. A meta server without sets
 * gets a new, empty one (cn=configset0).
 */
public class ProcMetaConfSet extends ProcConfSet
{
    Proc m_process;
    AdminList m_connectors = new AdminList();

    public ProcMetaConfSet(Root root, Proc process)
    {
        // A new set has no attributes, and its DN is cn=configset0 directly below the process.
        this(root, process, "cn=configset0," + process.m_dn, "configset0", new Object[0]);
    }

    ProcMetaConfSet(Root root, Proc process, String dn, String cn, Object[] attrs)
    {
        super(root, dn, cn, attrs);
        m_process = process;
        m_connectors.setDisplayName(LDAPLang.getStrConnectors());
    }

    public AdminList getConnectorList()
    {
        return m_connectors;
    }

    /**
     * Reads the connectors below the set.
     */
    public void loadConnectors() throws PropertyException
    {
        AdminList found = new AdminList();
        try {
            // The attribute list "1.1" asks the server for no attributes, since only the DNs are
            // used.
            m_parent.m_serverAccess.findEntry("(objectClass=*)", null, getDn(), 2, new String[] {"1.1"},
                                              found, 0, m_parent.getTimelimit());
        } catch (Exception e) {
            throw new PropertyException(e);
        }
        // The list is cleared only after the search succeeds, so a failed search keeps the old
        // connectors.
        m_connectors.setChildren(null);
        for (int i = 0; i < found.countChildren(); i++)
            m_connectors.addChild(new ProcConnector(m_parent, m_connectors, ((Entry) found.nthChild(i)).getDn()));
    }

    /**
     * Tells the meta server to read its connector configuration again.
     */
    public void updateRefreshFlag() throws PropertyException
    {
        // The flag is saved at once, together with any other pending changes of the set.
        setProp(m_parent.getAttrPropId("orclmetaconnconfigrefreshflag").intValue(), "1");
        saveChanges(0);
    }
}
