/*
 * Holds barcode decode settings as public mutable fields, with multi-decode fixed on and the scan
 * area ratio starting at 0.8. toString also prints several further flags as constant false or
 * null.
 */
package app.decode2;

import java.util.Map;

public final class DecodeConfig {

    /**
     * Refers to the same map object as DecodeHints.hintsByFormat, so a change made through either
     * reference is seen through the other.
     */
    public Map hints = DecodeHints.hintsByFormat;
    public final boolean multiDecode = true;
    public boolean luminanceInvert;
    public boolean verticalCode;
    public boolean fullAreaScan = false;
    public float areaRectRatio = 0.8f;
    public int areaRectVerticalOffset;
    public int areaRectHorizontalOffset;

    public String toString() {
        return "DecodeConfig{" +
                "hints=" + hints +
                ", isMultiDecode=" + multiDecode +
                ", isSupportLuminanceInvert=" + luminanceInvert +
                ", isSupportLuminanceInvertMultiDecode=" + false +
                ", isSupportVerticalCode=" + verticalCode +
                ", isSupportVerticalCodeMultiDecode=" + false +
                ", analyzeAreaRect=" + null +
                ", isFullAreaScan=" + fullAreaScan +
                ", areaRectRatio=" + areaRectRatio +
                ", areaRectVerticalOffset=" + areaRectVerticalOffset +
                ", areaRectHorizontalOffset=" + areaRectHorizontalOffset +
                '}';
    }
}
