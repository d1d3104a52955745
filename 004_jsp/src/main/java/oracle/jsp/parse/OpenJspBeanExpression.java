/*
 * Translates bean reference expressions such as a.b(1,2)[0].c into Java source text, checking each
 * step against the bean type information held by the parse state. parseExpression first splits the
 * text into a Vector of ExprPiece records (identifier, parenthesised parameter text, bracketed
 * index text), using the quote, parenthesis and bracket matching helpers. The evaluate methods
 * then resolve the pieces left to right, each resolved property's type becoming the bean for the
 * next piece, and join the pieces with dots. Get, set and method references each have a public
 * translate entry point, and translateJavaGetExpression replaces $[...] references found in Java
 * text with their get translation. The type of the last resolved piece is left in expressionType,
 * which the set and method paths read back after translating their leading pieces as a get
 * expression.
 */
package oracle.jsp.parse;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class OpenJspBeanExpression
{
    private static final String                     MSG_FILE  = "oracle.jsp.parse.LocalStrings";
    /**
     * Message texts for every JspParseException thrown here, loaded once by the static initializer
     * below and looked up by key.
     */
    private static       java.util.ResourceBundle   msgs;

    /**
     * Set only by the two-argument constructor; the translate methods take their text as an
     * argument instead.
     */
    private String                     expression;
    /**
     * Property info of the last piece resolved by the most recent evaluate call;
     * evaluateSetExpression and evaluateMethodExpression read it right after evaluateGetExpression
     * to learn the type of the leading pieces, and translateJavaGetExpression resets it to null.
     */
    public  JspBeanPropertyInfo        expressionType;
    private JspParseState              parseState;

    /**
     * Piece kinds stored in ExprPiece.type: PLAIN for a bare identifier, possibly indexed, and
     * MULTIVALUE for a piece that carries a parenthesised parameter list.
     */
    private static final int PLAIN = 0;
    private static final int MULTIVALUE = 1;

    public
    OpenJspBeanExpression(JspParseState ps)
    {
        parseState = ps;
    }

    public
    OpenJspBeanExpression(JspParseState ps, String expr)
    {
        expression = expr;
        parseState = ps;
    }

    /**
     * Runs once at class load; if the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialise.
     */
    static
    {
        msgs = ResourceBundle.getBundle(MSG_FILE);
    }

    /**
     * Given the index of an opening double quote, returns the index just past the matching closing
     * quote, or -1 if the string ends first. A backslash skips the character after it, so for
     * "a\"b" with the quote at 0 the escaped quote is passed over and the result is 6.
     */
    private int
    findQuoteEnd(String expr, int quoteStart)
    {
        int length = expr.length();
        quoteStart++;
        while (quoteStart != -1 && quoteStart < length) {
            char ch = expr.charAt(quoteStart);
            if (ch == '"')
                return quoteStart+1;
            else if (ch == '\\')
                quoteStart += 2;
            else
                quoteStart++;
        }
        return -1;
    }

    /**
     * Given the index of an open parenthesis, returns the index just past its matching close, or
     * -1 when unbalanced, and adds the number of top-level arguments to pCount. Whitespace right
     * after the open parenthesis is skipped so "( )" counts zero arguments; otherwise the first
     * argument counts one and each top-level comma one more. Nested parentheses are matched by
     * recursion with a fresh counter and quoted strings are skipped, so commas inside them are not
     * counted: (a, f(b,c), "x,y") gives 3.
     */
    private int
    findParenEnd(String expr, int parenStart, ParamCount pCount)
    {
        int length = expr.length();
        parenStart++;
        // attempt to catch bad expr where no params
        while (parenStart < length && Character.isWhitespace(expr.charAt(parenStart)))
            parenStart++;

        // Text ended right after the open parenthesis, so there is no close.
        if (parenStart >= length)
            return -1;

        if (expr.charAt(parenStart) == ')')
            return parenStart + 1;

        pCount.count++;
        // A -1 from a nested call or an unterminated string ends the loop and is passed back to
        // the caller.
        while (parenStart != -1 && parenStart < length) {
            char ch = expr.charAt(parenStart);
            if (ch == ')')
                return parenStart + 1;	    	    // return one past end
            else if (ch == '(') {
                parenStart = findParenEnd(expr, parenStart, new ParamCount());
                continue;
            }
            else if (ch == '"') {
                parenStart = findQuoteEnd(expr, parenStart);
                continue;
            }
            else if (ch == ',')
                pCount.count++;
            parenStart++;
        }
        return -1;
    }

    /**
     * Same matching as findParenEnd for square brackets, without counting: returns the index just
     * past the close bracket matching the one at bracketStart, recursing into nested brackets and
     * skipping quoted strings, or -1 if none. For "[a[1]]" starting at 0 the result is 6.
     */
    private int
    findBracketEnd(String expr, int bracketStart)
    {
        int length = expr.length();
        bracketStart++;
        while (bracketStart != -1 && bracketStart < length) {
            char ch = expr.charAt(bracketStart);
            if (ch == ']')
                return bracketStart + 1;	    	    // return one past end
            else if (ch == '[') {
                bracketStart = findBracketEnd(expr, bracketStart);
                continue;
            }
            else if (ch == '"') {
                bracketStart = findQuoteEnd(expr, bracketStart);
                continue;
            }
            bracketStart++;
        }
        return -1;
    }

    /**
     * Mutable counter so findParenEnd can return the end index and also report the argument count
     * to its caller.
     */
    private class ParamCount
    {
        public int count = 0;

        public ParamCount() { }
    }

    /**
     * In/out cursor for getToken: start is read as the token's first index, end is written as the
     * index just past it.
     */
    private class TokenPosition
    {
        public int start = 0;
        public int end = 0;

        public TokenPosition() { }
    }

    /**
     * Reads the Java identifier beginning at pieceStart.start and leaves pieceStart.end one past
     * its last character. Throws when start is at or past the end of expr, which is how a trailing
     * dot such as "a." is rejected, or when the first character cannot start an identifier; that
     * message shows the text before the bad character.
     */
    private String
    getToken(String expr, TokenPosition pieceStart) throws JspParseException
    {
        int length = expr.length();

        if (pieceStart.start >= length) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_expr_end"), new Object[] { expr }));
        }
        pieceStart.end = pieceStart.start;

        if (!Character.isJavaIdentifierStart(expr.charAt(pieceStart.start))) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_char_in_expr"), new Object[] { (expr.substring(0, pieceStart.start)) }));
        }
        pieceStart.end++;	    // first char is okay, so keep moving

        while (pieceStart.end < length &&
                Character.isJavaIdentifierPart(expr.charAt(pieceStart.end)))
            pieceStart.end++;

        if (pieceStart.end < length)
            return expr.substring(pieceStart.start, pieceStart.end);
        else
            return expr.substring(pieceStart.start);
    }

    /**
     * One dot-separated step of a parsed reference. reference holds the identifier (empty for a
     * parameter list that directly follows an earlier piece, or once evaluation redirects to a
     * default property), params the parameter text including its parentheses, dimensionData the
     * raw bracket text such as "[i][j]", and isLast marks the final piece. expression starts null
     * and is filled during evaluation with a prefix emitted before reference, such as a bean name
     * or accessor path.
     */
    public class ExprPiece
    {
        public String  reference;
        public int     type;
        public String  params;
        public int     paramCount;
        public String  dimensionData;
        public int     dimensions;
        public boolean isLast;
        public String  expression;

        public ExprPiece(int type, String reference) {
            this.reference = reference;
            this.type = type;
            this.isLast = false;
        }
    }

    /**
     * Splits expr into ExprPiece records appended to expressions and returns the index where
     * parsing stopped. Each piece is an identifier followed by '.', '[', '(' or the end; an
     * identifier before '(' becomes a MULTIVALUE piece named after it. With inArray true the text
     * must stop at a ']' that is not consumed, and the returned index points at that bracket;
     * otherwise the whole string must be consumed and its length is returned. For a.b(1,2)[0].c
     * this yields PLAIN a, MULTIVALUE b with params (1,2), paramCount 2 and dimensionData [0],
     * then PLAIN c marked last, and returns 13.
     */
    public int
    parseExpression(String expr, boolean inArray, Vector expressions) throws JspParseException
    {
        TokenPosition pieceStart = new TokenPosition();
        ExprPiece piece = null;

        if (expr.length() == 0) {
            throw new JspParseException(parseState, msgs.getString("need_expr"));
        }
        if (!Character.isJavaIdentifierStart(expr.charAt(0))) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_expr_start"), new Object[] { expr }));
        }
        while (pieceStart.start < expr.length()) {
            char ch;
            // A '(' where a new piece should start follows an index or parameter list, as in
            // a[0](1); it becomes a MULTIVALUE piece with an empty name.
            if (pieceStart.start != 0 && expr.charAt(pieceStart.start) == '(') {
                pieceStart.end = scanMultivalue(expr, pieceStart.start, "", expressions);
                piece = (ExprPiece)expressions.lastElement();
            } else {
                // Every later piece must begin with the dot left in place by the previous one; the
                // dot is skipped before reading the next identifier.
                if (pieceStart.start > 0) {
                    if (expr.charAt(pieceStart.start) != '.') {
                        throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_dot"), new Object[] { new Character(expr.charAt(pieceStart.start)) }));
                    }
                    pieceStart.start++;
                    pieceStart.end = pieceStart.start;
                }
                String token = getToken(expr, pieceStart);
                if (pieceStart.end < expr.length()) {
                    ch = expr.charAt(pieceStart.end);
                    // Anything else after an identifier, such as a space or an operator, is
                    // rejected.
                    if (ch != '[' && ch != '(' && ch != '.' && ch != ']') {
                        throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_char_in_expr"), new Object[] { new Character(ch) }));
                    }
                    // only allow close brackets if inside array expression
                    if (ch == ']') {
                        if (!inArray) {
                            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_char_in_expr"), new Object[] { new Character(ch) }));
                        }
                        piece = new ExprPiece(PLAIN, token);
                        expressions.addElement(piece);
                    } else if (ch != '[' && ch != '.') {
                        pieceStart.end = scanMultivalue(expr, pieceStart.end, token, expressions);
                        piece = (ExprPiece)expressions.lastElement();
                    } else {
                        piece = new ExprPiece(PLAIN, token);
                        expressions.addElement(piece);
                        if (ch == '[')
                            pieceStart.end = scanDimensions(expr, pieceStart.end, piece);
                    }
                } else {
                    // The identifier reached the end of the text.
                    piece = new ExprPiece(PLAIN, token);
                    expressions.addElement(piece);
                }
            }

            // if we are in the array, the last token will be close bracket
            if ((inArray && pieceStart.end < expr.length() && expr.charAt(pieceStart.end) == ']') ||
                (!inArray && pieceStart.end == expr.length())) {
                piece.isLast = true;
                printExpression(expr, expressions);
                return pieceStart.end;
            }
            pieceStart.start = pieceStart.end;
        }
        // Only reachable with inArray true: the text ran out inside $[ without a closing bracket.
        throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_expr_end"), new Object[] { expr }));
    }

    /**
     * Debug dump of the parsed pieces through the parse state's debug output, called just before
     * parseExpression returns.
     */
    private void
    printExpression(String expression, Vector expressions) throws JspParseException
    {
        int numExpressions = expressions.size();

        parseState.dbgPrintln("-------------------------");
        parseState.dbgPrintln("Expression: "+expression);
        for (int i=0; i<numExpressions; i++) {
            ExprPiece ep = (ExprPiece)expressions.elementAt(i);
            parseState.dbgPrint("Expresison #"+Integer.toString(i)+" ");
            if (ep.type == PLAIN) {
                parseState.dbgPrintln("PLAIN");
            }
            else {
                parseState.dbgPrintln("MULTIVALUE");
            }
            parseState.dbgPrintln("\tReference: "+ep.reference);
            if (ep.params != null) {
                parseState.dbgPrintln("\tParams: "+ep.params);
            }
            parseState.dbgPrintln("\tParam count: "+Integer.toString(ep.paramCount));
            if (ep.dimensionData != null) {
                parseState.dbgPrintln("\tDimensionsData: "+ep.dimensionData);
            }
            parseState.dbgPrintln("\tDimensions: "+Integer.toString(ep.dimensions));
            if (ep.isLast) {
                parseState.dbgPrintln("\tisLast: TRUE");
            }
            else {
                parseState.dbgPrintln("\tisLast: FALSE");
            }
        }
        parseState.dbgPrintln("-------------------------");
    }

    /**
     * Same dump written to a given stream, also showing each piece's expression prefix.
     */
    private void
    printExpression(PrintStream stream, String expression, Vector expressions) throws JspParseException
    {
        int numExpressions = expressions.size();

        stream.println("-------------------------");
        stream.println("Expression: "+expression);
        for (int i=0; i<numExpressions; i++) {
            ExprPiece ep = (ExprPiece)expressions.elementAt(i);
            stream.print("Expression #"+Integer.toString(i)+" ");
            if (ep.type == PLAIN) {
                stream.println("PLAIN");
            }
            else {
                stream.println("MULTIVALUE");
            }
            stream.println("\tReference: "+ep.reference);
            stream.println("\tExpression: "+ep.expression);
            if (ep.params != null) {
                stream.println("\tParams: "+ep.params);
            }
            stream.println("\tParam count: "+Integer.toString(ep.paramCount));
            if (ep.dimensionData != null) {
                stream.println("\tDimensionsData: "+ep.dimensionData);
            }
            stream.println("\tDimensions: "+Integer.toString(ep.dimensions));
            if (ep.isLast) {
                stream.println("\tisLast: TRUE");
            }
            else {
                stream.println("\tisLast: FALSE");
            }
        }
        stream.println("-------------------------");
    }

    /**
     * Consumes consecutive bracket groups starting at arrayStart and records on curElement how
     * many there were and their raw text, returning the index after the last one. For x[i][j+1]
     * starting at the first '[' this sets dimensions 2 and dimensionData "[i][j+1]". An unclosed
     * group throws.
     */
    private int
    scanDimensions(String expr, int arrayStart, ExprPiece curElement)
    throws JspParseException
    {
        int     dimensions = 0;
        int     origArrayStart = arrayStart;

        while (arrayStart < expr.length() && expr.charAt(arrayStart) == '[') {
            dimensions++;
            arrayStart = findBracketEnd(expr, arrayStart);
            if (arrayStart == -1) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_bracket_in_expr"), new Object[] { expr }));
            }
        }
        curElement.dimensions    = dimensions;
        curElement.dimensionData = expr.substring(origArrayStart, arrayStart);

        return arrayStart;
    }

    /**
     * Builds the MULTIVALUE piece for the parameter list at parenStart, named methodName (empty
     * when the list follows an earlier piece), appends it, and returns the index after the list
     * and any brackets that follow it. For get(1,2)[0] the piece has params "(1,2)", paramCount 2
     * and one dimension.
     */
    private int
    scanMultivalue(String expr, int parenStart, String methodName, Vector expressions)
    throws JspParseException
    {
        ParamCount pCount = new ParamCount();
        pCount.count = 0;
        int expEnd;
        expEnd = findParenEnd(expr, parenStart, pCount);
        if (expEnd == -1) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_paren_in_expr"), new Object[] { expr }));
        }

        ExprPiece ep = new ExprPiece(MULTIVALUE, methodName);
        ep.params     = expr.substring(parenStart, expEnd);
        ep.paramCount = pCount.count;
        expressions.addElement(ep);

        // index data may follow the parameter list
        if (expEnd < expr.length() && expr.charAt(expEnd) == '[') {
            expEnd = scanDimensions(expr, expEnd, ep);
        }
        return expEnd;
    }

    /**
     * Resolves the final piece of a method reference against whichBean, or the page's own bean
     * when null. The piece must have a parameter list, no indexes and a name, and a method of that
     * name must return void. If no method has that name, the search descends into the bean's
     * default get property when that is an object type, prefixing its accessor, "p()." or "p.",
     * onto ep.expression; otherwise the default property itself becomes the result, and if there
     * is none, no_method is thrown.
     */
    private JspBeanPropertyInfo
    evaluateMethodToken(JspBeanInfo whichBean, ExprPiece ep)
    throws JspParseException
    {
        JspBeanPropertyInfo bp = null;
        JspBeanInfo currentBean;

        if (whichBean == null) {
            currentBean = parseState.getThisBean();
        } else {
            currentBean = whichBean;
        }

        if (ep.params == null) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_param_in_method"), new Object[] { ep.reference }));
        }
        if (ep.dimensions > 0) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_array_in_method"), new Object[] { ep.reference }));
        }
        if (ep.reference.length() == 0) {
            throw new JspParseException(parseState, msgs.getString("no_method_name"));
        }

        java.lang.reflect.Method m = currentBean.findMethodByName(ep.reference);
        if (m != null) {
            Class t = m.getReturnType();
            if (t.equals(Void.TYPE)) {
                bp = new JspBeanMethodInfo(m, t);
                if (ep.params == null) {
                    throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_param_in_method"), new Object[] { ep.reference }));
                }
            }
            else {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("non_void_method"), new Object[] { ep.reference }));
            }
        } else {
            JspBeanPropertyInfo bppi = currentBean.getDefaultGetProperty(parseState.beans, true);
            if (bppi != null && !bppi.type.isPrimitive() && !bppi.type.isArray()) {
                bp = evaluateMethodToken(new JspBeanInfo(bppi.getName(), bppi.type), ep);

                if (ep.expression == null)
                    ep.expression = "";

                if (bppi.isMethod())
                    ep.expression = bppi.getName() + "()." + ep.expression;
                else
                    ep.expression = bppi.getName() + "." + ep.expression;
                return bp;
            }
            bp = bppi;
        }
        if (bp == null) {
            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("no_method"), new Object[] { ep.reference }));
        }
        // Replace the written name with the resolved member's name, which is what the caller
        // emits.
        ep.reference = bp.getName();
        return bp;
    }

    /**
     * Resolves the piece being assigned to and returns its property info, adjusting ep so that
     * expression, reference and params can be emitted in that order. With no whichBean, a name
     * matching a declared bean targets that bean's default set property, keeping "bean." as the
     * prefix; other names are looked up on the page's own bean. A named set property that is
     * missing is searched for on the type of the bean's default get property, if that is an object
     * type.
     */
    private JspBeanPropertyInfo
    evaluateSetToken(JspBeanInfo whichBean, ExprPiece ep)
    throws JspParseException
    {
        JspBeanPropertyInfo bp = null;
        JspBeanInfo currentBean;

        if (whichBean == null) {
            if ((currentBean = parseState.beans.getBeanInfo(ep.reference)) == null)
                currentBean = parseState.getThisBean();
            else {
                // The reference names a bean: emit it as a prefix and clear the reference so the
                // lookup below takes the bean's default set property.
                ep.expression = ep.reference + ".";
                ep.reference = "";
                bp = null;
            }
        } else
            currentBean = whichBean;

        if (bp == null) {
            if (ep.reference.length() == 0)
                bp = currentBean.getDefaultSetProperty(parseState.beans, true);
            else {
                bp = currentBean.getSetProperty(ep.reference, true);
                if (bp == null) {
                    JspBeanPropertyInfo bppi = currentBean.getDefaultGetProperty(parseState.beans, true);
                    if (bppi != null && !bppi.type.isPrimitive() && !bppi.type.isArray()) {
                        bp = evaluateSetToken(new JspBeanInfo(bppi.getName(), bppi.type), ep);
                        if (ep.expression == null)
                            ep.expression = "";

                        if (bppi.isMethod())
                            ep.expression = bppi.getName() + "()." + ep.expression;
                        else
                            ep.expression = bppi.getName() + "." + ep.expression;
                        return bp;
                    }
                    bp = null;	    // default wasn't found
                }
            }
        }
        if (bp == null) {
            if (ep.reference.length() == 0) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("no_default_prop"), new Object[] { currentBean.name }));
            }
            else {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("not_found"), new Object[] { ep.reference }));
            }
        }
        // Parameters given for a property that is not multi-valued are applied to the default set
        // property of the property's object type, through a fresh piece with an empty name that
        // carries the parameters and indexes.
        if (ep.params != null) {
            if (!bp.isMultiValue) {
                ExprPiece newEp = new ExprPiece(PLAIN, "");

                newEp.params        = ep.params;
                newEp.paramCount    = ep.paramCount;
                newEp.dimensionData = ep.dimensionData;
                newEp.dimensions    = ep.dimensions;
                newEp.isLast        = ep.isLast;

                if (!bp.type.isPrimitive() && !bp.type.isArray()) {
                    JspBeanPropertyInfo nestedBp = evaluateSetToken(new JspBeanInfo(bp.getName(), bp.type), newEp);

                    if (ep.expression == null)
                        ep.expression = "";

                    if (bp.isMethod())
                        ep.expression = bp.getName() + "()." + ep.expression;
                    else
                        ep.expression = bp.getName() + "." + ep.expression;
                    return nestedBp;
                }
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_mv_prop"), new Object[] { bp.getName() }));
            }
        } else {
            // A multi-valued property must be written with parameters; a plain method gets an
            // empty argument list, which evaluateSetExpression later reopens.
            if (bp.isMultiValue)    {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_index_prop"), new Object[] { bp.getName() }));
            }
            if (bp.isMethod())
                ep.params = "()";
        }
        ep.reference = bp.getName();
        // Each index written must match one array level of the property's type: with dimensions 2,
        // a type such as int[][] passes but int[] or int[][][] throws bad_array_dim.
        if (ep.dimensions > 0) {
            Class t = bp.type;
            int   alreadyDimensions = 0;
            while (t.isArray()) {
                t = t.getComponentType();
                alreadyDimensions++;
            }
            if (alreadyDimensions != ep.dimensions) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_array_dim"), new Object[] { ep.reference }));
            }
            return bp;
        } else {
            return bp;
        }
    }

    /**
     * Resolves one piece of a get reference against whichBean, returning its property info and
     * adjusting ep for emission. When whichBean is null, a name matching a declared bean resolves
     * to that bean itself, so the next piece is looked up on its type; otherwise the page's own
     * bean is used. An empty name selects the default get property; a name is tried first as a
     * method, which must return a value and needs parameters, then as a get property, then on the
     * type of the default get property.
     */
    private JspBeanPropertyInfo
    evaluateGetToken(JspBeanInfo whichBean, ExprPiece ep)
    throws JspParseException
    {
        JspBeanPropertyInfo bp = null;
        JspBeanInfo currentBean;

        if (whichBean == null) {
            if ((currentBean = parseState.beans.getBeanInfo(ep.reference)) == null)
                currentBean = parseState.getThisBean();
            else
                bp = new JspBeanPropertyInfo(ep.reference, currentBean.bean);
        } else
            currentBean = whichBean;

        if (bp == null) {
            if (ep.reference.length() == 0)
                bp = currentBean.getDefaultGetProperty(parseState.beans, true);
            else {
                java.lang.reflect.Method m = currentBean.findMethodByName(ep.reference);
                if (m != null) {
                    Class t = m.getReturnType();
                    if (t.equals(Void.TYPE))
                        throw new JspParseException(parseState, MessageFormat.format(msgs.getString("void_method"), new Object[] { ep.reference }));
                    else {
                        bp = new JspBeanMethodInfo(m, t);
                        if (ep.params == null) {
                            throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_param_in_method"), new Object[] { ep.reference }));
                        }
                    }
                } else {
                    bp = currentBean.getGetProperty(ep.reference, true);
                    if (bp == null) {
                        JspBeanPropertyInfo bppi = currentBean.getDefaultGetProperty(parseState.beans, true);
                        if (bppi != null && !bppi.type.isPrimitive() && !bppi.type.isArray()) {
                            bp = evaluateGetToken(new JspBeanInfo(bppi.getName(), bppi.type), ep);
                            if (ep.expression == null)
                                ep.expression = "";

                            if (bppi.isMethod())
                                ep.expression = bppi.getName() + "()." + ep.expression;
                            else
                                ep.expression = bppi.getName() + "." + ep.expression;
                            return bp;
                        }
                        bp = null;	    // default wasn't found
                    }
                }
            }
        }
        if (bp == null) {
            if (ep.reference.length() == 0) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("no_default_prop"), new Object[] { currentBean.name }));
            }
            else {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("not_found"), new Object[] { ep.reference }));
            }
        }
        if (ep.params != null) {
            if (!bp.isMultiValue) {
                if (ep.expression == null)
                    ep.expression = "";

                // The nested lookup is done with an empty reference, so it resolves the default
                // get property of the returned object. The outer accessor is prefixed onto
                // whatever that lookup already placed in ep.expression.
                if (!bp.type.isPrimitive() && !bp.type.isArray()) {
                    JspBeanInfo jbi = new JspBeanInfo(bp.getName(), bp.type);
                    // Clearing the name makes the nested call choose the default property; the
                    // call that finds a multi-valued property writes its name into ep.reference
                    // and ep.params is kept, so the emitted text is the accessor prefix, that name
                    // and the original parameters.
                    ep.reference = "";
                    JspBeanPropertyInfo nestedBp = evaluateGetToken(jbi, ep);

                    if (bp.isMethod())
                        ep.expression = bp.getName() + "()." + ep.expression;
                    else
                        ep.expression = bp.getName() + "." + ep.expression;
                    return nestedBp;
                } else
                    throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_mv_prop"), new Object[] { bp.getName() }));
            }
        } else {
            if (bp.isMultiValue)    {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("need_index_prop"), new Object[] { bp.getName() }));
            }
            // A method with no parameters written is given () so the emitted text calls it.
            if (bp.isMethod())
                ep.params = "()";
        }
        ep.reference = bp.getName();
        if (ep.dimensions > 0) {
            Class t = bp.type;
            int   alreadyDimensions = 0;
            while (t.isArray()) {
                t = t.getComponentType();
                alreadyDimensions++;
            }
            if (alreadyDimensions != ep.dimensions) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_array_dim"), new Object[] { ep.reference }));
            }
            return bp;
        } else {
            return bp;
        }
    }

    /**
     * If the first piece is the name this, drops it and returns the page's own bean so the
     * remaining pieces resolve against it; otherwise returns null and leaves the list unchanged.
     * Expects a non-empty list.
     */
    JspBeanInfo
    removeThis(Vector expressions)
    {
        ExprPiece ep = (ExprPiece)expressions.elementAt(0);

        if (ep.reference.equals("this")) {
            expressions.removeElementAt(0);
            return parseState.getThisBean();
        } else
            return null;
    }

    /**
     * Resolves the pieces left to right and returns their Java text, leaving the last piece's
     * property info in expressionType. Each piece before the last must resolve to an object; an
     * array is allowed only if that piece is indexed, and then the next piece is looked up on its
     * element type after all array levels are removed. The pieces are then joined as prefix, name,
     * parameters and indexes, with a dot after every piece but the last.
     */
    private String
    evaluateGetExpression(Vector expressions, JspBeanInfo jbi)
    throws JspParseException
    {
        JspBeanPropertyInfo bppi = null;
        JspBeanInfo         currentBean = jbi;
        JspBeanInfo         jdi;

        if ((jdi = removeThis(expressions)) != null)
            currentBean = jdi;
        int numTokens = expressions.size();
        if (numTokens == 1 && currentBean == null) {    // to catch sol. bean "me" and "me[0]"
            ExprPiece lastEp = (ExprPiece)expressions.elementAt(0);
            if (lastEp.isLast && lastEp.params == null && lastEp.reference != null) {
                currentBean = parseState.beans.getBeanInfo(lastEp.reference);
                if (currentBean != null) {
                    // A single bare bean name such as me or me[0] is split into the bean itself
                    // and an empty-named last piece that takes over the indexes, so the bean
                    // resolves to its default get property and me[0] becomes me, a dot, that
                    // property's name and [0].
                    ExprPiece currentEp = new ExprPiece(PLAIN, "");
                    currentEp.dimensions    = lastEp.dimensions;
                    currentEp.dimensionData = lastEp.dimensionData;
                    currentEp.isLast        = true;

                    lastEp.isLast        = false;
                    lastEp.dimensionData = null;
                    lastEp.dimensions    = 0;

                    expressions.addElement(currentEp);
                    numTokens = 2;
                    // Left null so the first piece is matched against the declared beans by
                    // evaluateGetToken.
                    currentBean = null;
                }
            }
        }

        // Only the first call can get a null bean, which lets evaluateGetToken match a declared
        // bean name; later pieces resolve on the type of the piece before.
        for (int i=0; i<numTokens; i++) {
            ExprPiece epi = (ExprPiece)expressions.elementAt(i);
            bppi = evaluateGetToken(currentBean, epi);
            if (!epi.isLast) {
                Class t = bppi.type;
                if (t.isArray()) {
                    if (epi.dimensions > 0) {
                        while (t.isArray())
                            t = t.getComponentType();
                    } else {
                        throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_array_in_expr"), new Object[] { bppi.getName() }));
                    }
                }

                if (bppi.type.isPrimitive()) {
                    throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_prim_in_expr"), new Object[] { bppi.getName() }));
                }

                currentBean = new JspBeanInfo(bppi.getName(), t);
            }
        }
        expressionType = bppi;
        String finalExpr = "";
        // For a piece a with no params followed by a last piece b with params (), this builds
        // a.b().
        for (int i=0; i<numTokens; i++) {
            ExprPiece epi = (ExprPiece)expressions.elementAt(i);
            if (epi.expression != null)
                finalExpr += epi.expression;
            if (epi.reference != null)
                finalExpr += epi.reference;
            if (epi.params != null)
                finalExpr += epi.params;
            if (epi.dimensionData != null)
                finalExpr += epi.dimensionData;
            if (!epi.isLast)
                finalExpr += ".";
        }
        return finalExpr;
    }

    /**
     * Builds the left side of an assignment for a set reference, ending in " = " or an open
     * argument list, and leaves the target's property info in expressionType. All pieces but the
     * last are translated as a get expression whose result must be an object type, and the last
     * piece is resolved as a set target on that type. Because the last piece is removed first, the
     * get text ends with a dot, so a.b becomes a. followed by the target's text.
     */
    private String
    evaluateSetExpression(Vector expressions)
    throws JspParseException
    {
        JspBeanInfo jbi = removeThis(expressions);
        // Taken before the removal below, so it still refers to the target piece.
        ExprPiece   lastEp = (ExprPiece)expressions.lastElement();
        String      finalExpr = "";

        if (expressions.size() > 1) {
            // remove last member
            expressions.removeElementAt(expressions.size()-1);
            finalExpr = evaluateGetExpression(expressions, jbi);
            JspBeanPropertyInfo bppi = expressionType;
            if (bppi.type.isPrimitive() || bppi.type.isArray()) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_prim_array_in_expr"), new Object[] { bppi.getName() }));
            }
            jbi  = new JspBeanInfo(bppi.getName(), bppi.type);
        }

        // jbi is null here only for a one-piece reference without this, which lets
        // evaluateSetToken match a declared bean name.
        JspBeanPropertyInfo bppi = evaluateSetToken(jbi, lastEp);

        if (lastEp.expression != null)
            finalExpr += lastEp.expression;
        if (lastEp.reference != null)
            finalExpr += lastEp.reference;
        if (lastEp.params != null)
            finalExpr += lastEp.params;
        if (lastEp.dimensionData != null)
            finalExpr += lastEp.dimensionData;

        if (bppi.isMethod()) {
            // leave the call open so the value can be appended as the last argument
            int i = finalExpr.lastIndexOf(')');
            // For a multi-valued method the text x.setItem(3) becomes x.setItem(3, while for a
            // plain one x.setName() becomes x.setName( .
            if (i != -1) {
                if (bppi.isMultiValue)
                    finalExpr = finalExpr.substring(0, i) + ", ";
                else {
                    i = finalExpr.lastIndexOf('(');
                    if (i != -1)
                        finalExpr = finalExpr.substring(0, i) + "( ";
                }
            }
        } else
            finalExpr += (" = ");
        expressionType = bppi;
        return finalExpr;
    }

    /**
     * Same shape as evaluateSetExpression for a call to a void method: the leading pieces become a
     * get expression on whose object type the last piece's method is looked up, and the returned
     * text is the complete call with its parameters.
     */
    private String
    evaluateMethodExpression(Vector expressions)
    throws JspParseException
    {
        JspBeanInfo jbi = removeThis(expressions);
        ExprPiece   lastEp = (ExprPiece)expressions.lastElement();
        String      finalExpr = "";

        if (expressions.size() > 1) {
            // remove last member
            expressions.removeElementAt(expressions.size()-1);
            finalExpr = evaluateGetExpression(expressions, jbi);
            JspBeanPropertyInfo bppi = expressionType;
            if (bppi.type.isPrimitive() || bppi.type.isArray()) {
                throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_prim_array_in_expr"), new Object[] { bppi.getName() }));
            }
            jbi  = new JspBeanInfo(bppi.getName(), bppi.type);
        }

        JspBeanPropertyInfo bppi = evaluateMethodToken(jbi, lastEp);

        if (lastEp.expression != null)
            finalExpr += lastEp.expression;
        if (lastEp.reference != null)
            finalExpr += lastEp.reference;
        if (lastEp.params != null)
            finalExpr += lastEp.params;
        if (lastEp.dimensionData != null)
            finalExpr += lastEp.dimensionData;

        expressionType = bppi;
        return finalExpr;
    }

    /**
     * Copies Java text, replacing $[reference] sequences outside string literals with their get
     * translation. Quoted strings are skipped with findQuoteEnd, so a $[ inside a literal is left
     * alone, and an unterminated literal throws. For x + $[a.b] + y the reference is parsed from
     * "a.b] + y", which stops at the ] with exprEnd 3, so the text " + y" from i+3+exprEnd is kept
     * after the translated reference.
     */
    public String
    translateJavaGetExpression(String expr) throws JspParseException
    {
        int length = expr.length();

        for (int i=0; i<length; i++) {
            char ch = expr.charAt(i);
            if (ch == '"') {
                i = findQuoteEnd(expr, i);
                if (i == -1) {
                    throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_bslash_in_expr"), new Object[] { expr }));
                }
            }
            else if (ch == '$' && i+1 < length && expr.charAt(i+1) == '[') {
                if (i+2 >= length) {
                    throw new JspParseException(parseState, MessageFormat.format(msgs.getString("bad_expr_end_after_$"), new Object[] { expr }));
                }
                Vector expressions = new Vector();
                // exprEnd is relative to the text after $[, so the closing bracket sits at
                // i+2+exprEnd in expr.
                int exprEnd = parseExpression(expr.substring(i+2), true, expressions);
                String finalExpr = evaluateGetExpression(expressions, null);
                String head = expr.substring(0, i) + finalExpr;
                if (i+3+exprEnd < length)
                    expr = head + expr.substring(i+3+exprEnd);
                else
                    expr = head;
                // Move the cursor to the end of the inserted text so the translated Java is not
                // scanned again, and refresh length since expr has changed.
                i = head.length();
                length = expr.length();
            }
        }
        // Several references may have been translated, so no single type is reported.
        expressionType = null;
        return expr;
    }

    /**
     * Translates a whole string as one get reference; the text must be consumed completely.
     */
    public String
    translateGetReference(String expr) throws JspParseException
    {
        Vector expressions = new Vector();
        parseExpression(expr, false, expressions);
        return evaluateGetExpression(expressions, null);
    }

    /**
     * Translates a set reference into the left side of an assignment or an open setter call, with
     * the target's property info left in expressionType.
     */
    public String
    translateSetReference(String expr) throws JspParseException
    {
        Vector expressions = new Vector();
        parseExpression(expr, false, expressions);
        return evaluateSetExpression(expressions);
    }

    /**
     * Translates a reference ending in a call to a void method into the complete call text.
     */
    public String
    translateMethodReference(String expr) throws JspParseException
    {
        Vector expressions = new Vector();
        parseExpression(expr, false, expressions);
        return evaluateMethodExpression(expressions);
    }
}
