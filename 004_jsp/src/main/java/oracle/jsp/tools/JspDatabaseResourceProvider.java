/*
 * Implements JspResourceProvider over one class loader. Every read goes through resource(), which
 * strips a leading slash, and then through getResourceAsStream. Every path translation returns its
 * argument unchanged, and the application root is "/".
 */
package oracle.jsp.tools;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import oracle.jsp.provider.JspResourceProvider;

/**
 * Serves pages, included files, web.xml and tag library descriptors stored in a database schema,
 * through the schema's class loader. A path such as "/dir/page.jsp" is the resource
 * "dir/page.jsp".
 */
public class JspDatabaseResourceProvider implements JspResourceProvider
{
  /**
   * Set once by the constructor and used for every read.
   */
  private ClassLoader loader;

  public JspDatabaseResourceProvider(ClassLoader loader)
  {
    this.loader = loader;
  }

  /**
   * Only one leading slash is removed: "/dir/page.jsp" becomes "dir/page.jsp", "dir/x" stays as it
   * is, and "//x" becomes "/x".
   */
  private static String resource(String uri)
  {
    return uri.startsWith("/") ? uri.substring(1) : uri;
  }

  public InputStream fromStream(String uri) throws FileNotFoundException, IOException
  {
    InputStream in = loader.getResourceAsStream(resource(uri));
    // getResourceAsStream reports a missing resource as null, which is turned into
    // FileNotFoundException carrying the path as passed, slash included.
    if (in == null)
      throw new FileNotFoundException(uri);
    return in;
  }

  public InputStreamReader fromReader(String uri) throws FileNotFoundException, IOException
  {
    // No encoding is given, so the reader uses the platform default charset.
    return new InputStreamReader(fromStream(uri));
  }

  public InputStreamReader fromReader(String uri, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    // A null encoding falls back to the default-charset reader instead of reaching the
    // InputStreamReader constructor.
    return (encoding == null) ? fromReader(uri) : new InputStreamReader(fromStream(uri), encoding);
  }

  public String getAppRoot()
  {
    return "/";
  }

  public String getAbsolutePath(String relURL)
  {
    return relURL;
  }

  public String translateToAbsolutePath(String appPath)
  {
    return appPath;
  }

  public String translateToContextPath(String uri)
  {
    return uri;
  }

  public String translateToFullPath(String uri)
  {
    return uri;
  }

  /** The schema holds no jar files. */
  public String[] listClassRepositories(String path)
  {
    return null;
  }
}
