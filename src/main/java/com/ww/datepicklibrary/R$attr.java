/*
 * Integer identifiers of the custom attributes LoopView accepts; the same nine values, in the same
 * order, form R$styleable.LoopView, whose index constants LoopView.init uses to read them.
 */
package com.ww.datepicklibrary;

public final class R$attr {

    public static int by_centerTextColor = 2130903213;

    public static int by_dividerTextColor = 2130903214;

    public static int by_initialPosition = 2130903215;

    public static int by_isLoop = 2130903216;

    public static int by_itemsVisibleCount = 2130903217;

    public static int by_lineSpace = 2130903218;

    public static int by_outerTextColor = 2130903219;

    public static int by_scaleX = 2130903220;

    public static int by_textsize = 2130903221;

    private R$attr() {
    }
}
