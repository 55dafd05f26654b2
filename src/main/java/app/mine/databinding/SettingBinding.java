/*
 * Binds the settings layout's rows and version text to click dispatchers and routes each click to
 * the handler's onItemClick with a fixed item code. No view-model values are observed: j() always
 * declines, and the only dirty bit, 0x4 from g(), makes b() attach all eight listeners. The
 * switchButton found through R.id.switchBtn goes to the base class but gets no listener here. The
 * handler is read when a click arrives, so it can be set after the listeners are attached.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.ww.minelibrary.R;
import com.ww.minelibrary.SettingActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.SwitchButton;

public final class SettingBinding extends SettingBaseBinding
    implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.switchBtn maps to slot 9, the highest of the ten slots the private constructor
        // reads.
        sViewsWithIds.put(R.id.switchBtn, 9);
    }
    /**
     * Starts with every bit set; the constructor's g() replaces that with 0x4, the only bit this
     * class tests.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout layoutOne;
    public final LinearLayout layoutTwo;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final LinearLayout layoutSix;
    public final LinearLayout layoutSeven;
    public final TextView textVersion;
    // listeners
    public final ViewClickDispatcher mCallbackFive;
    public final ViewClickDispatcher mCallbackThree;
    public final ViewClickDispatcher mCallbackFour;
    public final ViewClickDispatcher mCallbackOne;
    public final ViewClickDispatcher mCallbackTwo;
    public final ViewClickDispatcher mCallbackEight;
    public final ViewClickDispatcher mCallbackSix;
    public final ViewClickDispatcher mCallbackSeven;

    public SettingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.r_2.i(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 9 become layoutContainer and switchButton in the base class. The other rows
        // come from slots 1 to 4, 6 and 7, and the version text from slot 8.
        super(bindingComponent, root, (LinearLayout) bindings[5]
            , (SwitchButton) bindings[9]
        );
        this.layoutContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.layoutOne = (LinearLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (LinearLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutThree = (LinearLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layoutFour = (LinearLayout) bindings[4];
        this.layoutFour.setTag(null);
        this.layoutSix = (LinearLayout) bindings[6];
        this.layoutSix.setTag(null);
        this.layoutSeven = (LinearLayout) bindings[7];
        this.layoutSeven.setTag(null);
        this.textVersion = (TextView) bindings[8];
        this.textVersion.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackFive = new ViewClickDispatcher(5, 6, this);
        mCallbackThree = new ViewClickDispatcher(3, 6, this);
        mCallbackFour = new ViewClickDispatcher(4, 6, this);
        mCallbackOne = new ViewClickDispatcher(1, 6, this);
        mCallbackTwo = new ViewClickDispatcher(2, 6, this);
        mCallbackEight = new ViewClickDispatcher(8, 6, this);
        mCallbackSix = new ViewClickDispatcher(6, 6, this);
        mCallbackSeven = new ViewClickDispatcher(7, 6, this);
        // Runs after every field is assigned, so the first pass attaches listeners that are all
        // non-null.
        g();
    }
    @Override
    public final void g() {
        synchronized(this) {
            // The sole flag this class uses; it asks for all listeners to be attached.
            mDirtyFlags = 0x4L;
        }
        k();
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            // True only between a g() call and the next b().
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Declines every report, since this binding observes no slots.
        return false;
    }


    @Override
    public final void b() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears under the lock, so a g() arriving mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A second b() with no g() in between finds no bit and attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutContainer.setOnClickListener(mCallbackFive);
            this.layoutOne.setOnClickListener(mCallbackOne);
            this.layoutTwo.setOnClickListener(mCallbackTwo);
            this.layoutThree.setOnClickListener(mCallbackThree);
            this.layoutFour.setOnClickListener(mCallbackFour);
            this.layoutSix.setOnClickListener(mCallbackSix);
            this.layoutSeven.setOnClickListener(mCallbackSeven);
            this.textVersion.setOnClickListener(mCallbackEight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SettingActivity mHandler = this.mHandler;
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;

        // Case to item code: 1 (layoutOne) gives 1, 2 (layoutTwo) 2, 3 (layoutThree) 8, 4
        // (layoutFour) 9, 5 (layoutContainer) 4, 6 (layoutSix) 5, 7 (layoutSeven) 7, 8
        // (textVersion) 6. One flag serves all cases because each case sets it before testing, and
        // a null handler drops the click.
        switch(sourceId) {
            case 1: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 1);
                }
                break;
            }
            case 2: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 2);
                }
                break;
            }
            case 3: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 8);
                }
                break;
            }
            case 4: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 9);
                }
                break;
            }
            case 5: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 4);
                }
                break;
            }
            case 6: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 5);
                }
                break;
            }
            case 7: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 7);
                }
                break;
            }
            case 8: {
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {
                    mHandler.onItemClick(callbackArg_0, 6);
                }
                break;
            }
        }
    }
}
