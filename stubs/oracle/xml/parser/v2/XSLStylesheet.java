// Stand-in for the XML parser's compiled XSL stylesheet (outside code that can't be had), over
// javax.xml.transform. The URL is the base that includes and imports resolve against.
package oracle.xml.parser.v2;

import java.io.InputStream;
import java.net.URL;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

public class XSLStylesheet
{
  Templates templates;

  public XSLStylesheet(InputStream in, URL base) throws XSLException
  {
    try
    {
      templates = TransformerFactory.newInstance().newTemplates(new StreamSource(in, base.toString()));
    }
    catch (TransformerConfigurationException e)
    {
      throw new XSLException(e.getMessageAndLocation());
    }
  }
}
