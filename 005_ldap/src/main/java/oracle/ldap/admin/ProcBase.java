/*
 * Represents one configuration-set entry of the directory admin tree as an editable property
 * sheet. The constructor hands the raw server attributes to parseAttributes(), which names each
 * attribute, registers it as a property and places it on a tab through registerTabPages. It then
 * adds blank properties for missing optional attributes of the sub-config object class and
 * collects the SSL properties into m_sslEnableList. setProp keeps the SSL enable flag as "0" or
 * "1" and enables or disables the collected SSL properties to match. Password attributes get
 * paired confirm properties, which saveChanges compares before saving and getMods strips from
 * m_mods.
 */
package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.IAdminPropGridView;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

// This is a Process base class
public class ProcBase extends Entry {

   /**
    * Tab labels shared by all instances; they stay null until the first registerMessages call
    * fills them from LDAPLang, so tab labels read before then are null.
    */
   static String STR_PASSWORDS;
   static String STR_GENERAL;
   static String STR_DEBUG_FLAGS;
   static String STR_SSL_SETTINGS;
   static String STR_AGREEMENTS;
   static String STR_AGREEMENT;

   /**
    * Help topics for the editor tabs; getProp returns them in the same order as the labels and
    * help files, so index i of each array describes the same tab.
    */
   static final String STR_PASSWORDS_HTOPIC = "configset_general";
   static final String STR_GENERAL_HTOPIC = "configset_general";
   static final String STR_REPL_GENERAL_HTOPIC =
					   "replication_configset_general";
   static final String STR_DEBUG_FLAGS_HTOPIC = "debug_flags";
   static final String STR_REPL_DEBUG_FLAGS_HTOPIC =
						 "replication_debug_flags";
   static final String STR_SSL_SETTINGS_HTOPIC = "ssl_settings";
   static final String STR_AGREEMENTS_HTOPIC = "replication_agreement";
   static final String STR_AGREEMENT_HTOPIC = "replication_agreement";

   /**
    * Each help file name is read once, when the class is initialised, and all of them hold the
    * same base file name.
    */
   static String STR_PASSWORDS_HFILE = RootList.getHelpBaseFileName();
   static String STR_GENERAL_HFILE = RootList.getHelpBaseFileName();
   static String STR_DEBUG_FLAGS_HFILE = RootList.getHelpBaseFileName();
   static String STR_SSL_SETTINGS_HFILE = RootList.getHelpBaseFileName();
   static String STR_AGREEMENTS_HFILE = RootList.getHelpBaseFileName();
   static String STR_AGREEMENT_HFILE = RootList.getHelpBaseFileName();

   String m_displayName; // name to be displayed

   /**
    * Trailing digits of the name given to the constructor, or 0 when there are none or parsing
    * fails.
    */
   int m_baseNum;
   String[] m_objectClassNames;
   /**
    * The attribute array as passed to the constructor; parseAttributes() walks it and
    * getAttributes returns it.
    */
   Object[] m_attrs; // original attributes
   /**
    * Created from the first orclDirReplGroupAgreement values only; once it is non-null, the
    * debug-flags editor is marked as the replication owner.
    */
   AgreementDNs m_agreementDNs;
   /**
    * First value of Orclconfigsetnumber, parsed as an int in parseAttributes.
    */
   int m_csNum;
   // reference to a container list
   AdminList m_holder;
   boolean m_bValid;
   boolean debug;

   /**
    * Flags editor for orcldebuglevel; saveChanges refreshes its backup, and setProp cancels its
    * edits on the two special ids.
    */
   ProcDebugFlags m_debugFlags;
   int m_debugFlagsId;
   /**
    * Property id of orclsslenable; 0 means the attribute was never seen, and every SSL step checks
    * this 0 first.
    */
   int m_sslEnableId; 
   /**
    * Ids of the orclssl* properties (except the enable flag) that follow the enable flag; null
    * until parseAttributes() finishes.
    */
   int [] m_sslEnableList; 
   /**
    * Appended to m_sslEnableList only when it is non-zero and at least one SSL id was collected.
    */
   int m_sslWalletConfirmPasswdId; 
   /**
    * Derived id under which the ProcDebugFlags object is stored, separate from the raw debug level
    * string.
    */
   int m_debugFlagsPropId; 
   /**
    * Snapshot of the enable flag taken after parsing and after each save; setProp restores it on
    * the two special ids.
    */
   Object m_sslEnableValue; 


  /**
   * Leaves every field at its default and parses nothing.
   */
  public ProcBase() {
  }

   public ProcBase(Root parent, String procName,
                   String baseNum, Object[] attrs) {
      super(parent,null, procName, attrs, 
                  false);
      m_attrs = attrs;
      try {
         // Example: a name ending "cs12" gives 12; a name with no trailing digits makes
         // parseBaseNum throw, which is caught here and gives 0.
         this.m_baseNum = parseBaseNum(baseNum);
      } catch (Exception e) {
         this.m_baseNum = 0;
      }
      m_bValid = true;
      debug = Root.debugConfMgmt;
      if(debug)
	setDebug(true);
      // Marks the entry as initialising only while parsing runs; the finally clause clears the
      // flag even if parsing throws.
      m_bInitializing = true;
      try {
         parseAttributes();
      } finally {
        m_bInitializing = false;
      }
   }


   public void registerMessages() {
      super.registerMessages();
      // One null check guards the one-time setup of all six static labels, which every instance
      // then shares.
      if (STR_PASSWORDS == null) {
         STR_PASSWORDS     = LDAPLang.getStrPasswords();
         STR_GENERAL       = LDAPLang.getStrGeneral();
         STR_SSL_SETTINGS  = LDAPLang.getStrSslSettings();
         STR_DEBUG_FLAGS   = LDAPLang.getStrDebugFlags();
         STR_AGREEMENTS    = LDAPLang.getStrGroupLabel();
         STR_AGREEMENT     = LDAPLang.getStrAgreement();
      }
   }

   public String[] getSampleObjectClasses(){
	return m_objectClassNames;
   }

   public void setHolder(AdminList holder) {
      m_holder = holder;
   }


   public Object getProp(int propId) throws PropertyException {
      switch (propId) {
         // browsing url key
         case 1048745: return "browsing_configuration_sets";
         // help base file name
         case 1049370: return RootList.getHelpBaseFileName();
         // name
         case 1114113: return m_displayName;
         // grid icon
         case 1638408: return "images/msprpms.gif";
         // editor tab labels
         case 269550656:
            // Five tab labels in a fixed order that must match the help topic and help file arrays
            // below.
            return new String [] { STR_GENERAL,
                                   STR_DEBUG_FLAGS,
                                   STR_SSL_SETTINGS,
                                   STR_AGREEMENTS,
								   STR_AGREEMENT
                             };
         // editor tab help topics
         case 269550752:
            return new String[] { STR_GENERAL_HTOPIC,
                                  STR_DEBUG_FLAGS_HTOPIC,
                                  STR_SSL_SETTINGS_HTOPIC,
                                  STR_AGREEMENTS_HTOPIC,
								  STR_AGREEMENT_HTOPIC
                                };
         // editor tab help files
         case 269550753:
            return new String[] { STR_GENERAL_HFILE,
                                  STR_DEBUG_FLAGS_HFILE,
                                  STR_SSL_SETTINGS_HFILE,
                                  STR_AGREEMENTS_HFILE,
								  STR_AGREEMENT_HFILE
                                } ;

         // context menu
         case 273613313:{
			// The context menu has a single Delete entry with command code -9, which doCommand
			// dispatches on.
			IAdminProp[] res = new IAdminProp[1];
            int m = 0;
            res[m++] = new CommandProp(this, -9, "Delete", "Delete",
                                       "images/delete.gif" );
			// set a confirmation msg for this command
            res[m-1].setProp(1639168, LDAPLang.getStrConfirmDelete1());
            return res;
         }
      }
      // Any id not handled above is answered by Entry.
      return super.getProp(propId);
   }


   public void setProp(int propId, Object value) throws PropertyException {
      // For either of these ids, pending debug-flag edits are cancelled and the SSL enable flag is
      // put back to its last saved value; only 2163740 also fires a change event for the enable
      // property.
      if (propId == 2163220 || propId == 2163740){
         if (m_debugFlags != null){
            m_debugFlags.editorCancel(true/*adminChange*/);
         }
         if(m_sslEnableId != 0){
            super.setProp(m_sslEnableId, m_sslEnableValue);
            if(propId == 2163740){
               // send update notification on m_sslEnableId
               sendAdminPropertyChangeEvents(m_sslEnableId, null);
            }
         }
      }
      // Normalises the enable value: Boolean true gives "1"; a String starting with t or y (for
      // example "Yes") gives "1"; one starting with f or n gives "0"; any other value such as "on"
      // is stored unchanged.
      if(m_sslEnableId == propId){
         if(value instanceof Boolean){
            value = ((Boolean) value).booleanValue()?"1":"0";
         }
         else if(value instanceof String){
            String v = ((String) value).toLowerCase();
            if(v.startsWith("t") || v.startsWith("y"))
               value = "1";
            else if (v.startsWith("f") ||v.startsWith("n"))
               value = "0";
         }
         // else keep it
      }
      super.setProp(propId, value);
      // Runs after the store so that updateEnabledProperties reads the new value.
      if(propId == m_sslEnableId){
         updateEnabledProperties();
      }
   }

   public void updateEnabledProperties() throws PropertyException{
      // During parsing this list is still null, so enable changes made then are ignored;
      // parseAttributes() applies them once at the end.
      if(m_sslEnableList == null)
         return;
      Object enable = getProp(m_sslEnableId);
      // A null or "0" flag disables every listed property, and any other value enables them; only
      // the last call passes refresh true, so the view redraws once.
      if(enable == null || enable.equals("0")){
         for(int i=0; i<m_sslEnableList.length; i++){
            setPropertyDisabled(m_sslEnableList[i], true,(i+1)==m_sslEnableList.length);
         }
      }
      else{
         for(int i=0; i<m_sslEnableList.length; i++){
            setPropertyDisabled(m_sslEnableList[i], false,(i+1)==m_sslEnableList.length);
         }
      }
   }

   public IAdminProp doCommand(IAdminProp action) throws PropertyException {
      try {
         // A missing code or one that is not an Integer throws a runtime exception, which the
         // catch below wraps in a PropertyException.
         int code = ((Integer)(action.getProp(2687496))).intValue();
         switch(code){
            // delete command
            case -9:
               // delete() already removes this entry from its holder, and the holder must also be
               // a ProcConfSets, or the cast fails and is wrapped as a PropertyException.
               delete();
               ((ProcConfSets)m_holder).update();
         }
         // Unknown command codes do nothing and return null.
         return null;
      } catch (PropertyException e) {
         throw e;
      } catch (Exception e) {
         throw new PropertyException(e);
      }
   }


   public void delete() throws PropertyException {
      // Removes the entry through Entry first, then detaches it from the holder list when there is
      // one.
      super.delete();
      if (m_holder != null) {
         m_holder.removeChild(this);
         m_holder.update();
      }
   }

   //Members required for handling confirm passwords
   Vector m_addedAttributes = new Vector();
   /**
    * Flat list of (password id, confirm id) pairs that saveChanges reads two at a time, so entries
    * must always be added in pairs.
    */
   Vector m_confirmPasswords = new Vector();

   /**
    * Drops each added confirm-password id from m_mods, scanning from the end, and then lets Entry
    * build the result.
    */
   public Object[] getMods(){
      int indx = m_addedAttributes.size();
      while(indx-- >0){
         m_mods.removeElement(m_addedAttributes.elementAt(indx));
      }
      return super.getMods();
   }

   /**
    * Assigns a property to a tab by its attribute name, ignoring case; names that match no branch
    * get no tab.
    */
   public void registerTabPages(String attrName, int propId)
                                            throws PropertyException{
      if(attrName.equalsIgnoreCase("orclReplBindDn")){
         setPropTabPages(propId, STR_PASSWORDS);
      }
      else if(attrName.equalsIgnoreCase("orclditroot")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orcldebuglevel")){
         setPropTabPages(propId, STR_DEBUG_FLAGS);
         // The raw debug level is shown disabled because it is edited through the flags property
         // made in parseAttributes.
         setPropertyDisabled(propId, true/*disabled*/, 
                                          false/*refresh*/);
      }
      else if(attrName.equalsIgnoreCase("orclmaxcc")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orcldbtype")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclReplBindPassword")){
         setPropTabPages(propId, STR_PASSWORDS);
         // The confirm field starts with a copy of the password, so saveChanges passes until the
         // user edits only one of the two.
         String name = "orclReplBindConfirmPassword";
         Integer iPropId = m_parent.getAttrPropId(name);
         m_confirmPasswords.addElement(new Integer(propId));
         m_confirmPasswords.addElement(iPropId);
         m_addedAttributes.addElement(iPropId);
         registerPropOnTabPage(iPropId, name, name, STR_PASSWORDS);
         setProp(iPropId, getProp(propId));
      }
      else if(attrName.equalsIgnoreCase("orclReplicationProtocol")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclSizeLimit")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclPrName")){
         setPropTabPages(propId, STR_PASSWORDS);
      }
      else if(attrName.equalsIgnoreCase("orclPrPassword")){
         setPropTabPages(propId, STR_PASSWORDS);
         String name = "orclPrConfirmPassword";
         Integer iPropId = m_parent.getAttrPropId(name);
         m_confirmPasswords.addElement(new Integer(propId));
         m_confirmPasswords.addElement(iPropId);
         m_addedAttributes.addElement(iPropId);
         registerPropOnTabPage(iPropId, name, name, STR_PASSWORDS);
         setProp(iPropId, getProp(propId));
      }
      else if(attrName.equalsIgnoreCase("orclGuName")){
         setPropTabPages(propId, STR_PASSWORDS);
      }
      else if(attrName.equalsIgnoreCase("orclGuPassword")){
         setPropTabPages(propId, STR_PASSWORDS);
         String name = "orclGuConfirmPassword";
         Integer iPropId = m_parent.getAttrPropId(name);
         m_confirmPasswords.addElement(new Integer(propId));
         m_confirmPasswords.addElement(iPropId);
         m_addedAttributes.addElement(iPropId);
         registerPropOnTabPage(iPropId, name, name, STR_PASSWORDS);
         setProp(iPropId, getProp(propId));
      }
      else if(attrName.equalsIgnoreCase("orclSuName")){
         setPropTabPages(propId, STR_PASSWORDS);
      }
      else if(attrName.equalsIgnoreCase("orclSuPassword")){
         setPropTabPages(propId, STR_PASSWORDS);
         String name = "orclSuConfirmPassword";
         Integer iPropId = m_parent.getAttrPropId(name);
         m_confirmPasswords.addElement(new Integer(propId));
         m_confirmPasswords.addElement(iPropId);
         m_addedAttributes.addElement(iPropId);
         registerPropOnTabPage(iPropId, name, name, STR_PASSWORDS);
         setProp(iPropId, getProp(propId));
      }
      else if(attrName.equalsIgnoreCase("orclSuffix")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclSupplierReference")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclUpdateSchedule")){
         setPropTabPages(propId, STR_GENERAL);
         // The update schedule is shown in minutes.
         registerPropUnits(propId, IAdminPropGridView.PU_MINUTES);
      }
      else if(attrName.equalsIgnoreCase("orclconfigsetnumber")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclhostname")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclsslAuthentication")){
         setPropTabPages(propId, STR_SSL_SETTINGS);
      }else if(attrName.equalsIgnoreCase("orclsslEnable")){
         setPropTabPages(propId, STR_SSL_SETTINGS);
      }
      else if(attrName.equalsIgnoreCase("orclsslPort")){
         setPropTabPages(propId, STR_SSL_SETTINGS);
      }
      else if(attrName.equalsIgnoreCase("orclsslVersion")){
         setPropTabPages(propId, STR_SSL_SETTINGS);
      }
      else if(attrName.equalsIgnoreCase("orclsslWalletPasswd")){
         setPropTabPages(propId, STR_SSL_SETTINGS);
      }
      else if(attrName.equalsIgnoreCase("orclsslWalletURL")){
         setPropTabPages(propId, STR_SSL_SETTINGS);
      }
      else if(attrName.equalsIgnoreCase("orclPurgeSchedule")){
         // The purge schedule gets minute units but no tab.
         registerPropUnits(propId, IAdminPropGridView.PU_MINUTES);
      }
      else if(attrName.equalsIgnoreCase("orclmetaconnconfigrefreshflag")){
         setPropTabPages(propId, STR_GENERAL);
      }
      else if(attrName.equalsIgnoreCase("orclauditmask")){
         // The audit mask is edited as flags through its own property, as the debug level is.
         int intId = AdminProp.getPropNumber(propId)|0x400000;
         // The flags property lives under the property number with bit 0x400000 set, like the
         // debug flags.
         registerPropOnTabPage(intId, LDAPLang.getStrAuditMaskLevels(), attrName, STR_GENERAL);
         // A null or blank mask counts as 0; otherwise the trimmed text is parsed, so " 7 " gives
         // 7, and non-numeric text throws NumberFormatException.
         String mask = (String)getProp(propId);
         setProp(intId, new AuditLevelFlags(this, propId, mask == null || mask.trim().length() == 0 ?
                                            0 : Integer.parseInt(mask.trim()), isReadonly()));
      }
   }

   /**
    * Registers one attribute as a property and returns the new count of SSL ids in propList, whose
    * size limits how many can be collected.
    */
   public int parseAttributes(String attrName, String[] vals,
                            int iPropId, int[] propList, int nProps){
       int i=0;
      if(debug){
	 debugMessageLn("vals.length="+vals.length);
      }
      // Example: orclsslPort is collected for enable toggling, but orclsslEnable is not, because
      // it is the flag itself.
      if(attrName.toLowerCase().startsWith("orclssl") && !attrName.equalsIgnoreCase("orclsslenable")){
	 propList[nProps++] = iPropId;
      }
      // Single-value property ids take one string; array ids go to the branch below.
      if(! AdminProp.isPropArray(iPropId)){
	if(debug){
	  debugMessageLn("property id is not for array value");
	}
         try {
            if (attrName.equalsIgnoreCase("Orclconfigsetnumber")) {
               m_csNum = (new Integer(vals[0])).intValue();
            }
	    if(attrName.equalsIgnoreCase("orcldebuglevel")){
	       // Example: property number n gives the id n | 0x400000, used to store the
	       // ProcDebugFlags object.
	       int intId = AdminProp.getPropNumber(iPropId)|0x400000;
	       String grpName = STR_DEBUG_FLAGS;
	       registerPropOnTabPage(intId, grpName, grpName, STR_DEBUG_FLAGS);
	       m_debugFlagsPropId = intId;
	       int val = 0;
	       try{
		  // A missing or non-numeric level leaves val at 0.
		  val = (new Integer(vals[0])).intValue();
	       }catch(Exception ex){
	       }
	       m_debugFlagsId = iPropId;
	       setProp(intId, m_debugFlags = new ProcDebugFlags(this, 
                                  iPropId, val, isReadonly()));
	       // if there are agreements, then the owner of the editor
	       // must send the replas.
	       if(m_agreementDNs != null){
		  // Agreements may be parsed before the debug level; addAgreementDNs covers the reverse
		  // order.
		  m_debugFlags.setReplOwner(true);
	       }
               setPropertyLabelHidden(intId, true, false);
	    }
	    if(attrName.equalsIgnoreCase("orclsslenable")){
	       m_sslEnableId = iPropId;	 
	       // Limits the enable flag to the range 0 to 1.
	       registerPropRange(iPropId, 0, 1);
	       setPropertyUpdatedSync(iPropId, true, false);
	       setPropertyGroupTitle(iPropId, true, false);	 
	    }
	    else if(attrName.equalsIgnoreCase("orclsslauthentication")){
	       // The value list is keyed by "1", "32" and "64"; a blank, multi-valued or unknown value
	       // is replaced by "1" so it always matches an entry.
	       Hashtable values = new Hashtable();
	       values.put("1", LDAPLang.getStrNoSslAuth());
	       values.put("32", LDAPLang.getStrNoSslServer());
	       values.put("64", LDAPLang.getStrNoSslClientServer());
	       registerPropListOfValues(iPropId, values);
	       String val = "";
	       if(vals.length == 1){
		  val = vals[0].trim();
	       }
	       if(!(val.equals("1") || val.equals("32") || val.equals("64"))){
		  vals = new String[1];
		  vals[0] = "1";
	       }
	    }
            // One value is stored as it is; several values keep the last; no values registers
            // nothing, but registerTabPages still runs.
            if (vals.length == 1) {
	       if(debug){
		  debugMessageLn("val='"+adaptString(vals[0])+"'");
	       }
               registerProp(iPropId, adaptString(attrName),
                          attrName);
               setProp(iPropId, adaptString(vals[0]));
            }
            // property id for single value need a decision of
            // what a string value to be placed here
            else if (vals.length != 0){
	       if(debug){
		  debugMessageLn("value is multivalued! inconsistent w/ propId");
		  debugMessageLn("val='"+adaptString(vals[0])+"'");
	       }
               // choose the last one by default
               // also show the property as not an array
               registerProp(iPropId, adaptString(attrName),
                      attrName);
               setProp(iPropId, adaptString(vals[vals.length-1]));
	    }
            // Runs after the value is set because some branches read it, such as the password copy
            // and the audit mask.
            registerTabPages(attrName, iPropId);
	    if(attrName.equalsIgnoreCase("orclsslenable")){
	       // Records the initial enable value that setProp restores on the cancel ids.
	       m_sslEnableValue = getProp(m_sslEnableId);
	    }
         } catch (PropertyException e) {
            unexpectedException(e);
         }
         return nProps;
     }     
     else{
	if(debug){
	  debugMessageLn("property id is for array value");
	}
         try {
           String[] test = new String[vals.length];
           for(i=0; i<vals.length; i++){
	      if(debug){
		debugMessageLn("\tval["+i+"]='"+adaptString(vals[i])+"'");
	      }
              test[i] = adaptString(vals[i]);
           }
           // cn is not shown; objectClass values are kept for the optional-attribute pass;
           // agreement values go to AgreementDNs and not to a property.
           if (attrName.equalsIgnoreCase("cn")) return nProps;
           if (attrName.equalsIgnoreCase("objectClass")) {
	         m_objectClassNames = test;
              return nProps;            
           }
           if (attrName.equalsIgnoreCase("orclDirReplGroupAgreement")) {
              addAgreementDNs(test);
              return nProps;            
           }
           registerProp(iPropId, attrName, attrName);
           setProp(iPropId, test);
           registerTabPages(attrName, iPropId);
         } catch (PropertyException e) {
             unexpectedException(e);
         }
     }
     return nProps;
  }

  public Object[] getAttributes(){
    return m_attrs;
  }

   /**
    * Walks every server attribute, then fills in missing optional ones, then builds the SSL enable
    * list and applies the current flag.
    */
   public void parseAttributes() {
      Vector legitList = new Vector();
      Object[] attrs = m_attrs;
      String attrName;
      String[] vals0;
      String[] prop;
      int i,j, nProps = 0;
      // Scratch buffer for SSL property ids, with room for 40.
      int [] propList = new int[40];
      SchemaObject sobj = null;
      int iPropId;
      if(debug)
	debugMessageLn("parseAttributes() start...");
      if (attrs != null) 
         for (i = 0; i < attrs.length; i++) {
            attrName = m_parent.m_serverAccess.getType(attrs[i]);
            // A name starting with a digit is taken as an OID and replaced by its schema name when
            // one is found, so matching by name in registerTabPages works.
            if(Character.isDigit(attrName.charAt(0))){
               if(debug){
		  debugMessageLn("looking attribute by oid");
	       }
               if((sobj = m_parent.findAttributeType(1060883,
                                                     attrName)) != null) {
                  if(debug){
		     debugMessageLn("got attribute");
		  }
                  try{
                     String name = sobj.getName();
                     if(name != null){
			if(debug){
			  debugMessageLn("translated type="+attrName+
					 "to name="+name);
			}
                        attrName = name;
                     }
                  }catch(PropertyException ex){
                       unexpectedException(ex);
                  }
               }

            }
	    if(debug)
	      debugMessageLn("type='"+attrName+"'");
            // Records the id of each attribute present, so the optional pass below skips it.
            legitList.addElement(iPropId = m_parent.getAttrPropId(attrName).intValue()); 
	    if(debug)
	      debugMessageLn("iPropId="+iPropId);
	    vals0 = m_parent.m_serverAccess.getValues(attrs[i]);
	    nProps = parseAttributes(attrName, vals0, iPropId, propList, 
					nProps);
            // Replaces the raw value of a single-valued timestamp with the form returned by
            // AdminProp.parseDate.
            if ((attrName.equalsIgnoreCase("modifytimestamp") || 
                attrName.equalsIgnoreCase("createtimestamp"))&& 
                (vals0 != null) && (vals0.length == 1) && (vals0[0]!= null)){
	      String s = AdminProp.parseDate(vals0[0]);
	      try{
		 setProp(iPropId, s);
	      }catch(PropertyException ex){
		   unexpectedException(ex);
	      }
            }
         }
	 try{
	   if(m_objectClassNames != null){
	     // Finds the first sub-config object class; if none matches, j ends equal to the length
	     // and the pass is skipped.
	     for(j=0; j<m_objectClassNames.length; j++){
	       if(m_objectClassNames[j].equalsIgnoreCase("orclreplsubconfig")
	       || m_objectClassNames[j].equalsIgnoreCase("orclldapsubconfig")){
		 break;
	       }
	     }
	     if(j < m_objectClassNames.length){
	       ObjectClass oclass = getRoot().findObjectClass(1060864,
						  m_objectClassNames[j]);
	       if(oclass != null){
		 // optional attributes of the object class
		 prop = (String[])oclass.getProp(269496331);
		 if(prop != null){
		   Integer id;
		   String[] vals = {""};
		   for(j=0; j<prop.length; j++){
		     id = m_parent.getAttrPropId(prop[j]);
		     if(! legitList.contains(id)){
			  nProps = parseAttributes(prop[j], vals, id.intValue(), propList, nProps);
		     }
		   }
		 }
	       }
	     }
	   }
	 }catch(Exception ex){
	     // A failure here is reported, but the SSL list is still built from the ids collected so
	     // far.
	     unexpectedException(ex);
	 }
	if(nProps != 0 && m_sslWalletConfirmPasswdId != 0) 
	   propList[nProps++] = m_sslWalletConfirmPasswdId;
	// Copies only the nProps filled slots.
	m_sslEnableList = new int[nProps];
	for(i=0; i<nProps; i++){
	   m_sslEnableList[i] = propList[i];
	}
	try{
	   // Now that the list exists, the disabled state is brought in line with the parsed flag.
	   if(m_sslEnableId != 0)
	      updateEnabledProperties();
	}catch(Exception ex){
	    ex.printStackTrace();
	}
	if(debug)
	  debugMessageLn("Done");
   }

   public int getBaseNum() {
       return m_baseNum;
   }

   public void setBaseNum(int baseNum) {
     m_baseNum = baseNum;
   }

   /**
    * implements the contract of retrieving the configuration set 
    * number from the given cn
    */
   int parseBaseNum(String cn){
       int start;
       char ch;
       if(cn == null)
           return 0;
       // Scans back from the end over ASCII digits: "cs12" stops at index 2 and gives "12"; if
       // there are no digits the empty substring makes new Integer throw NumberFormatException to
       // the caller.
       int len = cn.length();
       start= len;
       while(start >0){
	 if((ch = cn.charAt(start -1)) < '0' || ch >'9'){
	   break;
	 }
         start--;
       }
       return (new Integer(cn.substring(start, len))).intValue();
   }
   void addAgreementDNs(String[] values){
       // Only the first call creates the DN list; later calls are ignored.
       if (m_agreementDNs == null) {
           m_agreementDNs = new AgreementDNs(m_parent, values, null);
           if(m_debugFlags != null){
              m_debugFlags.setReplOwner(true);
           }
       }
   }
   public int getConfSetNum() {
      return m_csNum;
   }

   public String getBaseDN(){
      return getDn();
   }
   
   public void sortPropertiesByName(int[] propIds) {
       // Does nothing, so the given ids are not reordered by this call.
       return;
   }
		      
   public void saveChanges(int method) throws SaveChangeException {
      // Each pair must hold equal values, or both null, before anything is saved; for example "a"
      // against null fails, and the names of all failing passwords are gathered into one message.
      int indx=0, noPasses = m_confirmPasswords.size();
      StringBuffer sb = new StringBuffer("Passwords are not confirmed:\n");
      Integer iPropId1, iPropId2;
      boolean bFail = false;
      String passwd1, passwd2;

      while(indx <noPasses){
	iPropId1 = (Integer)m_confirmPasswords.elementAt(indx++);
        iPropId2 = (Integer)m_confirmPasswords.elementAt(indx++);
        // A pair with a null id is skipped.
        if(iPropId1 == null || iPropId2 == null){
           continue;
        }
        try {
           passwd1 = (String)getProp(iPropId1.intValue());
           passwd2 = (String)getProp(iPropId2.intValue());
           if ((passwd1 == null) != (passwd2 == null) || 
               (passwd1 != null && !passwd1.equals(passwd2))) {
              bFail = true;
              sb.append(getPropName(iPropId1.intValue()));
              sb.append("\n");
           }
        } catch (Exception e) {
            // A failed read aborts the save before Entry is called.
            throw new SaveChangeException(e);
        }
      }
      if(bFail)
	throw new SaveChangeException(sb.toString());
      super.saveChanges(method);
      if (m_debugFlags != null) {
          // After a successful save the flags backup and the enable snapshot are refreshed, so a
          // later cancel restores the saved state.
          m_debugFlags.updateBackup();
      }
      try {
         if(m_sslEnableId == 0)
            return;
         m_sslEnableValue = getProp(m_sslEnableId);
      }
      catch(Exception ex){
      }
   }

   public boolean isReadonly(){
      // Passed to ProcDebugFlags and AuditLevelFlags when they are created, so they are built as
      // editable.
      return false;
   }
   public boolean alwaysUseDisplayName(){
     return true;
   }
}
