/*
 * Runs the installer for the event package as a Deploy.Action, where act returns null, then
 * through runAndReport, whose text must name the package, the target schema and one class module.
 */
package oracle.aurora.deploy;

import static org.junit.Assert.*;

import oracle.aurora.server.tools.loadjava.Deploy;
import org.junit.Test;

public class DeployActionTest
{
  @Test
  public void installerActsThroughTheDeployTool() throws Exception
  {
    Deploy.Action action = new oracle_jsp_event_Installer();
    assertNull(action.act());

    String report = new oracle_jsp_event_Installer().runAndReport();
    assertTrue(report, report.startsWith("package oracle.jsp.event into schema internal"));
    assertTrue(report, report.contains("class oracle/jsp/event/ApplicationEvent module"));
  }
}
