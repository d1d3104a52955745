/*
 * Exercises the page servlet end to end over HTTP. Each test writes page sources with page(),
 * requests them with get() and compares the response text. The parent PageServerTest supplies
 * page, get, start, server, base, pages, tmp and readAll. Tests that need other servlet init
 * parameters or their own context stop the running server first, then call start or build a Jetty
 * server themselves. A counter declared in a page shows whether a request ran the same loaded page
 * class or a freshly translated one.
 */
package oracle.jsp;

import static org.junit.Assert.*;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.resource.Resource;
import org.eclipse.jetty.webapp.WebAppContext;
import org.eclipse.jetty.xml.XmlConfiguration;
import org.junit.Test;

public class JspServletTest extends PageServerTest
{
  @Test
  public void firstRequestTranslatesLaterOnesReuseAndAChangeRetranslates() throws Exception
  {
    // The declared field hits belongs to the page instance, so the #n suffix counts the requests
    // served by one translated class, and it restarts at 1 only when the page is translated again.
    page("hello.jsp", "<%@ include file=\"inc.jsp\" %><%! int hits; %>Hello <%= request.getParameter(\"n\") %> #<%= ++hits %>");
    page("inc.jsp", "[a]");
    assertEquals("[a]Hello x #1", get("hello.jsp?n=x"));
    assertEquals("[a]Hello y #2", get("hello.jsp?n=y"));
    // The pause gives the rewritten file a modification time that can be told apart from the
    // earlier write, so the next request is expected to retranslate.
    Thread.sleep(20);
    page("inc.jsp", "[b]");
    // Only the statically included file changed, yet hits is back to 1, so a change to an include
    // retranslates the page that includes it.
    assertEquals("[b]Hello z #1", get("hello.jsp?n=z"));
    Thread.sleep(20);
    page("hello.jsp", "Bye");
    assertEquals("Bye", get("hello.jsp"));
  }

  @Test
  public void precompileCompilesWithoutRunning() throws Exception
  {
    page("pc.jsp", "<%! int hits; %>run #<%= ++hits %>");
    // A bare jsp_precompile parameter returns a message instead of running the page, so the next
    // plain request is the first execution and prints run #1, while the value maybe is rejected.
    assertTrue(get("pc.jsp?jsp_precompile").contains("has been compiled"));
    assertEquals("run #1", get("pc.jsp"));
    assertTrue(get("pc.jsp?jsp_precompile=maybe").contains("Invalid jsp_precompile"));
  }

  @Test
  public void includeForwardAndErrorPages() throws Exception
  {
    // The include runs part.jsp in the middle of main's output with p set only for it, giving
    // AB1C.
    page("main.jsp", "A<jsp:include page=\"sub/part.jsp\" flush=\"true\"><jsp:param name=\"p\" value=\"1\"/></jsp:include>C");
    page("sub/part.jsp", "B<%= request.getParameter(\"p\") %>");
    assertEquals("AB1C", get("main.jsp"));
    // The forward drops the text lost that was written before it, so only the target's output
    // reaches the client.
    page("fwd.jsp", "lost<jsp:forward page=\"target.jsp\"><jsp:param name=\"q\" value=\"2\"/></jsp:forward>");
    page("target.jsp", "target <%= request.getParameter(\"q\") %>");
    assertEquals("target 2", get("fwd.jsp"));
    // The forwarded parameter holds non-Latin-1 characters, and comparing it with the same literal
    // checks that they survive the forward intact.
    page("fwdutf.jsp", "<jsp:forward page=\"same.jsp\"><jsp:param name=\"q\" value=\"<%= \"\\u00e9\\u4e2d\" %>\"/></jsp:forward>");
    page("same.jsp", "<%= request.getParameter(\"q\").equals(\"\\u00e9\\u4e2d\") %>");
    assertEquals("true", get("fwdutf.jsp"));
    // The exception thrown in fails.jsp reaches err.jsp as its exception object, giving caught
    // boom.
    page("fails.jsp", "<%@ page errorPage=\"err.jsp\" %><% if (true) throw new IllegalStateException(\"boom\"); %>");
    page("err.jsp", "<%@ page isErrorPage=\"true\" %>caught <%= exception.getMessage() %>");
    assertEquals("caught boom", get("fails.jsp"));
  }

  @Test
  public void translateAndCompileFailuresShowTheErrorPage() throws Exception
  {
    page("bad.jsp", "line one\n<jsp:useBean id=\"b\"/>");
    String r = get("bad.jsp");
    // The bad tag is on the second source line, and the message must use the type-or-class wording
    // rather than Attribute class.
    assertTrue(r, r.contains("Line # 2") && r.contains("Attribute class") == false && r.contains("type or class must be specified"));
    page("nocompile.jsp", "<% nosuch(); %>");
    r = get("nocompile.jsp");
    assertTrue(r, r.contains("Errors compiling") && r.contains("nosuch"));
  }

  @Test
  public void beansLiveInTheirScopesAndHearWhenTheScopeEnds() throws Exception
  {
    // The cookie manager keeps the session cookie so the second request joins the first one's
    // session; ended is a shared static log, so it is cleared first.
    java.net.CookieHandler.setDefault(new java.net.CookieManager());
    ScopeBean.ended.clear();
    page("beans.jsp",
         "<jsp:useBean id=\"pb\" class=\"oracle.jsp.ScopeBean\" scope=\"page\"/>"
         + "<jsp:useBean id=\"rb\" class=\"oracle.jsp.ScopeBean\" scope=\"request\"/>"
         + "<jsp:useBean id=\"sb\" class=\"oracle.jsp.ScopeBean\" scope=\"session\"/>"
         + "<jsp:useBean id=\"ab\" class=\"oracle.jsp.ScopeBean\" scope=\"application\"/>"
         + "<% pb.count++; rb.count++; sb.count++; ab.count++; %>"
         + "<%= pb.count %><%= rb.count %><%= sb.count %><%= ab.count %>");
    assertEquals("1111", get("beans.jsp"));
    assertTrue(ScopeBean.ended.toString(), ScopeBean.ended.contains("pb:1") && ScopeBean.ended.contains("rb:2"));
    // The same session reuses sb and ab, so their counts reach 2, while the page and request beans
    // start again at 1.
    assertEquals("1122", get("beans.jsp"));
    // Without a cookie handler the third request carries no session cookie and gets a new session,
    // so sb is 1 again while the application bean reaches 3.
    java.net.CookieHandler.setDefault(null);
    assertEquals("1113", get("beans.jsp"));
    // Stopping the server ends the application scope, which is when ab's end is checked.
    server.stop();
    assertTrue(ScopeBean.ended.toString(), ScopeBean.ended.contains("ab:4"));
  }

  @Test
  public void anIncludedPageIsTheSameClassAsWhenRequestedDirectly() throws Exception
  {
    page("outer.jsp", "<jsp:include page=\"counted.jsp\" flush=\"true\"/>");
    page("counted.jsp", "<%! int hits; %>#<%= ++hits %>");
    // The include and the direct request share one hits counter, so both ran the same loaded
    // class.
    assertEquals("#1", get("outer.jsp"));
    assertEquals("#2", get("counted.jsp"));
  }

  @Test
  public void initParametersReachTheServletAndTheLoader() throws Exception
  {
    // The default server is stopped so that start can deploy with these init parameters.
    server.stop();
    File repository = tmp.newFolder("repository");
    start("<servlet><servlet-name>ojsp</servlet-name>"
          + "<init-param><param-name>developer_mode</param-name><param-value>true</param-value></init-param>"
          + "<init-param><param-name>translate_params</param-name><param-value>true</param-value></init-param>"
          + "<init-param><param-name>page_repository_root</param-name><param-value>"
          + repository.getPath() + "</param-value></init-param></servlet>");
    page("boom.jsp", "<% if (true) throw new IllegalStateException(\"boom\"); %>");
    String r = get("boom.jsp");
    // With developer_mode set the response shows the exception text, and the generated _jspService
    // frame must not appear in it.
    assertTrue(r, r.contains("java.lang.IllegalStateException: boom") && !r.contains("_jspService"));
    // The compiled class is written under page_repository_root, at _app/_boom.class.
    assertTrue(new File(repository, "_app/_boom.class").isFile());

    page("utf.jsp", "<%@ page contentType=\"text/html; charset=UTF-8\" %><%= request.getParameter(\"w\").length() %>");
    HttpURLConnection c = (HttpURLConnection)new URL(base + "utf.jsp").openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    // The body is percent-encoded UTF-8 for a three-letter word, and translate_params with the
    // UTF-8 page charset must decode it to 3 characters, not the 5 bytes.
    c.getOutputStream().write("w=%C3%A9t%C3%A9".getBytes("ISO-8859-1"));
    assertEquals(200, c.getResponseCode());
    assertEquals("3", new String(readAll(c.getInputStream()), "UTF-8"));
  }


  @Test
  public void jspRunnerServesPagesMadeBeforehandByJspcFromTheReadmesStart() throws Exception
  {
    server.stop();
    page("front.jsp", "made by jspc: <%= 6 * 7 %>");
    page("deep/item.jsp", "item <%= request.getParameter(\"x\") %>");
    // Jspc translates both pages ahead of time into WEB-INF/classes, and a return of 0 means it
    // succeeded.
    assertEquals(0, new oracle.jsp.tools.Jspc().translate(new String[] {
      "-appRoot", pages.getPath(), "-d", new File(pages, "WEB-INF/classes").getPath(),
      "-srcdir", tmp.newFolder("src").getPath(), new File(pages, "front.jsp").getPath(),
      new File(pages, "deep/item.jsp").getPath() }));
    // The properties are set only while this server is configured and are cleared in finally so
    // later tests start without them.
    System.setProperty("ojsp.pages", pages.getPath());
    System.setProperty("ojsp.descriptor", "004_jsp/src/main/webapp/WEB-INF/runner.xml");
    try
    {
      server = new Server();
      ServerConnector connector = new ServerConnector(server);
      // No port is set, so Jetty picks a free one, and getLocalPort after start gives the base
      // URL.
      connector.setHost("127.0.0.1");
      server.addConnector(connector);
      server.setHandler((WebAppContext)new XmlConfiguration(
        Resource.newResource("004_jsp/src/main/webapp/ojsp-context.xml")).configure());
      server.start();
      base = "http://127.0.0.1:" + connector.getLocalPort() + "/";
      assertEquals("made by jspc: 42", get("front.jsp"));
      assertEquals("item hi", get("deep/item.jsp?x=hi"));
    }
    finally
    {
      System.clearProperty("ojsp.pages");
      System.clearProperty("ojsp.descriptor");
    }
  }

  @Test
  public void sqljPagesRunWithPlainJavaAndFailWithAnSqlClause() throws Exception
  {
    page("plain.sqljsp", "<%@ page language=\"sqlj\" %><% String who = \"sqlj\"; %>hello <%= who %>");
    assertEquals("hello sqlj", get("plain.sqljsp"));
    // Plain Java runs in a sqlj-language page, but a #sql clause must fail with the SQLJ
    // compilation error text.
    page("sql.sqljsp", "<% int n;\n#sql { SELECT 1 INTO :n FROM dual }; %>");
    String r = get("sql.sqljsp");
    assertTrue(r, r.contains("SQLJ compilation error"));
  }

  @Test
  public void globalsEventsFireAndItsBeansDirectivesAndDeclarationsReachPages() throws Exception
  {
    server.stop();
    File repository = tmp.newFolder("repository");
    // log is an application bean and cart a session bean, and each event block writes to them,
    // which lets the test observe the order of events.
    page("globals.jsa", "<%@ page import=\"java.util.*\" %>\n"
         + "<jsp:useBean id=\"log\" class=\"java.util.Vector\" scope=\"application\"/>\n"
         + "<jsp:useBean id=\"cart\" class=\"java.util.Vector\" scope=\"session\"/>\n"
         + "<%! static String tag() { return \"global\"; } %>\n"
         + "<event:application_OnStart><% log.addElement(\"app-start\"); %></event:application_OnStart>\n"
         + "<event:session_OnStart><% log.addElement(\"session-start\"); cart.addElement(\"hi\"); %>"
         + "</event:session_OnStart>\n"
         + "<event:session_OnEnd><% log.addElement(\"session-end:\" + cart); %></event:session_OnEnd>\n"
         + "<event:application_OnEnd><% log.addElement(\"app-end\"); System.setProperty(\"ojsp.test.end\", log.toString()); %>"
         + "</event:application_OnEnd>\n");
    // The page uses tag(), log, cart and the java.util import without declaring them, so the
    // declarations, beans and directives in globals.jsa must reach it.
    page("g.jsp", "<%= tag() %> <%= new ArrayList(log) %> <%= cart %>"
         + "<% if (request.getParameter(\"end\") != null) session.invalidate(); %>");
    start("<servlet><servlet-name>ojsp</servlet-name><init-param><param-name>page_repository_root</param-name><param-value>"
          + repository.getPath() + "</param-value></init-param></servlet>");
    java.net.CookieHandler.setDefault(new java.net.CookieManager());
    try
    {
      assertEquals("global [app-start, session-start] [hi]", get("g.jsp"));
      // The end parameter invalidates the session only after the output is written, so this
      // response still shows the session as it was.
      assertEquals("global [app-start, session-start] [hi]", get("g.jsp?end=1"));
    }
    finally
    {
      java.net.CookieHandler.setDefault(null);
    }
    server.stop();
    // The application-end block copies the log into a system property, because the server and its
    // beans are gone once stop returns.
    assertEquals("[app-start, session-start, session-end:[hi], app-end]",
                 System.getProperty("ojsp.test.end"));
  }
}
