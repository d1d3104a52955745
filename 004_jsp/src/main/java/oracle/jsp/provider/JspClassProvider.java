/*
 * Abstract class loader that gathers class paths, directly or through resource providers, reports
 * whether classes should be reloaded, and can produce a fresh instance through reinstantiate.
 */
package oracle.jsp.provider;

import java.util.Vector;

public abstract class JspClassProvider extends ClassLoader
{
  public abstract void    init( Vector prevPaths );
  public abstract boolean isEmpty();
  
  /**
   * Convenience form that passes false for addToPrev.
   */
  public void addClassPath(String classPath)
  throws IllegalArgumentException
  {
    addClassPath(classPath, false);
  }

  public abstract void    addClassPath(String classPath, boolean addToPrev) 
    throws IllegalArgumentException;
    
  /**
   * Provider-based convenience form, likewise passing false for addToPrev.
   */
  public void addClassPath(JspResourceProvider provider, String classPath)
  throws IllegalArgumentException
  {
    addClassPath(provider, classPath, false);
  }
  
  public abstract void    addClassPath(JspResourceProvider provider, 
                                       String classPath,
                                       boolean addToPrev) 
                          throws IllegalArgumentException;
                          
  public abstract void    addApplicationPath(JspResourceProvider provider);
  public abstract void    addProvider(JspResourceProvider provider);
  public abstract JspClassProvider reinstantiate();
  public abstract boolean shouldReload();
  public abstract boolean shouldReload(String className);
}
