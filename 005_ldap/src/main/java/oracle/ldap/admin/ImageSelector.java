/*
 * Holds a file path under PR_FILE. On saveChanges it reads the whole file into memory, wraps the
 * bytes in a JpegAttr and sets them as a one-element array under property 273220105, then calls
 * handleLOVNotification. With no path set, saving does nothing.
 */
package oracle.ldap.admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Picks a JPEG file for an image attribute: saving it reads the file and writes the image into the
 * property the selector was opened for.
 */
public class ImageSelector extends AdminProp
{
    static final int PR_FILE = 0x00104101;

    String m_file;

    public void registerMessages()
    {
        super.registerMessages();
        registerProp(PR_FILE, "File", "The JPEG file to use");
    }

    public Object getProp(int propId) throws PropertyException
    {
        if (propId == PR_FILE)
            return m_file;
        return super.getProp(propId);
    }

    public void setProp(int propId, Object value) throws PropertyException
    {
        if (propId == PR_FILE) {
            // The path is kept in this field rather than in the inherited property store; a value
            // that is not a String throws ClassCastException.
            m_file = (String) value;
            return;
        }
        super.setProp(propId, value);
    }

    public void saveChanges(int changesTo) throws SaveChangeException
    {
        if (m_file == null)
            return;
        try {
            File file = new File(m_file);
            // The buffer is sized from the file length at this moment.
            byte[] bytes = new byte[(int) file.length()];
            FileInputStream in = new FileInputStream(file);
            try {
                // read may return fewer bytes than asked, so the loop continues from offset n
                // until the buffer is full.
                for (int n = 0; n < bytes.length;)
                    n += in.read(bytes, n, bytes.length - n);
            } finally {
                // Closing in finally releases the stream even when a read throws.
                in.close();
            }
            setProp(273220105, new IAdminProp[] {new JpegAttr(bytes)});
        } catch (IOException e) {
            throw new SaveChangeException(e.getMessage());
        } catch (PropertyException e) {
            throw new SaveChangeException(e.getMessage());
        }
        // This line is reached only after the property was set, because every failure above throws
        // first.
        handleLOVNotification(this, false);
    }
}
