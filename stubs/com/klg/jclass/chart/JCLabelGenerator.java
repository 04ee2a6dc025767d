// Stand-in for JClass Chart: makes the label of an axis value.
package com.klg.jclass.chart;

/**
 * Makes axis labels.
 */
public interface JCLabelGenerator
{
    /**
     * Returns the label for the value.
     */
    public Object makeLabel(double value, int precision);
}
