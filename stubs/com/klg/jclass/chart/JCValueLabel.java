// Stand-in for JClass Chart: a label that an axis holds for a value.
package com.klg.jclass.chart;

/**
 * A label of an axis value.
 */
public class JCValueLabel
{
    private String text;

    public JCValueLabel(String text)
    {
        this.text = text;
    }

    /**
     * Returns the text of the label.
     */
    public String getText()
    {
        return text;
    }
}
