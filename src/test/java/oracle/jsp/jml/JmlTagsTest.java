/*
 * Tests the request-time JML tag library through served pages: variables bound from form
 * parameters, cookies and scopes, for and foreach loops, choose/when/otherwise, print, flush and
 * an early return. It also checks the XSL transformation of a tag body and the errors raised for a
 * misplaced tag, an unknown type, a missing id and an unknown scope.
 */
package oracle.jsp.jml;

import static org.junit.Assert.*;

import java.net.HttpURLConnection;
import java.net.URL;

import oracle.jsp.PageServerTest;
import org.junit.Test;

public class JmlTagsTest extends PageServerTest
{
  private static final String LIB = "<%@ taglib uri=\"/WEB-INF/jmltaglib.tld\" prefix=\"jml\" %>";

  @Test
  public void requestTimeJmlTags() throws Exception
  {
    page("jml.jsp", LIB
         + "<jml:useForm id=\"name\" param=\"name\" type=\"string\"/>"
         + "<jml:useCookie id=\"visits\" cookie=\"visits\" type=\"number\"/>"
         + "<jml:useVariable id=\"total\" type=\"fpnumber\" scope=\"request\"/>"
         + "<% total.setValue(total.getValue() + 1.5); %>"
         + "<jml:for id=\"i\" from=\"1\" to=\"3\">[<%= pageContext.getAttribute(\"i\") %>]</jml:for>"
         + "<jml:foreach id=\"s\" in=\"<%= new String[] { \"a\", \"b\", \"c\" } %>\" type=\"java.lang.String\""
         + " limit=\"2\">(<%= s %>)</jml:foreach>"
         + "<jml:choose><jml:when condition=\"<%= name.equals(\"ann\") %>\">hi ann</jml:when>"
         + "<jml:otherwise>who?</jml:otherwise></jml:choose>"
         + "<jml:print eval=\"<%= name.getValue() + visits.getValue() + total.getValue() %>\"/>"
         + "<jml:flush/><jml:return/>never");
    // Uses a raw connection so it can send the cookie visits=5; name comes from the form parameter
    // and visits becomes the number 5, while total starts at 0 and the scriptlet adds 1.5.
    HttpURLConnection c = (HttpURLConnection)new URL(base + "jml.jsp?name=ann").openConnection();
    c.setRequestProperty("Cookie", "visits=5");
    // The for loop prints 1 to 3, foreach stops after its limit of 2 items, and when matches;
    // print joins the name, 5 and 1.5 into "ann51.5", and return ends the page so "never" is not
    // written.
    assertEquals("[1][2][3](a)(b)hi annann51.5", new String(readAll(c.getInputStream()), "ISO-8859-1"));
    // When the name does not match, otherwise prints "who?" and print then starts with the name.
    assertTrue(get("jml.jsp?name=bob").contains("who?bob"));
  }

  @Test
  public void styleSheetTransformsTheBody() throws Exception
  {
    page("items.xsl", "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
         + "<xsl:output method=\"text\"/><xsl:template match=\"/list\">"
         + "<xsl:for-each select=\"item\"><xsl:value-of select=\".\"/>;</xsl:for-each></xsl:template>"
         + "</xsl:stylesheet>");
    // The expression in the body runs first, so the stylesheet receives items "one" and "2" and
    // outputs "one;2;".
    page("xsl.jsp", LIB + "<jml:styleSheet href=\"items.xsl\"><list><item>one</item>"
         + "<item><%= 1 + 1 %></item></list></jml:styleSheet>");
    assertEquals("one;2;", get("xsl.jsp"));

    // The stylesheet is not closed and uses an unknown XSL element, so the transform fails and the
    // error page names the file.
    page("bad.xsl", "<xsl:stylesheet version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\">"
         + "<xsl:template match=\"/\"><xsl:nosuch/></xsl:template>");
    page("badxsl.jsp", LIB + "<jml:styleSheet href=\"bad.xsl\"><x/></jml:styleSheet>");
    assertTrue(get("badxsl.jsp").contains("bad.xsl"));
  }

  @Test
  public void tagErrors() throws Exception
  {
    // when used outside choose is rejected.
    page("when.jsp", LIB + "<jml:when condition=\"<%= true %>\">x</jml:when>");
    assertTrue(get("when.jsp").contains("JspException"));
    page("type.jsp", LIB + "<jml:useVariable id=\"v\" type=\"colour\"/>");
    assertTrue(get("type.jsp").contains("Invalid attribute in jml:useVariable"));
    // foreach without an id is rejected.
    page("noid.jsp", LIB + "<jml:foreach in=\"<%= new int[0] %>\" type=\"int\">x</jml:foreach>");
    assertTrue(get("noid.jsp").contains("Attribute id must be specified"));
    page("scope.jsp", LIB + "<jml:useVariable id=\"v\" type=\"string\" scope=\"nowhere\"/>");
    assertTrue(get("scope.jsp").contains("JspException"));
  }
}
