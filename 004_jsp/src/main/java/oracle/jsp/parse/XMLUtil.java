/*
 * Reads the web application descriptor and tag library descriptors through the parse state's
 * resource provider, validates each against a DTD loaded from the class path, and turns the
 * resulting DOM into lookup tables and tag-extension objects. getWebAppDoc and domDocToTaglibTable
 * give a map from taglib URI to location. getTLDDoc opens a TLD directly or finds
 * META-INF/taglib.tld inside a jar, and domDocToTagLib then walks it, passing each tag element to
 * elemToTagInfo and each attribute element to elemToAttr. The only shared mutable state is the DTD
 * cache, which only the synchronized getDTD touches.
 */
package oracle.jsp.parse;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

import javax.servlet.jsp.tagext.TagAttributeInfo;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.TagLibraryInfo;

import oracle.jsp.provider.JspReqResourceException;
import oracle.jsp.provider.JspReqResourceProvider;
import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.tagext.OracleTagLibraryInfo;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
The XMLUtil class provides XML methods used during the JSP parsing phase.  It
deals with two kinds of documents: the web application deployment descriptor
(web.xml) with its taglib mappings, and tag library descriptors (TLDs, either
standalone or packaged in a jar) with their children elements, which are turned
into TagLibraryInfo, TagInfo and TagAttributeInfo objects.
 */
public class 
XMLUtil
{
    // ====================== Constants =====================

    public static final String WEBXML_LOC = "/WEB-INF/web.xml";
    /**
     * Compared exactly, and case-sensitively, with ZipEntry names, which carry no leading slash.
     */
    public static final String JARTLD_LOC = "META-INF/taglib.tld";


    //====================== Static variables ==============

    private static final String  MSG_FILE = "oracle.jsp.parse.LocalStrings";
    /**
     * Loaded once at class initialization; a missing bundle makes getBundle throw, so the class
     * fails to initialize.
     */
    private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

    // Parsed DTDs, cached by resource location
    private static Hashtable    dtdTable = new Hashtable();


  //======================== Static methods =================

    private static InputStream getInternalResourceStream (String location)
    {
        // A name without a leading slash resolves relative to this class's package, so the DTD
        // files must sit beside this class; the result is null when nothing is found.
        return XMLUtil.class.getResourceAsStream (location);
    }


    /**
     * Synchronized so the lookup and the later put on dtdTable act as one step per caller, and a
     * location is parsed once and then shared by every parser that asks for it. A parse that
     * throws caches nothing, and the finally closes the resource stream on every path.
     */
    private static synchronized DTD 
    getDTD (
        String rootLoc,
        String docName
        ) throws IOException, XMLParseException, SAXException
    {
        DOMParser  parser;
        DTD        dtd;
        InputStream dtdstr = null;

        // Cache hit: the already parsed DTD object is returned as is.
        if ((dtd = (DTD) dtdTable.get (rootLoc)) != null)
            return dtd;

        parser = new DOMParser();

        try
        {
            dtdstr = getInternalResourceStream (rootLoc);
            // docName is the root element name the DTD is read for, such as "web-app" or "taglib".
            parser.parseDTD (dtdstr, docName);
            dtd = parser.getDoctype();

            dtdTable.put (rootLoc, dtd);
            return dtd;
        }
        finally
        {
            if (dtdstr != null) {
                dtdstr.close();
            }
        }
    }


    /**
     * The caller owns the returned stream and must close it; getWebAppDoc and getTLDDoc both do so
     * in finally blocks.
     */
    public static InputStream getFromStream(JspParseState State, String uri)
                  throws FileNotFoundException, IOException,
                          JspReqResourceException
    /*
     Opens a resource through the configured resource provider.  If the
     provider is request aware, the compile request is passed along with
     the resource location.
     */
    {
      InputStream stream=null;

      JspResourceProvider theProv = State.parms.resourceProvider;

      if (theProv instanceof JspReqResourceProvider)
        stream = ((JspReqResourceProvider)theProv).fromStream(uri,
                                                          State.parms.compileHttpReq);
      else
        stream = theProv.fromStream(uri);

      return(stream);
    }

    /**
     * Parses web.xml with validation on, using the cached web-app 2.2 DTD, and sends parser errors
     * and warnings to System.err.
     */
    public static Document 
    getWebAppDoc (JspParseState State) 
                                      throws FileNotFoundException, 
                                             IOException, 
                                             SAXException, 
                                             XMLParseException,
                                             JspReqResourceException
    {
      DOMParser parser = new DOMParser ();
      XMLDocument retDoc;
      InputStream webXMLstr = null;

      try
      {
        parser.setDoctype (getDTD ("web-app_2_2.dtd", "web-app"));
        parser.setErrorStream (System.err);
        parser.setValidationMode (true);
        parser.showWarnings (true);

        // Now parse web.xml from the WEB-INF directory
        webXMLstr = getFromStream(State, XMLUtil.WEBXML_LOC);
        // Any parse or validation failure propagates to the caller, and the finally still closes
        // the stream.
        parser.parse (webXMLstr);
        retDoc = parser.getDocument ();

        return retDoc;
      }
      finally
      {
        if (webXMLstr != null) {
          webXMLstr.close();
        }
      }
    }


    /**
     * Reads the URI from the first child node of each taglib element and the location from the
     * second, trims both, and stores them by URI, so a later duplicate URI replaces an earlier
     * one. Example: a taglib with " /demo " and "/WEB-INF/demo.tld" yields the entry "/demo" ->
     * "/WEB-INF/demo.tld".
     */
    public static Hashtable 
    domDocToTaglibTable (Document doc)
    {
      // Does not require to be in order
      NodeList taglibList = doc.getElementsByTagName ("taglib");
      int i, len = taglibList.getLength ();
      Hashtable ret = new Hashtable ();

      for (i = 0; i < len; i++)
      {
        NodeList kids = 
          ((Element) taglibList.item (i)).getChildNodes ();
        Node n = (Element)kids.item (0);
        String taglibUri = (n.hasChildNodes () ? n.getFirstChild().getNodeValue () : 
                                                 null);
        n = (Element)kids.item (1);
        String taglibLocation = (n.hasChildNodes () ? n.getFirstChild().getNodeValue () :
                                 null);

        ret.put (taglibUri.trim (), taglibLocation.trim ());
      }
      return ret;
    }


    /**
     * Returns only the first child's value, untrimmed, or null when the element has no children.
     */
    public static String 
    getSimpleElemValue (Element e)
    {
      String val = null;

      if (e.hasChildNodes ())
        val = e.getFirstChild ().getNodeValue ();

      return val;
    }


    /**
     * Opens the TLD at tldLoc, or for a jar location the META-INF/taglib.tld entry inside it, and
     * parses it with validation against the cached taglib 1.1 DTD.
     */
    public static Document 
    getTLDDoc (JspParseState State, String tldLoc)
                              throws FileNotFoundException, 
                                     IOException, 
                                     SAXException, 
                                     XMLParseException, ZipException,
                                     JspReqResourceException
    {
      DOMParser parser;
      XMLDocument tldDoc;

      // Now parse .tld
      InputStream tldStr = null, tldZip = null;
      ZipInputStream zis = null;


      try
      {
        // Only the two spellings ".jar" and ".JAR" select the jar path; any other location is read
        // as a plain TLD.
        if (tldLoc.endsWith (".jar") || tldLoc.endsWith (".JAR"))
        {
          tldZip = getFromStream(State, tldLoc);

          zis = new ZipInputStream (tldZip);
          ZipEntry ze = null;

          // The loop stops at the first matching entry and leaves zis positioned at that entry's
          // data, so the parser reads just that entry; each non-matching entry is closed before
          // moving on.
          do
          {
            ze = zis.getNextEntry ();

            if (ze != null)
            {
              if (ze.getName().equals(XMLUtil.JARTLD_LOC))
                tldStr = zis;
              else
                zis.closeEntry ();
            }
          } while (ze != null && tldStr == null);

          // Reached when the jar has no entry named exactly META-INF/taglib.tld.
          if (tldStr == null)
            throw new FileNotFoundException (msgs.getString ("jar_tld_not_found"));
        }
        else
          tldStr = getFromStream(State, tldLoc);

        parser = new DOMParser ();
        parser.setDoctype (getDTD ("web-jsptaglibrary_1_1.dtd", "taglib"));
        parser.setErrorStream (System.err);
        parser.setValidationMode (true);
        parser.showWarnings (true);
        parser.parse (tldStr);
        tldDoc = parser.getDocument ();

        return tldDoc;
      }
      finally
      {
        // In the jar case tldStr and zis are the same stream object, so both closes below act on
        // it.
        if (tldStr != null) {
          tldStr.close();
        }

        if (zis != null) {
          zis.close();
        }

        if (tldZip != null) {
          tldZip.close();
        }
      }
    }


    /**
     * Walks the root's direct children. Text of each non-tag element is stored, trimmed, by
     * element name in kidVals. At the first tag element the library info is built from what has
     * been collected, so header elements appearing after the first tag do not reach it. Tags are
     * added in document order.
     */
    public static TagLibraryInfo 
    domDocToTagLib(
            String    loc,
            String    nsUri,
            Document  doc,
            JspParseState state)
                         throws ClassNotFoundException, IllegalAccessException,
                                InstantiationException, JspParseException
    {
      NodeList kids;
      String val;
      Hashtable kidVals = new Hashtable ();
      Element e;
      Node n = doc.getDocumentElement ();
      kids = n.getChildNodes ();
      int i, len = kids.getLength ();
      Vector tags = new Vector ();
      OracleTagLibraryInfo otli = null;
      TagInfo ti = null;

      for (i = 0; i < len; i++)
      {
        n = kids.item (i);

        if (n instanceof Element)
        {
          e = (Element) n;
          val = e.getNodeName ();

          Node childTmp = e;
          // Only the first child node's value is taken as the element's text.
          String childContent =
            (childTmp.hasChildNodes() ? childTmp.getFirstChild().getNodeValue() : null);

          if (val.equals ("tag"))
          {
            // The library info is built from the values seen before the first tag
            if (otli == null)
            {
              // For example, tlibversion "1.0" and shortname "demo" seen before the first tag
              // become those library fields; headers never seen are passed as null.
              otli = new OracleTagLibraryInfo (
                    loc,
                    nsUri,
                    (String) kidVals.get ("tlibversion"),
                    (String) kidVals.get ("jspversion"),
                    (String) kidVals.get ("shortname"),
                    (String) kidVals.get ("uri"),
                    (String) kidVals.get ("info"));
            }

            ti = elemToTagInfo(otli, e, state);
            tags.addElement (ti);
          }
          else if (childContent != null)
          {
            kidVals.put (val, childContent.trim());
          }
        }
      }

      // The array keeps the document order of the tag elements.
      TagInfo[] ta = new TagInfo[tags.size()];
      tags.copyInto(ta);

      otli.setTags(ta);

      return otli;
    }


    /**
     * Splits a tag element's children into attribute elements, converted in order by elemToAttr,
     * and other elements whose trimmed text is stored by name, then builds the TagInfo and links
     * any TagExtraInfo to it.
     */
    private static TagInfo
        elemToTagInfo(
            TagLibraryInfo  tli,
            Element         tag,
            JspParseState State
            ) throws ClassNotFoundException, IllegalAccessException,
                     InstantiationException, JspParseException
    {
      NodeList   conts = tag.getChildNodes();
      int        i, len = conts.getLength ();
      Element    e;
      Node       n;

      Hashtable  taginfo   = new Hashtable();
      TagInfo    tagInfoPt = null;
      Vector     alist     = new Vector ();

      TagExtraInfo tei = null;

      String name;


      for (i = 0; i < len; i++)
      {
        n = conts.item (i);

        if (n instanceof Element)
        {
          e = (Element) n;
          name = e.getNodeName ();

          Node childTmp = e;
          String childContent =
            (childTmp.hasChildNodes() ? childTmp.getFirstChild().getNodeValue() : null);


          if (name.equals ("attribute"))
            alist.addElement (elemToAttr (e));
          else if (childContent != null)
            taginfo.put (name, (String) childContent.trim());
        }
      }
      String tagName = (String) taginfo.get("teiclass");
      Class tc = null;

      if (tagName != null)
      {
        // Load the TagExtraInfo class; if it cannot be found, throw class not found
        tc = JspUtils.loadClass(tagName, State);

        if (tc==null)
          throw new ClassNotFoundException(tagName);

        tei = (TagExtraInfo) tc.newInstance ();
      }

      // A missing bodycontent defaults to "JSP"; a given value is matched without regard to case
      // and stored in upper case, so "empty" becomes "EMPTY", while "scriptless" raises
      // JspParseException quoting "SCRIPTLESS".
      String bodyVal = (String) taginfo.get ("bodycontent");
      String upperVal = "JSP";

      if (bodyVal == null)
        bodyVal = upperVal;
      else
      {
        upperVal = bodyVal.toUpperCase ();

        if (upperVal.equals ("JSP") ||
            upperVal.equals ("TAGDEPENDENT") ||
            upperVal.equals ("EMPTY"))
        {
          // Normalize case
          bodyVal = upperVal;
        }
        else
        {
          Object e2[] = new Object [1];
          e2[0] = upperVal;
          throw new JspParseException (State, MessageFormat.format (msgs.getString ("invalid_tld_body_value"), e2));
        }
      }

      TagAttributeInfo[] tai = new TagAttributeInfo[alist.size()];
      alist.copyInto (tai);

      // name, tagclass and info are passed as found and may be null when absent from the TLD.
      tagInfoPt = new TagInfo (
        (String) taginfo.get ("name"), 
        (String) taginfo.get ("tagclass"),
        bodyVal, 
        (String) taginfo.get ("info"), 
        tli, 
        tei, 
        tai);
      // Gives the TagExtraInfo a reference back to the TagInfo it belongs to.
      if (tei != null) tei.setTagInfo (tagInfoPt);
      return tagInfoPt;
    }

    /**
     * required and rtexprvalue default to false when absent or unrecognized, and the type argument
     * is always null.
     */
    public static TagAttributeInfo 
    elemToAttr (Element attr)
    {
      String        val;
      NodeList      conts = attr.getChildNodes ();
      int           i, len = conts.getLength ();
      Element       e;
      Node          n;

      Hashtable attrList = new Hashtable ();

      for (i = 0; i < len; i++)
      {
        n = conts.item (i);

        if (n instanceof Element)
          {
          e = (Element) n;
          val    = e.getNodeName ();

          Node childTmp = e;
          String childContent =
            (childTmp.hasChildNodes() ? childTmp.getFirstChild().getNodeValue() : null);

          if (childContent != null)
            attrList.put (val, childContent.trim());
          }
      }

      return
       new TagAttributeInfo ((String) attrList.get ("name"), 
           convBoolStr ((String) attrList.get ("required"), false),
           null,
           convBoolStr ((String) attrList.get ("rtexprvalue"), false));
    }

    /**
     * Matches case-insensitively: "Yes" or "TRUE" give true, "no" or "False" give false, and null
     * or any other text such as "maybe" gives defVal.
     */
    public static boolean
       convBoolStr(String theVal, boolean defVal)
    {
      if (theVal == null)
          return defVal;
      else
      {
          String lowerVal = theVal.toLowerCase();

          if (lowerVal.equals("yes") || lowerVal.equals("true"))
              return true;
          else if (lowerVal.equals("no") || lowerVal.equals("false"))
              return false;
          else
              return defVal;
      }
    }

    /**
     * True when the location contains a slash or ends in .tld, .TLD, .jar or .JAR; for example
     * "/WEB-INF/demo.tld" and "demo.jar" give true, while "demo" gives false.
     */
    public static boolean 
       jsp11Style(String libLoc)
    {
      if (libLoc.indexOf ("/") != -1 || libLoc.endsWith (".tld") || 
          libLoc.endsWith (".TLD") || libLoc.endsWith(".jar") || libLoc.endsWith(".JAR"))
        return true;

      return false;
    }

}
