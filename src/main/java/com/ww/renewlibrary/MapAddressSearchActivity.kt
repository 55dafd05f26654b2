/*
 * Searches places by text and lists them as AddressBean rows. loadData chooses an
 * AddressSearchInterface provider whose map type matches the supported one. initOther opens the
 * keyboard on the input. A submit key on the input calls searchAddress, which sends the text and
 * the intent's lat/lng to that provider.
 */
package com.ww.renewlibrary

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.theme.ToolbarStyle
import binding.InputRecyclerBinding as ActivityMapAddressSearchBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import com.ww.commonlibrary.widget.QuicklyRecyclerView
import com.ww.mapllibrary.bean.AddressBean
import com.ww.mapllibrary.service.AddressSearchInterface
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import com.ww.yfbaselibrary.R
import app.support.CommonHelper
import common.AppEvents
import geofence.SharedState
import renewal.AddressSearchRows
import renewal.AddressSelectCallback
import renewal.SearchMatchFunction
import java.util.ServiceLoader

@Route(path = "/renewlibrary/MapAddressSearchActivity")
class MapAddressSearchActivity :AppBaseActivity(){
    private var searchBinding: ActivityMapAddressSearchBinding? = null
    override fun getLayoutId(): Int {
        return com.ww.renewlibrary.R.layout.activity_map_address_search
    }

    override fun initView() {
        val viewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        searchBinding = getBinding() as ActivityMapAddressSearchBinding?
    }

    override fun initListener() {
        // resultList is only assigned in initOther, so this setup takes effect only if initOther
        // has already run. While it is null, the calls are skipped.
        resultList?.quicklyRecyclerViewInterface = AddressSearchRows(this)
        resultList?.initRecyclerView()
        resultList?.refresh()
        searchBinding?.inputView?.setOnEditorActionListener { view, actionId, event ->
            var isDown = false
            // IME_ACTION_UNSPECIFIED has the same value as IME_NULL, which is what a hardware
            // Enter key reports, so Enter also starts a search.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                isDown = true
            }
            if (isDown) {
                searchAddress(view.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after the search starts.
            return@setOnEditorActionListener false
        }
        // What is typed is searched once typing pauses (no waiting dialog); emptied text clears the results.
        searchBinding?.inputView?.let {
            it.callBack = AddressSelectCallback(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadData() {
        val app = application
        val contextClassLoader = Thread.currentThread().contextClassLoader
        // require throws IllegalArgumentException with this message if the type is not an
        // interface.
        require(AddressSearchInterface::class.java.isInterface) { "interfaceClass must be a Interface!" }
        // ServiceLoader finds providers declared under META-INF/services and creates each one
        // lazily as the iterator reaches it.
        val loader = ServiceLoader.load(AddressSearchInterface::class.java, contextClassLoader)
        val iterator = loader.iterator()
        // pick the search service that matches the current map type
        var service: AddressSearchInterface? = null
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Counts each provider inspected, including the matching one. The loop stops at the
            // first match, so later providers are never created or counted.
            SharedState.count++
            if (next.mapType == CommonHelper.getSupportedMapType()) {
                // Only the chosen provider gets init(app). If none matches, addressSearchService
                // stays null and searchAddress sends no query.
                next.init(app)
                service = next
                break
            }
        }
        addressSearchService = service
    }

    override fun initOther() {
        val statusBar = ToolbarStyle()
        statusBar.barColor = R.color.ww_bg_white
        applyToolBarConfig(statusBar, toolBar)
        toolBar?.apply {
            setLeftIcon(R.mipmap.app_back_black)
            setLeftVisibility(View.VISIBLE)
            defaultBackEnabled = true
        }
        toolBar?.setTitle(R.color.ww_font_black, getStringRes(R.string.string_ww_24211)!!)
        // The nullable cast yields null when searchBinding is null. A view of another type would
        // throw ClassCastException.
        resultList = searchBinding?.recyclerView as QuicklyRecyclerView<AddressBean>?
        searchBinding?.inputView?.let { KeyboardUtils.showSoftInput(it) }
        searchBinding?.inputView?.requestFocus()
    }

    /**
     * 根据地址搜索
     */
    fun searchAddress(address:String?,isShowDialog:Boolean = true){
        // Example: searchAddress("") or searchAddress(null) calls setData(null) and refresh, so
        // the enabled empty view shows. searchAddress("park") with the default isShowDialog shows
        // the loading message and queries the provider.
        resultList?.adapter?.isUseEmpty(true)
        if (address.isNullOrEmpty()){
            resultList?.setData(null)
            resultList?.refresh()
        }else{
            if (isShowDialog)showLoadingMessage()
            // Sent as the search's language.
            val mapType = AppEvents.getLanguageParam()

            // The search is centred on lat/lng from the intent, which default to 0.0, 0.0 when not
            // passed.
            // The places found come back to SearchMatchFunction, which ends the waiting dialog
            // that this search showed and fills the list.
            addressSearchService?.searchText(address,LatLngCommon(lat,lng),mapType, SearchMatchFunction(isShowDialog, this))
        }
    }

    var resultList: QuicklyRecyclerView<AddressBean>? = null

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
