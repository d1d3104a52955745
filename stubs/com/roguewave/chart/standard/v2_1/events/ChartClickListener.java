/*
 * Stand-in for the charting library's click listener, which can't be had.
 */
package com.roguewave.chart.standard.v2_1.events;

public interface ChartClickListener
{
    public void chartClick(ChartClickEvent event);
}
