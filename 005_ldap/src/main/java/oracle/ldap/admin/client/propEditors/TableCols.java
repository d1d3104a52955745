package oracle.ldap.admin.client.propEditors;

import java.awt.Image;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminOneDDataSource;
import oracle.ldap.admin.client.common.AdminSpreadTable;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

//  Column headers of a Table.  It is not re-entrant-safe, since
//  it relies on the m_parent member.
class   TableCols
    extends   AdminOneDDataSource
    implements   AdminPropertyChangeListener
{
  IAdminProp        m_ap;

  Table        m_parent;    // Here for access to the table only...;

  String[]          m_columns;

  public  TableCols( IAdminProp ap )
  {
    m_ap = ap;
    AdminUtil.addAdminPropertyChangeListener( m_ap, this );
  }

  //  Sets a ItemPainter for each ITEM that
  //  supports an image!
  public    void      setItemPainters()
  {
    String      items[] = getColumns();

    if( items == null || m_parent == null )
    {
      return;
    }

    for( int i = 0; i < items.length; ++i )
    {
      // Entries starting with "images/" that load become image cells; the painter index is i + 1
      // because item 0 is the corner.
      if( items[i] != null && items[i].startsWith( "images/" ) )
      {
        if( AdminUtil.loadImage( items[i], m_parent ) != null )
        {
          ((AdminSpreadTable) m_parent).setColumnImagePainter( i + 1 );
        }
      }
    }
  }


  public     void      setParent( Table table )
  {
    m_parent = table;
    setItemPainters();
  }


  //  Making this public allows us to tell it to unregister, when
  //  it no longer is used.
  public    void        shutdown()
  {
    AdminUtil.removeAdminPropertyChangeListener( m_ap, this );
  }


  public void adminPropertyChange(
	AdminPropertyChangeEvent   evt )
  {
    do
    {
      if( evt.getSource() == m_ap )
      {
	// Any event from the property object forces the column count and names to be read again.
	m_gotColumnCount = false;
	m_columns = null;
      }
      if( evt.hasMoreElements() )
      {
        evt = (AdminPropertyChangeEvent) evt.nextElement();
      }
      else
      {
        evt = null;
      }
    }
    while( evt != null );
  }



  int           m_itemCount = 1;
  String[]      getColumns()
  {
    if( m_columns == null )
    {
      try
      {
	m_columns = (String[]) m_ap.getProp(
					269549601 );
        if( m_columns != null )
        {
          setItemPainters();
          m_itemCount = m_columns.length;
        }
      }
      catch( PropertyException prope )
      {
	unexpectedException( prope );
      }
    }
    return m_columns;
  }



  public String[]   getItemNames()
  {
    return getColumns();
  }


  public   String       getDataString( int row )
  {
    String      columns[] = getColumns();

    if( row == 0 )
    {
      return " ";  // top left always empty
    }
    row--;	// 0 is the column name header
    if( columns == null || row >= columns.length || columns[row] == null )
    {
      return "No Column Data";
    }
    return columns[row];
  }


  public Object     getData( int item )
  {
    String      columns[] = getColumns();
    Image       image;

    if( item == 0 )
    {
      return " ";  // top left always empty
    }
    item--;
    if( columns == null || item >= columns.length || columns[item] == null )
    {
      return "No Column Data";
    }

    if( columns[item].startsWith( "images/" ) )
    {
      image = AdminUtil.loadImage( columns[item], m_parent );
      if( image != null )
      {
        return image;
      }
    }
    return columns[item];
  }


  public void setData( int row, Object o )
  {
  }


  boolean       m_gotColumnCount = false;
  int           m_columnCount;


  public int    getItemCount()
  {
    if( !m_gotColumnCount )
    {
      try
      {
        Integer     oInt = (Integer) m_ap.getProp( 2686995 );

        // The count is not cached when the property is missing, so later calls ask again and
        // return just the corner cell.
        if( oInt == null )
        {
	  return 1;
        }
        m_gotColumnCount = true;
        m_columnCount = oInt.intValue();

        //  +1 accounts for table's columnName which is in 0th row:
        return m_columnCount + 1;
      }
      catch( PropertyException prope )
      {
	unexpectedException( prope );
      }
    }

    //  +1 accounts for table's columnName which is in 0th row:
    return m_columnCount + 1;
  }


  void      unexpectedException( Exception e )
  {
    new ErrorAlert( AdminUtil.getNavigator(), e );
  }


  void          reset()
  {
    m_columns = null;
    m_gotColumnCount = false;
    m_columnCount = 0;
    // Reads the count again right away so the cached column count is current.
    getItemCount();
  }

}
