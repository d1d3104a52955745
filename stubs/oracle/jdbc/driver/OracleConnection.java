// Stand-in for the database driver's connection type (outside code that can't be had): a JDBC
// connection with the driver's statement cache, row prefetch and batching settings.
package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.SQLException;

public interface OracleConnection extends Connection
{
  void setStmtCacheSize(int size) throws SQLException;

  void setDefaultRowPrefetch(int rows) throws SQLException;

  void setDefaultExecuteBatch(int statements) throws SQLException;
}
