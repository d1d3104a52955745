// Stand-in for the XML parser's DTD (outside code that can't be had): the text of a parsed DTD and
// the root element it was read for.
package oracle.xml.parser.v2;

public class DTD
{
  String rootName;
  String text;

  DTD(String rootName, String text)
  {
    this.rootName = rootName;
    this.text = text;
  }
}
