package oracle.jsp.app;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Runs an outside tool (an external javac or SQLJ) as a separate process.
 */
public class JspExecUtil
{
  /**
   * Runs cmd with the given arguments and environment, copies everything the process writes to
   * its output and error streams into out, and returns the process's exit code. When the
   * process cannot be run, the reason goes to out and the result is -1.
   */
  public static int executeWmsg(String cmd, String[] args, String[] env, OutputStream out)
  {
    // args must not be null. The command is the first element, followed by the arguments in order.
    String[] cmdArray = new String[args.length + 1];
    cmdArray[0] = cmd;
    System.arraycopy(args, 0, cmdArray, 1, args.length);
    Process process = null;
    try
    {
      process = Runtime.getRuntime().exec(cmdArray, env);
      // The process's input is closed at once, so a tool that reads input sees its end instead of
      // waiting.
      process.getOutputStream().close();
      InputReader stdout = new InputReader(process.getInputStream(), out);
      InputReader stderr = new InputReader(process.getErrorStream(), out);
      // Both streams are drained at the same time, so the process cannot stall on a full pipe
      // while waitFor is waiting.
      stdout.start();
      stderr.start();
      int status = process.waitFor();
      // The joins make sure all output has been copied before the status is returned.
      stdout.join();
      stderr.join();
      return status;
    }
    catch (Exception e)
    {
      if (process != null)
        process.destroy();
      new PrintStream(out, true).println(cmd + ": " + e);
      return -1;
    }
  }

  /** Copies one stream of the process into the shared output. */
  static class InputReader extends Thread
  {
    private InputStream in;
    private OutputStream out;

    InputReader(InputStream in, OutputStream out)
    {
      this.in = in;
      this.out = out;
    }

    public void run()
    {
      byte[] buf = new byte[1024];
      try
      {
        for (int n; (n = in.read(buf)) > 0; )
          synchronized (out)
          {
            out.write(buf, 0, n);
          }
      }
      catch (IOException e)
      {
      }
    }
  }
}
