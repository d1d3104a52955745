package oracle.jsp.jml;

import java.io.Serializable;

/**
 * This Boolean container class holds a mutable boolean value.
 */
public final class JmlBoolean implements Serializable
{
    private boolean value;
    /**
     * TRUE and FALSE are shared instances, yet setValue and setTypedValue can still change them,
     * which would affect every user of the constant.
     */
    public final static JmlBoolean TRUE =  new JmlBoolean(true);
    public final static JmlBoolean FALSE = new JmlBoolean(false);

    private final static String TRUESTR="true";
    private final static String FALSESTR="false";
    /**
       Constructs a new empty JmlBoolean object.
    */
    public JmlBoolean () {
        value = false;
    }

    /**
       Constructs a new JmlBoolean with this
       boolean value.
       @param value boolean value
    */
    public JmlBoolean (boolean value) {
        this.value = value;
    }

    // Helps convert a string to a wrapper and then calls on that constructor
    /**
       Constructs a new JmlBoolean with this
       String value.
       @param value String value
    */
    public JmlBoolean (final String value) {
        // Boolean.valueOf(String) gives true only for "true" in any case. Any other text,
        // including null, gives false, so this constructor never throws.
        this(Boolean.valueOf(value));
    }

    /**
       Constructs a new JmlBoolean with this
       boolean value object.
       @param value boolean value
    */
    public JmlBoolean (final Boolean value) {
        // A null Boolean throws NullPointerException here. Unlike the String constructor, there is
        // no fallback to false.
        this.value = value.booleanValue();
    }

    /**
       Constructs a new JmlBoolean with this
       boolean copy object.
       @param value boolean value
    */
    public JmlBoolean (final JmlBoolean value) {
        // Only the primitive is copied, so later changes to the source do not reach this object.
        this.value = value.value;
    }

     /**
      * Convenience function.
      * @return boolean
      */
     public boolean getValue()
     {
         return this.value;
     }

     /**
      * Convenience function.
      * @param value boolean
      */
     public void setValue(boolean value) {
         this.value = value;
     }

     /**
      * Sets this JmlBoolean to this boolean value object
      * @param value String value
      */
     public void setTypedValue (final String value) {
         // The rule is the same as in the String constructor: "TRUE" gives true, while "yes", "1"
         // and null give false.
         this.value = (Boolean.valueOf(value)).booleanValue();
     }

     /**
      * Sets this JmlBoolean to this boolean value object
      * @param value Boolean value
      */
     public void setTypedValue (final Boolean value) {
         // A null argument throws NullPointerException.
         this.value = value.booleanValue();
     }

     /**
      * Sets this JmlBoolean to this boolean value
      * @param value boolean value
      */
     public void setTypedValue (final boolean value) {
         this.value = value;
     }

     /**
      * Sets this JmlBoolean to this boolean value object
      * @param value JmlBoolean value
      */
     public void setTypedValue (final JmlBoolean value) {
         this.value = value.value;
     }

     /**
      * Is this JmlBoolean equal to this boolean value
      * @param value boolean value
      * @return boolean
      */
     public boolean equals(boolean value) {
         // This overloads equals rather than overriding equals(Object). Collections and hashing
         // still use identity.
         if (this.value != value) {
             return false;
         } else {
             return true;
         }
     }

     /**
      * Is this JmlBoolean equal to this boolean value object
      * @param value Boolean value
      * @return boolean
      */
     public boolean typedEquals(final Boolean value) {
         // A null Boolean compares unequal instead of throwing.
         if (value != null) {
             if (this.value != value.booleanValue()) {
                 return false;
             } else {
                 return true;
             }
         } else {
             return false;
         }
    }

    /**
      * Is this JmlBoolean equal to this String value
      * @param value String value
      * @return boolean
      */
     public boolean typedEquals(final String value) {
         if (value != null) {
             return this.typedEquals(new JmlBoolean(value));
         } else {
             return false;
         }
     }

     /**
      * Is this JmlBoolean equal to this boolean value object
      * @param value JmlBoolean value
      * @return boolean
      */
     public boolean typedEquals(final JmlBoolean value) {
         if (value != null) {
             if (this.value != value.value) {
                 return false;
             } else {
                 return true;
             }
         } else {
             return false;
         }
     }

     /**
      * Convenience function.
      * @return String
      */
     public String toString() {
         // The shared constant strings are returned, so no new String is allocated per call.
         if (value)
             return TRUESTR;
         else
             return FALSESTR;
     }
}
