package oracle.jsp.app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jsp.parse.Jsp2JavaDependency;
import oracle.jsp.parse.Jsp2JavaGlobals;
import oracle.jsp.parse.Jsp2JavaParms;
import oracle.jsp.parse.JspParseException;
import oracle.jsp.parse.OracleJsp2Java;
import oracle.jsp.provider.HttpRequestProvider;
import oracle.jsp.provider.JspClassProvider;
import oracle.jsp.provider.JspCompileException;
import oracle.jsp.provider.JspFSServletContextResource;
import oracle.jsp.provider.JspFilesystemResource;
import oracle.jsp.provider.JspReqResourceException;
import oracle.jsp.provider.JspReqResourceProvider;
import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.provider.JspUniversalContextProvider;
import oracle.jsp.provider.ServletContextProvider;
import oracle.jsp.runtime.OraclePageContext;
import oracle.jsp.util.JspUtil;

import sun.io.CharacterEncoding;

/**
 * The engine core that JspServlet drives. It keeps one JspApplication per servlet context, and
 * for each requested page it translates the page (and the application's globals.jsa) to Java,
 * compiles it, loads it through the application's class loader and initializes it. A page is
 * translated again when it, or a file it includes, has changed since.
 * <p>
 * Settings, from JspServlet's init parameters (names in lower case):
 * <ul>
 * <li>page_repository_root: directory for the generated files (default: the container's
 *     temporary directory for the application, else the application's own root);
 * <li>classpath: class path added for compiling and loading pages;
 * <li>ojsp_defaultencoding: encoding of pages that declare none (default ISO-8859-1);
 * <li>emit_debuginfo: "true" writes line markers into the generated Java;
 * <li>external_resource: "true" keeps a page's static text in a .res file;
 * <li>javaccmd, sqljcmd: run javac or SQLJ as outside programs;
 * <li>request_provider: class of the request wrapper provider.
 * </ul>
 */
public class JspAppLoader
{
  private static final String MSG_FILE = "oracle.jsp.app.LocalStrings";
  /**
   * The bundle is loaded when the class initializes, so a missing bundle makes the class itself
   * fail to load.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  static final String GLOBALS_FILE = "/globals.jsa";

  /** The servlet path of the JSP servlet when it is reached under a name rather than by *.jsp. */
  private static String OJSP_SERVLET_NAME = "/" + OraclePageContext.JSP_SERVLET;

  private Hashtable params;
  private Hashtable applications = new Hashtable();   // ServletContext -> JspApplication
  private Hashtable dependencies = new Hashtable();   // JspPageEntry -> Jsp2JavaDependency
  private HttpRequestProvider requestProvider;
  private ServletContextProvider contextProvider = new JspUniversalContextProvider();
  private JspJavacCompiler compiler = new JspJavacCompiler();
  private String repositoryRoot;
  private String defaultEncoding;
  private boolean genLineInfo;
  private boolean externalResource;

  public JspAppLoader(Hashtable params)
  {
    this.params = params;
    repositoryRoot = (String)params.get("page_repository_root");
    // A configured root must already exist as a directory. The check runs once here, so a bad
    // value stops the engine from being created at all.
    if (repositoryRoot != null && !new File(repositoryRoot).isDirectory())
      throw new IllegalArgumentException(MessageFormat.format(msgs.getString("bad_rep"),
                                                              new Object[] { repositoryRoot }));
    // Init parameter names are kept in lower case, so the key is lowered before the lookup.
    defaultEncoding = (String)params.get(
      OraclePageContext.JSP_DEFAULT_ENCODING_PARAMETER.toLowerCase());
    // An encoding the platform does not know is rejected here rather than when the first page is
    // translated.
    if (defaultEncoding == null)
      defaultEncoding = OraclePageContext.JSP_DEFAULT_ENCODING;
    else if (CharacterEncoding.aliasName(defaultEncoding) == null)
      throw new IllegalArgumentException(MessageFormat.format(msgs.getString("bad_encoding"),
                                         new Object[] { "pages", defaultEncoding }));
    // Only "true", in any case, turns these on. An absent or any other value means false.
    genLineInfo = "true".equalsIgnoreCase((String)params.get("emit_debuginfo"));
    externalResource = "true".equalsIgnoreCase((String)params.get("external_resource"));

    String providerName = (String)params.get("request_provider");
    if (providerName == null)
      providerName = "oracle.jsp.provider.JspUniversalRequestProvider";
    try
    {
      // The provider class needs a public no-argument constructor. Any failure, including a class
      // of the wrong type, becomes the same IllegalArgumentException and the cause is dropped.
      requestProvider = (HttpRequestProvider)Class.forName(providerName).newInstance();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(MessageFormat.format(msgs.getString("cannot_create_class"),
                                         new Object[] { providerName }));
    }

    compiler.init(params);
    compiler.setJavacCmd((String)params.get("javaccmd"));
    compiler.setSqljCmd((String)params.get("sqljcmd"));
  }

  public static String getOJSP_SERVLET_NAME()
  {
    return OJSP_SERVLET_NAME;
  }

  public HttpRequestProvider getRequestProvider()
  {
    return requestProvider;
  }

  public ServletContextProvider getContextProvider()
  {
    return contextProvider;
  }

  /**
   * The request and response are not consulted; every page gets the one default.
   */
  public String getDefaultEncoding(HttpServletRequest request, HttpServletResponse response)
  {
    return defaultEncoding;
  }

  /**
   * Ends every application: the application end event fires, sessions end and pages are
   * destroyed.
   */
  public synchronized void destroy()
  {
    for (Enumeration e = applications.elements(); e.hasMoreElements(); )
    {
      JspApplication app = (JspApplication)e.nextElement();
      // Event 1 is the end event; createApplication fires 0 when the application starts.
      app.notifyApplicationEvent(1);
      // the pages' destroy must not fire the end event again
      app.getServletContext().setAttribute(OraclePageContext.JSP_APPONEND_NOTIFIED, "true");
      app.invalidate();
    }
    // Every application is ended before the map is emptied, so a later request builds a fresh one.
    applications.clear();
  }

  /**
   * The application of the request's context, created on its first request. Its reference count
   * is raised; the caller lowers it when the request is done.
   */
  public synchronized JspApplication getApplication(JspRequestContext ctx)
    throws ServletException, IOException, JspCompileException, JspParseException,
           JspReqResourceException
  {
    if (ctx.aliasRoot != null)
      OJSP_SERVLET_NAME = ctx.aliasRoot;
    JspApplication app = (JspApplication)applications.get(ctx.servletContext);
    // An invalidated application is replaced under the same context key; it is not ended again
    // here.
    if (app == null || app.isInvalid())
    {
      app = createApplication(ctx);
      applications.put(ctx.servletContext, app);
    }
    // The count is raised under this object's lock, so it is counted before any other request can
    // reach destroy.
    app.incrementRefCount();
    return app;
  }

  private JspApplication createApplication(JspRequestContext ctx)
    throws ServletException, IOException, JspCompileException, JspParseException,
           JspReqResourceException
  {
    HttpServletRequest request = ctx.getRequest();
    String contextPath = request.getContextPath();
    // The root application has an empty context path; "/" stands for it.
    if (contextPath == null || contextPath.length() == 0)
      contextPath = "/";

    JspFSServletContextResource pageProvider = new JspFSServletContextResource();
    pageProvider.init(null, contextPath, "/", ctx.servletContext, request, params);

    String rep = repositoryRoot;
    // With no configured root, the container's temporary directory is used. If that attribute is
    // missing or is not a File, generated files go into the application's own root.
    if (rep == null)
    {
      Object tmp = ctx.servletContext.getAttribute("javax.servlet.context.tempdir");
      if (tmp instanceof File)
        rep = ((File)tmp).getPath();
    }
    JspResourceProvider repository = pageProvider;
    if (rep != null)
    {
      JspFilesystemResource fs = new JspFilesystemResource();
      fs.init(rep, contextPath, "/", null, null, null);
      repository = fs;
    }

    ClassLoader parent = Thread.currentThread().getContextClassLoader();
    // The thread's context loader is preferred so pages see what the web application sees; this
    // class's loader is the fallback.
    if (parent == null)
      parent = JspAppLoader.class.getClassLoader();
    JspClassLoader loader = new JspClassLoader(parent);
    loader.init(null);
    loader.addProvider(repository);
    loader.addApplicationPath(pageProvider);
    String classPath = (String)params.get(JspJavacCompiler.COMPILE_PATH);
    // Each entry must exist as a directory or a file, or addClassPath throws
    // IllegalArgumentException.
    if (classPath != null)
      loader.addClassPath(classPath, false);

    JspApplication app = new JspApplication(ctx.aliasRoot != null ? ctx.aliasRoot : "/", this,
                                            pageProvider, repository, loader, ctx);
    // Globals are loaded before the start event so the globals instance is in place when the event
    // fires.
    loadGlobals(app, request);
    app.notifyApplicationEvent(0);
    return app;
  }

  /**
   * Translates, compiles and loads the application's globals.jsa, if it has one, and publishes
   * its instance in the application's context.
   */
  private void loadGlobals(JspApplication app, HttpServletRequest request)
    throws ServletException, IOException, JspCompileException, JspParseException,
           JspReqResourceException
  {
    JspResourceProvider provider = app.getPageProvider();
    long sourceTime = lastModified(provider, GLOBALS_FILE, request);
    // A lastModified of 0 means the file is absent, so the application simply has no globals.
    if (sourceTime == 0)
      return;
    // The package comes from the context path, so globals classes of different applications do not
    // share a name.
    String packageName = JspUtil.getPackageNameFromRelPath(request.getContextPath() + GLOBALS_FILE,
                                                           '/');
    String className = JspUtil.getClassNameFromRelPath(GLOBALS_FILE, '/');
    Jsp2JavaParms parms = translate(app, GLOBALS_FILE, packageName, className, defaultEncoding,
                                    request, 1);
    Object instance;
    try
    {
      instance = loadClass(app, packageName, className).newInstance();
    }
    catch (InstantiationException e)
    {
      // Only the exception's text survives; the cause is dropped.
      throw new ServletException(e.toString());
    }
    catch (IllegalAccessException e)
    {
      throw new ServletException(e.toString());
    }
    // The JspGlobals constructor also publishes the instance in the application's context.
    app.setGlobals(new JspGlobals(app.getServletContext(), instance, parms.globalInfo));
  }

  /**
   * Makes the page of the request ready to serve: translated, compiled, loaded and initialized.
   * An entry that is still up to date is returned as it is; a stale one is updated in place.
   */
  public JspPageEntry getPage(JspApplication app, JspPageEntry entry, String fullPath,
                              String packageName, String className, String encoding,
                              HttpServletRequest request)
    throws FileNotFoundException, IllegalAccessException, ServletException, IOException,
           JspCompileException, JspParseException, JspReqResourceException
  {
    JspResourceProvider provider = app.getPageProvider();
    String pagePath = JspUtil.request2AppPath(request) + JspUtil.getTarget(fullPath);
    long sourceTime = lastModified(provider, pagePath, request);
    // A missing page reads as time 0.
    if (sourceTime == 0)
      throw new FileNotFoundException(pagePath);

    // An entry without a servlet is always rebuilt, even if its files have not changed.
    if (entry != null && entry.getServlet() != null && !isStale(app, entry, sourceTime, request))
      return entry;

    // The time is taken before translating. An edit made while translating is then newer than the
    // entry and triggers another translation on the next request.
    long translated = System.currentTimeMillis();
    Jsp2JavaParms parms = translate(app, pagePath, packageName, className, encoding, request, 0);

    Servlet servlet;
    try
    {
      // IllegalAccessException passes through to the caller; only InstantiationException is
      // wrapped.
      servlet = (Servlet)loadClass(app, packageName, className).newInstance();
    }
    catch (InstantiationException e)
    {
      throw new ServletException(MessageFormat.format(msgs.getString("cannot_create_class"),
                                                      new Object[] { className }));
    }
    servlet.init(app);

    // For example, package "a.b" and class "c" give "a.b.c"; an empty package gives "c".
    String name = (packageName.length() > 0) ? packageName + "." + className : className;
    // An existing entry is updated in place, so whoever holds it sees the new servlet.
    if (entry == null)
      entry = new JspPageEntry(name, translated, servlet, encoding);
    else
    {
      entry.setServlet(servlet);
      entry.setLastModified(translated);
      entry.setEncoding(encoding);
    }
    // Recorded dependencies replace those of the previous translation.
    dependencies.put(entry, parms.dependencies);
    return entry;
  }

  /** Whether the page or a file it includes has changed since the entry was made. */
  private boolean isStale(JspApplication app, JspPageEntry entry, long sourceTime,
                          HttpServletRequest request)
    throws IOException, JspReqResourceException
  {
    if (sourceTime > entry.getLastModified())
      return true;
    Jsp2JavaDependency dep = (Jsp2JavaDependency)dependencies.get(entry);
    // Without recorded dependencies, only the page's own time counts.
    if (dep == null)
      return false;
    for (Enumeration e = dep.getIncludeDependents(); e.hasMoreElements(); )
    {
      String included = (String)e.nextElement();
      // Every included file is checked against the entry's time. The first newer one is enough to
      // make the entry stale.
      if (lastModified(app.getPageProvider(), included, request) > entry.getLastModified())
        return true;
    }
    return false;
  }

  /**
   * Translates a page (kind 0) or the globals file (kind 1) into the repository and compiles it.
   */
  private Jsp2JavaParms translate(JspApplication app, String pagePath, String packageName,
                                  String className, String encoding, HttpServletRequest request,
                                  int kind)
    throws IOException, JspCompileException, JspParseException, JspReqResourceException
  {
    JspResourceProvider provider = app.getPageProvider();
    JspResourceProvider repository = app.getPageRepository();
    // For example, package "a.b" and class "c" give "/a/b/c"; an empty package gives "/c".
    String unit = "/" + (packageName.length() > 0 ? packageName.replace('.', '/') + "/" : "")
                  + className;

    Jsp2JavaParms parms = new Jsp2JavaParms();
    parms.packageName = packageName;
    parms.className = className;
    parms.sourceFileName = pagePath;
    parms.pagePath = JspUtil.stripTarget(pagePath, '/');
    parms.encoding = encoding;
    parms.resourceProvider = provider;
    parms.classLoader = app.getClassLoader();
    parms.compileHttpReq = request;
    parms.genLineInfo = genLineInfo;
    // Only pages receive the globals' info; the globals file itself is translated without it.
    if (kind == 0 && app.hasGlobals())
      parms.globalInfo = app.getGlobals().getGlobalInfo();

    // Providers that need the request to find a file are given it.
    Reader in = (provider instanceof JspReqResourceProvider)
      ? ((JspReqResourceProvider)provider).fromReader(pagePath, encoding, request)
      : provider.fromReader(pagePath, encoding);
    String javaFile = unit + ".java";
    File javaPath = new File(repository.translateToAbsolutePath(javaFile));
    // The result of mkdirs is not checked. If it fails, opening the output below throws.
    javaPath.getParentFile().mkdirs();
    // The generated source is written in the page's encoding, and the same encoding is handed to
    // the compiler.
    Writer out = new java.io.OutputStreamWriter(new java.io.FileOutputStream(javaPath), encoding);
    OutputStream resOut = null;
    int lang;
    try
    {
      // A .res file is written only for pages, and only when external_resource is set.
      if (externalResource && kind == 0)
        resOut = new java.io.FileOutputStream(repository.translateToAbsolutePath(unit + ".res"));
      lang = new OracleJsp2Java().transform(parms, in, out, resOut, kind);
    }
    finally
    {
      in.close();
      out.close();
      if (resOut != null)
        resOut.close();
    }
    // A result of 1, like a page with the SQLJ extension, makes the output a .sqlj file for the
    // SQLJ step.
    if (lang == 1 || pagePath.endsWith(OraclePageContext.JSPSQLJ_EXTENSION))
    {
      File sqljPath = new File(repository.translateToAbsolutePath(unit + ".sqlj"));
      // Any earlier .sqlj is deleted first, because File.renameTo may fail on some platforms when
      // the target exists.
      sqljPath.delete();
      javaPath.renameTo(sqljPath);
      javaFile = unit + ".sqlj";
    }
    compiler.compile(javaFile, lang, encoding, repository, provider);
    return parms;
  }

  /**
   * Loads a freshly compiled class. The application gets a new class loader when its current
   * one has already loaded an older version of the class.
   */
  private Class loadClass(JspApplication app, String packageName, String className)
    throws ServletException
  {
    String name = (packageName.length() > 0) ? packageName + "." + className : className;
    JspClassProvider loader = app.getClassLoader();
    // A new loader is needed only when the current one already defined this class and its file has
    // since changed. Classes loaded by the old loader stay as they were.
    if (loader.shouldReload(name))
    {
      loader = loader.reinstantiate();
      app.setClassLoader(loader);
    }
    try
    {
      // The loader asks its parent first, so a class of the same name on the parent's path wins
      // over the generated one.
      return loader.loadClass(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new ServletException(MessageFormat.format(msgs.getString("cannot_load_class"),
                                                      new Object[] { name }));
    }
  }

  private static long lastModified(JspResourceProvider provider, String path,
                                   HttpServletRequest request)
    throws IOException, JspReqResourceException
  {
    if (provider instanceof JspReqResourceProvider)
      return ((JspReqResourceProvider)provider).getLastModified(path, request);
    // File.lastModified returns 0 for a file that does not exist, which callers read as missing.
    return new File(provider.translateToAbsolutePath(path)).lastModified();
  }
}
