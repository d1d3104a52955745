/*
 * Tests the Jspc page translator end to end. Each test writes pages into a fresh temporary app
 * root with page, then runs jspc, which adds the three folder options and captures everything
 * printed to System.err into err. It then reads the generated Java back from the src folder with
 * java and checks its text, any class or .res files produced, and the integer exit code. Fields
 * are reset by dirs before every test, so no page or output carries over between tests.
 */
package oracle.jsp.tools;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JspcTest
{
  /**
   * The TemporaryFolder rule gives each test its own root directory and deletes it afterwards.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  /**
   * app holds the page sources, out receives compiled classes and .res files, and src receives the
   * generated .java and .sqlj sources.
   */
  private File app, out, src;
  /**
   * Holds the System.err text from the latest jspc call; it is assigned in the finally block, so
   * it is filled even when translate throws.
   */
  private String err;

  @Before
  public void dirs() throws Exception
  {
    app = tmp.newFolder("app");
    out = tmp.newFolder("out");
    src = tmp.newFolder("src");
  }

  /**
   * Writes the page as UTF-8 under app, so the tests with non-ASCII text depend on this encoding.
   */
  private void page(String name, String text) throws Exception
  {
    File f = new File(app, name);
    // Creating parent folders lets nested names such as "dir/main.jsp" be written; without it
    // Files.write fails for a missing directory.
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  /** Runs Jspc with -appRoot, -d and -srcdir set to the test folders; keeps what it printed. */
  private int jspc(String... args)
  {
    // Six leading slots hold the fixed option pairs, and the caller's arguments follow; for
    // example jspc("-debug", "r.jsp") builds eight entries ending in "-debug" and app/r.jsp.
    String[] all = new String[args.length + 6];
    all[0] = "-appRoot"; all[1] = app.getPath();
    all[2] = "-d"; all[3] = out.getPath();
    all[4] = "-srcdir"; all[5] = src.getPath();
    // Only arguments ending in .jsp, .jsa or .sqljsp are resolved against app; option values like
    // "UTF-8" or "my.pkg" pass through unchanged, and a missing page such as "absent.jsp" still
    // becomes a path under app.
    for (int i = 0; i < args.length; i++)
      all[i + 6] = args[i].endsWith(".jsp") || args[i].endsWith(".jsa") || args[i].endsWith(".sqljsp")
        ? new File(app, args[i]).getPath() : args[i];
    // The previous stream is kept so finally can restore it; otherwise later output from JUnit and
    // other tests would go into this buffer.
    PrintStream oldErr = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setErr(new PrintStream(buf, true));
    try
    {
      // Returns translate's code: 0 on success, otherwise one of the Jspc error constants that the
      // tests compare against.
      return new Jspc().translate(all);
    }
    finally
    {
      System.setErr(oldErr);
      // Decoded with the platform default charset; the messages checked here are plain ASCII.
      err = buf.toString();
    }
  }

  /**
   * Reads a generated source relative to src, for example "_dir/_main.java" for a page in dir.
   */
  private String java(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(src, path).toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void translatesTemplateTextCommentsAndScripting() throws Exception
  {
    // Mixes both scripting syntaxes, the <% %> forms and the jsp:scriptlet, jsp:declaration and
    // jsp:expression elements, so each must reach the Java source.
    page("hello.jsp",
         "first line\nsecond <b><%= greet(\"x\") %></b> tail\n"
         + "<%-- hidden\n comment --%>"
         + "<%! String greet(String s) { return \"hi \" + s; } %>"
         + "<% int n = 2; %><jsp:scriptlet>n++;</jsp:scriptlet>"
         + "<jsp:declaration>int k = 1;</jsp:declaration><jsp:expression>n + k</jsp:expression>");
    assertEquals(err, 0, jspc("hello.jsp"));
    assertTrue(new File(out, "_hello.class").isFile());
    String java = java("_hello.java");
    // The template text before the first expression becomes one Java literal with an escaped
    // newline, ending at "<b>" where the expression starts.
    assertTrue(java, java.contains("\"first line\\nsecond <b>\""));
    assertTrue(java.contains("out.print( greet(\"x\"));"));
    assertTrue(java.contains("String greet(String s)") && java.contains("int k = 1;"));
    assertTrue(java.contains("int n = 2;") && java.contains("n++;"));
    assertTrue(java.contains("out.print( n + k);"));
    // A <%-- --%> comment must leave no trace in the generated source.
    assertFalse(java.contains("hidden"));
  }

  @Test
  public void pageDirectiveAttributes() throws Exception
  {
    // The import list is comma-separated, and the info value contains escaped quotes, which must
    // not end the attribute.
    page("p.jsp", "<%@ page import=\"java.util.*, java.io.File\" info=\"my \\\"info\\\"\" "
         + "isThreadSafe=\"false\" errorPage=\"err.jsp\" buffer=\"none\" session=\"false\" "
         + "contentType=\"text/plain\" %><%= new Vector().size() %>");
    // isErrorPage="true" is what makes the exception variable available to the expression.
    page("e.jsp", "<%@ page isErrorPage=\"true\" %><%= exception %>");
    assertEquals(err, 0, jspc("p.jsp", "e.jsp"));
    String java = java("_p.java");
    assertTrue(java.contains("import java.io.File;"));
    assertTrue(java.contains("implements SingleThreadModel"));
    assertTrue(java.contains("getServletInfo()"));
    assertTrue(java.contains("response.setContentType( \"text/plain\");"));
    // The error page, a false flag and the no-buffer constant are expected in this order in the
    // generated page-context setup.
    assertTrue(java.contains("\"err.jsp\", false, JspWriter.NO_BUFFER"));
    assertTrue(java("_e.java").contains("Exception exception = pageContext.getException();"));
  }

  @Test
  public void pageEncodingMismatchIsRetriedWithThePagesEncoding() throws Exception
  {
    // The page is written as UTF-8 and declares that charset, so the é reaches the Java source
    // intact only if the page is read with the encoding named in its directive.
    page("u.jsp", "<%@ page contentType=\"text/html; charset=UTF-8\" %>caf\u00e9");
    assertEquals(err, 0, jspc("u.jsp"));
    assertTrue(java("_u.java").contains("caf\u00e9"));
  }

  @Test
  public void includeDirectiveReadsRelativeToThePage() throws Exception
  {
    // The relative include is resolved against dir, while the one starting with "/" is resolved
    // from the app root.
    page("dir/main.jsp", "<%@ include file=\"part.jsp\" %><jsp:directive.include file=\"/top.jsp\"/>");
    page("dir/part.jsp", "<%! int fromPart = 1; %>part text");
    page("top.jsp", "top text");
    assertEquals(err, 0, jspc("dir/main.jsp"));
    String java = java("_dir/_main.java");
    // A page in a subfolder is placed in package _dir and written under src/_dir.
    assertTrue(java.contains("package _dir;"));
    assertTrue(java.contains("int fromPart = 1;"));
    assertTrue(java.contains("\"part text\"") && java.contains("\"top text\""));

    // The missing name is reported as /nothere.jsp, that is, resolved from the page's own folder,
    // here the app root.
    page("missing.jsp", "<%@ include file=\"nothere.jsp\" %>");
    assertEquals(Jspc.JSP_ERROR, jspc("missing.jsp"));
    assertTrue(err, err.contains("Include file not found: /nothere.jsp"));
  }

  @Test
  public void beansAreCreatedSetAndRead() throws Exception
  {
    // Covers a useBean with a body, property="*", a param-driven setter and a request-time value.
    page("b.jsp", "<jsp:useBean id=\"p\" class=\"oracle.jsp.tools.PageBean\" scope=\"session\">"
         + "<jsp:setProperty name=\"p\" property=\"name\" value=\"Ann\"/></jsp:useBean>"
         + "<jsp:setProperty name=\"p\" property=\"*\"/>"
         + "<jsp:setProperty name=\"p\" property=\"age\" param=\"years\"/>"
         + "<jsp:setProperty name=\"p\" property=\"age\" value=\"<%= 3 + 4 %>\"/>"
         + "<jsp:getProperty name=\"p\" property=\"name\"/>");
    assertEquals(err, 0, jspc("b.jsp"));
    String java = java("_b.java");
    assertTrue(java.contains("pageContext.getAttribute( \"p\", PageContext.SESSION_SCOPE)"));
    assertTrue(java.contains("p.setName(\"Ann\");"));
    assertTrue(java.contains("__jspSetAllParams( request, (Object)p)"));
    assertTrue(java.contains("getParameterValues( \"years\")"));
    assertTrue(java.contains("out.print( p.getName());"));

    // A getProperty for a bean that was never declared fails translation.
    page("nb.jsp", "<jsp:getProperty name=\"p\" property=\"name\"/>");
    assertEquals(Jspc.JSP_ERROR, jspc("nb.jsp"));
    // PageBean has only name and age, so the colour property is rejected by name.
    page("np.jsp", "<jsp:useBean id=\"p\" class=\"oracle.jsp.tools.PageBean\"/>"
         + "<jsp:getProperty name=\"p\" property=\"colour\"/>");
    assertEquals(Jspc.JSP_ERROR, jspc("np.jsp"));
    assertTrue(err, err.contains("colour is not a property of p"));
  }

  @Test
  public void includeAndForwardActionsPassParameters() throws Exception
  {
    // The forward target is a request-time expression, and the include's parameter list is built
    // as a String array.
    page("a.jsp", "<jsp:include page=\"x.jsp\" flush=\"true\">\n <jsp:param name=\"n\" value=\"1\"/>\n"
         + "</jsp:include><jsp:forward page=\"<%= \"y.jsp\" %>\"><jsp:param name=\"m\" value=\"2\"/></jsp:forward>");
    assertEquals(err, 0, jspc("a.jsp"));
    String java = java("_a.java");
    assertTrue(java.contains("pageContext.include( __url);"));
    assertTrue(java.contains("new String[] {\"n\" }"));
    assertTrue(java.contains("pageContext.forward"));

    // jsp:include accepts only jsp:param children, so plain text in its body is an error.
    page("t.jsp", "<jsp:include page=\"x.jsp\" flush=\"true\">text</jsp:include>");
    assertEquals(Jspc.JSP_ERROR, jspc("t.jsp"));
    assertTrue(err, err.contains("Not expecting text inside this tag"));
  }

  @Test
  public void staticTextGoesToAResourceAndLineMarkersWithDebug() throws Exception
  {
    page("r.jsp", "text <%= 1 %>");
    // -extres moves static text into _r.res, loaded through readTexts, and -debug adds lineinfo
    // markers.
    assertEquals(err, 0, jspc("-extres", "-debug", "r.jsp"));
    assertTrue(new File(out, "_r.res").isFile());
    String java = java("_r.java");
    assertTrue(java.contains("readTexts(__jsp_StaticText.class , \"_r.res\" )"));
    assertTrue(java.contains("/*@lineinfo:user-code*/"));

    // Translating the same page again with -hotload overwrites _r.java.
    assertEquals(err, 0, jspc("-hotload", "r.jsp"));
    assertTrue(java("_r.java").contains("__jsp_hotload_class()"));
  }

  @Test
  public void parseErrorsNameTheLineAndTheProblem() throws Exception
  {
    // The bad scope is on the second line because the page starts with "ok\n", so the error must
    // report Line # 2.
    page("e1.jsp", "ok\n<jsp:useBean id=\"b\" class=\"java.util.Date\" scope=\"nowhere\"/>\n");
    assertEquals(Jspc.JSP_ERROR, jspc("e1.jsp"));
    assertTrue(err, err.contains("Line # 2") && err.contains("Invalid value: nowhere for attribute: scope"));

    // The expression is never closed, so the file ends inside it.
    page("e2.jsp", "<%= 1\n\n");
    assertEquals(Jspc.JSP_ERROR, jspc("e2.jsp"));
    assertTrue(err, err.contains("Unexpected end of file in core tag"));

    page("e3.jsp", "<jsp:include flush=\"true\"/>");
    assertEquals(Jspc.JSP_ERROR, jspc("e3.jsp"));
    assertTrue(err, err.contains("Attribute page must be specified"));

    // Attribute values must be quoted; page=x.jsp is rejected.
    page("e4.jsp", "<jsp:forward page=x.jsp/>");
    assertEquals(Jspc.JSP_ERROR, jspc("e4.jsp"));
    assertTrue(err, err.contains("Expecting quoted value"));

    page("e5.jsp", "<%@ nosuch a=\"b\" %>");
    assertEquals(Jspc.JSP_ERROR, jspc("e5.jsp"));
    assertTrue(err, err.contains("Undefined directive: nosuch"));

    // The getProperty is closed by </p>, which does not match, so the error demands a proper
    // terminator.
    page("e6.jsp", "<jsp:useBean id=\"a\" class=\"oracle.jsp.tools.PageBean\"/>"
         + "<jsp:getProperty name=\"a\" property=\"name\"></p>");
    assertEquals(Jspc.JSP_ERROR, jspc("e6.jsp"));
    assertTrue(err, err.contains("jsp:getProperty must be terminated with"));
  }

  @Test
  public void optionsShapeTheGeneratedClass() throws Exception
  {
    page("o.jsp", "<%= 1 %>");
    // -packageName both sets the package and decides the output folder my/pkg, and -noCompile
    // leaves no class file.
    assertEquals(err, 0, jspc("-noCompile", "-packageName", "my.pkg",
                              "-extend", "oracle.jsp.runtime.HttpJsp",
                              "-implement", "java.io.Serializable", "-encoding", "UTF-8", "o.jsp"));
    String java = java("my/pkg/_o.java");
    assertTrue(java.contains("package my.pkg;"));
    assertTrue(java.contains("extends oracle.jsp.runtime.HttpJsp implements java.io.Serializable"));
    assertFalse(new File(out, "my/pkg/_o.class").exists());

    // Option problems return ARG_ERROR, while a page that does not exist returns FILE_ERROR.
    assertEquals(Jspc.ARG_ERROR, jspc("-encoding", "NOT-AN-ENCODING", "o.jsp"));
    assertEquals(Jspc.ARG_ERROR, jspc("-nosuchoption", "o.jsp"));
    assertEquals(Jspc.FILE_ERROR, jspc("absent.jsp"));
  }

  @Test
  public void compileErrorsAreReported() throws Exception
  {
    // The page translates, but javac rejects the undefined variable, giving JAVAC_ERROR.
    page("c.jsp", "<% undefinedVariable++; %>");
    assertEquals(Jspc.JAVAC_ERROR, jspc("c.jsp"));
  }

  @Test
  public void sqljPagesGoThroughTheSqljStepAndAnSqlClauseIsRefused() throws Exception
  {
    // A .sqljsp page with "#sql" only in template text still yields a .java source and a class.
    page("plain.sqljsp", "<% String who = \"sqlj\"; %>a #sql clause needs SQLJ, hello <%= who %>");
    assertEquals(err, 0, jspc("plain.sqljsp"));
    assertTrue(new File(src, "_plain.java").isFile() && new File(out, "_plain.class").isFile());
    // language="sqlj" makes a plain .jsp produce a .sqlj source.
    page("lang.jsp", "<%@ page language=\"sqlj\" %><% String who = \"lang\"; %>hello <%= who %>");
    assertEquals(err, 0, jspc("lang.jsp"));
    assertTrue(new File(src, "_lang.sqlj").isFile() && new File(out, "_lang.class").isFile());
    // A real #sql clause inside a scriptlet is refused with SQLJ_ERROR, and the message must name
    // the line in _sql.sqlj.
    page("sql.sqljsp", "<% int n;\n#sql { SELECT COUNT(*) INTO :n FROM dual }; %>");
    assertEquals(Jspc.SQLJ_ERROR, jspc("sql.sqljsp"));
    String[] sqlj = java("_sql.sqlj").split("\n");
    // Looks up the clause line, with its trailing space, in the generated .sqlj; indexOf returns
    // -1 when it is absent, which gives 0 and fails the line > 0 check.
    int line = java.util.Arrays.asList(sqlj).indexOf("#sql { SELECT COUNT(*) INTO :n FROM dual }; ") + 1;
    assertTrue(err, line > 0 && err.contains("_sql.sqlj:" + line + ": #sql clause"));
  }

  @Test
  public void globalsFileIsTranslatedFirstAndReachesThePages() throws Exception
  {
    // globals.jsa declares an application bean and an application_OnStart handler; it is passed
    // after p.jsp, yet p's code must still see the shared bean.
    page("globals.jsa", "<jsp:useBean id=\"shared\" class=\"java.util.Vector\" scope=\"application\"/>"
         + "<event:application_OnStart><% shared.addElement(\"x\"); %></event:application_OnStart>");
    page("p.jsp", "<%= shared.size() %>");
    assertEquals(err, 0, jspc("p.jsp", "globals.jsa"));
    assertTrue(java("_globals.java").contains(
      "implements oracle.jsp.event.SessionListener, oracle.jsp.event.ApplicationListener"));
    String java = java("_p.java");
    // Each page gets flags for the globals class and for which event handlers it defines, here
    // OnStart true and session_OnEnd false.
    assertTrue(java, java.contains("public final String _globalsClassName = \"_globals\";"));
    assertTrue(java.contains("public final boolean _has_application_OnStart = true;"));
    assertTrue(java.contains("public final boolean _has_session_OnEnd = false;"));

    // A globals file may not contain template text.
    page("globals.jsa", "text is not allowed here");
    assertEquals(Jspc.JSP_ERROR, jspc("globals.jsa"));
    assertTrue(err, err.contains("Template text is not permitted in globals."));
  }
}
