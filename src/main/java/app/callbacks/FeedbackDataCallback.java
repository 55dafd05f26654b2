/*
 * Observes the feedback screen's network requests, with mode choosing between two uses. Mode 0
 * loads a device list and opens a single-choice dialog over it. Any other mode shows a
 * confirmation toast and closes the screen. Errors in either mode show the message as a toast,
 * every request ends with finishOnUiThread on the activity, and each handler calls the
 * ProcessObserver base method last so its shared handling still runs.
 */
package app.callbacks;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.bean.CommonKeyValueBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.FeedbackActivityV2;
import com.ww.yfbaselibrary.R;
import ui.dialog.SingleChoiceDialog;
import app.net.ProcessObserver;
import resource.StringResolver;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FeedbackDataCallback extends ProcessObserver {
    public final int mode;
    public final FeedbackActivityV2 feedbackActivity;

    public FeedbackDataCallback(FeedbackActivityV2 feedbackActivityV2, int i) {
        this.mode = i;
        this.feedbackActivity = feedbackActivityV2;
    }

    @Override
    public final void onFinally() {
        int i = this.mode;
        AppBaseActivity appBaseActivity = this.feedbackActivity;
        switch (i) {
            case 0:
                appBaseActivity.finishOnUiThread();
                return;
            default:
                appBaseActivity.finishOnUiThread();
                return;
        }
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String str) {
        // Both modes pass str to ToastUtils.showShort before the base error handling.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(str);
                super.onError(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(str);
                super.onError(baseProcessData, str);
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        int i = this.mode;
        FeedbackActivityV2 feedbackActivityV2 = this.feedbackActivity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // Clearing first makes each response replace the list the dialog shows rather than
                // add to it; null data leaves the list empty.
                feedbackActivityV2.deviceList.clear();
                List<Map> list = (List) baseProcessData.getData();
                ArrayList options = feedbackActivityV2.deviceList;
                if (list != null) {
                    for (Map map : list) {
                        // Each map's "1" entry serves as both the key and the value of the option,
                        // so a map without that entry gives a bean holding two nulls.
                        options.add(new CommonKeyValueBean((String) map.get("1"), (String) map.get("1")));
                    }
                }
                SingleChoiceDialog singleChoiceDialog = feedbackActivityV2.uploadHelper;
                if (singleChoiceDialog != null) {
                    // currentKey marks the preselected option, and the user's choice comes back
                    // through a FeedbackCallback with tag 2. If uploadHelper is null, the list is
                    // still rebuilt but no dialog appears.
                    singleChoiceDialog.showSingleChoiceDialog(feedbackActivityV2.currentKey, options, new FeedbackCallback(feedbackActivityV2, 2));
                }
                super.onSuccessData(baseProcessData, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(baseProcessData, "t");
                // The toast text comes from a string resource looked up through StringResolver,
                // and the screen closes right after it is shown.
                com.blankj.utilcode.util.ToastUtils.showShort(StringResolver.getString(R.string.string_ww_24048));
                feedbackActivityV2.finish();
                super.onSuccessData(baseProcessData, str);
                return;
        }
    }
}
