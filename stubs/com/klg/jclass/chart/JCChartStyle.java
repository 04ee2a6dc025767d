// Stand-in for JClass Chart: holds the fill pattern, symbol size and line style of a series.
package com.klg.jclass.chart;

import java.awt.Color;

/**
 * The style of a series or of a grid.
 */
public class JCChartStyle
{
    private int fillPattern = 1;
    private int symbolSize = 6;
    private JCLineStyle lineStyle = new JCLineStyle(1, Color.black, 1, 0, 0);

    /**
     * Returns the fill pattern.
     */
    public int getFillPattern()
    {
        return fillPattern;
    }

    /**
     * Sets the fill pattern.
     */
    public void setFillPattern(int fillPattern)
    {
        this.fillPattern = fillPattern;
    }

    /**
     * Returns the symbol size.
     */
    public int getSymbolSize()
    {
        return symbolSize;
    }

    /**
     * Sets the symbol size; 0 hides the symbols.
     */
    public void setSymbolSize(int symbolSize)
    {
        this.symbolSize = symbolSize;
    }

    /**
     * Returns the line style.
     */
    public JCLineStyle getLineStyle()
    {
        return lineStyle;
    }
}
