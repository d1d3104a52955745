package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Base for filters that change how data appears in the config transformer; the key is the property
 * id being filtered.
 */
public class ConfigFilter extends AdminProp implements Serializable
{
    static boolean DEBUG;

    public final static int	CHILD_FILTER	   	= 0x0000000A;
    public final static int	PROPERTY_FILTER	   	= 0x0000000F;
    public final static int	COMMAND_FILTER	   	= 0x00000014;

    static final int INVALID_PROPERTY = 0x0000384;
    static final int PR_FILTER_TYPE = 0x001F7300;
    static final int PR_FILTER_PROP_ID = 0x002F7301;

    int					m_propid;		// id of prop for which filter is applied
    int					m_type;			// type of filter

    ConfigFilterList 	 		m_parent;

    /**
     * Transient, so a deserialized filter has no owner until setTransformerOwner is called again.
     */
    transient AdminProp			m_transformerOwner;	// transformer that created this filter

    public int getType()
    {
	return m_type;
    }

    public int getPropID()
    {
	return m_propid;
    }

    /**
    * init - initializer function called by constructor
    */
    private void init()
    {
 	m_propid = 0;
 	m_type = 0;

	m_transformerOwner = null;
	m_parent = null;

        registerProp(PR_FILTER_TYPE, 
  			"Filter Type", 
			"Type of filter");

        registerProp(PR_FILTER_PROP_ID, 
  			"Property Id", 
			"Internal Id of Property to be filtered");


	// COMMAND_FILTER gets no message here, so getMessage for that type depends on what subclasses
	// register.
	registerMessage(CHILD_FILTER, "Child Filter");
	registerMessage(PROPERTY_FILTER, "Property Filter");
	registerMessage(INVALID_PROPERTY, 
			"A change request was made on a filter of the wrong type.");
    }


    /* A filter is designed to modify the apperance of data 
     * within the config transformer.
     *
     * The logical part of a filter is a key describing the data to
     * manipulate. We refer to that key as prop_id
     *
     * Additional logical information may be provided to describe
     * that action.
     */

    public ConfigFilter(int id, int type, ConfigFilterList parent) 
    {
	init();

	m_propid = id;
	m_type = type;

	m_parent = parent;
    }

    public void setTransformerOwner(AdminProp owner)
    {
	m_transformerOwner = owner;
    }

    public String toString()
    {
	return new StringBuffer("0x").append(Integer.toHexString(m_propid)).toString();
    }

    /**
     * Only the property id is compared; the filter type is ignored.
     */
    public boolean equals(Object o)
    {
	if (!(o instanceof ConfigFilter)) return false;
	ConfigFilter filter = (ConfigFilter) o;
	if (m_propid != filter.getPropID())
	{
	    return false;
	}

	return true;
    }

    public Object getProp(int id) throws PropertyException
    {
	switch (id) 
	{
	    case 1114113:
	    case PR_FILTER_PROP_ID:
		{
		// Example: m_propid 255 gives "0xff".
		return new StringBuffer("0x").append(Integer.toHexString(m_propid)).toString();
		}
	    case PR_FILTER_TYPE:
		{
		return getMessage(m_type);
		}
	    case 2686979:
		{
		return new Integer(3);
		}
	    case 2687386:
		{
		return new Integer(48);
		}
	    case 3080204:
		{
		return new Integer(8196);
		}
	    default:
		return super.getProp(id);
	}
    }

    public void saveChanges(int options) throws SaveChangeException
    {
        // m_parent must be set; a filter built with a null parent fails here.
        m_parent.setModified(true);
        setModified(true);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
	if (DEBUG) System.out.print("+serializing " + getClass().getName() + "...");
        stream.defaultWriteObject();
	if (DEBUG) System.out.println("done");
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    { 
	// init runs before defaultReadObject so serialized values replace the defaults;
	// m_transformerOwner comes back as null.
	init();
        stream.defaultReadObject();
    }
}
