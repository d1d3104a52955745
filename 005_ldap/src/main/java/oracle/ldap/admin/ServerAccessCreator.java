/*
 * Builds and reads the imported LDAP attribute, modification, event and search-entry classes
 * behind Object-typed signatures, so callers never name those classes. Each modification method
 * maps an admin operation code to a library modification type, and each getter casts its argument
 * back to the library class. Objects made by the Net8 creator therefore fail here with a
 * ClassCastException. The Net8 creator offers the same method set for its own classes.
 */
package oracle.ldap.admin;

import oracle.sumatra.net.ldap.LDAPAttribute;
import oracle.sumatra.net.ldap.LDAPEvent;
import oracle.sumatra.net.ldap.LDAPModification;
import oracle.sumatra.net.ldap.LDAPSearchEntry;

/*
 * Please remember to update Server access creator
 * for NNL-protocol when you update this one.
 *
 * Currently created Creators are:
 *       ServerAccessCreator.java
 *       ServerAccessCreatorNet8.java
 */
class ServerAccessCreator extends ServerAccessGlobals {

    public ServerAccessCreator() {
    }

    public Object[] createModificationArray(int size) {
        return new LDAPModification[size];
    }

    /**
     * The attribute-only overloads map code 1 to type 0, code 2 to type 2, and any other code,
     * such as 3, to type 1.
     */
    public Object createModification(int opCode, String attrType) {
        // Map the admin operation code to the LDAP modification type
        int op = 0;
        switch (opCode) {
            case 1:
                op = 0;
                break;
            case 2:
                op = 2;
                break;
            default:
                op = 1;
                break;
        }

        return new LDAPModification(op, new LDAPAttribute(attrType));
    }

    /**
     * An LDAPAttribute argument is used as it is; anything else is cast to String and used as the
     * attribute type, so other classes throw.
     */
    public Object createModification(int opCode, Object attr) {
        int op = 0;
        switch (opCode) {
            case 1:
                op = 0;
                break;
            case 2:
                op = 2;
                break;
            default:
                op = 1;
                break;
        }

        return ((attr instanceof LDAPAttribute)
                ? new LDAPModification(op, (LDAPAttribute) attr)
                : new LDAPModification(op, new LDAPAttribute((String) attr)));
    }

    /**
     * Value-carrying overloads use a different mapping from the attribute-only ones: code 2 gives
     * 2, code 4 gives 1, and every other code, including 1, gives 0.
     */
    public Object createModification(int opCode, String attrType,
            String value) {
        int op = 0;
        switch (opCode) {
            case 2:
                op = 2;
                break;
            case 4:
                op = 1;
                break;
            default:
                op = 0;
                break;
        }

        return new LDAPModification(op, new LDAPAttribute(attrType, value));
    }

    public Object createModification(int opCode, String attrType,
            Object value) {
        int op = 0;
        switch (opCode) {
            case 2:
                op = 2;
                break;
            case 4:
                op = 1;
                break;
            default:
                op = 0;
                break;
        }

        // A ByteArrayOutputStream is passed through as a binary value, and anything else is cast
        // to String.
        return ((value instanceof java.io.ByteArrayOutputStream)
                ? new LDAPModification(op, new LDAPAttribute(attrType,
                        (java.io.ByteArrayOutputStream) value))
                : new LDAPModification(op, new LDAPAttribute(attrType,
                        (String) value)));
    }

    public Object createModification(int opCode, String attrType,
            String[] values) {
        int op = 0;
        switch (opCode) {
            case 2:
                op = 2;
                break;
            case 4:
                op = 1;
                break;
            default:
                op = 0;
                break;
        }

        return new LDAPModification(op, new LDAPAttribute(attrType, values));
    }

    /**
     * Arrays are typed as LDAPAttribute, so storing an object of another class in them throws
     * ArrayStoreException.
     */
    public Object[] createAttributeArray(int size) {
        return new LDAPAttribute[size];
    }

    public Object createAttribute(String attrType, String value) {
        return new LDAPAttribute(attrType, value);
    }

    public Object createAttribute(String attrType) {
        return new LDAPAttribute(attrType);
    }

    public Object createAttribute(String attrType, String[] values) {
        return new LDAPAttribute(attrType, values);
    }

    /**
     * Makes the same binary-or-string choice as the modification overload; a value of any other
     * type throws on the String cast.
     */
    public Object createAttribute(String attrType, Object values) {
        return ((values instanceof java.io.ByteArrayOutputStream)
                ? new LDAPAttribute(attrType,
                        (java.io.ByteArrayOutputStream) values)
                : new LDAPAttribute(attrType,
                        (String) values));
    }

    public String getType(Object attr) {
        return ((LDAPAttribute) attr).getType();
    }

    public String[] getValues(Object attr) {
        return ((LDAPAttribute) attr).getValues();
    }

    public java.io.ByteArrayOutputStream[] getNoUTF8Values(Object attr) {
        return ((LDAPAttribute) attr).getNoUTF8Values();
    }

    public String getName(Object entry) {
        return ((LDAPSearchEntry) entry).getName();
    }

    /**
     * Event accessors cast to LDAPEvent; getSearchEntry yields the entry that getName and
     * getAttributes below expect.
     */
    public Object getUserParm(Object event) {
        return ((LDAPEvent) event).getUserParm();
    }

    public Object getSearchEntry(Object event) {
        return ((LDAPEvent) event).getSearchEntry();
    }

    /**
     * Expects an LDAPSearchEntry, such as the one returned by getSearchEntry.
     */
    public Object[] getAttributes(Object entry) {
        return ((LDAPSearchEntry) entry).getAttributes();
    }
}
