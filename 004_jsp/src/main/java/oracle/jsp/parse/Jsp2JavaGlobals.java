package oracle.jsp.parse;

import java.util.Hashtable;
import java.util.Vector;

/**
 * What a translated globals.jsa hands on to every page of the application: its beans, its
 * directives and the declarations each page class gets.
 */
public class Jsp2JavaGlobals
{
  /**
   * These fields have no initial values and stay null until something sets them.
   */
  public JspBeanDictionary globalBeans;
  public Hashtable globalDirectives;
  public Vector globalDeclarations;
}
