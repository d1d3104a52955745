/*
 * Extends the filesystem resource provider so that roots not supplied by the caller come from the
 * servlet context and the current request. The first init derives the context root from the
 * request URI and the repository root from real paths. The second init copies servlet state from a
 * previous provider before delegating to the parent. Afterwards, translateToAbsolutePath prefers
 * the container's real path unless a repository root was given. Each init runs once; later calls
 * return at once.
 */
package oracle.jsp.provider;

import java.io.File;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.jsp.util.JspUtil;
import oracle.jsp.util.JspVersion;

/**
 * A filesystem resource provider whose paths are resolved through
 * the servlet context where possible.
 */
public class JspFSServletContextResource
  extends JspFilesystemResource
{
  private static final String MESSAGE_FILE = "oracle.jsp.provider.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MESSAGE_FILE);

  
  protected ServletContext servletContext;

  /**
   * Stays 0 unless init looks it up, so a provider given both roots never consults real paths.
   */
  private int servletVersion = 0;

  private boolean needsInit = true;
  /**
   * True when the caller passed a repository root, which then wins over the container's real
   * paths.
   */
  private boolean repositoryProvided;

  public JspFSServletContextResource()
  {
    super();
  }

  /**
   * Init the ServletContextResource. If no repository root or context root
   * is given, they are determined from the servlet context and request.
   */
  public void init(String rep, String ctx, String app,
                   ServletContext servletContext,
                   HttpServletRequest request, Hashtable h)
  throws IllegalStateException
  {
    if (!needsInit)
    {
      return;
    }
    needsInit = false;
    this.servletContext = servletContext;
    appPath = normalizeRoot(app, "/");
    if (ctx == null)
    {
      servletVersion = JspVersion.getServletVersion(servletContext);
      contextRoot = normalizeRoot(getContextRoot(servletContext, request, servletVersion), "/");
    }
    else
    {
      contextRoot = normalizeRoot(ctx, "/");
    }
    // With contextRoot "/ctx/" and appPath "/app/" (from "app"), concatPaths drops one of the
    // adjacent slashes, giving "/ctx/app/" and vLen 9.
    virtualRoot = concatPaths(contextRoot, appPath, "/");
    vLen = virtualRoot.length();
    repositoryRoot = rep;
    if (repositoryRoot == null)
    {
      servletVersion = JspVersion.getServletVersion(servletContext);
      repositoryRoot = getRepositoryRoot(servletContext, request, servletVersion);
      repositoryProvided = false;
    }
    else
    {
      repositoryProvided = true;
    }
    physicalRoot = concatPaths(repositoryRoot, appPath.replace('/', File.separatorChar), File.separator);
    ensurePath("/");
  }

  /**
   * Init the ServletContextResource. This form of init will
   * have the root, contextPath, and appPath values determined or given
   * in the previous provider that is passed in.
   */
  public void init(JspResourceProvider pR, String appPath)
  throws IllegalStateException
  {
    if (!needsInit)
    {
      return;
    }

    needsInit = false;
    JspFSServletContextResource previous = (JspFSServletContextResource)pR;

    // Set before super.init because that call runs ensurePath, which reaches the overridden
    // translateToAbsolutePath and reads these fields.
    servletContext = previous.servletContext;
    servletVersion = previous.servletVersion;
    repositoryProvided = previous.repositoryProvided;
    super.init(pR, appPath);

    // Tests the argument, not this.appPath. A peer ("/") keeps the previous physical root, while a
    // child on a level-2 container without a given repository takes the container's real path for
    // the combined app path, with a trailing separator added.
    if ((servletVersion > 1) && !appPath.equals("/") && !repositoryProvided)
    {
      String realPath = getServletContextRealPath(this.appPath);
      if (realPath != null)
      {
        this.physicalRoot = realPath.replace('/', File.separatorChar);
        if (this.physicalRoot.charAt(this.physicalRoot.length() - 1) != File.separatorChar)
        {
          this.physicalRoot += File.separatorChar;
        }
      }
    }
    ensurePath("/");
  }

  /**
   * With appPath "/app/" and argument "x.jsp", the container is asked for "/app/x.jsp". A null
   * answer, which the servlet API allows when a path has no file-system form, falls back to the
   * parent's physical-root join.
   */
  public String translateToAbsolutePath(String contextPath)
  {
    String realPath = null;
    if ((servletVersion > 1) && !repositoryProvided)
    {
      realPath = getServletContextRealPath(translateToContextPath(contextPath));
    }
    if (realPath == null)
    {
      return super.translateToAbsolutePath(contextPath);
    }
    return realPath.replace('/', File.separatorChar);
  }

  protected String getServletContextRealPath(String path)
  {
    return servletContext.getRealPath(path);
  }

  private String getRepositoryRoot(ServletContext context, HttpServletRequest request, int servletLevel)
  throws IllegalStateException
  {
    // Level 1 asks the request; later levels prefer the context and fall back to the request,
    // throwing IllegalStateException only when both give null.
    if (servletLevel == 1)
    {
      return ((ServletRequest)request).getRealPath("/").replace('/', File.separatorChar);
    }
    String realRoot = getServletContextRealPath("/");
    if (realRoot == null)
    {
      realRoot = ((ServletRequest)request).getRealPath("/");
      if (realRoot == null)
      {
        throw new IllegalStateException(msgs.getString("no_real_path"));
      }
    }

    return realRoot.replace('/', File.separatorChar);
  }

  private String getContextRoot(ServletContext context, HttpServletRequest request, int servletLevel)
  throws IllegalStateException
  {
    if (servletLevel == 1)
    {
      return "/";
    }

    // Try to parse servlet path/path info
    String absoluteURI = JspUtil.stripProtocol(JspUtil.getRequestURI(request));
    int index = -1;
    String servletPath = JspUtil.getServletPath(request);
    if ((servletPath != null) && (servletPath.length() > 0))
    {
      if (servletPath.charAt(0) != '/')
      {
        servletPath = "/" + servletPath;
      }
      // Index 0 means the servlet path starts the URI, so the context is "/". Otherwise the prefix
      // up to and including the slash is kept: "/ctx/app/a.jsp" with "/app/a.jsp" gives index 4
      // and "/ctx/".
      index = absoluteURI.indexOf(servletPath, 0);
      if (index == 0)
      {
        return "/";
      }
      else if (index > 0)
      {
        return absoluteURI.substring(0, index + 1);
      }
    }

    // Tried only when the servlet path is empty or not found in the URI.
    String pathInfo = JspUtil.getPathInfo(request);
    if ((pathInfo != null) && (pathInfo.length() > 0))
    {
      if (pathInfo.charAt(0) != '/')
      {
        pathInfo = "/" + pathInfo;
      }
      index = absoluteURI.indexOf(pathInfo, 0);
      if (index == 0)
      {
        return "/";
      }
      else if (index > 0)
      {
        return absoluteURI.substring(0, index + 1);
      }
    }

    throw new IllegalStateException(msgs.getString("no_ctx_path"));
  }

  private String getRetranslatedRoot(ServletContext context, HttpServletRequest request, int servletLevel)
  throws IllegalStateException
  {
    String ppPath  = request.getPathTranslated();
    String realURL = request.getRequestURI();
    String realRoot = null;
    if (servletLevel == 1)
    {
      realRoot = ((ServletRequest)request).getRealPath(realURL);
    }
    else
    {
      // contextRoot ends with "/", so cutting at its length minus one keeps the leading slash:
      // "/ctx/a.jsp" with "/ctx/" becomes "/a.jsp".
      realRoot = context.getRealPath(realURL.substring(contextRoot.length() - 1));
    }

    // check that paths match
    if (realRoot.equals(ppPath))
    {
      // Reached only when the container's translated path equals the real path found above;
      // otherwise null is returned.
      return getRepositoryRoot(context, request, servletLevel);
    }

    return null;
  }
}
