/*
 * Tests how tags in served pages are translated. A small tag library descriptor for GreetTag and
 * LoopTag is loaded three ways: by direct path, through a uri mapped in web.xml, and from
 * META-INF/taglib.tld inside a jar. Each way must render the same output. The tests also check
 * descriptor and directive errors, the markup jsp:plugin writes, and the translate-time JML tags
 * loaded through a class name used as the taglib uri.
 */
package oracle.jsp.parse;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.jsp.PageServerTest;
import org.junit.Test;

public class PageTagsTest extends PageServerTest
{
  /**
   * A JSP 1.1 descriptor: greet needs a name that may be a request-time expression, and loop needs
   * times and names a TEI class, given with "$" for the nested class, that declares index inside
   * its body.
   */
  private static final String TLD =
    "<?xml version=\"1.0\"?>\n<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.1//EN\""
    + " \"http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd\">\n"
    + "<taglib><tlibversion>1.0</tlibversion><jspversion>1.1</jspversion><shortname>t</shortname>"
    + "<tag><name>greet</name><tagclass>oracle.jsp.parse.GreetTag</tagclass><bodycontent>empty</bodycontent>"
    + "<attribute><name>name</name><required>true</required><rtexprvalue>true</rtexprvalue></attribute></tag>"
    + "<tag><name>loop</name><tagclass>oracle.jsp.parse.LoopTag</tagclass>"
    + "<teiclass>oracle.jsp.parse.LoopTag$TEI</teiclass><bodycontent>JSP</bodycontent>"
    + "<attribute><name>times</name><required>true</required></attribute></tag></taglib>";

  /**
   * greet prints "Hello " and the evaluated name, and loop with times 3 prints its index as
   * [1][2][3].
   */
  private static final String USE =
    "<t:greet name=\"<%= \"Ann\" %>\"/>:<t:loop times=\"3\">[<%= index %>]</t:loop>";

  @Test
  public void tagLibrariesFromADescriptorRunAtRequestTime() throws Exception
  {
    page("WEB-INF/tlds/t.tld", TLD);
    page("direct.jsp", "<%@ taglib uri=\"/WEB-INF/tlds/t.tld\" prefix=\"t\" %>" + USE);
    assertEquals("Hello Ann:[1][2][3]", get("direct.jsp"));

    // Maps an absolute uri to the descriptor file, so a page can name the library by that uri.
    page("WEB-INF/web.xml", "<web-app><taglib><taglib-uri>http://example.org/t</taglib-uri>"
         + "<taglib-location>/WEB-INF/tlds/t.tld</taglib-location></taglib></web-app>");
    page("mapped.jsp", "<%@ taglib uri=\"http://example.org/t\" prefix=\"t\" %>" + USE);
    assertEquals("Hello Ann:[1][2][3]", get("mapped.jsp"));

    new File(pages, "WEB-INF/lib").mkdirs();
    // A jar whose META-INF/taglib.tld is the descriptor; the page's taglib uri names the jar
    // itself.
    ZipOutputStream jar = new ZipOutputStream(new FileOutputStream(new File(pages, "WEB-INF/lib/t.jar")));
    jar.putNextEntry(new ZipEntry("META-INF/taglib.tld"));
    jar.write(TLD.getBytes("UTF-8"));
    jar.close();
    page("jar.jsp", "<%@ taglib uri=\"/WEB-INF/lib/t.jar\" prefix=\"t\" %>" + USE);
    assertEquals("Hello Ann:[1][2][3]", get("jar.jsp"));
  }

  @Test
  public void tagLibraryErrors() throws Exception
  {
    // bodycontent must be one of the allowed values; the error reports the bad value in upper
    // case.
    page("WEB-INF/tlds/bad.tld", TLD.replace("<bodycontent>JSP</bodycontent>", "<bodycontent>odd</bodycontent>"));
    page("bad.jsp", "<%@ taglib uri=\"/WEB-INF/tlds/bad.tld\" prefix=\"t\" %>");
    assertTrue(get("bad.jsp").contains("Invalid bodycontent value in TLD: ODD"));

    page("WEB-INF/tlds/t.tld", TLD);
    page("noattr.jsp", "<%@ taglib uri=\"/WEB-INF/tlds/t.tld\" prefix=\"t\" %><t:greet/>");
    assertTrue(get("noattr.jsp").contains("Attribute name must be specified"));
    // A tag with the prefix appears before the directive that declares it, which is an error.
    page("late.jsp", "<t:x/><%@ taglib uri=\"/WEB-INF/tlds/t.tld\" prefix=\"t\" %>");
    assertTrue(get("late.jsp").contains("Prefix: t has been used before the taglib directive"));
  }

  @Test
  public void pluginWritesObjectAndEmbedMarkup() throws Exception
  {
    // Expected output: an OBJECT element with one PARAM per attribute and per jsp:param, a nested
    // EMBED that repeats them as attributes, and the fallback inside NOEMBED; the tz value is
    // evaluated at request time.
    page("plugin.jsp", "<jsp:plugin type=\"applet\" code=\"Clock.class\" codebase=\"/applets\" width=\"40\""
         + " jreversion=\"1.2\" nspluginurl=\"http://ns\">\n <jsp:params>\n  <jsp:param name=\"tz\" value=\"<%= \"UTC\" %>\"/>"
         + "\n </jsp:params>\n <jsp:fallback>no java <%= 1 + 1 %></jsp:fallback>\n</jsp:plugin>");
    String r = get("plugin.jsp");
    assertTrue(r, r.startsWith("<OBJECT classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\" width=\"40\">"));
    assertTrue(r, r.contains("<PARAM name=\"java_code\" value=\"Clock.class\">"));
    assertTrue(r, r.contains("<PARAM name=\"type\" value=\"application/x-java-applet;version=1.2\">"));
    assertTrue(r, r.contains("<PARAM name=\"tz\" value=\"UTC\">"));
    assertTrue(r, r.contains("<EMBED type=\"application/x-java-applet;version=1.2\" width=\"40\" pluginspage=\"http://ns\""
                             + " java_code=\"Clock.class\" java_codebase=\"/applets\" tz=\"UTC\"><NOEMBED>"));
    assertTrue(r, r.contains("no java 2\n</NOEMBED></EMBED>\n</COMMENT>\n</OBJECT>"));

    // code is required for a plugin.
    page("nocode.jsp", "<jsp:plugin type=\"applet\" codebase=\"x\"/>");
    assertTrue(get("nocode.jsp").contains("Attribute code must be specified"));
    // Plain text is not allowed in the plugin body, only params and fallback.
    page("text.jsp", "<jsp:plugin type=\"bean\" code=\"c\" codebase=\"x\">words</jsp:plugin>");
    assertTrue(get("text.jsp").contains("Not expecting text in plugin body"));
  }

  @Test
  public void translateTimeJmlTags() throws Exception
  {
    // The uri names a class that registers translate-time JML tags, whose conditions and eval
    // attributes are plain Java expressions, not <%= %> blocks.
    page("jml.jsp", "<%@ taglib uri=\"oracle.jsp.parse.OpenJspRegisterLib\" prefix=\"jml\" %>"
         + "<jml:useVariable id=\"n\" type=\"number\" value=\"3\"/><jml:useVariable id=\"s\" type=\"string\" value=\"abc\"/>"
         + "<jml:if condition=\"n.getValue() > 2\">big</jml:if>,"
         + "<jml:for id=\"i\" from=\"1\" to=\"3\"><jml:print eval=\"i\"/></jml:for>,"
         + "<jml:choose><jml:when condition=\"n.getValue() == 4\">four</jml:when><jml:otherwise>other</jml:otherwise></jml:choose>,"
         + "<jml:set name=\"n\" value=\"5\"/><jml:print eval=\"n\"/>,"
         + "<jsp:useBean id=\"b\" class=\"oracle.jsp.parse.GreetTag\"/>"
         + "<jml:print eval=\"$[s]\"/><jml:remove id=\"s\"/><% session.setAttribute(\"t\", \"T\"); %>"
         + "<jml:remove id=\"t\"/><%= session.getAttribute(\"t\") %><jml:flush/>");
    // Trace: n=3 > 2 prints "big", for prints "123", n == 4 is false so otherwise prints "other",
    // set makes n 5, and $[s] prints "abc". remove with no scope leaves the session attribute t,
    // so "T" still prints, and the useBean adds no text.
    assertEquals("big,123,other,5,abcT", get("jml.jsp"));

    page("when.jsp", "<%@ taglib uri=\"oracle.jsp.parse.OpenJspRegisterLib\" prefix=\"jml\" %>"
         + "<jml:when condition=\"true\">x</jml:when>");
    // when is registered only inside choose, so using it alone fails.
    assertTrue(get("when.jsp").contains("jml:when is not a registered tag in that namespace"));
    page("words.jsp", "<%@ taglib uri=\"oracle.jsp.parse.OpenJspRegisterLib\" prefix=\"jml\" %>"
         + "<jml:choose>words<jml:otherwise>x</jml:otherwise></jml:choose>");
    // choose takes only when and otherwise children, not text.
    assertTrue(get("words.jsp").contains("Not expecting text inside this tag"));
  }
}
