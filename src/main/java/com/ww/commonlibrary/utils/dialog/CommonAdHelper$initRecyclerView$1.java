/*
 * Shows ads as horizontal pages. The constructor hands the ads to the base adapter and, when given
 * a RecyclerView, installs a horizontal linear layout and attaches itself. Each bind treats the
 * row view as a WebView, records it in the helper's shared webViews list and loads the ad's
 * content as HTML.
 */
package com.ww.commonlibrary.utils.dialog;

import android.content.Context;
import android.webkit.WebView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ww.commonlibrary.bean.CommonAdBean;

import java.util.List;

import ui.dialog.CommonAdHelper;

/** The ad dialog's pages, side by side: each item is a web view showing one ad's page content. */
public final class CommonAdHelper$initRecyclerView$1 extends BaseQuickAdapter<CommonAdBean, BaseViewHolder> {
    public final CommonAdHelper helper;

    public CommonAdHelper$initRecyclerView$1(List<CommonAdBean> ads, CommonAdHelper helper, RecyclerView recyclerView, Context context, int layoutId) {
        super(layoutId, ads);
        this.helper = helper;
        // With a null RecyclerView nothing is attached, and the caller must attach the adapter
        // itself.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(this);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, CommonAdBean item) {
        // The row layout's root must be a WebView, or this cast throws.
        WebView webView = (WebView) holder.itemView;
        // Rows are rebound as they recycle, so the check keeps each WebView in the list only once.
        if (!helper.webViews.contains(webView)) helper.webViews.add(webView);
        // Null content loads as an empty page; the null base URL gives the HTML no origin to
        // resolve relative links against.
        webView.loadDataWithBaseURL(null, item.getContent() == null ? "" : item.getContent(), "text/html", "utf-8", null);
    }
}
