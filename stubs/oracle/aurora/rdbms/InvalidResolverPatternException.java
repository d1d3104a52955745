// Stand-in for the database's bad-resolver error (part of the database host).
package oracle.aurora.rdbms;

public class InvalidResolverPatternException extends Exception
{
  public InvalidResolverPatternException(String spec)
  {
    super(spec);
  }
}
