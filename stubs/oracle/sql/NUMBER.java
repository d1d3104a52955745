// Stand-in for the database driver's NUMBER (outside code that can't be had): a number, held as its
// JDBC equivalent.
package oracle.sql;

public class NUMBER extends Datum
{
  public NUMBER(java.math.BigDecimal value)
  {
    super(value);
  }
}
