package com.ww.commonlibrary.utils.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ww.commonlibrary.R;
import com.ww.commonlibrary.bean.renewal.CouponBeans;

import java.util.List;

import ui.dialog.IndicatorDialogHelper;
import utils.ScreenUtils;

/**
 * The discount dialog's coupons, side by side: each shows its discount (per mille of the price,
 * shown as a percentage) and when it runs out (its duration after the coupons came); its button
 * takes it: the dialog closes and the helper's callback runs.
 */
public final class DiscountHelper$initRecyclerView$1 extends BaseQuickAdapter<CouponBeans, BaseViewHolder> {
    public final IndicatorDialogHelper helper;

    public DiscountHelper$initRecyclerView$1(List<CouponBeans> coupons, IndicatorDialogHelper helper, RecyclerView recyclerView, Context context, int layoutId) {
        super(layoutId, coupons);
        this.helper = helper;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(this);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBeans item) {
        holder.setText(R.id.discount, IndicatorDialogHelper.Companion.formatDivided(10, String.valueOf(item.getDiscount())) + "%");
        holder.setText(R.id.discount_time, ScreenUtils.formatTime(helper.lastClickTime + item.getDuration() * 1000, "yyyy-MM-dd HH:mm:ss"));
        holder.getView(R.id.sure).setOnClickListener(v -> {
            if (helper.dialog != null) helper.dialog.dismiss();
            if (helper.callback != null) helper.callback.invoke();
        });
    }
}
