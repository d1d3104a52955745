/*
 * Stand-in for the charting library's marker of components placed relative to a chart, which
 * can't be had.
 */
package com.roguewave.chart.core.v2_1.graphics;

public interface RelativePlacement
{
}
