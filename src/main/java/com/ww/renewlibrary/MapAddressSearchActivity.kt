package com.ww.renewlibrary

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.d1_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.request.transition.a_2
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.commonlibrary.widget.QuicklyRecyclerView
import com.ww.commonlibrary.widget.QuicklyRecyclerViewInterface
import com.ww.mapllibrary.service.AddressSearchInterface
import com.ww.mapllibrary.service.SearchListCallBack
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.mapllibrary.utils.map.bean.SearchPoiData
import com.ww.mapllibrary.utils.map.bean.TipDataInfo
import com.ww.renewlibrary.databinding.ActivityMapAddressSearchBinding
import com.ww.yfbaselibrary.R
import com.ww.yfbaselibrary.widget.MineActionCallBack
import ext.showKeyboard
import app.support.CommonHelper
import settings.MapSettings
import geofence.SharedState
import statusbar.StatusBarStyle
import java.util.ServiceLoader

@Route(path = "/renewlibrary/MapAddressSearchActivity")
class MapAddressSearchActivity :AppBaseActivity(){
    private var binding49: ActivityMapAddressSearchBinding? = null
    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_map_address_search
    }

    override fun initView() {
        val viewModel = d1_2(this).d(RenewalViewModel::class.java) as RenewalViewModel
        binding49 = getBinding() as ActivityMapAddressSearchBinding?
    }

    override fun initListener() {
        resultList?.quicklyRecyclerViewInterface = object : QuicklyRecyclerViewInterface {
            override fun onQuicklyRecyclerViewInterfaceBack(quicklyRecyclerView: QuicklyRecyclerView<*>, otherValue: Any?) {}
        }
        resultList?.refresh()
        binding49?.searchEdit?.setOnEditorActionListener { view, actionId, event ->
            var isDown = false
            // IME_ACTION_UNSPECIFIED has the same value, 0, as IME_NULL. Including it means a
            // hardware Enter key also starts a search.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                isDown = true
            }
            if (isDown) {
                searchAddress(view.text.toString())
            }
            // Returning false leaves the event unconsumed, so the keyboard's default action still
            // runs after the search starts.
            return@setOnEditorActionListener false
        }
        binding49?.searchEdit?.let {
            it.callBack = object : MineActionCallBack {
                override fun actionCallBack(view: View) { }
                // Deleting the text clears the results instead of sending an empty query.
                override fun deleteCallBack(view: View) {
                    searchAddress("")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadData() {
        val app = application
        val contextClassLoader = Thread.currentThread().contextClassLoader
        require(AddressSearchInterface::class.java.isInterface) { "interfaceClass must be a Interface!" }
        // Implementations are found through ServiceLoader using the thread's context class loader.
        val loader = ServiceLoader.load(AddressSearchInterface::class.java, contextClassLoader)
        val iterator = loader.iterator()
        // pick the search service that matches the current map type
        var service: AddressSearchInterface? = null
        // The first implementation whose mapType matches wins, and only that one gets init. If
        // none matches, addressSearchService stays null and searches do nothing.
        while (iterator.hasNext()) {
            val next = iterator.next()
            // This counts every provider the loop instantiates, including the ones it skips.
            SharedState.serviceLoadCount++
            if (next.mapType == CommonHelper.getMapType()) {
                next.init(app)
                service = next
                break
            }
        }
        addressSearchService = service
    }

    override fun initOther() {
        val statusBar = a_2.g()
        statusBar.j(R.color.ww_bg_white)
        setStatusBar(statusBar.b as StatusBarStyle?, toolBar)
        toolBar?.apply {
            setLeftIcon(R.mipmap.app_back_black)
            setLeftIconVisible(true)
            setLeftActionBackDefault(0)
        }
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_24211)!!)
        resultList = binding49?.recyclerView as QuicklyRecyclerView<SearchPoiData>?
        binding49?.searchEdit?.showKeyboard()
        binding49?.searchEdit?.requestFocus()
    }

    /**
     * 根据地址搜索
     */
    private fun searchAddress(address:String?,isShowDialog:Boolean = true){
        resultList?.adapter?.isUseEmpty(true)
        // A null or empty query clears the list and shows the empty view without calling the
        // service.
        if (address.isNullOrEmpty()){
            resultList?.setData(null)
            resultList?.showEmpty()
        }else{
            if (isShowDialog)showProgressDialog()
            val mapType = MapSettings.getMapTypeName()

            // The search is centred on lat/lng from the intent, which default to 0.0, 0.0 when not
            // passed.
            addressSearchService?.searchText(address,LatLngCommon(lat,lng),mapType, object : SearchListCallBack<SearchPoiData>{
                override fun getSearchResults(
                    resultCode: String,
                    data: MutableList<SearchPoiData>?,
                    tipDatas: MutableList<TipDataInfo>?
                ) {
                    // The dialog is dismissed only if this search showed it. A null data list
                    // still reaches setData and the empty view.
                    if (isShowDialog)dismissProgressDialog()
                    resultList?.setData(data)
                    resultList?.showEmpty()
                }
            })
        }
    }

    private var resultList: QuicklyRecyclerView<SearchPoiData>? = null

    private var addressSearchService: AddressSearchInterface? = null

    @JvmField
    var lat: Double = 0.0

    @JvmField
    var lng: Double = 0.0

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
