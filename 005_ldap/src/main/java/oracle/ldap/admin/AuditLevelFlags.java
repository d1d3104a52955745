/*
 * Turns an integer audit mask into fourteen Boolean properties that an editor can read and set,
 * and writes the edited mask back to one property of an Entry. setupFlags decodes the bits 0x1 to
 * 0x1000 into one Boolean each, and sets "all" when the low thirteen bits are all on.
 * getAuditLevelFlags rebuilds the integer from the Booleans. m_flags holds a backup value that
 * editorCancel and a failed saveChanges restore from. Every change to a flag property is pushed to
 * the Entry at once as a decimal string, while saveChanges also asks the Entry to persist it. When
 * "all" is on, the thirteen individual flags are listed under property 281609325 and a change
 * event is sent.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class AuditLevelFlags extends AdminProp
{
    /**
     * The fourteen ids are consecutive, 0x803000 to 0x80300D in hex, in the same order as the mask
     * bits 0x1 to 0x1000 followed by "all".
     */
    static final int PR_SUPER_USER_LOGIN          = 8400896;
    static final int PR_SCHEMA_ELEMENT_CHANGE     = 8400897;
    static final int PR_SCHEMA_ELEMENT_DELETE     = 8400898;
    static final int PR_BIND                      = 8400899;
    static final int PR_ACCESS_VIOLATION          = 8400900;
    static final int PR_DSE_MODIFICATION          = 8400901;
    static final int PR_REPLICATION_LOGON         = 8400902;
    static final int PR_ACL_MODIFICATION          = 8400903;
    static final int PR_USER_PASSWORD_MOD         = 8400904;
    static final int PR_ADD                       = 8400905;
    static final int PR_DELETE                    = 8400906;
    static final int PR_MODIFY                    = 8400907;
    static final int PR_MODIFY_DN                 = 8400908;
    static final int PR_ALL                       = 8400909;

    /**
     * Holds all ids except PR_ALL. It is the list handed to property 281609325 while "all" is on.
     */
    static final int[]  m_enableList = {
        PR_SUPER_USER_LOGIN,
        PR_SCHEMA_ELEMENT_CHANGE,
        PR_SCHEMA_ELEMENT_DELETE,
        PR_BIND,
        PR_ACCESS_VIOLATION,
        PR_DSE_MODIFICATION,
        PR_REPLICATION_LOGON,
        PR_ACL_MODIFICATION,
        PR_USER_PASSWORD_MOD,
        PR_ADD,
        PR_DELETE,
        PR_MODIFY,
        PR_MODIFY_DN
    };

    public Boolean m_super_user_login;
    public Boolean m_schema_element_change;
    public Boolean m_schema_element_delete;
    public Boolean m_bind;
    public Boolean m_access_violation;
    public Boolean m_dse_modification;
    public Boolean m_replication_logon;
    public Boolean m_acl_modification;
    public Boolean m_user_password_mod;
    public Boolean m_add;
    public Boolean m_delete;
    public Boolean m_modify;
    public Boolean m_modify_dn;
    public Boolean m_all;



    Entry m_entry;
    /**
     * Property of m_entry that receives the mask as a decimal string on every update.
     */
    int m_propId;
    boolean m_isReadonly;
    /**
     * Backup mask. It is set from the constructor argument, refreshed by updateBackup and after a
     * successful save, and reported by toString.
     */
    int m_flags; // value with flags

    public AuditLevelFlags(Entry entry, int pid, int flags,
                           boolean readonly)
    {
        m_entry = entry;
        m_propId = pid;
        m_isReadonly = readonly;
        m_flags=flags;
        // Decoding here guarantees that all fourteen Boolean fields are non-null before any getter
        // runs.
        setupFlags(flags);
    }

    public void setupFlags(int flags)
    {
        // First clean up
        m_super_user_login = Boolean.FALSE;
        m_schema_element_change = Boolean.FALSE;
        m_schema_element_delete = Boolean.FALSE;
        m_bind= Boolean.FALSE;
        m_access_violation = Boolean.FALSE;
        m_dse_modification = Boolean.FALSE;
        m_replication_logon = Boolean.FALSE;
        m_acl_modification = Boolean.FALSE;
        m_user_password_mod = Boolean.FALSE;
        m_add = Boolean.FALSE;
        m_delete = Boolean.FALSE;
        m_modify = Boolean.FALSE;
        m_modify_dn = Boolean.FALSE;
        m_all = Boolean.FALSE;

        if ((flags & 0x1)
            != 0)
            m_super_user_login = Boolean.TRUE;

        if ((flags & 0x2)
            != 0)
            m_schema_element_change = Boolean.TRUE;

        if ((flags & 0x4)
            != 0)
            m_schema_element_delete = Boolean.TRUE;

        if ((flags & 0x8)
            != 0)
            m_bind = Boolean.TRUE;

        if ((flags & 0x10)
            != 0)
            m_access_violation = Boolean.TRUE;

        if ((flags & 0x20)
            != 0)
            m_dse_modification = Boolean.TRUE;

        if ((flags & 0x40)
            != 0)
            m_replication_logon = Boolean.TRUE;

        if ((flags & 0x80)
            != 0)
            m_acl_modification = Boolean.TRUE;

        if ((flags & 0x100)
            != 0)
            m_user_password_mod = Boolean.TRUE;

        if ((flags & 0x200)
            != 0)
            m_add = Boolean.TRUE;

        if ((flags & 0x400)
            != 0)
            m_delete = Boolean.TRUE;

        if ((flags & 0x800)
            != 0)
            m_modify = Boolean.TRUE;

        if ((flags & 0x1000)
            != 0)
            m_modify_dn = Boolean.TRUE;

        // "all" is TRUE only when all thirteen low bits are set; bits above 0x1000 are ignored.
        // Example: 0x205 sets super user login, schema element delete and add, and leaves "all"
        // FALSE.
        if ((flags & 0x1fff)
            == 0x1fff)
            m_all = Boolean.TRUE;

        //Propagate changes to properties
        setEnabledProperties();

    }

    public void updateBackup()
    {
        // Captures the current edited state as the value to fall back to.
        m_flags=getAuditLevelFlags();
    }
    public void editorCancel(boolean propagate)
    {
        // Restores the Booleans from the backup, dropping the edits made since the last backup.
        setupFlags(m_flags);
        if (propagate) {
            try {
                // When propagating, listeners hear about every property in list 282001422, and the
                // restored mask is written back to the Entry. Failures in either step are ignored,
                // so a cancel always completes.
                int[] plist = (int[])getProp(282001422);

                sendAdminPropertyChangeEvents(plist, null);
            }
            catch (Exception ex) {}
            try {
                update();
            }
            catch (Exception ex) {}
        }

    }

    public void initProps() throws PropertyException
    {
        super.initProps();
        // Applied after the superclass defaults so that 2048 takes effect.
        setProp(2687386, 2048);
    }

    public void registerMessages()
    {
        super.registerMessages();

        registerProp(PR_SUPER_USER_LOGIN,LDAPLang.getStrSuperUserLogin(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_SCHEMA_ELEMENT_CHANGE, LDAPLang.getStrSchemaElementChange(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_SCHEMA_ELEMENT_DELETE,LDAPLang.getStrSchemaElementDelete(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_BIND,LDAPLang.getStrBind(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_ACCESS_VIOLATION,LDAPLang.getStrAccessViolation(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_DSE_MODIFICATION,LDAPLang.getStrDseModification(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_REPLICATION_LOGON,LDAPLang.getStrReplicationLogon(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_ACL_MODIFICATION,LDAPLang.getStrAclModification(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_USER_PASSWORD_MOD,LDAPLang.getStrUserPasswordMod(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_ADD,LDAPLang.getStrAdd(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_DELETE,LDAPLang.getStrDelete(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_MODIFY,LDAPLang.getStrModify(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_MODIFY_DN,LDAPLang.getStrModifyDN(),
                     LDAPLang.getStrEmptyString());
        registerProp(PR_ALL,LDAPLang.getStrAll(),
                     LDAPLang.getStrEmptyString());

    }

    // Get Methods
    //-------------
    public Object getProp(int pid) throws PropertyException
    {
        switch (pid) {
            case 2686979:
                // Read-only instances answer 1. Otherwise the break falls through to the
                // superclass value.
                if (m_isReadonly)
                    return new Integer(1);
                break;

            case 1638408:
                return "images/msorgs.gif";


            case 1049370:
                return RootList.getHelpBaseFileName();


            case 1048745:
                return "audit_mask_levels";

            case 1114113:
                return LDAPLang.getStrAuditMaskLevels();

            case 2163836:
                return new Integer(100);

            // Dynamic properties
            case PR_SUPER_USER_LOGIN:
                return m_super_user_login;
            case PR_SCHEMA_ELEMENT_CHANGE:
                return m_schema_element_change;
            case PR_SCHEMA_ELEMENT_DELETE:
                return m_schema_element_delete;
            case PR_BIND:
                return m_bind;
            case PR_ACCESS_VIOLATION:
                return m_access_violation;
            case PR_DSE_MODIFICATION:
                return m_dse_modification;
            case PR_REPLICATION_LOGON:
                return m_replication_logon;
            case PR_ACL_MODIFICATION:
                return m_acl_modification;
            case PR_USER_PASSWORD_MOD:
                return m_user_password_mod;
            case PR_ADD:
                return m_add;
            case PR_DELETE:
                return m_delete;
            case PR_MODIFY:
                return m_modify;
            case PR_MODIFY_DN:
                return m_modify_dn;
            case PR_ALL:
                return m_all;

        }

        return super.getProp(pid);
    }

    // Set Methods
    //-------------
    public void setProp(int pid, Object data) throws PropertyException
    {
        switch (pid) {
            case PR_SUPER_USER_LOGIN:
                // The value is cast to Boolean, so a non-Boolean raises ClassCastException. A null
                // is stored as given and would make getAuditLevelFlags fail on unboxing.
                m_super_user_login = (Boolean)data;
                break;

            case PR_SCHEMA_ELEMENT_CHANGE:
                m_schema_element_change = (Boolean)data;
                break;

            case PR_SCHEMA_ELEMENT_DELETE:
                m_schema_element_delete = (Boolean)data;
                break;

            case PR_BIND:
                m_bind = (Boolean)data;
                break;

            case PR_ACCESS_VIOLATION:
                m_access_violation = (Boolean)data;
                break;

            case PR_DSE_MODIFICATION:
                m_dse_modification = (Boolean)data;
                break;

            case PR_REPLICATION_LOGON:
                m_replication_logon = (Boolean)data;
                break;

            case PR_ACL_MODIFICATION:
                m_acl_modification = (Boolean)data;
                break;

            case PR_USER_PASSWORD_MOD:
                m_user_password_mod = (Boolean)data;
                break;

            case PR_ADD:
                m_add = (Boolean)data;
                break;

            case PR_DELETE:
                m_delete = (Boolean)data;
                break;

            case PR_MODIFY:
                m_modify = (Boolean)data;
                break;

            case PR_MODIFY_DN:
                m_modify_dn = (Boolean)data;
                break;

            case PR_ALL:
                // Setting "all" changes only m_all and leaves the thirteen individual fields as
                // they were.
                m_all = (Boolean)data;
                break;

            default:
                super.setProp(pid, data);
        }

        // if one of the flag properties changed, update

        if (AdminProp.getPropNumber(pid) >= 0x3000 &&
            AdminProp.getPropNumber(pid) <= 0x300D) {
            // Each flag change is written to the Entry at once through update(). Only PR_ALL also
            // recomputes which properties are listed under 281609325.
            update();
            if (pid == PR_ALL) {
                setEnabledProperties();
            }

        }
    }
    public void setEnabledProperties()
    {
        try {
            int pid = 281609325;
            // m_all is unboxed here. An exception from that or from the calls below is swallowed,
            // leaving the listed properties as they were.
            if (m_all)
                //If true all must be disabled
                super.setProp(pid, m_enableList);
            else
                super.setProp(pid, null);
            //Propagate
            sendAdminPropertyChangeEvents(pid, null);
        }
        catch (Exception e) {
            //Problems disabling properties
        }

    }

    public int getAuditLevelFlags()
    {
        int value = 0;
        // Each TRUE field ORs in its bit. Example: bind and delete give 0x8 | 0x400 = 0x408, which
        // is 1032.
        if (m_super_user_login.booleanValue())
            value = value | 0x1;
        if (m_schema_element_change.booleanValue())
            value = value |  0x2;
        if (m_schema_element_delete.booleanValue())
            value = value |   0x4;
        if (m_bind.booleanValue())
            value = value |   0x8;

        if (m_access_violation.booleanValue())
            value = value |  0x10;

        if (m_dse_modification.booleanValue())
            value = value |  0x20;
        if (m_replication_logon.booleanValue())
            value = value |  0x40;
        if (m_acl_modification.booleanValue())
            value = value |  0x80;
        if (m_user_password_mod.booleanValue())
            value = value |  0x100;
        if (m_add.booleanValue())
            value = value |  0x200;
        if (m_delete.booleanValue())
            value = value |  0x400;
        if (m_modify.booleanValue())
            value = value |  0x800;
        if (m_modify_dn.booleanValue())
            value = value |  0x1000;
        // "all" overrides the individual flags and forces 0x1fff, even where some individual
        // fields are FALSE.
        if (m_all.booleanValue())
            value = 0x1fff;
        return value;
    }

    public void update() throws PropertyException
    {
        int[] ary = { m_propId };

        // The mask is written as a decimal string, so 0x408 is sent as "1032".
        Object[] data = { Integer.toString(getAuditLevelFlags()) };

        m_entry.setProps(ary, data);
    }

    public void saveChanges(int level) throws SaveChangeException
    {
        try {
            // The mask is pushed to the Entry first and the backup refreshed before the Entry is
            // asked to persist it.
            update();
            updateBackup();
            m_entry.saveChanges(level);

        }
        catch (Exception ex) {
            // If any step throws, the Booleans are rebuilt from m_flags and the cause is wrapped
            // in a SaveChangeException.
            setupFlags(m_flags);
            throw new SaveChangeException(ex);
        }
        m_flags=getAuditLevelFlags();
    }

    public String toString()
    {
        // Reports the backup mask, not the current edits, so unsaved changes do not show here.
        Integer i = new Integer(m_flags);

        return i.toString();
    }

    public void cleanup()
    {
        // After this, update and saveChanges have no Entry to write to.
        m_entry = null;
    }

}	/*  class AuditLevelFlags */
