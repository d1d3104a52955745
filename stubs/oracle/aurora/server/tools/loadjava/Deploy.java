// Stand-in for the database deploy tool's Deploy type (outside code that can't be had):
// only the nested Action interface that the deploy actions implement.
package oracle.aurora.server.tools.loadjava;

public class Deploy
{
  public interface Action
  {
    String act() throws Exception;
  }
}
