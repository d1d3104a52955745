/*
 * Wraps one property id and its value as an admin property with name, description, id and value
 * entries. The value is registered under a key that adds the type bits of the property id
 * (m_propid & 0x10f00000) to PR_CPV_PROP_VALUE. getProp returns the value for any key whose low 16
 * bits match. setProp stores a value only when the key matches exactly, type bits included.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ConfigPropValue
       extends   AdminProp
       implements Serializable
{
  static boolean DEBUG=false;

  static final int PR_CPV_PROP_NAME = 0x1e3401;
  static final int PR_CPV_PROP_DESC = 0x1e3402;
  static final int PR_CPV_PROP_ID   = 0x213430;

  /* value key; combined with the type bits of the underlying property id */
  static final int PR_CPV_PROP_VALUE=0x3404;

  private transient IAdminProp m_admprop;
  String m_propname;
  String m_propdesc;
  int    m_propid;
  Object m_propval;
  int    m_type;

  public ConfigPropValue( int propid, Object propval )
  {
    init();
    m_propid = propid;
    m_propval = propval;
    setupProps();
  }

  public ConfigPropValue( IAdminProp admprop, int propid, Object propval )
  {
    this( propid, propval );
    m_admprop = admprop;
    m_propname = admprop.getPropName(propid );
    m_propdesc = admprop.getPropDescription(propid);
  }

  void init()
  {
    m_admprop = null;
    m_propname = null;
    m_propdesc = null;
    m_propid  = 0;
    m_propval = null;
    m_type    = 0;
  }

  /**
   * Example: propid 0x10100005 gives m_type 0x10100000 and value key 0x10103404.
   */
  private void setupProps()
  {
    m_type = m_propid & 0x10f00000;
    registerProp( PR_CPV_PROP_NAME, "Name", "Name of property");
    registerProp( PR_CPV_PROP_DESC, "Description", "Description of property");
    registerProp( PR_CPV_PROP_ID, "ID", "Internal Id of property");
    registerProp( PR_CPV_PROP_VALUE | m_type, 
		  "Value", "Value of property");
  }

  public int getPropId() 
  {
    return m_propid;
  }

  public Object getPropValue() 
  {
    return m_propval;
  }

  public void setPropValue( Object prop ) 
  {
    m_propval = prop;
  }

  public String toString()
  {
    return(m_propname+
	   "(0x"+Integer.toHexString(m_propid)+")="+m_propval);
  }

  public Object getProp( int key )
    throws PropertyException
  {
    switch( key )
    {
      case 1114113:
        return m_propname;
      case PR_CPV_PROP_NAME:
        return m_propname;
      case PR_CPV_PROP_DESC:
        return m_propdesc;
      case PR_CPV_PROP_ID:
        return new Integer(m_propid);

      case 2686979:
        return new Integer(2);

      case 3080204:
        return new Integer(8196);

      case 4784130:
        return m_admprop;
 
      default:
        // The type bits are ignored here, so both 0x3404 and 0x10103404 read the value.
        if ( (key & 0xffff) == PR_CPV_PROP_VALUE )
	  return m_propval;
    }
    return super.getProp( key );
  }

  /* 
     Accepts a single value for the value key; other keys go
     to the superclass.
   */
  public void setProp( int key, Object value )
    throws PropertyException
  {
    // A key with different type bits falls through to the superclass.
    if ( key == ( PR_CPV_PROP_VALUE | m_type ) )
    {
      m_propval = value;
      return;
    }
    super.setProp( key, value );
  }

  public void saveChanges( int flags )
    throws SaveChangeException
  {
  }

  private void writeObject( ObjectOutputStream out ) 
    throws IOException
  { 
    if (DEBUG) System.out.print("+serializing "+getClass().getName()+"...");
    out.defaultWriteObject();
    if ( DEBUG ) System.out.println("done");
  }

  /**
   * m_admprop is transient and stays null after reading; setupProps runs after the stream is
   * restored so it sees the restored m_propid.
   */
  private void readObject( ObjectInputStream in )
    throws IOException, ClassNotFoundException
  { 
    init();
    in.defaultReadObject();
    setupProps();
  }
}
