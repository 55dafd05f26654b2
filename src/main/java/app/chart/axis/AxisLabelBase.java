/*
 * Holds an axis's numeric label values and turns them into text: getFormattedLabel formats one
 * value through getValueFormatter, and getLongestLabel checks every index to find the longest
 * string for layout. The constructor sets the inherited text size and offsets by converting dp to
 * pixels.
 */
package app.chart.axis;

import java.util.ArrayList;

import formatter.LabelFormatter;
import formatter.NumberLabelFormatter;

public abstract class AxisLabelBase extends AxisBase {

    public final boolean enabled = true;

    public float labelCount = 0.f;

    public float spaceTop = 0.f;

    public float spaceBottom = 0.f;


    public float[] values = new float[0];


    public NumberLabelFormatter formatter;

    public AxisLabelBase() {
        this.textSize = chartutils.ChartUtils.dpToPx(10f);
        this.xOffset = chartutils.ChartUtils.dpToPx(5f);
        this.yOffset = chartutils.ChartUtils.dpToPx(5f);
        new ArrayList<>();
    }


    public final LabelFormatter getValueFormatter() {
        NumberLabelFormatter formatter = this.formatter;
        // A missing formatter, or one whose decimalDigits is not 0, is replaced by a new
        // NumberLabelFormatter(0) before it is returned.
        if (formatter == null || formatter.decimalDigits != 0) {
            this.formatter = new NumberLabelFormatter(0);
        }
        return this.formatter;
    }


    public final String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < values.length; i++) {
            String text = getFormattedLabel(i);
            // On a tie the earlier label is kept, and an empty values array gives the empty
            // string.
            if (text != null && longest.length() < text.length())
                longest = text;
        }
        return longest;
    }


    public final String getFormattedLabel(int index) {
        // An index outside the array gives the empty string instead of throwing.
        if (index < 0 || index >= values.length)
            return "";
        return getValueFormatter().format(values[index]);
    }

}
