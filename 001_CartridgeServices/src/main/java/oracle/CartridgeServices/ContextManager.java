package oracle.CartridgeServices;

import java.util.Hashtable;

/*
 * Keeps objects in a static table under integer keys.
 */
public final class ContextManager
{
  public static Hashtable ctx;
  public static int count = 0;
  final static int MAXCOUNT = Integer.MAX_VALUE;

  /**
   * Creates the table on first use, so getContext and clearContext need a prior setContext.
   * Otherwise ctx is null.
   */
  public static int setContext(Object c) throws CountException
  {
    System.out.println("setContext key="+count);
    if (ctx == null)
    {
       System.out.println("create hashtable");
       ctx = new Hashtable(100); // start out with 100 slots
       count = 0;
    }
 
    //  set context
    ctx.put(new Integer(count), c);
         
    count++;
    if (count > MAXCOUNT)
    {
      throw new CountException("count is too large");
    }
    System.out.println("setContext new key="+count);

    // The key is the count from before the increment, so the first call stores under 0, returns 0
    // and leaves count at 1.
    return count-1;     //returns handle to indicate current context
  
  }

  /**
   * Returns null for a key never set or already cleared.
   */
  public static Object getContext(int current)
       throws InvalidKeyException
  {
    System.out.println("getContext key="+current+" count="+count);
    
    //  check the key range
    if (current < 0 || current > MAXCOUNT)
    {
      throw new InvalidKeyException("count is too large");
    }
    Object c = ctx.get(new Integer(current));

    // at this point we have an object else null

    return c;
  }

  /**
   * Returns the removed object, or null if the key held none.
   */
  public static  Object clearContext(int current)
      throws InvalidKeyException
  {
    System.out.println("clearContext key="+current+" count="+count);

    //  check the key range
    if (current < 0 || current > MAXCOUNT)
    {
      throw new InvalidKeyException("count is too large");
    }

    Object c = ctx.remove(new Integer(current));
    return c;
  }

}
