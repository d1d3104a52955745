/*
 * Holds a pending child filter: a selection is given through setProp, and saveChanges turns it
 * into a child filter in the owning list. getProp fills the selection tree from a new
 * AdminTransform built from the root's admin object. After adding the filter, it fires change
 * events on the list's parent and on the list itself.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;
import java.net.MalformedURLException;

import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class NewChildFilter
	extends   ChildFilter
	implements Serializable 
{
  static boolean DEBUG=false;

  ConfigFilterList m_filterList;
  IAdminProp m_selection;

  void init()
  {
    super.init();
  }

  public NewChildFilter( ConfigFilterList filterList )
    throws MalformedURLException
  {
    super( filterList, 0, "" );
    m_filterList = filterList;
  }

  public Object getProp( int key )
    throws PropertyException
  {
    switch ( key )
    {
      case 1114113:
	return "Admin Root";
      case 2031768:
	return "URL Selector";

      case 3080204:
        return new Integer(32);

      /*
       * children come from a fresh admin root transform
       */
      case 273612805:
      {
	// Builds a new transform of kind 5 on each call, from the root of the owning list, and returns
	// that transform's answer for this key.
	AdminTransform t = ((AdminTransform)m_filterList.getRoot());
	AdminTransform tTransform = new AdminTransform( 
	       5, t.getAdmPropObj(), null );
        return tTransform.getProp( key );
      }
    }
    return super.getProp( key );
  }

  public void setProp( int key, Object value )
    throws PropertyException
  {
    switch ( key )
    {
      case 4194830:

	// Keeps the chosen node; saveChanges reads its URL from key 2032789.
	m_selection = (IAdminProp)value;
	return;
    }
    super.setProp( key, value );
  }

  public void saveChanges( int flags )
    throws SaveChangeException
  {

    // Fails with a message if no node was chosen or the node has no URL.
    if ( m_selection == null )
      throw new SaveChangeException(
	  "Please select a node in the tree." );
    String url;

    try {
      url = (String)m_selection.getProp( 2032789 );
      if (DEBUG) System.out.println( "Selected url="+url );
    } catch ( Exception e ) {
      throw new SaveChangeException( e.getMessage() );
    } 

    if ( url == null )
    {
      throw new SaveChangeException( 
	  "The selected node doesn't have a URL for some reason.\n" +
	  "Please select another node in the tree." );
    }

    try {
      // The descriptor is set before the list add, so it has already been replaced if the add
      // fails; any failure is rethrown with the URL in front of its message.
      m_child_desc = new ConfigChildDesc( 1,
                                          url );
      m_filterList.addChildFilter(
	  273612805, url, 
	  1 );

    } catch ( Exception e ) {
      throw new SaveChangeException( url+" "+e.getMessage() );
    }

    m_filterList.getParent().sendAdminPropertyChangeEvents(
	273612805, null );
    m_filterList.sendAdminPropertyChangeEvents(
		273219601, null );
  }
}
