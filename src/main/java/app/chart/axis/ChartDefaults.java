/*
 * Chart-wide defaults built on AxisBase: fixed constants for stack count, entry count, direction
 * and bar spacing, plus text size and offsets converted from dp to pixels, with a 3 dp vertical
 * offset.
 */
package app.chart.axis;

import java.util.ArrayList;

public final class ChartDefaults extends AxisBase {
    public final int stackCount = 1;
    public final int maxEntries = 3;
    public final int direction = 1;
    public final float barSpace = 0.95f;

    public float formSpace = 0.f;
    public float formLineWidth = 0.f;

    public ChartDefaults() {
        new ArrayList<>(16);
        new ArrayList<>(16);
        new ArrayList<>(16);
        this.textSize = chartutils.ChartUtils.dpToPx(10f);
        this.xOffset = chartutils.ChartUtils.dpToPx(5f);
        this.yOffset = chartutils.ChartUtils.dpToPx(3f);
    }
}
