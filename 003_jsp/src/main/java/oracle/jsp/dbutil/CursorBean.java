package oracle.jsp.dbutil;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ResourceBundle;

import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleStatement;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;
import oracle.sql.ARRAY;
import oracle.sql.BFILE;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

/**
 * This class encapsulates a Statement or a ResultSet associated with a 
 * database connection. This JavaBean compliant CursorBean
 * provides features like batching and prefetching. 
 *
 * <p>In addition, the abstract data types, like ADT's, Arrays, RDTs, LOB etc. can
 * be bound to a cursor. <i>oracle.jdbc</i> provides an enhanced set of data types
 * to be used with ResultSet/Statement e.g. <i>oracle.sql.BLOB</i>, <i>oracle.sql.ROWID</i>
 * to name a few. 
 *
 * <p>NOTE: Except <i>setConnBean</i> all the other methods need a <i>create()</i> method
 * call prior to use
 *
 * <p><b>Example:</b>Query a table using a Cursor Bean
 *
 * <pre><code>
 * &lt;jsp:useBean id="conn" scope="request" class="oracle.jsp.dbutil.ConnBean" /&gt;
 * &lt;% 
 *    conn.setURL(&quot;jdbc:oracle:thin:myprivuser/mypriv@machine1:1521:mysid&quot;); 
 *    conn.connect();
 * %&gt;
 * &lt;jsp:useBean id="cursor" scope="request" class="oracle.jsp.dbutil.CursorBean" /&gt;
 * &lt;% cursor.create(conn,CursorBean.PLAIN_STMT,&quot;select * from emp&quot;); %&gt;&lt;BR&gt;
 * Query results in XML Format:&lt;BR&gt;
 * &lt;%= cursor.getResultAsXMLString() %&gt;&lt;P&gt;
 * Query results in HTML Format:&lt;P&gt;
 * &lt;%= cursor.getResultAsHTMLTable() %&gt;
 * &lt;% 
 *   conn.disConnect();
 *   cursor.close(); 
 * %&gt;
 * </code></pre>
 */
public class CursorBean implements JspScopeListener
{
  /**
   * Null before the first create and after close. Every execute, setter and getter checks it
   * except getUpdateCount.
   */
  private Statement m_stmt;
  private Connection m_conn;
  /**
   * The SQL text last given to create or to an execute method taking a String.
   */
  private String m_sql;

  /** Plain Statement */  
  public static final int PLAIN_STMT= 0;

  /** Prepared Statement */  
  public static final int PREP_STMT = 1;

  /** Callable Statement */  
  public static final int CALL_STMT = 2;

  /**
   * The cursor is a forward-only cursor.
   */
  public static final int TYPE_FORWARD_ONLY = 1003;
                         

  /**
   * The cursor is a scrollable cursor, but is not sensitive to changes
   * made by others.
   */
  public static final int TYPE_SCROLL_INSENSITIVE = 1004;
                         

  /**
   * The cursor is a scrollable cursor and is sensitive to changes
   * made by others.
   */
  public static final int TYPE_SCROLL_SENSITIVE= 1005;
                         

  /**
   * The cursor is a read only cursor.
   */
  public static final int CONCUR_READ_ONLY = 1007;
                        

  /**
   * The cursor is an updatable cursor.
   */
  public static final int CONCUR_UPDATABLE = 1008;

  /**
   * The statement kind chosen at the last create. It decides whether m_sql is passed at execution
   * time and which setters and getters are allowed.
   */
  private int m_stmtType= PLAIN_STMT;

  /**
   * The default is forward-only and read-only. These values are copied into the statement only
   * when create runs.
   */
  private int m_rsetType= TYPE_FORWARD_ONLY;
  private int m_rsetCon = CONCUR_READ_ONLY;
  /**
   * Rows fetched per round trip. It is applied only at create, and only when it differs from 10.
   */
  private int m_preFetch = 10;
  /**
   * The batch size for prepared and callable statements. It is applied only at create.
   */
  private int m_batchSize = 1;
  /**
   * The timeout in seconds, where 0 means no limit. It is applied only at create when nonzero.
   */
  private int m_queryTimeout=0;
  private static final String MSG_FILE =
                            "oracle.jsp.dbutil.LocalStrings";

  /**
   * The bundle is loaded when the class is initialised. If it is missing, the class fails to load
   * instead of failing at the first error message.
   */
  private static ResourceBundle msgs 
              = ResourceBundle.getBundle(MSG_FILE);


  /**
   * Set the JDBC connection to be used by the cursor
   * @param connBean <i>oracle.jsp.dbutil.ConnBean</i>
   */            
  public synchronized void setConnBean( ConnBean connBean )
  {
    // Only the connection is replaced. A statement already built by create stays bound to the
    // previous connection until create is called again.
    m_conn= connBean.m_conn;
  }


  /**
   * Create a cursor on given connection 
   * @param connBean <i>oracle.jsp.dbutil.ConnBean</i>
   * @param stmtType Type of Statement to be created
   * @param query SQL statement
   * @exception SQLException while creating normal/commony used statements
   */
  public void create( ConnBean connBean, int stmtType ,String query) 
            throws SQLException
  {
    // The connection is taken from the bean on every call, so the cursor always uses whatever
    // connection the ConnBean holds at that moment.
    m_conn= connBean.m_conn;
    create(stmtType,query);
  }


  /**
   * Create a cursor on given connection using {@link #setConnBean setConnBean} 
   * @param connBean <i>oracle.jsp.dbutil.ConnBean</i>
   * @exception SQLException while creating normal/commony used statements
   */
  public void create( ConnBean connBean) 
            throws SQLException
  {
    // This overload checks for a null connection itself, then builds a plain statement with no
    // SQL. The query is supplied later through executeQuery(String) or execute(String).
    m_conn= connBean.m_conn;
    if(m_conn==null)
      throw new SQLException(msgs.getString("conn_null"));
    create(PLAIN_STMT,null);
  }

  /**
   * Create a Plain cursor on active connection 
   * @exception SQLException while creating normal/commony used statements
   */
  public void create() 
            throws SQLException
  {
    // Relies on a connection already set through setConnBean or an earlier create. Otherwise
    // create(int,String) throws with "conn_null".
    create(PLAIN_STMT,null);
  }

  /**
   * Links to the {@link java.sql.Connection} of high 
   * level {@link oracle.jsp.dbutil.ConnBean}
   * @return <i>java.sql.Connection</i>
   */            
  public synchronized Connection getJDBCConnection()
  {
    return m_conn;
  }

  /**
   * Create a cursor on given connection 
   * @param stmtType Type of Statement to be created
   * @param query SQL statement
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void create( int stmtType ,String query) 
                    throws SQLException
  {

    // A missing connection is reported before any state changes, so an earlier statement and query
    // stay untouched.
    if(m_conn==null)
      throw new SQLException(msgs.getString("conn_null"));

    // The query and type are stored before the old statement is closed and the new one is built.
    // If preparing fails, the old statement is already closed and m_stmt stays null, so later
    // calls throw with "stmt_null" until create succeeds.
    m_sql= query;
    m_stmtType= stmtType;
    // Re-creating a cursor releases the previous statement, so a single bean never holds more than
    // one open statement.
    if( m_stmt!= null)
    {
      m_stmt.close();
      m_stmt= null;
    }

    // The result-set type and concurrency are read only here, so setResultSetType and
    // setResultSetConcurrency must be called before create to take effect. The casts to
    // OracleConnection mean the ConnBean must hold an Oracle JDBC connection, or a
    // ClassCastException is thrown.
    if( m_stmtType== CALL_STMT)
      m_stmt= ((OracleConnection)m_conn)
              .prepareCall( query, m_rsetType, m_rsetCon);
    else if(m_stmtType== PREP_STMT)
      m_stmt= ((OracleConnection)m_conn)
              .prepareStatement( query, m_rsetType, m_rsetCon);
    else
      m_stmt= ((OracleConnection)m_conn)
              .createStatement( m_rsetType, m_rsetCon);

    // Guards against a driver returning null instead of throwing, so m_stmt is never left null
    // after a successful return.
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_err"));

    // 10 is the field's default, so only a prefetch that was changed from it is pushed to the
    // statement.
    if(m_preFetch!=10)
      ((OracleStatement)m_stmt).setRowPrefetch(m_preFetch);

    // Batching is set only on prepared and callable statements, because both are
    // OraclePreparedStatement instances and a plain Statement is not. The batch size in effect is
    // the one set before create.
    if(m_stmtType!=PLAIN_STMT)
      ((OraclePreparedStatement)m_stmt).setExecuteBatch(m_batchSize);

    // Zero means no limit, so the call is skipped and the statement keeps its own default.
    if(m_queryTimeout!= 0)
      ((OracleStatement)m_stmt).setQueryTimeout(m_queryTimeout);
  }


  /** 
   * Executes a SQL statement that returns a single 
   * ResultSet
   *
   * @param query the SQL query  
   * @return ResultSet - contains that ResultSet
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized ResultSet executeQuery(String query) 
                throws SQLException {
    // Storing the query before delegating is what lets a plain cursor run a new SQL string on its
    // existing statement.
    m_sql= query;
    return executeQuery();
  }

  /** 
   * Executes a SQL statement that returns a single 
   * ResultSet
   * @return ResultSet - contains that ResultSet
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized ResultSet executeQuery() 
                throws SQLException {
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));

    // A plain statement runs the text in m_sql, which executeQuery(String) may have just replaced.
    // A prepared or callable statement always runs the SQL fixed at create, and m_sql does not
    // change what it executes.
    if( m_stmtType== PLAIN_STMT)
      return m_stmt.executeQuery(m_sql);
    else
      return ((OraclePreparedStatement)m_stmt).executeQuery();
  }
 

  /** 
   * Executes a SQL statement INSERT, UPDATE or 
   * DELETE.
   *
   * @param query the SQL query  
   * @exception SQLException while creating normal/commony used statements
   * @return number of updates
   */
  public synchronized int executeUpdate(String query) 
                throws SQLException {
    // Storing the query before delegating is what lets a plain cursor run a new SQL string on its
    // existing statement.
    m_sql= query;
    return executeUpdate();
  }

  /** 
   * Executes a SQL statement INSERT, UPDATE or 
   * DELETE.
   * @return number of affected rows
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized int executeUpdate() 
                throws SQLException {
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));

    // The same rule applies here as in executeQuery. Only a plain cursor uses m_sql; prepared and
    // callable cursors run their prepared text.
    if( m_stmtType== PLAIN_STMT)
      return m_stmt.executeUpdate(m_sql);
    else
      return ((OraclePreparedStatement)m_stmt).executeUpdate();
  }


  /** 
   * Get the current update count.
   *
   * @return an int denoting the current update count; -1 if no update 
   * count is available.
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized int getUpdateCount() 
                    throws SQLException
  {
    return ((OracleStatement)m_stmt).getUpdateCount();
  }


  /** 
   * Executes a SQL that can return multiple results. This is an 
   * advanced feature for use when the SQL statement clearly involves 
   * multiple results.
   *
   * @param query the SQL query  
   * @return whether a ResultSet comes next
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized boolean execute(String query) 
                        throws SQLException {
    // Storing the query before delegating is what lets a plain cursor run a new SQL string on its
    // existing statement.
    m_sql= query;
    return execute();
  }

  /** 
   * Executes a SQL that can return multiple results. This is an 
   * advanced feature for use when the SQL statement clearly involves 
   * multiple results.
   *
   * @return whether a ResultSet comes next
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized boolean execute() 
                        throws SQLException {
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));

    // The same rule applies here as in executeQuery. Only a plain cursor uses m_sql; prepared and
    // callable cursors run their prepared text.
    if( m_stmtType== PLAIN_STMT)
      return m_stmt.execute(m_sql);
    else
      return ((OraclePreparedStatement)m_stmt).execute();
  }
 


  /**
   * Close the cursor 
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void close() throws SQLException
  {
    // Closing is idempotent. A second call, or a call before create, does nothing.
    if( m_stmt!= null)
    {
      m_stmt.close();
      m_stmt= null;
    }
  }


  /**
   * Set the type of resultset created by the cursor.
   *
   * @param rsetType the resultset type
   * @see ResultSet
   */
  public synchronized void setResultSetType(int rsetType)
  {
    // Takes effect only on the next create.
    m_rsetType= rsetType;
  }

  /**
   * Get the type of the current resultset.
   * @return the resultset type
   * @see ResultSet
   */
  public synchronized int getResultSetType()
  {
    return m_rsetType;
  }


  /**
   * Set the concurrency of resultsets created by the cursor
   *
   * @param rsetCon the concurrency of the current resultset
   * @see ResultSet
   */
  public synchronized void setResultSetConcurrency(int rsetCon)
  {
    // Takes effect only on the next create.
    m_rsetCon= rsetCon;
  }

  /**
   * Get the concurrency of thie current resultset
   *
   * @return the concurrency type
   * @see ResultSet
   */
  public synchronized int getResultSetConcurrency()
  {
    return m_rsetCon;
  }


  /**
   * Sets the number of rows that will be fetched at the 
   * time of creation of result set
   *
   * @param size the number of rows to fetch
   */
  public synchronized void setPreFetch(int size) 
  {
    // Takes effect only on the next create, because the statement already built keeps its
    // prefetch.
    m_preFetch= size;
  }

  /**
   * Gets the value of the current Prefetch Size
   *
   */
  public synchronized int getPreFetch() 
  {
    return m_preFetch;
  }


  /**
   * Sets the number of commands to batch
   *
   * @param size the number of commands to batch
   */
  public synchronized void setExecuteBatch(int size) 
  {
    // Takes effect only on the next create, and only for prepared or callable cursors.
    m_batchSize= size;
  }


  /**
   * Gets the value of the current Execute Batch Size
   *
   */
  public synchronized int getExecuteBatch() 
  {
    return m_batchSize;
  }


  /**
   * Sets the queryTimeout limit for query processing 
   *
   * @param time the query timeout limit in seconds; zero means there is no limit
   */
  public synchronized void setQueryTimeout(int time) 
  {
    // Takes effect only on the next create.
    m_queryTimeout= time;
  }

  /**
   * Retrieves the current query timeout limit in seconds. 
   *
   */
  public synchronized int getQueryTimeout() 
  {
    return m_queryTimeout;
  }



  /**
   * set null
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param jdbcType the SQL type code defined in java.sql.Types
   * @param sql_type_name the fully-qualified name of an SQL user-defined type 
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setNull( int paramIndex, int jdbcType, 
                                    String sql_type_name ) 
  throws SQLException
  {
    // The type check comes before the null check. m_stmtType starts as PLAIN_STMT, so calling a
    // setter before any create reports "prep_or_call_stmt" rather than "stmt_null". The same order
    // is used by all parameter setters below.
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt)
      .setNull(paramIndex,jdbcType,sql_type_name);
  }
   

  /**
   * set null
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param jdbcType the SQL type code defined in java.sql.Types
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setNull( int paramIndex, int jdbcType )
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setNull(paramIndex,jdbcType);
  }
   


  /**
   * set boolean 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBoolean( int paramIndex, boolean x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setBoolean(paramIndex,x);
  }


  /**
   * set byte 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setByte( int paramIndex, byte x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setByte(paramIndex,x);
  }


  /**
   * set short 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setShort( int paramIndex, short x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setShort(paramIndex,x);
  }


  /**
   * set int 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setInt( int paramIndex, int x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setInt(paramIndex,x);
  }


  /**
   * set long 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setLong( int paramIndex, long x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setLong(paramIndex,x);
  }


  /**
   * set float 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setFloat( int paramIndex, float x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setFloat(paramIndex,x);
  }


  /**
   * set double 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setDouble( int paramIndex, double x ) 
  throws SQLException
  {
    if(m_stmt==null || m_stmtType==PLAIN_STMT) return;
    ((PreparedStatement)m_stmt).setDouble(paramIndex,x);
  }


  /**
   * set BigDecimal 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBigDecimal( int paramIndex, BigDecimal x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setBigDecimal(paramIndex,x);
  }


  /**
   * set string 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setString( int paramIndex, String x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((PreparedStatement)m_stmt).setString(paramIndex,x);
  }

  /**
   * set fixed CHAR 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setFixedCHAR( int paramIndex, String x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setFixedCHAR(paramIndex,x);
  }

      

  /**
   * set oracle cursor 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param resultSet the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setCursor( int paramIndex, ResultSet resultSet ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setCursor(paramIndex,resultSet);
  }


  /**
   * setROWID 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setROWID( int paramIndex, ROWID x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setROWID(paramIndex,x);
  }


  /**
   * setARRAY 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setARRAY( int paramIndex, ARRAY x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setARRAY(paramIndex,x);
  }


  /**
   * setSTRUCT 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setSTRUCT( int paramIndex, STRUCT x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setSTRUCT(paramIndex,x);
  }


  /**
   * setRAW 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setRAW( int paramIndex, RAW x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setRAW(paramIndex,x);
  }


  /**
   * setCHAR
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setCHAR( int paramIndex, CHAR x )
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setCHAR(paramIndex,x);
  }



  /**
   * setDATE 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setDATE( int paramIndex, DATE x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setDATE(paramIndex,x);
  }


  /**
   * NUMBER
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setNUMBER( int paramIndex, NUMBER x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setNUMBER(paramIndex,x);
  }


  /**
   * setBLOB 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBLOB( int paramIndex, BLOB x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setBLOB(paramIndex,x);
  }


  /**
   * setCLOB 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setCLOB( int paramIndex, CLOB x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setCLOB(paramIndex,x);
  }


  /**
   * setBFILE 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBFILE( int paramIndex, BFILE x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setBFILE(paramIndex,x);
  }


  /**
   * setBfile 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBfile( int paramIndex, BFILE x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setBfile(paramIndex,x);
  }


  /**
   * setBytes 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBytes( int paramIndex, byte[] x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setBytes(paramIndex,x);
  }


  /**
   * setDate 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setDate( int paramIndex, Date x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setDate(paramIndex,x);
  }


  /**
   * setTime 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setTime( int paramIndex, Time x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setTime(paramIndex,x);
  }


  /**
   * setTimestamp 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setTimestamp( int paramIndex, Timestamp x ) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setTimestamp(paramIndex,x);
  }


  /**
   * setUnicodeStream 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @param length the number of bytes in the stream
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setUnicodeStream( int paramIndex, InputStream x, int length) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt)
    .setUnicodeStream(paramIndex,x,length);
  }


  /**
   * setAsciiStream
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @param length the number of bytes in the stream
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setAsciiStream( int paramIndex, InputStream x, int length) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setAsciiStream(paramIndex,x,length);
  }


  /**
   * setBinaryStream 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @param length the number of bytes in the stream
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setBinaryStream( int paramIndex, InputStream x, int length) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt)
    .setBinaryStream(paramIndex,x,length);
  }


  /**
   * setCustomDatum 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setCustomDatum( int paramIndex, CustomDatum x) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setCustomDatum(paramIndex,x);
  }


  /**
   * setObject 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setObject( int paramIndex, Object x, int targetJdbcType, int scale) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt)
      .setObject(paramIndex,x,targetJdbcType,scale);
  }


  /**
   * setObject 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public void setObject( int paramIndex, Object x, int targetJdbcType) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt)
      .setObject(paramIndex,x,targetJdbcType);
  }



  /**
   * setRefType 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public void setRefType( int paramIndex, REF x) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setRefType(paramIndex,x);
  }


  /**
   * setREF 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setREF( int paramIndex, REF x) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setREF(paramIndex,x);
  }


  /**
   * setObject 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setObject( int paramIndex, Object x) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setObject(paramIndex,x);
  }


  /**
   * setOracleObject 
   *
   * @param paramIndex the first parameter is 1, the second is 2, ...
   * @param x the parameter value
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void setOracleObject( int paramIndex, Datum x) 
  throws SQLException
  {
    if(m_stmtType==PLAIN_STMT)
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OraclePreparedStatement)m_stmt).setOracleObject(paramIndex,x);

  }



//CallableStatement methods

  /**
   * registerOutParameter 
   *
   * @param index the first parameter is 1, the second is 2
   * @param sqlType SQL type code defined by java.sql.Types;
   * @param sql_type_name the fully-qualified name of an SQL structured type 
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void registerOutParameter( int index, int sqlType, String sql_type_name ) 
  throws SQLException
  {
    // Out parameters exist only on callable statements, so every cursor type except CALL_STMT is
    // rejected. Before any create this also reports "only_call_stmt", since the type starts as
    // PLAIN_STMT.
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OracleCallableStatement)m_stmt)
      .registerOutParameter(index,sqlType,sql_type_name);
  }


  /**
   * registerOutParameter 
   *
   * @param index the first parameter is 1, the second is 2
   * @param sqlType SQL type code defined by java.sql.Types;
   * @param scale the desired number of digits after the decimal point
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void registerOutParameter(  int index, int sqlType, int scale )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OracleCallableStatement)m_stmt)
      .registerOutParameter(index,sqlType,scale);
  }


  /**
   * registerOutParameter 
   *
   * @param index the first parameter is 1, the second is 2
   * @param sqlType SQL type code defined by java.sql.Types;
   * @param scale the desired number of digits after the decimal point
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void registerOutParameter(  int index, int sqlType, int scale, int innerJdbcType )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OracleCallableStatement)m_stmt)
      .registerOutParameter(index,sqlType,scale,innerJdbcType);
  }


  /**
   * registerOutParameter 
   *
   * @param index the first parameter is 1, the second is 2
   * @param sqlType SQL type code defined by java.sql.Types;
   * @exception SQLException while creating normal/commony used statements
   */
  public synchronized void registerOutParameter(  int index, int sqlType )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    ((OracleCallableStatement)m_stmt).registerOutParameter(index,sqlType);
  }


  /**
   * getString 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public String getString( int index )
  throws SQLException
  {
    // All getters below read OUT parameters of the callable statement after execution, not columns
    // of a ResultSet.
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getString(index);
  }


  /**
   * getOracleObject 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public Datum getOracleObject( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getOracleObject(index);
  }


  /**
   * getROWID 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public ROWID getROWID( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getROWID(parameterIndex);
  }


  /**
   * getNUMBER 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public NUMBER getNUMBER( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getNUMBER(parameterIndex);
  }


  /**
   * getDATE 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public DATE getDATE( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getDATE(parameterIndex);
  }


  /**
   * getREF 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public REF getREF( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getREF(parameterIndex);
  }


  /**
   * getARRAY 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public ARRAY getARRAY( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getARRAY(parameterIndex);
  }


  /**
   * getSTRUCT 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public STRUCT getSTRUCT( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getSTRUCT(parameterIndex);
  }


  /**
   * getCHAR 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public CHAR getCHAR( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getCHAR(parameterIndex);
  }


  /**
   * getRAW 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public RAW getRAW( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getRAW(parameterIndex);
  }


  /**
   * getBLOB 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public BLOB getBLOB( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getBLOB(parameterIndex);
  }


  /**
   * getCLOB 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public CLOB getCLOB( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getCLOB(parameterIndex);
  }


  /**
   * getBFILE 
   *
   * @param parameterIndex the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public BFILE getBFILE( int parameterIndex )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getBFILE(parameterIndex);
  }


  /**
   * getBoolean 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public boolean getBoolean( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getBoolean(index);
  }


  /**
   * getByte 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public byte getByte( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getByte(index);
  }


  /**
   * getShort 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public short getShort( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getShort(index);
  }


  /**
   * getInt 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public int getInt( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getInt(index);
  }


  /**
   * getLong 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public long getLong( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getLong(index);
  }


  /**
   * getFloat 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public float getFloat( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getFloat(index);
  }


  /**
   * getDouble 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public double getDouble( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getDouble(index);
  }


  /**
   * getBigDecimal 
   *
   * @param index the first parameter is 1, the second is 2
   * @param scale not used; the value is returned with its full scale
   * @exception SQLException while creating normal/commony used statements
   */
  public BigDecimal getBigDecimal( int index, int scale )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getBigDecimal(index);
  }


  /**
   * getBytes 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public byte[] getBytes( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getBytes(index);
  }


  /**
   * getDate 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public Date getDate( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getDate(index);
  }


  /**
   * getTime 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public Time getTime( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getTime(index);
  }


  /**
   * getTimestamp 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */
  public Timestamp getTimestamp( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getTimestamp(index);
  }


 
  /**
   * getAsciiStream 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */	
  public InputStream getAsciiStream( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getAsciiStream(index);
  }


  /**
   * getUnicodeStream 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */	
  public InputStream getUnicodeStream( int index )
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getUnicodeStream(index);
  }


 
  /**
   * getBinaryStream 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */	
  public InputStream getBinaryStream( int index )
  throws SQLException
  {
    if(m_stmt==null || m_stmtType!=CALL_STMT)
      return null;
    return ((OracleCallableStatement)m_stmt).getBinaryStream(index);
  }


 
  /**
   * getObject 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */	
  public Object getObject( int index )
  throws SQLException
  {
    if(m_stmt==null || m_stmtType!=CALL_STMT)
      return null;
    return ((OracleCallableStatement)m_stmt).getObject(index);
  }


  /**
   * getCustomDatum 
   *
   * @param index the first parameter is 1, the second is 2
   * @param factory CustomDatumFactory 
   * @return Object 
   * @exception SQLException while creating normal/commony used statements
   */	
  public Object getCustomDatum( int index, CustomDatumFactory factory)
  throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt)
              .getCustomDatum(index,factory);
  }


 
  /**
   * getCursor 
   *
   * @param index the first parameter is 1, the second is 2
   * @exception SQLException while creating normal/commony used statements
   */	
  public ResultSet getCursor( int index ) throws SQLException
  {
    if(m_stmtType!= CALL_STMT)
      throw new SQLException(msgs.getString("only_call_stmt"));
    if(m_stmt==null)
      throw new SQLException(msgs.getString("stmt_null"));
    return ((OracleCallableStatement)m_stmt).getCursor(index);
  }


  
  /**
   * getResultsAsXML
   *
   * @return Contents of the ResultSet as an XML String Object.
   */
  public String getResultAsXMLString() throws SQLException
  {
    // Runs the cursor's current statement. For a plain cursor m_sql must be set, either by create
    // or by an earlier executeQuery(String). The ResultSet is closed after translation, so the
    // returned string is the only copy of the rows.
    ResultSet rset = executeQuery();
    // m_sql is passed along with the rows, so for a prepared cursor it is the text given at
    // create.
    String retStr= BeanUtil.translateToXML(m_conn,m_sql,rset);
    rset.close();
    return retStr;
  }


  /**
   * getResultsAsXML
   *
   * @param sql the SQL statement to be queried
   * @return Contents of the ResultSet as an XML String Object.
   */
  public String getResultAsXMLString(String sql) throws SQLException
  {
    // Replaces m_sql with sql, so later no-argument calls on a plain cursor rerun this query.
    ResultSet rset = executeQuery(sql);
    String retStr= BeanUtil.translateToXML(m_conn,sql,rset);
    rset.close();
    return retStr;
  }

  /**
   *  getResultAsHTMLTable(). This method executes the specified SQL query and returns the
   *  result set in the form of table tags in HTML. This HTML string can be included
   *  in the servlet output string. 
   *
   * @param sql String containing the valid SQL SELECT statement 
   * @return String containing the representation of the result set in the form of HTML 
   *         table tags
  */
  public String getResultAsHTMLTable( String sql ) throws SQLException 
  {
    // Replaces m_sql with sql, so later no-argument calls on a plain cursor rerun this query.
    ResultSet rset = executeQuery(sql);
    String retStr= BeanUtil.translateToHTMLTable(rset);
    if( rset!= null) rset.close();
    return retStr;
  }


  /**
   *  getResultAsHTMLTable(). This method returns the
   *  result set in the form of table tags in HTML. This HTML string can be included
   *  in the servlet output string. 
   *
   * @return String containing the representation of the result set in the form of HTML 
   *         table tags
  */
  public String getResultAsHTMLTable() throws SQLException 
  {
    // The ResultSet is closed once it has been rendered, so each call executes the query again.
    ResultSet rset = executeQuery();
    String retStr= BeanUtil.translateToHTMLTable(rset);
    rset.close();
    return retStr;
  }

  /**
   * Callback function from JspScopeListener.
   */
  public void outOfScope(JspScopeEvent jse) {
    // Exceptions are swallowed so that ending the JSP scope never fails because of a statement
    // that could not be closed.
    try {
      close();
    }
    catch(Exception e) { }

  }


}
