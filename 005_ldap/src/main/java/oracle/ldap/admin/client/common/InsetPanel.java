package oracle.ldap.admin.client.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.SeparatorBorderPainter;

/**
 * Container that pads a single component by the given insets.
	*/
class InsetPanel extends LWContainer {
  /**
   * The single padded component, which fills the centre of the border layout.
   */
  Component m_c;
  Insets m_insets;

  /**
	 * Constructor for the InsetPanel object
	 *
	 * @param insets Insets for this entry in the outer panel
	 * @param c The component inside the inset
	 * @param insertSeparator whether to paint a separator border
	 */
  public InsetPanel(Insets insets, Component c, boolean insertSeparator) {
    m_insets = insets;
    m_c = c;
    setLayout(new BorderLayout());
    add("Center", m_c);
    if (insertSeparator) {
      // Border painting is optional and independent of the insets used for sizing.
      SeparatorBorderPainter sbp = new SeparatorBorderPainter(4, true, 0);
      setBorderPainter(sbp);
    }
  }

  /**
	 * Gets the preferredSize attribute of the InsetPanel object. This
	 * version adds the inset values to the preferred size of the sub panel
	 *
	 * @return The preferredSize value
	 */
  public Dimension getPreferredSize() {
    // The child's dimension is changed in place and returned. For example, a 100x20 preferred size
    // with insets of 5 on every side gives 110x30.
    Dimension d = (Dimension) m_c.getPreferredSize();
    d.width += m_insets.left + m_insets.right;
    d.height += m_insets.top + m_insets.bottom;
    return d;
  }

  /**
	 * Gets the minimumSize attribute of the InsetPanel object. This
	 * version adds the inset values to the minimum size of the sub panel
	 *
	 * @return The minimumSize value
	 */
  public Dimension getMinimumSize() {
    // Uses the same padding rule as getPreferredSize, applied to the child's minimum size.
    Dimension d = (Dimension) m_c.getMinimumSize();
    d.width += m_insets.left + m_insets.right;
    d.height += m_insets.top + m_insets.bottom;
    return d;
  }

  /**
	 * Sets the bounds attribute of the InsetPanel object. The given
	 * bounds are shrunk by the insets.
   */
  public void setBounds(int x, int y, int w, int h) {
    // The panel itself is shifted and shrunk, not its contents. For example, bounds 0,0,110,30
    // with insets of 5 become 5,5,100,20; if the insets exceed the given size, the width or height
    // goes negative.
    super.setBounds(x + m_insets.left,
                    y + m_insets.top,
                    w - m_insets.left - m_insets.right,
                    h - m_insets.top - m_insets.bottom);
  }
}
