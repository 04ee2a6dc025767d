// Stand-in for JClass Chart: one series of a data view, holding its style.
package com.klg.jclass.chart;

/**
 * A series of a data view.
 */
public class ChartDataViewSeries
{
    private JCChartStyle style = new JCChartStyle();

    /**
     * Returns the style of the series.
     */
    public JCChartStyle getStyle()
    {
        return style;
    }
}
