/*
 * Binds a three-input feedback form and a submit view to a state object, with one text input per
 * state member, and passes submit clicks on to the activity. A long bit set records what needs
 * refreshing. j(), setState() and g() set bits under the object's lock, and b() takes and clears
 * them in one step. b() then reads only the state members whose bits are set and writes their text
 * into the inputs. The 0x20 bit, stored by g() at the end of construction, also makes b() attach
 * the three inverse text listeners and the click dispatcher, which carry edits and clicks back
 * out.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.g_2;
import androidx.databinding.library.R;
import androidx.work.impl.constraints.trackers.h_2;

import app.binding.callback.ViewClickDispatcher;

import com.ww.minelibrary.FeedbackActivity;
import com.ww.minelibrary.generated.callback.OnClickListener;

import util.AppEvents;

public final class FeedbackActivityBinding extends FeedbackActivityBindingBase implements OnClickListener.Listener {

    /**
     * Index 0 makes this listener copy firstInput's text into the state's b member, the same
     * member b() reads for firstInput; secondTextListener (1) pairs with c and thirdTextListener
     * (2) pairs with d.
     */
    public final InverseTextListener firstTextListener = new InverseTextListener(this, 0);

    public final InverseTextListener secondTextListener = new InverseTextListener(this, 1);

    public final InverseTextListener thirdTextListener = new InverseTextListener(this, 2);

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final TextView submitView;

    public final ViewClickDispatcher submitClickListener;

    /**
     * 0x1 / 0x2 / 0x4：state 的三个字段，0x8：state，0x20：全部重新绑定
     */
    public long dirtyFlags = -1L;

    /**
     *
     * @param root 基准view
     * @param bindingComponent 基准布局监测器
     */
    public FeedbackActivityBinding(View root, DataBindingComponent bindingComponent) {
        // The private constructor reads five slots from this array: 0 is the root LinearLayout, 1
        // to 3 are the inputs and 4 is the submit view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * 基布局 Inflater 构造。
     *
     * @param root             根基布局
     * @param bindingComponent 基绑定代理
     * @param bindings         集合
     */
    private FeedbackActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);

        // Each bound view's tag is cleared once its reference is taken, and the root then keeps
        // this binding under the dataBinding key.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        firstInput = (EditText) bindings[1];
        firstInput.setTag(null);

        secondInput = (EditText) bindings[2];
        secondInput.setTag(null);

        thirdInput = (EditText) bindings[3];
        thirdInput.setTag(null);

        submitView = (TextView) bindings[4];
        submitView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // 持有监听器
        this.submitClickListener = new ViewClickDispatcher(1, 6, this);

        // g() runs last, after every view field and the dispatcher are assigned, because the 0x20
        // bit it stores makes b() use all of them.
        g();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is ignored because the submit dispatcher is the only one this class creates; if
        // no activity is set, the click is dropped.
        FeedbackActivity callbackArg_0 = this.activity;
        boolean javaLangObjectNotNull = callbackArg_0 != null;
        if (javaLangObjectNotNull) {
            callbackArg_0.clickSubmit(callbackArg);
        }
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a bit set by j() or setState()
        // while b() runs is kept for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // state: field
        h_2 javaLangObjectNullable = this.state;

        String firstFieldValue;
        String secondFieldValue;
        String thirdFieldValue;

        // 加载字段
        if ((dirtyFlags & 0x2fL) != 0) {
            // Each member mask joins that member's own bit with 0x8 and 0x20, and the outer test
            // uses their union 0x2f, so a new state or a full rebind rereads every member.
            // Example: with only 0x2 pending, 0x29 and 0x2c both miss, so only member c is read
            // and only secondInput gets new text.
            if ((dirtyFlags & 0x29L) != 0) {
                // 1. 转换 field
                g_2 javaLangStringNullable0 = null;
                if (javaLangObjectNullable != null) {
                    javaLangStringNullable0 = (g_2) javaLangObjectNullable.d;
                }
                // 2. 注册监测钩子
                this.m(0, javaLangStringNullable0);
                // 3. 获取field当前值
                if (javaLangStringNullable0 != null) {
                    thirdFieldValue = (String) javaLangStringNullable0.b;
                } else {
                    thirdFieldValue = null;
                }
            }
            else {
                thirdFieldValue = null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                // 1. 转换 field
                g_2 javaLangStringNullable1 = null;
                if (javaLangObjectNullable != null) {
                    javaLangStringNullable1 = (g_2) javaLangObjectNullable.c;
                }
                // 2. 注册监测钩子
                this.m(1, javaLangStringNullable1);
                // 3. 获取field当前值
                if (javaLangStringNullable1 != null) {
                    secondFieldValue = (String) javaLangStringNullable1.b;
                } else {
                    secondFieldValue = null;
                }
            }
            else {
                secondFieldValue = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // 1. 转换 field
                g_2 javaLangStringNullable2 = null;
                if (javaLangObjectNullable != null) {
                    javaLangStringNullable2 = (g_2) javaLangObjectNullable.b;
                }
                // 2. 注册监测钩子
                this.m(2, javaLangStringNullable2);
                // 3. 获取field当前值
                if (javaLangStringNullable2 != null) {
                    firstFieldValue = (String) javaLangStringNullable2.b;
                } else {
                    firstFieldValue = null;
                }
            }
            else {
                firstFieldValue = null;
            }
        }
        else {
            firstFieldValue = null;
            thirdFieldValue = null;
            secondFieldValue = null;
        }

        // 设置字段值
        if ((dirtyFlags & 0x2cL) != 0) {
            AppEvents.setText(this.firstInput, firstFieldValue);
        }

        // 绑定输入与点击监听
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on the 0x20 pass, so later partial updates leave them in
            // place.
            AppEvents.bindTextWatcher(this.firstInput, null, this.firstTextListener);
            AppEvents.bindTextWatcher(this.secondInput, null, this.secondTextListener);
            AppEvents.bindTextWatcher(this.thirdInput, null, this.thirdTextListener);
            this.submitView.setOnClickListener(this.submitClickListener);
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            AppEvents.setText(this.secondInput, secondFieldValue);
        }

        if ((dirtyFlags & 0x29L) != 0) {
            AppEvents.setText(this.thirdInput, thirdFieldValue);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Returns true while any bit is still pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
        }
        k();
    }

    /**
     * 匹配 需要监测的字段
     *
     * @param localFieldId 本字段binding后认识的Field=》
     * @param fieldId      数据字段的字段id（常量）
     * @param object       发生变动的数据字段
     */
    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the state's d member (third input, bit 0x1), 1 is c (bit 0x2) and 2 is b
        // (bit 0x4), matching the ids b() passes to m(). Only field id 0 sets a bit, and the
        // return value says whether one was set.
        switch (localFieldId) {
            case 0:
                // 匹配 thirdInput
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;

            case 1:
                return onSecondFieldChange(fieldId);

            case 2:
                return onFirstFieldChange(fieldId);

            default:
                return false;
        }
    }

    @Override
    public final void setState(h_2 state) {
        // 1. 更新 state
        this.state = state;
        synchronized (this) {
            // Bit 0x8 is part of all three member masks, so the next b() rereads b, c and d from
            // the new object and passes each to m() again, passing null for each when state is
            // null.
            this.dirtyFlags |= 8L;
        }
        this.a(5);
        // 2. 激活 binding
        k();
    }

    /**
     * 匹配 firstInput
     *
     * @param fieldId : 由对象返回的字段id（常量）
     */
    public final boolean onFirstFieldChange(int fieldId) {
        // Sets bit 0x4, which selects member b and firstInput in b().
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 匹配 secondInput
     *
     * @param fieldId : 由对象返回的字段id（常量）
     */
    public final boolean onSecondFieldChange(int fieldId) {
        // Sets bit 0x2, which selects member c and secondInput in b().
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

}
