/*
 * Integer ids for custom view attributes, one public static non-final field each. The R$styleable
 * arrays are built from these fields, so every entry in those arrays equals one of them.
 */
package com.ww.ipcbaselibrary;

@SuppressWarnings("ALL")
public final class R$attr {

    private R$attr() {
    }

    public static int bgColor = 2130903167;
    public static int controlType = 2130903415;
    public static int cornerRadius = 2130903423;
    public static int fillColor = 2130903585;
    public static int gapColor = 2130903643;
    public static int isLandscape = 2130903699;
    public static int middleColor = 2130903939;
    public static int ringColor = 2130904093;
    public static int textColor = 2130904381;
}
