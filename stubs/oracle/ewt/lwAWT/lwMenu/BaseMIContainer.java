/*
 * Stand-in for the toolkit's container of menu items (menus and menu bars), which can't be had:
 * an AWT lightweight container of LWMenuItems and other menus.
 */
package oracle.ewt.lwAWT.lwMenu;

import oracle.ewt.lwAWT.LWContainer;

public class BaseMIContainer extends LWContainer
{
}
