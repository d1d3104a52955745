/*
 * Stand-in for the LDAP modification class of the directory client library, which can't be had:
 * an operation (0 add, 1 delete, 2 replace) on one attribute.
 */
package oracle.sumatra.net.ldap;

public class LDAPModification
{
    final int m_op;
    final LDAPAttribute m_attr;

    public LDAPModification(int op, LDAPAttribute attr)
    {
        m_op = op;
        m_attr = attr;
    }
}
