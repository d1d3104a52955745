// Stand-in for the database's class resolver (part of the database host): a spec such as
// "((* SCOTT) (* PUBLIC))" lists, in order, the schemas to search for classes. The class name
// patterns are checked for form only; every listed schema is searched.
package oracle.aurora.rdbms;

import java.util.StringTokenizer;
import java.util.Vector;

public class Resolver
{
  private Vector schemas = new Vector();

  public Resolver(String spec) throws InvalidResolverPatternException
  {
    String s = spec.trim();
    if (!s.startsWith("(") || !s.endsWith(")"))
      throw new InvalidResolverPatternException(spec);
    StringTokenizer st = new StringTokenizer(s.substring(1, s.length() - 1), "()", true);
    while (st.hasMoreTokens())
    {
      String t = st.nextToken().trim();
      if (t.length() == 0)
        continue;
      if (!t.equals("(") || !st.hasMoreTokens())
        throw new InvalidResolverPatternException(spec);
      String[] entry = st.nextToken().trim().split("\\s+");
      if (entry.length != 2 || !st.hasMoreTokens() || !st.nextToken().equals(")"))
        throw new InvalidResolverPatternException(spec);
      schemas.addElement(entry[1].toUpperCase());
    }
  }

  /** The schemas to search, in order. */
  public Vector getSchemas()
  {
    return (Vector)schemas.clone();
  }
}
