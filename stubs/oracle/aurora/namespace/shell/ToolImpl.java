// Stand-in for the database shell's tool base class (part of the database host). A tool is run
// by invoke(); a tool started by another shares that tool's shell state through initializeFrom,
// which here is only the tool that started it.
package oracle.aurora.namespace.shell;

import javax.naming.NamingException;

public abstract class ToolImpl
{
  protected ToolImpl parentTool;

  public ToolImpl()
  {
  }

  public void initializeFrom(ToolImpl tool)
  {
    parentTool = tool;
  }

  public abstract void invoke() throws NamingException;
}
