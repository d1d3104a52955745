package oracle.jsp.tools;

/** A bean the test pages use. */
public class PageBean
{
  /**
   * Starts non-null, so reading name before any set prints "anon".
   */
  private String name = "anon";
  private int age;

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public int getAge() { return age; }
  public void setAge(int age) { this.age = age; }
}
