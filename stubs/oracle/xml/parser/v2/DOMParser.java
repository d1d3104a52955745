// Stand-in for the XML parser's DOM parser (outside code that can't be had), over JAXP.
// A DTD read with parseDTD and set with setDoctype is the grammar a validating parse uses:
// external DTD references resolve to it (never to the network), and a document without a
// DOCTYPE gets one naming it.
package oracle.xml.parser.v2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parses XML into a DOM through JAXP's DocumentBuilder and hands it back as an XMLDocument proxy
 * that forwards each call to the parsed document. Validation is on only when a DTD is set and
 * setValidationMode(true) was called. In that case parse(InputStream) adds a DOCTYPE if the first
 * 4096 bytes have none, while parse(Reader) passes its text through unchanged. Errors and fatal
 * errors throw XMLParseException, and warnings print only when showWarnings is on.
 */
public class DOMParser extends XMLParser
{
  private DTD doctype;
  private XMLDocument document;

  public void parseDTD(InputStream in, String rootName) throws IOException, XMLParseException
  {
    if (in == null)
      throw new XMLParseException("DTD not found for " + rootName, null);
    doctype = new DTD(rootName, new String(readAll(in), "UTF-8"));
  }

  public DTD getDoctype()
  {
    return doctype;
  }

  public void setDoctype(DTD dtd)
  {
    doctype = dtd;
  }

  public void parse(InputStream in) throws IOException, XMLParseException, SAXException
  {
    byte[] data = readAll(in);
    if (doctype != null && validating)
      data = addDoctype(data);
    parse(new InputSource(new ByteArrayInputStream(data)));
  }

  public void parse(Reader in) throws IOException, XMLParseException, SAXException
  {
    parse(new InputSource(in));
  }

  public XMLDocument getDocument()
  {
    return document;
  }

  private void parse(InputSource source) throws IOException, XMLParseException, SAXException
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(validating && doctype != null);
    factory.setIgnoringElementContentWhitespace(true);
    DocumentBuilder builder;
    try
    {
      builder = factory.newDocumentBuilder();
    }
    catch (ParserConfigurationException e)
    {
      throw new XMLParseException(e.getMessage(), e);
    }
    builder.setEntityResolver(new EntityResolver()
    {
      public InputSource resolveEntity(String publicId, String systemId)
      {
        return new InputSource(new StringReader(doctype != null ? doctype.text : ""));
      }
    });
    builder.setErrorHandler(new ErrorHandler()
    {
      public void warning(SAXParseException e)
      {
        if (warnings && errorStream != null)
          errorStream.println("XML warning, line " + e.getLineNumber() + ": " + e.getMessage());
      }

      public void error(SAXParseException e) throws SAXException
      {
        throw new XMLParseException("line " + e.getLineNumber() + ": " + e.getMessage(), e);
      }

      public void fatalError(SAXParseException e) throws SAXException
      {
        error(e);
      }
    });
    document = (XMLDocument)Proxy.newProxyInstance(XMLDocument.class.getClassLoader(),
      new Class[] { XMLDocument.class }, new DocumentHandler(builder.parse(source)));
  }

  /** Behind an XMLDocument: the parsed DOM document, which every call goes to. */
  static class DocumentHandler implements InvocationHandler
  {
    Document doc;

    DocumentHandler(Document doc)
    {
      this.doc = doc;
    }

    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
    {
      try
      {
        return m.invoke(doc, args);
      }
      catch (InvocationTargetException e)
      {
        throw e.getTargetException();
      }
    }
  }

  /**
   * Puts a DOCTYPE naming the set DTD after the XML declaration of a document that has none.
   */
  private byte[] addDoctype(byte[] data) throws IOException
  {
    String head = new String(data, 0, Math.min(data.length, 4096), "ISO-8859-1");
    if (head.indexOf("<!DOCTYPE") != -1)
      return data;
    int at = head.startsWith("<?xml") ? head.indexOf("?>") + 2 : 0;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(data, 0, at);
    out.write(("<!DOCTYPE " + doctype.rootName + " SYSTEM \"" + doctype.rootName + ".dtd\">")
              .getBytes("ISO-8859-1"));
    out.write(data, at, data.length - at);
    return out.toByteArray();
  }

  static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0; )
      out.write(buf, 0, n);
    return out.toByteArray();
  }
}
