package oracle.jsp.jml;

import java.io.Serializable;

/**
 * This double container class holds a mutable floating point value.
 */
public final class JmlFPNumber implements Serializable
{
    /**
     * This is a mutable double. The JmlFPNumber name says nothing of precision: int and float
     * inputs are widened to double.
     */
    private double value;

    /**
       Constructs a new empty JmlFPNumber object.
    */
    public JmlFPNumber () {
        // 0 widens to 0.0, so a default instance prints as "0.0".
        value = 0;
    }
    /**
       Constructs a new JmlFPNumber object using this
       double value
       @param value double value
    */
    public JmlFPNumber (double value) {
        this.value = value;
    }

    /**
       Constructs a new JmlFPNumber object using this
       int value
       @param value int value
    */
    public JmlFPNumber (int value) {
        this.value = value;
    }
    /**
       Constructs a new JmlFPNumber object using this
       String  value
       @param value String value
    */
    public JmlFPNumber (String value) {
        // Double.valueOf accepts forms like "1e3" and " 2.5 " and throws NumberFormatException on
        // bad text. A null String throws NullPointerException.
        this.value = (Double.valueOf(value)).doubleValue();
    }
    /**
       Constructs a new JmlFPNumber object using this
       Integer value
       @param value Integer value
    */
    public JmlFPNumber (Integer value) {
        // A null wrapper throws NullPointerException. This holds for every wrapper-typed
        // constructor and setter here.
        this.value = value.doubleValue();
    }

    /**
       Constructs a new JmlFPNumber object using this
       Float value
       @param value Float value
    */
    public JmlFPNumber (Float value) {
        this.value = value.doubleValue();
    }

    /**
       Constructs a new JmlFPNumber object using this
       Double value
       @param value Double value
    */
    public JmlFPNumber (Double value) {
        this.value = value.doubleValue();
    }
    /**
       Constructs a new JmlFPNumber object using this
       float value
       @param value float value
    */
    public JmlFPNumber (float value) {
        // Widening a float carries over its rounding, so 0.1f is stored as about 0.10000000149,
        // not 0.1.
        this.value = value;
    }
    /**
       Constructs a new JmlFPNumber object using this
       JmlFPNumber value
       @param value JmlFPNumber value
    */
    public JmlFPNumber (JmlFPNumber value) {
        this.value = value.value;
    }
    /**
      * Convenience function.
      * @return double
      */
     public double getValue() {
         return this.value;
     }

     /**
      * Convenience function.
      * @param value double
      */
     public void setValue(double value) {
         this.value = value;
     }

     /**
      * Set this JmlFPNumber equivalent to this String value
      * @param value String
      */
    public void setTypedValue (String value) {
        // This parses with the same rules and exceptions as the String constructor.
        this.value = (Double.valueOf(value)).doubleValue();
    }
    /**
      * Set this JmlFPNumber equivalent to this Object value
      * @param value Double
      */
    public void setTypedValue (Double value) {
        this.value = value.doubleValue();
    }
    /**
      * Set this JmlFPNumber equivalent to this primitive value
      * @param value int
      */
    public void setTypedValue (int value) {
        this.value = (double) value;
    }
     /**
      * Set this JmlFPNumber equivalent to this Object value
      * @param value Integer
      */
    public void setTypedValue (Integer value) {
        this.value = value.doubleValue();
    }
    /**
      * Set this JmlFPNumber equivalent to this primitive value
      * @param value float
      */
    public void setTypedValue (float value) {
        this.value = (double) value;
    }
    /**
      * Set this JmlFPNumber equivalent to this Object value
      * @param value Float
      */
    public void setTypedValue (Float value) {
        this.value = value.doubleValue();
    }
    /**
      * Set this JmlFPNumber equivalent to this double primitive
      * @param value double
      */
    public void setTypedValue (double value) {
        this.value = value;
    }
/**
      * Set this JmlFPNumber equivalent to this JmlFPNumber value
      * @param value JmlFPNumber
      */
    public void setTypedValue (JmlFPNumber value) {
        this.value = value.value;
    }
    /**
      * Is this JmlFPNumber equal to this double primitive
      * @param value double
      * @return boolean
      */
    public boolean equals(double value) {
        // This is a plain != test. NaN never equals itself here, while 0.0 and -0.0 compare equal.
        // It overloads equals and does not override equals(Object).
        if (this.value != value) {
            return false;
        } else {
            return true;
        }
    }

    /**
      * Is this JmlFPNumber equal to this primitive value
      * @param value int
      * @return boolean
      */
     public boolean typedEquals(int value) {
         // Every int is exactly representable as a double, so this comparison is exact.
         if (this.value != (double) value) {
             return false;
         } else {
             return true;
         }
     }

    /**
      * Is this JmlFPNumber equal to this Object value
      * @param value Integer
      * @return boolean
      */
     public boolean typedEquals(Integer value) {
         if (value != null) {
             if (this.value != value.doubleValue()) {
                 return false;
             } else {
                 return true;
             }
         } else {
             return false;
         }
     }

    /**
      * Is this JmlFPNumber equal to this float primitive
      * @param value float
      * @return boolean
      */
     public boolean typedEquals(float value) {
         // A float compares equal only to its widened double. typedEquals(0.1f) is false after
         // setValue(0.1).
         if (this.value != (double) value) {
             return false;
         } else {
             return true;
         }
     }

     /**
      * Is this JmlFPNumber equal to this Object value
      * @param value Float
      * @return boolean
      */
     public boolean typedEquals(Float value) {
         if (value != null) {
             if (this.value != value.doubleValue()) {
                 return false;
             } else {
                 return true;
             }
         } else {
             return false;
         }
     }

     /**
      * Is this JmlFPNumber equal to this Object value
      * @param value Double
      * @return boolean
      */
     public boolean typedEquals(Double value) {
         // A null wrapper yields false instead of throwing.
         if (value != null) {
             if (this.value != value.doubleValue()) {
                 return false;
             } else {
                 return true;
             }
         } else {
             return false;
         }
     }

     /**
      * Is this JmlFPNumber equal to this String value
      * @param value String
      * @return boolean
      */
     public boolean typedEquals(String value) {
         if (value != null) {
             return this.typedEquals(new JmlFPNumber(value));
         } else {
             return false;
         }
     }

     /**
      * Is this JmlFPNumber equal to this Object value
      * @param value JmlFPNumber
      * @return boolean
      */
     public boolean typedEquals(JmlFPNumber value) {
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
      * Converts the double to a string.
      * @return String
      */
     public String toString() {
       // Double.toString always shows a decimal part or an exponent, for example 5 prints as "5.0"
       // and 1e7 prints as "1.0E7".
       return Double.toString(value);
     }
}
