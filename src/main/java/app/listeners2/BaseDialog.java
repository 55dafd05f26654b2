/*
 * Holds a dialog's settings in fields until onCreate, which sets the layout, marks the dialog
 * created, then fills containers, texts, hints, backgrounds and click listeners by view id, and
 * applies the window attributes last. The created flag splits every setter: before it, setText and
 * setViewClickListener only record into their maps and the window setters only store the field;
 * after it, each acts on the live view or window at once. Ids with no matching view are skipped.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's configurable dialog. Fields set before create() (layout, size, dim, animation,
 * cancel rules and the text / hint / background / click maps keyed by view id) are applied when
 * the dialog is created; the setters apply at once to a created dialog. Colors are color
 * resources.
 */
public class BaseDialog extends Dialog {
    public int layoutId;
    public int width;
    public boolean fullWidth;
    /**
     * -1 leaves the window's own dim untouched; any value of 0 or more, such as 0.5f, is written
     * and FLAG_DIM_BEHIND is added.
     */
    public float dimAmount = -1f;
    public int animationStyle;
    /**
     * These two are read only in onCreate, so changing them after creation has no effect;
     * cancelOnBack is read on each back press.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnBack = true;
    public final HashMap<Integer, View.OnClickListener> clickListeners = new HashMap<>();
    public final HashMap<Integer, CharSequence> textMap = new HashMap<>();
    public final HashMap<Integer, CharSequence> hintTexts = new HashMap<>();
    public final HashMap<Integer, Integer> backgroundMap = new HashMap<>();
    /** Views put into the container of the given id when the dialog is created. */
    public final HashMap<Integer, View> views = new HashMap<>();
    /**
     * 0 keeps the window's default gravity; it can only be set through setGravity.
     */
    private int gravity;
    private boolean created;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) setContentView(layoutId);
        // Set before the map loops so that setText and setViewClickListener, called from them,
        // write to the views instead of putting entries back into the maps being iterated.
        created = true;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Containers are filled before texts and listeners are applied, so ids inside the added
        // views can receive them too.
        for (Map.Entry<Integer, View> e : views.entrySet()) {
            View container = findViewById(e.getKey());
            if (container instanceof ViewGroup) ((ViewGroup) container).addView(e.getValue());
        }
        for (Map.Entry<Integer, CharSequence> e : textMap.entrySet()) setText(e.getKey(), e.getValue());
        for (Map.Entry<Integer, CharSequence> e : hintTexts.entrySet()) {
            TextView view = findViewById(e.getKey());
            if (view != null) view.setHint(e.getValue());
        }
        for (Map.Entry<Integer, Integer> e : backgroundMap.entrySet()) {
            View view = findViewById(e.getKey());
            if (view != null) view.setBackgroundResource(e.getValue());
        }
        for (Map.Entry<Integer, View.OnClickListener> e : clickListeners.entrySet()) setViewClickListener(e.getKey(), e.getValue());
        applyWindow();
    }

    private void applyWindow() {
        Window window = getWindow();
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        // fullWidth wins over width; width is used only when above 0, otherwise the theme's width
        // stays.
        if (fullWidth) lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        else if (width > 0) lp.width = width;
        if (gravity != 0) lp.gravity = gravity;
        if (dimAmount >= 0) {
            lp.dimAmount = dimAmount;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (animationStyle != 0) lp.windowAnimations = animationStyle;
        // The changed attributes are written back so the window applies them.
        window.setAttributes(lp);
    }

    public void setWidth(int width) {
        this.width = width;
        if (created) applyWindow();
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        if (created) applyWindow();
    }

    public void setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        if (created) applyWindow();
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        if (created) applyWindow();
    }

    public void setText(int viewId, CharSequence text) {
        if (!created) {
            textMap.put(viewId, text);
            return;
        }
        TextView view = findViewById(viewId);
        if (view != null) view.setText(text);
    }

    /**
     * Unlike setText, this is not queued: it takes a color resource and acts only on a view found
     * now.
     */
    public void setTextColor(int viewId, int colorRes) {
        TextView view = findViewById(viewId);
        if (view != null) view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setViewVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) view.setVisibility(visibility);
    }

    public void setViewClickListener(int viewId, View.OnClickListener listener) {
        if (!created) {
            clickListeners.put(viewId, listener);
            return;
        }
        View view = findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
    }

    @Override
    public void onBackPressed() {
        // With cancelOnBack false the back press is ignored, even when the dialog is cancelable.
        if (cancelOnBack) super.onBackPressed();
    }
}
