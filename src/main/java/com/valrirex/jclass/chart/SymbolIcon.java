/*
 * Paints a chart symbol as a Swing icon, using a new symbol style with the source shape and color
 * at twice the source size; the icon's width and height both report that doubled size.
 */
package com.valrirex.jclass.chart;

import com.klg.jclass.chart.JCSymbolStyle;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.ImageIcon;

class SymbolIcon extends ImageIcon
{
    private JCSymbolStyle style;
    private int size;
    private static final int scaleFactor = 2;

    public SymbolIcon(JCSymbolStyle style)
    {
        size = style.getSize() * scaleFactor;
        this.style = new JCSymbolStyle(style.getShape(), style.getColor(), size);
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        // Offsets by half the scaled size: a size of 12 draws at x + 6, y + 6.
        style.draw(g, x + size / 2, y + size / 2);
    }

    public int getIconHeight()
    {
        return size;
    }

    public int getIconWidth()
    {
        return size;
    }
}
