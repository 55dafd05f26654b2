/*
 * Shows one device's details by imei. The user can edit its name or license number, copy the imei,
 * or open the alarm list and linked-email screens. loadData requests details through
 * DeviceAboutViewModel with the imei and the supported map type. onResume requests the
 * linked-email list. These deliver to DeviceInfoLambda with this activity and 1 or 0 respectively.
 * Edits go through showEditDialog, which gives DeviceInfoInputResult a holder from inputFields and
 * the index. The clickView actions for indices 5 to 7 do nothing until deviceDetail is set, and 0
 * and 2 prefill from it.
 */
package com.ww.deviceaboutlibrary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.c0_2
import androidx.databinding.ObservableField
import app.callback2.DeviceInfoInputResult
import app.callback2.DeviceInfoLambda
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.DeviceDetailBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R as BaseR
import app.binding.ActivityDeviceInfoBinding
import app.dialog3.DialogHelper
import prefs.PreferenceStore
import app.support.CommonHelper
import utils.ScreenUtils
import java.text.SimpleDateFormat

@Route(path = "/deviceaboutlibrary/DeviceInfoActivity")
class DeviceInfoActivity : AppBaseActivity() {
    companion object {
        @JvmStatic
        fun updateCountText(activity: DeviceInfoActivity, data: Int?) {
            // Clears the text first, so a null count leaves it empty instead of stale; a count of
            // 3 shows "3".
            activity.binding?.countText?.text = ""
            if (data != null) activity.binding?.countText?.text = data.toString()
        }

        /**
         * Exposed to Java as value. Returns defaultValue for null or empty input, so ("", "-")
         * gives "-" and ("a", "-") gives "a".
         */
        @JvmStatic @JvmName("value") fun valueOrDefault(value: String?, defaultValue: String?): String? {
            return if (value.isNullOrEmpty()) defaultValue else value
        }

        @JvmStatic fun formatTime(format: String, timestamp: Long?): String {
            return try {
                // The Long is taken as milliseconds. A null timestamp or an invalid pattern throws
                // and yields an empty string.
                SimpleDateFormat(format).format(timestamp)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    @JvmField
    var imei: String? = ""
    var viewModel: DeviceAboutViewModel? = null
    @JvmField var binding: ActivityDeviceInfoBinding? = null
    @JvmField var deviceDetail: DeviceDetailBean? = null
    @JvmField val inputFields = c0_2(this)

    override fun getLayoutId(): Int = R.layout.activity_device_info

    override fun initView() {
        binding = getBinding() as ActivityDeviceInfoBinding
        binding?.activity = this
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    @ClickFeedback
    fun clickView(view: View, index: Int) {
        // Indices 0 and 2 open edit dialogs prefilled with the current name or license number. The
        // matching inputFields holder and the index go to DeviceInfoInputResult.
        when (index) {
            0 -> {
                showEditDialog(
                    getStringRes(BaseR.string.string_ww_25032),
                    deviceDetail?.name,
                    inputFields.b as ObservableField<String>?,
                    0
                )
            }
            2 -> {
                showEditDialog(
                    getStringRes(BaseR.string.string_ww_25040),
                    deviceDetail?.licenseNumber,
                    inputFields.e as ObservableField<String>?,
                    2
                )
            }
            // Each action below is skipped silently while deviceDetail or the value it needs is
            // null.
            5 -> {
                val alarmImei = deviceDetail?.imei
                if (alarmImei != null) {
                    val bundle = Bundle().apply { putString("imei", alarmImei) }
                    navigateTo("/deviceaboutlibrary/AlarmListSingleDeviceActivity", bundle)
                }
            }
            6 -> {
                val clipImei = deviceDetail?.imei
                if (clipImei != null) {
                    ScreenUtils.copyText(clipImei)
                    ToastUtils.showShort(getStringRes(BaseR.string.string_ww_23023))
                }
            }
            7 -> {
                val detail = deviceDetail
                if (detail != null) {
                    val bundle = Bundle().apply {
                        putString("imei", detail.imei)
                        putString("deviceName", detail.name)
                        // platformEndtime is in seconds, so multiplying by 1000 gives
                        // milliseconds. The date, imei and name use the extra keys that
                        // ConnectEmailManagerActivity's injector reads.
                        putString(
                            "expireTime",
                            formatTime(
                                "yyyy-MM-dd",
                                detail.platformEndtime * 1000
                            )
                        )
                    }
                    navigateTo("/deviceaboutlibrary/ConnectEmailManagerActivity", bundle)
                }
            }
        }

    }

    override fun initListener() {

    }

    override fun loadData() {
        loadDeviceDetail()
    }

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_25031))
        val loginType = PreferenceStore.getInt(0, "LOGIN_TYPE")
        if (loginType != null) {
            // Only a stored LOGIN_TYPE of 0 hides loginTypeView. Null or any other value leaves it
            // as laid out.
            if (loginType.toInt() == 0) {
                binding?.loginTypeView?.visibility = View.GONE
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showEditDialog(
        title: String?,
        content: String?,
        resultHolder: ObservableField<String>?,
        index: Int
    ) {
        // The title text is passed twice, as the dialog title and as the second text argument.
        val dialog = DialogHelper.showInputDialog(
            mContext, title,
            content,
            title,
            getStringRes(BaseR.string.instruct_confirm),
            getStringRes(BaseR.string.instruct_cancle),
            BaseR.drawable.shape_color_cursor,
            null,
            DeviceInfoInputResult(resultHolder, this, index),
            11200
        )
        dialog?.setAnimationStyle(BaseR.style.AnimCenter)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after coming back from
        // ConnectEmailManagerActivity. No request is sent while viewModel or imei is null.
        viewModel?.let { viewModel ->
            imei?.let { imei ->
                viewModel.connectEmailList(
                    HashMap<String, String>().apply {
                        put("imei", imei)
                    },
                    owner = this,
                    obs = DeviceInfoLambda(this, 0)
                )
            }
        }
    }

    fun loadDeviceDetail() {
        showLoading()
        // mapType is sent in its toString form. viewModel comes from initView, and if it or imei
        // is null no request is made.
        val mapType = CommonHelper.getSupportedMapType()
        viewModel?.let { viewModel ->
            imei?.let { imei ->
                viewModel.deviceDetailCommon(
                    HashMap<String, String>().apply {
                        put("imei", imei)
                        put("mapType", mapType.toString())
                    },
                    owner = this,
                    obs = DeviceInfoLambda(this, 1)
                )
            }
        }
    }
}
