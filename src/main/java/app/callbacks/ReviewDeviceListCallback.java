package app.callbacks;

import android.widget.TextView;

import com.ww.commonlibrary.bean.CommonKeyValueBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.minelibrary.ReviewFreeSubscriptionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mine.databinding.FreeSubscriptionBinding;
import app.net.ProcessObserver;
import ui.dialog.SingleChoiceDialog;

/**
 * The review screen's device list: the kind-1 branch of app.alarm.ui.ProcessResultCallback (a
 * chimera over several screens), moved out. The devices become the choices (key and value both
 * the entry "1"); when [enabled] the user picks from a dialog, otherwise the first device is
 * taken (the chimera first looks for an entry flagged as selected, through two members of
 * app.registry.GeoUtils that nobody holds: left out).
 */
public final class ReviewDeviceListCallback extends ProcessObserver {
    public final ReviewFreeSubscriptionActivity activity;
    public final boolean enabled;

    public ReviewDeviceListCallback(ReviewFreeSubscriptionActivity activity, boolean enabled) {
        super();
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onFinally() {
        activity.finishOnUiThread();
    }

    @Override
    public final void onSuccessData(BaseProcessData processData, String successMessage) {
        activity.photoList.clear();
        List<Map> items = (List) processData.getData();
        ArrayList list = activity.photoList;
        if (items != null) {
            for (Map map : items) {
                list.add(new CommonKeyValueBean((String) map.get("1"), (String) map.get("1")));
            }
        }
        if (enabled) {
            SingleChoiceDialog dialog = activity.submitHelper;
            if (dialog != null) {
                dialog.showSingleChoiceDialog(activity.imei, list, new ReviewSubscriptionCallback(activity, 1));
            }
        } else {
            Map map = items == null || items.isEmpty() ? null : items.get(0);
            String value = map != null ? (String) map.get("1") : null;
            // Overwritten even with null, so an empty list clears any earlier choice.
            activity.imei = value;
            FreeSubscriptionBinding binding = activity.binding;
            TextView view = binding != null ? binding.selectDeviceView : null;
            if (view != null) {
                view.setText(value == null || value.length() == 0 ? "" : value);
            }
            activity.isInputValid();
        }
        super.onSuccessData(processData, successMessage);
    }
}
