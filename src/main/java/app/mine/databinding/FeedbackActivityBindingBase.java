package app.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.work.impl.constraints.trackers.h_2;

import com.ww.minelibrary.FeedbackActivity;

/**
 * 功能：Feedback 布局基类
 */
public abstract class FeedbackActivityBindingBase extends ViewDataBinding {

    /**
     * 视图控制器
     */
    public FeedbackActivity activity;

    /**
     * 输入框绑定的数据
     */
    public h_2 state;

    /**
     * 基类。本地可观察字段数为 3。
     *
     * @param view             {@link View}:Top most view in the hierarchy corresponding to a binding.
     * @param bindingComponent {@link androidx.databinding.DataBindingComponent}
     */
    public FeedbackActivityBindingBase(View view, Object bindingComponent) {
        // Three local observable slots. FeedbackActivityBinding uses slot 0 for state.d, 1 for
        // state.c and 2 for state.b.
        super(bindingComponent, view, 3);
    }

    /**
     * 设置 state 并刷新绑定
     *
     * @param state h_2。（可能为 null）
     */
    public abstract void setState(h_2 state);

}
