/*
 * Holds the configuration sets of one process and adds command lists, and the commands behind
 * them, on top of the lazy loading in ProcBases. doCommand builds a NewProcConfSet from the first
 * child's attributes and DN for create and create like, or a ProcMetaConfSet for a meta server
 * that has no sets yet. refresh clears m_children so the next request reloads them, and sends
 * change events around the reset. computeNewSetId picks the lowest unused set number, and
 * updateHolders flags meta sets whose connectors include a given DN.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class ProcConfSets extends ProcBases implements ICommandParent
{

	public ProcConfSets(Root root, String basedn, Proc proc) 
	{
		super(root, basedn, proc);
		m_tabName = LDAPLang.getStrTabName1();
		setDisplayName(LDAPLang.getStrDisplayName12());
		setIconName("images/msprpms.gif");
		// Each instance gets its own sample child, replacing the shared one that the superclass
		// constructor set.
		setSampleChild(new ProcConfSet(root));
	}

	public void update() 
	{
		super.update();
			
		// After the normal update, the owning process is notified with property 273612805.
		if (m_process != null)
			m_process.sendAdminPropertyChangeEvents(273612805, null);
	}

	public Object getProp(int id) throws PropertyException 
	{
		IAdminProp[] props;
		int i = 0;
		switch (id) {
			case 273220108:
				// A replication-server process offers no command lists.
				if (m_process.isREPLServer())
					return null;
				props = new IAdminProp[1];
				props[i++] = new CommandProp(this, -10, LDAPLang.getStrCreateLikeLabel2(), LDAPLang.getStrCreateLikeDescp6(), "images/create.gif", 1, 0);
				return props;
			case 273613313:
				if (m_process.isREPLServer())
					return null;
				props = new IAdminProp[2];
				props[i++] = new CommandProp(this, -8, LDAPLang.getStrCreateLabel2(), LDAPLang.getStrCreateLikeDescp6(), "images/create.gif");
				props[i++] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrRefreshDescp4()+"...", "images/refresh.gif");
				props[i-1].setProp(2687509, new Integer(4));
				return props;
		}
		return super.getProp(id);
	}

	public void setProp(int id, Object value) throws PropertyException {
		super.setProp(id, value);
	}

	public IAdminProp doCommand(IAdminProp prop) throws PropertyException
	{
		
		try
		{
			switch(((Integer)prop.getProp(2687496)).intValue())
			{ 
			case  -10:
				// Both create variants use the first child as a template and differ only in the
				// boolean passed on. With no children, create like returns null.
				if (countChildren() > 0)
				{
					ProcConfSet cs = (ProcConfSet)m_children.elementAt(0);
					return new NewProcConfSet((Root)getParent(), getProc(), this, cs.getAttributes(), cs.getDn(), true, computeNewSetId());
				}
				break;
			case -8:
				if (countChildren() > 0)
				{
					ProcConfSet cs = (ProcConfSet)m_children.elementAt(0);
					return new NewProcConfSet((Root)getParent(), getProc(), this, cs.getAttributes(), cs.getDn(), false, computeNewSetId());
				}
				// With no children, a meta server gets a new ProcMetaConfSet; any other process
				// gets null.
				if (m_process.isMETAServer())
					return new ProcMetaConfSet((Root)getParent(), m_process);
				break;
			case -5:
				refresh(prop);
				break;
			
			default:
			}
		}
		catch (PropertyException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			// A PropertyException is rethrown unchanged; any other exception is printed and
			// wrapped.
			e.printStackTrace();
			throw new PropertyException(e);
		}
		return null;
	}

	/**
	 * With no children, it loads once; if there are still none, it returns "1". Otherwise it
	 * collects each child's property 1048577, or the child's base number when that is null, and
	 * returns the lowest number from 1 to 999 that is not taken. For ids {0,1,3} this gives "2".
	 * contains uses equals, so only Integer entries block a number. If 1 to 999 are all taken, it
	 * returns "1".
	 */
	String computeNewSetId()
	{
		int total = countChildren();
		try
		{
			if (total == 0)
			{
				loadProcDetails();
				total = countChildren();
				if (total == 0)
					return "1";
			}
		}
		catch (PropertyException e) {}
		Vector vect = new Vector();
		for (int i=0; i<total; i++)
		{
			ProcConfSet set = (ProcConfSet)m_children.elementAt(i);
			try
			{
				Object name = set.getProp(1048577);
				if (name == null)
					name = new Integer(set.getBaseNum());
				vect.addElement(name);
			}
			catch (Exception e) 
			{
				// A child whose id cannot be read is reported and contributes nothing, so its
				// number may be reused.
				unexpectedException(e);
			}
		}
		// pick the lowest id not already in use
		for (int j=1; j<1000; j++)
		{
			Integer num = new Integer(j);
			if (vect.contains(num) == false)
			{
				return num.toString();
			}
		}
		return "1";
	}

	public void refresh(IAdminProp prop) throws PropertyException
	{
		((CommandProp)prop).sendAdminPropertyChangeEvents(2031631, null);

		// Clearing the list makes the next children request run loadProcDetails again; the events
		// before and after mark the start and finish for the command.
		m_children = null;

		if (m_process != null)
		{
			m_process.sendAdminPropertyChangeEvents(273612805, null);
		}
		sendAdminPropertyChangeEvents(273612805, null);
		((CommandProp)prop).sendAdminPropertyChangeEvents(2031631, "finish");
	}

	/**
	 * Only for meta servers. Each set loads its connectors if it has none yet, and its refresh
	 * flag is set when any connector's DN matches dn ignoring case. The break stops at the first
	 * match in each set.
	 */
	public void updateHolders(String dn) throws PropertyException
	{
		if (m_process.isMETAServer() == false)
		{
			return;
		}
		int total = countChildren();
		for (int i=0; i<total; i++)
		{
			ProcMetaConfSet set = (ProcMetaConfSet)nthChild(i);
			AdminList list = set.getConnectorList();
			if (list.countChildren() == 0)
				set.loadConnectors();
			int total_conn = list.countChildren();
			for (int j=0; j<total_conn; j++)
			{
				ProcConnector conn = (ProcConnector)list.nthChild(j);
				if (conn.getDn().equalsIgnoreCase(dn))
				{
					set.updateRefreshFlag();
					break;
				}
			}
		}
	}

}
