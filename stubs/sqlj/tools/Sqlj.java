// Stand-in for the SQLJ translator (outside code; no served SQLJ translator exists). It takes the
// arguments the JSP engine builds, writes each .sqlj file's text as the .java file beside it and,
// with -compile=true, compiles the files with javac. A file that holds a #sql clause in its code (not in
// a literal or comment) needs a real SQLJ translator: it is refused with a message naming its line,
// and the status is non-zero.
package sqlj.tools;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Sqlj
{
  /**
   * Options: -compile=true|false, -encoding=enc, -d=dir (where classes go), -C-classpath=path;
   * other options are accepted and ignored. Every other argument is a .sqlj or .java file.
   * Returns 0 on success, 1 on an error.
   */
  public static int statusMain(String[] args)
  {
    boolean compile = true;
    String encoding = null;
    List javac = new ArrayList();
    List files = new ArrayList();
    for (int i = 0; i < args.length; i++)
    {
      String arg = args[i];
      if (arg.startsWith("-compile="))
        compile = Boolean.valueOf(arg.substring(9)).booleanValue();
      else if (arg.startsWith("-encoding="))
        encoding = arg.substring(10);
      else if (arg.startsWith("-d="))
      {
        javac.add("-d");
        javac.add(arg.substring(3));
      }
      else if (arg.startsWith("-C-classpath="))
      {
        javac.add("-classpath");
        javac.add(arg.substring(13));
      }
      else if (!arg.startsWith("-"))
        files.add(arg);
    }
    Charset charset = encoding == null ? Charset.defaultCharset() : Charset.forName(encoding);
    try
    {
      for (int i = 0; i < files.size(); i++)
      {
        String file = (String)files.get(i);
        if (!file.endsWith(".sqlj"))
          continue;
        String text = new String(Files.readAllBytes(new File(file).toPath()), charset);
        // The real SQLJ translator turns #sql clauses into Java; here any such clause stops the
        // run with status 1.
        int clause = clauseLine(text);
        if (clause > 0)
        {
          System.err.println(file + ":" + clause + ": #sql clause: no SQLJ translator is available here");
          return 1;
        }
        String java = file.substring(0, file.length() - 5) + ".java";
        Files.write(new File(java).toPath(), text.getBytes(charset));
        files.set(i, java);
      }
    }
    catch (IOException e)
    {
      System.err.println("sqlj: " + e);
      return 1;
    }
    if (!compile || files.isEmpty())
      return 0;
    if (encoding != null)
    {
      javac.add("-encoding");
      javac.add(encoding);
    }
    javac.addAll(files);
    String[] javacArgs = (String[])javac.toArray(new String[javac.size()]);
    return new sun.tools.javac.Main(System.err, "javac").compile(javacArgs) ? 0 : 1;
  }

  /** The line of the first #sql in code (outside string and character literals and comments), or 0. */
  private static int clauseLine(String text)
  {
    int line = 1;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      int end = i; // the last character of a literal or comment, which is skipped
      if (c == '\n')
        line++;
      else if (c == '"' || c == '\'')
      {
        while (++end < text.length() && text.charAt(end) != c && text.charAt(end) != '\n')
          if (text.charAt(end) == '\\')
            end++;
        if (end < text.length() && text.charAt(end) == '\n')
          end--;
      }
      else if (text.startsWith("//", i))
        end = text.indexOf('\n', i) < 0 ? text.length() : text.indexOf('\n', i) - 1;
      else if (text.startsWith("/*", i))
        end = text.indexOf("*/", i + 2) < 0 ? text.length() : text.indexOf("*/", i + 2) + 1;
      else if (text.startsWith("#sql", i))
        return line;
      for (; i < end && i < text.length(); i++)
        if (text.charAt(i) == '\n')
          line++;
    }
    return 0;
  }

  public static void resetStaticVariables()
  {
  }
}
