/*
 * Stand-in for the charting library's chart component, which can't be had: a plain line chart of
 * a data model (a line per row), with a title, a value range, cell colours, a legend and click
 * events on its points.
 */
package com.roguewave.chart.standard.v2_1;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import com.roguewave.chart.core.v2_1.DataModel;
import com.roguewave.chart.core.v2_1.graphics.RelativePosition;
import com.roguewave.chart.standard.v2_1.events.ChartClickEvent;
import com.roguewave.chart.standard.v2_1.events.ChartClickListener;
import com.roguewave.chart.standard.v2_1.parts.SingleRowLegend;

public class Chart extends Component
{
    DataModel m_data;
    Vector m_listeners = new Vector();
    Insets m_insets = new Insets(20, 20, 20, 20);
    Color m_labelColor = Color.black, m_titleColor = Color.black, m_titleBackground;
    Font m_legendFont, m_labelFont, m_scaleFont;
    RelativePosition m_legendPosition;
    double m_legendBox = 10;
    Hashtable m_colors = new Hashtable();
    int m_viewMode;
    String m_title;
    Double m_min, m_max;
    SingleRowLegend m_legend = new SingleRowLegend();

    /**
     * The type and dimensions arguments are ignored here, so this stub draws only a flat line
     * chart, whereas the library's chart uses them to choose how it draws.
     */
    public Chart(LineChart type, int dimensions, DataModel data)
    {
        m_data = data;
        setSize(400, 300);
        enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
    }

    public void addChartClickListener(ChartClickListener l) { m_listeners.addElement(l); }
    public void setDrawAreaInsets(Insets insets) { m_insets = insets; }
    public void setLabelColor(Color c) { m_labelColor = c; }
    public void setTitleColor(Color c) { m_titleColor = c; }
    public void setTitleBackgroundColor(Color c) { m_titleBackground = c; }
    public void setLegendItemFont(Font f) { m_legendFont = f; }
    public void setLabelFont(Font f) { m_labelFont = f; }
    public void setScale2DFont(Font f) { m_scaleFont = f; }
    public void setLegendPosition(RelativePosition p) { m_legendPosition = p; }
    public void setLegendItemBoxSize(double size) { m_legendBox = size; }
    public void setViewMode(int mode) { m_viewMode = mode; repaint(); }
    public void setData(DataModel data) { m_data = data; repaint(); }
    public void setTitle(String title) { m_title = title; repaint(); }
    public void setLegend(SingleRowLegend legend) { m_legend = legend; repaint(); }

    public void setDataRange(Double min, Double max)
    {
        m_min = min;
        m_max = max;
        repaint();
    }

    /**
     * Sets a property of a block of cells; only the line colour (ForegroundColor) is drawn.
     */
    public void setProperty(String name, Object value, int row, int column, int rows, int columns)
    {
        if (!"ForegroundColor".equals(name))
            return;
        for (int r = row; r < row + rows; r++)
            for (int c = column; c < column + columns; c++)
                m_colors.put(r + "," + c, value);
        repaint();
    }

    public Dimension getPreferredSize()
    {
        return getSize();
    }

    double min()
    {
        if (m_min != null) return m_min.doubleValue();
        double min = 0;
        for (int r = 0; r < m_data.getRowCount(); r++)
            for (int c = 0; c < m_data.getColumnCount(); c++)
                if (m_data.getValue(r, c) != null) min = Math.min(min, m_data.getValue(r, c).doubleValue());
        return min;
    }

    double max()
    {
        if (m_max != null) return m_max.doubleValue();
        double max = 1;
        for (int r = 0; r < m_data.getRowCount(); r++)
            for (int c = 0; c < m_data.getColumnCount(); c++)
                if (m_data.getValue(r, c) != null) max = Math.max(max, m_data.getValue(r, c).doubleValue());
        return max;
    }

    /**
     * Where the value of a cell is drawn.
     */
    int[] point(int row, int column)
    {
        int w = getWidth() - m_insets.left - m_insets.right;
        int h = getHeight() - m_insets.top - m_insets.bottom;
        int n = Math.max(1, m_data.getColumnCount() - 1);
        double v = m_data.getValue(row, column).doubleValue();
        double lo = min(), hi = max();
        return new int[] {m_insets.left + w * column / n,
                          m_insets.top + h - (int) (h * (v - lo) / (hi == lo ? 1 : hi - lo))};
    }

    public void paint(Graphics g)
    {
        if (m_title != null) {
            g.setColor(m_titleColor);
            g.drawString(m_title, m_insets.left, m_insets.top / 2 + 5);
        }
        g.setColor(m_labelColor);
        g.drawRect(m_insets.left, m_insets.top, getWidth() - m_insets.left - m_insets.right,
                   getHeight() - m_insets.top - m_insets.bottom);
        if (m_data == null)
            return;
        for (int r = 0; r < m_data.getRowCount(); r++) {
            Color c = (Color) m_colors.get(r + ",0");
            g.setColor(c != null ? c : Color.blue);
            int[] last = null;
            for (int col = 0; col < m_data.getColumnCount(); col++) {
                if (m_data.getValue(r, col) == null)
                    continue;
                int[] p = point(r, col);
                if (last != null)
                    g.drawLine(last[0], last[1], p[0], p[1]);
                if (m_viewMode == 0)
                    g.fillRect(p[0] - 2, p[1] - 2, 5, 5);
                last = p;
            }
        }
        if (m_legendPosition != null)
            for (int i = 0; i < m_legend.m_labels.length; i++) {
                int x = m_legendPosition.getX(getWidth()) + i * 80 - 40 * m_legend.m_labels.length;
                int y = m_legendPosition.getY(getHeight());
                g.setColor(m_legend.m_colors[i]);
                g.fillRect(x, y - (int) m_legendBox, (int) m_legendBox, (int) m_legendBox);
                g.setColor(m_labelColor);
                g.drawString(m_legend.m_labels[i], x + (int) m_legendBox + 3, y);
            }
    }

    /**
     * A click within 6 pixels of a point tells the listeners which point it was.
     */
    protected void processMouseEvent(MouseEvent e)
    {
        if (e.getID() == MouseEvent.MOUSE_CLICKED && m_data != null)
            for (int r = 0; r < m_data.getRowCount(); r++)
                for (int c = 0; c < m_data.getColumnCount(); c++) {
                    if (m_data.getValue(r, c) == null)
                        continue;
                    int[] p = point(r, c);
                    if (Math.abs(p[0] - e.getX()) <= 6 && Math.abs(p[1] - e.getY()) <= 6) {
                        ChartClickEvent click = new ChartClickEvent(this, r, c);
                        for (int i = 0; i < m_listeners.size(); i++)
                            ((ChartClickListener) m_listeners.elementAt(i)).chartClick(click);
                        return;
                    }
                }
        super.processMouseEvent(e);
    }
}
