// Stand-in for JClass Chart: a data view holding its data source, series, settings and axes.
package com.klg.jclass.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * A view of a data source in a chart.
 */
public class ChartDataView
{
    private ChartDataModel dataSource;
    private String name;
    private int chartType;
    private List<ChartDataViewSeries> series = new ArrayList<ChartDataViewSeries>();
    private boolean autoLabel;
    private boolean inverted;
    private JCAxis xAxis = new JCAxis(this);
    private JCAxis yAxis = new JCAxis(this);

    /**
     * Returns the data source.
     */
    public ChartDataModel getDataSource()
    {
        return dataSource;
    }

    /**
     * Sets the data source and makes one series, with a new style, for each of its rows.
     */
    public void setDataSource(ChartDataModel dataSource)
    {
        this.dataSource = dataSource;
        series.clear();
        for (int i = 0; i < dataSource.getYSeries().length; i++)
        {
            series.add(new ChartDataViewSeries());
        }
    }

    /**
     * Returns the name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Returns the chart type.
     */
    public int getChartType()
    {
        return chartType;
    }

    /**
     * Sets the chart type.
     */
    public void setChartType(int chartType)
    {
        this.chartType = chartType;
    }

    /**
     * Returns the series.
     */
    public List<ChartDataViewSeries> getSeries()
    {
        return series;
    }

    /**
     * Returns true if the point labels are shown.
     */
    public boolean getAutoLabel()
    {
        return autoLabel;
    }

    /**
     * Shows or hides the point labels.
     */
    public void setAutoLabel(boolean autoLabel)
    {
        this.autoLabel = autoLabel;
    }

    /**
     * Returns true if the x-axis is vertical.
     */
    public boolean isInverted()
    {
        return inverted;
    }

    /**
     * Sets whether the x-axis is vertical.
     */
    public void setInverted(boolean inverted)
    {
        this.inverted = inverted;
    }

    /**
     * Returns the x-axis.
     */
    public JCAxis getXAxis()
    {
        return xAxis;
    }

    /**
     * Returns the y-axis.
     */
    public JCAxis getYAxis()
    {
        return yAxis;
    }
}
