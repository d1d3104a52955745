package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * An element of a subschema (attribute type or object class): its OID, names, description and
 * the definition string it was read from.
 */
public class SchemaObject extends AdminProp
{
    static final int PR_NAME = 0x00103000;
    static final int PR_NAME_LABEL = 0x00103001;
    static final int PR_DESC = 0x00103002;
    static final int PR_OID = 0x00103013;

    SubSchema m_parent;
    String m_oid;
    String[] m_names = new String[0];
    String m_desc;
    String m_definition;

    /**
     * Leaves the names empty and the OID null, so getName gives null.
     */
    public SchemaObject()
    {
    }

    SchemaObject(SubSchema parent, String oid, String[] names, String desc, String definition)
    {
        m_parent = parent;
        m_oid = oid;
        // A null name list becomes empty, so m_names is never null and the loops below need no
        // check.
        m_names = names == null ? new String[0] : names;
        m_desc = desc;
        m_definition = definition;
    }

    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_NAME, LDAPLang.getStrDisplayNamePlbl(), LDAPLang.getStrNamePdsc2());
        registerProp(PR_DESC, LDAPLang.getStrDescPlbl(), LDAPLang.getStrDescPlbl());
        registerProp(PR_OID, LDAPLang.getStrOidPlbl(), LDAPLang.getStrOidPdsc());
    }

    /**
     * The first name, or the OID of an element without names.
     */
    public String getName() throws PropertyException
    {
        return m_names.length == 0 ? m_oid : m_names[0];
    }

    /**
     * Same as getName, without the checked exception.
     */
    String name()
    {
        return m_names.length == 0 ? m_oid : m_names[0];
    }

    /**
     * Whether the element goes by the name (or OID), ignoring case.
     */
    boolean hasName(String name)
    {
        // Names are tried first, then the OID. An element with neither matches nothing.
        for (int i = 0; i < m_names.length; i++)
            if (m_names[i].equalsIgnoreCase(name))
                return true;
        return m_oid != null && m_oid.equalsIgnoreCase(name);
    }

    public String getOriginalString()
    {
        return m_definition;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case PR_NAME:
            case PR_NAME_LABEL:
            // 1114113 also answers the name, which SubSchema sorts and searches by.
            case 1114113:   return name();
            case PR_DESC:   return m_desc;
            case PR_OID:    return m_oid;
            case 1049370:   return RootList.getHelpBaseFileName();
        }
        return super.getProp(propId);
    }
}
