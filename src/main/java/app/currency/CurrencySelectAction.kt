package app.currency

import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.renewlibrary.PurchaseActivity

/**
 * A currency chosen on [PurchaseActivity] (was CallbackDispatcher.checked, kind 0): the prices
 * are shown in it and the device price is asked for again.
 */
class CurrencySelectAction(val activity: PurchaseActivity, val mode: Int) : (CountryPrices?) -> Unit {
    override fun invoke(countryPrices: CountryPrices?) {
        activity.countryPrices = countryPrices
        activity.updatePriceViews()
        activity.updateSubmitButton()
        activity.requestDevicePrice(true)
    }
}
