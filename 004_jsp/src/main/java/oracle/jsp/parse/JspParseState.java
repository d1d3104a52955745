/*
 * Holds the working state of one JSP-to-Java translation: the input reader, the current line and
 * position, the tag and directive handler tables, bean and directive values, taglib prefixes and
 * collected dependencies. The constructor copies the shared static tag and directive tables and
 * the driver's global beans and directives, so anything registered while parsing one page stays in
 * that page's tables. A parser reads input through ReadLine and asks isKnownTag whether text
 * starting at a '<' matches a registered tag. It then calls createTagParser, which instantiates
 * the handler that isKnownTag found. Directive objects are resolved through getDirectiveHandler,
 * and the web application XML document and its taglib table are loaded on first use and cached.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.jsp.tagext.TagInfo;

import oracle.jsp.provider.JspReqResourceException;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class JspParseState
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  /**
   * Exception and debug messages are looked up by key in this bundle and filled in with
   * MessageFormat.
   */
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  public int	      pageType;
  public BufferedReader in;		// input
  public JspParsePosition position;	// file/line #/col #
  public String	      line;		// current line
  /**
   * Keyed by directive name; getDirectiveHandler returns an entry found here before it creates a
   * new handler.
   */
  public Hashtable    directives;	// current directive values.
  protected Vector    declarations;	// current declarations
  public boolean      tagHasBody;	// current action has body ?
  public String	      attributeName;	// current attribute name
  public String	      attributeValue;	// current attribute value
  public JspBeanDictionary beans;	// bean information
  /**
   * Maps a directive name to the class name of its JspDirective implementation; it starts as a
   * copy of coreDirectives.
   */
  private Hashtable   directiveHandlers;// directive handler prototypes
  public Jsp2JavaParms parms;		// misc. parms from driver
  public String	      currentSourceFile;
  public Jsp2JavaDependency  dependencies;// classes and resources that this JSP depends
  /**
   * Keys are tag names with a leading '<', the same form isKnownTag receives.
   */
  private Hashtable tagHandlers;	// current tag parse handlers

  /**
   * Set by isKnownTag and read by createTagParser, so isKnownTag must be called for a tag before
   * createTagParser is called for it.
   */
  private JspTagRegistration foundKnownTag;	// temp. store for last known tag check
  private JspThisBeanInfo    thisBean;	// this JSP bean.
  /**
   * Both prefix tables are used as sets: each value is the same string as its key.
   */
  private Hashtable   unhandledPrefixes;// taglib prefixes for which no tag handler found
  private Hashtable   registeredPrefixes;// taglib prefixes for which a tag handler found

  /**
   * Shared by all instances and filled once by initializeStatic; each instance works on its own
   * clone.
   */
  private static Hashtable coreTagHandlers;
  private static Hashtable coreDirectives;
  private static boolean staticInitialized = false;

  public static final String JSP_RT_TAG = JspRTTag.class.getName();

  private static synchronized void initializeStatic()
  {
    // The flag is set before the tables are filled, so later constructors skip setup; the method
    // is synchronized so other threads wait until setup completes.
    if (staticInitialized)
      return;
    staticInitialized = true;

    // initialize static tagRegistry
    coreTagHandlers = new Hashtable();
    // registerTagHandler adds the '<' prefix. Aliases such as jsp:expr and lowercase spellings
    // such as jsp:usebean map to the same handler class, so either spelling is recognized.
    registerTagHandler(coreTagHandlers, "%--", new JspTagRegistration("oracle.jsp.parse.JspParseTagComment", true));
    registerTagHandler(coreTagHandlers, "jsp:expression", new JspTagRegistration("oracle.jsp.parse.JspParseTagExpression", true));
    registerTagHandler(coreTagHandlers, "jsp:expr", new JspTagRegistration("oracle.jsp.parse.JspParseTagExpression", true));
    registerTagHandler(coreTagHandlers, "jsp:scriptlet", new JspTagRegistration("oracle.jsp.parse.JspParseTagScriptlet", true));
    registerTagHandler(coreTagHandlers, "jsp:declaration", new JspTagRegistration("oracle.jsp.parse.JspParseTagDeclaration", true));
    registerTagHandler(coreTagHandlers, "jsp:decl", new JspTagRegistration("oracle.jsp.parse.JspParseTagDeclaration", true));
    registerTagHandler(coreTagHandlers, "jsp:useBean", new JspTagRegistration("oracle.jsp.parse.OpenJspTagUseBean", true));
    registerTagHandler(coreTagHandlers, "jsp:usebean", new JspTagRegistration("oracle.jsp.parse.OpenJspTagUseBean", true));
    registerTagHandler(coreTagHandlers, "jsp:getProperty", new JspTagRegistration("oracle.jsp.parse.OpenJspTagGetProperty", true));
    registerTagHandler(coreTagHandlers, "jsp:getproperty", new JspTagRegistration("oracle.jsp.parse.OpenJspTagGetProperty", true));
    registerTagHandler(coreTagHandlers, "jsp:setProperty", new JspTagRegistration("oracle.jsp.parse.OpenJspTagSetProperty", true));
    registerTagHandler(coreTagHandlers, "jsp:setproperty", new JspTagRegistration("oracle.jsp.parse.OpenJspTagSetProperty", true));
    registerTagHandler(coreTagHandlers, "jsp:include", new JspTagRegistration("oracle.jsp.parse.OpenJspTagInclude", true));
    registerTagHandler(coreTagHandlers, "jsp:forward", new JspTagRegistration("oracle.jsp.parse.OpenJspTagForward", true));
    registerTagHandler(coreTagHandlers, "jsp:plugin", new JspTagRegistration("oracle.jsp.parse.OpenJspTagPlugin", true));
    // The bare "<jsp:directive" key is the form that isKnownTag maps "<%@" onto.
    registerTagHandler(coreTagHandlers, "jsp:directive", new JspTagRegistration("oracle.jsp.parse.JspParseTagDirective", true));
    registerTagHandler(coreTagHandlers, "jsp:directive.page", new JspTagRegistration("oracle.jsp.parse.JspParseTagDirective", true));
    registerTagHandler(coreTagHandlers, "jsp:directive.include", new JspTagRegistration("oracle.jsp.parse.JspParseTagDirective", true));
    registerTagHandler(coreTagHandlers, "jsp:directive.taglib", new JspTagRegistration("oracle.jsp.parse.JspParseTagDirective", true));

    // Directive names mapped to class names; getDirectiveHandler loads and instantiates these by
    // name.
    coreDirectives = new Hashtable();
    coreDirectives.put("page", "oracle.jsp.parse.JspDirectiveJsp");
    coreDirectives.put("include", "oracle.jsp.parse.JspDirectiveInclude");
    coreDirectives.put("taglib", "oracle.jsp.parse.JspDirectiveTaglib");
  }

  private static void registerTagHandler(Hashtable tagRegistry, String tag, JspTagRegistration reg)
  {
    // For example "jsp:include" is stored under "<jsp:include".
    String key = new StringBuffer("<").append(tag).toString();
    // Hashtable.put returns the previous value for the key, so a new registration keeps the one it
    // replaces; on a first registration this is null.
    reg.overrides = (JspTagRegistration)tagRegistry.put(key, reg);
  }

  public int getVarCount()
  {
    // Pre-increment, so the first call returns 1 and each later call returns one more.
    return (++varCount);
  }

  public JspParseState(BufferedReader in, Jsp2JavaParms parms)
  {
    initializeStatic();

    dependencies = new Jsp2JavaDependency();

    this.parms = parms;
    this.in = in;
    currentSourceFile = parms.sourceFileName;
    if (currentSourceFile == null)
       currentSourceFile = "";
    // clone the tag and directive handlers from the static initializer
    directiveHandlers = (Hashtable)coreDirectives.clone();
    tagHandlers = (Hashtable)coreTagHandlers.clone();
    if (parms.globalInfo != null && parms.globalInfo.globalBeans != null)
    {
      // If copying the global beans throws, the page starts with an empty dictionary instead;
      // directives below fall back to an empty table in the same way.
      try
      {
        beans = (JspBeanDictionary)parms.globalInfo.globalBeans.clone();
      }
      catch (Exception e)
      {
        beans = new JspBeanDictionary();
      }
    }
    else
    {
      beans = new JspBeanDictionary();
    }
    if (parms.globalInfo != null && parms.globalInfo.globalDirectives != null)
    {
      try
      {
        directives = JspUtils.cloneDirectives(parms.globalInfo.globalDirectives);
      }
      catch (Exception e)
      {
        directives = new Hashtable();
      }
    }
    else
    {
      directives = new Hashtable();
    }
    declarations = new Vector();
    unhandledPrefixes = new Hashtable();
    registeredPrefixes = new Hashtable();
    // Register the core JSP prefix.
    registerPrefix("jsp");

    line = null;
    position = new JspParsePosition();

    pageType = 0;

    // Taglib directives inherited from the global info are validated again against this state; a
    // failure only writes a debug message and construction continues.
    Enumeration dv = directives.elements();
    while (dv.hasMoreElements())
    {
      Object o = dv.nextElement();
      if (o instanceof JspDirectiveTaglib)
      {
        JspDirectiveTaglib t = (JspDirectiveTaglib)o;
        try
        {
          t.validateAttributes(this);
        }
        catch (JspParseException x)
        {
          dbgPrintln(MessageFormat.format(msgs.getString("cannot_register_taglib"), new Object[] {t.getAttrValue("uri") }));
        }
      }
    }

    // Runs last, once beans holds either the copied global beans or an empty dictionary.
    buildBeanDependencies();
  }

  private String getExtendsParam()
  {
    // A null or empty extends parameter falls back to the default runtime base class.
    if ((parms.extend == null) || (parms.extend.length() == 0))
    {
      return "oracle.jsp.runtime.HttpJsp";
    }
    else
    {
      return parms.extend;
    }
  }

  public JspBeanDictionary getGlobalBeans()
  {
    if (parms.globalInfo != null)
      return parms.globalInfo.globalBeans;
    else
      return null;
  }

  public JspParsePosition getPosition()
  {
    try
    {
      // A copy is returned so that later ReadLine calls do not change a saved position; null is
      // returned only if cloning is refused.
      return (JspParsePosition)position.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  public void registerTagHandler(String tag, String className)
  {
    // Registering over an existing tag keeps the old registration in overrides, and
    // unRegisterTagHandler puts it back.
    registerTagHandler(tagHandlers, tag, new JspTagRegistration(className));
  }

  public void registerTagHandler(String tag, TagInfo taginfo)
  {
    // Tag-library tags all use the JSP_RT_TAG handler name; createTagParser recognizes it and
    // builds a JspRTTag from the stored TagInfo instead of loading a class.
    registerTagHandler(tagHandlers, tag, new JspTagRegistration(JSP_RT_TAG, taginfo));
  }

  public void registerDirective(String tag, String className)
  {
    // The directive becomes available both as the XML form jsp:directive.<tag>, parsed by
    // JspParseTagDirective, and by name through getDirectiveHandler.
    JspTagRegistration reg = new JspTagRegistration("oracle.jsp.parse.JspParseTagDirective", true);
    registerTagHandler(tagHandlers, "jsp:directive."+tag, reg);
    // With overrides cleared, unregistering jsp:directive.<tag> removes the entry instead of
    // restoring an earlier one.
    reg.overrides = null;
    directiveHandlers.put(tag, className);
  }

  public boolean unRegisterTagHandler(String tag)
  {
    tag = "<"+tag;
    JspTagRegistration reg = (JspTagRegistration)tagHandlers.get(tag);
    // Returns false when the tag is not registered or its registration is not removable; otherwise
    // the replaced registration is restored if there was one.
    if ((reg != null) && reg.isRemovable())
    {
      if (reg.overrides != null)
        tagHandlers.put(tag, reg.overrides);
      else
        tagHandlers.remove(tag);
      return true;
    }
    return false;
  }

  // return -1 if not a known tag. If it is a known tag
  // return the number of chars matched....
  public int isKnownTag(String tag)
  {
    //
    // Different handling for scripting elements/jsp scripts
    //
    if (tag.startsWith("<%"))
    {
      // counter is the number of input characters the scripting opener consumes.
      int counter = 3;

      if (tag.length()>2)
      {
        // Worked cases: "<%=" looks up "<jsp:expression" and returns 3; "<%@" returns 3; "<%--"
        // returns 4; "<%" followed by anything else, or by nothing, is a scriptlet returning 2, so
        // that third character stays in the scriptlet body.
        if (tag.charAt(2)=='!') tag="<jsp:declaration";
        else if (tag.charAt(2)=='@') tag="<jsp:directive";
        else if (tag.charAt(2)=='=') tag="<jsp:expression";
        else if (tag.charAt(2)=='-'
                 && tag.length()>3
                 && tag.charAt(3)=='-')
        {
              tag="<%--";
              counter = 4;
        }
        else
        {
              tag="<jsp:scriptlet";
              counter=2;
        }
      }
      else
      {
              tag="<jsp:scriptlet";
              counter=2;
      }

      foundKnownTag = (JspTagRegistration)tagHandlers.get(tag);
      return (foundKnownTag!=null)?counter:-1;
    }
    // Other tags are looked up exactly as given, so a registered "<jsp:include" returns its full
    // length, 12.
    foundKnownTag = (JspTagRegistration)tagHandlers.get(tag);
    return (foundKnownTag!=null) ? tag.length() : -1;
  }

  public JspParseTag createTagParser(String tag, JspParseTag owner)
    throws JspParseException
  {
    // Null here means isKnownTag was not called first or found no registration.
    if (foundKnownTag == null)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("null_known_tag"), new Object[] {tag }));
    }

    Class tagClass = null;
    Object tagClassInstance = null;

    try
    {
      if (foundKnownTag.handlerClass.equals(JSP_RT_TAG))
      {
        tagClass = JspRTTag.class;
        tagClassInstance = new JspRTTag(foundKnownTag.taginfo, this);
      }
      else
      {
        // Load the class into the classloader.
        tagClass = JspUtils.loadClass(foundKnownTag.handlerClass, this);
        if (tagClass == null)
           throw new JspParseException(this, MessageFormat.format(msgs.getString("no_tag_class"), new Object[] {tag, foundKnownTag.handlerClass}));

        tagClassInstance = tagClass.newInstance();
        if (!(tagClassInstance instanceof JspParseTag))
        {
          throw new JspParseException(this, MessageFormat.format(msgs.getString("bad_reg_tagh"), new Object[] {tagClass.getName()}));
        }
      }
      JspParseTag parseTagClass = (JspParseTag)tagClassInstance;

      parseTagClass.setParent(owner);
      // The leading '<' is dropped, so "<jsp:include" is stored as "jsp:include".
      parseTagClass.setTagString(tag.substring(1));

      // An enclosing tag may reject the new child, which turns into a tag_in_tag parse error.
      if ((owner != null) &&
          !(owner.isTagValidInBody(this, tag.substring(1),
                                   tagClass, parseTagClass)))
          throw new JspParseException(this, MessageFormat.format(msgs.getString("tag_in_tag"), new Object[] {tag, owner.getTagName()}));

      return parseTagClass;
    }
    catch (ClassCastException e)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("bad_tagh_load"), new Object[] {foundKnownTag.handlerClass}));
    }
    catch (InstantiationException e)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("no_tag_parser"), new Object[] {tag}));
    }
    catch (IllegalAccessException e)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("bad_tagp_access"), new Object[] {tag}));
    }
  }

  public void addPrefix(String prefix)
  {
    unhandledPrefixes.put(prefix, prefix);
  }

  public boolean prefixUsed(String prefix)
  {
    if (unhandledPrefixes.get(prefix) != null)
      return true;
    else
      return false;
  }

  public void registerPrefix(String prefix)
  {
    registeredPrefixes.put(prefix, prefix);
  }

  public boolean prefixRegistered(String prefix)
  {
    if (registeredPrefixes.get(prefix) != null)
      return true;
    else
      return false;
  }

  protected JspDirective getDirectiveHandler(String tag)
    throws JspParseException
  {
    // A handler already held in directives is returned; one created below is returned without
    // being added to directives.
    JspDirective handler = (JspDirective)directives.get(tag);
    if (handler != null)
      return handler;
    String o = (String)directiveHandlers.get(tag);
    // An unknown directive name yields null rather than an exception.
    if (o == null)
      return null;
    try
    {
	    Class rtClassObj = JspUtils.loadClass(o,this);
           if (rtClassObj == null)
                  throw new JspParseException(this, MessageFormat.format(msgs.getString("no_direct_class"), new Object[] { o }));

           Object rtClassInstance = rtClassObj.newInstance();
           if (rtClassInstance instanceof JspDirective)
               handler = (JspDirective)rtClassInstance;
           else
               throw new JspParseException(this, MessageFormat.format(msgs.getString("bad_direct_class"), new Object[] { rtClassObj.getName() }));
    }
    catch (ClassCastException e)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("bad_direct_classcast"), new Object[] {o}));
    }
    catch (InstantiationException e)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("no_direct_create"), new Object[] {tag}));
    }
    catch (IllegalAccessException e)
    {
      throw new JspParseException(this, MessageFormat.format(msgs.getString("bad_direct_access"), new Object[] {tag}));
    }

    return handler;
  }

  public String getDirectiveValue(String tag)
  {
    // Directive lookup is insensitive to the case of the tag
    tag = tag.toLowerCase();

    JspDirective t = (JspDirective)directives.get(tag);
    if (t != null)
      return t.getValue();
    else
      return null;
  }

  public String getDirectiveAttrValue(String tag, String attr)
  {
    // Directive lookup is insensitive to the case of the tag
    tag = tag.toLowerCase();

    JspDirective t = (JspDirective)directives.get(tag);
    if (t != null)
      return t.getAttrValue(attr);
    else
      return null;
  }

  public int getLineLength()
  {
    // Returns 0 before the first read and after end of input, when line is null.
    if (line == null)
      return 0;
    else
      return (line.length());
  }

    // read a line of input from the in bufferedReader.
    //// return null if nothing to read.
  public String ReadLine() throws IOException
  {
    // position is updated even at end of input, so lineNum still advances when null is returned.
    line = readLineWithCRLF();
    position.line = line;
    position.lineNum++;

    return line;
  }

  /**
   * Read a stream of characters until the end of the line and includes it
   * and CRLF sequences
   *
   * @exception IOException If an I/O error occurs
   **/
  private String readLineWithCRLF()
                           throws IOException
  {
    int ch;
    StringBuffer lineBuffer = new StringBuffer();
    boolean endOfLine = false;
    final char EOF_CHAR = (char) -1;
    boolean sawCR = false;

    // Reads one character at a time until a line ending or end of stream; the line-ending
    // characters are kept in the returned text.
    while (!endOfLine && (ch = in.read()) != -1)
    {
      switch ( (char) ch)
      {
        // An LF ends the line whether or not a CR preceded it, so "a\r\nb" yields "a\r\n" and then
        // "b".
        case '\n':
          {
            endOfLine = true;
            lineBuffer.append( (char) ch);
            break;
          }
        case '\r':
          {
            // A second CR in a row is pushed back by reset to start the next line: "a\r\rb" yields
            // "a\r", then "\r", then "b".
            if (sawCR)
            {
              endOfLine = true;
              in.reset();
              break;
            }
            sawCR = true;
            // Only one character is ever read between mark and reset, so a read-ahead limit of 3
            // is enough.
            in.mark(3);
            lineBuffer.append( (char) ch);
            break;
          }
        default:
          {
            // A lone CR ends the line and the character after it is pushed back, so "a\rb" yields
            // "a\r" and then "b".
            if (sawCR)
            {
              endOfLine = true;
              in.reset();
            }
            else
              lineBuffer.append( (char) ch);
            break;
          }
      }
    }

   //If we have nothing...return null... This is to detect the EOF
    if (lineBuffer.length() == 0)
      return null;

    // A final line without a terminator is still returned; an empty buffer, and so null, happens
    // only at end of stream.
    return new String(lineBuffer);
  }

  public JspThisBeanInfo getThisBean()
  {
    if (thisBean == null)
    {
      // Created on first request with the base class from getExtendsParam, then reused.
      thisBean = new JspThisBeanInfo("this", getExtendsParam() , this);
    }
    return thisBean;
  }

  public JspThisBeanInfo setThisBean(JspThisBeanInfo newBean)
  {
    // The previous bean is returned so the caller can restore it later.
    JspThisBeanInfo originalBean = thisBean;
    thisBean = newBean;
    return originalBean;
  }

  public void setPageType(int type)
  {
    pageType = type;
  }

  public boolean isGlobalsPage()
  {
    // page type 1 marks a globals page
    if (pageType != 1)
      return false;
    else
      return true;
  }

  public void buildBeanDependencies()
  {
    Enumeration e = beans.getAllBeans();
    while (e.hasMoreElements())
    {
      JspBeanInfo item = (JspBeanInfo)e.nextElement();
      // Beans with no class object are skipped; the others add their class name as a dependency.
      if (item.bean != null)
      {
        dependencies.addBeanClass(item.bean.getName());
      }
    }
  }

  public void addBeanDependency(String bean)
  {
    dependencies.addBeanClass(bean);
  }

  public void addIncludeDependency(String file)
  {
    dependencies.addIncludedFile(file);
  }

  public void dbgPrint(String str)
  {
    // Debug output is optional; with no stream set, nothing is printed.
    if (parms.debugOut != null)
      parms.debugOut.print(str);
  }

  public void dbgPrintln(String str)
  {
    if (parms.debugOut != null)
      parms.debugOut.println(str);
  }

  private int varCount;		// (temp) variable ID generator
  private Document appdoc;
  private Hashtable uriToLocMapping;
  public static final int EOF = -1;	// no more data to read

  public Document getAppXMLDoc()
    throws FileNotFoundException, IOException, SAXException,
           XMLParseException, JspReqResourceException
  {
    // Loaded once and cached; if loading throws, appdoc stays null and the next call tries again.
    if (appdoc == null)
      appdoc = XMLUtil.getWebAppDoc(this);
    return appdoc;
  }

  public Hashtable getUriToLocMapping()
    throws FileNotFoundException, IOException, SAXException,
           XMLParseException, JspReqResourceException
  {
    if (uriToLocMapping == null)
    {
      // Called for its effect of filling appdoc, which the next line reads directly.
      getAppXMLDoc();
      uriToLocMapping = XMLUtil.domDocToTaglibTable(appdoc);
    }
    return uriToLocMapping;
  }
}
