/*
 * Shows a list of RenewalBean meals but keeps none of the changing state itself: prices() gives
 * the chosen currency, isChecked decides each row's mark, and onCheck receives taps. Because the
 * adapter holds no selection, a click reports the item and then redraws every row, so each row
 * asks isChecked again.
 */
package com.ww.renewlibrary.widget

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.renewal.CountryPrices
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.renewlibrary.R

/**
 * Rows of [RenewalMealView]: each meal's name and its price in the chosen currency, the checked
 * one marked; tapping a row reports it to [onCheck].
 */
class MealCheckAdapter(
    context: Context,
    layoutId: Int,
    list: ArrayList<RenewalBean>,
    private val recyclerView: RecyclerView?,
    private val prices: () -> CountryPrices?,
    private val isChecked: (RenewalBean?) -> Boolean,
    private val onCheck: (ViewDataBinding?, RenewalBean?) -> Unit
) : AppCommonAdapter<RenewalBean>(context, layoutId, list) {

    override fun initRecyclerView(context: Context, adapter: RecyclerView.Adapter<*>?) {
        attachRecyclerView(recyclerView)
    }

    override fun convert(holder: MineBaseViewHolder, item: RenewalBean) {
        val code = prices()?.code
        // The price is the meal's entry whose code matches the chosen currency. When prices() is
        // null, code is null and only an entry with a null code matches.
        val price = item.countryPrices?.firstOrNull { it.code == code }
        holder.setText(R.id.name, item.name)
        // With no matching entry the row shows "--". A missing unit or price text is left out,
        // e.g. unit "$" with a null price shows "$".
        holder.setText(R.id.price, if (price == null) "--" else "${price.unit ?: ""}${price.currentPriceReveal ?: ""}")
        holder.itemView.isSelected = isChecked(item)
        holder.itemView.isActivated = isChecked(item)
    }

    override fun onItemClick(position: Int, view: View?) {
        // The binding argument is always null here. The full redraw updates both the previously
        // checked row and the newly checked one.
        onCheck(null, getItem(position))
        notifyDataSetChanged()
    }
}
