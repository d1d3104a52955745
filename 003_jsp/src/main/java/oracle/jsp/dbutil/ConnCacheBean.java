package oracle.jsp.dbutil;

import java.sql.SQLException;

import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/**
 * ConnCacheBean is a JavaBean wrapper around the Oracle connection cache
 * (OracleConnectionCacheImpl) to manage the lifetime of a cache of Oracle
 * Database connections.
 *
 * ConnCacheBean closes the underlying cache when the bean goes out of scope.
 */

public class ConnCacheBean extends OracleConnectionCacheImpl
          implements JspScopeListener
{
   /* Cache scheme constants */
   public static final int DYNAMIC_SCHEME           = 1;
   public static final int FIXED_WAIT_SCHEME     = 2;
   public static final int FIXED_RETURN_NULL_SCHEME     = 3;

   /**
    * The cache starts unconfigured; connection properties and a scheme constant are set through
    * the inherited setters.
    */
   public ConnCacheBean() throws SQLException
   {
      super();
   }

/**
 * Implements the JspScopeListener interface to cleanup the Connection
 * when the connection bean goes out of scope.
 */
   public void outOfScope(JspScopeEvent e)
   {
      // Closing releases every pooled connection; failures are ignored because the scope is
      // already ending.
      try
      {
         close();
      }
      catch (Exception ee)
      {  }
   }
}
