// Stand-in for the database driver's CustomDatumFactory (outside code that can't be had): makes an
// application object from a datum read from the database.
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory
{
  CustomDatum create(Datum datum, int sqlType) throws SQLException;
}
