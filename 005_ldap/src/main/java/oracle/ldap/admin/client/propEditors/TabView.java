/*
 * Shows one edited property object as a row of tab pages, one TabPage per child page object, and
 * passes the editor calls (commit, revert, update, toolbar, shutdown) on to every page. init()
 * reads the page list and flag bits from the object, listens for changes on each page, builds the
 * TabPages (kept as an array by getTabPages) and reselects the earlier tab. adminPropertyChange()
 * relabels or re-enables a page when that page changes. When the page list itself changes, it
 * rebuilds everything through preserve(), init() and unpreserve(). selectionChanged() can commit
 * the page being left before it initialises the page being entered.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.Component;
import java.awt.Image;
import java.util.Vector;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.common.AdminTabPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class      TabView
     extends      AdminTabPanel
  implements      IEditor,
                  AdminPropertyChangeListener
{
  /**
   * Turns on console tracing in commit() only.
   */
  public    static    boolean     DEBUG;

  // Vector of TabPage(s) (TabPage implements Component and
  // IEditor).
  Vector      m_vTabPages = new Vector();

  boolean       m_useGeneralPage = true; // This says we should use a
        // label of "General" on the 1st tab page.

  boolean       m_saveOnChange = false;
  /**
   * Set from flag bits in init(): bit 2 sets m_saveOnChange (commit the page being left on a tab
   * switch) and bit 4 sets m_doCommit (saveChanges on the object after all pages commit). init
   * only ever sets these, so once true they stay true across rebuilds.
   */
  boolean       m_doCommit = false;
  /**
   * Set by flag bit 8; each TabPage is then built through initReal() as soon as it is created.
   */
  boolean       m_buildAllPages = false;

  //  If set, this component is shown on the single tab page.
  Component     m_defaultPage;

  /**
   * Page objects from the last init(); display(), enableDisablePage() and the change handler treat
   * index i here as tab index i.
   */
  IAdminProp    m_apPages[];
  /**
   * Array form of m_vTabPages, built lazily by getTabPages(); init() sets it to null so it is
   * rebuilt from the new pages, and selectionChanged() does nothing while it is null.
   */
  IEditor       m_ieditors[];
  /**
   * Kept so that a page-list change can call init() again with the same owner.
   */
  EditorOwner   m_owner;


  public     static   Component     createTabView( IAdminProp     ap,
                        EditorOwner   owner )
  {
    return new TabView( ap, owner, null );
  }

  /**
   * With a non-null def, init() shows a single tab for the object itself holding def.
   */
  public     static   Component     createTabView( IAdminProp     ap,
                        EditorOwner   owner,
                        Component     def )
  {
    return new TabView( ap, owner, def );
  }


  /**
   * The edited object: source of the page list and the flags, and the object returned by
   * getObject().
   */
  IAdminProp    m_ap;
  public        TabView(
                        IAdminProp     ap,
                        EditorOwner   owner,
                        Component     def )
  {
    // Fields are set before init() because init reads m_ap and m_defaultPage; the listener on m_ap
    // is what delivers page-list changes later.
    m_ap = ap;
    m_defaultPage = def;
    m_owner = owner;
    init( owner );
    AdminUtil.addAdminPropertyChangeListener( m_ap, this );
  }

  public    void    init( EditorOwner owner )
  {
    IAdminProp       apPages[] = null;
    TabPage          tabPage;
    int              iFlags = 0;
    // The old selection is saved here because m_previousIdx is reset before the final
    // selectionChanged() call.
    int              previousIdx = m_previousIdx;


    // m_ieditors is cleared so that getTabPages() below builds the array from the new pages, not
    // the old ones.
    removeAllPages();
    m_vTabPages = new Vector();
    m_ieditors = null;

    if( m_defaultPage == null )
    {
      try
      {
        // If reading the page list fails, an alert is shown and init returns with no tabs at all.
        apPages = (IAdminProp[]) m_ap.getProp( 272695330 );
      }
      catch( PropertyException prope )
      {
        AdminProp.sUnexpectedException( prope );
	new ErrorAlert( AdminUtil.getFrame( this ), prope );
	return;
      }

      // A null or empty list is replaced by one error page carrying a label and a message naming
      // m_ap and its class, so the view still shows a tab; if building it throws, apPages stays
      // null or empty.
      if( apPages == null || apPages.length == 0 )
      {
        try
        {
          AdminProp   propError = new AdminProp();

          propError.setProp( 3080204, 8192 );
          propError.setProp( 1114113, "Internal Error" );
          propError.setProp(
            1638914,
            "Didn't get tab pages from object: " + m_ap + "\nJava class: " + m_ap.getClass().getName() );

          apPages = new IAdminProp[1];
          apPages[0] = propError;
        }
        catch( Exception e2 )
        {
        }
      }
    }
    else
    {
      // With a default component the object itself is the only page.
      apPages = new IAdminProp[1];
      apPages[0] = m_ap;
    }

    try
    {
      // Example: a flags value of 6 (2|4) sets m_saveOnChange and m_doCommit but not
      // m_buildAllPages; bit 1 is read later when the labels are chosen.
      Integer   oInt = (Integer) m_ap.getProp( 2162846 );
      if( oInt != null )
      {
        iFlags = oInt.intValue();
        if( (iFlags & 2 ) != 0 )
        {
          m_saveOnChange = true;
        }
        if( (iFlags & 4 ) != 0 )
        {
          m_doCommit = true;
        }
        if( (iFlags & 8 ) != 0 )
        {
          m_buildAllPages = true;
        }
      }
    }
    catch( PropertyException pe )
    {
      AdminProp.sUnexpectedException( pe );
    }

    //  Register with each individual page so we get onPropertyChange()
    //  events when one of the properties change (like title of tab page
    //  changes, for example):
    if( apPages != null )
    {
      for( int i = 0; i < apPages.length; ++i )
      {
        if( apPages[i] != null )
        {
          AdminUtil.addAdminPropertyChangeListener( apPages[i], this );
        }
      }
    }

    // The old pages are unregistered through m_apPages before it is replaced at the next step.
    if( m_apPages != null )
    {
      //  Unregister with each page:
      for( int i = 0; i < m_apPages.length; ++i )
      {
        AdminUtil.removeAdminPropertyChangeListener( m_apPages[i], this );
      }
    }

    m_apPages = apPages;

    //  Create the TabPage objects, and add them
    //  to the tab panel:
    if( m_apPages != null )
    {
      for( int i = 0; i < m_apPages.length; ++i )
      {
	if( m_apPages[i] == null )
	{
	  continue;
	}

	try
	{
	  String    label = ClientLang.getStrGeneral();
	  String    iconPath;
	  Image     image;

	  // The first tab gets the general label unless flag bit 1 is set; every other tab uses its
	  // page's label property. With flags 1, the first tab also uses its own label, and a null
	  // label becomes "No label".
	  if( (i == 0) && ((iFlags & 1) == 0) )
	  {
	    label = ClientLang.getStrGeneral();
	  }
	  else
	  {
	    if( i == 0 )
	    {
	      m_useGeneralPage = false;
	    }
	    label = (String) m_apPages[i].getProp( 1114113 );
	    if( label == null )
	    {
	      System.out.println( "TabView.init(): Tab label is null: index=" + i );
	      label = "No label";
	    }
	  }

	  tabPage = new TabPage( m_apPages[i], owner, m_defaultPage, this );

          if( m_buildAllPages )
          {
            tabPage.initReal();     // Build it now, not on demand.
          }
	  m_vTabPages.addElement( tabPage );

	  //  Try and load a tab page image:
	  iconPath = null;
	  try
	  {
	    // The icon is optional: a failed read is logged and the tab is added without an image.
	    iconPath = (String) m_apPages[i].getProp( 1638408 );
	  }
	  catch( Exception e )
	  {
	    AdminProp.sUnexpectedException( e );
	  }
	  image = null;
	  if( iconPath != null )
	  {
	    image = AdminUtil.loadImage( iconPath, null );
	  }

	  addTabPage( label, image, tabPage );

	  enableDisablePage( m_apPages[i], i );
	}
	catch( Exception e )
	{
          // A failure while building one page logs it and skips that tab; the loop goes on with
          // the next page.
          AdminProp.sUnexpectedException( e );
	  System.out.println( "Skipping tab # " + i );
	}
      }
    }

    // Builds m_ieditors from the new pages.
    getTabPages();

    // Resetting to -1 makes selectionChanged() treat the index as new, so the page gets
    // initialised, and skips the save-on-change commit. Example: tab 3 was selected and the new
    // list has 2 pages, so tab 0 is selected.
    m_previousIdx = -1;
    if( previousIdx == -1 || m_apPages == null || previousIdx >= m_apPages.length )
    {
      previousIdx = 0;
    }
    setSelectedIndex( previousIdx );

    selectionChanged( previousIdx );
  }


  //  Sets the first tab's label again from its label property.
  public  void  hackFix1stPageName()
  {
    String    sLabel;

    // With no pages, or a null label, the first tab is left as it is.
    if( m_apPages == null || m_apPages.length <= 0 )
    {
      return; // No pages!
    }

    try
    {
      sLabel = (String) m_apPages[0].getProp( 1114113 );
      if( sLabel == null )
      {
        return; // no label;
      }
      setPageLabel( 0, sLabel );
    }
    catch( Exception e )
    {
      AdminProp.sUnexpectedException( e );
    }
  }


  /**
   * This method enables or disables a page.  We look for a few different properties to see how we should set the page
   * enable/disable state.
   */
  public  void    enableDisablePage(
        IAdminProp      ap,
        int             page )
  {
    try
    {
      // An explicit enable Boolean wins. Without it, flags bit 1 set means disabled and clear
      // means enabled (flags 3 disables, flags 2 enables). If neither property is present, the
      // page keeps its state. Errors while reading the flags are ignored.
      Boolean     ob = (Boolean) ap.getProp( 8389142 );

      if( ob == null )
      {
        try
        {
          Integer iFlags = (Integer) ap.getProp( 2098293 );
          if( iFlags != null )
          {
            if( (iFlags.intValue() & 1 ) != 0 )
            {
              ob = Boolean.FALSE;
            }
            else
            {
              ob = Boolean.TRUE;
            }
          }
        }
        catch( Exception e )
        {
        }
      }

      if( ob == null )
      {
        return;
      }

      setPageEnabled( page, ob );
    }
    catch( PropertyException e )
    {
    }
  }

  public  boolean           display(
        IAdminProp      ap )
  {
    if( m_apPages != null )
    {
      for( int i = 0; i < m_apPages.length; ++i )
      {
	// Matched by identity, not equals().
	if( m_apPages[i] == ap )
	{
	  setSelectedIndex( i );
	  return true;
	}
      }
      return false;
    }
    return false;
  }


  /**
   * Tab whose page was last initialised; -1 means none.
   */
  int           m_previousIdx = -1;
  public        void      selectionChanged(
        int     index )
  {
    // Selecting the same tab again, or selecting before the pages exist, changes nothing.
    if( index == m_previousIdx || m_ieditors == null )
    {
      return;
    }

    AdminUtil.showSBMessage( this, ClientLang.getStrReady() );
    AdminUtil.showSBExecMessage( this, "" );

    // Commit the previous page first if the flag is set:
    if( m_saveOnChange && (m_ieditors != null) &&
                          (m_previousIdx >= 0) &&
                          (m_previousIdx < m_ieditors.length) &&
                          (m_ieditors[ m_previousIdx] != null) )
    {
      // If the page being left fails to commit, the user is put back on it and m_previousIdx is
      // left unchanged. A re-entry here with that same index returns at once at the check above.
      if( !m_ieditors[ m_previousIdx].commit() )
      {
        setSelectedIndex( m_previousIdx );
        return;
      }
    }

    // The cast holds because init() only puts TabPages into m_vTabPages. A m_level of -1 means
    // setupToolbar() has not been called yet.
    if( (index < m_ieditors.length) && (m_ieditors[index] != null) )
    {
      ((TabPage)((m_ieditors)[index])).init();
      if( m_level != -1 )
      {
        ((TabPage) m_ieditors[index]).setupToolbar( m_level );
      }
    }

    m_previousIdx = index;
  }

  public    void      adminPropertyChange(
	AdminPropertyChangeEvent             evt )
  {
    // Events can be chained; the loop handles each one through nextElement() until none is left.
    do
    {
      switch( evt.getPropId() )
      {
        case 1114113: // tab page label changed
        {
          Object         source;

          // Label events from the view's own object are ignored; only page objects relabel tabs.
          if( m_ap == evt.getSource() )
          {
            break;
          }

          source = evt.getSource();

          for( int i = 0; i < m_apPages.length; ++i )
          {
            if( source == m_apPages[i] )
            {
              String    label;
              try
              {
                label = (String) m_apPages[i].getProp( 1114113 );
                if( label != null )
                {
                  setPageLabel( i, label );
                }
              }
              catch( Exception e )
              {
                AdminProp.sUnexpectedException( e );
              }
              break;
            }
          }
        }
        break;

	case   8389142:      // page enable state
	case   2098293:      // page flags
        {
          Object         source;

          if( m_ap == evt.getSource() )
          {
            break;
          }

          source = evt.getSource();
          for( int i = 0; i < m_apPages.length; ++i )
          {
            if( source == m_apPages[i] )
            {
              enableDisablePage( m_apPages[i], i );
              break;
            }
          }
        }
        break;

	// When tabs already exist, preserve() saves the old editors and pages. The finally block then
	// shuts them down and unregisters them even if init() throws, and waits 200 ms before fixup.
	case   272695330:    // tab pages changed
	  if( (m_ap == evt.getSource()) )
	  {
	    if( m_ieditors != null )
	    {
              preserve();
              try
              {
	        init( m_owner );
              }
              finally
              {
                unpreserve();
                try
                {
                  Thread.sleep( 200 );
                }
                catch( Exception eIgnore )
                {
                }
              }
	    }
	    else
	    {
	      init( m_owner );
	    }
	    AdminUtil.fixup( this );
	  }
	  break;

	default:
	  break;

      } // switch()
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



  /**
   * Returns an empty array, never null, for a null or empty vector, so callers can loop without
   * checks.
   */
  public static IEditor[]    vectorToIEditorArray( Vector v )
  {
    IEditor         a[];
    if( v == null || v.size() == 0 )
    {
      return new IEditor[0];
    }
    a = new IEditor[ v.size() ];
    v.copyInto( a );
    return a;
  }


  public IEditor[] getTabPages()
  {
    if( m_ieditors == null )
    {
      // The same array is returned until init() clears it.
      m_ieditors = vectorToIEditorArray( m_vTabPages );
      return m_ieditors;
    }
    else
    {
      return m_ieditors;
    }
  }

  //  Help object of the selected page, or the edited object.
  public  Object     getHelpObject()
  {
    int       i;

    i = getSelectedIndex();

    // With no tab selected this falls back to the edited object itself.
    if( i >= 0 && ((m_ieditors) != null) && (i < (m_ieditors).length) )
    {
      return ((m_ieditors)[i]).getHelpObject();
    }
    else
    {
      return this.getObject();
    }
  }


  public    boolean       displayObject( Object o )
  {
    IEditor         a[];
    int             i;

    // The edited object itself counts as shown; otherwise the first page that accepts o is
    // selected.
    if( this.getObject() == o )
    {
      return true;
    }

    a = getTabPages();
    for( i = 0; i < a.length; ++i )
    {
      if( a[i].displayObject( o ) )
      {
        setSelectedIndex( i );
        return true;
      }
    }
    return false;
  }


  public    Object          getObject()
  {
    return m_ap;
  }

  public    boolean         setObject( Object o )
  {
    // Always refuses: the object is fixed at construction.
    return false;
  }


  public    int     getEditorType()
  {
    return 4096;
  }


  int     m_level = -1;  // haven't been set up yet
  public    void      setupToolbar( int level )
  {
    IEditor  []ies;
    int      i;

    // Remembered so that pages initialised later in selectionChanged() also get the toolbar.
    m_level = level;
    ies = getTabPages();
    for( i = 0; i < ies.length; ++i )
    {
      ies[i].setupToolbar( level );
    }
  }


  public  boolean     isModified(
        StringBuffer    sbMsg
        )
  {
    IEditor  []ies;
    int             i;

    ies = getTabPages();
    for( i = 0; i < ies.length; ++i )
    {
      // Stops at the first modified page and puts a header and that tab's label ahead of whatever
      // the page wrote into sbMsg.
      if( ies[i].isModified( sbMsg ) )
      {
        if( sbMsg != null )
        {
          sbMsg.insert( 0,
                  ClientLang.getStrTabPageMod() +
                  "\n    " + getPageLabel( i ) +
                  "\n" );
        }
        return true;
      }
    }

    return false;
  }

  public    void      revert()
  {
    IEditor  []ies;
    int      i;

    ies = getTabPages();
    for( i = 0; i < ies.length; ++i )
    {
      ies[i].revert();
    }
  }

  public    boolean     commit()
  {
    IEditor  []ies;
    int     i;
    boolean   success = true;

    if( DEBUG )
    {
      System.out.println( "TabView.commit ap=" + m_ap );
    }

    // Every modified page is committed, or the only page when there is just one. Later pages are
    // still tried after a failure, and an exception shows an alert and counts as a failure.
    // saveChanges(0) runs only when all pages succeeded and m_doCommit is set.
    ies = getTabPages();
    AdminUtil.showSBExecMessage( this, ClientLang.getStrExecuting() );
    for( i = 0; i < ies.length; ++i )
    {
      try
      {
        if( (ies[i].isModified( null )) || (ies.length == 1) )
        {
          if( DEBUG ) System.out.println( "TabView.commit page=" + m_apPages[i] );
          if( DEBUG ) System.out.println( "TabView.commit page=" + ies[i] );
          if( !ies[i].commit() )
          {
            if( DEBUG )
            {
              System.out.println( "TabView.commit failed" );
            }
            success = false;
          }
          AdminUtil.showSBExecMessage( this, ClientLang.getStrExecSuccessfully() );
        }
      }
      catch( Exception e )
      {
        new ErrorAlert( AdminUtil.getFrame( this ), e );
        success = false;
      }
    }
    if( success && m_doCommit )
    {
      if( DEBUG ) System.out.println( "TabView.commit calling saveChanges" );
      try
      {
	m_ap.saveChanges( 0 );
	AdminUtil.showSBExecMessage( this, ClientLang.getStrExecSuccessfully() );
      }
      catch( Exception e )
      {
        new ErrorAlert( AdminUtil.getFrame( this ), e );
	success = false;
      }
    }
    return success;
  }

  public    void      update()
  {
    IEditor  []ies;
    int     i;

    ies = getTabPages();
    for( i = 0; i < ies.length; ++i )
    {
      ies[i].update();
    }
  }


  public    IAdminProp[]    getCommandList()
  {
    return null;        //  No command list at this level!
  }


  //  Returns the properties of the selected page, or null if none
  //  is selected.
  public    IAdminProp      properties()
  {
    IEditor  []ies;
    int     n;

    ies = getTabPages();
    n = getSelectedIndex();
    // null when no tab is selected or the index is past the pages.
    if( n >= 0 && n < ies.length )
    {
      return ies[n].properties();
    }
    else
    {
      return null;
    }
  }


  //  preserve() keeps the current pages while init() rebuilds them;
  //  unpreserve() then shuts the old pages down and unregisters from them.
  IEditor   m_preservedTabPages[];
  IAdminProp   m_preservedAPPages[];
  public void      preserve()
  {
    // Must be called before init(), since init clears m_ieditors and replaces m_apPages;
    // unpreserve() works from these saved copies.
    m_preservedTabPages = getTabPages();
    m_preservedAPPages = m_apPages;
  }
  public void      unpreserve()
  {
    IEditor      ies[];

    ies = m_preservedTabPages;

    // The old editors are shut down because init() has already built new ones in their place.
    for( int i = 0; i < ies.length; ++i )
    {
      ies[i].shutdown();      // Since we won't re-install it, shut it down!
    }

    //  Unregister from the old pages:
    if( m_preservedAPPages != null )
    {
      for( int i = 0; i < m_preservedAPPages.length; ++i )
      {
        AdminUtil.removeAdminPropertyChangeListener( m_preservedAPPages[i], this );
      }
    }
  }


  public void    shutdown()
  {
    IEditor  []ies;
    int      i;

    // After this the view gets no further change events from its pages or from the edited object.
    ies = getTabPages();

    for( i = 0; i < ies.length; ++i )
    {
      ies[i].shutdown();
    }
    if( m_apPages != null )
    {
      for( i = 0; i < m_apPages.length; ++i )
      {
        AdminUtil.removeAdminPropertyChangeListener( m_apPages[i], this );
      }
    }

    AdminUtil.removeAdminPropertyChangeListener( m_ap, this );
  }


  //  For unit tests:
  public  static    void    main( String []args )
  {
    // Builds two sample pages with labels and two registered values each, sets them as the page
    // list of propTab, and opens it in a standalone editor.
    AdminProp           propTab = new AdminProp();
    int                 iFrom = 1060864;
    int                 iTo = 269496321;
    String              s = "One";
    String              s2[] = new String[]{ "Four", "Five", "Six" };
    AdminProp           a[] = new AdminProp[2];

    try
    {
      a[0] = new AdminProp();
      a[1] = new AdminProp();

      a[0].setProp( 1114113, "Page 1" );
      a[0].setProp( 3080204, new Integer( 8192 ) );
      a[0].registerProp( iFrom, "From", "" );
      a[0].setProp( iFrom, s );
      a[0].registerProp( iTo, "To", "" );
      a[0].setProp( iTo, s2 );

      a[1].setProp( 1114113, "Page 2" );
      a[1].setProp( 3080204, new Integer( 8192 ) );
      a[1].registerProp( iFrom, "From", "" );
      a[1].setProp( iFrom, s );
      a[1].registerProp( iTo, "To", "" );
      a[1].setProp( iTo, s2 );

      propTab.setProp( 273613313,
                          new IAdminProp[]{
                            new CommandProp( propTab, 0, "Test", "Test", 1, "images/delete.gif" ) } );

      propTab.setProp( 273612805, a );

      propTab.setProp( 272695330, a );
      propTab.setProp( 3080204, new Integer( 1052672 ) );
      propTab.setProp( 2031768, "Test Tab View" );
      AdminUtil.editStandalone( propTab, null );
    }
    catch( Exception e )
    {
      AdminProp.sUnexpectedException( e );
    }
  }

}
