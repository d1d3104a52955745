/*
 * Collects the fields of an attribute type the user is creating, then checks it and hands its
 * definition string to the parent subschema on save. setProp fills the inherited fields that
 * definition() reads, getProp shows a placeholder label while no name is set, and the syntax
 * starts at a fixed default until changed.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * A new attribute type being filled in. Saving it adds its definition to the subschema entry.
 */
public class NewAttribute extends Attribute
{
    static final String SYNTAX_STRING = "1.3.6.1.4.1.1466.115.121.1.15";

    Attributes m_list;

    public NewAttribute(Attributes list, SubSchema parent)
    {
        m_list = list;
        m_parent = parent;
        m_syntax = SYNTAX_STRING;
    }

    public Object getProp(int propId) throws PropertyException
    {
        if (propId == 2031768 && super.getProp(propId) == null)
            return LDAPLang.getStrNewAttributeLabel();
        return super.getProp(propId);
    }

    public void setProp(int propId, Object value) throws PropertyException
    {
        switch (propId) {
            case PR_NAME:
            case PR_NAME_LABEL:
            case 1114113:
                // A null value leaves an empty array rather than null, so saveChanges rejects it
                // as a missing name instead of failing on the length check.
                m_names = value == null ? new String[0] : new String[] {(String) value};
                return;
            case PR_OID:            m_oid = (String) value; return;
            case PR_DESC:           m_desc = (String) value; return;
            case PR_SYNTAX:         m_syntax = (String) value; return;
            case PR_SINGLE_VALUE:   m_singleValued = ((Boolean) value).booleanValue(); return;
            case PR_NO_USER_MOD:    m_noUserMod = ((Boolean) value).booleanValue(); return;
        }
        super.setProp(propId, value);
    }

    /**
     * The definition in the subschema's syntax (RFC 4512).
     */
    String definition()
    {
        // With OID 1.2.3, name foo, empty description and single-valued set, this builds "( 1.2.3
        // NAME 'foo' SYNTAX <syntax> SINGLE-VALUE )".
        StringBuffer def = new StringBuffer("( ").append(m_oid).append(" NAME '").append(name()).append("'");
        if (m_desc != null && m_desc.length() != 0)
            def.append(" DESC '").append(m_desc).append("'");
        def.append(" SYNTAX ").append(m_syntax);
        if (m_singleValued)
            def.append(" SINGLE-VALUE");
        if (m_noUserMod)
            def.append(" NO-USER-MODIFICATION USAGE directoryOperation");
        return def.append(" )").toString();
    }

    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // The name is checked before the OID, so a form missing both reports only the name.
        if (m_names.length == 0 || m_names[0].trim().length() == 0)
            throw new SaveChangeException(LDAPLang.getStrMissingName());
        if (m_oid == null || m_oid.trim().length() == 0)
            throw new SaveChangeException(LDAPLang.getStrMissingOid());
        // A false result leaves the server's reason in the root's error message, which is passed
        // on.
        if (!m_parent.addAttributeType(definition()))
            throw new SaveChangeException(m_parent.m_root.getErrorMessage());
    }
}
