// Stand-in for the database JVM's hot loader (a host that is not rebuilt here). In the database a
// hotloaded page saves its static text class so it survives across sessions; outside it there is
// nothing to save, so save does nothing.
package oracle.aurora.vm;

public class HotLoader
{
  public static void save(Class c)
  {
  }
}
