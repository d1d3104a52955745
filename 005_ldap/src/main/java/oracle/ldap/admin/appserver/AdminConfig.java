/*
 * Holds one admin object's stored configuration, keyed by that object's URL. It keeps values to
 * push into the object and three filter lists, reachable through getters, setters or getProp and
 * setProp by id. The profile and owner fields are transient, so after deserialization the owner is
 * null. saveChanges then does nothing until setTransformerOwner is called. setTransformerOwner
 * passes the owner to whichever filter lists exist at that moment. saveChanges hands this object
 * to the owner transform as PR_CONFIG_OBJECT, where the values take effect.
 */
package oracle.ldap.admin.appserver;

import java.io.Serializable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * The stored configuration of one admin object, keyed by the object's URL:
 * the values to push into it (4722946) and its property (4264196), child
 * (4264197) and command (4264198) filters. Profiles keep and serialize it.
 */
public class AdminConfig extends AdminProp implements Serializable
{
    /**
     * The key is returned for both id 1114113 and id 1052928.
     */
    String m_objKey;
    ConfigPropValue[] m_configProps;
    ConfigFilterList m_propFilters;
    ConfigFilterList m_childFilters;
    ConfigFilterList m_commandFilters;

    /**
     * These fields are not serialized and are null after deserialization.
     */
    transient UserProfile m_profile;
    transient AdminTransform m_transformerOwner;

    public AdminConfig(UserProfile profile, String objKey)
    {
        m_profile = profile;
        m_objKey = objKey;
    }

    public AdminConfig(UserProfile profile, String objKey, AdminTransform owner)
    {
        this(profile, objKey);
        m_transformerOwner = owner;
    }

    public String getObjKey() { return m_objKey; }

    public ConfigPropValue[] getConfigProps() { return m_configProps; }
    /**
     * The caller's array is stored as given.
     */
    public void setConfigProps(ConfigPropValue[] props) { m_configProps = props; }

    public ConfigFilterList getPropFilters() { return m_propFilters; }
    public void setPropFilters(ConfigFilterList filters) { m_propFilters = filters; }

    public ConfigFilterList getChildFilters() { return m_childFilters; }
    public void setChildFilters(ConfigFilterList filters) { m_childFilters = filters; }

    /**
     * The command filters have no setter method and are set only through setProp(4264198).
     */
    public ConfigFilterList getCommandFilters() { return m_commandFilters; }

    /**
     * The transform the filters act on; the filter lists get it too.
     */
    public void setTransformerOwner(AdminTransform owner)
    {
        m_transformerOwner = owner;
        // A null list is skipped. A list set afterwards through a setter or setProp does not
        // receive the owner unless this method is called again.
        if (m_propFilters != null) m_propFilters.setTransformerOwner(owner);
        if (m_childFilters != null) m_childFilters.setTransformerOwner(owner);
        if (m_commandFilters != null) m_commandFilters.setTransformerOwner(owner);
    }

    public Object getProp(int id) throws PropertyException
    {
        switch (id)
        {
            case 1114113:
            case 1052928:    return m_objKey;
            case 4722946:    return m_configProps;
            case 4264196:    return m_propFilters;
            case 4264197:    return m_childFilters;
            case 4264198:    return m_commandFilters;
            case 272695330:  // the pages of the config editor: the filter lists
            {
                Vector pages = new Vector();
                // Only non-null lists are added, in the order property, child, command, so with
                // none the result is an empty array.
                if (m_propFilters != null) pages.addElement(m_propFilters);
                if (m_childFilters != null) pages.addElement(m_childFilters);
                if (m_commandFilters != null) pages.addElement(m_commandFilters);
                return vectorToObjectArray(pages);
            }
        }
        return super.getProp(id);
    }

    public void setProp(int id, Object value) throws PropertyException
    {
        switch (id)
        {
            // Each value is cast, so a value of the wrong type throws ClassCastException.
            case 4722946:    m_configProps = (ConfigPropValue[]) value; return;
            case 4264196:    m_propFilters = (ConfigFilterList) value; return;
            case 4264197:    m_childFilters = (ConfigFilterList) value; return;
            case 4264198:    m_commandFilters = (ConfigFilterList) value; return;
        }
        super.setProp(id, value);
    }

    /**
     * Pushes the stored values into the object of the owning transform.
     */
    public void saveChanges(int changesTo) throws SaveChangeException
    {
        // Without an owner, saving is a silent no-op.
        if (m_transformerOwner == null) return;
        try {
            m_transformerOwner.setProp(AdminTransform.PR_CONFIG_OBJECT, this);
        }
        catch (PropertyException e) {
            // Only the message of the PropertyException is carried over.
            throw new SaveChangeException(e.getMessage());
        }
    }

    public void debugDumpConfigObj()
    {
        System.out.println("Config " + m_objKey);
        if (m_configProps != null)
            for (int i = 0; i < m_configProps.length; i++)
                System.out.println("  value " + m_configProps[i]);
        // The three lists are dumped in the same order as the editor pages, and null lists are
        // skipped.
        ConfigFilterList[] lists = { m_propFilters, m_childFilters, m_commandFilters };
        for (int l = 0; l < lists.length; l++)
            if (lists[l] != null)
                for (int i = 0; i < lists[l].size(); i++)
                    System.out.println("  filter " + lists[l].getFilterAt(i));
    }
}
