package oracle.jsp.provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class satisfies the basic needs of a JspResourceProvider.
 * Output streams are created as files, input streams are read from files.
 * You need to provide the repository root, context root and application path.
 */
public class JspFilesystemResource
  implements JspResourceProvider
{
  private static final String MESSAGE_FILE = "oracle.jsp.provider.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);

  protected String repositoryRoot;  // Root directory where file system resources
                                    // are stored.
  protected String contextRoot;     // Context root is the part of the servlet path that makes
                                    // up the part after the host name but before the application
                                    // path.
  protected String appPath;         // Application path is the part of the URL just after
                                    // the context root but, just before the actual resource
                                    // path accessed.
  protected String physicalRoot;    // Directory of this provider: the repository root
                                    // followed by the application path.
  protected int    vLen;            // Number of characters in virtual root.
  protected String virtualRoot;     // The context root followed by the application path.

  private boolean needsInit = true;

  public JspFilesystemResource()
  {
    super();
  }

  /**
   * Initialize the filesystem information: repository root,
   * context root, and app path. servletContext, request and options
   * parameters are ignored.
   */
  public void init(String rep, String ctx, String app,
                   ServletContext servletContext,
                   HttpServletRequest request, Hashtable options)
  throws IllegalStateException
  {
    if (!needsInit)
    {
      return;
    }
    needsInit = false;
    // Check parameters
    if (rep == null || ctx == null || app == null)
    {
      throw new IllegalStateException(msgs.getString("null_provider"));
    }

    setRoots(rep, ctx, app);
    ensurePath("/");
  }

  /**
   * Perform initialization using a JspResourceProvider and
   * a partial application path (supplied as a String).
   */
  public void init(JspResourceProvider pR, String appPath)
  throws IllegalStateException
  {
    if (!needsInit)
    {
      return;
    }
    needsInit = false;
    if (appPath == null)
    {
      throw new IllegalStateException(msgs.getString("null_provider"));
    }

    JspFilesystemResource previous = (JspFilesystemResource)pR;
    // "/" makes this provider a peer that copies every root of the previous one.
    if (appPath.equals("/"))              // Initialize provider as a peer
    {
      repositoryRoot = previous.repositoryRoot;
      contextRoot = previous.contextRoot;
      this.appPath = previous.appPath;
      physicalRoot = previous.physicalRoot;
      virtualRoot = previous.virtualRoot;
      vLen = previous.vLen;
    }
    else
    {
      // otherwise, we were passed a child application path
      if (previous.appPath.equals("/"))
      {
        // If previous props point to the root, 
        setRoots(previous.repositoryRoot, previous.contextRoot, appPath);
      }
      else
      {
        // If previous props point to a subdirectory,
        // the given path is taken relative to the previous application path
        setRoots(previous.repositoryRoot,
                 previous.contextRoot,
                 concatPaths(previous.appPath, appPath, "/"));
      }
    }
    // Makes sure the physical root exists after the roots are set.
    ensurePath("/");
  }

  private void setRoots(String repositoryRoot, String contextRoot, String appPath)
  {
    // The repository root always ends with a separator after this.
    if (repositoryRoot.charAt(repositoryRoot.length() - 1) == File.separatorChar)
    {
      this.repositoryRoot = repositoryRoot;
    }
    else
    {
      this.repositoryRoot = repositoryRoot + File.separator;
    }
    this.contextRoot        = normalizeRoot(contextRoot, "/");
    this.appPath            = normalizeRoot(appPath, "/");
    // Both roots are normalized to "/.../", so e.g. context "/ctx/" and app "/app/" give virtual
    // root "/ctx/app/", vLen 9.
    this.virtualRoot        = concatPaths(this.contextRoot, this.appPath, "/");
    this.vLen               = this.virtualRoot.length();
    this.physicalRoot       = concatPaths(this.repositoryRoot.replace('/', File.separatorChar),
                                          this.appPath.replace('/', File.separatorChar),
                                          File.separator);
  }

  public String getRepositoryRoot() { return repositoryRoot; }
  public String getContextRoot() { return this.contextRoot; }
  public String getAppRoot() { return this.appPath; }

  /**
   * Return a standard Java-style input stream to read the named file.
   */
  public InputStream fromStream
    (String uri)
    throws FileNotFoundException, IOException
  {
    return new FileInputStream(translateToAbsolutePath(uri));
  }

  /**
   * Return a standard Java-style input stream reader to read the named file.
   */
  public InputStreamReader fromReader(String uri)
    throws FileNotFoundException, IOException
  {
    try
    {
      return fromReader(uri, null);
    }
    catch (UnsupportedEncodingException uE)
    {
      throw new IOException(msgs.getString("no_encoding"));
    }
  }

  /**
   * Return a standard Java-style input stream reader with the given encoding
   * to read the named file.
   */
  public InputStreamReader fromReader(String uri, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    return (encoding == null)
    ? new InputStreamReader(fromStream(uri))
    : new InputStreamReader(fromStream(uri), encoding);
  }

  /**
   * Return an output stream to a file of the given name.
   */
  public OutputStream toStream
    (String uri)
    throws FileNotFoundException, IOException
  {
    String targetName = translateToAbsolutePath(uri);

    try
    {
      return new FileOutputStream(targetName);
    }
    catch (FileNotFoundException ee)
    {
      // When opening fails, the parent directories are created and the open is tried once more; a
      // second failure is thrown to the caller.
      createPath(stripTarget(targetName, File.separator));
      return new FileOutputStream(targetName);
    }
  }

  /**
   * Return a PrintWriter destination for characters.
   */
  public PrintWriter toPrintWriter(String uri)
    throws FileNotFoundException, IOException
  {
    return new PrintWriter(toWriter(uri));
  }

  /**
   * Return a PrintWriter destination for characters with an explicit encoding.
   */
  public PrintWriter toPrintWriter(String uri, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    return new PrintWriter(toWriter(uri, encoding));
  }

  /**
   * Return an OutputStreamWriter destination for characters.
   */
  public OutputStreamWriter toWriter(String uri)
    throws FileNotFoundException, IOException
  {
    try
    {
      return toWriter(uri, null);
    }
    catch (UnsupportedEncodingException uE)
    {
      throw new IOException(msgs.getString("no_encoding"));
    }
  }

  /**
   * Return an OutputStreamWriter destination for characters with an
   * explicit encoding.
   */
  public OutputStreamWriter toWriter(String uri, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException
  {
    return ( (encoding == null) ? new OutputStreamWriter(toStream(uri))
             : new OutputStreamWriter(toStream(uri), encoding) );
  }

  /**
   * Create the parent directories of the given path under the physical root.
   **/
  protected void ensurePath(String uri)
  {
    String targetName = translateToAbsolutePath(uri);
    createPath(stripTarget(targetName, File.separator));
  }

  /**
   * Return the modification time for the given file name.
   */
  public long getLastModified
    (String uri)
    throws FileNotFoundException, IOException
  {
    // File.lastModified gives 0 when the file does not exist.
    return new File(translateToAbsolutePath(uri)).lastModified();
  }

  public String getCanonicalPath(String uri)
  {
    File path;

    // Any failure, including a failed path translation, returns null.
    try
    {
      path = new File(translateToAbsolutePath(uri));
    }
    catch (Exception e)
    {
      return null;
    }

    try
    {
      return path.getCanonicalPath();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
   * Check for .jar entries ONLY.
   **/
  public String[] listClassRepositories(String path)
  {
    File rsrcRoot;
    // The path is taken relative to the physical root whether or not it starts with "/"; throws on
    // an empty path.
    if (path.charAt(0) == '/')
    {
      rsrcRoot = new File(physicalRoot + path.replace('/', File.separatorChar).substring(1));
    }
    else
    {
      rsrcRoot = new File(physicalRoot + path.replace('/', File.separatorChar));
    }
    String[] entries = rsrcRoot.list();
    // A missing directory or one that cannot be read gives null, not an empty array.
    if (entries == null)
    {
      return null;
    }
    int archives = 0;
    for (int i = 0; i < entries.length; i++)
    {
      if (entries[i].endsWith(".jar"))
      {
        // Jar names are compacted in place at the front of entries, then copied into an array of
        // exact size.
        entries[(archives++)] = entries[i];
      }
    }
    String[] archiveList = new String[archives];
    for (int i = 0; i < archives; i++)
    {
      archiveList[i] = entries[i];
    }
    return archiveList;
  }

  /**
   * Based on this root, translate the given full URL into a URL relative
   * to the virtual root.
   */
  public String translateFromFullPath(String uri)
    throws FileNotFoundException
  {
    // Matches all of the virtual root but its trailing slash, e.g. "/ctx/app/x.jsp" against
    // "/ctx/app/" gives "/x.jsp"; "/ctx/app" gives "/".
    if (uri.regionMatches(false, 0, virtualRoot, 0, vLen - 1)
        && (uri.length() == vLen - 1 || uri.charAt(vLen - 1) == '/'))
    {
      // Strip the virtual root but keep the leading slash; if nothing
      // follows the virtual root, return a simple "/"
      if (uri.length() > vLen)
        return uri.substring(vLen - 1);
      else
        return "/";
    }

    // The value doesn't begin with the virtual root, so fail.
    throw new FileNotFoundException(MessageFormat.format(msgs.getString("bad_root"), virtualRoot, uri));
  }

  /**
   * Based on this root, translate the given root-relative URL into a full
   * path starting with the virtual root.
   */
  public String translateToFullPath(String uri)
  {
    if (uri.equals("/"))
    {
      // If the virtual root length is one character, then it is the "/" root
      if (vLen == 1)
        return virtualRoot;

      // strip the trailing slash
      if (virtualRoot.charAt(vLen - 1) == '/')
        return virtualRoot.substring(0, virtualRoot.length() - 1);
      else
        return virtualRoot;
    }
    else
    {
      // The virtual root ends in "/", so a leading slash on uri is dropped to avoid doubling it.
      if (uri.charAt(0) != '/')
        return virtualRoot + uri;
      else
        return virtualRoot + uri.substring(1);
    }
  }

  /**
   * Get the context-relative path from this URL. This method doesn't do
   * any error checking, though it could.
   */
  public String translateToContextPath(String uri)
  {
    // Throws on an empty uri; "/" alone gives the application path without its trailing slash
    // unless it is just "/".
    if (uri.charAt(0) == '/')
    {
      if (uri.length() == 1)
      {
        if (appPath.length() != 1 && appPath.charAt(appPath.length() - 1) == '/')
          return appPath.substring(0, appPath.length() - 1);
        else
          return appPath;
      }
      else
        return appPath + uri.substring(1);
    }
    else
      return appPath + uri;
  }

  /**
   * Translate a path relative to the application path into an absolute
   * filesystem path. For the filesystem resource file, the physical root
   * takes care of the app path.
   */
  public String translateToAbsolutePath(String appPath)
  {
    // The uri is relative to the physical root, which already includes the application path.
    return concatPaths(physicalRoot, appPath.replace('/', File.separatorChar), File.separator);
  }

  /**
   * Same as translateToAbsolutePath.
   **/
  public String getAbsolutePath(String relURL)
  { return translateToAbsolutePath(relURL); }

  /**
   * Appends two paths, removes additional separator chars as
   * necessary and inserts the correct separator character in the
   * middle of the string after concatenation if needed.
   *
   */
  protected String concatPaths(String firstPart, String secondPart, String divider)
  {
    int len = firstPart.length();
    // Each part must be non-empty, or charAt throws; only the first character of divider is
    // compared.
    boolean firstDivider = (firstPart.charAt(len - 1) == divider.charAt(0));
    boolean secondDivider = (secondPart.charAt(0) == divider.charAt(0));
    // The divider is joined exactly once: "/a/" + "/b" gives "/a/b", "/a" + "b" gives "/a/b", "/"
    // + "/b" gives "/b".
    if (len == 1 && firstDivider && secondDivider)
    {
      // First part is just the divider, so the second part already is the result
      return secondPart;
    }
    else if ((firstDivider && !secondDivider) || (!firstDivider && secondDivider))
    {
      return firstPart + secondPart;
    }
    else if (!firstDivider && !secondDivider)
    {
      return firstPart + divider + secondPart;
    }
    else
    {
      return firstPart.substring(0, len - 1) + secondPart;
    }
  }

  /**
   * Paths may be passed without the leading or the trailing separator.
   * To make path manipulation easier, we "normalize" the paths sent to
   * add both the leading and the trailing separator.
   *
   */
  protected String normalizeRoot(String root, String separator)
  {
    String tempRoot = root;
    int len = tempRoot.length();
    // Despite their names, these flags record whether the slash is already present; an empty root
    // throws.
    boolean addSlashFront = (tempRoot.charAt(0) == separator.charAt(0));
    boolean addSlashRear =(tempRoot.charAt(len - 1) == separator.charAt(0));
    // The result always starts and ends with the separator, e.g. "app" gives "/app/" and "/" stays
    // "/".
    if ((addSlashFront && addSlashRear) || (addSlashFront && (len == 1)))
    {
      return tempRoot;
    }
    else if (!addSlashFront && !addSlashRear)
    {
      return separator + tempRoot + separator;
    }
    else if (!addSlashFront && addSlashRear)
    {
      return separator + tempRoot;
    }
    else
    {
      return tempRoot + separator;
    }
  }

  protected String stripTarget(String pathname, String lastPath)
  {
    int parentPos = pathname.lastIndexOf(lastPath);
    // With no separator, or only one at position 0, the separator itself is returned as the
    // parent.
    if (parentPos <= 0)
      return lastPath;
    else
      return pathname.substring(0, parentPos);
  }

  protected void createPath(String pathname)
  {
    File f = new File(pathname);
    // mkdirs also creates any missing parent directories; its result is not checked.
    if (!f.exists())
    {
      f.mkdirs();
    }
  }
}
