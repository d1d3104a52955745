// Stand-in for the XML parser's XSL error (outside code that can't be had).
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(String message)
  {
    super(message);
  }
}
