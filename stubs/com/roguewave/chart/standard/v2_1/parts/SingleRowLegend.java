/*
 * Stand-in for the charting library's one-row legend, which can't be had: a label and a colour
 * per line.
 */
package com.roguewave.chart.standard.v2_1.parts;

import java.awt.Color;

public class SingleRowLegend
{
    public final String[] m_labels;
    public final Color[] m_colors;

    public SingleRowLegend()
    {
        this(new String[0], new Color[0]);
    }

    public SingleRowLegend(String[] labels, Color[] colors)
    {
        m_labels = labels;
        m_colors = colors;
    }
}
