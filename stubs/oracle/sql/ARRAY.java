// Stand-in for the database driver's ARRAY (outside code that can't be had): an array, held as its
// JDBC equivalent.
package oracle.sql;

public class ARRAY extends Datum
{
  public ARRAY(java.sql.Array value)
  {
    super(value);
  }
}
