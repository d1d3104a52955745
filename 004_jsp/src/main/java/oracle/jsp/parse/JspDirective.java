/*
 * Holds one parsed JSP directive: its own value plus named attributes checked against descriptors
 * that each subclass supplies. addAttribute matches a name to a descriptor, stores the value and
 * raises a parse error on unknown names or rejected values. validateAttributes is meant to run
 * once all attributes are added, checking the directive value and every required attribute. clone
 * deep-copies the value and the attribute list so copies can be edited on their own.
 */
package oracle.jsp.parse;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

public abstract class JspDirective implements Cloneable, Serializable
{
  private static final String MSG_FILE =
    "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  public abstract JspDirectiveAttrDesc getDirectiveDescription ();

  public abstract JspDirectiveAttrDesc[] getAttributeDescriptions ();

  /**
   * These field initializers call the abstract descriptor methods while the superclass part is
   * being built, so subclass implementations run before the subclass's own fields are set and must
   * not rely on them.
   */
  protected JspDirectiveAttribute directive =
    new JspDirectiveAttribute( getDirectiveDescription() );

  /**
   * Null until the first addAttribute call; it holds at most one JspDirectiveAttribute per name,
   * because a repeated name updates the existing entry.
   */
  protected Vector attributes;

  protected JspDirectiveAttrDesc[] descriptions =
    getAttributeDescriptions();

  protected Object clone () throws CloneNotSupportedException
  {
    // super.clone copies references only, so the value and each attribute are cloned to keep edits
    // on the copy from reaching this object; the descriptions array stays shared.
    JspDirective d = (JspDirective)super.clone();
    d.directive = (JspDirectiveAttribute)directive.clone();
    if (attributes != null)
    {
      d.attributes = new Vector();
      for (int i = 0; i < attributes.size(); i++)
      {
        JspDirectiveAttribute da = (JspDirectiveAttribute)attributes.elementAt( i );
        d.attributes.addElement( da.clone() );
      }
    }
    return d;
  }

  public void setValue (String val)
  {
    directive.setValue( val );
  }

  public String getValue ()
  {
    return directive.getValue();
  }

  public String getName ()
  {
    return directive.description.name;
  }

  public String getAttrValue (String name)
  {
    if (attributes == null)
      return null;
    JspDirectiveAttribute da = findAttribute( name );
    if (da != null)
      return da.getValue();
    else
      return null;
  }

  private JspDirectiveAttribute findAttribute (String name)
  {
    if (attributes == null)
      return null;
    JspDirectiveAttribute da;
    for (int i = 0; i < attributes.size(); i++)
    {
      da = (JspDirectiveAttribute)attributes.elementAt( i );
      if (da.description.name.equals( name ))
        return da;
    }
    return null;
  }

  public void addAttribute (JspParseState ctx, String name, String val)
    throws JspParseException
  {
    JspDirectiveAttribute da = findAttribute( name );
    // A repeated attribute overwrites the earlier entry; a false result from setValue means the
    // descriptor rejected the value and becomes a bad_attr_value error.
    if (da != null)
    {
      if (!da.setValue( val ))
        throw new JspParseException( ctx, MessageFormat.format(msgs.getString( "bad_attr_value" ), val, name ) );
      return;
    }
    if (attributes == null)
      attributes = new Vector();
    for (int i = 0; i < descriptions.length; i++)
    {
      if (descriptions[i].name.equals( name ))
      {
        da = new JspDirectiveAttribute( descriptions[i] );
        attributes.addElement( da );
        if (!da.setValue( val ))
          throw new JspParseException( ctx, MessageFormat.format(msgs.getString( "bad_attr_value" ), val, name ) );
        return;
      }
    }
    // Reached only when no descriptor has this name.
    throw new JspParseException( ctx, MessageFormat.format(msgs.getString( "bad_attr" ), name ) );
  }

  public void validateAttributes (JspParseState ctx)
    throws JspParseException
  {
    // A required attribute fails with no_attr when never given, and with no_attr_value when it is
    // present but its stored value is null.
    if (directive.getValue() == null && directive.description.required)
      throw new JspParseException( ctx, MessageFormat.format(msgs.getString( "bad_direct" ), directive.description.name) );
    for (int i = 0; i < descriptions.length; i++)
    {
      if (descriptions[i].required == true)
      {
        JspDirectiveAttribute da = findAttribute( descriptions[i].name );
        if (da == null)
          throw new JspParseException( ctx, MessageFormat.format(msgs.getString( "no_attr" ), descriptions[i].name ) );
        if (da.getValue() == null)
          throw new JspParseException( ctx, MessageFormat.format(msgs.getString( "no_attr_value" ), descriptions[i].name ) );
      }
    }
  }

  public String toString ()
  {
    String s;
    // The attribute list, when there is one, follows on a tab-indented line.
    s = MessageFormat.format(msgs.getString( "print_direct" ), directive.description.name, directive.getValue());
    if (attributes != null)
      return s.concat( "\n\t" + msgs.getString( "print_attrs" ) + attributes.toString() );
    else
      return s.concat( "\n" );
  }

}
