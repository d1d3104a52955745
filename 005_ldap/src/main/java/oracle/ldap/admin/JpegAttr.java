/*
 * Copies the image bytes into a growable buffer and exposes them as property 1114269, while
 * property 1114113 gives a label with the byte count.
 */
package oracle.ldap.admin;

import java.io.ByteArrayOutputStream;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * The value of a JPEG image attribute: the image bytes (1114269).
 */
public class JpegAttr extends AdminProp
{
    ByteArrayOutputStream m_bytes = new ByteArrayOutputStream();

    public JpegAttr(byte[] bytes)
    {
        m_bytes.write(bytes, 0, bytes.length);
    }

    public Object getProp(int propId) throws PropertyException
    {
        switch (propId) {
            case 1114269:   return m_bytes;
            // For example, 2048 stored bytes give "JPEG (2048 bytes)".
            case 1114113:   return "JPEG (" + m_bytes.size() + " bytes)";
        }
        return super.getProp(propId);
    }
}
