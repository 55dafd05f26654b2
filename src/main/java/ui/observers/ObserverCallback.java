/*
 * Adapts one Observer class to many targets: kind, fixed at construction, decides how goods and
 * each observed value are cast and where the value goes. Kinds 0 and 1 push the value into a
 * Compose state or a coroutine channel, and kind 2 gates camera scan results. Kinds 3 to 15 pass
 * the pair to static helpers on payment activities, fragments and views, kinds 16 and 17 save an
 * IPC token, and every other kind handles a recharge pay-mode reply. The caller must pair each
 * kind with goods and data of the types its case casts to, or onChanged throws ClassCastException.
 */
package ui.observers;

import payflow.FlowResult;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import androidx.activity.result.b_2;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.king.camera.scan.CameraScan$OnScanResultCallback;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.model.BankStatuses;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.AddPaymentMethodFpxView;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.PaymentFlowActivity;
import com.stripe.android.view.PaymentMethodsActivity;
import com.ww.commonlibrary.bean.renewal.RenewalBean;
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.mainlibrary.HomeActivity;
import com.ww.overseasec.SplashActivity;
import com.ww.renewlibrary.fragment.RechargeCloudFragment;

import scan.PushState;
import scan.ScanResult;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

import progress.ProgressSegment;

import tabs.PayModeTabHolder;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

/**
 * Shared observer that forwards each observed value to the target selected by {@code kind}.
 */
public final class ObserverCallback implements Observer {
    public final int kind;
    /**
     * Target for the chosen kind; its runtime type must match the cast in that kind's case.
     */
    public final Object goods;

    public ObserverCallback(Object goods, int kind) {
        this.kind = kind;
        this.goods = goods;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 0:
                final MutableState mutableState = (MutableState)goods;
                mutableState.setValue(data);
                return;
            case 1:
                final ProducerScope producerScope = (ProducerScope)goods;
                // trySend does not suspend, so onChanged returns at once, and a value the channel
                // cannot accept is dropped.
                producerScope.trySend_JP2dKIU(data);
                return;
            case 2:
                PushState pushState = (PushState) goods;
                ScanResult scanResult = (ScanResult) data;
                // A null result skips the lock and both flags and reports failure straight to the
                // callback.
                if (scanResult != null) {
                    // Locking pushState makes the check of handling and enabled and their updates
                    // a single step, so only one result gets through while the gate is open.
                    synchronized (pushState) {
                        if (!pushState.handling && pushState.enabled) {
                            pushState.handling = true;
                            // enabled stays false after the callback returns, so later results are
                            // ignored until it is set true again.
                            pushState.enabled = false;
                            ProgressSegment progressSegment = pushState.progressSegment;
                            if (progressSegment != null) {
                                // The progress segment is triggered before the callback sees the
                                // result.
                                progressSegment.trigger();
                            }
                            CameraScan$OnScanResultCallback callback = pushState.scanCallback;
                            if (callback != null) {
                                callback.onScanResultCallback(scanResult);
                            }
                            pushState.handling = false;
                        }
                    }
                } else {
                    CameraScan$OnScanResultCallback callback2 = pushState.scanCallback;
                    if (callback2 != null) {
                        callback2.onScanResultFailure();
                    }
                }
                return;
            case 3:
                // Kinds 3 to 15 do no work here beyond the casts; the static helper named in each
                // call does the handling.
                GooglePayLauncherActivity.g((GooglePayLauncherActivity)goods, (GooglePayLauncher.Result)data);
                return;
            case 4:
                GooglePayPaymentMethodLauncherActivity.g((GooglePayPaymentMethodLauncherActivity)goods, (GooglePayPaymentMethodLauncher.Result)data);
                return;
            case 5:
                StripeGooglePayActivity.h((StripeGooglePayActivity)goods, (GooglePayLauncherResult)data);
                return;
            case 6:
                PaymentLauncherConfirmationActivity.g((PaymentLauncherConfirmationActivity)goods, (PaymentResult)data);
                return;
            case 7:
                BaseAddPaymentMethodFragment.e((BaseAddPaymentMethodFragment)goods, (Boolean)data);
                return;
            case 8:
                // For this kind goods is a Function1 rather than the activity, and it is passed on
                // with the view state.
                PaymentSheetActivity.A((Function1)goods, (PaymentSheetViewState)data);
                return;
            case 9:
                PaymentSheetAddPaymentMethodFragment.f((PaymentSheetAddPaymentMethodFragment)goods, (Boolean)data);
                return;
            case 10:
                ComposeFormDataCollectionFragment.e((ComposeFormDataCollectionFragment)goods, (Boolean)data);
                return;
            case 11:
                ChallengeFragment.i((ImageView)goods, (Bitmap)data);
                return;
            case 12:
                AddPaymentMethodFpxView.a((AddPaymentMethodFpxView)goods, (BankStatuses)data);
                return;
            case 13:
                PaymentAuthWebViewActivity.g((PaymentAuthWebViewActivity)goods, (Boolean)data);
                return;
            case 14:
                PaymentFlowActivity.h((PaymentFlowActivity)goods, (FlowResult)data);
                return;
            case 15:
                PaymentMethodsActivity.g((b_2) goods, (AddPaymentMethodActivityStarter.Args)data);
                return;
            case 16:
                final HomeActivity homeActivity = (HomeActivity)goods;
                final BaseProcessData baseProcessData = (BaseProcessData)data;
                // A failed reply does nothing for this kind: nothing is stored, logged or shown.
                if (baseProcessData.isSuccess()) {
                    Log.e("TAG", "IPC token received");
                    // The token is stored under IPC_TOKEN before authenticateIpc runs. The cast to
                    // String expects getData to hold a String here.
                    PreferenceStore.put("IPC_TOKEN", baseProcessData.getData());
                    HomeActivity.authenticateIpc(homeActivity, (String)baseProcessData.getData());
                }
                return;
            case 17:
                final BaseProcessData baseProcessData2 = (BaseProcessData)data;
                // Same as kind 16 but only stores the token, with no authentication call.
                if (baseProcessData2.isSuccess()) {
                    Log.e("TAG", "IPC token received");
                    PreferenceStore.put("IPC_TOKEN", baseProcessData2.getData());
                }
                return;
            default:
                final RechargeCloudFragment rechargeCloudFragment = (RechargeCloudFragment)goods;
                final BaseProcessData baseProcessData3 = (BaseProcessData)data;
                // Loading is hidden first, whatever the outcome.
                rechargeCloudFragment.hideLoading();
                if (baseProcessData3.isSuccess()) {
                    final RenewalPayModeBean payModeBean = (RenewalPayModeBean)baseProcessData3.getData();
                    // Stored on the fragment before the loops, which read it back through the
                    // field for each item.
                    rechargeCloudFragment.payModeBean = payModeBean;
                    // Items are marked with custom type 1 for the US region, 0 otherwise.
                    if (payModeBean != null) {
                        // Price groups 0 and 120 get the same marking, one after the other.
                        final Iterable priceByType = payModeBean.getPriceByType(0);
                        if (priceByType != null) {
                            for (final RenewalBean renewalBean : (Iterable<RenewalBean>) priceByType) {
                                final RenewalPayModeBean currentBean = rechargeCloudFragment.payModeBean;
                                // Intrinsics.areEqual is null-safe, so a null bean or null iso
                                // marks the item 0. Example: iso "US" gives 1 and "us" gives 0,
                                // since the match is exact.
                                if (Intrinsics.areEqual(currentBean != null ? currentBean.getIso() : null, "US")) {
                                    renewalBean.setCustomItemType(1);
                                }
                                else {
                                    renewalBean.setCustomItemType(0);
                                }
                            }
                        }
                    }
                    // The field is re-read here, so a null reply skips this pass as it did the
                    // first.
                    final RenewalPayModeBean storedBean = rechargeCloudFragment.payModeBean;
                    if (storedBean != null) {
                        final Iterable priceByType2 = storedBean.getPriceByType(120);
                        if (priceByType2 != null) {
                            for (final RenewalBean renewalBean2 : (Iterable<RenewalBean>) priceByType2) {
                                final RenewalPayModeBean currentBean2 = rechargeCloudFragment.payModeBean;
                                if (Intrinsics.areEqual(currentBean2 != null ? currentBean2.getIso() : null, "US")) {
                                    renewalBean2.setCustomItemType(1);
                                }
                                else {
                                    renewalBean2.setCustomItemType(0);
                                }
                            }
                        }
                    }
                    final RenewalPayModeBean resultBean = (RenewalPayModeBean)baseProcessData3.getData();
                    // Comparing the boxed flag with TRUE sends a null reply to the else branch.
                    // Example: isShowTab false and null data both lead to showPayMode(0, ...).
                    if (Intrinsics.areEqual(resultBean != null ? Boolean.valueOf(resultBean.isShowTab()) : null, Boolean.TRUE)) {
                        final PayModeTabHolder payModeTabHolder = rechargeCloudFragment.payModeTabHolder;
                        // With no tab holder the tab case does nothing more.
                        if (payModeTabHolder != null) {
                            payModeTabHolder.bind((RenewalPayModeBean)baseProcessData3.getData());
                        }
                    }
                    else {
                        rechargeCloudFragment.showPayMode(0, (RenewalPayModeBean)baseProcessData3.getData());
                    }
                }
                else {
                    // On failure only the reply message is shown as a toast, and payModeBean keeps
                    // its previous value.
                    ToastUtils.showShort(baseProcessData3.getMsg());
                }
        }
    }
}
