// Stand-in for the database driver's ROWID (outside code that can't be had): a row id, held as its
// JDBC equivalent.
package oracle.sql;

public class ROWID extends Datum
{
  public ROWID(Object value)
  {
    super(value);
  }
}
