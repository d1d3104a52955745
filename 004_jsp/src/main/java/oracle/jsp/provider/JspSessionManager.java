/*
 * Contract for registering and removing HTTP sessions by their id.
 */
package oracle.jsp.provider;

import javax.servlet.http.HttpSession;

public interface JspSessionManager
{
  public void addSession(String id, HttpSession session);
  public void removeSession(String id);
}
