/*
 * Passes a network observer's success and failure callbacks on to an AlarmViewModel. The kind
 * fixed at construction picks a BaseData cast in each callback. notifySuccess or notifyFailure
 * then unwraps the payload and forwards its data field, along with the owning LiveData and tag.
 */
package app.viewmodel.callback

import androidx.lifecycle.MutableLiveData
import app.net.BaseObserver
import com.ww.commonlibrary.bean.AlarmEmailSettingBean
import com.ww.commonlibrary.bean.AlarmSettingBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData
import com.ww.commonlibrary.viewmodel.AlarmViewModel

class AlarmResultCallback(tag: String?, viewModel: AlarmViewModel, owner: MutableLiveData<*>, kind: Int) :
    BaseObserver() {
    private val kind: Int = kind
    private val tag: String? = tag
    private val viewModel: AlarmViewModel = viewModel
    private val owner: MutableLiveData<*> = owner

    /**
     * Failure payloads may be null, so these casts are nullable. Type arguments are erased, so
     * each cast only checks that the value is a BaseData or null.
     */
    override fun onFailure(data: Any?, code: Int, msg: String?) {
        when (kind) {
            0 -> notifyFailure(msg, data as BaseData<List<*>>?)
            1 -> notifyFailure(msg, data as BaseData<List<*>>?)
            2 -> notifyFailure(msg, data as BaseData<AlarmSettingBean>?)
            3 -> notifyFailure(msg, data as BaseData<AlarmEmailSettingBean>?)
            4 -> notifyFailure(msg, data as BaseData<String>?)
            5 -> notifyFailure(msg, data as BaseData<String>?)
            6 -> notifyFailure(msg, data as BaseData<String>?)
            else ->notifyFailure(msg, data as BaseData<String>?)
        }
    }

    /**
     * These casts are non-nullable, so onSuccess needs a non-null BaseData. A null payload throws
     * here and never reaches the view model.
     */
    override fun onSuccess(data: Any?, code: Int, msg: String?) {
        when (kind) {
            0 -> notifySuccess(msg, data as BaseData<List<*>>)
            1 -> notifySuccess(msg, data as BaseData<List<*>>)
            2 -> notifySuccess(msg, data as BaseData<AlarmSettingBean>)
            3 -> notifySuccess(msg, data as BaseData<AlarmEmailSettingBean>)
            4 -> notifySuccess(msg, data as BaseData<String>)
            5 -> notifySuccess(msg, data as BaseData<String>)
            6 -> notifySuccess(msg, data as BaseData<String>)
            else -> notifySuccess(msg, data as BaseData<String>)
        }
    }

    /**
     * The view model gets only the unwrapped data field, not the envelope, plus the owner and tag
     * captured at construction.
     */
    fun notifySuccess(msg: String?, data: BaseData<*>)
    {
        viewModel.success(owner, msg, data.data, tag)
    }
    fun notifyFailure(msg: String?, data: BaseData<*>?)
    {
        // On failure, a null payload becomes a null data argument rather than an exception.
        viewModel.faild(owner, msg, data?.data, tag)
    }
}
