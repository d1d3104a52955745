/*
 * Tests JspcJServer publishing and UnpublishJsp against a schema tree kept in a temporary folder.
 * The oracle.aurora.schemas property points the tools at that folder, where each schema's pages
 * are stored as files under the schema name. publish runs the tool with its output captured in
 * out, and published reads the servlets.properties file the tool maintains. Each published entry
 * maps a servlet name to "SCHEMA:class path flag", and the tests follow how options change those
 * fields.
 */
package oracle.jsp.tools;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PublishJspTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();
  private File schemas;
  private StringWriter out;

  @Before
  public void schemaFolders() throws Exception
  {
    schemas = tmp.getRoot();
    new File(schemas, "SCOTT/dir").mkdirs();
    // Points the tools at the temporary schema root.
    System.setProperty("oracle.aurora.schemas", schemas.getPath());
    // hello.jsp includes inc.jsp from the same folder, so publishing it tests include resolution
    // inside a schema.
    store("dir/hello.jsp", "Hello <%= 6 * 7 %><%@ include file=\"inc.jsp\" %>");
    store("dir/inc.jsp", "!");
  }

  private void store(String name, String text) throws Exception
  {
    Files.write(new File(schemas, "SCOTT/" + name).toPath(), text.getBytes("UTF-8"));
  }

  private int publish(String... args)
  {
    // A fresh writer on every call means out holds only the latest run's output.
    out = new StringWriter();
    JspcJServer tool = new JspcJServer(new PrintWriter(out));
    return tool.translate(args);
  }

  private Properties published() throws Exception
  {
    Properties p = new Properties();
    // The leading "/" is resolved under schemas, because File(File, String) treats the child as
    // relative to the parent.
    p.load(new FileInputStream(new File(schemas, "/webdomains/contexts/default/servlets.properties")));
    return p;
  }

  @Test
  public void publishesPagesFromTheSchemaAndUnpublishesThem() throws Exception
  {
    store("two.jsp", "two");
    // The schema name is uppercased to SCOTT, and -virtualpath appears in the entry where the page
    // path otherwise goes.
    assertEquals(out + "", 0, publish("-schema", "scott", "-virtualpath", "/hi", "dir/hello.jsp"));
    String java = new String(Files.readAllBytes(new File(schemas, "SCOTT/_dir/_hello.java").toPath()));
    assertTrue(java.contains("out.print( 6 * 7);") && java.contains("\"!\""));
    assertTrue(new File(schemas, "SCOTT/_dir/_hello.class").isFile());
    // Without -servletName, the class name _dir._hello is the key, and the last field is false
    // when -stateless is absent.
    assertEquals("SCOTT:_dir._hello /hi false", published().getProperty("_dir._hello"));

    // -packageName puts classes in pages, and -stateless turns the final field to true for both
    // pages.
    assertEquals(out + "", 0, publish("-schema", "SCOTT", "-context", "/webdomains/contexts/default",
      "-packageName", "pages", "-resolver", "((* PUBLIC))", "-stateless", "-hotload", "-verbose",
      "-encoding", "UTF-8", "two.jsp", "dir/hello.jsp"));
    assertTrue(new File(schemas, "SCOTT/pages/_two.res").isFile());
    assertEquals("SCOTT:pages._two two.jsp true", published().getProperty("pages._two"));
    assertEquals("SCOTT:pages._hello dir/hello.jsp true", published().getProperty("pages._hello"));
    // -servletName Two becomes the key in place of the class name.
    assertEquals(out + "", 0, publish("-schema", "scott", "-servletName", "Two", "two.jsp"));
    assertEquals("SCOTT:_two two.jsp false", published().getProperty("Two"));

    // Unpublishing by servlet name removes that key; an argument list with an unknown option
    // leaves _dir._hello in place, and unpublishing by page path removes it.
    UnpublishJsp unpublish = new UnpublishJsp();
    unpublish.parseArgs(new String[] { "-servletName", "Two" });
    unpublish.invoke();
    assertNull(published().getProperty("Two"));
    unpublish = new UnpublishJsp();
    unpublish.parseArgs(new String[] { "dir/hello.jsp", "-nosuch" });
    unpublish.invoke();
    assertNotNull(published().getProperty("_dir._hello"));
    unpublish = new UnpublishJsp();
    unpublish.parseArgs(new String[] { "dir/hello.jsp" });
    unpublish.invoke();
    assertNull(published().getProperty("_dir._hello"));
  }

  @Test
  public void reportsPagesThatFailSchemasAndMissingFiles() throws Exception
  {
    // Publishing a good version first means the later failure comes from the new content, a
    // useBean with neither type nor class.
    store("bad.jsp", "fine");
    assertEquals(out + "", 0, publish("-schema", "scott", "bad.jsp"));
    store("bad.jsp", "<jsp:useBean id=\"x\"/>");
    // One failing page makes the whole run return JSP_ERROR, even though dir/hello.jsp is fine.
    assertEquals(JspcJServer.JSP_ERROR, publish("-schema", "scott", "bad.jsp", "dir/hello.jsp"));
    assertTrue(out.toString(), out.toString().contains("type or class must be specified"));
    // A missing page and an unknown schema both give DB_ERROR; with no pages at all the tool
    // prints its usage and returns FILE_ERROR.
    assertEquals(JspcJServer.DB_ERROR, publish("-schema", "scott", "nothere.jsp"));
    assertTrue(out.toString().contains("Cannot find JSP resource: nothere.jsp in schema SCOTT"));
    assertEquals(JspcJServer.DB_ERROR, publish("-schema", "nobody", "dir/hello.jsp"));
    assertTrue(out.toString().contains("NOBODY"));
    assertEquals(JspcJServer.FILE_ERROR, publish("-schema", "scott"));
    assertTrue(out.toString().contains("publishjsp <options>"));
  }
}
