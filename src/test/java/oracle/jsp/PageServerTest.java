/*
 * Base class for tests that serve pages. Before each test it makes an empty pages folder in a
 * temporary directory and starts an embedded Jetty server on a free loopback port, serving that
 * folder under /app through JspServlet. The server is stopped after the test. Subclasses write
 * page files with page and fetch them over HTTP with get. The overload of start that takes a
 * string adds web.xml fragments through an override descriptor.
 */
package oracle.jsp;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.ResourceCollection;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Serves a temporary folder of pages with JspServlet in Jetty, on 127.0.0.1. */
public abstract class PageServerTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  protected Server server;
  protected File pages;
  protected String base;

  @Before
  public void start() throws Exception
  {
    pages = tmp.newFolder("pages");
    start(null);
  }

  /**
   * Serves the pages folder under /app, with the shipped web.xml and tag library descriptors,
   * and an override descriptor if given.
   */
  protected void start(String overrideDescriptor) throws Exception
  {
    server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    // Port 0 lets the operating system choose a free port; the real port is read back once the
    // server has started, to build base.
    connector.setPort(0);
    server.addConnector(connector);
    WebAppContext app = new WebAppContext();
    app.setContextPath("/app");
    // The pages folder is listed first, so a test file shadows any file with the same path in the
    // shipped webapp directory. These relative paths resolve against the working directory, so the
    // tests must run from the project root.
    app.setBaseResource(new ResourceCollection(new String[] { pages.getPath(), "003_jsp/src/main/webapp" }));
    app.setDescriptor("004_jsp/src/main/webapp/WEB-INF/web.xml");
    if (overrideDescriptor != null)
    {
      File f = tmp.newFile();
      // The fragment is wrapped in a web-app root element, so callers pass only the inner
      // elements.
      Files.write(f.toPath(), ("<web-app>" + overrideDescriptor + "</web-app>").getBytes("UTF-8"));
      app.setOverrideDescriptor(f.getPath());
    }
    // Parent-first class loading lets the web application use the classes from the test classpath,
    // such as the tag handlers and beans defined next to these tests.
    app.setParentLoaderPriority(true);
    server.setHandler(app);
    server.start();
    // base ends with a slash, so get takes the same relative names that page writes, such as
    // "x.jsp" or "WEB-INF/...".
    base = "http://127.0.0.1:" + connector.getLocalPort() + "/app/";
  }

  @After
  public void stop() throws Exception
  {
    server.stop();
  }

  protected void page(String name, String text) throws Exception
  {
    File f = new File(pages, name);
    // Creates subfolders such as WEB-INF/tlds when the name is a nested path.
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  protected String get(String path) throws Exception
  {
    HttpURLConnection c = (HttpURLConnection)new URL(base + path).openConnection();
    c.setReadTimeout(60000);
    // For status 400 and above the body comes from the error stream, so tests can assert on the
    // server's error text; that stream can be null, which readAll treats as empty.
    InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
    // ISO-8859-1 maps each byte to one char, so any response decodes without error.
    return new String(readAll(in), "ISO-8859-1");
  }

  protected static byte[] readAll(InputStream in) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    // Stops at end of stream, where read returns -1, or at once when there is no stream.
    for (int n; in != null && (n = in.read(buf)) > 0; )
      out.write(buf, 0, n);
    return out.toByteArray();
  }
}
