package com.ww.instructlibrary.utils.recyclerview.base;

import app.ui.adapter.ItemViewHolder;

/**
 * 多布局
 */
public interface ItemViewDelegate<T> {

    /**
     * 设置布局
     */
    int getItemViewLayoutId();

    /**
     * 判断类型-可作筛选
     */
    boolean isForViewType(T item, int position);

    /**
     * 转换
     */
    void convert(ItemViewHolder holder, T t, int position);

}
