/*
 * Lists the configuration-set entries stored under a process's base DN and loads them lazily, the
 * first time certain properties are requested. loadProcDetails replaces m_children with an empty
 * Vector, calls execFunc to run a directory search through the Root parent's server access, then
 * removes entries that share a base number. The query base starts as the owning process and can be
 * replaced with setQueryBase before loading. When the object is a ProcConfSets, execFunc first
 * looks up configset0 and, for a process that is not a meta server, waits for children to appear
 * before searching.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class ProcBases extends AdminList 
{

	/**
	 * A null m_children means the list has not been loaded yet; the owning process also serves as
	 * the initial query base.
	 */
	public ProcBases(Root root, String dn, Proc holder) 
	{
		super(root);
		m_children = null;
		m_basedn = dn;
		m_process = holder;
		m_queryBase = m_process;
		m_tabName = "Configuration Set ";
		setDisplayName("Configuration Sets");
		setIconName("images/msprpms.gif");
		if (Root.debugConfMgmt)
			setDebug(true);
		// m_sampleChild is static, so it is created on the first construction using that root and
		// is then reused by every later instance.
		if (m_sampleChild == null)
			m_sampleChild = new ProcConfSet(root);
		setSampleChild(m_sampleChild);
	}

	/**
	 * The first switch only makes sure children are loaded for three ids; those ids then fall
	 * through to super.getProp, which answers with the list already filled.
	 */
	public Object getProp(int id) throws PropertyException 
	{
		switch (id) 
		{
		case 282001424:
		case 269549601:
		case 2686995:
			if(m_children == null)
			{
				loadProcDetails();
			}
			break;
		}
		switch (id) 
		{
		case 1048745:
			return "browsing_configuration_sets";
		case 273219601:
			if(m_children == null)
			{
				loadProcDetails();
			}
			if(debug)
			{
				debugMessageLn("ProcConfSets::PR_TREE_VIEW_CHILDREN_LIST");
				for(int j = 0; j < m_children.size(); j++)
				{
					AdminProp ap = (AdminProp)m_children.elementAt(j);
					debugMessageLn("child["+j+"] = "+ap.getProp(1114113));
				}
			}
			return AdminProp.vectorToObjectArray(m_children);
			
		case 1049370:
			return RootList.getHelpBaseFileName();
		case 273612805:
			if(m_children == null)
			{
				loadProcDetails();
			}
			if(debug)
			{
				debugMessageLn("ProcConfSets::PR_TREE_VIEW_CHILDREN_LIST");
				for(int j = 0; j < m_children.size(); j++)
				{
					AdminProp ap = (AdminProp)m_children.elementAt(j);
					debugMessageLn("child["+j+"] = "+ap.getProp(1114113));
				}
			}
			return AdminProp.vectorToObjectArray(m_children);
		case 3080204:
			return new Integer(0x300044);
		}
		return super.getProp(id);
	}

	public void setProp(int id, Object value) throws PropertyException 
	{
		super.setProp(id, value);
	}

	public Proc getProc() 
	{
		return m_process;
	}

	public void setQueryBase(AdminProp qb) 
	{
		m_queryBase = qb;
	}

	public AdminProp getQueryBase() 
	{
		return m_queryBase;
	}

	void execFunc()	throws PropertyException 
	{
		String[] filter = { "*" };

		int[]	scope = { 7 };
		String[] objectclass = { "objectclass"};

		int maxrecords = ((Root)m_parent).getSizelimit();
		int timeout = ((Root)m_parent).getTimelimit();

		((AdminProp)m_parent).setErrorMessage("");

		try
		{
			if(Root.debugServerAccess)
			{
				System.out.println("ProcBases.execFunc "+m_basedn+" "+this.getClass().getName());
			}

			if(((Object)this) instanceof ProcConfSets)
			{
				// look up the first configuration set under the process
				((Root)m_parent).findObject("cn=configset0, "+m_basedn, null,m_queryBase);
				
				if((m_process != null) && 
				   (m_process.isMETAServer() == false))
				{
					// wait up to 20 cycles of 500ms each for the
					// children to be filled in
					int count = 0;
					int waittime = 500;
					// Each pass sleeps 500 ms, so this waits at most 20 × 500 = 10 000 ms; any
					// exception from the sleep is ignored and the loop goes on.
					while(count++ < 20)
					{
						if( (m_children!= null) && 
						    (m_children.size() > 0))
						{
							// found the child object
							break;
						}
						try
						{
							Thread.sleep(waittime);
						}
						catch(Exception ee)
						{}
					}
				}

			}
			((Root)m_parent).m_serverAccess.findEntry(filter, scope, m_basedn, false, null,m_queryBase, maxrecords, timeout, objectclass);

		}
		catch (Exception e) 
		{
			if (debug)
			{
				debugMessageLn(e.getMessage());
			}
			// Any failure, including one from the configset0 lookup, is wrapped in a
			// PropertyException for the caller.
			throw new PropertyException(e);
		}
		// check for an error message
		String errstr = ((AdminProp)m_parent).getErrorMessage();
		// A message left by the search is only logged when debug is on; it is not raised as an
		// error.
		if(!errstr.equals("") && debug)
			debugMessageLn(errstr);
	}

	public void loadProcDetails () throws PropertyException 
	{
		if(debug)
			debugMessageLn("ProcBases::loadProcDetails() start...");
		
		m_children = new Vector(); // non-null so the load isn't triggered again
		execFunc();

		int count = countChildren();
		// With no children, the sample child set by the constructor stays in place.
		if (count < 1)
			return;
		setSampleChild((IAdminProp)m_children.elementAt(0));
		//remove repeated entry
		try
		{
			// Keeps the first child for each base number and drops later ones; for base numbers
			// [0,1,1,2], the child at index 2 is removed, j steps back to 2 and count drops to 3,
			// leaving [0,1,2]. An exception stops the pass and leaves the list partly
			// deduplicated.
			for (int i = 0; i < count; i++)
			{
				ProcConfSet cs1 = (ProcConfSet)nthChild(i);
				for (int j=i+1; j < count; j++)
				{
					ProcConfSet cs2 = (ProcConfSet)nthChild(j);
					if (cs1.getBaseNum() == cs2.getBaseNum())
					{
						removeChild(cs2);
						j--;
						count--;
					}
				}
			}
		}
		catch (Exception ee){}
		
	}
	public String getDn()
	{
		return m_basedn;
	}

	////////////////////////////////////////////
	// Instances variables
	AdminProp	m_queryBase;
	String		m_basedn;
	Proc		m_process;
	String		m_tabName;
	boolean debug = false;

	static ProcConfSet m_sampleChild;
}
