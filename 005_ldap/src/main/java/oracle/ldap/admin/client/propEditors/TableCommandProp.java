package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Wrapper around a table command: forwards almost every property to the wrapped command but keeps
 * its own enabled state and routes the execute id to the table.
 */
class   TableCommandProp
    extends   AdminProp
    implements  AdminPropertyChangeListener
{
    int       m_status;
    IAdminProp      m_cmdProp;
    Table           m_parent;

    public int getStatus()
    {
	return m_status;
    }

    public IAdminProp getCommandProp()
    {
	return m_cmdProp;
    }

    public TableCommandProp( int status, IAdminProp cmdProp, Table parent )
    {
	super();

	m_status = status;
	m_cmdProp = cmdProp;
	m_parent = parent;

        m_cmdProp.addAdminPropertyChangeListener( this );
    }


    public Object  getProp( int propId )
	throws PropertyException
    {
	// Reading this id runs the command through the owning table instead of the wrapped command.
	if( propId == 4784643 )
	{
	    return m_parent.doCommand( this );
	}

	if( propId == 8978948 )
	{
	  // Disabled if the underlying command is; otherwise our own flag decides
	  Object      ob = m_cmdProp.getProp( propId );
	  // Disabled whenever the wrapped command reports false; otherwise the locally set value
	  // decides, and it defaults to enabled.
	  if( ob == null || ((Boolean)ob).booleanValue() != false )
	  {
	    ob = super.getProp( propId );
	    if( ob == null )
	    {
		return Boolean.TRUE;
	    }
	    else
	    {
		return ob;
	    }
	  }
	  else
	  {
	    return Boolean.FALSE;
	  }
	}

	return m_cmdProp.getProp( propId );
    }


    public void setProp( int propId, Object value )
	    throws PropertyException
    {
	// The excluded id, and every id once there is no wrapped command, is stored on this object
	// rather than forwarded.
	if( propId != 4784134 && m_cmdProp != null )
	{
	  if( propId == 8978948 )
	  {
	    // we handle this ourselves
	    super.setProp( propId, value );
	    // We simulate an event send to parent (ourself):
	    sendAdminPropertyChangeEvents( propId, getProp( propId ) );
	  }
	  else
          {
	    m_cmdProp.setProp( propId, value );
	    sendAdminPropertyChangeEvents( propId, value );
          }
	}
	else
	{
	    super.setProp( propId, value ); // handle ourselves ...
	}

    }

    public void setProps( int propIds[], Object values[] )
	throws PropertyException
    {
	m_cmdProp.setProps( propIds, values );
    }

    public void deleteProp( int propId )
	throws PropertyException
    {
	m_cmdProp.deleteProp( propId );
    }

    public String getPropName( int propId )
    {
	return m_cmdProp.getPropName( propId );
    }

    public String getPropDescription( int propId )
    {
	return m_cmdProp.getPropDescription( propId );
    }

    public void saveChanges( int level )
	throws SaveChangeException
    {
	m_cmdProp.saveChanges( level );
    }

    //  Passes events along to our AdminPropertyChangeListeners
    //  as if we generated them!
    public void   adminPropertyChange( AdminPropertyChangeEvent evt )
    {
	int                       n;

	if( m_adminPropertyChangeListener == null )
	{
        	return;
        }
        n = m_adminPropertyChangeListener.size();
        if( n != 0 )
        {
        	// Events are re-sourced to this wrapper, so listeners compare against the object they
        	// registered with.
        	evt = new AdminPropertyChangeEvent( this, evt );
        	for( int i = 0; i < n; ++i )
        	{
        		((AdminPropertyChangeListener)
		m_adminPropertyChangeListener.elementAt( i )).adminPropertyChange( evt );
        	}
        }
    }


    //  These methods override the ones in our super-class, because
    //  we handle most things ourselves.  But, we need to hook our
    //  AdminPropertyChangeListeners in (so that we generate them
    // ourself!)
    public void   addAdminPropertyChangeListener(
                                AdminPropertyChangeListener l )
    {
        super.addAdminPropertyChangeListener( l );
    }


    public void   removeAdminPropertyChangeListener(
                                AdminPropertyChangeListener l )
    {
        super.removeAdminPropertyChangeListener( l );

        //  If we have no more listeners, remove from the underlying
        //  object as well!
        if( m_adminPropertyChangeListener != null &&
                m_adminPropertyChangeListener.size() != 0 )
        {
      	    return;
        }
        // The last listener to go also detaches this wrapper from the wrapped command, so it no
        // longer receives and forwards that command's events.
        m_cmdProp.removeAdminPropertyChangeListener( this );
    }

}
