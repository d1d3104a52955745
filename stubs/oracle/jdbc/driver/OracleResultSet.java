// Stand-in for the database driver's result set type (outside code that can't be had).
package oracle.jdbc.driver;

import java.sql.ResultSet;

public interface OracleResultSet extends ResultSet
{
}
