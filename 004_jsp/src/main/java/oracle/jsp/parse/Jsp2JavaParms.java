/*
 * Public-field holder for the settings of one translation: class naming and imports, class loader
 * and resource provider, globals, dependency collector, debug output and encoding. Only hotload
 * (false) and staticChars (true) have defaults.
 */
package oracle.jsp.parse;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

import oracle.jsp.provider.JspResourceProvider;

public class Jsp2JavaParms
{
	public String  extend;
        public String  implement;
	public String  [] imports;
	public String  packageName;
	public String  className;
	public ClassLoader classLoader;
	public JspResourceProvider resourceProvider;
	public boolean hotload = false;
	public boolean  staticChars = true;
    public String   pagePath;     //path and name, but not extension
    public Jsp2JavaGlobals  globalInfo;
    public Jsp2JavaDependency dependencies;
    public  PrintWriter debugOut;
    public boolean  genLineInfo;
    public String   sourceFileName;
    public String   encoding;
	public HttpServletRequest compileHttpReq;
}
