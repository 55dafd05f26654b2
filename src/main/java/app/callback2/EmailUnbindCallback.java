/*
 * On success, the unbound email is removed from the activity's emailList and the editable flag is
 * worked out again. The deviceMobile view is shown or hidden to match, and the adapter is
 * refreshed. On error the message is toasted, and onFinally ends the loading state. The adapter
 * shows the activity's own list, so notifyDataSetChanged is what brings the removal on screen.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.ConnectEmailBinding;
import app.net.ProcessObserver;
import com.ww.commonlibrary.bean.ConnectEmailBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity;
import java.util.ArrayList;

/** Result of unbinding one linked email: the row leaves the list of the email manager screen. */
public final class EmailUnbindCallback extends ProcessObserver {
    public final ConnectEmailManagerActivity activity;
    public final String email;

    public EmailUnbindCallback(ConnectEmailManagerActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
        super.onError(t, msg);
    }

    @Override
    public final void onFinally() {
        activity.finishOnUiThread();
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
        ArrayList emailList = activity.emailList;
        Object element = null;
        for (Object candidate : emailList) {
            ConnectEmailBean item3 = (ConnectEmailBean) candidate;
            // Only a non-primary entry (isPrimary 0) with the same address matches, so a primary
            // entry is never removed here. With no match the list stays unchanged.
            if (TextUtils.equals(item3.getEmail(), email) && item3.isPrimary() == 0) {
                element = candidate;
                break;
            }
        }

        ConnectEmailBean bean3 = (ConnectEmailBean) element;
        ArrayList newList = activity.emailList;
        if (bean3 != null) {
            newList.remove(bean3);
        }

        boolean isEditable = false;
        // The list is editable unless at most one entry remains and that entry is primary. One
        // primary entry left gives false. An empty list, or one non-primary entry, gives true. Two
        // or more entries always give true.
        if (newList.size() <= 1) {
            ConnectEmailBean emailBean3 = (ConnectEmailBean) kotlin.collections.CollectionsKt.firstOrNull(newList);
            if (!(emailBean3 != null && emailBean3.isPrimary() == 1)) {
                isEditable = true;
            }
        } else {
            isEditable = true;
        }

        activity.isEditable = isEditable;
        ConnectEmailBinding listBinding = activity.binding;
        if (listBinding != null) {
            TextView deviceMobile = listBinding.deviceMobile;
            if (deviceMobile != null) {
                deviceMobile.setVisibility(isEditable ? View.VISIBLE : View.GONE);
            }
        }

        RecyclerView.Adapter adapter = activity.emailAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        super.onSuccessData(t, str);
    }
}
