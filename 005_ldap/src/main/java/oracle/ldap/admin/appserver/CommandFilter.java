/*
 * Represents a filter that enables, disables or removes one command, exposing its name,
 * description and operation through the integer-keyed property interface inherited from
 * ConfigFilter. The constructor seeds the command id, original name, original description and
 * enabled flag from a source property object. setProp then records a replacement name, description
 * or operation, and getProp returns the replacement when one is set and the original otherwise.
 * Operations travel as the message strings registered in init, which getOperation maps back to the
 * constants. Saving only notifies the owning transformer, and deserialization reruns init before
 * restoring the saved fields.
 */
package oracle.ldap.admin.appserver;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class CommandFilter extends ConfigFilter implements Serializable
{
    static boolean DEBUG;

    /**
     * The operation codes are distinct bits, and each one doubles as the key of its display
     * message registered in init.
     */
    public final static int	FOP_DISABLE_COMMAND = 0x00000001;
    public final static int	FOP_REMOVE_COMMAND = 0x00000002;
    public final static int	FOP_ENABLE_COMMAND = 0x00000004;
    public final static int INVALID_FILTER_OPERATOR = 0x00000010;

    static final int PR_CMDFILTER_COMMAND_ICON = 0x00767311;
    static final int PR_CMDFILTER_COMMAND_NAME = 0x00107313;
    static final int PR_CMDFILTER_COMMAND_DESCRIPTION = 0x00107314;
    static final int PR_CMDFILTER_COMMAND_OP = 0x00107312;

    /**
     * Holds one of the three operation constants; an integer passed to setProp that matches none
     * of them leaves it unchanged.
     */
    int                 		m_filterop;			//get or set operation
    int					m_cmdid;			// Internal command ID
    /**
     * The New fields hold values set through setProp and the Orig fields hold values read from the
     * source property at construction; getProp prefers the New value whenever it is not null.
     */
    String	               	  	m_nameNew;	
    String	               	  	m_nameOrig;	
    transient Image			m_icon;				// currently unused
    String			        m_iconName;			// currently unused	
    String	 			m_descriptionNew;		// Description to modify for this command.
    String	 			m_descriptionOrig;		// Description supplied by the command prop

    /**
    * init - initializer function called by constructor
    */
    private void init()
    {
	m_filterop = FOP_ENABLE_COMMAND;
   	m_cmdid = 0;
   	m_icon = null;
	m_descriptionOrig = null;
	m_nameOrig = null;
	m_descriptionNew = null;
	m_nameNew = null;

        registerProp(PR_CMDFILTER_COMMAND_NAME, 
  			"Name", "Name of the command to be filtered");

        registerProp(PR_CMDFILTER_COMMAND_DESCRIPTION, 
  			"Description", 
			"DEscription of the command to be filtered");

        registerProp(PR_CMDFILTER_COMMAND_OP, 
  			"Operation", 
			"Filter operation to be applied to command object");

	registerMessage(FOP_DISABLE_COMMAND, "Disable");
	registerMessage(FOP_REMOVE_COMMAND, "Remove");
	registerMessage(FOP_ENABLE_COMMAND, "Eable");
	registerMessage(INVALID_FILTER_OPERATOR, "Invalid Command Filter Operator");
    }

    public CommandFilter(ConfigFilterList parent, int id, IAdminProp prop) 
						throws PropertyException
    {
	this(parent, id, prop, FOP_ENABLE_COMMAND);
    }

    public CommandFilter(ConfigFilterList parent, int id, IAdminProp prop, int filterOp) 
						throws PropertyException
    {
	// The base constructor runs its own init first, so the registrations made by init here add to
	// the base ones.
	super(id, COMMAND_FILTER, parent);
	init();
	m_filterop = filterOp;
	m_parent = parent;

        // With a source property, its enabled flag decides the operation and replaces filterOp, so
        // only enable or disable can come from it; without one, the filter keeps filterOp and null
        // names and descriptions.
        if (prop != null)
        {
            m_cmdid	= (Integer) (prop).getProp(2687496);
            m_descriptionOrig = (String) (prop).getProp(1638914);
            m_nameOrig = (String) (prop).getProp(1114113);
            m_iconName = (String) (prop).getProp(1638408);

	    boolean enabled = (Boolean) (prop).getProp(8978948);
	    if (enabled == true)
	    {
		m_filterop = FOP_ENABLE_COMMAND;
	    }
	    else
	    {
		m_filterop = FOP_DISABLE_COMMAND;
	    }
       }
    }

    public int getCommandFilterOp()
    {
	return m_filterop;
    }

    public int getCommandID()
    {
	return m_cmdid;
    }

    /**
     * Returns only the replacement name, which stays null until setProp sets it, whereas getProp
     * falls back to the original.
     */
    public String getName()
    {
	return m_nameNew;
    }

    public String getDescription()
    {
	return m_descriptionNew;
    }


    public String toString()
    {
	// Example: property id 0x1a with a disabled command gives "Command: 0x1a Oper: Disable".
	String id = super.toString();
	String oper = getMessage(m_filterop);
	return new StringBuffer("Command: ").append(id).append(" Oper: ").append(oper).toString();
    }

    /**
     * Two filters match when the base equality (same property id) holds and their commands and
     * operations are equal; names and descriptions are not compared.
     */
    public boolean equals(Object o)
    {
	if (!(o instanceof CommandFilter)) return false;
	CommandFilter filter = (CommandFilter) o;
	if (super.equals(filter) == true)
	{
	    if (m_filterop != filter.getCommandFilterOp() || m_cmdid != filter.getCommandID())
	    {
		return false;
	    }
	}
	else
	{
	    return false;
	}
	return true;
    }


    /**
     * A string must equal one of the operation messages; any other string throws.
     */
    private int getOperation(Object obj) throws PropertyException
    {
	// Strings are matched exactly against the registered messages, while an Integer is returned as
	// is, without checking that it is a known operation.
	if (obj instanceof String)
	{
	    if (obj.equals(getMessage(FOP_ENABLE_COMMAND)))
	    {
		return FOP_ENABLE_COMMAND;
	    }
	
	    if (obj.equals(getMessage(FOP_DISABLE_COMMAND)))
	    {
		return FOP_DISABLE_COMMAND;
	    }
	
	    if (obj.equals(getMessage(FOP_REMOVE_COMMAND)))
	    {
		return FOP_REMOVE_COMMAND;
	    }
	    else
	    {
		throw new PropertyException(getMessage(INVALID_FILTER_OPERATOR));
	    }
	}
	else if (obj instanceof Integer)
	{
	    return ((Integer) obj).intValue();
	}
	else
	{
	    throw new PropertyException(getMessage(INVALID_FILTER_OPERATOR));
	}
    }

    public Object getProp(int id) throws PropertyException
    {
	switch (id) 
	{
	    // Each property of this class first checks that the type set by the constructor is
	    // COMMAND_FILTER, and throws otherwise.
	    case PR_CMDFILTER_COMMAND_ICON:
		if (m_type != COMMAND_FILTER)
		{
		     throw new PropertyException(getMessage(INVALID_PROPERTY), 
				2, id, null);
		}

		return m_icon;

	    case PR_CMDFILTER_COMMAND_NAME:
	    case 1114113:
		{
		if (m_type != COMMAND_FILTER)
		{
		     throw new PropertyException(getMessage(INVALID_PROPERTY), 
				2, id, null);
		}

		if (m_nameNew == null)
		{
		    return m_nameOrig;
		}

		return m_nameNew;
		}
	    case PR_CMDFILTER_COMMAND_DESCRIPTION:
		{
		if (m_type != COMMAND_FILTER)
		{
		     throw new PropertyException(getMessage(INVALID_PROPERTY), 
				2, id, null);
		}
		if (m_descriptionNew == null)
		{
		    return m_descriptionOrig;
		}
		return m_descriptionNew;
		}

	    case PR_CMDFILTER_COMMAND_OP:
		{
		if (m_type != COMMAND_FILTER)
		{
		     throw new PropertyException(getMessage(INVALID_PROPERTY), 
				2, id, null);
		}

		// Returns the display message rather than the code, so the value can be passed back to
		// setProp and decoded by getOperation.
		return getMessage(m_filterop);
		}

	    // Builds one entry for each property id in the list from getProp(282001422): the operation
	    // property gets the three operation messages with the current one first, and every other
	    // property gets null. Example: a disabled filter gets Disable, then the enable message,
	    // then Remove.
	    case 276758675:
		{
		int props[] = (int[]) getProp(282001422);
		Object choices[] = new Object[props.length];

		for (int i = 0; i < props.length; i++)
		{
		    if (props[i] == PR_CMDFILTER_COMMAND_OP)
		    {
			// PR_CMDFILTER_COMMAND_OP
			String temp[] = new String[3];
			switch (m_filterop)
			{
			    case FOP_DISABLE_COMMAND:
				temp[0] = getMessage(FOP_DISABLE_COMMAND);
				temp[1] = getMessage(FOP_ENABLE_COMMAND);
				temp[2] = getMessage(FOP_REMOVE_COMMAND);
				break;

			    case FOP_ENABLE_COMMAND:
				temp[0] = getMessage(FOP_ENABLE_COMMAND);
				temp[1] = getMessage(FOP_DISABLE_COMMAND);
				temp[2] = getMessage(FOP_REMOVE_COMMAND);
				break;

			    // An unknown operation value lists Remove first, the same as a remove filter.
			    case FOP_REMOVE_COMMAND:
			    default:
				temp[0] = getMessage(FOP_REMOVE_COMMAND);
				temp[1] = getMessage(FOP_ENABLE_COMMAND);
				temp[2] = getMessage(FOP_DISABLE_COMMAND);
				break;
			}

			choices[i] = temp;
		    }
		    else
		    {
			choices[i] = null;
		    }
		}

		return choices;
		}
	    default:
		 return super.getProp(id);
	}
    }

    public void setProp(int id, Object obj) throws PropertyException
    {
	switch (id) 
	{
	    case PR_CMDFILTER_COMMAND_OP:
		if (m_type != COMMAND_FILTER)
		{
		     throw new PropertyException(getMessage(INVALID_PROPERTY), 
			1, id, null);
		}

		// getOperation throws for unknown strings and for other types, so only an Integer can
		// reach this switch without matching a case.
		switch (getOperation(obj))
		{
		    case FOP_ENABLE_COMMAND:
			m_filterop = FOP_ENABLE_COMMAND;
			break;

		    case FOP_DISABLE_COMMAND:
			m_filterop = FOP_DISABLE_COMMAND;
			break;

		    case FOP_REMOVE_COMMAND:
			m_filterop = FOP_REMOVE_COMMAND;
			break;
		}
		break;

	    case 1114113:
	    case PR_CMDFILTER_COMMAND_NAME:
		{
		// Casts without checking, so a non-String value throws ClassCastException; setting null
		// clears the replacement, and getProp then returns the original name again.
		m_nameNew = (String) obj;
		}
		break;

	    case PR_CMDFILTER_COMMAND_DESCRIPTION:
		{
		m_descriptionNew = (String) obj;
		}
		break;
	    default:
		super.setProp(id, obj);
	}
    }


    /**
     * Does not call the base saveChanges, so the parent list is not marked modified. It only
     * notifies the owning transformer, which is transient and therefore null after deserialization
     * until setTransformerOwner is called again.
     */
    public void saveChanges(int options) throws SaveChangeException
    {
        if (m_transformerOwner != null)
        {
             m_transformerOwner.sendAdminPropertyChangeEvents(273612805, (Object) null);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
	if (DEBUG) System.out.print("serializing " + getClass().getName() + "...");
        stream.defaultWriteObject();
	if (DEBUG) System.out.println("done");

    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    { 
	// init runs first to redo the registrations and defaults, then defaultReadObject overwrites
	// the non-transient fields with the saved values, while the transient m_icon stays null.
	init();
        stream.defaultReadObject();
    }

}
