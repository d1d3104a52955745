/*
 * Represents one configuration set in the admin tree. Its display name, help topics, tab layout
 * and command lists depend on its base number, on whether its DN contains "repl", and on whether
 * the inherited m_agreementDNs list exists. The no-argument and Root constructors build template
 * objects, while the four-argument constructor wraps a real entry through ProcBase and then calls
 * init. getProp answers a fixed set of property ids and passes the rest to ProcBase. doCommand
 * creates "create like" copies itself and hands create and refresh to the owning ProcConfSets held
 * in m_holder.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;

import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class ProcConfSet extends ProcBase 
{

	public ProcConfSet() 
	{
		registerProp(PR_NAME, LDAPLang.getStrNamePlbl2(), LDAPLang.getStrNamePdsc4());
	}


	public ProcConfSet(Root parent) 
	{
		// The object classes and parent are assigned before parseAttributes runs, so the template
		// is parsed with these two classes.
		m_objectClassNames = new String[]{"orclreplsubconfig", "orclldapsubconfig"};
		m_parent = parent;
		parseAttributes();
		registerProp(PR_NAME, LDAPLang.getStrNamePlbl2(), LDAPLang.getStrNamePdsc4());
	}


	public ProcConfSet(Root parent, String attr, String dn, Object[] objectSet)
	{
		super(parent, attr, dn, objectSet);
		init();
	}

	
	/**
	 * Base number 0 gets its own label; any other base number gets the configuration-set label
	 * followed by the number, so base 3 shows that label plus "3". The dn property is removed from
	 * the registered properties.
	 */
	void init() 
	{
		if(getBaseNum() == 0)
			m_displayName = LDAPLang.getStrDisplayName11();
		else
			m_displayName = LDAPLang.getStrConfSet()+getBaseNum();
		registerProp(PR_NAME, LDAPLang.getStrNamePlbl2(), LDAPLang.getStrNamePdsc4());
		unregisterProp(m_parent.getAttrPropId("dn"));
	}

	public Object getProp(int id) throws PropertyException {
		switch (id) 
		{
		case 1048745:
			// The help topic depends on a case-sensitive "repl" substring match on the DN; a null
			// DN falls to the configuration-set topic.
			if (getDn() != null && getDn().indexOf("repl")>= 0)
				return "viewing_and_modifying_replication_parameters";
			else
				return "changing_configuration_set_entries";

		// The name property is returned as the numeric base number, not as a string.
		case PR_NAME:
			return new Integer(getBaseNum());
		case 2163790:
			return new Integer(0);
		case 2163876:
			return new Integer(30);
		case 3080204:
			// register the agreements tab the first time it is needed
			if(m_agreementDNs!=null && once == false)
			{
				once = true;
				registerPropOnTabPage(PR_AGREEMENTS,LDAPLang.getStrGroupLabel(),LDAPLang.getStrEmptyString(),LDAPLang.getStrAgreement());	
				setPropertyLabelHidden(PR_AGREEMENTS,true, false);
			}
			// An invalid set returns 1; a valid set returns 8196 whether or not it has agreements.
			if (!m_bValid)
				return new Integer(1);
			if (m_agreementDNs != null)
				return new Integer(8196);
			else
				return new Integer(8196);
		case PR_AGREEMENTS:
			{
				// Requesting property 273219601 loads the agreement children before they are
				// counted. A single agreement is returned directly; otherwise a view over the
				// whole list is returned.
				m_agreementDNs.getProp(273219601);
				if (m_agreementDNs.countChildren() == 1)
					return m_agreementDNs.nthChild(0);
				int pid[] = {3080204, 273613313};
				Object obj [] = {new Integer(68), null};
				return new AdminPropView( m_agreementDNs, pid, obj);
			}
		case 2031768:
			//Configuration Set Entry Editor
			return LDAPLang.getStrEditorTitle23();
		case 269550752:
			if (getDn() != null && getDn().indexOf("repl")>= 0)
				return new String[]{"replication_configset_general", "replication_debug_flags", "ssl_settings", "replication_agreement", "replication_agreement"};
			else
				return new String[]{"configset_general", "debug_flags", "ssl_settings", "replication_agreement", "replication_agreement"};
		case 272630352:
		case 272630384:
			// The result holds one view, of this set's own settings, or two when an agreements
			// list exists.
			IAdminProp[] props1;
			if(m_agreementDNs == null)
				props1 = new IAdminProp[1];
			else
				props1 = new IAdminProp[2];
			int pid1[] = {3080204, 273613313, 1638690 };
			Object obj1 [] = {new Integer(8196), null, LDAPLang.getStrReplServerSettings() };
			props1[0] = new AdminPropView( this, pid1, obj1);
			if (m_agreementDNs != null)
			{
				int pid[] = {3080204, 273613313 };
				Object obj [] = {new Integer(68), null};
				props1[1] = new AdminPropView( m_agreementDNs, pid, obj);
			}
			return props1;
		case 275776081:
			// Row 0 stretches horizontally only, while row 1 fills both ways and takes all extra
			// height, with a 5-pixel gap above it.
			GridBagConstraints[]  gbc = new GridBagConstraints[2];

			gbc[0] = new GridBagConstraints();
			gbc[0].gridx = 0;
			gbc[0].gridy = 0;
			gbc[0].weightx = 1.0;
			gbc[0].weighty = 0.0;
			gbc[0].gridwidth = GridBagConstraints.REMAINDER;
			gbc[0].gridheight = GridBagConstraints.RELATIVE;
			gbc[0].fill = GridBagConstraints.HORIZONTAL;

			gbc[1] = new GridBagConstraints();
			gbc[1].gridx = 0;
			gbc[1].gridy = 1;
			gbc[1].weightx = 1.0;
			gbc[1].weighty = 1.0;
			gbc[1].gridwidth = GridBagConstraints.REMAINDER;
			gbc[1].gridheight = GridBagConstraints.REMAINDER;
			gbc[1].insets.top = 5;
			gbc[1].fill = GridBagConstraints.BOTH;

			return gbc;
		
		case 273612805:
		
			return m_agreementDNs.getProp(273219601);
				
		case 273613313:
			{
				// A set that has an agreements list offers no command list here.
				if (m_agreementDNs != null)
					return null;

				IAdminProp[] props;

				// Base 0 cannot be deleted, so it gets three commands (create, create like,
				// refresh) and every other set gets four.
				if(getBaseNum() != 0)
				{

					props = new IAdminProp[4];
				}
				else
					props = new IAdminProp[3];
				int ii = 0;
				props[ii++] = new CommandProp(this, -8, LDAPLang.getStrCreateLabel1(), LDAPLang.getStrCreateDescp3(), "images/create.gif");
				props[ii++] = new CommandProp(this, -10, LDAPLang.getStrCreateLikeLabel1(), LDAPLang.getStrCreateLikeDescp5(), "images/createlike.gif");
				if(getBaseNum() != 0)
				{
					props[ii++] = new CommandProp(this, -9, LDAPLang.getStrAccessDeletePlbl(), LDAPLang.getStrDeleteDescp4(), "images/delete.gif");
					// Attaches the confirmation text to the delete command just added.
					props[ii-1].setProp(1639168, LDAPLang.getStrConfirmDelete());
				}
				props[ii++] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrRefreshDescp6()+"...", "images/refresh.gif");
				props[ii-1].setProp(2687509, new Integer(4));
				return props;

			}

		}
		return super.getProp(id);
	}

	/**
	 * Builds the commands offered on the parent node, create and refresh; returns null if setting
	 * the refresh command's property fails.
	 */
	public IAdminProp[] getParentCommandList()
    {
        try
        {
            IAdminProp[] props = new IAdminProp[2];
            int ii = 0;
            props[ii++] = new CommandProp(this, -8, LDAPLang.getStrCreateLabel1(), LDAPLang.getStrCreateDescp3(), "images/create.gif");
            props[ii++] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrRefreshDescp3()+"...", "images/refresh.gif");
            props[ii -1].setProp(2687509, new Integer(4));
            return props;
        }
        catch (PropertyException pe)
        {
            return null;
        }
    }

	public void setProp(int id, Object value) throws PropertyException {
		super.setProp(id, value);
	}

	public IAdminProp doCommand(IAdminProp prop) throws PropertyException {
		try 
		{
			// The command code is read from property 2687496 of the command and must be an
			// Integer.
			switch(((Integer)prop.getProp(2687496)).intValue()){
				case -10: {
					// The new id comes from the holder. Values are copied only when this object is
					// itself a NewProcConfSet, and the copy's base number is then parsed again
					// from the new id.
					String newSetId = ((ProcConfSets)m_holder).computeNewSetId();
					NewProcConfSet cs = new NewProcConfSet(m_parent, ((ProcConfSets)m_holder).getProc(), m_holder, getAttributes(), getDn(), true, newSetId);
					if (this instanceof NewProcConfSet)
					{
						// carry this set's values over to the new one
						copyTo(cs);
						cs.m_baseNum = parseBaseNum(newSetId);
					}
					return cs;
				}
			case -8:
				// Create and refresh are handled by the holder, which is cast to ProcConfSets.
				return ((ProcConfSets)m_holder).doCommand(prop);
				
			case -5:
				return ((ProcConfSets)m_holder).doCommand(prop);
					
			}
		} 
		catch (PropertyException e) 
		{
			throw e;
		}
		// Codes not handled above go to ProcBase.
		return super.doCommand(prop);
	}


	// Instance variables
	boolean once = false;

	static final int  PR_NAME = 2510848;

	static final int  PR_AGREEMENTS = 4214797;

}
