package oracle.jsp.util;

import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.app.JspAppLoader;
import oracle.jsp.runtime.JspHttpRequest;

/**
*
* some utils for Jsp
*
**/
public class JspUtil
{

  /**
    * the default page to use if we can't determine it
    * to generate a class name
  **/
  public static final String DEFAULT_PAGE = "index.jsp";

  // request attributes set when the page is invoked through rd.include
  public static final String INCLUDED_REQUEST_URI =
							   "javax.servlet.include.request_uri";
  public static final String INCLUDED_CONTEXT_PATH =
							   "javax.servlet.include.context_path";
  public static final String INCLUDED_SERVLET_PATH =
							   "javax.servlet.include.servlet_path";
  public static final String INCLUDED_PATH_INFO =
							   "javax.servlet.include.path_info";
  public static final String INCLUDED_QUERY_STRING =
							   "javax.servlet.include.query_string";

  /**
   * Well-known request class names.
   */
  public static final String REQCLASS_OJSP = 
				"oracle.jsp.provider.JspUniversalHttpRequest";
  public static final String REQCLASS_JSERVE =
				"org.apache.jserv.JServConnection";
  public static final String REQCLASS_JWS = 
				"com.sun.server.http.HttpServiceRequest";
  public static final String REQCLASS_JSWDK =
				"com.sun.web.core.HttpServletRequestFacade";
  public static final String REQCLASS_TOMCAT =
				"org.apache.tomcat.core.HttpServletRequestFacade";

  private static final String MESSAGE_FILE = "oracle.jsp.util.LocalStrings";
  /**
   * Loaded when the class initializes. If the bundle is missing, initialization fails with
   * MissingResourceException.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);

  /*
   * When false, encodeToJavaIdentifier returns its input unchanged.
   * Default value is true.
   */
  public static boolean encodeToJavaFlag = true;

  //-------------------------------------------------------
  // public flavors of getRequestURI or getRequestPath that
  // work in either the standard or the included cases
  //-------------------------------------------------------

  /**
   * Get the request URI. This method handles the case when this
   * request is being served through a RequestDispatcher.include.
   *
   * return the path to the file without the query string -
   *        e.g. /servlet/jsp/MyFile.jsp
  **/
  static public String getRequestURI(HttpServletRequest request)
  {
    // The include attribute takes priority over the request's own URI.
    String included = (String)request.getAttribute(INCLUDED_REQUEST_URI);

    if (included == null)
    {
      included = request.getRequestURI();
      // Drops the query string: "/a/b.jsp?x=1" becomes "/a/b.jsp".
      int    index    = included.indexOf("?");
      if(index != -1)
      {
        included = included.substring(0,index);
      }
    }
    else if (JspVersion.getServletVersion(null) > 1)
    {
      if (JspVersion.getServletVersion(null) >= JspVersion.SERVLET_22)
      {
        // from servlet 2.2 on, the included URI already starts with the context path
      }
      else
      {
        included = normalizeRequestURI(request, included);
      }
    }

    // A URI with no file gets the default page: "/app" and "/app/" both become "/app/index.jsp".
    if (!hasTarget(included))
    {
      return addTarget(included);
    }
    else
    {
      return included;
    }
  }

  /**
   * Does the servlet path include the full servlet name as part of the
   * path?
   */
  static public boolean servletPathContainsServletName(
                                              HttpServletRequest request)
  {
    // always unwrap the request here if necessary
    while (request instanceof JspHttpRequest)
      request = ((JspHttpRequest)request).getNativeRequest();

    // special case for JServ, normal servletPath works differently
    if (request.getClass().getName().equals(REQCLASS_JSERVE))
      return true;

    // ALL OTHER SERVLET ENGINES: search for the ojsp servlet's name
    return request.getServletPath().regionMatches(false, 0,
            JspAppLoader.getOJSP_SERVLET_NAME(), 0,
            JspAppLoader.getOJSP_SERVLET_NAME().length());
  }

  /*
   * normalize a path relative to the supplied request
   */
  static private String normalizeRequestURI(HttpServletRequest request,
                                            String included)
  {
    // Example: request URI "/ctx/dir/page.jsp", servlet path "/dir/page.jsp" and included
    // "other.jsp" give serv "/dir" and path "/ctx/dir". The prefix is then "/ctx", and the result
    // is "/ctx/dir/other.jsp".
    String path, serv, sp, target;

    path = request.getRequestURI();
    sp = request.getServletPath();
    target = getTarget(included);

    // use the servlet path if there is one and it does not contain the
    // servlet name, otherwise use the path info
    if (sp != null && sp.length() > 1 && !servletPathContainsServletName(request))
      serv = sp;
    else
      serv = request.getPathInfo();

    // The request path, without the target:
    path = stripTarget(path, '/');

    // strip the target
    serv = stripTarget(serv, '/');

    // look for the servlet name in the path.
    int index = path.indexOf(serv);

    if (index == -1)
      // not found, just return the included path
      return included;

    // A serv of "/" means the servlet path held no directory, so the target is put under the
    // request's directory.
    if (serv.equals("/"))
      return path + "/" + target;
      
    if (index == 0)
      // included already specifies full path, assume it is correct
      return included;

    String pre = path.substring(0, index);
    if (!included.startsWith(pre))
      // doesn't start with normal prefix
      return pre + serv + "/" + target;
    else
      // starts with...assume it's ok
      return included;
  }

  /**
   * Get the servlet path. This method handles the case when this
   * request is being served through a RequestDispatcher.include.
   *
   * return the servlet path - e.g. /servlet/jsp
  **/
  static public String getServletPath(HttpServletRequest request)
  {
    String path = (String)request.getAttribute(INCLUDED_SERVLET_PATH);
    if (path != null)
      return path;

    return request.getServletPath();
  }

  /**
   * Get the path info. This method handles the case when this
   * request is being served through a RequestDispatcher.include.
   *
   * return the path info - e.g. /MyJsp.jsp
  **/
  static public String getPathInfo(HttpServletRequest request)
  {
    String path = (String)request.getAttribute(INCLUDED_PATH_INFO);
    if (path != null)
      return path;

    return request.getPathInfo();
  }

  /**
   * Get the part after the ? in the URI. This method handles the case 
   * when this request is being served through a RequestDispatcher.include.
   *
   * return the query string - e.g. date=01/01
  **/
  static public String getQueryString(HttpServletRequest request)
  {
    String path = (String)request.getAttribute(INCLUDED_QUERY_STRING);
    if (path != null)
      return path;

    return request.getQueryString();
  }

  //--------------------------------------------------------------------
  // Methods to get the classname from a filename or a Class.forName()
  //
  // All of these methods do some internal string manipulation; the ones
  // named "getFullClassNameFromxxx" perform extra work to fully
  // qualify the name of the class.
  //--------------------------------------------------------------------

  /**
   * Get a full class name from a URL
  **/
  public static String getFullClassNameFromURL(String url)
  {
    // strip off any protocol
    String path = stripProtocol(url);
    // get class name
    String cname = getClassNameFromURL(path);
    // get package name
    String pname = stripTarget(path, '/').toLowerCase();
    // Only the root "/" gives an empty package. "/Dir/Sub/page.jsp" gives package "_dir._sub" and
    // class "_page", so the result is "_dir._sub._page".
    pname = encodeToJavaIdentifier((pname.length() <= 1) ? "" :
                                   pname.substring(1).replace('/', '.'), '.');

    if (pname.length() > 0)
      return pname + "." + cname;
    return cname;
  }

  /**
   * Get a class name from a URL
  **/
  public static String getClassNameFromURL(String url)
  {
    String target = getTarget(url);
    int loc = target.lastIndexOf('.');
    if (loc == -1)        // No extension
      return encodeToJavaIdentifier(target);
    else
      return encodeToJavaIdentifier(target.substring(0, loc));
  }

  /**
   * Get a package name from a relative path (relative to the ojsp root). <p>
   *
   * @return the package name, or "" if the path is the ojsp root.
  **/
  public static
  String getPackageNameFromRelPath(String relPath, char sep)
  {
    // A leading separator is added so a bare file name strips to the root: "a/b.jsp" becomes
    // "/a/b.jsp", then "/a", and the package is "_a".
    if (relPath.length() == 0  ||  relPath.charAt(0) != sep)
      relPath = sep + relPath;
    
    String pname = stripTarget(relPath, sep).toLowerCase();

    return encodeToJavaIdentifier((pname.length() <= 1) ? "" :
                                  pname.substring(1).replace(sep,'.'), '.');
  }

  /**
   * Get a class name from a relative path
   *
   * @return the class name.
  **/
  public static
  String getClassNameFromRelPath(String relPath, char sep)
  {
    // A path ending in the separator has no class name and yields null.
    int loc = relPath.lastIndexOf(sep);

    String target;
    if (loc < 0)        // No path separator
      target = relPath;
    else if (loc == relPath.length() - 1)        // A path separator on end
      return null;        // Path end on sep, so we have no class name
    else
      target = relPath.substring(loc + 1);

    loc = target.lastIndexOf('.');
    if (loc >= 0)        // Has extension, strip it off
      target = target.substring(0, loc);

    return encodeToJavaIdentifier(target);
  }

  /**
   * Encode the given string into a valid Java identifier.<p>
   *
   * Characters [0-9], [a-z] and [A-Z] are written as they are. A "_" is
   * prefixed unless the string starts with the separator, and each
   * separator except a trailing one is followed by "_". A "_" becomes "__";
   * any other character becomes "_" plus its hex value plus "_".
  **/
  public static
  String encodeToJavaIdentifier(String target, char separator)
  {
    // The flag is checked before null, so with encoding off a null input also comes back as null.
    if (!encodeToJavaFlag)
      return target;

    if(target  == null)
      return null;

    int len = target.length();

    if(len == 0)
      return target;

    // Examples: "my-page" becomes "_my_2d_page", "a_b" becomes "_a__b", and "1x" becomes "_1x".
    // The leading "_" keeps a first digit from starting the identifier.
    StringBuffer buf = new StringBuffer();
    
    // Text that already starts with the separator gets no leading "_".
    if (target.charAt(0) != separator)
      buf.append('_');

    for(int i = 0; i < len; i++)
    {
      char ch = target.charAt(i);

      // no problem here, valid character for class name or package
      if (( ch >= 'a' && ch <= 'z') || ( ch >= 'A' && ch <= 'Z') ||
              ( ch >= '0' && ch <= '9'))
      {
        buf.append(ch);
      }
      // keep the separator; start the next part with "_"
      else if (ch == separator)
      {
        buf.append(separator);
        if (i != len-1)
          buf.append('_');
      }
      // "_" in the filename gets translated into __ to make decoding easy
      else if (ch == '_')
	      buf.append("__");
      else  
      // Encoding the character into _ plus the hex val of the character
        buf.append("_").append(Integer.toHexString(ch)).append("_");
    }
    
    return new String(buf);
  }

  public static
  String encodeToJavaIdentifier(String target)
  {
    // Character.MAX_VALUE does not occur in ordinary path text, so every character other than a
    // letter or digit is escaped.
    return encodeToJavaIdentifier(target, Character.MAX_VALUE);
  }

  /**
   * Strips off any protocol from a URL
  **/
  public static
  String stripProtocol(String url)
  {
    int len = url.length();
    if ((url == null) || (len == 0))
      return "/";

    if (url.charAt(0) == '/')
      return url;

    int x = url.indexOf("/");
    if (x == -1)
      return url;

    if (x < len-1)
      if (url.charAt(x+1) == '/')
        x++;

    return url.substring(x);
  }

  /**
   * Checks if a URL includes a target, that is a file at the end.
  **/
  public static
  boolean hasTarget(String url)
  {
    // A dot counts only after the last slash and not at index 0. "/x/page.jsp" is true, and
    // "/a.b/c" is false.
    int slash = url.lastIndexOf("/");
    int dot   = url.lastIndexOf(".");
    if((dot > 0) && (dot > slash))
      return true;

    return false;
  }

  /**
   * Append the default page to a URL (ending with "/")
  **/
  public static
  String addTarget(String path)
  {
    // path must not be empty, since its last character is read.
    if(path.charAt(path.length()-1) == '/')
      return path + DEFAULT_PAGE;
    else
      return path + "/" + DEFAULT_PAGE;
  }

  /**
   * Obtain just the file name target from a complete URL.
   *
   * If the URL ends in a non-file name, append the given default page name.
  **/
  public static
  String getTarget(String url)
  {
    // first skip over any query parameters
    int i = url.indexOf("?");
    // Examples: "/a/b.jsp?x=1" gives "b.jsp", "/a/" gives "index.jsp", and "b.jsp" is returned
    // unchanged.
    if (i != -1)
      url = url.substring(0, i);

    // get the target name
    int loc = url.lastIndexOf("/");
    if (loc < 0) // No slash
      return url;
    else if (loc == url.length() - 1)        // Ends on slash
      return JspUtil.DEFAULT_PAGE;
    else
      return url.substring(loc + 1);
  }

  /**
   * Remove the file name (target) and the filesystem-level separator
   * immediately preceeding from the path.
   *
   * @return the path, but with the target name and the separator
   *         from the end (e.g. if the path ends with the separator, 
   *         leave it alone).
  **/
  public static String stripTarget(String path)
  {
    return stripTarget(path, '/');
  }

  /**
   * Remove the file name (target) and the filesystem-level separator
   * immediately preceeding from the path.
   *
   * @param path - the file path to strip the target from
   * @param fileSep - the filesystem-level separator of the path directories
   *
   * @return the path, but with the target name and the separator
   *         from the end of the path directories (e.g. if the path ends with
   *         the separator, leave it alone).
  **/
  public static String stripTarget(String path, char fileSep)
  {
    String cleanPath = handleDotsInPath(path, fileSep);

    // A null result means the path has more ".." entries than directories.
    if (cleanPath == null)
    {
      String message = msgs.getString("invalid_dots");
      
      throw new IllegalArgumentException(message);
    }

    // A separator at index 0 or none at all yields the separator alone. "/page.jsp" and "page.jsp"
    // give "/", and "/a/b/" gives "/a/b".
    int loc = cleanPath.lastIndexOf(fileSep);

    return (loc <= 0) ? String.valueOf(fileSep) : cleanPath.substring(0, loc);
  }

  /**
   * Resolve the '.' and '..' values in a path
   * 
   * Note: any query string is kept unchanged at the end.
  **/
  public static String handleDotsInPath(String path)
  {
    return handleDotsInPath(path, '/');
  }

  /**
   * Resolve the '.' and '..' values in a path.
   * <p>
   *
   * Note: any query string is kept unchanged at the end.
   *
   * @param path - the path to resolve
   * @param fileSep - the filesystem-level directory separator in the path
   * @return the resolved path, or null if there's an error in the path
   *         (e.g. path is /foo/bar/zoo/../../..)
  **/
  public static String handleDotsInPath(String path, char fileSep)
  {
    // separate any query-string params from the path and save them
    String query, cleanPath;
    // The query string is split off first, so any dots or separators inside it are never resolved.
    int    index = path.indexOf('?');
    if (index == -1)
    {
      // no query string
      query     = "";
      cleanPath = path;
    }
    else
    {
      query = path.substring(index, path.length());
      cleanPath = path.substring(0, index);
    }

    // canpture the current state of the path
    char[] pathChars = cleanPath.toCharArray();
    int    idx1      = 0;
    int    idx2      = cleanPath.indexOf(fileSep, idx1);
    StringBuffer buf = new StringBuffer();

    //
    // add each element of the path, resolving '.' and '..' along the way
    //

    do
    {
      // Example: "/a/./b/../c.jsp" resolves to "/a/c.jsp".
      if (pathChars[idx1] == '.')       // possible '.' or '..'
      {
        if ((pathChars.length == idx1+1) || (pathChars[idx1+1] == fileSep))
        {
          // skip the '.'
          idx1 += 2;
          // A trailing "." can move idx1 one past the end. It is clamped so the checks below stay
          // in range.
          if (idx1 > pathChars.length)
            idx1 = pathChars.length;
        }
        else if ((pathChars[idx1+1] == '.') &&
                 (((pathChars.length == idx1+2) ||
                 (pathChars[idx1+2] == fileSep))))
        {
          // delete the name before the '..'

          // move past the '/'
          if ((buf.length() - 1) < 1)
          {
            // error in path -- more '..' than real directories
            return null;
          }

          // find the next path-separator
          int idx3 = -1;
          // A ".." can only remove a name that has a separator before it. So both "/.." and
          // "a/../b" give null.
          for (int i = buf.length()-2;  i >= 0;  --i)
          {
            if (buf.charAt(i) == fileSep)
            {
              idx3 = i;
              break;
            }
          }

          if (idx3 == -1)
          {
            // error in path -- more '..' than real directories
            return null;
          }

          // Keeps the separator that preceded the removed name.
          buf.setLength(idx3+1);

          // move past the "/.." string
          idx1 += 3;
          if (idx1 > pathChars.length)
            idx1 = pathChars.length;          
        }
        else if (idx2 != -1)
        {
          // not at the end of the string yet --- append to the buffer as usual
          buf.append(pathChars, idx1, idx2+1-idx1);
          idx1 = idx2 + 1;
        }
        else
        {
          // no more '/' at the end -- break out of the loop so that we
          // can append our buffered characters and the text on the right
          // of the query string
          break;
        }

        idx2 = cleanPath.indexOf(fileSep, idx1);
        continue;
      }

      // we know it's not '.' or '..', so just append it

      if (idx2 == -1)
      {
        // no more '/' at the end -- break out of the loop so that we
        // can append our buffered characters and the text on the right
        // of the query string
        break;
      }

      // not at the end of the string yet --- append to the buffer
      buf.append(pathChars, idx1, idx2+1-idx1);
      idx1 = idx2 + 1;
      idx2 = cleanPath.indexOf(fileSep, idx1);
    }
    while ((idx1 < pathChars.length) && (idx2 < pathChars.length));

    // Appends the last element, which has no separator after it.
    if (idx1 < pathChars.length)
    {
      // haven't finished processing the path, just append the characters
      // left in the buffer
      buf.append(pathChars, idx1, pathChars.length - idx1);
    }

    // append the query string, if there is one
    buf.append(query);

    return new String(buf);
  }

  /**
   * Calculate the portion of pathInAppDir that doesn't include appDir
  **/
  public static String filePathAfterAppPath(String pathInAppDir,
                                            String appDir)
    throws IOException
  {
    // Both paths are made canonical first so the prefix test compares like with like. This can
    // throw IOException.
    return pathAfterAppPath(new File(pathInAppDir).getCanonicalPath(),
                            new File(appDir).getCanonicalPath(),
                            File.separatorChar);
  }

  public static String 
  pathAfterAppPath(String pathInAppDir, String appDir, char fileSep)
  {
    // normalize the paths
    String cleanPathInAppDir = handleDotsInPath(pathInAppDir, fileSep);
    String cleanAppDir = handleDotsInPath(appDir, fileSep);

    int len = cleanAppDir.length();
    if ((cleanAppDir == null) || (len == 0))
      return cleanPathInAppDir;

    // The match must end on a separator. "/app/web/x.jsp" under "/app" or "/app/" gives
    // "web/x.jsp", but "/apple/x" under "/app" is returned whole.
    int index = cleanPathInAppDir.indexOf(cleanAppDir);

    if (index == 0)
    {
      if (cleanAppDir.charAt(len - 1) == fileSep)
        // cleanAppDir ends in filesep
        return cleanPathInAppDir.substring(len);
      else if ((cleanPathInAppDir.length() > len) &&
               (cleanPathInAppDir.charAt(len) == fileSep))
        // cleanPathInAppDir is at least as long as cleanAppDir and
        // the next char in cleanPathInAppDir is fileSep
        return cleanPathInAppDir.substring(len+1);
      else
        return cleanPathInAppDir;
    }
    else
      return cleanPathInAppDir;
  }

  /**
   * Replace the last extension found in a url's target.
  **/
  public static
  String replaceTargetExtension(String url, String newExt)
  {
    // newExt must not be empty. "page.jsp" with "java" or ".java" gives "page.java", and "page"
    // gives "page.java".
    int loc = url.lastIndexOf(".");
    if (loc == -1)        // No extension
    {
      if (newExt.charAt(0) == '.')
      {
        return url + newExt;
      }
      else
      {
        return url + "." + newExt;
      }
    }
    else
    {
      if (newExt.charAt(0) == '.')
      {
        return url.substring(0, loc) + newExt;
      }
      else
      {
        return url.substring(0, loc+1) + newExt;
      }
    }
  }

  /**
   * Return the web application path based on the request.
   *
   * Uses the servlet path (plus path info) when the servlet path does not
   * contain the servlet name, otherwise the path info.
  **/
  public static
  String request2AppPath(HttpServletRequest request) throws ServletException
  {
    String appPath = null;

    // determine the file path
    String sp = getServletPath(request);
    String pi = getPathInfo(request);

    // Example: servlet path "/dir" and path info "/page.jsp" give "/dir/page.jsp", which is
    // trimmed to "/dir/".
    if ((sp == null) && (pi == null))
        throw new ServletException(msgs.getString("no_app_path"));
    else if ((sp != null) && (sp.length() > 1) &&
             !servletPathContainsServletName(request))
    { 
      // A path info of just "/" adds nothing.
      if ((pi != null) && (pi.length() > 1))
        appPath = sp + pi;
      else
        appPath = sp;
    }
    else
      appPath = pi;

    // strip off any filename at the end of the url
    int endSlash = appPath.lastIndexOf("/");

    if (endSlash != -1)
    {
      if (endSlash == appPath.length() - 1)
        // no filename in URL
        return appPath;
      else
        return appPath.substring(0, endSlash + 1);
    }
    else // no slash
      throw new ServletException(msgs.getString("no_app_path"));

  }
}
