/*
 * Labelled vertical axis tied to a side by the ordinal of its enum value; it measures how wide its
 * labels need to be.
 */
package app.chart.axis;

import android.graphics.Paint;
import android.util.DisplayMetrics;

public final class YAxis  extends AxisLabelBase {

    public YAxis(YAxisPosition position) {
        this.axisDependency = position.ordinal();
        this.yOffset = 0.f;
    }

    public final int axisDependency;

    /**
     * the maximum width that the labels can have, defaults to Infinity.
     */
    public final float maxWidth = Float.POSITIVE_INFINITY;

    public final float calcWidth(Paint p) {
        p.setTextSize(textSize);

        float offset = xOffset * 2.f;

        String label = getLongestLabel();
        DisplayMetrics metrics = chartutils.ChartUtils.metrics;
        // Width is the pixel width of the longest label, cut to an int, plus xOffset on each side.
        float width = (int) p.measureText(label) + offset;

        float maxw = maxWidth;

        // The infinite default is used as it is, so no cap applies. A finite positive maximum is
        // treated as dp and converted, and the width is clamped to it. A maximum of 0 or less
        // leaves the width uncapped.
        if (maxw > 0.0 && maxw != Float.POSITIVE_INFINITY) {
            maxw = chartutils.ChartUtils.dpToPx(maxw);
        }

        return Math.max(0.f, Math.min(width, maxw > 0.0 ? maxw : width));
    }

    public final boolean isEnabled() {
        // Only RIGHT (ordinal 1) counts as enabled.
        return enabled && axisDependency == 1;
    }
}
