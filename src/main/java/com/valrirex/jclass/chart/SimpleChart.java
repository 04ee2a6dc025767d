package com.valrirex.jclass.chart;

import com.klg.jclass.chart.ChartDataModel;
import com.klg.jclass.chart.ChartDataView;
import com.klg.jclass.chart.ChartDataViewSeries;
import com.klg.jclass.chart.EventTrigger;
import com.klg.jclass.chart.JCAxis;
import com.klg.jclass.chart.JCAxisTitle;
import com.klg.jclass.chart.JCChart;
import com.klg.jclass.chart.JCChartArea;
import com.klg.jclass.chart.JCChartStyle;
import com.klg.jclass.chart.JCLabelGenerator;
import com.klg.jclass.chart.JCValueLabel;
import com.klg.jclass.chart.PlotArea;
import com.klg.jclass.chart.customizer.ChartCustomizer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.io.File;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

import se.pureit.swing.util.PureImageIO;

/**
 * A simple chart.
 */
public class SimpleChart extends JCChart
{
    private ChartCallback callback;
    private boolean symbolsVisible;
    private static ChartCustomizer customizer;
    private Rectangle chartAreaRect = new Rectangle(0, 0, 0, 0);
    public static final Color grayBg = new Color(229, 229, 229);
    public static final int JPEG = 0;
    public static final int PNG = 1;
    private int defDepth;
    private int defRotation;
    private int defElevation;
    private boolean chart3d = false;
    /**
     * This is only the recorded value; it is not pushed to any series until setFillPattern is
     * called.
     */
    private int fillPattern = 1;

    /**
     * Display names paired with the integer codes passed to setChartType. getArrayKey and
     * getArrayValue translate between the two, so names must stay unique.
     */
    public static final Object CHART_TYPES[][] = {
        {"Line", new Integer(0)},
        {"Bar", new Integer(9)},
        {"Pie", new Integer(11)},
        {"Area", new Integer(8)},
        {"Stacking Bar", new Integer(10)},
        {"Stacking Area", new Integer(12)},
    };

    /**
     * Display names paired with the codes passed to JCChartStyle.setFillPattern. Names must stay
     * unique for the string lookups.
     */
    public static final Object FILL_PATTERNS[][] = {
        {"None", new Integer(0)},
        {"Solid", new Integer(1)},
        {"25 Percent", new Integer(2)},
        {"50 Percent", new Integer(3)},
        {"75 Percent", new Integer(4)},
        {"Horizontal Stripe", new Integer(5)},
        {"Vertical Stripe", new Integer(6)},
        {"45 Degree Stripe", new Integer(7)},
        {"135 Degree Stripe", new Integer(8)},
        {"Diagonal Hatched", new Integer(9)},
        {"Cross Hatched", new Integer(10)},
    };

    /**
     * initChart and initAxes run first so the axes exist before the label generator and symbol
     * size are applied. setSymbolsVisible only reaches series that exist at this point.
     */
    public SimpleChart()
    {
        initChart();
        initAxes();
        setTitle(null);
        enableZoom(true);
        getXAxis().setAnnotationMethod(0);
        getXAxis().setLabelGenerator(new JCLabelGenerator()
        {
            public Object makeLabel(double x, int scale)
            {
                JCValueLabel l = getXAxis().getGeneratedValueLabel(x);
                if (l != null)
                {
                    return l.getText();
                }
                // Used when the axis has no generated label at x, for example 3.0 becomes "3.0".
                return "" + x;
            }
        });
        setSymbolsVisible(true);
    }

    private void initChart()
    {
        setAllowUserChanges(true);

        getLegend().setVisible(false);
        getLegend().setFont(new Font("Dialog", Font.PLAIN, 11));
        getLegend().setBorder(BorderFactory.createEtchedBorder());

        setBackground(Color.white);
        JCChartArea chartArea = getChartArea();
        chartArea.setFont(new Font("Dialog", Font.PLAIN, 11));
        chartArea.setBackground(Color.white);
        chartArea.setForeground(Color.black);
        chartArea.setOpaque(true);
        chartArea.setAxisBoundingBox(true);
        chartArea.setFastAction(true);
        // Captured before any 3D change so set3D(false) can restore them.
        defDepth = chartArea.getDepth();
        defRotation = chartArea.getRotation();
        defElevation = chartArea.getElevation();

        PlotArea plotArea = chartArea.getPlotArea();
        plotArea.setBackground(grayBg);

        // The cast requires the header and footer components to be JLabels; setTitle and setFooter
        // rely on the same thing.
        JLabel header = (JLabel) getHeader();
        header.setForeground(Color.black);
        header.setFont(new Font("Dialog", Font.BOLD, 14));

        JLabel footer = (JLabel) getFooter();
        footer.setForeground(Color.black);
        footer.setFont(new Font("Dialog", Font.BOLD, 10));
    }

    /**
     * Layout hints are set before super.setBounds so the layout of the new bounds already uses
     * them. The same rectangle is reused on every call.
     */
    public void setBounds(int x, int y, int width, int height)
    {
        boolean isLegend = getLegend().isVisible();
        chartAreaRect.x = 1;
        chartAreaRect.y = Integer.MAX_VALUE;
        chartAreaRect.width = Integer.MAX_VALUE;
        chartAreaRect.height = Integer.MAX_VALUE;
        // The hint width follows the component width only while the legend is hidden. With the
        // legend shown it stays at Integer.MAX_VALUE.
        if (!isLegend)
        {
            chartAreaRect.width = width;
        }
        setLayoutHints(chartArea, chartAreaRect);
        super.setBounds(x, y, width, height);
    }

    private void initAxes()
    {
        setBatched(true);
        ChartDataView view0 = getDataView(0);

        JCAxis xAxis = view0.getXAxis();
        xAxis.setPlacement(1);

        JCAxis yAxis = view0.getYAxis();
        yAxis.setGridVisible(true);
        yAxis.getGridStyle().getLineStyle().setColor(Color.gray);
        // setYAxisTitle edits this title object in place, so the y-axis must keep a non-null
        // title.
        JCAxisTitle yAxisTitle = new JCAxisTitle("");
        yAxis.setTitle(yAxisTitle);

        setBatched(false);
    }

    /**
     * Sets the data source for the chart.
     */
    public void setDataSource(ChartDataModel model)
    {
        getDataView(0).setDataSource(model);
        getDataView(0).setName("");
    }

    /**
     * Sets the callback to be used by the chart.
     */
    public void setCallback(ChartCallback callback)
    {
        this.callback = callback;
    }

    public void controlsUpdated()
    {
        if (callback != null)
        {
            callback.chartSettingsUpdated();
        }
    }

    /**
     * Sets the chart type for all data views.
     *
     * @see             #CHART_TYPES
     */
    public void setChartType(int type)
    {
        // The setters apply to every data view, but the matching getters read view 0 only.
        for (int nViews = getNumData(), i = 0; i < nViews; i++)
        {
            getDataView(i).setChartType(type);
        }
    }

    /**
     * Returns the chart type of the first data view.
     */
    public int getChartType()
    {
        return getDataView(0).getChartType();
    }

    /**
     * Returns the chart type as a string.
     *
     * @see             #CHART_TYPES
     */
    public String getChartTypeAsString()
    {
        return getArrayKey(new Integer(getChartType()), CHART_TYPES);
    }

    /**
     * Sets the chart type based on the name of the type.
     *
     * @see             #CHART_TYPES
     */
    public void setChartTypeFromString(String chartTypeName)
    {
        // An unknown or null name matches nothing, and the current type is left unchanged.
        // Matching is case-sensitive.
        Integer chartType = (Integer) getArrayValue(chartTypeName, CHART_TYPES);
        if (chartType != null)
        {
            setChartType(chartType.intValue());
        }
    }

    /**
     * Sets the fill pattern for the bars, areas, and pie wedges for the
     * series.
     *
     * @see             #FILL_PATTERNS
     */
    public void setFillPattern(int type)
    {
        // Only series that exist now get the pattern; series added later keep their own style.
        setBatched(true);
        for (int nViews = getNumData(), i = 0; i < nViews; i++)
        {
            List seriesList = getDataView(i).getSeries();
            for (Iterator seriesIter = seriesList.iterator(); seriesIter.hasNext();)
            {
                JCChartStyle style = ((ChartDataViewSeries) seriesIter.next()).getStyle();
                style.setFillPattern(type);
            }
        }
        setBatched(false);
        // getFillPattern returns this stored value; it does not read the series styles.
        fillPattern = type;
    }

    /**
     * Returns the fill pattern for the bars, areas, and pie wedges
     * for the series.
     *
     * @see             #FILL_PATTERNS
     */
    public int getFillPattern()
    {
        return fillPattern;
    }

    /**
     * Returns the fill pattern as a string.
     *
     * @see             #FILL_PATTERNS
     */
    public String getFillPatternAsString()
    {
        return getArrayKey(new Integer(getFillPattern()), FILL_PATTERNS);
    }

    /**
     * Sets the fill pattern based on the name of the pattern.
     *
     * @see             #FILL_PATTERNS
     */
    public void setFillPatternFromString(String fillPatternName)
    {
        Integer fillPatternValue = (Integer) getArrayValue(fillPatternName, FILL_PATTERNS);
        if (fillPatternValue != null)
        {
            setFillPattern(fillPatternValue.intValue());
        }
    }

    /**
     * Shows or hides the auto-labels -- the points labels that show
     * up around the chart.
     */
    public void showPointLabels(boolean visible)
    {
        for (int nViews = getNumData(), i = 0; i < nViews; i++)
        {
            getDataView(i).setAutoLabel(visible);
        }
    }

    /**
     * Returns true if point labels (auto-labels) are visible for the
     * first data view; false otherwise.
     */
    public boolean isPointLabelsVisible()
    {
        return getDataView(0).getAutoLabel();
    }

    /**
     * If <b>inverted</b> is true, the x-axis of the chart will be
     * vertical.
     */
    public void setInverted(boolean inverted)
    {
        for (int nViews = getNumData(), i = 0; i < nViews; i++)
        {
            getDataView(i).setInverted(inverted);
        }
    }

    /**
     * Returns true if the x-axis of the chart is vertical;
     * false otherwise.
     */
    public boolean isInverted()
    {
        return getDataView(0).isInverted();
    }

    /**
     * Shows or hides the legend.
     */
    public void showLegend(boolean visible)
    {
        getLegend().setVisible(visible);
        revalidate();
    }

    /**
     * Returns true if the legend is visible; false otherwise.
     */
    public boolean isLegendVisible()
    {
        return getLegend().isVisible();
    }

    /**
     * Sets the chart as 3D if enabled is true and as 2D if false.
     */
    public void set3D(boolean enabled)
    {
        JCChartArea chartArea = getChartArea();
        if (enabled)
        {
            chartArea.setDepth(10);
            chartArea.setRotation(10);
            chartArea.setElevation(10);
            // These triggers stay installed after set3D(false). Trigger slot 1 is also written by
            // enableCustomize, so whichever call runs last wins.
            setTrigger(1, new EventTrigger(1, 5));
            setTrigger(2, new EventTrigger(2, 0));
        }
        else
        {
            chartArea.setDepth(defDepth);
            chartArea.setRotation(defRotation);
            chartArea.setElevation(defElevation);
        }

        revalidate();
        chart3d = enabled;
    }

    /**
     * Returns true if the chart is 3D; false otherwise.
     */
    public boolean is3D()
    {
        return chart3d;
    }

    /**
     * Shows or hides the symbol points.
     */
    public void setSymbolsVisible(boolean showSymbol)
    {
        setBatched(true);
        symbolsVisible = showSymbol;
        for (int nViews = getNumData(), i = 0; i < nViews; i++)
        {
            List seriesList = getDataView(i).getSeries();
            for (Iterator seriesIter = seriesList.iterator(); seriesIter.hasNext();)
            {
                JCChartStyle style = ((ChartDataViewSeries) seriesIter.next()).getStyle();
                // A symbol size of 0 hides symbols and 6 shows them. As with fill patterns, only
                // series present at call time are changed.
                if (!showSymbol)
                {
                    style.setSymbolSize(0);
                }
                else
                {
                    style.setSymbolSize(6);
                }
            }
        }
        setBatched(false);
    }

    /**
     * Returns true if the symbols are visible; false otherwise.
     */
    public boolean isSymbolsVisible()
    {
        return symbolsVisible;
    }

    /**
     * Sets the title for the chart.
     */
    public void setTitle(String title)
    {
        // Null and empty both hide the header. The previous text stays on the label.
        if ((title == null) || (title.length() == 0))
        {
            getHeader().setVisible(false);
        }
        else
        {
            ((JLabel) getHeader()).setText(title);
            getHeader().setVisible(true);
        }
    }

    /**
     * Sets the footer for the chart.
     */
    public void setFooter(String footerText)
    {
        // Only null hides the footer; an empty string still leaves it visible.
        if (footerText != null)
        {
            ((JLabel) getFooter()).setText(footerText);
            getFooter().setVisible(true);
        }
        else
        {
            ((JLabel) getFooter()).setText("");
            getFooter().setVisible(false);
        }
    }

    protected JCAxis getXAxis()
    {
        return getDataView(0).getXAxis();
    }

    public void setXAxisAnnotaion(int type)
    {
        // For type 2 the time unit is set before the annotation method is applied.
        if (type == 2)
        {
            getXAxis().setTimeUnit(1000L);
        }
        getXAxis().setAnnotationMethod(type);
    }

    public void setXAxisRotation(int degree)
    {
        int rotation = 0;

        // Only 90, 180 and 270 map to codes 1, 2 and 3. Any other value, such as 45 or -90, gives
        // 0.
        if (degree == 90)
        {
            rotation = 1;
        }
        else if (degree == 180)
        {
            rotation = 2;
        }
        else if (degree == 270)
        {
            rotation = 3;
        }

        getXAxis().setAnnotationRotation(rotation);
    }

    public void setXAxisTitle(String title)
    {
        // This replaces the title object, unlike setYAxisTitle, which edits the existing one.
        getXAxis().setTitle(new JCAxisTitle(title));
    }

    protected JCAxis getYAxis()
    {
        return getDataView(0).getYAxis();
    }

    public void setYAxisRotation(int degree)
    {
        int rotation = 0;

        if (degree == 90)
        {
            rotation = 1;
        }
        else if (degree == 180)
        {
            rotation = 2;
        }
        else if (degree == 270)
        {
            rotation = 3;
        }

        getYAxis().setAnnotationRotation(rotation);
    }

    public void setYAxisTitle(String title)
    {
        getYAxis().getTitle().setText(title);
    }

    /**
     * Enables or disables zooming by setting a trigger to zoom or
     * disabling of the zoom trigger.
     */
    public void enableZoom(boolean enabled)
    {
        // -1 is the action used to switch the trigger off.
        int action = enabled ? 1 : -1;
        setTrigger(0, new EventTrigger(0, action));
    }

    public void resetZoom()
    {
        // The Axis will be set back to computed
        getXAxis().setMinIsDefault(true);
        getXAxis().setMaxIsDefault(true);
        getYAxis().setMinIsDefault(true);
        getYAxis().setMaxIsDefault(true);
        // Spacing and precision defaults are restored for the x-axis only.
        getXAxis().setNumSpacingIsDefault(true);
        getXAxis().setTickSpacingIsDefault(true);
        getXAxis().setPrecisionIsDefault(true);
    }

    /**
     * Enables or disables chart customization via the ChartCustomizer
     * class.
     */
    public void enableCustomize(boolean enabled)
    {
        int action = enabled ? 6 : -1;
        setTrigger(1, new EventTrigger(4, action));
    }

    /**
     * A single customizer is shared by all charts and created on first use. Each launch points it
     * at the given chart.
     */
    public static void launchCustomizer(SimpleChart chart)
    {
        if (customizer == null)
        {
            customizer = new ChartCustomizer();
        }
        customizer.setObject(chart);
        customizer.launch();
    }

    /**
     * Finds the String key in the array that has the <b>searchValue</b>
     * as the value.
     *
     * @param   searchValue The value to find the key for.
     * @param   arr         The array of objects. Each array must consist
     *                      of a key-value pair where the first element
     *                      is the key (string), and the second element
     *                      is the value (object).
     *
     * @return  key     The key of the array that has <b>searchValue</b>
     *                  as its value.
     * 
     */
    public static String getArrayKey(Object searchValue, Object arr[][])
    {
        // Integer values compare by value, so a freshly boxed code still matches. Returns null
        // when there is no match or searchValue is null. A null entry in column 1 throws
        // NullPointerException.
        for (int i = 0; i < arr.length; i++)
        {
            Object value = arr[i][1];
            if (value.equals(searchValue))
            {
                return (String) arr[i][0];
            }
        }
        return null;
    }

    /**
     * Finds the object value in the array that has the <b>searchKey</b>
     * as the key.
     *
     * @param   searchKey   The key to find the value for.
     * @param   arr         The array of objects. Each array must consist
     *                      of a key-value pair where the first element
     *                      is the key (string), and the second element
     *                      is the value (object).
     *
     * @return  value   The object that has <b>searchKey</b> as its key.
     * 
     */
    public static Object getArrayValue(String searchKey, Object arr[][])
    {
        // Returns null when no key matches, including a null searchKey. Keys compare with
        // String.equals, so matching is case-sensitive.
        for (int i = 0; i < arr.length; i++)
        {
            Object key = arr[i][0];
            if (key.equals(searchKey))
            {
                return arr[i][1];
            }
        }
        return null;
    }

    /**
     * Encodes the chart to a graphics file of the specified type.
     * The given size is used for the size of the image.
     *
     * @exception   Exception Thrown if an error occurs writing to
     *                        the file.
     * 
     */
    public void encode(String file, int type, Dimension size) throws Exception
    {
        Dimension currentSize = getSize();
        // The chart is resized, written, then returned to its previous size, also if writing throws.
        setSize(size);
        try
        {
            encode(file, type);
        }
        finally
        {
            setSize(currentSize);
        }
    }

    /**
     * Encodes the chart to a JPEG or PNG file. The current size
     * of the chart is used for the size of the image.
     *
     * @exception   Exception Thrown if an error occurs writing to
     *                        the file.
     * 
     */
    public void encode(String file, int type) throws Exception
    {
        // Any type other than JPEG is written as PNG, for example type 5 gives "png".
        PureImageIO.write(this, getSize().width, getSize().height, type==JPEG?"jpeg":"png", new File(file));
    }
}
