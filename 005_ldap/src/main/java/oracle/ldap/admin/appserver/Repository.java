/*
 * Keeps an in-memory store of app server users and configuration profiles, each in a Hashtable
 * keyed by name, and builds UserProfile objects that combine the DN and URL caches of one or
 * several named profiles. Every constructor runs init, which creates both tables and adds one
 * user. The seed constructor then adds sample users, their profile assignments and three profiles
 * built from ChildFilter lists. Lookups throw RepositoryException on a null name, while a name
 * that is not stored comes back as null. The whole object can be written to an ObjectOutputStream,
 * which needs every stored user and profile to be serializable.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminURL;

public class Repository extends AdminProp implements Serializable{
	
	/**
	 * Not final; it only gates debug output in createUserProfile and main.
	 */
	static boolean DEBUG = false;

	/**
	 * Codes passed to getMessage to build RepositoryException texts.
	 */
	static final int NO_USER_SPECIFIED	 		= 91;
	static final int NO_USER_DB			 		= 92;
	static final int NO_PROFILE_SPECIFIED 	= 93;
	static final int NO_PROFILE_DB 	= 94;
	static final int NO_USER_FOUND	 		= 95;


	/**
	 * Maps a lookup key to its AppServerUser; getUser and authenticateUser read it by that key.
	 */
	Hashtable m_aps_user_DB;
	/**
	 * Maps a profile name to its Profile; the createUserProfile methods read the DN and URL caches
	 * from here.
	 */
	Hashtable m_profile_DB;
	
	public Repository() 
	{
		init();
	}


	/**
	 * this() runs first so that both tables exist before seedUsers and seedProfiles put into them.
	 */
	public Repository(boolean seed) {
		this();
		if (seed) {
			seedUsers();
			seedProfiles();
		}
	}


	/**
	 * login, pwd and url are not used, so this behaves like the no-argument constructor.
	 */
	public Repository(String login, String pwd, String url) 
	{
		init();
	}


	private void init()
	{
		// The tables must be created before addUser below, because addUser writes into
		// m_aps_user_DB.
		m_aps_user_DB = new Hashtable();
		m_profile_DB = new Hashtable();

		//Add manager user
		addUser(new AppServerUser("welcome", this));

	    registerMessage(NO_USER_SPECIFIED, "Given a null user for repository lookup");
	}
	
	/**
	 * Copies the keys into a new Vector in Hashtable enumeration order, not insertion order.
	 * Returns null both for a null table and for an empty one, never an empty Vector, so callers
	 * must null-check.
	 */
	private Vector getDBkeys(Hashtable hashDB)
	{
		if(hashDB==null)
			return null;

		Vector result = new Vector();
		Enumeration keys = hashDB.keys();
   
   	    	while(keys.hasMoreElements())
      			result.addElement(keys.nextElement());
      		if (result.size()==0)
      			return null;
      		else
      			return result;		
	}


	public Vector getUserNames() 
	{
		return getDBkeys(m_aps_user_DB);
	}
	
	/**
	 * A null name throws, but a name that is not in the table returns null without an exception.
	 */
	public AppServerUser getUser(String uName) 
		throws RepositoryException
	{
		if (uName == null) {
			throw(new RepositoryException(getMessage(NO_USER_SPECIFIED)));
		}
		if (m_aps_user_DB == null) {
			throw(new RepositoryException(getMessage(NO_USER_DB)));
		}
		return((AppServerUser) m_aps_user_DB.get(uName));
	}


	/**
	 * put replaces any user already stored under the same name.
	 */
	public void addUser(String name, String password) 
	{
		AppServerUser newUser = new AppServerUser(name, password, this);
		m_aps_user_DB.put(name, newUser);
	}

	public void addUser(AppServerUser user)
	{
		// Keyed by the user's own name, so a later user with the same name replaces this one.
		m_aps_user_DB.put(user.getName(), user);
	}


	public Vector getProfileNames() 
	{
		return getDBkeys(m_profile_DB);
	}

	/**
	 * Same contract as getUser: a null name throws, and an unknown name returns null.
	 */
	public Profile getProfile(String profName) 
		throws RepositoryException
	{
		if (profName == null) {
			throw(new RepositoryException(getMessage(NO_PROFILE_SPECIFIED)));
		}
		if (m_profile_DB == null) {
			throw(new RepositoryException(getMessage(NO_PROFILE_DB)));
		}

		return((Profile)m_profile_DB.get(profName));
	}

	public void addProfile(Profile newProfile) 
	{
		m_profile_DB.put(newProfile.getName(), newProfile);
	}


	/**
	 * Scans every stored user and asks each whether it uses profName. Returns null for a null name
	 * or a missing table, but otherwise a Vector that may be empty.
	 */
	public Vector getUsersOfProfile(String profName)
	{
		Vector userNames = null;
		Vector users = null;
		if(profName == null)
			return(users);

		if(m_aps_user_DB == null)
			return(users);
		
		userNames = getUserNames();
		// Created before the null check on userNames so that an empty user table yields an empty
		// Vector rather than null.
		users = new Vector();
		

		if(userNames != null) {
			Enumeration e =	userNames.elements();
			while (e.hasMoreElements()) {
					String name = (String)e.nextElement();
					AppServerUser user = (AppServerUser)m_aps_user_DB.get(name);
					if(user!=null && user.isUsingProfile(profName)) {
						users.addElement(user);
					}
			}
		}
		return(users);
	}

	/**
	 * name must not be null, since Hashtable.get throws NullPointerException on a null key. A name
	 * that is not stored raises RepositoryException; otherwise the user checks the password and
	 * may throw AuthenticationException.
	 */
	public void authenticateUser(String name, String password)  
		throws RepositoryException, AuthenticationException
	{
		AppServerUser user = (AppServerUser)m_aps_user_DB.get(name);
		if (user == null) {
			throw(new RepositoryException(getMessage(NO_USER_FOUND)));
		} 
		user.authenticateUser(password);

	}

	/**
	 * A null name returns null, but an unknown profile or a missing table still gives a
	 * UserProfile, with null caches. For example, after seeding, "ldap" passes that profile's DN
	 * and URL caches.
	 */
	public UserProfile createUserProfile(String profName)
	{
		if (profName == null)
			return(null);
		Hashtable pcache_byDN=null;
		Hashtable pcache_byURL=null;

		if(m_profile_DB!=null)
		{
			Profile profile=(Profile)m_profile_DB.get(profName);
			if(profile!=null)
			{
				pcache_byDN=profile.getDNcache();
				pcache_byURL=profile.getURLcache();
			}
		}
		if(DEBUG)sDebugMessageLn("Creating profile: "+profName);
		return(new UserProfile(this, profName, pcache_byDN, pcache_byURL));
	}


	/**
	 * Collects each known profile's caches in array order and skips unknown names, while every
	 * name, known or not, reaches the UserProfile. For {"ldap", "x", "Admin"} the caches of ldap
	 * and Admin sit at index 0 and 1, but there are three names.
	 */
	public UserProfile createUserProfile(String[] profNames)
	{
		if ( profNames == null || profNames.length == 0)
			return(null);
		Vector pcache_byDN=null;
		Vector pcache_byURL=null;
		if(m_profile_DB!=null)
		{
			pcache_byDN=new Vector();
			pcache_byURL=new Vector();
			for(int i=0; i < profNames.length; i++)
			{
				Profile profile=(Profile)m_profile_DB.get(profNames[i]);
				if(profile!=null)
				{
					pcache_byDN.addElement(profile.getDNcache());
					pcache_byURL.addElement(profile.getURLcache());
				}
			}
			// Both Vectors grow together, so they are empty together; in that case both become
			// null so that the UserProfile sees no caches.
			if(pcache_byDN.size() == 0 && (pcache_byURL.size() == 0))
			{
				pcache_byDN = null;
				pcache_byURL = null;
			}
		}
		return(new UserProfile(this, profNames, pcache_byDN, pcache_byURL));
	}


	//Needs to be implemented
	public void disconnect()
	{}
	
	/**
	 * Adds five users through addUser, one more directly under the key "admin", then assigns a
	 * profile name to three of the users.
	 */
	private void seedUsers() {

		//Add users
		String[] names =  {"user1", "user2", "user3", "user4", "user5"};
		String[] passwords = {"welcome", "welcome", "welcome", "welcome","welcome"};

		for(int i = 0; i < names.length; i++) {
			addUser(names[i], passwords[i]);
		}
		
		//Add admin user
		AppServerUser adminUser = new AppServerUser("manager", this);
		m_aps_user_DB.put("admin", adminUser);

		//Do profile assignments
	    AppServerUser cUser = (AppServerUser)m_aps_user_DB.get("user4");
	    // Putting the same object back under its own key leaves the table as it was; the change
	    // comes from addProfile on the stored object.
	    cUser.addProfile("chacha-msgingQs");
		m_aps_user_DB.put("user4", cUser);
	    
	    AppServerUser mUser = (AppServerUser)m_aps_user_DB.get("user2");
	    mUser.addProfile("chacha-msging");
		m_aps_user_DB.put("user2", mUser);
		
		AppServerUser hUser = (AppServerUser)m_aps_user_DB.get("user3");
	    hUser.addProfile("ldap");
		m_aps_user_DB.put("user3", hUser);
	    
	}

	private void seedProfiles() {

		String smType = "http";
		String rootName = "Admin Root";
		int rootId = 273612805;
		String rootUrl = smType + "://foo/" + rootName + "/";

		// Each URL is rootUrl followed by a component that AdminURL builds from a class path and
		// rootId.
		String url = rootUrl + AdminURL.makeComponent("oracle.ldap.admin.server.ldap.RootList", rootId);

		String msgRoot = "oracle.ldap.admin.server.msging.Session";
		String chacha = "admin:chacha:office_domain";
		String PATH1 = msgRoot + "@" + chacha;
		String headUrl = rootUrl + AdminURL.makeComponent(PATH1, rootId);

		String webCntrUrl = rootUrl + AdminURL.makeComponent("oracle.ldap.admin.server.webcntr.WCRootList", rootId);

		String dmadminUrl = rootUrl + AdminURL.makeComponent("oracle.ldap.admin.server.dmadmin.DMRootList", rootId);


		// Node 'Directory Services'

		AdminConfig config = null;
		Profile profile = null;

		ConfigFilterList filters = new ConfigFilterList(10);

		try {
		    filters.addFilter(new ChildFilter(filters, rootId, url,
			    			4));
		    filters.addFilter(new ChildFilter(filters, rootId, headUrl,
						    	2));

		    filters.addFilter(new ChildFilter(filters, rootId, webCntrUrl,
							    2));

		    filters.addFilter(new ChildFilter(filters, rootId, dmadminUrl,
							    2));

		    config = new AdminConfig(null, rootName);
		    config.setChildFilters(filters);
		    profile = new Profile(this, "ldap");
		    profile.storeConfig(rootName, rootUrl, config);
		    // The profile is registered only after storeConfig succeeds, so one that fails is left
		    // out of the table.
		    m_profile_DB.put("ldap", profile);
		} catch (MalformedURLException e) {
		    errorMessageLn("Exception while creating seed profile: ldap");
		    sUnexpectedException(e);
		} catch (RepositoryException e) {
		    errorMessageLn("Exception while creating seed profile: ldap");
		    sUnexpectedException(e);
		}

		// Node 'Messaging'

		filters = new ConfigFilterList(10);

		try {
		    filters.addFilter(new ChildFilter(filters, rootId, url,
						    2));
		    filters.addFilter(new ChildFilter(filters, rootId, headUrl,
						    4));

		    filters.addFilter(new ChildFilter(filters, rootId, webCntrUrl,
							    2));

		    filters.addFilter(new ChildFilter(filters, rootId, dmadminUrl,
							    2));

		    config = new AdminConfig(null, rootName);
		    config.setChildFilters(filters);
		    profile = new Profile(this, "Admin");
		    profile.storeConfig(rootName, rootUrl, config);
		    // This profile also stores a second config for the head path, beyond the root config.
		    profile.storeConfig(PATH1, headUrl, new AdminConfig(null, PATH1));
		    m_profile_DB.put("Admin", profile);
		} catch (MalformedURLException e) {
		    errorMessageLn("Exception while creating seed profile: msging");
		    sUnexpectedException(e);
		} catch (RepositoryException e) {
		    errorMessageLn("Exception while creating seed profile: msging");
		    sUnexpectedException(e);
		}

		
		filters = new ConfigFilterList(10);

		// Built by appending further path segments to headUrl.
		String qPath = headUrl + "/Nodes(0x104f0005)/" +
			    "CHACHASCN:admin@chacha(0x104f0005)/Queues(0x104f0005)" +
			    "/View(0x10410045)[Queues](0x10410022)";

		try {
		    filters.addFilter(new ChildFilter(filters, rootId, url,
						    2));
		    filters.addFilter(new ChildFilter(filters, rootId, headUrl,
						    2));

		    filters.addFilter(new ChildFilter(filters, rootId, webCntrUrl,
							    2));

		    filters.addFilter(new ChildFilter(filters, rootId, dmadminUrl,
							    2));

		    filters.addFilter(new ChildFilter(filters, rootId, qPath,
							    1));

		    config = new AdminConfig(null, rootName);
		    config.setChildFilters(filters);
		    profile = new Profile(this, "chacha-msgingQs");
		    profile.storeConfig(rootName, rootUrl, config);
		    m_profile_DB.put("chacha-msgingQs", profile);
		} catch (MalformedURLException e) {
		    errorMessageLn("Exception while creating seed profile: msging");
		    sUnexpectedException(e);
		} catch (RepositoryException e) {
		    errorMessageLn("Exception while creating seed profile: msging");
		    sUnexpectedException(e);
		}
	}

	/**
	 * Serializes this whole Repository, including both tables; the caller owns the stream and
	 * closes it.
	 */
	public void saveToDatabase(ObjectOutputStream outStream)
		throws IOException
	{
		outStream.writeObject(this);
	}
		

	/**
	 * Builds an unseeded repository, lists its user names and, for each user that has profiles,
	 * dumps the combined UserProfile.
	 */
	public static void main (String args[])
	{
		Repository repository = new Repository();

		Vector v = repository.getUserNames();

		if(DEBUG) System.out.println("Starting Repository main.");
		if (v == null) {
			System.out.println("No users found.");
		}
		Enumeration e = v.elements();
		while (e.hasMoreElements()) {
			String name = (String)e.nextElement();
			if(DEBUG) System.out.println("user: " + name);
			try {
				AppServerUser user = repository.getUser(name);
				if (user.getProfiles() != null) {
					UserProfile up =  repository.createUserProfile(user.getProfiles());
					up.debugDumpProfile();
				}
			} catch (RepositoryException re) {
			  sUnexpectedException(re);
			}
		}
		if(DEBUG)System.out.println("Ending Repository main.");
	}

}
