/*
 * Tests the SQL tag library through served pages: each page opens a connection with dbOpen under
 * an id, runs statements and queries that refer to that id, and then closes it. The first test
 * builds a dept table and checks query output as an HTML table, as XML, and as JDBC rows iterated
 * with dbNext, plus ConnBean used as a session bean. The second checks that each user sees only
 * the tables it created. The third checks the error text for a bad URL, bad SQL and misplaced
 * tags.
 */
package oracle.jsp.dbutil;

import static org.junit.Assert.*;

import oracle.jsp.PageServerTest;
import org.junit.Test;

public class SqlTagsTest extends PageServerTest
{
  /**
   * The taglib directive and a dbOpen that publishes the connection as c, which later tags name
   * through connId and scriptlets use as a variable.
   */
  private static final String OPEN = "<%@ taglib uri=\"/WEB-INF/sqltaglib.tld\" prefix=\"sql\" %>"
    + "<sql:dbOpen URL=\"jdbc:oracle:thin:@127.0.0.1:1521:orcl\" user=\"scott\" password=\"tiger\" connId=\"c\"/>";

  @Test
  public void sqlTagsQueryAndChangeTheDatabase() throws Exception
  {
    // One named in-memory database, kept alive between pages by DB_CLOSE_DELAY, so the table made
    // by setup.jsp is still there for the later pages.
    System.setProperty("oracle.jdbc.h2.url", "jdbc:h2:mem:tags;MODE=Oracle;DB_CLOSE_DELAY=-1");
    page("setup.jsp", OPEN
         + "<sql:dbExecute connId=\"c\">create table dept (deptno number(2), dname varchar2(14))</sql:dbExecute>"
         + "<sql:dbExecute connId=\"c\" output=\"yes\">insert into dept values (10, 'ACCOUNTING')</sql:dbExecute>"
         + "<sql:dbExecute connId=\"c\">insert into dept values (20, 'RESEARCH')</sql:dbExecute>"
         + "<sql:dbClose connId=\"c\"/>");
    // Only the dbExecute with output="yes" prints, so the page shows the count for that single
    // insert.
    assertEquals("<b> 1  row(s) affected. <b>", get("setup.jsp").trim());

    // The expression c.getUser() works because dbOpen declares c as a page variable.
    page("query.jsp", OPEN + "<%= c.getUser() %>|"
         + "<sql:dbQuery connId=\"c\">select dname from dept where deptno = 10</sql:dbQuery>|"
         + "<sql:dbQuery connId=\"c\" output=\"XML\">select deptno from dept where deptno = 20</sql:dbQuery>|"
         + "<sql:dbQuery connId=\"c\" output=\"JDBC\" queryId=\"q\">select dname from dept order by deptno"
         + "<sql:dbNext queryId=\"q\"><%= q.getString(1) %>;</sql:dbNext></sql:dbQuery>"
         + "<sql:dbCloseQuery queryId=\"q\"/><sql:dbClose connId=\"c\"/>");
    String r = get("query.jsp");
    assertTrue(r, r.startsWith("scott|<TABLE BORDER> \n<TH><I>DNAME</I></TH><TR>\n<TD>ACCOUNTING</TD></TR>\n</TABLE>"));
    assertTrue(r, r.contains("<ROW num=\"1\">\n      <DEPTNO>20</DEPTNO>"));
    // With output="JDBC" and a queryId, dbNext runs its body once per row, so the names print in
    // deptno order, each followed by ";".
    assertTrue(r, r.endsWith("ACCOUNTING;RESEARCH;"));

    // useBean creates the ConnBean once per session, and the setProperty tags in its body
    // configure it; the count query over dept gives 2.
    page("beans.jsp", "<jsp:useBean id=\"cb\" class=\"oracle.jsp.dbutil.ConnBean\" scope=\"session\">"
         + "<jsp:setProperty name=\"cb\" property=\"URL\" value=\"jdbc:oracle:thin:@127.0.0.1:1521:orcl\"/>"
         + "<jsp:setProperty name=\"cb\" property=\"user\" value=\"scott\"/>"
         + "<jsp:setProperty name=\"cb\" property=\"password\" value=\"tiger\"/></jsp:useBean>"
         + "<%= cb.getCursorBean(oracle.jsp.dbutil.CursorBean.PLAIN_STMT, \"select count(*) n from dept\")"
         + ".getResultAsHTMLTable() %>");
    assertTrue(get("beans.jsp").contains("<TD>2</TD>"));

    // When dbNext is nested in the query body, only its per-row text is printed and the SQL text
    // is not.
    page("nested.jsp", OPEN + "<sql:dbQuery connId=\"c\" output=\"JDBC\" queryId=\"n\">"
         + "select dname from dept order by deptno <sql:dbNext queryId=\"n\">[<%= n.getString(1) %>]</sql:dbNext>"
         + "</sql:dbQuery><sql:dbClose connId=\"c\"/>");
    assertEquals("[ACCOUNTING][RESEARCH]", get("nested.jsp").trim());
  }

  @Test
  public void eachUserConnectsWithItsFirstPasswordAndSeesTheTablesItCreated() throws Exception
  {
    // A separate database name, so this test does not see the dept table from the other test.
    System.setProperty("oracle.jdbc.h2.url", "jdbc:h2:mem:users;MODE=Oracle;DB_CLOSE_DELAY=-1");
    page("as.jsp", "<%@ taglib uri=\"/WEB-INF/sqltaglib.tld\" prefix=\"sql\" %>"
         + "<sql:dbOpen URL=\"jdbc:oracle:thin:@127.0.0.1:1521:orcl\" user='<%= request.getParameter(\"u\") %>'"
         + " password='<%= request.getParameter(\"p\") %>' connId=\"c\"/>"
         + "<% if (request.getParameter(\"v\") != null) { %>"
         + "<sql:dbExecute connId=\"c\">create table t (v varchar2(9))</sql:dbExecute>"
         + "<sql:dbExecute connId=\"c\">insert into t values ('<%= request.getParameter(\"v\") %>')</sql:dbExecute><% } %>"
         + "<sql:dbQuery connId=\"c\">select v from t</sql:dbQuery><sql:dbClose connId=\"c\"/>");
    // Each user creates table t holding its own value; the later requests without v read t back
    // and find only that user's value.
    String r = get("as.jsp?u=scott&p=tiger&v=scotts");
    assertTrue(r, r.contains("<TD>scotts</TD>"));
    r = get("as.jsp?u=hr&p=hr&v=hrs");
    assertTrue(r, r.contains("<TD>hrs</TD>"));
    assertTrue(get("as.jsp?u=scott&p=tiger").contains("<TD>scotts</TD>"));
    assertTrue(get("as.jsp?u=hr&p=hr").contains("<TD>hrs</TD>"));
    // A different password for a user that has already connected is refused, and the page shows
    // "connection failed".
    r = get("as.jsp?u=hr&p=wrong");
    assertTrue(r, r.contains("connection failed"));
  }

  @Test
  public void sqlTagErrors() throws Exception
  {
    page("badurl.jsp", "<%@ taglib uri=\"/WEB-INF/sqltaglib.tld\" prefix=\"sql\" %>"
         + "<sql:dbOpen URL=\"jdbc:nosuch:x\" user=\"u\" password=\"p\"/>");
    // No driver accepts this URL, so dbOpen reports a connection failure.
    assertTrue(get("badurl.jsp").contains("connection failed"));
    page("badsql.jsp", OPEN + "<sql:dbQuery connId=\"c\">select from nowhere</sql:dbQuery>");
    // Invalid SQL surfaces as a JspTagException in the error page.
    assertTrue(get("badsql.jsp").contains("JspTagException"));
    page("noconn.jsp", "<%@ taglib uri=\"/WEB-INF/sqltaglib.tld\" prefix=\"sql\" %>"
         + "<sql:dbQuery>select 1 from dual</sql:dbQuery>");
    // A dbQuery with no connId and no enclosing dbOpen is rejected.
    assertTrue(get("noconn.jsp").contains("be nested within a dbOpenTag"));
    page("nonext.jsp", "<%@ taglib uri=\"/WEB-INF/sqltaglib.tld\" prefix=\"sql\" %><sql:dbNext>x</sql:dbNext>");
    // dbNext cannot run without a queryId.
    assertTrue(get("nonext.jsp").contains("Attribute queryId must be specified"));
  }
}
