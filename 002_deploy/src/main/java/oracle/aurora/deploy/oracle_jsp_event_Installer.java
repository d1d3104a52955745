/*
 * Installs the native library for the oracle.jsp.event classes in the same way as the other
 * installers: seven static settings are passed unchanged to Installer.run. act lets failures
 * propagate, and run catches them and prints them to System.out.
 */
package oracle.aurora.deploy;

import oracle.aurora.server.tools.loadjava.Deploy.Action;
import oracle.jaccelerator.server.Installer;

public class oracle_jsp_event_Installer extends Installer implements Action
{
		static String packageName  = "oracle.jsp.event";
		static String schema       = "internal";
		static String libraryName  = "lib/orajox8_e2d2bcc01e_internal_oracle_jsp_event.dll";
		static String OSArch	   = "x86";
		static String OSName 	   = "Windows NT";
		/**
		 * Groups of four strings (class path, "SYS", hex string, "false"). The 8 groups cover the
		 * six oracle/jsp/event classes plus java/util/EventObject and java/lang/Object. Entries
		 * must stay whole groups, or every later group shifts.
		 */
		static String[] fragileSetCheckList  = new String[] { 	
			"oracle/jsp/event/ApplicationListener", 	
			"SYS"			,	
			"a228edcbae196692c53923a617a33304", 
			"false",	
			"oracle/jsp/event/ApplicationEvent", 	
			"SYS"			,	
			"04c7fb98cb6760d93665f9bcd0748a7b", 
			"false",	
			"oracle/jsp/event/JspScopeEvent", 	
			"SYS"			,	
			"6996e2bcf858379832c144d3f2590b7e", 
			"false",	
			"java/util/EventObject", 	
			"SYS"			,	
			"a80ae6e9ca4cb2b31e5edfe0da7cc6be", 
			"false",	
			"oracle/jsp/event/SessionListener", 	
			"SYS"			,	
			"5733c498faf57be1df6bdaa9d0a42fed", 
			"false",	
			"java/lang/Object", 	
			"SYS"			,	
			"f8a339e8ba83c4257d8e60aa1ade5fd9", 
			"false",	
			"oracle/jsp/event/JspScopeListener", 	
			"SYS"			,	
			"3ce06e7275abf6779e2156a8228f7ffa", 
			"false",	
			"oracle/jsp/event/SessionEvent", 	
			"SYS"			,	
			"a5d1416d6897b98a77b6765ed5d2ca42", 
			"false"	};
		/**
		 * Six triples (class path, package tag, jtcentry name), one for each oracle/jsp/event
		 * class listed in fragileSetCheckList. Here the names need no "___" because none of these
		 * class names contains an underscore.
		 */
		static String[] moduleClassAttributes  = new String[] { 
			 "oracle/jsp/event/ApplicationListener", 
			 "-e2d2bcc01e-internal-oracle-jsp-event", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_event_ApplicationListener",
			 "oracle/jsp/event/JspScopeEvent", 
			 "-e2d2bcc01e-internal-oracle-jsp-event", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_event_JspScopeEvent",
			 "oracle/jsp/event/SessionEvent", 
			 "-e2d2bcc01e-internal-oracle-jsp-event", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_event_SessionEvent",
			 "oracle/jsp/event/SessionListener", 
			 "-e2d2bcc01e-internal-oracle-jsp-event", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_event_SessionListener",
			 "oracle/jsp/event/JspScopeListener", 
			 "-e2d2bcc01e-internal-oracle-jsp-event", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_event_JspScopeListener",
			 "oracle/jsp/event/ApplicationEvent", 
			 "-e2d2bcc01e-internal-oracle-jsp-event", 
			 "jtcentry_e2d2bcc01e_oracle_jsp_event_ApplicationEvent",
			 };

	/**
	 * Returns null whatever runAndReport reports; exceptions are not caught.
	 */
	public String act() throws Exception { 
		runAndReport();
		return null; }

	/**
	 * Swallows any exception after printing it and its stack trace to System.out, so the caller
	 * cannot tell that the install failed.
	 */
	public void run()
	{
	try { runAndReport(); }
	catch(Exception e)
	{ 
		System.out.println("-- e: "+e);
		e.printStackTrace(System.out); 
	}
	}

	public String runAndReport() throws Exception 
	{
		return Installer.run(packageName,
			schema,
			libraryName,
			OSArch,
			OSName,
			fragileSetCheckList,
			moduleClassAttributes);
	}
}
