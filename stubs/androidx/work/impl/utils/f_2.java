/*
 * Stand-in under the obfuscated name by which the decompiled code knows the dialog library's
 * builder: b is the BaseDialog being built; k, l, j and i set a view's text, text colour,
 * background and click listener by id (kept until the dialog is created).
 */
package androidx.work.impl.utils;

import android.content.Context;
import android.view.View;

import app.listeners2.BaseDialog;

public class f_2 {
    public final BaseDialog b;

    public f_2(Context context) {
        b = new BaseDialog(context);
    }

    public f_2(Context context, int theme) {
        b = new BaseDialog(context, theme);
    }

    public f_2 k(int viewId, CharSequence text) {
        b.setText(viewId, text);
        return this;
    }

    public f_2 l(int viewId, int colorRes) {
        b.setTextColor(viewId, colorRes);
        return this;
    }

    public f_2 j(int viewId, int backgroundRes) {
        b.backgroundMap.put(viewId, backgroundRes);
        return this;
    }

    public f_2 i(int viewId, View.OnClickListener listener) {
        b.setViewClickListener(viewId, listener);
        return this;
    }
}
