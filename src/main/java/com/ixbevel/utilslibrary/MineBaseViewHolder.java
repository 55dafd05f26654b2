package com.ixbevel.utilslibrary;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** Row holder of the app's adapters (AppCommonAdapter, AppCommonMultiAdapter). */
public class MineBaseViewHolder extends BaseViewHolder {
    public MineBaseViewHolder(View view) {
        super(view);
    }
}
