package oracle.jsp.parse;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Writes the translated Java source. It tracks indentation, an approximate output line count and
 * the pending line-info markers that map output back to JSP positions.
 */
public class JspEmitState {
  public PrintWriter out;           // prints out the translated jsp
  public OutputStream resOut;       // secondary output stream
  public Hashtable    directives;   // hashtable of directives in this page
  public JspBeanDictionary beans;   // info regarding beans with this page
  protected Vector    declarations; // declarations in this page
  protected Vector    staticTexts;  // static texts collected for this page
  public boolean      lastTextEndLine; // true = the last line of text
  								    // (declared out of line text)
                                    // ended in a new line.
  public boolean      lastNonTextEndLine; // true = the last line of text
								    // (not declared out of line text)
                                    // ended in a new line.
  public String       tabStr;       // indentation string
  public static final String INDENT_STR = "  "; 
  public int          currentLine;  // current line number (approximate line number)
  public int          pageType;     // The type of the page; 1 marks a globals page
  public JspParseState parseState;  // The parse state
    public Jsp2JavaParms parms;       // The jsptojava parameters object

  protected static int emitCount = 1;

/*/////////////////////////////////////////////////////////////////////////
//  Line Information
/////////////////////////////////////////////////////////////////////////*/
    private String 	lineInfoFileName = "";   // JSP file name for which lineinfo is currently in effect
    /**
     * lineInfoType is the marker kind last applied and lineInfoNeeded the kind requested; 0 means
     * none.
     */
    private int 	lineInfoType;		// one of the LINEINFO_ constants below
    private int		lineInfoNeeded;		// one of the LINEINFO_ constants below
    
    private static final int LINEINFO_USER = 1;
    private static final int LINEINFO_GENERATED = 2;
    private static final int LINEINFO_TRANSLATED = 3;
    
    /*
     * lineInfoLineNum and lineInfoColNum store the line number and 
     * column number in the current JSP file to which the next chunk
     * of code that is written refer to.
     */
    private int 		lineInfoLineNum;	// line number in JSP file
    private int			lineInfoColNum;		// column number in JSP file
	/**
	 * A position marker waiting to be written before the next output, held while generated code is
	 * in effect.
	 */
	private String		lineInfoStr;
    
  /**
   */
  public JspEmitState(PrintWriter out, OutputStream resOut, JspParseState parseState) {
    this.out = out;
    this.resOut = resOut;
    this.parseState = parseState;
    this.directives = parseState.directives;
    this.declarations = parseState.declarations;
    this.staticTexts = new Vector();
    this.beans = parseState.beans;
    this.parms = parseState.parms;
    this.lastTextEndLine = true;
    this.lastNonTextEndLine = false;
    this.tabStr = INDENT_STR;
    this.currentLine = 1;
	// The -1 positions ensure the first printLineInfo call is always treated as a change.
	ClearLineInfo();
  }

  /**
   */
  public JspEmitState(PrintWriter out, JspParseState parseState) {
    this(out, null, parseState);
  }
  
  private void ClearLineInfo() {
  	/* Initialize all variables used in conjunction with line information. */
  	lineInfoLineNum = -1;
  	lineInfoColNum = -1;
  	lineInfoType = 0;
  	lineInfoNeeded = 0;
  	lineInfoStr = null;
  }

  /**
   */
  public JspBeanDictionary getGlobalBeans() {
    if (parseState != null)
      return parseState.getGlobalBeans();
    else
      return null;
  }

  /**
   */
  public String getDirectiveValue(String name) {
    if (directives == null)
      return null;
    JspDirective dir = (JspDirective)directives.get(name);
    return (dir != null ? dir.getValue() : null);
  }

  
  /**
   */
  public String getDirectiveAttrValue(String dirName, String attrName) {
    if (directives == null)
      return null;
    JspDirective dir = (JspDirective)directives.get(dirName);
    return (dir != null ? dir.getAttrValue(attrName) : null);
  }

  /**
    increase the indentation level - append INDENT_STR to tabStr
   */
  public void indent() {
    tabStr = tabStr.concat(INDENT_STR);
  }

  /**
    decrease the indentation level - remove INDENT_STR from tabStr
   */
  public void undent() {
    // tabStr starts as one level, "  ". One undent turns it into "", and further undents leave it
    // unchanged.
    if (tabStr.length() > 1)
      tabStr = tabStr.substring(INDENT_STR.length());
  }

  /**
    writes s to the out file
  */
  public void print(String s) {
  	printLineInfoNeeded();
  	
  	// Sometimes we printLineInfo (to lineInfoStr) without printing.  One
  	// example of this is when the mode is switched from
  	// static to normal.  If we encounter more lineInfo, we don't
  	// want to output our current line info, we just want to use
  	// the updated values.
  	if (lineInfoStr != null && lineInfoType != LINEINFO_GENERATED)
  	{
  		// Need to print out the line info string on its own line
  		out.print(lineInfoStr);
  		lineInfoStr = null;
  		
  		currentLine++;
  	}
  	
    out.print(s);
  }

  /**
    writes tabStr + s to the out file
  */
  public void iprint(String s) {
  	printLineInfoNeeded();
  	
  	// Sometimes we printLineInfo (to lineInfoStr) without printing.  One
  	// example of this is when the mode is switched from
  	// static to normal.  If we encounter more lineInfo, we don't
  	// want to output our current line info, we just want to use
  	// the updated values.
  	if (lineInfoStr != null && lineInfoType != LINEINFO_GENERATED)
  	{
  		// Need to print out the line info string on its own line
  		out.print(lineInfoStr);
		out.print(s);
  		currentLine++;
  		lineInfoStr = null;
  	}
  	else
    	out.print(tabStr + s);
  }

  /**
    writes s with newline to the out file (and increments the currentLine)
  */
  public void println(String s) {
  	printLineInfoNeeded();
  	
  	// Sometimes we printLineInfo (to lineInfoStr) without printing.  One
  	// example of this is when the mode is switched from
  	// static to normal.  If we encounter more lineInfo, we don't
  	// want to output our current line info, we just want to use
  	// the updated values.
  	if (lineInfoStr != null && lineInfoType != LINEINFO_GENERATED)
  	{
  		// Need to print out the line info string on its own line
  		out.print(lineInfoStr);
  		lineInfoStr = null;
  		currentLine++;
  	}
  	
    out.println(s);
    currentLine++;
  }

  /**
    writes tabStr + s with newline to the out file (and increments the currentLine)
  */
  public void iprintln(String s) {
  	printLineInfoNeeded();

	// Sometimes we printLineInfo (to lineInfoStr) without printing.  One
  	// example of this is when the mode is switched from
  	// static to normal.  If we encounter more lineInfo, we don't
  	// want to output our current line info, we just want to use
  	// the updated values.
  	if (lineInfoStr != null && lineInfoType != LINEINFO_GENERATED)
  	{
  		// Need to print out the line info string on its own line
  		out.print(lineInfoStr);
		out.println(s);
  		lineInfoStr = null;
  		currentLine++;
  	}
  	else
    	out.println(tabStr + s);
    currentLine++;
  }

  public void setPageType(int type) {
    pageType = type;
  }
  
  public boolean isGlobalsPage() {
    if (pageType == 1)
      return true;
    return false;
  }

  /*
  	gets the lineinfo file name
  */
  public String getLineInfoFileName() {
    return lineInfoFileName;
  }

  /*
   * printLineInfoFile - print the filename we are currently translating.
   *
   * Use this routine to print out the name of the JSP file we are
   * translating.  This name is used by other routines to make sure
   * the line information we are generating is correctly mapped to
   * the JSP file.
   *
   * The lineInfoFileName variable in this class stores the name
   * of the current JSP file.
   */
  public void printLineInfoFile(String fname) {
    // The check uses reference comparison, so an equal name held in a different String object
    // still writes the marker.
    if (parms.genLineInfo &&
        fname != null && fname.length() > 0 &&
        lineInfoFileName != fname) {
        out.println(tabStr + "/*@lineinfo:filename=" + fname + "*/");
        // Once we set the filename, reset all our location markers
		int saveLineInfoNeeded = lineInfoNeeded;
        ClearLineInfo();
        // Don't forget to preserve lineInfoNeeded
		lineInfoNeeded = saveLineInfoNeeded;
        currentLine++;
      }
      
    // The name is kept even when line info is off, and null is stored as "".
    if (fname != null)
    	lineInfoFileName = fname;
    else
    	lineInfoFileName = "";
  }

  /**
   *  printLineInfoNeeded()
   * Prints the marker for the needed line info type if it changed.
   * Returns false if a user-code or generated-code marker was printed,
   * true otherwise.
   */
  private boolean printLineInfoNeeded()
  {
  	boolean retVal = true;

  	// A marker is written only when the requested kind differs from the current one. A request of
  	// 0 writes nothing.
  	if (lineInfoNeeded != 0 && lineInfoNeeded != lineInfoType)
  	{
  		if (parms.genLineInfo)
  		{
	    	if (lineInfoNeeded == LINEINFO_USER)
	    	{      
		    	out.print(tabStr + "/*@lineinfo:user-code*/");
		    	retVal = false;
			}
			else if (lineInfoNeeded == LINEINFO_GENERATED)
			{
		    	out.println(tabStr + "/*@lineinfo:generated-code*/");
		    	retVal = false;
			}			
			else if (lineInfoNeeded == LINEINFO_TRANSLATED)
			{
		    	out.print(tabStr + "/*@lineinfo:translated-code*/");
		    	currentLine++;
			}
		}
		
		// We need to set the lineInfoType here so that
		// that when we call back and set lineInfoStr in
		// printLineInfo, we will keep the current line
		// info.
		lineInfoType = lineInfoNeeded;
    }
    
    return retVal;
  }
  
  /**
   * Marks the following code as generated, so it is not mapped back
   * to a line in the JSP file.
   */
  public void printLineInfoGenerated()
  {
    printLineInfoGenerated(false);
  }

  public void printLineInfoGenerated(boolean force)
  {
    lineInfoNeeded = LINEINFO_GENERATED;

     if (parms.genLineInfo && force)
     {
       // Forcing sets lineInfoType to 0, so the marker is always written immediately rather than
       // on the next print.
       lineInfoType = 0; // make sure we print it, 0 will never match
       printLineInfoNeeded();
     }
  }

  /**
   * User code set.
   */
  public void printLineInfoUser()
  {
    printLineInfoUser(false);
  }
  
  public void printLineInfoUser(boolean force)
  {
    lineInfoNeeded = LINEINFO_USER;
    
    if (parms.genLineInfo && force)
    {
      lineInfoType = 0; // make sure we print it, 0 will never match
      printLineInfoNeeded();
	}
  }

  /**
   * Translated code set.
   */
  public void printLineInfoTranslated()
  {
    printLineInfoTranslated(false);
  }
  
  public void printLineInfoTranslated(boolean force)
  {
    lineInfoNeeded = LINEINFO_TRANSLATED;

    if (parms.genLineInfo && force)
    {
      lineInfoType = 0; // make sure we print it, 0 will never match
      printLineInfoNeeded();
    }
  }

  /**
   */
  public void printLineInfo(int lineNum, int colNum) {
      // We are not always at the beginning of a line so don
      // don't print a newline.
      
      // Make sure we have a non-zero line number
      if (lineNum < 1)
         lineNum = 1;
         
      // Save off where we are right now
      // we will print out the line info once they are going to either
      // print out static text or if we are going into user code.
      if (parms.genLineInfo &&
	      (lineNum != lineInfoLineNum ||
	      colNum != lineInfoColNum))
	  {
		  lineInfoLineNum = lineNum;
		  lineInfoColNum = colNum;
		  lineInfoStr = "/*@lineinfo:" + Integer.toString(lineInfoLineNum - 1) +
		  	"^" + Integer.toString(lineInfoColNum) + "*/";
	  }
  }


  /**
    Debug print - only if parms.debugOut is set
  */
  public void dbgPrint(String s) {
    if (parms.debugOut != null)
      parms.debugOut.print(s);
  }

  /**
    Debug println - only if parms.debugOut is set
  */
  public void dbgPrintln(String s) {
    if (parms.debugOut != null)
      parms.debugOut.println(s);
  }

  /**
    adds static text and returns an id for the text
   */
  public int addStaticText(String s) {
    staticTexts.addElement(s);
    // The id is the index in staticTexts; the first text gets 0.
    return staticTexts.size()-1;
  }

  /**
    returns the list of staticTexts
   */
  public Vector getStaticTexts() {
    return staticTexts;
  }
}
