/*
 * Detects the servlet API level from a ServletContext and caches it in one static field shared by
 * all callers.
 */
package oracle.jsp.util;

import javax.servlet.ServletContext;

public class JspVersion {
    public static final int SERVLET_UNKNOWN = 0;
    public static final int SERVLET_PRE21 = 1;
    public static final int SERVLET_21 = 2;
    public static final int SERVLET_22 = 3;
    public static final int SERVLET_POST21 = Integer.MAX_VALUE;
    private static int servletVersion;

    public static int getServletVersion(ServletContext context) {
        // Calls with a null context only return the cache, 0 until a detection has run.
        if (context != null && servletVersion == SERVLET_UNKNOWN)
            servletVersion = detectVersion(context);
        return servletVersion;
    }

    public static int detectVersion(ServletContext context) {
        int major = SERVLET_UNKNOWN;
        int minor = SERVLET_UNKNOWN;
        try {
            major = context.getMajorVersion();
            minor = context.getMinorVersion();
        }
        catch (Throwable e) {
            return SERVLET_PRE21;
        }
        // For example, 2.4 maps to SERVLET_POST21, which compares above SERVLET_22; 1.x stays
        // unknown, so it is detected again on the next call.
        if (major == 2 && minor == 1)
            return SERVLET_21;
        else if (major == 2 && minor == 2)
            return SERVLET_22;
        else if (major > 2 || major == 2 && minor > 2)
            return SERVLET_POST21;
        else
            return SERVLET_UNKNOWN;
    }
}
