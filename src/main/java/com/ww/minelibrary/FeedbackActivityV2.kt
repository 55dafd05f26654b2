/*
 * Feedback form with up to nine images. initView binds the layout, gets DeviceAboutViewModel and
 * restores the stored WhatsApp number. loadData creates the image loader, picker, grid layout
 * manager and dialogs. initOther sets the title, photo limit, WhatsApp prefill and image counter.
 * Text watchers and clickSubmit call collectFormData, which also turns the submit button on or
 * off. clickView opens a device chooser, loading the device list on first use, or a reason dialog.
 * clickSubmit stores the WhatsApp value before sending the form.
 */
package com.ww.minelibrary

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.c0_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.renewal.CancelReasonBeans
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import ui.dialog.PlanDialogHolder
import ui.dialog.SingleChoiceDialog
import app.callbacks.ActivityResultHandler
import app.callbacks.FeedbackCallback
import app.callbacks.MoreUserInfoCallback
import app.callbacks.FeedbackTextWatcher
import app.callbacks.FeedbackFactory
import app.support.CommonHelper
import app.data.UserStore
import app.loader.ImageLoader
import app.mine.databinding.FeedbackV2BindingBase
import picker.ImagePicker
import prefs.PreferenceStore
import process.ProcessUtils
import resource.StringResolver
import unnamed.CallbackAdapter

/**
 * 反馈
 */
@Route(path = "/minelibrary/FeedbackActivityV2")
class FeedbackActivityV2 : AppBaseActivity() {
    companion object {
        @JvmField
        var DEFAULT_FLAG4 = 0
    }

    val maxImageCount = 9
    @JvmField var binding: FeedbackV2BindingBase? = null
    var viewModel: DeviceAboutViewModel? = null
    var loader: ImageLoader? = null
    @JvmField var imagePicker: ImagePicker? = null
    var layoutManager: c0_2? = null
    @JvmField var currentKey: String? = null
    var reasonDialog: PlanDialogHolder? = null
    @JvmField var uploadHelper: SingleChoiceDialog? = null
    @JvmField val selectedImages = ArrayList<CancelReasonBeans>()
    @JvmField val deviceList = ArrayList<CommonKeyValueBean<Any>>()
    var whatsApp: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_v2
    }

    override fun initView() {
        binding = getBinding() as FeedbackV2BindingBase?
        binding?.activity = this
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        whatsApp = PreferenceStore.getString("CURRENT_USER_WHATS_APP", "")
        // The e-mail field starts with the account's e-mail, from the stored user info.
        UserStore.execute { MoreUserInfoCallback(this, 5) }
    }

    override fun initListener() {
        // The result listener is attached only if imagePicker already exists at this point; it is
        // created in loadData.
        imagePicker?.let {
            it.resultListener = ActivityResultHandler(this, 0)
        }
        binding?.photoSelectView?.setImageClickListener(CallbackAdapter(this, 26))
        // Separate watchers for the email and question inputs, which are two of the three required
        // fields.
        binding?.emailInput?.addTextChangedListener(FeedbackTextWatcher(this, 0))
        binding?.questionInput?.addTextChangedListener(FeedbackTextWatcher(this, 1))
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
        binding?.photoSelectView?.setMaxCount(maxImageCount)
        whatsApp?.let {
            binding?.whatsAppInput?.setText(it)
        }
        updateCounter(0)
    }

    /**
     * 收集表单数据，必填项（邮箱、问题、类型）未填完时禁用提交按钮并返回 null
     */
    fun collectFormData(): HashMap<String, Any>? {
        // Tracks the required fields by count, not by name. Each of email, question and type that
        // is non-blank removes one entry, and the form is valid only when all three are gone.
        // Example: email and question filled but type empty leaves one entry, so submit is
        // disabled and null is returned.
        val errors = arrayListOf(false, false, false)
        val params = hashMapOf<String, Any>()
        binding?.emailInput?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["email"] = it
            errors.removeFirstOrNull()
        }
        // Unlike the other fields, trim runs after the empty check, so a value of only spaces is
        // stored as an empty string in whatsApp and in params.
        binding?.whatsAppInput?.text?.toString()?.takeUnless { TextUtils.isEmpty(it) }?.trim()?.let {
            whatsApp = it
            params["whatsapp"] = it
        }
        binding?.questionInput?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["question"] = it
            errors.removeFirstOrNull()
        }
        binding?.typeText?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["type"] = it
            errors.removeFirstOrNull()
        }
        binding?.suggestInput?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["suggest"] = it
        }
        binding?.imeiText?.text?.toString()?.trim()?.takeUnless { TextUtils.isEmpty(it) }?.let {
            params["imei"] = it
        }
        // Added whenever the photo view returns a list, even an empty one, as the list of image
        // URLs.
        binding?.photoSelectView?.getAllImage()?.map { it.imageUrl }?.run {
            params["images"] = this
        }
        if (errors.isNotEmpty()) {
            binding?.submitButton?.isEnabled = false
            return null
        } else {
            binding?.submitButton?.isEnabled = true
            return params
        }
    }

    fun updateCounter(i: Int) {
        // For example, with 3 images the counter reads the label followed by "(3/9)".
        val hint = "${StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24132)}(${i}/$maxImageCount)"
        binding?.imageCountText?.text = hint
    }

    @HideKeyBoard
    @ClickFeedback
    fun clickSubmit(view: View) {
        // collectFormData also updates whatsApp and the button state. Its result, which is null
        // when required fields are missing, is passed on unchanged, and the WhatsApp value is
        // stored either way.
        val validateForm = collectFormData()
        PreferenceStore.putString("CURRENT_USER_WHATS_APP", whatsApp)
        showLoadingMessage()
        @Suppress("UNCHECKED_CAST")
        viewModel?.feedbackV2(validateForm, owner = this, obs = FeedbackFactory(this, 2) as () -> Observer<BaseProcessData<String>>)
    }

    fun clickView(view: View, type: Int) {
        when (type) {
            0 -> {
                // The device list is fetched only while deviceList is empty. Later clicks show the
                // chooser from the stored list, with currentKey passed as the current choice.
                if (deviceList.isEmpty()) {
                    showLoadingMessage()
                    @Suppress("UNCHECKED_CAST")
                    viewModel?.deviceList(createDeviceParam(), "", this, FeedbackFactory(this, 1) as () -> Observer<BaseProcessData<List<Map<String, String>>>>)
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
                    // The five reason entries are rebuilt on every click. An entry is marked
                    // checked when indexOf finds it in selectedImages, which depends on
                    // CancelReasonBeans.equals.
                    list.forEach {
                        if (selectedImages.indexOf(it) != -1) {
                            it.checked = true
                        }
                    }
                    dialog.showCancelReasons(StringResolver.getString(com.ww.yfbaselibrary.R.string.string_ww_24127), list, FeedbackCallback(this, 0))
                }
            }
        }
    }

    /**
     * 创建设备查询的参数
     */
    private fun createDeviceParam() : HashMap<String, String> {
        // Asks for all devices in one request: page 1 with a page size of 10000, and the map type
        // from CommonHelper as a string.
        val s = CommonHelper.getSupportedMapType().toString()
        return hashMapOf<String, String>().apply {
            put("pageSize", "10000")
            put("currentPage", "1")
            put("mapType", s)
            put("online", "-1")
            put("leaveDays", "-1")
            // isNeedIpc is "1" when ProcessUtils reports IPC support and "0" otherwise.
            if (!ProcessUtils.isIpcSupported()) {
                put("isNeedIpc", "0")
            } else {
                put("isNeedIpc", "1")
            }
        }
    }
}
