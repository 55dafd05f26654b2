/*
 * Turns the results of HomeActivity's background requests into changes on the home screen, with
 * one instance per request and `kind` choosing the branch in `onResult`, `onSuccessData` and
 * `onError`. Depending on the kind, a branch builds and shows a dialog through one of the
 * activity's dialog helpers, sets the alarm dot or the shop entry, caches the user info, or posts
 * app events. Several branches read and write HomeActivity fields (`pendingFlag`, `isReady`,
 * `lastActionTime`, `userInfo`, `lastPushTag`) that make some steps run only once. Each handler
 * passes the call on to ProcessObserver, except `onResult` for kind 3 and `onFinally`.
 */
package app.fragment.listeners;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.data.DataBaseUtilsTag;
import common.AppEvents;
import comparators.ComparatorCallback;
import app.listeners2.AdDialogDismissListener;
import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;
import logging.LogUtils;
import app.net.ProcessObserver;
import app.registry.GeoUtils;
import utils.ScreenUtils;
import resource.StringResolver;
import app.util2.TaggedValue;
import util.AppUtils;
import userdata.UserParamDataUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.AppVersionBean;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.commonlibrary.bean.renewal.CouponBeans;
import com.ww.commonlibrary.utils.dialog.CommonAdHelper$initRecyclerView$1;
import com.ww.commonlibrary.utils.dialog.DiscountHelper$initRecyclerView$1;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.mainlibrary.HomeActivity;

import ui.dialog.CommonAdHelper;
import ui.dialog.DialogActionClickListener;
import ui.dialog.DialogHolder;
import ui.dialog.IndicatorDialogHelper;
import ui.dialog.IndicatorScrollListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeDataCallback extends ProcessObserver {

    /**
     * Selects which request this instance answers. Each handler switches on it, and a kind with no
     * branch only defers to ProcessObserver.
     */
    public final int kind;

    /**
     * The owning screen, whose dialog helpers and state fields the branches read and write.
     */
    public final HomeActivity activity;

    public HomeDataCallback(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    /**
     * Empty, and it never calls super, so ProcessObserver's `onFinally` does not run for any kind.
     */
    @Override
    public final void onFinally() {
    }

    /**
     * For kind 3 it uses the returned list of maps to decide whether `ScreenUtils.hasItems` is
     * set, then shows the guide tips. Every other kind goes straight to ProcessObserver.
     */
    @Override
    public final void onResult(boolean z, BaseProcessData baseProcessData, String str) {
        if (this.kind != 3) {
            super.onResult(z, baseProcessData, str);
            return;
        }
        Intrinsics.checkNotNullParameter(baseProcessData, "t");
        List<Map> list = (List) baseProcessData.getData();
        int result = 0;
        // `result` becomes 1 as soon as one map is neither hidden nor disabled according to
        // GeoUtils, and that alone skips the count below.
        if (list != null) {
            for (Map map : list) {
                if (!GeoUtils.isHidden(map) && !GeoUtils.isDisabled(map)) {
                    result = 1;
                    break;
                }
            }
        }
        // Reached only when no map passed both checks; `hasItems` is then set if the list has any
        // entries at all. Example: three maps, all hidden, give count 3 and `hasItems` becomes
        // true. A null list makes `checkNotNull` throw, the catch sets `result` to 0, and
        // `hasItems` keeps its old value.
        if (result == 0) {
            List list2 = (List) baseProcessData.getData();
            Integer count = null;
            if (list2 != null) {
                count = list2.size();
            }
            try {
                Intrinsics.checkNotNull(count);
                result = count;
            } catch (Exception e) {
                result = 0;
            }
            if (result > 0) {
                ScreenUtils.hasItems = true;
            }
        }
        // Runs for kind 3 whatever the list held, and no `super.onResult` follows.
        HomeActivity.showGuideTips(this.activity);
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String str) {
        // The shop entry stays hidden unless it is enabled below.
        int visibility = View.GONE;
        // Every case calls `super.onSuccessData` once its own work is done.
        switch (this.kind) {
        case 1: {
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // The data is compared as text: only the exact string "1" shows the notice dialog, and
            // any other value, including null, dismisses it.
            if (TextUtils.equals((CharSequence) baseProcessData.getData(), "1")) {
                DialogHolder dialogHolder = this.activity.noticeDialog;
                if (dialogHolder != null) {
                    Dialog dialog = dialogHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // The old dialog is dismissed before the new one replaces it in the holder, so
                    // repeated responses do not stack dialogs. The new dialog cannot be cancelled
                    // by the back key or by an outside touch.
                    Context context = dialogHolder.context;
                    BaseDialog baseDialog = new BaseDialog(context, DialogStyles.DEFAULT_THEME);
                    baseDialog.layoutId = R.layout.dialog_license_notice;
                    baseDialog.cancelable = false;
                    baseDialog.cancelOnTouchOutside = false;
                    baseDialog.create();
                    dialogHolder.dialog = baseDialog;
                    baseDialog.show();
                }
            } else {
                DialogHolder dialogHolder = this.activity.noticeDialog;
                if (dialogHolder != null) {
                    dialogHolder.dismiss();
                }
            }
            super.onSuccessData(baseProcessData, str);
            return;
        }
        case 2: {
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            CommonAdHelper adHelper = this.activity.loadingDialog2;
            if (adHelper != null) {
                // The data is copied into a fresh list, with null treated as empty. This one list
                // is then given to the indicator, the adapter setup and the scroll listener.
                List list = (List) baseProcessData.getData();
                ArrayList ads = new ArrayList();
                if (list != null) {
                    ads.addAll(list);
                }
                if (!ads.isEmpty()) {
                    Dialog dialog = adHelper.dialog;
                    boolean showing = dialog != null && dialog.isShowing();
                    // A response that arrives while the ad dialog is already showing is ignored
                    // instead of rebuilding the dialog.
                    if (!showing) {
                        Context context = adHelper.context;
                        BaseDialog baseDialog = new BaseDialog(context, DialogStyles.DEFAULT_THEME);
                        baseDialog.layoutId = R.layout.dialog_common_ad_frame;
                        baseDialog.cancelOnTouchOutside = true;
                        baseDialog.width = ScreenUtils.dialogWidth();
                        baseDialog.animationStyle = com.ww.yfbaselibrary.R.style.AnimCenter;
                        baseDialog.create();
                        adHelper.dialog = baseDialog;
                        baseDialog.setGravity(1);
                        // The close button dismisses whatever `adHelper.dialog` holds at click
                        // time, which is this new dialog.
                        baseDialog.setViewClickListener(R.id.close, v -> adHelper.dialog.dismiss());
                        Dialog dialog3 = adHelper.dialog;
                        if (dialog3 != null) {
                            dialog3.setOnDismissListener(new AdDialogDismissListener(adHelper));
                        }
                        // The indicator is sized to the ad count, at position 0, before the list
                        // is bound.
                        adHelper.updateIndicator(ads.size(), 0);
                        Dialog dialog4 = adHelper.dialog;
                        RecyclerView recyclerView = (RecyclerView) (dialog4 != null ? dialog4.findViewById(R.id.recycler_view) : null);
                        Intrinsics.checkNotNull(context);
                        int itemLayout = R.layout.item_common_ad_info;
                        // Built with the ads, the helper, the recycler view, the context and the
                        // item layout; the instance itself is not stored.
                        new CommonAdHelper$initRecyclerView$1(ads, adHelper, recyclerView, context, itemLayout);
                        if (recyclerView != null) {
                            recyclerView.addOnScrollListener(new IndicatorScrollListener(0, adHelper, ads));
                        }
                        // PagerSnapHelper makes the list stop on one ad per swipe, and the cache
                        // of 15 item views keeps pages that scroll off screen from being rebound.
                        new PagerSnapHelper().attachToRecyclerView(recyclerView);
                        if (recyclerView != null) {
                            recyclerView.setItemViewCacheSize(15);
                        }
                        Dialog dialog5 = adHelper.dialog;
                        if (dialog5 != null) {
                            dialog5.show();
                        }
                    }
                }
            }
            super.onSuccessData(baseProcessData, str);
            return;
        }
        case 4: {
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // Only the exact string "1" opens the prompt; any other value leaves the bind dialog
            // as it is.
            if (TextUtils.equals((CharSequence) baseProcessData.getData(), "1")) {
                DialogHolder dialogHolder = this.activity.bindDialog;
                if (dialogHolder != null) {
                    // Deferred actions 5 and 6 are bound below to the sure and close buttons,
                    // through DialogActionClickListener with indexes 0 and 1.
                    HomeDeferredAction deferredAction = new HomeDeferredAction(this.activity, 5);
                    HomeDeferredAction deferredAction2 = new HomeDeferredAction(this.activity, 6);
                    Dialog dialog = dialogHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Context context = dialogHolder.context;
                    BaseDialog baseDialog = new BaseDialog(context, DialogStyles.DEFAULT_THEME);
                    baseDialog.layoutId = R.layout.dialog_review_free_subscribe;
                    baseDialog.cancelable = true;
                    HashMap hashMap = baseDialog.clickListeners;
                    hashMap.put(R.id.sure, new DialogActionClickListener(dialogHolder, deferredAction, 0));
                    hashMap.put(R.id.close, new DialogActionClickListener(dialogHolder, deferredAction2, 1));
                    baseDialog.create();
                    dialogHolder.dialog = baseDialog;
                    // The content text is set after `create()`, once the new dialog is stored in
                    // the holder.
                    baseDialog.setText(R.id.content, StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_242792));
                    Dialog dialog2 = dialogHolder.dialog;
                    if (dialog2 != null) {
                        dialog2.show();
                    }
                }
            }
            super.onSuccessData(baseProcessData, str);
            return;
        }
        case 5: {
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // The dot is on for any non-null value other than "0" and "-1". For example "2" turns
            // it on, while null, "0" or "-1" turn it off.
            if (!Intrinsics.areEqual(baseProcessData.getData(), "0") && baseProcessData.getData() != null && !Intrinsics.areEqual(baseProcessData.getData(), "-1")) {
                this.activity.getAlarmDot().set(Boolean.TRUE);
            } else {
                this.activity.getAlarmDot().set(Boolean.FALSE);
            }
            super.onSuccessData(baseProcessData, str);
            return;
        }
        case 6: {
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // Stamped on every response, before the one-time check, and copied into the helper's
            // `lastClickTime` below.
            this.activity.lastActionTime = System.currentTimeMillis();
            List list = (List) baseProcessData.getData();
            if (list != null) {
                // The coupons are sorted once with `ComparatorCallback(9)`; each type filter below
                // keeps this order before its own sort.
                Iterable sorted = CollectionsKt.sortedWith(list, new ComparatorCallback(9));
                // `pendingFlag` makes the discount dialog a one-time step for this activity. It is
                // set before the dialog is built, so later responses skip this block even when
                // this one picks no coupon.
                if (!this.activity.pendingFlag) {
                    this.activity.pendingFlag = true;
                    IndicatorDialogHelper discountHelper = this.activity.progressDialog;
                    if (discountHelper != null) {
                        long startTime = this.activity.lastActionTime;
                        // The helper's callback is replaced with one that does nothing.
                        discountHelper.callback = () -> Unit.INSTANCE;
                        discountHelper.lastClickTime = startTime;
                        // The previous dialog is dismissed and cleared before the rebuild.
                        Dialog oldDialog = discountHelper.dialog;
                        if (oldDialog != null) {
                            oldDialog.dismiss();
                        }
                        discountHelper.dialog = null;
                        Context context = discountHelper.context;
                        BaseDialog baseDialog = new BaseDialog(context, DialogStyles.DEFAULT_THEME);
                        baseDialog.layoutId = R.layout.dialog_discount_frame;
                        baseDialog.cancelOnTouchOutside = true;
                        baseDialog.width = ScreenUtils.dialogWidth();
                        baseDialog.animationStyle = com.ww.yfbaselibrary.R.style.AnimCenter;
                        baseDialog.create();
                        discountHelper.dialog = baseDialog;
                        baseDialog.setGravity(1);
                        baseDialog.setViewClickListener(R.id.close, v -> discountHelper.dialog.dismiss());
                        ArrayList coupons = new ArrayList();
                        ArrayList picked = new ArrayList();
                        // Keep the first coupon of type 2 and the first of type 1
                        ArrayList typeTwo = new ArrayList();
                        for (Object coupon : sorted) {
                            if (((CouponBeans) coupon).getCouponType() == 2) {
                                typeTwo.add(coupon);
                            }
                        }
                        // Type 2 coupons are re-sorted with `ComparatorCallback(7)` and type 1
                        // coupons with `ComparatorCallback(8)`. Example: sorted [A type 1, B type
                        // 2, C type 1] picks B, then whichever of A and C comes first under
                        // comparator 8. So at most two coupons are kept, with type 2 first.
                        CouponBeans firstTypeTwo = (CouponBeans) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(typeTwo, new ComparatorCallback(7)));
                        if (firstTypeTwo != null) {
                            picked.add(firstTypeTwo);
                        }
                        ArrayList typeOne = new ArrayList();
                        for (Object coupon : sorted) {
                            if (((CouponBeans) coupon).getCouponType() == 1) {
                                typeOne.add(coupon);
                            }
                        }
                        CouponBeans firstTypeOne = (CouponBeans) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(typeOne, new ComparatorCallback(8)));
                        if (firstTypeOne != null) {
                            picked.add(firstTypeOne);
                        }
                        coupons.addAll(picked);
                        discountHelper.updateIndicator(coupons.size(), 0);
                        Dialog shownDialog = discountHelper.dialog;
                        RecyclerView recyclerView = (RecyclerView) (shownDialog != null ? shownDialog.findViewById(R.id.recycler_view) : null);
                        Intrinsics.checkNotNull(context);
                        int itemLayout = R.layout.item_discount_info;
                        new DiscountHelper$initRecyclerView$1(coupons, discountHelper, recyclerView, context, itemLayout);
                        if (recyclerView != null) {
                            recyclerView.addOnScrollListener(new IndicatorScrollListener(1, discountHelper, coupons));
                        }
                        new PagerSnapHelper().attachToRecyclerView(recyclerView);
                        // The dialog is built even when no coupon was picked, but it is shown only
                        // if at least one exists. An exception from `show()` is printed, not
                        // rethrown.
                        if (!coupons.isEmpty()) {
                            try {
                                Dialog discountDialog = discountHelper.dialog;
                                if (discountDialog != null) {
                                    discountDialog.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // Independent of the dialog: a null or empty coupon list triggers the app version
            // request right away, and a non-empty list does not request it here.
            Collection data = (Collection) baseProcessData.getData();
            if (data == null || data.isEmpty()) {
                HomeActivity.requestAppVersion(this.activity);
            }
            super.onSuccessData(baseProcessData, str);
            return;
        }
        case 7: {
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // The response replaces `userInfo` even when it is null, and only non-null info is
            // saved as JSON.
            this.activity.userInfo = (UserInfo) baseProcessData.getData();
            if (this.activity.userInfo != null) {
                String tag = DataBaseUtilsTag.TAG;
                UserParamDataUtil.saveUserInfo(new Gson().toJson(this.activity.userInfo));
            }
            UserInfo info = this.activity.userInfo;
            Integer mallEntrance;
            if (info != null) {
                mallEntrance = info.getMallEntrance();
            } else {
                mallEntrance = null;
            }
            // For this one application id the shop entry is forced off, whatever the response
            // says.
            if (Intrinsics.areEqual(AppUtils.INSTANCE.getAppId(), "com.ww.trackerone")) {
                mallEntrance = 0;
            }
            View toolBar = this.activity.toolBar2;
            if (toolBar != null) {
                int shop = com.ww.mainlibrary.R.id.shop;
                // The shop view is shown only when `mallEntrance` is exactly 1; null or any other
                // value keeps it GONE.
                if (mallEntrance != null && mallEntrance.intValue() == 1) {
                    visibility = View.VISIBLE;
                }
                View shopView = toolBar.findViewById(shop);
                // A missing shop view throws only when `LogUtils.isDebug` is set; otherwise the
                // visibility change is skipped.
                if (shopView == null) {
                    if (LogUtils.isDebug) {
                        throw new RuntimeException("setViewVisibility的id找不到");
                    }
                } else {
                    shopView.setVisibility(visibility);
                }
            }
            this.activity.updateTabVisibility(this.activity.userInfo);
            // `isReady` limits this guide-tips call to the first user-info response, though kind 3
            // in `onResult` calls it on every result.
            if (!this.activity.isReady) {
                this.activity.isReady = true;
                HomeActivity.showGuideTips(this.activity);
            }
            UserInfo currentInfo = this.activity.userInfo;
            // `lastPushTag` takes the mall URL, or null when there is no user info.
            this.activity.lastPushTag = currentInfo != null ? currentInfo.getMallUrl() : null;
            super.onSuccessData(baseProcessData, str);
            return;
        }
        case 8:
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            ToastUtils.showShort(this.activity.getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24082));
            // Three app events are posted after the toast, always in this order.
            AppEvents.postEvent(new TaggedValue(100010007));
            AppEvents.postEvent(new TaggedValue(100010004));
            AppEvents.postEvent(new TaggedValue(100010003));
            super.onSuccessData(baseProcessData, str);
            return;
        case 0: {
            Intrinsics.checkNotNullParameter(baseProcessData, "bean");
            AppVersionBean appVersion = (AppVersionBean) baseProcessData.getData();
            // Comparing with `Boolean.TRUE` treats a null bean or a null flag as no update, so the
            // update dialog appears only on an explicit true.
            if (Intrinsics.areEqual(appVersion != null ? appVersion.getNewAppears() : null, Boolean.TRUE)) {
                Context context = this.activity.getContext();
                // A new DialogHolder of kind 7 is created for each such response and given the
                // version.
                new DialogHolder(context, 7).showUpdate(appVersion != null ? appVersion.getVersion() : null);
            }
            super.onSuccessData(baseProcessData, str);
            return;
        }
        default:
            super.onSuccessData(baseProcessData, str);
            return;
        }
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String string) {
        // Only kinds 6 and 8 do extra work here, while 4 and 7 only check the parameter. Every
        // kind then reaches `super.onError`.
        switch (this.kind) {
        case 4:
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            break;
        case 6:
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // A failed coupon request still triggers the version request, just as an empty coupon
            // list does in `onSuccessData`.
            HomeActivity.requestAppVersion(this.activity);
            break;
        case 7:
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            this.activity.getClass();
            break;
        case 8:
            Intrinsics.checkNotNullParameter(baseProcessData, "t");
            // Hides the loading state, then shows the error string from the call as a short toast.
            this.activity.hideLoading();
            ToastUtils.showShort(string);
            break;
        default:
            break;
        }
        super.onError(baseProcessData, string);
    }
}
