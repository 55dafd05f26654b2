/*
 * Wraps an inflated RecyclerView and builds a QuicklyRecyclerViewAdapter over a shared data list.
 * Item binding and clicks are passed on to a QuicklyRecyclerViewInterface. Set the interface or
 * item layout and the data first, then call initRecyclerView; refresh only notifies an adapter
 * that already exists.
 */
package com.ww.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ww.commonlibrary.R
import com.ww.commonlibrary.interfaces.QuicklyRecyclerViewInterface

/**
 * @Description: 快速构建RecyclerView
 */
class QuicklyRecyclerView<T> : RelativeLayout {
    /**
     * Stays -1 until set; initRecyclerView takes the interface's layout over any value from
     * setItemLayoutId.
     */
    private var itemLayoutId=-1
    /**
     * 数据集合(单个)
     */
    internal var data=ArrayList<T>()
    /**
     * 适配器
     */
    internal var adapter:QuicklyRecyclerViewAdapter<T>?=null
    /**
     * ui回调
     */
    internal var quicklyRecyclerViewInterface:QuicklyRecyclerViewInterface?=null
    /**
     * 第一层view
     */
    internal var recyclerView:RecyclerView?=null

    /**
     * 初始化RecyclerViewAdapter
     */
    fun initRecyclerView(){
        quicklyRecyclerViewInterface?.let {
            itemLayoutId=it.getItemLayout()
        }
        // Passes this view and the data list itself; the adapter's initRecyclerView override
        // attaches it to recyclerView.
        adapter= QuicklyRecyclerViewAdapter(this,context,itemLayoutId,data)
    }

    private fun initView(){
        val container=LayoutInflater.from(context).inflate(R.layout.custom_quickly_recycler_view,null)
        container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(container)
        recyclerView=container.findViewById(R.id.quick_recycler_view)
    }

    constructor(context: Context) : super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }

    /**
     * 设置数据
     */
    fun setData(data:ArrayList<T>?){
       // Clears and refills in place, so the list instance handed to the adapter stays the same
       // object; null just empties it.
       this.data.clear()
        data?.let {
            this.data.addAll(it)
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        // Does nothing before initRecyclerView has created the adapter.
        adapter?.notifyDataSetChanged()
    }

    fun setItemLayoutId(itemLayoutId:Int){
        this.itemLayoutId=itemLayoutId
    }

    fun setQuicklyRecyclerViewInterface(quicklyRecyclerViewInterface:QuicklyRecyclerViewInterface){
        this.quicklyRecyclerViewInterface=quicklyRecyclerViewInterface
    }

}
