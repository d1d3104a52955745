/*
 * Stand-in for the charting library's click event, which can't be had: the clicked point, as its
 * line (coordinate 0) and its point on the line (coordinate 1).
 */
package com.roguewave.chart.standard.v2_1.events;

import java.util.EventObject;

public class ChartClickEvent extends EventObject
{
    int[] m_point;

    public ChartClickEvent(Object source, int line, int point)
    {
        super(source);
        m_point = new int[] {line, point};
    }

    public int getColumn(int i)
    {
        return m_point[i];
    }
}
