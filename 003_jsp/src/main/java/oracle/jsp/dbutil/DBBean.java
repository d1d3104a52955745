/*
 * Holds one JDBC connection opened from the URL, user and password set through the setters, and
 * runs a query whose rows BeanUtil renders as XML or as an HTML table. connect must be called
 * before either query method. close releases the connection, and outOfScope calls close when the
 * JSP scope ends. Error texts come from the LocalStrings bundles.
 */
package oracle.jsp.dbutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.jdbc.driver.OracleDriver;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

public class DBBean implements JspScopeListener {

  private Connection m_conn;
  private String m_user;
  private String m_password;
  private String m_url;

  private static final String MSG_FILE =
                "oracle.jsp.dbutil.LocalStrings";
  /**
   * Looked up once, when the class loads, for the default locale, so later locale changes do not
   * change the message language.
   */
  private static ResourceBundle msgs =
                 ResourceBundle.getBundle(MSG_FILE);

  public DBBean() {
    // A failure here is ignored and the bean is still constructed.
    try
    {
      // Register the Oracle JDBC driver
      DriverManager.registerDriver(
                 new OracleDriver());
    }
    catch (Exception sle) { }
  }

  public synchronized void setUser(String userName)
  {
    m_user = userName;
  }
  public synchronized String getUser()
  {
    return m_user;
  }

  public synchronized void setPassword(String password)
  {
    m_password = password;
  }
  public synchronized String getPassword()
  {
    return m_password;
  }

  public synchronized void setURL(String url)
  {
    m_url = url;
  }
  public synchronized String getURL()
  {
    return m_url;
  }

  public synchronized void connect() throws SQLException
  {
    // An open connection is kept as it is, so setter changes made after connecting apply only
    // after close and a new connect.
    if (m_conn != null)
      return;

    m_conn = DriverManager.getConnection(m_url, m_user, m_password); 
  }

  public synchronized void close() throws SQLException
  {
    if (m_conn != null)
    {
      m_conn.close();
      // Clearing the field lets a later connect open a new connection instead of returning early.
      m_conn = null;
    }
  }

  public String getResultAsXMLString(String sqlString)
                   throws SQLException
  {
    // There is no automatic connect here, so a query before connect fails with the conn_null
    // message.
    if (m_conn == null)
      throw new SQLException(msgs.getString("conn_null"));

    Statement stmt = m_conn.createStatement();

    if (stmt == null)
      throw new SQLException(msgs.getString("cursor_null"));

    // The statement, and with it the result set, is closed even if the query or translation throws.
    try {
      ResultSet rset = stmt.executeQuery (sqlString);
      String result = BeanUtil.translateToXML(m_conn, sqlString, rset);
      rset.close();

      return result;
    } finally {
      stmt.close();
    }
  }

  public String getResultAsHTMLTable(String sqlString)
                   throws SQLException
  {
    if (m_conn == null)
      throw new SQLException(msgs.getString("conn_null"));

      Statement stmt = m_conn.createStatement();

      if (stmt == null)
        throw new SQLException(msgs.getString("cursor_null"));

    try {
      ResultSet rset = stmt.executeQuery (sqlString);
      // An empty result set yields a no-matching-rows paragraph instead of a table, and cell
      // values are HTML-escaped.
      String result = BeanUtil.translateToHTMLTable(rset);
      rset.close();
      return result;
    } finally {
      stmt.close();
    }
  }

/**
 * Implements the JspScopeListener interface to cleanup the Connection
 * when the connection bean goes out of scope.
 */
  public void outOfScope(JspScopeEvent e)
  {
    try
    {
      // Exceptions from close are discarded, so the scope-end notification never throws.
      close();
    }
    catch (Exception ee)
    { }
  }
}
