// Stand-in for the database driver's DATE (outside code that can't be had): a date and time, held as its
// JDBC equivalent.
package oracle.sql;

public class DATE extends Datum
{
  public DATE(java.sql.Timestamp value)
  {
    super(value);
  }
}
