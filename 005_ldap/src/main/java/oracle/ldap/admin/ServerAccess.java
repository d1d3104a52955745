package oracle.ldap.admin;

import java.io.IOException;
import java.util.Iterator;

import com.unboundid.ldap.sdk.Attribute;
import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPSearchException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.SearchResult;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.schema.Schema;

import oracle.ldap.admin.common.AdminList;

/**
 * The server access of a connection root: it connects and binds to the LDAP server, and runs the
 * searches, reads and updates of the directory manager with the UnboundID SDK. Values travel as
 * the Net8 value classes; a failure leaves the code's error message on the root.
 */
class ServerAccess extends ServerAccessCreatorNet8 {

    LDAPConnection m_conn;

    ServerAccess(Root root, String host, int port, String user, String password) {
        m_root = root;
        m_host = host;
        m_port = port;
        m_user = user;
        m_password = password;
    }

    /**
     * Reports a failed operation on the root; a connection that could not be made counts as a
     * server that cannot be contacted (81).
     */
    void fail(String prefix, LDAPException e) {
        int code = e.getResultCode().intValue();
        // CONNECT_ERROR is result code 91 in the UnboundID SDK. It is reported as 81.
        if (code == ResultCode.CONNECT_ERROR_INT_VALUE)
            code = ResultCode.SERVER_DOWN_INT_VALUE;
        m_root.setErrorMessage(getErrorMessage(prefix, code, e.getDiagnosticMessage()));
    }

    public boolean connect() {
        // Any earlier connection is closed first, so a reconnect never leaves two open.
        shutdown();
        try {
            LDAPConnectionOptions options = new LDAPConnectionOptions();
            // Ten seconds (10000 ms) for the connection to be made.
            options.setConnectTimeoutMillis(10000);
            m_conn = new LDAPConnection(options, m_host, m_port);
            // Connected is marked before the bind. A failed bind resets both flags through
            // shutdown.
            setConnected(true);
            // With no user name the connection stays anonymous, yet still counts as bound.
            if (m_user != null && m_user.length() != 0)
                m_conn.bind(m_user, m_password);
            setBound(true);
            m_isConnected = true;
            return true;
        } catch (LDAPException e) {
            fail(LDAPLang.getStrBind(), e);
            shutdown();
            return false;
        }
    }

    /**
     * Works with no connection, and always leaves both flags false.
     */
    public void shutdown() {
        if (m_conn != null)
            m_conn.close();
        m_conn = null;
        m_isConnected = false;
        setConnected(false);
        setBound(false);
    }

    Schema getSchema() throws LDAPException {
        return m_conn.getSchema();
    }

    /**
     * The naming contexts the server holds, from its root DSE.
     */
    String[] getNamingContexts() {
        try {
            return m_conn.getRootDSE().getNamingContextDNs();
        } catch (LDAPException e) {
            fail(LDAPLang.getStrSearch(), e);
            // Null means the failure is already on the root.
            return null;
        }
    }

    static SearchScope toScope(int scope) {
        // Any scope other than 1 or 2, including 3, searches the subtree.
        return scope == 1 ? SearchScope.BASE : scope == 2 ? SearchScope.ONE : SearchScope.SUB;
    }

    /**
     * Searches under the base (scope 1 base, 2 one level, 3 subtree) and adds an Entry to the
     * target for each entry found, with the attributes asked for (all when null). Returns false
     * when the size or time limit cut the search short; throws when there is no connection.
     */
    public boolean findEntry(String filter, Object criteria, String basedn, int scope,
                             String[] attrs, Object target, int sizeLimit, int timeLimit)
        throws IOException {
        if (m_conn == null)
            throw new IOException(LDAPLang.getStrNotConnectToServer());
        SearchResult result;
        try {
            // A malformed filter throws LDAPException and lands in the last catch.
            SearchRequest request = new SearchRequest(basedn, toScope(scope), Filter.create(filter),
                                                      attrs == null ? new String[0] : attrs);
            request.setSizeLimit(sizeLimit);
            request.setTimeLimitSeconds(timeLimit);
            result = m_conn.search(request);
        } catch (LDAPSearchException e) {
            // The partial result keeps the entries received before the limit was hit. They are
            // still delivered, and the method returns false because the code is not SUCCESS.
            result = e.getSearchResult();
            int code = e.getResultCode().intValue();
            if (code != ResultCode.SIZE_LIMIT_EXCEEDED_INT_VALUE
                && code != ResultCode.TIME_LIMIT_EXCEEDED_INT_VALUE) {
                fail(LDAPLang.getStrSearch(), e);
                // Other failures deliver nothing and return true; the message on the root tells
                // the cases apart.
                return true;
            }
            fail(LDAPLang.getStrSearch(), e);
        } catch (LDAPException e) {
            fail(LDAPLang.getStrSearch(), e);
            return true;
        }
        for (Iterator it = result.getSearchEntries().iterator(); it.hasNext();)
            searchResult(new LDAPEventNet8(target, toEntry((SearchResultEntry) it.next())), attrs == null);
        return result.getResultCode() == ResultCode.SUCCESS;
    }

    /**
     * Searches with a filter of terms: attribute names[i] matched by types[i] against values[i],
     * as the search types of Directory (1 contains, 2 begins with, 3 ends with, 4 equals, 5 at
     * least, 6 at most, 7 present, 8 approximately), all of which must hold. The base's children
     * are searched, or its whole subtree.
     */
    public boolean findEntry(String[] values, int[] types, String basedn, boolean subtree,
                             String[] attrs, Object target, int sizeLimit, int timeLimit,
                             String[] names) throws IOException {
        // names sets the number of terms, so values and types must be at least as long. Type 4 and
        // any unknown type give an equality match, and type 7 ignores the value.
        Filter[] terms = new Filter[names.length];
        for (int i = 0; i < names.length; i++) {
            String n = names[i], v = values[i];
            switch (types[i]) {
                case 1:  terms[i] = Filter.createSubstringFilter(n, null, new String[] {v}, null); break;
                case 2:  terms[i] = Filter.createSubstringFilter(n, v, null, null); break;
                case 3:  terms[i] = Filter.createSubstringFilter(n, null, null, v); break;
                case 5:  terms[i] = Filter.createGreaterOrEqualFilter(n, v); break;
                case 6:  terms[i] = Filter.createLessOrEqualFilter(n, v); break;
                case 7:  terms[i] = Filter.createPresenceFilter(n); break;
                case 8:  terms[i] = Filter.createApproximateMatchFilter(n, v); break;
                default: terms[i] = Filter.createEqualityFilter(n, v); break;
            }
        }
        // Example: names {cn, sn}, types {2, 4} and values {Jo, Li} give (&(cn=Jo*)(sn=Li)). A
        // single term is not wrapped, and no names give (&), which matches every entry.
        String filter = (terms.length == 1 ? terms[0] : Filter.createANDFilter(terms)).toString();
        // Children only is scope 2 (one level); the subtree is scope 3.
        return findEntry(filter, null, basedn, subtree ? 3 : 2, attrs, target, sizeLimit, timeLimit);
    }

    /**
     * Delivers one found entry to the object the search was made for: a process takes it as a
     * configuration set, a list as an Entry. An entry found with some of its attributes reads the
     * rest when it needs them.
     */
    void searchResult(Object event, boolean complete) {
        Object target = getUserParm(event);
        Object entry = getSearchEntry(event);
        // A process always gets the attributes. A list entry gets them only when the search asked
        // for all.
        if (target instanceof Proc)
            ((Proc) target).entryFound(getName(entry), getAttributes(entry));
        else
            ((AdminList) target).addChild(new Entry(m_root, (AdminList) target, getName(entry),
                                                    complete ? getAttributes(entry) : null, true));
    }

    static LDAPSearchEntryNet8 toEntry(SearchResultEntry e) {
        Attribute[] attrs = (Attribute[]) e.getAttributes().toArray(new Attribute[0]);
        LDAPAttributeNet8[] out = new LDAPAttributeNet8[attrs.length];
        for (int i = 0; i < attrs.length; i++)
            out[i] = new LDAPAttributeNet8(attrs[i].getName(), attrs[i].getValues());
        return new LDAPSearchEntryNet8(e.getDN(), out);
    }

    /**
     * Reads one entry, with the attributes asked for (all when null), and delivers it to the
     * target as a search would; false when it cannot be read.
     */
    public boolean findObject(String dn, String[] attrs, Object target) {
        try {
            SearchResultEntry e = m_conn.getEntry(dn, attrs == null ? new String[0] : attrs);
            // getEntry gives null for a missing entry. Turning that into NO_SUCH_OBJECT reports it
            // like any other failure.
            if (e == null)
                throw new LDAPException(ResultCode.NO_SUCH_OBJECT);
            searchResult(new LDAPEventNet8(target, toEntry(e)), attrs == null);
            return true;
        } catch (LDAPException e) {
            fail(LDAPLang.getStrSearch(), e);
            return false;
        }
    }

    /**
     * All attributes of one entry, or null when it cannot be read.
     */
    public Object[] readEntry(String dn) {
        try {
            // "*" and "+" ask for all user and all operational attributes.
            SearchResultEntry e = m_conn.getEntry(dn, "*", "+");
            if (e == null)
                throw new LDAPException(ResultCode.NO_SUCH_OBJECT);
            return toEntry(e).getAttributes();
        } catch (LDAPException e) {
            fail(LDAPLang.getStrSearch(), e);
            return null;
        }
    }

    public boolean addEntry(String dn, Object[] attrs) {
        try {
            Attribute[] a = new Attribute[attrs.length];
            for (int i = 0; i < attrs.length; i++)
                a[i] = new Attribute(getType(attrs[i]), getValues(attrs[i]));
            m_conn.add(dn, a);
            return true;
        } catch (LDAPException e) {
            fail(LDAPLang.getStrAdd(), e);
            return false;
        }
    }

    /**
     * Applies Net8 modifications (1 add, 2 delete, 3 replace).
     */
    public boolean modifyEntry(String dn, Object[] mods) {
        try {
            Modification[] m = new Modification[mods.length];
            for (int i = 0; i < mods.length; i++) {
                LDAPModificationNet8 mod = (LDAPModificationNet8) mods[i];
                // Net8 ops are one above the UnboundID ModificationType values: 1 add becomes 0, 2
                // delete becomes 1, 3 replace becomes 2.
                m[i] = new Modification(ModificationType.valueOf(mod.m_op - 1),
                                        getType(mod.m_attr), getValues(mod.m_attr));
            }
            // All modifications go in one request, so the server applies all of them or none.
            m_conn.modify(dn, m);
            return true;
        } catch (LDAPException e) {
            fail(LDAPLang.getStrModify(), e);
            return false;
        }
    }

    public boolean deleteEntry(String dn) {
        try {
            m_conn.delete(dn);
            return true;
        } catch (LDAPException e) {
            fail(LDAPLang.getStrDelete(), e);
            return false;
        }
    }
}
