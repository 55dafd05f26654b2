package comparators;

import com.ww.commonlibrary.bean.renewal.CountryPrices;
import com.ww.commonlibrary.bean.renewal.RenewalBean;

import java.util.Comparator;

/** Sort orders of the renewal screen: 13 puts currencies by priority, 14 puts meals by length in days. */
public final class ComparatorCallback implements Comparator<Object> {
    public final int kind;

    public ComparatorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 13) {
            return Integer.compare(((CountryPrices) a).getPriority(), ((CountryPrices) b).getPriority());
        }
        return Integer.compare(((RenewalBean) a).durationDay(), ((RenewalBean) b).durationDay());
    }
}
