// Stand-in for the XML parser's XSL processor (outside code that can't be had), over
// javax.xml.transform: applies a stylesheet to a parsed document.
package oracle.xml.parser.v2;

import java.io.PrintWriter;
import java.lang.reflect.Proxy;

import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XSLProcessor
{
  public void processXSL(XSLStylesheet xsl, XMLDocument xml, PrintWriter out) throws XSLException
  {
    Document doc = xml;
    if (Proxy.isProxyClass(xml.getClass())
        && Proxy.getInvocationHandler(xml) instanceof DOMParser.DocumentHandler)
      doc = ((DOMParser.DocumentHandler)Proxy.getInvocationHandler(xml)).doc;
    try
    {
      xsl.templates.newTransformer().transform(new DOMSource(doc), new StreamResult(out));
      out.flush();
    }
    catch (TransformerException e)
    {
      throw new XSLException(e.getMessageAndLocation());
    }
  }
}
