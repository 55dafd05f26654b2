/*
 * Wraps the push-alarm and email-alarm setting calls, with each call feeding one MutableLiveData
 * field that holds a BaseProcessData. Every method starts a request through alarmModel.api and
 * binds it with bindLife to an AlarmResultCallback. That callback gets the action tag, this view
 * model, the target LiveData and an integer from 0 to 7 that differs per method. The two type-list
 * loaders attach the caller's observer themselves. The other six return the LiveData for the
 * caller to observe, or null once it already has active observers.
 */
package com.ww.commonlibrary.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.AlarmEmailSettingBean
import com.ww.commonlibrary.bean.AlarmSettingBean
import com.ww.commonlibrary.bean.AlarmTypeBean
import com.ww.commonlibrary.utils.viewmodel.BaseViewModel
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import java.util.HashMap
import app.viewmodel.callback.AlarmResultCallback
import app.viewmodel.callback.ConfigTagHolder
import network.bindLife
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AlarmViewModel : BaseViewModel() {

    /**
     * Every method reads api and navigation from this holder. The api is asserted with !!, so a
     * null api throws NullPointerException before any request is sent.
     */
    private var alarmModel = ConfigTagHolder()

    /**
     * Each result field is reused across repeated calls, so a later response replaces the earlier
     * value for every observer of that field.
     */
    val resultGetEmailSetting = MutableLiveData<BaseProcessData<AlarmEmailSettingBean>>()

    val resultSaveAlarmTypes = MutableLiveData<BaseProcessData<String>>()

    val resultGetEmailAlarmTypes = MutableLiveData<BaseProcessData<MutableList<AlarmTypeBean>>>()

    val resultSaveEmailAlarmTypes = MutableLiveData<BaseProcessData<String>>()

    val resultGetAlarmTypes = MutableLiveData<BaseProcessData<MutableList<AlarmTypeBean>>>()

    val resultSaveEmailAlarmSetting = MutableLiveData<BaseProcessData<String>>()

    val resultLoginOutOverSea = MutableLiveData<BaseProcessData<AlarmSettingBean>>()

    val resultSaveAlarmSetting = MutableLiveData<BaseProcessData<String>>()

    /**
     * obs is a factory, so an Observer is only built when one is actually attached; map is
     * forwarded to the request unchanged.
     */
    fun getAlarmTypes(action: String? = null, map:HashMap<String,String>, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<MutableList<AlarmTypeBean>>>) {
        // The request starts before the observer check, so it is sent on every call, even when the
        // observer is already attached.
        alarmModel.api!!.getAlarmSettingTypes(map,alarmModel.navigation).bindLife(AlarmResultCallback(action, this, resultGetAlarmTypes,0))
        // Attach the observer only once
        if (resultGetAlarmTypes.hasActiveObservers()) {
            return
        }
        // The observer follows owner's lifecycle, and LiveData removes it when the owner is
        // destroyed.
        resultGetAlarmTypes.observe(owner, obs())
    }

    /**
     * Same flow as getAlarmTypes, without a parameter map, feeding resultGetEmailAlarmTypes with
     * callback integer 1.
     */
    fun getEmailAlarmTypes(action: String? = null, owner: LifecycleOwner, obs: () -> Observer<BaseProcessData<MutableList<AlarmTypeBean>>>) {
        alarmModel.api!!.getEmailAlarmSettingTypes(alarmModel.navigation).bindLife(AlarmResultCallback(action, this, resultGetEmailAlarmTypes, 1))
        if (resultGetEmailAlarmTypes.hasActiveObservers()) {
            return
        }
        resultGetEmailAlarmTypes.observe(owner, obs())
    }

    // Returns null when the result is already being observed
    fun getServerAlarmSetting(map: HashMap<String, String>,mRequestType: String?=null): MutableLiveData<BaseProcessData<AlarmSettingBean>>? {
        map.toString()
        // The request is sent before the check below, so a null return still triggers a fresh load
        // whose result reaches the existing observer.
        alarmModel.api!!.getServerAlarmSetting(map, alarmModel.navigation).bindLife(
            AlarmResultCallback(mRequestType, this@AlarmViewModel, resultLoginOutOverSea, 2))
        if (resultLoginOutOverSea.hasActiveObservers()) {
            return null
        }
        return resultLoginOutOverSea
    }

    /**
     * Mirrors getServerAlarmSetting for the email settings, delivering an AlarmEmailSettingBean
     * through resultGetEmailSetting.
     */
    fun getServerEmailAlarmSetting(map: HashMap<String, String>,mRequestType: String?=null): MutableLiveData<BaseProcessData<AlarmEmailSettingBean>>? {
        map.toString()
        alarmModel.api!!.getServerEmailAlarmSetting(map, alarmModel.navigation).bindLife(
            AlarmResultCallback(mRequestType, this@AlarmViewModel, resultGetEmailSetting, 3))
        if (resultGetEmailSetting.hasActiveObservers()) {
            return null
        }
        return resultGetEmailSetting
    }

    /**
     * Despite its name, map is a JSON string sent as the request body. The other three save
     * methods build the body the same way and differ only in endpoint, target LiveData and
     * callback integer.
     */
    fun saveAlarmSetting(map: String,mRequestType: String?=null): MutableLiveData<BaseProcessData<String>>? {
        val body = RequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), map)
        alarmModel.api!!.saveAlarmSetting(body,alarmModel.navigation).bindLife(
            AlarmResultCallback(mRequestType, this@AlarmViewModel, resultSaveAlarmSetting, 4))
        if (resultSaveAlarmSetting.hasActiveObservers()) {
            return null
        }
        return resultSaveAlarmSetting
    }

    fun saveAlarmTypes(map: String,mRequestType: String?=null): MutableLiveData<BaseProcessData<String>>? {
        val body = RequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), map)
        alarmModel.api!!.saveAlarmSettingTypes(body,alarmModel.navigation).bindLife(
            AlarmResultCallback(mRequestType, this@AlarmViewModel, resultSaveAlarmTypes, 5))
        if (resultSaveAlarmTypes.hasActiveObservers()) {
            return null
        }
        return resultSaveAlarmTypes
    }

    fun saveEmailAlarmSetting(map: String,mRequestType: String?=null): MutableLiveData<BaseProcessData<String>>? {
        val body = RequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), map)
        alarmModel.api!!.saveEmailAlarmSetting(body,alarmModel.navigation).bindLife(
                AlarmResultCallback(mRequestType, this@AlarmViewModel, resultSaveEmailAlarmSetting, 6))
        if (resultSaveEmailAlarmSetting.hasActiveObservers()) {
            return null
        }
        return resultSaveEmailAlarmSetting
    }

    fun saveEmailAlarmSettingTypes(map: String,mRequestType: String?=null): MutableLiveData<BaseProcessData<String>>? {
        val body = RequestBody.create("Content-Type, application/json".toMediaTypeOrNull(), map)
        alarmModel.api!!.saveEmailAlarmSettingTypes(body,alarmModel.navigation).bindLife(
                AlarmResultCallback(mRequestType, this@AlarmViewModel, resultSaveEmailAlarmTypes, 7))
        if (resultSaveEmailAlarmTypes.hasActiveObservers()) {
            return null
        }
        return resultSaveEmailAlarmTypes
    }
}
