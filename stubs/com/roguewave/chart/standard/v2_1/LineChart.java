/*
 * Stand-in for the charting library's line chart type, which can't be had.
 */
package com.roguewave.chart.standard.v2_1;

public class LineChart
{
}
