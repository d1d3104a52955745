/*
 * Models one directory server entry: host, port, size and time limits, an option value, a default
 * flag and an optional list of search strings. As an AdminProp it registers editable host and port
 * fields and answers its own property ids, passing every other id to the superclass. Reachability
 * is tested on a background thread that opens and closes a plain TCP socket and fires a property
 * change only when the available flag flips. Saving checks the host and then hands the object to
 * its owning ServerList.
 */
package oracle.ldap.admin;

import java.net.Socket;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * This class defines an LDAP server.  Each server has a hostname, port,
 * size limit, and timing limit.
 *
 */
public class Server
        extends AdminProp
        implements Runnable {

    static final int PR_SERVER = 1060864;
    static final int PR_PORT = 2109441;
    static final int PR_AVAILABLE = 8794114;

    /**
     * Set only by the constructors that take a list; saveChanges and getServerList rely on it.
     */
    ServerList m_serverList;

    public String m_server = "";
    public Integer m_port = new Integer(389);

    /**
     * Result of the last socket check; it starts false, is written by the check thread in run and
     * is reported through PR_AVAILABLE.
     */
    public boolean m_available;
    /**
     * These defaults hold unless a full constructor or a setter replaces them: time limit 25, size
     * limit 200, option 0.
     */
    public Integer m_timelimit = new Integer(25);
    public Integer m_sizelimit = new Integer(200);
    public Integer m_acpoption = new Integer(0);

    public boolean m_defServer = false;

    public java.util.Vector m_acpsearch;

    //
    // constructors
    //
    public Server() {
        // Default constructor
    }

    public Server(ServerList serverList) {
        m_serverList = serverList;
    }

    /**
     * Copies only host and port from the other server, so the limits, option, default flag and
     * search strings keep this object's defaults.
     */
    public Server(ServerList serverList, Server server) {
        m_serverList = serverList;
        m_server = server.getHost();
        m_port = server.getPort();
    }

    public Server(ServerList serverList, String server, Integer port) {
        m_serverList = serverList;
        m_server = server;
        m_port = port;
    }

    /**
     * Parameters arrive as size limit then time limit, so callers must pass them in that order
     * even though the fields are assigned time limit first.
     */
    public Server(ServerList serverList, String server, Integer port,
            Integer sizelimit, Integer timelimit, Integer acpoption) {
        m_serverList = serverList;
        m_server = server;
        m_port = port;
        m_timelimit = timelimit;
        m_sizelimit = sizelimit;
        m_acpoption = acpoption;
    }

    public Server(ServerList serverList, String server, Integer port,
            Integer sizelimit, Integer timelimit, Integer acpoption,
            java.util.Vector searchStrings) {
        m_serverList = serverList;
        m_server = server;
        m_port = port;
        m_timelimit = timelimit;
        m_sizelimit = sizelimit;
        m_acpoption = acpoption;
        m_acpsearch = searchStrings;
    }

    //
    // Properties
    //
    public void registerMessages() {
        // Superclass registrations run first; host and port are then given labels, descriptions
        // and the names of the fields they map to.
        super.registerMessages();

        //
        // register property label and description
        //
        registerPropField(PR_SERVER, LDAPLang.getStrHostPlbl(),
                LDAPLang.getStrHostPdsc(), "m_server");
        registerPropField(PR_PORT, LDAPLang.getStrPortPlbl(),
                LDAPLang.getStrPortPdsc(), "m_port");

        //
        // register property width and range
        //
        registerPropWidth(PR_SERVER, 15);
        registerPropWidth(PR_PORT, 15);
        // The port range registered here is 0 through 65534; for example, 389 falls inside it.
        registerPropRange(PR_PORT, 0, 65534);
    }

    public Object getProp(int prop)
            throws PropertyException {
        switch (prop) {
            case 8978950:
                return Boolean.TRUE;
            case 1114113: // name, which is also its step in the profile paths
                // The name is host@port from toString; for example, host dirhost on port 389 gives
                // dirhost@389.
                return toString();
            case 2031768: // description
                return LDAPLang.getStrEditorTitle13();
            case 1048745: // icon path
                return "directory_server_connection";

            case 3081366: // label color
                return new Integer(12);

            case PR_AVAILABLE:
                if (m_available) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;

            case 1049370: // help base file name
                return RootList.getHelpBaseFileName();
        }
        return super.getProp(prop);
    }

    /**
     * Because the null check on m_checkThread is synchronized, at most one probe runs at a time,
     * and a call made while a probe is in flight does nothing.
     */
    public synchronized void startCheck() {
        if (m_checkThread == null) {
            m_checkThread = new Thread(this);
            m_checkThread.start();
        }
    }

    /**
     * Clearing the reference lets the next startCheck create a new thread; it does not interrupt a
     * thread that is already running.
     */
    public synchronized void stopCheck() {
        m_checkThread = null;
    }

    Thread m_checkThread;

    public void checkAvailable() {
        startCheck();
    }

    public void run() {
        try {
            Socket sock = new Socket(m_server, m_port.intValue());
            sock.close();

            // Events are sent only on a change, so repeated successful checks stay silent; a first
            // success after false fires TRUE once.
            if (!m_available) {
                m_available = true;
                sendAdminPropertyChangeEvents(PR_AVAILABLE,
                        Boolean.TRUE);
            }
            stopCheck();
        } catch (Exception ex) {
            if (m_available) {
                m_available = false;
                sendAdminPropertyChangeEvents(PR_AVAILABLE,
                        Boolean.FALSE);
            }
            stopCheck();
        }
    }

    //
    // API
    //   get/set
    //
    public String getHost() {
        return m_server;
    }

    public void setHost(String server) {
        m_server = server;
    }

    public Integer getPort() {
        return m_port;
    }

    public void setPort(Integer port) {
        m_port = port;
    }

    public Integer getTimeLimit() {
        return m_timelimit;
    }

    public void setTimeLimit(Integer timelimit) {
        m_timelimit = timelimit;
    }

    public Integer getSizeLimit() {
        return m_sizelimit;
    }

    public void setSizeLimit(Integer sizelimit) {
        m_sizelimit = sizelimit;
    }

    public Integer getAcpOption() {
        return m_acpoption;
    }

    public void setAcpOption(Integer option) {
        m_acpoption = option;
    }

    public void unsetDefaultServer() {
        m_defServer = false;
    }

    public void setDefaultServer() {
        m_defServer = true;
    }

    public boolean isDefaultServer() {
        return m_defServer;
    }

    public void saveChanges(int style) throws SaveChangeException {
        // Empty or whitespace-only host names are rejected before the object is added to its list,
        // and update runs only after addChildUnique.
        if (m_server.trim().equals("")) {
            throw new SaveChangeException(LDAPLang.getStrInvalidServer());
        }
        m_serverList.addChildUnique(this);
        m_serverList.update();
    }

    public String toString() {
        return new StringBuffer().append(m_server).append("@").append(
                m_port).toString();
    }

    /**
     * Produces one record per server: six @-separated fields ending in a newline. With all
     * defaults and host dirhost this is dirhost@389@200@25@0@false followed by a newline, and
     * search strings are not included.
     */
    public String toLine() {
        return new StringBuffer().append(m_server).append("@").append(m_port).
                append("@").append(m_sizelimit).append("@").append(m_timelimit).
                append("@").append(m_acpoption).append("@").append(m_defServer).
                append("\n").toString();
    }

    public ServerList getServerList() {
        return m_serverList;
    }

    /**
     * The vector is created on first use, so getSearchCount reports 0 until a string is added.
     */
    public void addAcpsSearch(String sStr) {
        if (m_acpsearch == null) {
            m_acpsearch = new java.util.Vector();
        }

        m_acpsearch.addElement(sStr);
    }

    public int getSearchCount() {
        if (m_acpsearch != null) {
            return m_acpsearch.size();
        }

        return 0;
    }

    /**
     * Returns null when no list exists; if a list exists, an index outside its size makes Vector
     * throw.
     */
    public String getSearchStringAt(int loc) {
        return (m_acpsearch != null) ? (String) m_acpsearch.elementAt(loc) : null;
    }
}
