package oracle.jsp.jml;

import java.io.Serializable;

/**
 * This String container class holds a mutable, never null string value.
 */
public final class JmlString implements Serializable
{
    /**
     * Every constructor and setter maps null to "". That keeps value non-null, which isEmpty and
     * equals depend on.
     */
    private String value;
    private final static String EMPTYSTR="";
   /**
       Constructs a new empty JmlString object.
    */
    public JmlString () {
        this(EMPTYSTR);
    }
    /**
       Constructs a new JmlString object using this
       String  value
       @param value String value
    */
   public JmlString (String value) {
        if (value != null) {
            this.value = value;
        } else {
            this.value = EMPTYSTR;
        }
    }
    /**
       Constructs a new JmlString object using this
       JmlString  value
       @param value JmlString value
    */
    public JmlString (JmlString value) {
         if (value != null) {
          // Only the reference is copied. This is harmless because String is immutable.
          this.value = value.value;
        } else {
            this.value = EMPTYSTR;
        }
    }
    /**
      * Convenience function.
      * @return String
      */
     public String getValue()
     {
         return this.value;
     }

     /**
      * Convenience function.
      * @param value string
      */
     public void setValue(String value) {
         if (value != null) {
            this.value = value;
        } else {
            this.value = EMPTYSTR;
        }
     }
    /**
      * Sets this JmlString equivalent to this Object value
      * @param value JmlString
      */
    public void setTypedValue (JmlString value) {
        if (value != null) {
          this.value = value.value;
        } else {
           this.value = EMPTYSTR;
        }
    }
    /**
      * Sets this JmlString equivalent to this string in value
      * @param value String
      */
    public void setTypedValue (String value) {
        if (value != null) {
            this.value = value;
        } else {
            this.value = EMPTYSTR;
        }
    }

    /**
      * Tells whether there is anything in value
      * @return boolean
      */    
    public boolean isEmpty() {
      // Comparing against the length of EMPTYSTR is the same as testing for length zero.
      if (value.length() != EMPTYSTR.length()) {
        return false;
      } else {
        return true;
      }
    }
    /**
      * Is this JmlString equal to this String value
      * @param value String
      * @return boolean
      */
     public boolean equals(String value) {
        // This returns false for a null argument, since value itself is never null.
        return this.value.equals(value);
     }

    /**
      * Is this JmlString equal to this Object value
      * @param value JmlString
      * @return boolean
      */
     public boolean equals(JmlString value) {
        // A null JmlString throws NullPointerException here, unlike the null-tolerant setters.
        return this.value.equals(value.value);
     }

     /**
      * Converts this JmlString value to a String
      * @return String
      */
     public String toString() {
        // The result is never null.
        return value;
     }

}
