/*
 * Pairs an attribute-id array for obtainStyledAttributes with each attribute's index in the
 * returned TypedArray. Entry 3 repeats the value of R$attr.custom_text_type as a literal.
 */
package com.ww.commonlibrary;

public final class R$styleable {
    public static int[] CommonInternationalTextView = {16842901, 16842904, 16843087, 2130903453};
    /**
     * Indices follow position in the array, not the order the constants are declared: text is
     * index 2, and textSize, declared third, is index 0.
     */
    public static int CommonInternationalTextView_android_text = 2;
    public static int CommonInternationalTextView_android_textColor = 1;
    public static int CommonInternationalTextView_android_textSize = 0;
    public static int CommonInternationalTextView_custom_text_type = 3;

    private R$styleable() {
    }
}
