// Stand-in for loadjava's database connection options (part of the database host). Inside the
// database only the server-side internal driver, -kprb, applies.
package oracle.aurora.server.tools.loadjava;

public class DatabaseOptions
{
  public void parseArgs(String[] args) throws ToolsException
  {
    for (int i = 0; i < args.length; i++)
      if (!args[i].equals("-kprb"))
        throw new ToolsException("unknown database option " + args[i]);
  }
}
