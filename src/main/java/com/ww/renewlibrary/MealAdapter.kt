/*
 * Binds each renewal meal row of the choose-meal list, reading and writing state that lives on the
 * owning RenewMealChooseActivity and its RenewalPresenter. addItemTypes maps view type 1 and 0 to
 * the activity's two row layouts, and convert styles a row as selected when its id matches the
 * presenter's selected renewal, shows a coupon discount badge, and fills prices for the
 * presenter's selected country. Binding has side effects: while nothing is selected, the first
 * bound row becomes the selection, and the selected row rewrites the activity's detail and
 * agreement texts. A row click stores the new selection and calls notifyDataSetChanged, and the
 * activity's data observer then recomputes the selected price and coupon.
 */
package com.ww.renewlibrary

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lists.ListUtils
import ui.dialog.IndicatorDialogHelper
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.commonlibrary.bean.renewal.RenewalBean
import com.ww.yfbaselibrary.R as BaseR
import app.registry.GeoUtils
import resource.StringResolver
import util.AppUtils
import java.util.ArrayList

/**
 * Keeps a reference to the activity rather than copies of its state, so every bind reads the
 * current selection, coupon list, country and detail mode.
 */
class MealAdapter(
    val outerInstance: RenewMealChooseActivity,
    context: Context,
    data: ArrayList<RenewalBean>
) : AppCommonMultiAdapter<RenewalBean>(context, data) {


    /**
     * Turns off the empty placeholder and attaches the adapter to the recycler held in the
     * activity's binding.
     */
    override fun initRecyclerView(context: Context, adapter: RecyclerView.Adapter<*>) {
        isUseEmpty(false)
        attachRecyclerView(outerInstance.mealChooseBinding?.recyclerView)
    }

    /**
     * Type 1 uses the activity's itemLayoutUsa and type 0 its itemLayout; convert's when treats
     * every type other than 1 the same way as 0.
     */
    override fun addItemTypes() {
        addItemType(1, outerInstance.itemLayoutUsa)
        addItemType(0, outerInstance.itemLayout)
    }


    /**
     * Both branches apply the same selection, coupon and country rules. Type 1 puts the unit
     * inside the price text, colors the per-month views and writes the month word into its own
     * view. The other type colors the price view, keeps the unit in a separate view and writes the
     * whole per-month line into one view.
     */
    override fun convert(holder: MineBaseViewHolder, item: RenewalBean) {
        val renewalBean = item
        holder.position
        val outer = outerInstance

        when (holder.itemViewType) {
            1 -> {
                with(holder) {
                    setText(R.id.title, renewalBean.name.toString())
                    setVisible(R.id.is_auto, renewalBean.continuous == 1)
                    setVisible(R.id.original_price, false)

                    // The first row bound while nothing is selected becomes the selection, and
                    // because that happens before the id check below, this same row is already
                    // styled as selected.
                    val adapters = outer.payOptionsAdapter
                    adapters?.let {
                        if (it.selectedRenewal == null) {
                            it.selectedRenewal = renewalBean
                        }
                    }

                    // Unselected look by default; only the row whose id matches the selection
                    // switches to the _1 drawables and the darker title and red price colors.
                    var background = R.drawable.shape_renew_check_0
                    var indicatorBg = R.drawable.shape_auto_renew_check_0
                    var colorTitle = BaseR.color.ww_font_gry_level_9
                    var colorUnit = BaseR.color.ww_font_gry_8

                    val selected = adapters?.selectedRenewal
                    // Ids are compared, not bean instances, so a reloaded bean with the same id
                    // keeps its selected look.
                    if (selected?.id == renewalBean.id) {
                        background = R.drawable.shape_renew_check_1
                        indicatorBg = R.drawable.shape_auto_renew_check_1
                        colorTitle = BaseR.color.ww_font_gry_btn
                        colorUnit = BaseR.color.ww_font_red_3

                        // 更新顶部说明文本
                        outer.mealChooseBinding?.countDownText?.text = outer.formatDetail(renewalBean.detail)
                    }

                    setTextColor(R.id.title, outerInstance.getColorValue(colorTitle))
                    setTextColor(R.id.is_auto, outerInstance.getColorValue(colorTitle))
                    setTextColor(R.id.unit, outerInstance.getColorValue(colorUnit))
                    setTextColor(R.id.every_month, outerInstance.getColorValue(colorUnit))
                    setTextColor(R.id.every_month_split, outerInstance.getColorValue(colorUnit))
                    setTextColor(R.id.every_month_unit, outerInstance.getColorValue(colorUnit))
                    setBackgroundRes(R.id.root_view, background)
                    setBackgroundRes(R.id.is_auto, indicatorBg)

                    // The activity returns only coupons that fit this meal and have not expired,
                    // sorted by ascending discount, or null when none fit. firstOrNull therefore
                    // picks the lowest discount value, and a null result hides the discount badge.
                    val coupons = outer.filterAvailableCoupons(renewalBean, outer.couponList)
                    val matchedCoupon = coupons?.firstOrNull()

                    setVisible(R.id.discount, matchedCoupon != null)
                    val discountTint = GeoUtils.formatDiscount(matchedCoupon?.discount, false)
                    val discountText = String.format(StringResolver.resolve(BaseR.string.string_ww_24101)!!, discountTint)
                    setText(R.id.discount, discountText)

                    // 显示不同国家的实际价格
                    ListUtils.toArrayList(renewalBean.countryPrices)?.forEach {
                        if (it.code == outer.payOptionsAdapter?.selectedCountry?.code) {
                            // A discounted price is shown only when a coupon fits this meal and
                            // priceCalculator has been created in loadData. On the selected row,
                            // the activity's selectedCoupon overrides this row's match so the row
                            // agrees with the summary. A missing currentPrice is treated as 0.0,
                            // and with no coupon the plain currentPriceReveal is shown.
                            val price = when {
                                matchedCoupon != null && outer.priceCalculator != null -> {
                                    if (outer.payOptionsAdapter?.selectedRenewal?.id == renewalBean.id && outer.selectedCoupon != null) {
                                        IndicatorDialogHelper.formatDiscountedPrice(it.currentPrice ?: 0.0, outer.selectedCoupon!!.discount)
                                    } else {
                                        IndicatorDialogHelper.formatDiscountedPrice(it.currentPrice ?: 0.0, matchedCoupon.discount)
                                    }
                                }
                                else -> it.currentPriceReveal
                            }
                            // The unit is written directly in front of the price, so a unit of "$"
                            // and a price of "9.99" read "$9.99".
                            setText(R.id.price, it.unit + price)
                            // The original price appears only alongside a coupon price, so that
                            // the struck-through figure is the price before the discount.
                            setVisible(R.id.original_price, matchedCoupon != null)
                            setText(R.id.original_price, String.format("%s%s", it.unit, it.currentPriceReveal))
                            val originalPriceView = getView(R.id.original_price) as TextView
                            // The strike-through flag is OR-ed in on every bind and never cleared,
                            // so whether it is seen depends only on the visibility set above.
                            originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            setText(R.id.unit, it.unit)

                            // A meal with 0 months gets no per-month figure. Otherwise the price
                            // shown above, discounted or not, is split over durationMonth() by
                            // formatDivided.
                            if (renewalBean.durationMonth() == 0) {
                                setVisible(R.id.every_month, false)
                            } else {
                                val monthlyPrice = IndicatorDialogHelper.formatDivided(renewalBean.durationMonth(), price)
                                setText(R.id.every_month, monthlyPrice.toString())
                                setText(R.id.every_month_unit, StringResolver.resolve(BaseR.string.instruct_picker_month).toString())
                                setVisible(R.id.every_month, true)
                            }

                            // The agreement text depends on whether the selected renewal is
                            // continuous, not on this row, so any bind that reaches a matching
                            // country rebuilds it.
                            outer.mealChooseBinding?.tipAutoText?.let { v ->
                                v.text = outer.buildAgreementText(v)
                            }
                            return
                        }
                    }
                }
            }
            else -> {
                with(holder) {
                    setText(R.id.title, renewalBean.name.toString())
                    setVisible(R.id.is_auto, renewalBean.continuous == 1)
                    setVisible(R.id.original_price, false)

                    val presenter = outer.payOptionsAdapter
                    presenter?.let {
                        if (it.selectedRenewal == null) {
                            it.selectedRenewal = renewalBean
                        }
                    }

                    var cardBg = R.drawable.shape_renew_check_0
                    var badgeBg = R.drawable.shape_auto_renew_check_0
                    var titleColor = BaseR.color.ww_font_gry_level_9
                    var priceColor = BaseR.color.ww_font_gry_8

                    val selected = presenter?.selectedRenewal
                    // Same id-based selection check as type 1; only the selected row rewrites the
                    // activity's detail text through formatDetail.
                    if (selected?.id == renewalBean.id) {
                        cardBg = R.drawable.shape_renew_check_1
                        badgeBg = R.drawable.shape_auto_renew_check_1
                        titleColor = BaseR.color.ww_font_gry_btn
                        priceColor = BaseR.color.ww_font_red_3

                        outer.mealChooseBinding?.countDownText?.text = outer.formatDetail(renewalBean.detail)
                    }

                    // Unlike type 1, this layout colors the price and unit views and leaves the
                    // per-month views in their layout colors.
                    setTextColor(R.id.title, outerInstance.getColorValue(titleColor))
                    setTextColor(R.id.is_auto, outerInstance.getColorValue(titleColor))
                    setTextColor(R.id.price, outerInstance.getColorValue(priceColor))
                    setTextColor(R.id.unit, outerInstance.getColorValue(priceColor))
                    setBackgroundRes(R.id.root_view, cardBg)
                    setBackgroundRes(R.id.is_auto, badgeBg)

                    val couponMatch = outer.filterAvailableCoupons(renewalBean, outer.couponList)
                    val bestCoupon = couponMatch?.firstOrNull()

                    setVisible(R.id.discount, bestCoupon != null)
                    val discountVal = GeoUtils.formatDiscount(bestCoupon?.discount, false)
                    val discountMsg = String.format(StringResolver.resolve(BaseR.string.string_ww_24101)!!, discountVal)
                    setText(R.id.discount, discountMsg)

                    // 显示不同国家的实际价格
                    ListUtils.toArrayList(renewalBean.countryPrices)?.forEach {
                        // Same country match and early return as type 1; the first matching entry
                        // ends convert.
                        if (it.code == outer.payOptionsAdapter?.selectedCountry?.code) {
                            val finalPrice = when {
                                bestCoupon != null && outer.priceCalculator != null ->
                                    if (outer.payOptionsAdapter?.selectedRenewal?.id == renewalBean.id
                                        && outer.selectedCoupon != null
                                    ) IndicatorDialogHelper.formatDiscountedPrice(it.currentPrice ?: 0.0, outer.selectedCoupon!!.discount)
                                    else IndicatorDialogHelper.formatDiscountedPrice(it.currentPrice ?: 0.0, bestCoupon.discount)

                                else -> it.currentPriceReveal
                            }

                            // Here the unit stays in its own view and the price view gets only the
                            // number.
                            setText(R.id.unit, it.unit)
                            setText(R.id.price, finalPrice.toString())
                            setVisible(R.id.original_price, bestCoupon != null)
                            setText(R.id.original_price, String.format("%s%s", it.unit, it.currentPriceReveal))

                            val origView = getView(R.id.original_price) as TextView
                            origView.paintFlags = origView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                            if (renewalBean.durationMonth() == 0) {
                                setVisible(R.id.every_month, false)
                            } else {
                                val monthlyFee = IndicatorDialogHelper.formatDivided(renewalBean.durationMonth(), finalPrice)

                                val unit = StringResolver.resolve(BaseR.string.instruct_picker_month)
                                // The per-month line is built as unit, fee, slash and month word,
                                // e.g. a unit of "€" and a fee of 4.99 give "€4.99/" followed by
                                // the resolved month string.
                                setText(R.id.every_month, "${it.unit}$monthlyFee/$unit")
                                setVisible(R.id.every_month, true)
                            }

                            outer.mealChooseBinding?.tipAutoText?.let { t ->
                                t.text = outer.buildAgreementText(t)
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Child clicks are ignored; selection changes go only through handleItemClick.
     */
    override fun onItemChildClick(view: View, position: Int) {
    }

    /**
     * Clicking the row that is already selected does nothing. Otherwise the selection is stored on
     * the presenter and the list is redrawn through the activity's adapter reference, which also
     * runs the activity's data observer. That observer re-derives selectedRenewal,
     * selectedCountryPrices and selectedCoupon. This check uses equals on the beans, while row
     * styling compares ids.
     */
    override fun handleItemClick(position: Int, view: View?) {
        val item = getItem(position) ?: return
        val outer = outerInstance
        val presenter = outer.payOptionsAdapter
        if (presenter?.selectedRenewal == item) return

        presenter?.selectedRenewal = item
        outer.mealAdapter?.notifyDataSetChanged()
    }
}
