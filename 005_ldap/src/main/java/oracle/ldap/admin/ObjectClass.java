/*
 * Wraps one object class read from an UnboundID ObjectClassDefinition. SchemaObject keeps its OID,
 * names, description and definition text, while this class keeps its superior, required and
 * optional attribute lists and returns them under PR_SUP, PR_MUST and PR_MAY. Any other id goes to
 * SchemaObject.
 */
package oracle.ldap.admin;

import com.unboundid.ldap.sdk.schema.ObjectClassDefinition;

import oracle.ldap.admin.common.PropertyException;

/**
 * An object class of a subschema: its superior classes and its mandatory (must) and optional
 * (may) attributes.
 */
public class ObjectClass extends SchemaObject
{
    static final int PR_SUP = 0x10103009;
    static final int PR_MUST = 0x1010300A;
    static final int PR_MAY = 0x1010300B;

    static ObjectClass m_sample;

    String[] m_sup;
    String[] m_must;
    String[] m_may;

    public ObjectClass()
    {
    }

    ObjectClass(SubSchema parent, ObjectClassDefinition def)
    {
        super(parent, def.getOID(), def.getNames(), def.getDescription(), def.toString());
        m_sup = def.getSuperiorClasses();
        m_must = def.getRequiredAttributes();
        m_may = def.getOptionalAttributes();
    }

    /**
     * The object class whose properties are the columns of object class tables.
     */
    public static ObjectClass getSampleOC()
    {
        // The sample is made on the first call and reused; the no-argument constructor sets
        // nothing, so its lists stay null.
        if (m_sample == null)
            m_sample = new ObjectClass();
        return m_sample;
    }

    public void registerMessages()
    {
        super.registerMessages();
        // Only the must and may lists get labels here; PR_SUP is not registered.
        registerProp(PR_MUST, LDAPLang.getStrMustPlbl(), LDAPLang.getStrMustPdsc());
        registerProp(PR_MAY, LDAPLang.getStrMayPlbl(), LDAPLang.getStrMayPdsc());
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case PR_SUP:    return m_sup;
            case PR_MUST:   return m_must;
            case PR_MAY:    return m_may;
            case 1638408:   return "images/ldapobjcls.gif";
        }
        return super.getProp(propId);
    }
}
