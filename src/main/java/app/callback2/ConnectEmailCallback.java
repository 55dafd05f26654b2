/*
 * Handles the results of two requests for ConnectEmailManagerActivity, and the kind field picks
 * the behaviour. Kind 0 reacts to an unbind by keeping only primary addresses; any other kind
 * rebuilds the list from the response. Both kinds write straight into the activity's emailList,
 * isEditable, binding and emailAdapter, then call the matching ProcessObserver method. Errors show
 * the message as a short toast, and onFinally calls finishOnUiThread on the activity for every
 * kind.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import com.ww.commonlibrary.bean.ConnectEmailBean;
import com.ww.commonlibrary.bean.ConnectEmailDataBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity;
import app.binding.ConnectEmailBinding;
import app.net.ProcessObserver;

import java.util.ArrayList;
import java.util.List;

public final class ConnectEmailCallback extends ProcessObserver {
    public final ConnectEmailManagerActivity activity;
    /**
     * Fixed at construction: 0 selects the unbind-result handling, and any other value selects the
     * list-load handling.
     */
    public final int kind;

    public ConnectEmailCallback(ConnectEmailManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFinally() {
        // Both branches run the same call, so every request ends with finishOnUiThread whether it
        // succeeded or failed.
        switch(this.kind) {
            case 0: {
                this.activity.finishOnUiThread();
                return;
            }
            default: {
                this.activity.finishOnUiThread();
                return;
            }
        }
    }

    @Override
    public final void onError(BaseProcessData t, String message) {
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(t, message);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(t, message);
                return;
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String message) {
        switch(this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(t, "t");
                // Collects the items whose isPrimary() is 0. For example, [P primary, A, B] with A
                // and B at 0 gives [A, B], and removeAll then shrinks emailList to [P].
                List emails = this.activity.emailList;
                List nonPrimary = new ArrayList();
                for(Object item: emails) {
                    ConnectEmailBean email = (ConnectEmailBean)item;
                    if(email.isPrimary() == 0) {
                        nonPrimary.add(item);
                    }
                }
                // Only the primary address is left after unbinding
                this.activity.emailList.removeAll(kotlin.collections.CollectionsKt.toSet(nonPrimary));
                // Editing is switched off and the device-mobile view is hidden, so the screen
                // leaves edit mode after an unbind.
                this.activity.isEditable = false;
                ConnectEmailBinding binding = this.activity.binding;
                if(binding != null) {
                    TextView deviceMobile = binding.deviceMobile;
                    if(deviceMobile != null) {
                        deviceMobile.setVisibility(android.view.View.GONE);
                    }
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.emailAdapter;
                if(adapter != null) {
                    // The adapter is notified only after emailList has changed, because it draws
                    // from that same list.
                    adapter.notifyDataSetChanged();
                }
                super.onSuccessData(t, message);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(t, "t");
                List emails = this.activity.emailList;
                emails.size();
                // Clearing first means a response with no data, or with no getUserCExtendBeans
                // list, leaves the list empty rather than stale.
                this.activity.emailList.clear();
                ConnectEmailDataBean emailData = (ConnectEmailDataBean)t.getData();
                if(emailData != null) {
                    List<ConnectEmailBean> emailBeans = emailData.getUserCExtendBeans();
                    if(emailBeans != null) {
                        this.activity.emailList.addAll(emailBeans);
                    }
                }
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.activity.emailAdapter;
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ConnectEmailDataBean permissionData = (ConnectEmailDataBean)t.getData();
                if(permissionData != null) {
                    // Only a permission value of 1 sets isEditable; any other value leaves it as
                    // it was, so a true from an earlier load is kept.
                    Number permission = permissionData.getUnbindPermission();
                    Number unbindAllowed = permission.intValue() == 1 ? permission : null;
                    if(unbindAllowed != null) {
                        unbindAllowed.intValue();
                        this.activity.isEditable = true;
                    }
                }
                ConnectEmailBinding binding = this.activity.binding;
                if(binding != null) {
                    TextView deviceMobile = binding.deviceMobile;
                    if(deviceMobile != null) {
                        // Visibility follows isEditable as it stands after the permission check,
                        // so a permission of 1 makes deviceMobile VISIBLE.
                        deviceMobile.setVisibility(this.activity.isEditable ? android.view.View.VISIBLE : android.view.View.GONE);
                    }
                }
                super.onSuccessData(t, message);
                return;
            }
        }
    }
}
