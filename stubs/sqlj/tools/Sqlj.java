// Stand-in for the SQLJ translator (outside code; no served SQLJ translator exists):
// it translates nothing and reports SQLJ as unavailable with a non-zero status.
package sqlj.tools;

public class Sqlj
{
  public static int statusMain(String[] args)
  {
    System.err.println("sqlj: no SQLJ translator is available here");
    return 1;
  }

  public static void resetStaticVariables()
  {
  }
}
