/*
 * Describes how one property is presented: whether it is hidden, whether it is read-only, and a
 * replacement name and description. Visibility and read-only state are bits in m_propflag. Bit
 * 0x10000 means hidden, and either bit of 0x60000 means read-only; four dedicated property ids
 * read and write them. Those ids are served only while m_type is 15, and any other type gets a
 * PropertyException. Changing the name or description marks the filter dirty. saveChanges then
 * notifies the transformer owner and, if the filter is dirty, the owner's admin config.
 */
package oracle.ldap.admin.appserver;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class    PropFilter
extends         ConfigFilter
implements      Serializable, Cloneable

{

   static boolean   DEBUG;

                    // PROP TYPE BASE.


   static final int PR_PFILTER_PROP_NAME                      =
                                                          0x107302;
   static final int PR_PFILTER_PROP_ISINVISIBLE               =
                                                          0x807303;
   static final int PR_PFILTER_PROP_ISRO_CHANGEABLE           =
                                                          0x807304;
   static final int PR_PFILTER_PROP_ISRO_NOTCHANGEABLE        =
                                                          0x867304;
   static final int PR_PFILTER_PROP_DESC                      =
                                                          0x107305;

                    // CLASS MEMBERS.


   int              m_propflag;
   String           m_propname;
   String           m_propdesc;

   /**
    * Set when the name or description changes and cleared by saveChanges once an owner exists;
    * transient, so a deserialized filter starts clean.
    */
   transient boolean  m_adminConfigDirty;

   /**
    * Resets the fields, including the inherited transformer owner, and registers the five property
    * ids; it runs after the superclass constructor and again in readObject.
    */
   private void    init()
   {

      m_propflag        =   0;
      m_propname        =   null;
      m_propdesc        =   null;

      m_adminConfigDirty = false;

      m_transformerOwner      =   null;

                    // REGISTER THIS PROP.
      registerProp   ( PR_PFILTER_PROP_ISINVISIBLE,
                       "Invisible", "Should this property be invisible?" );
      registerProp   ( PR_PFILTER_PROP_ISRO_CHANGEABLE,
                         "Read-Only", "Should this property only be readable?" );
      registerProp   ( PR_PFILTER_PROP_ISRO_NOTCHANGEABLE,
                         "Read-Only", "Should this property only be readable?" );
      registerProp   ( PR_PFILTER_PROP_NAME,
                         "Name", "New Property name to be applied to property" );
      registerProp   ( PR_PFILTER_PROP_DESC,
                         "Description", "New Property description to be applied to property" );
   }

   /**
    * The flags come from the property id itself. For 0x867304, masking with 0x000F0000 gives
    * 0x60000, so the filter starts read-only. For 0x807303 it gives 0, so the filter starts
    * visible and writable.
    */
   public          PropFilter( ConfigFilterList parent, int pid )
   {

      this  (  parent,
				pid,
               pid & 0x000F0000,  // AUTOMATICALLY EXTRACT THE PROPFLAGS.
               null,
               null  );
   }

   public          PropFilter( ConfigFilterList parent, int pid, int pflag,
                               String pn, String pd )
   {

      // init must follow super so its resets apply, and the given flag, name and description are
      // set afterwards so init does not wipe them.
      super  (  pid, 15, parent );

      init  ();

      m_propflag  =   pflag;
      m_propname  =   pn;
      m_propdesc  =   pd;
   }

   /**
    * Rebuilds through the constructor instead of copying fields, so the copy has a fresh dirty
    * flag and the transformer owner reset by init.
    */
   public  Object  clone()
   {

      return new  PropFilter  (  m_parent, m_propid,
                                 m_propflag, m_propname, m_propdesc );
   }

   public  int     getPropFlags()
   {

      return (m_propflag);
   }

   public  String  getPropName()
   {

      return (m_propname);
   }

   public  String  getPropDescription()
   {

      return (m_propdesc);
   }

   public  boolean   isVisible()
   {

      if ((m_propflag & 0x10000) != 0)
         return (false);

      return (true);
   }

   public  boolean   isReadOnly()
   {

      // Either read-only bit counts, so flags 0x20000 or 0x40000 both report read-only, while
      // setReadOnly sets or clears both bits together.
      if ((m_propflag & 0x60000) == 0)
         return (false);

      return (true);
   }

   public  void      setVisible  ( boolean isVisible )
   {

      // Only the 0x10000 bit changes, so the read-only bits and any other flags are kept.
      if (isVisible)
      {
         m_propflag &=                          // Remove.
		 ~0x10000;
      }
      else  {
         m_propflag |= 0x10000;
      }
   }

   public  void      setReadOnly ( boolean isRO )
   {

      if (isRO)
      {
         m_propflag |= 0x60000;
      }
      else  {
         m_propflag &=                          // Remove.
		 ~0x60000;
      }
   }

   public  String  toString()
   {

      String   id       =   super.toString   ();
      String   pflag    =   "0x"
	   + Integer.toHexString    (m_propflag);

      return
	  (
		"[PropFilter: "
		+ "id=" + id
		+ " Flags=" + pflag
		+ " Name/Desc=" + m_propname + "/" + m_propdesc
		+ "]" );
   }

   /**
    * Same property id and flags; the name is compared ignoring case, the description exactly.
    */
   public  boolean   equals    (  Object o )
   {
      if (!(o instanceof PropFilter)) return (false);
      PropFilter filter = (PropFilter) o;

      // A matching id is decided by the superclass; a null name or description equals only a null
      // one.
      if (super.equals(filter))
      {
         if (m_propflag != filter.getPropFlags   ())
         {
            return (false);
         }

         if (m_propname != null)
         {
            if (!m_propname.equalsIgnoreCase(filter.getPropName()))
            {
               return (false);
            }
         } else if (filter.getPropName() != null) return (false);

         if (m_propdesc != null)
         {
            if (!m_propdesc.equals(filter.getPropDescription()))
            {
               return (false);
            }
         } else if (filter.getPropDescription() != null) return (false);

         return (true);
      }

      return (false);
   }

   public Object   getProp( int pid ) throws PropertyException
   {

      switch   (pid)
      {

	case    PR_PFILTER_PROP_ISINVISIBLE   :

           // The getter reports the inverse of isVisible, so true means hidden.
           if (m_type == 15)
           {
              return  (new  Boolean ( !isVisible() ));
           }

           throw  ( new   PropertyException   (  getMessage (
                                                 900 ),
                                            2,
                                            pid, null ));

         case    PR_PFILTER_PROP_ISRO_CHANGEABLE :
         // Both read-only ids read the same isReadOnly result.
         case    PR_PFILTER_PROP_ISRO_NOTCHANGEABLE :
           if (m_type == 15)
           {
              return  (new  Boolean ( isReadOnly   () ));
           }

           throw  ( new   PropertyException   (  getMessage (
                                                 900 ),
                                            2,
                                            pid, null ));
         case    PR_PFILTER_PROP_NAME :
         // Id 1114113 also reads the replacement name, the same value as PR_PFILTER_PROP_NAME.
         case    1114113 :

           if (m_type == 15)
           {
              return  (m_propname);
           }

           throw  ( new   PropertyException   (  getMessage (
                                                 900 ),
                                            2,
                                            pid, null ));

         case    PR_PFILTER_PROP_DESC :

           if (m_type == 15)
           {
              return  (m_propdesc);
           }

           throw  ( new   PropertyException   (  getMessage (
                                                 900 ),
                                            2,
                                            pid, null ));



         // Lists this filter's props with one of the two read-only ids removed, chosen by the
         // read-only bits of m_propid.
         case    282001422  :
         {
            // Drop whichever read-only prop does not apply.

            int [] list = getPropListByType (65536,
                                            true     );
            // tmp is one shorter than list, so the copy relies on list holding the dropped
            // read-only id exactly once.
            int []   tmp   = new  int [list.length - 1];
            boolean  isRO  = false;

            if (DEBUG)
            {
	       System.out.println ( "PropFilter:: " + toString  () );
            }
            if( ( m_propid & 0x60000 ) != 0)
               isRO = true;

            // With isRO true, only PR_PFILTER_PROP_ISRO_CHANGEABLE is dropped and NOTCHANGEABLE is
            // kept; with isRO false it is the reverse. For list {A, CHANGEABLE, NOTCHANGEABLE} and
            // isRO false, tmp becomes {A, CHANGEABLE}.
            for   ( int i=0, j=0; i < list.length; i++ )
            {
               if ( isRO && list[i] != PR_PFILTER_PROP_ISRO_CHANGEABLE ||
                  !isRO  && list[i] != PR_PFILTER_PROP_ISRO_NOTCHANGEABLE )
               {

	          tmp   [j++] =   list[i];
               }
            }

	    return   (tmp);
         }
      }

      return   (super.getProp(pid));
   }

   public void setProp(int pid, Object value) throws PropertyException
   {
      switch (pid)
      {
      // INVISIBLE 
      case    PR_PFILTER_PROP_ISINVISIBLE :

         if (m_type == 15)
         {
            // The cast expects a Boolean; true hides the property and false shows it.
            Boolean invis  = (Boolean)value;
            
            if( invis.booleanValue()  )
            { 
               setVisible(false);
               break;
            }

            setVisible(true);
            break;
         }

        throw  ( new   PropertyException   (  getMessage (
                                              900 ),
                                         1,
                                         pid, null ) );
      
      //READ-ONLY
      case    PR_PFILTER_PROP_ISRO_CHANGEABLE :

         // Only the changeable read-only id is writable here; PR_PFILTER_PROP_ISRO_NOTCHANGEABLE
         // falls through to super.setProp.
         if (m_type == 15)
         {
            Boolean readonly = (Boolean)value;
            
            if( readonly.booleanValue() )
            { 
               setReadOnly(true);
               break;
            }

            setReadOnly(false);
            break;
         }

        throw  ( new   PropertyException   (  getMessage (
                                              900 ),
                                         1,
                                         pid, null ) );

      // NAME

      case    PR_PFILTER_PROP_NAME :

         if (m_type == 15)
         {
            m_propname = (String) value;
            // Name and description changes set the dirty flag; visibility and read-only changes do
            // not, so they never trigger the config refresh in saveChanges.
            m_adminConfigDirty = true;
            break;
         }

         throw  ( new   PropertyException   (  getMessage (
                                               900 ),
                                          1,
                                          pid, null ) );

      // DESCRIPTION

      case    PR_PFILTER_PROP_DESC :

         if (m_type == 15)
         {
            m_propdesc = (String) value;
            m_adminConfigDirty = true;
            break;
         }

         throw  ( new   PropertyException   (  getMessage (
                                               900 ),
                                          1,
                                          pid, null ) );

         default:

            super.setProp( pid, value);
      }
   }


/** Notifies the transformer owner that the filter list changed and,
  * when the name or description changed, asks the admin config to
  * refresh its cache.
  */

   public   void  saveChanges ( int mode ) throws SaveChangeException
   {

      if (DEBUG)
      {
	 System.out.println ("Property filter changed -->" + toString() );
      }


      if (m_transformerOwner != null)
      {

         // The owner is told about the filter-list change whenever it exists; the refresh below
         // also casts it to AdminTransform.
         m_transformerOwner.sendAdminPropertyChangeEvents
			(282001422, null);

		 // SEND A MESSAGE TO REFRESH THE CONFIG

	 if (m_adminConfigDirty && 
	      ((AdminTransform) m_transformerOwner).m_admcnfg != null)
	 {
	    ( (AdminTransform) m_transformerOwner )   . m_admcnfg
			.  sendAdminPropertyChangeEvents(
				272695330,
				null );

	 }

         // Cleared only here, so a change made while no owner is set stays pending for a later
         // save.
         m_adminConfigDirty = false;
      }
   }
   private void writeObject
		(ObjectOutputStream out) throws IOException {

      if (DEBUG)
	 System.out.print("serializing " + this.getClass().getName() + "...");

      out.defaultWriteObject();

      if (DEBUG) System.out.println("done");
   }

   private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {

      // Running init before the default read leaves the transient dirty flag false and registers
      // the props again; the serialized flag, name and description then replace the nulls it set.
      init();
      in.defaultReadObject();
   }
}
