/*
 * Holds zero; loading the class also constructs an a_2(23, null).
 */
package app.report;

import com.bumptech.glide.request.transition.a_2;

public abstract class ViewConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new a_2(23, null);
    }
}
