/*
 * Wraps one attribute type definition from an UnboundID Schema as a SchemaObject. The constructor
 * copies the base syntax OID and the single-value and no-user-modification flags, and getProp
 * serves these under the PR_ ids. The cataloged flag is not stored here: it is read from and
 * written to the parent SubSchema by attribute name, so it works only while a parent is set, and
 * cleanup drops that parent.
 */
package oracle.ldap.admin;

import com.unboundid.ldap.sdk.schema.AttributeTypeDefinition;
import com.unboundid.ldap.sdk.schema.Schema;

import oracle.ldap.admin.common.PropertyException;

/**
 * An attribute type of a subschema: its syntax, whether it holds one value, whether users may
 * change it, and whether it is cataloged for searches.
 */
public class Attribute extends SchemaObject
{
    /**
     * These property ids are registered in registerMessages and answered directly by getProp.
     */
    static final int PR_SYNTAX = 0x00103020;
    static final int PR_SINGLE_VALUE = 0x00803021;
    static final int PR_NO_USER_MOD = 0x00803022;
    static final int PR_CATALOGED = 0x00803023;

    static final String SYNTAX_DN = "1.3.6.1.4.1.1466.115.121.1.12";
    static final String SYNTAX_JPEG = "1.3.6.1.4.1.1466.115.121.1.28";

    String m_syntax;
    boolean m_singleValued;
    boolean m_noUserMod;

    public Attribute()
    {
    }

    Attribute(SubSchema parent, AttributeTypeDefinition def, Schema schema)
    {
        super(parent, def.getOID(), def.getNames(), def.getDescription(), def.toString());
        // The schema is passed so that the syntax can be resolved when the definition itself names
        // none.
        m_syntax = def.getBaseSyntaxOID(schema);
        m_singleValued = def.isSingleValued();
        m_noUserMod = def.isNoUserModification();
    }

    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_SYNTAX, LDAPLang.getStrSyntaxPlbl(), LDAPLang.getStrSyntaxPdsc());
        registerProp(PR_SINGLE_VALUE, LDAPLang.getStrSingleValuePlbl(), LDAPLang.getStrSingleValuePdsc());
        registerProp(PR_NO_USER_MOD, LDAPLang.getStrNoUserModPlbl(), LDAPLang.getStrNoUserModPdsc());
        registerProp(PR_CATALOGED, LDAPLang.getStrIsCatalogedPlbl(), LDAPLang.getStrIsCatalogedPdsc());
    }

    public boolean isSingleValued()
    {
        return m_singleValued;
    }

    /**
     * Attributes the server maintains (NO-USER-MODIFICATION) are read-only.
     */
    public boolean isReadonly()
    {
        return m_noUserMod;
    }

    public boolean hasJpegSyntax()
    {
        // Calling equals on the constant makes a null syntax give false instead of throwing; the
        // same holds in isDNValued.
        return SYNTAX_JPEG.equals(m_syntax);
    }

    public boolean isDNValued()
    {
        return SYNTAX_DN.equals(m_syntax);
    }

    public boolean isCataloged()
    {
        // Without a parent, for example after cleanup, the attribute reports that it is not
        // cataloged.
        return m_parent != null && m_parent.isCataloged(name());
    }

    public void setCataloged(boolean cataloged)
    {
        // Without a parent the requested change is dropped without notice.
        if (m_parent != null)
            m_parent.CatalogeAttr(name(), cataloged);
    }

    /**
     * The choices for each visible property: the subschema's syntaxes for the syntax.
     */
    public Object[] getLOV(SubSchema parent) throws PropertyException
    {
        // getProp(282001422) supplies an int array of property ids; lov gets one slot per id, in
        // the same order.
        int[] props = (int[]) getProp(282001422);
        if (props == null || parent == null)
            return null;
        Object[] lov = new Object[props.length];
        // Only PR_SYNTAX gets choices and every other slot stays null; for example, ids
        // {PR_SYNTAX, PR_SINGLE_VALUE} give {the parent's syntaxes, null}.
        for (int i = 0; i < props.length; i++)
            if (props[i] == PR_SYNTAX)
                lov[i] = parent.getSyntaxes();
        return lov;
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case PR_SYNTAX:         return m_syntax;
            case PR_SINGLE_VALUE:   return new Boolean(m_singleValued);
            case PR_NO_USER_MOD:    return new Boolean(m_noUserMod);
            case PR_CATALOGED:      return new Boolean(isCataloged());
            case 1638408:           return "images/ldapattr.gif";
        }
        // Any other id falls through to SchemaObject.
        return super.getProp(propId);
    }

    public void cleanup()
    {
        // After cleanup, isCataloged answers false and setCataloged does nothing.
        m_parent = null;
    }
}
