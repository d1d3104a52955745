// Stand-in for the XML parser's parse error (outside code that can't be had).
package oracle.xml.parser.v2;

import org.xml.sax.SAXException;

public class XMLParseException extends SAXException
{
  public XMLParseException(String message, Exception cause)
  {
    super(message, cause);
  }
}
