package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Picks a DN from the browse tree: saving it writes the DN of the selected entry into the
 * property the selector was opened for.
 */
public class PathSelector extends DirTree
{
    public PathSelector(Root root)
    {
        super(root, null);
        setDisplayName(LDAPLang.getStrSelectDnPath());
    }

    public Object getProp(int propId) throws PropertyException
    {
        // Answers the property id that Root maps to dn.
        if (propId == 2162855)
            return m_root.getAttrPropId("dn");
        return super.getProp(propId);
    }

    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // Nothing is written to the directory. The selection is only handed back through the LOV
        // notification.
        handleLOVNotification(this, false);
    }
}
