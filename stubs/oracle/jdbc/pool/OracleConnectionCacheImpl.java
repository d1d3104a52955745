// Stand-in for the database driver's connection cache (outside code that can't be had): a small
// working pool of connections made through the driver. A connection taken from it goes back to it
// when closed. With the dynamic scheme (1) connections beyond maxLimit are made and closed as
// needed; with the fixed wait scheme (2) getConnection waits for a free one; with the fixed
// return-null scheme (3) it returns null.
package oracle.jdbc.pool;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;

public class OracleConnectionCacheImpl
{
  private String url, user, password;
  private int maxLimit = 1;
  private int scheme = 1;
  private Vector free = new Vector();
  private int active;
  private boolean closed;

  public OracleConnectionCacheImpl() throws SQLException
  {
    DriverManager.registerDriver(new OracleDriver());
  }

  public synchronized void setURL(String url) { this.url = url; }
  public synchronized void setUser(String user) { this.user = user; }
  public synchronized void setPassword(String password) { this.password = password; }
  public synchronized void setMaxLimit(int maxLimit) { this.maxLimit = maxLimit; }
  public synchronized void setCacheScheme(int scheme) { this.scheme = scheme; }

  public synchronized Connection getConnection() throws SQLException
  {
    while (true)
    {
      if (closed)
        throw new SQLException("connection cache is closed");
      if (!free.isEmpty())
      {
        Connection c = (Connection)free.remove(free.size() - 1);
        active++;
        return pooled(c);
      }
      if (active < maxLimit || scheme == 1)
      {
        Connection c = DriverManager.getConnection(url, user, password);
        active++;
        return pooled(c);
      }
      if (scheme == 3)
        return null;
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
        throw new SQLException(e.toString());
      }
    }
  }

  /** Closes the connections the cache holds; those in use close when they are given back. */
  public synchronized void close() throws SQLException
  {
    closed = true;
    for (int i = 0; i < free.size(); i++)
      ((Connection)free.elementAt(i)).close();
    free.clear();
    notifyAll();
  }

  private synchronized void giveBack(Connection c) throws SQLException
  {
    active--;
    if (closed || free.size() + active >= maxLimit)
      c.close();
    else
      free.addElement(c);
    notifyAll();
  }

  private Connection pooled(final Connection c)
  {
    return (Connection)Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] { OracleConnection.class }, new InvocationHandler()
      {
        private boolean done;

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
        {
          if (m.getName().equals("close") && m.getParameterTypes().length == 0)
          {
            if (!done)
              giveBack(c);
            done = true;
            return null;
          }
          if (m.getName().equals("isClosed") && done)
            return Boolean.TRUE;
          if (done)
            throw new SQLException("connection was given back to the cache");
          try
          {
            return m.invoke(c, args);
          }
          catch (InvocationTargetException e)
          {
            throw e.getTargetException();
          }
        }
      });
  }
}
