/*
 * Serializable record of the files a page includes and the bean classes it uses, read back as
 * enumerations.
 */
package oracle.jsp.parse;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Jsp2JavaDependency
  implements Serializable
{
  public Vector    includedFiles = new Vector();
  public Hashtable beanClasses   = new Hashtable();

  public void addIncludedFile (String path)
  {
    // Duplicates are kept, in the order added.
    includedFiles.addElement(path);
  }

  public void addBeanClass (String className)
  {
    // Using the name as both key and value stores a repeated class once.
    beanClasses.put (className, className);
  }

  public Enumeration getIncludeDependents()
  {
    return includedFiles.elements();
  }

  public Enumeration getBeanDependents()
  {
    return beanClasses.keys();
  }
}
