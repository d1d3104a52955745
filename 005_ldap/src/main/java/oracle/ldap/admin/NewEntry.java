/*
 * Builds a new directory entry from object classes picked by the user and turns it into attribute
 * objects for the server when saved. Setting the objectClass property runs update, which compares
 * the new class names with the current ones, adds superclasses from the schema, and registers or
 * deletes attribute properties so that m_mustList and m_mayList match. getProp serves those lists
 * as sorted property ids, together with the views, layout and lookup selectors that display them.
 * saveChanges pushes the GUI class list through setListProp, runs validate, then hands the entry
 * to the parent. The constructor has to run first, because it fills the static PR_OBJECT_CLASS id
 * that every dispatch compares against.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import oracle.ldap.admin.common.AdminLang;
import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.AdminSort;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import oracle.ldap.admin.common.TableSelector;

/**
 * Holds the editable state of one entry that does not exist yet: its dn, its chosen object classes
 * and the attribute properties those classes allow or require.
 */
public class NewEntry extends AdminProp implements INewEntry, ICommandParent
{
    /**
     * When true, validateDn switches on debug output for this instance, and it stays on
     * afterwards.
     */
    public static boolean DEBUG	    	= false;
    
    Directory	    m_directory;
    SubSchema	    m_subSchema;
    Root	    m_parent;
    /**
     * Created on first use in getEntryLOV and then shared by every DN-valued attribute slot.
     */
    Directory	    m_lookupDir;
    /**
     * Created on first use in getEntryLOV and then shared by every JPEG-syntax attribute slot.
     */
    ImageSelector   m_lookupImage;

    /**
     * Holds names of the optional attributes of the selected object classes.
     */
    Vector	    m_mayList;
    
    /**
     * Holds names of the mandatory attributes of the selected object classes.
     */
    Vector	    m_mustList;
    
    /**
     * Property ids that this class answers itself in getProp and setProp instead of passing them
     * to the superclass.
     */
    static final int PR_BASEDN			= 0x00103000;
    static final int PR_OBJCLASS_OBJ		= 0x00403001;
    /**
     * Static one-element array that each constructor fills with the parent's id for "objectClass",
     * so every instance shares the value written most recently. getProp, setProp and getAttributes
     * loop over it to recognise that id.
     */
    static int[] PR_OBJECT_CLASS	  	= new  int [1];
    static int PR_JPEGPHOTO;
    
    /**
     * getProp returns the optional and mandatory attribute ids for these two, each sorted by
     * display name.
     */
    static final int PR_MAY_PROPERTY_LIST	= 0x10C03002;
    static final int PR_MUST_PROPERTY_LIST	= 0x10C03003;
    /**
     * getProp returns a lookup array aligned with the optional list, with a selector in each slot
     * whose attribute holds a DN or JPEG value.
     */
    static final int PR_MAY_PROPERTY_LIST_OF_VALUES
    						= 0x10703004;
    static final int PR_MUST_PROPERTY_LIST_OF_VALUES
    						= 0x10703005;
    /**
     * Gives a prompt text while no object class is chosen, and null once at least one is.
     */
    static final int PR_INIT_DESCRIPTION	  
    						= 0x00103006;
    
    /**
     * Passed to the TableSelector; the selector's choice comes back through setProp under this id.
     */
    static final int PR_SELECT_OBJCLS		= 0x10403007;
    
    /**
     * Command codes carried by the CommandProp buttons on the object class list and dispatched in
     * doCommand.
     */
    static final int CMD_ADD_OBJCLS		    = 6;
    static final int CMD_DELETE_OBJCLS		= 7;
    static final int CMD_EDIT_OBJCLS		= 8;
    
    
    /**
     * Taken from the parent in the constructor; getPropName uses it to turn attribute names into
     * display names.
     */
    Names m_adminNames;
    /**
     * Built lazily by getProp(PR_OBJCLASS_OBJ); setProp, doCommand and saveChanges use it, so that
     * property must be read before any of them touch this list.
     */
    AdminList		m_objectClasses;
    /**
     * Class names as last accepted by update. It is null until the first change and it refers to
     * the caller's array itself.
     */
    String[]		m_objectClassNames;
    /**
     * Created on the first add command and then reused, so the classes it offers are those the
     * schema had at that moment.
     */
    TableSelector       m_objectClassSelector;
    
    /*
     * The dn of the new entry as it was set, without any mapping.
     */
    String m_dn;
   
    public String getDn() {
    	return m_dn;
    } 
    
    public void setDn(String dn) {
    	m_dn = dn;
    }


    public void registerMessages()
    {
	super.registerMessages();
    }
    
    
    /**
     * Stores the parent, directory and schema, then registers the dn property, the object class
     * list property (GUI only) and the objectClass attribute property.
     */
    public NewEntry (Root parent, Directory dir, SubSchema subSchema)
    {
	m_parent = parent;
	m_directory = dir;
	m_subSchema = subSchema;
	
	// Fields start null, so this always takes the names map from the parent, which must already be
	// set one line earlier.
	if (m_adminNames == null)
	    m_adminNames = m_parent.getAdminNames();
	
	try
	{
	    try
	    {
		// Goes through this class's setProp, whose default branch passes unknown ids on to the
		// superclass; if it throws, the constructor stops before any property is registered.
		setProp (4784134, new AdminLang (getClass()));
		registerMessages();
	    }

	    catch (PropertyException e)
	    {
		unexpectedException (e);
		return;
	    }
	    
	    
	    registerMessages();
	    registerProp (PR_BASEDN, 	    LDAPLang.getStrDisplayNamePlbl1(), 
		    				LDAPLang.getStrBasednPdsc1());
	    
	    
	    // The object class list and its hidden label exist only in the GUI; on the command line
	    // the plain objectClass property is shown instead.
	    if (Root.isClientCommandLine() == false)
	    {
		registerProp (PR_OBJCLASS_OBJ, LDAPLang.getStrObjclassObjPlbl(),
					LDAPLang.getStrObjclassObjPdsc());
		
		setPropertyLabelHidden (PR_OBJCLASS_OBJ, true, false);
	    }
	    
	    
	    // Has to run before the registerProp below and before any getProp or setProp call, because
	    // those compare ids against PR_OBJECT_CLASS[0].
	    PR_OBJECT_CLASS [0]	 = m_parent.getAttrPropId ("objectClass");
	    PR_JPEGPHOTO    	= m_parent.getAttrPropId ("jpegphoto");
	    
	    registerProp (PR_OBJECT_CLASS [0], LDAPLang.getStrObjectClassPlbl(), LDAPLang.getStrObjectClassPdsc());
	}
	
	catch (Exception e)			    	{e.printStackTrace(); unexpectedException(e);}
    }
    
    
    /**
     * Turns the mandatory attribute names into schema property ids, giving an empty array before
     * the first update.
     */
    int[] getMustPropList()
    {
	return convertAttrsToPropIds (m_mustList);
    }
    
    
    int[] getMayPropList()
    {
	return convertAttrsToPropIds (m_mayList);
    }
    
    
    /**
     * Answers this entry's own property ids and the literal ids used by the view framework; every
     * other id goes to the superclass.
     */
    public Object getProp (int propId) throws PropertyException
    {
	Object o;
	
	switch (propId)
	{
	    case PR_BASEDN:
		return m_dn;
                
	    case 1049370:
		return RootList.getHelpBaseFileName();

	    case 1048745:
	    	return "new_entry";
	    	
	    case 1638408:
	    	return "images/ldapentry.gif";
		
	    // With m_dn set to "cn=a" the title reads as the editor title, ": ", the create-like
	    // label, a space and "cn=a"; without a dn it is only the editor title.
	    case 2031768:
	    	/**
	    	 * When a dn is set, the title shows the dn
	    	 * the new entry is created like.
	    	 */
	    	o = null;
	        if (null != m_dn) {
	    	    o = (LDAPLang.getStrEditorTitle18() +
                	            ": " +
                	            LDAPLang.getStrCreateLikeLabel() + " " +
                	            m_dn); 
                } else {
	                o = LDAPLang.getStrEditorTitle18(); 
	        }
	        return o;
	        	    	         	    
	   case 2163876:
	       return new Integer (100);
	       
	   case 2687386:
	       return new Integer (1050624);
	       
	   case 2688122:
	       return new Integer (500);
	       
	   case 3080204:
	       return new Integer (0x8004);
	       
	   case 3081366:
	       return new Integer (12);
		    
	    // Builds grid constraints in an array of 4 + 1*6 = 10 slots. Slots 0, 1, 3 and 5 are
	    // filled, slots 2 and 4 are set null explicitly, and slots 6 to 9 stay null. Row 0 holds a
	    // fixed cell in column 0 and a horizontally stretched cell in column 1; rows 1 and 2 each
	    // span the full width and stretch both ways.
	    case 275841152:
	    {
	    	java.awt.GridBagConstraints gc;
		int numConst;
		int j = 0;
		
		numConst = 1;
		
		GridBagConstraints[] gridconst = new GridBagConstraints [j + 4 +
					(numConst * 6)];
				
		gridconst[j] = gc = new GridBagConstraints ();
		gc.gridx = 0; 		gc.gridy = 0; 		gc.insets.top = 0;
		gc.insets.right = 5;    gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.WEST; 	gc.gridwidth = 1;
		gc.weightx = 0.0;	gc.weighty = 0.0;
		j++;
		
		gridconst[j] = gc = new GridBagConstraints ();
		gc.gridx = 1; 		gc.gridy = 0; 		gc.insets.top = 5;
		gc.insets.right = 5;    gc.fill = GridBagConstraints.HORIZONTAL;
		gc.anchor = GridBagConstraints.WEST; 	gc.gridwidth = 1;
		gc.weightx = 1.0;	gc.weighty = 0.0;
		j++;
		
		gridconst[j] = null;
		j++;
		
		gridconst[j] = gc = new GridBagConstraints ();
		gc.gridx = 0; 		gc.gridy = 1; 
		gc.insets.left = 5;     gc.insets.right = 5;
		gc.fill = GridBagConstraints.BOTH;
		gc.anchor = GridBagConstraints.NORTHWEST; 	gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1.0;	gc.weighty = 1.0;
		j++;
		
		gridconst[j] = null;
		j++;
		
		gridconst[j] = gc = new GridBagConstraints ();
		gc.gridx = 0; 		gc.gridy = 2; 
		gc.insets.left = 5;     gc.insets.right = 5;
		gc.fill = GridBagConstraints.BOTH;
		gc.anchor = GridBagConstraints.NORTHWEST; 	gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1.0;	gc.weighty = 1.0;
		j++;			
		
		return gridconst;
	    }
		
	    
	    // Creates the list once and fills it from m_objectClassNames by looking each name up in
	    // the schema, adding only the first match; names with no match are skipped silently.
	    case PR_OBJCLASS_OBJ:
		if (m_objectClasses == null)
		{
		    m_objectClasses = new AdminList (this, new Vector());
		    m_objectClasses.setSampleChild (ObjectClass.getSampleOC());
		    
		    m_objectClasses.setDisplayNameProp (PR_BASEDN);
		    
		    if (m_objectClassNames != null)
		    {
			Object[] oc;
			int j;
			
			for (j = 0; j < m_objectClassNames.length; j++)
			{
			    oc = m_subSchema.findObjectClasses (PR_BASEDN, m_objectClassNames[j]);
			    if (oc != null && oc.length > 0)
				m_objectClasses.addChild (oc[0]);
			}
		    }
		    
		    
		    m_objectClasses.setProp (2032706, getPropName (propId));
		    m_objectClasses.setProp (2162725, new Integer (114688));
		    
		    
		    CommandProp[] commands;
		    
		    commands = new CommandProp [3];
		    int z = 0;
		    
		    commands [z++] = new CommandProp (this, CMD_ADD_OBJCLS, 	LDAPLang.getStrAccessAddPlbl(),     LDAPLang.getStrAddDesc1(), "images/create.gif");
		    commands [z++] = new CommandProp (this, CMD_DELETE_OBJCLS, 	LDAPLang.getStrAccessDeletePlbl(),  LDAPLang.getStrDeleteDesc5(), "images/delete.gif", 
			    				1, 0);
		    // z - 1 points at the delete command created just above, so the confirmation text is
		    // attached only to delete.
		    commands [z - 1].setProp (1639168, LDAPLang.getStrConfirmDelete1());
		    
		    commands [z++] = new CommandProp (this, CMD_EDIT_OBJCLS, 	LDAPLang.getStrEditLabel(), LDAPLang.getStrEditDesc3(), "images/edit.gif",
			    				1, 1);

		    
		    m_objectClasses.setCommandList (commands);
		}
		
		return m_objectClasses;
		
		
	    case PR_INIT_DESCRIPTION:
		if (m_objectClassNames == null || m_objectClassNames.length == 0)
		    return LDAPLang.getStrPickObjclass();
		return null;
		
		
	    // Removes the objectClass id from the mandatory ids, because the header view edits it
	    // separately. For example, ids {5, oc, 9} become {5, 9} before sorting.
	    case PR_MUST_PROPERTY_LIST:
	    {
		int propIds[];
		int i, j, k;
		
		// get the list of properties that make up the mandatory list
		
		propIds = getMustPropList();
		
		// now remove objectclass property id from the list
		
		if (propIds != null)
		{
		    for (i = 0; i < propIds.length; i++)
		    {
			if (propIds[i] == PR_OBJECT_CLASS [0])
			{
			    // The copy is one slot shorter and skips every occurrence of the id; the loop then
			    // breaks, because the whole array has been rebuilt.
			    int[] required = new int [propIds.length - 1];
			    
			    for (j = 0, k = 0; j < propIds.length; j++)
			    {
				if (propIds[j] != PR_OBJECT_CLASS [0])
				    required[k++] = propIds[j];
			    }
			    
			    propIds = required;
			    break;
			}
		    }
		}
		    
		
		// Sorts the array in place by display name, so the order the view shows is name order, not
		// schema order.
		sortPropertiesByName (propIds);
	
		
		return   propIds;
	    }
		
		
	    // Optional ids are returned as they are apart from the name sort; objectClass is not
	    // removed here.
	    case PR_MAY_PROPERTY_LIST:
	    {
		int propIds[];
		int i;
		
		propIds = getMayPropList();
		
		if (propIds != null)
		for (i = 0; i < propIds.length; i++)
		{
		}
		sortPropertiesByName (propIds);
		
		
		return   propIds;
	    }
		
	    case PR_MUST_PROPERTY_LIST_OF_VALUES:
		// Calls getProp for the list itself, so the lookup slots line up with the same filtered
		// and sorted order the view uses.
		return getEntryLOV ((int[])getProp (PR_MUST_PROPERTY_LIST), null);
		
		
	    case PR_MAY_PROPERTY_LIST_OF_VALUES:
		return getEntryLOV ((int[])getProp (PR_MAY_PROPERTY_LIST), null);
		
		
	    // Returns a one-element array holding the objectClass property id.
	    case 281609329:
		return new int[]{PR_OBJECT_CLASS[0]};
		
		
	    // Builds two views, a header holding the dn and the object classes and a second one for
	    // the properties. Only the header is marked to skip saving changes.
	    case 272630352:
	    case 272630384:
	    {
		IAdminProp[] lists;
		
		lists = new IAdminProp [2];
		AdminPropView view;

		//-------------------------------------------------------
		// Create a view for the dn and the object classes
		//-------------------------------------------------------
		int[] propIds1 = {3080204, 282001422, 276758675, 2687386, 1114113};
		    
		Object[] propValues1 = new Object[propIds1.length];
		    
		propValues1[0] = new Integer (8196);
		// The header edits the object class list in the GUI and the raw objectClass property on
		// the command line.
		propValues1[1] = new int[]{PR_BASEDN, Root.isClientCommandLine() == false ? PR_OBJCLASS_OBJ : PR_OBJECT_CLASS[0]};
		// On the command line the class field is given every class name in the schema; in the GUI
		// the dn field gets a PathSelector instead.
		if (Root.isClientCommandLine())
		    propValues1[2] = new Object[]{null, getObjectClassNames()};
		else
		    propValues1[2] = new Object[]{new PathSelector (m_parent), null};
		propValues1[3] = new Integer (5244979);
		propValues1[4] = "Header Information";
		    
		lists [0] = view = new AdminPropView (this, propIds1, propValues1);
		view.setSkipSaveChange (true);
		    
		//---------------------------------------------------
		// Create a view for the properties
		//---------------------------------------------------
		int[] propIds2 = {3080204, 2162846, 1114113};
		    
		Object[] propValues2 	    = new Object[propIds2.length];
		propValues2[0] 		= new Integer (4100);
		propValues2[1] 		= new Integer (5);
		propValues2[2] 		= "Property Information";
		    
		lists [1] = view = new AdminPropView (this, propIds2, propValues2);

		return lists;
	    }
		
		
	    // Two lists, mandatory then optional. Each is bound to the list id, its lookup id and the
	    // prompt id, so their contents follow every update.
	    case 272695330:
	    {
		IAdminProp[] lists;
		AdminPropView view;
		
		lists = new IAdminProp [2];
		
		//---------------------------------------------------
		// Create a list for the must objects
		//---------------------------------------------------
		int[] propIds1 		    = {1114113, 3080204, 275841152};
		Object[] propValues1 	    = {LDAPLang.getStrMustProps(), new Integer (8196), null};
		    
		int[] propIds2 		    = {282001422, 276758675, 1638914};
		int[] propIds3		    = {PR_MUST_PROPERTY_LIST, PR_MUST_PROPERTY_LIST_OF_VALUES, PR_INIT_DESCRIPTION};
		AdminPropView propView;
		lists[0] = propView = new AdminPropView (
				    this,
		    			propIds1, propValues1, 
					propIds2, propIds3 );
		propView.setSkipSaveChange (true);
		    
		    
		//---------------------------------------------------
		// Create a list for the optional objects
		//---------------------------------------------------
		int[] propIds6 		    = {282001422, 276758675, 1638914};
		int[] propIds7		    = {PR_MAY_PROPERTY_LIST, PR_MAY_PROPERTY_LIST_OF_VALUES, PR_INIT_DESCRIPTION};

		int[] propIds4 		    = {1114113, 3080204, 275841152};
		Object[] valObject4 	    = {LDAPLang.getStrMayProps(), new Integer(8196), null};
		    
		lists[1] = view = new AdminPropView (this,
		    				propIds4, valObject4, propIds6, propIds7);
						
		view.setSkipSaveChange (true);
		
		return lists;
	    }
		
		
	    case 273613313:
		return null;
		
		
	    // The objectClass id returns the current names array, which may be null; anything else is
	    // handled by the superclass.
	    default:
		for (int j = 0; j < PR_OBJECT_CLASS.length; j++)
		{
		    if (PR_OBJECT_CLASS [j] == propId)
		    {
			return m_objectClassNames;
		    }
		}

		return super.getProp (propId);
	}
    }
    
    
    /**
     * Collects the name of every class in the schema. It returns null when the schema holds no
     * classes and an empty array when none of the names could be read; a class whose name read
     * throws is reported and skipped.
     */
    String[] getObjectClassNames()
    {
	ObjectClass oc;
	Vector v = m_subSchema.getObjectClasses();
	
	if (v == null || v.size() == 0)
	    return null;
	
	int j;
	int size = v.size();
	Vector names = new Vector();
	
	for (j = 0; j < size; j++)
	{
	    oc = (ObjectClass)v.elementAt(j);
	    
	    String name = null;
	    
	    try
	    {
		name = (String) oc.getProp(1114113);
	    }
	    
	    catch (PropertyException e)
	    {
		unexpectedException (e);
		continue;
	    }

	    if (name != null)
		names.addElement(name);
	}
	
	
	if (names.size() == 0)
	    return new String[0];
	
	String[] strs = AdminProp.vectorToStringArray(names);
	return strs;
    }
    
    
    /**
     * Appends each non-null string that is not already present, using Vector.contains and so a
     * case-sensitive equals. For example {"cn","sn","cn"} added to ["cn"] gives ["cn","sn"].
     */
    void addToVector (String[] strs, Vector v)
    {
	int i;
	
	if (strs != null)
	{
	    for (i = 0; i < strs.length; i++)
	    {
		if (isDebug())
		    debugMessageLn ("addToVector: " + i + " " + strs[i]);
		
		if (strs[i] != null && v.contains (strs[i]) == false)
		    v.addElement (strs[i]);
		    
	    }
	}
	else
	{
	    if (isDebug())
		debugMessageLn ("addToVector: strs is null");
	}
    }
    
    
    /**
     * For each class name, finds the schema class and adds its optional and mandatory attribute
     * names, without duplicates, to the given vectors. A class that is missing sets an error
     * message, and a class whose lists cannot be read is reported; both are skipped and the loop
     * goes on.
     */
    void collectAttrInfo (Vector objClasses,  Vector mustAttrs, Vector mayAttrs)
    {
	int j;
	int size = objClasses.size();
	if (isDebug())
	    debugMessageLn ("collectAttrInfo #class=" + size);
	
	for (j = 0; j < size; j++)
	{
	    String objectClass = (String)objClasses.elementAt(j);
	    
	    if (isDebug())
		debugMessageLn ("class='" + objectClass + "'");
	
	    ObjectClass kls = m_subSchema.findObjectClass (1114113, objectClass);
	    if (kls == null)
	    {
		if (isDebug())
		    debugMessageLn ("Couldn't find object class");
		setErrorMessage ("Unexpected case: couldn't find object class " + objectClass);
	    }
	    else
	    {
		if (isDebug())
		    debugMessageLn ("found ObjectClass");
		
		
		String[] mayNameList = null;
		String[] mustNameList = null;
	    
		try
		{
		    mayNameList = (String[]) kls.getProp (269496331);
		    mustNameList = (String[]) kls.getProp (269496330);
		}
	    
		catch (PropertyException e)
		{
		    unexpectedException (e);
		    continue;
		}
		
		
		if (mayNameList != null)
		{
		    if (isDebug())
			debugMessageLn ("mayNameList not null");
		}
		else
		    if (isDebug())
			debugMessageLn ("mayNameList is null");
		if (mustNameList != null)
		{
		    if (isDebug())
			debugMessageLn ("mustNameList not null");
		}
		else
		    if (isDebug())
			debugMessageLn ("mustNameList is null");
		
		if (isDebug())
		    kls.printDebug (System.out, true, true, true);
		
		addToVector (mayNameList,  mayAttrs);
		addToVector (mustNameList, mustAttrs);
	    }
	}
    }
    
    
    /**
     * Removes from v every element found in any of the exclude vectors. removeElement drops only
     * the first match, which is enough for the duplicate-free vectors built by addToVector.
     * Example: v = [cn, sn, mail] with excludes [[sn], [mail, x]] gives [cn].
     */
    void subtract (Vector v, Vector[] excludes)
    {
	int j, k, l;
	
	for (j = 0; j < excludes.length; j++)
	{
	    Vector exclude = excludes [j];
	    Object o;
	    k = exclude.size();
	    for (l = 0; l < k; l++)
	    {
		o = exclude.elementAt (l);
		
		// remove elem from vector if vector contains it
		if (v.contains (o))
		    v.removeElement (o);
	    }
	}
    }
    
    
    /**
     * Adds the elements of v2 that v1 lacks, in v2's order; v1 is changed and v2 is left alone.
     */
    void append (Vector v1, Vector v2)
    {
	int j, k;
	Object o;
	k = v2.size();

	for (j = 0; j < k; j++)
	{
	    o = v2.elementAt (j);
	    
	    // add to vector if vector does not contain elem
	    if (v1.contains (o) == false)
		v1.addElement (o);
	}
	
    }
    
    
    /**
     * Returns a new vector holding v1's elements and then v2's, without duplicates; neither input
     * is changed.
     */
    Vector merge (Vector v1, Vector v2)
    {
	Vector v = new Vector (v1.size() + v2.size());
	append (v, v1);
	append (v, v2);
	return v;
    }
    
    
    /**
     * Sorts the requested class names into kept (oldList, matched ignoring case), added (newList)
     * and removed (delList), then adjusts the registered attribute properties. Example: current
     * {A, B} and new {B, C} give oldList [B], newList [C] and delList [A].
     */
    public void update (String[] newClasses) throws PropertyException
    {
	Vector newList = new Vector();
	Vector oldList = new Vector();
	Vector delList = new Vector();
	
	int i, k;

	
	// initialize delete list.  these values are removed when a match is found for the object class
	
	if (m_objectClassNames != null)
	{
	    if (isDebug())
		debugMessageLn ("create delete list");	

	    for (i = 0; i < m_objectClassNames.length; i++)
	    {
		if (isDebug())
		    debugMessageLn ("\tadd to del " + m_objectClassNames[i]);

		delList.addElement (m_objectClassNames[i]);
	    }

	    if (isDebug())
		debugMessageLn ("Done");
	}
	
	
	
	if (newClasses != null && newClasses.length != 0)
	{
	    if (isDebug())
		debugMessageLn ("compare old with new");
	
	    for (i = 0; i < newClasses.length; i++)
	    {
		if (m_objectClassNames != null)
		{
		    for (k = 0; k < m_objectClassNames.length; k++)
		    {
			if (m_objectClassNames[k].equalsIgnoreCase (newClasses[i]))
			{
			    if (isDebug())
				debugMessageLn ("add to old " + newClasses[i]);
			    
			    oldList.addElement (newClasses[i]);
			    
			    delList.removeElement (newClasses[i]);
			    break;
			}
		    }
		    
		    if (k == m_objectClassNames.length)
		    {
			// newClasses[i] is not among the current object classes
			if (isDebug())
			    debugMessageLn ("add to new " + newClasses[i]);
			newList.addElement (newClasses[i]);
		    }
		}
		else
		{
		    // total new entry

		    if (isDebug())
			debugMessageLn ("add to new " + newClasses[i]);
		    newList.addElement (newClasses[i]);
		}
	    }
	}
	    
	// When nothing is added or removed the method returns here, so m_objectClassNames keeps the
	// earlier array even if the new one lists the same classes in another order.
	if (newList.size() == 0 && delList.size() == 0)
	{
	    if (isDebug())
		debugMessageLn ("No change detected");
	    // no object classes are deleted or added.
	    return;
	}
	
	Vector newMayList = new Vector();
	Vector newMustList = new Vector();
	Vector oldMayList = new Vector();
	Vector oldMustList = new Vector();
	Vector delMayList = new Vector();
	Vector delMustList = new Vector();
	
	
	// Adds the super classes to each objClass list.
	
	addSuperClasses (delList);
	addSuperClasses (newList);
	addSuperClasses (oldList);
	
	
	collectAttrInfo (delList,  delMustList, delMayList);
	printVector ("delList", delList);
	collectAttrInfo (newList, newMustList, newMayList);
	printVector ("newList", newList);
	collectAttrInfo (oldList, oldMustList, oldMayList);
	printVector ("oldList", oldList);
	
	// make newMust = newMust - (oldMust + oldMay), newMay = newMay - (oldMust + oldMay)
	
	Vector[] excludes;
	
	// An attribute that a kept class already provides is not registered again as new.
	excludes = new Vector[]{oldMustList, oldMayList};
	subtract (newMustList, excludes);
	printVector ("newMustList", newMustList);
	subtract (newMayList, excludes);
	printVector ("newMayList", newMayList);

	// make delMust and delMay = themselves - (oldMust + oldMay + newMust + newMay)
	
	excludes = new Vector[]{oldMustList, oldMayList, newMustList, newMayList};
	subtract (delMustList,  excludes);
	printVector ("delMustList", delMustList);
	subtract (delMayList, excludes);
	printVector ("delMayList", delMayList);
	
	Vector delAttrList = merge (delMustList, delMayList);
	printVector ("delAttrList", delAttrList);
	
	if (delAttrList.size() != 0)
	{
	    int[] delIds = convertAttrsToPropIds (delAttrList);
	    deleteProps(delIds);
	}
	
	// update attributes and registered properties associated with the new object classes
	
	registerProps (newMayList);
	registerProps (newMustList);
	
	// The lists are rebuilt from the kept and added classes, superclasses included, so
	// getMustPropList and getMayPropList follow the new set.
	m_mayList = merge (oldMayList, newMayList);
	if (isDebug())
	    printVector ("m_mayList", m_mayList);
	m_mustList = merge (oldMustList, newMustList);
	if (isDebug())
	    printVector ("m_mustList", m_mustList);
	
	// Keeps a reference to the caller's array rather than a copy, and then tells listeners about
	// the new class names.
	m_objectClassNames = newClasses;
	
	sendAdminPropertyChangeEvents (PR_OBJECT_CLASS [0], m_objectClassNames);
	
	sendAdminPropertyChangeEvents (282001422, null);
    }
    
    
    /**
     * Expands the vector in place with every superclass. The outer loop reads the size again on
     * each pass, so superclasses added at the end are expanded too. Example: [C], where C's
     * superclass is B and B's is top, becomes [C, B, top]. Duplicates are checked ignoring case,
     * and names missing from the schema stay in without expansion.
     */
    public void addSuperClasses (Vector objClasses)
    {
	int i;
	
	for (i = 0; i < objClasses.size(); i++)
	{
	    String name = (String)objClasses.elementAt (i);

	    ObjectClass kls = m_subSchema.findObjectClass (1114113, name);

	    if (kls != null)
	    {
		String[] sup;
		try
		{
		    sup = (String []) kls.getProp (269496329);
		}
		
		catch (Exception e)
		{
		    unexpectedException (e);
		    continue;
		}
		
		if (sup != null)
		{
		    int j, k, size;
		    for (j = 0; j < sup.length; j++)
		    {
			size = objClasses.size();
			for (k = 0; k < size; k++)
			{
			    if (sup[j].equalsIgnoreCase ((String)objClasses.elementAt (k)))
				break;
			}
			    
			if (k == size)
			{
			    objClasses.addElement (sup[j]);
			}
		    }
		}
	    }
	}
	
    }
    
    
    /**
     * Writes the label, each element with its index, and then "Done" through debugMessageLn.
     */
    void printVector (String name, Vector v)
    {
	debugMessageLn (name);
	int size = v.size();
	int j;
	
	for (j = 0; j < size; j++)
	{
	    debugMessageLn ("\t" + j + ": " + v.elementAt (j));
	}
	
	debugMessageLn ("Done");
    }
    
    
    /**
     * Maps attribute names to schema property ids in the same order, giving an empty array for a
     * null or empty vector.
     */
    int[] convertAttrsToPropIds (Vector v)
    {
	if (v == null)
	    return new int [0];
	
	int[] propIds;
	int size = v.size();
	int i;
	
	if (size != 0)
	{
	    propIds = new int[size];
	    
	    for (i = 0; i < size; i++)
	    {
		String attr = (String)v.elementAt (i);
		propIds[i] = m_subSchema.getAttrPropId (attr);
	    }
	}
	else
	    propIds = new int [0];
	
	return propIds;
    }
    
    
    void registerProps (Vector propList)
    {
	if (propList == null || propList.size() == 0)
	    return;
	
	int size = propList.size();
	int i;
	
	for (i = 0; i < size; i++)
	{
	    String attr = (String)propList.elementAt (i);
	    int propId = m_subSchema.getAttrPropId (attr).intValue();
	    
	    registerProp (propId, attr, attr);
	}
    }
    
    
    /**
     * Stores the dn, accepts selected classes from the selector, and sends any write of the
     * objectClass id to update.
     */
    public void setProp (int propId, Object pval) throws PropertyException
    {
	switch (propId)
	{
	    case PR_BASEDN:
		// break leaves only the switch, so the dn is also passed to super.setProp below, unless
		// PR_BASEDN equals the objectClass id.
		m_dn = (String) pval;
		break;
	    
	    // Adds each selected class to the list once, refreshes the list, then writes its names to
	    // the objectClass property, which runs update.
	    case PR_SELECT_OBJCLS:
		IAdminProp[] selectedObjectClasses = (IAdminProp[]) pval;
		if (selectedObjectClasses == null)
		    return;
		
		m_objectClasses.countChildren();
		
		for (int i = 0; i < selectedObjectClasses.length; i++)
		    m_objectClasses.addChildUnique  (selectedObjectClasses[i]);
		
		// update object class list to match setProp 
		m_objectClasses.update();
		setListProp (m_objectClasses, PR_OBJECT_CLASS[0]);
		
		return;
		
		
	    default:
		break;
	}
	
	for (int j = 0; j < PR_OBJECT_CLASS.length; j++)
	{
	    if (PR_OBJECT_CLASS [j] == propId)
	    {
		update ((String[]) pval);
		return;
	    }
	}
		
	super.setProp(propId, pval);
    }
    
    
    /**
     * Builds the server attribute array from every optional and mandatory property that has a
     * value. It returns null when nothing is set, when a value read fails, or when an id has no
     * name.
     */
    public Object[] getAttributes()
    {
	int i, j, k;
	Object attrs[] = null;
	
	int mustProp[] = getMustPropList();
	int mayProp[] = getMayPropList();
	  
	// The save-debug flag switches debug output on for this call and off again at the normal end.
	if (Root.debugSaveEntry)
	{
	    setDebug(true);
	    debugMessageLn ("\nNewEntry.getAttributes(): Entered");
	}
	
	Object[] mayValues = null;
	Object[] mustValues = null;
	
	int array_count = 0;
	int m = 0;
	
	try
	{
	    if (mayProp != null && mayProp.length != 0)    mayValues = getProps (mayProp);
	    if (mustProp != null && mustProp.length != 0)  mustValues = getProps (mustProp);
	}
	
	catch (PropertyException e)
	{
	    super.unexpectedException (e);
	    debugMessageLn ("NewEntry.getAttributes(): Returned");
	    return null;
	}
	
	
	// Determine how many attributes with values to save,
	// counting each property id once.
	
    	Vector v = new Vector ();
	// Counts distinct ids with a non-null value; an id in both lists counts once. Example:
	// optional {10, 20} with values {x, null} and mandatory {20, 30} with {y, z} count 10, 20 and
	// 30, which gives 3.
	for (j = 0; j < 2; j++)
	{
	    Object refValues[] = (j == 0 ? mayValues : mustValues);
	    int[] pId = (j == 0 ? mayProp : mustProp);
	    
	    if (refValues == null || refValues.length == 0)
		continue;
	    
	    for (i = 0; i < refValues.length; i++)
	    {
		if (refValues[i] != null)
		{
		    int dupIdx;
		    
		    for (dupIdx = 0; dupIdx < v.size(); dupIdx++)
		    {
			if (((Integer)v.elementAt (dupIdx)).intValue() == pId [i])
			    break;
		    }
		    
		    if (dupIdx == v.size())
		    {
			array_count++;
			v.addElement (new Integer (pId [i]));
		    }
		}
	    }
	}
	
	if (array_count == 0)
	    return null;
	
	// The array is sized from that count, so the fill pass below must apply the same null and
	// duplicate rules or its slots will not line up.
	attrs = m_parent.m_serverAccess.createAttributeArray (array_count);
	
	m = 0;
	Vector duplicates  = new Vector();
	for (j = 0; j < 2; j++)
	{
	    Object refValues[] = (j == 0 ? mayValues : mustValues);
	    int[] pId = (j == 0 ? mayProp : mustProp);
	    
	    if (refValues == null)
		continue;
	    
	    for (i = 0; i < refValues.length; i++)
	    {
		if (refValues[i] != null)
		{
		    // skip property ids that were already added
		    
		    int curProp = pId [i];
		    for (k = 0; k < duplicates.size(); k++)
		    {
			if (((Integer)duplicates.elementAt (k)).intValue() == curProp)
			    break;
		    }
		    
		    if (k != duplicates.size())
		    {
			continue;
		    }
		    else
			duplicates.addElement (new Integer(curProp));
		    

		    //------------------------------------------------
		    // get a schema vector for this property id
		    //------------------------------------------------

		    String attr = super.getPropName (pId[i]);
		    
		    if (attr == null)
		    {
			System.out.println ("didn't get attr for propid=" + pId [i]);
			
			debugMessageLn ("NewEntry.getAttributes(): Returned\n");
			
			return null;
		    }
		    if (isDebug())
			debugMessageLn ("attr='" + attr + "' m=" + m);
		    

		    int pr;
		    for (pr = 0; pr < PR_OBJECT_CLASS.length; pr++)
		    {
			if (PR_OBJECT_CLASS [pr] == pId[i])
			{
			    // The stored objectClass values are the chosen names plus all their superclasses,
			    // not the raw property value.
			    Vector vOC = objectArrayToVector (m_objectClassNames);
			    addSuperClasses (vOC);
			    String[] values = vectorToStringArray (vOC);
			    attrs [m++] = m_parent.m_serverAccess.createAttribute (attr, values);
			    
			    
			    if (isDebug())
				for (k = 0; k < values.length; k++)
				    debugMessageLn ("val[" + k + "]='" + values[k] + "'");
			    
			    break;
			}
		    }
		    
		    if (pr != PR_OBJECT_CLASS.length)
			continue;
		    

		    // Array-valued ids hand their String[] over whole; other values are sent as a single
		    // value each.
		    if (AdminProp.isPropArray (pId[i]))
		    {
			String val[] = (String [])refValues[i];
			 
			if (isDebug())
			    for (k = 0; k < val.length; k++)
				debugMessageLn ("val[" + k + "]='" + val[k] + "'");
			
			attrs [m++] = m_parent.m_serverAccess.createAttribute (attr, val);

		    }
		    else
		    {
			Object val = refValues [i];
			
			Attribute a = m_parent.getAttributeByPropId(new Integer (pId[i]));
			
			// Image bytes are sent only when the attribute has JPEG syntax and the value is a
			// JpegAttr; any other value is cast to String.
			if (a != null && a.hasJpegSyntax() && val instanceof JpegAttr)
			{
			    if (isDebug())
				debugMessageLn ("adding value is image byte data");
			    
			    try
			    {
				ByteArrayOutputStream bos = (ByteArrayOutputStream)((AdminProp)val).getProp (1114269);
				attrs [m++] = m_parent.m_serverAccess.createAttribute (attr, bos);
			    }
			    
			    catch (PropertyException e)
			    {
				unexpectedException (e);
				continue;
			    }
			}
			else
			{
			    if (isDebug())
				debugMessageLn (" val='" + val + "'");
			    attrs [m++] = m_parent.m_serverAccess.createAttribute (attr, (String)val);
			}
			

		    }
		}
	    }
	}

	if (Root.debugSaveEntry)
	{
	    debugMessageLn ("NewEntry.getAttributes(): Returned\n");
	    setDebug (false);
	}
	
	return attrs;
    }
    
    
    /**
     * In the GUI the class list is first written to the objectClass property, which runs update,
     * so validation and the save see the current classes. A failed add throws with the parent's
     * error message, and a successful one adds this entry to the parent's directory when there is
     * one.
     */
    public void saveChanges (int char_count) throws SaveChangeException
    {
	if (Root.isClientCommandLine() == false)
	    setListProp (m_objectClasses, PR_OBJECT_CLASS[0]);
	
	validate();
	
	if (m_parent.addEntry (this) == false)
	{
	    throw new SaveChangeException (m_parent.getErrorMessage());
	}
	
	if (m_parent.getDirectory() != null)
	    m_parent.getDirectory().addNewChild (this);
    }
    
    
    /**
     * Requires at least one class and a non-blank dn. Without mandatory attributes, at least one
     * optional value must be set; otherwise every mandatory value must be non-null.
     */
    public boolean validate() throws SaveChangeException
    {
	int[] propId;
	Object valArray[];
	int i;
	
	if (m_objectClassNames == null || m_objectClassNames.length == 0)
	    throw new SaveChangeException (LDAPLang.getStrNoObjectClass());
	
	validateDn();
	
	propId = getMustPropList ();
	
	if (propId == null || propId.length == 0)
	{
	    // No mandatory attributes: at least one optional attribute must be set.
	    
	    propId = getMayPropList ();
	    if (propId == null || propId.length == 0)
		throw new SaveChangeException (LDAPLang.getStrMustSetAllManProps());
	    
	    valArray = null;
	    try
	    {
		valArray = getProps (propId);
	    }
	    
	    catch (PropertyException e)
	    {
		throw new SaveChangeException (e.getMessage());
	    }
	    
	    if (valArray == null || valArray.length == 0)
	    {
		throw new SaveChangeException (LDAPLang.getStrCouldnotGetOptProps());
	    }
	    
	    for (i = 0; i < valArray.length; i++)
	    {
		if (valArray[i] != null)
		    break;
	    }
	    
	    if (i == valArray.length)
	    {
		throw new SaveChangeException (LDAPLang.getStrMustSetSomeProps());
	    }
	    
	    return true;
	}
	
	// check to make sure all must properties are set
	
	valArray = null;
	try
	{
	    valArray = getProps (propId);
	}
	
	catch (PropertyException e)
	{
	    throw new SaveChangeException (e.getMessage());
	}
	
	if (valArray == null || valArray.length == 0)
	{
	    throw new SaveChangeException (LDAPLang.getStrCouldnotGetManProps());
	}
	
	for (i = 0; i < valArray.length; i++)
	{
	    if (valArray[i] == null)
		throw new SaveChangeException (LDAPLang.getStrMustSetAllManProps());
	}
	

	return true;
    }
    
    
    /**
     * Trims m_dn in place, so "  cn=x " is stored as "cn=x". A null or blank dn throws.
     */
    public void  validateDn() throws SaveChangeException
    {
	
	if (NewEntry.DEBUG)
	    setDebug(true);
	
	if (isDebug())
	    debugMessageLn ("NewEntry.validateDn: entered dn=" + m_dn);
	
	if (m_dn != null) m_dn = m_dn.trim();
	
	if (m_dn != null && m_dn.length() != 0) {
	    return;
	}
	
	throw new SaveChangeException (LDAPLang.getStrNoBaseDn());
    }
    
    
    /**
     * Returns attribute name, based on propId.
     */
    public String getPropName (int propId)
    {
	// Uses the superclass's name for the id, then swaps in the names map's display name when it
	// has one.
	String name = super.getPropName (propId);
	String adminName;
	
	if ((adminName = m_adminNames.getPropName (name)) == null)
	{
	    return name;
	}

	return adminName;
    }
    
    
    /**
     * Returns the base dn associated with this entry.
     */
    public String getName()
    {
	return m_dn;
    }
    
    
    /**
     * Sorts propIds in place by their names: the ids are boxed, sorted alongside the names, then
     * written back. If sorting throws, the exception is reported and propIds keeps its original
     * order.
     */
    public void sortPropertiesByName (int propIds[])
    {
	int j;
	String[] names;
	
	names = getPropNames (propIds);
	
	Integer[] midx = new Integer [propIds.length];

	try
	{
	    for (j = 0; j < midx.length; j++)
		midx[j] = new Integer (propIds[j]);
	    
	    AdminSort.qsort(names, midx, false);
	    
	    for (j = 0; j < midx.length; j++)
		propIds[j] = midx[j].intValue();
	}
	
	catch (Exception  e)
	{
	    unexpectedException (e);
	}
    }
    
    
    /**
     * Reads the command code from p. Add returns the class selector, and fails with a reminder
     * when the schema is missing or empty. Delete removes the selected classes and writes the list
     * back through setListProp, which runs update. Edit returns the first selected item, or null
     * when nothing is selected.
     */
    public IAdminProp doCommand (IAdminProp p) throws PropertyException
    {
	try
	{
	    switch (((Integer) p.getProp(2687496)).intValue()) 
	    {  
		case CMD_ADD_OBJCLS:
		    // show generic selector
		    if (m_objectClassSelector == null)
		    {
			if (m_subSchema == null || m_subSchema.countChildren() == 0)
			{
			    PropertyException e = new PropertyException (LDAPLang.getStrErrInsufficientAccessRights());
			    e.setReminder();
			    throw e;
			}
			else
			{
			    m_objectClassSelector = new TableSelector (this, m_subSchema.getObjectClasses(), 
			    			NewEntry.PR_SELECT_OBJCLS, LDAPLang.getStrObjclassSelector(), null, null);
			}
		    }

		    return m_objectClassSelector;

		case CMD_DELETE_OBJCLS:
		    m_objectClasses.removeChildren (p);
		    setListProp (m_objectClasses, PR_OBJECT_CLASS[0]);
		    break;

		case CMD_EDIT_OBJCLS:
		    IAdminProp[] selected = (IAdminProp[]) p.getProp(273220105);
		    if (selected == null || selected.length == 0)
			return null;
		    return selected[0];
		    
		default:
		    break;
	    }
	}
	
	catch (PropertyException e)
	{
	    // PropertyException is rethrown unchanged; any other exception is wrapped in a new
	    // PropertyException.
	    throw e;
	}
	
	catch (Exception e)
	{
	    throw new PropertyException (e);
	}
	
	
	return null;
    }
    
    
    /**
     * Writes the PR_BASEDN value of each child, the same property the list uses as its display
     * name, as a String[] under propId. An empty list writes an empty array, so every class is
     * removed.
     */
    public void setListProp (AdminList list, int propId) throws SaveChangeException
    {
	try
	{
	    int count = list.countChildren();
	    
	    if (count != 0)
	    {
		String[] vals = new String [count];
		for (int j = 0; j < count; j++)
		{
		    vals[j] = (String)((IAdminProp)list.nthChild (j)).getProp (PR_BASEDN);
		}
		
		setProp (propId, vals);
	    }
	    else
	    {
		setProp (propId, new String[0]);
	    }
	}
	
	catch (Exception  e)
	{
	    throw new SaveChangeException (e);
	}
    }
    
    
    /**
     * Returns one slot per id. A selector goes in each slot whose writable attribute is DN-valued
     * or has JPEG syntax, and the selector instances are shared across slots. A caller array of
     * the right length is reused and keeps its other slots; otherwise a new array is made, with
     * null in every other slot.
     */
    public Object[] getEntryLOV (int[] attrs, Object[] values)
    {
	if (m_parent == null || attrs == null || attrs.length == 0)
	    return null;
	
	int j;
	
	if (values == null || values.length != attrs.length)
	    values = new Object [attrs.length];
	
	
	for (j = 0; j < attrs.length; j++)
	{
	    if (AdminProp.isPropReadonly (attrs[j]) == false)
	    {
		String name = super.getPropName (attrs[j]);
		Attribute attr = m_parent.findAttributeType (PR_BASEDN, name);
		if (attr != null && attr.isDNValued())
		{
		    if (m_lookupDir == null)
		    {
			m_lookupDir = new EntrySelector (m_parent);
			try
			{
			    // Property 2163785 is set to 1 once, when the selector is created; a failure here
			    // is reported and the selector is kept anyway.
			    m_lookupDir.setProp (2163785, new Integer (1));
			}
			
			catch (Exception e)
			{
			    unexpectedException (e);
			}
		    }
		    
		    values [j] = m_lookupDir;
		}
		else if (attr != null && attr.hasJpegSyntax())
		{
		    if (m_lookupImage == null)
		    {
			m_lookupImage = new ImageSelector ();
			try
			{
			    m_lookupImage.setProp (2163785, new Integer (1));
			}
			
			catch (Exception e)
			{
			    unexpectedException (e);
			}
		    }
		    
		    values [j] = m_lookupImage;
		}
	    }
	}
	
	return values;
    }
}
