// Stand-in for the database driver's callable statement type (outside code that can't be had):
// out parameters read as the driver's SQL value types.
package oracle.jdbc.driver;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatumFactory;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
  /**
   * In this stub's driver maxLength is ignored, and only index, type and scale reach H2, while the
   * real driver uses maxLength to size the out value.
   */
  void registerOutParameter(int index, int sqlType, int scale, int maxLength) throws SQLException;

  Datum getOracleObject(int index) throws SQLException;

  ROWID getROWID(int index) throws SQLException;

  NUMBER getNUMBER(int index) throws SQLException;

  DATE getDATE(int index) throws SQLException;

  REF getREF(int index) throws SQLException;

  ARRAY getARRAY(int index) throws SQLException;

  STRUCT getSTRUCT(int index) throws SQLException;

  CHAR getCHAR(int index) throws SQLException;

  RAW getRAW(int index) throws SQLException;

  BLOB getBLOB(int index) throws SQLException;

  CLOB getCLOB(int index) throws SQLException;

  BFILE getBFILE(int index) throws SQLException;

  ResultSet getCursor(int index) throws SQLException;

  java.io.InputStream getAsciiStream(int index) throws SQLException;

  java.io.InputStream getUnicodeStream(int index) throws SQLException;

  java.io.InputStream getBinaryStream(int index) throws SQLException;

  Object getCustomDatum(int index, CustomDatumFactory factory) throws SQLException;
}
