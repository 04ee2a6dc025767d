/*
 * Paints a chart line style as a Swing icon: a horizontal line from x to x + 50, drawn with a new
 * style whose width is the source width plus two, which also sets the icon height.
 */
package com.valrirex.jclass.chart;

import com.klg.jclass.chart.JCLineStyle;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.ImageIcon;

class SymbolLine extends ImageIcon
{
    private JCLineStyle style;
    private int size;

    SymbolLine(JCLineStyle style)
    {
        size = style.getWidth() + 2;
        this.style = new JCLineStyle(size, style.getColor(), style.getPattern(), style.getCap(), style.getJoin());
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // The line sits at half the height, e.g. source width 3 gives size 5 and a line at y + 2.
        style.draw(g, x, y + size / 2, x + 50, y + size / 2);
    }

    public int getIconHeight()
    {
        return size;
    }

    public int getIconWidth()
    {
        return 51;
    }
}
