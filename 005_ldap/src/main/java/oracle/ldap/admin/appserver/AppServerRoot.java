/*
 * Serves as the logon entry node: it keeps a typed user name and password, checks them against the
 * repository in saveChanges, and afterwards takes its tree children from the authenticated user,
 * adding an AppServer node when none is present. Arguments and one other property are forwarded to
 * that user. Its repository field is static and separate from AppServer's, though both are filled
 * through AppServer.initRepository.
 */
package oracle.ldap.admin.appserver;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class AppServerRoot extends AdminProp
{

    AppServerUser m_user;
    IAdminProp m_root;
    Object m_parent = null;

    String m_name = "";
    String m_password = "";
    String[] m_args = null;
    Object[] m_kids = null;

    /**
     * These values equal AppServer's PR_SERVER_USER and PR_SERVER_PASSWD, just as LOGON_TITLE and
     * INCOMPLETE_LOGON repeat AppServer's message ids.
     */
    public static final int PR_USER =                                  0x103000;
    public static final int PR_PASSWORD =                         0xD03001;
    
    static final int LOGON_TITLE                      =                 10;
    static final int INCOMPLETE_LOGON                 =                 18;
    
    public Object getParent() {
        return m_parent;
    }

    public void setParent(Object r) {
        m_parent = r;
    }

    /**
     * The superclass messages are registered first, and the logon properties and texts are added
     * on top of them.
     */
    public void registerMessages()
    {
        super.registerMessages();
        this.registerProp(PR_USER, "User", "User name");
        this.registerProp(PR_PASSWORD, "Password", "User password");
        this.registerMessage(LOGON_TITLE, "Profile Repository Logon");
        this.registerMessage(INCOMPLETE_LOGON, "You did not specify enough information to establish a connection " +
                                         "to the Profile Repository");
    }

    public Object getProp(int prop) throws PropertyException
    {
        switch(prop)
        {
            case 2031764            :       return getMessage(LOGON_TITLE);
            case 2686979            :       return new Integer(3);
            case 273612805          :       { // tree view children list
                                                // Until saveChanges has authenticated a user there
                                                // are no children.
                                                if(m_user == null) {
                                                    return null;
                                                }
                                                
                                                m_kids = m_user.getRootChildren(m_args);
                                                //get rid of existing m_user children so we dont get dups
                                                m_user.clearKid();
                                                
                                                // An AppServer counts whether it is a direct child
                                                // or is wrapped in an AdminTransform whose m_admprop
                                                // is an AppServer.
                                                boolean hasAppServer = false;
                                                int a = 0;
                                                if(m_kids != null) {
                                                a = m_kids.length;
                                                for(int i=0;i<a; i++) {
                                                    if( (m_kids[i] instanceof AppServer) ||
                                                        ((m_kids[i] instanceof AdminTransform) && (((AdminTransform)m_kids[i]).m_admprop instanceof AppServer))
                                                    ) {
                                                        hasAppServer = true;
                                                        break;
                                                    }
                                                }
                                                }
                                                // The appended node uses this root's repository and
                                                // user, has hidden children, is in logon mode and is
                                                // already connected. Its own saveChanges therefore
                                                // goes straight to the password-change branch. With
                                                // two existing children, a = 2, the new array has
                                                // length 3 and the AppServer sits at index 2.
                                                if(!hasAppServer) {
                                                    AppServer appServer = new AppServer(m_pstore, m_user);
                                                    appServer.setHideKids(true);
                                                    appServer.setMode(AppServer.LOGON_MODE);
                                                    appServer.setConnected(true);
                                                    IAdminProp[] apprs = new IAdminProp[a+1];
                                                    for(int i=0; i< a; i++){
                                                        apprs[i] = (IAdminProp)m_kids[i];
                                                    }
                                                    apprs[a] = appServer;
                                                    m_kids = apprs;
                                                  }
                                                return m_kids;
                                            }
            case 270074009          :       {return m_args;}
            case PR_USER            :       return m_name;
            case PR_PASSWORD        :       return m_password;
            case 3080204            :       
                                            // The value depends only on whether saveChanges has
                                            // succeeded on this node.
                                            if(isConnected()) {
                                              return new Integer(0x102004);
                                            }
                                            else {
                                              return new Integer(0x106000);
                                            }
            case 4784130            :       return m_parent;
        }
        return super.getProp(prop);
    }

    public void setProp(int prop, Object value) throws PropertyException
    {
        switch(prop) {
            // The arguments are kept for later children reads and are also passed to the user when
            // there is one.
            case 270074009                      :       m_args = (String[])value; if(m_user != null) m_user.setProp(prop, value); return;
            case 8454180                        :       if(m_user != null) m_user.setProp(prop, value);  return;
            case 4784130                        :       m_parent = value; return;
            case PR_USER                        :       m_name = (String)value; return;
            case PR_PASSWORD                    :       m_password = (String)value; return;                
        }
        super.setProp(prop, value);
    }
    
    boolean m_connected = false;
    boolean isConnected() { return m_connected; }
    void setConnected(boolean connected) { this.m_connected = connected; }
    static Repository m_pstore = null;
    
    /**
     * The repository is loaded on the first call only. Every call re-authenticates and replaces
     * m_user. Any failure surfaces as a SaveChangeException carrying the cause's message, leaving
     * the connection state unchanged.
     */
    public void saveChanges(int type) throws SaveChangeException {
        try {
            if(m_pstore == null) {
                m_pstore = AppServer.initRepository();  //create the app server repository
            }
                if(m_name == null) {throw new SaveChangeException(getMessage(INCOMPLETE_LOGON));}
                AppServerUser user = m_pstore.getUser(m_name);
                if(user == null) throw new SaveChangeException("Logon information is incorrect.");
                user.authenticateUser(m_password);
                m_user = user;
                this.setConnected(true);
                return;
        }
      catch (RepositoryException re){
        throw new SaveChangeException(re.getMessage());
      } catch (AuthenticationException ae) {
        throw new SaveChangeException(ae.getMessage());
      } catch (SaveChangeException cpe) {
        throw cpe;
      } catch(Exception e) {
        throw new SaveChangeException(e.getMessage());
      }
    }


}
