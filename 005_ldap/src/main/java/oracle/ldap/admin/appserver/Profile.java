/*
 * Represents one named application-server profile kept in a Repository and exposes its name,
 * comment, user list and a single transformer child through integer property ids. storeConfig puts
 * each configuration object into two serialized hashtables, once under its lower-cased DN and once
 * under its lower-cased URL. The user list is fetched again from the repository on each read. The
 * transformer child is built on first request and then cached. saveChanges adds the profile to the
 * repository and its parent list only when no profile of that name exists yet.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class Profile extends AdminProp implements Serializable {
  static boolean DEBUG;
  final int INVALID_PROFILE_KEY = 10;

  // Prop defs
  static final int PR_COMMENT     = 0x00108800;
  static final int PR_USERS       = 0x10168801;

  String m_name;
  String m_comment;
  // Users of this profile
  transient Vector m_users;

  /**
   * Transformer child, built lazily by getProp; because it is transient it is rebuilt after
   * deserialization.
   */
  transient AdminProp m_kid;
  // Configuration objects keyed by lower-cased URL
   Hashtable m_DB_byURL;
  // Configuration objects keyed by lower-cased DN
   Hashtable m_DB_byDN;

  Repository m_pstore;

  /**
   * Transient, so after deserialization it stays null until setParent is called, as ProfileList
   * does when reloading.
   */
  transient private AdminList m_parent;

  /**
   * Resets every field and registers the property and message texts; the constructors and
   * readObject both run it first, so registrations exist before any property access.
   */
  private void init() {
    m_name = null;
    m_pstore = null;
    m_users = null;
    m_comment = null;
    m_parent = null;
    m_kid = null;
    m_DB_byURL=null;
    m_DB_byDN=null;
    registerProp(1048577,   "Name", "The profile's name");
    registerProp(PR_COMMENT, "Comment", "Comments on the profile");
    registerProp(PR_USERS, "Users",
                 "List of users using this profile");
    registerMessage(INVALID_PROFILE_KEY, "Incomplete information was provided"+
                    " when trying to store a configuration object");
  }

  public Profile(Repository pstore, String pname) {
    init();
    m_pstore = pstore;
    m_name = pname;
    m_DB_byURL=new Hashtable();
    m_DB_byDN=new Hashtable();
  }

  public Profile(Repository pstore, String pname, AdminList p) {
    this(pstore, pname);
    m_parent = p;
  }

  public Hashtable getDNcache(){
    return m_DB_byDN;
  }
public Hashtable getURLcache(){
    return m_DB_byURL;
  }
  
  public String  getName() {
    return m_name;
  }

  public void setParent(AdminList parent) {
    m_parent = parent;
  }


  public void storeConfig(String dn, String url, AdminConfig config) 
               throws RepositoryException {
    // A missing DN or URL is an error, but a null config is silently ignored once that check
    // passes.
    if((dn==null) || (url==null)) {
      throw  new RepositoryException(getMessage(INVALID_PROFILE_KEY));
    }
    if (config == null)
      return;
    // Keys are lower-cased, so DNs or URLs that differ only in case share one entry. A repeated
    // key replaces the earlier config, and the same object goes into both tables.
    m_DB_byDN.put(dn.toLowerCase(), config);
    m_DB_byURL.put(url.toLowerCase(), config);
    if(DEBUG)
      System.out.println("Config:DN:"+dn+" URL:"+url+
                         ", has been store in profile:"+this);
  }

  public Object
  getProp(int pid) throws PropertyException {
    switch (pid) {
       //The profile name is a naming attribute.
    case 1048577:
    case 1114113:
      return m_name;
    case PR_COMMENT:
      return m_comment;
    case 3080204:
      return new Integer(1056768);
    case PR_USERS:
     {
       //update user list
       updateUsers(); //this should always be called first.
       if ((m_users == null) || (m_users.size() == 0))
         return null;
       String[] sa = new String[m_users.size()];
       for(int i = 0; i < sa.length; i++) {
         sa[i] = m_users.elementAt(i).toString();
       }
       return sa;
     }
      //Returns the transformer as the only child.
    case 273612805:
    {
      // Built once on first request; later calls return the same cached transformer in a
      // one-element array.
      if(m_kid == null){
        //Create a root to host the transformer and then PropFilter
        //will be children of the transformer
        AdminRoot root = new AdminRoot();
        
        root.setProp(270074009,
                     new String[]{"-AppServer:Start",
                                  "-hideChildren",
                                "-AppServer:End"});

        // The transformer works on the repository's user profile for the current name, so the name
        // should be set before this property is first read.
        UserProfile uprof = m_pstore.createUserProfile(m_name);
        if(DEBUG) System.out.println("------------------------------->"+m_name);
        m_kid = new AdminTransform(5, root, uprof);
      }
      return new AdminProp[]{m_kid};
    }
    default:
      return super.getProp(pid);
    }
  }

  public void setProp(int pid, Object val) throws PropertyException {
    switch (pid) {
       //The profile name is a naming attribute.
    case 1048577:
    case 1114113:
      m_name = (String) val;
      break;
    case PR_COMMENT:
      m_comment = (String) val;
      break;
    // The user list comes from the repository, so writes to it are accepted and dropped.
    case PR_USERS:
        break;
    default:
      super.setProp(pid, val);
    }
  }

  private void updateUsers() {
    if (m_pstore != null)
      m_users = m_pstore.getUsersOfProfile(m_name);
    return;
  }

  public void saveChanges(int mod) throws SaveChangeException {
    try {
      // Only a profile whose name is not yet in the repository is added; saving an existing one
      // changes nothing here. Without a parent the profile is stored, but no list is updated or
      // notified.
      if (m_pstore.getProfile(m_name) == null) {
        m_pstore.addProfile(this); 
        if (m_parent == null) return;
        m_parent.addChild(this);
        m_parent.sendAdminPropertyChangeEvents(273612805, null);
        m_parent.sendAdminPropertyChangeEvents(273219601, null);
      }
    }
    catch (RepositoryException e) {
      AdminProp.sUnexpectedException(e); // Should never occur.
    }
    return;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    System.out.print("serializing "+this.getClass().getName()+"...");
    out.defaultWriteObject();
    System.out.println("done");
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    // init runs before the default read, so transient fields are reset and properties registered;
    // the serialized name, comment, repository and config tables then replace the nulls it set.
    init();
    in.defaultReadObject();
  }

}
