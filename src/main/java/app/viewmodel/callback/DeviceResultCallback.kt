/*
 * Routes a network observer's results for device requests to a DeviceAboutViewModel. The kind
 * given at construction selects a BaseData cast in onSuccess and onFailure. notifySuccess or
 * notifyFailure then unwraps the payload and hands it, with the owning LiveData and tag, to the
 * view model's success or faild method. Only kind 1 is handled differently: the envelope's code is
 * copied onto its BindResultBean, and on failure a bean is built when none arrived.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData
import app.net.BaseObserver
import com.ww.commonlibrary.bean.AlarmDetailBean
import com.ww.commonlibrary.bean.ReplayBean
import com.ww.commonlibrary.bean.ReplayLastTimeBean
import com.ww.commonlibrary.bean.ReplayStayPointAddressBean
import com.ww.commonlibrary.bean.devices.BaseDataAddress
import com.ww.commonlibrary.bean.devices.BindResultBean
import com.ww.commonlibrary.bean.devices.DeviceBriefBean
import com.ww.commonlibrary.bean.devices.DeviceCount
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

class DeviceResultCallback(tag: String?, viewModel: DeviceAboutViewModel, owner: MutableLiveData<*>, kind: Int) :
    BaseObserver() {
    private val kind: Int = kind
    private val tag: String? = tag
    private val viewModel: DeviceAboutViewModel = viewModel
    private val owner: MutableLiveData<*> = owner

    /**
     * Generic type arguments are erased, so each cast only checks that data is a BaseData or null.
     * At runtime every kind, including an unlisted one that falls to the String branch, behaves
     * the same up to this point.
     */
    override fun onFailure(data: Any?, code: Int, msg: String?) {
        when (kind) {
            0 -> notifyFailure(msg, data as BaseData<String>?)
            1 -> notifyFailure(msg, data as BaseData<BindResultBean>?)
            2 -> notifyFailure(msg, data as BaseData<String>?)
            3 -> notifyFailure(msg, data as BaseData<String>?)
            4 -> notifyFailure(msg, data as BaseData<String>?)
            5 -> notifyFailure(msg, data as BaseData<List<*>>?)
            6 -> notifyFailure(msg, data as BaseData<DeviceCount>?)
            7 -> notifyFailure(msg, data as BaseData<List<*>>?)
            8 -> notifyFailure(msg, data as BaseData<String>?)
            9 -> notifyFailure(msg, data as BaseData<String>?)
            10 -> notifyFailure(msg, data as BaseData<AlarmDetailBean>?)
            11 -> notifyFailure(msg, data as BaseData<List<*>>?)
            12 -> notifyFailure(msg, data as BaseData<List<*>>?)
            13 -> notifyFailure(msg, data as BaseData<List<*>>?)
            14 -> notifyFailure(msg, data as BaseData<DeviceBriefBean>?)
            15 -> notifyFailure(msg, data as BaseData<DeviceBriefBean>?)
            16 -> notifyFailure(msg, data as BaseData<List<*>>?)
            17 -> notifyFailure(msg, data as BaseData<ReplayLastTimeBean>?)
            18 -> notifyFailure(msg, data as BaseData<ReplayStayPointAddressBean>?)
            19 -> notifyFailure(msg, data as BaseData<ReplayBean>?)
            20 -> notifyFailure(msg, data as BaseData<BaseDataAddress>?)
            21 -> notifyFailure(msg, data as BaseData<String>?)
            22 -> notifyFailure(msg, data as BaseData<String>?)
            else -> notifyFailure(msg, data as BaseData<String>?)
        }
    }

    /**
     * Non-nullable casts mean a success needs a non-null BaseData; a null payload throws here.
     */
    override fun onSuccess(data: Any?, code: Int, msg: String?) {
        when (kind) {
            0 -> notifySuccess(msg, data as BaseData<String>)
            1 -> notifySuccess(msg, data as BaseData<BindResultBean>)
            2 -> notifySuccess(msg, data as BaseData<String>)
            3 -> notifySuccess(msg, data as BaseData<String>)
            4 -> notifySuccess(msg, data as BaseData<String>)
            5 -> notifySuccess(msg, data as BaseData<List<*>>)
            6 -> notifySuccess(msg, data as BaseData<DeviceCount>)
            7 -> notifySuccess(msg, data as BaseData<List<*>>)
            8 -> notifySuccess(msg, data as BaseData<String>)
            9 -> notifySuccess(msg, data as BaseData<String>)
            10 -> notifySuccess(msg, data as BaseData<AlarmDetailBean>)
            11 -> notifySuccess(msg, data as BaseData<List<*>>)
            12 -> notifySuccess(msg, data as BaseData<List<*>>)
            13 -> notifySuccess(msg, data as BaseData<List<*>>)
            14 -> notifySuccess(msg, data as BaseData<DeviceBriefBean>)
            15 -> notifySuccess(msg, data as BaseData<DeviceBriefBean>)
            16 -> notifySuccess(msg, data as BaseData<List<*>>)
            17 -> notifySuccess(msg, data as BaseData<ReplayLastTimeBean>)
            18 -> notifySuccess(msg, data as BaseData<ReplayStayPointAddressBean>)
            19 -> notifySuccess(msg, data as BaseData<ReplayBean>)
            20 -> notifySuccess(msg, data as BaseData<BaseDataAddress>)
            21 -> notifySuccess(msg, data as BaseData<String>)
            22 -> notifySuccess(msg, data as BaseData<String>)
            else -> notifySuccess(msg, data as BaseData<String>)
        }
    }

    fun notifySuccess(msg: String?, data: BaseData<*>)
    {
        // Kind-specific adjustments run before the common success call below, so the view model
        // sees the adjusted bean.
        when(kind)
        {
            1->
            {
                // The envelope's code is stored on the bean as text, for example a code of 200
                // becomes "200". If the bean is null, nothing is set and null is forwarded.
                val bindBean = data.data as BindResultBean?
                bindBean?.code = data.code.toString()
            }
        }
        viewModel.success(owner, msg, data.data, tag)
    }
    fun notifyFailure(msg: String?, data: BaseData<*>?)
    {
        // Kind 1 returns early so it reports only its own bean; every other kind falls through to
        // the general call at the end.
        when(kind)
        {
            1->
            {
                // A bind failure always reports a bean carrying the response code
                val bindBean = data?.data as BindResultBean? ?: BindResultBean()
                // If the whole payload is null, data?.code is null and toString() gives the text
                // "null", so the new bean's code is "null".
                bindBean.code = data?.code.toString()
                viewModel.faild(owner, msg, bindBean, tag)
                // Returning here stops the general faild call below from firing a second time for
                // kind 1.
                return
            }
        }
        // All other kinds forward the raw data field, which is null when the payload itself is
        // null.
        viewModel.faild(owner, msg, data?.data, tag)
    }
}
