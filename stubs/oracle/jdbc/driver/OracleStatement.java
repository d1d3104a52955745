// Stand-in for the database driver's statement type (outside code that can't be had).
package oracle.jdbc.driver;

import java.sql.SQLException;
import java.sql.Statement;

public interface OracleStatement extends Statement
{
  /** Rows fetched per round trip; maps to the JDBC fetch size. */
  void setRowPrefetch(int rows) throws SQLException;
}
