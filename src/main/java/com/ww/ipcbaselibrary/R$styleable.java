/*
 * Attribute arrays for four custom views, plus the index constants used to read them. Each array
 * lists R$attr ids, and each index constant gives that attribute's position in its array, so index
 * 0 is the first entry. For example, VideoTimeView_textColor is 3, the fourth slot of
 * VideoTimeView, which holds R$attr.textColor.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$styleable {

    private R$styleable() {
    }

    public static int DirectionControlView_fillColor = 0;
    public static int DirectionControlView_ringColor = 0x01;
    public static int RoundedCornerLayout_cornerRadius = 0;
    public static int VideoControlView_controlType = 0;
    public static int VideoControlView_isLandscape = 0x01;
    public static int VideoTimeView_bgColor = 0;
    public static int VideoTimeView_gapColor = 0x01;
    public static int VideoTimeView_middleColor = 0x02;
    public static int VideoTimeView_textColor = 0x03;
    public static int[] DirectionControlView = {R$attr.fillColor, R$attr.ringColor};
    public static int[] RoundedCornerLayout = {R$attr.cornerRadius};
    public static int[] VideoControlView = {R$attr.controlType, R$attr.isLandscape};
    /**
     * If an array is reordered without updating its index constants, lookups return the wrong
     * attribute.
     */
    public static int[] VideoTimeView = {R$attr.bgColor, R$attr.gapColor, R$attr.middleColor, R$attr.textColor};
}
