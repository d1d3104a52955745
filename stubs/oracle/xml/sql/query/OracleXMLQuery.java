// Stand-in for the XML SQL utility's query (outside code that can't be had): writes the rows of
// a result set as XML, a ROWSET element holding one numbered ROW per row with an element per
// column; null columns are left out.
package oracle.xml.sql.query;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

public class OracleXMLQuery
{
  private ResultSet rset;

  public OracleXMLQuery(Connection conn, ResultSet rset)
  {
    this.rset = rset;
  }

  public String getXMLString()
  {
    StringBuffer xml = new StringBuffer("<?xml version = '1.0'?>\n<ROWSET>\n");
    try
    {
      ResultSetMetaData md = rset.getMetaData();
      for (int row = 1; rset.next(); row++)
      {
        xml.append("   <ROW num=\"" + row + "\">\n");
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          String value = rset.getString(i);
          if (value != null)
            xml.append("      <" + md.getColumnName(i) + ">" + escape(value) + "</"
                       + md.getColumnName(i) + ">\n");
        }
        xml.append("   </ROW>\n");
      }
    }
    catch (SQLException e)
    {
      xml.append("<ERROR>" + escape(e.getMessage()) + "</ERROR>\n");
    }
    return xml.append("</ROWSET>\n").toString();
  }

  private static String escape(String s)
  {
    StringBuffer out = new StringBuffer();
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      out.append(c == '<' ? "&lt;" : c == '>' ? "&gt;" : c == '&' ? "&amp;" : String.valueOf(c));
    }
    return out.toString();
  }
}
