package oracle.ldap.admin.common;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Vector;

public class AdminProp implements IAdminProp
{
///////////////////////////////////////////////////
// additional AdminProp property Ids
///////////////////////////////////////////////////
public  static boolean DEBUG_NOTIFICATIONS = false;

public static final int PR_STR_NOT_CONNECTED	= 1065984;
public static final int PR_STR_CONNECTED	= 1065985;
public static final int PR_STR_CONNECT_FAILED	= 1065986;
public static final int PR_STR_CONNECTING	= 1065989;
public static final int PR_STR_INITIALIZING	= 1065987;
public static final int PR_STR_INIT_FAILED	= 1065988;
public static final int PR_STR_BINDING		= 1065990;
public static final int PR_STR_BINDING_FAILED	= 1065991;
public static final int PR_STR_SHUTING_DOWN	= 1065992;
public static final int PR_STR_SAVING		= 1065993;
public static final int PR_STR_SAVE_FAILED	= 1065994;
public static final int PR_STR_READY		= 1065995;
public static final int PR_STR_LOGGING_OFF	= 1065996;
public static final int PR_STR_SEARCHING	= 1065997;

public static final int PR_STR_LOGON_TITLE	= 1066016;
public static final int PR_STR_EDITOR_TITLE	= 1066017;



/**
 * Marker stored in the property table for a property whose value is null.
 */
private static class NullValue
	{
	NullValue() {}
	}

private static final NullValue m_null_value = new NullValue();

public boolean m_bModified = false;
public String m_errorMessage = "";
public String m_statusMessage = "";

public boolean isModified() { return m_bModified;}
public void setModified(boolean b) {m_bModified = b;}
public String getErrorMessage() { return m_errorMessage;}
public void setErrorMessage(String newVal)
	{
	m_errorMessage = newVal;
	sendAdminPropertyChangeEvents(2031760,newVal);
	}

public String getStatusMessage() { return m_statusMessage;}
public void setStatusMessage(String newVal)
	{
	m_statusMessage = newVal;
	sendAdminPropertyChangeEvents(2031631,newVal);
	}

/**
 * property values are stored in a hashtable where the key is the
 * integer ID of the property and the value is an Object.
 */
protected IntHashtable m_Properties;

/**
 * reference to language entry.
 */
protected AdminLang m_lang;

static final int[] initCachePropList = {2686979, 3080204, 1114113, 1114150, 3080231};
static final int[] initCacheTablePropList = {269549601, 281083936, 282001424, 2686995};

/**
 * Creates the property table and, unless this is the language object
 * itself, registers this object with the shared language object and
 * registers its messages and initial properties.
 */
public AdminProp()
{
	
	m_Properties = new IntHashtable();
	// The language object stores names, descriptions and messages for everyone else. It skips the
	// registration below and does not register with itself.
	if(this instanceof AdminLang) return;
	try {
		// This object is handed to the shared AdminLang.db under property 4784141. A
		// PropertyException here is only printed, so construction always continues.
		AdminLang.db.setProp(4784141,this);
	    } catch(PropertyException e) {
		System.out.println("AdminProp::Constructor cannot set  admin language of an object");
	     }
	// Messages and names are registered before initProps runs, so a subclass's initProps can look
	// up names and messages for the base properties.
	registerMessages();
	try {
		// Any exception from a subclass's initProps is printed and swallowed. A half-initialised
		// object is still returned to the caller.
		initProps();  // override this method in any derivative
	    }catch(Exception e) {e.printStackTrace();}
}

public void initProps() throws PropertyException
{}

public void registerMessages() 
{
	registerProp(282001412,"PR_PROPERTY LIST", "List of properties available form this object");
	registerProp(282001422,"PR_VISIBLE_PROPERTY_LIST", "List of user visible properties available form this object");
	registerProp(4784134,"PR_ADMIN_LANG","NLS string lookup object");
	registerProp(2686979,"PR_ACCESS","The access bits for this object");
	registerProp(3080204,"PR_STATUS","The status bits for this object");
	registerProp(1114113,"Name","The user visible names used of this object");
	registerProp(273612805,"PR_TREE_VIEW_CHILDREN_LIST", "The list of children which should be shown in tree view windows");
	registerProp(282001424,"PR_TABLE_COLUMN_PROP_LIST","Maximun list of column property ids.");
	registerProp(281083944,"InitCachePropList","The list of property initially to be cached in client end");
	registerProp(281083945,"InitCacheTablePropList","The list of table property initially to be cached in client end");
	registerProp(282002580,"Configuration Properties","The list of properties needed to configure an object.");
	registerProp(2032789,"URL","The AdminProp URL component of an object.");

	registerMessage(PR_STR_NOT_CONNECTED,"Not connected");
	registerMessage(PR_STR_CONNECTED,"Connected");
	registerMessage(PR_STR_CONNECT_FAILED,"Connect failed");
	registerMessage(PR_STR_CONNECTING,"Connecting");
	registerMessage(PR_STR_INITIALIZING,"Initializing");
	registerMessage(PR_STR_INIT_FAILED,"Initialization failed");
	registerMessage(PR_STR_BINDING,"Binding");
	registerMessage(PR_STR_BINDING_FAILED,"Bind failed");
	registerMessage(PR_STR_SHUTING_DOWN,"Shutting down");
	registerMessage(PR_STR_SAVING,"Saving");
	registerMessage(PR_STR_SAVE_FAILED,"Save failed");
	registerMessage(PR_STR_READY,"Ready");
	registerMessage(PR_STR_LOGGING_OFF,"Logging off");
	registerMessage(PR_STR_SEARCHING,"Searching");
}

/**
 * Reads go through three layers in order: a Field or Method registered for the ID, then the
 * property table, then the computed defaults in the switch below. A registered accessor always
 * wins, even over a value later put in the table, because the table is never consulted for that
 * ID.
 */
private final Object
___getProp(int propId) throws PropertyException
	{
	Object o;
	if(m_readAccessMethods != null)
		{
		o = m_readAccessMethods.get(propId);
		Field f = null;
		Method m = null;
		if(o instanceof Method)
			{
			m = (Method) o;
			if(m != null)
				try{
			 	return m.invoke(this,null);
		   	   	} catch(Exception e)
				   {
				   e.printStackTrace();
		   	   	   throw new PropertyException(e);
				   }
			}
		else
			{
			f = (Field) o;
			if(f != null)
		   	   	try{
			  	return f.get(this);
				} catch(Exception e)
				   {
				   e.printStackTrace();
		   	   	   throw new PropertyException(e);
				   }
			}
		}
	o = m_Properties.get(propId);
	// The marker means "registered but null". Turning it back into null lets the switch below
	// supply a computed default, so registering a property does not hide values such as the class
	// name or the visible property list.
	if(o == m_null_value) 
		{
		o = null;
		}
	if(o != null)
		return o;
	switch(propId)
		{
		// These propIDs must be handled in a special way, should not
		// call through as is below.
		case 1114150: return getClass().getName();
		case 2031631: return getStatusMessage();
		case 2031760: return getErrorMessage();
		case 2032789: return getAdmPropURL();
		case 2034837: return null;
		// The default access value is 3 and the default status value is 4.
		case 2686979: return new Integer(3);
		case 3080204: return new Integer(4);
		case 3080231: return new Integer(31);
		case 3082279: return null;
		case 4784134: return m_lang;
		case 7406622: return getGroupLayout();
		case 269550621: return getPropGroups();
		case 269550656: return getTabNameList();
		case 269550657: return getPropTabPages();
		case 270075001: return getPropGroupTitleList();
		case 270467219: return getVisiblePropertyListOfUnits();
		case 276758675: return getVisiblePropertyListOfValues();
		case 281083944: return initCachePropList;
		case 281083945: return initCacheTablePropList;
		case 281085992: return null;
		case 281085993: return null;
		// 281608215 defaults to the visible property list.
		case 281608215: return getProp(282001422);
		case 281609325: return getPropertiesOnDisabledList();
		case 281609326: return getPropertiesWithHiddenLabel();
		case 281609327: return getPropertiesUpdatedSynchronously();
		case 281609329: return getPropertiesHidden();
		case 281610263: return null;
		case 282001412: return getPropList();
		// The visible list is every ID in the table without hidden bit 0x10000, sorted by property
		// number.
		case 282001422: return getPropListByType(65536,true);
		case 282001952: return getVisiblePropertyListOfLength();
		case 282001953: return getVisiblePropertyListOfWidth();
		case 282001954: return getVisiblePropertyListOfHeight();
		case 282002580: return getAppServerConfigPropList();
		case 282004628: return null;
		default:
			// The language object keeps names and descriptions under IDs with high bits added.
			// Returning here stops those IDs from being mapped again as command-line or
			// persistence aliases.
			if(this instanceof AdminLang)
				return o;
			// if this is a name for property used by the command line
			// tool, then get the value under the normal property name.
			if(isCommandLineProp(propId))
				return getProp(getNormalPropFromCmdLineProp(propId));
			// Persistence aliases carry exactly 0x800 in bits 0xf800. For example 0x2801 is read
			// as 0x2001. The command-line test runs first, but the two cannot both match.
			if(isPersistenceProp(propId))
				return getProp(getNormalPropFromPersistenceProp(propId));
			return o;
		}
	}



/**
 * Retrieve the value of a property of the current object.
 * @param sPropId	The string ID of the Property to be retrieved.
 * @return	The Object value of the retrieved Property.
 * @exception PropertyException Details about the failure.
*/
public  Object
getProp (String sPropId) throws PropertyException
	{
	// Every lookup by name is echoed to standard output.
	System.out.println("sPropId = " + sPropId);
	int nPropId = getPropIdFromName(sPropId) ;
	// Names that match nothing give ID 0, and the result is null without any lookup.
	if (nPropId != 0)
		return getProp (nPropId) ;
	else
		return null ;
	}


/**
 * set the value of a property of the current object.
 * @param sPropId	The string ID of the Property to be set.
 * @param val		The Object value of the Property.
 * @exception PropertyException Details about the failure.
 */
public  void
setProp (String sPropId, Object val) throws PropertyException
	{
	int nPropId = getPropIdFromName(sPropId) ;
	if (nPropId != 0)
		{
		// Values from generic callers often arrive as Object[]. They are copied into the array
		// class that matches the ID's type, because a reflective write method registered in
		// registerPropWriteMethod only accepts that exact class.
		switch(getPropType(nPropId))
		    {
		    case 269484032:
			if(!(val instanceof String[]) &&
			    val instanceof Object[])
				{
				    Object[] keepVal = (Object[]) val;
				    String[] newVal = new String[keepVal.length];
				    for(int i = 0; i < keepVal.length; i++)
					newVal[i] = keepVal[i].toString();
				    val = newVal;
				}
			    break;
		    case 270532608:
			if(!(val instanceof Integer[]) &&
			    val instanceof Object[])
				{
				    Object[] keepVal = (Object[]) val;
				    Integer[] newVal = new Integer[keepVal.length];
				    for(int i = 0; i < keepVal.length; i++)
					newVal[i] = (Integer) keepVal[i];
				    val = newVal;
				}
			    break;
		    case 272629760:
			if(!(val instanceof IAdminProp[]) &&
			    val instanceof Object[])
				{
				    Object[] keepVal = (Object[]) val;
				    AdminProp[] newVal = new AdminProp[keepVal.length];
				    for(int i = 0; i < keepVal.length; i++)
					newVal[i] = (AdminProp) keepVal[i];
				    val = newVal;
				}
			    break;
		    case 281018368:
			if(!(val instanceof int[]) &&
			    val instanceof Object[])
				{
				    Object[] keepVal = (Object[]) val;
				    int[] newVal = new int[keepVal.length];
				    for(int i = 0; i < keepVal.length; i++)
					newVal[i] = ((Integer) keepVal[i]).intValue();
				    val = newVal;
				}
			    break;
		    default:
			break;
		    }
		setProp (nPropId, val) ;
		}
	}

/**
 * retrieve the value of a property of the current object.
 * May invoke any method needed to collect or assemble the property
 * value.
 * @see getTableProp
 * @param propId	The ID of the Property to be retrieved.
 * @return	The Object value of the retrieved Property.
 * @exception PropertyException Details about the failure.
 */
public Object
getProp (int propId) throws PropertyException
	{
	return ___getProp(propId);
	}

/**
 * retrieve the value of a table related property of the current object.
 * Rows may be specified as a vector of IAdminProps; the first row is
 * used as the column object.
 * Property IDs which are not table properties are handled as by getProp.
 *
 * @param propType		The ID of the table property desired.
 * @param rows			The rows of the table, or null.
 * @return	The Object value of the retrieved Property.
 * @exception PropertyException Details about the failure.
 */
public Object
getTableProp (int propType, Vector rows) throws PropertyException
	{
	return getTableProp (propType, rows, null) ;
	}

public Object
getTableProp (int propType, IAdminProp[] rowa, IAdminProp colObj) throws PropertyException
	{
	return getTableProp (propType, null, rowa, colObj) ;
	}

/**
 * retrieve the value of a table related property of the current object.
 * Rows may be specified as a vector of IAdminProps. The column object
 * supplies the columns; if it is null the first row is used instead.
 * Property IDs which are not table properties are handled as by getProp.
 *
 * @param propType		The ID of the table property desired.
 * @param rows			The rows of the table, or null.
 * @param colObj		The object whose properties make up the
 *				columns, or null.
 * @return	The Object value of the retrieved Property.
 * @exception PropertyException Details about the failure.
 */
public Object
getTableProp (int propType, Vector rows, IAdminProp colObj) 
						throws PropertyException
	{
	return getTableProp (propType, rows, null, colObj) ;
	}

public Object
getTableProp (int propType, Vector rows, IAdminProp[] rowa, 
					IAdminProp colObj) throws PropertyException
	{
	// The column object is the explicit one if given, else the first row of the vector, else the
	// first array element.
	if(colObj == null)
	    if(rows != null && rows.size() != 0)
		colObj = (IAdminProp) rows.elementAt(0);
	if(colObj == null)
	    if(rowa != null && rowa.length != 0)
		colObj = rowa[0];
	switch(propType)
	    {
	    default:
		return ___getProp(propType);
	    case 2686994:
		// The array of rows takes precedence over the vector when both are given.
		if(rowa != null)
		    return new Integer(rowa.length);
		return new Integer(rows != null ? rows.size() : 0);
	    case 2686995:
	    	{
		int[] colt = (int[]) getProp(282001424);
		if(colt == null) return new Integer(0);
		return new Integer(colt.length);
		}
	    case 269549601:
	    	{
		int[] colt = (int[]) getProp(282001424);
		if(colt == null) return null;
		if(colObj != null)
		    return colObj.getPropNames(colt);
		return getPropNames(colt);
		}
	    case 273219601:
		return getProp(273612805);
	    case 281083936:
		int[] widths = null;
		// Registered widths are used as they are, but only when none of them is 0. Otherwise
		// widths are computed from labels and cell contents below, with any non-zero registered
		// width still taking precedence over the label length.
		if(colObj != null &&
		    (widths = (int[]) colObj.getProp(282001953)) != null &&
		    widths.length != 0)
		    {
		    // check to make sure no 0 widths; the found widths are
		    // still used below for the columns that have one
		    int[] checked = widths;
		    for(int i = 0; i < checked.length; i++)
			if(checked[i] == 0)
			    {
			    checked = null;
			    break;
			    }
		    // if none are 0, then return what was found
		    if(checked != null) return checked;
		    }
		String[] labels = (String[]) getProp(269549601);
		if(labels == null) return labels;
	    	int[] answer = new int[labels.length];
		// Registered widths are used per column only when their count matches the labels, or the
		// indexes would not line up.
		if(widths != null && labels.length != widths.length) widths = null;
		for(int i = 0; i < labels.length; i++)
		    {
		    if(labels[i] == null)
			answer[i] = 4; //default label length
		    else if(labels[i].startsWith("images/"))
			answer[i] = 2;  //image length
		    else if(widths != null && widths[i] != 0)
			answer[i] = widths[i];
		    else
			answer[i] = labels[i].length();
		    }
		Object[] rowgs;
		if(rowa != null)
		    rowgs = rowa;
		else if(rows != null)
		    rowgs = vectorToObjectArray(rows);
		else
		    rowgs = (Object[]) getProp(273219601);
		int[] colts = (int[]) getProp(282001424);
		if(rowgs == null || rowgs.length == 0 || colts == null)
		    return answer;
		for(int i = 0; i < colts.length; i++)
		    {
		    for(int j = 0; j < rowgs.length; j++)
			{
			int checkLength = 0;
			Object val = ((IAdminProp) rowgs[j]).getProp(colts[i]);
			if(val == null) continue;
			// For booleans (type 0x800000) the value is always counted as 2 characters. int[]
			// values count digits plus 2 per separator. For example {1, 23} gives 1 + 2 + 2 = 5.
			if(getPropType(colts[i]) == 8388608)
			    checkLength = 2;
			else if(getPropType(colts[i]) == 281018368)
			    {
			    int[] iarray = (int[]) val;
			    for(int k = 0; k < iarray.length; k++)
				{
			        checkLength += Integer.toString(iarray[k]).length();
				if(k != iarray.length - 1) checkLength += 2;
				}
			    }
			else if(isPropArray(colts[i]))
			    {
			    Object[] oarray = (Object[]) val;
			    for(int k = 0; k < oarray.length; k++)
				if(oarray[k] != null)
				    {
				    checkLength += oarray[k].toString().length();
				    if(k != oarray.length - 1) checkLength += 2;
				    }
			    }
			else
			    {
			    String checkVal = val.toString();
			    int index = checkVal.indexOf('\n');
			    // Only the first line of a multi-line value counts. A newline at index 0 is
			    // ignored, and the whole string is measured.
			    if(index > 0) checkVal = checkVal.substring(0,index);
			    checkLength = checkVal.length();
			    }
			// Very long values are clipped: anything over 50 counts as 40. So 60 characters gives
			// 40, while 45 characters still gives 45.
			if(checkLength > 50) checkLength = 40;
			if(answer[i] < checkLength)
			    answer[i] = checkLength;
			}
		    }
		return answer;
	    case 282001424:
		if(colObj != null)
		    {
		    // Leave out the properties of type 0xD00000
		    int[] listCol = (int[]) colObj.getProp(282001422);
		    if(listCol == null) return listCol;
		    int countFalses = 0;
		    for(int i = 0; i < listCol.length; i++)
			if(getPropType(listCol[i]) == 13631488)
			    countFalses++;
		    if(countFalses == 0) return listCol;
		    // The second pass must use the same test as the count, so the array is filled exactly.
		    int[] retList = new int[listCol.length - countFalses];
		    countFalses = 0;
		    for(int i = 0; i < listCol.length; i++)
			if(getPropType(listCol[i]) != 13631488)
			    retList[countFalses++] = listCol[i];
		    return retList;
		    }
		return getProp(282001422);
	    } 
	}

/**
 * retrieve multiple values of a property of the current object.
 * Argument must be a String array of Property names, returned is an Object array of values.
 * @param Arg	String array of property names.
 * @return	The Object array of the retrieved values by the set of 
 *		properties specified. An invalid or not found property
 *		results in a null value in the result.
 * @exception PropertyException Details about the failure.
 */
public Object[]
getProps (Object[] Arg) throws PropertyException
	{
	// Each name is turned into an ID first. An unknown name becomes 0 and is then looked up as ID
	// 0.
	int[] argInt = new int[Arg.length] ;
	for (int i = 0; i < argInt.length; i++)
		argInt[i] = getPropIdFromName (Arg[i].toString ()) ;

	return getProps (argInt) ;
	}


/**
 * Retrieve multiple values of a properties of the current object.
 * This call translates into multiple calls to getProp.
 * There are some properties which a given subclass may choose to optimize
 * the retrieval of all the values. When it encounters a request for those
 * combinations, it can use this method to direct it to its the optimized
 * retrieval method.
 * If this method fails, it will do so by throwing an exception. All the
 * values could not be retrieved if this occurs.
 * @param Arg		Array of IDs of the Property to be retrieved.
 * @return	The Object array of the retrieved values by the set of 
 *		properties specified. An invalid or not found property
 *		results in a null value in the result.
 * @exception PropertyException Details about the failure.
 */
public Object[]
getProps (int[] Arg) throws PropertyException
	{
	// Values come back in request order. The first exception stops the loop and loses the values
	// already read.
	Object[] retval = new Object[Arg.length] ;
	for	(int i = 0; i < retval.length; i++)
		retval [i] = getProp (Arg [i]) ;

	return retval ;
	}


/**
 * Set the value of a property of the current object.
 * @param propId	The ID of the Property to be set.
 * @param propVal	The Object value of the Property.
 * @exception PropertyException Details about the failure.
 */
private final void
___setProp (int propId, Object propVal) throws PropertyException
	{
	switch (propId)
		{
		// These prop ids must be handled by another member function
		// should not call through as is below.
		case 2031760:
			setErrorMessage ((String) propVal);
		return;

		case 2031631:
			setStatusMessage ((String) propVal);
		return;

		case 4784134:
			m_lang = (AdminLang) propVal;
		return;

		default:
		// Read-only property-id lists, such as the property list, are computed from the table and
		// cannot be set. Ids with bit 0x20000000 or 0x40000000 are the language object's names and
		// descriptions.
		if(isPropReadonly(propId) && getPropType(propId) == 281018368 && (propId & 0x60000000) == 0)
			throw new PropertyException("AdminProp::setProp called on readonly property "
				+ getClass().getName() + ".propID=" + Integer.toHexString(propId), 1, propId, propVal);
		if(m_writeAccessMethods != null)
			{
			// A registered write Field or Method takes the value. The table is then not updated,
			// and a later read comes from the matching read accessor, if one is registered.
			Object o = m_writeAccessMethods.get(propId);
			Field f = null;
			Method m = null;
			if(o instanceof Method)
				{
				m = (Method) o;
				if(m != null)
					{
					Object[] methodArg = {propVal};
				 	try {
					 	m.invoke(this,methodArg);
				   	   	  } catch(Exception e)
					   	  {
					   	  // The reflective failure is wrapped. For a Method the cause is usually
					   	  // an InvocationTargetException around the setter's own exception.
					   	  throw new PropertyException(e);
					   	  }
					return;
					}
				}
			else
				{
				f = (Field) o;
				if(f != null)
			   	   try{
			  		f.set(this, propVal);
					return;
					} catch(Exception e)
				   	     {
					     throw new PropertyException(e);
				   	     }
				}
			}
		// A null value is kept as the marker instead of being removed. The key stays in the table,
		// so the property still appears in getPropList and the visible list; only deleteProp
		// removes the key.
		if(propVal == null) propVal = m_null_value;
		m_Properties.put(propId, propVal);
		}
	}


public void
setProp (int propId, int val) throws PropertyException
	{
	setProp (propId, new Integer (val)) ;
	}


public void
setProp (int propId, boolean val) throws PropertyException
	{
	setProp (propId, val ? Boolean.TRUE : Boolean.FALSE) ;
	}


/**
 * Set the value of a property of the current object.
 * @param propId	The ID of the Property to be set.
 * @param propVal	The Object value of the Property.
 * @exception PropertyException Details about the failure.
 */
public void
setProp (int propId, Object propVal) throws PropertyException
	{
	___setProp(propId,propVal);
	}

/**
 * Set the value of a set properties of the current object.
 * This will notify properties after all the values have been set.
 * @param names	The string IDs of the Properties to be set.
 * @param vals		The Object values of the Properties.
 * @exception PropertyException Details about the failure. 
 */
public void
setProps (Object[] names, Object[] vals) throws PropertyException
	{
	// Names are resolved the same way as in getProps. An unknown name becomes ID 0 and is set
	// under 0.
	int[] argInt = new int[names.length] ;
	for (int i = 0; i < argInt.length; i++)
		argInt[i] = getPropIdFromName (names[i].toString ()) ;
	setProps (argInt, vals) ;
	}


/**
 * Set the value of a set properties of the current object.
 * This will notify properties after all the values have been set.
 * @param propIds	The IDs of the Properties to be set.
 * @param propVals	The Object values of the Properties.
 * @exception PropertyException Details about the failure. 
 */
public void
setProps (int[] propIds, Object[] propVals) throws PropertyException
	{
	PropertyException toplevel = null, last = null;
	for (int i = 0; i < propIds.length; i++)
		{
		// Every property is attempted even after a failure. Errors are linked in order through
		// SetNext, and only the first one is thrown.
		try {setProp (propIds[i], propVals[i]) ;}
		catch (PropertyException e)
			{
	   		if(toplevel == null)
		   		{
		   		last = toplevel = e;
		   		}
	   		else
		   		{
		   		last.SetNext(e);
		   		last = e;
		   		}
			}
		catch(Exception e)
			{
			// Runtime errors, such as class-cast errors from the typed setProp(String, Object),
			// are wrapped so they join the same chain.
			PropertyException pe = new PropertyException(e);
	   		if(toplevel == null)
		   		{
		   		last = toplevel = pe;
		   		}
	   		else
		   		{
		   		last.SetNext(pe);
		   		last = pe;
		   		}
			}
		}
	// Listeners hear nothing if any value failed, even though the earlier values were already
	// stored.
	if(toplevel != null)
		throw toplevel;
	sendAdminPropertyChangeEvents(propIds,propVals);
	// After the direct notifications, the dependent properties registered with
	// registerAffectedPropList are announced with no values, so displays re-read them.
	propIds = getAffectedPropList(propIds);
	if(propIds != null)
		sendAdminPropertyChangeEvents(propIds,null);
	}


/**
 * Get the PropertyValue object associated with a particular property Id of the current object.
 * This method is used for consistency accross different accessor methods.
 * @param propId		The ID of the Property to be retrieved.
 * @return	The PropertyValue object associated with the retrieved Property.
 */
public PropValue getPropValue(int propId) throws PropertyException
	{
	return new PropValue(propId, getProp(propId));
	}


/**
 * Get the PropertyValue objects associated with a particular property Id array of the current object.
 * This method is used for consistency accross different accessor methods.
 * @param propIdA		The array of ID of the Property to be retrieved.
 * @return	The PropertyValue object array associated with the retrieved Property array.
 */
public PropValue[] getPropValues(int[] propIdA) throws PropertyException
	{
	Object[] retList = getProps(propIdA);
    
    // getProps never returns null here, but the check keeps the method safe for overrides.
    if (retList == null)
        return null;
    
	PropValue[] pvArray = new PropValue[retList.length];
	for (int i=0;i<retList.length;i++)
		pvArray[i] = new PropValue(propIdA[i], retList[i]);
	return pvArray;
	}


/**
 * Set the value of a property of the current object.
 * This method is used for consistency accross different accessor methods.
 * This is not necessary tho, since you could use the setProp(propId,propVal) method 
 * to get the same semantics.
 * @param pv		The PropertyValue used to get the PropertyId and Value.
 */
public void setPropValue(PropValue pv) throws PropertyException
	{
	setProp(pv.getPropId(),pv.getValue());
	}


/**
 * Set the value of a Property array of the current object.
 * This method is used for consistency accross different accessor methods.
 * This is not necessary tho, since you could use the setProps(propIdA,setProps) method 
 * to get the same semantics.
 * @param pvA		The array of PropertyValues used to get the PropertyIds and Values.
 */
public void setPropValues(PropValue[] pvA) throws PropertyException
	{
	int[] propIdA = new int[pvA.length];
	Object[] propValueA = new Object[pvA.length];
	for (int i=0;i<pvA.length;i++)
		{
		propIdA[i] = pvA[i].getPropId();
		propValueA[i] = pvA[i].getValue();
		}
	setProps(propIdA,propValueA);
	}

/**
 * Delete the value of a particular non-manditory property of the 
 * current object.
 * Will throw a PropertyExcpetion if the property is a manditory property.
 * @param propId	The ID of the Property to be deleted.
 * @exception PropertyException Details about the failure.
 */
public void
deleteProp (int propId) throws PropertyException
	{
	// Bit 0x80000 marks a mandatory property. Such a property is never removed, and the exception
	// carries type 3 and the ID.
	if((propId & 0x80000) != 0)
		{
		throw new PropertyException("AdminProp::deleteProp called on manditory property "
			+ getClass().getName() + ".propID=" + Integer.toHexString(propId),
			 3,propId,null);
		}
	// Only the table entry goes away. A Field or Method registered for the ID still answers reads,
	// and the name and description in the language object stay.
	m_Properties.remove(propId);
	}

/**
 * Delete the value of a set of particular non-manditory
 * properties of the current object. Stops with a PropertyException
 * at the first property which cannot be deleted.
 * @param properties	An array of the IDs of the Properties to be deleted.
 * @exception PropertyException Details about the failure.
 */
public void
deleteProps (int[] properties) throws PropertyException
	{
	for	(int i = 0; i < properties.length; i++)
		deleteProp (properties [i]) ;
	}

/**
 * Returns the configuration property list: the visible properties
 * without the configuration list itself and without properties of
 * types 0x400000 and 0x10400000.
 */
public int[] 
getAppServerConfigPropList()
	{
	int countSubs = 0;
	// The filter 983040 = 0xF0000 keeps only IDs with none of the hidden, access and mandatory
	// bits 0x10000 to 0x80000.
	int[] rectpl = getPropListByType(983040,true);
	if(rectpl != null)
		for(int i = 0; i < rectpl.length; i++)
        {
		    switch(rectpl[i])
			{
		    	case 282002580:
			    	countSubs++;
			    	break;
		    	default:
			    	break;
			}
		    // Object-valued types (0x400000 and the 0x10400000 array type) are left out, as is the
		    // configuration list itself. The second loop must apply exactly the same tests, or
		    // retpl is sized wrong.
		    switch(rectpl[i] & 0x10f00000)
			{
		    	case 4194304:
		    	case 272629760:
			    	countSubs++;
			    	break;
		    	default:
			    	break;
			}
		}
	if(countSubs == 0) return rectpl;
	int[] retpl = new int[rectpl.length - countSubs];
	countSubs = 0;
	for(int i = 0; i < rectpl.length; i++)
        {
		switch(rectpl[i])
			{
			case 282002580:
				break;
			default:
			switch(rectpl[i] & 0x10f00000)
			    {
		    	    case 4194304:
		    	    case 272629760:
			    	break;
		    	default:
			    	retpl[countSubs++] = rectpl[i];
			    	break;
			    }
			}
		}
	return retpl;
	}

/**
 *	Returns the property IDs that are avaialble
 *	with this instance of the object, or null if there are none.
 */
public int[] 
getPropList()
	{
	// Hashtable key order is unspecified. Use getPropListByType for a list sorted by property
	// number.
	Enumeration keys = m_Properties.keys();
	int size = m_Properties.size();
	// No properties gives null rather than an empty array.
	if(keys == null || size == 0)
		return null;
	int[] tempList = new int[size];
	for(int i = 0; keys.hasMoreElements(); i++)
		{
		Integer tempInt = (Integer) keys.nextElement();
		tempList[i] = (int) tempInt;
		}
	return tempList;
	}

/**
 * Returns the type bits of a given property.
 */
public static int getPropType(int propId)
	{
	// The type lives in bits 0x10f00000. For example PR_VISIBLE_PROPERTY_LIST, 282001422 =
	// 0x10CF000E, has type 0x10C00000 = 281018368, the int[] type in registerPropWriteMethod.
	return propId & 0x10f00000;
	}

/**
 * Returns the number of a property within whichever group the 
 * property falls within.
 */
public static int getPropNumber(int propId)
	{
	// Only the low 16 bits are kept. 0x10CF000E gives 14, the number getPropListByType sorts on.
	return propId & 0xffff;
	}

/**
 * Returns true if the given propety ID is one which can have
 * multiple values.
 */
public static boolean isPropArray(int propId)
	{
	// Bit 0x10000000 is shared by all array types (269484032, 270532608, 272629760, 281018368 and
	// so on), so it alone decides whether a value is an array.
	if((propId & 0x10000000) == 0)
		return false;
	return true;
	}

/**
 * Returns true if this propety ID does not represent a true
 * property, but rather a name of a property used by the command
 * line tool.
 */
public static boolean isCommandLineProp(int propId)
	{
	// Exactly 0x1000 must be set in bits 0xf800. An ID with both 0x1000 and 0x800 set is neither a
	// command-line nor a persistence alias.
	if((propId & 0xf800) != 0x1000)
		return false;
	return true;
	}

/**
 * This method takes the given property ID and strips off the
 * command line bit 0x1000. Since the bit at 0x0800 is the persistence
 * property, it is not masked off here.
 */
public static int getNormalPropFromCmdLineProp(int propId)
	{
	return propId & (~0x1000);
	}

/**
 * Returns true if the given property ID represets the name of a
 * property used by the persistence manager layer.
 */
public static boolean isPersistenceProp(int propId)
	{
	if((propId & 0xf800) != 0x800)
		return false;
	return true;
	}

/**
 * Returns the normal property from a persistence property. This
 * works by throwing out the persistence bit 0x800.
 */
public static int getNormalPropFromPersistenceProp(int propId)
	{
	return propId & (~0x800);
	}

/**
 * Returns true if the given property is readonly. 
 * This call interprets the access bits it is passed.
 */
public static boolean isPropReadonly(int propId)
	{
	// Both access bits 0x20000 and 0x40000 must be set. Either bit alone does not make a property
	// read-only.
	if((propId & 0x60000) != 0x60000)
		return false;
	return true;
	}

/**
 * Returns true if the given property is one which can be replaced
 * with one which has the same type.
 * This call interprets the access bits it is passed.
 */
public static boolean isPropReplacible(int propId)
	{
	if((propId & 0x20000) != 0)
		return false;
	return true;
	}

/**
 * Returns true if the given property is one which can be deleted, but not
 * replaced.
 * This call interprets the access bits it is passed.
 */
public static boolean isPropEditable(int propId)
	{
	if((propId & 0x40000) != 0)
		return false;
	return true;
	}


/**
 * Returns true if the given property is one which should not be visible.
 * It can however be accessed for use by other objects.
 * This call interprets the access bits it is passed.
 */
public static boolean isPropHidden(int propId)
	{
	// The visible list (PR_VISIBLE_PROPERTY_LIST) is built by getPropListByType(65536, true), that
	// is, every ID without this bit.
	if((propId & 0x10000) == 0)
		return false;
	return true;
	}
/**
 * Returns true if the given property is one which is an encripted value.
 * No encryption bit is defined, so this always returns false.
 */
public static boolean isEncripted(int propId)
	{
	if((propId & 0) == 0)
		return false;
	return true;
	}

/**
 * Reduces a property name to a canonical form for comparing names:
 * a leading "PR_" is dropped, letters are lowercased and underscores
 * and spaces are removed.
 * This allows a linear search for a property ID based on its name.
 */
public static String getConnonicalPropName(String name)
	{
	StringBuffer canPropName = new StringBuffer();
	// The "PR_" prefix is tested case-sensitively, before lowercasing. For example "PR_Status
	// List" becomes "statuslist", while "pr_status" becomes "prstatus".
	if(name.startsWith("PR_")) name = name.substring(3);
	// The length is taken before lowercasing. Where lowercasing changes a string's length, the
	// loop bound and the string no longer agree.
	int nameLength = name.length();
	name = name.toLowerCase();
	for(int i = 0; i < nameLength; i++)
		{
		char curChar = name.charAt(i);
		if(curChar != '_' && !Character.isSpaceChar(curChar))
			canPropName.append(curChar);
		}
	return canPropName.toString();
	}

/**
 * Returns the property ID whose registered name or public PR_ field
 * name matches the given name, or 0 if none does.
 */
public int getPropIdFromName(String nameArg)
	{
	try {
	    	// Matching is by prefix on canonical names, and the first hit wins. Registered names
	    	// are searched first, then public PR_ fields. For example "Visible" matches
	    	// "PR_VISIBLE_PROPERTY_LIST", whose canonical form is "visiblepropertylist".
	    	String propname = getConnonicalPropName(nameArg);
		if(m_lang != null)
		    {
		    // Only visible properties are searched by registered name. A hidden property can be
		    // found only through a PR_ field whose value holds its ID.
		    int[] langprops = (int[]) getProp(282001422);
		    if(langprops != null)
			{
			for(int i = 0; i < langprops.length; i++)
			    {
			    String langpropname =
				(String) m_lang.getProp(langprops[i] |
							0x20000000);
			    if(langpropname != null)
				    if(getConnonicalPropName(langpropname).
							    startsWith(propname))
					    return langprops[i];
			    }
			}
		    }
		Field[] fields = getClass().getFields();
		for(int i = 0; i < fields.length; i++)
			{
			String field_name = fields[i].getName();
			if( !field_name.startsWith("PR_"))
				continue;
			// A field that is not an int (or cannot be read) is skipped silently.
			try {
				if(getConnonicalPropName(field_name).
							startsWith(propname))
					 return fields[i].getInt(this);
			    } catch(Exception e) {}
			}
	    } catch(PropertyException e) {}
	// 0 means "not found", so no property may use ID 0.
	return 0;		
	}



/**
 * Returns the name of the property matching the given name.
 */
public String getPropName(String nameArg) 
	{ 
	    int id = getPropIdFromName(nameArg);
	    if(id != 0)
		return getPropName(id);
	    return null;
	}

/**
 * Returns the description provided with the given property.
 */
public String getPropDescription(String nameArg) 
	{ 
	    int id = getPropIdFromName(nameArg);
	    if(id != 0)
		return getPropDescription(id);
	    return null;
	}

/**
 * Returns the registered name of the given property. If none was
 * registered, the name of the public "PR_" field holding the
 * property ID is returned, or null.
 */
public String getPropName(int propId)
	{ 
	try {
		String retval = null;
	    	if(m_lang != null)
			retval = (String) m_lang.getProp(propId | 0x20000000);
		if(retval == null)
			{
			Field[] fields = getClass().getFields();
			for(int i = 0; i < fields.length; i++)
				{
			         String field_name = fields[i].getName();
				 if( !field_name.startsWith("PR_"))
					continue;
				 try {
				        if(fields[i].getInt(this) == propId)
				         	return field_name;
				     } catch(Exception e) {}
				}
			}
			return retval;
	   } catch(PropertyException e) {}
	return null;
	}

/**
 * Returns the names of the visible properties.
 */
public String[] getPropNames() 
	{
	try {
	    	return getPropNames((int[]) getProp(282001422));
	    } catch(Exception e) {}
	return null;
	}

/**
 * Returns the names of the applicable properties. If the array contains
 * a property which we do not understand, will return null for that element.
 */
public String[] 
getPropNames(int[] pa) 
	{
	if(pa == null) return null;
	String[] retval = new String [pa.length];
	for(int i = 0; i < pa.length; i++)
		retval[i] = getPropName(pa[i]);
	return retval;
	}

/**
 * This returns the registered description for the given property ID.
 */
public String getPropDescription(int propId) 
	{
	// This reads m_lang with no null check, unlike getPropName.
	try { return (String) m_lang.getProp(propId | 0x40000000); }
	catch(PropertyException e) {}
	return null;
	}

/**
 * Returns the property descriptions. This is simply a call to 
 * getPropDescription on the array specifed.
 */
public String[] 
getPropDescriptions(int[] pa) 
	{
	if(pa == null || pa.length == 0) return null;
	String[] retval = new String [pa.length];
	for(int i = 0; i < pa.length; i++)
		retval[i] = getPropDescription(pa[i]);
	return retval;
	}
/**
 * Save the local changes to the properties.
 */
public void 
saveChanges(int changes_to) throws SaveChangeException
	{
	System.out.println(getClass().getName()+" has no 'public void saveChanges(int)' function.");
	}

//////////////////////////////////////////////////////////////////////////////
// Property notification support methods.
////////////////////////////////////////////////////////////////////////////

/**
 * Listeners for property changes. It is allocated when the first
 * listener is added.
 */
protected Vector m_adminPropertyChangeListener;

/**
 * Add a listener for events when values of the admin objects change.
 */
public void 
addAdminPropertyChangeListener(AdminPropertyChangeListener listener)
	{
	// The list is created on the first add. Adding the same listener twice delivers every event to
	// it twice.
	if(m_adminPropertyChangeListener == null)
		m_adminPropertyChangeListener = new Vector();
		
	m_adminPropertyChangeListener.addElement(listener);
	}

/**
 * Removes the specified event listener from the object.
 */
public void
removeAdminPropertyChangeListener(AdminPropertyChangeListener listener)
	{
	// Only the first matching registration is removed.
	if(m_adminPropertyChangeListener == null) return;
	m_adminPropertyChangeListener.removeElement(listener);
	}

/**
 * For debugging purposes prints out the list of listeners for this this object.
 */
public void printListeners()
	{
	if(m_adminPropertyChangeListener == null) return;
	for(int i = 0; i < m_adminPropertyChangeListener.size(); i++)
		{
		AdminPropertyChangeListener a =
			(AdminPropertyChangeListener)m_adminPropertyChangeListener.elementAt(i);
		System.out.println("listener=" + a.getClass().getName());
		}
	}

/**
 * Builds a chain of change events for the given properties and passes
 * it to each registered listener.
 * For object valued properties no new value is sent with the event,
 * so listeners have to get the value from this object.
 *
 * @param	propId	The property ids which changed, or null for all
 *			visible properties.
 * @param	newValue	The new values, or null.
 */
public synchronized void 
sendAdminPropertyChangeEvents(int[] propId, Object[] newValue)
	{
	int count;
	if( m_adminPropertyChangeListener == null ||
	    (count = m_adminPropertyChangeListener.size()) == 0) return;
	// Listeners get a snapshot of the list, so a listener may add or remove listeners during
	// dispatch without disturbing this loop.
	Vector lisTmp = (Vector) m_adminPropertyChangeListener.clone();
	try {
		AdminPropertyChangeEvent first = null, last = null;
		if(propId == null)
			{
			// A null ID list means "everything visible". The events then carry no values, and
			// listeners must read the current values back.
			propId = (int[]) getProp(282001422);
			if(propId == null) return;
			}
		// All changes are chained into one event list. Each listener receives the head once, not
		// one call per property.
		for(int i = 0; i < propId.length; i++)
			{
			Object newVal = null;
			if(newValue != null)
				{
				// Object-valued types (0x400000 and the 0x10400000 arrays) are always sent with a
				// null value. Listeners must call getProp for those.
				switch(propId[i] & 0x10f00000)
					{
					case 4194304:
					case 272629760:
						newVal = null;
						break;
					default:
						newVal = newValue[i];
						break;
					}
				}
			if(first == null)
				{
				first = last = 
					new AdminPropertyChangeEvent(this,propId[i],null,newVal);
				}
			else
				{
				last.setNext(
					new AdminPropertyChangeEvent(this,propId[i],null,newVal));
				last = last.getNext();
				}
			}
		if(first != null)
			{
			if(DEBUG_NOTIFICATIONS)
			    {
			    System.out.println("AdminProp.sendAdminPropertyChangeEvents start count =" + lisTmp.size());
			    for(int j = 0; j < lisTmp.size(); j++)
				{
				AdminPropertyChangeListener apcl =
				    (AdminPropertyChangeListener)
						lisTmp.elementAt(j);
				System.out.println("   Listener " + j + " " + apcl);
				}
			    }
			for(int j = 0; j < lisTmp.size(); j++)
				{
				AdminPropertyChangeListener apcl =
					(AdminPropertyChangeListener)
							lisTmp.elementAt(j);
				apcl.adminPropertyChange(first);
				}
			if(DEBUG_NOTIFICATIONS)
			    {
			    System.out.println("AdminProp.sendAdminPropertyChangeEvents end count =" + lisTmp.size());
			    }
			}
	    } catch(Exception e) {unexpectedException(e);}
	}

public void 
sendAdminPropertyChangeEvents()
	{
	sendAdminPropertyChangeEvents(null,null);
	}
	
public void
sendAdminPropertyChangeEvents(int propId, Object newValue)
	{
	int[] tprop = new int[1];
	Object[] tvals = new Object[1];
	tprop[0] = propId;
	tvals[0] = newValue;
	sendAdminPropertyChangeEvents(tprop,tvals);
	}

private int[] m_disabledProperties;

public int[]
getPropertiesOnDisabledList()
	{return m_disabledProperties;};

/**
 * Adds a value to or removes it from a list of ints and returns the
 * resulting list, which is null when it becomes empty.
 */
public int[]
manageListOfIntegers(int[] theList, int newValue, boolean set)
	{
	// Lists are replaced, never changed in place. The same array comes back when nothing changes,
	// and null comes back when the list becomes empty.
	int i;
	if(!set)
		{
		if(theList == null) 
		    return null;
		for(i = 0; i < theList.length; i++)
		    if(theList[i] == newValue)
			    break;
		if(i == theList.length) 
		    return theList; // wasn't there to begin with
		if(theList.length == 1)
		    return null; //there was only one, and it has been removed
		// Every occurrence of the value is removed, not just the first one.
		int[] retList = new int[theList.length - 1];
		int j = 0;
		for(i = 0; i < theList.length; i++)
		    if(theList[i] != newValue)
			    retList[j++] = theList[i];
		return retList;
		}
	if(theList == null)
	    return new int[] {newValue}; // first value in the list
	// Duplicates are never added; an existing value returns the same list.
	for(i = 0; i < theList.length; i++)
	    if(theList[i] == newValue)
		    return theList; // already there!
	int[] retList = new int[theList.length + 1];
	for(i = 0; i < theList.length; i++)
	    retList[i] = theList[i];
	retList[retList.length - 1] = newValue;
	return retList;
	}

private int[] m_groupTitleProperties;

public int[] 
getPropGroupTitleList()
	{return m_groupTitleProperties;}

public void 
setPropertyGroupTitle(int propId, boolean set, boolean sendNotification)
	{
	m_groupTitleProperties = manageListOfIntegers(m_groupTitleProperties,propId, set);
	// The notification is sent under 281609325 with no value.
	if(sendNotification) sendAdminPropertyChangeEvents(281609325,null);
	}

public void 
setPropertyGroupTitle(int propId, boolean set)
	{setPropertyGroupTitle(propId, set, true);}

private int[] m_syncUpdatedProperties;


public int[]
getPropertiesUpdatedSynchronously()
	{return m_syncUpdatedProperties;};

public void 
setPropertyUpdatedSync(int propId, boolean set, boolean sendNotification)
	{
	m_syncUpdatedProperties = manageListOfIntegers(m_syncUpdatedProperties,propId, set);
	// The notification is sent under 281609325, the same ID as the disabled list.
	if(sendNotification) sendAdminPropertyChangeEvents(281609325,null);
	}

public void 
setPropertyUpdatedSync(int propId, boolean set)
	{setPropertyUpdatedSync(propId, set, true);}


public void
setPropertyDisabled(int propId, boolean disabled, boolean sendNotification)
	{
	m_disabledProperties = manageListOfIntegers(m_disabledProperties,propId, disabled);
	if(sendNotification)
		sendAdminPropertyChangeEvents(281609325,
							null);
	}

public void
setPropertyDisabled(int propId, boolean disabled)
	{setPropertyDisabled(propId, disabled, true);}

private int[] m_propertiesWithHiddenLabel;

public int[]
getPropertiesWithHiddenLabel()
	{return m_propertiesWithHiddenLabel;};

public void 
setPropertyLabelHidden(int propId, boolean set, boolean sendNotification)
	{
	m_propertiesWithHiddenLabel = manageListOfIntegers(m_propertiesWithHiddenLabel,propId, set);
	if(sendNotification) sendAdminPropertyChangeEvents(281609326,null);
	}

public void 
setPropertyLabelHidden(int propId, boolean set)
	{setPropertyLabelHidden(propId, set, true);}

private int[] m_propertiesHidden;

public int[]
getPropertiesHidden()
	{return m_propertiesHidden;};

public void 
setPropHidden(int propId, boolean set, boolean sendNotification)
	{
	m_propertiesHidden = manageListOfIntegers(m_propertiesHidden,propId, set);
	if(sendNotification) sendAdminPropertyChangeEvents(281609329,null);
	}

public void 
setPropHidden(int propId, boolean set)
	{setPropHidden(propId, set, true);}

//////////////////////////////////////////////////////////////////////////////
// End property notification support methods.
////////////////////////////////////////////////////////////////////////////


//////////////////////////////////////////////////////////////////////////////
// Property registry support methods.
////////////////////////////////////////////////////////////////////////////

/**
 * These tables are allocated when properties are read or written
 * through reflected fields or methods. They map a property ID to the
 * Field or Method used to access it; properties without an entry are
 * kept in the property table.
 */
private IntHashtable m_readAccessMethods, m_writeAccessMethods;

/**
 * Empty parameter list used to look up read access methods.
 */
final Class[] m_readMethodParamTypes = {};


/**
 * A field serves both reads and writes, replacing any read or write method registered earlier for
 * the ID. An unknown field name is only printed.
 */
public void registerPropField(int propId, String fieldName)
	{
	if(fieldName == null) return;
	
	Field f = null;
	try {f = getClass().getField(fieldName);}
	catch(Exception e)
		{System.out.println("Didn't get field " + fieldName+ " e=" + e);}
	if(f != null)
		{
		if(m_readAccessMethods == null)
			m_readAccessMethods = new IntHashtable();
		m_readAccessMethods.put(propId, f);
		if(m_writeAccessMethods == null)
			m_writeAccessMethods = new IntHashtable();
		m_writeAccessMethods.put(propId, f);
		}
	}

public void registerPropField(int propId, String propName, String propDesc, String fieldName)
	{ registerProp(propId,propName,propDesc); registerPropField(propId,fieldName); }

public void registerPropReadMethod(int propId, String methodName)
	{
	if(methodName == null) return;
	
	Method m = null;
	// Only a public no-argument method is found, through getMethod.
	try {m = getClass().getMethod(methodName,m_readMethodParamTypes);}
	catch(Exception e)
		{System.out.println("didn't get read method " + methodName+ " e=" + e);}
	if(m != null)
		{
		if(m_readAccessMethods == null)
			m_readAccessMethods = new IntHashtable();
		m_readAccessMethods.put(propId, m);
		}
	}

public static Class integerClass = null;
public static Class stringClass = null;
static Class longClass = null;
static Class doubleClass = null;
public static Class dateClass = null;
static Class adminPropClass = null;
static Class booleanClass = null;

public void registerPropWriteMethod(int propId, String methodName)
	{
	if(methodName == null) return;

	/*
	 * This is the general algorythm used to determine what general 
	 * signature this method written method will have within the class.
	 * If there is a variant where there is more than one method with
	 * the name, it will be up to the coder to write in a different
	 * registrtion framework, as this one will not throw an exception,
	 * but merely ignore that you have given it a try.
	 * 1. Based on the type of property, create a class array with
	 * 	one parameter of that type.
	 * 2. Try to register that method. At this moment, the id of primitive
	 * types such as int should be converted to their object eqivallents,
	 * such as Integer.
	 * 3. If a method was found, set register it as available, otherwise
	 * print out a debug message indicating that we were unable to find
	 * a method with that signature, and exit. As it is often possible
	 * that the project designer uses only get, but not set, and in fact
	 * uses fields for set, we must not throw an exception if the set of
	 * the value fails.
	 */

	// Figure out the signature of the method required.
	// The single object element of this may be null.
	Class[] paramTypes = new Class[1];
	// The parameter class comes from the ID's type bits. For example a type 0x200000 ID needs
	// set(Integer), not set(int). Types not listed leave the slot null, and no write method is
	// registered.
	switch (getPropType(propId))
		{
		case 2097152:
			// Class objects are loaded on first use and cached in the static fields.
			paramTypes[0] = integerClass!=null?integerClass:(integerClass = classForName("java.lang.Integer"));
		break;
		case 14680064:
			paramTypes[0] = longClass!=null?longClass:(longClass = classForName("java.lang.Long"));
		break;
		case 3145728:
			paramTypes[0] = dateClass!=null?dateClass:(dateClass = classForName("java.util.Date"));
		break;
		case 5242880:
			paramTypes[0] = doubleClass!=null?doubleClass:(doubleClass = classForName("java.lang.Double"));
		break;
		case 8388608:
			paramTypes[0] = booleanClass!=null?booleanClass:(booleanClass = classForName("java.lang.Boolean"));
		break;
		case 269484032:
			paramTypes[0] = (new String[0]).getClass ();
		break;
		case 270532608:
			paramTypes[0] = (new Integer[0]).getClass ();
		break;
		case 282066944:
			paramTypes[0] = (new Long[0]).getClass ();
		break;
		case 273678336:
			paramTypes[0] = (new Double[0]).getClass ();
		break;
		case 272629760:
			paramTypes[0] = (new AdminProp[0]).getClass ();
		break;
		case 281018368:
			paramTypes[0] = (new int[0]).getClass ();
		break;
		case 1048576:
		case 11534336:
		case 13631488:
			paramTypes[0] = stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"));
		break;
		case 4194304:
			paramTypes[0] = adminPropClass!=null?adminPropClass:(adminPropClass = classForName("oracle.ldap.admin.common.IAdminProp"));
		break;
		}
	
	if(paramTypes[0] != null)
		{
		// Now look for the method.
		Method m = null;
		// getMethod needs an exact public signature. An overload with another parameter type is
		// not found, and the failure is printed below rather than thrown.
		try {m = getClass().getMethod(methodName,paramTypes);}
		catch(Exception e)
			{
			}
		if(m != null)
			{
			if(m_writeAccessMethods == null)
				m_writeAccessMethods = new IntHashtable();
			m_writeAccessMethods.put(propId, m);
			}
		else
			{
			System.out.println("AdminProp.registerProp(): Couldn't find write method\n"
				+ "    " + getClass().getName()
				+ "." + methodName + "(" + paramTypes[0] + ");");
			}
		}
	else
		{
		System.out.println("AdminProp.registerProp(): Couldn't determine write method "
				+ "signiture\n"
				+ "    " + getClass().getName()
				+ "." + methodName + "(?);");
		}
	
	}

public void registerProp(
	int propId,
	String propName,
	String propDesc,
	String propGet,
	String propSet)
	{
	registerProp(propId,propName,propDesc);
	registerPropReadMethod(propId,propGet);
	registerPropWriteMethod(propId,propSet);
	}

public void  registerProp(int propId, String propName, String propDesc)
	{
	int intPropId = propId;

	// Only an absent key gets the marker, so registering again never wipes a value that is already
	// set.
	if(m_Properties.get(intPropId) == null)
		m_Properties.put(intPropId, m_null_value);
	// Registration keeps the name and description in the shared language object, keyed by the ID
	// with 0x20000000 or 0x40000000 added. Every object registering the same ID shares them.
	try {
		m_lang.setProp(propId | 0x20000000,propName);
		m_lang.setProp(propId | 0x40000000,propDesc);
	    }catch(PropertyException e) {
		System.out.println("AdminProp::registerProp failed class = " + getClass().getName()
			+ " PropId = 0x" + Integer.toHexString(propId)
			+ " name='" + propName + "'"
			+ " desc='" + propDesc + "'");
	     }
	}

public void 
registerProp(int propId, String propName, String propDesc, String groupName)
	{
	registerProp(propId,propName,propDesc);
	setPropGroup(propId,groupName);
	}

public void 
registerPropOnTabPage(int propId, String propName, String propDesc,
						String propTabPage)
	{
	registerProp(propId,propName,propDesc);
	setPropTabPages(propId,propTabPage);
	}

/**
 * Removes the property, name and description from this object.
 */
public void unregisterProp(int propId)
	{
	// deleteProp throws first for a mandatory ID (bit 0x80000), so its name and description stay
	// in the language object.
	try {
		deleteProp(propId);
		m_lang.deleteProp(propId | 0x20000000);
		m_lang.deleteProp(propId | 0x40000000);
	    }catch(PropertyException e) {
		System.out.println("AdminProp::unregisterProp failed class = " + getClass().getName()
			+ " PropId = 0x" + Integer.toHexString(propId));
	     }
	}

//////////////////////////////////////////////////////////////////////////////
// end registration methods
////////////////////////////////////////////////////////////////////////////



//////////////////////////////////////////////////////////////////////////////
// additional property specification methods.
////////////////////////////////////////////////////////////////////////////


/**
 * This method will place a min and max range on the acceptable values of a
 * particular property. The range is stored as the property's list of
 * values and listeners are notified.
 * Generally this method should be used when registering the property.
 */
 public void registerPropRange(int propId, int min, int max)
 	{
	// The range is stored as the list of values, so it replaces any list or translation table
	// registered for the ID, and unregisterPropRange removes either.
	int[] minMax = new int[2];
	minMax[0] = min;
	minMax[1] = max;
	registerPropListOfValues(propId,minMax);
	sendAdminPropertyChangeEvents(276758675,null);
	}

///////////////////
// Height
///////////////////

IntHashtable m_dpyHeight;

public void registerPropHeight(int propId, int heightVal)
	{
	if(m_dpyHeight == null) m_dpyHeight = new IntHashtable();
	m_dpyHeight.put(propId, new Integer(heightVal));
	}


/**
 * Returns the registered heights for the visible properties, with 0
 * where none was registered, or null if no heights were registered.
 */
public int[] getVisiblePropertyListOfHeight() throws PropertyException
	{
	return getListOfHeight((int[]) getProp(282001422));
	}

public int[] 
getListOfHeight(int[] propId) throws PropertyException
	{
	return getListOfInt(propId, m_dpyHeight);
	}


///////////////////
// Width
///////////////////

IntHashtable m_dpyWidth;

public void registerPropWidth(int propId, int widthVal)
	{
	if(m_dpyWidth == null) m_dpyWidth = new IntHashtable();
	m_dpyWidth.put(propId, new Integer(widthVal));
	}


/**
 * Returns the registered widths for the visible properties, with 0
 * where none was registered, or null if no widths were registered.
 */
public int[] getVisiblePropertyListOfWidth() throws PropertyException
	{
	return getListOfWidth((int[]) getProp(282001422));
	}

public int[] 
getListOfWidth(int[] propId) throws PropertyException
	{
	return getListOfInt(propId, m_dpyWidth);
	}


///////////////////
// length
///////////////////

IntHashtable m_dpyLength;

public void registerPropLength(int propId, int lengthVal)
	{
	if(m_dpyLength == null) m_dpyLength = new IntHashtable();
	m_dpyLength.put(propId, new Integer(lengthVal));
	}


/**
 * Returns the registered lengths for the visible properties, with 0
 * where none was registered, or null if no lengths were registered.
 */
public int[] getVisiblePropertyListOfLength() throws PropertyException
	{
	return getListOfLength((int[]) getProp(282001422));
	}

public int[] 
getListOfLength(int[] propId) throws PropertyException
	{
	return getListOfInt(propId, m_dpyLength);
	}

public int[] getListOfInt(int[] propId, IntHashtable from)
							 throws PropertyException
	{
	// Nothing registered gives null. Otherwise properties without an entry get 0.
	if(from == null) return null;
	int[] result = new int[propId.length];
	for(int i = 0; i < propId.length; i++)
		{
		Object val = from.get(propId[i]);
		if(val != null)
			result[i] = ((Integer) val).intValue();
		}
	return result;
	}




/**
 * This table stores tab page names that can be 
 * specified for individual properties.
 */
IntHashtable m_propTabPages;

/**
 * Sets the tab page of a property. A null tab page removes the
 * property from its tab page.
 */
public void
setPropTabPages(int prop, String tabPage)
	{
	if(m_propTabPages == null) m_propTabPages = new IntHashtable();
	// The table is created even when removing, and a null page removes the entry.
	if(tabPage == null)
		m_propTabPages.remove(prop);
	else
		m_propTabPages.put(prop,tabPage);
	}

/**
 * Returns the tab pages for the given properties.
 */
public String[] getPropTabPages(int[] props)
	throws PropertyException
	{
	if(m_propTabPages == null) return null;
	String[] result = new String[props.length];
	for(int i = 0; i < props.length; i++)
		{
		result[i] = (String) m_propTabPages.get(props[i]);
		}
	return result;
	}

public String[] getPropTabPages()
	throws PropertyException
	{
	return getPropTabPages((int[]) getProp(282001422));
	}
	

/**
 * Ordered vector of tab pages.
 */
Vector m_registerTabPages; // of Strings

public void
registerTabPage(String pageName, int tabOrder)
	{
	if(m_registerTabPages == null) m_registerTabPages = new Vector();
	// A negative order inserts the page at the front. Any other order places the page at that
	// index, growing the vector with empty slots when needed.
	if(tabOrder < 0)
		m_registerTabPages.insertElementAt(pageName,0);
	else
		{
		if(tabOrder >= m_registerTabPages.size())
			m_registerTabPages.setSize(tabOrder + 1);
		m_registerTabPages.setElementAt(pageName,tabOrder);
		}
	}
/**
 * Returns the list of names of group tab pages as they were registered,
 * followed by the tab pages of the visible properties which were not
 * registered.
 */
public String[] getTabNameList()
	{
	// works on a local list; the registered tab pages are left unchanged
	Vector tabPages = m_registerTabPages;
	// No registered pages: the pages come only from the visible properties, in first-seen order.
	// Nulls and repeats are dropped, and null is returned when none exist.
	if(tabPages == null || tabPages.size() == 0)
		{
		try {
			String[] tpgroups = getPropTabPages();
			if(tpgroups == null) return null;
			tabPages = new Vector();
			for(int i = 0; i < tpgroups.length; i++)
				if(tpgroups[i] != null &&
			   	   !tabPages.contains(tpgroups[i]))
					{
					tabPages.addElement(tpgroups[i]);
					}
			if(tabPages.size() == 0) return null;
		    } catch(Exception e) {unexpectedException(e);}
		}
	else
		{
		try {
			String[] tpgroups = getPropTabPages();
			if(tpgroups != null)
				{
				Vector tmp = tabPages;
				for(int i = 0; i < tpgroups.length; i++)
					if(tpgroups[i] != null &&
					   !tmp.contains(tpgroups[i]))
						{
						// The registered vector is cloned before the first addition, so property
						// pages found here never become permanent registrations.
						if(tmp == tabPages)
							{
							tmp = (Vector)
							     tabPages.
								clone();
							}
						tmp.addElement(tpgroups[i]);
						}
				tabPages = tmp;
				}
		    } catch(Exception e) {unexpectedException(e);}
		}
	int count = 0;
	int retval = tabPages.size();
	for(int i = 0; i < retval; i++)
		{
		Object page = tabPages.elementAt(i);
		// Only the first occurrence of each non-null page counts, and both loops must use the same
		// test. For example [A, null, A, B] gives {A, B}.
		if(page != null &&
				tabPages.indexOf(page) == i)
			count++;
		}
	if(count == 0) return null;
	String[] ret = new String[count];
	int index = 0;
	for(int i = 0; i < retval; i++)
		{
		Object page = tabPages.elementAt(i);
		if(page != null &&
				tabPages.indexOf(page) == i)
			ret[index++] = 
				(String) tabPages.elementAt(i);
		}
	return ret;
	}

/**
 * This table stores group names that can be 
 * specified for individual properties.
 */
IntHashtable m_propGroups;

/**
 * Sets the group of a property. A null group removes the property
 * from its group.
 */
public void
setPropGroup(int prop, String propGroup)
	{
	if(m_propGroups == null) m_propGroups = new IntHashtable();
	// A null group removes the property from its group.
	if(propGroup == null)
		m_propGroups.remove(prop);
	else
		m_propGroups.put(prop,propGroup);
	}

/**
 * Returns the groups for the given properties.
 */
public String[] getPropGroups(int[] props)
	throws PropertyException
	{
	if(m_propGroups == null) return null;
	String[] result = new String[props.length];
	for(int i = 0; i < props.length; i++)
		{
	    	result[i] = (String) m_propGroups.get(props[i]);
		}
	return result;
	}

public String[] getPropGroups()
	throws PropertyException
	{
	return getPropGroups((int[]) getProp(282001422));
	}

/**
 * Tracks the layout of the group based on the group name.
 */
Hashtable m_groupLayout;

public void
setGroupLayout(String groupName, Object layout)
	{
	// A null layout removes the group's layout. The table is created only when a layout is stored.
	if(layout == null)
		{
		if(m_groupLayout != null)
			m_groupLayout.remove(groupName);
		}
	else
		{
		if(m_groupLayout == null) m_groupLayout = new Hashtable();
		m_groupLayout.put(groupName, layout);
		}
	}
	
public Hashtable
getGroupLayout()
	{
	return m_groupLayout;
	}



/////////////////////////////////
// Property prop/units
/////////////////////////////////


IntHashtable m_units;

public void
registerPropUnits(int props, int units)
	{
	}

public void
registerPropUnits(int props, String units)
	{
	if(m_units == null)
		m_units = new IntHashtable();
	// A null unit removes the unit for the ID. Either change is announced under 276758675 with no
	// value.
	if(units == null)
		m_units.remove(props);
	else
		m_units.put(props,units);
	sendAdminPropertyChangeEvents(276758675,null);
	}
/**
 * returns the list of units for this object based on the visible
 * property list.
 */
public String[] getVisiblePropertyListOfUnits()
	throws PropertyException
	{
	return getVisiblePropertyListOfUnits((int[]) getProp(282001422));
	}

/**
 * Returns the list of units associated with properties provided.
 */
public String[] getVisiblePropertyListOfUnits(int[] props)
	throws PropertyException
	{
	if(m_units == null) return null;
	String[] result = new String[props.length];
	for(int i = 0; i < props.length; i++)
		result[i] = (String) m_units.get(props[i]);
	return result;
	}

/////////////////////////
// Property value lists
/////////////////////////


/**
 * This method will place a set of valid enumerated translatable items
 * for use with the given property. The translations object is
 * simply a hashtable. The key is the object itself which must be valid
 * for get and set methods. It translates to an object used for presentation.
 */
public void registerPropTranslations(int propId, Hashtable whatTranslates)
	{
	// Translations share the list-of-values table with ranges. The most recent registration for an
	// ID wins.
	registerPropListOfValues(propId,whatTranslates);
	}



//////////////////////////////////////////////////////////////////////////////
// Specific resource registration methods.
////////////////////////////////////////////////////////////////////////////
/**
 * Registers a message string under the given ID.
 */
public void registerMessage(int prId, String messageText)
	{
	try {
		m_lang.setProp(prId,messageText);
	    }catch(PropertyException e) {
		System.out.println("AdminProp::registerMessage failed class = "
			+ getClass().getName()
			+ " PropId = 0x" + Integer.toHexString(prId)
			+ " message = " + messageText);
	     }
	}

/**
 * Gets the propeties which have none (bSame) or some of the given
 * bits set, sorted by property number.
 */
public int[]
getPropListByType(int filter, boolean bSame)
	{
	int[] propertyList = getPropList();
	if(propertyList == null) return null;
	int size = 0;
	for(int i = 0; i < propertyList.length; i++)
		{
		int filterresult = propertyList[i] & filter;
		if(bSame)
			{
			if(filterresult == 0) size++;
			}
		else
			{
			if(filterresult != 0) size++;
			}
		}
	// An empty result is returned as null, not as an empty array, so callers must check for null.
	if(size == 0) return null;
	int[] outputList = new int[size];
	int outputIndex = 0;
	for(int i = 0; i < propertyList.length; i++)
		{
		int filterresult = propertyList[i] & filter;
		if(bSame)
			{
			if(filterresult == 0)
				outputList[outputIndex++] = propertyList[i];
			}
		else
			{
			if(filterresult != 0)
				outputList[outputIndex++] = propertyList[i];
			}
		}
	// This is an exchange sort by property number (low 16 bits), quadratic in the list length. IDs
	// with equal numbers keep no fixed order.
	for(int i = 0; i < outputList.length; i++)
		for(int j = i + 1; j < outputList.length; j++)
			if(getPropNumber(outputList[i]) >
			   getPropNumber(outputList[j]))
				{
				int temp = outputList[i];
				outputList[i] = outputList[j];
				outputList[j] = temp;
				}
	return outputList;
	}

public String getMessage(int resId)
	{
	try {
		return (String) m_lang.getProp(resId);
	    } catch(PropertyException e)
	     {
	     System.out.println("AdminProp::getMessage failed Class = "
			+getClass().getName() +
			" PropId = 0x" + Integer.toHexString(resId));
	     }
	// A lookup failure is not thrown. The returned text names the class and the ID in hex instead.
	return "Unknown message  Class = " + getClass().getName() +
		" PropId = 0x" + Integer.toHexString(resId);
	}
/**
 * A message ID with no text passes null to MessageFormat, which throws.
 */
public String getMessage(int resId, Object[] params) throws PropertyException
		{
		String message = (String) m_lang.getProp(resId);
		return getMessage(message,params);
		}
public String getMessage(String message, Object[] params)
		{
		StringBuffer msgbuf = new StringBuffer();
		// The pattern follows MessageFormat rules, so a single quote must be doubled to appear in
		// the output.
		MessageFormat msgFmt = new MessageFormat(message);
		msgFmt.format(params,msgbuf,null);
		return msgbuf.toString();
		}

/**
 * Returns the admin prop URL of an object. It is taken from the
 * name of the object the first time and then kept.
 */
String m_url;
public String getAdmPropURL() throws PropertyException
	{
	// The value is taken from the Name property (1114113) only once. Later name changes do not
	// change the URL.
	if(m_url != null) return m_url;
	m_url = (String) getProp(1114113);
	return m_url;
	}

/**
 * This table stores the list of the values that can be shown for a 
 * given property. The key is the prop id.
 */

IntHashtable m_lovs;

public void registerPropListOfValues(int propId, Object values)
	{
	if(m_lovs == null) m_lovs = new IntHashtable();
	// A null value removes the list for the ID.
	if(values == null)
		m_lovs.remove(propId);
	else
		m_lovs.put(propId,values);
	}

public void unregisterPropListOfValues(int propId)
	{
	if(m_lovs == null) return;
	m_lovs.remove(propId);
	}

public void unregisterPropRange(int propId)
	{
	unregisterPropListOfValues(propId);
	}

public Object[] getVisiblePropertyListOfValues()
	throws PropertyException
	{
	return getVisiblePropertyListOfValues((int[]) getProp(282001422));
	}

public Object[] getVisiblePropertyListOfValues(int[] props)
	throws PropertyException
	{
	if(m_lovs == null) return null;
	Object[] result = new Object[props.length];
	for(int i = 0; i < props.length; i++)
		result[i] = m_lovs.get(props[i]);
	return result;
	}




/**
 * This table stores an array of properties that will redisplay
 * if the property is updated.
 * The key will be prop id, and the result will be an array of
 * prop ids that will also redisplay
 */

IntHashtable m_affectedPropList;

public void 
registerAffectedPropList(int propId, int[] otherProps)
	{
	if(m_affectedPropList == null) 
	    m_affectedPropList = new IntHashtable();
	if(otherProps == null)
		m_affectedPropList.remove(propId);
	else
		m_affectedPropList.put(propId,otherProps);
	}

public void 
unregisterAffectedPropList(int propId)
	{
	if(m_affectedPropList == null) return;
	m_affectedPropList.remove(propId);
	}

public int[] 
getAffectedPropList(int[] props)
	{
	if(m_affectedPropList == null) return null;
	Vector retval = null;
	// The result merges dependents of all given IDs without repeats, in first-seen order. null
	// means no dependents.
	for(int i = 0; i < props.length; i++)
		{
		int[] curv = (int[]) m_affectedPropList.get(props[i]);
		if(curv == null || curv.length == 0) continue;
		if(retval == null) retval = new Vector();
		for(int j = 0; j < curv.length; j++)
			{
			Integer check = new Integer(curv[j]);
			if(retval.contains(check)) continue;
			retval.addElement(check);
			}
		}
	if(retval == null) return null;
	int[] list = new int[retval.size()];
	for(int i = 0; i < list.length; i++)
		list[i] = ((Integer) retval.elementAt(i)).intValue();
	return list;
	}





/////////////////
// Size
/////////////////



public void registerPropMaxLength(int propId, int lengthVal)
	{
	}




//////////////////////////////////////////////////////////////////////////////
// end specific resource registration methods.
////////////////////////////////////////////////////////////////////////////


private static long jniNLSctx;

private static AdminLog loginfo;

///////////////////////////////////////////////////////////
// Bit zone - Test code section
///////////////////////////////////////////////////////////
public static void
main (String[] args)
	{
	// The self-test builds a plain AdminProp, so it also registers with the shared language
	// object.
	AdminProp ap = new AdminProp();
	int prop1	= 1056768;
	int prop2	= 2105345;
	int prop3	= 1056770;
	int prop4	= 2105347;
	Integer valArg2	= new Integer(10);
	String valArg1	= "Test";

	System.out.print ("Starting tests of AdminProp\n") ;

	try {
		ap.setProp (prop1,valArg1) ;
		if(!ap.getProp(prop1).equals(valArg1))
			System.out.print ("test1: Simple get props failed\n") ;
	} catch(PropertyException e) {
		System.out.print ("test1: Property operation failed type=" + e.GetType ()) ;
	     return ;}

	try {
		ap.setProp (prop2,valArg2) ;
		if(!ap.getProp(prop2).equals(valArg2))
			System.out.print ("test2: Simple get props failed") ;
	} catch(PropertyException e) {
		System.out.print ("test2: Property operation failed type=" + e.GetType ()) ;
	     return ;}

	int propA[] = { prop1, prop2 };

	try {
		Object[] objA = ap.getProps(propA);
		if(objA.length != 2) System.out.print("test3: Multiple property get produces unexpected number of values. expected=2, got=" + objA.length) ;
		if(!objA[0].equals(valArg1)||!objA[1].equals(valArg2)) System.out.print ("test3: Simple get props failed") ;
	} catch(PropertyException e) {
		System.out.print ("test3: Property operation failed type=" + e.GetType ()) ;
	     }

	int propB[] = {prop3, prop4 };
	Object objB[] = { valArg1, valArg2 };
	try {
		ap.setProps(propB,objB);
	} catch(PropertyException e) {
		System.out.print ("test3: Property operation failed type=" + e.GetType ()) ;
	}
	int[] propC = ap.getPropList();
	if(propC.length < 4) System.out.print("test4: Property list is smaller than expected\n") ;
	int countC = 0, markcountC = 0;
	for(int i = 0; i < propC.length; i++)
	{
	 if(propC[i] == prop1) { countC++;  markcountC |= 0x1;}
	 else if(propC[i] == prop2) { countC++;  markcountC |= 0x2;}
	 else if(propC[i] == prop3) { countC++;  markcountC |= 0x4;}
	 else if(propC[i] == prop4) { countC++;  markcountC |= 0x8;}
	}
	if(countC != 4 || ((~markcountC) & 0xf) != 0 )
		System.out.print("test4: PropertList seems incomplete\n") ;

	try {
	 ap.deleteProp(prop1);
	 if(ap.getProp(prop1) != null) System.out.print("test5: delete property failed\n") ;
	} catch(PropertyException e) {
		System.out.print ("test5: Property operation failed type=" + e.GetType ()) ;
	     }

	propC = ap.getPropList();
	if(propC.length < 3) System.out.print("test5a: Property list is smaller than expected\n") ;
	for(int i = 0; i < propC.length; i++)
	{
		if(propC[i] == prop1) System.out.print("test5a: Delete of property didn't change property list.\n") ;
	}

	try {
		ap.deleteProps(propB);
	 	if(ap.getProp(prop3) != null) System.out.print("test6: delete property failed\n") ;
	 	if(ap.getProp(prop4) != null) System.out.print("test6: delete property failed\n") ;
	} catch(PropertyException e) {
		System.out.print ("test6: Property operation failed type=" + e.GetType ()) ;
	     }

	try {
	    // Setting the property list is expected to fail. If it succeeds, the test reports it.
	    ap.setProp(282001412,null);
	    System.out.print ("test7: was able to set readonly property\n");
	} catch(PropertyException e)
	    {}

	try {
		ap.saveChanges(0);
	     } catch(SaveChangeException e)
	       {
		System.out.print ("test8: unable to call saveChanges\n") ;
	       }

	// Test property and resource registration
	String resName1	= "String1";
	String resDesc1	= "This is a test string 1";
	ap.registerProp(prop1,resName1,resDesc1);
	ap.registerProp(prop2,"Integer1","This is a test integer 1");
	ap.registerProp(prop3,"String2","This is a test string 2");
	ap.registerProp(prop4,"Integer2","This is a test integer 2");
	
	if (!ap.getPropName(prop1).equals (resName1))
		System.out.print ("test9: Unable to get name of register prop\n");
	if (!ap.getPropDescription(prop1).equals (resDesc1))
		System.out.print ("test9: Unable to get name of register prop\n");
	// The test IDs have no mandatory bit, so unregistering removes both the value and the names.
	ap.unregisterProp(prop1);
	ap.unregisterProp(prop2);
	ap.unregisterProp(prop3);
	ap.unregisterProp(prop4);
	try {
	    int[] props = (int[]) ap.getProp(282001412);
	    int[] vprops = (int[]) ap.getProp(282001422);
	    if(props == null)
		System.out.println("test10: propList is null");
	    if(vprops == null)
		System.out.println("test10: visiblePropList is null");
	    else if(props.length == vprops.length)
		System.out.println("test10: visible property list equal to total property list is unexpected");
	    else
		{
		for(int i = 0; i < vprops.length; i++)
		    if((vprops[i] & 0x10000) != 0)
			System.out.println("test10: visible property list  has non-visible member");
		for(int i = 0; i < props.length; i++)
		    {
		    // Every non-hidden property must appear in the visible list, and no hidden one may.
		    if((props[i] & 0x10000) != 0) continue;
		    int j;
		    for(j = 0; j < vprops.length; j++)
		    	if(vprops[j] == props[i]) break;
		    if(j == vprops.length)
			System.out.println("test10: found visible property not included in PR_VISIBLE_PROPERTY_LIST");
		    }
		}
	   } catch(PropertyException e)
	     { System.out.println("test10: property exeception prevented test"); }

	System.out.print ("Ending tests of AdminProp\n") ;
	}

///////////////////////////////////////////////////////////
// End Bitzone
///////////////////////////////////////////////////////////

static public Vector objectArrayToVector(Object[] from)
                 { return Util.objectArrayToVector(from); }
static public Object[] vectorToObjectArray(Vector from)
                 { return Util.vectorToObjectArray(from); }
static public String[] vectorToStringArray(Vector from)
                 { return Util.vectorToStringArray(from); }
static public Object[] cloneAdminPropArray(AdminProp[] from)
                 { return Util.cloneAdminPropArray(from); }

public void printDebug(PrintStream proc)
	{printDebug(proc,true,true,false);}

public static void printDebug(PrintStream proc, Vector vec,
		boolean showHidden, boolean showNulls, boolean showPropIds)
{
    if(vec == null) return;
    int size = vec.size();
    for(int i = 0; i < size; i++)
	try {
	    AdminProp ap = (AdminProp) vec.elementAt(i);
	    proc.println("Element[" + i + "] = " + ap.getClass().getName());
	    ap.printDebug(proc,showHidden,showNulls,showPropIds);
	    } catch(ClassCastException e) {sUnexpectedException(e);}
}

public static void printDebug(PrintStream proc, AdminProp[] apa,
		boolean showHidden, boolean showNulls, boolean showPropIds)
{
    if(apa == null) return;
    for(int i = 0; i < apa.length; i++)
	try {
	    AdminProp ap = (AdminProp) apa[i];
	    proc.println("Element[" + i + "] = " + ap.getClass().getName());
	    ap.printDebug(proc,showHidden,showNulls,showPropIds);
	    } catch(ClassCastException e) {sUnexpectedException(e);}
}


public static void printDebugValue(PrintStream proc, int propId,
			Object propValue, String propName,
			boolean showHidden, boolean showNulls,
			boolean showPropIds)
{
    String whitespace = "                    ";
    // Nulls are skipped unless requested. Hidden properties are marked with "*" and printed only
    // when showHidden is set.
    if(!showNulls && propValue == null) return;
    if(isPropHidden(propId))
	{
	if(!showHidden) return;
	proc.print("*");
	}
    else
	proc.print(" ");
    String temp;
    if(showPropIds)
	temp = (propName == null ? "<noname>" : propName) + " " +
            "0x" + Integer.toHexString(propId) + " ";
    else
	temp = (propName == null ? "<noname>" : propName) + " ";
    proc.print(temp);
    if(temp.length() < whitespace.length())
    	proc.print(whitespace.substring(temp.length()));
    if(!isPropArray(propId) || propValue == null)
	{
	if(propId == 3080204)
	    {
	    // A status value that is not an Integer is printed as "<novalue>" when null.
	    if(!(propValue instanceof Integer))
		{
		proc.println(propValue == null ? "<novalue>" :
					"0x" + Integer.toHexString(((Integer) propValue).intValue()));
		return;
		}
	    // print the names of the STATUS_ flags which are set
	    int bitFlags = ((Integer) propValue).intValue();
	    Field[] flaglst = (adminPropClass!=null?adminPropClass:(adminPropClass = classForName("oracle.ldap.admin.common.IAdminProp"))).getFields();
	    // Reading the flags needs an instance. Building one runs the full constructor, including
	    // registration with the language object.
	    AdminProp ap = new AdminProp();
	    for(int i = 0; i < flaglst.length; i++)
		{
		String fieldname = flaglst[i].getName();
		if(!fieldname.startsWith("STATUS_")) continue;
		try {
		    int fieldval = flaglst[i].getInt(ap);
		    // Flags equal to 0 would match any status, so they are skipped.
		    if(fieldval == 0) continue; // we don't want to match these
		    if((bitFlags & fieldval) == fieldval)
			{
			// Matched bits are cleared, so a flag whose bits all belong to flags already printed
			// is not printed again.
			bitFlags &= ~fieldval;
			proc.print(fieldname);
			proc.print("|");
			}
		    } catch(Exception e) {}
		}
	    proc.println();
	    return;
	    }
	if(propValue instanceof IAdminProp)
	    {
	    try {
		proc.println(((IAdminProp) propValue).getProp(1114113));
		} catch(Exception e) {}
	    }
	else
	    proc.println(propValue == null ? "<novalue>" :
						propValue.toString());
	return;
	}
    if(getPropType(propId) == 281018368)
	{
	int[] oa = (int[]) propValue;
	for(int n = 0; n < oa.length; n++)
	    {
	    proc.print("[" + n + "] ");
	    proc.println(oa[n] + " /* 0x" + Integer.toHexString(oa[n]) + " */");
	    if(n != oa.length - 1)
		{
		proc.print(" ");
		proc.print(whitespace);
		}
	    }
	return;
	}
    Object[] ops = null;
    // A value whose class is not an Object[] reports its class and prints nothing more.
    try { ops = (Object[]) propValue; }
    catch(ClassCastException e) {
	System.out.println("objarr class=" + propValue.getClass().getName());
	e.printStackTrace();
	}
    if(ops != null)
	{
	for(int n = 0; n < ops.length; n++)
	    {
	    proc.print("[" + n + "] ");
	    if(ops[n] instanceof Object[])
		{
		Object[] oa = (Object[]) ops[n];
		proc.print("(");
		for(int i = 0; i < oa.length; i++)
		    {
		    if(oa[i] instanceof String)
			proc.print("\"");
		    if(oa[i] instanceof IAdminProp)
			{
			try {
			    proc.println(((IAdminProp) oa[i]).getProp(1114113));
			    } catch(Exception e) {}
			}
		    else
			proc.print((oa[i] == null ? "<novalue>" : oa[i].toString ()));
		    if(oa[i] instanceof String)
			proc.print("\"");
		    if(i + 1 < oa.length)
			proc.print(", ");
		    }
		proc.println(")");
		}
	    else if(ops[n] instanceof int[])
		{
		int[] oa = (int[]) ops[n];
		proc.print("(");
		for(int i = 0; i < oa.length; i++)
		    {
		    proc.print(oa[i]);
		    if(i + 1 < oa.length)
			proc.print(", ");
		    }
		proc.println(")");
		}
	    else if(ops[n] instanceof IAdminProp)
		{
		try {
		    proc.println(((IAdminProp) ops[n]).getProp(1114113));
		    } catch(Exception e) {}
		}
	    else
		proc.println((ops[n] == null ? "<novalue>" : ops[n].toString()));
	    if(n != ops.length - 1)
		{
		proc.print(" ");
		proc.print(whitespace);
		}
	    }
	return;
	}
}


/**
 * Writes the properties of this object to a given print stream
 * for debugging.
 */

public void printDebug(PrintStream ps, boolean willShowHidden, boolean showNulls, boolean showPropIds)
	{
	int[] props = (int[]) getPropList();
	if(props == null)
		{ ps.println("No property list!!"); return; }
	Object[] propo = null;
	String[] propNames = null;
	try {
		// Values, names and IDs are parallel arrays indexed the same way.
		propo = (Object[]) getProps(props);
	    } catch(PropertyException e)
	      {
	      ps.println("Couldn't get property values");
	      e.printStackTrace();
	      return;
	      }
	if(propo == null)
		{ ps.println("No value list!!"); return; }
	propNames = (String[]) getPropNames(props);
	if(propNames == null)
		{ ps.println("No name list!!"); return; }
	for(int i = 0; i < props.length; i++)
		{
	        printDebugValue(ps, props[i], propo[i], propNames[i],
			willShowHidden, showNulls, showPropIds);
		}
	}

	/**
	 * Writes a debug of the tree view hierarchy of the children of an 
	 * object.
	 */
	public void printDebugTraverse(PrintStream ps, boolean showHidden, boolean showNulls, boolean showPropIds)
		{
		try {
			ps.println("----- " + getProp(1114113) + "-----");
		    } catch(PropertyException e) {unexpectedException(e);}
		printDebug(ps, showHidden, showNulls, showPropIds);
		try {
			AdminProp[] apa = (AdminProp[])
						getProp (273612805) ;
			if (apa != null)
			    {
			    	apa = (AdminProp[]) apa.clone();
	    		    	ps.println("{ Children");
		    		for(int i = 0; i < apa.length; i++)
					{
					apa[i].printDebugTraverse(ps, showHidden,
						showNulls,showPropIds);
					apa[i] = null;
					}
	    		    	ps.println("}");
			     }
		    }catch(PropertyException e) 
			{unexpectedException(e);}
		}


	private boolean lockAccessTo_toString = false;

public String toString()
	{
	String retval;
	// Reading Name may end up in toString again. On re-entry the flag makes this fall back to
	// Object.toString instead of recursing without end.
	if(lockAccessTo_toString) return super.toString();
	lockAccessTo_toString = true;
	try {
		retval = (String) getProp(1114113);
	    } catch(PropertyException e) {retval = null;}
	lockAccessTo_toString = false;
	return (retval != null ? retval : super.toString());
	}

	////////////////////////////////////////////////////////////////////////
	// Various slightlly more advanced debug methods.
	////////////////////////////////////////////////////////////////////////

	boolean m_bDebug = false;  
	public void setDebug(boolean newVal)
		{
		m_bDebug = newVal;
		}
	public boolean isDebug()
		{
		return m_bDebug;
		}
	public void debugMessage(String message)
	    {
	    if(m_bDebug) sDebugMessage(message);
	    }
	public void debugMessageLn(String message)
	    {
	    if(m_bDebug) sDebugMessageLn(message);
	    // The change event is sent even when debug printing is off, so listeners can show debug
	    // text.
	    sendAdminPropertyChangeEvents(2031762,message);
	    }
	public static void sDebugMessage(String message)
	    { System.out.print(message); }
	public static void sDebugMessageLn(String message)
	    { System.out.println(message); }
	public static void errorMessage(String message)
	    { System.out.print(message); }
	public static void errorMessageLn(String message)
	    { System.out.println(message); }
	////////////////////////////////////////////////////////////////////////
	// end various slightlly more advanced debug methods.
	////////////////////////////////////////////////////////////////////////

	public boolean equals(Object obj)
		{
		if(obj == this) return true;
		// Objects of different classes are compared by Object.equals, which is identity.
		if(obj.getClass() != getClass()) return super.equals(obj);
		try {
	    		AdminProp o = (AdminProp) obj;
			// The list under 281608214 decides which properties take part. Without it, every
			// property in the table is compared.
			int[] pl = (int[]) getProp(281608214);
			if(pl == null) pl = getPropList();
			if(pl == null) return super.equals(obj);
			for(int i = 0; i < pl.length; i++)
				{
				Object pro = getProp(pl[i]);
	    	    		Object poo = o.getProp(pl[i]);
	    	    		if(pro == poo) continue;
				if((pro == null ? 0 : 1) != 
					(poo == null ? 0 : 1)) return false;
				// Properties that hold AdminProp objects are equal only if they are the same
				// reference, which the check above already handled.
				if(pro instanceof AdminProp)
		    	    		return false;
				if(pro.equals(poo) == false)
		    	    		return false;
	    	    		}
	    		return true;
		    } catch(PropertyException e)
			    { unexpectedException(e); }
		return super.equals(obj);
		}

	public void copyTo(IAdminProp dst, int[] copyProps) throws PropertyException
		{
		PropertyException toplevel = null, last = null;
		// A null list copies every property in the table. All copies are attempted, and failures
		// are chained with the first one thrown.
		if(copyProps == null)
		    copyProps = getPropList();
		if(copyProps == null) return;
		for(int i = 0; i < copyProps.length; i++)
			try {
			    	Object pro = getProp(copyProps[i]);
	    		    	dst.setProp(copyProps[i],pro);
	    		    } catch(PropertyException e)
	       		      {
	       		      if(toplevel == null)
		     		    {
		     		    last = toplevel = e;
		     		    }
	       		      else
		     		    {
		     		    last.SetNext(e);
		     		    last = e;
		     		    }
		  	      }
		if(toplevel != null)
	    		throw toplevel;
		}

	public void
	copyTo(IAdminProp dst) throws PropertyException
		{
		// copyTo(dst) copies the list under 281608215, which by default is the visible list.
		// Properties not in that list are not copied.
		int[] props = (int[]) getProp(281608215);
		copyTo(dst,props);
		}
	public void unexpectedException(Exception e)
		{ sUnexpectedException(e); }

	public static void sUnexpectedException(Exception e)
		{
		e.printStackTrace();
		errorMessageLn("Unexpected Exception "+e);
		}


	////////////////////////////////////////////////////////////////////////
	// These are just a convenience.
	////////////////////////////////////////////////////////////////////////

	public boolean getBoolean(int propId) throws PropertyException
		{
		Boolean b = (Boolean) getProp(propId);
		// A missing value reads as false.
		if(b == null) return false;
		return b.booleanValue();
		}

	public int getInt(int propId) throws PropertyException
		{
		Integer i = (Integer) getProp(propId);
		// A missing value reads as 0.
		if(i == null) return 0;
		return i.intValue();
		}


	public static boolean 
	vectorContains(Vector v, Object checkFor)
		{return Util.vectorContains(v,checkFor);}
	public static int 
	vectorIndexOf(Vector v, Object checkFor)
		{return Util.vectorIndexOf(v,checkFor);}
	public static boolean 
	vectorContainsIgnoreCase(Vector v, String checkFor)
		{return Util.vectorContainsIgnoreCase(v,checkFor);}

	public static void subtract(Vector from, Vector subtractVector)
		{Util.subtract(from, subtractVector);}
	public static void intersect(Vector first, Vector second)
		{Util.intersect(first, second);}

	public static int 
	compareToIgnoreCase(String f, String to)
		{return Util.compareToIgnoreCase(f, to);}
	public static int addSortedCmp(Object o1, Object o2)
		{return Util.addSortedCmp(o1, o2);}
	public static void 
	addSorted(Vector to, IAdminProp val, int prop)
		{ Util.addSorted(to, val, prop); }
	// Assumes the name property is the one to use to sort on.
	public static void addSorted(Vector to, IAdminProp val)
		{ Util.addSorted(to, val, 1114113); }

	public static int 
	count(Vector in, int key, Object val, int max)
		{ return Util.count(in, key, val, max); }

	public static Object[] 
	findObjects(Vector in, int propId, Object matchFor)
		{ return Util.findObjects(in, propId, matchFor); }
	public static Object[] 
	findObjects(IAdminProp[] in, int propId, Object matchFor)
		{ return Util.findObjects(in, propId, matchFor); }
	public static Object 
	findObject(Vector in, int propId, Object matchFor)
		{ return Util.findObject(in, propId, matchFor); }
	public static Object 
	findObject(IAdminProp[] in, int propId, Object matchFor)
		{ return Util.findObject(in, propId, matchFor); }
	static boolean 
	keyEqualsValue(IAdminProp left, Object right, int propId)
		{return Util.keyEqualsValue(left, right, propId);}
	public void
	makeInvalid()
	    {
	    // The change under 8454179 is sent with Boolean.FALSE; no stored value changes.
	    sendAdminPropertyChangeEvents(8454179,Boolean.FALSE);
	    }
	// static methods which be used for processing LOV notifications
	public static void
	handleLOVNotification(IAdminProp lovParent, boolean debug) 
							throws SaveChangeException
	    {handleLOVNotification(lovParent,debug, 273220105);}

	public static void 
	handleLOVNotification(IAdminProp lovParent, boolean debug,
			int selectionProp)
							throws SaveChangeException
		{
		try {
	    		IAdminProp[] selection = (IAdminProp[])
					lovParent.getProp(selectionProp);
	    		// Nothing selected means nothing to do. It is not an error.
	    		if(selection == null || selection.length == 0)
				{
				if(debug)
					{
					System.out.println("AdminDirectory.saveChanges: "
						+ "Selection is null");
					}
				return;
				}

			IAdminProp currentProps = (IAdminProp)
					lovParent.getProp(4260001);
			if(currentProps == null)
				{
				if(debug)
				    System.out.println("AdminDirectory.saveChanges: "
					+ "finder obj is null");
				return;
				}
	
			currentProps.setProp(272695458, selection);
			Integer valProp = (Integer)
				lovParent.getProp(2162850);
			if(valProp == null)
				{
				if(debug)
					{
					System.out.println("AdminDirectory.saveChanges: "
						+ "finder prop is null");
					}
				return;
				}
			int actualValProp = valProp.intValue();
			int setOnProp = actualValProp;
			Integer bitFlags = (Integer)
					lovParent.getProp(2163785);
			// When bit 1 of 2163785 is set, the selection is written to the list object itself
			// under 7405739 instead of to the finder object.
			if(bitFlags != null &&
			   (bitFlags.intValue() & 1) != 0)
				{
		    		setOnProp = 7405739;
				currentProps = lovParent;
		    		if(debug)
					{ System.out.println("AdminDirectory.saveChanges: "
					+ "notif client only"); }
				}
			int[] setForProps = new int[] {setOnProp};
			switch(getPropType(valProp))
				{
				case 4194304:
					if(debug)
						{
						System.out.println("AdminDirectory.saveChanges:"
							+ " val type is "
							+ "adminobj");
						}
					// For a single object type, each selected object is set in turn, so listeners
					// get one notification per selection and the last one stays set.
					for(int i = 0; i < selection.length; i++)
					    currentProps.setProps(setForProps,
						new Object[] {selection[i]});
			    	    return;
				case 272629760:
					if(debug)
						{
						System.out.println("AdminDirectory.saveChanges:"
							+ " val type is "
							+ "adminobj[]");
						}
					IAdminProp[] valueProps = (IAdminProp[])
							currentProps.getProp(setOnProp);
					if(valueProps == null || valueProps.length == 0)
						{
						if(debug)
							{
							System.out.println("AdminDirectory."
								+ "saveChanges: c"
								+ "urrent vals null");
							}
			    		    	currentProps.setProps(setForProps,
							new Object[] {selection});
			    	    		return;
						}
					// count the selected objects which are not yet values
					int dupcount = 0;
					// Objects already present are matched by reference, not by equals. Only new
					// ones are counted and appended, so the existing order is kept.
					for(int i = 0; i < selection.length; i++)
						{
						int j;
						for(j = 0; j < valueProps.length; j++)
						    if(valueProps[j] == selection[i])
							break;
						if(j == valueProps.length)
							dupcount++;
						}
					if(dupcount == 0) return;
					IAdminProp[] conat =
					    new IAdminProp[dupcount + valueProps.length];
					for(int i = 0; i < valueProps.length; i++)
					    conat[i] = valueProps[i];
					int breakIndex = 0;
					for(int i = 0; i < selection.length; i++)
						{
						int j;
						for(j = 0; j < valueProps.length; j++)
						    if(valueProps[j] == selection[i])
							break;
						if(j == valueProps.length)
							{
							conat[valueProps.length +
								 breakIndex++] =
								selection[i];
							}
						}
		    		    	currentProps.setProps(setForProps,
						new Object[] {conat});
					break;
				default:
					if(debug)
						{
						System.out.println("AdminDirectory.saveChanges:"
							+ " val type is unknown");
						}
					// For other types, each selected object contributes one property, Name by
					// default. An array target receives all of them, and a single-valued target
					// receives only the first.
					Integer whatGets=(Integer)
					lovParent.getProp(2162855);
					if(whatGets == null)
						whatGets = new Integer(1114113);
					if(isPropArray(setOnProp) ||
					    setOnProp == 7405739 &&
					    isPropArray(actualValProp) &&
					    selection.length > 1)
						{
						if(debug)
							{
							System.out.println("AdminDirectory."
								+ "saveChanges"
							    + ": setting array f"
							    + "inder objs prop");
							}
						Object[] valueArr = new Object[selection.length];
						Object[] valueWrap = new Object[] {valueArr};
						for(int j = 0; j < selection.length; j++)
						    {
						    valueArr[j] =
						    selection[j].getProp(whatGets);
						    if(debug)
							{
							System.out.println("AdminDirect"
							    + "ory.saveChanges:"
							    + " setting finder"
							    + " obj prop " + j +
							    " " + valueArr[j]);
							}
						    }
						currentProps.setProps(setForProps,valueWrap);
						}
					else
						{
						Object[] valueArr = new Object[] {
						    selection[0].getProp(whatGets)};
						if(debug)
							{
							System.out.println("AdminDirectory.saveChanges:"
							+ " setting finder obj"
							+ " prop " + valueArr[0]);
							}
		    		    		currentProps.setProps(setForProps,valueArr);
						}
					return;
				}
	    		} catch(Exception e)
				{
				// Every failure, including a ClassCastException from a wrongly typed property,
				// becomes a SaveChangeException that carries only the message.
				throw new SaveChangeException(e.getMessage());
				}
		}

	public static String parseDate(String date)
		{
		String retval = null;
		DateFormat df =
			DateFormat.getDateTimeInstance(DateFormat.LONG,
					DateFormat.LONG);
		try {
		    // The input must be at least 14 digits, as yyyyMMddHHmmss. One is subtracted from the
		    // month because Calendar months start at 0. Short or non-numeric input gives null.
		    retval = df.format((new GregorianCalendar(
	        	Integer.parseInt(date.substring(0,4)),
	            	Integer.parseInt(date.substring(4,6)) - 1,
	            	Integer.parseInt(date.substring(6,8)),
		    	Integer.parseInt(date.substring(8,10)),
		    	Integer.parseInt(date.substring(10,12)),
		    	Integer.parseInt(date.substring(12,14)))).getTime());
		    } catch(Exception e2) {}
		return retval;
		}

	public static java.util.Calendar parseCalendar(String date)
		{
		Calendar retval = null;
		try {
		    retval = new GregorianCalendar(
	        	Integer.parseInt(date.substring(0,4)),
	            	Integer.parseInt(date.substring(4,6)) - 1,
	            	Integer.parseInt(date.substring(6,8)),
		    	Integer.parseInt(date.substring(8,10)),
		    	Integer.parseInt(date.substring(10,12)),
		    	Integer.parseInt(date.substring(12,14)));
		    } catch(Exception e2) {}
		return retval;
		}

	public static String convertCalendar2String(Calendar dispVal)
                {
                String sYear;
                String sMonth;
                String sDay;
                String sHour;
                String sMinute;
                String sSecond;
                try {
                        sYear  = (new Integer(dispVal.get(Calendar.YEAR))).
                                                                    toString();
                        // One is added back to the month because Calendar months start at 0. Each
                        // field is padded to two digits, so the parts form a fixed 14-character
                        // string.
                        sMonth = (new Integer(dispVal.get(Calendar.MONTH) +
                                                              1)).
						toString();
			if (sMonth.length()==1)
				sMonth="0"+sMonth;
                        sDay   = (new Integer(dispVal.get(Calendar.DATE))).
								toString();
			if (sDay.length()==1)
				sDay="0"+sDay;
                        sHour  = (new Integer(dispVal.get(Calendar.HOUR_OF_DAY))).
								toString();
                        if(sHour == null || sHour.length()==0)
				sHour = "00";
			if (sHour.length()==1)
				sHour="0"+sHour;
                        sMinute = (new Integer(dispVal.get(Calendar.MINUTE))).
								toString();
			if(sMinute == null || sMinute.length()==0)
				sMinute = "00";
			if (sMinute.length()==1)
				sMinute="0"+sMinute;
                        sSecond = (new Integer(dispVal.get(Calendar.SECOND))).
								toString();
			if(sSecond == null || sSecond.length()==0)
				sSecond = "00";
			if (sSecond.length()==1)
				sSecond="0"+sSecond;
                        return sYear+ sMonth+ sDay+ sHour+ sMinute+sSecond;

                } catch(Exception e)    { return null; }
                }

	// Loads a class by name, turning a missing class into a
	// NoClassDefFoundError.
	static Class classForName(String className)
		{
		// A missing core class means a broken runtime, so it is raised as an Error instead of a
		// checked exception.
		try { return Class.forName(className); }
		catch(ClassNotFoundException e)
			{
			throw new NoClassDefFoundError(e.getMessage()); }
		}

}
