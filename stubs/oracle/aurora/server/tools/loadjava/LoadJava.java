// Stand-in for the database's loadjava (part of the database host): loads sources and resources
// into a schema folder (see oracle.aurora.rdbms.Schema) and, when resolving, compiles the Java
// sources there with the in-process compiler (sun.tools.javac.Main) against the class path and
// the resolver's schemas. SQLJ sources cannot be compiled here.
package oracle.aurora.server.tools.loadjava;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.aurora.rdbms.InvalidResolverPatternException;
import oracle.aurora.rdbms.Resolver;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.rdbms.SchemaNotFoundException;

public class LoadJava
{
  private PrintWriter out = new PrintWriter(System.out, true);
  private boolean resolve, verbose, force;
  private String resolver, schema, encoding;
  private Vector added = new Vector();

  public void setOutput(PrintWriter out) { this.out = out; }
  public void setResolve(boolean resolve) { this.resolve = resolve; }
  public void setResolver(String resolver) { this.resolver = resolver; }
  public void setSchema(String schema) { this.schema = schema; }
  public void setVerbose(boolean verbose) { this.verbose = verbose; }
  public void setForceLoading(boolean force) { this.force = force; }
  public void setEncoding(String encoding) { this.encoding = encoding; }
  /**
   * The options are ignored here: this stub always writes into local schema folders, whereas
   * loadjava uses them to connect to the database it loads into.
   */
  public void setDatabase(DatabaseOptions options) { }

  /** Stores a source or resource in the schema under the given name. */
  public void add(InputStream in, String name)
  {
    added.addElement(new Object[] { name, in });
  }

  public void processFinish() throws ToolsException
  {
    Schema target;
    Vector path = new Vector();
    try
    {
      target = Schema.lookup(schema);
      Vector schemas = new Resolver(resolver != null ? resolver : "((* " + schema + "))").getSchemas();
      for (int i = 0; i < schemas.size(); i++)
        path.addElement(new File(target.getFolder().getParentFile(), (String)schemas.elementAt(i)).getPath());
    }
    catch (SchemaNotFoundException e)
    {
      throw new ToolsException("schema " + schema + " does not exist");
    }
    catch (InvalidResolverPatternException e)
    {
      throw new ToolsException("bad resolver " + resolver);
    }
    Vector sources = new Vector();
    for (int i = 0; i < added.size(); i++)
    {
      Object[] entry = (Object[])added.elementAt(i);
      String name = (String)entry[0];
      File file = new File(target.getFolder(), name);
      if (file.exists() && !force)
        throw new ToolsException(name + " is already loaded in " + schema);
      try
      {
        file.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(file);
        byte[] buf = new byte[4096];
        InputStream in = (InputStream)entry[1];
        for (int n; (n = in.read(buf)) > 0; )
          fos.write(buf, 0, n);
        fos.close();
      }
      catch (IOException e)
      {
        throw new ToolsException(name + ": " + e);
      }
      if (verbose)
        out.println("loading " + name + " into " + schema);
      if (name.endsWith(".sqlj"))
        throw new ToolsException(name + ": no SQLJ translator is available here");
      if (name.endsWith(".java"))
        sources.addElement(file.getPath());
    }
    if (resolve && !sources.isEmpty())
      compile(target, path, sources);
  }

  private void compile(Schema target, Vector path, Vector sources) throws ToolsException
  {
    StringBuffer cp = new StringBuffer(System.getProperty("java.class.path"));
    for (int i = 0; i < path.size(); i++)
      cp.append(File.pathSeparator).append(path.elementAt(i));
    Vector args = new Vector();
    args.addElement("-classpath");
    args.addElement(cp.toString());
    args.addElement("-d");
    args.addElement(target.getFolder().getPath());
    if (encoding != null)
    {
      args.addElement("-encoding");
      args.addElement(encoding);
    }
    args.addAll(sources);
    ByteArrayOutputStream messages = new ByteArrayOutputStream();
    String[] argv = new String[args.size()];
    args.copyInto(argv);
    if (!new sun.tools.javac.Main(messages, "loadjava").compile(argv))
      throw new ToolsException("compilation failed\n" + messages);
    if (verbose)
      out.println("resolved " + sources);
  }
}
