/*
 * AdminTransform wraps an IAdminProp object and shows it through configuration filters. Property
 * reads and writes pass to the wrapped object, and along the way properties are hidden, renamed or
 * flagged read-only, child objects are hidden or added, and commands are altered, all according to
 * an AdminConfig found by URL. A root transform (m_root null) owns the child cache and looks up
 * config objects through its UserProfile. Child transforms made by applyChildFilters send those
 * lookups up to the root. Construction registers the transform as a listener and runs configure.
 * getConfigObj creates a config object when none exists and refreshes its property and filter
 * lists; main runs self-tests on a small object tree.
 */
package oracle.ldap.admin.appserver;

import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminURL;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;
import oracle.ldap.admin.common.Util;

/**
 * Listens for property changes on the wrapped object so it can mirror them into the config object
 * and re-send them. As ICommandParent it answers the config button through doCommand.
 */
public class AdminTransform
  extends AdminProp
   implements AdminPropertyChangeListener, ICommandParent
{
  /**
   * Gates only diagnostic printing, here and in DEBUG_CHILD_FILTERS. It changes no results.
   */
  static boolean DEBUG = false; // Turn debugging ON/OFF
    
  /**
   * The root constructors leave m_root null, so a root answers itself here. Every derived
   * transform answers the transform that holds the shared child cache.
   */
  public AdminTransform getRoot() {
    if (m_root == null)
      return this;

    return m_root;
  }

  /**
   * Root constructor that creates the wrapped object by reflection. If loadClass returns null,
   * nothing else is set up: there is no listener and no cache, and m_mode stays 0 from init.
   */
  public AdminTransform( int mode,
                         String className,
                         UserProfile profile
                         )
  {    
    // init must run first. It clears the fields and registers the ids and messages that
    // getPropName and getMessage later read.
    init();

    m_admprop = loadClass(className, null);
    if (m_admprop != null) {
      
      m_mode = mode;
      
      // Registering here routes every change on the wrapped object into adminPropertyChange, which
      // updates the config values and re-sends the event from this transform.
      m_admprop.addAdminPropertyChangeListener(this);

      // note: we share the m_child_cache with all AdminTransform
      // objects derived from us.
      // So root remains null & getRoot() above returns this
      m_child_cache = new Hashtable();

      // Only roots and transforms built with a profile hold one. Config lookups still go through
      // the root, because getConfigCache defers to m_root.
      m_profile = profile; // custom profile info.      
      try {
        // configure(true) puts this object's raw URL into the child cache, so the cache has to be
        // created before this call.
        configure(true); // root configure
      }
      catch(PropertyException ex) {
        // A failing configure is only reported. The transform stays usable but has no config
        // filters.
        sUnexpectedException(ex);
      }
    }
  }

  
  //root constructor with profile
  public AdminTransform( int mode,
                         IAdminProp admProp,
                         UserProfile profile
                            )
  {
    // The rest of this constructor dereferences admProp, so the caller must pass a non-null
    // object.
    init();

    m_admprop = admProp;
    
    // Setting m_root to null is what makes this a root. getRoot, getConfigCache, getChildCache and
    // putChildCache all test it.
    m_root = null;
    m_mode = mode;

    m_admprop.addAdminPropertyChangeListener(this);

    // note: we share the m_child_cache with all AdminTransform
    // objects derived from us.
    // So root remains null & getRoot() above returns this
    m_child_cache = new Hashtable();
    m_profile = profile; // custom profile info.      

    try {
      // This is the only constructor path besides the class-name root that caches its own URL.
      // Derived transforms call configure() without the reset.
      configure(true); // root configure
    }
    catch(PropertyException ex) {
      errorMessageLn("AdminTransform::init() Exception while trying to retrieve URL of root object");
      sUnexpectedException(ex);
    }
  }
  
  /**
   * Child constructor that loads the wrapped class by name and hands it parentProp. No profile is
   * taken, so m_profile keeps its field default, and cache lookups rely on the given root.
   */
  public AdminTransform( int mode,
                         String className,
                         IAdminProp parentProp,
                         AdminTransform predecessor,
                         AdminTransform root
                         )
  {
    
    init();

    m_root = root;
    m_predecessor = predecessor;
    m_mode = mode;
    
    // loadClass stores parentProp on the new object under 4784130 before the listener or configure
    // see it.
    m_admprop = loadClass(className, parentProp);
    if (m_admprop != null)
    {
      m_admprop.addAdminPropertyChangeListener(this);

      try
      {
        // This is configure(false), so the child does not add itself to the shared child cache.
        // resolveURL caches children as it walks them instead.
        configure();
      }
      catch(PropertyException pex)
        {
          // A configure failure is reported, and the child keeps whatever filter lists it reached
          // before the exception.
          sUnexpectedException(pex);
        }
    }
    else
      errorMessageLn("AdminTransform::init() Could not initialize class: "+ className);
  }

  // transform constructor
  public AdminTransform( int mode,
                         IAdminProp admProp,
                         AdminTransform predecessor,
                         AdminTransform root,
                         UserProfile profile
                            )
  {
    
    // The transform constructor is what applyChildFilters uses to wrap each child. predecessor and
    // root decide how the child's URL and caches resolve.
    init();

    m_root = root;
    m_predecessor = predecessor;
    m_mode = mode;

    // The profile is copied to each child, so the child can create config objects in getConfigObj
    // without going through the root.
    m_profile = profile; // custom profile info.      
    
    m_admprop = admProp;

    // admProp must be non-null here, and applyChildFilters skips null candidates before calling
    // this constructor.
    m_admprop.addAdminPropertyChangeListener(this);

    try
    {
      // Only the raw URL is used here, so it does not matter that the URL modifier is set by the
      // caller after construction.
      configure();
    }
    catch(PropertyException pex)
      {
        sUnexpectedException(pex);
      }
  }


  /**
   * Resets every transform field except the profile and root links. It registers names and
   * descriptions for the four transform-level property ids and the message texts for the config
   * button and errors.
   */
  private void init()
  {
    m_predecessor = null;
    m_url   = null;
    m_urlsfx = 0;
    m_admprop = null;
    m_admcnfg = null;
    m_mode = 0;

    m_filterprops = null;
    m_filterchilds = null;
    m_filtercommands = null;
    
    registerProp(PR_PREDECESSOR,             "Predecessor", "The physical predecessor of a class.");
    registerProp(PR_ADMPROP_OBJ,              "AdminProp Object", "The internal AdminProp object to be transformed.");
    registerProp(PR_ADMPROP_URL_MODIFIER, "AdminProp URL Modifier", "Additional URL information added to this AdminProp URL");
    registerProp(PR_CONFIG_OBJECT, "Configuration Object",
                 "The configuration parameters of an object.");
    
    registerMessage(ADMTRN_CONFIG_BTNTEXT, "Config");
    registerMessage(ADMTRN_CONFIG_DESCRIP, "Configurate properties of the object");
    registerMessage(ADMTRN_WRONG_CONFIG_TYPE, "Internal -- A type mismatch was encountered while applying a configuration: ");
    registerMessage(ADMTRN_CANNOT_LOAD, "Internal -- Cannot load the server object for configuration.");
    registerMessage(ADMTRN_ORPHAN_OBJECT, "Internal -- An orphaned object was discovered while trying to generate a URL.");
  }

    /**
     * These ids are answered by getProp itself and never forwarded. updateConfigProps skips them
     * too, so they never become config values.
     */
    static final int PR_PREDECESSOR = 0x4e9000;
    static final int PR_ADMPROP_OBJ = 0x4e9001;

    /**
     * Stored in m_urlsfx through setProp and read back by getProp. A value of 0 means no modifier
     * is added to the URL component.
     */
    static final int PR_ADMPROP_URL_MODIFIER = 0x209002;
  
  
  // give configuration objects a chance to overide this property.
    static final int PR_CONFIG_OBJECT    = 0x41900b;

  // AdminTransform modes
  public static final int ACTIVE_MODE = 0x01;

  /**
   * In this mode getProp adds a config button to command lists and ORs 3 into property 2686979
   * while filtering is on. Any other mode, such as ACTIVE_MODE, does neither.
   */
  public static final int DISPLAY_MODE = 0x05;

  
  /**
   * Message ids registered in init. The button text is 2 and the description is 3, each offset
   * from ADMTRN_CONFIG.
   */
  static final int ADMTRN_CONFIG = 1;
  static final int ADMTRN_CONFIG_BTNTEXT = ADMTRN_CONFIG +1;
  static final int ADMTRN_CONFIG_DESCRIP = ADMTRN_CONFIG +2;

  
  // static configuration errors are in the 8xxx space.
  static final int ADMTRN_CANNOT_LOAD = 8000;
  /**
   * Used by setConfigObj when a config object's key does not match this object's URL.
   */
  static final int ADMTRN_WRONG_CONFIG_TYPE = 8001;
  static final int ADMTRN_ORPHAN_OBJECT = 8002;


  /**
   * Source and store of config objects. When it is null, getConfigCache finds nothing, and
   * getConfigObj creates config objects it cannot store.
   */
  UserProfile m_profile; // calling context.
  // AdminTransform.m_child_cache maps URL Strings to AdminProp objects.
  // it is used to resolve URLs that form the basis for filters.  It is filled
  // by the root configure and by resolveURL (through put methods).
  Hashtable m_child_cache; 

  /** If non-null, the AdminTransform that m_admprop is the offspring of.
  *Typically use by children walking up the tree to the root, checking
  *parent filter, etc.
  *m_root is the Transform that has the m_child_cache, etc.
  */
  
  AdminTransform m_root;

  /** 
   * If non-null, the predecessor can be used to modify a url.
   */
  AdminTransform m_predecessor;

  // url of this object and its component modifier
    AdminURL m_url;
    /**
     * Non-zero only after setProp(PR_ADMPROP_URL_MODIFIER). applyChildFilters sets it to the child
     * list property id, and getAdmPropURL(true) appends it to the component.
     */
    int m_urlsfx;

  /**
   * The wrapped object. Every forwarded get, set, save and delete goes here, and the constructors
   * register this transform as its listener.
   */
  IAdminProp m_admprop;
  /**
   * Null until configure finds a cached config object, or getConfigObj creates one, or
   * setConfigObj installs one.
   */
  AdminConfig m_admcnfg;

  /** the config button that is refreshed each time a command list is read in display mode
   */
  CommandProp m_cnfgbtn;
  /**
   * what mode are we?  active or display?
   */
  int  m_mode;


  /**
   * Property filters are list type 15, child filters type 10 and command filters type 20, matching
   * the types addConfigFilters and the update methods use. Null means that kind of filtering is
   * off.
   */
  ConfigFilterList m_filterprops;
  ConfigFilterList m_filterchilds;
  ConfigFilterList m_filtercommands;

  /**
   * The false operand keeps this off whatever DEBUG is, so the child-filter trace lines only print
   * if this expression changes.
   */
  static boolean DEBUG_CHILD_FILTERS = (false && AdminTransform.DEBUG);

  /**
   * Looks up an existing config object for the raw URL and, if one is found, adopts its three
   * filter lists. It then syncs the config's property list and writes its values onto the wrapped
   * object.
   */
  private void configure(boolean do_reset_caches)
    throws PropertyException
  {
          
    // The raw URL of the wrapped object is the key that getConfigObj and setConfigObj also use.
    // Looking up by the resolved URL would miss stored configs.
    String url = getAdmPropURL( false );

    // With no URL, all three filter lists stay null from init, and the transform passes everything
    // through unfiltered.
    if (url == null) {
      debugMessageLn("AdminTransform::configure() getADmPropURL()==null for " +m_admprop);
      return;  // can't find a config object if we don't have a URL.
    }

    // Only the root caches its own object, so that resolveURL can match the first path component
    // without searching any children.
    if (do_reset_caches) {
      
      debugMessageLn("root configure() caching: "+ url);
      // puts into this (root) cache
      m_child_cache.put( url, m_admprop );
    }
    
    // Creation is left to getConfigObj. A new object with no stored config therefore leaves
    // m_admcnfg null, and nothing is applied.
    m_admcnfg = getConfigCache( url, false ); // do NOT create on miss
    if ( m_admcnfg != null ) {
              
      debugMessageLn("getConfigCache() != null : "+ url);
      // The config object owns these lists, and setTransformerOwner ties each one to this
      // transform. A list that is absent stays null and disables its kind of filtering.
      m_filterprops = m_admcnfg.getPropFilters();
      if (m_filterprops != null)
        m_filterprops.setTransformerOwner(this);

      m_filterchilds = m_admcnfg.getChildFilters();
      if (m_filterchilds != null)
        m_filterchilds.setTransformerOwner(this);

      m_filtercommands = m_admcnfg.getCommandFilters();
      if (m_filtercommands != null)
        m_filtercommands.setTransformerOwner(this);
      
      // setConfigObj checks the key again and throws on a mismatch. updateConfigProps must run
      // before applyConfigProps so that the values written match the wrapped object's current
      // property list.
      setConfigObj (  m_admcnfg );
      updateConfigProps();
      applyConfigProps();
      
      if (DEBUG) {
        System.out.println("TRANSFORMING... ["+ this+ "]("+ m_profile+"){"+ m_admcnfg+"}");        
      }
      return; // same config object
    }

    debugMessageLn("getConfigCache() == null : "+ url);
  }
  
  private void configure()
    throws PropertyException
  {
    // The form used by every derived transform. Its URL is not added to the child cache.
    configure(false);
  }
  
  /** returns the URL for this object.  The URL includes the
   *  current URL modifier, IF one exists.
   */
  public String getAdmPropURL(boolean resolvedPred ) 
    throws PropertyException
  {
    // Without predecessor resolution, the raw URL component of the wrapped object comes back
    // unchanged.
    if (!resolvedPred)
      return (String) m_admprop.getProp( 2032789 );

    if ( m_predecessor == null) {
      String curl = (String) m_admprop.getProp( 2032789 );
      try {
      m_url = new AdminURL("http://foo", curl); // can throw MalformedURLException
      } catch (MalformedURLException ex) {
        sUnexpectedException(ex);
        // A malformed URL is turned into a PropertyException so callers deal with one exception
        // type. m_url keeps its previous value.
        throw new PropertyException("AdminTransform::getAdmPropURL: malformed url from "+ curl,
                                    2,
                                    2032789,
                                    null);
      }
      return m_url.toString();
    }

    String curl = (String) m_admprop.getProp( 2032789 );
    String purl = (String) m_predecessor.getProp( 2032789 );

    try {
      // When a modifier is set, makeComponent joins it to the component. A transform whose
      // modifier is still 0 joins its bare component instead.
      if (m_urlsfx != 0) {
      m_url = new AdminURL( purl, AdminURL.makeComponent(curl, m_urlsfx)); // can throw MalformedURLException
      }
      else 
        m_url = new AdminURL( purl, curl); // can throw MalformedURLException
    } catch (MalformedURLException ex) {
      sUnexpectedException(ex);
      throw new PropertyException("AdminTransform::getAdmPropURL: malformed url from "+ curl,
                                  2,
                                  2032789,
                                  null);
    }

    // m_url is overwritten on each resolved call, so it holds the URL of the most recent call.
    return m_url.toString(); // include current m_urlsfx;
  }

  /**
   * get the current URL modifier 
   */
  public int getAdmPropURLsuffix() {
    return m_urlsfx;
  }

  /**
   * returns the wrapped object.
   */
  public IAdminProp getAdmPropObj() {
    return m_admprop;
  }
  
  /** get the last transformed object in our direct-lineage
   *  wrapping.  Will be null if we are the first transform.
   */
  public AdminTransform getPredecessor() {
    return m_predecessor;
  }

  private void setPredecessor( AdminTransform pred ) {
    m_predecessor = pred;
  }

  private void setAdmPropURLsuffix( int  suffix ) {
    m_urlsfx = suffix;
  }

  /**
   * Returns the config object, creating and storing one if neither the field nor the cache has it.
   * On each call it refreshes the config's property list and all three filter lists from the
   * wrapped object.
   */
  public AdminConfig getConfigObj( Integer repos_type )
    throws PropertyException
  {
    String url = getAdmPropURL( false );
    

    if( m_admcnfg == null )
      {
        
        // Cache misses are not created here, so a new AdminConfig is built below with this
        // transform passed to it.
        m_admcnfg = getConfigCache( url, false ); // don't create on failed cache match.
        if (m_admcnfg == null) {
          m_admcnfg = new AdminConfig( m_profile, url, this );
            // store the newly created configuration object
          
          if (m_profile != null) {
              
            try {
              // The new object is stored under both the raw and the resolved URL. m_admcnfg is
              // already assigned, so after a storage failure the next call skips creation and
              // returns the unsaved object.
              m_profile.storeConfig( url, getAdmPropURL(true), m_admcnfg );
            }
            catch (RepositoryException ex) {
              throw new PropertyException("Unable to store the new Config Object");
            }
          }
          if (DEBUG) System.out.println("New Config object:"+ m_admcnfg);          
        }

      if (DEBUG) {
          System.out.println("TRANSFORMING... ["+ this+ "]("+ m_profile+"){"+ m_admcnfg+"}");          
        }
     
      }

    // This refresh runs even when the config already existed, so children, commands or properties
    // added to the wrapped object since the last call get default filters.
    updateConfigProps();
    updatePropertyFilters();
    // repos_type picks the child list property through Util.getChildListProperty, so callers pass
    // the wrapped object's type from property 3080204.
    updateChildFilters(repos_type);
    updateCommandFilters();
    
    return m_admcnfg;
  }
  
  /**
   * Compares the wrapped object's configurable ids (282002580) position by position with the
   * cached ConfigPropValues. It rebuilds only when an id differs or the count changes. For
   * example, cached ids [a,b] against listed [a,b,c] match as far as they go, but 2 is not 3, so
   * the list is rebuilt.
   */
  private void updateConfigProps()
    throws PropertyException
  {
    ConfigPropValue props[] = m_admcnfg.getConfigProps();
    int magicprops[] = (int [])m_admprop.getProp(282002580);
    int i;
    int j = 0;

    // no property list to build from.
    if ( magicprops == null  ) {
      return;
    }
    
    // use list so we don't build it twice and handle
    // potential mismatches required when verifying order of config props.
    Vector v = new Vector();
    
    // cycle thru adding to props list.

    boolean fDoRebuild = false;

    for (i = 0; i < magicprops.length; i++) {
      switch (magicprops[i]) {
        // These ids are kept by the transform or the config object itself (the transform ids plus
        // the config's own list ids), so they are never treated as configurable values.
        case 1052928:
        case PR_ADMPROP_URL_MODIFIER:
        case 4264196:
        case 4264197:
        case 4722946:
        case PR_PREDECESSOR:
        case PR_ADMPROP_OBJ:
          break;

        default:
          // j advances only for ids that are kept, so the k-th kept id is compared with the k-th
          // cached value. Cached values beyond the listed count are caught by the size test below.
          if ( props!=null && j < props.length ) {
            if (magicprops[i] != props[j++].getPropId() )
              fDoRebuild = true;
          }
          v.addElement( new Integer( magicprops[i] ) );
          break;
      } /* end switch */
    }

    // Same ids, same order and same count means nothing changed, and the old values, including any
    // user edits, are kept.
    if ( !fDoRebuild &&  props != null && props.length == v.size())
      return; // no changes needed

    // build the config props list from the current values
    props = new ConfigPropValue[ v.size() ];
    int key;
    Object defVal;

    for ( i =0 ; i < v.size(); i++) {
      key = ((Integer)v.elementAt(i)).intValue();
      try {
        // The wrapped object's current values become the config values. A failed read stores null
        // rather than aborting the rebuild.
        defVal = m_admprop.getProp( key );
      }
      catch (PropertyException pex) {
        sUnexpectedException(pex);
        defVal = null;
      }
      props[i] = new ConfigPropValue( m_admprop, key, defVal );
    }
    
    // Stored under 4722946, which the loop above skips, so the config list never lists itself.
    m_admcnfg.setProp( 4722946, props );
    
  }
    /** makes sure the property filter list of the configuration object
     * has a filter for every property listed by the wrapped object,
     * then stores the list on the configuration object.
     */
  private void updatePropertyFilters()
    throws PropertyException
  {

    // Runs only after getConfigObj has a config object to update.
    if (m_admcnfg == null) return;

    ConfigFilterList cp = m_admcnfg.getPropFilters();
    // Read from the wrapped object directly, not through getProp, so the ids carry no filter flag
    // bits and no filtering is applied.
    int magicprops[] = (int [])m_admprop.getProp(282001422);

    int i;
    PropFilter pf;

    // A new list is owned by this transform and is only kept once the setProp below stores it on
    // the config.
    if (cp == null)
      cp = new ConfigFilterList(15, this);
    
    // add a filter for each listed property that has none yet.
    if (magicprops != null) {
      if (DEBUG) AdminProp.sDebugMessageLn ( "Creating filters for "+magicprops.length +" properties");
      for (i = 0; i <magicprops.length; i++) {
        // Filters that already exist are kept as they are, so configured names and flags survive.
        // Only missing ids get a default filter with the wrapped object's own name and
        // description.
        if ( cp.getFilter( magicprops[i], false ) == null ) {
          pf = new PropFilter( cp, magicprops[i] );
          pf.setProp( 1078018, m_admprop.getPropName(magicprops[i]) );
          pf.setProp( 1078021, m_admprop.getPropDescription(magicprops[i]) );
          cp.addFilter( pf );
        }
      } //end for
    }

    m_admcnfg.setProp( 4264196, cp );
    // Reread from the config so that m_filterprops is exactly the list the config now returns.
    m_filterprops = m_admcnfg.getPropFilters();

    if (m_filterprops != null)
      m_filterprops.setTransformerOwner(this);    
  }
  
  /**
   * Adds one filter per current child of the selected list, keyed by the child's URL under this
   * transform, so every child the config can see is recorded.
   */
  private void updateChildFilters( Integer repos_type )
    throws PropertyException
  {

    if (m_admcnfg == null) return;

    // managed by config object
    ConfigFilterList cp = m_admcnfg.getChildFilters();
    // managed by AdminProp object
    int propid = Util.getChildListProperty( repos_type );
    // This reads the wrapped object's raw child list, not the filtered one getProp returns, so
    // hidden children get filters too.
    IAdminProp[] objs = (IAdminProp[])m_admprop.getProp( propid );

    if (cp != null) {
      // A filter list exists on the config object
      if (DEBUG) AdminProp.sDebugMessageLn ( "getConfigObj()::Config obj has "+ cp.size()+" Child filters");      

      ChildFilter cf;
      // This loop only prints the filters when DEBUG is on and changes nothing.
      for (int z = 0; z< cp.size(); z++) {
        cf = (ChildFilter)cp.getFilterAt(z);
        if (DEBUG) AdminProp.sDebugMessageLn ( "getConfigObj()::ChildFilter["+z+"]="+ cf );      
      }
    }
    
    if (cp == null)
      cp = new ConfigFilterList(10, this);
    
    if ( objs != null ){
      try {
        AdminURL pred;
        // build the URL of each child and add an "existing" filter
        // for children that have none.
        for (int i = 0; i <objs.length; i++) {
            
          // The URL is built the same way applyChildFilters builds its lookup key: this
          // transform's resolved URL, the child's component and the list id. Built any other way,
          // the filters would never match.
          pred = new AdminURL( getAdmPropURL(true), (String)objs[i].getProp( 2032789 ),
                               propid
                               );
            
          // Children that already have a filter keep it, so a configured hide or add is not
          // overwritten.
          if (cp.getFilter( propid, new ConfigChildDesc(pred), false ) == null ) {
            ChildFilter cfl =  new ChildFilter( cp, propid, pred );
            // applyChildFilters treats every op other than 1 and 2 by wrapping the child as usual,
            // so these default filters change nothing in the listing.
            cfl.setProp( 1078033, new Integer(4) ); // existing
            cp.addFilter( cfl  );
          }
        }
      }
      catch (MalformedURLException mex) {
        // One malformed child URL aborts the rest of the refresh. The PropertyException reports it
        // against PR_CONFIG_OBJECT, and the config's child list is not set again.
        throw new PropertyException(mex.getMessage(),
                                    2,
                                    PR_CONFIG_OBJECT,
                                    null
                                    );
      }
    }
    
    m_admcnfg.setProp( 4264197, cp );

    m_filterchilds = m_admcnfg.getChildFilters();
    if (m_filterchilds != null)
      m_filterchilds.setTransformerOwner(this);    
  }

    /**
     * Adds a default filter for each command of the wrapped object that has a command id and no
     * filter yet, then stores the list on the config.
     */
    private void updateCommandFilters()
      throws PropertyException {

      if (m_admcnfg == null) return;

      // managed by config object
      ConfigFilterList cp = m_admcnfg.getCommandFilters();
      int propid = 273613313;
      IAdminProp[] objs = null;
      if (m_admprop != null) {
        // The command list is read from 273613313, falling back to 273220108 when that is null.
        // These are the same two ids getProp runs through applyCommandFilter.
        objs = (IAdminProp[])m_admprop.getProp( propid );
        if (objs == null) {
          objs = (IAdminProp[])m_admprop.getProp( 273220108 );
        }
      }

      if ( cp != null ) {
        // A filter list exists on the config object
        if (DEBUG) AdminProp.sDebugMessageLn ( "getConfigObj()::Config obj has "+ cp.size()+" Command filters");      

        CommandFilter cf;
        for (int z = 0; z< cp.size(); z++) {
          cf = (CommandFilter)cp.getFilterAt(z);
          if (DEBUG) AdminProp.sDebugMessageLn ( "getConfigObj()::CommandFilter["+z+"]="+ cf );      
        }
      }
    
      if (cp == null)
        cp = new ConfigFilterList(20, this);
    
      if ( objs != null ){
        Integer pid;
        for (int i = 0; i <objs.length; i++) {
          // Commands are keyed by their id in 2687496. A command without one gets no filter.
          pid = (Integer)((AdminProp)objs[i]).getProp( 2687496 );
          if (pid != null) {
            // The lookup is by command id, the same key applyCommandFilter uses. The new filter is
            // built from the list id and the command object.
            if (cp.getFilter( pid.intValue(),  false  ) == null ) {
              CommandFilter cfl =  new CommandFilter( cp, propid, objs[i] );
              cfl.setProp( 1078034, new Integer(4) );
              cp.addFilter( cfl  );
                        
            }
          }
        }
      }
    
      // Unlike the child and property lists, this list is not reread before it is adopted. The
      // reread happens on the next line.
      m_admcnfg.setProp( 4264198, cp );

      m_filtercommands = m_admcnfg.getCommandFilters();
      if (m_filtercommands != null)
        m_filtercommands.setTransformerOwner(this);

    }


  /**
   * Installs a config object only if its key equals the raw URL, ignoring case. On a mismatch it
   * throws with that key as the value, and the current config stays.
   */
  public void setConfigObj(AdminConfig c) throws PropertyException
  {
    if(c == null)
      throw new PropertyException("AdminTransform::setConfigObj: null config object specified.",
                                  1,
                                  PR_CONFIG_OBJECT,
                                  null); 
    
    // Both sides use the unresolved URL, which is also the key getConfigObj creates config objects
    // under.
    if(c.getObjKey().equalsIgnoreCase(getAdmPropURL( false ))){
      m_admcnfg = c;
    }
    else{
      AdminProp.sDebugMessageLn("Config ObjKey="+c.getObjKey()+"\n"+
                                "AdminProp URL="+getAdmPropURL(false));
      throw new PropertyException(getMessage(ADMTRN_WRONG_CONFIG_TYPE),
                                    1,
                                    PR_CONFIG_OBJECT,
                                    c.getObjKey());
      
    }
  }
  
  /**
   * Writes each configured value onto the wrapped object, then commits them all at once with
   * saveChanges(0). A failed save comes back as a PropertyException. In main's Test2, values
   * changed to 999 are restored to the config's values this way.
   */
  private void applyConfigProps()
    throws PropertyException
  {
    if (m_admcnfg == null || m_admprop == null)
      return;
    
    ConfigPropValue  props[] = m_admcnfg.getConfigProps(); 
  
    if (props == null) {
      return;
    }

    if (DEBUG)
      AdminProp.sDebugMessageLn("\n\n####### applyConfigProps = Total is " +props.length + "\n\n\n");

    for (int i = 0; i < props.length; i++) {
      // Values are set in the order the config lists them. A setProp failure stops the loop before
      // saveChanges.
      m_admprop.setProp( props[i].getPropId(), props[i].getPropValue() );
    }
    
    try {
      m_admprop.saveChanges(0);
    }
    catch (Exception ex) {
      throw new PropertyException(ex);
    }
  }
      
  /** update the cached value of a configuration property in the
   *  configuration object.  A change of the property list itself
   *  rebuilds the configuration properties.
   */
  public void updateConfigPropValue( int propid, Object data )
    throws PropertyException
  {
    ConfigPropValue  props[];

    // Without a config object, only a change to the configurable-property list (282002580)
    // matters. That change creates one through getConfigObj, using the type in 3080204.
    if (m_admcnfg == null) {
    // we might not have a config object yet.  But if we
      // are being called to update the config prop list, this is
      // what happens.
      if (propid != 282002580)
        return;
	  
      if (DEBUG) System.out.println("updating config object at design time: case1="+ m_admprop );
      
      Integer designType = (Integer)m_admprop.getProp( 3080204 );
      m_admcnfg = getConfigObj( designType );
    }
    else 
    if (propid == 282002580) {  //something has changed in the AdminProp object.
      // With a config present, a change to the list only rebuilds it, and no single value is
      // touched.
      if (DEBUG) System.out.println("updating config object: case2="+ m_admprop );      
      updateConfigProps();
      return;
    }
    
    props = m_admcnfg.getConfigProps(); //get cached config prop values
    
    // nothing to do.
    if (props == null)
      return;

    // update config object
    for (int i = 0; i < props.length; i++) {
      // Only the first matching id is updated. Changes to properties that are not configured fall
      // through and are ignored.
      if (props[i].getPropId() == propid) {
        if (data == null) { //make sure data is valid
          // A null new value is replaced by the config object's own value for that id, so the
          // cached value is never cleared by a null event.
          data = m_admcnfg.getProp(propid);
        }
        
        props[i].setPropValue( data );
        // The ConfigPropValue sends its own change event, so its listeners see the edit.
        props[i].sendAdminPropertyChangeEvents( propid, data );
        return;
      }
    }

    /* was not one of the properties we are configuring.  Do Nothing*/
  }
  
  /**
   * Instantiates className through its no-argument constructor. A class that is not an IAdminProp
   * logs ADMTRN_CANNOT_LOAD and returns null, and any reflection failure is reported and also
   * returns null.
   */
  private IAdminProp loadClass(String s, IAdminProp parentProp)
  {
    try {
      Class c = Class.forName(s);
      Object obj = null;
      if (c != null) {
        obj = c.newInstance();
      }

      if (obj instanceof IAdminProp) {
        IAdminProp p = (IAdminProp)obj;
        
        if(parentProp != null){
          // The parent is handed over before the constructor registers listeners or runs
          // configure.
          p.setProp(4784130, parentProp);
        }
        return p;
      }
        errorMessageLn(getMessage(ADMTRN_CANNOT_LOAD)+s);
    }
    catch (Exception ex) {
      sUnexpectedException(ex);
    }
      
      return null;
  }
  
  /** adds the filters of the supplied list to this object's filter list
   *  of the given type, or takes the supplied list if there is none yet.
   */
  public void addConfigFilters( int list_type, ConfigFilterList cf ) {
    Vector v = null;

    // A null list leaves this transform's filters unchanged.
    if (cf == null)
      return;

    // simple cases
    if (list_type == 10 && m_filterchilds == null) {
      m_filterchilds = cf;
      return;
    } else
      if (list_type == 15 && m_filterprops == null ) {
        m_filterprops = cf;
        return;
      }
    else
      if (list_type == 20 && m_filtercommands == null ) {
        m_filtercommands = cf;
        return;
      }
          
    
    ConfigFilterList mylist;
    ConfigFilter f;

    // Any type other than 10 or 20 is merged into the property list.
    if (list_type == 10)
      mylist = m_filterchilds;
    else
      if ( list_type == 20 ) {
        mylist = m_filtercommands;
      } else 
      mylist = m_filterprops;
	
    v = cf.getAllFilters();

    if (v == null)
      return;

    // Filters are added one by one into the existing list; each replaces the filter it has for
    // the same property, child or command.
    for (int i=0; i <v.size(); i++) {
      f = (ConfigFilter)v.elementAt(i);
      // Child filters are matched by list id and child descriptor, command filters by command id,
      // and property filters by property id. The old match is removed through the Vector
      // getAllFilters returns, so the incoming filter takes its place and no key gets two filters.
      ConfigFilter old = (list_type == 10)
        ? mylist.getFilter( f.getPropID(), ((ChildFilter)f).getChildDescriptor(), false )
        : mylist.getFilter( (list_type == 20) ? ((CommandFilter)f).getCommandID() : f.getPropID(), false );
      if (old != null)
        mylist.getAllFilters().removeElement( old );
      mylist.addFilter( f );
    }

  }

  /**
   * Only the root asks the profile. Every derived transform forwards up the root chain, so all of
   * them share the root's profile. With no profile the result is null, and create is never used.
   */
  private AdminConfig getConfigCache( String url, boolean create )
  {
    AdminConfig ret = null;
    
    if ( m_root == null ) {
      if (DEBUG) AdminProp.sDebugMessageLn ( "getConfigCache::Looking up url: "+ url );
      
      if (m_profile != null) {
        ret = m_profile.getConfigObject( url, create );          
      }
      else {
        // Without a profile this block only prints debugging output. ret stays null.
        try {
          if (DEBUG)
            AdminProp.sDebugMessageLn( "Object: " + getAdmPropURL(true) );
                            
          if (DEBUG)
            AdminProp.sDebugMessageLn( "getConfigCache::No profile info.");          
        }
        catch (PropertyException ex) {
          sUnexpectedException(ex);
        }
      }
      if (DEBUG) AdminProp.sDebugMessageLn ( "Found config in cahce:  "+ ret );          
      return ret;
    }

    return m_root.getConfigCache( url, create );
  }

  /* Called by resolveURL() to see if a url has already been resolved.*/
  private IAdminProp getChildCache( String url ) {
    if (m_root == null) {

      if (m_child_cache != null)
        return (IAdminProp)m_child_cache.get( url );

      errorMessageLn( "Internal -- AdminTransform root is missing child cache: " + m_admprop.getClass().getName());
      return null;
    }

    return m_root.getChildCache( url );
  }
    
  /* cache a resolvable child */
  private void putChildCache( IAdminProp theprop, String aURLComponent )
  {
    if (m_root == null) {

      if (m_child_cache == null) {
        errorMessageLn( "Internal -- AdminTransform root is missing child cache: " + m_admprop.getClass().getName());
        return;
      }
      
      m_child_cache.put( aURLComponent, theprop );
      return;
    }
      
    m_root.putChildCache( theprop, aURLComponent );
  }

  /** resolve a URL.
   * @param admprop The object to start at.
   * @param aUrl The URL to resolve.
   * The caller has probably used the filters to select this url, but this method
   * a) caches 
   * b) uses cached value if already resolved
   * c) verifies URL is actually resolvable at point called from.
   */
  public IAdminProp resolveURL( IAdminProp admprop, AdminURL aUrl )
  {
    String  urlstr;
    IAdminProp obj;
    AdminURL url = aUrl;
    int propid;

    if (url == null)
      return null;

    obj = null;

    for (Enumeration e = url.getPathEnumerator(); e.hasMoreElements() == true;) {
      
      urlstr = (String)e.nextElement();
      debugMessageLn("resolveURL::Looking for: "+ urlstr );

      // A cache hit skips the child search. The root's own object and every child already walked
      // are found this way.
      if ((obj = getChildCache( urlstr )) != null) {
        debugMessageLn("resolveURL::found cached: "+ urlstr );
        admprop = obj;
        continue;
      }
      
      // try to find the object among the children of admprop.
      if (admprop != null)
        {
          try {
            
            // A component with a view-object part is searched by that part, with the object
            // component accepted as an alternative name. Otherwise the object component of the
            // whole string is searched.
            String obuid = AdminURL.getViewObject( urlstr ); //objects
            String searchid=null;
            String altname=null;

            if (obuid != null) {
                searchid = obuid; // object uid out of url
                altname = AdminURL.getObjComponent( urlstr ); //get alternate/ext name of same object
            }
            else {
                obuid = urlstr;
                searchid =AdminURL.getObjComponent( obuid ); // modifiers are part of this name
            }
            
            // The component modifier names the child list property to read. When the split form
            // carries none, it is taken from the full component instead.
            propid = AdminURL.getComponentModifier( obuid );

            if (propid == -1 && ( searchid == obuid) )
              propid = AdminURL.getComponentModifier( urlstr );

            if (AdminTransform.DEBUG) {
              AdminProp.sDebugMessageLn("resolveURL: getChildren looking for: "+obuid +" propid: "+ propid );
            }
            
            Object[] aobjs2 = null;
            obj = null;
            // the child list may not be available yet, retry a few times.
            for (int ii=0; ii<5; ii++) {
              aobjs2 = (Object[])admprop.getProp( propid );
              if (aobjs2 != null)
                break;
              
              try {
                Thread.sleep( 500 );
              }
              catch( Exception ex ) {}
              
            }
            
            if (aobjs2 != null) {
              for (int j = 0; j < aobjs2.length; j++) {
                obuid = (String)((IAdminProp)aobjs2[j]).getProp( 2032789 );
                if (AdminTransform.DEBUG) AdminProp.sDebugMessageLn("resolveURL: getChildren child["+j+"] "+obuid);
                // Every child looked at before the match is cached too, so later resolutions
                // through those siblings need no search.
                putChildCache( (IAdminProp) aobjs2[j], obuid );
                // Matching ignores case and accepts either the search id or the alternative name.
                if ( searchid.equalsIgnoreCase(obuid) || ( (altname != null) && (altname.equalsIgnoreCase(obuid)) ) ) {
                  obj = (IAdminProp) aobjs2[j];
                  admprop = obj;
                  if (AdminTransform.DEBUG) AdminProp.sDebugMessageLn("resolveURL: getChildren found: "+obuid+" at child["+j+"]"+"\n");
                  break;
                }
              }
            }

            if ((obj == null) && (AdminTransform.DEBUG)) AdminProp.sDebugMessageLn("resolveURL: bad url component, child not found: "
                                    +obuid+" from: "+ aUrl );
            
        }
        catch (MalformedURLException ex) {
          sUnexpectedException(ex);
        }
            catch (PropertyException ex) {
              // ignored
            }
      }

    } // end of path components

    return obj;
  }
  
  /** Apply the filters to the list of potential REAL children provided
   *  by the REAL AdminProp obj.
   *  @param candidates The REAL children from the AdminProp obj pointed to url.
   *  @returns A vector of IAdminProp objects.
   */
    public Vector applyChildFilters( int childlistprop, Object[] candidates, boolean filterit ) {
      
    IAdminProp obj = null;
    Vector ret = new Vector();
    ChildFilter cfl;
    AdminURL theurl = null;
    String objURL;

    // no candidates to consider
    if ((candidates == null) || (candidates.length == 0))
      return null;
 
    // We do not have a filter list!
    if ( filterit == false || m_filterchilds == null) {
      if (AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) AdminProp.sDebugMessageLn("applyChildFilters::No filters, wrapping existing children.");
      for (int ii = 0; ii < candidates.length; ii++)
        {
          if(isDebug())
            {
              try{
                objURL = (String)((IAdminProp)candidates[ii]).getProp(2032789);
                if (AdminTransform.DEBUG_CHILD_FILTERS) this.debugMessageLn("applyChildFilters::wrapping "+ objURL );
              }
              catch(Exception ex)
                {
                  errorMessageLn("applyChildFilters::get kid url excepted.");
                  sUnexpectedException(ex);
                }
            }
          
          if (candidates[ii] == null)
            ret.addElement( null );
          else
            {
              // The root is passed on as m_root, or as this for a root, so every descendant shares
              // one child cache. The predecessor link then builds each child's URL under this
              // transform.
              AdminTransform child =
                new AdminTransform(m_mode,
                                    (IAdminProp)candidates[ii],
                                    this,
                                   m_root == null ? this : m_root, //setting root to this when null earlier
                                    m_profile );
              try {
                child.setPredecessor( this );
                // The modifier is set after construction, so it affects only resolved URLs read
                // later. configure used the raw URL.
                child.setProp( PR_ADMPROP_URL_MODIFIER, new Integer( childlistprop ));
              }
              catch (PropertyException ex) {
                sUnexpectedException(ex);
                // A child whose modifier cannot be set is left out of the result.
                continue;
              }
                  
              ret.addElement( (AdminTransform)child );
            }
        } //endfor
        
      return ret; // no filter, return default list.
    } // end of "no filter list"

    if (AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) {
      sDebugMessageLn( "applyChildFilters()::Applying filters to: "+ candidates.length +" kids.");
    }
 
    // Each candidate is looked up by the URL it would have as this transform's child, so a hide or
    // add filter follows the position in the transformed tree.
    for (int i=0; i< candidates.length; i++) {
      
      try {
        // the candidate's URL is generated from our URL, not from
        // the URL of the object we wrap
        theurl
          = new AdminURL( getAdmPropURL(true), (String)((AdminProp)candidates[i]).getProp( 2032789 ), childlistprop );
          
      } catch (MalformedURLException ex) {
        sUnexpectedException(ex);
        // we give the candidate a miss.
        continue;
      }
      catch (PropertyException ex) {
        sUnexpectedException(ex);
        // we give the candidate a miss. 
        continue;
      }

      if (AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) sDebugMessageLn("applyChildFilters()::Looking for filter on: "+ theurl );
      cfl = (ChildFilter)m_filterchilds.getFilter( childlistprop, new ConfigChildDesc(theurl), false );
      if ( cfl != null ) {
        if (AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) sDebugMessageLn("applyChildFilters()::Found filter.");
        switch ( cfl.getChildFilterOp() ) {
          // Hidden children are still wrapped, which registers a listener on them and runs their
          // configure, but the wrapper is not returned.
          case 2:
            // hidden: wrapped, but not returned
            new AdminTransform( m_mode,
                                (IAdminProp)candidates[i],
                                this,
                                m_root == null ? this : m_root,
                                m_profile );
            continue;
          // A child that exists and also has an add filter is not listed here, but after the
          // existing children, once its URL resolves.
          case 1:
            continue; // added children are resolved below
          default:
            break;
        } //end switch
      } // end cfl != null

      if (AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) sDebugMessageLn("applyChildFilters()::Wrapping "+ theurl );
      obj = new AdminTransform( m_mode,
                                (IAdminProp)candidates[i],
                                this,
                                m_root == null ? this : m_root,
                                m_profile );
      try {
        ((AdminTransform)obj).setPredecessor(this);
        ((AdminTransform)obj).setProp( PR_ADMPROP_URL_MODIFIER, new Integer( childlistprop ));
      }
      catch (PropertyException ex) {
        sUnexpectedException(ex);
      }
      
        ret.addElement(obj);
    }// endfor

    if (AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) sDebugMessageLn("applyChildFilters()::Looking for 'add' filters.");
    // In main's Test6, A has B1 and B2. With B2 hidden, B1 marked existing, and B1/C2 and B2/D1/E2
    // added, the result is B1, C2, E2 in that order.
    Vector added = m_filterchilds.getChildFilters(childlistprop, 1, false );

    if (added != null && AdminTransform.DEBUG_CHILD_FILTERS && AdminTransform.DEBUG) sDebugMessageLn("applyChildFilters::Found "+ added.size() +" addChild filters" );
    // Added URLs are resolved from the root's wrapped object, so they may point anywhere in the
    // tree, not only below this object.
    Vector resolvedsobjs = resolveChildFilters( added );

    if( resolvedsobjs == null )
      return ret;
    
    // add wrapped children    
    for (int j=0; j< resolvedsobjs.size(); j++) {
      // Added objects are wrapped with this transform as predecessor, so their URLs are built from
      // this transform's URL and their own component, not from where they really sit.
      obj = new AdminTransform( m_mode,
                                (IAdminProp)resolvedsobjs.elementAt(j),
                                this,
                                m_root == null ? this : m_root, //setting root to this when null earlier
                                m_profile );

      try {
        ((AdminTransform)obj).setPredecessor(this);
        ((AdminTransform)obj).setProp( PR_ADMPROP_URL_MODIFIER, new Integer( childlistprop ));
      }
      catch (PropertyException ex) {
        sUnexpectedException(ex);
        continue;
      }
      ret.addElement( (AdminTransform)obj );
    }
      
    return ret; // filtered list
  } // end applyChildFilters
  
  /**
   * Drops, enables or disables, and relabels commands by their filters. Commands without a filter
   * pass through unchanged, and with no command filter list the same array is returned.
   */
  public Object[] applyCommandFilter( Object[] candidates ) 
      throws PropertyException {
      
      Vector ret = new Vector();
      CommandFilter cfl;
      Integer filter;

      // no candidates to consider
      if (candidates == null)
         return null;
 
      // We do not have a filter list!
      if ( m_filtercommands == null ) {
         return candidates; // no filter, return default list. Nothing to filter
      }

      for (int i=0; i< candidates.length; i++) {
      
         // Each candidate must carry a command id in 2687496, which is the key the filters are
         // stored under.
         filter = (Integer)((AdminProp)candidates[i]).getProp( 2687496 );

         cfl = (CommandFilter)m_filtercommands.getFilter( filter.intValue(), false );
         if ( cfl != null ) {
            if (AdminTransform.DEBUG) sDebugMessageLn("applyCommandFilters()::Found filter.");
            switch ( cfl.getCommandFilterOp() ) {
               // Op 2 removes the command from the result, op 1 sets 8978948 to false on it, op 4
               // sets it to true, and any other op leaves that property as it is.
               case 2: 
                    continue; // do not add to return set
                case 1:
                     ((AdminProp)candidates[i]).setProp( 8978948, new Boolean( false ) );
                     break;
                case 4:
                    ((AdminProp)candidates[i]).setProp( 8978948, new Boolean( true ) );
                    break;
                    default:
                      break;
            }; //end switch

            // always allow name change
            String s =cfl.getName();
            if (s != null)
               ((AdminProp)candidates[i]).setProp( 1114113, s );

            s = cfl.getDescription();
            if (s != null)
               ((AdminProp)candidates[i]).setProp( 1638914, s );
             
         } // end cfl != null
        
         ret.addElement(candidates[i]);

      }// endfor

      return vectorToObjectArray( ret ); // filtered list 
    
   } // end applyCommandFilter
  
  
  /**
   * Resolves the URL of each add filter, meaning any op with bit 1 set, starting from the root's
   * wrapped object. URLs that cannot be resolved are logged and skipped, and if nothing resolves
   * the result is null.
   */
  public Vector resolveChildFilters(Vector add)
  {
    if ((add == null) || (add.size() == 0))
    {
      if (AdminTransform.DEBUG) sDebugMessageLn("resolveChildFilters():: returning null");
      return null;
    }

    Vector ret = new Vector();
    IAdminProp obj = null;
    ChildFilter cf;
    IAdminProp root;

    // Starting from the root's object lets an add filter name any path from the top of the tree.
    if( m_root == null )
        root = getAdmPropObj();
    else
        root = m_root.getAdmPropObj();

    for (int i =0; i < add.size(); i++)
    {
      cf = (ChildFilter)add.elementAt(i);

      // only resolve add filters
      if( (cf.getChildFilterOp() & 1) != 0 )
      {
          if (AdminTransform.DEBUG) sDebugMessageLn("resolveChildFilters():: resolving: " + cf.getChildDescriptor().getURL() );
          obj = resolveURL(root, cf.getChildDescriptor().getURL());
          if (obj != null)
              ret.addElement(obj);
          else
              errorMessageLn("AdminTransform::Could not resolve URL: "+ cf.getChildDescriptor().getURL());
      }
    }


    if( ret.size() == 0 )
      return null;

    return ret;
  }

    /**
     * Drops ids whose filter has the invisible bit 0x10000 and ORs 0x60000 into ids whose filter
     * has any 0x60000 bit. Ids with no filter pass unchanged. In main's Test3, prs[1] = 0x202001
     * under the read-only filter comes back as 0x262001.
     */
    private int[] applyPropertyFilters(int propid_ext, int[] props, boolean doFilter)
    {
        if(m_filterprops == null)
        {
            debugMessageLn("AdminTransform::getProp(PropList): no filters");
            return props;
        }

        // Only filters that match the listed ids are collected. If there are none, or filtering is
        // off, the list goes back untouched.
        Vector flt = m_filterprops.getFilters(props, false);

        if(!doFilter || ((props == null) || (props.length == 0)) || flt == null || flt.size() == 0)
            return props;


        // Each id is decided by its first filter, so the invisible ids are counted the same way.
        int num_invisibles = 0;
        for(int i =0;i <props.length; i++)
        {
            ConfigFilter g = ConfigFilterList.getFilter(props[i], 15, flt, false);
            if(g != null && (((PropFilter)g).getPropFlags() & 0x10000) != 0)
                num_invisibles++;
        }

        int outidx = 0;
        PropFilter f;
        // The result is sized ahead of time by the invisible count, so the two loops must classify
        // each id the same way.
        int[] nprops = new int[props.length-num_invisibles];

        for(int i =0;i <props.length; i++)
        {
            f = (PropFilter)ConfigFilterList.getFilter(props[i], 15, flt, false);

            if(f == null)
                nprops[outidx++] = props[i];
            else if((f.getPropFlags() & 0x10000) != 0)
                continue; /*leave out invisible*/
            else if((f.getPropFlags() & 0x60000) != 0)
                nprops[outidx++] = props[i] | 0x60000; /*leave this, flagged */
            else
                nprops[outidx++] = props[i]; /*leave this */
        }

        return nprops;
    }

    /**
     * A name set on the filter takes precedence. Otherwise the filter's flag bits are stripped so
     * the wrapped object sees its own id; for example, 0x262001 with flags 0x60000 becomes
     * 0x202001.
     */
    public String getPropName(int property_name)
    {
        PropFilter f=null;
        String ret;

        if(m_filterprops != null)
            f = (PropFilter)m_filterprops.getFilter(property_name,  true);

        if( f != null){
            ret = (String)f.getPropName();
            
            if(ret != null)
                return ret;
            // the wrapped object knows the property under its id without the filter's flag bits
            property_name = property_name & ~(f.getPropFlags());
        }

        return m_admprop.getPropName(property_name);
    }
    
    
    /**
     * Works like getPropName: a description from the filter first, otherwise the wrapped object's
     * description for the id with the flags stripped.
     */
    public String getPropDescription(int property_name)
    {    
        PropFilter f=null;
        String ret;

        if(m_filterprops != null)
            f = (PropFilter)m_filterprops.getFilter(property_name, true);

        if( f != null){
            ret = (String)f.getPropDescription();
            
            if(ret != null)
                return ret;
            property_name = property_name & ~(f.getPropFlags());
        }

        return m_admprop.getPropDescription(property_name);

    }

  public void deleteProp(int propid)
    throws PropertyException {

    m_admprop.deleteProp(propid);
  }


  
  /**
   * Updates the config value before passing the event on, so listeners that react by reading the
   * config see the new value.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent ae)
  {  
    try {
      updateConfigPropValue(ae.getPropId(), ae.getNewValue() );
    }
    catch (PropertyException pex) {
      sUnexpectedException(pex);
    } //end try \ catch
 
    // send a new event stamped as coming from us
    if (m_adminPropertyChangeListener == null)
      return;

    int max = m_adminPropertyChangeListener.size();
    if ( max == 0 )
      return;

    // The new event names this transform as its source and wraps the original. Each registered
    // listener receives the same event object.
    AdminPropertyChangeEvent ape = new AdminPropertyChangeEvent( this, ae );

    for (int i =0 ; i < max; i++)
      ((AdminPropertyChangeListener)m_adminPropertyChangeListener.elementAt(i)).adminPropertyChange( ape );
    
  }

    /**
     * The main dispatcher. List properties go through the child and command filters, and the
     * transform's own ids are answered here. Property-list ids go through applyPropertyFilters,
     * and every other id is forwarded with any filter flag bits removed.
     */
    public Object getProp(int propid)
    throws PropertyException
  {
      Object[] aobjs;
      Integer mode = (Integer)m_admprop.getProp( 3080204 );

      boolean doFilter = true;

      // Filtering is turned off only when both bits of 0x6000 are set in the wrapped object's type
      // property 3080204.
      if( (mode.intValue()&0x6000) == 0x6000 )
          doFilter = false;

      // Properties of list type return wrapped children, which are new AdminTransform objects each
      // time the list is read.
      if(AdminProp.getPropType(propid) == 272629760)
        {
          if(AdminTransform.DEBUG) sDebugMessageLn ( "getProp()::Request made for XXX_LIST property.");
          aobjs = null;
          Object[] pre_filter_kids = null;

          pre_filter_kids = (Object[])m_admprop.getProp( propid );

          if(pre_filter_kids != null)
              aobjs = vectorToObjectArray(applyChildFilters( propid, pre_filter_kids, doFilter ));

          // Only the two command-list ids are also passed through the command filters, after the
          // child wrapping.
          if ((propid == 273613313) ||
              (propid == 273220108) ) {
          if (aobjs != null)
             aobjs = applyCommandFilter( aobjs );
          }
        

          //add config button to command lists in display mode
          if( m_mode == AdminTransform.DISPLAY_MODE )
          {
              IAdminProp[] props = null;
              int k;

              switch( propid )
              {
                  // 273220108 always gets the config button, 273613313 gets it only when bit 0x40
                  // of the type is clear, and any other list is returned without it.
                  case 273220108:
                      break;
                  case 273613313:
                      if( (mode.intValue() & 0x40) != 0 )
                          return aobjs;
                      break;
                  default:
                      return aobjs;
              } // end switch

              if( aobjs != null )
              {
                  // Two extra slots hold the CommandProp built with 0, null, null, 8 and then the
                  // config button. For example, three filtered commands give five entries, with
                  // the button at index 4.
                  props = new IAdminProp[ aobjs.length + 2  ];

                  for( k = 0; k<aobjs.length; k++ )
                      props[k] = (IAdminProp)aobjs[ k ];

                  props[ k++ ] = new CommandProp(this, 0, null, null, 8 );
              }
              else
              {
                  // When there is no filtered list, the array holds only the config button, at index 0.
                  props = new IAdminProp[ 1 ];
                  k = 0;
              }

              // Building the button calls getConfigObj, which may create and store a config object
              // and refreshes all filter lists each time a command list is read.
              AdminConfig cnfg = getConfigObj( (Integer)m_admprop.getProp( 3080204 ) );
              if (cnfg != null)
                  cnfg.setTransformerOwner(this);
              // The button text puts the config's 1052928 value in quotes after the Config label.
              String objName = (String)cnfg.getProp( 1052928 );

              props[ k ] = new CommandProp(this,
                                           1,
                                           getMessage(ADMTRN_CONFIG_BTNTEXT) + " \"" + objName + "\"",
                                           getMessage(ADMTRN_CONFIG_DESCRIP),
                                           1,
                                           "images/msupdate.gif"
                                           );
              // Keeps the button from the most recent listing. A new one replaces it on each read.
              m_cnfgbtn = (CommandProp)props[ k ];

              aobjs = props;
          } // end if mode (display)
          return aobjs;
        } //end if propertylist type

      switch(propid)
        {
        case PR_ADMPROP_URL_MODIFIER:
          return new Integer(getAdmPropURLsuffix()); // this value is 0 unless this transform is a traversal wrapper
        case PR_CONFIG_OBJECT:
          return getConfigObj( mode );
        case 2032789:
          // Callers always get the resolved URL, so a transform's URL reflects its predecessor
          // chain and modifier.
          return getAdmPropURL( true );
        case 2686979:
        {
            Integer property_value = (Integer)m_admprop.getProp(propid);
              
            if(doFilter && m_mode == DISPLAY_MODE)
            {
                // In display mode with filtering on, bits 3 are ORed into the wrapped value, so 4
                // becomes 7.
                return new Integer(3 | property_value.intValue());
            }
            
            return property_value;
        }
        case PR_PREDECESSOR:
          return getPredecessor();
        case PR_ADMPROP_OBJ:
          return getAdmPropObj();
        // These ids return id lists, which go through the property filters so that hidden ids
        // disappear and read-only ids come back flagged.
        case 281083944:
        case 281083945:
        case 281083972:
        case 281608214:
        case 281608215:
        case 282001412:
        case 282001422:
        case 282001424:
        {
            int[] props = (int[])m_admprop.getProp(propid);
            if(isDebug() && props != null)
                debugMessageLn("AdminTransform::getProp(PropList): raw props="+props.length);

            return applyPropertyFilters(propid, props, doFilter);
        }
          default:
          {
              int getPropID = propid;
              PropFilter f=null;
            if (m_filterprops != null)
                f = (PropFilter)m_filterprops.getFilter(propid, true);
            if (f != null)
            {
                if(AdminTransform.DEBUG) sDebugMessageLn ( "Unfiltering propid=0x"+ Integer.toHexString(propid)
                                     +" removing 0x"+ Integer.toHexString(f.getPropFlags()) );
                // Removing the filter's flag bits turns an id flagged by applyPropertyFilters back
                // into the id the wrapped object knows.
                getPropID = getPropID & ~(f.getPropFlags());
            }
                
            return m_admprop.getProp(getPropID);
          }
        }
    }
    
    public void setProp(int propid, Object value)
      throws PropertyException
    {
      // Id 4784134, or an empty transform, is stored by AdminProp itself instead of being
      // forwarded.
      if (propid != 4784134 && m_admprop != null)
          {
              // An id with any 0x60000 bit and none of 0x60000000 is refused. That covers the
              // flagged ids applyPropertyFilters hands out, such as 0x262001 in main's Test3.
              if( ( (propid & 0x60000) != 0) && ((propid & 0x60000000) == 0) )
              {
                  throw new PropertyException(
                                              "AdminTransform::setProp called on readonly property "+ getClass().getName() +".propID="
                                              + Integer.toHexString(propid), 1, propid, null);
              }

              switch(propid)
                  {
                  case PR_ADMPROP_URL_MODIFIER:
                      setAdmPropURLsuffix( ((Integer)value).intValue() );
                      return;
                  case PR_CONFIG_OBJECT:
                      // Installing a config writes its values onto the wrapped object straight
                      // away, which main's Test2 relies on.
                      setConfigObj((AdminConfig)value);
                      applyConfigProps();
                      return;
                  default:
                      
                      int setPropID = propid;
                      PropFilter f=null;
                    
                      if (m_filterprops != null)
                          f = (PropFilter)m_filterprops.getFilter(propid, true);
                    
                      if (f != null)
                      {
                          debugMessageLn("Unfiltering propid=0x"+ Integer.toHexString(propid)
                                         +" removing 0x"+ Integer.toHexString(f.getPropFlags()) );
                          // Flag bits from the filter are removed so the write reaches the wrapped
                          // object's own id.
                          setPropID = setPropID & ~(f.getPropFlags());
                      }
                
                      m_admprop.setProp(setPropID, value);
                      return;
                  }
          }
      super.setProp(propid, value);
    }
  
  public void setProps(int[] propids, Object[] values)
      throws PropertyException
    {
      // Forwarded as given, without the read-only check and flag stripping that setProp applies.
      m_admprop.setProps(propids, values);
    }

  public void saveChanges(int options)
    throws SaveChangeException
  {
    m_admprop.saveChanges(options);
  }

  /**
   * Called for the config button built in getProp. It returns the config object, created if
   * needed, with this transform set as its owner.
   */
  public IAdminProp doCommand(IAdminProp context ) throws PropertyException
  {
      AdminConfig cnfg;
      Integer designType =(Integer)m_admprop.getProp( 3080204 );
      cnfg = getConfigObj( designType );
          
      if (cnfg != null)
          cnfg.setTransformerOwner(this);
      
      if(AdminTransform.DEBUG) System.out.println("Ready?");
      
      if (DEBUG) System.out.println("DO CONFIGURATION ["+ this+ "]("+ m_profile+"){"+ cnfg+"}");          

      return cnfg;
  }
    
  /**
   * Self-tests that print a message for each mismatch and return early when setup fails. Tests 2
   * and 3 use one wrapped object, and tests 4 to 6 use a ten-node tree.
   */
  public static void main( String args[])
  {
      System.out.println("Starting AdminTransform Tests");

    AdminProp ap = new AdminProp();

    int prs[] = new int[5];
    int vi[] = new int[5];
    String vs[] = new String[5];
    String ctUrl = "REMOTE-_SAMPLE@HOST1.example(0x2005)";
    prs[0]=0x102000; /*prop1*/ prs[1]=0x202001; /*prop2*/ prs[2]=0x202002; /*prop3*/prs[3]=0x202003; /*prop4*/ prs[4]=0x102004; /*prop5*/
    // vi is -1 at the string slots, and vs is null at the integer slots, so each index holds one
    // value for prs at that index.
    vi[0] = -1; vi[4] = -1; /* String*/ vi[1]=1; vi[2]=2; vi[3]=3;  // Integer vi[x] is value for prs[x]

    vs[0] = "Initial String Value1";
    vs[3] = null; vs[2] = null; vs[1] = null; // int props.
    vs[4] = "Initial String Value4";
    ap.registerProp(prs[0], "aprop1", "a string property");
    ap.registerProp(prs[1], "aprop2", "an int property");
    ap.registerProp(prs[2], "aprop3", "another int property");
    ap.registerProp(prs[3], "aprop4", "yet another int property");
    ap.registerProp(prs[4], "aprop5", "another string property");

    try
      {
        ap.setProp(prs[0], vs[0]);
        ap.setProp(prs[1], new Integer(vi[1]));
        ap.setProp(prs[2], new Integer(vi[2]));
        ap.setProp(prs[3], new Integer(vi[3]));
        ap.setProp(prs[4], vs[4]);
        ap.setProp(1114113, ctUrl);

        if (vi[1] != ( (Integer) ap.getProp(prs[1])).intValue())
        {
            System.out.println("TestSetup::ap object not storing setProp()");
                return;
        }
        // This check expects the value set under 1114113 to come back as the object's URL under
        // 2032789.
        if (!ctUrl.equals( ap.getProp(2032789)))
        {
            System.out.println("TestSetup::ap obj URL not stored.");
            return;
        }
      }
    catch (PropertyException pex)
      {
          System.out.println("TestSetup::ap obj test setup excepted:");
          sUnexpectedException(pex);
          return;
      }

    // With a null profile, no stored config exists, so getProp(PR_CONFIG_OBJECT) creates a new
    // unsaved config that captures the current values.
    AdminTransform adt1 = new AdminTransform(AdminTransform.ACTIVE_MODE, ap, null);
    try {
      AdminConfig cfg = (AdminConfig) adt1.getProp(PR_CONFIG_OBJECT);
      if (cfg != null) {
        // After these changes, setting the config again should write back 2 and "Initial String
        // Value4".
        ap.setProp(prs[2], new Integer(999));
        ap.setProp(prs[4], "Another String value");
        adt1.setProp(PR_CONFIG_OBJECT, cfg);

        // Test2: AdminConfig config object initialization
        if ((( (Integer) adt1.getProp(prs[1])).intValue() != vi[1]) ||
                ((( (Integer) adt1.getProp(prs[2])).intValue() != vi[2]) ||
                ((( (Integer) adt1.getProp(prs[3])).intValue() != vi[3]))))
            System.out.println("Test2::set(PR_CONFIG_OBJ) failed on int props .");
        if (!vs[0].equals((String)adt1.getProp( prs[0]) ) ||
            !vs[4].equals((String)adt1.getProp( prs[4])))
            System.out.println("Test2::set(PR_CONFIG_OBJ) failed on str props .");
      }
      else
        throw new PropertyException("Test1::get config object test return null.", 2, PR_CONFIG_OBJECT, cfg);
    }
    catch (PropertyException pex) {
      System.out.println("AdminTransform::get/set(PR_CONFIG_OBJ) excepted.");
      sUnexpectedException(pex);
    }

    // Test3 setup: all props visible prop list.
    try {
      // Before any filters are added, the visible list should hold the five registered ids, plus
      // possibly 1114113.
      int[] tmpa1 = (int[]) adt1.getProp(282001422);
      if ((tmpa1 == null) || (tmpa1.length == 0)) {
        System.out.println("Test3setup::get visible prop list returned null list.");
        return;
      }
      for (int ixxz = 0; ixxz < tmpa1.length; ixxz++) {
        if ((tmpa1[ixxz] != 1114113) && (tmpa1[ixxz] != prs[ixxz])) {
          System.out.println("Test3setup::visible prop list mismatch: \n"
                             + "orig: " + prs[ixxz] + "\n"
                             + "getd: " + tmpa1[ixxz]);
          return;
        }
      }
    } catch (PropertyException pex) {
        System.out.println("Test3setup::get visible prop list excepted:");
        sUnexpectedException(pex);
    }
    // Test3: build one of every configurable type of property
    ConfigFilterList cfl = new ConfigFilterList(15);

    // invisible
    cfl.addPropFilter(prs[0], 0x10000, null, null);
    // read-only
    cfl.addPropFilter(prs[1], 0x60000, null, null);
    // set name/desc
    String tname = "3aprop";
    String tdesc = "This is a prop filter test";
    cfl.addPropFilter(prs[2], 0, tname, tdesc);

    // Merges into the property filters getConfigObj set up, replacing the default filters for the
    // first three ids.
    adt1.addConfigFilters(15, cfl);

    // Test3: single config filter addition
    try
      {
        int[] plst = (int[])adt1.getProp(282001422);
        if ((plst == null) || (plst.length == 0))
        {
            System.out.println("Test3::get visible prop list returned null list.");
            return;
        }
        if (plst.length == prs.length)
        {
            System.out.println("Test3::get visible prop list returned all props.");
            for (int bb =0; bb < plst.length; bb++)
                System.out.println("vplst["+bb+"]=0x"+ Integer.toHexString(plst[bb]));
            return;
        }
        for (int bb =0; bb < plst.length; bb++)
          {
            if (plst[bb] == prs[0])
                System.out.println("Test3::Invisible prop filter not filtering properly.");
            if (plst[bb] == prs[1])
                System.out.println("Test3::ReadOnly prop filter not filtering properly.");
            if (plst[bb] == prs[2])
              {
                String nm = adt1.getPropName(plst[bb]);
                String desc = adt1.getPropDescription(plst[bb]);

                    if (
                        !tname.equals(nm) || !tdesc.equals(desc))
                {
                    System.out.println("Test3::prop name/desc filters not working properly.");
                }
              }
          } /* endfor*/

        // prs[0] is hidden, so the first entry should be prs[1] with read-only flags. Reading it
        // must strip the flags and return 1.
        if (( (Integer) adt1.getProp(plst[0])).intValue() != vi[1])
        {
            System.out.println("Test3::Readonly prop filter misdirects property id:\n"+
                               "correct value: " + vi[1] +"\n" +
                               "retrieved value:" + (Integer) adt1.getProp(prs[1]));
        }

        try
          {
            // Writing through the flagged id should be refused by setProp's read-only check, so
            // reaching the next line means the check failed.
            adt1.setProp(plst[0], new Integer(9999));
            System.out.println("Test3::Readonly prop filter allows writing.");
          }
        catch(PropertyException ignore) {}
      }
    catch (PropertyException pex) {
      System.out.println("Test3 excepted:");
      sUnexpectedException(pex);
    }

    AdminProp n1 = new AdminProp();
    AdminProp n2 = new AdminProp();
    AdminProp n3 = new AdminProp();
    AdminProp n4 = new AdminProp();
    AdminProp n5 = new AdminProp();
    AdminProp n6 = new AdminProp();
    AdminProp n7 = new AdminProp();
    AdminProp n8 = new AdminProp();
    AdminProp n9 = new AdminProp();
    AdminProp n10 = new AdminProp();

    String nadd[] = new String[10];
    Object[] n1kids = new Object[2];
    Object[] n2kids = new Object[3];
    Object[] n3kids = new Object[2];
    Object[] n4kids = new Object[1];
    Object[] n5kids = new Object[1];

    nadd[0]="A"; nadd[1]="B1"; nadd[2]="B2";
    nadd[3]="C1"; nadd[4]="C2"; nadd[5]="C3";
    nadd[6]="D1"; nadd[7]="D2";
    nadd[8]="E1"; nadd[9]="E2";

    try
      {
    n1.setProp(1114113, nadd[0]);
    n2.setProp(1114113, nadd[1]);
    n3.setProp(1114113, nadd[2]);
    n4.setProp(1114113, nadd[3]);
    n5.setProp(1114113, nadd[4]);
    n6.setProp(1114113, nadd[5]);
    n7.setProp(1114113, nadd[6]);
    n8.setProp(1114113, nadd[7]);
    n9.setProp(1114113, nadd[8]);
    n10.setProp(1114113, nadd[9]);

        // Child lists use 273612805: A has B1 and B2, B1 has C1, C2 and C3, B2 has D1 and D2, C2
        // has E1, and D1 has E2. The arrays are filled after being set.
        n1.setProp(273612805, n1kids);
        n2.setProp(273612805, n2kids);
        n3.setProp(273612805, n3kids);
        n5.setProp(273612805, n4kids);
        n7.setProp(273612805, n5kids);

    n1kids[0] = n2;
    n1kids[1] = n3;
    n2kids[0] = n4;
    n2kids[1] = n5;
    n2kids[2] = n6;
    n3kids[0] = n7;
    n3kids[1] = n8;
    n4kids[0] = n9;
    n5kids[0] = n10;

      }
    catch (PropertyException pex)
      {
          System.out.println("Test4Setup::Exception while configuring tree");
          sUnexpectedException(pex);
          return;
      }

  Object[] aobjs;
  adt1 = new AdminTransform(AdminTransform.ACTIVE_MODE, n1, null);
    String gen_url = "http://foo/A/B1(0x104f0005)/C2(0x104f0005)/E1(0x104f0005)";
  AdminProp tadp=null;

  try
    {
        // walk A -> B1 -> C2 -> E1
        aobjs = (Object[])adt1.getProp(273612805);
        tadp = (AdminProp)aobjs[0];
        aobjs = (Object[])tadp.getProp(273612805);
        tadp = (AdminProp)aobjs[1];
        aobjs = (Object[])tadp.getProp(273612805);
        tadp = (AdminProp)aobjs[0];

      if (!gen_url.equals( (String)tadp.getProp(2032789))){
          System.out.println("Test4::Generated url is different from expected:\n"
                             + " Expected: " + gen_url + "\n"
                             + "Generated: " + (String)tadp.getProp(2032789));
      }
    }
  catch (PropertyException pex)
    {
      System.out.println("Test4::Exception while traversing Transform tree");
      sUnexpectedException(pex);
      return;
    }

  String test_url = "http://foo/A/B2(0x104f0005)/D1(0x104f0005)/E2(0x104f0005)";
  try {
      // E2 is reached through B2 and D1. Resolution should return the untransformed n10.
      tadp =  (AdminProp)adt1.resolveURL(adt1, new AdminURL( test_url ));
  } catch (MalformedURLException ex) {
    System.out.println("Test5::setup test url excepted.");
    sUnexpectedException(ex);
  }

  if (tadp == null) {
      System.out.println("Test5::Test url resolved to null");
      return;
  }

  if (tadp != n10) {
      try
      {
        System.out.println("Test5::Url resolved to different object:\n" +
                           "expected: " + n10.getProp(1114113) + "\n" +
                           "resolved: " + (String)tadp.getProp(1114113));
      }
      catch (PropertyException pex) {
        System.out.println("Test5::Url resolved to different object.");
        sUnexpectedException(pex);
      }
      return;
  }
  
  String url_B1 =  "http://foo/A/B1(0x104f0005)";
  String url_B1C2 = "http://foo/A/B1(0x104f0005)/C2(0x104f0005)";
  String url_B1C2E1 = "http://foo/A/B1(0x104f0005)/C2(0x104f0005)/E1(0x104f0005)";
  String url_B2D1E2 = "http://foo/A/B2(0x104f0005)/D1(0x104f0005)/E2(0x104f0005)";
  ConfigFilterList add_n1kid_filters = new ConfigFilterList(10);
  ConfigFilterList add_n2kid_filters = new ConfigFilterList(10);

  try {
    // On A, B2 is hidden, C2 and E2 are added by URL, and B1 is marked existing.
    add_n1kid_filters.addChildFilter(273612805,  "http://foo/A/B2(0x104f0005)", 2 ); // hidden
    add_n2kid_filters.addChildFilter(273612805,  "http://foo/A/B1(0x104f0005)/C1(0x104f0005)", 2 ); // hidden
    add_n2kid_filters.addChildFilter(273612805, url_B1C2, 2 ); // hidden
    add_n2kid_filters.addChildFilter(273612805,  "http://foo/A/B1(0x104f0005)/C3(0x104f0005)", 2 ); // hidden

    add_n1kid_filters.addChildFilter(273612805,  url_B1C2, 1 ); // added
    add_n1kid_filters.addChildFilter(273612805,  url_B2D1E2, 1 ); // added
    add_n1kid_filters.addChildFilter(273612805,  url_B1, 4 ); // existing

  }
  catch (MalformedURLException ex) {
    System.out.println("Test6::setup filter creation excepted.");
    sUnexpectedException(ex);
    return;
  }

  // A fresh root, so the merged child filters are its only child filters.
  adt1 = new AdminTransform(AdminTransform.ACTIVE_MODE, n1, null);
  adt1.addConfigFilters( 10, add_n1kid_filters );
  AdminTransform n1trnc;
  AdminProp n2f1;
  AdminProp n2f2;
  AdminProp n2f3;
  AdminProp n2f4;

  try {
    // With B2 hidden, the first filtered child of A is the wrapper around B1.
    n1trnc = (AdminTransform)(((Object[])adt1.getProp( 273612805 ))[0]);
    n2f1 = (AdminProp)adt1.resolveURL( adt1, new AdminURL( url_B1 ) );
    n2f2 = (AdminProp)adt1.resolveURL( adt1, new AdminURL( url_B1C2 ) );
    n2f3 = (AdminProp)adt1.resolveURL( adt1, new AdminURL( url_B1C2E1 ) );
    n2f4 = (AdminProp)adt1.resolveURL( adt1, new AdminURL( url_B2D1E2 ) );

  }
  catch (MalformedURLException ex) {
    System.out.println("Test6::setup object resolution excepted.");
    sUnexpectedException(ex);
    return;
  }
  catch (PropertyException pe) {
    System.out.println("Test6::setup object resolution excepted.");
    sUnexpectedException(pe);
    return;
  }

  if (n2f1 == null || n2f2 == null || n2f3 == null || n2f4 == null) {
    System.out.println("Test6::setup objects could not be resolved.");
    return;
  }

  // Hides all three children of B1 on that B1 wrapper.
  n1trnc.addConfigFilters( 10, add_n2kid_filters );
  Object[] n1tkids = null; // filtered A kids
  Object[] n2tkids = null; // C2 kids

  try
    {
      // A's filtered children should now be B1, C2 and E2 in that order. This is checked by
      // comparing each wrapped object with the ones resolved above.
      n1tkids = (Object[])adt1.getProp( 273612805 );

      if (n1tkids == null) {
        System.out.println("Test6::No Filtered A children found.");
        return;
      }
      if (n1tkids.length != 3) {
        System.out.println("Test6::Number of filtered kids different from expected:\nexpected: 3\ngot: " + n1tkids.length);
        for (int ids =0; ids < n1tkids.length; ids++)
          System.out.println("kids[" + ids + "]=" + ((AdminProp)n1tkids[ids]).getProp( 2032789 ));
      }

      if ((IAdminProp)(((AdminTransform)n1tkids[0]).getAdmPropObj()) != n2f1) {
        System.out.println("Test6::Filtered child B1 not found.");
        System.out.println("kids[0]=" + ((AdminProp)n1tkids[0]).getProp( 2032789 ));
      }

      if ((IAdminProp)(((AdminTransform)n1tkids[1]).getAdmPropObj()) != n2f2) {
        System.out.println("Test6::Filtered child C2 not found.");
        System.out.println("kids[1]=" + ((AdminProp)n1tkids[1]).getProp( 2032789 ));
      }

      if ((IAdminProp)(((AdminTransform)n1tkids[2]).getAdmPropObj()) != n2f4) {
        System.out.println("Test6::Filtered child E2 not found.");
        System.out.println("kids[2]=" + ((AdminProp)n1tkids[2]).getProp( 2032789 ));
      }

      // C2, added under A, should still list its one real child, E1.
      n2tkids = (Object[])((AdminTransform)n1tkids[1]).getProp( 273612805 );

      if (n2tkids == null) {
        System.out.println("Test6::No C2 children found.");
        return;
      }

      if (n2tkids.length != 1) {
        System.out.println("Test6::Number of C2 kids different from expected:\nexpected: 1\ngot: " + n2tkids.length);
        for (int ids =0; ids < n2tkids.length; ids++)
          System.out.println("kids[" + ids + "]=" + ((AdminProp)n2tkids[ids]).getProp( 2032789 ));
      }
      if ((IAdminProp)(((AdminTransform)n2tkids[0]).getAdmPropObj()) != n2f3) {
        System.out.println("Test6::C2 child E1 not found.");
        System.out.println("kids[0]=" + ((AdminProp)n2tkids[0]).getProp( 2032789 ));
      }

    }
  catch (PropertyException pex)
    {
      System.out.println("Test6::Exception while traversing filtered Transform tree");
      sUnexpectedException(pex);
      return;
    }
          System.out.println("Ending AdminTransform Tests");

  }

}
