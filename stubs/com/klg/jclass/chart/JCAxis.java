// Stand-in for JClass Chart: holds an axis's settings and gives the point labels of its view.
package com.klg.jclass.chart;

/**
 * An axis of a data view.
 */
public class JCAxis
{
    private ChartDataView view;
    private int placement;
    private boolean gridVisible;
    private JCChartStyle gridStyle = new JCChartStyle();
    private JCAxisTitle title;
    private int annotationMethod;
    private JCLabelGenerator labelGenerator;
    private long timeUnit;
    private int annotationRotation;
    private boolean minIsDefault = true;
    private boolean maxIsDefault = true;
    private boolean numSpacingIsDefault = true;
    private boolean tickSpacingIsDefault = true;
    private boolean precisionIsDefault = true;

    public JCAxis(ChartDataView view)
    {
        this.view = view;
    }

    /**
     * Returns the point label of the view's data source at the whole index x, or null where
     * there is none.
     */
    public JCValueLabel getGeneratedValueLabel(double x)
    {
        ChartDataModel model = view.getDataSource();
        String[] labels = model == null ? null : model.getPointLabels();
        int i = (int) x;
        if (labels == null || i != x || i < 0 || i >= labels.length || labels[i] == null)
        {
            return null;
        }
        return new JCValueLabel(labels[i]);
    }

    /**
     * Sets where the axis is placed.
     */
    public void setPlacement(int placement)
    {
        this.placement = placement;
    }

    /**
     * Returns true if the grid is shown.
     */
    public boolean isGridVisible()
    {
        return gridVisible;
    }

    /**
     * Shows or hides the grid.
     */
    public void setGridVisible(boolean gridVisible)
    {
        this.gridVisible = gridVisible;
    }

    /**
     * Returns the style of the grid.
     */
    public JCChartStyle getGridStyle()
    {
        return gridStyle;
    }

    /**
     * Returns the title.
     */
    public JCAxisTitle getTitle()
    {
        return title;
    }

    /**
     * Sets the title.
     */
    public void setTitle(JCAxisTitle title)
    {
        this.title = title;
    }

    /**
     * Returns the annotation method.
     */
    public int getAnnotationMethod()
    {
        return annotationMethod;
    }

    /**
     * Sets the annotation method.
     */
    public void setAnnotationMethod(int annotationMethod)
    {
        this.annotationMethod = annotationMethod;
    }

    /**
     * Returns the label generator.
     */
    public JCLabelGenerator getLabelGenerator()
    {
        return labelGenerator;
    }

    /**
     * Sets the label generator.
     */
    public void setLabelGenerator(JCLabelGenerator labelGenerator)
    {
        this.labelGenerator = labelGenerator;
    }

    /**
     * Returns the time unit.
     */
    public long getTimeUnit()
    {
        return timeUnit;
    }

    /**
     * Sets the time unit.
     */
    public void setTimeUnit(long timeUnit)
    {
        this.timeUnit = timeUnit;
    }

    /**
     * Returns the annotation rotation.
     */
    public int getAnnotationRotation()
    {
        return annotationRotation;
    }

    /**
     * Sets the annotation rotation.
     */
    public void setAnnotationRotation(int annotationRotation)
    {
        this.annotationRotation = annotationRotation;
    }

    /**
     * Returns true if the minimum is computed.
     */
    public boolean isMinIsDefault()
    {
        return minIsDefault;
    }

    /**
     * Sets whether the minimum is computed.
     */
    public void setMinIsDefault(boolean minIsDefault)
    {
        this.minIsDefault = minIsDefault;
    }

    /**
     * Returns true if the maximum is computed.
     */
    public boolean isMaxIsDefault()
    {
        return maxIsDefault;
    }

    /**
     * Sets whether the maximum is computed.
     */
    public void setMaxIsDefault(boolean maxIsDefault)
    {
        this.maxIsDefault = maxIsDefault;
    }

    /**
     * Returns true if the numbering spacing is computed.
     */
    public boolean isNumSpacingIsDefault()
    {
        return numSpacingIsDefault;
    }

    /**
     * Sets whether the numbering spacing is computed.
     */
    public void setNumSpacingIsDefault(boolean numSpacingIsDefault)
    {
        this.numSpacingIsDefault = numSpacingIsDefault;
    }

    /**
     * Returns true if the tick spacing is computed.
     */
    public boolean isTickSpacingIsDefault()
    {
        return tickSpacingIsDefault;
    }

    /**
     * Sets whether the tick spacing is computed.
     */
    public void setTickSpacingIsDefault(boolean tickSpacingIsDefault)
    {
        this.tickSpacingIsDefault = tickSpacingIsDefault;
    }

    /**
     * Returns true if the precision is computed.
     */
    public boolean isPrecisionIsDefault()
    {
        return precisionIsDefault;
    }

    /**
     * Sets whether the precision is computed.
     */
    public void setPrecisionIsDefault(boolean precisionIsDefault)
    {
        this.precisionIsDefault = precisionIsDefault;
    }
}
