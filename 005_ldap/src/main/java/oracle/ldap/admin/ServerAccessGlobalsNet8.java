package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;

/*
 * Connection and operation state flags shared by the Net8 server access classes
 *
 */
class ServerAccessGlobalsNet8 extends AdminProp {
    //
    // The following variables are used to indicate activity notification
    //
    boolean m_searchStarted = false;
    boolean m_bBound = false;
    boolean m_bModifyDone = false;
    boolean m_bConnectionOk = true;
    boolean m_bConnected = false;
    boolean m_bDataReady = false;

    boolean m_bDeleteDone, m_bAddDone;
    boolean m_bModifyOk, m_bDeleteOk, m_bAddOk;

    /**
     * Global switch: when true, every instance starts in debug mode and ignores setDebug calls.
     */
    public static boolean DEBUG = false;

    public ServerAccessGlobalsNet8() {
        if (DEBUG) {
            super.setDebug(true);
        }
    }

    public void setDebug(boolean on) {
        if (DEBUG) {
            return; // Preset by options
        }

        super.setDebug(on);
    }

    public void setBound(boolean bound) {
        m_bBound = bound;
    }

    public void setConnected(boolean connected) {
        m_bConnected = connected;
    }

    public boolean isConnected() {
        return m_bConnected;
    }

    public boolean isBound() {
        return m_bBound;
    }
}
