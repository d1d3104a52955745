/*
 * Reads a directive's name and attributes and passes the attributes to the handler the parse state
 * has for that name. Page, taglib and other non-include directives are then stored in the parse
 * state under their name. An include directive instead resolves its file against the file being
 * parsed and parses it with the same parse state. Before that parse, the reader, line, position
 * and current file are saved, and they are restored afterwards. The tree parsed from the included
 * file becomes this tag's only body element.
 */
package oracle.jsp.parse;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.jsp.provider.JspReqResourceProvider;
import oracle.jsp.provider.JspResourceProvider;
import oracle.jsp.util.JspUtil;

/**
 * A directive, <%@ name attr="value" ... %> or <jsp:directive.name attr="value" ... />. Its
 * attributes go to the handler the parse state has for the name; page and taglib directives are
 * then kept in the parse state, and an include directive reads the named file into this tag's
 * body.
 */
public class JspParseTagDirective extends JspParseTag
{
  /**
   * Message keys for the parse errors below come from this bundle.
   */
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";
  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  private static final String XML_PREFIX = "jsp:directive.";

  private String directiveName;
  private JspDirective handler;

  public JspParseTagDirective()
  {
    super(6);
  }

  public boolean allowsBody()
  {
    return false;
  }

  protected void parse(JspParseState state) throws IOException, JspParseException
  {
    // The XML form names the directive in its tag, so "jsp:directive.include" gives "include" with
    // no scanning.
    if (tagString.startsWith(XML_PREFIX))
      directiveName = tagString.substring(XML_PREFIX.length());
    else
    {
      // In the "<%@" form the name follows on the current line, for example " include file=..."
      // gives "include". When nothing is left after the whitespace, the name stays null and the
      // check below fails.
      if (skipWhitespace(state, true))
      {
        int end = 0;
        while (end < state.line.length() && Character.isJavaIdentifierPart(state.line.charAt(end)))
          end++;
        directiveName = state.line.substring(0, end);
        state.line = state.line.substring(end);
      }
      if (directiveName == null || directiveName.length() == 0)
        throw new JspParseException(state, msgs.getString("no_direct_name"));
    }
    // The handler must be known before parseAttributes runs, because each attribute is passed on
    // to it through processAttributeValue.
    handler = state.getDirectiveHandler(directiveName);
    if (handler == null)
      throw new JspParseException(state, MessageFormat.format(msgs.getString("undef_direct"),
                                                              new Object[] { directiveName }));
    // The directive must close right after its attributes. When parseAttributes reports otherwise,
    // the error names the tag string.
    if (!parseAttributes(state))
      throw new JspParseException(state, MessageFormat.format(msgs.getString("no_slash"),
                                                              new Object[] { tagString }));
    validateTagAttributes(state);
  }

  public void processAttributeValue(JspParseState state, int index, String name, String value)
    throws JspParseException
  {
    // This only fails if attributes arrive before parse has looked up the handler.
    if (handler == null)
      throw new JspParseException(state, msgs.getString("no_direct"));
    handler.addAttribute(state, name, value);
  }

  public void validateTagAttributes(JspParseState state) throws JspParseException
  {
    handler.validateAttributes(state);
    // An include is never put in state.directives. Its file is parsed here, once the handler has
    // checked its attributes.
    if (handler instanceof JspDirectiveInclude)
      include(state, ((JspDirectiveInclude)handler).file);
    else
      state.directives.put(directiveName, handler);
  }

  /**
   * Reads a file through the resource provider, relative to the file being parsed, and parses it
   * in place of the directive.
   */
  private void include(JspParseState state, String file) throws JspParseException
  {
    JspResourceProvider provider = state.parms.resourceProvider;
    // With no resource provider, an include cannot be read at all and is a parse error.
    if (provider == null)
      throw new JspParseException(state, MessageFormat.format(msgs.getString("cannot_include"),
                                                              new Object[] { file }));
    String path = file;
    // A relative path is joined to the directory of the current file with exactly one slash. For
    // example, "/app/pages" or "/app/pages/" with "b.jsp" gives "/app/pages/b.jsp". An empty
    // current file counts as "/".
    if (!path.startsWith("/"))
    {
      String dir = JspUtil.stripTarget(state.currentSourceFile.length() == 0
                                       ? "/" : state.currentSourceFile, '/');
      path = (dir.endsWith("/") ? dir : dir + "/") + path;
    }
    path = JspUtil.handleDotsInPath(path, '/');

    Reader reader;
    try
    {
      // A request-aware provider also gets the compile request. Otherwise the encoding is passed
      // only when one is set.
      if (provider instanceof JspReqResourceProvider)
        reader = ((JspReqResourceProvider)provider).fromReader(path, state.parms.encoding,
                                                               state.parms.compileHttpReq);
      else if (state.parms.encoding != null)
        reader = provider.fromReader(path, state.parms.encoding);
      else
        reader = provider.fromReader(path);
    }
    catch (FileNotFoundException e)
    {
      // A missing file and any other failure to open it produce two different messages, both
      // naming the resolved path.
      throw new JspParseException(state, MessageFormat.format(msgs.getString("no_includef"),
                                                              new Object[] { path }));
    }
    catch (Exception e)
    {
      throw new JspParseException(state, MessageFormat.format(msgs.getString("include_io_ex"),
                                                              new Object[] { path }));
    }
    // The resolved path is recorded as a dependency of the page.
    state.addIncludeDependency(path);

    JspParseTagFile included = new JspParseTagFile(new BufferedReader(reader));
    included.setFileName(path);
    included.setParent(this);

    // JspParseTagFile.parse replaces state.in and clears state.line, so both are saved here. The
    // position restarts for the new file. currentSourceFile also changes, so nested includes
    // resolve against the included file and declarations record it.
    BufferedReader savedIn = state.in;
    String savedLine = state.line;
    JspParsePosition savedPosition = state.position;
    String savedFile = state.currentSourceFile;
    state.position = new JspParsePosition();
    state.currentSourceFile = path;
    try
    {
      included.parse(state);
      reader.close();
    }
    catch (IOException e)
    {
      throw new JspParseException(state, MessageFormat.format(msgs.getString("include_io_ex"),
                                                              new Object[] { path }));
    }
    finally
    {
      // Restoring in finally lets the outer parse resume on the rest of the directive's line, even
      // when the included file fails.
      state.in = savedIn;
      state.line = savedLine;
      state.position = savedPosition;
      state.currentSourceFile = savedFile;
    }
    // The included tree is emitted as this directive's body.
    body.addElement(included);
  }
}
