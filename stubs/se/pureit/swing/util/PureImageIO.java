// Replacement for PureImageIO: paints a component into an image and writes it with
// javax.imageio.
package se.pureit.swing.util;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Writes components to image files.
 */
public class PureImageIO
{
    /**
     * Lays the component out at the given size, paints it and writes it to the file in the
     * named format, "jpeg" or "png".
     */
    public static void write(Component c, int width, int height, String format, File file)
        throws IOException
    {
        boolean displayable = c.isDisplayable();
        if (!displayable)
        {
            c.addNotify();
        }
        c.setSize(width, height);
        c.validate();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        g.setColor(c.getBackground());
        g.fillRect(0, 0, width, height);
        c.paint(g);
        g.dispose();
        if (!displayable)
        {
            c.removeNotify();
        }
        if (!ImageIO.write(image, format, file))
        {
            throw new IOException("No writer for " + format);
        }
    }
}
