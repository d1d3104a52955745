package oracle.jsp.app;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oracle.jsp.provider.JspClassProvider;
import oracle.jsp.provider.JspResourceProvider;

/**
 * Loads an application's classes: the translated pages from the page repository, and classes
 * from the application's WEB-INF/classes and WEB-INF/lib and any configured class path. It asks
 * its parent first. It remembers where each class came from, so the engine can tell when a class
 * has changed and a new loader is needed.
 */
public class JspClassLoader extends JspClassProvider
{
  private static final String MSG_FILE = "oracle.jsp.app.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  /** Directories and jar files, searched in order. */
  private Vector paths = new Vector();

  /** Classes this loader defined, by name. */
  private Hashtable classCache = new Hashtable();

  /** Asked first for every class and resource. */
  private ClassLoader parent;

  /**
   * The parent must not be null: loadClass and getResource call it without a check.
   */
  public JspClassLoader(ClassLoader parent)
  {
    this.parent = parent;
  }

  public void init(Vector prevPaths)
  {
    // The previous paths are copied, so paths added later do not reach the older loader.
    paths = (prevPaths == null) ? new Vector() : (Vector)prevPaths.clone();
  }

  public boolean isEmpty()
  {
    return paths.isEmpty();
  }

  public void addClassPath(String classPath, boolean addToPrev) throws IllegalArgumentException
  {
    // The class path is split on the platform's separator; StringTokenizer drops empty entries.
    for (StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
         st.hasMoreTokens(); )
      addPath(new File(st.nextToken()));
  }

  public void addClassPath(JspResourceProvider provider, String classPath, boolean addToPrev)
    throws IllegalArgumentException
  {
    for (StringTokenizer st = new StringTokenizer(classPath, File.pathSeparator);
         st.hasMoreTokens(); )
      addPath(new File(provider.getAbsolutePath(st.nextToken())));
  }

  /** Adds the application's WEB-INF/classes and the jars of its WEB-INF/lib. */
  public void addApplicationPath(JspResourceProvider provider)
  {
    File classes = new File(provider.getAbsolutePath("/WEB-INF/classes"));
    if (classes.isDirectory())
      addPath(classes);
    String[] jars = provider.listClassRepositories("/WEB-INF/lib");
    // A null list means there is no WEB-INF/lib, and nothing is added.
    for (int i = 0; jars != null && i < jars.length; i++)
      addPath(new File(provider.getAbsolutePath("/WEB-INF/lib/" + jars[i])));
  }

  /** Adds the root of a provider, such as the page repository. */
  public void addProvider(JspResourceProvider provider)
  {
    addPath(new File(provider.getAbsolutePath("/")));
  }

  private void addPath(File path)
  {
    // Every path must exist as a directory or a file. A path already in the list is not added
    // twice.
    if (!path.isDirectory() && !path.isFile())
      throw new IllegalArgumentException(MessageFormat.format(msgs.getString("bad_jar"),
                                                              new Object[] { path }));
    if (!paths.contains(path))
      paths.addElement(path);
  }

  /** A new loader over the same paths, which has loaded nothing yet. */
  public JspClassProvider reinstantiate()
  {
    // The new loader has the same paths but an empty cache, so it defines every class afresh.
    JspClassLoader loader = new JspClassLoader(parent);
    loader.init(paths);
    return loader;
  }

  /** Whether any class this loader defined has changed since. */
  public synchronized boolean shouldReload()
  {
    for (Enumeration e = classCache.elements(); e.hasMoreElements(); )
      if (((ClassCacheEntry)e.nextElement()).changed())
        return true;
    return false;
  }

  /** Whether this loader defined the class and its file has changed since. */
  public synchronized boolean shouldReload(String className)
  {
    ClassCacheEntry entry = (ClassCacheEntry)classCache.get(className);
    return entry != null && entry.changed();
  }

  protected synchronized Class loadClass(String name, boolean resolve)
    throws ClassNotFoundException
  {
    // Lookup order: classes this loader already defined, then the parent, then this loader's own
    // paths.
    Class c = findLoadedClass(name);
    if (c == null)
    {
      try
      {
        c = parent.loadClass(name);
      }
      catch (ClassNotFoundException e)
      {
        c = findClass(name);
      }
    }
    if (resolve)
      resolveClass(c);
    return c;
  }

  public URL getResource(String name)
  {
    URL url = parent.getResource(name);
    return (url != null) ? url : findResource(name);
  }

  protected synchronized Class findClass(String name) throws ClassNotFoundException
  {
    // For example, "a.b.C" becomes "a/b/C.class".
    String entryName = name.replace('.', '/') + ".class";
    for (int i = 0; i < paths.size(); i++)
    {
      File path = (File)paths.elementAt(i);
      try
      {
        byte[] data;
        File source;
        if (path.isDirectory())
        {
          source = new File(path, entryName);
          if (!source.isFile())
            continue;
          data = readAll(new FileInputStream(source));
        }
        else
        {
          // Any path that is not a directory is read as a zip archive, opened and closed on each
          // lookup.
          ZipFile jar = new ZipFile(path);
          try
          {
            ZipEntry ze = jar.getEntry(entryName);
            if (ze == null)
              continue;
            data = readAll(jar.getInputStream(ze));
          }
          finally
          {
            jar.close();
          }
          // For a jar, the source is the archive itself, so any change to the jar marks every
          // class from it as changed.
          source = path;
        }
        Class c = defineClass(name, data, 0, data.length);
        classCache.put(name, new ClassCacheEntry(source));
        return c;
      }
      catch (IOException e)
      {
        // A read error on one path ends the search; later paths are not tried.
        throw new ClassNotFoundException(MessageFormat.format(msgs.getString("cannot_load_class"),
                                                              new Object[] { name }));
      }
    }
    throw new ClassNotFoundException(name);
  }

  protected URL findResource(String name)
  {
    for (int i = 0; i < paths.size(); i++)
    {
      File path = (File)paths.elementAt(i);
      try
      {
        if (path.isDirectory())
        {
          File f = new File(path, name);
          if (f.isFile())
            return f.toURI().toURL();
        }
        else
        {
          ZipFile jar = new ZipFile(path);
          try
          {
            if (jar.getEntry(name) != null)
              return new URL("jar:" + path.toURI().toURL() + "!/" + name);
          }
          finally
          {
            jar.close();
          }
        }
      }
      catch (IOException e)
      {
      }
    }
    return null;
  }

  private static byte[] readAll(InputStream in) throws IOException
  {
    try
    {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
      return out.toByteArray();
    }
    finally
    {
      in.close();
    }
  }

  /** Where a defined class came from, and that file's time when it was loaded. */
  static class ClassCacheEntry
  {
    File source;
    long lastModified;

    ClassCacheEntry(File source)
    {
      this.source = source;
      // The time is taken when the class is defined. If the file is removed later, it reads as 0
      // and counts as changed.
      this.lastModified = source.lastModified();
    }

    boolean changed()
    {
      return source.lastModified() != lastModified;
    }
  }
}
