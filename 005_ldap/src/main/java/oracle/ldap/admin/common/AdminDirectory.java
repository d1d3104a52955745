/*
 * Edits a search made of terms joined by "And", where each term is an attribute, an operation and
 * a value, each held as a numbered property. The view for the search is built on first request for
 * PR_SEARCH and then reads the PR_SEARCH_* properties to lay out one grid row per term. The More
 * and Less commands go through doCommand, which registers or deletes the three properties of the
 * last term, updates m_termCount and fires a change event so the view rebuilds its rows. The
 * Search command runs doSearch between two change events. The static criteria* helpers treat a
 * criterion as an Object[] with the operator at index 0 and the operands after it.
 */
package oracle.ldap.admin.common;

import java.awt.GridBagConstraints;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;

/**
 * Search criteria editor made of attribute / operation / value terms joined by "And".
 * Terms are added and removed with the More and Less commands.
 */
public class AdminDirectory extends AdminList implements ICommandParent {
    public static boolean DEBUG = false;

    /**
     * Opens the editor on its own, with "attr" and "op" as the defaults for every new term.
     */
    public static void main ( String [] p) {
        AdminUtil.editStandalone ( new AdminDirectory ( null, "attr", "op" ) , null );
    }

    /**
     * Runs when the AdminLang.setProp of this package creates a new language database for this
     * class, so the messages read below must be registered before any getMessage call.
     */
    public void registerMessages () {
        super.registerMessages ();
        registerMessage ( PR_STR_VALUE , "Value" );
        registerMessage ( PR_STR_VALUE_DESC , "The query value for chosen attribute." );
        registerMessage ( PR_STR_OPERATION , "Operation" );
        registerMessage ( PR_STR_OPERATION_DESC , "The operation preform when comparing attribute to a value." );
        registerMessage ( PR_STR_AND_ATTRIBUTE , "Attribute" );
        registerMessage ( PR_STR_AND_ATTRIBUTE_DESC , "The attribute to query." );

        // In criteria mode the whole search is one string property, and no per-term properties are
        // registered.
        if ( !getUseCriteria ()) {
            registerProp (PR_ATTRIBUTES, "Attribute", getMessage(PR_STR_AND_ATTRIBUTE_DESC));
            registerProp (PR_VALUES, getMessage(PR_STR_VALUE), getMessage(PR_STR_VALUE_DESC));
            registerProp (PR_OPERATIONS, getMessage(PR_STR_OPERATION), getMessage(PR_STR_OPERATION_DESC));
        }

        else
            registerProp (AdminDirectory.PR_SEARCH_STRING, "Search String", "");

        registerProp (PR_SEARCH, "", "The search criteria.");
        registerMessage ( PR_STR_MORE, "More" );
        registerMessage ( PR_STR_LESS, "Less" );
        registerMessage ( PR_STR_MORE_DESC, "Increase search criteria by one term" );
        registerMessage ( PR_STR_LESS_DESC, "Decrease search criteria by one term" );
        registerMessage ( PR_STR_SEARCH_CRITERIA, ClientLang.getStrSearchCriteria() );
        registerMessage ( PR_STR_SEARCH, ClientLang.getStrSearch() );
        registerMessage ( PR_STR_SEARCH_DESC, ClientLang.getStrSearchDescp() );
    }


    static final int PR_SEARCH                  = 0x00403103;
    static final int PR_SEARCH_PROPS            = 0x10C03104;
    static final int PR_SEARCH_VALUES           = 0x10703105;
    static final int PR_SEARCH_GBC_LIST         = 0x10703106;
    static final int PR_SEARCH_ROW_NAMES        = 0x10103107;
    static final int PR_SEARCH_COL_NAMES        = 0x10103108;
    public static final int PR_SEARCH_STRING    = 0x00103109;    // string
    public static final int PR_ATTRIBUTES     = 0x00103200;
    public static final int PR_OPERATIONS     = 0x00103300;
    public static final int PR_VALUES         = 0x00103400;
    /**
     * Stored on the More command so that doCommand can reach the Less command when the first extra
     * term is added.
     */
    static final int PR_FEWER_CMD     = 0x00413500;  // Less command kept on the More command
    static final int PR_STR_MORE             = 0x00103601;
    static final int PR_STR_LESS             = 0x00103602;
    static final int PR_STR_MORE_DESC        = 0x00103603;
    static final int PR_STR_LESS_DESC        = 0x00103604;
    static final int PR_STR_SEARCH_CRITERIA  = 0x00136005;
    static final int PR_STR_VALUE            = 0x00103606;
    static final int PR_STR_VALUE_DESC       = 0x00103607;
    static final int PR_STR_OPERATION        = 0x00103608;
    static final int PR_STR_OPERATION_DESC   = 0x00103609;
    static final int PR_STR_AND_ATTRIBUTE    = 0x00103610;
    static final int PR_STR_AND_ATTRIBUTE_DESC = 0x00103611;
    static final int PR_STR_SEARCH           = 0x00103612;
    static final int PR_STR_SEARCH_DESC      = 0x00103613;

    static final int CMD_MORE              = 0x00100000;
    static final int CMD_LESS              = 0x00100001;
    static final int CMD_SEARCH            = 0x00100002;

    /**
     * Number of terms, kept at 1 or more because Less and resetQueryCriteria both stop at 1. Term
     * indices run from 0 to m_termCount - 1.
     */
    public int m_termCount = 1;
    /**
     * Built lazily by getProp(PR_SEARCH) and then reused.
     */
    AdminPropView m_apv;
    public String m_defaultAttr;
    public String m_defaultOp;
    /**
     * Holds one Search command. It is returned for property 273219999 and is also set as the
     * view's save command.
     */
    public IAdminProp[] m_cmdSearch;

    public AdminDirectory() {
    }

    public AdminDirectory ( IAdminProp p, String da, String dop ) {
        super ( p );

        int idx=0;
        m_defaultAttr=da;
        m_defaultOp=dop;
        // Term 0 gets its default attribute, operation and empty value here, so a fresh editor
        // always shows one filled row.
        initValue ( idx++ );

        try {
            m_cmdSearch = new IAdminProp[1];
            idx=0;
            m_cmdSearch[idx++] = new CommandProp ( this, CMD_SEARCH, getMessage ( PR_STR_SEARCH ),
                                                   getMessage ( PR_STR_SEARCH ) + "...",
                                                   "images/search.gif" );
            // Two numeric properties are set on the Search command after it is created. Failures
            // in this block go to unexpectedException instead of aborting construction.
            m_cmdSearch[idx-1].setProp( 2687264, new Integer ( 1 ));
            m_cmdSearch[idx-1].setProp( 2687509, new Integer ( 4 ));
            }
        catch ( Exception e ) {
            unexpectedException ( e );
            }
    }

    public Object getProp ( int i ) throws PropertyException {
        int k;
        String[] s;
        Object[] o;
        int[] a;
        int j = 0, l =0;
        o = null; 
        a = null;

        switch ( i )
        {
        case 2032737:                                         return m_defaultAttr;
        case 2032740:                                         return m_defaultOp;
        // The value changes only with the child count. With no children it is 0x00200104, and with
        // any children 0x00300104.
        case 3080204:                                         return new Integer (
                                                                      ( (countChildren() != 0) ? 0x00100000 : 0 )
                                                                      | 0x00200000
                                                                      | 0x00000100
                                                                      | 0x00000004 );
        case 2162725:                                         return new Integer ( 64 );

        case 2687386: return new Integer ( 2051 );

        case 270468175:                                       return getAttributeNames ();
        case 270468192:                                       return getOperationNames ();
        case 273219999:                                       return m_cmdSearch;


        // The view is created once. The Less command's state set here comes from m_termCount at
        // that moment, and doCommand keeps it in step later.
        case PR_SEARCH:
        if ( m_apv == null ) {
            // Each id in ef is paired by position with the value at the same index of ev, so both
            // arrays must stay six long and in the same order.
            int [] ef = { 273219999, 273613313, 3080204, 1638690, 2687386, 2032738 };

            // values for the view properties listed in ef
            Object[] ev = new Object[6];

            IAdminProp[] p = new IAdminProp[2];
            j=0;
            p[j++] = new CommandProp ( this, CMD_MORE, getMessage ( PR_STR_MORE ), 
                                       getMessage ( PR_STR_MORE_DESC ) , 1);
            p[j++] = new CommandProp ( this, CMD_LESS, getMessage ( PR_STR_LESS ), 
                                       getMessage ( PR_STR_LESS_DESC ) , 1);

            // Lets the More command find the Less command through PR_FEWER_CMD when doCommand
            // handles More.
            p[0].setProp (PR_FEWER_CMD, p[1]);
            // Starts FALSE with a single term. doCommand sets it TRUE when a second term is added
            // and back to FALSE when Less returns to one term.
            p[1].setProp (8978948, m_termCount==1?Boolean.FALSE:Boolean.TRUE);
            ev[0] = p;
            ev[1] = null;
            if ( getUseCriteria () ) ev[2] = new Integer ( 12 ); 
            else ev[2] = new Integer ( 8196 ); 
            ev[3] = getMessage ( PR_STR_SEARCH_CRITERIA );
            ev[4] = new Integer ( 0x00004830 ); 
            ev[5] = getMessage ( PR_STR_SEARCH_CRITERIA );

            // Paired by position with ownprops, so the view asks this object for PR_SEARCH_PROPS
            // when it needs 282001422, and so on for the remaining four.
            int [] searchprops = new int [5];
            j=0;

            searchprops[j++] = 282001422;
            searchprops[j++] = 276758675;
            searchprops[j++] = 275841152;
            searchprops[j++] = 270074404;
            searchprops[j++] = 270074403;

            // this class's properties answering the search properties above
            int [] ownprops = { PR_SEARCH_PROPS, PR_SEARCH_VALUES, PR_SEARCH_GBC_LIST,
                                PR_SEARCH_ROW_NAMES, PR_SEARCH_COL_NAMES };

            m_apv = new AdminPropView ( this, ef, ev,
                                        searchprops, ownprops );

            if ( getUseCriteria ())
                m_apv.setSaveCommand ( m_cmdSearch [0], 1 );
            else
                m_apv.setSaveCommand ( m_cmdSearch [0] );

            m_apv.setEventPropagation ( false );
            }
        return m_apv;


        // With two terms the non-criteria branch returns {0x00103200, 0x00103300, 0x00103400,
        // 0x00103201, 0x00103301, 0x00103401}: attribute, operation and value ids, offset by term
        // index.
        case PR_SEARCH_PROPS: if ( getUseCriteria ()) {
            return new int [] { PR_SEARCH_STRING };
        } 
        else {
            if ( a == null ) a = new int [3 * m_termCount];
            
            for ( int ts = 0; ts < m_termCount; ts++ ) {
                a[j++] = PR_ATTRIBUTES + ts;
                a[j++] = PR_OPERATIONS + ts;
                a[j++] = PR_VALUES + ts;
            }
            return a;
        }

        case PR_SEARCH_VALUES:
        // The condition is always true here, so the list of property ids always comes from
        // PR_SEARCH_PROPS.
        a = ( int[] ) getProp ( i == PR_SEARCH_VALUES? PR_SEARCH_PROPS:282001422 );
        if ( a == null ) { return null; }
        o = new Object [a.length];
        for ( k=0; k < a.length; k++ ) {
            o[k] = null;
            // Masking drops the low byte that holds the term index, so 0x00103302 matches
            // PR_OPERATIONS. Value slots, and PR_SEARCH_STRING in criteria mode, get null. Ids
            // stay distinct only while indices are below 256, because 0x00103200 + 256 equals
            // PR_OPERATIONS.
            if ( ( a[k] & ~0x000000ff ) == PR_OPERATIONS ) {
                o[k] = ( Object ) getOperationNames ();
            }
            else if ( ( a[k] & ~0x000000ff ) == PR_ATTRIBUTES ) {
                o[k] = ( Object ) getAttributeNames ();
            } 
        }
        return o;

        // Returns six entries per term, in the order the view fills cells: attribute at column 0,
        // its editor at column 1, a null slot, the operation at column 2, another null slot, and
        // the value at column 3. The two columns that grow share the horizontal weight as 0.4 and
        // 0.6.
        case PR_SEARCH_GBC_LIST:
        if ( m_termCount == 0 ) return null;

        GridBagConstraints gbc;
        if ( o == null ) { o = new GridBagConstraints [ 6 * m_termCount ]; }
        for ( int q = 0 ; q < m_termCount; q++ ) {
            o[j++] = gbc = new GridBagConstraints ();
            gbc.gridx = 0;
            gbc.gridy = l+q;
            gbc.insets.right = 5;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHEAST;
            gbc.gridwidth = 1;
            gbc.weightx = 0;
            gbc.weighty = 0;

            o[j++] = gbc = new GridBagConstraints ();
            gbc.gridx = 1;
            gbc.gridy = l+q;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = 1;
            gbc.weightx = .4;
            gbc.weighty = 0;

            o[j++] = null;

            gbc = new GridBagConstraints ();
            gbc.gridx = 2;
            gbc.gridy = l+q;
            gbc.fill = GridBagConstraints.NONE;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = 1;
            gbc.weightx = 0;
            // Only the last row takes the vertical weight, which pushes all rows to the top of the
            // panel.
            if ( q == ( m_termCount - 1 ) ) gbc.weighty = 1.0;
            else gbc.weighty = 0;
            o[j++] = gbc;

            o[j++] = null;

            o[j++] = gbc = new GridBagConstraints ();
            gbc.gridx = 3;
            gbc.gridy = l+q;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.gridwidth = 1;
            gbc.weightx = .6;
            gbc.weighty = 0;

            }

        return o;

        // The first row has no joining word. With three terms the result is {"", "And", "And"}.
        case PR_SEARCH_ROW_NAMES:
        s = new String [m_termCount];
        s[0] = "";
        for ( int v=1; v<m_termCount; v++ ) {
            s[v] = "And";
            }
        return s;

        case PR_SEARCH_COL_NAMES:
        return new String [] { "Attribute", "Operation", "Value" };

        default:
        return super.getProp ( i );
        }
    }


    /**
     * Gives term j the default attribute and operation and an empty value. The term's properties
     * must already be registered, which the constructor and doCommand arrange.
     */
    public void initValue ( int j ) {

        if ( getUseCriteria () ) return; 

        try {
            setProp ( PR_ATTRIBUTES + j, m_defaultAttr );
            setProp ( PR_OPERATIONS + j, m_defaultOp );
            setProp ( PR_VALUES + j, "" );

            }
        catch ( PropertyException e ) {
            unexpectedException ( e );
            }
    }

    public IAdminProp doCommand ( IAdminProp p ) throws PropertyException {
        int iCmd;

        try {
            // The command id is read from property 2687496 and compared with the CMD_* constants.
            iCmd = ( ( Integer ) ( p.getProp ( 2687496 ) ) ).intValue ();
            if ( iCmd == CMD_MORE ) {
                // Before the count is increased, m_termCount is the index of the new term. Going
                // from one term to two registers ids ending in 1 with labels such as "Attribute1".
                registerProp (PR_ATTRIBUTES+ m_termCount,
                              getMessage (PR_STR_AND_ATTRIBUTE) + m_termCount, getMessage (PR_STR_AND_ATTRIBUTE_DESC));
                registerProp (PR_OPERATIONS+ m_termCount,
                              getMessage (PR_STR_OPERATION) + m_termCount, getMessage (PR_STR_OPERATION_DESC));
                registerProp (PR_VALUES + m_termCount,
                              getMessage (PR_STR_VALUE) + m_termCount, getMessage (PR_STR_VALUE_DESC));
                initValue ( m_termCount );
                // Only the change from one to two terms enables Less, through the Less command
                // that PR_SEARCH stored on the More command as PR_FEWER_CMD.
                if ( m_termCount == 1 ) {
                    IAdminProp ap = (IAdminProp) p.getProp ( PR_FEWER_CMD );
                    if ( ap != null )
                        ap.setProp ( 8978948, Boolean.TRUE );
                    }
                m_termCount++;

                // Event 282001422 is the first property the view asks for, so firing it makes the
                // view rebuild its rows for the new count.
                sendAdminPropertyChangeEvents ( 282001422, null );
                }

            else if ( iCmd == CMD_LESS ) {

                if ( m_termCount > 1 ) {
                    // The count is decreased first so that it names the last term, whose three
                    // properties are then deleted.
                    m_termCount--;
                    deleteProp ( PR_ATTRIBUTES + m_termCount );
                    deleteProp ( PR_OPERATIONS + m_termCount );
                    deleteProp ( PR_VALUES + m_termCount );

                    sendAdminPropertyChangeEvents ( 282001422, null );

                    if ( m_termCount == 1 ) {
                        // Here p is the Less command itself, which turns itself back off when one
                        // term remains.
                        p.setProp ( 8978948, Boolean.FALSE );
                        }
                    }
                }
            else if ( iCmd == CMD_SEARCH ) {
                return getSearchResults ( p ); 
                }
            return null;
            }
        catch ( PropertyException e ) {
            // PropertyException passes through unchanged, and any other exception is wrapped in
            // one.
            throw e;
            }
        catch ( Exception e ) {
            throw new PropertyException ( e );
            }
    }


    /**
     * Deletes every term except term 0 without resetting term 0's values. Unlike Less, this does
     * not change the Less command's state. The view hears of the change only when invalidate is
     * true.
     */
    public void resetQueryCriteria ( boolean invalidate ) throws PropertyException { 
        if ( m_termCount <= 1 ) return; 
        while ( m_termCount > 1 ) {
             m_termCount--;
             deleteProp ( PR_ATTRIBUTES + m_termCount );
             deleteProp ( PR_OPERATIONS + m_termCount );
             deleteProp ( PR_VALUES + m_termCount );
             }
        if ( invalidate ) {
            sendAdminPropertyChangeEvents ( 282001422, null );
            }

    }


    /**
     * Saving only passes this object to handleLOVNotification.
     */
    public void saveChanges ( int seq ) throws SaveChangeException {
        handleLOVNotification ( this, DEBUG );
    }

    /**
     * Fixed choices used for attribute slots in PR_SEARCH_VALUES and returned for property
     * 270468175.
     */
    public String[] getAttributeNames () throws PropertyException {
        return new String[] {"First", "Last"};
    }

    public String[] getOperationNames () {
        return new String[] {"Equal", "Begins with"};
        }

    /**
     * The change event 2031631 is sent with null before the search and "finish" after it. A
     * PropertyException from doSearch is dropped so that "finish" is still sent, while other
     * exceptions skip it.
     */
    public IAdminProp getSearchResults ( IAdminProp p ) throws PropertyException {
        ( ( CommandProp ) p ).sendAdminPropertyChangeEvents ( 
            2031631, null );

        try { doSearch(); }
        catch ( PropertyException e ) {
            ; 
            }

        ( ( CommandProp ) p ).sendAdminPropertyChangeEvents ( 
            2031631, "finish" );

        return null;
    }


    /**
     * Reads the attribute, operation and value of each term in index order and prints one line per
     * term.
     */
    public void doSearch () throws PropertyException {

        String [] a = new String [m_termCount];
        String [] o = new String [m_termCount];
        String [] v = new String [m_termCount];
        for( int i = 0; i < m_termCount; i++) {
            try {
                a[i] = ( String ) getProp ( PR_ATTRIBUTES + i );
                o[i] = ( String ) getProp ( PR_OPERATIONS + i );
                v[i] = ( String ) getProp ( PR_VALUES + i );
                System.out.println ( a[i] + " " + o[i] + " " + v[i] );
                }
            catch ( PropertyException e ) {
                // A failed read stops the loop and is rethrown carrying only the original message.
                throw new PropertyException ( e.getMessage() );
                }

            }

    }

    /**
     * Returns false here, so this class always takes the per-term branches rather than the single
     * search-string branches.
     */
    public boolean getUseCriteria () { 
        return false; 
    }

    /**
     * Returns null for anything that is not an array, and for an empty array.
     */
    public static Object criteriaGetOperator ( Object criteria ) {
        if ( criteria instanceof Object[] ) {
            Object[] argv = ( Object[] ) criteria;
            if ( argv.length > 0 )
                return argv [0];
            }
        return null;
        }

    public static void criteriaSetOperator ( Object criteria, Object arg ) {
        if ( criteria instanceof Object[] ) {
            Object[] argv = ( Object[] ) criteria;
            if ( argv.length > 0 )
                argv [0] = arg;
            }
        }

    /**
     * Returns the operands as a new array, or null when there are none. For {"and", x, y} it
     * returns {x, y}.
     */
    public static Object[] criteriaGetArgs ( Object criteria ) {
        if ( criteria instanceof Object[] ) {
            Object[] argv = ( Object[] ) criteria;
            if ( argv.length > 1 ) {
                Object[] args = new Object [argv.length - 1];
                for ( int i = 1; i < argv.length; i++ )
                    args [i-1] = argv [i];
                return args;
                }
            }
        return null;
        }

    /**
     * The index is zero-based over the operands, so operand 0 is argv[1]. An index of -1 reaches
     * the operator.
     */
    public static Object criteriaGetOperand ( Object criteria, int idx ) {
        if ( criteria instanceof Object[] ) {
            Object[] argv = ( Object[] ) criteria;
            idx++;
            if ( idx < argv.length )
                return argv [idx];
            }
        return null;
        }

    public static void criteriaSetOperand ( Object criteria, int idx, Object arg ) {
        if ( criteria instanceof Object[] ) {
            Object[] argv = ( Object[] ) criteria;
            idx++;
            if ( idx < argv.length )
                argv [idx] = arg;
            }
        }

    /**
     * An empty array gives -1, and anything that is not an array gives 0.
     */
    public static int criteriaGetArity ( Object criteria ) {
        if ( criteria instanceof Object[] ) {
            Object[] argv = ( Object[] ) criteria;
            return argv.length - 1;
            }
        return 0;
        }

    /**
     * Copies only the top-level array, so the copy and the source share operand objects. Anything
     * that is not an array is returned itself.
     */
    public static Object criteriaClone ( Object criteria ) {
        Object[] src = null;
        Object[] copy = null;
        if ( criteria instanceof Object[] ) {
            src = ( Object[] ) criteria;
            copy = new Object [src.length];
            for ( int i = 0; i < src.length; i++ )
                copy [i] = src [i];
            return ( Object ) copy;
            }
        return criteria;
        }

    /**
     * Three operands give a four-element array with the operator first. A null Vector throws.
     */
    public static Object criteriaCreate ( String operator,
                                          Vector operands ) {
        Object[] copy = null;
        int size = operands.size ();
        copy = new Object [size + 1];
        copy [0] = operator;
        for ( int i = 0; i < size; i++ )
            copy [i + 1] = operands.elementAt ( i );
        return ( Object ) copy;
        }
}
