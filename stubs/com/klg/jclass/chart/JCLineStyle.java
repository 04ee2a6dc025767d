// Stand-in for JClass Chart: a line's width, colour, pattern, cap and join; draws a plain line.
package com.klg.jclass.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * The style of a line.
 */
public class JCLineStyle
{
    private int width;
    private Color color;
    private int pattern;
    private int cap;
    private int join;

    public JCLineStyle(int width, Color color, int pattern, int cap, int join)
    {
        this.width = width;
        this.color = color;
        this.pattern = pattern;
        this.cap = cap;
        this.join = join;
    }

    /**
     * Draws a line from x1, y1 to x2, y2 in the colour and width of the style.
     */
    public void draw(Graphics g, int x1, int y1, int x2, int y2)
    {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setColor(color);
        g2.setStroke(new BasicStroke(width));
        g2.drawLine(x1, y1, x2, y2);
        g2.dispose();
    }

    /**
     * Returns the width.
     */
    public int getWidth()
    {
        return width;
    }

    /**
     * Returns the colour.
     */
    public Color getColor()
    {
        return color;
    }

    /**
     * Sets the colour.
     */
    public void setColor(Color color)
    {
        this.color = color;
    }

    /**
     * Returns the pattern.
     */
    public int getPattern()
    {
        return pattern;
    }

    /**
     * Returns the cap.
     */
    public int getCap()
    {
        return cap;
    }

    /**
     * Returns the join.
     */
    public int getJoin()
    {
        return join;
    }
}
