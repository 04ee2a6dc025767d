// Stand-in for JClass Chart: the chart component, laying out its header, footer, legend and
// chart area and holding its data views, triggers and layout hints; it acts on no trigger.
package com.klg.jclass.chart;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A chart.
 */
public class JCChart extends JComponent
{
    protected JCChartArea chartArea = new JCChartArea();
    private JLabel header = new JLabel("", JLabel.CENTER);
    private JLabel footer = new JLabel("", JLabel.CENTER);
    private JPanel legend = new JPanel();
    private List<ChartDataView> views = new ArrayList<ChartDataView>();
    private Map<Integer, EventTrigger> triggers = new HashMap<Integer, EventTrigger>();
    private Map<Component, Rectangle> layoutHints = new HashMap<Component, Rectangle>();
    private boolean allowUserChanges;
    private boolean batched;

    public JCChart()
    {
        setLayout(new BorderLayout());
        add(header, BorderLayout.NORTH);
        add(footer, BorderLayout.SOUTH);
        add(legend, BorderLayout.EAST);
        add(chartArea, BorderLayout.CENTER);
        views.add(new ChartDataView());
    }

    /**
     * Returns the header, a JLabel.
     */
    public JComponent getHeader()
    {
        return header;
    }

    /**
     * Returns the footer, a JLabel.
     */
    public JComponent getFooter()
    {
        return footer;
    }

    /**
     * Returns the legend.
     */
    public JComponent getLegend()
    {
        return legend;
    }

    /**
     * Returns the chart area.
     */
    public JCChartArea getChartArea()
    {
        return chartArea;
    }

    /**
     * Returns data view i, adding views up to i where they don't exist yet.
     */
    public ChartDataView getDataView(int i)
    {
        while (views.size() <= i)
        {
            views.add(new ChartDataView());
        }
        return views.get(i);
    }

    /**
     * Returns the number of data views.
     */
    public int getNumData()
    {
        return views.size();
    }

    /**
     * Sets whether the user may change the chart.
     */
    public void setAllowUserChanges(boolean allowUserChanges)
    {
        this.allowUserChanges = allowUserChanges;
    }

    /**
     * Sets whether updates are batched; the stand-in only records it.
     */
    public void setBatched(boolean batched)
    {
        this.batched = batched;
    }

    /**
     * Returns trigger i, or null.
     */
    public EventTrigger getTrigger(int i)
    {
        return triggers.get(i);
    }

    /**
     * Sets trigger i.
     */
    public void setTrigger(int i, EventTrigger trigger)
    {
        triggers.put(i, trigger);
    }

    /**
     * Returns the layout hint of a part of the chart, or null.
     */
    public Rectangle getLayoutHints(Component c)
    {
        return layoutHints.get(c);
    }

    /**
     * Sets the layout hint of a part of the chart.
     */
    public void setLayoutHints(Component c, Rectangle hints)
    {
        layoutHints.put(c, hints);
    }
}
