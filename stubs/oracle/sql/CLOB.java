// Stand-in for the database driver's CLOB (outside code that can't be had): a character large object, held as its
// JDBC equivalent.
package oracle.sql;

public class CLOB extends Datum
{
  public CLOB(java.sql.Clob value)
  {
    super(value);
  }
}
