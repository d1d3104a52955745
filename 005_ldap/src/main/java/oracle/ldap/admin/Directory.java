/*
 * Holds one directory search for the admin tool: its base DN, scope, size and time limits and
 * search criteria are kept as numbered properties, and it shows the matching entries in table and
 * tree views. A search string such as "(&(cn=a*)(sn=b))" is parsed by writeStringToCriteria into a
 * criteria tree. transformCriteria turns that tree's display attribute names and operator names
 * into internal names and numeric operator codes, and writeCriteriaToString prints it back as an
 * LDAP filter. doSearch runs this pipeline, passes the filter to the parent's server access, and
 * the results become this object's children. registerMessages must run before any instance is
 * built, because the shared static operator and scope name arrays are read by field initializers
 * and the constructor.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

import oracle.ldap.admin.common.AdminDirectory;
import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * Represents an LDAP directory in the Directory Manager.
 *  Directory extends AdminDirectory to add Search functionality and
 *  additional UI-specific methods and properties.
 *
 */

public class Directory extends AdminDirectory implements ICommandParent {

  /**
   * Read once when the class loads; when true, doSearch prints the search string before and after
   * conversion and dumps the criteria tree.
   */
  static boolean DEBUG = Root.debugDirectory;

  /**
   * Command id of the table column manager; the table view menu builds a command with it and
   * doCommand answers it with a ManageTableColumns object.
   */
  static final int CMD_MAN_TABLE_COL = 0xFFFFE000;

  // Prop ids
  static final int PR_BASEDN = 1061120;
  static final int PR_BASEDN_RO = 1454336;
  static final int PR_MAX_RESULTS = 2633985;
  static final int PR_MAX_TIME = 2633987;
  static final int PR_SEARCH_TYPE = 1061122; // search scope

  /**
   * Display names of the eight comparison operators, filled once by registerMessages. Their index
   * order is what getSearchType and getSearchTypeString translate to and from the numeric operator
   * codes, so reordering them changes the filters produced.
   */
  static String[] SEARCH_TYPE_LOV = new String[8];
  static String[] SEARCH_TYPE_LOV_INT;
  /**
   * Operator names for date attributes; registerMessages makes SEARCH_TYPE_LOV_INT refer to this
   * same array object, so both lists always hold the same four entries.
   */
  static String[] SEARCH_TYPE_LOV_DATE = new String[4];

  /**
   * Display names of the scopes base, one level and subtree, in that order; doSearch maps index 0
   * to scope 1, index 1 to scope 2 and anything else to scope 3.
   */
  static String[] m_searchTypes = null;

  /**
   * Registers labels, descriptions, value lists and ranges for the search properties. The static
   * arrays are filled only on the first call, so later calls and other instances share the same
   * localized strings.
   */
  public void registerMessages() {
    super.registerMessages();

    // Filled lazily because the m_searchType field initializer of every instance reads
    // m_searchTypes[2].
    if (m_searchTypes == null) {
      m_searchTypes = new String[3];
      m_searchTypes[0] = LDAPLang.getStrSrctypeBase();
      m_searchTypes[1] = LDAPLang.getStrSrctypeOnelevel();
      m_searchTypes[2] = LDAPLang.getStrSrctypeSubtree();
    }
    // Search properties
    // Search base
    registerProp(PR_BASEDN, LDAPLang.getStrBasednPlbl(),
                 LDAPLang.getStrBasednPdsc());

    // Search type
    registerProp(PR_SEARCH_TYPE, LDAPLang.getStrSearchTypePlbl(),
                 LDAPLang.getStrSearchTypePdsc());
    // The scope property can only take the three scope names, which doSearch compares against to
    // pick the scope code.
    registerPropListOfValues(PR_SEARCH_TYPE, m_searchTypes);

    // Max results
    registerProp(PR_MAX_RESULTS, LDAPLang.getStrMaxResultsPlbl(),
                 LDAPLang.getStrMaxResultsPdsc());
    // Max time
    registerProp(PR_MAX_TIME, LDAPLang.getStrMaxTimePlbl(),
                 LDAPLang.getStrMaxTimePdsc());
    // Maximum search time accepts 25 to 3600, matching the field default of 25.
    registerPropRange(PR_MAX_TIME, 25, 3600);

    // Display Name
    registerProp(1114113, LDAPLang.getStrDisplayNamePlbl1(),
                 LDAPLang.getStrEmptyString());

    // Index order here must stay aligned with getSearchType, where index 0 maps to code 2, 1 to 3,
    // 2 to 1 and 3 to 7 map to 4 to 8.
    if (SEARCH_TYPE_LOV[0] == null) {
      SEARCH_TYPE_LOV[0] = LDAPLang.getStrBeginsWith();
      SEARCH_TYPE_LOV[1] = LDAPLang.getStrEndsWith();
      SEARCH_TYPE_LOV[2] = LDAPLang.getStrContains();
      SEARCH_TYPE_LOV[3] = LDAPLang.getStrExactMatch();
      SEARCH_TYPE_LOV[4] = LDAPLang.getStrGrtOrEq();
      SEARCH_TYPE_LOV[5] = LDAPLang.getStrLssOrEq();
      SEARCH_TYPE_LOV[6] = LDAPLang.getStrPresent();
      SEARCH_TYPE_LOV[7] = LDAPLang.getStrApproxMatch();
    }
    if (SEARCH_TYPE_LOV_DATE[0] == null) {
      SEARCH_TYPE_LOV_DATE[0] = LDAPLang.getStrExactMatch();
      SEARCH_TYPE_LOV_DATE[1] = LDAPLang.getStrGrtOrEq();
      SEARCH_TYPE_LOV_DATE[2] = LDAPLang.getStrLssOrEq();
      SEARCH_TYPE_LOV_DATE[3] = LDAPLang.getStrPresent();
      // Integer attributes offer the same operators as dates, so the two names share one array.
      SEARCH_TYPE_LOV_INT = SEARCH_TYPE_LOV_DATE;
    }

    // Hide Criteria List
    setPropHidden(1061129, true, false);
  }


  // Data Members

  // Parameters
  Root m_parent;

  // Properties
  String m_basedn = "";
  /**
   * Default limits, replaced in the Root constructor by the parent's size and time limits.
   */
  int    m_maxResults = 100;
  int    m_maxTime = 25;
  /**
   * Defaults the scope to subtree; m_searchTypes must already be filled by registerMessages when
   * any instance is created, for either constructor.
   */
  String m_searchType = m_searchTypes[2];


  // Object list (constructed on demand)
  IAdminProp[] m_tabObjList;

  // Children
  Integer         m_dnPropId;
  DirTree         m_dirTree;     // Search Pane
  DirTree         m_dirChildren; // Browse pane

  /**
   * Schema used to list attribute names and to build new entries; its presence decides the
   * class-type bits and whether the create command is enabled.
   */
  SubSchema m_subSchema;
  public void setSubSchema(SubSchema subSchema) {
    m_subSchema = subSchema;
  }
  public SubSchema getSubSchema() {
    return(m_subSchema);
  }
  /**
   * A subschema counts as available only when it is set and has at least one child; otherwise
   * create is disabled and attribute listing throws an access-rights reminder.
   */
  public boolean hasSubSchema() {
    if (m_subSchema == null)
      return(false);

    if (m_subSchema.countChildren() == 0) {
      return(false);
    }
    else {
      return(true);
    }
  }

  // Used for indexed-only search
  Vector m_indexedAttributes;  // Vector of index attribute internal names (e.g. "cn")
  /**
   * Counts criteria terms that transformCriteria swapped for an objectclass-present test because
   * their attribute was not indexed; only incremented within this class.
   */
  int m_nonIndexPropUseCount;

  // Empty Constructor
  public Directory() {
  }

  /**
   * Name table loaded from the parent on the first call to getTableColumnNameList and then reused.
   */
  Names m_adminNames;

  /**
   * Takes the default limits from the parent, binds the first of the parent's subschemas if any,
   * and makes the browse pane. SEARCH_TYPE_LOV must already hold names, since the default operator
   * is read from it.
   */
  public Directory(Root parent) {
    super(parent, "Common Name", "Begins With");

    m_parent = parent;

    // Set default properties
    m_maxTime = m_parent.getTimelimit();
    m_maxResults = m_parent.getSizelimit();

    m_defaultOp = SEARCH_TYPE_LOV[0];

    // When the parent has no subschemas, m_subSchema stays null and hasSubSchema reports false.
    Vector subSchemas = m_parent.getSubSchemas();
    if (subSchemas != null && subSchemas.size() != 0)
      setSubSchema((SubSchema)subSchemas.elementAt(0));

    try {
      setProp(1114113, LDAPLang.getStrDisplayName5());
    } catch (PropertyException ex) {
      unexpectedException(ex);
    }

    // Create browse pane child
    m_dirChildren = new DirTree(m_parent, null);

    // The dn property id is cached because every table column list starts with it and the criteria
    // view reads it.
    m_dnPropId = m_parent.getAttrPropId("dn");

    // Base DN list of values
    PathSelector selector = new PathSelector(m_parent);
    // The base DN list of values is supplied by a PathSelector object rather than a fixed string
    // array.
    registerPropListOfValues(PR_BASEDN, selector);
  }


  /**
   * Answers search properties from the fields, answers several inherited ids with fixed or
   * computed values, builds command lists and layout on request, and passes all other ids to the
   * superclass.
   */
  public Object getProp(int propid) throws PropertyException {
    Integer intprop;

    switch (propid) {

      // Search properties

    case PR_BASEDN:
    case PR_BASEDN_RO:
      return(m_basedn);

    case PR_MAX_RESULTS:
      return(new Integer(m_maxResults));

    case PR_MAX_TIME:
      return(new Integer(m_maxTime));

    case PR_SEARCH_TYPE:
      return(m_searchType);

    // Inherited-property implementation

    case 1114113:
      return(LDAPLang.getStrDisplayName5());

    case 1638408:
      return("images/entrymgmnt.gif");

    case 2031768:
      return(LDAPLang.getStrEditorTitle9());

    case 2687386:
      // Adds bit 0x100000 to the inherited value; for example an inherited 0x5 becomes 0x100005
      // and a null value becomes 0x100000.
      intprop = (Integer)super.getProp(propid);
      if (intprop != null)
        return(new Integer(intprop.intValue() | 0x100000));
      else
        return(new Integer(0x100000));

    case 1049370:
      return(RootList.getHelpBaseFileName());

    case 2686979:
      return(new Integer(35));

    case 2162855:
      return(m_dnPropId);

    case 3080204:
      // The two results differ in the lowest bit: 0x00300001 has it set, 0x00300104 does not, and
      // case 7929867 tests exactly that bit.
      if (!hasSubSchema()) {
        return(new Integer(0x00300001));
      }

      return (new Integer(0x00300104));

    case 5177493:
      return(createChild());

    case 7929867:
      // Bit 1 of the class type is set when no subschema is available
      if ((((Integer)getProp(3080204)).intValue() & 1) == 1) {
        // Marked as a reminder so the failure is reported as a notice about access rights; when a
        // subschema exists the case breaks out and the superclass answers.
        PropertyException e =
          new PropertyException(LDAPLang.getStrErrInsufficientAccessRights());
        e.setReminder();
        throw e;
      }
      break;

    case 272695330:
    case 272696422:

      // Built once and cached in m_tabObjList; later calls return the same single-element array
      // with the same view.
      if (m_tabObjList == null) {
        // Generate command list
        m_tabObjList = new IAdminProp[1];

        int i;

        int[] attrList =
          { 1114113,
            3080204, 273613313,
            273220108 };

        // Server commands
        i = 0;
        // Create-like and delete commands; create-like answers with a new entry copied from the
        // first selected one, and delete removes every selected entry.
        IAdminProp[] menu = new IAdminProp[2];

        /// EntryMgmt commands
        menu[i++] =
          new CommandProp(this, -10,
                          LDAPLang.getStrCreateLikeLabel(),
                          LDAPLang.getStrNewLikeDesc(),
                          "images/createlike.gif",
                          1,
                          1);

        menu[i++] = new CommandProp(this, -9,
                                    LDAPLang.getStrAccessDeletePlbl(),
                                    LDAPLang.getStrDeleteDesc4(),
                                    "images/delete.gif",
                                    1,
                                    0);

        // Pop up a confirmation message
        menu[i-1].setProp(
          1639168, LDAPLang.getStrConfirmDelete1());


        // Separate menu holding only the table column manager command, handled by doCommand
        // through CMD_MAN_TABLE_COL.
        IAdminProp[] menuMgmnt = new IAdminProp[1];

        menuMgmnt[0] = new CommandProp(this,
                                       CMD_MAN_TABLE_COL,
                                       LDAPLang.getStrManTableColName(),
                                       LDAPLang.getStrManTableColDesc(),
                                       "images/changetableprops.gif");


        // Options for Table View
        Object[] options =
          {"List", new Integer(64),
           menuMgmnt, menu};

        // The view combines the property ids in attrList with the options array of a "List" label,
        // the value 64 and both menus.
        m_tabObjList[0] = new AdminPropView(this, attrList, options);
      }
      return(m_tabObjList);


    case 282001424:
      return(getTableColumnPropList());

    case 269549601:
      return(getTableColumnNameList());

    case 281083936:
      return(getTableColumnWidthList());

    case 2686995:
      return(new Integer(getTableColumnCount()));

    case 273612805:
      if (m_dirChildren == null)
        return(null);

      return(m_dirChildren.getProp(propid));

    case 273613313:
      {
        if (m_dirChildren == null)
          return(null);

        // Create and refresh commands
        IAdminProp[] cmds = new IAdminProp[2];
        int n = 0;
        // The create command is addressed to the parent, not to this object, so doCommand here
        // never sees command -8.
        cmds[n++] = new CommandProp(m_parent, -8,
                                    LDAPLang.getStrCreateLabel(),
                                    LDAPLang.getStrNewEntryDesc(),
                                    "images/create.gif");
        // Without a usable subschema the create command stays in the list but is switched off with
        // a false value.
        if (!hasSubSchema())
          cmds[n-1].setProp(8978948, new Boolean(false));

        cmds[n++] = new CommandProp(this, -5,
                                    LDAPLang.getStrCmdRefresh(),
                                    LDAPLang.getStrCmdRefresh(),
                                    "images/refresh.gif");
        return(cmds);
      }

    case 275841152:
      {
        //  Room for the fixed controls plus the criteria terms
        int controlCount = 10 + (6 * m_termCount);
        // Sized for ten fixed controls plus six per criteria term; for example two terms give 22
        // slots. Only slots 0 to 9 are set below, and the remaining ones stay null.
        GridBagConstraints[] cons = new GridBagConstraints[controlCount];

        int gotControlNum = 0;
	GridBagConstraints con;

	// Controls come in label and field pairs: column 0 with no weight holds the label, column 1
	// the field, placed on rows 1, 2, 4 and 3 in that order.
	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 0;
                con.gridy = 1;
                con.insets.top = 0;
                con.insets.right = 5;
                con.fill = GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.WEST;
                con.gridwidth = 1;
                con.weightx = 0.0;
                con.weighty = 0.0;

	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 1;
                con.gridy = 1;
                con.insets.top = 5;
                con.insets.right = 5;
                con.fill = GridBagConstraints.HORIZONTAL;
                con.anchor = GridBagConstraints.WEST;
                con.gridwidth = 1;
                con.weightx = 1.0;
                con.weighty = 0.0;

	cons[gotControlNum++] = con = new GridBagConstraints();
        	con.gridx = 0;
                con.gridy = 2;
                con.insets.top = 5;
                con.insets.right = 5;
                con.fill = GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.WEST;
                con.gridwidth = 1;
                con.weightx = 0.0;
                con.weighty = 0.0;

	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 1;
                con.gridy = 2;
                con.fill=GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.WEST;
                con.insets.top = 5;
                con.gridwidth = 1;
                con.weightx = 1.0;
                con.weighty = 0.0;

	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 0;
                con.gridy = 4;
                con.insets.top = 5;
                con.insets.right = 5;
                con.fill = GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.WEST;
                con.gridwidth = 1;
                con.weightx = 0.0;
                con.weighty = 0.0;

	// This field keeps its natural size (NONE, weightx 0), unlike the row 1 field that stretches
	// horizontally.
	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 1;
                con.gridy = 4;
                con.insets.top = 5;
                con.insets.right = 5;
                con.fill = GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.WEST;
                con.gridwidth = 1;
                con.weightx = 0.0;
                con.weighty = 0.0;

	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 0;
                con.gridy = 3;
                con.insets.top = 5;
                con.insets.right = 5;
                con.fill = GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.WEST;
                con.gridwidth = 1;
                con.weightx = 0.0;
                con.weighty = 0.0;

	// Anchored to the north-west with an explicit height of one cell so it stays at the top-left
	// of row 3.
	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 1;
                con.gridy = 3;
                con.fill = GridBagConstraints.NONE;
                con.anchor = GridBagConstraints.NORTHWEST;
                con.insets.top = 5;
                con.insets.right = 5;
                con.gridwidth = 1;
                con.gridheight = 1;
                con.weightx = 0.0;
                con.weighty = 0.0;


	// Slot 8 is left without constraints.
	cons[gotControlNum++] = null;

	// Last control spans the whole remaining width on row 5 and takes all extra space in both
	// directions (weights 1.0, fill BOTH).
	cons[gotControlNum++] = con = new GridBagConstraints();
                con.gridx = 0;
                con.gridy = 5;
                con.insets.left = 5;
                con.insets.right = 5;
                con.fill = GridBagConstraints.BOTH;
                con.anchor = GridBagConstraints.NORTHWEST;
                con.gridwidth = GridBagConstraints.REMAINDER;
                con.insets.top = 10;
                con.weightx = 1.0;
                con.weighty = 1.0;
        return(cons);
      }

    case 1048745:
      {
	return "using_the_search_pane";
      }
    }

    // Also reached by case 7929867 when a subschema exists.
    return(super.getProp(propid));
  }

  /**
   * Sets the value of a property of this object
   *
   * @param propid    Property ID
   * @param value     Value to modify this property
   */

  public void setProp(int propid, Object value) throws PropertyException {
    // Stores the four search properties directly; a value of the wrong type throws
    // ClassCastException. Every other id goes to the superclass.
    switch (propid) {

    case PR_BASEDN:
    case PR_BASEDN_RO:

      m_basedn = (String)value;
      return;

    case PR_MAX_RESULTS:

      m_maxResults = ((Integer)value).intValue();
      return;

    case PR_MAX_TIME:

      m_maxTime = ((Integer)value).intValue();
      return;

    case PR_SEARCH_TYPE:

      m_searchType = (String)value;
      return;

    }

    super.setProp(propid, value);
  }

  public String getStrBeginsWith() {
    return SEARCH_TYPE_LOV[0];
  }

  /**
   * Returns the shared static array itself, so changes by a caller affect all instances.
   */
  public String[] getOperationNames() {
    return SEARCH_TYPE_LOV;
  };

  /**
   * Reverse of getSearchType: code 1 gives contains, 2 begins with, 3 ends with, 4 to 7 the LOV
   * entries 3 to 6, and any other code, 8 included, gives the approximate operator.
   */
  public String getSearchTypeString(int searchType) {
    switch (searchType) {
    case 1:
      return SEARCH_TYPE_LOV[2];

    case 2:
      return SEARCH_TYPE_LOV[0];

    case 3:
      return SEARCH_TYPE_LOV[1];

    case 4:
      return SEARCH_TYPE_LOV[3];

    case 5:
      return SEARCH_TYPE_LOV[4];

    case 6:
      return SEARCH_TYPE_LOV[5];

    case 7:
      return SEARCH_TYPE_LOV[6];

    default:
      return SEARCH_TYPE_LOV[7];
    }
  }

  /**
   * Maps an operator display name to its numeric code; an unknown name falls back to 1, the
   * contains code.
   */
  public int getSearchType(String propVal) {
    int propertyType = 1;

    if (propVal.equals(SEARCH_TYPE_LOV[0])) {
      propertyType = 2;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[1])) {
      propertyType = 3;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[2])) {
      propertyType = 1;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[3])) {
      propertyType = 4;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[4])) {
      propertyType = 5;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[5])) {
      propertyType = 6;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[6])) {
      propertyType = 7;
    }
    else if (propVal.equals(SEARCH_TYPE_LOV[7])) {
      propertyType = 8;
    }
    return propertyType;
  }


  /**
   * Debug dump of a criteria tree: leaves are plain strings; other nodes print operator and arity,
   * then each operand one space deeper.
   */
  public void printIt(Object criteria, String indent) {
    if (criteria instanceof String) {
      System.out.println(indent + (String)criteria);
      return;
    }

    System.out.println(indent +
      "op=" + criteriaGetOperator(criteria));
    int arity = criteriaGetArity(criteria);
    System.out.println(indent + "arity=" + arity);
    String subIndent = indent + " ";

    for (int idx = 0; idx < arity; idx++)
      printIt(criteriaGetOperand(criteria, idx), subIndent);
  }

  // Methods for translating between Criteria objects and LDAP URL
  // search filters (converted to String objects)

  public Object writeStringToCriteria(String str, Root parent) {
    // Parses one parenthesized LDAP filter into criteria. Returns null for anything shorter than
    // three characters, for text not starting with "(", for unbalanced parentheses, for attributes
    // the parent cannot name, and for a group with any operand that fails.
    String s = str.trim();
    int slen = s.length();

    if (slen < 3)
      return(null);

    if (s.charAt(0) != '(')
      return(null);


    Vector operands = new Vector();
    int i;
    String attrname;
    String value;

    // The character after "(" chooses between a logical group and a single comparison.
    switch (s.charAt(1)) {

    case '&':
    case '!':
    case '|':
      // Each pass skips text up to the next parenthesis, finds the matching ")" of that operand by
      // depth counting, and parses the operand recursively. For "(&(cn=a)(sn=b))" the operands are
      // "(cn=a)" and "(sn=b)", and the final ")" at index 14 ends the group.
      for (i = 2; i < slen; i++) {

        // Skip to the next parenthesis
        int endPrefix = i;
        while ((endPrefix < slen) && (s.charAt(endPrefix) != ')') &&
               (s.charAt(endPrefix) != '(')){
          endPrefix++;
        }

        // A ")" reached at depth zero closes the group; the operator is the single character "&",
        // "|" or "!", even with no operands collected.
        if ((endPrefix < slen) && (s.charAt(endPrefix) == ')')) {
          return(criteriaCreate(s.substring(1, 2), operands));
        }
        else if (endPrefix >= slen)
          return(null);

        // Search for the matching right paren
        int start = endPrefix;
        // depth counts nested "(" already opened inside this operand, so the break only happens on
        // the ")" that closes it.
        int depth = 0;
        endPrefix++;
        while (endPrefix < slen) {
          if (s.charAt(endPrefix) == '(')
            depth++;
          if (s.charAt(endPrefix) == ')') {
            if (depth == 0) {
              break;
            }
            depth--;
          }
          endPrefix++;
        }

        if (endPrefix >= slen)
          return(null);

        Object o = writeStringToCriteria(s.substring(start, endPrefix + 1), parent);
        if (o == null)
          return(null);

        operands.addElement(o);
        // Continues after the operand's closing ")", since the for loop's increment moves one
        // character further.
        i = endPrefix;
      }
      break;

    default: // Simple case; one or no args groups

      // Pull out one or zero args sub-expression and process it
      String simpleStr = s.substring(1, s.length()-1);

      int spos, fpos;
      spos = fpos = 0;
      String specline = "";

      // First get the "less than or equal to" operator: "<="
      if (((spos = simpleStr.indexOf("<=")) > 0)) {
        // attribute name
        attrname = simpleStr.substring(fpos, spos).trim();
        // The attribute must be known to the parent; an unknown name makes the whole parse, and
        // any enclosing group, return null.
        if ((attrname = parent.getAttrDisplayName(attrname)) == null)
          return(null);

        // Two-character operators are tested before plain "=", because indexOf("=") would also hit
        // the "=" of "<=" and leave "<" in the attribute name; requiring a position above 0 also
        // rejects an empty attribute name.
        value = simpleStr.substring(spos+2).trim();

        String op = LDAPLang.getStrLssOrEq();

        operands.addElement(attrname);
        operands.addElement(value);

        return(criteriaCreate(op, operands));
      }

      // Next is the "greater than or equal to" operator: ">="
      if (((spos = simpleStr.indexOf(">=")) > 0)) {
        // attribute name
        attrname = simpleStr.substring(fpos, spos).trim();
        if ((attrname = parent.getAttrDisplayName(attrname)) == null)
          return(null);

        value = simpleStr.substring(spos+2).trim();

        String op = LDAPLang.getStrGrtOrEq();

        operands.addElement(attrname);
        operands.addElement(value);

        return(criteriaCreate(op, operands));
      }

      // Next is the "approximate" operator: "~="
      if (((spos = simpleStr.indexOf("~=")) > 0)) {
        // attribute name
        attrname = simpleStr.substring(fpos, spos).trim();
        if ((attrname = parent.getAttrDisplayName(attrname)) == null)
          return(null);

        value = simpleStr.substring(spos+2).trim();

        String op = LDAPLang.getStrApproxMatch();

        operands.addElement(attrname);
        operands.addElement(value);

        return(criteriaCreate(op, operands));
      }

      // Finally the "equal to" operator: "="
      if (((spos = simpleStr.indexOf("=")) > 0)) {
        // attribute name
        attrname = simpleStr.substring(fpos, spos).trim();
        if ((attrname = parent.getAttrDisplayName(attrname)) == null)
          return(null);

        value = simpleStr.substring(spos+1).trim();

        String op;

        if (value.equals("*")) {
          // substring search, matching whole string
          op = LDAPLang.getStrBeginsWith();
        }
        else if (value.equals(""))
          op = LDAPLang.getStrBeginsWith();
        else if (value.startsWith("*")) {
          // Wildcards become operators and are stripped: "*smi*" gives contains "smi", "*smi" ends
          // with "smi", "smi*" begins with "smi", and "smi" exact match. A lone "*" or an empty
          // value stays begins-with with the value unchanged.
          if (value.endsWith("*")) {
            // substring search, matching on the center
            op = LDAPLang.getStrContains();
            value = value.substring(1, value.length()-1);
          }
          else {
            // substring search, matching the last part
            op = LDAPLang.getStrEndsWith();
            value = value.substring(1);
          }
        }
        else if (value.endsWith("*")) {
          // substring search, matching on the start
          op = LDAPLang.getStrBeginsWith();
          value = value.substring(0, value.length()-1);
        }
        else {
          // exact match
          op = LDAPLang.getStrExactMatch();
        }

        operands.addElement(attrname);
        operands.addElement(value);

        return(criteriaCreate(op, operands));
      }

      // A simple expression with no comparison operator falls through to the null result.
      break;

    }

    return(null);
  }

  /**
   * Prints criteria as an LDAP filter. Nodes with an Integer operator are single comparisons whose
   * codes come from transformCriteria; nodes with a String operator are logical groups printed
   * recursively.
   */
  public void writeCriteriaToString(Object criteria, PrintWriter pw) {
    // Special case to avoid printing parentheses if possible: the
    // simple case:  (attrName op value)  ("&" or "|")  1  operand

    Object o = criteriaGetOperator(criteria);

    if (o instanceof Integer) {

      // non-boolean ops are:  =, <=, >= and ~=

      pw.print("(");
      pw.print(criteriaGetOperand(criteria, 0));

      Integer operator = (Integer) criteriaGetOperator(criteria);

      // Each code picks the filter form: 1 gives (a=*v*), 3 (a=*v), 4 (a=v), 5 (a>=v), 6 (a<=v), 7
      // (a=*) with no value printed, and 8 (a~=v).
      switch(operator.intValue()) {

      case 1 :

        pw.print("=");
        pw.print("*");
        pw.print(criteriaGetOperand(criteria, 1));
        pw.print("*");
        break;

      case 4 :

        pw.print("=");
        pw.print(criteriaGetOperand(criteria, 1));
        break;

      case 2 :

        pw.print("=");
        pw.print(criteriaGetOperand(criteria, 1));
        break;

      case 5 :

        pw.print(">=");
        pw.print(criteriaGetOperand(criteria, 1));
        break;

      case 6 :

        pw.print("<=");
        pw.print(criteriaGetOperand(criteria, 1));
        break;

      case 7 :

        pw.print("=");
        pw.print("*");
        break;

      case 3 :

        pw.print("=");
        pw.print("*");
        pw.print(criteriaGetOperand(criteria, 1));
        break;

      case 8 :

        pw.print("~=");
        pw.print(criteriaGetOperand(criteria, 1));
        break;
      }

      // Begins-with, code 2, gets its trailing "*" here, so operand cn with value smi prints
      // "(cn=smi*)".
      switch(operator.intValue()) {

      case 2 :

        pw.print("*");
        break;
      }

      pw.print(")");
      return;
    }


    // Have "(" ("&" or "|") operands ")"
    if (o instanceof String) {
      // Logical operators ( &, |, !)
      int arity = criteriaGetArity(criteria);
      // Only the first character of the operator name is printed, so the operator string must
      // start with "&", "|" or "!".
      String op = ((String) criteriaGetOperator(criteria)).substring(0, 1);

      // Special case: "&" or "|" with 1 operand
      if ((arity == 1) && (op.equals("&") || op.equals("|"))) {
        // A one-operand "&" or "|" is printed as just its operand, so "(&(cn=a))" becomes
        // "(cn=a)"; a one-operand "!" keeps its wrapper.
        writeCriteriaToString(criteriaGetOperand(criteria, 0), pw);
        return;
      }

      pw.print("(");
      pw.print(op);
      for (int i = 0; i < arity; ++i)
        writeCriteriaToString(criteriaGetOperand(criteria, i), pw);
      pw.print(")");

      return;
    }

  }

  /**
   * Collects writeCriteriaToString output in memory and returns it as one string.
   */
  public String criteriaToString(Object criteria) {
    StringWriter sw = new StringWriter();
    writeCriteriaToString(criteria, new PrintWriter(sw));
    return(sw.toString());
  }

  /**
   * Leaf comparisons are recognized by having one of the eight operator display names as their
   * operator.
   */
  public boolean isKnownOperator(String propVal) {
    for (int i = 0; i < SEARCH_TYPE_LOV.length; i++) {
      if (propVal.equals(SEARCH_TYPE_LOV[i]))
        return true;
    }
    return false;
  }

  // convert display attribute names into internal names or property ids
  public Object transformCriteria(Object o, Root parent,
                                  boolean replaceWithPropid, boolean onlyIndexAttrs)
    throws PropertyException {

    // Leaves of the tree, such as attribute names or values reached by recursion, pass through
    // unchanged.
    if (o instanceof String) {
      // Plain strings are returned unchanged
    }
    else {
      String op = (String) criteriaGetOperator(o);
      int arity = criteriaGetArity(o);

      // Clone top level criteria only
      o = criteriaClone(o);
      // A two-operand node with a known operator is a comparison; every other node is handled as a
      // group whose operands are transformed one by one.
      if (arity == 2 && isKnownOperator(op)) {
	String propAttrName = (String) criteriaGetOperand(o, 0);

	// Display name to internal name; a name the parent cannot convert stops the whole
	// transformation with a message naming it.
	String attrname = parent.getAttrInternalName(propAttrName);
	if (attrname == null) {
	  Object[] args = { propAttrName };
	  throw new PropertyException(getMessage(LDAPLang.getStrCannotConvert(),
						 args));
	}

	String value = (String) criteriaGetOperand(o, 1);
	int searchType = getSearchType(op);

	// Index-only mode applies only when an index list is present and non-empty; an unindexed term
	// is replaced by objectclass present, code 7 with value "*", so it matches anything instead of
	// failing.
	if (onlyIndexAttrs &&
	    m_indexedAttributes != null &&
	    m_indexedAttributes.size() > 0) {
	  // Not an indexed attribute
	  if (m_indexedAttributes.contains(attrname) == false) {
	    m_nonIndexPropUseCount++;

	    // Override the search type
	    searchType = 7;
	    attrname = "objectclass";
	    value = "*";
	  }
	}

	// Operand 0 becomes either the attribute's Integer property id or the internal name, the
	// latter written only when it differs from the display name.
	if (replaceWithPropid)
	  criteriaSetOperand(o, 0, getAttrPropId(attrname));
	else if (!propAttrName.equals(attrname)) {
	  criteriaSetOperand(o, 0, attrname);
	}

	// Trim white spaces off user supplied search query.
	if (value != null)
	  value = value.trim();

	// Checked after the index override, so a replaced term with value "*" passes; an empty value
	// is allowed only for the present operator.
	if ((value == null || value.equals("")) &&
	    searchType != 7) {
	  String prefix = LDAPLang.getStrNoQueryGiven();
	  Object[] args= {prefix, propAttrName, op};
	  throw new PropertyException(getMessage(LDAPLang.getStrNoQueryGiven2(),
						 args));
	}

	// From here on the operator is an Integer code, which writeCriteriaToString relies on.
	criteriaSetOperator(o, new Integer(searchType));
	// A bare "*" with begins-with, ends-with or exact match means any value, so the code becomes
	// 7; for example "(cn=*)" parses as begins-with "*" and prints back as "(cn=*)".
	if (value.equals("*")) {
	  switch (searchType) {
	  case 2:
	  case 3:
	  case 4:
	    criteriaSetOperator(o, new Integer(7));
	    break;
	  }
	}
      } else {
	// Each operand is replaced by its transformed form, so a whole group is converted recursively.
	for (int i = 0; i < arity; i++) {
	  criteriaSetOperand(o, i, transformCriteria(criteriaGetOperand(o, i),
						     parent,
						     replaceWithPropid,
						     onlyIndexAttrs));
	}
      }
    }

    return o;
  }

  /**
   * Converts display names to internal names without property ids and without the index-only
   * override.
   */
  public Object transformCriteria(Object o, Root parent) throws PropertyException {
    return transformCriteria(o, parent, false, false);
  }


  /**
   * Wraps doSearch between two status events on the command, the second sent in a finally block so
   * it is raised whether or not the search throws.
   */
  public IAdminProp getSearchResults(IAdminProp prop) throws PropertyException {
    // Clear status before searching
    ((CommandProp)prop).sendAdminPropertyChangeEvents(2031631, null);

    try {
      doSearch();
    }
    catch (PropertyException pe) {
      throw pe;
    }
    finally {
      ((CommandProp)prop).sendAdminPropertyChangeEvents(2031631, "finish");
    }
    // A command-line client gets the results as an AdminList; a failed search reaches it as the
    // exception, as it does other clients. Other clients get null and read the children.
    if (Root.isClientCommandLine()) {
      // An empty result list is still returned when no entries were found.
      AdminList alt;
      if (countChildren() > 0)
	alt = new AdminList(this, getChildren());
      else
	alt = new AdminList(this, new Vector());
      String disp = "Search Results";
      alt.setDisplayName(disp);
      return alt;
    }
    return null;
  }

  /**
   * Builds the filter, clears the previous results, and runs the search with this object as the
   * receiver of result entries. Outcomes with no entries, or with a message from the server
   * access, are reported as notice-level PropertyExceptions even after the status bar is updated.
   */
  public void doSearch() throws PropertyException
  {
    // A criteria object in property 8324195 takes precedence; the string in property 1061129 is
    // used only when that is null.
    Object o = getProp(8324195);
    String searchStr;

    // No criteria - simple search
    if (o == null) {

      searchStr = (String) getProp(1061129);
      if (searchStr == null)
	throw new PropertyException(LDAPLang.getStrNoCriteria());

      // The string is parsed and then transformed, so it must be in filter syntax with attribute
      // names the parent knows.
      o = writeStringToCriteria(searchStr, m_parent);
      if (o == null)
	throw new PropertyException(LDAPLang.getStrNoCriteria());

      o = transformCriteria(o, m_parent);

      if (DEBUG) {
	System.out.println("PR_SEARCH_STRING IN  = " + searchStr);
	System.out.println("PR_SEARCH_STRING OUT = " + criteriaToString(o));

	System.out.print("PR_SEARCH_STRING OUT = ");
	printIt(o, ""); System.out.println();
      }
    }

    // Criteria supplied by the CriteriaPanel of the client
    else
    {
      // The transformed criteria are printed back to produce the filter string passed to
      // findEntry.
      o = transformCriteria(o, m_parent);

      searchStr = criteriaToString(o);
      if (DEBUG) {
	System.out.println("ldapSearchString = " + searchStr);
	writeStringToCriteria(searchStr, m_parent); // test reverse conversion
      }
    }

    // Determine search scope
    int scope = 3;

    // Scope codes follow the order of m_searchTypes: base 1, one level 2, anything else 3.
    if (m_searchType.equals(m_searchTypes[0]))
      scope = 1;
    else if (m_searchType.equals(m_searchTypes[1]))
      scope = 2;

    // free up memory used by previous search
    Runtime rt = Runtime.getRuntime();
    // DirTree children are cleaned up before the child list is dropped, so the next search starts
    // with no children.
    int nch = countChildren();
    for (int i = 0; i < nch; i++)
    {
      IAdminProp ch = (IAdminProp) nthChild(i);
      if (ch instanceof DirTree) ((DirTree)ch).cleanup();
    }
    setChildren((Vector)null);
    rt.gc();

    Object[] args;

    String[] attrs;

    // An AuditLogs search asks for all attributes by passing null; every other search requests
    // only dn.
    if (this instanceof AuditLogs)
    {
      // AuditLogs fetches all attributes
      attrs = null;
    }
    else
    {
      // Other searches only fetch the dn
      attrs = new String[1];
      attrs[0] = "dn";
    }

    try
    {
      // Initialize errorMessages for the immediate results retrieval
      m_parent.setErrorMessage("");

      // Cleared beforehand so the parent's error message afterwards reflects this search only. The
      // return value tells whether the search finished; false means partial or aborted results.
      boolean searchFinished = m_parent.m_serverAccess.findEntry(
	searchStr, o, m_basedn, scope, attrs, this, m_maxResults, m_maxTime);

      if (searchFinished)
      {
	// A finished search with no entries reports the server's message, or the standard no-results
	// text when the message is empty.
	if (countChildren() == 0) {
	  String errStr = m_parent.getErrorMessage();
	  PropertyException e = new PropertyException(errStr.equals("") ?
						      LDAPLang.getStrNullResults() : errStr);
	  e.setNotice();
	  throw e;
	}
	else // Got some results
	{
	  // update status bar
	  update();
	  if (countChildren() == 1) {
	    setStatusMessage("1 entry found.");
	  }
	  else {
	    setStatusMessage(countChildren() + " entries found.");
	  }

	  // Get the error message generated during the results retrieval
	  String errStr = m_parent.getErrorMessage();
	  // Entries were found but a message was still recorded, so the caller gets it as a notice
	  // while the results stay in place.
	  if (errStr.equals("") == false) {
	    PropertyException e = new PropertyException(errStr);
	    e.setNotice();
	    throw e;
	  }
	}
      }
      else // Search not complete/aborted : partial results retrieval
      {
	// An unfinished search with no entries reports the server's message or the incomplete-search
	// text.
	if (countChildren() == 0) // no partial results
	{
	  String errStr = m_parent.getErrorMessage();
	  PropertyException e = new PropertyException(errStr.equals("") ?
						      LDAPLang.getStrIncompleteSearch() : errStr);
	  e.setNotice();
	  throw e;
	}
	else // we have some partial results
	{
	  // Partial results keep the entries and set a localized count message, without raising an
	  // exception.
	  if (countChildren() == 1) {
	    setStatusMessage(LDAPLang.getStrOneEntryFound());
	  }
	  else {
	    args = new Object[1];
	    args[0] = new Integer(countChildren());
	    setStatusMessage(getMessage(LDAPLang.getStrXEntriesFound(), args));
	  }
	}
      }

      // Make the search pane (if there is one) update itself
      if (m_dirTree == null)
	return;
      // Reached only when no exception was thrown above; the search pane is refreshed only when
      // one is attached.
      m_dirTree.refresh();
    }
    catch (IOException ex)
    {
      // I/O failures from the server access are rethrown as PropertyException carrying only the
      // message text.
      throw new PropertyException(ex.getMessage());
    }
  }

  /**
   * Fires property change 273219601 so listeners redraw the result list.
   */
  public void update() {
    sendAdminPropertyChangeEvents(273219601, null);
  }




  // Handles table column, refresh, edit, delete and create-like commands
  public IAdminProp doCommand(IAdminProp prop)
    throws PropertyException
  {
    // Every failure leaves as a PropertyException; other exception types are wrapped,
    // PropertyExceptions pass through.
    try
    {
      int command = ((Integer)prop.getProp(2687496)).intValue();

      if (command == CMD_MAN_TABLE_COL)
        return(new ManageTableColumns(this));

      // Refresh rewrites the command id on the passed command to -8195 before forwarding it to the
      // browse pane, then notifies listeners of 273612805.
      if (command == -5)
      {
	prop.setProp(2687496, new Integer(-8195));
	m_dirChildren.doCommand(prop);
	sendAdminPropertyChangeEvents(273612805, null);
	return(null);
      }

      // Returns the first selected object, or null when the selection is empty.
      if (command == -51)
      {
	IAdminProp[] obarr = (IAdminProp[]) prop.getProp(273220105);
	if (obarr == null || obarr.length == 0) {
	  return(null);
	}
	return(obarr[0]);
      }

      if (command == -9)
      {
	IAdminProp[] obarr = (IAdminProp[]) prop.getProp(273220105);
	if (obarr == null || obarr.length == 0)
	  return(null);

	String emsg = "";

	// Each entry is deleted on its own: a failure adds its message and the loop continues, and
	// only entries deleted without error are removed from the children and panes.
	for (int i = 0; i < obarr.length; i++) {
	  try {
	    ((Entry)obarr[i]).delete();
	    removeChild(obarr[i]);
	  } catch (PropertyException e) {
	    emsg += (e.getMessage() + "\n");
	  }
	}

	update();

	if (emsg.length() == 0)
	  return(null);
	// All failure messages are joined by newlines into one exception thrown after the list has
	// been updated.
	throw new PropertyException(emsg);
      }

      if (command == -10)
      {
	IAdminProp[] obarr = (IAdminProp[]) prop.getProp(273220105);
	if (obarr == null || obarr.length == 0)
	  return(null);

	// Create-like copies the first selected entry into a new child and gives it the same DN, so
	// the caller is expected to change it before saving.
	Entry oldEntry = (Entry) obarr[0];
	NewEntry newEntry = createChild();
	oldEntry.copyTo(newEntry);
	newEntry.setDn(oldEntry.getDn());
	return(newEntry);
      }

      return(super.doCommand(prop));
    }
    catch (PropertyException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Wrapped whole so the cause is kept; this also covers the casts of the command id, the
      // selection array and Entry.
      throw new PropertyException(e);
    }
  }

  public String[] getAttributeNames() throws PropertyException
  {
    // Sets the default attribute to the display name of cn before listing names for all object
    // classes, required only, by display name.
    m_defaultAttr = m_parent.getAttrDisplayName("cn");
    return(getAttributeNames(null, false, true));
  }

  public String[] getAttributeNames(String objectClass,
                                    boolean include_optional, boolean use_display_name)
    throws PropertyException
  {
    // Without a usable subschema an access-rights reminder is thrown instead of listing names.
    if (!hasSubSchema()) {
      PropertyException e =
      new PropertyException(LDAPLang.getStrErrInsufficientAccessRights());
      e.setReminder();
      throw e;
    }
    return(m_subSchema.getAttributeNames(objectClass, include_optional, use_display_name));
  }

  // Support for deletable and adding attributes to the search screen.
  public Vector m_deletableAttrs = new Vector();

  /**
   * Cached column lists for the result table, rebuilt by the getters after resetTableProps clears
   * them.
   */
  int[] m_tablePropList;
  String[] m_tableNameList;
  int[] m_tableWidthList;

  public Vector getDeletableAttrs() {
    return m_deletableAttrs;
  }
  /**
   * All attribute names of the parent minus those already shown as columns, computed by
   * AdminProp.subtract.
   */
  public Vector getAddableAttrs() {
    if (isDebug())
      System.out.println("getAttableAttrs");
    Vector attr = m_parent.getAllAttrNames();
    AdminProp.subtract(attr, getDeletableAttrs());
    return attr;
  }
  public void resetTableProps() {
    m_tablePropList = null;
    m_tableNameList = null;
    m_tableWidthList = null;
  }
  /**
   * Clearing the cached lists makes the next getter call rebuild them without this column; the
   * event is sent only when refresh is true.
   */
  public void removeAttr(String attr, boolean refresh) {
    m_deletableAttrs.removeElement(attr);
    resetTableProps();
    if (refresh) {
      sendAdminPropertyChangeEvents(282001424, null);
    }
  }
  /**
   * The caches are cleared before the attribute is appended, so the next column lists include it.
   */
  public void addAttr(String attr) {
    resetTableProps();
    m_deletableAttrs.addElement(attr);
  }

  /**
   * Column 0 is always the dn property id, followed by one id per added attribute in insertion
   * order; for example attributes cn and sn give three ids.
   */
  public int[] getTableColumnPropList() {
    int size = m_deletableAttrs.size();
    if (m_tablePropList != null)
      return m_tablePropList;
    m_tablePropList = new int[1 + size];
    m_tablePropList[0] = m_dnPropId.intValue();
    for (int i = 0; i < size; i++) {
      String attrInternalName = (String)m_deletableAttrs.elementAt(i);
      Integer propId = (Integer)m_parent.getAttrPropId(attrInternalName);
      m_tablePropList[1+i] = propId.intValue();
    }
    return m_tablePropList;
  }

  public String[] getTableColumnNameList() {
    int size = m_deletableAttrs.size();
    if (m_tableNameList != null)
      return m_tableNameList;
    // Column 0 uses the display name label; each added column shows the name table's entry for the
    // attribute, or the internal name when there is none.
    m_tableNameList = new String[1 + size];
    m_tableNameList[0] = LDAPLang.getStrDisplayNamePlbl1();;
    for (int i = 0; i < size; i++) {
      String attrInternalName = (String)m_deletableAttrs.elementAt(i);
      String retval = attrInternalName;

      // use the friendly name from the names file when there is one
      if (m_adminNames == null)
	   m_adminNames = m_parent.getAdminNames();
      String attrDisplayName = m_adminNames.getPropName(attrInternalName);
      if (attrDisplayName != null)
	   retval = attrDisplayName;
      m_tableNameList[1+i] = retval;
    }
    return m_tableNameList;
  }

  public int[] getTableColumnWidthList() {
    int size = m_deletableAttrs.size();
    if (m_tableWidthList != null)
      return m_tableWidthList;
    // A table with only the dn column gives it width 40; once attributes are added every column,
    // dn included, gets 20.
    m_tableWidthList = new int[1 + size];
    if (size == 0)
      m_tableWidthList[0] = 40;
    else
      m_tableWidthList[0] = 20;
    for (int i = 0; i < size; i++) {
      m_tableWidthList[1+i] = 20;
    }
    return m_tableWidthList;
  }

  /**
   * Computed directly from the attribute list, so it stays in step with the cached lists only
   * while they are rebuilt after each change.
   */
  public int getTableColumnCount() {
    int size = m_deletableAttrs.size();
    return 1 + size;
  }

  public boolean getUseCriteria() {
    return true;
  }

  /**
   * The new entry is bound to the current subschema, which may be null when the parent has none.
   */
  public NewEntry createChild() {
    return new NewEntry(m_parent, this, getSubSchema());
  }

  /**
   * Parses a filter string and stores the criteria for doSearch; a string that does not parse is
   * only reported on standard output, and a failure while setting the property is ignored.
   */
  public void initSearch(String searchStr) {
    Object o = writeStringToCriteria(searchStr, m_parent);
    if (o == null) {
      System.out.println("Could create criteria from " + searchStr);
      return;
    }
    try {
      setProp(8324195, o);
    }
    catch (Exception ex) {
    }
  }

  /**
   * Adds the entry to the browse pane, if one exists, and notifies listeners of 273612805 either
   * way.
   */
  public void addNewChild(NewEntry entry) {
    if (m_dirChildren != null)
      m_dirChildren.addNewChild(entry);
    sendAdminPropertyChangeEvents(273612805, null);
  }

  // removeOldChild happens when you delete one or more entries from the table
  public void removeOldChild(Entry entry) {
    // The entry is removed from both panes that exist, then listeners of 273612805 are notified.
    if (m_dirChildren != null)
      m_dirChildren.removeOldChild(entry);
    if (m_dirTree != null)
      m_dirTree.removeOldChild(entry);
    sendAdminPropertyChangeEvents(273612805, null);
  }

  /**
   * Removing an Entry child also removes it from the panes, which is how the delete command keeps
   * both views in step.
   */
  public void removeChild(Object child) {
    super.removeChild(child);
    if (child instanceof Entry)
      removeOldChild((Entry)child);
  }

  /**
   * Property ids come from the parent, so all directories of one parent share them.
   */
  public Integer getAttrPropId(Object attrName) {
    return m_parent.getAttrPropId(attrName);
  }

  /**
   * Releases the children and references held by this object; after this the parent reference is
   * null, so searches and commands cannot run on it.
   */
  public void cleanup() {
    // First loop through my children
    int nch = countChildren();
    for (int i = 0; i < nch; i++)
    {
      IAdminProp ch = (IAdminProp) nthChild(i);
      if (ch instanceof DirTree)
        ((DirTree)ch).cleanup();
    }

    // Children are dropped only after each DirTree among them has had cleanup called.
    setChildren((Vector)null);

    // Let garbage collection clean these things up
    m_parent = null;
    m_tabObjList = null;
    m_dirTree = null;
    m_dirChildren = null;

    // Other data members that are not needed
    m_indexedAttributes = null;
  }
}
