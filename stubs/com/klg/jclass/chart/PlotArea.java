// Stand-in for JClass Chart: the plot area, an opaque panel painting its background only.
package com.klg.jclass.chart;

import javax.swing.JPanel;

/**
 * The area inside the chart area where the data is plotted.
 */
public class PlotArea extends JPanel
{
}
