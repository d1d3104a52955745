// Stand-in for the XML parser's document type (outside code that can't be had): a DOM document.
package oracle.xml.parser.v2;

import org.w3c.dom.Document;

public interface XMLDocument extends Document
{
}
