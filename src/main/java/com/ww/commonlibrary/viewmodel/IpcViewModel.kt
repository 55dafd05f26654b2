/*
 * Sends the IPC token and renewal price requests through loginModel.api. Each call creates a new
 * MutableLiveData and passes it to an IpcObserverCallback together with the owner, the caller's
 * observer and an integer. Nothing is stored on the view model, so each result goes only to the
 * observer given in that call.
 */
package com.ww.commonlibrary.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.renewal.RenewalPayModeBean
import com.ww.commonlibrary.utils.viewmodel.BaseViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import java.util.HashMap
import app.viewmodel.callback.IpcObserverCallback
import app.viewmodel.callback.PlayerTagHolder
import network.bindLife

class IpcViewModel : BaseViewModel() {
    private var loginModel = PlayerTagHolder()

    fun ipcToken(map: HashMap<String, String> = hashMapOf(), action: String? = null,owner: LifecycleOwner,obs: Observer<BaseProcessData<String>>) {
        map.toString()
        // Unlike renewalPriceList, this call passes no navigation, and the default empty map sends
        // no parameters.
        loginModel.api!!.ipcToken(map).bindLife(IpcObserverCallback(action, this, MutableLiveData<BaseProcessData<String>>(),owner, obs,0))
    }

    fun renewalPriceList(map: HashMap<String, String>,action: String? = null,owner: LifecycleOwner,obs: Observer<BaseProcessData<RenewalPayModeBean>>){
        map.toString()
        loginModel.api!!.renewalPriceIpcList(map,loginModel.navigation).bindLife(IpcObserverCallback(action, this, MutableLiveData<BaseProcessData<RenewalPayModeBean>>(),owner,obs,1))
    }
}
