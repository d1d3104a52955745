// Stand-in for the database driver's BLOB (outside code that can't be had): a binary large object, held as its
// JDBC equivalent.
package oracle.sql;

public class BLOB extends Datum
{
  public BLOB(java.sql.Blob value)
  {
    super(value);
  }
}
