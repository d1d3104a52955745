/*
 * Stand-in for the search result entry class of the directory client library, which can't be
 * had: a DN with its attributes, held as an UnboundID SDK SearchResultEntry.
 */
package oracle.sumatra.net.ldap;

import java.util.Collection;
import java.util.Iterator;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.SearchResultEntry;

public class LDAPSearchEntry
{
    final SearchResultEntry m_entry;

    public LDAPSearchEntry(SearchResultEntry entry)
    {
        m_entry = entry;
    }

    public String getName()
    {
        return m_entry.getDN();
    }

    public LDAPAttribute[] getAttributes()
    {
        Collection attrs = m_entry.getAttributes();
        LDAPAttribute[] out = new LDAPAttribute[attrs.size()];
        int i = 0;
        for (Iterator it = attrs.iterator(); it.hasNext();)
            out[i++] = new LDAPAttribute((Attribute) it.next());
        return out;
    }
}
