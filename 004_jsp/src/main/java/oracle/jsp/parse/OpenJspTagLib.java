package oracle.jsp.parse;

/**
 * A tag library supplies tag names and handlers as parallel arrays with the same index order.
 */
public interface OpenJspTagLib
{
  // Returns array of valid tag names.
  public String[] getTagNames();

  // Returns true if the alternate syntax should be registered.
  public boolean registerAlternateSyntax();

  // Returns array of class names referencing tag handlers for corresponding
  // tags in above array.
  public String[] getClassNameList();

  // Returns array of Class objects for tag handlers (same ordering as above).
  public Class[] getClassList();
}
