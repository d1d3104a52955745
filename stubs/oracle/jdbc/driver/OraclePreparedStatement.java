// Stand-in for the database driver's prepared statement type (outside code that can't be had):
// batching by count, and binding of the driver's SQL value types through their JDBC equivalents.
package oracle.jdbc.driver;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public interface OraclePreparedStatement extends PreparedStatement, OracleStatement
{
  /** Updates are sent in groups of this many; executeUpdate answers 0 until a group is sent. */
  void setExecuteBatch(int statements) throws SQLException;

  void setFixedCHAR(int index, String x) throws SQLException;

  void setCursor(int index, ResultSet x) throws SQLException;

  void setROWID(int index, ROWID x) throws SQLException;

  void setARRAY(int index, ARRAY x) throws SQLException;

  void setSTRUCT(int index, STRUCT x) throws SQLException;

  void setRAW(int index, RAW x) throws SQLException;

  void setCHAR(int index, CHAR x) throws SQLException;

  void setDATE(int index, DATE x) throws SQLException;

  void setNUMBER(int index, NUMBER x) throws SQLException;

  void setBLOB(int index, BLOB x) throws SQLException;

  void setCLOB(int index, CLOB x) throws SQLException;

  void setBFILE(int index, BFILE x) throws SQLException;

  void setBfile(int index, BFILE x) throws SQLException;

  void setCustomDatum(int index, CustomDatum x) throws SQLException;

  void setRefType(int index, REF x) throws SQLException;

  void setREF(int index, REF x) throws SQLException;

  void setOracleObject(int index, Datum x) throws SQLException;
}
