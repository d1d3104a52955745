package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Edits the debug level of a configuration set as flags: bits 0x1 to 0x1000 are the thirteen
 * debug areas, and "all" sets every one of them. Changes go into the set's debug level property.
 */
public class ProcDebugFlags extends AdminProp
{
    /**
     * Property PR_FLAG0 + i is bit 1 << i, for i from 0 to 12. PR_ALL is PR_FLAG0 + 13.
     */
    static final int PR_FLAG0 = 0x00803100;
    static final int PR_ALL = 0x0080310D;

    ProcBase m_owner;
    int m_propId;
    boolean m_isReadonly;
    boolean m_replOwner;
    int m_flags;
    /**
     * The level last saved or read, restored on cancel.
     */
    int m_backup;

    public ProcDebugFlags(ProcBase owner, int propId, int flags, boolean readonly)
    {
        m_owner = owner;
        m_propId = propId;
        m_isReadonly = readonly;
        m_flags = m_backup = flags;
    }

    public void registerMessages()
    {
        super.registerMessages();
        // Labels must follow bit order, since label i is registered for PR_FLAG0 + i. The last
        // label belongs to PR_ALL.
        String[] labels = {
            LDAPLang.getStrTraceFuncCallsPlbl(), LDAPLang.getStrPacketHandlingPlbl(),
            LDAPLang.getStrHeavyTraceDebuggingPlbl(), LDAPLang.getStrConnectionManagementPlbl(),
            LDAPLang.getStrPrintPacketsPlbl(), LDAPLang.getStrSearchFilterPlbl(),
            LDAPLang.getStrConfigFilePlbl(), LDAPLang.getStrAccessControlPlbl(),
            LDAPLang.getStrStatLogConnectPlbl(), LDAPLang.getStrStatLogEntryPlbl(),
            LDAPLang.getStrPrintCommPlbl(), LDAPLang.getStrPrintEntryParsePlbl(),
            LDAPLang.getStrSchemaPlbl(), LDAPLang.getStrAllPlbl() };
        for (int i = 0; i < labels.length; i++)
            registerProp(PR_FLAG0 + i, labels[i], labels[i]);
    }

    /**
     * When the set has replication agreements, saving the flags saves the agreements too.
     */
    public void setReplOwner(boolean replOwner)
    {
        m_replOwner = replOwner;
    }

    public Object getProp(int propId) throws PropertyException
    {
        // True only when all thirteen bits 0x1 to 0x1000 are set. Higher bits are ignored.
        if (propId == PR_ALL)
            return new Boolean((m_flags & 0x1fff) == 0x1fff);
        // Example: PR_FLAG0 + 5 tests 1 << 5 = 0x20.
        if (propId >= PR_FLAG0 && propId < PR_ALL)
            return new Boolean((m_flags & (1 << (propId - PR_FLAG0))) != 0);
        switch (propId) {
            case 2686979:
                // A read-only editor answers 1 here; otherwise the inherited value is used.
                if (m_isReadonly)
                    return new Integer(1);
                break;
            case 1114113:
                return LDAPLang.getStrDebugFlags();
        }
        return super.getProp(propId);
    }

    /**
     * A flag change is written into the set's debug level at once.
     */
    public void setProp(int propId, Object value) throws PropertyException
    {
        // The range includes PR_ALL; ids outside it go to AdminProp.
        if (propId < PR_FLAG0 || propId > PR_ALL) {
            super.setProp(propId, value);
            return;
        }
        // Clearing "all" clears the thirteen bits and keeps any higher bits, e.g. 0x2005 becomes
        // 0x2000.
        int bits = propId == PR_ALL ? 0x1fff : 1 << (propId - PR_FLAG0);
        if (((Boolean) value).booleanValue())
            m_flags |= bits;
        else
            m_flags &= ~bits;
        // The level is written in decimal, e.g. 0x21 becomes "33". Nothing reaches the directory
        // until saveChanges.
        m_owner.setProp(m_propId, Integer.toString(m_flags));
    }

    public void updateBackup()
    {
        m_backup = m_flags;
    }

    /**
     * Goes back to the saved level; with adminChange the set's property follows.
     */
    public void editorCancel(boolean adminChange)
    {
        // Only the flags go back; the set's property changes just when adminChange is true.
        m_flags = m_backup;
        if (adminChange)
            try {
                m_owner.setProp(m_propId, Integer.toString(m_flags));
            } catch (PropertyException e) {
                unexpectedException(e);
            }
        sendAdminPropertyChangeEvents();
    }

    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // The set is saved before its replication agreements.
        m_owner.saveChanges(changesTo);
        if (m_replOwner && m_owner.m_agreementDNs != null)
            m_owner.m_agreementDNs.saveChanges(changesTo);
    }

    public String toString()
    {
        return Integer.toString(m_flags);
    }
}
