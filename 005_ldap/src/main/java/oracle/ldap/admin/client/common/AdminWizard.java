package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.util.Hashtable;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.HelpListener;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.ReentrantWizard;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.ldap.admin.client.AdminUtil;

/**
 * The class <b>AdminWizard</b>
 * represents a parent class of all the AdminPanels which 
 * are displayed as a wizard
 *
 */
public class AdminWizard extends AdminPanel 
                         implements WizardListener, WizardValidateListener,HelpListener {
  /**
   * Holds both directions between a page and its interactive area: page to container and container
   * to page. Lookups by page give the key passed to wizardViewSelectionChanged; lookups by
   * container or panel find the page to select or remove.
   */
  Hashtable m_map = new Hashtable();
  /**
   * Stays null until initWizard runs; addPage, removeAllPages and restart return quietly before
   * that, but getIndex, getPageCount and refreshWizardPageContent dereference it.
   */
  BaseWizard _wizard;
  //BaseWizard can be ReentrantWizard or Wizard
  //Default value is Wizard
  static final public int RENTRANT_WIZARD = 1;
  /**
   * Any type other than RENTRANT_WIZARD, including this one, builds a plain Wizard.
   */
  static final public int NORMAL_WIZARD = 0;

  /**
   * Constructor
   */
  public AdminWizard() {
    super();
    AdminUtil.setBackground(this);
  }

  /**
   * Initialize the wizard with wizard type
   * For help: please see comment of RENTRANT_WIZARD and NORMAL_WIZARD
   * @param type wizard type
   * @param m_SetHelpAvailable display the help or not
	 * @param m_SetCanApply display the apply button or not
   */
  public void initWizard(int type, boolean m_SetHelpAvailable, boolean m_SetCanApply) {
    if (type == RENTRANT_WIZARD) {
      _wizard = new ReentrantWizard();
    } else {
      _wizard = new Wizard();
    }
    // The panel listens for selection, apply, cancel and finish events and forwards them to the
    // overridable wizardView* methods.
    _wizard.addWizardListener(this);
    _wizard.addHelpListener(this);
    _wizard.setHelpAvailable(m_SetHelpAvailable);
    _wizard.setCanApply(m_SetCanApply);
    setLayout(new BorderLayout());
    // Each call adds a newly built wizard, so calling initWizard more than once leaves earlier
    // wizards in the panel.
    add("Center", _wizard);
  }

  /**
   * index of the interactive area of selected page in this wizard
   */
  public int getIndex() {
    // Throws if no page is selected, since the selected page is not checked for null.
    return _wizard.getSelectedPage().getIndex();
  }

  /**
   * select certain page according to the object associated 
   * with the page
   * @param obj object associated with the page
   */
  public void selectPage(Object obj) {
    // Only keys registered by addPage find a page; unknown keys are ignored.
    WizardPage p = (WizardPage) m_map.get(obj);
    if (p != null)
      _wizard.selectPage(p);
  }

  /**
   * add new content and image to the last page
   * @param c container that is to be added to the last page
   * @param image image that is added to last page
   * @param title title of the last page
   */
  public void refreshWizardPageContent(Container c, Image image, String title) {
    // Assumes at least one page exists and that the last page is an ImageWizardPage, as addPage
    // creates; with zero pages the index is -1.
    ImageWizardPage wp = (ImageWizardPage) _wizard.getPageAt(_wizard.getPageCount() - 1);
    wp.setImage(image);
    wp.setLabel(title);
    wp.setInteractiveArea(c);
    _wizard.repaint();
  }

  /**
  * Add a container wizard page to the wizard. 
 	* @param c the container to be added to the page
  * @param i the image to be added to the page
  * @param l title of the wizard page
 	*/
  public void addPage(java.awt.Container c, java.awt.Image i, String l) {
    if (_wizard == null)
      return;
    ImageWizardPage p = new ImageWizardPage(c, i, l);
    // Page validation is routed back to this panel, so wizardViewValidatePage can veto leaving the
    // page.
    p.addWizardValidateListener(this);
    _wizard.addPage(p);
    // Both entries are needed: wizardSelectionChanged looks up by page, while selectPage and
    // removePage look up by container.
    m_map.put(p, c);
    m_map.put(c, p);
  }

  /**
   * Remove all the wizard pages from the wizard
   */
  public void removeAllPages() {
    if (_wizard == null)
      return;
    _wizard.removeAllPages();
    // The map is replaced so stale page and container keys do not survive into a later set of
    // pages.
    m_map = new Hashtable();
  }

  /**
   *set the property of the wizard
   *The value to set to 'true' indicates that
   *wizard's Last and Finish buttons must both be
   *enabled. This property is
   *only used when only using Wizard
   *@param MustFinish the value to set
   */
  public void setMustFinish(boolean MustFinish) {
    // Has no effect on a ReentrantWizard or before initWizard.
    if (_wizard instanceof Wizard) {
      ((Wizard) _wizard).setMustFinish(MustFinish);
    }
  }

  /**
   *Get the current value of the wizard's property
   *"MustFinish".This property is only
   *used when only using Wizard
   *@return Current value of wizard's MustFinish property, false if not using Wizard
   */
  public boolean getMustFinish() {
    if (_wizard instanceof Wizard) {
      return ((Wizard) _wizard).getMustFinish();
    }
    return false;
  }

  /**
   * Restart the wizard
   */
  public void restart() {
    if (_wizard == null)
      return;
    _wizard.restart();
  }

  /**
   *method to override .Notify that the selection has changed for the wizard
   *change to the key associated with certain wizard page's interactive area
   *@param key object associated with wizard page's interactive area
   */
  public void wizardViewSelectionChanged(Object key) {
  }

  /**
   * Notify that the selection has changed in the wizard
   *@param event WizardEvent for wizard selection change
   */
  public void wizardSelectionChanged(WizardEvent event) {
    WizardPage wp = event.getPage();
    if (wp == null)
      return;
    // Pages added to the wizard directly rather than through addPage have no key and produce no
    // callback.
    Object key = m_map.get(wp);
    if (key != null)
      wizardViewSelectionChanged(key);
  }

  /**
   *method to override. Notify that the state should be applied
   */
  public void wizardViewApplyState() {
  }

  /**
   *Notify that the state should be applied
   *@param event WizardEvent indicating wizard state should be applied
   */
  public void wizardApplyState(WizardEvent event) {
    wizardViewApplyState();
  }

  /**
   *method to override. Notify that the wizard has been canceled
   */
  public void wizardViewCanceled() {
  }

  /**
   *Notify that the wizard has been canceled
   *@param event WizardEvent indicating wizard has been canceled
   */
  public void wizardCanceled(WizardEvent event) {
    wizardViewCanceled();
  }

  /**
   *method to override. Notify that the wizard has been finished
   *@return true
   */
  public boolean wizardViewFinished2() {
    return true;
  }

  /**
   *method to override. Notify that the wizard has been finished
   *if method wizardViewFinished2() returns false,then this wizard will be canceled
   */
  public boolean wizardViewFinished() {
    return wizardViewFinished2();
  }

  /**
   *Notify that the wizard has been finished
   *@param event WizardEvent indicating wizard has been finished
   */
  public void wizardFinished(WizardEvent event) {
    // Returning false cancels the finish event and keeps the wizard and its pages in place.
    if (!wizardViewFinished()) {
      ((Cancelable) event).cancel();
      return;
    }
    // Pages and the map are cleared before the enclosing frame is disposed.
    removeAllPages();
    AdminUtil.getFrame(this).dispose();
  }

  /**
   *method to override. Notify that the page for wizard has been validated
   *@return true
   */
  public boolean wizardViewValidatePage() {
    return true;
  }

  /**
   *Notify that the page for wizard has been validated
   *@param event WizardEvent indicating wizard page has been validated
   */
  public void wizardValidatePage(WizardEvent event) {
    // Cancelling the event keeps the user on the current page.
    if (!wizardViewValidatePage()) {
      ((Cancelable) event).cancel();
    }
  }

  /**
   *method to override. Notify that the help of the wizard has been requested
   */
  public void wizardViewHelpRequested() {
  }

  /**
   *Notify that the help of the wizard has been requested
   *@param help HelpEvent indicating wizard help has been requested
   */
  public void helpRequested(oracle.ewt.event.HelpEvent help) {
    wizardViewHelpRequested();
  }

  /**
   * Get number of pages in the wizard
   */
  public int getPageCount() {
    return _wizard.getPageCount();
  }


  /**
   * Removes a page from the wizard. 
   * @param p the panel whose wizard page is removed
   */
  public void removePage(AdminPanel p) {
    // Only panels added through addPage are found. The map entries are left in place after
    // removal.
    WizardPage wap = (WizardPage) m_map.get(p);
    if (wap != null) {
      _wizard.removePage(wap);
    }
  }
}
