/*
 * Keeps the list of application-server profiles shown under one node. It loads each profile named
 * in the repository, makes itself that profile's parent and adds it in sorted order. It offers one
 * command, and doCommand answers it with a new unnamed Profile bound to this list and repository.
 * getProp answers a fixed set of display property ids itself and passes every other id to
 * AdminList.
 */
package oracle.ldap.admin.appserver;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

/**
 * This class is a list of Profiles.
 */

class ProfileList extends AdminList
  implements ICommandParent{

  // Commands
  static final  int CMD_ADD_PROFILE = -8;

  // Pr strings
  static final int PR_STR_ADD_PROFILE_BTNTEXT = 0x3100;
  static final int PR_STR_ADD_PROFILE_DESCRIP = 0x3101;
  static final int PR_STR_PROFILE_LIST        = 0x3102;


  static boolean DEBUG;

  Repository m_pstore;

  public ProfileList(Repository pstore) {
    m_pstore = pstore;
      
    registerMessage(PR_STR_ADD_PROFILE_BTNTEXT, "New Profile");
    registerMessage(PR_STR_ADD_PROFILE_DESCRIP, "Create a new Admin Server profile");
    registerMessage(PR_STR_PROFILE_LIST, "Profiles");

    //Set display name.
    setDisplayName(getMessage(PR_STR_PROFILE_LIST));


    //Commands -> User can add a profile
    final IAdminProp[]  command_list  = new IAdminProp[1];
    // The only command; its id CMD_ADD_PROFILE is the one doCommand matches.
    command_list[0] =  new CommandProp(this,
                                       CMD_ADD_PROFILE,
                                       getMessage(PR_STR_ADD_PROFILE_BTNTEXT),
                                       getMessage(PR_STR_ADD_PROFILE_DESCRIP),
                                  1,
                                  "images/configure.gif");
    setCommandList(command_list);
    rebuildChildrenList();
  }

  // A null list reloads the profiles from the repository.
  public void setChildren(Vector profiles) {
    if (profiles != null) {
      super.setChildren(profiles);
      return;
    }
    rebuildChildrenList();
    return;
  }

  //Load the default profiles from repository
  private void rebuildChildrenList() {

    // Clearing first means a rebuild never keeps stale or duplicate profiles; with no repository
    // the list stays empty.
    super.setChildren((Vector)null);

    if(m_pstore == null) return;

    Vector profiles = m_pstore.getProfileNames();
    if (profiles != null) {
      Profile  profile;
      int      n_profiles = profiles.size();
      for (int i = 0; i < profiles.size(); i++) {
        try {
          // Names the repository cannot resolve to a profile are skipped. A RepositoryException on
          // one name is reported and the loop goes on with the next name.
          profile = m_pstore.getProfile((String) profiles.elementAt(i));
          if (profile != null) {
            profile.setParent(this);
            // keep the profiles sorted
            super.addChildSorted(profile);
            if (DEBUG) System.out.print("retrieve profile --->");
            if (DEBUG) System.out.println(profile.getName());
          }
        }
        catch (RepositoryException re) {
          AdminProp.sUnexpectedException(re); // This should never happen.
        }
      }
    }

  } //end rebuild

  public Object getProp(int pid) throws PropertyException {

    switch (pid) {
    case 2686995:
      return new  Integer  (1);

    case 269549601:
      return new String[]
        {"Name"};

    case 273612805:
      return super.getProp(273612805);

    case 282001424:
      return new int[]
      {1114113};
      
    case 281083936:
      return new int[] {20};

    default:
      return super.getProp(pid);  //pass it on to the base class.
    }
  }

  public IAdminProp
  doCommand(IAdminProp cmd) throws PropertyException
  {
    // The command id is read from the command's own property; any id other than CMD_ADD_PROFILE
    // yields null.
    Integer i = (Integer) cmd.getProp(2687496);

    switch (i.intValue())
    {
    case CMD_ADD_PROFILE :
    { 
       if(DEBUG) System.out.println("Creating a new profile");
	// The new profile has an empty name and is not yet in the repository; its saveChanges stores
	// it and adds it to this list.
	Profile p = new Profile(m_pstore,"",this);
        return p;
    }
    default:
      return null;
    }
  }

}
