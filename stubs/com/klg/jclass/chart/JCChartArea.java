// Stand-in for JClass Chart: the chart area, holding its 3D settings and the plot area inside a
// plain margin; it draws no axes and no data.
package com.klg.jclass.chart;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The area of a chart that holds the plot area.
 */
public class JCChartArea extends JPanel
{
    private PlotArea plotArea = new PlotArea();
    private boolean axisBoundingBox;
    private boolean fastAction;
    private int depth;
    private int rotation;
    private int elevation;

    public JCChartArea()
    {
        super(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(10, 30, 30, 10));
        add(plotArea, BorderLayout.CENTER);
    }

    /**
     * Returns the plot area.
     */
    public PlotArea getPlotArea()
    {
        return plotArea;
    }

    /**
     * Sets whether a box is drawn around the axes.
     */
    public void setAxisBoundingBox(boolean axisBoundingBox)
    {
        this.axisBoundingBox = axisBoundingBox;
    }

    /**
     * Sets whether user actions redraw in a faster way.
     */
    public void setFastAction(boolean fastAction)
    {
        this.fastAction = fastAction;
    }

    /**
     * Returns the 3D depth.
     */
    public int getDepth()
    {
        return depth;
    }

    /**
     * Sets the 3D depth.
     */
    public void setDepth(int depth)
    {
        this.depth = depth;
    }

    /**
     * Returns the 3D rotation.
     */
    public int getRotation()
    {
        return rotation;
    }

    /**
     * Sets the 3D rotation.
     */
    public void setRotation(int rotation)
    {
        this.rotation = rotation;
    }

    /**
     * Returns the 3D elevation.
     */
    public int getElevation()
    {
        return elevation;
    }

    /**
     * Sets the 3D elevation.
     */
    public void setElevation(int elevation)
    {
        this.elevation = elevation;
    }
}
