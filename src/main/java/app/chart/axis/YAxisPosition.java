/*
 * The two sides a vertical axis can sit on; YAxis stores the ordinal.
 */
package app.chart.axis;

public enum YAxisPosition {

    LEFT,

    RIGHT

}
