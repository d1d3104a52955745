/*
 * Keeps a list of configuration filters of one type (property, child or command filters) and
 * presents it as an admin property object with table, command and lookup support. The list type is
 * set in the constructor. It decides which sample filter initSample builds, how the lookup helpers
 * cast the elements, and which commands getProp offers. getProp hands out CommandProp objects
 * whose ids come back through doCommand, which switches or removes the selected filters and then
 * fires a change event on the key that returns the filter array. Static helpers search any Vector
 * of filters by id, child descriptor, flag mask or child operation, and main runs them against
 * small fixed lists.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/*
 * List types: 15 = property filters, 10 = child filters, 20 = command filters.
 */
public class ConfigFilterList
      extends   AdminProp
      implements Serializable, 
	         ICommandParent
{
  static boolean DEBUG=false;

  /**
   * Command ids given to the CommandProp objects built in getProp; doCommand picks its branch from
   * the id it reads off a command, so each id must stay unique among these five.
   */
  public static final int CMD_CMD_OP_SWITCH	     =  0;
  public static final int CMD_CHILD_ADD		     = -8; /* 0xfffffff8 */ 
  public static final int CMD_CHILD_SHOW_SWITCH      =  1;
  public static final int CMD_PROP_VISIBLE_SWITCH    =  2;
  public static final int CMD_PROP_READONLY_SWITCH   =  3;

  /**
   * Holds -1 after init; otherwise the list type (15, 10 or 20) that every cast in the lookup
   * methods depends on.
   */
  int		     m_type;
  /**
   * Vector of ConfigFilter elements, all of the kind matching m_type; the lookups cast each
   * element without checking.
   */
  Vector	     m_filters;
  /**
   * Transient, like the owner below, so both are lost on serialization; readObject rebuilds the
   * sample, but the owner stays null until setTransformerOwner is called.
   */
  transient ConfigFilter      m_sample_child;
  transient AdminProp        m_transformerOwner;

  public ConfigFilterList( int type )
  {
    // init must run first because it clears m_type and m_filters; the type has to be set before
    // initSample, which branches on it.
    init();
    m_type = type;
    initSample();
    m_filters = new Vector();
  }

  public ConfigFilterList( int type, AdminTransform transformer )
  {
    this( type );
    m_transformerOwner = transformer;
  }

  public AdminProp getParent()
  {
    return m_transformerOwner;
  }

  /**
   * Requires the owner to be an AdminTransform; with no owner set, or an owner of another kind,
   * the cast or call fails.
   */
  public AdminProp getRoot()
  {
    return ((AdminTransform)m_transformerOwner).getRoot();
  }

  public void init()
  {
    // Resets every field and registers the labels that getListType looks up by type value; also
    // used by readObject before the stream fields are restored.
    m_type	     = -1;
    m_filters	     = null; /* filter vector */
    m_transformerOwner = null;
    m_sample_child   = null;
    registerMessage( 15,
		     "Property Filters");
    registerMessage( 10,
		     "Child Filters");
    registerMessage( 20,
		     "Command Filters");
  }

  /**
   * Builds a throwaway filter of the list's kind for getTableProp; type 10 gives a ChildFilter, 20
   * a CommandFilter, and any other value, including -1, a PropFilter.
   */
  public void initSample()
  {
    if ( m_type == 10 )
    {
      try
      {
        m_sample_child = new ChildFilter( this, -4, 
					  "sampleChild" );
      } catch (MalformedURLException ignore) {};
    } 
    else if ( m_type == 20 )
    {
      try
      {
        m_sample_child = new CommandFilter( this, 
                              -4, 
			      null );
      } catch (PropertyException ignore) {};
    } else {
      m_sample_child = 
	  new PropFilter( this, -4, 0,  
			  "sampleProp", "sampleDesc" );
      
    }
  }

  /*
    Returns the label registered for this list's filter type.
   */
  public String getListType()
  {
    return getMessage(m_type);
  }

  public void setTransformerOwner( AdminProp transformerOwner )
  {
    m_transformerOwner = transformerOwner;
    // After deserialization the filters still carry no owner, so this walk passes the new owner
    // down to each of them.
    if ( m_filters == null ) return;
    Enumeration e = m_filters.elements();
    while ( e.hasMoreElements() )
    {
      ConfigFilter f = (ConfigFilter)e.nextElement();
      f.setTransformerOwner( transformerOwner );
    } 
  }

  public int size()
  {
    return m_filters.size();
  }

  public void addChildFilter( int id, String url, int filterop )
    throws MalformedURLException
  {
    addFilter( new ChildFilter( this, id, url, filterop ) );
  }

  public void addPropFilter( int id, int flags, 
	                     String propName, String propDesc )
  {
    addFilter( new PropFilter( this, id, flags, propName, propDesc ));
  }

  /**
   * Vector.contains compares with equals, so a filter equal to one already stored is silently
   * dropped rather than added twice.
   */
  public void addFilter( ConfigFilter f )
  {
    if ( !m_filters.contains(f) )
      m_filters.addElement( f );
  }

  public void delChildFilter( int id, String url, int filterop )
    throws MalformedURLException
  {
    // removeElement compares with equals, so this removes a stored filter only if it equals the
    // freshly built one; if none matches, nothing changes.
    m_filters.removeElement( new ChildFilter( this, id, url, filterop ) );
  }

  public void delChildFilter( ChildFilter f )
  {
    m_filters.removeElement( f );
  }

  public void delPropFilter( int id, int flags, 
	                     String propName, String propDesc )
  {
    m_filters.removeElement( new PropFilter( this, id, flags, 
					     propName, propDesc ) );
  }

  public void delPropFilter( PropFilter f )
  {
    m_filters.removeElement( f );
  }

  /*
   * will throw exception on out of bounds index.
   */
  public ConfigFilter getFilterAt( int i )
  {
    return (ConfigFilter)m_filters.elementAt(i);
  }

  /*
   * will return null if not found.
   */
  public ConfigFilter getFilter( int id,
			         boolean mask )
  {
    // Passes the list's own type, so the element casts in the static helper line up with what this
    // list holds.
    return getFilter( id, m_type, m_filters, mask );
  }

  public ConfigFilter getFilter( int id, 
				 ConfigChildDesc child,
			         boolean mask )
  {
    return getFilter( id, child, m_filters, mask );
  }

  /**
   * Returns the internal Vector itself, not a copy; changes made by the caller change this list
   * directly.
   */
  public Vector getAllFilters()
  {
    return m_filters;
  }

  /*
   * will return null if not found.
   */
  public Vector getFilters( int[] id,
			    boolean mask )
  {
    return getFilters( id, m_type, m_filters, mask );
  }

  /*
   * will return null if not found.
   */
  public Vector getChildFilters( int id,
				 int filterop,
				 boolean mask )
  {
    // The filterop argument becomes the type parameter of the int overload, which uses it as a
    // bitmask over each child filter's operation.
    return getFilters( id, filterop, m_filters, mask );
  }

  /**
   * See the static overload for how set selects which filters are counted.
   */
  public int countFiltersByFlags( int flags, 
			          boolean set )
  {
    return countFiltersByFlags( flags, m_filters, set );
  }

  /**
   * Returns the first match in list order, or null. Type 15 compares property ids, 20 compares
   * command ids, and any other type is read as child filters by property id.
   */
  public static ConfigFilter getFilter( int id, 
					int type, 
					Vector vf,
					boolean masked )
  {
    int i,tf=id;
    if ( (vf == null) || (vf.size() == 0) )
      return null;

    for ( i = 0; i < vf.size(); i++ )
    {
      if ( type == 15 )
      {
        PropFilter pf = (PropFilter)vf.elementAt(i);
        // Masking clears the filter's own flag bits from the id before comparing. Example: id 19
        // against a filter with flags 16 and id 3 gives 19 & ~16 = 3, a match.
        if ( masked ) tf = (id & ~(pf.getPropFlags()));
        if ( tf == pf.getPropID() )
	  return pf;
      }
      else if ( type == 20 )
      {
        CommandFilter cf = (CommandFilter)vf.elementAt(i);
        if ( id == cf.getCommandID() )
	  return cf;
      }
      else
      {
        ChildFilter cf = (ChildFilter)vf.elementAt(i);
        if ( id == cf.getPropID() )
	  return cf;
      }
    }
    return null;
  }

  /**
   * Matches a child filter only when both its property id and its child descriptor (compared with
   * equals) agree; the list must hold only ChildFilter elements.
   */
  public static ConfigFilter getFilter( int id, 
				 ConfigChildDesc child,
				 Vector vf,
			         boolean masked )
  {
    int i;
    if ( (vf == null) || (vf.size() == 0) )
      return null;

    for ( i = 0; i < vf.size(); i++ )
    {
        ChildFilter cf = (ChildFilter)vf.elementAt(i);
        if ( (id == cf.getPropID()) &&
	     child.equals(cf.getChildDescriptor()) )
	  return cf;
    }
    return null;
  }

  /**
   * Results are grouped by the order of ids in the array, then by list order. A repeated id in the
   * array adds the same filters again. Any type other than 15 is read as child filters, and
   * masking applies only to type 15.
   */
  public static Vector getFilters( int[] id,
				   int type, 
				   Vector vf,
			           boolean mask )
  {
    int i,l;
    Vector v = new Vector();
    if ( (vf == null) || (vf.size() == 0) ) 
      return null;

    for ( l = 0; l < id.length; l++ )
    {
      int tf = id[l];
      for ( i = 0; i < vf.size(); i++ )
      {
        if ( type == 15 )
        {
          PropFilter pf = (PropFilter)vf.elementAt(i);
    	  if ( mask ) tf = (id[l] & ~(pf.getPropFlags()));
          if ( tf == pf.getPropID() )
  	    v.addElement(pf);
        } else {
          ChildFilter cf = (ChildFilter)vf.elementAt(i);
          if ( tf == cf.getPropID() )
    	    v.addElement(cf);
        }
      }
    }
    // Returns null instead of an empty Vector, so callers must check for null.
    if ( v.size() == 0 )
      return null;
    return v;
  }


  /**
   * Finds child filters by id, then keeps those whose operation shares a bit with type. Example
   * from main: id 30 matches three filters with operations 1, 2 and 4; type 1 keeps only the
   * first.
   */
  public static Vector getFilters( int id, 
				   int type, 
				   Vector vf,
			           boolean mask )
  {
    int l;
    Vector v = null;
    if ( (vf == null) || (vf.size() == 0) ) 
      return null;

    int[] il = new int[1]; il[0] = id;
    // Type 10 is forced here so the inner search treats the elements as child filters whatever
    // mask is passed.
    v = getFilters( il, 10, vf, mask );
    if ( v == null )
      return null;

    Vector rf = new Vector();
    for ( l = 0; l < v.size(); l++ )
    {
      ChildFilter cf = (ChildFilter)v.elementAt(l);
      if ( (type & cf.getChildFilterOp()) != 0 )
	rf.addElement( cf );
    }
    if ( rf.size() == 0 )
      return null;
    return rf;
  }

  /**
   * With set true it counts filters whose flags share no bit with flags; with set false, those
   * sharing at least one bit. Example from main: flags 16 against 16, 32, 16, 32, 48 with set
   * false counts 3, since 48 & 16 = 16.
   */
  public static int countFiltersByFlags( int flags, 
					 Vector vf,
			                 boolean set )
  {
    int i,l,n=0;
    if ( (vf == null) || (vf.size() == 0) ) 
      return 0;

    for ( i = 0; i < vf.size(); i++ )
    {
      PropFilter pf = (PropFilter)vf.elementAt(i);
      l = pf.getPropFlags() & flags;
      if ( set )
      {
	if ( l == 0 ) n++;
      } else {
	if ( l !=0 ) n++;
      }
    }
    return n;
  }

  public Object getProp( int key )
    throws PropertyException
  {
    // Fixed keys are answered here; any key not handled falls through to getTableProp with the
    // filter list and the sample filter.
    switch( key )
    {
      case 1114113:
        return getListType();
      case 273219601:
	// Key 273219601 returns the filters as an array; doCommand fires change events on this same
	// key after each change.
	return vectorToObjectArray( m_filters );
      case 2162725:
	return new Integer(256);
      case 2686979:
        return new Integer(3);
      case 3080204:
	return new Integer(68);

      // Offers a different set of switch commands for each list type, each with key 2687498 set to
      // 1; an unknown type gets null.
      case 273220108:
	if ( m_type == 20 )
	{
	  IAdminProp[] opC = new IAdminProp[1];
	  opC[0]  = new CommandProp( this, CMD_CMD_OP_SWITCH,
          	 		 "Hide/Enable/Disable Command",
	          		 "Switch between different operation modes.",
           			 1,
		   		 "images/reset.gif" );
          opC[0].setProp( 2687498, new Integer(1));
	  return opC;
	}
	else if ( m_type == 10 )
	{
	  IAdminProp[] opC = new IAdminProp[1];
	  opC[0]  = new CommandProp( this, CMD_CHILD_SHOW_SWITCH,
          	 		 "Show/Hide Child",
	          		 "Show/Hide the child.",
           			 1,
		   		 "images/reset.gif" );
          opC[0].setProp( 2687498, new Integer(1));
	  return opC;
	}
	else if ( m_type == 15 )
	{
	  IAdminProp[] opC = new IAdminProp[2];
	  opC[0]  = new CommandProp( this, CMD_PROP_VISIBLE_SWITCH,
          	 		 "Set/Clear Visible",
	          		 "Make the property to be visible or not.",
           			 1,
		   		 "images/reset.gif" );
          opC[0].setProp( 2687498, new Integer(1));
          opC[1]  = new CommandProp( this, CMD_PROP_READONLY_SWITCH,
          	 		 "Set/Clear Readonly",
	          		 "Make the property to be readonly or not.",
           			 1,
		   		 "images/reset.gif" );
          opC[1].setProp( 2687498, new Integer(1));
	  return opC;
	}
	return null;
      // Only child lists offer the Add Child command; other types break out to getTableProp.
      case 273613313:
        if ( m_type == 10 )
	{
	  IAdminProp[] tTable = new IAdminProp[1];
	  tTable[0]  = new CommandProp( this, CMD_CHILD_ADD,
	          		 "Add Child",
	          		 "Add a new child to this object",
	 			 1, "images/create.gif" );
	  return tTable;
	}
	break;
    }
    return getTableProp( key, m_filters, m_sample_child );
  }

  /**
   * Any exception inside, including the readonly refusal below and failed casts of the selected
   * items, comes out wrapped in a new PropertyException.
   */
  public IAdminProp doCommand(IAdminProp cmd)
    throws PropertyException
  {
    int ds;
    IAdminProp ta[];

    try
    {
      // Key 2687496 on the incoming command carries its id, which selects the branch below.
      ds = ((Integer)cmd.getProp(2687496)).intValue();
      switch (ds)
      {
	// Returns a NewChildFilter for the caller to fill in and save; lists of other types return
	// null.
	case CMD_CHILD_ADD:
	  if ( m_type != 10 )
	    return null;
	  NewChildFilter newchild = new NewChildFilter(this);
	  return newchild;

	case CMD_CMD_OP_SWITCH:
	  // Key 273220105 carries the selected rows; with no selection the command does nothing and
	  // returns null.
	  ta = (IAdminProp[])cmd.getProp(273220105);
	  if ( ta == null || ta.length == 0 )
	    return null;
	  for ( int l = 0; l < ta.length; l++ )
	  {
            CommandFilter cf = (CommandFilter)ta[l];
	    // Writes a message chosen by the current op into key 1078034: op 2 gets message 4, op 4
	    // gets message 1, op 1 gets message 2, and other ops are left alone.
	    if ( cf.getCommandFilterOp() == 2 )
	    {
	      cf.setProp( 1078034,
			  cf.getMessage(4) );
	    } else if 
	       ( cf.getCommandFilterOp() == 4 )
	    {
	      cf.setProp( 1078034,
			  cf.getMessage(1) );
	    } else if 
	       ( cf.getCommandFilterOp() == 1 )
	    {
	      cf.setProp( 1078034,
			  cf.getMessage(2) );
	    }
	  }
	  sendAdminPropertyChangeEvents(
		273219601, null );
	  break;

	case CMD_CHILD_SHOW_SWITCH:
	  ta = (IAdminProp[])cmd.getProp(273220105);
	  if ( ta == null || ta.length == 0 )
	    return null;
	  for ( int l = 0; l < ta.length; l++ )
	  {
            ChildFilter cf = (ChildFilter)ta[l];
	    // Filters with op 1 are removed from the list and op 4 becomes op 2; op 2 filters are not
	    // changed.
	    if ( cf.getChildFilterOp() == 1 )
	    {
	      delChildFilter(cf);
	    } else if ( cf.getChildFilterOp() == 4 )
	    {
	      cf.setChildFilterOp(2);
	    }
	  }
	  // Both the parent and this list fire change events because removing a filter changes what
	  // the parent answers for key 273612805; there must be a parent, or the call fails.
	  getParent().sendAdminPropertyChangeEvents(
		273612805, null );
	  sendAdminPropertyChangeEvents(
		273219601, null );

	  break;
	case CMD_PROP_VISIBLE_SWITCH:
	  ta = (IAdminProp[])cmd.getProp(273220105);
	  if ( ta == null || ta.length == 0 )
	    return null;
	  for ( int l = 0; l < ta.length; l++ )
	  {
            PropFilter cf = (PropFilter)ta[l];
	    if ( cf.isVisible() )
	    {
	      cf.setVisible( false );
	    } else {
	      cf.setVisible( true );
	    }
	  }
	  sendAdminPropertyChangeEvents(
		273219601, null );
	  break;

	case CMD_PROP_READONLY_SWITCH:
	  ta = (IAdminProp[])cmd.getProp(273220105);
	  if ( ta == null || ta.length == 0 )
	    return null;
	  for ( int l = 0; l < ta.length; l++ )
	  {
            PropFilter cf = (PropFilter)ta[l];
	    /* properties with these id bits may not have their readonly state changed */
	    if ( (cf.getPropID() & 0x60000) != 0 )
	      throw new PropertyException(
              		"This property is restricted to be readonly." );
	    // Reached only after the restricted-id check passes; if a later element is refused, the
	    // filters before it in the array have already been switched.
	    if ( cf.isReadOnly() )
	    {
	      cf.setReadOnly( false );
	    } else {
	      cf.setReadOnly( true );
	    }
	  }
	  sendAdminPropertyChangeEvents(
		273219601, null );
	  break;

      }
    }
    catch (Exception e)
    {
      throw new PropertyException(e);
    }
    return null;
  }

  public void setProp( int key, Object value )
    throws PropertyException
  {
    super.setProp( key, value );
  }

  /**
   * Changes to the filters take effect in memory only; there is nothing to save at this level.
   */
  public void saveChanges( int flags )
    throws SaveChangeException
  {
    /* do nothing */
  }

  private void readObject( ObjectInputStream in )
    throws IOException, ClassNotFoundException
  { 
    // init clears fields so that defaultReadObject can restore m_type and m_filters; initSample
    // then rebuilds the transient sample, which needs the restored type.
    init();
    in.defaultReadObject();
    initSample();
  }
  /*************************************************
   * UNIT test
   */
  public static void main( String[] args )
  {
    System.out.println("Starting ConfigFilterList Tests.");

    // Five property filters with flags 16, 32, 16, 32 and 48 serve the search and count tests
    // below; a message is printed only when a result differs from what is expected.
    PropFilter[] pf = new PropFilter[5];
    Vector vf = new Vector(5);
    pf[0] = new PropFilter( null, 1, 16, "prop1", "a prop" );
    pf[1] = new PropFilter( null, 2, 32, "prop2", "b prob" );
    pf[2] = new PropFilter( null, 3, 16, "prop3", "c prob" );
    pf[3] = new PropFilter( null, 4, 32, "prop4", "d prob" );
    pf[4] = new PropFilter( null, 5, 48, "prop5", "e prob" );
    for ( int i = 0; i < 5; i++ ) { vf.addElement(pf[i]); };

    ConfigFilter cf = ConfigFilterList.getFilter( 3, 
	15, vf, false );
    if ( (cf == null) || (!cf.equals(pf[2])) )
      System.out.println("Test1::GetFilter simple failed.");

    int[] idx = new int[2];
    idx[0] = 3;
    idx[1] = 5;
    // Ids 3 and 5 should return the third and fifth filters in that order.
    Vector rf = ConfigFilterList.getFilters( idx, 
	15, vf, false );
    if ( (rf == null) || (rf.size() == 0) )
      if (DEBUG) System.out.println("Test2::GetFilters failed.");
    if ( rf.size() != 2 )
      System.out.println("Test2::GetFilters found: "+rf.size()+" out of 2 filters.");

    if ( !((ConfigFilter)rf.elementAt(0)).equals(pf[2]) )
    {
      System.out.println("Test2::GetFilters mismatched filter.");
      ((ConfigFilter)rf.elementAt(0)).toString();
    }
 
    if ( !((ConfigFilter)rf.elementAt(1)).equals(pf[4]) )
    {
      System.out.println("Test2::GetFilters mismatched filter.");
      ((ConfigFilter)rf.elementAt(1)).toString();
    }

    int c = ConfigFilterList.countFiltersByFlags( 16,
	                                          vf, false );
    if ( c != 3 )
      System.out.println("Test3::CountFilters found:"+c+"out of 3 filters.");

    ConfigFilter[] cd = new ConfigFilter[5];
    String[] sc = new String[5];
    sc[0] = "http://adminhost.example/AdminRoot";
    sc[1] = "http://adminhost.example/AdminRoot/Msging";
    sc[2] = "http://adminhost.example/AdminRoot/DocMgmt/Classes";
    sc[3] = "http://adminhost.example/AdminRoot/Msging/US.DOMAIN.EXAMPLE";
    sc[4] = "http://adminhost.example/AdminRoot/Submission-1@NODEA(0x1e)";

    ConfigChildDesc ccd = null; 
    try
    {
      cd[0] = new ChildFilter( null, 10, sc[0], 
  	               1 );
      cd[1] = new ChildFilter( null, 30, sc[1], 
  	               1 );
      cd[2] = new ChildFilter( null, 30, sc[2], 
  	               2 );
      cd[3] = new ChildFilter( null, 30, sc[3], 
  	               4 );
      cd[4] = new ChildFilter( null, 50, sc[4], 
  	               2 );

      ccd = new ConfigChildDesc( 1, sc[4] );

    } catch ( MalformedURLException e ) 
    {
      System.out.println("Test4setup:: child filter test excepted.");
      e.printStackTrace();
      return;
    }

    Vector vc = new Vector(5);
    for ( int i = 0; i < 5; i++ ) { vc.addElement(cd[i]); };

    // Only the filter with id 50 is built on the same URL as the descriptor, so it should be the
    // single match.
    cf = ConfigFilterList.getFilter( 50, 
				     ccd,
				     vc, false );
    if ( (cf == null) || (!cf.equals(cd[4])) )
      System.out.println("Test4::GetChildFilter simple failed.");

    rf = ConfigFilterList.getFilters( 
	30, 
	1, vc, false );
    if ( (rf == null) || (rf.size() == 0) )
      System.out.println("Test5::GetChildFilters failed.");
    if ( rf.size() != 1 )
      System.out.println("Test5::GetChildFilters found: "+rf.size()+"out of 1 filter.");

    System.out.println("Ending ConfigFilterList Tests.");
    return;
  }
}
