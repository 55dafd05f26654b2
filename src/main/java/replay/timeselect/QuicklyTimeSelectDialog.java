/*
 * Shows a bottom-sheet dialog for picking a replay time range with quick-select buttons. The
 * constructor wires a button strip and a time-range view together through ButtonSelectionBinder
 * and RangePickedListener, then selects button 0. After sureClick stores the result callback and
 * binds the confirm button, show either opens the dialog or, with usingDefaultTime, reports
 * startMills and endMills straight to the callback as a ReplayBaseTimeBean.
 */
package replay.timeselect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

import com.midetec.bean.ReplayBaseTimeBean;
import com.midetec.interfaces.ReplayTimeSelectDialogInterface;
import com.midetec.widget.QuicklyTimeSelectButtonView;
import com.midetec.widget.QuicklyTimeSelectView;
import com.welrodor.midetec.R;

import app.listeners2.BaseDialog;
import app.ui.interaction2.ButtonSelectionBinder;
import utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 描述：快速选择日期的弹窗
 */
public final class QuicklyTimeSelectDialog implements ReplayTimeSelectDialogInterface {
    public BaseDialog dialog;
    public Function1 resultCallback;
    /**
     * Range reported by show when usingDefaultTime is set; this class never writes these fields,
     * so they stay 0 unless other code holding this instance sets them.
     */
    public long startMills;
    public long endMills;

    public QuicklyTimeSelectDialog(Context context, int themeId) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both -1 and 0 mean no theme.
        dialog = (themeId == -1 || themeId == 0)
                ? new BaseDialog(context)
                : new BaseDialog(context, themeId);
        dialog.layoutId = R.layout.replay_custom_select_dialog;
        dialog.width = ScreenUtils.getScreenWidth();
        dialog.cancelable = false;
        dialog.dimAmount = 0.5f;
        dialog.animationStyle = com.ixbevel.dialoglibrary.R.style.by_AnimBottom;
        dialog.create();
        dialog.setGravity(Gravity.BOTTOM);
        QuicklyTimeSelectView defaultQuicklyTimeSelectView = dialog.findViewById(R.id.quickly_time_select_view);
        QuicklyTimeSelectButtonView selectView = dialog.findViewById(R.id.quickly_time_select_button_view);
        // Either lookup may return null; the wiring below runs only when the button strip exists,
        // and the change callback only when the time view exists too.
        if (selectView != null) {
            RangePickedListener buttonSelector = new RangePickedListener(this);
            // The strip reports to the time view, and the time view's changes flow back through
            // the binder to the strip and to a RangePickedListener holding this dialog.
            selectView.setListener(defaultQuicklyTimeSelectView);
            if (defaultQuicklyTimeSelectView != null) {
                defaultQuicklyTimeSelectView.setChangeCallback(new ButtonSelectionBinder(9, selectView, buttonSelector));
            }
            selectView.setDefaultIndex(0);
        }
    }

    @Override
    public ArrayList getHorizontalData() {
        // No horizontal data exists for this dialog, so each call returns a fresh empty list.
        return new ArrayList<>();
    }

    @Override
    public void setClickableTimeDataStatus(List data) {
    }

    @Override
    public void show(Object obj, boolean usingCurrentTime, boolean usingDefaultTime) {
        ReplayBaseTimeBean bean = (ReplayBaseTimeBean) obj;
        Dialog d = dialog;
        // The bean's range is applied only when usingCurrentTime is true and both the bean and the
        // view exist; otherwise the view keeps its current range.
        if (usingCurrentTime) {
            QuicklyTimeSelectView timeSelectView = d != null
                    ? (QuicklyTimeSelectView) d.findViewById(R.id.quickly_time_select_view) : null;
            if (bean != null && timeSelectView != null) {
                timeSelectView.setTime(
                        bean.getTimeStartMills(),
                        bean.getTimeEndMills(),
                        true
                );
            }
        }
        // Reports the stored fields, not the view's or the bean's range, and does not open the
        // dialog.
        if (usingDefaultTime) {
            if (resultCallback != null) {
                ReplayBaseTimeBean timeBean = new ReplayBaseTimeBean();
                timeBean.setStartMills(startMills);
                timeBean.setEndMills(endMills);
                resultCallback.invoke(timeBean);  // 传递时间结果给回调
            }
        } else {
            if (d != null) {
                d.show();
            }
        }
    }

    @Override
    public ReplayTimeSelectDialogInterface sureClick(Function1 result) {
        resultCallback = result;
        BaseDialog d = dialog;
        if (d != null) {
            // Confirm goes through a QuickSureClickListener bound to this instance; call this
            // before show so that usingDefaultTime has a callback to reach.
            d.setViewClickListener(R.id.sure, new QuickSureClickListener(this));
        }
        return this;
    }
}
