/*
 * Looks up localized message text for one class, and hands out one such database per class of
 * edited object. The constructor derives a ResourceBundle name from the class name. getProp tries
 * the hexadecimal property id as the key, then the name of a PR_ field holding that id, and
 * otherwise falls back to AdminProp. setProp with 4784141 attaches a cached per-class database to
 * an object and, on first creation, has the object register its default messages.
 */
package oracle.ldap.admin.common;

import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.ResourceBundle;

public class AdminLang extends AdminProp {
    public static boolean DEBUG = false;
    /**
     * Shared instance with no class or bundle, so its lookups go straight to AdminProp.
     */
    public static AdminLang db = new AdminLang ();
    /**
     * Maps each class to its AdminLang, so all instances of a class share one database and
     * register their messages once.
     */
    protected static Hashtable m_dbbyclass = new Hashtable ();
    protected Class m_forClass;
    protected ResourceBundle m_forLocale;
    Field[] m_flds;

    public AdminLang (Class p )  {
        m_forClass = p;
        String clsName = m_forClass.getName ();

        try {
            // For oracle.ldap.admin.common.AdminDirectory the bundle name becomes
            // "oracle.ldap.admin.commonNLS.AdminDirectory". For a class without a package,
            // substring throws and the catch leaves m_forLocale null.
            int idx = clsName.lastIndexOf (".");
            String pi = clsName.substring (idx+1);
            String path = clsName.substring (0, idx);

            m_forLocale = ResourceBundle.getBundle 
                          (new String ( path + "NLS." + pi));
        }
        catch ( Exception e ) 
        {
            if ( DEBUG )System.out.println (
                    "Not support NLS for class: " + clsName);
        }
   
    }

    public AdminLang ()  {
    }

    public Object getProp ( int i)  throws PropertyException{
        // Property 4784134 returns this database itself.
        if ( i == 4784134) return this;
        if ( i == 1114113 && m_forClass != null )
            return new String ("Message Resources for " + m_forClass.getName());

        if ( m_forLocale != null ) {
            try {
                // The key is hexadecimal without leading zeros, so id 0x00103601 is looked up as
                // "103601".
                String key = Integer.toHexString(i);
                String tr = m_forLocale.containsKey(key) ? m_forLocale.getString(key) : null;
                if (tr == null && m_forClass != null) 
                    {
                        // Load the field list on first use.
                        if(m_flds == null) m_flds = m_forClass.getFields ();
                        // The fallback looks for a public PR_ field whose int value equals the id
                        // and uses the field name as the bundle key. The first match with a
                        // translation wins.
                        int pi=0;
                        while ( pi<m_flds.length) 
                        {
                            String name = m_flds [pi].getName ();
                            if ( name.startsWith ( "PR_" )) {
                                try {
                                    // Reading a field that is not static, or not an int, throws,
                                    // which is printed and skipped.
                                    int prop = m_flds [pi].getInt (null);
                                    if( i == prop ) 
                                    {
                                        tr = m_forLocale.containsKey(name) ? m_forLocale.getString(name) : null;
                                        if (tr != null) return tr;
                                    }
                                }
                                catch ( Exception e ) {
                                    e.printStackTrace();
                                }
                            }
                            pi++;
                        }
                
                    }
                if (tr != null) return tr;
            }
            catch ( Exception e ) {
                // Reached if a lookup throws.
                // Execution then continues to super.getProp.
                if( DEBUG ) {
                    // In DEBUG mode this prints a line shaped like a bundle entry, with the
                    // default text from AdminProp.
                    System.out.println("No NLS message:"
                                       + "   Class=" + m_forClass.getName()
                                       + "  iPropId=" + Integer.toHexString(i) ) ;
                    System.out.println("        {\"" + Integer.toHexString(i) + "\", "
                                       + "      \"" + super.getProp(i) + "\"},"  );   
                }
            }
        } 
        else if ( m_forClass != null ) {
            if( DEBUG ) {
                System.out.println("No Local:    Class=" + m_forClass.getName()
                                   + "  iPropId=" + Integer.toHexString(i) ) ;
                System.out.println("        {\"" + Integer.toHexString(i) + "\", "
                                   + "      \"" + super.getProp(i) + "\"},"  );
            }
        }
        else if( DEBUG ) 
        {
            System.out.println("Missing m_forClass");        		
        }
        

        // Any id not translated above gets AdminProp's own value.
        return super.getProp(i);

    }

    public void setProp( int  iPropID, Object oValue) throws PropertyException {
        boolean isNew = false;
        // Property 4784141 takes the object to localize, and its runtime class selects the
        // database.
        if ( iPropID == 4784141 ) 
        {
            AdminLang db = ( AdminLang ) m_dbbyclass.get(((Object)oValue).getClass());
            if ( db == null ) 
            {
                db = new AdminLang (((Object)oValue).getClass()) ;
                isNew = true;
                m_dbbyclass.put(((Object)oValue).getClass(), db);
                }

            // The object receives the database under 4784134. registerMessages then runs only for
            // a newly created database, so its default texts are registered once per class.
            try {
                ((IAdminProp)oValue).setProp ( 4784134, db );
                
                // a newly created language db registers the object's messages
                if (isNew)
                    if(oValue instanceof AdminProp)
                        ((AdminProp)oValue).registerMessages();
              }
                catch ( PropertyException e ) {
                    System.out.println ( "AdminLang::setProp "
		                     + "can't set the admin language of an instance of class " + ((Object)oValue).getClass().getName() );
                    }
	      }
        // The property is also stored by AdminProp, including 4784141.
        super.setProp(iPropID, oValue);
    }
    
} //end of class
