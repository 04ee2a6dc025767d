// Stand-in for JClass Chart: a symbol's shape, colour and size; draws every shape as a square.
package com.klg.jclass.chart;

import java.awt.Color;
import java.awt.Graphics;

/**
 * The style of a series' symbol.
 */
public class JCSymbolStyle
{
    private int shape;
    private Color color;
    private int size;

    public JCSymbolStyle(int shape, Color color, int size)
    {
        this.shape = shape;
        this.color = color;
        this.size = size;
    }

    /**
     * Fills a symbol of the style's size and colour centred on x, y.
     */
    public void draw(Graphics g, int x, int y)
    {
        g.setColor(color);
        g.fillRect(x - size / 2, y - size / 2, size, size);
    }

    /**
     * Returns the shape.
     */
    public int getShape()
    {
        return shape;
    }

    /**
     * Returns the colour.
     */
    public Color getColor()
    {
        return color;
    }

    /**
     * Returns the size.
     */
    public int getSize()
    {
        return size;
    }
}
