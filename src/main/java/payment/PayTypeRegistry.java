/*
 * Static lookup tables for pay types and currency icons, built once when the class loads. payTypes
 * holds eight PayTypeBean entries, each with a string code, a label resource and an icon resource,
 * all created unchecked. currencyIcons maps four currency codes to CurrencyInfoBean objects that
 * carry only an icon. findPayType returns one of the shared registry beans by code.
 */
package payment;

import android.text.TextUtils;

import com.ww.renewlibrary.R;
import com.ww.renewlibrary.bean.CurrencyInfoBean;
import com.ww.renewlibrary.bean.PayTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public abstract class PayTypeRegistry {
    public static final HashMap currencyIcons;
    public static final ArrayList payTypes;

    static {
        ArrayList arrayList = new ArrayList();
        payTypes = arrayList;
        arrayList.clear();
        arrayList.add(new PayTypeBean("4", R.string.string_ww_24085, R.mipmap.icon_pay_card, false));
        arrayList.add(new PayTypeBean("3", R.string.string_ww_24095, R.mipmap.icon_pay_paypal, false));
        arrayList.add(new PayTypeBean("5", R.string.pay_qiwi, R.mipmap.icon_pay_qiwi, false));
        arrayList.add(new PayTypeBean("7", R.string.pay_sberpay, R.mipmap.icon_pay_sberpay, false));
        arrayList.add(new PayTypeBean("6", R.string.pay_yoomoney, R.mipmap.icon_pay_yoomoney, false));
        arrayList.add(new PayTypeBean("8", R.string.pay_mir, R.mipmap.icon_pay_mir, false));
        arrayList.add(new PayTypeBean("9", R.string.pay_webmoney, R.mipmap.icon_pay_webmoney, false));
        arrayList.add(new PayTypeBean("10", R.string.pay_sbp, R.mipmap.icon_pay_sbp, false));
        HashMap hashMap = new HashMap();
        currencyIcons = hashMap;
        CurrencyInfoBean currencyInfoBean = new CurrencyInfoBean();
        currencyInfoBean.setIcon(R.mipmap.icon_currency_usd);
        hashMap.put("USD", currencyInfoBean);
        CurrencyInfoBean currencyInfoBean2 = new CurrencyInfoBean();
        currencyInfoBean2.setIcon(R.mipmap.icon_currency_cny);
        hashMap.put("CNY", currencyInfoBean2);
        CurrencyInfoBean currencyInfoBean3 = new CurrencyInfoBean();
        currencyInfoBean3.setIcon(R.mipmap.icon_currency_eur);
        hashMap.put("EUR", currencyInfoBean3);
        CurrencyInfoBean currencyInfoBean4 = new CurrencyInfoBean();
        currencyInfoBean4.setIcon(R.mipmap.icon_currency_rub);
        hashMap.put("RUB", currencyInfoBean4);
    }

    /**
     * The lookup is a linear scan that returns the first bean whose code equals payTypeCode under
     * TextUtils.equals. No registered code is null, so a null or unknown code returns null. The
     * bean returned is the shared registry instance, so setChecked(false) here and any later
     * changes by callers alter the registry entry itself. For example, two calls with "3" return
     * the same object.
     */
    public static PayTypeBean findPayType(String payTypeCode) {
        Object obj;
        Object next;
        Iterator it = payTypes.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (TextUtils.equals(((PayTypeBean) next).getPayType(), payTypeCode)) {
                break;
            }
        }
        // Both temporaries end up holding the matched bean, or null when the scan found nothing.
        PayTypeBean payTypeBean = (PayTypeBean) next;
        if (payTypeBean != null) {
            obj = payTypeBean;
        }
        PayTypeBean payTypeBean2 = (PayTypeBean) obj;
        if (payTypeBean2 != null) {
            payTypeBean2.setChecked(false);
            return payTypeBean2;
        }
        return null;
    }
}
