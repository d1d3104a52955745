/*
 * Presents the profile repository as an administrable node: it registers the user, password and
 * confirm-password properties with their messages, answers property reads for the admin tree, and
 * treats a save as either a logon or a password change. One Repository, held in a static field
 * that every instance shares, is read from AdminServer.cfg by initRepository and written back by
 * the Save command through doCommand and saveRepository. Arguments given to setArgs are parsed
 * lazily on the next getMode or getHideKids call, so the mode and the hide-children flag can
 * change between two reads.
 */
package oracle.ldap.admin.appserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class AppServer extends AdminProp implements ICommandParent
{
  static boolean DEBUG = false;
  /**************************************************************************
   * Public Property Identifiers
   *************************************************************************/
  public static final int PR_SERVER_USER      =                       0x103000;
  public static final int PR_SERVER_PASSWD    =                       0xD03001;
  public static final int PR_SERVER_CONFIRM_PASSWD  =                 0xD03002;
  public static final int PR_SERVER_USER_READONLY=                    0x163003;


  /*************************************************************************
   * Public Modes
   ************************************************************************/
  public static final int LOGON_MODE = 0;
  public static final int DISPLAY_MODE = 1;

  /*************************************************************************
   * manifest contants.
   ************************************************************************/
  static final String REPOSITORY_SERIALIZE_OUTPUT_FILE =
                                            "AdminServer.cfg";
  static final int LOGON_TITLE                      =                 10;
  static final int ADM_APP_SERVER                   =                 11;
  static final int USER_LIST                        =                 15;
  static final int PROFILE_LIST                     =                 16;
  static final int VERSION_STR                      =                 17;
  static final int INCOMPLETE_LOGON                 =                 18;
  static final int MAX_CHILDREN                     =                 2;
  static final int ADM_PROFILES                     =                 0;
  static final int ADM_USERS                        =                 1;
  static final int FLAG_HIDEKIDS                    =                 1;
  static final int CMD_SAVE_REPOSITORY              =                 1;
  static final int PR_STR_SAVE_REPOSITORY_BTNTEXT   =              0x3001;
  static final int PR_STR_SAVE_REPOSITORY_DESCRIP   =              0x3002;
  /**
   * getProp hands out one of these two arrays as the property set to show: LOGON_PROPS while no
   * user name is known, CHANGEPWD_PROPS once a non-empty name is set.
   */
  static int       LOGON_PROPS[]                    =    {PR_SERVER_USER,
                                                          PR_SERVER_PASSWD};
  static int       CHANGEPWD_PROPS[]                = {PR_SERVER_USER_READONLY,
                                                      PR_SERVER_PASSWD,
                                                      PR_SERVER_CONFIRM_PASSWD};
  /****************************************************************************
   * Data Members
   ****************************************************************************/
  boolean       m_bConnected;
  /**
   * Static, so all instances share it: the no-argument constructor loads it only while it is still
   * null, but the two-argument constructor overwrites it for every instance.
   */
  static Repository    m_pstore;
  AppServerUser         m_user;

  String        m_name;
  String        m_passwd;
  String        m_confirmPasswd;

  /**
   * Rebuilt on each read of the children list; setKidProp forwards values through whatever list
   * that last read produced.
   */
  Vector        m_kids;

  private String[]    m_args;
  /**
   * True while m_args still has to be parsed; init and setArgs set it and parseArgs clears it.
   */
  private boolean     m_doInitArgs;
  static boolean      m_compress;

  IAdminProp[]  m_cmds;
  int           m_mode;
  int           m_flag;

 /**
  * The repository file is read only by the first instance that finds m_pstore null. Any
  * IOException, ClassNotFoundException or PropertyException ends construction and leaves m_pstore
  * as it was.
  */
 public AppServer()
 {
  try{
    init();
    if(m_pstore != null) return;

    m_pstore = initRepository();
  }
  catch(IOException ex) {}
  catch(ClassNotFoundException cnfe) {}
  catch(PropertyException pe) {}
 }
 /**
  * Name and password are copied from the given user, so getProp returns them before any logon on
  * this instance.
  */
 public AppServer(Repository pstore, AppServerUser user)
 {
   try{init();}catch(IOException ioe){}catch(ClassNotFoundException cnfe){}
   catch(PropertyException pe){}
   m_pstore = pstore;
   m_user = user;

   if(m_user != null)
   {
    m_name = m_user.getName();
    m_passwd = m_user.getPassword();
   }
 }
 /**
  * initCommand runs before the properties are registered; registration order does not matter to
  * getProp, which switches on the ids.
  */
 private void init() throws IOException, ClassNotFoundException, PropertyException
 {
  m_user = null;
  m_kids = null;
  m_args = null;
  m_bConnected = false;
  m_name = null;
  m_passwd = null;
  m_confirmPasswd = null;
  m_args = null;
  m_doInitArgs = true;
  m_mode = LOGON_MODE;
  m_flag = 0;
  this.initCommand();
  registerProp(PR_SERVER_USER, "Username", "Name of Profile Repository user");
  registerProp(PR_SERVER_PASSWD, "Password", "Password of Profile Repository user");
  registerProp(PR_SERVER_CONFIRM_PASSWD, "Confirm Password", "Confirm Password of Profile Repository user");
  registerProp(PR_SERVER_USER_READONLY, "Username", "Name of Profile Repository user");
  this.registerMessage(LOGON_TITLE, "Profile Repository Logon");
  this.registerMessage(ADM_APP_SERVER, "Profile Repository");
  this.registerMessage(USER_LIST, "Users");
  this.registerMessage(PROFILE_LIST, "Profiles");
  this.registerMessage(VERSION_STR, "InterOffice Profile Repository\nv1.0");
  this.registerMessage(INCOMPLETE_LOGON, "You did not specify enough information to establish a connection " +
                                         "to the Profile Repository");
 }
 /**
  * The directory is the first non-null of user.home, java.home and ".". A new empty Repository is
  * used when the file is absent or deserializes to null. Read errors propagate to the caller. Both
  * successful branches store the result in the shared static field.
  */
 public static Repository initRepository() throws java.io.IOException, ClassNotFoundException
 {
   String prefsPath = System.getProperty("user.home");
   if(prefsPath == null) prefsPath = System.getProperty("java.home");
   if(prefsPath == null) prefsPath = ".";

   File fDir = new File(prefsPath, REPOSITORY_SERIALIZE_OUTPUT_FILE);

   if(DEBUG)System.out.println("Config Path:"+prefsPath+ " "+REPOSITORY_SERIALIZE_OUTPUT_FILE);

   if(fDir.exists())
   {
    Repository pstore = loadRepository(fDir);
    if(pstore != null) {
      m_pstore = pstore;
      return pstore;
    }
   }
   return m_pstore = new Repository();
 }

 /**
  * The messages must be registered before getMessage reads them for the button label and
  * description of the single Save command.
  */
 public void initCommand() throws PropertyException {
  registerMessage(PR_STR_SAVE_REPOSITORY_BTNTEXT, "Save");
  registerMessage(PR_STR_SAVE_REPOSITORY_DESCRIP, "Save the configuration into AdminServer.cfg");
  m_cmds = new IAdminProp[1];
  m_cmds[0] = new CommandProp(this,CMD_SAVE_REPOSITORY, getMessage(PR_STR_SAVE_REPOSITORY_BTNTEXT),
                              getMessage(PR_STR_SAVE_REPOSITORY_DESCRIP), 1, "images/msupdate.gif");
 }

 /**
  * Only tokens between a Start marker and the next End marker are examined. For
  * {"-ProfileRepository:Start", "-hideChildren", "-ProfileRepository:End"} the children become
  * hidden and the mode becomes DISPLAY_MODE. Tokens without a leading dash are ignored.
  */
 public void parseArgs()
 {
  if(!m_doInitArgs)
    return;
  if(m_args != null)
  {
   for(int i=0; i<m_args.length; i++)
   {
    if(m_args[i].equals("-AppServer:Start") || m_args[i].equals("-ProfileRepository:Start"))
    {
     // The inner loop advances the shared index, so the outer scan resumes after the End marker
     // and can open a later section.
     for(i++; i < m_args.length; i++)
     {
      if(m_args[i].equals("-AppServer:End") || m_args[i].equals("-ProfileRepository:End"))
        break;
      else if(m_args[i].equals("-hideChildren"))
      {
       this.setHideKids(true);
       this.setMode(DISPLAY_MODE);
      }
      else if(m_args[i].charAt(0) == '-')
      {
       System.out.println("Unknow arg "+m_args[i]);
      }
     }
    }
   }
  }
  // Cleared even when m_args is null, so later calls return at once until setArgs supplies new
  // arguments.
  m_doInitArgs = false;
 }
 public void setArgs(String[] args)
 {
  m_args = args;
  m_doInitArgs = true;
 }
 public String[] getArgs() { return m_args; }

 /**
  * Parsing first lets a pending -hideChildren override an earlier setMode. If AppServerRoot set
  * LOGON_MODE and setArgs later passes -hideChildren, this returns DISPLAY_MODE.
  */
 public int getMode() { parseArgs(); return m_mode;}
 public void setMode(int mode) { m_mode = mode;}

 public boolean isConnected() { return m_bConnected; }
 public void setConnected(boolean bConnected) { m_bConnected = bConnected; }

 public void setUser(AppServerUser user) {
   m_user = user;
   m_name = m_user.getName();
   m_passwd = m_user.getPassword();
 }

 /**
  * FLAG_HIDEKIDS is bit 1 of m_flag; clearing it with the complement mask keeps any other bits.
  */
 public void setHideKids(boolean bHide)
 {
  if(bHide)
    m_flag |= FLAG_HIDEKIDS;
  else
    m_flag &= (~FLAG_HIDEKIDS);
 }

 public boolean getHideKids()
 {
  parseArgs();
  if((m_flag & FLAG_HIDEKIDS) == 0)
    return false;
  return true;
 }

 /**
  * kidNum indexes m_kids in the order getProp adds the lists: ADM_PROFILES (0) for the ProfileList
  * and ADM_USERS (1) for the UserList. Nothing is forwarded before the children have been read, or
  * while they are hidden.
  */
 private void setKidProp(int kidNum, int prop, Object value) throws PropertyException
 {
  if(m_kids == null || getHideKids())
    return;

  Vector kids = (Vector) ((AdminList)m_kids.elementAt(kidNum)).getChildren();
  for (int i = 0; i < kids.size(); i++)
  ((IAdminProp)kids.elementAt(i)).setProp(prop, value);
 }

 public Object getProp(int prop) throws PropertyException
 {
  switch(prop)
  {
   case 1048731:                                 return getMessage(VERSION_STR);
   case PR_SERVER_USER:
   case PR_SERVER_USER_READONLY:                 return m_name;
   case 1114113:                                 return getMessage(ADM_APP_SERVER);
   case 2031764:                                 return getMessage(LOGON_TITLE);
   case 2686979:                                 return new Integer(3);
   case 3080204:
    {
    // Worked values: logon mode and connected gives 4|8192 = 8196, so 0x200000|8196 = 2105348;
    // logon mode and not connected gives 24576, so 2121728; any other mode gives 64, so 2097216.
    int mstate = (this.getMode() == LOGON_MODE) ?
                  ((this.isConnected() ? 4 : 0) | (this.isConnected() ? 8192 : 24576)) : 64;
    return new Integer(0x200000 | mstate);
    }
   case PR_SERVER_PASSWD:                        return m_passwd;
   // With no separate confirmation entered, the password itself is returned, so the two fields
   // start out equal.
   case PR_SERVER_CONFIRM_PASSWD:                return m_confirmPasswd == null ? m_passwd : m_confirmPasswd;
   case 270074009:                               return this.getArgs();
   case 273612805: // tree view children list
    {
    if(DEBUG)System.out.println("retrieve PR_TREE_VIEW_CHILDREN_LIST");
    if(this.getHideKids())
      return null;
    // A fresh list of two children over the shared repository is built on every read and replaces
    // m_kids.
    m_kids = new Vector(MAX_CHILDREN);
    ProfileList plist = new ProfileList(m_pstore);
    m_kids.addElement(plist);

    UserList ulist = new UserList(m_pstore);
    m_kids.addElement(ulist);
    return vectorToObjectArray(m_kids);
    }
   case 273613313:                               return m_cmds;
   case 282001422:
    {
    if(this.getMode() == DISPLAY_MODE)
      return null;
    // A non-empty name selects the change-password set (read-only user name plus both password
    // fields). getArgs is returned only for a mode that is neither constant.
    if(this.getMode() == LOGON_MODE)
      return (m_name != null && m_name.length() != 0) ? CHANGEPWD_PROPS : LOGON_PROPS;
    return this.getArgs();
    }
   case 282002580:
   {
    int[] props = {PR_SERVER_USER};
    return props;
    }
  }
  return super.getProp(prop);

 }

 public void setProp(int prop, Object value) throws PropertyException
 {
  switch(prop)
  {
   case PR_SERVER_USER:                          m_name = (String)value; return;
   case PR_SERVER_PASSWD:                        m_passwd = (String)value; return;
   case PR_SERVER_CONFIRM_PASSWD:                m_confirmPasswd = (String)value; return;
   case 270074009:                               this.setArgs((String[])value); return;
   // The value is passed to each child of the profile and user lists before the shared repository
   // is disconnected.
   case 8454180:                                 this.setKidProp(ADM_PROFILES, prop, value);
                                                 this.setKidProp(ADM_USERS, prop, value);
                                                 m_pstore.disconnect();
                                                 return;
  }
  super.setProp(prop, value);
 }
 /**
  * Only the Save command is handled. It returns null; a write error is printed and thrown as a
  * PropertyException.
  */
 public IAdminProp doCommand(IAdminProp cmdProp) throws PropertyException
 {
   // The command id is read from the command property itself; ids other than CMD_SAVE_REPOSITORY
   // fall through to the final null.
   int cmd = ((Integer)cmdProp.getProp(2687496)).intValue();
   try
   {
   switch(cmd)
   {
    case CMD_SAVE_REPOSITORY:
       {
         // The same directory lookup as initRepository, so Save writes the file that a later load
         // reads.
         String prefsPath = System.getProperty("user.home");
         if(prefsPath == null) prefsPath = System.getProperty("java.home");
         if(prefsPath == null) prefsPath = ".";

         File fDir = new File(prefsPath, REPOSITORY_SERIALIZE_OUTPUT_FILE);

         if(DEBUG)System.out.println("Config Path:"+prefsPath+ " "+REPOSITORY_SERIALIZE_OUTPUT_FILE);

         saveRepository(fDir);
         return null;
       }
   }
   }catch(IOException ioe)
   {
    if(cmd==CMD_SAVE_REPOSITORY && DEBUG) System.out.println("Unable to serialize the repository.");
    ioe.printStackTrace();
    throw new PropertyException(ioe);
   }
   return null;
 }
 /**
  * Runs in two phases. While not connected, a call only authenticates: it looks up the user by
  * name unless one was already supplied, then marks the node connected. Later calls handle only a
  * password change. Failures are raised with code 4. Any other exception goes to
  * sUnexpectedException and leaves the node unconnected.
  */
 public void saveChanges(int type) throws oracle.ldap.admin.common.SaveChangeException
 {
  if(DEBUG==true) this.sDebugMessageLn("SaveChanges: authenticating user");
  if (!isConnected()) { //user needs to be authenticated.
    try {
      if(m_name == null) {throw new SaveChangeException(getMessage(INCOMPLETE_LOGON), 4);}
      if(m_user == null) {m_user = m_pstore.getUser(m_name);}
      if(m_user == null) throw new SaveChangeException("Logon information is incorrect.", 4);
      m_user.authenticateUser(m_passwd);
      setConnected(true);
      return;
    } catch (RepositoryException re){
      throw new SaveChangeException(re.getMessage(), 4);
    } catch (AuthenticationException ae) {
      throw new SaveChangeException(ae.getMessage(), 4);
    } catch (SaveChangeException sce) {
      throw sce;
    } catch (Exception se){
     if(DEBUG)System.out.println("Exception while authentcating user.");
     sUnexpectedException(se);
    }


  } else { //only change the password.  no other changes accepted
    // Nulls become empty strings, and a missing confirmation counts as matching. Stored "a", new
    // "b", confirmation null: the confirmation becomes "b" and the password is set to "b". New "b"
    // with confirmation "c" throws.
    String userPasswd = m_user.getPassword();
    String newPasswd = m_passwd;
    String cPasswd = m_confirmPasswd;

    if(userPasswd == null) userPasswd = "";
    if(newPasswd == null) newPasswd = "";
    if(cPasswd == null) cPasswd = newPasswd;
    if(!newPasswd.equals(cPasswd)) {
      throw new SaveChangeException("Invalid password changes.");
    }

    if(!newPasswd.equals(userPasswd)) {//only change password if changed
      m_user.setPassword(newPasswd);
    }
  }

 }

 public static void main(String args[])
 {
 }

 /**
  * m_compress decides whether the stream is gzip-wrapped; loadRepository checks the same flag, so
  * a file reads back only with the setting that wrote it. With m_pstore null, only the stream
  * header is written.
  */
 public void saveRepository(File file) throws java.io.IOException
 {
   FileOutputStream fileOut = new FileOutputStream(file);
   ObjectOutputStream out;
   if(m_compress) {
    GZIPOutputStream gzOut = new GZIPOutputStream(fileOut);
    out = new ObjectOutputStream(gzOut);
   }
   else out = new ObjectOutputStream(fileOut);
   if(m_pstore != null)
     m_pstore.saveToDatabase(out);
   out.flush();
   out.close();
 }
 /**
  * Exactly one object is read and cast to Repository, so a file holding another type raises
  * ClassCastException.
  */
 public static Repository loadRepository(File file) throws java.io.IOException, ClassNotFoundException
 {
     if(DEBUG)System.out.print("Loading repository ...");
     FileInputStream fileIn = new FileInputStream(file);
     ObjectInputStream in;
     if(m_compress) {
        GZIPInputStream gzIn = new GZIPInputStream(fileIn);
        in = new ObjectInputStream(gzIn);
     }
     else in = new ObjectInputStream(fileIn);
     Repository pstore = (Repository)in.readObject();
     in.close();
     if(DEBUG)System.out.println("done.");
     return pstore;
 }
  /**
   * Looks up the current name, builds a UserProfile from that user's profiles and wraps it in an
   * AdminTransform under a new AdminRoot. Returns early when the user or the profile is missing.
   * Any exception goes to unexpectedException.
   */
  public void changeToUserView() {
      try {
        AppServerUser user = m_pstore.getUser(m_name);
        if(user == null) return;
        UserProfile utp = m_pstore.createUserProfile(user.getProfiles());
        if(utp == null) return;
        if(DEBUG)AdminProp.sDebugMessageLn("Creating user: "+m_name+" with profiles "+user.getProfiles());

         AdminRoot root = new AdminRoot();
        AdminTransform transform = new AdminTransform(5, root, utp);
        Vector v = new Vector(1);
        v.addElement(transform);
         if(DEBUG==false) return;
         System.out.println("Told app server root about it new children");
      } catch (Exception e) { unexpectedException(e);}

  }
}
