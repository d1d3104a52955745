/*
 * Presents the attribute types of a SubSchema as a list node with table columns, toolbar commands
 * and property values. getProp answers property ids with fixed values, computed flags or a command
 * array, and falls back to AdminList for the rest. doCommand dispatches on the command id carried
 * by the command object and acts on the selected children by calling back into the parent
 * SubSchema. enableOnSelection is the filter attached to the delete and decatalog commands, so it
 * decides when they can be pressed. cleanup must run before the object is dropped and leaves it
 * unusable.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;

public class Attributes extends AdminList implements ICommandParent,
        CommandProp.SelectionEnableFilter
{
    static final int         CMD_DECATALOGE         = -8196;

    SubSchema                m_parent;
    /**
     * Static, so one instance is shared by every Attributes list, both as the sample child and as
     * the source of the list of values.
     */
    static Attribute         m_sampleAttribute      = new Attribute();
    /**
     * Cached result of getTableColumnWidthList. It stays null until the first call and is never
     * rebuilt after that.
     */
    int[]                    m_tableWidthList;

    public Attributes(SubSchema parent, Vector children)
    {
        // No property object is passed up, so the children Vector supplied by the caller holds the
        // list.
        super(null, children);

        setSampleChild(m_sampleAttribute);
        m_parent = parent;
        setDisplayName(LDAPLang.getStrAttrsPlbl());
    }

    public Object getProp(int pid) throws PropertyException
    {
        switch (pid) {
            case 281083936:
                // Column widths come from the cached list, so a change to the column property
                // later is not reflected here.
                return getTableColumnWidthList();
            case 2686979:
                return new Integer(33);
            case 1638408:
                return "images/ldapattrs.gif";
            case 273220108:
                // The array size equals the number of commands filled in below. Adding a command
                // means enlarging it, or an ArrayIndexOutOfBoundsException follows.
                CommandProp[] cmd = new CommandProp[4];
                int idx = 0;

                cmd[idx++] = new CommandProp(this, -8,
                                             LDAPLang.getStrCreateLabel1(),
                                             LDAPLang.getStrCreateDescp1(),
                                             "images/create.gif");
                cmd[idx++] = new CommandProp(this, -10,
                                             LDAPLang.getStrCreateLikeLabel1(),
                                             LDAPLang.getStrCreateLikeDescp2(),
                                             "images/createlike.gif", 1, 1);
                cmd[idx++] = new CommandProp(this, -9,
                                             LDAPLang.getStrAccessDeletePlbl(),
                                             LDAPLang.getStrDeleteDescp2(),
                                             "images/delete.gif", 1, 0);
                // After each idx++, idx - 1 is the command just built, so the filter and property
                // 1639168 attach to delete here and to decatalog below.
                cmd[idx - 1].setSelectionEnableFilter(this);
                cmd[idx - 1].setProp(1639168,
                                     LDAPLang.getStrConfirmDelete1());

                cmd[idx++] = new CommandProp(this, CMD_DECATALOGE,
                                             LDAPLang.getStrDeCataloge(),
                                             LDAPLang.getStrDeCatalogeDescp(),
                                             "images/decatalog.gif", 1, 1);
                cmd[idx - 1].setSelectionEnableFilter(this);
                cmd[idx - 1].setProp(1639168,
                                     LDAPLang.getStrConfirmDropIndex());
                return cmd;
            case 5177493:
                return createChild();
            case 3080204:
                int doSort = 0x100000;

                // The 0x100000 bit is dropped for an empty or absent child list. Example: no
                // children and a connected parent give 0x200000|0x40|4 = 0x200044, while children
                // present and no connection give 0x300040.
                if (m_children == null || m_children.size() == 0)
                    doSort = 0;

                return new Integer(0x200000 | 0x40 |
                                   doSort | (m_parent.isConnected() ? 4 : 0));
            case 1639560:
                return LDAPLang.getStrFindAttributes();
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 1639587:
                return RootList.getHelpBaseFileName();
            case 276758684:
                return m_sampleAttribute.getLOV(m_parent);
            case 2162725:
                // ORs 0x20000 into whatever the superclass reports. A null superclass value yields
                // 0x20000 alone, e.g. 0x8 becomes 0x20008.
                Integer i = (Integer)super.getProp(pid);
                if (i != null) {
                    return new Integer(0x20000 |
                                       i.intValue());
                }
                else
                    return new Integer(0x20000);
            case 1639586:
                return "find_attributes";
            case 1048745:
                return "viewing_attribute_types";
            case 2031768:
                return LDAPLang.getStrEditorTitle7();
            default:
                return super.getProp(pid);
        }
    }

    public IAdminProp doCommand(IAdminProp cmd) throws PropertyException
    {
        try {
            // The command id is read as an Integer. A non-Integer value raises ClassCastException,
            // which the outer catch wraps in a PropertyException.
            int cid = ((Integer)cmd.getProp(2687496)).intValue();

            if (cid == -9) {
                IAdminProp[] children;

                children = (IAdminProp[])cmd.getProp(273220105);
                if (children == null || children.length == 0) {
                    return null;
                }
                try {
                    for (int i = 0; i < children.length; i++) {
                        Attribute child = (Attribute)children[i];

                        // read-only attribute types are left in place
                        if (child.isReadonly())
                            continue;
                        // A child is dropped from m_children only after the parent accepts the
                        // removal. If removal fails, the loop stops with a PropertyException
                        // naming the attribute, and children handled earlier stay removed.
                        if (!m_parent.removeAttributeType(child.
                                                          getOriginalString())) {
                            Object[] args = { child.getName() };
                            throw new PropertyException(getMessage(LDAPLang.
                                                                   getStrCannotDelete(),
                                                                   args));
                        }
                        m_children.removeElement(children[i]);
                    }
                }
                catch (PropertyException e) {
                    throw e;
                }
                catch (Exception ex) {
                    throw new PropertyException(ex);
                }
                finally {
                    // Runs even when a deletion failed part way, so the view reflects the children
                    // already removed.
                    update();
                }
            }
            else if (cid == -8) {
                return (IAdminProp)getProp(5177493);
            }
            else if (cid == -10) {
                IAdminProp[] children;

                children = (IAdminProp[])cmd.getProp(273220105);
                if (children == null || children.length == 0) {
                    return null;
                }
                // Only the first selected item is copied; any further selections are ignored for
                // create-like.
                IAdminProp newentry = (IAdminProp)getProp(5177493);

                ((AdminProp)children[0]).copyTo(newentry);
                // Sets property 2031768 of the new entry to the editor title and create-like label
                // followed by the source's property 1060865.
                newentry.setProp(2031768,
                                 LDAPLang.getStrEditorTitle17() + ": " +
                                 LDAPLang.getStrCreateLikeLabel() + " " +
                                 children[0].getProp(1060865));
                return newentry;
            }
            else if (cid == CMD_DECATALOGE) {
                IAdminProp[] children;

                children = (IAdminProp[])cmd.getProp(273220105);
                if (children == null || children.length == 0) {
                    return null;
                }

                try {
                    for (int i = 0; i < children.length; i++) {
                        Attribute attr = (Attribute)children[i];

                        // Items not cataloged are skipped. Each cataloged one is decataloged
                        // through the parent, marked uncataloged and invalidated, and no update()
                        // follows, unlike delete.
                        if (!attr.isCataloged())
                            continue;
                        String name = attr.getName();

                        m_parent.CatalogeAttr(name, false);
                        attr.setCataloged(false);
                        attr.makeInvalid();
                    }
                }
                catch (Exception ex) {
                    throw new PropertyException(ex);
                }
            }
            else if (cid == -5) {
                m_parent.doRefresh(cmd);
            }
        }
        catch (PropertyException e) {
            throw e;
        }
        catch (Exception ex) {
            throw new PropertyException(ex);
        }

        // Reached by every branch that does not return early, including unknown command ids.
        return null;
    }

    public void setProp(int pid, Object data) throws PropertyException
    {
        switch (pid) {
            case 2686979:
            case 3080204:
                // These two ids are computed in getProp, so writing them is refused with a
                // PropertyException instead of being stored.
                throw new PropertyException(LDAPLang.getStrCannotModify(),
                                            1, pid,
                                            null);
            default:
                super.setProp(pid, data);
        }
    }

    public boolean enableOnSelection(Object params, Object commid)
    {
        // With no selection there is nothing to check, so the command stays enabled.
        if (params == null)
            return true;
        IAdminProp[] children = (IAdminProp[])params;

        for (int i = 0; i < children.length; i++) {
            int id_cmd = ((CommandProp)commid).getCmdID();

            // Delete is disabled as soon as any selected attribute is read-only.
            if (id_cmd == -9) {
                if (((Attribute)children[i]).isReadonly())
                    return false;
            }
            else if (id_cmd == CMD_DECATALOGE) {
                if (!((Attribute)children[i]).isCataloged() ||
                    ((Attribute)children[i]).isReadonly())
                    return false;
                else
                    return true;
            }
        }
        return true;
    }


    public Attribute createChild()
    {
        return new NewAttribute(this, m_parent);
    }

    /**
     * Children are cleaned while m_children still exists, because countChildren and nthChild read
     * it. Nulling the fields first would lose the children.
     */
    public void cleanup()
    {
        for (int i = 0; i < countChildren(); i++)
            ((Attribute)nthChild(i)).cleanup();

        m_children = null;
        m_childrenArr = null;
        m_sampleChild = null;
        m_cmdList = null;
        m_parent = null;
    }

    public int[] getTableColumnWidthList() throws PropertyException
    {
        // Fetched before the cache check, so property 282001424 must be an int array even on calls
        // that return the cached list.
        int[] properties = (int[])getProp(282001424);
        int size = properties.length;

        if (m_tableWidthList != null)
            return m_tableWidthList;
        // An empty column list still produces one column of width 40. Otherwise a column whose
        // property type is 8388608 gets width 7 and any other gets 20, e.g. types {other, 8388608,
        // other} give {20, 7, 20}.
        m_tableWidthList = new int[size == 0 ? 1 : size];
        if (size == 0)
            m_tableWidthList[0] = 40;
        for (int i = 0; i < size; i++) {
            if (AdminProp.getPropType(properties[i]) == 8388608)
                m_tableWidthList[i] = 7;
            else
                m_tableWidthList[i] = 20;
        }
        return m_tableWidthList;
    }

    public void registerMessages()
    {
        super.registerMessages();
    }
}
