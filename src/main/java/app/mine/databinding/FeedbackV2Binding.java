/*
 * Binds the second feedback layout. It resolves twelve view slots, hands nine of them to the base
 * class and keeps the type and IMEI rows itself, then wires three click dispatchers to those rows
 * and to the submit button. No data is observed, so the only flag is 0x4, which g() stores and b()
 * uses to attach the listeners once. Clicks come back through _internalCallbackOnClick, which
 * chooses the activity method by source id.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.callback.ViewClickDispatcher;

import com.ww.commonlibrary.widget.PhotoSelectView;
import com.ww.minelibrary.FeedbackActivityV2;
import com.ww.minelibrary.R;
import com.ww.minelibrary.generated.callback.OnClickListener;
import com.ww.yfbaselibrary.widget.MineEditText;

/**
 * 功能：Feedback 布局实体类
 */
public final class FeedbackV2Binding extends FeedbackV2BindingBase implements OnClickListener.Listener {

    /**
     * 带 id 的视图在 bindings 数组中的下标
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout typeLayout;

    public final LinearLayout imeiLayout;

    /**
     * View Click Delegate
     */
    public final ViewClickDispatcher imeiClickListener;

    public final ViewClickDispatcher submitClickListener;

    /**
     * View Click Delegate
     */
    public final ViewClickDispatcher typeClickListener;

    public long dirtyFlags = -1L;

    static {
        // Slots 0 to 3 (the root, both rows and the submit button) have no entry here, yet the
        // private constructor still reads them from the same array.
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.whats_app, 5);
        sViewsWithIds.put(R.id.select_imei_content, 6);
        sViewsWithIds.put(R.id.select_type_content, 7);
        sViewsWithIds.put(R.id.question, 8);
        sViewsWithIds.put(R.id.suggest, 9);
        sViewsWithIds.put(R.id.image_num, 10);
        sViewsWithIds.put(R.id.photo_select_view, 11);
    }

    /**
     * @param root             基准view
     * @param bindingComponent 基准布局监测器 {@link DataBindingComponent }
     */
    public FeedbackV2Binding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, androidx.databinding.r_2.i(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * 基布局 Inflater 构造。
     *
     * @param root             根基布局
     * @param bindingComponent 基绑定代理
     * @param bindings         集合
     */
    private FeedbackV2Binding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: email is slot 4, the
        // image count 10, the photo selector 11, question 8, IMEI text 6, type text 7, submit 3,
        // suggestion 9 and WhatsApp 5.
        super(bindingComponent, root, (MineEditText) bindings[4],
                (TextView) bindings[10], (PhotoSelectView) bindings[11],
                (MineEditText) bindings[8], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[3],
                (MineEditText) bindings[9], (MineEditText) bindings[5]);

        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        typeLayout = (LinearLayout) bindings[1];
        typeLayout.setTag(null);
        imeiLayout = (LinearLayout) bindings[2];
        imeiLayout.setTag(null);
        // The base constructor has already assigned submitButton from slot 3, so its tag can be
        // cleared here.
        submitButton.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The first argument matches the source ids handled in _internalCallbackOnClick: 1 is the
        // type row, 2 the IMEI row and 3 submit.
        imeiClickListener = new ViewClickDispatcher(2, 6, this);

        // 持有监听器
        submitClickListener = new ViewClickDispatcher(3, 6, this);

        typeClickListener = new ViewClickDispatcher(1, 6, this);

        g();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Id 1 calls clickView with 0 and id 2 calls it with 1, so both rows share one activity
        // method and differ only by that number; any other id, or a null activity, does nothing.
        switch (sourceId) {
            case 1:
                FeedbackActivityV2 callbackArg_2 = this.activity;
                boolean javaLangObjectNotNull = callbackArg_2 != null;
                if (javaLangObjectNotNull) {
                    callbackArg_2.clickView(callbackArg, 0);
                }
                break;
            case 2:
                FeedbackActivityV2 callbackArg_0 = this.activity;
                boolean javaLangObjectNotNull3 = callbackArg_0 != null;
                if (javaLangObjectNotNull3) {
                    callbackArg_0.clickView(callbackArg, 1);
                }
                break;
            case 3:
                FeedbackActivityV2 callbackArg_1 = this.activity;
                boolean javaLangObjectNotNull1 = callbackArg_1 != null;
                if (javaLangObjectNotNull1) {
                    callbackArg_1.clickSubmit(callbackArg);
                }
        }
    }

    /**
     * 执行绑定：首次绑定时设置点击监听
     */
    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // In this class only g() sets 0x4 and j() never adds bits, so once this pass clears the
        // flags, b() has nothing left to do.
        if ((dirtyFlags & 0x4L) != 0) {
            this.typeLayout.setOnClickListener(this.typeClickListener);
            this.imeiLayout.setOnClickListener(this.imeiClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        this.k();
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
        // No local field id is handled, so no change notice ever sets a bit.
        return false;
    }
}
