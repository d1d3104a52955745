package oracle.jsp.parse;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.jsp.tagext.TagInfo;
import javax.servlet.jsp.tagext.TagLibraryInfo;

public class JspDirectiveTaglib extends JspDirective implements Serializable 
{
                             private static final String   MSG_FILE = "oracle.jsp.parse.LocalStrings";

                             private static ResourceBundle msgs     = ResourceBundle.getBundle(MSG_FILE);

                             private static final JspDirectiveAttrDesc[] attrs = new JspDirectiveAttrDesc[2];

                             private static final JspDirectiveAttrDesc   dirAttr = 
      new JspDirectiveAttrDesc("taglib", true);

                             /* lazily resolved class references */
                             static Class openJspTagLibClass, jspParseTagClass;


  /**
   *  Constructor for the JspDirectiveTaglib object 
   */
  public JspDirectiveTaglib()
  {
    // The static descriptors are filled only by the first instance and shared by all later ones.
    if (attrs[0] == null)
    {
      attrs[0] = new JspDirectiveAttrDesc("uri", true);
      attrs[1] = new JspDirectiveAttrDesc("prefix", true);
      dirAttr.validValues = new String[0];
    }
  }


  /**
   *  Gets the directiveDescription attribute of the JspDirectiveTaglib object 
   *
   *@return   The directiveDescription value 
   */
  public JspDirectiveAttrDesc getDirectiveDescription()
  {
    return dirAttr;
  }


  /**
   *  Gets the attributeDescriptions attribute of the JspDirectiveTaglib object 
   *
   *@return   The attributeDescriptions value 
   */
  public JspDirectiveAttrDesc[] getAttributeDescriptions()
  {
    return attrs;
  }


  /**
   *  Validates Attributes
   *
   *@param  state                        the current parse state
   *@exception  JspParseException        if the tag library cannot be registered
   */
  public void validateAttributes(JspParseState state)
      throws JspParseException
  {
    super.validateAttributes(state);
    
    Class clazz;
    String prefix;
    
    // The prefix is trimmed before the checks, so a blank prefix is rejected. Prefix reuse is
    // caught before any library is loaded.
    prefix = super.getAttrValue("prefix").trim();
    if (prefix.length() < 1)
      throw new JspParseException(state, msgs.getString("bad_prefix_val"));

    // check if the 'prefix' is already used in this or a previous page
    if (state.prefixUsed(prefix))
      throw new JspParseException(state, 
          MessageFormat.format(msgs.getString("bad_prefix_posn"),
                               new Object[] { prefix }));
    
    String uri = super.getAttrValue("uri").trim();

    
    // Check to see if there is a mapping.
    // if there is, use it.  
    String locationUri = uri;
    try
    {
      // A uri with no mapping keeps its own value as the location. FileNotFoundException is
      // ignored so that lookup falls back to the uri. Any other failure stops the directive.
      String mappedUri = (String)state.getUriToLocMapping().get(uri);
      if (mappedUri != null)
      {
        locationUri = mappedUri;
      }
    }
    catch (FileNotFoundException e)
    {
      // Ignore
    }
    catch (Exception ex)
    {
      throw new JspParseException(state, ex.toString());
    }

    try
    {
      // The style is decided from the original uri, while the TLD itself is read from the mapped
      // location.
      if (XMLUtil.jsp11Style(uri))
      {                     // Jsp 1.1 style?
        TagLibraryInfo tagLibInfo = loadTagLibFromTLD(prefix, uri, 
                                                      locationUri, state);
        // check if the tag handler is already in use by this page
        if (state.prefixRegistered(prefix))
          throw new JspParseException(state, 
              MessageFormat.format(msgs.getString("seen_prefix"),
                                   new Object[] { prefix }));
        
        TagInfo[] tags = tagLibInfo.getTags();
        for (int i = 0; i < tags.length; i++)
        {
          TagInfo tag = tags[i];
          // Handlers are keyed as prefix:name, e.g. "x" and "loop" give "x:loop".
          String  tagKey = prefix + ":" + tag.getTagName();
          state.registerTagHandler(tagKey, tag);
        }
      }
      else
      {
        // try to load, by URI, as per JSP 1.0 spec
        clazz = JspUtils.loadClass(uri, state);
        if (clazz == null)
          throw new JspParseException(state, MessageFormat.format(
                                      msgs.getString("cannot_load_taghandler"),
                                      new Object[]{uri}));
     
        // check if we can instantiate this object - we need to do 
        // this because we register tags using the class name
        Object obj = clazz.newInstance();
        
        // What style of tag library is this?
        if ((openJspTagLibClass != null ? openJspTagLibClass :
            (openJspTagLibClass = classForName("oracle.jsp.parse.OpenJspTagLib")))
            .isInstance(obj))
        {
          // check if the tag handler is already in use by this page
          if (state.prefixRegistered(prefix))
            throw new JspParseException(state, 
                MessageFormat.format(msgs.getString("seen_prefix"),
                                     new Object[] { prefix }));
          
          OpenJspTagLib   taglib = (OpenJspTagLib) obj;
          String[]        tagClassNames = taglib.getClassNameList();
          Class[]         tagClasses = taglib.getClassList();
          String[]        tagNames = taglib.getTagNames();
          String          tagName, tagName2;
          boolean         allowAltCase = taglib.registerAlternateSyntax();

          // There needs to be a list of tag names paired with a list of
          // either classes or class names, or there is an error in the
          // taglib.
          //
          if ((tagNames == null) ||
              (tagClassNames == null && tagClasses == null))
            throw new JspParseException(state, msgs.getString("bad_taglib"));

          if (tagClassNames != null)
          {
            for (int i = 0; i < tagClassNames.length; i++)
            {
              tagName = tagNames[i];
              state.registerTagHandler(prefix + ":" + tagName, tagClassNames[i]);

              // If we are supposed to register an alternate case combination
              // of the tag name, do that now.  This implements case
              // insensitivity for tag names at registration time, instead
              // of converting the name to lower or upper case at runtime
              // for each tag processed.
              //
              if (allowAltCase)
              {
                // tagName will be whatever case is reported by the taglib.
                // Lower-case version of tag.
                tagName2 = tagName.toLowerCase();
                // With alternate syntax, "getProp" is also registered as "getprop" and "GETPROP".
                // A variant equal to the name as reported is skipped.
                if (!tagName2.equals(tagNames[i]))
                  state.registerTagHandler(prefix + ":" + tagName2, tagClassNames[i]);
  
                // Upper-case version of tag.
                tagName2 = tagName2.toUpperCase();
                if (!tagName2.equals(tagNames[i]))
                  state.registerTagHandler(prefix + ":" + tagName2, tagClassNames[i]);
              }            
            }
          }    // else, use the list of Class objects
          else
          {
            for (int i = 0; i < tagClasses.length; i++)
            {
              tagName = tagNames[i];
              state.registerTagHandler(prefix + ":" + tagName, tagClasses[i].getName());

              // See comments about alternate case combinations above.
              if (allowAltCase)
              {
                // tagName will be whatever case is reported by the taglib.
                // Lower-case version of tag.
                tagName2 = tagName.toLowerCase();
                if (!tagName2.equals(tagNames[i]))
                  state.registerTagHandler(prefix + ":" + tagName2, 
                                           tagClasses[i].getName());
  
                // Upper-case version of tag.
                tagName2 = tagName2.toUpperCase();
                if (!tagName2.equals(tagNames[i]))
                  state.registerTagHandler(prefix + ":" + tagName2,
                                           tagClasses[i].getName());
              }            
            }
          }
        } 
        else if ((jspParseTagClass != null ? jspParseTagClass : 
                 (jspParseTagClass = classForName("oracle.jsp.parse.JspParseTag")))
                 .isInstance(obj))
        {
          // single tag handler
          JspParseTag tag = (JspParseTag)obj;
          // A single handler is registered under its own class name, keyed by the tag name it
          // reports.
          state.registerTagHandler(prefix + ":" + tag.getTagName(), clazz.getName());
        }
        else
          throw new JspParseException(state, msgs.getString("bad_taghandler"));

      }
    }
    catch (ClassCastException e) 
    {
      // Each reflection failure is reported with the uri that caused it.
      throw new JspParseException(state, 
         MessageFormat.format(msgs.getString("bad_class_cast"), new Object[]{uri}));
    }
    catch (InstantiationException e)
    {
      throw new JspParseException(state, MessageFormat.format(
                                  msgs.getString("cannot_create_tagh"),
                                  new Object[]{uri}));
    }
    catch (IllegalAccessException e)
    {
      throw new JspParseException(state, MessageFormat.format(
                                  msgs.getString("cannot_access_tagh"),
                                  new Object[]{uri}));
    }
    
    // if successful, register this unique tag library prefix
    state.registerPrefix(prefix);
  }


  /**
   * loads a TagLib, using the TLD via the XML parser
   * 
   * @param prefix short name for tag library
   * @param uri of tag library
   * @param locUri location uri of tag library
   */
  private TagLibraryInfo loadTagLibFromTLD(String prefix, String uri, 
                                           String locUri, JspParseState state)
    throws JspParseException
  {
    try 
    {
      // Any failure while reading or converting the TLD is reported as a parse exception carrying
      // the exception text.
      TagLibraryInfo tagLibInfo = XMLUtil.domDocToTagLib(prefix, uri,
                                      XMLUtil.getTLDDoc(state, locUri), state);

      // The TLD location is recorded as a dependency only once it has parsed.
      state.addIncludeDependency(locUri);
      return tagLibInfo;
    } 
    catch (Exception e) 
    {
      throw new JspParseException(state, e.toString());
    }
  }


  /**
   *  @param name fully qualified class name
   *  @return     the loaded class
   */
  static Class classForName(String name)
  {
    try
    {
      // A missing class is turned into an Error, so callers need no checked exception.
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // Theoretically, this should never get thrown because the
      // class is part of this package.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
