/*
 * Represents one admin-server user held in a Repository: a name, a password, a numeric id and a
 * list of profile names, exposed through AdminProp integer property ids. getRootChildren builds
 * the tree this user sees. A UserProfile built from the user's profiles wraps a fresh AdminRoot in
 * an AdminTransform; with no profile, only a user named Admin sees the bare root. The result is
 * cached in m_kid, which the refresh command and the setProp forwarding both depend on.
 * saveChanges checks the password confirmation and adds a new user to the repository and to its
 * parent list. readObject runs init before the serialized fields are restored, so transient state
 * returns to its defaults.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Implements ICommandParent so the Refresh CommandProp built in getProp can be given this object
 * as its parent.
 */
public class AppServerUser extends AdminProp implements
                                                            Serializable, ICommandParent {
  static boolean DEBUG;

  public static int CMD_REFRESH;

  /**
   * Authentication method codes for setAuthType, which handles only 1, 10, 20, 25 and 35; any
   * other value leaves the current method unchanged.
   */
  static final int AUTH_REPOSITORY = 1;

  static final int AUTH_OS = 2;

  static final int AUTH_LDAP = 10;

  static final int AUTH_MSGING = 20;

  static final int AUTH_WEBCON = 25;

  static final int AUTH_WKFLOW = 30;

  static final int AUTH_DOCMGMT = 35;

  static final int AUTH_THIRD_PARTY = 100;

  /**
   * Message ids for registerMessage and getMessage; ADMIN_USER resolves to the default
   * administrator name.
   */
  static final int ADMIN_USER_ID = 1;

  static final int LOGON_TITLE = 10;

  static final int ADMIN_USER = 11;

  static final int CANNOT_LOAD = 30;

  static final int INVALID_PASSWD = 31;

  /**
   * Property ids answered by getProp and setProp here; any other id falls through to AdminProp.
   */
  static final int PR_USERNAME = 1083392;

  static final int PR_USERID = 3115009;

  static final int PR_AUTHTYPE = 2131970;

  static final int PR_AUTHCLASS = 2066435;

  static final int PR_PASSWORD = 13666308;

  static final int PR_CONFIRM_PASSWORD = 13666309;

  static final int PR_PROFILES = 269518854;

  Repository m_pstore;

  String m_name;

  String m_passwd;

  /**
   * Kept only between setProp and saveChanges for the confirmation check; it is transient, so it
   * is never serialized.
   */
  transient String m_confirmPasswd;

  /**
   * Set to -1 by init; the administrator constructor sets it to 1, which isAdminUser treats as an
   * administrator.
   */
  int m_id;

  /**
   * Profile names in insertion order; duplicates are kept because addProfile appends without
   * checking.
   */
  Vector m_profiles;

  /**
   * Built on the first request for the command list and reused after that.
   */
  transient IAdminProp[] m_cmdList;

  /**
   * A fresh AdminRoot is created on each getRootChildren call; doCommand uses it to push a refresh
   * into the tree.
   */
  transient AdminProp m_root;

  /**
   * Stays -1 until setAuthType accepts a known method code.
   */
  transient int m_authType;

  transient String m_authClass;

  transient IAdminProp m_authObj;

  transient int m_authProps;

  private transient AdminList m_parent;

  /**
   * Tree node whose children the user sees: the root itself, an AdminTransform over it, or null.
   * getRootChildren sets it, and refresh and clearKid clear it.
   */
  transient AdminProp m_kid;

  static {
    // DEBUG turns on console tracing in getRootChildren and writeObject; CMD_REFRESH is the
    // command id that doCommand compares against.
    AppServerUser.DEBUG = false;
    AppServerUser.CMD_REFRESH = -5;
  }

  public AppServerUser() {
    // init also fills the property and message tables, so every constructor calls it before
    // anything uses getMessage.
    this.init();
  }

  public AppServerUser(final Repository store, final AdminList parent) {
    this.init();
    this.m_pstore = store;
    this.m_parent = parent;
  }

  public AppServerUser(final String passwd, final Repository store) {
    this.init();
    this.m_pstore = store;
    // Builds the default administrator: the name comes from the ADMIN_USER message and the id is
    // 1, so isAdminUser returns true.
    this.m_name = this.getMessage(ADMIN_USER);
    this.m_passwd = passwd;
    this.m_id = 1;
  }

  public AppServerUser(final String name, final String passwd,
                                     final Repository store) {
    this.init();
    this.m_name = name;
    this.m_passwd = passwd;
    this.m_pstore = store;
  }

  /**
   * Resets every field to its default and registers the property labels and messages; readObject
   * also calls it before the serialized fields are restored.
   */
  private void init() {
    this.m_pstore = null;
    this.m_parent = null;
    this.m_name = null;
    this.m_passwd = null;
    this.m_confirmPasswd = null;
    this.m_id = -1;
    this.m_profiles = new Vector();
    this.m_kid = null;
    this.m_authType = -1;
    this.m_authClass = null;
    this.m_authObj = null;
    this.m_authProps = -1;
    this.registerProp(PR_PROFILES, "Profiles",
                         "Profiles of AdminServer user");
    this.registerProp(PR_PASSWORD, "Password",
                         "Password of AdminServer user");
    this.registerProp(PR_CONFIRM_PASSWORD,
                         "Confirm Password",
                         "Type the password again to confirm changes.");
    this.registerProp(PR_USERNAME, "Username",
                         "Name of AdminServer user");
    this.registerProp(PR_USERID, "User Id",
                         "Internal id of AdminServer user");
    this.registerProp(PR_AUTHTYPE, "Authentication Method",
                         "Method used to authenticate user");
    this.registerProp(PR_AUTHCLASS,
                         "Authentication Class",
                         "Name of Java class implementing authentication method");
    this.registerMessage(ADMIN_USER, "admin");
    this.registerMessage(10, "InterOffice Profile Repository Logon");
    this.registerMessage(30, "Login failed -- Could not load Authentication mechnism.");
    this.registerMessage(INVALID_PASSWD, "The user information you specified is incorrect.");
  }

  /**
   * Loads the authentication class chosen by setAuthType through reflection. It throws only when
   * no class name is set, and returns null when the class cannot be loaded or created or is not an
   * IAdminProp.
   */
  private IAdminProp loadAuthObj() throws Exception {
    if (this.m_authClass == null)
      throw new Exception("No authentication info");
    try {
      final Class c = Class.forName(this.m_authClass);
      Object o = null;
      if (c != null)
        o = c.newInstance();
      if (o instanceof IAdminProp)
        return (IAdminProp) o;
      // The error text is message 30 followed by the class name.
      AdminProp.errorMessageLn(this.getMessage(30)
                                       + this.m_authClass);
      return null;
    } catch (Exception e) {
      sUnexpectedException(e);
      return null;
    }
  }

  public String toString() {
    return this.getName();
  }

  public boolean isAdminUser() {
    // True when the name equals the ADMIN_USER message or the id is 1: "admin" with id 7 passes,
    // "bob" with id 1 passes, "bob" with id 5 fails. m_name must not be null here.
    if (!this.m_name.equals(this.getMessage(ADMIN_USER))
            && this.m_id != 1)
      return false;
    return true;
  }

  public void clearKid() {
    this.m_kid = null;
  }

  public void authenticateUser(final String passwd)
    throws AuthenticationException {
    // A null stored or given password counts as an empty string, so a user with no password
    // accepts null or ""; a null stored password is replaced by "" as a side effect.
    String testPw = passwd;
    if (this.m_passwd == null)
      this.m_passwd = "";
    if (testPw == null)
      testPw = "";
    final Charset utf8 = Charset.forName("UTF-8");
    // MessageDigest.isEqual compares the full UTF-8 byte arrays; any difference, including length,
    // throws AuthenticationException with message 31.
    if (!MessageDigest.isEqual(this.m_passwd.getBytes(utf8),
                               testPw.getBytes(utf8)))
      throw new AuthenticationException(this.getMessage(
            INVALID_PASSWD));
  }

  public String getName() {
    return this.m_name;
  }

  public String getPassword() {
    return this.m_passwd;
  }

  public int getAuthType() {
    return this.m_authType;
  }

  public String[] getProfiles() {
    // Returns null rather than an empty array when there are no profiles, and createUserProfile in
    // getRootChildren receives that null.
    if (this.m_profiles == null || this.m_profiles.size() == 0)
      return null;
    final String[] result = new String[this.m_profiles.size()];
    for (int i = 0; i < this.m_profiles.size(); i++)
      result[i] = (String) this.m_profiles.elementAt(i);
    return result;
  }

  public boolean isUsingProfile(final String name) {
    for (int i = 0; i < this.m_profiles.size(); i++) {
      final String profile = (String) this.m_profiles.elementAt(i);
      // Matches by equals, and a null name matches a null entry.
      if (name == null ? profile == null : name.equals(profile))
        return true;
    }
    return false;
  }

  public void setName(final String name) {
    this.m_name = name;
  }

  public void setPassword(final String passwd) {
    this.m_passwd = passwd;
  }

  public void setParent(final AdminList parent) {
    this.m_parent = parent;
  }

  public void addProfile(final String profName) {
    this.m_profiles.addElement(profName);
  }

  public void setAuthType(final int type) {
    // AUTH_REPOSITORY sets the type but keeps any earlier class name. An unhandled code such as
    // AUTH_OS leaves both type and class untouched, so the type stays -1 after init.
    switch (type) {
      case AUTH_REPOSITORY:
        this.m_authType = AUTH_REPOSITORY;
        break;
      case AUTH_LDAP:
        this.m_authType = AUTH_LDAP;
        this.m_authClass = "oracle.ldap.admin.server.ldap.root";
        break;
      case AUTH_MSGING:
        this.m_authType = AUTH_MSGING;
        this.m_authClass = "oracle.ldap.admin.server.msging.Session";
        break;
      case AUTH_WEBCON:
        this.m_authType = AUTH_WEBCON;
        this.m_authClass = "oracle.ldap.admin.server.webcntr.WCRoot";
        break;
      case AUTH_DOCMGMT:
        this.m_authType = AUTH_DOCMGMT;
        this.m_authClass = "oracle.ldap.admin.server.dmadmin.DMRoot";
        break;
      default:
    }
  }

  public Object getProp(final int id) throws PropertyException {
    switch (id) {
      // Property 1114113 also yields the user name, like PR_USERNAME.
      case 1114113:
        return this.m_name;
      case 2686979:
        return new Integer(3);
      case 3080204:
        return new Integer(1056768);
      // Each request for the children rebuilds the tree through getRootChildren, using the
      // AppServer start/end and hideChildren filters.
      case 273612805:
        return this.getRootChildren(new String[] {
              "-AppServer:Start", "-hideChildren",
              "-AppServer:End" });
      case 273613313:
        // The list holds a single Refresh command and is created only once.
        if (this.m_cmdList == null)
          this.m_cmdList = new IAdminProp[] { new CommandProp(this,
                AppServerUser.CMD_REFRESH,
                "Refresh", "Refresh entries",
                1, "images/refresh.gif") };
        return this.m_cmdList;
      case PR_USERNAME:
        return this.m_name;
      case PR_PASSWORD:
        return this.m_passwd;
      case PR_CONFIRM_PASSWORD:
        // Until a confirmation is typed, this reports the password itself, so the two fields
        // match.
        return this.m_confirmPasswd == null ?
                                         this.m_passwd : this.m_confirmPasswd;
      case PR_PROFILES:
        return this.getProfiles();
      // Returns one entry for each id listed by property 282001422: the repository's profile names
      // for PR_PROFILES, and null for every other id or when no repository is set.
      case 276758675: {
        final int[] children = (int[]) this.getProp(282001422);
        if (children == null || children.length == 0)
          return null;
        final Object[] result = new Object[children.length];
        for (int i = 0; i < children.length; i++) {
          switch (children[i]) {
            case PR_PROFILES:
              result[i] = null;
              if (this.m_pstore != null)
                result[i] = AdminProp.vectorToObjectArray(this.m_pstore.getProfileNames());
              break;
            default:
              result[i] = null;
          }
        }
        return result;
      }
      default:
        return super.getProp(id);
    }
  }

  public IAdminProp doCommand(final IAdminProp target)
    throws PropertyException {
    try {
      // The command id is read from property 2687496 of the target. On Refresh, the cached child
      // node is dropped, property 8454180 is set to TRUE on the last root, and a change on
      // property 273612805 is fired so the children are fetched again. The method always returns
      // null.
      final int cmd = ((Integer) target.getProp(2687496))
        .intValue();
      if (cmd == AppServerUser.CMD_REFRESH) {
        this.m_kid = null;
        if (this.m_root != null)
          this.m_root.setProp(8454180, Boolean.TRUE);
        this.sendAdminPropertyChangeEvents(273612805, null);
      }
    } catch (PropertyException e) {
      this.unexpectedException(e);
    }
    return null;
  }

  public Object[] getRootChildren(final String[] filters) {
    Object[] children = null;
    try {
      // Without a repository this call throws inside the try; the exception is reported and null
      // is returned.
      final UserProfile upf = this.m_pstore.createUserProfile(this.getProfiles());
      this.m_root = new AdminRoot();
      // Filters are set on the root before the transform wraps it, so both see the same filtered
      // children.
      if (filters != null)
        this.m_root.setProp(270074009, filters);
      if (upf == null) {
        if (AppServerUser.DEBUG)
          System.out.println(this.m_name
                                           + " children is AdminRoot");
        // Without a profile, only the name Admin (in any case) gets the bare root; any other name
        // gets no children.
        if (this.m_name.equalsIgnoreCase("Admin"))
          this.m_kid = this.m_root;
        else
          this.m_kid = null;
      } else {
        if (AppServerUser.DEBUG)
          System.out.println(this.m_name
                                           + " children use profiles");
        this.m_kid = new AdminTransform(1,
                                             this.m_root, upf);
      }
      if (this.m_kid != null)
        children = (Object[]) this.m_kid.getProp(273612805);
      // Each AppServer child, bare or wrapped in an AdminTransform, is bound to this user and
      // marked connected; other children are skipped.
      if (children != null)
        for (int i = 0; i < children.length; i++) {
          AppServer ndc = null;
          if (children[i] instanceof AppServer)
            ndc = (AppServer) children[i];
          else if (children[i] instanceof AdminTransform
                   && ((AdminTransform) children[i]).m_admprop instanceof AppServer)
            ndc = (AppServer) ((AdminTransform) children[i]).m_admprop;
          else
            continue;
          if (ndc != null) {
            ndc.setUser(this);
            ndc.setConnected(true);
          }
        }
      else
        return children;
    } catch (Exception e) {
      this.unexpectedException(e);
      return null;
    }
    return children;
  }

  public void setProp(final int id, final Object value)
    throws PropertyException {
    switch (id) {
      case PR_USERNAME:
        this.m_name = (String) value;
        break;
      // These two ids are forwarded to the current child node, and are silently dropped when none
      // has been built yet.
      case 8454180:
      case 270074009:
        if (this.m_kid != null)
          this.m_kid.setProp(id, value);
        break;
      case PR_PASSWORD:
        this.m_passwd = (String) value;
        break;
      case PR_CONFIRM_PASSWORD:
        this.m_confirmPasswd = (String) value;
        break;
      case PR_PROFILES:
        this.m_profiles = AdminProp.objectArrayToVector((Object[]) value);
        break;
      case PR_AUTHTYPE:
        // The value must be an Integer; setAuthType ignores unknown codes.
        this.setAuthType(((Integer) value).intValue());
        break;
      default:
        super.setProp(id, value);
    }
  }

  public void saveChanges(final int nDepth)
    throws SaveChangeException {
    AdminList parent;
    // A missing password counts as empty and a missing confirmation counts as equal to the
    // password, so only a typed confirmation that differs makes this throw. Nothing is stored when
    // there is no repository.
    String passwd = this.m_passwd;
    String confirmPasswd = this.m_confirmPasswd;
    if (passwd == null)
      passwd = "";
    if (confirmPasswd == null)
      confirmPasswd = passwd;
    if (!passwd.equals(confirmPasswd))
      throw new SaveChangeException("Invalid password changes.");
    if (this.m_pstore != null)
      try {
        // A name not yet in the repository is added to it. With a parent list, the user is
        // appended there and the parent fires changes on 273612805 and 273219601. For a name
        // already present, only this object fires a change on 273612805.
        if (this.m_pstore.getUser(this.m_name) == null) {
          this.m_pstore.addUser(this);
          parent = this.m_parent;
          if (parent != null) {
            parent.addChild(this);
            parent.sendAdminPropertyChangeEvents(273612805,
                                                        null);
            parent.sendAdminPropertyChangeEvents(273219601,
                                                        null);
        }} else {
            this.sendAdminPropertyChangeEvents(273612805, null);
          }
        return;
      } catch (RepositoryException e) {
        // Repository errors are reported and not rethrown, so the caller sees a normal return.
        sUnexpectedException(e);
      }
  }

  private void writeObject(final ObjectOutputStream stream)
    throws IOException {
    if (AppServerUser.DEBUG)
      System.out.print("serializing "
                                       + this.getClass().getName() + "...");
    stream.defaultWriteObject();
    if (AppServerUser.DEBUG)
      System.out.println("done");
  }

  private void readObject(final ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    // init runs first so transient fields take their defaults and properties are registered.
    // defaultReadObject then restores the name, password, id, profiles and repository, while the
    // parent link stays null.
    this.init();
    stream.defaultReadObject();
  }
}
