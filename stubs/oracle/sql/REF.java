// Stand-in for the database driver's REF (outside code that can't be had): a reference to an object. The H2
// database behind the stand-in driver has no such type, so it cannot be bound or read.
package oracle.sql;

import java.sql.SQLException;

public class REF extends Datum
{
  public REF(Object value)
  {
    super(value);
  }

  public Object toJdbc() throws SQLException
  {
    // This always throws; the driver's REF returns a value.
    throw new SQLException("REF is not supported by the H2 database behind this driver");
  }
}
