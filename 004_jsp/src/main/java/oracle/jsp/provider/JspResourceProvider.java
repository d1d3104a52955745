package oracle.jsp.provider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Where the engine reads pages, includes and descriptors from, and where it writes generated
 * files. Paths are application paths ("/dir/page.jsp"); the provider maps them to full request
 * paths, context paths and absolute file names.
 */
public interface JspResourceProvider
{
  public InputStream fromStream(String uri) throws FileNotFoundException, IOException;

  public InputStreamReader fromReader(String uri) throws FileNotFoundException, IOException;

  public InputStreamReader fromReader(String uri, String encoding)
    throws FileNotFoundException, IOException, UnsupportedEncodingException;

  public String getAppRoot();

  /**
   * Maps a path to an absolute form.
   */
  public String getAbsolutePath(String relURL);

  /**
   * Maps an application path to an absolute file name.
   */
  public String translateToAbsolutePath(String appPath);

  /**
   * Maps a path to a context path.
   */
  public String translateToContextPath(String uri);

  /**
   * Maps a path to a full request path.
   */
  public String translateToFullPath(String uri);

  /**
   * An implementation may return null when there are none, as the database provider does.
   */
  public String[] listClassRepositories(String path);
}
