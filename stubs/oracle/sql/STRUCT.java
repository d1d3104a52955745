// Stand-in for the database driver's STRUCT (outside code that can't be had): a structured object. The H2
// database behind the stand-in driver has no such type, so it cannot be bound or read.
package oracle.sql;

import java.sql.SQLException;

public class STRUCT extends Datum
{
  public STRUCT(Object value)
  {
    super(value);
  }

  public Object toJdbc() throws SQLException
  {
    // This always throws; the driver's STRUCT returns a value.
    throw new SQLException("STRUCT is not supported by the H2 database behind this driver");
  }
}
