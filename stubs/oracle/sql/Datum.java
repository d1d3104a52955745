// Stand-in for the database driver's SQL value types (outside code that can't be had): a datum is
// a value held as its JDBC equivalent, which is what statements bind and return.
package oracle.sql;

import java.sql.SQLException;

public abstract class Datum
{
  private Object value;

  protected Datum(Object value)
  {
    this.value = value;
  }

  /** The JDBC value that a statement binds for this datum. */
  public Object toJdbc() throws SQLException
  {
    return value;
  }

  public String toString()
  {
    return String.valueOf(value);
  }

  /** The datum for a value read from JDBC. */
  public static Datum of(Object value) throws SQLException
  {
    if (value == null)
      return null;
    if (value instanceof Number)
      return new NUMBER(new java.math.BigDecimal(value.toString()));
    if (value instanceof String)
      return new CHAR((String)value);
    if (value instanceof java.util.Date)
      return new DATE(new java.sql.Timestamp(((java.util.Date)value).getTime()));
    if (value instanceof byte[])
      return new RAW((byte[])value);
    if (value instanceof java.sql.Blob)
      return new BLOB((java.sql.Blob)value);
    if (value instanceof java.sql.Clob)
      return new CLOB((java.sql.Clob)value);
    if (value instanceof java.sql.Array)
      return new ARRAY((java.sql.Array)value);
    throw new SQLException("no SQL datum type for " + value.getClass().getName());
  }
}
