/*
 * Collects a device IMEI and up to three screenshots, then submits them as a free subscription
 * review through DeviceAboutViewModel. The device list is fetched once silently in initOther and
 * again with a spinner if the picker is opened while photoList is still empty. clickView
 * dispatches the layout's actions by id, and isInputValid both checks the form and enables or
 * disables the submit view. An ImageWatcher overlay added to the window's decor view previews
 * images and gets the first chance at the back press. Helpers such as the dialog and photo picker
 * are created in loadData, and the unit list is marked from a stored preference in initView.
 */
package com.ww.minelibrary

import android.graphics.Color
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.c0_2
import app.callbacks.ActivityResultHandler
import app.callbacks.ReviewFreeSubscriptionLambda
import app.callbacks.ReviewSubscriptionCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.picture.ImageWatcher
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.devices.UnitBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R
import process.ProcessUtils
import app.support.CommonHelper
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import app.callbacks.ReviewDeviceListCallback
import app.mine.databinding.FreeSubscriptionBinding as ActivityReviewFreeSubscriptionBinding
import app.mine.databinding.FreeSubscriptionBindingImpl as ActivityReviewFreeSubscriptionBindingImpl
import ui.dialog.SingleChoiceDialog
import app.util2.TaggedValue
import loader.InitCallback
import picker.ImagePicker as PhotoPicker
import prefs.PreferenceStore
import progress.ProgressSegment
import resource.StringResolver
import app.theme.ToolbarStyle
import unnamed.ReviewPhotoClickAdapter

/**
 * 免费订阅审核的ACTIVITY
 */
@Route(path = "/minelibrary/ReviewFreeSubscriptionActivity")
class ReviewFreeSubscriptionActivity : AppBaseActivity() {
    companion object {
        @JvmField
        var INITIAL_FLAG = 0
    }

    /**
     * Receives this activity as a layout variable in initView, so the layout can call back into
     * it.
     */
    @JvmField var binding: ActivityReviewFreeSubscriptionBinding? = null
    /**
     * Chosen device IMEI; while it is null or empty, isInputValid fails and submit is blocked.
     */
    @JvmField var imei: String? = null
    var pictureHelper: ProgressSegment? = null
    @JvmField var submitHelper: SingleChoiceDialog? = null
    @JvmField var photoPicker: PhotoPicker? = null
    val unitList = ArrayList<UnitBean>()
    @JvmField var unitSelector: c0_2? = null
    /**
     * Passed to the single-choice dialog as its options when the user picks a device.
     */
    @JvmField val photoList = ArrayList<Any>()
    var viewModel: DeviceAboutViewModel? = null
    var imageWatcher: ImageWatcher? = null
    override fun getLayoutId(): Int {
        return com.ww.minelibrary.R.layout.activity_review_free_subscription
    }

    override fun initView() {
        binding = getBinding() as ActivityReviewFreeSubscriptionBinding
        // 将当前页面设置为布局变量并刷新绑定
        val bindingImpl = binding as ActivityReviewFreeSubscriptionBindingImpl
        // Assigning the variable, setting dirty bit 1, notifying and executing pending bindings
        // makes the layout apply the new activity value at once instead of on the next frame.
        bindingImpl.activity = this
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(2)
        bindingImpl.executePendingBindings()
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
        // The stored value is compared with each UnitBean type; if 1002 is stored, only the second
        // entry is checked, and if null is returned, none is checked.
        val unit = PreferenceStore.read(1001, "CURRENT_PHONE_UNIT")
        unitList.apply {
            clear()
            add(UnitBean(StringResolver.resolve(R.string.string_ww_24152), 1001))
            add(UnitBean(StringResolver.resolve(R.string.string_ww_24153), 1002))
            unit?.apply {
                // Inside unit?.apply, forEach resolves to the unitList receiver, so this loops
                // over the two units just added.
                forEach {
                    if (it.type == unit) {
                        it.isChecked = true
                    }

                }

            }
        }

    }

    override fun initListener() {
        // Result handler code 1 is tied to the picker created in loadData; the safe call skips it
        // while photoPicker is null.
        photoPicker?.resultListener = ActivityResultHandler(this, 1)
        binding?.photoSelectView?.setImageClickListener(ReviewPhotoClickAdapter(this))
    }

    override fun loadData() {
        submitHelper = SingleChoiceDialog(context)
        pictureHelper = ProgressSegment(context)
        photoPicker = PhotoPicker(context)
        // Created here with the current context, alongside the dialog and picker helpers used by
        // clickView and initListener.
        unitSelector = c0_2(context, 3)
    }

    override fun initOther() {
        val titleConfig = ToolbarStyle().apply { title = getString(R.string.string_ww_242791) }
        val style = titleConfig as ToolbarStyle?
        if (style != null) {
            style.barColor = R.color.ww_font_black
        }
        val toolBar = binding?.toolBar
        // The base activity's own toolbar is hidden so that only the binding's toolbar, styled
        // below, is shown.
        this.toolBar?.visibility = View.GONE
        applyToolBarConfig(titleConfig, toolBar)
        toolBar?.apply {
                setLeftIcon(R.mipmap.app_back_black)
                addRightIcon(com.ww.commonlibrary.R.mipmap.ww_icon_rechange_record, "setting")
                // The right icon is registered under the tag "setting", and the click is looked up
                // by that same tag, so both strings must match.
                setRightViewClick("setting") { navigateTo("/minelibrary/ReviewFreeSubscriptionRecordActivity") }
            }

        // Limits the screenshot picker to three images, the largest list that can go into
        // screenshotUrl.
        binding?.photoSelectView?.setMaxCount(3)

        imageWatcher = ImageWatcher(context)
        imageWatcher?.apply {
            // A semi-transparent black backdrop that the watcher starts from when it opens a
            // preview.
            setStartBackGroundColor(Color.parseColor("#99000000"))
            // Added to the decor view so the preview covers the whole window, above the content
            // layout.
            setLoader(InitCallback(13))
            (this@ReviewFreeSubscriptionActivity.getWindow().decorView as ViewGroup).addView(this@apply)
        }

        // The first load passes false, so no loading message is shown; the same flag goes on to
        // ReviewDeviceListCallback.
        loadDeviceList(false)
    }

    /**
     * The order of checks matters: a missing IMEI disables the action view before the images are
     * looked at, and only when both are present is it enabled again.
     */
    fun isInputValid(): Boolean {
        val viewById = binding?.actionView

        if (imei.isNullOrEmpty()) {
            viewById?.isEnabled = false
            return false
        }

        val photoBean = binding?.photoSelectView?.getAllImage()
        if (photoBean.isNullOrEmpty()) {
            viewById?.isEnabled = false
            return false
        }

        viewById?.isEnabled = true
        return true
    }

    fun loadDeviceList(show: Boolean) {
        if (show) {
            showLoadingMessage()
        }

        // Page size 10000 on page 1 asks for the whole list in a single request.
        val mapType = CommonHelper.getSupportedMapType().toString()
        viewModel?.apply {
            val params = HashMap<String, String>()
            params.put("pageSize", "10000")
            params.put("currentPage", "1")
            params.put("mapType", mapType)
            params.put("online", "-1")
            params.put("leaveDays", "-1")
            // isNeedIpc is "1" only when ProcessUtils reports IPC support; otherwise it is "0".
            if (!ProcessUtils.isIpcSupported()) {
                params.put("isNeedIpc", "0")
            } else {
                params.put("isNeedIpc", "1")
            }

            @Suppress("UNCHECKED_CAST")
            deviceList(params, "", this@ReviewFreeSubscriptionActivity, { ReviewDeviceListCallback(this@ReviewFreeSubscriptionActivity, show) as Observer<BaseProcessData<List<Map<String, String>>>> })
        }

    }

    fun clickView(view: View, id: Int) {
        when (id) {
            0 -> {
                // With no devices loaded yet, a tap fetches the list with a spinner instead of
                // opening an empty dialog.
                if (photoList.isEmpty()) {
                    loadDeviceList(true)
                } else {
                    submitHelper?.showSingleChoiceDialog(imei, photoList, ReviewSubscriptionCallback(this, 1))
                }

            }
            1 -> {
                if (!isInputValid()) {
                    return
                }

                // Builds params with imei and screenshotUrl, a list of the selected images' URLs
                // in picker order; the result is observed through ReviewFreeSubscriptionLambda
                // with code 1.
                showLoadingMessage()
                val params = HashMap<String, Any>()
                imei?.apply { params["imei"] = this }

                binding?.photoSelectView?.getAllImage()?.apply {
                    val list = ArrayList<String?>()
                    forEach {
                        list.add(it.imageUrl)
                    }

                    params["screenshotUrl"] = list
                }

                viewModel?.apply {
                    @Suppress("UNCHECKED_CAST")
                    reviewFreeSubscribe(params, "", this@ReviewFreeSubscriptionActivity, ReviewFreeSubscriptionLambda(this@ReviewFreeSubscriptionActivity, 1) as () -> Observer<BaseProcessData<String>>)
                }

            }
            2 -> {
                imageWatcher?.apply {
                    val imageView = view as ImageView
                    val uri = Uri.Builder().scheme("android.resource")
                        .authority(imageView.context.packageName)
                        .path(com.ww.minelibrary.R.mipmap.icon_ww_shop_commit.toString()).build()
                    val images = SparseArray<ImageView>()
                    images.put(0, imageView)
                    val uris = ArrayList<Uri>()
                    uris.add(uri)
                    // 查找被点击图片在图片组中的位置
                    selectedPosition = -1
                    // The clicked view is the only entry, put at key 0, so this search finds it
                    // and sets selectedPosition to 0 before showImages.
                    for (index in 0 until images.size()) {
                        if (images.get(images.keyAt(index)) === imageView) {
                            selectedPosition = images.keyAt(index)
                            break
                        }
                    }
                    if (selectedPosition < 0) {
                        throw IllegalArgumentException("param ImageView i must be a member of the List <ImageView> imageGroupList!")
                    }
                    showImages(imageView, images, uris)
                }

            }
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while the watcher is animating, or when it shows a visible view and
        // consumeBackPress returns true; in all other cases, and when there is no watcher, the
        // default handling runs.
        imageWatcher?.let {x ->
            if (x.isAnimating || x.currentView != null && x.getVisibility() == View.VISIBLE && x.consumeBackPress()) {
            } else {
                super.onBackPressed()
            }

        } ?: super.onBackPressed()
    }

    override fun onEventBusCome(message: TaggedValue?) {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

    }

}
