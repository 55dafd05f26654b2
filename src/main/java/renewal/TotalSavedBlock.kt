package renewal

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ww.commonlibrary.bean.renewal.TotalSaveBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.R
import com.ww.renewlibrary.fragment.RechargeRecordFragment

/**
 * What the coupons saved, per currency (GET renewal/discount/total/amount), above the records on
 * [RechargeRecordFragment] (was DispatchingCallback kind 4): one unit/price row each; the block
 * shows only when there is a total.
 */
class TotalSavedBlock(val fragment: RechargeRecordFragment) : (BaseProcessData<List<TotalSaveBean>>) -> Unit {

    override fun invoke(it: BaseProcessData<List<TotalSaveBean>>) {
        val allTotal = it.data
        // Cleared first so that repeated results do not stack old rows.
        fragment.binding?.flexLayout?.removeAllViews()
        allTotal?.forEach { bean ->
            val itemView = LayoutInflater.from(fragment.context).inflate(R.layout.item_record_total, null)
            itemView.findViewById<TextView>(R.id.unit).text = bean.unit
            itemView.findViewById<TextView>(R.id.price).text = bean.price
            fragment.binding?.flexLayout?.addView(itemView)
        }
        fragment.binding?.constraintLayout?.visibility = if (allTotal.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
