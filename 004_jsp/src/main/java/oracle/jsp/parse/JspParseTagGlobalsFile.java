package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ResourceBundle;

/**
 * The root of a globals.jsa file. It holds the application and session event blocks, global
 * beans, directives and declarations; template text is not allowed in it.
 */
public class JspParseTagGlobalsFile extends JspParseTagFile
{
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private static final String EVENT_PREFIX = "event";

  /** Pairs of event name and the tag class that handles it. */
  private static final String[] globalEvents = {
    "application_OnStart", "oracle.jsp.parse.OpenJspTagAppStart",
    "application_OnEnd",   "oracle.jsp.parse.OpenJspTagAppEnd",
    "session_OnStart",     "oracle.jsp.parse.OpenJspTagSessionStart",
    "session_OnEnd",       "oracle.jsp.parse.OpenJspTagSessionEnd",
  };

  public JspParseTagGlobalsFile(BufferedReader in)
  {
    super(in);
  }

  /**
   * The event blocks are written <event:application_OnStart> ... </event:application_OnStart>.
   */
  protected void parse(JspParseState state) throws IOException, JspParseException
  {
    // The handlers are registered before the body is parsed, so the event tags are known when they
    // are met; e.g. event:session_OnEnd maps to OpenJspTagSessionEnd.
    for (int i = 0; i < globalEvents.length; i += 2)
      state.registerTagHandler(EVENT_PREFIX + ":" + globalEvents[i], globalEvents[i + 1]);
    state.registerPrefix(EVENT_PREFIX);
    super.parse(state);
  }

  /**
   * Returns the array itself, not a copy, so callers must not change it.
   */
  public String[] getGlobalEvents()
  {
    return globalEvents;
  }

  public void addTagToBody(JspParseState state, JspParseTag tag) throws JspParseException
  {
    // Whitespace between tags is dropped; any other template text in a globals file is an error.
    if (tag instanceof JspParseTagText)
    {
      if (JspUtils.isTagWhitespace(tag))
        return;
      throw new JspParseException(state, msgs.getString("temp_text_in_globals"));
    }
    super.addTagToBody(state, tag);
  }
}
