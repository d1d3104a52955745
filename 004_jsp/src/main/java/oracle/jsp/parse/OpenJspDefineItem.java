/*
 * Records a named definition with its class name and bean info; its scope stays 0 unless setScope
 * receives a value from 1 to 4.
 */
package oracle.jsp.parse;

public class OpenJspDefineItem {
	public String name;
	public String className;
	public JspBeanInfo bean;
	private int scope;
	
	public OpenJspDefineItem( String name, String className) {
		this.name = name;
		this.className = className;
		scope = 0;
	}
	
	public int getScope() {
		return scope;
	}
	
	// Only scopes 1 through 4 are accepted; others are ignored
	public void setScope( int scope) {
		if (scope >= 1 && scope <= 4)
			this.scope = scope;
	}

	public void setScope( String s) {
		setScope( JspBeanInfo.stringToScope( s));
	}

}
