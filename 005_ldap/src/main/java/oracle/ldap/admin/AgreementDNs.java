/*
 * Lists the agreement entries that a configuration set names and loads them lazily. getProp calls
 * getAgreements for three property ids. getAgreements asks the root to find each stored DN, with
 * this list as the holder, and does so only while no child Vector exists. saveChanges passes the
 * save request on to each loaded child.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * The replication agreements a configuration set names (orclDirReplGroupAgreement): one entry per
 * agreement DN, read when the list is first shown.
 */
public class AgreementDNs extends AdminList
{
    Root m_root;
    String[] m_dns;

    public AgreementDNs(Root root, String[] dns, Vector children)
    {
        super(root, children);
        m_root = root;
        m_dns = dns;
        // A null children Vector marks the list as not yet read, so the first getAgreements call
        // queries the root.
        m_children = children;
        setDisplayName(LDAPLang.getStrGroupLabel());
    }

    Vector getAgreements()
    {
        if (m_children == null) {
            // The Vector is created before the lookups, so a later call returns it instead of
            // searching again, even when no DN was found.
            m_children = new Vector();
            for (int i = 0; m_dns != null && i < m_dns.length; i++)
                m_root.findObject(m_dns[i], null, this);
            // The first child becomes the sample child only when at least one DN produced a child.
            if (countChildren() != 0)
                setSampleChild((Entry) nthChild(0));
        }
        return m_children;
    }

    public int countChildren()
    {
        return m_children == null ? 0 : m_children.size();
    }

    public Object getProp(int propId) throws PropertyException
    {
        if (propId == 273219601 || propId == 273612805 || propId == 282001424)
            getAgreements();
        return super.getProp(propId);
    }

    /**
     * Saves the changed agreements.
     */
    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // countChildren is read on each pass; before the list is loaded it returns 0, so nothing
        // is saved.
        for (int i = 0; i < countChildren(); i++)
            ((Entry) nthChild(i)).saveChanges(changesTo);
    }
}
