// Stand-in for the database driver's BFILE (outside code that can't be had): an external file locator. The H2
// database behind the stand-in driver has no such type, so it cannot be bound or read.
package oracle.sql;

import java.sql.SQLException;

public class BFILE extends Datum
{
  public BFILE(Object value)
  {
    super(value);
  }

  public Object toJdbc() throws SQLException
  {
    // This always throws; the driver's BFILE returns a value.
    throw new SQLException("BFILE is not supported by the H2 database behind this driver");
  }
}
