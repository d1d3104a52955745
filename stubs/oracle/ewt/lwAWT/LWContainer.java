/*
 * Stand-in for the lightweight container of the windowing toolkit, which can't be had: an AWT
 * lightweight container.
 */
package oracle.ewt.lwAWT;

import java.awt.Container;

public class LWContainer extends Container
{
}
