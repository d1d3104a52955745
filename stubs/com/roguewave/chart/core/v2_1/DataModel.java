/*
 * Stand-in for the charting library's data model, which can't be had: a table of numbers, one
 * line of the chart per row, one point per column.
 */
package com.roguewave.chart.core.v2_1;

public interface DataModel
{
    public int getRowCount();
    public int getColumnCount();
    /**
     * The value of a cell, or null when it has none.
     */
    public Double getValue(int row, int column);
}
