package oracle.jsp.dbutil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/**
 * ConnBean is a JavaBean used to manage the lifetime of an Oracle
 * Database connection for a JSP application. ConnBean closes its
 * underlying connection when it goes out of scope.
 *
 * An application using ConnBean will establish default connection
 * parameters for the JSP session by declaring and initializing the bean
 * at the session scope, in its root JSP page. For example,
 * <pre>
 *      &lt;jsp:useBean id="CONN"
 *            class="oracle.jsp.dbutil.ConnBean" scope="session"&gt;
 *      &lt;/jsp:useBean&gt;
 *      &lt;jsp:setProperty name="CONN" property="URL"
 *            value="jdbc:oracle:oci8:@"
 *      &lt;/jsp:setProperty&gt;
 *      &lt;jsp:setProperty name="CONN" property="User"
 *            value="dbuser"
 *      &lt;/jsp:setProperty&gt;
 *      &lt;jsp:setProperty name="CONN" property="Password"
 *            value="dbpassword"
 *      &lt;/jsp:setProperty&gt;
 *      &lt;jsp:setProperty name="CONN" property="stmtCacheSize"
 *            value="40"
 *      &lt;/jsp:setProperty&gt;
 * </pre>
 *
 * The stmtCacheSize property above sets the statement cache size of the
 * underlying Oracle JDBC connection.
 *
 * JSP pages can then use this connection anywhere within the same
 * session via <pre>&lt;jsp:useBean&gt;</pre> or scripting elements. To
 * obtain the underlying JDBC connection:
 * <pre>
 *    &lt;jsp:useBean id="CONN" class="oracle.jsp.dbutil.ConnBean"
 *         scope="session"&gt;
 *    &lt;/jsp:useBean&gt;
 *    ...
 *    Connection conn = CONN.getConnection();
 *    // do some work on the Connection
 * </pre>
 *
 * Or you can use the ConnBean's getCursorBean methods to get a
 * CursorBean which wraps the cursor.
 * <pre>
 *    CursorBean select =
 *        CONN.getCursorBean(cursorType,
 *                                      "select * from emp");
 * </pre>
 * The ConnBean is a wrapper for one database connection and can
 * allow only one logged on user. Multiple users accessing the JSP
 * application will have to use the session scope for ConnBean so that
 * each such user gets a different ConnBean.
 */

public class ConnBean implements JspScopeListener {

  protected  Connection m_conn;
  private  String       m_user;
  private  String       m_password;
  private  String       m_url;
  private  int           m_scSize;

  private   static int  DEFAULT_PREFETCH_SIZE = 10;
  private   static int  DEFAULT_BATCH_SIZE = 1;

  private   int        m_preFetch = DEFAULT_PREFETCH_SIZE;
  private   int        m_batchSize = DEFAULT_BATCH_SIZE;

  /**
   * The localized message classes in this package supply the texts for the keys used below.
   */
  private static final String MSG_FILE =
      "oracle.jsp.dbutil.LocalStrings";
  private static ResourceBundle msgs =
      ResourceBundle.getBundle(MSG_FILE);

  public ConnBean()
  {
      // register the driver
    try
      {
        // Registration failures are ignored; a missing driver surfaces later as an SQLException
        // from connect().
        DriverManager.registerDriver(new OracleDriver());
      }
    catch (Exception sle)
      {}
  }

/**
 * Set the User name for the JDBC connection. This is a required
 * parameter for creating the Connection.
 */
  public synchronized void setUser(String user)
  {
    m_user = user;
  }

    public synchronized String getUser()
    {
      return m_user;
    }

/**
 * Set the password for the JDBC connection. This is a required
 * parameter for creating the Connection.
 */
  public synchronized void setPassword(String password)
  {
    m_password = password;
  }

    public synchronized String getPassword()
    {
      return m_password;
    }

/**
 * Set the JDBC URL for the Oracle Database connection. This is a
 * required parameter for creating the Connection.
 */
  public synchronized void setURL(String url)
  {
    m_url = url;
  }

    public synchronized String getURL()
    {
      return m_url;
    }

/**
 * Connect to the Database using the previously set connection
 * parameters. Note that if connect() is not called explicitly,
 * getCursorBean will automatically connect to the DB using the URL, user
 * and password info.
 */
    public synchronized void connect() throws SQLException
    {
      // Connecting twice is a no-op, so settings changed after the first connect do not reach the
      // open connection except the statement cache size.
      if (m_conn != null)
        return;

      m_conn = DriverManager.getConnection(m_url, m_user, m_password);

      // Guards against a driver returning null instead of throwing, so later casts and calls never
      // see a null connection.
      if (m_conn == null)
        throw new SQLException(msgs.getString("conn_fail"));

      // Zero or negative keeps the driver's cache setting; only positive sizes are applied.
      if (m_scSize > 0)
        ((OracleConnection)m_conn).setStmtCacheSize(m_scSize); 
      // Prefetch and batch size are pushed only when changed from the defaults 10 and 1, so the
      // driver keeps its own defaults otherwise.
      if (m_preFetch != DEFAULT_PREFETCH_SIZE)
        ((OracleConnection)m_conn).setDefaultRowPrefetch(m_preFetch); 
      if (m_batchSize != DEFAULT_BATCH_SIZE)
        ((OracleConnection)m_conn).setDefaultExecuteBatch(m_batchSize); 
    }

/**
 * Close any outstanding connection to the Database.
 */
    public synchronized void close() throws SQLException
    {
      if (m_conn != null)
      {
        m_conn.close();
        // Cleared so a later connect() opens a fresh connection instead of returning early.
        m_conn = null;
      }
    }

/**
 * Get the underlying JDBC connection managed by the ConnBean.
 */
    public synchronized Connection getConnection()
    {
      return m_conn;
    }

/**
 * Create a CursorBean with the specified cursorType and sqlString for
 * use with the JSP session.
 * <p>
 * See the CursorBean javadoc for more information on using the JavaBean.
 *
 * @param cursorType The desired type of cursor.
 *
 * @param sqlString The SQL statement for the cursor.
 *
 * @see oracle.jsp.dbutil.CursorBean
 *
 * @return A CursorBean instance
 */
    public synchronized CursorBean getCursorBean(int cursorType,
                                                 String sqlString)
        throws SQLException
    {
      // Connects lazily with the current URL, user and password; the caller need not call
      // connect() first.
      if (m_conn == null)
        connect();

      // The bean receives this ConnBean rather than the raw connection, so closing this bean
      // affects every cursor it created.
      CursorBean bean = new CursorBean();
      // Set the below properties on the bean only if they are "overriden"
      
      if (m_preFetch != DEFAULT_PREFETCH_SIZE)
          bean.setPreFetch(m_preFetch);
      // cursor type 0 gets no batch size
      if ((m_batchSize != DEFAULT_BATCH_SIZE) && 
          (cursorType != 0))
          bean.setExecuteBatch(m_batchSize);
      bean.create(this, cursorType, sqlString);
      return bean;
    }

/**
 * Set the number of rows to be prefetched for ResultSets used with this
 * connection and the CursorBeans it creates.
 */
    public synchronized void setPreFetch(int prefetchsize)
    {
      m_preFetch = prefetchsize;
    }

    public synchronized int getPreFetch()
    {
      return m_preFetch;
    }

/**
 * Set the number of statements to be executed at a time to be used whenever
 * statements are created by this bean. This property does not affect
 * cursors of type 0.
 */
    public synchronized void setExecuteBatch(int batchsize)
    {
      m_batchSize = batchsize;
    }

    public synchronized int getExecuteBatch()
    {
      return m_batchSize;
    }

/**
 * Set the size of the statement cache. If a connection is already open,
 * the size is applied to it immediately.
 */
    public synchronized void setStmtCacheSize(int scache_size) throws SQLException
    {
      // Stored even when no connection is open, so the next connect() applies it if positive; an
      // open connection gets the value immediately, including zero.
      m_scSize = scache_size;
      if (m_conn != null)
        ((OracleConnection)m_conn).setStmtCacheSize(m_scSize); 
    }

    public synchronized int getStmtCacheSize()
    {
      return m_scSize;
    }

/**
 * Implements the JspScopeListener interface to cleanup the Connection
 * when the connection bean goes out of scope.
 */
    public void outOfScope(JspScopeEvent e)
    {
      // Errors on close are swallowed because the scope is ending and there is no caller left to
      // report to.
      try
      {
        close();
      }
      catch (Exception ee)
      { }
    }
}
