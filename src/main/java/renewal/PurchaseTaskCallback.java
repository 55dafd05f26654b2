/*
 * Observes the purchase screen's network requests, and callbackType chooses what each stage of a
 * request does to the PurchaseActivity. In onSuccessData, type 0 picks a user address, 1 starts
 * payment for a created order, 2 builds the device-type tags and pay types, 3 maps an order state
 * to a pay result, 4 stores country prices, and any other type refills the meal list. onResult
 * chains further requests: type 0 leads to requestPlanDetail, 2 to requestMealList and 5 to
 * requestDevicePrice(false), while types 1, 4 and 5 call finishOnUiThread. Every override runs the
 * matching ProcessObserver method, at the start in onResult and at the end in onError and
 * onSuccessData.
 */
package renewal;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.ProcessObserver;

import binding.PurchaseBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.ww.commonlibrary.bean.CommonKeyValueBean;
import com.ww.commonlibrary.bean.address.UserAddressBean;
import com.ww.commonlibrary.bean.purchase.PurchaseBean;
import com.ww.commonlibrary.bean.purchase.PurchaseDeviceInfoBean;
import com.ww.commonlibrary.bean.renewal.CountryPrices;
import com.ww.commonlibrary.bean.renewal.OrderInfoBean;
import com.ww.commonlibrary.bean.renewal.OrderStateBean;
import com.ww.commonlibrary.bean.renewal.PayModeBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.renewlibrary.PurchaseActivity;
import com.ww.yfbaselibrary.R;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import payment.PaymentHelper;

import com.blankj.utilcode.util.SizeUtils;

public final class PurchaseTaskCallback extends ProcessObserver {
    // Selects which request of the purchase screen this observer handles
    public final int callbackType;
    /**
     * Shared by every handler, which reads the activity's state through its getters on each call.
     */
    public final PurchaseActivity activity;

    /**
     * Arguments are the activity first, then the type.
     */
    public PurchaseTaskCallback(PurchaseActivity activity, int i) {
        this.callbackType = i;
        this.activity = activity;
    }

    @Override // app.net.ProcessObserver
    public final void onFinally() {
        // Type 3 calls finishOnUiThread here, since it has no onResult case; types 1, 4 and 5 call
        // it from onResult instead.
        switch (this.callbackType) {
            case 3:
                this.activity.finishOnUiThread();
                return;
            default:
                return;
        }
    }

    @Override // app.net.ProcessObserver
    public final void onError(BaseProcessData t, String error) {
        // Every branch ends in super.onError, so the base handling runs for all types. Types 1, 2
        // and 4 first pass the error text to ToastUtils.showShort.
        switch (this.callbackType) {
            case 0:
                super.onError(t, error);
                return;
            case 1:
                ToastUtils.showShort(error);
                super.onError(t, error);
                return;
            case 2:
                ToastUtils.showShort(error);
                // A failed plan load clears the totals and binds an empty pay-type list, then
                // refreshes the address, submit button and price views, so values from an earlier
                // load are not left on screen.
                PurchaseActivity purchaseActivity = this.activity;
                purchaseActivity.getTotalPrices().clear();
                payment.PayTypeTracker tracker = purchaseActivity.getPayTypeTracker();
                if (tracker != null) {
                    PurchaseBinding binding = purchaseActivity.getPurchaseBinding();
                    // The group passed is null when the binding is gone.
                    tracker.bindPayTypes(new ArrayList(), binding != null ? binding.payTypeGroup : null);
                }
                purchaseActivity.updateAddressViews();
                purchaseActivity.updateSubmitButton();
                purchaseActivity.updatePriceViews();
                super.onError(t, error);
                return;
            case 3:
                // A failed order-state query reports -1 with the error text to the payment helper,
                // the same code used for a Failed PaymentSheet. This type shows no toast.
                PaymentHelper paymentHelper = this.activity.getPaymentPicker();
                if (paymentHelper != null) {
                    paymentHelper.handlePayResult(-1, error, true);
                }
                super.onError(t, error);
                return;
            case 4:
                ToastUtils.showShort(error);
                super.onError(t, error);
                return;
            default:
                super.onError(t, error);
                return;
        }
    }

    @Override // app.net.ProcessObserver
    public final void onResult(boolean z, BaseProcessData t, String error) {
        switch (this.callbackType) {
            case 0:
                // The base handling runs first; the next request then starts whatever z is.
                super.onResult(z, t, error);
                int i = PurchaseActivity.DEFAULT_INDEX;
                this.activity.requestPlanDetail();
                return;
            case 1:
                super.onResult(z, t, error);
                this.activity.finishOnUiThread();
                return;
            case 2:
                super.onResult(z, t, error);
                this.activity.requestMealList();
                return;
            case 4:
                super.onResult(z, t, error);
                this.activity.finishOnUiThread();
                return;
            // finishOnUiThread is called before requestDevicePrice(false) starts.
            case 5:
                super.onResult(z, t, error);
                this.activity.finishOnUiThread();
                this.activity.requestDevicePrice(false);
                return;
            default:
                super.onResult(z, t, error);
                return;
        }
    }

    @Override // app.net.ProcessObserver
    public final void onSuccessData(BaseProcessData t, String msg) {
        // Shared locals: useFallback and fallbackBean are used by case 2, address by case 0.
        boolean useFallback = false;
        PurchaseDeviceInfoBean fallbackBean = null;
        UserAddressBean address = null;
        PurchaseActivity purchaseActivity = this.activity;
        switch (this.callbackType) {
            case 0: {
                // Prefer the default address, otherwise take the first one
                Iterable addresses = (List) t.getData();
                // The while(true) loop stops at the first address whose getDef() is 1, or sets
                // null when the iterator runs out. For example, with def values [0, 1, 1] the
                // second address is chosen.
                UserAddressBean defaultAddress;
                if (addresses != null) {
                    Iterator iterator = addresses.iterator();
                    while (true) {
                        Object o;
                        if (iterator.hasNext()) {
                            o = iterator.next();
                            if (((UserAddressBean) o).getDef() != 1) {
                                continue;
                            }
                        } else {
                            o = null;
                        }
                        defaultAddress = (UserAddressBean) o;
                        break;
                    }
                } else {
                    defaultAddress = null;
                }
                // With no def-1 address the first address is used. A null or empty list leaves
                // address null, and that null is still passed to setUserAddress.
                if (defaultAddress == null) {
                    List addressList = (List) t.getData();
                    if (addressList != null) {
                        address = (UserAddressBean) kotlin.collections.CollectionsKt.firstOrNull((List) addressList);
                    }
                } else {
                    address = defaultAddress;
                }
                purchaseActivity.setUserAddress(address);
                // Views are refreshed after the address is set, so they show the new value.
                purchaseActivity.updateAddressViews();
                super.onSuccessData(t, msg);
                return;
            }
            case 1: {
                OrderInfoBean orderInfo = (OrderInfoBean) t.getData();
                if (orderInfo != null) {
                    PaymentHelper paymentHelper = purchaseActivity.getPaymentPicker();
                    if (paymentHelper != null) {
                        payment.PayTypeTracker tracker = purchaseActivity.getPayTypeTracker();
                        // A null order skips payment. startPayment gets the tracker's selected pay
                        // type, or null when there is no tracker.
                        paymentHelper.startPayment(orderInfo, tracker != null ? tracker.getSelected() : null);
                    }
                }
                super.onSuccessData(t, msg);
                return;
            }
            case 2: {
                PurchaseBean purchaseBean = (PurchaseBean) t.getData();
                // getSelectedMeals is cleared, and its list is then refilled with one
                // CommonKeyValueBean per device bean, keyed by genre id, labelled with the genre
                // name and holding the bean itself.
                purchaseActivity.getSelectedMeals().clear();
                ArrayList deviceTypes = purchaseActivity.getSelectedMeals();
                if (purchaseBean != null) {
                    Iterable deviceGenrePriceBeans = purchaseBean.getDeviceGenrePriceBeans();
                    if (deviceGenrePriceBeans != null) {
                        // 10 is only the starting capacity; the list grows if there are more
                        // device types.
                        ArrayList keyValues = new ArrayList<>(10);
                        for (PurchaseDeviceInfoBean deviceInfo : (Iterable<PurchaseDeviceInfoBean>) deviceGenrePriceBeans) {
                            keyValues.add(new CommonKeyValueBean(deviceInfo.getDeviceGenreId(), deviceInfo.getDeviceGenre(),
                                    deviceInfo));
                        }
                        deviceTypes.addAll(keyValues);
                    }
                }
                PurchaseBinding binding = purchaseActivity.getPurchaseBinding();
                if (binding != null) {
                    ViewGroup deviceTypeLayout = binding.deviceInfoLayout;
                    if (deviceTypeLayout != null) {
                        // Old tags are removed first, so repeated loads do not stack duplicate
                        // tags.
                        deviceTypeLayout.removeAllViews();
                    }
                }
                // One selectable tag per device type
                for (CommonKeyValueBean item : (ArrayList<CommonKeyValueBean>) deviceTypes) {
                    TextView view = new TextView(purchaseActivity.getContext());
                    // Padding is 10dp on the sides and 5dp at top and bottom, margins are 6dp on
                    // the sides and 5dp at top and bottom, all converted to pixels by dp2px. The
                    // -2 sizes are WRAP_CONTENT.
                    view.setPaddingRelative(SizeUtils.dp2px(10.0F), SizeUtils.dp2px(5.0F), SizeUtils.dp2px(10.0F), SizeUtils.dp2px(5.0F));
                    ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(-2, -2);
                    params.leftMargin = SizeUtils.dp2px(6.0F);
                    params.rightMargin = SizeUtils.dp2px(6.0F);
                    params.topMargin = SizeUtils.dp2px(5.0F);
                    params.bottomMargin = SizeUtils.dp2px(5.0F);
                    view.setLayoutParams(params);
                    PurchaseDeviceInfoBean deviceInfo = (PurchaseDeviceInfoBean) item.getT();
                    view.setText(deviceInfo != null ? deviceInfo.getDeviceGenre() : null);
                    view.setTextColor(androidx.core.content.ContextCompat.getColorStateList(purchaseActivity.getContext(), R.color.select_color_blue_black));
                    view.setBackgroundResource(R.drawable.selector_blue_black_stoke);
                    PurchaseBinding itemBinding = purchaseActivity.getPurchaseBinding();
                    if (itemBinding != null) {
                        ViewGroup deviceTypeLayout = itemBinding.deviceInfoLayout;
                        if (deviceTypeLayout != null) {
                            deviceTypeLayout.addView(view);
                        }
                    }
                    view.setOnClickListener(new DeviceTypeClickListener(purchaseActivity, item));
                }
                PurchaseBinding firstBinding = purchaseActivity.getPurchaseBinding();
                if (firstBinding != null) {
                    ViewGroup deviceTypeLayout = firstBinding.deviceInfoLayout;
                    if (deviceTypeLayout != null) {
                        // If the layout has children, the first tag is clicked in code, which runs
                        // its click listener as a tap would. An empty layout is skipped by setting
                        // the local to null.
                        if (deviceTypeLayout.getChildCount() <= 0) {
                            deviceTypeLayout = null;
                        }
                        if (deviceTypeLayout != null) {
                            deviceTypeLayout.getChildAt(0).performClick();
                        }
                    }
                }
                ArrayList<PayModeBean> payModes;
                if (purchaseBean != null) {
                    payModes = purchaseBean.getPayModes();
                } else {
                    payModes = null;
                }
                // bindPayTypes is called only when the bean carries a non-null pay mode list.
                if (payModes != null) {
                    payment.PayTypeTracker tracker = purchaseActivity.getPayTypeTracker();
                    if (tracker != null) {
                        PurchaseBinding payBinding = purchaseActivity.getPurchaseBinding();
                        tracker.bindPayTypes(payModes, payBinding != null ? payBinding.payTypeGroup : null);
                    }
                }
                // Reselect the current device type, or fall back to the first one
                Iterator iterator = deviceTypes.iterator();
                Object o;
                CommonKeyValueBean candidate;
                do {
                    if (!iterator.hasNext()) {
                        o = null;
                        break;
                    }
                    o = iterator.next();
                    candidate = (CommonKeyValueBean) o;
                } while (!Intrinsics.areEqual(purchaseActivity.getDeviceGenreId(), candidate.getKey()));
                CommonKeyValueBean selected = (CommonKeyValueBean) o;
                PurchaseDeviceInfoBean selectedInfo;
                if (selected != null) {
                    selectedInfo = (PurchaseDeviceInfoBean) selected.getT();
                } else {
                    selectedInfo = null;
                }
                // If there is no match, or the match holds a null bean, the first raw device bean
                // is bound with useFallback true. For example, with ids [A, B] and current id C,
                // bean A is bound with true. A null or empty bean list binds null with true.
                if (selectedInfo == null) {
                    if (purchaseBean != null) {
                        ArrayList<PurchaseDeviceInfoBean> deviceGenrePriceBeans = purchaseBean.getDeviceGenrePriceBeans();
                        if (deviceGenrePriceBeans != null) {
                            fallbackBean = (PurchaseDeviceInfoBean) kotlin.collections.CollectionsKt.firstOrNull((List) deviceGenrePriceBeans);
                        }
                    }
                    selectedInfo = fallbackBean;
                    useFallback = true;
                }
                purchaseActivity.bindDeviceInfo(selectedInfo, useFallback);
                super.onSuccessData(t, msg);
                return;
            }
            case 3: {
                OrderStateBean orderState = (OrderStateBean) t.getData();
                if (orderState != null) {
                    // Codes are compared as strings, so a null code matches none of them. "0"
                    // reports 0 with the string_ww_24089 text and false, "1" reports 1 with true,
                    // and "-1" reports -1 with the string_ww_26019 text and true. Any other code
                    // reports nothing.
                    if (TextUtils.equals(orderState.getCode(), "0")) {
                        PaymentHelper paymentHelper = purchaseActivity.getPaymentPicker();
                        if (paymentHelper != null) {
                            paymentHelper.handlePayResult(0, purchaseActivity.getStringRes(R.string.string_ww_24089), false);
                        }
                    } else if (TextUtils.equals(orderState.getCode(), "1")) {
                        PaymentHelper paymentHelper = purchaseActivity.getPaymentPicker();
                        if (paymentHelper != null) {
                            paymentHelper.handlePayResult(1, null, true);
                        }
                    } else if (TextUtils.equals(orderState.getCode(), "-1")) {
                        PaymentHelper paymentHelper = purchaseActivity.getPaymentPicker();
                        if (paymentHelper != null) {
                            paymentHelper.handlePayResult(-1, purchaseActivity.getStringRes(R.string.string_ww_26019), true);
                        }
                    }
                }
                super.onSuccessData(t, msg);
                return;
            }
            case 4:
                // The stored prices are read back through getCountryPrices for updatePrices, and
                // then the submit button is refreshed.
                purchaseActivity.setCountryPrices((CountryPrices) t.getData());
                purchaseActivity.updatePrices(purchaseActivity.getCountryPrices());
                purchaseActivity.updateSubmitButton();
                super.onSuccessData(t, msg);
                return;
            default: {
                // Handles every type not listed above, type 5 included. The meal list is cleared
                // even when the data is null, so updatePlanPrices then sees an empty list.
                purchaseActivity.getMealList().clear();
                List items = (List) t.getData();
                if (items != null) {
                    purchaseActivity.getMealList().addAll(items);
                }
                purchaseActivity.updatePlanPrices();
                super.onSuccessData(t, msg);
                return;
            }
        }
    }
}
