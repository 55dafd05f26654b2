/*
 * Deprecated feedback form. initView creates the h_2 form holder, binds it and the activity to the
 * layout and gets a LoginViewModel. clickSubmit checks three text values taken from formHelper's
 * b, c and d. It shows a toast for the first empty one; only when all are filled does it send them
 * through userSuggest, observed by ActivityCallback(this, 10).
 */
package com.ww.minelibrary

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.g_2
import androidx.work.impl.constraints.trackers.h_2
import app.callback.ActivityCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.FeedbackActivityBindingBase

/**
 * 反馈
 */
@Deprecated("已废弃")
@Route(path = "/minelibrary/FeedbackActivity")
class FeedbackActivity : AppBaseActivity() {
    var layoutBinding: FeedbackActivityBindingBase? = null
    var formHelper: h_2? = null
    var viewModel: LoginViewModel? = null
    @HideKeyBoard
    @ClickFeedback
    fun clickSubmit(view: View) {
        //验证数据
        var checkPass = true
        // The checks form an else-if chain, so only the first empty field's message is shown.
        // TextUtils.isEmpty treats null as empty, so a failed cast or missing holder also blocks
        // submission.
        if (TextUtils.isEmpty((formHelper?.b as g_2?)?.b as String?)) {
            ToastUtils.showShort(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24041))
            checkPass = false
        } else if (TextUtils.isEmpty((formHelper?.c as g_2?)?.b as String?)) {
            ToastUtils.showShort(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24043))
            checkPass = false
        } else if (TextUtils.isEmpty((formHelper?.d as g_2?)?.b as String?)) {
            ToastUtils.showShort(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24044))
            checkPass = false
        }
        if (checkPass) {
            showLoadingMessage()
            // The source key gets a fixed value. The three text values are mapped to contact,
            // contactInformation and suggest.
            val param: MutableMap<String, String> = HashMap()
            param["source"] = "32"
            // Validation above has already rejected null and empty values, so toString only turns
            // the String? into a String here.
            param["contact"] = ((formHelper?.c as g_2?)?.b as String?).toString()
            param["contactInformation"] = ((formHelper?.b as g_2?)?.b as String?).toString()
            param["suggest"] = ((formHelper?.d as g_2?)?.b as String?).toString()
            viewModel?.userSuggest(param)?.observe(this, ActivityCallback(this, 10))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback_tram
    }

    override fun initView() {
        formHelper = h_2(this)
        layoutBinding = getBinding() as FeedbackActivityBindingBase?
        layoutBinding?.setActivity(this)
        layoutBinding?.setFormHelper(formHelper)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {}
    override fun loadData() {}
    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24003))
    }
}
