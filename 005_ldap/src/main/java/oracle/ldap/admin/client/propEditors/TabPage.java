package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 * One page of an editor: a given component, or for the page object a table of its rows (a list
 * object, status bit 0x40), a chart of its items (272695365), or a property sheet with an editor
 * per visible property: a check box for a boolean, a choice for a list of values, an editable
 * list for a string array, a text field otherwise; read-only and disabled properties can't be
 * changed. The page is built when first shown.
 */
public class TabPage extends AdminPanel implements IEditor, AdminPropertyChangeListener
{
    IAdminProp m_page;
    EditorOwner m_owner;
    Component m_default;
    TabView m_view;
    /**
     * False until the page is built, and again while update rebuilds it.
     */
    boolean m_built;
    int[] m_props = new int[0];
    Component[] m_editors = new Component[0];
    Object[] m_lov = new Object[0];
    Object[] m_values = new Object[0];
    Table m_table;
    /**
     * m_listening keeps the listener from being added twice across rebuilds; m_committing holds
     * off rebuilds while commit sets properties.
     */
    boolean m_listening, m_committing;
    /**
     * All content goes in m_body, so a rebuild leaves the tool bar above it in place.
     */
    Panel m_body = new Panel(new BorderLayout());
    Panel m_bar;

    public TabPage(IAdminProp page, EditorOwner owner, Component def, TabView view)
    {
        m_page = page;
        m_owner = owner;
        m_default = def;
        m_view = view;
        setLayout(new BorderLayout());
        add(m_body, BorderLayout.CENTER);
    }

    public void init()
    {
        // Builds only once; update clears m_built to build again.
        if (!m_built)
            initReal();
    }

    public void initReal()
    {
        m_built = true;
        // initReal runs on every rebuild, but the page registers only once.
        if (!m_listening)
            AdminUtil.addAdminPropertyChangeListener(m_page, this);
        m_listening = true;
        // Drops the previous content before building the new one.
        m_body.removeAll();
        try {
            Integer status = (Integer) m_page.getProp(3080204);
            // A given component takes precedence over anything the page object says.
            if (m_default != null)
                m_body.add(m_default, BorderLayout.CENTER);
            else if (status != null && (status.intValue() & 0x40) != 0) {
                // a list's visible properties, such as a search form, above its rows
                int[] props = (int[]) m_page.getProp(282001422);
                // The form appears only when the list has visible properties; otherwise the table
                // fills the page alone.
                if (props != null && props.length != 0) {
                    Panel form = new Panel(new BorderLayout());
                    buildSheet(form, (GridBagConstraints[]) m_page.getProp(275841152));
                    m_body.add(form, BorderLayout.NORTH);
                }
                // A set m_table marks this page as a table for update and adminPropertyChange.
                m_body.add(m_table = new Table(m_page, m_owner), BorderLayout.CENTER);
            }
            else if (m_page.getProp(272695365) != null)
                m_body.add(LineView.createChart(m_page, m_owner), BorderLayout.CENTER);
            else
                buildSheet(m_body, null);
        } catch (Exception e) {
            AdminProp.sUnexpectedException(e);
            // The failure's message takes the place of the content; a null message shows as
            // "null".
            m_body.add(new Label(String.valueOf(e.getMessage())), BorderLayout.NORTH);
        }
        AdminUtil.fixup(this);
    }

    /**
     * The sheet of the visible properties, a label and an editor each; with a layout, the label
     * and editor of each property in turn take its next two cells (no label where a cell is
     * null).
     */
    void buildSheet(Container into, GridBagConstraints[] layout) throws Exception
    {
        int[] props = (int[]) m_page.getProp(282001422);
        m_props = props == null ? new int[0] : props;
        Object[] lov = (Object[]) m_page.getProp(276758675);
        // Values lists are used only when they pair one to one with the properties; otherwise no
        // property has one.
        m_lov = lov == null || lov.length != m_props.length ? new Object[m_props.length] : lov;
        // a list's form leaves out its hidden properties
        int[] hidden = layout == null ? null : (int[]) m_page.getProp(281609329);
        // A plain sheet (no layout) hides nothing.
        if (hidden != null) {
            int[] shown = new int[m_props.length];
            Object[] shownLov = new Object[m_props.length];
            int n = 0;
            for (int i = 0; i < m_props.length; i++)
                if (!contains(hidden, m_props[i])) {
                    shown[n] = m_props[i];
                    shownLov[n++] = m_lov[i];
                }
            // Trimmed to the shown ones, with the values lists kept in step, e.g. 5 properties
            // with 2 hidden leave 3.
            m_props = Arrays.copyOf(shown, n);
            m_lov = Arrays.copyOf(shownLov, n);
        }
        int[] disabled = (int[]) m_page.getProp(281609325);
        String desc = (String) m_page.getProp(1638914);
        if (desc != null) {
            // a label for each line of the description
            Panel hint = new Panel(new GridLayout(0, 1));
            // Both \r and \n split lines, and empty tokens are skipped, so \r\n endings and blank
            // lines give no empty labels.
            for (StringTokenizer lines = new StringTokenizer(desc, "\r\n"); lines.hasMoreTokens();)
                hint.add(new Label(lines.nextToken()));
            into.add(hint, BorderLayout.NORTH);
        }
        Panel sheet = new Panel(new GridBagLayout());
        GridBagConstraints cell = new GridBagConstraints();
        cell.insets = new Insets(1, 2, 1, 2);
        cell.anchor = GridBagConstraints.WEST;
        m_editors = new Component[m_props.length];
        m_values = new Object[m_props.length];
        for (int i = 0; i < m_props.length; i++) {
            m_values[i] = m_page.getProp(m_props[i]);
            // With a layout, default cells start at row 100, below any rows under 100 that the
            // layout uses.
            cell.gridy = layout == null ? i : 100 + i;
            cell.gridx = 0;
            cell.weightx = 0;
            cell.fill = GridBagConstraints.NONE;
            Label label = new Label(m_page.getPropName(m_props[i]));
            // Properties past the end of the layout get a default cell; a null layout cell means
            // no label.
            if (layout == null || 2 * i >= layout.length)
                sheet.add(label, cell);
            else if (layout[2 * i] != null)
                sheet.add(label, layout[2 * i]);
            cell.gridx = 1;
            cell.weightx = 1;
            cell.fill = GridBagConstraints.HORIZONTAL;
            m_editors[i] = editor(i);
            // The editor is always added, in its layout cell when there is one and otherwise in
            // the default cell.
            boolean laid = layout != null && 2 * i + 1 < layout.length && layout[2 * i + 1] != null;
            sheet.add(m_editors[i], laid ? layout[2 * i + 1] : cell);
            // Only a writable property that is not in the disabled list gets an enabled editor;
            // isModified, checkNumbers and setChanged skip disabled ones.
            m_editors[i].setEnabled(!AdminProp.isPropReadonly(m_props[i]) && !contains(disabled, m_props[i]));
        }
        into.add(sheet, BorderLayout.CENTER);
        IAdminProp[] cmds = (IAdminProp[]) m_page.getProp(273219999);
        if (cmds != null) {
            Panel buttons = new Panel();
            for (int c = 0; c < cmds.length; c++)
                buttons.add(commandButton(cmds[c]));
            into.add(buttons, BorderLayout.SOUTH);
        }
    }

    /**
     * A button running one of the page's commands; the page is shown again after it, and an object
     * the command gives opens in an editor.
     */
    Button commandButton(final IAdminProp cmd) throws Exception
    {
        Button b = new Button((String) cmd.getProp(1114113));
        // Only an explicit false disables; a missing value leaves the button enabled.
        b.setEnabled(!Boolean.FALSE.equals(cmd.getProp(8978948)));
        b.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Looked up at click time, when the sheet sits in its parents, so a nested sheet's
                // button applies the whole page.
                TabPage page = outermost();
                try {
                    // Typed values are set first, so the command sees them; a bad number stops
                    // everything before the command runs.
                    page.apply();
                    AdminUtil.runCommand(cmd, m_owner);
                    page.update();
                } catch (Exception ex) {
                    new ErrorAlert(AdminUtil.getFrame(TabPage.this), ex);
                }
            }
        });
        return b;
    }

    static boolean contains(int[] ids, int id)
    {
        // A null list contains nothing.
        for (int k = 0; ids != null && k < ids.length; k++)
            if (ids[k] == id)
                return true;
        return false;
    }

    /**
     * The page this sheet is nested in, or this one.
     */
    TabPage outermost()
    {
        TabPage page = this;
        // The last TabPage found is the furthest out.
        for (Component c = getParent(); c != null; c = c.getParent())
            if (c instanceof TabPage)
                page = (TabPage) c;
        return page;
    }

    Component editor(final int i) throws Exception
    {
        int type = AdminProp.getPropType(m_props[i]);
        Object value = m_values[i];
        Object lov = m_lov[i];
        // This type always gets a check box, whatever values list it has.
        if (type == 0x00800000)
            return new Checkbox("", Boolean.TRUE.equals(value));
        // A string array value keeps its list editor even when there are values to choose from.
        if ((lov instanceof String[] || lov instanceof Hashtable) && !(value instanceof String[])) {
            Choice choice = new Choice();
            // A Hashtable maps stored values to labels; its labels are offered in sorted order.
            String[] choices = lov instanceof String[] ? (String[]) lov : labels((Hashtable) lov);
            for (int c = 0; c < choices.length; c++)
                choice.add(choices[c]);
            // A value that is not among the choices is added, so it still shows and is kept.
            String shown = lov instanceof Hashtable ? (String) ((Hashtable) lov).get(String.valueOf(value)) : (String) value;
            if (shown != null) {
                if (!Arrays.asList(choices).contains(shown))
                    choice.add(shown);
                choice.select(shown);
            }
            return choice;
        }
        if (value instanceof IAdminProp) {
            // an object value, such as a flags or search editor, is a sheet of its own
            TabPage inner = new TabPage((IAdminProp) value, m_owner, null, null);
            inner.init();
            return inner;
        }
        if (type == 0x10100000) {
            // A single string becomes a one-item list; null becomes an empty one.
            AWTList list = new AWTList(value == null ? new String[0] : value instanceof String
                                       ? new String[] {(String) value} : (String[]) value, 4);
            return list;
        }
        TextField field = new TextField(text(value), 30);
        // Typed characters echo as '*' for this type.
        if (type == 0x00d00000)
            field.setEchoChar('*');
        if (!(lov instanceof IAdminProp))
            return field;
        // a selector object fills the field: it is opened for this page and property
        Panel p = new Panel(new BorderLayout());
        p.add(field, BorderLayout.CENTER);
        Button pick = new Button("...");
        final IAdminProp selector = (IAdminProp) lov;
        pick.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    // The selector learns which page and property it fills before it opens.
                    selector.setProp(4260001, m_page);
                    selector.setProp(2162850, new Integer(m_props[i]));
                    AdminUtil.editStandalone(selector, m_owner);
                } catch (Exception ex) {
                    new ErrorAlert(AdminUtil.getFrame(TabPage.this), ex);
                }
            }
        });
        p.add(pick, BorderLayout.EAST);
        return p;
    }

    static String[] labels(Hashtable translations)
    {
        String[] out = new String[translations.size()];
        int i = 0;
        for (Enumeration e = translations.elements(); e.hasMoreElements();)
            out[i++] = (String) e.nextElement();
        // Sorted, so the Hashtable's own order never shows.
        Arrays.sort(out);
        return out;
    }

    static String text(Object value)
    {
        // Arrays show comma-separated, e.g. {"a", "b"} as "a, b".
        if (value instanceof Object[]) {
            StringBuffer sb = new StringBuffer();
            for (int k = 0; k < ((Object[]) value).length; k++)
                sb.append(k == 0 ? "" : ", ").append(((Object[]) value)[k]);
            return sb.toString();
        }
        return value == null ? "" : value.toString();
    }

    /**
     * The value the editor of property i holds now, as the property's type.
     */
    Object current(int i)
    {
        Component c = m_editors[i];
        if (c instanceof Checkbox)
            return ((Checkbox) c).getState() ? Boolean.TRUE : Boolean.FALSE;
        if (c instanceof AWTList) {
            String[] items = ((AWTList) c).getItems();
            // An empty list over no value stays null, so it is not a change.
            return items.length == 0 && m_values[i] == null ? null : items;
        }
        if (c instanceof Choice) {
            Object shown = ((Choice) c).getSelectedItem();
            // A translated choice maps back from its label to its key; if several keys share a
            // label, whichever matches first is taken.
            if (m_lov[i] instanceof Hashtable)
                for (Enumeration k = ((Hashtable) m_lov[i]).keys(); k.hasMoreElements();) {
                    Object key = k.nextElement();
                    if (((Hashtable) m_lov[i]).get(key).equals(shown)) {
                        shown = key;
                        break;
                    }
                }
            // Choices of integer properties come back as Integer when they parse; otherwise the
            // string is kept.
            if (shown instanceof String && AdminProp.getPropType(m_props[i]) == 0x00200000)
                try {
                    return Integer.valueOf(((String) shown).trim());
                } catch (NumberFormatException e) {
                    // not a number: kept as chosen
                }
            return shown;
        }
        // A nested sheet sets its own values, so this property keeps its object.
        if (c instanceof TabPage)
            return m_values[i];
        // A field with a selector button is the first component in its panel.
        if (c instanceof Panel)
            c = ((Panel) c).getComponent(0);
        String s = ((TextField) c).getText();
        if (AdminProp.getPropType(m_props[i]) == 0x00200000)
            try {
                // Empty text clears the property, e.g. " 42 " gives 42.
                return s.trim().length() == 0 ? null : Integer.valueOf(s.trim());
            } catch (NumberFormatException e) {
                return s;   // refused by checkNumbers before anything is set
            }
        // An array or integer value whose text is unedited is kept as it was, so its text form
        // does not count as a change.
        if (m_values[i] instanceof Object[] || m_values[i] instanceof Integer)
            return text(m_values[i]).equals(s) ? m_values[i] : s;
        // Empty text over no value stays null, so an untouched empty field is not a change.
        return s.length() == 0 && m_values[i] == null ? null : s;
    }

    boolean changed(int i)
    {
        Object now = current(i), was = m_values[i];
        // Arrays are compared element by element, since equals on arrays only tests identity.
        if (now instanceof Object[] && was instanceof Object[])
            return !Arrays.equals((Object[]) now, (Object[]) was);
        return now == null ? was != null : !now.equals(was);
    }

    public boolean isModified(StringBuffer sbMsg)
    {
        // Nested sheets report their own changes; disabled editors never count, and only the first
        // changed property is named.
        for (int i = 0; i < m_editors.length; i++)
            if (m_editors[i] instanceof TabPage ? ((TabPage) m_editors[i]).isModified(sbMsg)
                                                : m_editors[i].isEnabled() && changed(i)) {
                if (sbMsg != null && !(m_editors[i] instanceof TabPage))
                    sbMsg.append(m_page.getPropName(m_props[i]));
                return true;
            }
        return false;
    }

    /**
     * Sets the changed properties and saves the page object; a failure is shown and false
     * returned.
     */
    public boolean commit()
    {
        // Keeps adminPropertyChange from rebuilding the sheet while its properties are being set.
        m_committing = true;
        try {
            java.util.Vector nested = new java.util.Vector();
            // Nested objects with changes are collected here and saved before the page object.
            for (int i = 0; i < m_editors.length; i++)
                if (m_editors[i] instanceof TabPage && ((TabPage) m_editors[i]).isModified(null))
                    nested.addElement(((TabPage) m_editors[i]).m_page);
            apply();
            for (int i = 0; i < nested.size(); i++)
                ((IAdminProp) nested.elementAt(i)).saveChanges(0);
            m_page.saveChanges(0);
        } catch (Exception e) {
            new ErrorAlert(AdminUtil.getFrame(this), e);
            // On failure nothing is rebuilt, so the typed values stay for the user to correct.
            return false;
        } finally {
            m_committing = false;
        }
        // A successful commit rebuilds the sheet from the saved values.
        update();
        return true;
    }

    /**
     * Sets what was typed, here and in the sheets within, once every integer field holds a number.
     */
    void apply() throws Exception
    {
        // Every number is checked before any property is set, so one bad field leaves the object
        // untouched.
        checkNumbers();
        setChanged();
    }

    /**
     * Throws for an integer field, here or in a sheet within, whose text is no number, or which is
     * empty or outside the range its property registers (an int[] {min, max} list of values).
     */
    void checkNumbers()
    {
        for (int i = 0; i < m_editors.length; i++)
            if (m_editors[i] instanceof TabPage)
                ((TabPage) m_editors[i]).checkNumbers();
            else if (m_editors[i].isEnabled() && AdminProp.getPropType(m_props[i]) == 0x00200000) {
                Object now = current(i);
                int[] range = m_lov[i] instanceof int[] ? (int[]) m_lov[i] : null;
                // Text that is not a number always fails; with a range, empty fails too, e.g. {1,
                // 10} refuses 0 and 11.
                if (now instanceof String || range != null && (now == null
                        || ((Integer) now).intValue() < range[0] || ((Integer) now).intValue() > range[1]))
                    throw new NumberFormatException(m_page.getPropName(m_props[i]) + ": " + (now == null ? "" : now));
            }
    }

    /**
     * Sets the changed properties, and those of the sheets within.
     */
    void setChanged() throws Exception
    {
        // Nested sheets go first in their own order; only enabled, changed editors are set.
        for (int i = 0; i < m_editors.length; i++)
            if (m_editors[i] instanceof TabPage)
                ((TabPage) m_editors[i]).setChanged();
            else if (m_editors[i].isEnabled() && changed(i))
                m_page.setProp(m_props[i], current(i));
    }

    /**
     * Shows the object's values again, dropping the user's changes.
     */
    public void revert()
    {
        update();
    }

    public void update()
    {
        // Nothing is redone before the first build, or for a given component.
        if (!m_built || m_default != null)
            return;
        // A table alone refreshes in place; a table under a form is rebuilt.
        if (m_table != null && m_editors.length == 0) {
            m_table.refresh();
            return;
        }
        if (m_table != null)
            m_table.shutdown();
        m_table = null;
        // Clearing m_built makes init build from scratch.
        m_built = false;
        init();
    }

    public Object getHelpObject()
    {
        return m_page;
    }

    public boolean displayObject(Object o)
    {
        return o == m_page;
    }

    public Object getObject()
    {
        return m_page;
    }

    public boolean setObject(Object o)
    {
        return false;
    }

    public int getEditorType()
    {
        return 4096;
    }

    /**
     * The page's own commands (273613313), such as a table's manage-columns command, as a tool bar
     * above it.
     */
    public void setupToolbar(int level)
    {
        // Any earlier tool bar is removed first, so repeated calls do not stack bars.
        if (m_bar != null)
            remove(m_bar);
        m_bar = null;
        IAdminProp[] cmds = getCommandList();
        if (cmds == null || cmds.length == 0)
            return;
        m_bar = new Panel(new FlowLayout(FlowLayout.LEFT));
        try {
            for (int c = 0; c < cmds.length; c++)
                m_bar.add(commandButton(cmds[c]));
        } catch (Exception e) {
            // A failing button stops the row there, but the buttons already made still show.
            AdminProp.sUnexpectedException(e);
        }
        add(m_bar, BorderLayout.NORTH);
        AdminUtil.fixup(this);
    }

    public IAdminProp[] getCommandList()
    {
        try {
            return (IAdminProp[]) m_page.getProp(273613313);
        } catch (Exception e) {
            // An unreadable list means no tool bar.
            return null;
        }
    }

    public IAdminProp properties()
    {
        return m_page;
    }

    public void shutdown()
    {
        if (m_table != null)
            m_table.shutdown();
        AdminUtil.removeAdminPropertyChangeListener(m_page, this);
    }

    /**
     * A sheet is built again when the object's visible properties change, as when the object
     * classes of a new entry are picked.
     */
    public void adminPropertyChange(AdminPropertyChangeEvent e)
    {
        // Only sheets rebuild; table pages are left alone, and so is any page in the middle of a
        // commit.
        for (; e != null; e = e.getNext())
            if (e.getPropId() == 282001422 && m_table == null && !m_committing)
                try {
                    int[] props = (int[]) m_page.getProp(282001422);
                    // Rebuilds only when the list really differs, so a change that repeats it
                    // keeps what was typed.
                    if (!Arrays.equals(props == null ? new int[0] : props, m_props))
                        update();
                    // Stops at the first matching event in the chain, even when nothing differs.
                    return;
                } catch (Exception ex) {
                    AdminProp.sUnexpectedException(ex);
                }
    }
}
