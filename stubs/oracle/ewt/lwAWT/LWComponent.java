/*
 * Stand-in for the lightweight component of the windowing toolkit, which can't be had: an AWT
 * lightweight component with a mnemonic character.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;

public class LWComponent extends Component
{
    char m_mnemonic;

    public void setMnemonicChar(char c)
    {
        m_mnemonic = c;
        repaint();
    }
}
