package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;

/*
 * Connection and operation state flags shared by the server access classes
 *
 */
class ServerAccessGlobals extends AdminProp {
    //
    // The following variables are used to indicate activity notification
    //
    boolean m_bConnecting = true;
    /**
     * Per-operation progress and result flags, set and read by the access code while an operation
     * is pending.
     */
    boolean m_searchStarted = false;
    boolean m_bBound = false;
    boolean m_bModifyDone = false;
    boolean m_bConnectionOk = true;
    boolean m_bConnected = false;
    boolean m_bDataReady = false;

    boolean m_bDeleteDone, m_bAddDone;
    boolean m_bModifyOk, m_bDeleteOk, m_bAddOk;
    boolean m_bBindFailed;

    /**
     * When Root.debugServerAccess is set, debug is forced on here and setDebug below can no longer
     * change it.
     */
    public ServerAccessGlobals() {
        if (Root.debugServerAccess) {
            super.setDebug(true);
        }
    }

    public void setDebug(boolean on) {
        if (Root.debugServerAccess) {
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
