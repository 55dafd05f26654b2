/*
 * Attribute table for LoopView: the LoopView array lists the attribute ids from R$attr, and each
 * LoopView_ constant is a position in that array. LoopView.init passes the array to
 * obtainStyledAttributes and reads each value by these indices, so the array order and the
 * constants must stay in step.
 */
package com.ww.datepicklibrary;

public final class R$styleable {

    public static int[] LoopView = { 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221 };

    public static int LoopView_by_centerTextColor = 0;

    public static int LoopView_by_dividerTextColor = 1;

    public static int LoopView_by_initialPosition = 2;

    public static int LoopView_by_isLoop = 3;

    public static int LoopView_by_itemsVisibleCount = 4;

    public static int LoopView_by_lineSpace = 5;

    public static int LoopView_by_outerTextColor = 6;

    public static int LoopView_by_scaleX = 7;

    public static int LoopView_by_textsize = 8;

    private R$styleable() {
    }
}
