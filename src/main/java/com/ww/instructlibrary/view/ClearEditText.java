/*
 * EditText that shows a clear icon at its right edge and empties the text when that icon is
 * tapped. Every constructor calls init, which loads the icon, hides it, and registers the view as
 * its own touch, focus and text listener. Focus changes and text edits decide whether the icon is
 * visible, and onTouch hit-tests the icon area. Listeners passed to the overridden setters are
 * only stored: the focus listener runs after each visibility update, and the touch listener
 * handles touches outside the icon. The icon can appear only after setNeedIcon(true).
 */
package com.ww.instructlibrary.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ww.instructlibrary.R;

@SuppressLint("AppCompatCustomView")
public class ClearEditText extends EditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * Right-side compound drawable; onTouch checks its visible flag before it treats a tap as a
     * clear.
     */
    public Drawable clearIcon;
    /**
     * Caller's touch listener, kept here because setOnTouchListener is overridden; it gets only
     * touches outside the visible icon area.
     */
    public View.OnTouchListener touchListener;
    public View.OnFocusChangeListener focusChangeListener;
    /**
     * False by default, so the icon stays hidden until setNeedIcon(true) is followed by a focus or
     * text change.
     */
    public boolean needIcon;

    /**
     * Keeps the left, top and bottom compound drawables (indexes 0, 1 and 3) and replaces only the
     * right one, so any other drawables survive.
     */
    private void setClearIconVisible(boolean visible) {

        clearIcon.setVisible(visible, false);

        Drawable[] compoundDrawables = getCompoundDrawables();
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? clearIcon : null, compoundDrawables[3]);
    }

    public final void init(Context context) {

        Drawable icon = ContextCompat.getDrawable(context, R.mipmap.ic_edit_delete);
        clearIcon = icon;
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // before the icon is attached.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());

        setClearIconVisible(false);

        // super is needed because this class's own setters only store caller listeners, while the
        // view itself must be the listener that is registered.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        boolean consumed = false;
        int x = (int) event.getX();
        // Example: width 500, right padding 20 and icon width 40 give a hit zone of x > 440. Every
        // event in that zone is consumed, so down and move events never reach touchListener, but
        // only ACTION_UP clears the text.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The error is cleared first; setText then fires onTextChanged, which hides the
                // icon when the view is focused and needIcon is set.
                setError(null);
                setText("");

                if (clearClickListener != null) {
                    clearClickListener.onClick();
                }
            }
            consumed = true;
        } else {
            if (touchListener != null) {
                // With no caller listener, consumed stays false and the touch gets normal EditText
                // handling.
                consumed = touchListener.onTouch(v, event);
            }
        }

        return consumed;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        // The icon shows only when the view is focused, needIcon is set and the text is non-empty;
        // losing focus always hides it, and the caller listener runs after this update.
        if (hasFocus && needIcon) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // Edits made while the view is unfocused leave the icon visibility unchanged.
        if (isFocused() && needIcon) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }

    /**
     * Only stores the flag; the icon updates on the next focus or text change.
     */
    public void setNeedIcon(boolean needIcon) {
        this.needIcon = needIcon;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        // Stored rather than installed, so the view's own internal touch listener stays
        // registered.
        this.touchListener = l;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    public void setActionListener(ClearEditText.OnActionClickListener listener) {
        //处理键盘action点击
        setOnEditorActionListener(new EditorActionListener(listener));
    }

    /**
     * 清空时的监听
     */
    public interface OnClearClickListener {
        void onClick();
    }

    public OnClearClickListener clearClickListener;

    public void setOnClearClickListener(OnClearClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
    }

    public interface OnActionClickListener {
        void onAction();
    }

    /**
     * Each constructor calls init after super, so every inflation path ends with the icon loaded
     * and hidden and the listeners in place.
     */
    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
