/*
 * Fills the protected fields that TagLibraryInfo declares from the values passed in; the tag list
 * is set separately through setTags.
 */
package oracle.jsp.tagext;

import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.TagLibraryInfo;

/**
 * A tag library read from a tag library descriptor.
 */
public class OracleTagLibraryInfo extends TagLibraryInfo
{
  public OracleTagLibraryInfo(String prefix, String uri, String tlibversion, String jspversion,
                              String shortname, String urn, String info)
  {
    // The superclass constructor takes only prefix and uri, so the other descriptor values are
    // assigned to its inherited fields here.
    super(prefix, uri);
    this.tlibversion = tlibversion;
    this.jspversion = jspversion;
    this.shortname = shortname;
    this.urn = urn;
    this.info = info;
  }

  public void setTags(TagInfo[] tags)
  {
    this.tags = tags;
  }
}
