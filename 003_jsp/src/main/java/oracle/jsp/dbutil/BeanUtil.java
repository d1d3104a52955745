package oracle.jsp.dbutil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.xml.sql.query.OracleXMLQuery;

public class BeanUtil {

    private BeanUtil() { }

/**
 *  This method formats the rows of a query result as an HTML table.
 */

  public static String translateToHTMLTable(ResultSet rset) throws SQLException
  {
    // The first next() both tests for rows and positions on row one, so the do/while below must
    // print before advancing or the first row is lost.
    StringBuffer sb = new StringBuffer ();

    // If rset not valid...
    if (rset == null || !rset.next()) {
      // A null result set and an empty one give the same message; no table is emitted in either
      // case.
      sb.append("<P> No matching rows. <P> \n");
      return sb.toString();
    }

    // There are rows to display...
    sb.append("<TABLE BORDER> \n");

    // Get column names
    ResultSetMetaData rsmd = rset.getMetaData();
    int columns = rsmd.getColumnCount();
    for (int i=1; i <= columns; ++i )
      sb.append("<TH><I>" + escapeHTML(rsmd.getColumnName(i)) + "</I></TH>");

    // Extract rows
    Object obj;
    do
    {
      sb.append("<TR>\n");

      for (int i=1; i <= columns; ++i)
      {
        sb.append("<TD>");
        // SQL NULL leaves the cell empty rather than printing "null".
        obj = rset.getObject(i);

        if (obj != null)
          sb.append(escapeHTML(obj.toString()));

        sb.append("</TD>");
      }
      sb.append("</TR>\n");
    }
    while (rset.next());

    sb.append("</TABLE>");
    return sb.toString ();
  }

  /**
   * Escapes the five HTML-significant characters, so column names and values cannot open tags or
   * break out of quoted attributes. Example: a<b&"c" becomes a&lt;b&amp;&quot;c&quot;.
   */
  private static String escapeHTML(String s)
  {
    if (s == null)
      return null;
    StringBuffer out = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<':  out.append("&lt;");   break;
        case '>':  out.append("&gt;");   break;
        case '&':  out.append("&amp;");  break;
        case '"':  out.append("&quot;"); break;
        case '\'': out.append("&#39;");  break;
        default:   out.append(c);
      }
    }
    return out.toString();
  }

/**
 *  This method formats the SQL query result into XML
 */
  public static String translateToXML(Connection conn, String query,
    ResultSet  rset)
  {
    // The query text is not used here; the XML is built from the result set already positioned by
    // the caller, which still owns and closes it.
    OracleXMLQuery xmlq = new OracleXMLQuery (conn, rset);
    // The generated document is wrapped in one extra XML element.
    StringBuffer sb = new StringBuffer ("<XML>\n");
    String result = xmlq.getXMLString();
    sb.append(result);
    sb.append("</XML>\n");

    return sb.toString ();
  }

    static Hashtable m_xmlObjCache = null;

}
