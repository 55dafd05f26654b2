/*
 * Keeps the renewal plan screen consistent as the country and the pay type change.
 * refreshCountries collects the distinct countries from renewals, keeps or defaults
 * selectedCountry, then calls refreshRenewals. refreshRenewals filters renewals into
 * availableRenewals for that country and pay type and repairs selectedRenewal. bindPayTypes builds
 * payTypeList from the given pay modes, checks the registry for each, and wires the view so a tap
 * reaches onPayTypeSelected. onPayTypeSelected refreshes, notifies the adapter, scrolls and only
 * then records previousPayType, which refreshRenewals reads as the old pay type. The class also
 * shows modal success and failure dialogs.
 */
package payment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import comparators.ComparatorCallback;
import lists.ListUtils;

import com.ixbevel.dialoglibrary.R;
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter;
import com.ww.commonlibrary.bean.renewal.CountryPrices;
import com.ww.commonlibrary.bean.renewal.PayModeBean;
import com.ww.commonlibrary.bean.renewal.RenewalBean;
import com.ww.renewlibrary.bean.PayTypeBean;
import com.ww.renewlibrary.widget.PayTypeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.listeners2.BaseDialog;
import app.listeners2.DialogStyles;

public final class RenewalPresenter {
    public AppCommonMultiAdapter adapter;
    public ArrayList availableRenewals;
    public final Context context;
    public TextView countryNameView;
    public final ArrayList countries;
    /**
     * This is true until the first refreshRenewals call ends, so a free trial plan can be
     * preferred only once.
     */
    public boolean firstLoad;
    public final ArrayList payTypeList;
    public String previousPayType;
    public RecyclerView recyclerView;
    public final ArrayList renewals;
    public RenewalBean selectedRenewal;
    /**
     * "-1" is not one of the codes in PayTypeRegistry, so until a pay type is chosen bindPayTypes
     * falls back to checking the first entry.
     */
    public String selectedPayType = "-1";
    public CountryPrices selectedCountry;

    public RenewalPresenter(Context context) {
        this.context = context;
        ArrayList arrayList = new ArrayList();
        this.payTypeList = arrayList;
        this.previousPayType = "-1";
        this.renewals = new ArrayList();
        this.availableRenewals = new ArrayList();
        this.countries = new ArrayList();
        this.firstLoad = true;
    }

    /**
     * previousPayType is updated last on purpose: refreshRenewals compares subscription support
     * between previousPayType and the new selectedPayType. If previousPayType were assigned first,
     * both would be equal and a switch between subscription and one-time modes would not force a
     * new plan.
     */
    public final void onPayTypeSelected(String str) {
        Intrinsics.checkNotNullParameter(str, "payType");
        this.selectedPayType = str;
        refreshRenewals(this.selectedCountry);
        AppCommonMultiAdapter appCommonMultiAdapter = this.adapter;
        if (appCommonMultiAdapter != null) {
            appCommonMultiAdapter.notifyDataSetChanged();
        }
        scrollToSelected();
        this.previousPayType = str;
    }

    /**
     * Neither back nor an outside touch closes this dialog; only the sure button dismisses it.
     */
    public final void showFailDialog() {
        final BaseDialog baseDialog = new BaseDialog(this.context, DialogStyles.defaultStyle);
        baseDialog.layoutId = R.layout.item_renewal_result_fail;
        baseDialog.backgroundMap.put(R.id.root_view, R.drawable.by_shape_frame_white);
        baseDialog.cancelable = false;
        baseDialog.cancelOnTouchOutside = false;
        baseDialog.create();
        baseDialog.setViewClickListener(R.id.sure, v -> baseDialog.dismiss());
        baseDialog.show();
    }

    /**
     * actionConsumer runs when the dialog is dismissed, which here happens only through the sure
     * button. A null actionConsumer throws at that point.
     */
    public final void showSuccessDialog(final Runnable actionConsumer) {
        final BaseDialog baseDialog = new BaseDialog(this.context, DialogStyles.defaultStyle);
        baseDialog.layoutId = R.layout.item_renewal_result_success;
        baseDialog.backgroundMap.put(R.id.root_view, R.drawable.by_shape_frame_white);
        baseDialog.cancelable = false;
        baseDialog.cancelOnTouchOutside = false;
        baseDialog.create();
        baseDialog.setViewClickListener(R.id.sure, v -> baseDialog.dismiss());
        baseDialog.setOnDismissListener(d -> actionConsumer.run());
        baseDialog.show();
    }

    /**
     * Returns the entry of arrayList whose code equals the selected country's code. A null list or
     * no match gives null. With no selected country, the first entry whose code is null matches.
     */
    public final CountryPrices findCountryPrices(ArrayList arrayList) {
        Object obj;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                CountryPrices countryPrices = this.selectedCountry;
                if (Intrinsics.areEqual(((CountryPrices) obj).getCode(), countryPrices != null ? countryPrices.getCode() : null)) {
                    break;
                }
            }
            return (CountryPrices) obj;
        }
        return null;
    }

    /**
     * Entries are deduplicated with contains, which uses CountryPrices.equals, but the earlier
     * selection is found again by code. If no renewal has any country, the selection and the name
     * text are left unchanged, yet the plans are still refreshed.
     */
    public final void refreshCountries() {
        ArrayList arrayList = this.countries;
        arrayList.clear();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = this.renewals.iterator();
        while (it.hasNext()) {
            RenewalBean renewalBean = (RenewalBean) it.next();
            // Plans whose price list converts to null contribute no countries.
            ArrayList pricesList = ListUtils.toArrayList(renewalBean.getCountryPrices());
            if (pricesList != null) {
                Iterator it2 = pricesList.iterator();
                while (it2.hasNext()) {
                    CountryPrices countryPrices = (CountryPrices) it2.next();
                    if (!arrayList2.contains(countryPrices)) {
                        arrayList2.add(countryPrices);
                    }
                }
            }
        }
        arrayList.addAll(CollectionsKt.sortedWith(arrayList2, new ComparatorCallback(13)));
        if (!arrayList.isEmpty()) {
            CountryPrices countryPrices2 = this.selectedCountry;
            Object obj = null;
            if (countryPrices2 != null) {
                Iterator it3 = arrayList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next = it3.next();
                    if (Intrinsics.areEqual(((CountryPrices) next).getCode(), countryPrices2.getCode())) {
                        obj = next;
                        break;
                    }
                }
                obj = (CountryPrices) obj;
            }
            // When the earlier country is gone, or none was selected, the first country in sorted
            // order becomes the selection.
            if (obj == null) {
                obj = CollectionsKt.firstOrNull(arrayList);
            }
            CountryPrices countryPrices3 = (CountryPrices) obj;
            this.selectedCountry = countryPrices3;
            TextView textView = this.countryNameView;
            if (textView != null) {
                textView.setText(countryPrices3 != null ? countryPrices3.getName() : null);
            }
        }
        refreshRenewals(this.selectedCountry);
        AppCommonMultiAdapter appCommonMultiAdapter = this.adapter;
        if (appCommonMultiAdapter != null) {
            appCommonMultiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Pay modes whose code is not in PayTypeRegistry are dropped. Each kept entry is the shared
     * registry bean, and setPayMode attaches the given mode to it. Exactly one entry ends up
     * checked: the one matching selectedPayType, or else the first. An empty list checks nothing.
     */
    public final void bindPayTypes(ArrayList arrayList, PayTypeView payTypeView) {
        boolean matched;
        ArrayList arrayList2 = this.payTypeList;
        arrayList2.clear();
        Iterator it = arrayList.iterator();
        while (true) {
            matched = false;
            if (!it.hasNext()) {
                break;
            }
            PayModeBean payModeBean = (PayModeBean) it.next();
            PayTypeBean findPayType = PayTypeRegistry.findPayType(payModeBean.getCode());
            if (findPayType != null) {
                matched = true;
            }
            if (!matched) {
                findPayType = null;
            }
            if (findPayType != null) {
                findPayType.setPayMode(payModeBean);
                arrayList2.add(findPayType);
            }
        }
        Iterator it2 = arrayList2.iterator();
        boolean anyChecked = false;
        while (it2.hasNext()) {
            PayTypeBean payTypeBean = (PayTypeBean) it2.next();
            if (Intrinsics.areEqual(payTypeBean.getPayType(), this.selectedPayType)) {
                payTypeBean.setChecked(true);
                anyChecked = true;
            } else {
                payTypeBean.setChecked(false);
            }
        }
        // Fall back to the first pay type when the selected one is not offered
        if (!anyChecked) {
            PayTypeBean payTypeBean2 = (PayTypeBean) CollectionsKt.firstOrNull(arrayList2);
            if (payTypeBean2 != null) {
                payTypeBean2.setChecked(true);
            }
        }
        if (payTypeView != null) {
            // The picker is hidden when there are zero or one pay types and shown otherwise.
            if (arrayList2.size() <= 1) {
                payTypeView.setVisibility(View.GONE);
            } else {
                payTypeView.setVisibility(View.VISIBLE);
            }
            // The lambda returns null to satisfy the Function2 return type. The change listener is
            // set before the old child views are removed and the new data is bound.
            payTypeView.setPayTypeChange((payType, name) -> { onPayTypeSelected(payType); return null; });
            payTypeView.removeAllViews();
            payTypeView.setData(arrayList2);
        }
    }

    /**
     * A plan is kept only if its prices include countryPrices, matched by equals, and a pay type
     * matching selectedPayType exists. That pay mode must also support subscriptions (1) or the
     * plan must be non-continuous. A continuous six-month plan is also dropped when the pay mode's
     * discountStyle is 1. For example, a continuous plan with supportSubscription 0 is dropped.
     * Afterwards, selectedRenewal is re-picked or defaulted against the new list.
     */
    public final void refreshRenewals(CountryPrices countryPrices) {
        this.availableRenewals.clear();
        ArrayList payTypes = this.payTypeList;
        Iterator it = this.renewals.iterator();
        while (it.hasNext()) {
            RenewalBean renewalBean = (RenewalBean) it.next();
            ArrayList pricesList = ListUtils.toArrayList(renewalBean.getCountryPrices());
            // A null country matches no plan unless a price list holds a null entry, so
            // availableRenewals usually ends up empty.
            if (pricesList == null || !CollectionsKt.contains(pricesList, countryPrices)) {
                continue;
            }
            PayTypeBean currentPayType = null;
            for (Object obj : payTypes) {
                if (Intrinsics.areEqual(((PayTypeBean) obj).getPayType(), this.selectedPayType)) {
                    currentPayType = (PayTypeBean) obj;
                    break;
                }
            }
            // Subscription plans are only offered for pay types that support subscriptions
            boolean allowed;
            if (currentPayType != null) {
                PayModeBean payMode = currentPayType.getPayMode();
                allowed = (payMode != null && payMode.getSupportSubscription() == 1) || renewalBean.getContinuous() != 1;
            } else {
                allowed = false;
            }
            if (!allowed) {
                continue;
            }
            // currentPayType is non-null here, because a null pay type sets allowed to false
            // above.
            PayModeBean discountPayMode = currentPayType.getPayMode();
            boolean discountStyle = discountPayMode != null && discountPayMode.getDiscountStyle() == 1;
            if (discountStyle && renewalBean.is6month() && renewalBean.getContinuous() == 1) {
                continue;
            }
            this.availableRenewals.add(renewalBean);
        }
        PayTypeBean currentPayType = null;
        for (Object obj : payTypes) {
            if (Intrinsics.areEqual(((PayTypeBean) obj).getPayType(), this.selectedPayType)) {
                currentPayType = (PayTypeBean) obj;
                break;
            }
        }
        PayModeBean currentPayMode = currentPayType != null ? currentPayType.getPayMode() : null;
        // oneTimeOnly is also true when no pay type matches selectedPayType.
        boolean oneTimeOnly = !(currentPayMode != null && currentPayMode.getSupportSubscription() == 1);
        Integer currentSubscription = currentPayMode != null ? currentPayMode.getSupportSubscription() : null;
        PayTypeBean previousPayTypeBean = null;
        for (Object obj : payTypes) {
            if (Intrinsics.areEqual(((PayTypeBean) obj).getPayType(), this.previousPayType)) {
                previousPayTypeBean = (PayTypeBean) obj;
                break;
            }
        }
        PayModeBean previousPayMode = previousPayTypeBean != null ? previousPayTypeBean.getPayMode() : null;
        Integer previousSubscription = previousPayMode != null ? previousPayMode.getSupportSubscription() : null;
        // A new plan is picked when subscription support differs between the previous and the
        // current pay type, for example going from 1 to 0. Two missing values compare equal and do
        // not trigger it.
        boolean reselect = !Intrinsics.areEqual(currentSubscription, previousSubscription);
        RenewalBean current = this.selectedRenewal;
        if (current != null) {
            Object found = null;
            for (Object obj : this.availableRenewals) {
                if (Intrinsics.areEqual(((RenewalBean) obj).getId(), current.getId())) {
                    found = obj;
                    break;
                }
            }
            // A selection that the filter removed also forces a new pick.
            if (found == null) {
                reselect = true;
            }
        }
        // With no selection, this step is skipped and the default below applies.
        if (reselect && this.selectedRenewal != null) {
            if (this.availableRenewals.isEmpty()) {
                this.selectedRenewal = null;
            } else {
                ArrayList continuousRenewals = new ArrayList();
                ArrayList oneTimeRenewals = new ArrayList();
                for (Object obj : this.availableRenewals) {
                    RenewalBean renewalBean = (RenewalBean) obj;
                    if (renewalBean.getContinuous() == 1) {
                        continuousRenewals.add(renewalBean);
                        continue;
                    }
                    oneTimeRenewals.add(renewalBean);
                }
                // With one-time-only payment, only non-continuous plans are candidates. Otherwise
                // continuous plans are tried first, then one-time plans.
                if (oneTimeOnly) {
                    this.selectedRenewal = pickRenewal(oneTimeRenewals);
                } else {
                    this.selectedRenewal = pickRenewal(continuousRenewals);
                    if (this.selectedRenewal == null) {
                        this.selectedRenewal = pickRenewal(oneTimeRenewals);
                    }
                }
            }
        }
        // This default covers three cases: no earlier selection, an empty list that cleared it, or
        // pickRenewal returning null. first is safe because the list was checked to be non-empty.
        if (this.selectedRenewal == null) {
            ArrayList candidates = this.availableRenewals;
            if (!candidates.isEmpty()) {
                RenewalBean freeTrial = null;
                for (Object obj : candidates) {
                    if (((RenewalBean) obj).getFreeTrial() == 1) {
                        freeTrial = (RenewalBean) obj;
                        break;
                    }
                }
                // A free trial plan is preferred only on the first load
                this.selectedRenewal = freeTrial == null || !this.firstLoad ? (RenewalBean) CollectionsKt.first(candidates) : freeTrial;
            }
        }
        // This is cleared after every call, even one that found no plans.
        this.firstLoad = false;
    }

    /**
     * Returns null when the list is empty or nothing is selected. The list is sorted with
     * ComparatorCallback(14). If the last sorted plan has more days than the current one, the
     * result is the first sorted plan with at least as many days; otherwise it is the last plan.
     * For example, current 90 with sorted durations 30, 180, 365 gives 180; sorted 30, 60 gives
     * 60. The scan cannot return null, because the last plan always qualifies.
     */
    public final RenewalBean pickRenewal(ArrayList arrayList) {
        RenewalBean renewalBean;
        if (arrayList.isEmpty() || this.selectedRenewal == null) {
            return null;
        }
        List sorted = CollectionsKt.sortedWith(arrayList, new ComparatorCallback(14));
        RenewalBean current = this.selectedRenewal;
        Intrinsics.checkNotNull(current);
        int durationDay = current.durationDay();
        if (((RenewalBean) CollectionsKt.last(sorted)).durationDay() > durationDay) {
            Iterator it = sorted.iterator();
            while (true) {
                if (it.hasNext()) {
                    renewalBean = (RenewalBean) it.next();
                    if (durationDay <= renewalBean.durationDay()) {
                        break;
                    }
                } else {
                    renewalBean = null;
                    break;
                }
            }
        } else {
            renewalBean = (RenewalBean) CollectionsKt.last(sorted);
        }
        return renewalBean;
    }

    public final void scrollToSelected() {
        if (this.availableRenewals.isEmpty()) {
            return;
        }
        ArrayList arrayList = this.availableRenewals;
        RenewalBean renewalBean = this.selectedRenewal;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // indexOf uses equals, and a selection that is not in the list stops here without
        // scrolling.
        int indexOf = arrayList.indexOf(renewalBean);
        if (indexOf == -1) {
            return;
        }
        // The scroll is posted 150 ms later on the main looper, after the adapter notification in
        // onPayTypeSelected. The index is fixed now, but recyclerView is read when the task runs,
        // and a null view then skips the scroll.
        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (recyclerView != null) recyclerView.scrollToPosition(indexOf); }, 150L);
    }
}
