package com.ww.deviceaboutlibrary

import androidx.appcompat.app.ViewModelProvider
import androidx.work.impl.constraints.trackers.ObservableHolder
import app.binding.InstructViewBinding
import app.callback2.ActivityCallbacks
import app.callback2.ObservableCallback
import app.guide.GenericHolder
import app.repository.InstructRepository
import app.request.InstructDataCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.datepicker.ClickHandler
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel

/**
 * 指令页面
 */
@Route(path = "/deviceaboutlibrary/InstructActivity")
class InstructActivity : AppBaseActivity() {

    private var presenter: GenericHolder? = null
    private var dialogBuilder: ViewModelProvider? = null
    private var instructBinding: InstructViewBinding? = null
    private var repository: InstructRepository? = null

    @JvmField
    @Autowired(name="imei")
    var imei: String? = ""

    override fun getLayoutId(): Int = R.layout.activity_instruct


    override fun initView() {
        instructBinding = binding as InstructViewBinding
        val model=ViewModelProvider(this)[DeviceAboutViewModel::class.java]
        repository= InstructRepository(model, 28)
    }

    override fun initListener() {
        // Registered here and removed in onDestroy, so each callback is paired with one
        // observable.
        observableHolder.observable.addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
        presenter= GenericHolder(context,this);
    }

    override fun initOther() {
        dialogBuilder = ViewModelProvider(context, 28).apply {
            setView(instructBinding?.frameLayout)
            title = getResString(com.ww.yfbaselibrary.R.string.string_ww_24110)
        }

        setupTitleBar(getResString(com.ww.yfbaselibrary.R.string.string_ww_24198)).also {
            it?.addRightIcon(R.mipmap.ww_icon_insturct_his, "history")
            // The "history" tag must match the icon added on the line above, or the click handler
            // attaches to nothing.
            it?.setRightViewClick("history", ClickHandler(this, 28))
        }

        instructBinding?.instructView?.let {
            // A null imei becomes the text "null", and that text is what gets sent in the request
            // below.
            it.imei = imei.toString();
            it.setRootLayoutId(R.layout.v4_instruct_view_instructions, null)
            it.hideHistoryBtn()
            showErrorToast()

            val params = HashMap<String, String?>()
            params["platformType"] = "2"
            // Reads back the value set on the view above, so the request and the view hold the
            // same string.
            params["imei"] = instructBinding?.instructView?.imei.toString()

            repository?.netForInstructViewData(null, params, InstructDataCallback(this, 4))
        }

        instructBinding?.instructView?.setItemRenderInterface(ActivityCallbacks(this, 0))
    }

    /**
     * Property initialisers run when the activity is constructed, so these already exist when
     * initListener and onDestroy use them.
     */
    private val observableHolder = ObservableHolder(this)

    internal val propertyCallback = ObservableCallback(this, 2)

    override fun onDestroy() {
        super.onDestroy()
        observableHolder.observable?.removeOnPropertyChangedCallback(propertyCallback)
    }

    companion object {
        const val defaultMode = 0
    }

}
