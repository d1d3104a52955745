package oracle.jsp.parse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The base of every node of a page's parse tree. A tag reads its attributes and its body from the
 * parse state, hands each attribute to processAttributeValue and each child to addTagToBody, and
 * later writes its Java code through emitTagStart, emitTagBody and emitTagEnd.
 */
public class JspParseTag
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  public Vector      body = new Vector();   // child tags and text, in page order
  public JspParseTag parent;                // enclosing tag, null for the page itself
  public boolean     requiresBody;          // true: the tag may not end with "/>"
  public String      tagString;             // the tag as written, without "<": "jsp:include", "%="
  protected int      tagType;               // kind of node, as given to the constructor
  protected int      startLine;             // line of the page where the tag starts
  protected int      startCol;              // column of the page where the tag starts

  public JspParseTag(int tagType)
  {
    this.tagType = tagType;
  }

  public void setTagString(String tag)
  {
    tagString = tag;
  }

  public String getTagName()
  {
    return tagString;
  }

  public void setParent(JspParseTag parent)
  {
    this.parent = parent;
  }

  /** Whether a tag of the given class may stand in this tag's body. */
  public boolean isTagValidInBody(JspParseState state, String tagString, Class tagClass,
                                  JspParseTag tag)
  {
    // By default any child is accepted; subclasses may narrow this.
    return true;
  }

  /** Whether the tag may have a body at all; one that may not must end with "/>". */
  public boolean allowsBody()
  {
    return true;
  }

  public boolean hasBody()
  {
    return body.size() > 0;
  }

  public void processAttributeValue(JspParseState state, int index, String name, String value)
    throws JspParseException
  {
    // By default every attribute is rejected. index counts this tag's attributes from 0, in page
    // order.
    throw new JspParseException(state, MessageFormat.format(msgs.getString("bad_tag_attr"),
                                                            new Object[] { name }));
  }

  /** Called once the start tag and all its attributes are read. */
  public void validateTagAttributes(JspParseState state) throws JspParseException
  {
  }

  /** Called once the whole tag, body included, is read. */
  public void validateTagParse(JspParseState state) throws JspParseException
  {
  }

  public void addTagToBody(JspParseState state, JspParseTag tag) throws JspParseException
  {
    body.addElement(tag);
  }

  /** The first tag of the body with the given name, or null. */
  public JspParseTag findTagInBody(String name)
  {
    for (int i = 0; i < body.size(); i++)
    {
      JspParseTag tag = (JspParseTag)body.elementAt(i);
      // name must not be null. Body nodes whose name is null never match.
      if (name.equals(tag.getTagName()))
        return tag;
    }
    return null;
  }

  /**
   * Escapes a string so that it can stand between double quotes in Java source.
   */
  public static String sanitizeQuotedString(String s)
  {
    // There are 16 spare characters for escapes; the buffer grows if more are needed.
    StringBuffer buf = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char ch = s.charAt(i);
      switch (ch)
      {
        case '"':  buf.append("\\\""); break;
        case '\\': buf.append("\\\\"); break;
        case '\n': buf.append("\\n");  break;
        case '\r': buf.append("\\r");  break;
        case '\t': buf.append("\\t");  break;
        case '\f': buf.append("\\f");  break;
        case '\b': buf.append("\\b");  break;
        // Other control characters and non-ASCII characters are copied unchanged.
        default:   buf.append(ch);
      }
    }
    return buf.toString();
  }

  // ------------------------------------------------------------------
  // Parsing
  // ------------------------------------------------------------------

  /**
   * Reads the rest of the start tag (the "<" and the name are already read), then the body up to
   * the end tag.
   */
  protected void parse(JspParseState state) throws IOException, JspParseException
  {
    boolean empty = parseAttributes(state);
    // The flag is set before validateTagAttributes so the check can see whether a body follows.
    state.tagHasBody = !empty;
    validateTagAttributes(state);
    if (empty)
    {
      if (requiresBody)
        throw new JspParseException(state, MessageFormat.format(msgs.getString("no_body"),
                                                                new Object[] { tagString }));
    }
    else if (!allowsBody())
    {
      // A tag without a body may still be written <x ...></x>.
      if (!skipWhitespace(state, true) || !state.line.startsWith("</" + tagString))
        throw new JspParseException(state, MessageFormat.format(msgs.getString("no_slash"),
                                                                new Object[] { tagString }));
      // This skips "</" and the name. For example, "</x >" leaves " >" for readEndTagClose.
      state.line = state.line.substring(tagString.length() + 2);
      readEndTagClose(state);
    }
    else
      parseBody(state);
    validateTagParse(state);
  }

  /**
   * Reads attributes up to the end of the start tag. Returns true when the tag ends with "/>",
   * or with "%>" for the tags written <%...%>, false when it ends with ">".
   */
  protected boolean parseAttributes(JspParseState state) throws IOException, JspParseException
  {
    int index = 0;
    while (true)
    {
      if (!skipWhitespace(state, true))
        throw new JspParseException(state, msgs.getString("no_tag_end"));
      String line = state.line;
      char ch = line.charAt(0);
      // "%>" ends only the tags written <%...%>; for other tags it is an error further down.
      if (ch == '%' && tagString.startsWith("%") && line.startsWith("%>"))
      {
        state.line = line.substring(2);
        return true;
      }
      if (ch == '/')
      {
        // A "/" must be followed directly by ">".
        if (line.length() < 2 || line.charAt(1) != '>')
          throw new JspParseException(state, msgs.getString("missing_rtAngle"));
        state.line = line.substring(2);
        return true;
      }
      if (ch == '>')
      {
        state.line = line.substring(1);
        return false;
      }

      // name = "value"
      int end = 0;
      while (end < line.length() && isNameChar(line.charAt(end)))
        end++;
      if (end == 0)
        throw new JspParseException(state, MessageFormat.format(msgs.getString("cannot_get_attr"),
                                                                new Object[] { tagString }));
      String name = line.substring(0, end);
      state.line = line.substring(end);
      // Every attribute needs "=" and a quoted value; a bare name is an error.
      if (!skipWhitespace(state, true) || state.line.charAt(0) != '=')
        throw new JspParseException(state, MessageFormat.format(msgs.getString("cannot_get_attr"),
                                                                new Object[] { tagString }));
      state.line = state.line.substring(1);
      if (!skipWhitespace(state, true))
        throw new JspParseException(state, msgs.getString("no_tag_end"));
      String value = readQuotedValue(state);

      state.attributeName = name;
      state.attributeValue = value;
      processAttributeValue(state, index++, name, value);
    }
  }

  private String readQuotedValue(JspParseState state) throws JspParseException
  {
    String line = state.line;
    char quote = line.charAt(0);
    if (quote != '"' && quote != '\'')
      throw new JspParseException(state, msgs.getString("no_quoted_val") + quote);
    // A request-time value <%= ... %> may itself hold quotes; in any other value \" and \'
    // stand for the quote.
    boolean expression = line.startsWith("<%=", 1);
    int end = 1;
    // The search starts at 4, after the quote and "<%=". Everything up to the first "%>" belongs
    // to the expression, so quotes inside it do not end the value.
    if (expression && line.indexOf("%>", 4) != -1)
      end = line.indexOf("%>", 4) + 2;
    for (; end < line.length() && line.charAt(end) != quote; end++)
      if (line.charAt(end) == '\\' && !expression)
        end++;
    // A value must close on the line where it began; only state.line is searched.
    if (end >= line.length())
      throw new JspParseException(state, msgs.getString("eof_in_Str"));
    state.line = line.substring(end + 1);
    String value = line.substring(1, end);
    // Only \" and \' are unescaped, so a\"b becomes a"b and other backslashes stay. Expression
    // values are kept as written.
    return expression ? value : value.replace("\\\"", "\"").replace("\\'", "'");
  }

  private static boolean isNameChar(char ch)
  {
    return !Character.isWhitespace(ch) && ch != '=' && ch != '/' && ch != '>' && ch != '<'
      && ch != '"' && ch != '\'';
  }

  /**
   * Skips white space, reading further lines when crossLines is true. Returns false at the end of
   * the input (or of the line).
   */
  static boolean skipWhitespace(JspParseState state, boolean crossLines) throws IOException
  {
    while (true)
    {
      if (state.line != null)
      {
        int i = 0;
        while (i < state.line.length() && Character.isWhitespace(state.line.charAt(i)))
          i++;
        // Leading white space is dropped from the line even when false is returned.
        state.line = state.line.substring(i);
        if (state.line.length() > 0)
          return true;
      }
      // With crossLines false, a new line is still read when the current one is null.
      if (!crossLines && state.line != null)
        return false;
      if (state.ReadLine() == null)
        return false;
    }
  }

  /** Reads the ">" that closes an end tag whose name was just read. */
  private void readEndTagClose(JspParseState state) throws IOException, JspParseException
  {
    if (!skipWhitespace(state, true) || state.line.charAt(0) != '>')
      throw new JspParseException(state, msgs.getString("bad_term"));
    state.line = state.line.substring(1);
  }

  /**
   * Reads template text and tags into the body, up to this tag's end tag. The page itself (a tag
   * with no tag string) ends at the end of the input.
   */
  public void parseBody(JspParseState state) throws IOException, JspParseException
  {
    // The page itself ends only at the end of the input; any other tag needs its end tag.
    String endTag = (tagString == null) ? null : "</" + tagString;
    JspParseTagText text = null;

    while (true)
    {
      if (state.line == null || state.line.length() == 0)
      {
        if (state.ReadLine() == null)
        {
          // Text gathered so far is added before returning or failing.
          addText(state, text);
          if (endTag == null)
            return;
          throw new JspParseException(state, MessageFormat.format(msgs.getString("no_end_tag"),
                                                                  new Object[] { endTag + ">" }));
        }
      }
      String line = state.line;
      int from = 0;
      boolean tagFound = false;
      int i;
      while ((i = line.indexOf('<', from)) != -1)
      {
        from = i + 1;
        // The character after the end tag must not be a name character, so "</x" does not end at
        // "</xy".
        if (endTag != null && line.startsWith(endTag, i)
            && (line.length() == i + endTag.length()
                || !isNameChar(line.charAt(i + endTag.length()))))
        {
          text = appendText(text, line.substring(0, i), state);
          addText(state, text);
          state.line = line.substring(i + endTag.length());
          readEndTagClose(state);
          return;
        }

        String candidate;
        int matched;
        if (line.startsWith("<%", i))
        {
          // For scripting tags, up to 4 characters are offered, enough for "<%--". isKnownTag
          // returns the length of the match, or a negative number when nothing matches.
          candidate = line.substring(i, Math.min(i + 4, line.length()));
          matched = state.isKnownTag(candidate);
        }
        else
        {
          int end = i + 1;
          while (end < line.length() && isNameChar(line.charAt(end)))
            end++;
          // A "<" not followed by a name character is plain text.
          if (end == i + 1)
            continue;
          candidate = line.substring(i, end);
          matched = state.isKnownTag(candidate);
          if (matched < 0)
          {
            int colon = candidate.indexOf(':');
            // For an unknown prefixed tag, a registered prefix is an error; an unseen prefix is
            // recorded. colon > 1 requires at least one prefix character.
            if (colon > 1)
            {
              String prefix = candidate.substring(1, colon);
              if (state.prefixRegistered(prefix))
                throw new JspParseException(state, MessageFormat.format(msgs.getString("bad_tag"),
                                                   new Object[] { candidate.substring(1) }));
              state.addPrefix(prefix);
            }
          }
        }
        // An unknown tag stays template text, and the search goes on after its "<".
        if (matched < 0)
          continue;

        text = appendText(text, line.substring(0, i), state);
        addText(state, text);
        text = null;
        // Columns are 1-based. For example, a full line "ab<x" with nothing consumed and i = 2
        // gives column 3.
        int col = state.position.line.length() - line.length() + i + 1;
        // Only the matched part is consumed; the child parses the rest of its tag.
        state.line = line.substring(i + matched);
        JspParseTag child = state.createTagParser(candidate.substring(0, matched), this);
        child.startLine = state.position.lineNum;
        child.startCol = col;
        child.parse(state);
        addTagToBody(state, child);
        tagFound = true;
        // The child may have read further lines, so scanning restarts from the new state.line.
        break;
      }
      if (!tagFound)
      {
        text = appendText(text, line, state);
        // A line with no tag is text; the next turn reads a new line.
        state.line = null;
      }
    }
  }

  private JspParseTagText appendText(JspParseTagText text, String s, JspParseState state)
  {
    // An empty piece does not create a text node.
    if (s.length() == 0)
      return text;
    if (text == null)
    {
      text = new JspParseTagText(this);
      text.startLine = state.position.lineNum;
      text.startCol = state.position.line.length() - state.line.length() + 1;
    }
    text.addLine(s);
    return text;
  }

  private void addText(JspParseState state, JspParseTagText text) throws JspParseException
  {
    if (text != null)
      addTagToBody(state, text);
  }

  // ------------------------------------------------------------------
  // Emitting
  // ------------------------------------------------------------------

  public void emitTagStart(JspEmitState state) throws JspEmitException
  {
  }

  public void emitTagEnd(JspEmitState state) throws JspEmitException
  {
  }

  public void emitTagBody(JspEmitState state) throws JspEmitException
  {
    for (int i = 0; i < body.size(); i++)
      ((JspParseTag)body.elementAt(i)).emit(state);
  }

  public void emit(JspEmitState state) throws JspEmitException
  {
    // The source position is emitted ahead of each node's own code.
    state.printLineInfo(startLine, startCol);
    emitTagStart(state);
    emitTagBody(state);
    emitTagEnd(state);
  }
}
