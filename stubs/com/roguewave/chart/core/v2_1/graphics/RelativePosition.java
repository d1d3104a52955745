/*
 * Stand-in for the charting library's relative position, which can't be had: a point given as
 * fractions of the chart's width and height, moved by a pixel offset.
 */
package com.roguewave.chart.core.v2_1.graphics;

public class RelativePosition
{
    double m_x, m_y;
    int m_dx, m_dy;

    public RelativePosition(double x, double y, int dx, int dy, int anchor)
    {
        m_x = x;
        m_y = y;
        m_dx = dx;
        m_dy = dy;
    }

    public int getX(int width)
    {
        return (int) (m_x * width) + m_dx;
    }

    public int getY(int height)
    {
        return (int) (m_y * height) + m_dy;
    }
}
