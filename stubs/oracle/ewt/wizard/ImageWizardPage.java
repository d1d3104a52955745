/*
 * Stand-in for the toolkit's wizard page with an image, which can't be had.
 */
package oracle.ewt.wizard;

import java.awt.Component;
import java.awt.Image;

public class ImageWizardPage extends WizardPage
{
    /**
     * The image is only kept here and never drawn, unlike the real page, which shows it.
     */
    Image m_image;

    public ImageWizardPage(Component area, Image image, String label)
    {
        super(area, label);
        m_image = image;
    }

    public void setImage(Image image)
    {
        m_image = image;
    }
}
