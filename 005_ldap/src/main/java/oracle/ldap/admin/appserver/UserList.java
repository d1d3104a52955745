/*
 * Shows the repository's non-admin users as sorted children of an admin list and offers one
 * command that creates a new user. The constructor registers texts, sets the command list and
 * sample child, then fills the children from the Repository. Passing null to setChildren rebuilds
 * the list from the Repository again. doCommand reads the command code from its parameters and
 * answers CMD_ADD_USER with a new AppServerUser tied to the store and this list.
 */
package oracle.ldap.admin.appserver;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

class UserList extends AdminList implements ICommandParent {
    /**
     * Source of the children; when null, the list stays empty.
     */
    Repository m_pstore = null;

    static boolean DEBUG = false;

    final static int PR_STR_ADD_USER_BTNTEXT= 12544;
    final static int PR_STR_ADD_USER_DESCRIP= 12545;
    final static int PR_STR_USER_LIST		= 12546;
    final static int CMD_ADD_USER 			= -8;	
	
    public UserList(Repository pstore) {

	this.m_pstore = pstore;

	registerMessage(PR_STR_ADD_USER_BTNTEXT, "New User");
	registerMessage(PR_STR_ADD_USER_DESCRIP, "Create a new Admin Server user");
	registerMessage(PR_STR_USER_LIST,"Users");

	setDisplayName(getMessage(PR_STR_USER_LIST));

	IAdminProp list[] = new IAdminProp[1];
	list[0] = new CommandProp(this, CMD_ADD_USER, getMessage(
				PR_STR_ADD_USER_BTNTEXT), getMessage(
				PR_STR_ADD_USER_DESCRIP), 1,
	    "images/configure.gif");
	setCommandList(list);
	setSampleChild(new AppServerUser());

	rebuildChildrenList();
    }

    /**
     * A null argument means reload from the Repository rather than clear.
     */
    public void setChildren(Vector children) {

	if (children == null) {
	    rebuildChildrenList();
	}
	else {
	    super.setChildren(children);
	}
    }


    /**
     * Clears the children first so that a repeated rebuild does not add users twice. Each user is
     * reparented to this list before it is added, and users that report isAdminUser are not
     * listed.
     */
    private void rebuildChildrenList() {
	super.setChildren((Vector)null);

	if (m_pstore == null)
	    return;
	Vector userNames = m_pstore.getUserNames();
	int qSize = 0;
	AppServerUser user = null;
	if(userNames!=null)
	{
		qSize = userNames.size();
		if (DEBUG) System.out.println(qSize);
		for (int i = 0; i < userNames.size(); i++) {
			try{
				user = (AppServerUser)m_pstore.getUser((String)userNames.elementAt(i));
				user.setParent(this);
				if(!user.isAdminUser())
				{
					super.addChildSorted(user);
					if (DEBUG) System.out.print("retrieve user --->");
					if (DEBUG) System.out.println(user.getName());
				}
			}
			catch (RepositoryException re)  {
				AdminProp.sUnexpectedException(re);
			}
		}
	}
    }


    /**
     * Returns fixed values for two property ids and passes every other id to AdminList.
     */
    public Object getProp(int field) throws PropertyException {

	switch (field) {
	case 2686995:
	   
	    return new Integer(2);

	case 282001424:	
	    return new int[] {
		1083392,
			2066435
	    };
	}

	return super.getProp(field);
    }


    public IAdminProp doCommand(IAdminProp cmdParams) throws PropertyException {

		// The command code is read from a property of cmdParams; any code other than CMD_ADD_USER
		// gives null.
		int cmd = ((Integer) cmdParams.getProp(2687496)).intValue();
	
		switch (cmd) {
		
		case CMD_ADD_USER:
		    if ( DEBUG) System.out.println("Creating a new user");   
		    return new AppServerUser(m_pstore, this);
		}
		return null;
    }

}
