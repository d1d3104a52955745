package oracle.jsp.parse;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class fully expands a Globals.java tag file into the Java source
 * file that corresponds to the Globals class.
 *
 */

public class JspGlobalsEmitter extends JspEmitter
{
  private static final String MSG_FILE =
    "oracle.jsp.parse.LocalStrings"; 

  private static ResourceBundle msgs =
    ResourceBundle.getBundle(MSG_FILE);

  /************************************************************************
   * Methods
   ************************************************************************/

  //
  // Given a tag class name, return a parse node
  // 
  private JspParseTag createTag(String tagName, JspParseState parseState)
  {
    JspParseTag tag;
    Class cls  = null;

    try
    {
      cls = JspUtils.loadClass(tagName, parseState);
      // A class that cannot be loaded yields no tag, so the caller emits nothing for that event.
      if (cls == null) return null;
   
      // This needs an accessible no-argument constructor. Without one, the catch blocks below
      // return null.
      Object o = cls.newInstance();
      // The class object is looked up once and cached. The isInstance test turns a loaded class
      // that is not a parse tag into a null result instead of a failed cast.
      if ( ! (jspParseTagClass != null ? jspParseTagClass : (jspParseTagClass = classForName("oracle.jsp.parse.JspParseTag"))).isInstance( o ))
        return null;
      tag = (JspParseTag) o;
    }
    catch(ClassCastException e)
    {
      // Not a parse tag
      tag = null;        
    }
    catch(InstantiationException e)
	  {
      // Can't create an instance of this tag
      tag = null;
    }
    catch(IllegalAccessException e)
	  {
      // Can't access class
      tag = null;
    }

    return tag;
  }


  // Assumes that it is emitting a globals tagfile.
  public void emit(JspEmitState emitState, JspParseTagFile tagfile)
     throws JspParseException
  {
    String[]           globalEvents;      // Pairs of event name and tag class name
    String             eventName;
    String             eventStr;
    Vector             globalDeclVector;

    // Save some typing
    JspParseTagGlobalsFile
                       globalsNode = (JspParseTagGlobalsFile) tagfile;

    emitState.printLineInfoFile( emitState.parms.sourceFileName );
    emitState.printLineInfoGenerated();
    emitState.printLineInfo( 0, 1);

    emitHeader(emitState);

    emitState.println("import oracle.jsp.event.*;");
    emitState.println("import oracle.jsp.runtime.OraclePageContext;");
    emitState.println("");
    emitState.println("");

    emitClassDecl(emitState);

    emitState.println("");
    emitState.println("");

    emitDeclarations(emitState);

    emitState.println("");
    emitState.println("");

    // Iterate through all of the global events.  If no tag
    // exists for an event, a default tag is created and emitted.
    globalEvents      = globalsNode.getGlobalEvents();
    globalDeclVector  = null;
    if (emitState.parseState.parms.globalInfo != null)
      globalDeclVector = 
        emitState.parseState.parms.globalInfo.globalDeclarations;
    try
    {
      // The array holds pairs of event name and default tag class name, so its length must be
      // even. The class name at i+1 is read only when the body has no tag for the event.
      for (int i = 0; i < globalEvents.length; i += 2)
      {
        eventName      = globalEvents[i];
        JspParseTag jspParseTag = globalsNode.findTagInBody(eventName);
        if (jspParseTag == null)
        {
          // The generated flag records that the globals file did not define this event, even when
          // a default tag is emitted for it.
          eventStr = "public final boolean _has_" + eventName + " = false;";

          // We didn't find it, so we generate 
          jspParseTag = createTag(globalEvents[i+1], emitState.parseState);
          // If the default tag cannot be created, the false flag is still recorded but no code is
          // emitted for the event.
          if (jspParseTag != null)
          {
            jspParseTag.setParent(globalsNode);
            jspParseTag.setTagString(eventName);
          }
        }
        else
        {
          eventStr = "public final boolean _has_" + eventName + " = true;";
        }

        // Record the declaration in the global declarations.
        if (globalDeclVector != null)
          globalDeclVector.addElement(eventStr);

        if (jspParseTag != null)
        {
          // Call the emit virtual function to generate the tag.
          jspParseTag.emit(emitState);
          emitState.println("");
          emitState.println("");
        }
      }
    }
    catch( JspEmitException e )
    {
      // Emit errors carry no source position, so -1 is reported as the line number.
      throw new JspParseException( -1, null, msgs.getString("emit_ex") + ": " + e.getMessage());
    }

    // Static texts and hot-load code must come after all event handlers and before the closing
    // brace.
    emitStaticTexts( emitState );
    emitHotLoad(emitState);

    // Close the globals class
    emitState.println("}");
  }

  
  //
  // Emit the class declaration and record the globals class name
  // in the global declarations.
  //
  protected void emitClassDecl(JspEmitState emitState)
  {
    String   classDeclStr;
    String   globalsClassName;

    if (emitState.parms.className == null)
      globalsClassName = "Globals";
    else
      globalsClassName = emitState.parms.className;

    if (emitState.parseState.parms.globalInfo != null)
    {
      if (emitState.parseState.parms.globalInfo.globalDeclarations != null)
      {
        if (emittedPackageName != null) 
          classDeclStr = "public final String _globalsClassName = \"" +
             emittedPackageName + "." + globalsClassName + "\";";
        else
          classDeclStr = "public final String _globalsClassName = \"" +
             globalsClassName + "\";";
        // The class name is recorded only when both the global info and its declaration list
        // exist.
        emitState.parseState.parms.globalInfo.globalDeclarations.addElement(classDeclStr);
      }
    }

    classDeclStr = "public class " + globalsClassName  +
       " implements oracle.jsp.event.SessionListener, oracle.jsp.event.ApplicationListener {";
    emitState.println(classDeclStr);
    emitState.println("");
  }

  /**
   * This wraps the checked ClassNotFoundException in an Error so callers need not declare it.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError( e.getMessage() );
    }
  }
  /**
   * The cache is filled on first use without locking, so concurrent first calls may each repeat
   * the lookup.
   */
  static Class jspParseTagClass;
}
