// Stand-in for JClass Chart: the data a chart's caller hands to a data view.
package com.klg.jclass.chart;

/**
 * The data of a chart, implemented by the chart's caller.
 */
public interface ChartDataModel
{
    /**
     * Returns the y values, one row a series.
     */
    public double[][] getYSeries();

    /**
     * Returns the labels of the points, one a point.
     */
    public String[] getPointLabels();
}
