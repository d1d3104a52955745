// Stand-in for the database driver's RAW (outside code that can't be had): raw bytes, held as its
// JDBC equivalent.
package oracle.sql;

public class RAW extends Datum
{
  public RAW(byte[] value)
  {
    super(value);
  }
}
