package app.chart.axis;

public abstract class AxisBase {
    /**
     * Subclass constructors overwrite these with pixel values converted from dp.
     */
    public float xOffset = 5f;
    public float yOffset = 5f;
    /** the text size of the labels */
    public float textSize = chartutils.ChartUtils.dpToPx(10f);
}
