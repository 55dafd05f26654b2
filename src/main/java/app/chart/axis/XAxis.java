/*
 * Labelled horizontal axis with position, rotation and granularity settings and a 4 dp vertical
 * offset.
 */
package app.chart.axis;

public final class XAxis extends AxisLabelBase {
    public int position = 1;

    public int labelRotation = 1;

    public final int granularity = 1;

    public XAxis() {
        this.yOffset = chartutils.ChartUtils.dpToPx(4f);
    }

}
