/*
 * Camera sizing object that builds its base class in the screen-derived mode 0.
 */
package app.camera;

import android.content.Context;

public final class DefaultPopupWindow extends PopupWindowBase {
    public final int defaultHeight = -1;

    public DefaultPopupWindow(Context context) {
        super(context, 0);
    }
}
