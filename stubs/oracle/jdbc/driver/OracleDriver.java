// Stand-in for the database's JDBC driver (outside code that can't be had). It accepts the
// jdbc:oracle: URLs the code uses and hands the work on to an H2 database in its Oracle
// compatibility mode on this machine: the system property oracle.jdbc.h2.url names that database
// (default: an in-memory database of this JVM). Connections, statements and result sets are the
// H2 ones behind the driver's types; the driver-only calls map onto the JDBC calls that do the
// work, and one H2 cannot serve throws SQLException saying so. The first user to connect owns the
// database; another user name is made an H2 user with the password it first gives and its own
// schema, so each user sees the tables it created.
package oracle.jdbc.driver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

public class OracleDriver implements Driver
{
  public static final String URL_PROPERTY = "oracle.jdbc.h2.url";
  private static final String DEFAULT_URL = "jdbc:h2:mem:oracle;MODE=Oracle;DB_CLOSE_DELAY=-1";

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith("jdbc:oracle:");
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    // Only the jdbc:oracle: prefix of the URL is used. Its host and service are ignored, so every
    // such URL reaches this one H2 database, whereas the real driver connects to the server the
    // URL names.
    String h2url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
    Connection h2;
    try
    {
      h2 = DriverManager.getConnection(h2url, info);
    }
    catch (SQLException e)
    {
      Properties owner = (Properties)owners.get(h2url);
      if (e.getErrorCode() != 28000 || owner == null || !addUser(h2url, owner, info))
        throw e;
      h2 = DriverManager.getConnection(h2url, info);
    }
    if (!owners.containsKey(h2url))
      owners.put(h2url, info);
    String user = info.getProperty("user", "").toUpperCase();
    PreparedStatement schema =
      h2.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?");
    schema.setString(1, user);
    ResultSet rs = schema.executeQuery();
    rs.next();
    if (rs.getInt(1) > 0)
      h2.setSchema(user);
    schema.close();
    return (Connection)wrap(h2, OracleConnection.class, null);
  }

  /** The first user to connect to each H2 database, who can add users to it. */
  private static Hashtable owners = new Hashtable();

  /**
   * Makes a user name the owner has not seen an H2 user with the given password and its own
   * schema (an admin, since the settings in the H2 URL need one). Returns false for a user that
   * exists already (whose password was wrong).
   */
  private static boolean addUser(String h2url, Properties owner, Properties info) throws SQLException
  {
    String user = info.getProperty("user");
    if (user == null)
      return false;
    String name = "\"" + user.toUpperCase().replace("\"", "\"\"") + "\"";
    Connection c = DriverManager.getConnection(h2url, owner);
    try
    {
      PreparedStatement known =
        c.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = ?");
      known.setString(1, user.toUpperCase());
      ResultSet rs = known.executeQuery();
      rs.next();
      if (rs.getInt(1) > 0)
        return false;
      PreparedStatement create = c.prepareStatement("CREATE USER " + name + " PASSWORD ? ADMIN");
      create.setString(1, info.getProperty("password", ""));
      create.execute();
      c.createStatement().execute("CREATE SCHEMA " + name + " AUTHORIZATION " + name);
      return true;
    }
    finally
    {
      c.close();
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  /**
   * The version reported here is fixed, whereas the real driver reports its own release.
   */
  public int getMajorVersion()
  {
    return 8;
  }

  public int getMinorVersion()
  {
    return 1;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }

  static Object wrap(Object target, Class type, Handler owner)
  {
    return Proxy.newProxyInstance(OracleDriver.class.getClassLoader(), new Class[] { type },
                                  new Handler(target, owner));
  }

  /**
   * Behind each connection, statement and result set: calls of the JDBC interfaces go to the H2
   * object, and what they return is wrapped in the driver's types; the driver-only calls are
   * done here.
   */
  static class Handler implements InvocationHandler
  {
    private Object target;
    private Handler owner;                   // the connection or statement this came from
    private Object proxy;
    // connection settings
    private int stmtCacheSize, defaultPrefetch, defaultBatch = 1;
    private LinkedList cache = new LinkedList(); // closed statements: {key, statement}
    // statement state
    private String cacheKey;
    private int batchSize = 1, pending;

    Handler(Object target, Handler owner)
    {
      this.target = target;
      this.owner = owner;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      this.proxy = proxy;
      String name = m.getName();
      if (m.getDeclaringClass() == Object.class)
        return name.equals("equals") ? Boolean.valueOf(proxy == args[0])
          : name.equals("hashCode") ? new Integer(System.identityHashCode(proxy)) : target.toString();
      if (m.getDeclaringClass().getName().startsWith("oracle.jdbc"))
        return driverCall(name, m, args);
      if (target instanceof Connection && name.startsWith("prepare"))
        return prepare(m, args);
      if (target instanceof PreparedStatement && name.equals("executeUpdate") && batchSize > 1)
        return new Integer(batch());
      if (target instanceof Statement && name.equals("close"))
      {
        close();
        return null;
      }
      Object result;
      try
      {
        result = m.invoke(target, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getTargetException();
      }
      Class type = m.getReturnType();
      if (result == target)
        return proxy;
      if (owner != null && result == owner.target)
        return owner.proxy;
      if (result instanceof ResultSet)
        return wrap(result, OracleResultSet.class, this);
      if (result instanceof Statement && Statement.class.isAssignableFrom(type))
        return statement(result, type);
      return result;
    }

    private Object statement(Object stmt, Class type) throws SQLException
    {
      Class oracleType = CallableStatement.class.isAssignableFrom(type) ? OracleCallableStatement.class
        : PreparedStatement.class.isAssignableFrom(type) ? OraclePreparedStatement.class
        : OracleStatement.class;
      Object wrapped = wrap(stmt, oracleType, this);
      Handler h = (Handler)Proxy.getInvocationHandler(wrapped);
      h.proxy = wrapped;
      if (defaultPrefetch > 0)
        ((Statement)stmt).setFetchSize(defaultPrefetch);
      if (stmt instanceof PreparedStatement)
        h.batchSize = defaultBatch;
      return wrapped;
    }

    /** Prepares a statement, or takes a closed one for the same SQL from the statement cache. */
    private Object prepare(Method m, Object[] args) throws Throwable
    {
      String key = m.getName() + java.util.Arrays.asList(args);
      Object stmt = null;
      for (java.util.Iterator i = cache.iterator(); i.hasNext(); )
      {
        Object[] entry = (Object[])i.next();
        if (entry[0].equals(key))
        {
          i.remove();
          stmt = entry[1];
          ((PreparedStatement)stmt).clearParameters();
          break;
        }
      }
      try
      {
        if (stmt == null)
          stmt = m.invoke(target, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getTargetException();
      }
      Object wrapped = statement(stmt, m.getReturnType());
      ((Handler)Proxy.getInvocationHandler(wrapped)).cacheKey = key;
      return wrapped;
    }

    /** Closes a statement, after sending its pending batch; a cached connection keeps it. */
    private void close() throws SQLException
    {
      if (pending > 0)
        sendBatch();
      Handler c = owner;
      if (cacheKey != null && c != null && c.stmtCacheSize > 0 && !((Statement)target).isClosed())
      {
        c.cache.addLast(new Object[] { cacheKey, target });
        if (c.cache.size() > c.stmtCacheSize)
          ((Statement)((Object[])c.cache.removeFirst())[1]).close();
      }
      else
        ((Statement)target).close();
    }

    private int batch() throws SQLException
    {
      ((PreparedStatement)target).addBatch();
      return (++pending >= batchSize) ? sendBatch() : 0;
    }

    private int sendBatch() throws SQLException
    {
      int[] counts = ((Statement)target).executeBatch();
      pending = 0;
      int total = 0;
      for (int i = 0; i < counts.length; i++)
        total += Math.max(counts[i], 0);
      return total;
    }

    private Object driverCall(String name, Method m, Object[] args) throws Throwable
    {
      // Here the four-argument registerOutParameter drops its maximum length, since only type and
      // scale reach H2. The real driver takes it as the maximum length of the out value.
      if (name.equals("setStmtCacheSize"))
        stmtCacheSize = ((Integer)args[0]).intValue();
      else if (name.equals("setDefaultRowPrefetch"))
        defaultPrefetch = ((Integer)args[0]).intValue();
      else if (name.equals("setDefaultExecuteBatch"))
        defaultBatch = ((Integer)args[0]).intValue();
      else if (name.equals("setRowPrefetch"))
        ((Statement)target).setFetchSize(((Integer)args[0]).intValue());
      else if (name.equals("setExecuteBatch"))
        batchSize = ((Integer)args[0]).intValue();
      else if (name.equals("setFixedCHAR"))
        ((PreparedStatement)target).setString(((Integer)args[0]).intValue(), (String)args[1]);
      else if (name.equals("setCustomDatum"))
        ((PreparedStatement)target).setObject(((Integer)args[0]).intValue(),
          ((CustomDatum)args[1]).toDatum((OracleConnection)owner.proxy).toJdbc());
      else if (name.startsWith("set") && (args[1] == null || args[1] instanceof Datum))
        ((PreparedStatement)target).setObject(((Integer)args[0]).intValue(),
                                              args[1] == null ? null : ((Datum)args[1]).toJdbc());
      else if (name.equals("registerOutParameter"))
        ((CallableStatement)target).registerOutParameter(((Integer)args[0]).intValue(),
          ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue());
      else if (name.equals("getCursor"))
      {
        Object value = ((CallableStatement)target).getObject(((Integer)args[0]).intValue());
        if (!(value instanceof ResultSet))
          throw new SQLException("parameter " + args[0] + " is not a cursor");
        return wrap(value, OracleResultSet.class, this);
      }
      else if (name.endsWith("Stream"))
      {
        CallableStatement call = (CallableStatement)target;
        int index = ((Integer)args[0]).intValue();
        byte[] bytes = name.equals("getBinaryStream") ? call.getBytes(index)
          : call.getString(index) == null ? null
          : call.getString(index).getBytes(name.equals("getAsciiStream") ? "US-ASCII" : "UTF-16BE");
        return bytes == null ? null : new java.io.ByteArrayInputStream(bytes);
      }
      else if (name.startsWith("get"))
      {
        Datum d = Datum.of(((CallableStatement)target).getObject(((Integer)args[0]).intValue()));
        if (name.equals("getCustomDatum"))
          return d == null ? null : ((CustomDatumFactory)args[1]).create(d, 0);
        if (d == null || m.getReturnType().isInstance(d))
          return d;
        // a value of another type: converted through its text where the type is text or number
        Class param = m.getReturnType().getConstructors()[0].getParameterTypes()[0];
        Object value = d.toJdbc();
        if (param == String.class)
          value = d.toString();
        else if (param == java.math.BigDecimal.class)
          value = new java.math.BigDecimal(d.toString());
        else if (!param.isInstance(value))
          throw new SQLException("parameter " + args[0] + " cannot be read by " + name);
        d = (Datum)m.getReturnType().getConstructors()[0].newInstance(new Object[] { value });
        d.toJdbc();   // BFILE, STRUCT and REF have no H2 value and throw here
        return d;
      }
      else
        throw new SQLException(name + " is not supported by the H2 database behind this driver");
      return null;
    }
  }
}
