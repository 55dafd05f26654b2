/*
 * Built from an inflated root: the constructor looks up each view by id once and then tags the
 * root with this binding. setProxy must run afterwards to make the currency, coupon and price
 * views clickable. Calling it again replaces all three listeners, since a view holds one
 * OnClickListener at a time. The overridden hooks have empty bodies or return false.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.renewlibrary.R;
import com.ww.renewlibrary.widget.PayTypeView;
import com.ww.yfbaselibrary.widget.DiscountTimeSmallView;

/**
 * Binding of fragment_recharge_cloud, the cloud storage recharge page: the plan list, the offer
 * countdown, the pay mode tabs and pay types, the coupon row, the price and agreement texts. The
 * fragment (proxy) gets the currency, coupon and pay clicks; its recharge info is only kept.
 */
public class FragmentRechargeCloudBinding extends r_2 {
    /**
     * findViewById gives null for an id the layout lacks, and setProxy then throws when it reaches
     * llCurrency, llCoupon or tvTotalPrice.
     */
    public final View llCurrency, layoutPayType, llCoupon, btnCoupon, payTabLayout;
    public final TextView tvCouponAmount, tvCouponDiscount, tvCouponType, tvTotalPrice, payTabFirst, payTabSecond,
            tvTip, tvDetail, tvAgreement;
    public final DiscountTimeSmallView discountTime;
    public final PayTypeView payTypeView;
    public final RecyclerView recyclerView;
    /**
     * Written only through setRechargeInfo; no code in this class reads it.
     */
    public Object rechargeInfo;
    private com.ww.renewlibrary.fragment.RechargeCloudFragment proxy;

    public FragmentRechargeCloudBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        llCurrency = root.findViewById(R.id.ll_currency);
        layoutPayType = root.findViewById(R.id.layout_pay_type);
        llCoupon = root.findViewById(R.id.ll_coupon);
        btnCoupon = root.findViewById(R.id.btn_coupon);
        payTabLayout = root.findViewById(R.id.pay_tab_layout);
        tvCouponAmount = root.findViewById(R.id.tv_coupon_amount);
        tvCouponDiscount = root.findViewById(R.id.tv_coupon_discount);
        tvCouponType = root.findViewById(R.id.tv_coupon_type);
        tvTotalPrice = root.findViewById(R.id.tv_total_price);
        payTabFirst = root.findViewById(R.id.pay_tab_first);
        payTabSecond = root.findViewById(R.id.pay_tab_second);
        tvTip = root.findViewById(R.id.tv_tip);
        tvDetail = root.findViewById(R.id.tv_detail);
        tvAgreement = root.findViewById(R.id.tv_agreement);
        discountTime = root.findViewById(R.id.discount_time);
        payTypeView = root.findViewById(R.id.pay_type_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        // Tagging the root under the data binding library's dataBinding id lets code that holds
        // only the view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public com.ww.renewlibrary.fragment.RechargeCloudFragment getProxy() {
        return proxy;
    }

    /** The page's clicks, as the other plan screen's binding wires them: currency (0), coupon (1), pay. */
    public void setProxy(com.ww.renewlibrary.fragment.RechargeCloudFragment proxy) {
        // The lambdas capture the proxy argument rather than reading the field, so they keep
        // calling that fragment until setProxy runs again. A null proxy throws
        // NullPointerException at proxy::pay, after the first two listeners are already set.
        this.proxy = proxy;
        llCurrency.setOnClickListener(v -> proxy.clickView(v, 0));
        llCoupon.setOnClickListener(v -> proxy.clickView(v, 1));
        tvTotalPrice.setOnClickListener(proxy::pay);
    }

    public void setRechargeInfo(Object rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }

    @Override
    public void b() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void g() {
    }

    /**
     * Gives false for every field change, whatever ids or object are passed.
     */
    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
