// Stand-in for the XML parser's base class (outside code that can't be had): the settings that
// callers make on a parser, over JAXP.
package oracle.xml.parser.v2;

import java.io.PrintStream;

public abstract class XMLParser
{
  protected PrintStream errorStream = System.err;
  protected boolean validating;
  protected boolean warnings;

  public void setErrorStream(PrintStream out)
  {
    errorStream = out;
  }

  public void setValidationMode(boolean validating)
  {
    this.validating = validating;
  }

  public void showWarnings(boolean warnings)
  {
    this.warnings = warnings;
  }
}
