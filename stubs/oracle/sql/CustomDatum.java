// Stand-in for the database driver's CustomDatum (outside code that can't be had): an application
// object that turns itself into a datum.
package oracle.sql;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;

public interface CustomDatum
{
  Datum toDatum(OracleConnection connection) throws SQLException;
}
