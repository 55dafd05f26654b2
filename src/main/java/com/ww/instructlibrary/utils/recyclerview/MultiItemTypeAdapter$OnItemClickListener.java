/*
 * Callback pair that receives the touched view, its RecyclerView holder and the adapter position;
 * onItemLongClick returns a boolean result to its caller.
 */
package com.ww.instructlibrary.utils.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface MultiItemTypeAdapter$OnItemClickListener {
    void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

    boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
}
