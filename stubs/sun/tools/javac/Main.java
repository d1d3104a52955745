// Stand-in for the old JDK's in-process compiler sun.tools.javac.Main (outside code, gone from
// current JDKs): compile hands the arguments to the system compiler of javax.tools.
package sun.tools.javac;

import java.io.OutputStream;
import java.io.PrintStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

public class Main
{
  private OutputStream out;
  private String program;

  public Main(OutputStream out, String program)
  {
    this.out = out;
    this.program = program;
  }

  /**
   * Compiles with the given javac arguments; messages go to the stream given at construction.
   * Returns true when javac reports no error.
   */
  public boolean compile(String[] args)
  {
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    // Unlike the old in-process compiler, this gives false when the runtime has no javac.
    if (javac == null)
    {
      new PrintStream(out, true).println(program + ": no Java compiler in this runtime");
      return false;
    }
    return javac.run(null, out, out, args) == 0;
  }
}
