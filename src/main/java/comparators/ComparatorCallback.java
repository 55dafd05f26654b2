package comparators;

import com.ww.commonlibrary.bean.renewal.CountryPrices;
import com.ww.commonlibrary.bean.renewal.CouponBeans;
import com.ww.commonlibrary.bean.renewal.RenewalBean;

import java.util.Comparator;

/**
 * Sort orders of the renewal screen: 13 puts currencies by priority, 14 puts meals by length in
 * days; of the home screen's discount dialog: 9 puts coupons by duration (the soonest to run out
 * first, as the renewal screens order them), 7 and 8 by discount, the largest first.
 */
public final class ComparatorCallback implements Comparator<Object> {
    public final int kind;

    public ComparatorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 9) {
            return Long.compare(((CouponBeans) a).getDuration(), ((CouponBeans) b).getDuration());
        }
        if (kind == 7 || kind == 8) {
            return Integer.compare(((CouponBeans) b).getDiscount(), ((CouponBeans) a).getDiscount());
        }
        if (kind == 13) {
            return Integer.compare(((CountryPrices) a).getPriority(), ((CountryPrices) b).getPriority());
        }
        return Integer.compare(((RenewalBean) a).durationDay(), ((RenewalBean) b).durationDay());
    }
}
