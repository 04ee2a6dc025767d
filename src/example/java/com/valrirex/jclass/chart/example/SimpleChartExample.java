/*
 * Builds a SimpleChart from a chart type name and an output path given on the command line, gives
 * it a fixed data set of two series over four quarters and a callback that prints a line, then
 * writes the chart as an image and prints its type and fill pattern. The callback is set before
 * controlsUpdated so that call prints its message.
 */
package com.valrirex.jclass.chart.example;

import com.klg.jclass.chart.ChartDataModel;
import com.valrirex.jclass.chart.ChartCallback;
import com.valrirex.jclass.chart.SimpleChart;

import java.awt.Dimension;

/**
 * Builds a SimpleChart of a little data and writes it to an image file.
 */
public class SimpleChartExample
{
    /**
     * Takes a chart type name, such as Bar, and the file to write: JPEG for .jpg and .jpeg,
     * else PNG.
     */
    public static void main(String[] args) throws Exception
    {
        SimpleChart chart = new SimpleChart();
        chart.setDataSource(new ChartDataModel()
        {
            public double[][] getYSeries()
            {
                // Two rows give two series, each with one value per point label.
                return new double[][] {{3, 5, 2, 6}, {1, 4, 4, 3}};
            }

            public String[] getPointLabels()
            {
                return new String[] {"Q1", "Q2", "Q3", "Q4"};
            }
        });
        chart.setCallback(new ChartCallback()
        {
            public void chartSettingsUpdated()
            {
                System.out.println("Chart settings updated");
            }
        });
        chart.setChartTypeFromString(args[0]);
        // The type is read back as a name, so the title shows the type the chart holds after
        // parsing args[0].
        chart.setTitle("Sales " + chart.getChartTypeAsString());
        chart.setFooter("Two series of four quarters");
        chart.setXAxisTitle("Quarter");
        chart.setYAxisTitle("Units");
        chart.showLegend(true);
        chart.setFillPatternFromString("Cross Hatched");
        chart.controlsUpdated();

        String file = args[1];
        String lower = file.toLowerCase();
        // The check runs on the lower-cased name, so .JPG and .Jpeg also pick JPEG; any other
        // ending gives PNG.
        boolean jpeg = lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        chart.encode(file, jpeg ? SimpleChart.JPEG : SimpleChart.PNG, new Dimension(480, 320));
        System.out.println("Type: " + chart.getChartTypeAsString());
        System.out.println("Fill pattern: " + chart.getFillPatternAsString());
        System.out.println("Wrote " + file);
    }
}
