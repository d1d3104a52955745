// Stand-in for the database's native-code installer (outside code that can't be had).
// It installs nothing: run() reports what it would install and returns that report.
package oracle.jaccelerator.server;

public class Installer
{
  public Installer()
  {
  }

  public static String run(String packageName, String schema, String libraryName,
                           String OSArch, String OSName, String[] fragileSetCheckList,
                           String[] moduleClassAttributes)
  {
    StringBuffer report = new StringBuffer();
    report.append("package " + packageName + " into schema " + schema + "\n");
    report.append("library " + libraryName + " (" + OSName + ", " + OSArch + ")\n");
    for (int i = 0; i + 2 < moduleClassAttributes.length; i += 3)
      report.append("class " + moduleClassAttributes[i] + " module " + moduleClassAttributes[i + 1]
                    + " entry " + moduleClassAttributes[i + 2] + "\n");
    System.out.print(report);
    return report.toString();
  }
}
