/*
 * Lists the shapes a legend entry can be drawn with.
 */
package app.chart.axis;

public enum LegendForm {
    NONE,
    EMPTY,
    DEFAULT,
    SQUARE,
    CIRCLE,
    LINE
}
