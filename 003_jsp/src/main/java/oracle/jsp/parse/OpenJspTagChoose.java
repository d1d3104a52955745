/*
 * Parses a choose tag whose body must hold when and otherwise subtags, then emits Java for them as
 * one if / else-if chain. isTagValidInBody records which subtags it saw in flags, and
 * validateTagParse checks those flags later. So each body tag must pass through isTagValidInBody
 * before validation. addTagToBody drops whitespace and rejects text.
 */
package oracle.jsp.parse;

import java.util.ResourceBundle;

public class OpenJspTagChoose extends OpenJspTagHandler
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle("oracle.jsp.parse.LocalStrings");
  /**
   * Alternates each subtag suffix with the name of its handler class.
   */
  private static final String[] subTags = {
    ":when", OpenJspTagWhen.class.getName(), ":otherwise", OpenJspTagOtherwise.class.getName() };

  /**
   * Set by isTagValidInBody; once it is true, any further otherwise is refused.
   */
  private boolean gotOtherwise;
  private boolean gotWhen;

  public OpenJspTagChoose()
  {
    super.htmlTag = "choose";
    this.requiresBody = true;
  }

  public String[] getSubTags() {
    return subTags;
  }

  public boolean isTagValidInBody(JspParseState state, String tagName, Class tagClass, JspParseTag tag)
  {
    // Example: when, when, otherwise is accepted; a second otherwise returns false; any other tag
    // class also returns false.
    if (tagClass.equals(OpenJspTagOtherwise.class))
    {
      // only one otherwise is allowed
      if (this.gotOtherwise) {
        return false;
      }
      this.gotOtherwise = true;
    } else {
      if (tagClass.equals(OpenJspTagWhen.class))
      {
        this.gotWhen = true;
        return true;
      }return false;
    }
    return true;
  }

  public void addTagToBody(JspParseState state, JspParseTag tag)
    throws JspParseException
  {
    // Whitespace between subtags is skipped before the text check, so only non-blank text raises
    // bad_text_inside.
    if (JspUtils.isTagWhitespace(tag)) {
      return;
    }
    if (tag.getClass().equals(JspParseTagText.class)) {
      throw new JspParseException(state, msgs.getString("bad_text_inside"));
    }

    this.body.addElement(tag);
  }

  public void validateTagParse(JspParseState state)
    throws JspParseException
  {
    // An otherwise on its own is not enough; at least one when must have been accepted.
    if (!this.gotWhen)
      throw new JspParseException(state, msgs.getString("no_when_in_choose"));
  }

  public void emitTagBody(JspEmitState state)
    throws JspEmitException
  {
    boolean first = true;
    int size = this.body.size();

    // emit all when clauses as an if / else if chain
    for (int i = 0; i < size; i++) {
      JspParseTag tag = (JspParseTag)this.body.elementAt(i);

      if ((tag instanceof OpenJspTagWhen)) {
        OpenJspTagWhen when = (OpenJspTagWhen)tag;

        // The first when gets an empty indented print so that its start follows the indentation.
        // Later ones get an else prefix, so when A, when B become if A, else if B.
        if (!first)
          state.iprint("else ");
        else {
          first = false;
          state.iprint("");
        }
        when.emitTagStart(state);
        when.emitTagBody(state);
        when.emitTagEnd(state);
      }
    }

    // the otherwise clause always comes last
    for (int i = 0; i < size; i++) {
      // The second scan of the whole body means that an otherwise written before a when, as in
      // otherwise then when A, is still emitted after A.
      JspParseTag tag = (JspParseTag)this.body.elementAt(i);

      if ((tag instanceof OpenJspTagOtherwise)) {
        OpenJspTagOtherwise otherwise = (OpenJspTagOtherwise)tag;

        otherwise.emitTagStart(state);
        otherwise.emitTagBody(state);
        otherwise.emitTagEnd(state);
      }
    }
  }
}
