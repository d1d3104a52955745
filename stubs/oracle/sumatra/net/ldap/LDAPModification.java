/*
 * Stand-in for the LDAP modification class of the directory client library, which can't be had:
 * an operation (0 add, 1 delete, 2 replace) on one attribute, held as an UnboundID SDK
 * Modification.
 */
package oracle.sumatra.net.ldap;

import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

public class LDAPModification
{
    final Modification m_mod;

    public LDAPModification(int op, LDAPAttribute attr)
    {
        m_mod = new Modification(ModificationType.valueOf(op), attr.getType(),
                                 attr.toAttribute().getValueByteArrays());
    }

    public Modification toModification()
    {
        return m_mod;
    }
}
