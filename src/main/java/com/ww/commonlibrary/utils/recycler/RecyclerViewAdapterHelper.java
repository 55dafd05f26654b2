/*
 * Builds an AppCommonAdapter over a list and item layout, passing row binding and item-child
 * clicks to optional Kotlin function callbacks. The returned anonymous subclass captures every
 * argument. Its initAdapter chooses how the RecyclerView's empty view is set up, createEmptyView
 * inflates the empty layout, convert hands each row to convertBlock, and onItemChildClick looks up
 * the row's item before calling the listener.
 */
package com.ww.commonlibrary.utils.recycler;

import emptyview.EmptyViewHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevel.utilslibrary.MineBaseViewHolder;
import com.ww.commonlibrary.adapter.AppCommonAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewAdapterHelper {
    /**
     * Only list and context are checked for null here. The three callbacks may be null: a null
     * convertBlock leaves rows unbound and a null listener ignores child clicks.
     */
    public static final <T>  AppCommonAdapter<T> createAdapter(Context context, RecyclerView recyclerView, ArrayList<T> list, int layoutId
    , int emptyLayoutId
    , Function2<? super MineBaseViewHolder, ? super  T, Unit> convertBlock
    , Function4<? super View ,? super Integer ,? super  T ,? super AppCommonAdapter<T>, Unit> itemChildClickListener
    , Function3<? super Context,? super RecyclerView ,? super AppCommonAdapter<T>, Boolean>emptyHandler
    ){
        Intrinsics.checkNotNullParameter(list,"list");
        Intrinsics.checkNotNull(context);
        return new AppCommonAdapter<T>(context, layoutId, list) {
            @Override
            public void initAdapter(Context mContext, RecyclerView.Adapter<MineBaseViewHolder> adapter) {
                Intrinsics.checkNotNullParameter(mContext,"mContext");
                Intrinsics.checkNotNullParameter(adapter,"adapter");
                isUseEmpty(false);

                // The default setup runs unless the handler reports that it took care of the RecyclerView
                Object result = emptyHandler != null ? emptyHandler.invoke(mContext, recyclerView,this) : null;
                // A missing handler yields null, and null fails this TRUE comparison just as false
                // does, so the default setup below also runs when no handler is given.
                if (!Intrinsics.areEqual(result, Boolean.TRUE)) {
                    EmptyViewHelper.setupRecyclerView(mContext, recyclerView, false, this);
                }
            }

            @SuppressLint("InflateParams")
            @Override
            public View createEmptyView() {
                // The view is inflated with the outer context rather than initAdapter's mContext,
                // and with no parent, so root layout params from a parent are not applied.
                return LayoutInflater.from(context).inflate(emptyLayoutId,null);
            }
            @Override
            public void convert(MineBaseViewHolder holder, T data) {
                Intrinsics.checkNotNullParameter(holder,"holder");
                if (convertBlock != null) {
                    convertBlock.invoke(holder, data);
                }
            }

            @Override
            public void onItemChildClick(View view, int i) {
                Intrinsics.checkNotNullParameter(view,"view");
                T item = getItem(i);
                // A null item skips the listener entirely, so the listener never receives a null
                // item.
                if (item == null) {
                    return;
                }
                if (itemChildClickListener != null) {
                    itemChildClickListener.invoke(view, i, item, this);
                }

            }
        };
    }
}
