/*
 * Builds the navigator frame's menu bar and keeps its items in step with command objects. init
 * fills tables that map negative command ids to labels, image files and disabled flags. CreateMenu
 * must call it first, because createMenuItem reads those tables while it builds the File, Edit,
 * View, special and Help menus. Afterwards, items are found through two-way Hashtables keyed by
 * id, name, item or command. resetMenu and replaceMenu swap command-supplied menus in behind the
 * first four, mergeIn and mergeOut attach toolbar commands, and adminPropertyChange copies later
 * label and enabled changes onto bound items.
 */
package oracle.ldap.admin.client;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminFrame;
import oracle.ldap.admin.client.common.AdminMenu;
import oracle.ldap.admin.client.common.AdminMenuBar;
import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.IAdminPropCommandIds;

public class NavMenu extends AdminBorderPanel
  implements ActionListener,IAdminPropCommandIds, AdminPropertyChangeListener
{
    /**
     * Read only while the View menu is built, so it must be set before CreateMenu, or before a
     * replaceMenu rebuild, for the debug item to appear.
     */
    public static boolean SHOW_DEBUG_MENU_ITEM = false;

  AdminFrame _frame;
  boolean _fInitialized = false;
  /**
   * Static, so it applies to every instance; createMenuItem(int) loads and attaches item images
   * only when it is true.
   */
  static boolean m_useMenuImage;

  AdminMenuBar  _mb;

  MenuAction    _ma;


  /**
   * Holds both directions: an Integer id maps to its label and the label maps back to the id. Two
   * ids with equal labels leave the name pointing at whichever was mapped last; init maps -4 and
   * then -2 to the same connect string, so that name resolves to -2.
   */
  Hashtable      _mapIdToName;               // maps command id to command name
  Hashtable      _mapIdToImage;              // maps command id to image file
  /**
   * Also two-way: id to item and item back to its Integer id, which getId(AdminMenuItem) relies
   * on.
   */
  Hashtable      _mapIdToMenuItem;           // maps command id to menu item
  /**
   * Only disabled ids have entries; a missing id counts as enabled.
   */
  Hashtable      _mapIdToEnabled;            // maps command id enabled state
  /**
   * Despite its name, holds both command-to-item and item-to-command entries, which setCommand
   * writes together.
   */
  Hashtable      _mapCmdToMenuItem;          // maps command to menu item

  AdminMenu     _mFile;
  AdminMenuItem _mFileConnect;
  AdminMenuItem _mFileExit;

  AdminMenu     _mView;
  AdminMenuItem _mViewRefresh;
  AdminMenuItem _mViewFilter;
  AdminMenuItem _mViewAdvance;

  AdminMenu      _mObject;
  AdminMenuItem  _mObjectCreate;

  AdminMenu     _mLog;
  AdminMenuItem _mLogRecord;
  AdminMenuItem _mLogStop;
  AdminMenuItem _mLogPause;

  AdminMenu      _mHelp;
  AdminMenuItem  _mHelpContents;
  AdminMenuItem  _mHelpSearch;
  AdminMenuItem  _mHelpUsing;
  AdminMenuItem  _mHelpAbout;

  /**
   * The command owner whose menus resetMenu last installed, compared by reference so the same
   * owner skips the rebuild.
   */
  IAdminProp     _lastCmdMenuOwner;
  /**
   * True while command-supplied menus replace the defaults, so replaceMenu(null) restores the
   * standard bar only when there is something to undo.
   */
  boolean        _cmdMenuInstalled;

  public AdminMenuBar getMenuBar()
  {
    return _mb;
  }

  boolean _showmnemonic = false;
  /**
   * Target for toolbar commands added by mergeIn: either the single special menu or the
   * "Application" menu that groups several.
   */
  AdminMenu _specialMenu;

  public NavMenu(AdminFrame frame)
  {
    _frame = frame;
    // Mnemonic letters are set only for English locales; a default of "en_US" passes while "de_DE"
    // does not, and the flag does not change afterwards.
    if( (java.util.Locale.getDefault()).toString().startsWith("en"))
      _showmnemonic = true;

  }

  /**
   * Creates a menu item and adds it to the menu.
   **/
  protected AdminMenuItem createMenuItem(AdminMenu menu, String name, MenuAction ma)
  {

    // This overload records the item in no table, so items made through it cannot be found by id
    // or name.
    AdminMenuItem  item = new AdminMenuItem(name);
    // Every item reports clicks to the shared MenuAction rather than to this panel, whose
    // actionPerformed is empty.
    item.addActionListener(ma);
    menu.add(item);
    return item;
  }

  /**
   * Creates a menu item and adds it to the menu.
   **/
  protected AdminMenuItem createMenuItem(AdminMenu menu, int id, MenuAction ma)
  {
    // The label comes from init's name table; an id without an entry gives a null label.
    AdminMenuItem  item = createMenuItem(menu, getName(id), ma);
    mapIdToMenuItem(id, item);
    // Reads the disabled table, so an item is enabled unless init flagged its id.
    item.setEnabled(getEnabled(id));

    if (m_useMenuImage)
    {
      String filename = getImageName(id);
      Image image = null;

      if (filename != null)
      {
        image = AdminUtil.loadImage(filename,null);
      }

      if (image != null)
      {
        int w = image.getWidth(this);
        // An image exactly twice as tall as wide is cut down to its top square; for example, 16 by
        // 32 becomes the 16 by 16 region at 0,0. While an image is not yet loaded, both sizes
        // report -1, and -2 never equals -1, so the image is used uncropped.
        if (w * 2 == image.getHeight(this))
        {
            // When the panel has no container yet, it is placed in a new Frame and given native
            // peers before createImage is called on it.
            if(this.getParent() == null)
            {
                Frame f = new Frame();
                f.add(this);
                f.addNotify();
                this.addNotify();
            }
            ImageProducer ip = new FilteredImageSource(image.getSource(),
            new CropImageFilter(0, 0, w, w));
            image = this.createImage(ip);
        }
        item.setImage(image);
      }
    }
    return item;
  }

  public IAdminProp getCommand(AdminMenuItem item)
  {
    if (item==null)
    {
      return(null);
    }

    if (_mapCmdToMenuItem==null)
    {
      _mapCmdToMenuItem = new Hashtable();
    }
    // Returns null for an item with no bound command; the table is created on first use, so the
    // lookup always has a table to read.
    return(((IAdminProp)(_mapCmdToMenuItem.get(item))));
  }

  public void setCommand(AdminMenuItem item, IAdminProp prop)
  {
    if (_mapCmdToMenuItem==null)
    {
      _mapCmdToMenuItem = new Hashtable();
    }
    // A null command unbinds the item: both entries are dropped, the item is disabled, and its
    // label reverts to the name init gave its id.
    if (prop==null)
    {
      _mapCmdToMenuItem.remove(_mapCmdToMenuItem.get(item));
      _mapCmdToMenuItem.remove(item);
      item.setEnabled(false);
      item.setLabel(getName(item));
      return;
    }
    // Both directions are stored, so getMenuItem(IAdminProp) and getCommand(item) each need a
    // single lookup.
    _mapCmdToMenuItem.put(prop, item);
    _mapCmdToMenuItem.put(item, prop);
    try
    {
      // The command's own enabled state and label replace the defaults; a failure here is reported
      // and leaves the binding in place.
      item.setEnabled(((Boolean)(prop.getProp(8978948))).booleanValue());
      item.setLabel(((String)(prop.getProp(1114113))));
    }
    catch (Exception e)
    {
      AdminProp.sUnexpectedException(e);
    }
    return;
  }

  /**
   * Maps the given command id to the menu item.
   **/
  public void mapIdToMenuItem(int id, AdminMenuItem value)
  {
    if (_mapIdToMenuItem==null)
    {
      _mapIdToMenuItem = new Hashtable();
    }
    // Mapping a second item to the same id replaces the first one in the id direction, but the old
    // item's reverse entry stays.
    _mapIdToMenuItem.put(new Integer(id), value);
    _mapIdToMenuItem.put(value, new Integer(id));
  }

  /**
   * Returns the menu item for the given handle.
   **/
  public AdminMenuItem getMenuItem(Integer i)
  {
    // Looks up a boxed id, such as the handle a command carries; this method does not create the
    // table, so CreateMenu or mapIdToMenuItem must have run first.
    return(((AdminMenuItem)(_mapIdToMenuItem.get(i))));
  }

  /**
   * Returns the menu item for the given command object.
   **/
  public AdminMenuItem getMenuItem(IAdminProp cmd)
  {
    return((AdminMenuItem)(_mapCmdToMenuItem.get(cmd)));
  }

  /**
   * Returns the menu item for the given command id.
   **/
  public AdminMenuItem getMenuItem(int id)
  {
    return((AdminMenuItem)(_mapIdToMenuItem.get(new Integer(id))));
  }

  /**
   * Returns the menu item for the given command name.
   **/
  public AdminMenuItem getMenuItem(String name)
  {
    // Resolves the name to an id and then the id to an item; an unknown name becomes id 0, which
    // init never maps, so the result is null unless id 0 was mapped elsewhere.
    return(getMenuItem(getId(name)));
  }

  /**
   * Returns the id for the given command object.
   **/
  public int getId(IAdminProp cmd)
  {
    if (cmd==null)
    {
      return(0);
    }

    // Goes from command to item and then from item to id; any missing link yields 0.
    return(getId(getMenuItem(cmd)));
  }

  /**
   * Returns the id for the given menu item.
   **/
  public int getId(AdminMenuItem item)
  {
    if (item==null)
    {
      return(0);
    }

    // Reads the reverse entry written by mapIdToMenuItem; 0 stands for not found, and init uses
    // only negative ids.
    Integer ret = (Integer)(_mapIdToMenuItem.get(item));
    if (ret==null)
    {
      return(0);
    }
    else
    {
      return(ret.intValue());
    }
  }

  /**
   * Returns the id for the given command name.
   **/
  public int getId(String name)
  {
    if (name==null)
    {
      return(0);
    }
    // Reads the name-to-id direction of the two-way table.
    Integer ret = (Integer)(_mapIdToName.get(name));
    if (ret==null)
    {
      return(0);
    }
    else
    {
      return(ret.intValue());
    }
  }

  /**
   * Associates the image name with the command.
   **/
  public void mapIdToImage(int id, String filename)
  {
    if (_mapIdToImage==null)
    {
      _mapIdToImage = new Hashtable();
    }
    Object key = new Integer(id);
    // A later mapping for the same id replaces the earlier file; several ids may share one file,
    // as the help entries do.
    _mapIdToImage.put(key, filename);
  }

  /**
   * Returns the image name for the given command.
   **/
  public String getImageName(int id)
  {
    Object key = new Integer(id);
    // Returns null for ids without an image, and createMenuItem then attaches none.
    return((String)(_mapIdToImage.get(key)));
  }

  /**
   * Binds a command id and command name to the navigator frames menu item.
   **/
  public void mapIdToName(int id, String name, boolean enabled)
  {
    if (_mapIdToName==null)
    {
      _mapIdToName = new Hashtable();
    }

    Object key = new Integer(id);
    _mapIdToName.put(key, name);
    _mapIdToName.put(name, key);


    if (_mapIdToEnabled==null)
    {
      _mapIdToEnabled = new Hashtable();
    }

    // To save memory we don't put in enabled commands. boolean false
    // means this command is disabled. There are couple of commands which
    // are disabled. 
    if (!enabled)
    {
      // The guard means the ternary always yields FALSE here.
      _mapIdToEnabled.put(key, enabled ? Boolean.TRUE : Boolean.FALSE);
    }
  }

  /**
   * Returns the enabled state for the given command id.
   **/
  public boolean getEnabled(int id)
  {
    if (_mapIdToEnabled==null)
    {
      _mapIdToEnabled = new Hashtable();
    }

    // To save memory we don't put in enabled commands. boolean false
    // means this command is disabled. There are couple of commands which
    // are disabled. 
    Object key = new Integer(id);
    Boolean enabled = (Boolean)(_mapIdToEnabled.get(key));
    if ( enabled == null)
    {
      // No entry means enabled, which is the default for most commands.
      return(true);
    }
    return(enabled.booleanValue());
  }

  /**
   * Returns the command name for the given command id.
   **/
  public String getName(int id)
  {
    return((String)(_mapIdToName.get(new Integer(id))));
  }

  /**
   * Returns the command name for the given command object.
   **/
  public String getName(IAdminProp cmd)
  {
    if (cmd==null)
    {
      return(null);
    }

    // Chains command to item, item to id, and id to name.
    return(getName(getMenuItem(cmd)));
  }

  /**
   * Returns the command name for the given menu item.
   **/
  public String getName(AdminMenuItem item)
  {
    // An unmapped item gives id 0 and therefore, unless 0 was mapped, a null name.
    return((String)(_mapIdToName.get(new Integer(getId(item)))));
  }

  /**
   * Returns the command for the given id.
   **/
  public IAdminProp getCmd(int id)
  {
    // Chains id to item and item to command through the two tables; the result is null when either
    // link is missing.
    return((IAdminProp)(_mapCmdToMenuItem.get(getMenuItem(id))));
  }

  /**
   * Returns the command for the given menu item.
   **/
  public IAdminProp getCmd(AdminMenuItem item)
  {
    if (item==null)
    {
      return(null);
    }

    return((IAdminProp)(_mapCmdToMenuItem.get(item)));
  }

  /**
   * Returns the command for the given name.
   **/
  public IAdminProp getCmd(String name)
  {
    if (name==null)
    {
      return(null);
    }
    return((IAdminProp)(_mapCmdToMenuItem.get(getMenuItem(name))));
  }

  public void init()
  {
    // A false flag makes the item start disabled until setCommand copies a bound command's own
    // state.
    mapIdToName(-1, ClientLang.getStrChangeDatabaseConnection(), false);
    mapIdToName(-4, ClientLang.getStrConnect(), false);
    mapIdToName(-2, ClientLang.getStrConnect(), false);
    mapIdToName(-3, ClientLang.getStrDisconnect(), false);
    mapIdToName(-11, ClientLang.getStrExit(), true);

    // These labels are literal strings rather than ClientLang lookups, and several of these ids
    // never get an item in the menus built here.
    mapIdToName(-12, "Undo", false);
    mapIdToName(-13, "Redo", false);
    mapIdToName(-14, "Cut", false);
    mapIdToName(-15,"Copy", false);
    mapIdToName(-16, "Paste", false);
    mapIdToName(-51, ClientLang.getStrEdit(), false);
    mapIdToName(-52, "Debug", true);
    mapIdToName(-9, ClientLang.getStrDelete(), false);
    mapIdToName(-17, "Select All", false);
    mapIdToName(-18, ClientLang.getStrFindObjects(), true);
    mapIdToName(-19, "Find Again", true);
    mapIdToName(-20, "Preferences...", true);

    mapIdToName(-5, ClientLang.getStrRefresh(), false);
    mapIdToName(-21, ClientLang.getStrTearOff(), true);
    mapIdToName(-22, "Relationships", false);
    mapIdToName(-23, "Code", false);
    mapIdToName(-24, "Properties", true);
    mapIdToName(-25,"Table", false);
    mapIdToName(-26,"List", false);
    mapIdToName(-27,"Navigator Control", false);
    mapIdToName(-28,"Toolbar", false);
    mapIdToName(-29,"Status bar", false);
    mapIdToName(-6, "Filter", false);
    mapIdToName(-31, "Sort", false);
    mapIdToName(-32, "Query", false);
    mapIdToName(-33, "Split Navigator control", false);
    mapIdToName(-34, "Expand One Level", false);
    mapIdToName(-35, "Collapse Branch", false);
    mapIdToName(-36, "Collapse All", false);

    mapIdToName(-7, ClientLang.getStrAdvancedMode(), false);

    mapIdToName(-8, ClientLang.getStrCreate(), false);
    mapIdToName(-10, ClientLang.getStrCreateLike(), false);

    mapIdToName(-38, "Record", false);
    mapIdToName(-39, "Stop", false);
    mapIdToName(-41, "Pause", false);

    mapIdToName(-42, ClientLang.getStrContents(), true);
    mapIdToName(-43, ClientLang.getStrSearchForHelpOn(), true);
    mapIdToName(-44, "Context Sensitive Help", true);
    mapIdToName(-45, ClientLang.getStrHowToUseHelp(), true);
    mapIdToName(-46, ClientLang.getStrQuickTour(), true);
    mapIdToName(-47, "Cue Cards", true);
    mapIdToName(-48, NavigatorFrame._aboutMenuLabel, true);

    // These paths reach AdminUtil.loadImage only when m_useMenuImage is set.
    mapIdToImage(-1, "images/reconnect.gif");
    mapIdToImage(-4, "images/connect.gif");
    mapIdToImage(-2, "images/connect.gif");
    mapIdToImage(-3, "images/disconnect.gif");
    mapIdToImage(-11, "images/exit.gif");


    mapIdToImage(-12, "images/undo.gif");
    mapIdToImage(-13, "images/redo.gif");
    mapIdToImage(-14, "images/cut.gif");
    mapIdToImage(-15, "images/copy.gif");
    mapIdToImage(-16, "images/paste.gif");

    mapIdToImage(-9, "images/delete.gif");
    mapIdToImage(-17, "images/selectAll.gif");

    mapIdToImage(-18, "images/findObject.gif");
    mapIdToImage(-19, "images/findAgain.gif");
    mapIdToImage(-20, "images/preference.gif");
    
    mapIdToImage(-5, "images/refresh.gif");
    mapIdToImage(-21, "images/tearOff.gif");
    mapIdToImage(-22, "images/relationships.gif");
    mapIdToImage(-23, "images/code.gif");
    mapIdToImage(-24, "images/properties.gif");
    mapIdToImage(-25, "images/table.gif");
    mapIdToImage(-26, "images/list.gif");
    mapIdToImage(-27, "images/navigator.gif");
    mapIdToImage(-28, "images/toolbar.gif");
    mapIdToImage(-29, "images/statusBar.gif");
    mapIdToImage(-6, "images/filter.gif");
    mapIdToImage(-31, "images/sort.gif");
    mapIdToImage(-32, "images/query.gif");
    mapIdToImage(-33, "images/split.gif");
    mapIdToImage(-34, "images/expandOne.gif");
    mapIdToImage(-35, "images/collapseOne.gif");
    mapIdToImage(-36, "images/collapseAll.gif");

    mapIdToImage(-8, "images/create.gif");
    mapIdToImage(-10, "images/createlike.gif");

    mapIdToImage(-38, "images/record.gif");
    mapIdToImage(-39, "images/stop.gif");
    mapIdToImage(-41, "images/pause.gif");

    mapIdToImage(-42, "images/contents.gif");
    mapIdToImage(-43, "images/help.gif");
    mapIdToImage(-44, "images/help.gif");
    mapIdToImage(-45, "images/help.gif");
    mapIdToImage(-46, "images/quickTour.gif");
    mapIdToImage(-47, "images/curCards.gif");
    mapIdToImage(-48, "images/about.gif");

  }

  /**
   * Create all menu items.
   **/
  public boolean CreateMenu()
  {
    // Runs on every call, so the tables are filled before any menu item reads them; repeated calls
    // rewrite the same entries.
    init();
    // A new MenuAction is made on each call, even when the bar already exists and the method
    // returns false.
    _ma = new MenuAction(_frame, this);

    // The bar is built at most once; later calls, and any call with a null frame, return false
    // without building.
    if (!_fInitialized)
    {
      if (_frame!=null)
      {
        _mb = new AdminMenuBar();


        // Top level menus and corresponding items
        createFileMenu(_mb,_ma);
        // The bar holds File, Edit, View, then the special menus, then Help, because
        // createObjectMenu adds nothing; replaceMenu later keeps the first four menus of this
        // layout.
        createEditMenu(_mb,_ma);
        createViewMenu(_mb,_ma);
        createObjectMenu(_mb,_ma);
        createSpecialMenu(_mb,_ma);
        createHelpMenu(_mb,_ma);

        _fInitialized = true;
        // Cleared so that the next resetMenu with a non-null owner rebuilds, and so that
        // replaceMenu(null) does nothing until command menus are installed.
        _lastCmdMenuOwner = null;
        _cmdMenuInstalled = false;

        // set the menu bar on the frame
        _frame.setAdminMenuBar(_mb);
        return(true);
      }
    }
    return(false);
  }

  /**
   * Create all menu items for "File" menu.
   **/
  protected void createFileMenu(AdminMenuBar mb,MenuAction ma)
  {
    _mFile = new AdminMenu(ClientLang.getStrFile());
    mb.add(_mFile);
    LWComponent comp = null;

    if(showMnemonic())
      _mFile.setMnemonicChar('F');

    // Each item takes the enabled state and image that init set for its id.
    comp = (LWComponent) createMenuItem(_mFile,-8,ma);
    if(showMnemonic())
    comp.setMnemonicChar('C');

    comp = (LWComponent) createMenuItem(_mFile,-10,ma);
    if(showMnemonic())
    comp.setMnemonicChar('L');

    _mFile.addSeparator();

    // The reconnect item is kept in a field; the connect item for -4 is reachable only through the
    // id table.
    _mFileConnect = createMenuItem(_mFile, -1, ma);

    comp = (LWComponent) createMenuItem(_mFile,-4,ma);
    if(showMnemonic())
    comp.setMnemonicChar('n');

    _mFile.addSeparator();

    _mFileExit = createMenuItem(_mFile, -11, ma);
    if(showMnemonic())
    _mFileExit.setMnemonicChar('x');

  }

  /**
   * Create all menu items for "Edit" menu.
   **/
  protected void createEditMenu(AdminMenuBar mb,MenuAction ma)
  {
    // The menu title and the -51 item both use the ClientLang edit string.
    AdminMenu menu = new AdminMenu(ClientLang.getStrEdit());
    mb.add(menu);

    if(showMnemonic())
    menu.setMnemonicChar('E');
    
    LWComponent comp = (LWComponent) createMenuItem(menu,-51,ma);
    if(showMnemonic())
    comp.setMnemonicChar('d');
    
    comp = (LWComponent) createMenuItem(menu,-9,ma);
    if(showMnemonic())
    comp.setMnemonicChar('R');
    
    menu.addSeparator();

    comp = (LWComponent) createMenuItem(menu,-18,ma);
    if(showMnemonic())
    comp.setMnemonicChar('F');
  }

  /**
   * Create all menu items for "View" menu.
   **/
  protected void createViewMenu(AdminMenuBar mb,MenuAction ma)
  {
    // The View menu and its refresh item are kept in fields for direct access after the build.
    _mView = new AdminMenu(ClientLang.getStrView());
    mb.add(_mView);

    if(showMnemonic())
    _mView.setMnemonicChar('V');
    
    LWComponent comp = null;
    _mViewRefresh =  createMenuItem(_mView, -5,ma);

    if(showMnemonic())
    _mViewRefresh.setMnemonicChar('R');

    _mView.addSeparator();

    comp = (LWComponent) createMenuItem(_mView,-21,ma);

    if(showMnemonic())
    comp.setMnemonicChar('T');

    // Properties item only when editor properties are enabled
    if(NavigatorFrame.EDITOR_PROPERTIES)
    {
      createMenuItem(_mView,-24,ma);
    }

    // The debug item goes after a separator at the end of the View menu.
    if (SHOW_DEBUG_MENU_ITEM)
    {
      _mView.addSeparator();

      _mViewAdvance =  createMenuItem(_mView, -52, ma);

      if(showMnemonic())
      _mViewAdvance.setMnemonicChar('D');

    }
  }

  /**
   * Create all menu items for "Object" menu.
   **/
  protected void createObjectMenu(AdminMenuBar mb,MenuAction ma)
  {
  }


  /**
   * Create all menu items for "Special" menu.
   **/
  protected void createSpecialMenu(AdminMenuBar mb,MenuAction ma)
  {
    try
    {
      // Counts the named menus whose first item list is non-empty; only this count decides whether
      // menus are grouped under one "Application" menu.
      int spMenuCount = 0;
      // The frame must also be an IFrame; otherwise the cast fails, and the outer handler reports
      // it without building any special menu.
      IAdminProp sp = ((IFrame)_frame).getRoot();
      if (sp==null)
      {
        return;
      }
      IAdminProp[] menuList = (IAdminProp[])sp.getProp(273612805);
      if (menuList==null)
      {
        return;
      }
      for (int i=0; i<menuList.length; i++)
      {
        try
        {
          String menuName = (String)(menuList[i].getProp(1114271));
          if (menuName!=null)
          {
            IAdminProp[] menuItemList = (IAdminProp[])(menuList[i].getProp(272695456));
            if (menuItemList!=null && menuItemList.length!=0)
            {
              spMenuCount++;
            }
          }
        }
        catch (Exception e)
        {
          AdminProp.sUnexpectedException(e);
        }
      }

      AdminMenu mApp = null;
      // The second pass builds the menus; mApp is created once, at the first non-empty list, and
      // only when more than one menu was counted.
      for (int i=0; i<menuList.length; i++)
      {
        try
        {
          String menuName = (String)(menuList[i].getProp(1114271));
          if (menuName!=null)
          {
            AdminMenu             mi = null;

            int count = 0;
            // Pass j=0 reads the first item list and j=1 reads a second list under another
            // property id; both lists go into the same submenu.
            for (int j=0; j<2; j++)
            {
              int id = (j==0) ? 272695456 : 272696468;
              IAdminProp[] miList = (IAdminProp[])(menuList[i].getProp(id));
              if (miList!=null)
              {
                if (miList.length!=0)
                {
                  if (mApp==null)
                  {
                    // For example, three named menus each with a non-empty first list give
                    // spMenuCount 3, so one "Application" menu holds all three submenus and
                    // becomes _specialMenu.
                    if (spMenuCount>1)
                    {
                      mApp = new AdminMenu("Application");
                      _specialMenu = mApp;
                      mb.add(mApp);
                    }
                  }
                  // create the menu when there is one
                  if (mi==null)
                  {
                    mi = new AdminMenu(menuName);

                    if (spMenuCount>1)
                    {
                      ((Container)mApp).add(mi);
                    }
                    else
                    {
                      // With a count of one or zero, each built menu is added straight to the bar
                      // and the last one becomes _specialMenu; a menu that has only second-group
                      // items is not counted.
                      _specialMenu = mi;
                      mb.add(mi);
                    }

                    if(showMnemonic())
                    {
                      // Only the first character of the property string is used as the mnemonic.
                      String mnChar = (String)menuList[i].getProp(2032137);
                      if(mnChar != null)
                        mi.setMnemonicChar(mnChar.charAt(0));
                    }
                  }
                  // separate the second item group from the first
                  if (j==1 && count!=0)
                  {
                    // The separator appears only if the first group produced at least one item.
                    mi.addSeparator();
                  }

                  // add subitems
                  for (int k=0; k<miList.length; k++)
                  {
                    if (miList[k]!=null)
                    {
                      // Each item has its own try, so one failing item does not stop the rest.
                      try
                      {
                        AdminMenuItem mii = createMenuItem(mi, (String)(miList[k].getProp(1114113)), ma);
                        if(showMnemonic())
                        {
                          String mnChar = (String)miList[k].getProp(2032137);
                          if(mnChar != null)
                            mii.setMnemonicChar(mnChar.charAt(0));
                        }
                        // Links the new item to its command inside MenuAction; these items are not
                        // entered in this class's id or command tables.
                        ma.associateCommandProp(mii,miList[k]);
                        count++;
                      }
                      catch (Exception e)
                      {
                        AdminProp.sUnexpectedException(e);
                      }
                    }
                  }
                }
              }
            }
          }
        }
        catch (Exception e)
        {
          // A failure in one menu is reported, and the loop continues with the next menu.
          AdminProp.sUnexpectedException(e);
        }
      }
    }
    catch (Exception e)
    {
      AdminProp.sUnexpectedException(e);
    }
  }

  /**
   * Create all menu items for "Log" menu.
   **/
  protected void createLogMenu(AdminMenuBar mb,MenuAction ma)
  {
    // Only replaceMenu builds this menu, placing it after the command menus.
    _mLog = new AdminMenu("Log");
    mb.add(_mLog);

    _mLogRecord = createMenuItem(_mLog, -38,ma);
    _mLogStop = createMenuItem(_mLog, -39,ma);
    _mLogPause = createMenuItem(_mLog, -41,ma);
  }


  /**
   * Create all menu items for "Help" menu.
   **/
  protected void createHelpMenu(AdminMenuBar mb,MenuAction ma)
  {
    _mHelp = new AdminMenu(ClientLang.getStrHelp());
    mb.add(_mHelp);

    if(showMnemonic())
    _mHelp.setMnemonicChar('H');
    
    // Marks this menu as the bar's help menu.
    mb.setHelpMenu(_mHelp);

    // Only the contents, search and about entries are placed; the other help ids mapped in init
    // get no item here.
    _mHelpContents = createMenuItem(_mHelp, -42,ma);
    if(showMnemonic())
    _mHelpContents.setMnemonicChar('C');
    
    _mHelpSearch = createMenuItem(_mHelp, -43,ma);
    if(showMnemonic())
    _mHelpSearch.setMnemonicChar('S');
    
    _mHelp.addSeparator();

    _mHelpAbout = createMenuItem(_mHelp, -48,ma);
    if(showMnemonic())
    _mHelpAbout.setMnemonicChar('A');
    
  }



  /**
   * disable menu item for the given name
   **/
  protected void disableMenuItem(String name)
  {
    // Goes from name to id to item through getMenuItem(String).
    AdminMenuItem item = getMenuItem(name);
    // disable it
    item.setEnabled(false);
  }

  /**
   * Rebuilds the command menus for the given owner, unless it is already the current one.
   **/
  public void resetMenu(IAdminProp cmdOwner)
  {
    // Compared by reference, so repeating the installed owner costs nothing; the owner is recorded
    // before replaceMenu, so a failed rebuild is not retried for the same owner.
    if (_lastCmdMenuOwner==cmdOwner)
      return;
    _lastCmdMenuOwner = cmdOwner;

    try
    {
      // Any exception, including a failed cast, is dropped without a report.
      replaceMenu((CommandProp[])cmdOwner.getProp(273613322));
    }
    catch (Exception e)
    {
    }
  }

  /**
   * Replaces the menus after the first four with the given command menus,
   * or restores the default menu bar when there are none.
   **/
  protected void replaceMenu(CommandProp[] menuList)
  {
    if (menuList==null)
    {
      // When no command menus are installed, there is nothing to undo.
      if (!_cmdMenuInstalled)
        return;
      // A whole new bar replaces the old one; it has no special menu, and _specialMenu still
      // refers to the menu on the old bar.
      _mb = new AdminMenuBar();
      createFileMenu(_mb,_ma);
      createEditMenu(_mb,_ma);
      createViewMenu(_mb,_ma);
      createObjectMenu(_mb,_ma);
      createHelpMenu(_mb,_ma);
      _frame.setAdminMenuBar(_mb);
      _cmdMenuInstalled = false;
    }
    else
    {
      try
      {
        AdminMenu mi = null;
        int mc = _mb.getMenuCount();
        // Walks from the last menu down to index 4, so removals do not shift the indices still to
        // visit; with 6 menus it removes 5 and then 4, and keeps 0 to 3.
        for (int i=mc-1; i>3; i--)
        {
          mi = _mb.getMenu(i);
          int _miC = mi.getItemCount();
          // Each item stops reporting to the shared MenuAction before its menu leaves the bar.
          for (int j=0; j<_miC; j++)
          {
            ((LWMenuItem)(mi.getItem(j))).removeActionListener(_ma);
          }
          ((BaseMIContainer)_mb).remove(i);
        }
        // Adds one menu per command, titled by its label, with an item for each nested command's
        // label.
        for (int i=0; i<menuList.length; i++)
        {
          String menuName = (String)menuList[i].getProp(1114113);
          mi = new AdminMenu(menuName);
          _mb.add(mi);
          CommandProp[] miList = (CommandProp[])menuList[i].getProp(273613322);
          for (int j=0; j<miList.length; j++)
          {
            // These items use the name overload, so they are neither mapped by id nor bound to
            // their command here.
            createMenuItem(mi, (String)miList[j].getProp(1114113), _ma);
          }
        }

        // Log and Help go after the command menus; createHelpMenu also points _mHelp at the new
        // menu.
        createLogMenu(_mb,_ma);
        createHelpMenu(_mb,_ma);

        // The bar is changed in place and is not handed to the frame again; a failure is dropped
        // silently, and the bar keeps whatever changes were made before it.
        _cmdMenuInstalled = true;
      }
      catch (Exception e)
      {
      }
    }
  }

  /**
   * Empty, because menu items send their events to MenuAction.
   */
  public void actionPerformed(ActionEvent ev)
  {
  }


  public void adminPropertyChange(AdminPropertyChangeEvent ev)
  {
    IAdminProp sp = null;
    while (true)
    {
      // Each event's source is read as a command, and its handle property locates the item by id.
      sp = (IAdminProp)(ev.getSource());
      try
      {
      AdminMenuItem item = getMenuItem((Integer)(sp.getProp(2687496)));
      if (item!=null)
      {
        switch(ev.getPropId())
        {
        case 1114113:
          item.setLabel((String)(sp.getProp(1114113)));
          break;
        case 8978948:
          item.setEnabled(((Boolean)(sp.getProp(8978948))).booleanValue());
          break;
        default:
        }
        // Returns after the first event whose source has an item, whatever the property id; only
        // label and enabled changes alter the item.
        return;
      }
      }
      catch (Exception e)
      {
        AdminProp.sUnexpectedException(e);
      }
      // Events with no matching item, and events that fail, fall through to the next chained
      // event.
      if (!ev.hasMoreElements())
      {
        break;
      }
      ev = (AdminPropertyChangeEvent)(ev.nextElement());
    }
  }

  /**
   * Merges the toolbar buttons into the menu.
   * All new items are always placed on the end.
   **/
  public void mergeIn(PropToolbar tb)
  {
    // Toolbar commands are matched to menu items by their handle, a boxed command id.
    java.util.Vector cl = tb.getCmdList();
    if (cl==null)
    {
      return;
    }

    for (int i=0, count = cl.size(); i<count; i++)
    {
      try
      {
        IAdminProp cmd = (IAdminProp)(cl.elementAt(i));
        Integer idHandle = (Integer)(cmd.getProp(2687496));
        AdminMenuItem item = getMenuItem(idHandle);

        // When no fixed item exists, a visible command of a non-global toolbar gets a new item at
        // the end of the special menu.
        if (item==null)
        {
          // commands of a non-global toolbar go into the special menu
          if (tb.isVisibleCmd(cmd) && _specialMenu!=null && !tb.isGlobal())
          {
            try
            {
              AdminMenuItem mi = createMenuItem(_specialMenu, (String)(cmd.getProp(1114113)), _ma);
              _ma.associateCommandProp(mi, cmd);
            }
            catch (Exception e)
            {
              AdminProp.sUnexpectedException(e);
            }
          }
        }
        else if (getCommand(item)==null)
        {
            // An item that is already bound keeps its first command; only an unbound item takes
            // this one, which is then watched for label and enabled changes.
            cmd.addAdminPropertyChangeListener(this);
            setCommand(item, cmd);
        }
      }
      catch (Exception e)
      {
        AdminProp.sUnexpectedException(e);
      }
    }
  }

  /**
   * Reverses mergeIn for the same toolbar.
   */
  public void mergeOut(PropToolbar tb)
  {
    java.util.Vector cl = tb.getCmdList();
    if (cl==null)
    {
      return;
    }

    for (int i=0, count = cl.size(); i<count; i++)
    {
      try
      {
        IAdminProp cmd = (IAdminProp)(cl.elementAt(i));
        Integer idHandle = (Integer)(cmd.getProp(2687496));
        AdminMenuItem item = getMenuItem(idHandle);

        if (item==null)
        {
          if (tb.isVisibleCmd(cmd) && _specialMenu!=null && !tb.isGlobal())
          {
            try
            {
              // check if this command has associated menu already
              AdminMenuItem mi = _ma.getMenuItem(cmd);
              // remove this item
              if (mi!=null)
              {
                // Items in the special menu are found through MenuAction, then removed and
                // unlinked.
                _specialMenu.remove(mi);
                _ma.disassociateCommandProp(mi,cmd);
              }
            }
            catch (Exception e)
            {
              AdminProp.sUnexpectedException(e);
            }
          }
        }
        else if (getCommand(item)==cmd)
        {
          // Unbinds only when this exact command is bound, so an item bound by another toolbar
          // keeps its binding; unbinding disables the item and restores its init label.
          cmd.removeAdminPropertyChangeListener(this);
          setCommand(item, null);
        }
      }
      catch (Exception e)
      {
        AdminProp.sUnexpectedException(e);
      }
    }
  }

  /**
   * Fixed at construction from the default locale.
   */
  public boolean showMnemonic()
  {
    return _showmnemonic;
  }

}
