/*
 * Combines the configurations of one or more named profiles for a single user. It holds Vectors of
 * per-profile Hashtables, one keyed by DN path and one by URL, filled by
 * Repository.createUserProfile. getConfigObject looks a path up in every cache: with one hit it
 * returns that config, and with several it builds a merged AdminConfig in which visible wins over
 * hidden, writable wins over read-only, and a child filter with op 4 replaces one with op 2.
 * storeConfig writes a config back to every named profile through the Repository, and getProp
 * builds its single child lazily from an AdminRoot.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.PropertyException;

public class UserProfile extends AdminProp implements Serializable {
    
    static boolean DEBUG = false;
    
    /**
     * Set only by the single-name constructor, so it stays null for a UserProfile built from an
     * array of names.
     */
    String m_name;
    /**
     * Handed to the AdminRoot only when m_kid is first built; setting it later does not change an
     * existing child.
     */
    String[] m_args;
    /**
     * One Hashtable per profile found. It lines up with m_pfNames only when every name was found.
     */
    Vector m_pcache_byDN;
    Vector m_pcache_byURL;
    Vector m_pfNames;
    Repository m_pstore;
    
    /**
     * Built on first request in getProp and reused after that.
     */
    AdminProp m_kid;
    
    public UserProfile() {
    	init();
    }
    
    public void setArgs(String[] args) {
        m_args = args;
    }
    
    /**
     * Each Hashtable is wrapped in a one-element Vector. A null cache becomes a null element,
     * which getProfileObjs skips.
     */
    public UserProfile (Repository pstore, String pfName, Hashtable pcache_byDN, Hashtable pcache_byURL) {
    	
    	init();	
    	m_pstore = pstore;
    	m_pfNames = new Vector(1);
    	m_pfNames.addElement(m_name=pfName);
    	
    	m_pcache_byDN = new Vector(1);
    	m_pcache_byDN.addElement(pcache_byDN);
    	
    	m_pcache_byURL = new Vector(1);
    	m_pcache_byURL.addElement(pcache_byURL);
    	
    }

    /**
     * The cache Vectors are used as passed and may be null, in which case every lookup returns
     * null.
     */
    public UserProfile(Repository pstore, String[] profNames, Vector pcache_byDN, Vector pcache_byURL) {
    	
    	init();
    	m_pstore = pstore;
    	m_pfNames = new Vector();
    	if(profNames!= null && profNames.length > 0) {
    		for(int i=0; i < profNames.length; i++)
    			m_pfNames.addElement(profNames[i]);
    	}
    	m_pcache_byDN = pcache_byDN;
    	m_pcache_byURL = pcache_byURL;
    }
    
    private void init() {
    	m_pcache_byDN = null;
    	m_pcache_byURL = null;
    	m_pfNames = null;
    	m_pstore = null;
    	registerProp(1048577, "Name", "The profile's name");
    }
    
    /**
     * Reads the DN cache by the same index as the name, so it needs a non-null Hashtable for each
     * name. debugDumpConfigObj is called on every config even when DEBUG is off.
     */
    public void debugDumpProfile() {
    	
    	AdminConfig config = null;
    	Hashtable ht = null;
    	Enumeration keys = null;
		String key = null;
		
		if(DEBUG) System.out.println("**** User Profile - begin ****");
    	for (int i = 0; i<m_pfNames.size(); i++) {
			if(DEBUG) System.out.println("** Profile: "+m_pfNames.elementAt(i)+"** - begin");
			ht = (Hashtable)m_pcache_byDN.elementAt(i);
			keys = ht.keys();
			while (keys.hasMoreElements()) {
				key = (String)keys.nextElement();
				config = (AdminConfig)ht.get(key);
				if(DEBUG) System.out.println("\n\n* Config@("+key+")=");
				config.debugDumpConfigObj();   					
			}				
			if(DEBUG) System.out.println("** Profile: "+m_pfNames.elementAt(i)+"** - end");
		}
		if(DEBUG) System.out.println("**** User Profile - end ****");
    }

    /**
     * The path is lower-cased before lookup, so only keys stored in lower case can match; "/A"
     * looks up "/a" in each table. Returns null when the chosen cache is missing or no table holds
     * the path, never an empty Vector.
     */
    public Vector getProfileObjs(String path, boolean isURL) {
    	
    	Vector cache = null;
    	if(isURL)
    		cache = m_pcache_byURL;
    	else
    		cache = m_pcache_byDN;
    		
    	if (cache == null)
    		return null;
 
    	Vector result = new Vector();
    	Enumeration vals = cache.elements();
    	
		path = path.toLowerCase();
    	while(vals.hasMoreElements()) {
   			Hashtable h = (Hashtable)vals.nextElement();
    		if (h != null) {
    			Object o = h.get(path);
    			if(o!=null) 
    				result.addElement(o);					
   			}
    	}
    	if(result.size()==0)
    		return null;
    	else
    		return result;    		
    }
    	
    	
    public AdminConfig getConfigObject(String path, boolean isURL) {
    	AdminConfig result=null;
    	Vector pVect = getProfileObjs(path, isURL);
    	if(pVect==null) return null;
    	// With a single hit, the stored config itself is returned, not a merged copy.
    	if(pVect.size()==1)
    		return (AdminConfig)pVect.elementAt(0);

    	result = new AdminConfig(this, path);

    	// The config properties come only from the first matching profile.
    	result.setConfigProps(((AdminConfig)(pVect.firstElement())).getConfigProps());  													
        
    	AdminConfig config=null;
    	PropFilter pf = null;
    	ConfigFilterList list = null;
    	ConfigFilterList filters = null;
    	// Collate property filters in the profiles and block hidden property ids
        list = new ConfigFilterList(15);
    	for (int i=0; i < pVect.size(); i++) {
    		config = (AdminConfig)pVect.elementAt(i);
    		filters = config.getPropFilters();
    		if (filters != null) {
    			for(int j=0; j<filters.size(); j++) {
    				pf = (PropFilter)filters.getFilterAt(j);
    				PropFilter tempPropFilter=null;
    				// The first filter for a prop id is kept unless a later one is less strict.
    				// For example, if the kept filter is hidden and read-only and a later one is
    				// visible and writable, a clone of the later filter with visible true and
    				// read-only false replaces it.
    				if((tempPropFilter = (PropFilter)list.getFilter(pf.getPropID(), false)) == null) {
    					list.addFilter(pf);
    				} else {
    					boolean visible = tempPropFilter.isVisible();
    					boolean ronly = tempPropFilter.isReadOnly();
    					boolean change = false;
						if((!visible && pf.isVisible())) {
    						visible = true;
    						change = true;
    					}
						if(ronly && !pf.isReadOnly()) {
    						ronly = false;
    						change = true;
    					}
						if(change) {
							tempPropFilter = (PropFilter)pf.clone();
    						tempPropFilter.setVisible(visible);
    						tempPropFilter.setReadOnly(ronly);
    						list.delPropFilter((PropFilter)list.getFilter(pf.getPropID(),false));
							list.addFilter(tempPropFilter);
						}    						
					}
				}
    		}
    	}
    	result.setPropFilters(list);
    	
    	// Collate child filters in the profiles and disallow delete if one of the profiles
    	// has NEVER_DELETE filters
		ChildFilter cf = null;
		list = null;
		list = new ConfigFilterList(10);    								
    	for (int i=0; i < pVect.size(); i++) {
    		config = (AdminConfig)pVect.elementAt(i);
    		filters = config.getChildFilters();
 				
			if (filters != null) {
    			for(int j=0; j<filters.size(); j++) {
    				cf = (ChildFilter)filters.getFilterAt(j);
    				// Child filters match on both prop id and child descriptor. A later filter
    				// replaces an earlier one only when the earlier op is 2 and the later op is 4;
    				// otherwise the first one stays.
    				ChildFilter tempFilter = (ChildFilter)list.getFilter(cf.getPropID(),cf.getChildDescriptor(), false);
    				if(tempFilter == null ) {
    					list.addFilter(cf);
   					} else {
    					if(tempFilter.getChildFilterOp() == 2 &&
    							cf.getChildFilterOp() == 4) {
    						list.delChildFilter(tempFilter);
    						list.addFilter(cf);
    					} 						
    				}
    			}
    		}
       	}
    	result.setChildFilters(list);
			
    	return result;
    	
    }
    
    /**
     * Writes to every named profile that the Repository still holds and skips the rest; a null
     * name makes getProfile throw.
     */
    public void storeConfig(String profName, String path, AdminConfig config) 
    	throws RepositoryException
    {
    	Profile profile = null;
    	Enumeration names = m_pfNames.elements();
    	while(names.hasMoreElements()) {
    		String pName = (String)names.nextElement();
    		profile = m_pstore.getProfile(pName);
    		if(profile!=null)
				profile.storeConfig(profName, path, config);
    	}
    }
    
    /**
     * The child id returns a one-element array holding the lazily built AdminTransform. Two ids
     * return m_name, one returns a fixed Integer, and all others go to AdminProp.
     */
    public Object getProp(int field)
		throws PropertyException
	{
		switch (field) {
	    case 273612805:
	        if(m_kid == null) {
		        AdminRoot root = new AdminRoot();
		        if(m_args!=null)
		        	root.setProp(270074009, m_args);
	    	    m_kid = new AdminTransform(5,root, this);
			}
			AdminProp list[] = new AdminProp[1];
			list[0] = m_kid;
			return list;
			
		case 1114113:
	    case 1048577:
	    	return m_name;
	    case 3080204:
            return new Integer(1056768);
        default:
            	return super.getProp(field);
        }
	}

	public static void main (String args[]) {}
}
