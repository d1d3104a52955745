// Stand-in for the database driver's CHAR (outside code that can't be had): a character string, held as its
// JDBC equivalent.
package oracle.sql;

public class CHAR extends Datum
{
  public CHAR(String value)
  {
    super(value);
  }
}
