// Stand-in for JClass Chart's customizer: shows which object it customizes in a window of its
// own, the same window on every launch; it edits nothing.
package com.klg.jclass.chart.customizer;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Lets the user customize a chart.
 */
public class ChartCustomizer extends JLabel
{
    private Object object;
    private JFrame frame;

    /**
     * Returns the object customized.
     */
    public Object getObject()
    {
        return object;
    }

    /**
     * Sets the object to customize.
     */
    public void setObject(Object object)
    {
        this.object = object;
        setText("Customizing " + object.getClass().getName());
    }

    /**
     * Shows the customizer in its window.
     */
    public void launch()
    {
        if (frame == null)
        {
            frame = new JFrame("Chart Customizer");
            frame.getContentPane().add(this);
        }
        frame.pack();
        frame.setVisible(true);
    }
}
