/*
 * Acts as one observer class for requests from several screens, with kind selecting what each
 * callback does and target and extra carrying the objects that each branch casts. Kind 3 wraps a
 * track-export result in a TrackDownloadBean, stores it on the ExportTask and on the activity's
 * export helper, then advances the task. Kind 4 reports a changed password, clears the stored
 * login and opens login. Kind 5 announces a saved address and schedules a follow-up on the main
 * thread. Every other kind falls into the refund branch of onSuccessData, which builds and shows a
 * refund dialog. Because both fields are plain Objects, the caller must pass types that match the
 * kind, or the casts throw ClassCastException.
 */
package app.callback2;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;


import app.dispatch.DispatchLambda;
import app.events.AppEvents;
import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;
import app.listeners2.DispatchClickListener;
import app.net.ProcessObserver;
import prefs.PreferenceStore;
import resource.StringResolver;
import app.util.AppUtils;
import app.util2.TaggedValue;
import payment.PayTypeRegistry;
import renewal.AddAddressDeleteAction;
import ui.dialog.DialogCloseClickListener;
import ui.dialog.DialogHolder;
import ui.dialog.ExportDialogHelper;
import ui.dialog.ExportTask;

import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.renewal.CountryPrices;
import com.ww.commonlibrary.bean.renewal.RefundAmount;
import com.ww.commonlibrary.bean.track.TrackDownloadBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ReplayActivityV2;
import com.ww.minelibrary.UpdatePasswordActivity;
import com.ww.renewlibrary.AddAddressActivity;
import com.ww.renewlibrary.bean.PayTypeBean;
import com.ww.renewlibrary.fragment.RechargeRecordFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;


/**
 * Process observer shared by several screens; {@link #kind} selects the screen,
 * {@link #target} and {@link #extra} hold the objects that screen works on.
 */
public final class ProcessCallback extends ProcessObserver {

    /**
     * Selects the branch in every callback: 3
     * exports a track for ReplayActivityV2 (ReplayActivity's is ReplayExportCallback), 4 updates the password, 5 adds an
     * address and 6 requests a refund. Kinds with no case of their own take each method's default
     * branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: the ExportTask for 3, UpdatePasswordActivity for 4,
     * AddAddressActivity for 5, and RechargeRecordFragment for the refund branch.
     */
    public final Object target;
    /**
     * Its type depends on kind: ReplayActivityV2 for 3, the object that removeObserver is called
     * on for 4, and the id string for 5 and for the refund branch.
     */
    public final Object extra;

    /**
     * The objects are stored without checks; only the casts in each kind's branches give them
     * meaning.
     */
    public ProcessCallback(int tag, Object target, Object extraTwo) {
        super();
        kind = tag;
        this.target = target;
        this.extra = extraTwo;
    }

    /**
     * Shortcut for kind 5: the address id goes into extra and the activity into target, which
     * matches the casts in the kind-5 branches.
     */
    public ProcessCallback(String idStr, AddAddressActivity activity) {
        super();
        kind = 5;
        this.extra = idStr;
        this.target = activity;
    }

    @Override
    public final void onError(BaseProcessData t, String msg) {
        switch (kind) {
            case 3: {
                // Kind 3 records the failure as a TrackDownloadBean with success false, no url and
                // the error message, so the task advances with a failed result the same way it
                // does on success.
                ExportTask task2 = (ExportTask) target;
                ReplayActivityV2 activity3 = (ReplayActivityV2) extra;
                TrackDownloadBean downloadBean3 = task2.bean = new TrackDownloadBean(false, null, msg);
                ExportDialogHelper localExportDialogHelper2 = activity3.replayTimeHelper;
                // When the activity's helper is null, only the task holds the result.
                if (localExportDialogHelper2 != null) {
                    localExportDialogHelper2.trackBean = downloadBean3;
                }
                task2.advance();
                super.onError(t, msg);
                return;
            }
            // Kinds 4 and 5 behave exactly like the default branch: the message is toasted, then
            // the base handler runs.
            case 4: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
            case 5: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
            default: {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
                super.onError(t, msg);
                return;
            }
        }
    }

    @Override
    public final void onFinally() {
        switch (kind) {
            // Only kinds 6 and 4 have cleanup here; kind 6 hides the fragment's loading indicator,
            // and all other kinds do nothing.
            case 6: {
                ((RechargeRecordFragment) target).hideLoading();
                return;
            }
            // For kind 4 this callback is unregistered from the object in extra before
            // finishOnUiThread is called on the activity.
            case 4: {
                ((androidx.lifecycle.d1_2) extra).removeObserver(this);
                ((UpdatePasswordActivity) target).finishOnUiThread();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onResult(boolean z, BaseProcessData t, String str) {
        switch (kind) {
            // Kind 5 lets the base class dispatch the result first and then calls finishOnUiThread
            // for either outcome; its cleanup sits here rather than in onFinally.
            case 5: {
                super.onResult(z, t, str);
                ((AddAddressActivity) target).finishOnUiThread();
                return;
            }
            default: {
                super.onResult(z, t, str);
                return;
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String str) {
        switch (kind) {
            // Every kind without its own case, including 6, reaches this branch and reads the data
            // as a RefundAmount, with target as the fragment and extra as the renew id.
            default: {
                RefundAmount refundAmount = (RefundAmount) t.getData();
                // Null data shows nothing but still reaches the base success handler below.
                if (refundAmount != null) {
                    RechargeRecordFragment fragment = (RechargeRecordFragment) target;
                    String renewId = (String) extra;
                    // Status 1 builds and shows the refund confirmation, status 2 shows a plain
                    // message, and any other status shows nothing.
                    if (refundAmount.getStatus() == 1) {
                        StringBuilder refundAmountBuilder = new StringBuilder();
                        // Each price is written as its unit followed by its displayed amount and a
                        // '&', so units "$" and "€" with amounts 10 and 5 give "$10&€5&" before
                        // the trailing separator is dropped.
                        for (CountryPrices countryPrices : refundAmount.getRefundAmount()) {
                            refundAmountBuilder.append(countryPrices.getUnit());
                            refundAmountBuilder.append(countryPrices.getCurrentPriceReveal());
                            refundAmountBuilder.append('&');
                        }
                        if (kotlin.text.q_2.D2(refundAmountBuilder)) {
                            //移除结尾字符串
                            refundAmountBuilder.deleteCharAt(refundAmountBuilder.length() - 1);
                        }
                        StringBuilder renfundFeeBuilder = new StringBuilder();
                        // The fees are joined the same way as the refund amounts.
                        for (CountryPrices countryPrices2 : refundAmount.getFee()) {
                            renfundFeeBuilder.append(countryPrices2.getUnit());
                            renfundFeeBuilder.append(countryPrices2.getCurrentPriceReveal());
                            renfundFeeBuilder.append('&');
                        }
                        if (kotlin.text.q_2.D2(renfundFeeBuilder)) {
                            //移除结尾字符串
                            renfundFeeBuilder.deleteCharAt(renfundFeeBuilder.length() - 1);
                        }
                        StringBuilder payModeBuilder = new StringBuilder();
                        // Each pay mode code is matched against PayTypeRegistry.payTypes by equal
                        // payType; the first match wins, and codes with no match add nothing.
                        for (String payMode : refundAmount.getPayMode()) {
                            //获取支付方式名称资源id
                            PayTypeBean resultPayType = null;
                            Iterator iterator = PayTypeRegistry.payTypes.iterator();
                            while (iterator.hasNext()) {
                                PayTypeBean item = (PayTypeBean) iterator.next();
                                if (Objects.equals(item.getPayType(), payMode)) {
                                    resultPayType = item;
                                    break;
                                }
                            }
                            if (resultPayType != null) {
                                //获取支付方式名称
                                Integer payTypeNameId = resultPayType.getPayTypeNameId();
                                // A name id of -1 counts as absent, so that pay type contributes
                                // neither a name nor a separator.
                                if (payTypeNameId.intValue() == -1) {
                                    payTypeNameId = null;
                                }
                                if (payTypeNameId != null) {
                                    payModeBuilder.append(StringResolver.getString(payTypeNameId.intValue()));
                                    payModeBuilder.append('&');
                                }
                            }
                        }
                        if (kotlin.text.q_2.D2(payModeBuilder)) {
                            //移除结尾字符串
                            payModeBuilder.deleteCharAt(payModeBuilder.length() - 1);
                        }
                        // Fill the s1%..s4% placeholders of the text with month, amounts, pay modes and fees
                        String refundDescription = StringResolver.getString(R.string.string_ww_24266);
                        // If the template string resolves to null, refundContent stays null and is
                        // passed to setText as null.
                        String refundContent = null;
                        if (refundDescription != null) {
                            String replacedDescription1 = kotlin.text.q_2.X2(refundDescription, "s1%", String.valueOf(refundAmount.getMonth()));
                            String refundAmountStr = refundAmountBuilder.toString();
                            String replacedDescription2 = kotlin.text.q_2.X2(replacedDescription1, "s2%", refundAmountStr);
                            String payModeStr = payModeBuilder.toString();
                            String replacedDescription3 = kotlin.text.q_2.X2(replacedDescription2, "s3%", payModeStr);
                            String feeStr = renfundFeeBuilder.toString();
                            refundContent = kotlin.text.q_2.X2(replacedDescription3, "s4%", feeStr);
                        }
                        // The dialog is built only when the fragment's helper exists; otherwise
                        // the text built above is discarded.
                        DialogHolder holder = fragment.recordHelper;
                        if (holder != null) {
                            // The sure button's listener carries this action, built from the
                            // fragment and the renew id, together with the holder.
                            DispatchLambda refundAction = new DispatchLambda(24, fragment, renewId);
                            // The holder keeps one dialog at a time, so any earlier one is
                            // dismissed before the field is overwritten below.
                            Dialog oldDialog = holder.dialog;
                            if (oldDialog != null) {
                                oldDialog.dismiss();
                            }
                            int theme = DialogStyles.defaultTheme;
                            Context context = holder.context;
                            BaseDialog refundDialog = new BaseDialog(context, theme);
                            refundDialog.layoutId = R.layout.dialog_refund;
                            refundDialog.customView = true;
                            int sure = R.id.sure;
                            DispatchClickListener sureListener = new DispatchClickListener(20, holder, refundAction);
                            // The buttons are wired by view id in the dialog's click map before
                            // create(). Cancel and close both use DialogCloseClickListener with
                            // different tag values.
                            HashMap clickListeners = refundDialog.clickListeners;
                            clickListeners.put(sure, sureListener);
                            int cancel = R.id.cancel;
                            DialogCloseClickListener cancelListener = new DialogCloseClickListener(holder, 0);
                            clickListeners.put(cancel, cancelListener);
                            int close = R.id.close;
                            DialogCloseClickListener closeListener = new DialogCloseClickListener(holder, 1);
                            clickListeners.put(close, closeListener);
                            refundDialog.create();
                            // The new dialog is stored in the holder before its content is set and
                            // it is shown, so the reads of holder.dialog below see this dialog.
                            holder.dialog = refundDialog;
                            // 0 is View.VISIBLE, so the cancel button is shown.
                            refundDialog.setViewVisibility(R.id.cancel, 0);
                            BaseDialog contentDialog = holder.dialog;
                            if (contentDialog != null) {
                                contentDialog.setText(R.id.content, refundContent);
                            }
                            Dialog shownDialog = holder.dialog;
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        }
                    } else if (refundAmount.getStatus() == 2) {
                        DialogHolder closeableDialogHelper = fragment.recordHelper;
                        if (closeableDialogHelper != null) {
                            closeableDialogHelper.showMessage(
                                    StringResolver.getString(R.string.string_ww_24271),
                                    androidx.compose.ui.platform.w0_2.x);
                        }
                    }
                }
                super.onSuccessData(t, str);
                return;
            }
            case 5: {
                // The id string is posted on the app event bus inside a TaggedValue, then an
                // AddAddressDeleteAction for the activity, wrapped in s_2, is posted to the main
                // looper with a 100 ms delay.
                com.blankj.utilcode.util.ToastUtils.showShort(StringResolver.getString(R.string.string_ww_23003));
                String idStr = (String) extra;
                AppEvents.post(new TaggedValue(100010011, idStr));
                AddAddressActivity activity = (AddAddressActivity) target;
                AddAddressDeleteAction addAddressDeleteAction = new AddAddressDeleteAction(activity, 2);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new androidx.compose.ui.platform.s_2(addAddressDeleteAction, 3), 100L);
                super.onSuccessData(t, str);
                return;
            }
            case 4: {
                UpdatePasswordActivity activity2 = (UpdatePasswordActivity) target;
                com.blankj.utilcode.util.ToastUtils.showShort(activity2.getStringRes(R.string.string_ww_20031));
                // The cookie and login flag are removed before goLogin, so the stored session is
                // cleared by the time the login screen opens.
                PreferenceStore.remove("cookie");
                PreferenceStore.remove("ISLOGIN");
                AppBaseActivity.goLogin(activity2);
                super.onSuccessData(t, str);
                return;
            }
            case 3: {
                // Unlike onError, success is read from t.isSuccess() and the url from the data,
                // with str kept as the message; the bean reaches both the task and the helper
                // before advance().
                String trackUrlV2Str = (String) t.getData();
                ExportTask task = (ExportTask) target;
                ReplayActivityV2 activity4 = (ReplayActivityV2) extra;
                boolean successV2 = t.isSuccess();
                TrackDownloadBean downloadBean5 = task.bean = new TrackDownloadBean(successV2, trackUrlV2Str, str);
                ExportDialogHelper replayTimeHelper3 = activity4.replayTimeHelper;
                if (replayTimeHelper3 != null) {
                    replayTimeHelper3.trackBean = downloadBean5;
                }

                task.advance();
                super.onSuccessData(t, str);
                return;
            }
        }
    }
}
