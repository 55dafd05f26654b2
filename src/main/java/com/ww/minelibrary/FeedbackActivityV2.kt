package com.ww.minelibrary

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.d1_2
import androidx.appcompat.widget.c0_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import ui.dialog.PlanDialogHolder
import ui.dialog.SingleChoiceDialog
import app.callbacks.ActivityResultHandler
import app.callbacks.FeedbackCallback
import app.callbacks.FeedbackTextWatcher
import app.callbacks.FeedbackFactory
import app.support.CommonHelper
import app.helper.DialogHelper
import app.loader.ImageLoader
import app.mine.databinding.FeedbackV2BindingBase
import app.picker.ImagePicker
import prefs.PreferenceStore
import app.process.ProcessUtils
import resource.StringResolver
import unnamed.CallbackAdapter

/**
 * 反馈
 */
@Route(path = "/minelibrary/FeedbackActivityV2")
class FeedbackActivityV2 : AppBaseActivity() {

    /**
     * This limit is shared by photoSelectView and the counter text.
     */
    val maxImageCount = 9
    var layoutBinding: FeedbackV2BindingBase? = null
    var viewModel: DeviceAboutViewModel? = null
    var loader: ImageLoader? = null
    var imagePicker: ImagePicker? = null
    var layoutManager: c0_2? = null
    var currentKey: String? = null
    var reasonDialog: PlanDialogHolder? = null
    var uploadHelper: SingleChoiceDialog? = null
    val selectedImages = ArrayList<CancelReasonBeans>()
    val deviceList = ArrayList<CancelReasonBeans>()
    var whatsApp: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_v2
    }

    override fun initView() {
        layoutBinding = getBinding() as FeedbackV2BindingBase?
        layoutBinding?.setActivity(this)
        viewModel = d1_2(this).d(DeviceAboutViewModel::class.java)
        whatsApp = PreferenceStore.getString("CURRENT_USER_WHATS_APP", "")
        DialogHelper.dispatch(FeedbackFactory(this, 0))
    }

    override fun initListener() {
        imagePicker?.let {
            it.resultListener = ActivityResultHandler(this, 0)
        }
        layoutBinding?.photoSelectView?.setImageClickListener(CallbackAdapter(this, 26))
        layoutBinding?.emailInput?.addTextChangedListener(FeedbackTextWatcher(this, 0))
        layoutBinding?.questionInput?.addTextChangedListener(FeedbackTextWatcher(this, 1))
    }

    override fun loadData() {
        loader = ImageLoader(context)
        imagePicker = ImagePicker(context)
        layoutManager = c0_2(context, 3)
        reasonDialog = PlanDialogHolder(context)
        uploadHelper = SingleChoiceDialog(context)
    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24003))
        layoutBinding?.photoSelectView?.setMaxCount(maxImageCount)
        whatsApp?.let {
            layoutBinding?.whatsAppInput?.setText(it)
        }
        updateCounter(0)
    }

    /**
     * 收集表单数据，必填项（邮箱、问题、类型）未填完时禁用提交按钮并返回 null
     */
    fun collectFormData(): HashMap<String, Any>? {
        // One flag per required field (email, question, type); each filled field removes one, so
        // an empty list means all three are present. For example, if email and question are filled
        // and type is blank, one flag remains, submit is disabled and null is returned.
        val errors = arrayListOf(false, false, false)
        val params = hashMapOf<String, Any>()
        layoutBinding?.emailInput?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["email"] = it
            errors.removeFirstOrNull()
        }
        // This field is optional and never touches errors; its value also updates whatsApp for
        // clickSubmit to store.
        layoutBinding?.whatsAppInput?.text?.toString()?.takeUnless { TextUtils.isEmpty(it) }?.trim()?.let {
            whatsApp = it
            params["whatsapp"] = it
        }
        layoutBinding?.questionInput?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["question"] = it
            errors.removeFirstOrNull()
        }
        layoutBinding?.typeText?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["type"] = it
            errors.removeFirstOrNull()
        }
        layoutBinding?.suggestInput?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["suggest"] = it
        }
        layoutBinding?.imeiText?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["imei"] = it
        }
        // This is set whenever photoSelectView exists, so "images" may be an empty list.
        layoutBinding?.photoSelectView?.getAllImage()?.map { it.imageUrl }?.run {
            params["images"] = this
        }
        if (errors.isNotEmpty()) {
            layoutBinding?.submitButton?.isEnabled = false
            return null
        } else {
            layoutBinding?.submitButton?.isEnabled = true
            return params
        }
    }

    fun updateCounter(i: Int) {
        // For example, i = 3 shows the label followed by "(3/9)".
        val hint = "${StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24132)}(${i}/$maxImageCount)"
        layoutBinding?.imageCountText?.text = hint
    }

    @HideKeyBoard
    @ClickFeedback
    fun clickSubmit(view: View) {
        val validateForm = collectFormData()
        // This is saved even when validation returns null, under the key initView reads, so the
        // number is prefilled on the next visit.
        PreferenceStore.putString("CURRENT_USER_WHATS_APP", whatsApp)
        showErrorToast()
        viewModel?.feedbackV2(validateForm, lifecycleOwner = this, callback = FeedbackFactory(this, 2))
    }

    fun clickView(view: View, type: Int) {
        when (type) {
            0 -> {
                // While deviceList is empty, each tap fetches devices; once it holds items, the
                // dialog opens from that list with currentKey passed in.
                if (deviceList.isEmpty()) {
                    showErrorToast()
                    viewModel?.deviceList(createDeviceParam(), "", this, FeedbackFactory(this, 1))
                } else {
                    uploadHelper?.showSingleChoiceDialog(currentKey, deviceList, FeedbackCallback(this, 2))
                }
            }
            1 -> {
                reasonDialog?.let { dialog ->
                    val list = arrayListOf<CancelReasonBeans>()
                    list.add(CancelReasonBeans("1", StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24166)))
                    list.add(CancelReasonBeans("2", StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24169)))
                    list.add(CancelReasonBeans("3", StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24172)))
                    list.add(CancelReasonBeans("4", StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24173)))
                    list.add(CancelReasonBeans("5", StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24140)))
                    list.forEach {
                        // The list is rebuilt on every open, so an item is checked only if
                        // selectedImages holds a bean equal to it under CancelReasonBeans
                        // equality.
                        if (selectedImages.indexOf(it) != -1) {
                            it.checked = true
                        }
                    }
                    dialog.show(StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24127), list, FeedbackCallback(this, 0))
                }
            }
        }
    }

    /**
     * 创建设备查询的参数
     */
    private fun createDeviceParam() : HashMap<String, String> {
        val s = CommonHelper.getSupportedMapType().toString()
        return hashMapOf<String, String>().apply {
            // This asks for up to 10000 devices in a single page.
            put("pageSize", "10000")
            put("currentPage", "1")
            put("mapType", s)
            put("online", "-1")
            put("leaveDays", "-1")
            if (!ProcessUtils.supportsIpc()) {
                put("isNeedIpc", "0")
            } else {
                put("isNeedIpc", "1")
            }
        }
    }
}
