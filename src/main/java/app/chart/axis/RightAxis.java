/*
 * Axis variant whose constructor sets the label text size to 8 dp, converted to pixels.
 */
package app.chart.axis;

import android.graphics.Paint;

public final class RightAxis extends AxisBase {
    public RightAxis() {
        Paint.Align align = Paint.Align.RIGHT;
        this.textSize = chartutils.ChartUtils.dpToPx(8f);
    }
}
