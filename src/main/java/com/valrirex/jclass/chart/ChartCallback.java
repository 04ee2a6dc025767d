package com.valrirex.jclass.chart;

/**
 * Receives notice from a SimpleChart. The chart's caller implements it and hands it to
 * SimpleChart.setCallback.
 */
public interface ChartCallback
{
    /**
     * Called by SimpleChart.controlsUpdated when the chart's settings have been updated.
     */
    public void chartSettingsUpdated();
}
