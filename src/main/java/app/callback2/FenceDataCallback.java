/*
 * Routes the results of the fence screen's requests back into CheckFenceActivity, with kind
 * picking the branch in each callback. Kind 0 replaces the activity's fences list with the
 * returned list. Kind 1 removes the fence whose id came back as the request type. Any other kind
 * stores the returned DeviceDetailBean. Each success path calls refreshView before the base
 * success handling, each error toasts the message first, and onFinally calls finishOnUiThread
 * whatever the kind.
 */
package app.callback2;

import app.net.ProcessObserver;

import com.ww.commonlibrary.bean.DeviceDetailBean;
import com.ww.commonlibrary.bean.FenceBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.CheckFenceActivity;
import com.ww.yfbaselibrary.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Observer of the fence screen: kind 0 loads the fences, kind 1 deletes one,
 * other kinds load the device details.
 */
public final class FenceDataCallback extends ProcessObserver {
    public final int kind;
    public final CheckFenceActivity activity;

    public FenceDataCallback(CheckFenceActivity activity, int tag) {
        super();
        this.kind = tag;
        this.activity = activity;
    }

    @Override
    public final void onFinally() {
        // All three branches call the same method, so the outcome here does not depend on kind.
        switch (kind) {
            case 0: {
                this.activity.finishOnUiThread();
                return;
            }
            case 1: {
                this.activity.finishOnUiThread();
                return;
            }
            default: {
                this.activity.finishOnUiThread();
            }
        }
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        // The message is shown as a short toast before the base error handling in every branch.
        switch (kind) {
            case 0: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
            case 1: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
            default: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
        switch (kind) {
            case 0: {
                CheckFenceActivity this_checkFenceActivity = this.activity;
                // Clearing first makes a reload replace the list instead of appending to it; null
                // data leaves the list empty and the view still refreshes.
                this_checkFenceActivity.fences.clear();
                List fenceList = (List) t.getData();
                if (fenceList != null) {
                    this_checkFenceActivity.fences.addAll(fenceList);
                }

                this_checkFenceActivity.refreshView();
                super.onSuccessData(t, str);
                return;
            }
            case 1: {
                CheckFenceActivity activity = this.activity;
                com.blankj.utilcode.util.ToastUtils.showShort(activity.getStringRes(R.string.string_ww_25101));
                ArrayList fenceList2 = activity.fences;
                String requestType = t.getMRequestType();
                // The request type carries the deleted fence's id as decimal text: a null value
                // throws NullPointerException here, and non-numeric text makes parseLong throw
                // NumberFormatException.
                Objects.requireNonNull(requestType);
                long deleteFence = Long.parseLong(requestType);
                // A stored fence is found only if FenceBean.equals treats this id-only instance as
                // equal to it; with no match the index is -1 and the list is left unchanged.
                int index = fenceList2.indexOf(new FenceBean(deleteFence));
                if (index != -1) {
                    fenceList2.remove(index);
                }

                activity.refreshView();
                super.onSuccessData(t, str);
                return;
            }
            default: {
                CheckFenceActivity fenceActivity = this.activity;
                // Null data sets deviceDetail to null before the refresh.
                fenceActivity.deviceDetail = (DeviceDetailBean) t.getData();
                fenceActivity.refreshView();
                super.onSuccessData(t, str);
            }
        }
    }
}
