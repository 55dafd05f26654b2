/*
 * Binds each purchase/warranty order to one order-info row and reacts to taps on its fields.
 * convertView fills the date, type, number, address, device, waybill and price views, switches row
 * visibility by order type and tracking data, and registers the field views for child clicks.
 * onItemChildClick then opens the tracking link or copies the tapped text. setTextOrDefault is the
 * shared writer that turns a null or empty value into the given default.
 */
package renewal

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.bean.PurchaseWarrantyOrderInfoBean
import com.ww.commonlibrary.interfaces.QuicklyRecyclerViewInterface
import com.ww.renewlibrary.OrderRecordActivity
import com.ww.renewlibrary.R.id
import com.ww.renewlibrary.R.layout
import com.ww.yfbaselibrary.R.string
import resource.StringResolver
import utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.Locale

/** Rows of the purchase/warranty orders on [OrderRecordActivity] (was ActivityCallbacks' order flag). */
class OrderListRows(val activity: OrderRecordActivity) : QuicklyRecyclerViewInterface {

    override fun getItemLayout(): Int = layout.item_p_w_order_info

    override fun convertView(adapter1: ArrayList<*>, helper: MineBaseViewHolder, item: Any) {
        // The cast assumes the list holds only PurchaseWarrantyOrderInfoBean; any other item
        // throws ClassCastException.
        val info = item as PurchaseWarrantyOrderInfoBean
        // orderTime is in seconds; 0 means no date and the field is left empty.
        val date = if (info.orderTime != 0L) TimeUtils.millis2String(info.orderTime * 1000,
            SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)) else ""
        helper.setText(id.date, date)
        // Any orderType other than "1" or "2" leaves the type text empty and does not touch the
        // three rows' visibility.
        var orderTypeName = ""
        // "1" (replacement) shows the existing-device row and hides the type and count rows, "2" (purchase) the reverse.
        if (info.orderType == "1") {
            orderTypeName = StringResolver.getString(string.string_ww_24200)
            helper.setGone(id.layout_exidting_device, true)
            helper.setGone(id.layout_device_type, false)
            helper.setGone(id.layout_device_count, false)
        } else if (info.orderType == "2") {
            orderTypeName = StringResolver.getString(string.string_ww_24199)
            helper.setGone(id.layout_exidting_device, false)
            helper.setGone(id.layout_device_type, true)
            helper.setGone(id.layout_device_count, true)
        }
        helper.setText(id.order_type, orderTypeName)
        helper.setText(id.order_number, info.outTradeNo)
        setTextOrDefault(helper.getView(id.name), info.addressBean?.name, "")
        setTextOrDefault(helper.getView(id.mobile_number), info.addressBean?.phone, "")
        // Detail comes before address with a comma between, so "Unit 3" and "Main St" give "Unit
        // 3,Main St".
        setTextOrDefault(helper.getView(id.address), info.addressBean?.addressDetail + "," + info.addressBean?.address, "")
        setTextOrDefault(helper.getView(id.exidting_device), info.oldImei, "")
        setTextOrDefault(helper.getView(id.device_type), info.deviceGenre, "")
        setTextOrDefault(helper.getView(id.device_count), info.deviceNum, "")
        setTextOrDefault(helper.getView(id.waybill_number), info.logistics, "")
        // A null logistics or logisticsUrl counts as empty here.
        helper.setGone(id.layout_waybill_number, info.logistics?.isEmpty() == false)
        helper.setGone(id.track, info.logisticsUrl?.isEmpty() == false)
        // Unit and displayed price are joined with no separator, so "$" and "9.99" read "$9.99".
        val money = info.currencyPriceBean?.unit + info.currencyPriceBean?.currentPriceReveal
        setTextOrDefault(helper.getView(id.price), money, "")
        // Only the views registered here reach onItemChildClick; the track view opens the link and
        // the rest copy their text.
        helper.addOnClickListener(id.order_type, id.order_number, id.exidting_device, id.name, id.mobile_number,
            id.address, id.device_type, id.device_count, id.waybill_number, id.track)
    }

    /**
     * Taps on the row itself do nothing.
     */
    override fun onItemClick(adapter1: ArrayList<*>, view: View?, position: Int) {}

    override fun onItemChildClick(adapter1: ArrayList<*>, view: View, position: Int) {
        if (view.id == id.track) {
            // The tracking link opens in whatever app handles ACTION_VIEW; a failure is printed.
            val logisticsUrl = (adapter1[position] as PurchaseWarrantyOrderInfoBean).logisticsUrl
            if (!logisticsUrl.isNullOrEmpty()) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(logisticsUrl))
                    // When no app can handle the uri, startActivity throws and the catch below
                    // only prints it.
                    activity.context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (view is TextView) {
            // Any other field copies its trimmed text to the clipboard and says so.
            val text = view.getText()?.toString()?.trim()
            // A blank or whitespace-only field copies an empty string, yet the toast still
            // appears.
            ScreenUtils.copyText(if (text.isNullOrEmpty()) "" else text)
            com.blankj.utilcode.util.ToastUtils.showShort(activity.getStringRes(string.string_ww_23023))
        }
    }

    /**
     * A null view is skipped; a view that is not a TextView throws ClassCastException.
     */
    private fun setTextOrDefault(view: View?, text: String?, default: String) {
        (view as TextView?)?.text = if (text.isNullOrEmpty()) default else text
    }
}
