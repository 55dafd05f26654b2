/*
 * Shows a list of device model names for the user to pick from. The names are loaded through
 * DeviceAboutViewModel, filtered by typeName, and reloaded by pull-to-refresh. initView obtains
 * the binding and the view model. initOther builds the adapter over mList, and initListener wires
 * the input watcher, the property callback and the refresh listener. Tapping a name does one of
 * two things. With isJump set, it opens the IP command screen with imei and the model name.
 * Otherwise it returns the name as a RESULT_OK result and finishes. The property callback added in
 * initListener is removed again in onDestroy.
 */
package com.ww.deviceaboutlibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.j4_2
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ModelSwitchCallback
import app.callback2.ModelInputStateCallback
import app.callback.ModelListCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.bumptech.glide.request.transition.a_2
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R as BaseR
import app.binding.DeviceSwitchModelBinding
import resource.StringResolver
import utils.ScreenUtils
import app.report.TextChangeWatcher
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData

/**
 * 支持切换机型页面
 */

@Route(path = "/deviceaboutlibrary/DeviceModelSwitchActivity")
class DeviceModelSwitchActivity : AppBaseActivity() {

    var mLoadingView: View? = null
    var mLoadingText: TextView? = null
    var typeName: String? = null
    var imei: String? = null

    //是否跳转进入 下发ip指令界面
    var isJump: Boolean = false


    var modelListBinding: DeviceSwitchModelBinding? = null
    var mViewModel: DeviceAboutViewModel? = null

    var adapter: AppCommonAdapter<String>? = null

    /**
     * Backing list passed to the adapter built in initOther; item taps read names back through
     * adapter.getItem.
     */
    val mList = ArrayList<String>()

    @JvmField
    val mExceptionBean = j4_2(this)

    /**
     * Held in a field so that onDestroy removes the same instance that initListener added.
     */
    val propertyCallback = ModelInputStateCallback(this)


    override fun getLayoutId(): Int {
        return R.layout.activity_device_switch_model
    }

    override fun initListener() {

        mExceptionBean.d().addOnPropertyChangedCallback(propertyCallback)

        modelListBinding?.input?.addTextChangedListener(TextChangeWatcher(ModelSwitchCallback(this, 0), 0))


        // Pull-to-refresh repeats the model query; nothing else in this class calls
        // loadDeviceModels.
        modelListBinding?.refreshLayout?.setOnRefreshListener {
            loadDeviceModels()

        }


    }

    /**
     * Does nothing until initView has assigned mViewModel; the result reaches the
     * ModelListCallback built by the lambda.
     */
    fun loadDeviceModels() {
        mViewModel?.let {
            val map = HashMap<String, String>()
            // A null typeName leaves the map empty, so the request carries no typeName key.
            typeName?.let { name ->
                map["typeName"] = name
            }
            it.getSupportDeviceModel(
                map,
                "",
                this
            ) { ModelListCallback(this) as Observer<BaseProcessData<List<String>>> }
        }
    }

    /**
     * Both branches hand the loading view and the flag to a_2.s, then swap mLoadingText between
     * two string resources; null views are skipped.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            mLoadingView?.let { a_2.s(it, true) }
            mLoadingText?.text = StringResolver.getString(BaseR.string.string_ww_24188)
        } else {
            mLoadingView?.let { a_2.s(it, false) }
            mLoadingText?.text = StringResolver.getString(BaseR.string.string_ww_60006)
        }
    }

    /** Closes the empty view's loading state (its click view, see ModelSwitchCallback). */
    fun dismissPopup() = setLoadingState(false)

    override fun loadData() {

    }


    override fun initOther() {
        setupTitleBar(a_2.q(getStringRes(BaseR.string.string_ww_25021)))

        val context = mContext
        val commonAdapter =
            object :
                AppCommonAdapter<String>(context, R.layout.adapter_device_model, mList) {
                override fun convert(holder: MineBaseViewHolder, item: String) {
                    holder.setText(R.id.name, item)
                    holder.addOnClickListener(R.id.name)
                }


                @ClickFeedback
                @HideKeyBoard
                override fun onItemChildClick(view: View, position: Int) {
                    // Only the name view registers a child click in convert, so position is the
                    // tapped row. With isJump the choice is forwarded to the IP command screen;
                    // otherwise it is returned to the caller.
                    if (isJump){
                        val bundle = Bundle().apply {
                            putString("imei", imei)
                            putString("deviceModelName", adapter?.getItem(position))
                        }
                        navigateTo(
                            "/deviceaboutlibrary/DeviceSwitchIpActivity",
                            bundle
                        )
                    }else{
                        val intent = Intent()
                        intent.putExtra("deviceModelName", adapter?.getItem(position))
                        // The caller reads the chosen name from the deviceModelName extra of a
                        // RESULT_OK result.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }


                override fun initRecyclerView(mContext: Context, recyclerView: RecyclerView.Adapter<*>?) {
                    // The list from modelListBinding is set up, not the recyclerView argument.
                    attachRecyclerView(modelListBinding?.recyclerView)
                    isUseEmpty(false)
                }

                override fun createEmptyView(): View {
                    val view = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_empty_view_device_model, null)
                    // Mode 1 of ModelSwitchCallback receives the empty view built here.
                    ModelSwitchCallback(this@DeviceModelSwitchActivity, 1).invoke(view)
                    return view
                }


            }
        // Until this assignment adapter is null, and the click handler reads items through it.
        adapter = commonAdapter
    }

    override fun initView() {
        // modelListBinding and mViewModel stay null until this runs. Every later use goes through a
        // null-safe call.
        modelListBinding = getBinding() as DeviceSwitchModelBinding
        // A ViewModelProvider scoped to this activity returns the same DeviceAboutViewModel across
        // configuration changes.
        mViewModel =
            ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback added in initListener so the property stops notifying this
        // activity through it.
        mExceptionBean.d()?.removeOnPropertyChangedCallback(propertyCallback)
    }


}
