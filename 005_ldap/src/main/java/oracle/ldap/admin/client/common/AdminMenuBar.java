package oracle.ldap.admin.client.common;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;

/**
 * The menu bar of a client window: its menus in a row, the help menu last.
 */
public class AdminMenuBar extends BaseMIContainer
{
    AdminMenu m_helpMenu;

    public AdminMenuBar()
    {
        // Menus sit left to right, 2 pixels apart, with no gap above or below.
        setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
    }

    public void setHelpMenu(AdminMenu menu)
    {
        m_helpMenu = menu;
    }

    public int getMenuCount()
    {
        return getComponentCount();
    }

    public AdminMenu getMenu(int i)
    {
        // Every child must be an AdminMenu; any other component here throws ClassCastException.
        return (AdminMenu) getComponent(i);
    }
}
