package oracle.jsp.jml;

import java.io.Serializable;

/**
 * This int container class holds a mutable integer value.
 */
public final class JmlNumber implements Serializable
{
    /**
     * This is a mutable 32-bit int. Values outside the int range cannot be held.
     */
    private int value;

    /**
       Constructs a new empty JmlNumber object.
    */
    public JmlNumber () {
        value = 0;
    }

    /**
       Constructs a new JmlNumber object using this
       int value
       @param value int value
    */
    public JmlNumber (int value) {
        this.value = value;
    }

    /**
       Constructs a new JmlNumber object using this
       String  value
       @param value String value
    */
    public JmlNumber (String value) {
        // Integer.valueOf takes only decimal digits with an optional sign. "1.0", " 1",
        // out-of-range text and null all throw NumberFormatException.
        this.value = (Integer.valueOf(value)).intValue();
    }
    /**
       Constructs a new JmlNumber object using this
       Integer value
       @param value Integer value
    */
    public JmlNumber (Integer value) {
        // A null Integer throws NullPointerException.
        this.value = value.intValue();
    }
    /**
       Constructs a new JmlNumber object using this
       JmlNumber value
       @param value JmlNumber value
    */
    public JmlNumber (JmlNumber value) {
        this.value = value.value;
    }
    /**
      * Convenience function.
      * @return int
      */
     public int getValue()
     {
         return this.value;
     }

     /**
      * Convenience function.
      * @param value int
      */
     public void setValue(int value) {
         this.value = value;
     }

     /**
      * Set this JmlNumber equivalent to this String value
      * @param value String
      */
    public void setTypedValue (String value) {
        // The parsing rules and exceptions are the same as in the String constructor.
        this.value = (Integer.valueOf(value)).intValue();
    }
    /**
      * Set this JmlNumber equivalent to this Object value
      * @param value Integer
      */
    public void setTypedValue (Integer value) {
        this.value = value.intValue();
    }
    /**
      * Set this JmlNumber equivalent to this primitive value
      * @param value int
      */
    public void setTypedValue (int value) {
        this.value = value;
    }
/**
      * Set this JmlNumber equivalent to this JmlNumber value
      * @param value JmlNumber
      */
    public void setTypedValue (JmlNumber value) {
        this.value = value.value;
    }
    /**
      * Is this JmlNumber equal to this int primitive
      * @param value int
      * @return boolean
      */
    public boolean equals(int value) {
        // This overloads equals and does not override equals(Object), so hashing and collections
        // use identity.
        if (this.value != value) {
            return false;
        } else {
            return true;
        }
    }

    /**
      * Is this JmlNumber equal to this Object value
      * @param value Integer
      * @return boolean
      */
     public boolean typedEquals(Integer value) {
         // A null Integer yields false.
         if (value != null) {
             if (this.value != value.intValue()) {
                 return false;
             } else {
                 return true;
             }
         } else {
             return false;
         }
    }

   /**
      * Is this JmlNumber equal to this String value
      * @param value String
      * @return boolean
      */
     public boolean typedEquals(String value) {
         if (value != null) {
             return this.typedEquals(new JmlNumber(value));
         } else {
             return false;
         }
     }

      /**
      * Is this JmlNumber equal to this Object value
      * @param value JmlNumber
      * @return boolean
      */
     public boolean typedEquals(JmlNumber value) {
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
      * Converts the integer to a string.
      * @return String
      */
     public String toString() {
       return Integer.toString(value);
     }

}
