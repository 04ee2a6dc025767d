// Stand-in for JClass Chart: holds the text of an axis title.
package com.klg.jclass.chart;

/**
 * The title of an axis.
 */
public class JCAxisTitle
{
    private String text;

    public JCAxisTitle(String text)
    {
        this.text = text;
    }

    /**
     * Returns the text of the title.
     */
    public String getText()
    {
        return text;
    }

    /**
     * Sets the text of the title.
     */
    public void setText(String text)
    {
        this.text = text;
    }
}
