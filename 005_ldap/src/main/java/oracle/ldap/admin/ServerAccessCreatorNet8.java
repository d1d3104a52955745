/*
 * Net8 counterpart of the server access creator: it builds and reads the Net8 attribute,
 * modification, event and search-entry classes behind the same Object-based method set, and holds
 * the connection settings for a session. Its modification mapping is one higher than the other
 * creator's; for example, code 2 yields type 3 here and type 2 there. getErrorMessage turns a
 * numeric result and optional server text into a localized message, and on code 80 calls shutdown
 * and then connect, which subclasses implement. Raw byte values are not supported and produce null
 * with a console message.
 */
package oracle.ldap.admin;

import oracle.net.ldap.NNFLWrapper;

/*
 * Please remember to update Server access creator
 * for Net8-protocol when you update this one.
 *
 * Currently created Creators are:
 *       ServerAccessCreator.java
 *       ServerAccessCreatorNet8.java
 */
abstract class ServerAccessCreatorNet8 extends ServerAccessGlobalsNet8 {
    /**
     * These are the bind credentials and connection target; m_host is also quoted in every error
     * message except the size-limit one.
     */
    String m_user;
    String m_password;

    String m_host = "";
    int m_port;
    /**
     * SSL settings; the location and password start as empty strings.
     */
    boolean m_sslEnabled;
    int m_sslLevel;

    String m_sslLocation = "";
    String m_sslPassword = "";

    Root m_root;

    // NNFL session handle
    NNFLWrapper m_session;
    int[] m_connAttr = {1, 5, 5, 30};
    boolean m_isConnected = false;
    boolean debug = true;

    public ServerAccessCreatorNet8() {
    }

    public Object[] createModificationArray(int size) {
        return new LDAPModificationNet8[size];
    }

    /**
     * The attribute is created with a null value, so the modification names only the attribute
     * type.
     */
    public Object createModification(int opCode, String attrType) {
        // The operation code is ignored; modification type 2 is always used
        return new LDAPModificationNet8(2,
                new LDAPAttributeNet8(attrType, (String) null));
    }

    public Object createModification(int opCode, Object attr) {
        // Map the admin operation code to the NNFL modification type
        int op = 0;
        // Code 1 gives 1, code 2 gives 3, and any other code gives 2, each one above the plain
        // creator's result.
        switch (opCode) {
            case 1:
                op = 1;
                break;
            case 2:
                op = 3;
                break;
            default:
                op = 2;
                break;
        }

        // An existing Net8 attribute is used as it is; anything else is cast to String and becomes
        // the type of an attribute with no value.
        return ((attr instanceof LDAPAttributeNet8)
                ? new LDAPModificationNet8(op, (LDAPAttributeNet8) attr)
                : new LDAPModificationNet8(op, new LDAPAttributeNet8((String) attr,
                        (String) null)));
    }

    public Object createModification(int opCode, String attrType,
            String value) {
        // The value-carrying mapping is code 2 to 3, code 4 to 2, and every other code, including
        // 1, to 1.
        int op = 0;
        switch (opCode) {
            case 2:
                op = 3;
                break;
            case 4:
                op = 2;
                break;
            default:
                op = 1;
                break;
        }

        return new LDAPModificationNet8(op,
                new LDAPAttributeNet8(attrType, value));
    }

    public Object createModification(int opCode, String attrType,
            Object value) {
        int op = 0;
        switch (opCode) {
            case 2:
                op = 3;
                break;
            case 4:
                op = 2;
                break;
            default:
                op = 1;
                break;
        }

        // Binary values are not sent: a message goes to standard output and null is returned, so
        // callers must handle a null modification.
        if (value instanceof java.io.ByteArrayOutputStream) {
            System.out.println(
                    "NNFL doesn't support raw byte input yet !");
            return null;
        } else {
            // A single string is wrapped in a one-element array here, whereas createAttribute with
            // a String passes it directly.
            String[] v = {(String) value};
            return new LDAPModificationNet8(op,
                    new LDAPAttributeNet8(attrType, v));
        }
    }

    /**
     * Passes the array straight through under the same value-carrying mapping.
     */
    public Object createModification(int opCode, String attrType,
            String[] values) {
        int op = 0;
        switch (opCode) {
            case 2:
                op = 3;
                break;
            case 4:
                op = 2;
                break;
            default:
                op = 1;
                break;
        }
        return new LDAPModificationNet8(op,
                new LDAPAttributeNet8(attrType, values));
    }

    /**
     * Arrays are typed as Net8 attributes, so storing a plain LDAPAttribute in them throws
     * ArrayStoreException.
     */
    public Object[] createAttributeArray(int size) {
        return new LDAPAttributeNet8[size];
    }

    public Object createAttribute(String attrType, String value) {
        // This call is only supported by Net8-protocol
        return new LDAPAttributeNet8(attrType, value);
    }

    public Object createAttribute(String attrType) {
        // Casting null to String makes Java pick the single-value constructor rather than the
        // String array one, which would otherwise be ambiguous.
        return new LDAPAttributeNet8(attrType, (String) null);
    }

    public Object createAttribute(String attrType, String[] values) {
        return new LDAPAttributeNet8(attrType, values);
    }

    public Object createAttribute(String attrType, Object values) {
        // Applies the same binary refusal as the modification overload: null is returned after a
        // console message, and other values are cast to String.
        if (values instanceof java.io.ByteArrayOutputStream) {
            System.out.println(
                    "NNFL doesn't support raw byte data input yet !");
            return null;
        } else {
            return new LDAPAttributeNet8(attrType, (String) values);
        }
    }

    /**
     * Accessors cast to the Net8 classes and throw ClassCastException for objects made by the
     * other creator.
     */
    public String getType(Object attr) {
        return ((LDAPAttributeNet8) attr).getType();
    }

    public String[] getValues(Object attr) {
        return ((LDAPAttributeNet8) attr).getValues();
    }

    public java.io.ByteArrayOutputStream[] getNoUTF8Values(Object attr) {
        return ((LDAPAttributeNet8) attr).getNoUTF8Values();
    }

    /**
     * Expects an LDAPSearchEntryNet8, such as the one getSearchEntry returns from an event.
     */
    public String getName(Object entry) {
        return ((LDAPSearchEntryNet8) entry).getName();
    }

    public Object getUserParm(Object event) {
        return ((LDAPEventNet8) event).getUserParm();
    }

    public Object getSearchEntry(Object event) {
        return ((LDAPEventNet8) event).getSearchEntry();
    }

    public Object[] getAttributes(Object entry) {
        return ((LDAPSearchEntryNet8) entry).getAttributes();
    }

    // Returns the specific error message according to
    // both the error code and the error text
    public String getErrorMessage(String prefix, int ldapError,
            String errText) {
        // Server-supplied text wins, and the code table is consulted only when errText is null or
        // empty; for example, code 49 with the text bad password keeps that text.
        String strErr = errText;
        // First, translate the numeric errors
        if (strErr == null || strErr.equals("")) {
            // Several extra codes share a message with a standard one: 105 with 3, 109 with 16,
            // 106 with 32, 108 with 50, 111 with 68 and 101 with 81. Any code absent from the
            // table, such as 13, gets the unknown string.
            switch (ldapError) {
                case 0:
                    strErr = LDAPLang.getStrErrSuccess();
                    break;
                case 1:
                    strErr = LDAPLang.getStrErrOperationError();
                    break;
                case 2:
                    strErr = LDAPLang.getStrErrProtocolError();
                    break;
                case 3:
                    strErr = LDAPLang.getStrErrTimeLimitExceeded();
                    break;
                case 105:
                    strErr = LDAPLang.getStrErrTimeLimitExceeded();
                    break;
                case 4:
                    strErr = LDAPLang.getStrErrSizeLimitExceeded();
                    break;
                case 5:
                    strErr = LDAPLang.getStrErrCompareFalse();
                    break;
                case 6:
                    strErr = LDAPLang.getStrErrCompareTrue();
                    break;
                case 7:
                    strErr = LDAPLang.getStrErrAuthMethodNotSupported();
                    break;
                case 8:
                    strErr = LDAPLang.getStrErrStrongAuthRequired();
                    break;
                case 9:
                    strErr = LDAPLang.getStrErrPartialResults();
                    break;
                case 10:
                    strErr = LDAPLang.getStrErrReferral();
                    break;
                case 11:
                    strErr = LDAPLang.getStrErrAdminlimitExceeded();
                    break;
                case 12:
                    strErr = LDAPLang.getStrErrUnavailableCriticalExtension();
                    break;
                case 16:
                    strErr = LDAPLang.getStrErrNoSuchAttribute();
                    break;
                case 109:
                    strErr = LDAPLang.getStrErrNoSuchAttribute();
                    break;
                case 17:
                    strErr = LDAPLang.getStrErrUndefinedAttributeType();
                    break;
                case 18:
                    strErr = LDAPLang.getStrErrInappropriateMatching();
                    break;
                case 19:
                    strErr = LDAPLang.getStrErrConstraintViolation();
                    break;
                case 20:
                    strErr = LDAPLang.getStrErrAttributeOrValueExists();
                    break;
                case 21:
                    strErr = LDAPLang.getStrErrInvalidAttributeSyntax();
                    break;
                case 32:
                    strErr = LDAPLang.getStrErrNoSuchObject();
                    break;
                case 106:
                    strErr = LDAPLang.getStrErrNoSuchObject();
                    break;
                case 33:
                    strErr = LDAPLang.getStrErrAliasProblem();
                    break;
                case 34:
                    strErr = LDAPLang.getStrErrInvalidDnSyntax();
                    break;
                case 35:
                    strErr = LDAPLang.getStrErrIsLeaf();
                    break;
                case 36:
                    strErr = LDAPLang.getStrErrAliasDereferencingProblem();
                    break;
                case 48:
                    strErr = LDAPLang.getStrErrInappropriateAuthentication();
                    break;
                case 49:
                    strErr = LDAPLang.getStrErrInvalidCredentials();
                    break;
                case 50:
                    strErr = LDAPLang.getStrErrInsufficientAccessRights();
                    break;
                case 108:
                    strErr = LDAPLang.getStrErrInsufficientAccessRights();
                    break;
                case 51:
                    strErr = LDAPLang.getStrErrBusy();
                    break;
                case 52:
                    strErr = LDAPLang.getStrErrUnavailable();
                    break;
                case 53:
                    strErr = LDAPLang.getStrErrUnwillingToPerform();
                    break;
                case 54:
                    strErr = LDAPLang.getStrErrcwLoopDetect();
                    break;
                case 64:
                    strErr = LDAPLang.getStrErrNamingViolation();
                    break;
                case 65:
                    strErr = LDAPLang.getStrErrObjectClassViolation();
                    break;
                case 66:
                    strErr = LDAPLang.getStrErrNotAllowedOnNonleaf();
                    break;
                case 67:
                    strErr = LDAPLang.getStrErrNotAllowedOnRDN();
                    break;
                case 68:
                    strErr = LDAPLang.getStrErrEntryAlreadyExists();
                    break;
                case 111:
                    strErr = LDAPLang.getStrErrEntryAlreadyExists();
                    break;
                case 69:
                    strErr = LDAPLang.getStrErrObjectClassModsProhibited();
                    break;
                case 70:
                    strErr = LDAPLang.getStrErrResultsTooLarge();
                    break;
                case 80:
                    strErr = LDAPLang.getStrErrOther();
                    break;
                case 81:
                    strErr = LDAPLang.getStrErrCannotContactLdapServer();
                    break;
                case 101:
                    strErr = LDAPLang.getStrErrCannotContactLdapServer();
                    break;
                case 82:
                    strErr = LDAPLang.getStrErrLocalError();
                    break;
                case 83:
                    strErr = LDAPLang.getStrEncodingError();
                    break;
                case 84:
                    strErr = LDAPLang.getStrErrDecodingError();
                    break;
                case 85:
                    strErr = LDAPLang.getStrErrTimeOut();
                    break;
                case 86:
                    strErr = LDAPLang.getStrErrUnknownAuthError();
                    break;
                case 87:
                    strErr = LDAPLang.getStrErrBadSearchFilter();
                    break;
                case 88:
                    strErr = LDAPLang.getStrErrUserCancelledOperation();
                    break;
                case 89:
                    strErr = LDAPLang.getStrErrBadParameter();
                    break;
                case 90:
                    strErr = LDAPLang.getStrErrOutOfMemory();
                    break;
                default:
                    strErr = LDAPLang.getStrUnknown();
            }
        }

        // Second, on error code 80 try to reconnect and report the outcome
        if (ldapError == 80) {
            try {
                // The reconnect runs even when errText was supplied, with shutdown before connect.
                // Its outcome note is appended before the wrapping below, so it ends up under the
                // details label. Success is judged only by the absence of an exception.
                shutdown();
                connect();
                strErr += "\n\nNOTE:" + "\n" +
                        "The connection to the server was successfully reestablished!" + "\n" +
                        "Please try your operation again.";
            } catch (Exception xme) {
                // The exception's toString is appended, so the user sees the reconnect cause.
                strErr += "\n\nAttempt reestablished connection failed.\n" +
                        "Please logout and logon again." + "\n" +
                        "Reconnect error due to:" + "\n" +
                        xme;
            }
        }

        // Code 4 is reported as incomplete, without the host line. For example, prefix Search
        // gives Search, the incomplete label and a period, then the result-code label with =4, a
        // blank line, the details label, and the message.
        if (ldapError == 4) {
            strErr = prefix + " " +
                    LDAPLang.getStrIncomplete() +
                    ".\n" +
                    LDAPLang.getStrResultCode() +
                    "=" +
                    ldapError +
                    "\n\n" +
                    LDAPLang.getStrDetails() +
                    ":\n" +
                    strErr;
        } else {
            // All other codes are reported as failed and name the host. For example, code 32 with
            // no text on host h gives the prefix, the failed label, host='h', error code=32, then
            // the details label and the no-such-object message.
            strErr = prefix + " " +
                    LDAPLang.getStrFailed() +
                    ".\n" +
                    LDAPLang.getStrHost() + "='" + m_host + "'" +
                    "\n" +
                    LDAPLang.getStrErrorCode() +
                    "=" +
                    ldapError +
                    "\n\n" +
                    LDAPLang.getStrDetails() +
                    ":\n" +
                    strErr;
        }

        return strErr;
    }

    /**
     * Subclasses supply session handling; getErrorMessage calls shutdown and then connect when it
     * recovers from code 80.
     */
    abstract public boolean connect();

    abstract public void shutdown();
}
