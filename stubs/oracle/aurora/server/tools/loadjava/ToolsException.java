// Stand-in for the database's loadjava error (part of the database host).
package oracle.aurora.server.tools.loadjava;

public class ToolsException extends Exception
{
  public ToolsException(String message)
  {
    super(message);
  }
}
