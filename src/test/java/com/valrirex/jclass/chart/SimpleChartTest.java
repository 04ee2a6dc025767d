/*
 * Checks SimpleChart through its public settings. JUnit makes a new test object for each test, so
 * each test starts from a new chart. Most tests change a setting and read it back from the header,
 * axes, data views, chart area or triggers. The styles helper lets a test check that a setting
 * reached every series. The encode test reads the written files back through ImageIO, and the last
 * two tests paint icons into images and check pixels.
 */
package com.valrirex.jclass.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCLineStyle;
import com.klg.jclass.chart.JCSymbolStyle;
import com.klg.jclass.chart.customizer.ChartCustomizer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleChartTest
{
    /**
     * Gives each test its own directory, removed afterwards, for the files encode writes.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private SimpleChart chart = new SimpleChart();

    /**
     * Each of the rows series holds three zeros, one per label, so x values 0, 1 and 2 carry
     * labels A, B and C; a view makes one series per row.
     */
    private static ChartDataModel model(final int rows)
    {
        return new ChartDataModel()
        {
            public double[][] getYSeries()
            {
                return new double[rows][3];
            }

            public String[] getPointLabels()
            {
                return new String[] {"A", "B", "C"};
            }
        };
    }

    /**
     * Loops up to getNumData because getDataView would add views that don't exist yet. The list
     * holds each series' own style object, not a copy.
     */
    private List<JCChartStyle> styles()
    {
        List<JCChartStyle> styles = new ArrayList<JCChartStyle>();
        for (int i = 0; i < chart.getNumData(); i++)
        {
            for (ChartDataViewSeries s : chart.getDataView(i).getSeries())
            {
                styles.add(s.getStyle());
            }
        }
        return styles;
    }

    @Test
    public void newChartHasItsDefaults()
    {
        assertFalse(chart.getHeader().isVisible());
        assertEquals(1, chart.getTrigger(0).getAction());
        assertFalse(chart.isLegendVisible());
        assertEquals(Color.white, chart.getChartArea().getBackground());
        assertEquals(SimpleChart.grayBg, chart.getChartArea().getPlotArea().getBackground());
        assertTrue(chart.getYAxis().isGridVisible());
        assertEquals("", chart.getYAxis().getTitle().getText());
        // No data source is set, so there is no point label at 3.5 and the plain number is
        // expected.
        assertEquals("3.5", chart.getXAxis().getLabelGenerator().makeLabel(3.5, 0));
        assertTrue(chart.isSymbolsVisible());
    }

    @Test
    public void dataSourceGoesToViewZero()
    {
        ChartDataModel m = model(2);
        chart.setDataSource(m);
        assertSame(m, chart.getDataView(0).getDataSource());
        // A new ChartDataView has a null name, so the empty name shows that the chart sets it.
        assertEquals("", chart.getDataView(0).getName());
        assertEquals(2, chart.getDataView(0).getSeries().size());
    }

    @Test
    public void controlsUpdatedCallsTheCallbackWhenThereIsOne()
    {
        // Called while no callback is set, which must not fail.
        chart.controlsUpdated();
        // A one-element array, because the anonymous class can only capture a final local.
        final int[] calls = {0};
        chart.setCallback(new ChartCallback()
        {
            public void chartSettingsUpdated()
            {
                calls[0]++;
            }
        });
        chart.controlsUpdated();
        assertEquals(1, calls[0]);
    }

    @Test
    public void chartTypeByCodeAndName()
    {
        // Creates view 1 first so the type set by name must reach views beyond view 0.
        chart.getDataView(1);
        chart.setChartTypeFromString("Pie");
        assertEquals(11, chart.getDataView(1).getChartType());
        assertEquals(11, chart.getChartType());
        // Neither a lower-case name nor null may leave the type other than Pie.
        chart.setChartTypeFromString("pie");
        chart.setChartTypeFromString(null);
        assertEquals("Pie", chart.getChartTypeAsString());
        chart.setChartType(9);
        assertEquals("Bar", chart.getChartTypeAsString());
    }

    @Test
    public void fillPatternReachesOnlyTheSeriesThatExist()
    {
        // View 0 gets two series and view 1 gets one, so three styles in all.
        chart.setDataSource(model(2));
        chart.getDataView(1).setDataSource(model(1));
        chart.setFillPatternFromString("50 Percent");
        chart.setFillPatternFromString("Unknown");
        assertEquals(3, chart.getFillPattern());
        assertEquals("50 Percent", chart.getFillPatternAsString());
        assertEquals(3, styles().size());
        for (JCChartStyle style : styles())
        {
            assertEquals(3, style.getFillPattern());
        }
        // A new data source makes new series with new styles, and the earlier pattern is not
        // applied to them.
        chart.setDataSource(model(1));
        assertNotEquals(3, styles().get(0).getFillPattern());
    }

    @Test
    public void pointLabelsOnEveryView()
    {
        chart.getDataView(1);
        chart.showPointLabels(true);
        assertTrue(chart.getDataView(1).getAutoLabel());
        assertTrue(chart.isPointLabelsVisible());
    }

    @Test
    public void invertedOnEveryView()
    {
        chart.getDataView(1);
        chart.setInverted(true);
        assertTrue(chart.getDataView(1).isInverted());
        assertTrue(chart.isInverted());
    }

    @Test
    public void chartAreaHintFollowsWidthOnlyWithoutLegend()
    {
        // With the legend hidden, the chart area's hint width follows the chart's width after
        // setBounds. Once the legend is shown, the hint width is Integer.MAX_VALUE instead.
        chart.setBounds(0, 0, 300, 200);
        assertEquals(300, chart.getLayoutHints(chart.getChartArea()).width);
        chart.showLegend(true);
        assertTrue(chart.isLegendVisible());
        chart.setBounds(0, 0, 400, 200);
        assertEquals(Integer.MAX_VALUE, chart.getLayoutHints(chart.getChartArea()).width);
    }

    @Test
    public void threeDOnAndBack()
    {
        // Saves the earlier 3D values so that turning 3D off can be checked as a return to them.
        int depth = chart.getChartArea().getDepth();
        int rotation = chart.getChartArea().getRotation();
        int elevation = chart.getChartArea().getElevation();
        chart.set3D(true);
        assertTrue(chart.is3D());
        assertEquals(10, chart.getChartArea().getDepth());
        assertEquals(10, chart.getChartArea().getRotation());
        assertEquals(10, chart.getChartArea().getElevation());
        assertEquals(5, chart.getTrigger(1).getAction());
        assertEquals(2, chart.getTrigger(2).getModifiers());
        chart.set3D(false);
        assertFalse(chart.is3D());
        assertEquals(depth, chart.getChartArea().getDepth());
        assertEquals(rotation, chart.getChartArea().getRotation());
        assertEquals(elevation, chart.getChartArea().getElevation());
    }

    @Test
    public void symbolsHiddenAndShown()
    {
        chart.setDataSource(model(2));
        // Hiding sets every series' symbol size to 0, and showing them again gives the second
        // series size 6.
        chart.setSymbolsVisible(false);
        assertFalse(chart.isSymbolsVisible());
        for (JCChartStyle style : styles())
        {
            assertEquals(0, style.getSymbolSize());
        }
        chart.setSymbolsVisible(true);
        assertEquals(6, styles().get(1).getSymbolSize());
    }

    @Test
    public void titleAndFooter()
    {
        chart.setTitle("Sales");
        assertTrue(chart.getHeader().isVisible());
        assertEquals("Sales", ((JLabel) chart.getHeader()).getText());
        // An empty title hides the header, but an empty footer stays shown; only a null footer
        // hides it.
        chart.setTitle("");
        assertFalse(chart.getHeader().isVisible());
        chart.setFooter("");
        assertTrue(chart.getFooter().isVisible());
        chart.setFooter(null);
        assertFalse(chart.getFooter().isVisible());
    }

    @Test
    public void xAxisAnnotationRotationAndTitle()
    {
        // Annotation 1 leaves the time unit at 0, while annotation 2 sets method 2 and a time unit
        // of 1000.
        chart.setXAxisAnnotaion(1);
        assertEquals(0, chart.getXAxis().getTimeUnit());
        chart.setXAxisAnnotaion(2);
        assertEquals(2, chart.getXAxis().getAnnotationMethod());
        assertEquals(1000, chart.getXAxis().getTimeUnit());
        // Pairs of angle and expected rotation code: quarter turns give 1 to 3, and 45 gives 0.
        int[][] rotations = {{90, 1}, {180, 2}, {270, 3}, {45, 0}};
        for (int[] r : rotations)
        {
            chart.setXAxisRotation(r[0]);
            assertEquals(r[1], chart.getXAxis().getAnnotationRotation());
        }
        // JCAxisTitle does not override equals, so this compares identity: setXAxisTitle installs
        // a new title object, unlike setYAxisTitle, which changes the text in place.
        JCAxisTitle old = chart.getXAxis().getTitle();
        chart.setXAxisTitle("Quarter");
        assertNotEquals(old, chart.getXAxis().getTitle());
        assertEquals("Quarter", chart.getXAxis().getTitle().getText());
    }

    @Test
    public void xAxisLabelIsThePointLabelAtX()
    {
        chart.setDataSource(model(1));
        // The labels are A, B and C, so x = 1 gives B; x = 7 is past the labels, so the number's
        // own text is expected.
        assertEquals("B", chart.getXAxis().getLabelGenerator().makeLabel(1, 0));
        assertEquals("7.0", chart.getXAxis().getLabelGenerator().makeLabel(7, 0));
    }

    @Test
    public void yAxisRotationAndTitleInPlace()
    {
        chart.setYAxisRotation(270);
        assertEquals(3, chart.getYAxis().getAnnotationRotation());
        // -90 gives code 0, not the 3 that 270 gives.
        chart.setYAxisRotation(-90);
        assertEquals(0, chart.getYAxis().getAnnotationRotation());
        JCAxisTitle title = chart.getYAxis().getTitle();
        chart.setYAxisTitle("Units");
        assertSame(title, chart.getYAxis().getTitle());
        assertEquals("Units", title.getText());
    }

    @Test
    public void zoomTriggerAndReset()
    {
        chart.enableZoom(false);
        assertEquals(-1, chart.getTrigger(0).getAction());
        JCAxis x = chart.getXAxis();
        JCAxis y = chart.getYAxis();
        // Clears all five computed-value flags on both axes so resetZoom has something to restore.
        for (JCAxis a : new JCAxis[] {x, y})
        {
            a.setMinIsDefault(false);
            a.setMaxIsDefault(false);
            a.setNumSpacingIsDefault(false);
            a.setTickSpacingIsDefault(false);
            a.setPrecisionIsDefault(false);
        }
        chart.resetZoom();
        // resetZoom restores min and max on both axes, but restores spacing and precision only on
        // the x-axis; the y-axis keeps them cleared.
        assertTrue(x.isMinIsDefault() && x.isMaxIsDefault() && y.isMinIsDefault() && y.isMaxIsDefault());
        assertTrue(x.isNumSpacingIsDefault() && x.isTickSpacingIsDefault() && x.isPrecisionIsDefault());
        assertFalse(y.isNumSpacingIsDefault() || y.isTickSpacingIsDefault() || y.isPrecisionIsDefault());
    }

    @Test
    public void customizeTriggerAndSharedCustomizer()
    {
        // Enabling customizing sets trigger 1 to modifiers 4 and action 6, and disabling it sets
        // action -1.
        chart.enableCustomize(true);
        assertEquals(4, chart.getTrigger(1).getModifiers());
        assertEquals(6, chart.getTrigger(1).getAction());
        chart.enableCustomize(false);
        assertEquals(-1, chart.getTrigger(1).getAction());

        SimpleChart other = new SimpleChart();
        // After launches for two charts, only one frame is visible, and its customizer edits the
        // chart launched last. Frame.getFrames also lists hidden frames, hence the isVisible
        // filter. This test needs a display, since a JFrame can't be made headless.
        SimpleChart.launchCustomizer(chart);
        SimpleChart.launchCustomizer(other);
        List<ChartCustomizer> shown = new ArrayList<ChartCustomizer>();
        for (Frame f : Frame.getFrames())
        {
            if (f.isVisible())
            {
                shown.add((ChartCustomizer) ((JFrame) f).getContentPane().getComponent(0));
            }
        }
        assertEquals(1, shown.size());
        assertSame(other, shown.get(0).getObject());
        // Disposing the frame keeps it from showing as visible to later tests.
        SwingUtilities.getWindowAncestor(shown.get(0)).dispose();
    }

    @Test
    public void arrayLookUps()
    {
        // The Integer arguments are new objects, so these look-ups must match by equals, not
        // identity; an unknown or null key gives null.
        assertEquals("Stacking Area", SimpleChart.getArrayKey(new Integer(12), SimpleChart.CHART_TYPES));
        assertEquals(new Integer(7), SimpleChart.getArrayValue("45 Degree Stripe", SimpleChart.FILL_PATTERNS));
        assertNull(SimpleChart.getArrayKey(new Integer(99), SimpleChart.CHART_TYPES));
        assertNull(SimpleChart.getArrayValue(null, SimpleChart.CHART_TYPES));
    }

    @Test
    public void encodeWritesJpegOrPngAndRestoresTheSize() throws Exception
    {
        // The size is set first so the test can check that encode puts it back after drawing at
        // 160x120.
        chart.setSize(300, 200);
        File jpeg = folder.newFile("chart.jpg");
        chart.encode(jpeg.getPath(), SimpleChart.JPEG, new Dimension(160, 120));
        assertEquals(new Dimension(300, 200), chart.getSize());
        assertEquals("JPEG 160x120", formatAndSize(jpeg));
        File png = folder.newFile("chart.png");
        // This form takes no size, and the PNG is expected at the chart's own 300x200.
        chart.encode(png.getPath(), 5);
        assertEquals("png 300x200", formatAndSize(png));
    }

    /**
     * Reads only the format name and the size of image 0, using the first reader ImageIO finds.
     */
    private static String formatAndSize(File file) throws Exception
    {
        ImageInputStream in = ImageIO.createImageInputStream(file);
        ImageReader reader = ImageIO.getImageReaders(in).next();
        reader.setInput(in);
        String found = reader.getFormatName() + " " + reader.getWidth(0) + "x" + reader.getHeight(0);
        in.close();
        return found;
    }

    @Test
    public void symbolIconDrawsTheSymbolCentredAtTwiceItsSize()
    {
        // A symbol of size 6 gives a 12 by 12 icon. Painted at (4, 4) on a black image, red
        // reaches both corners, 4 and 15, and nothing at 3 or 16.
        SymbolIcon icon = new SymbolIcon(new JCSymbolStyle(1, Color.red, 6));
        assertEquals(12, icon.getIconWidth());
        assertEquals(12, icon.getIconHeight());
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        icon.paintIcon(null, image.getGraphics(), 4, 4);
        int red = Color.red.getRGB();
        assertEquals(red, image.getRGB(4, 4));
        assertEquals(red, image.getRGB(15, 15));
        assertNotEquals(red, image.getRGB(3, 3));
        assertNotEquals(red, image.getRGB(16, 16));
    }

    @Test
    public void symbolLineDrawsTheLineTwoPixelsWider()
    {
        // A width-1 line gives a 51 by 3 icon. Painted at (0, 5), blue reaches x = 50 on the top
        // row and x = 0 on the bottom row, y = 7, but not y = 8, below the icon.
        SymbolLine line = new SymbolLine(new JCLineStyle(1, Color.blue, 1, 0, 0));
        assertEquals(51, line.getIconWidth());
        assertEquals(3, line.getIconHeight());
        BufferedImage image = new BufferedImage(60, 10, BufferedImage.TYPE_INT_RGB);
        line.paintIcon(null, image.getGraphics(), 0, 5);
        int blue = Color.blue.getRGB();
        assertEquals(blue, image.getRGB(50, 5));
        assertEquals(blue, image.getRGB(0, 7));
        assertNotEquals(blue, image.getRGB(25, 8));
    }
}
