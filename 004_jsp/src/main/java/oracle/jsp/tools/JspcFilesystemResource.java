/*
 * Maps slash-separated paths under the inherited physicalRoot onto local files so the JSP compiler
 * tool can list .jsp and .sqljsp sources, create directories and rename files, printing localized
 * messages when verbose is set.
 */
package oracle.jsp.tools;

import java.io.File;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.jsp.provider.JspFilesystemResource;

/*
 Filesystem resource used by the JSP compiler tool
 Overrides some behaviour of the base class
 */
public class JspcFilesystemResource extends JspFilesystemResource {

    private boolean verbose = false;

    private static final String MSG_FILE =  "oracle.jsp.tools.LocalStrings";
    private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

    public JspcFilesystemResource(boolean verbose) {
	this.verbose =verbose;
    }

    public String [] listJspFiles(String destinationPath) {
	// translate path
	File dir;
	// A leading slash is dropped before appending to physicalRoot, so "/a/b" and "a/b" name the
	// same directory.
	if (destinationPath.charAt(0) == '/')
	    dir = new File(physicalRoot +
			 destinationPath.replace('/',File.separatorChar)
			 .substring(1));
	else
	    dir = new File(physicalRoot +
			 destinationPath.replace('/',File.separatorChar));
	if (verbose) System.out.println(MessageFormat.format
		(msgs.getString("file_path"),dir));
	String [] files = dir.list();
	// dir.list() yields null when the path is not a readable directory, and callers then get null
	// rather than an empty array.
	if (files == null) {
	    if (verbose) System.out.println(msgs.getString("no_jspfiles"));
	    return null;
	}
	int cnt=0;
	// Matches are packed to the front in order, so [x.jsp, y.txt, z.sqljsp] gives cnt 2 and result
	// [x.jsp, z.sqljsp].
	for (int i=0; i<files.length; i++) {
	    if (files[i].endsWith(".jsp") || files[i].endsWith(".sqljsp")) {
		files[cnt++]=files[i];
	    }
	}
	String [] result = new String[cnt];
	for (int i=0; i<result.length; i++) result[i]=files[i];
	return result;
    }

    protected void createPath(String dirName) {
	File dir = new File(dirName);
	if (!dir.exists()) {
	    if (verbose)
		System.out.println(MessageFormat.format
		    (msgs.getString("create_dir"),
		    dirName));
	    // mkdirs also creates any missing parent directories.
	    dir.mkdirs();
	}
    }

    public void rename(String oldPath, String newPath) {
        File oldFile = new File(translateToAbsolutePath(oldPath));
        File newFile = new File(translateToAbsolutePath(newPath));
        oldFile.renameTo(newFile);
    }
}
