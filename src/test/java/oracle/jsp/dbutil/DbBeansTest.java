/*
 * Tests the JSP database beans against a fresh in-memory H2 database in Oracle mode. Before each
 * test, setup creates an emp table with two rows. The tests then drive CursorBean with plain,
 * prepared and callable statements and render results as HTML and XML. They also check that
 * connection settings such as prefetch and batching reach each new statement, that going out of
 * scope closes a connection or a connection cache, and that bad URLs, bad SQL and an unconnected
 * bean raise SQLException.
 */
package oracle.jsp.dbutil;

import static org.junit.Assert.*;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jsp.event.JspScopeEvent;
import oracle.sql.CHAR;
import oracle.sql.DATE;
import oracle.sql.NUMBER;
import org.junit.Before;
import org.junit.Test;

public class DbBeansTest
{
  /**
   * Static because JUnit builds a new instance for each test; it is incremented before use, so the
   * tests open beans1, beans2 and so on, and each starts without tables.
   */
  private static int db;
  private ConnBean conn;

  /** Each test gets its own in-memory H2 database behind the driver's jdbc:oracle: URLs. */
  @Before
  public void database() throws Exception
  {
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
    // the table outlives setup's close. MODE=Oracle lets number, varchar2 and DATE literals parse.
    System.setProperty("oracle.jdbc.h2.url", "jdbc:h2:mem:beans" + (++db) + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
    conn = new ConnBean();
    conn.setURL("jdbc:oracle:thin:@127.0.0.1:1521:orcl");
    conn.setUser("scott");
    conn.setPassword("tiger");
    // A plain cursor with no SQL; each execute call then supplies its own statement text.
    CursorBean c = conn.getCursorBean(CursorBean.PLAIN_STMT, null);
    c.executeUpdate("create table emp (empno number(4), ename varchar2(10), sal number(7,2), hired date)");
    // executeUpdate returns the affected row count; only the insert is checked, since the create
    // statement affects no rows.
    assertEquals(1, c.executeUpdate("insert into emp values (7369, 'SMITH', 800, DATE '1980-12-17')"));
    c.executeUpdate("insert into emp values (7499, 'ALLEN', 1600, DATE '1981-02-20')");
    c.close();
  }

  /**
   * The target of the H2 alias twice created in the callable test; H2 binds an alias to a public
   * static method by class and method name.
   */
  public static int twice(int x)
  {
    return 2 * x;
  }

  @Test
  public void cursorBeanRunsPlainPreparedAndCallableStatements() throws Exception
  {
    CursorBean plain = conn.getCursorBean(CursorBean.PLAIN_STMT, "select ename from emp order by empno");
    ResultSet rs = plain.executeQuery();
    assertTrue(rs.next());
    assertEquals("SMITH", rs.getString(1));
    // The update touches both setup rows, so it returns 2, and getUpdateCount reports the same
    // last count.
    assertEquals(2, plain.executeUpdate("update emp set sal = sal + 1"));
    assertEquals(2, plain.getUpdateCount());
    plain.close();

    // Parameters are bound by 1-based index, here with the Oracle CHAR, NUMBER and DATE wrapper
    // types.
    CursorBean prep = conn.getCursorBean(CursorBean.PREP_STMT,
      "insert into emp values (?, ?, ?, ?)");
    prep.setInt(1, 7521);
    prep.setCHAR(2, new CHAR("WARD"));
    prep.setNUMBER(3, new NUMBER(new BigDecimal("1250.50")));
    prep.setDATE(4, new DATE(java.sql.Timestamp.valueOf("1981-02-22 00:00:00")));
    assertEquals(1, prep.executeUpdate());
    prep.close();

    CursorBean query = conn.getCursorBean(CursorBean.PREP_STMT, "select sal from emp where ename = ?");
    query.setString(1, "WARD");
    rs = query.executeQuery();
    assertTrue(rs.next());
    // The column is number(7,2), so the value comes back with scale 2; BigDecimal.equals counts
    // scale, so "1250.50" must keep its trailing zero.
    assertEquals(new BigDecimal("1250.50"), rs.getBigDecimal(1));

    conn.getCursorBean(CursorBean.PLAIN_STMT, null)
      .executeUpdate("create alias twice for \"oracle.jsp.dbutil.DbBeansTest.twice\"");
    // Parameter 1 is the registered output that receives the function result and parameter 2 is
    // the input: 21 in gives 2 * 21 = 42, read back as int, NUMBER and CHAR.
    CursorBean call = conn.getCursorBean(CursorBean.CALL_STMT, "{? = call twice(?)}");
    call.registerOutParameter(1, Types.INTEGER);
    call.setInt(2, 21);
    call.execute();
    assertEquals(42, call.getInt(1));
    assertEquals(new BigDecimal(42), call.getNUMBER(1).toJdbc());
    assertEquals("42", call.getCHAR(1).toString());
    try
    {
      // Asking for a BFILE must fail with an SQLException whose message names BFILE.
      call.getBFILE(1);
      fail();
    }
    catch (SQLException e)
    {
      assertTrue(e.getMessage(), e.getMessage().contains("BFILE is not supported"));
    }
    call.close();
  }

  @Test
  public void resultsAsHtmlAndXml() throws Exception
  {
    CursorBean c = conn.getCursorBean(CursorBean.PLAIN_STMT, null);
    // The table starts with one italic TH per column name, followed by one TR per row.
    String html = c.getResultAsHTMLTable("select empno, ename from emp where empno = 7369");
    assertEquals("<TABLE BORDER> \n<TH><I>EMPNO</I></TH><TH><I>ENAME</I></TH><TR>\n"
                 + "<TD>7369</TD><TD>SMITH</TD></TR>\n</TABLE>", html);
    // An empty result prints a "No matching rows" message instead of data rows.
    assertTrue(c.getResultAsHTMLTable("select * from emp where 1 = 0").contains("No matching rows"));
    String xml = c.getResultAsXMLString("select ename from emp order by empno");
    assertTrue(xml, xml.startsWith("<XML>\n<?xml version = '1.0'?>\n<ROWSET>\n   <ROW num=\"1\">\n"
                                   + "      <ENAME>SMITH</ENAME>\n   </ROW>\n   <ROW num=\"2\">"));

    // DBBean connects once and runs queries straight from SQL text, with no cursor.
    DBBean once = new DBBean();
    once.setURL("jdbc:oracle:thin:@127.0.0.1:1521:orcl");
    once.setUser("scott");
    once.setPassword("tiger");
    once.connect();
    assertTrue(once.getResultAsHTMLTable("select ename from emp").contains("<TD>ALLEN</TD>"));
    assertTrue(once.getResultAsXMLString("select ename from emp").contains("<ENAME>ALLEN</ENAME>"));
    once.close();
  }

  @Test
  public void connectionSettingsReachTheStatements() throws Exception
  {
    // These are set on the connection before the cursor is created, so the new statement takes
    // them, as the prefetch check of 25 shows.
    conn.setStmtCacheSize(5);
    conn.setPreFetch(25);
    conn.setExecuteBatch(2);
    // With a batch size of 2, the first executeUpdate only queues its row and returns 0, the
    // second sends both rows and returns 2, and the third row waits until close.
    CursorBean first = conn.getCursorBean(CursorBean.PREP_STMT, "insert into emp (empno) values (?)");
    assertEquals(25, first.getPreFetch());
    first.setInt(1, 1);
    assertEquals(0, first.executeUpdate());     // batched, not sent yet
    first.setInt(1, 2);
    assertEquals(2, first.executeUpdate());     // the batch of two goes
    first.setInt(1, 3);
    first.executeUpdate();
    first.close();                               // sends the rest
    CursorBean count = conn.getCursorBean(CursorBean.PLAIN_STMT, "select count(*) from emp");
    ResultSet rs = count.executeQuery();
    rs.next();
    // 2 setup rows plus 3 inserted rows gives 5, which shows that close sent the queued third row.
    assertEquals(5, rs.getInt(1));

    Connection c = conn.getConnection();
    // After outOfScope the bean drops its connection and the underlying JDBC connection is closed.
    conn.outOfScope(new JspScopeEvent(null, this, "conn", 3));
    assertNull(conn.getConnection());
    assertTrue(c.isClosed());
  }

  @Test
  public void connectionCacheBeanClosesItsCacheWhenOutOfScope() throws Exception
  {
    ConnCacheBean cache = new ConnCacheBean();
    cache.setURL("jdbc:oracle:thin:@127.0.0.1:1521:orcl");
    cache.setUser("scott");
    cache.setPassword("tiger");
    // Takes one connection from the cache and returns it, so the cache exists before it is closed.
    cache.getConnection().close();
    // A null event is accepted; afterwards the cache must refuse new connections.
    cache.outOfScope(null);
    try
    {
      cache.getConnection();
      fail();
    }
    catch (SQLException e)
    {
    }
  }

  @Test
  public void errorsFromBadUrlsSqlAndMissingConnections() throws Exception
  {
    ConnBean bad = new ConnBean();
    // No driver accepts this URL, so connect must fail.
    bad.setURL("jdbc:nosuch:db");
    try
    {
      bad.connect();
      fail();
    }
    catch (SQLException e)
    {
    }
    try
    {
      conn.getCursorBean(CursorBean.PLAIN_STMT, null).executeQuery("select nothing from nowhere");
      fail();
    }
    catch (SQLException e)
    {
    }
    try
    {
      // A cursor created on a ConnBean that never connected fails with a non-empty message.
      new CursorBean().create(new ConnBean());
      fail();
    }
    catch (SQLException e)
    {
      assertTrue(e.getMessage(), e.getMessage().length() > 0);
    }
  }
}
