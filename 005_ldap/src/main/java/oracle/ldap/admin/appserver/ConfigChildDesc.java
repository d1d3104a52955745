/*
 * Identifies a child of a configuration object by a name that is parsed as an AdminURL, and
 * derives a short object name from that name on demand; equality compares the type and the name,
 * ignoring case.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;
import java.net.MalformedURLException;

import oracle.ldap.admin.common.AdminURL;

/**
 * Describes a child object of a configuration object,
 * identified by its URL.
 */

public class ConfigChildDesc implements Serializable
{
    public static final int	CDESC_URL = 1;			
    public static final int	CDESC_SCRIPT = 10; // not yet implemented	

    AdminURL                   m_url;
    String                     m_name;
    int				m_type;

    // note: objectname is transient and is derived from m_name on demand
    private transient String m_objectname;	

    /**
     * Only CDESC_URL fills the fields; any other type leaves the name and URL null and the type 0.
     */
    public ConfigChildDesc(int type, String name) throws MalformedURLException
    {
	// for now only build for URL type
	if (type == CDESC_URL)
	{
	    m_url = new AdminURL(name);
	    m_type = type;
	    m_name = name;
	}
    }

    public ConfigChildDesc(AdminURL url)
    {
	m_name = url.toString();
	m_type = CDESC_URL;
	m_url = url;
	m_objectname = null;
    }

    public int getType()
    {
	return m_type;
    }

    public String getName()
    {
	return m_name;
    }

    public AdminURL getURL()
    {
	return m_url;
    }

    /**
     * Takes the text after the last slash, cuts it at the last '(' when that is not its first
     * character, and caches the result. Example: "/cfg/node(2)" gives "node". A name with no
     * slash, or whose only slash is at index 0, is returned whole, and the transient cache is
     * rebuilt after deserialization.
     */
    public String getObjectName()
    {
	int end = -1;

	if (m_objectname == null)
	{
	    int idx = m_name.lastIndexOf('/');
	
	    if (idx > 0)
	    {
		m_objectname = m_name.substring(idx + 1);
		end = m_objectname.lastIndexOf('(');
		if (end > 0)
		{
		    m_objectname = m_objectname.substring(0, end);
		}
	    }
	    else
	    {
		m_objectname = m_name;
	    }
	}

	return 	m_objectname;
    }

    private boolean verifyType(int type)
    {
	switch (type)
	{
	    case CDESC_URL:
	    case CDESC_SCRIPT:
		return true;

	    default:
		return false;
	}
    }

    public String toString()
    {
	return m_name;
    }


    /**
     * Names are compared ignoring case, so two descriptors that differ only in the case of their
     * names are equal.
     */
    public boolean equals(Object o)
    {
	if (!(o instanceof ConfigChildDesc)) return false;
	ConfigChildDesc desc = (ConfigChildDesc) o;
	if (m_type != desc.getType())
	{
	    return false;
	}

	switch (m_type)
	{
	    default:
		if (m_name.equalsIgnoreCase(desc.getName()))
		{
		    return true;
		}
		break;
	}
	return false;
    }
}
