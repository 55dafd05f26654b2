package com.ww.minelibrary

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import app.callbacks.AboutVersionCallback
import com.ww.commonlibrary.bean.AppVersionBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import app.callbacks.MineLongClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.AboutBinding
import util.AppUtils
import java.util.Calendar

@Route(path = "/minelibrary/AboutActivity")
class AboutActivity : AppBaseActivity() {

    private var loginViewModel: LoginViewModel?=null
    private var binding: AboutBinding?=null

    companion object {
        const val defaultCode = 0
    }

   override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        binding = getBinding() as AboutBinding
        binding?.activity = this
    }

    override fun initListener() {
        binding?.aboutIcon?.setOnLongClickListener(MineLongClickListener(0))
    }

    override fun loadData() {
        loginViewModel= ViewModelProvider(this).get(LoginViewModel::class.java)
        binding!!.run {
            // The label string is followed by V and the version name, so a version name of 1.2.0
            // shows as the label then V1.2.0.
            appVersionText.text = getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24007)+"V"+AppUtils.getVersionName()
        }
        val params: HashMap<String, String> = HashMap()
        params["version"] = AppUtils.getVersionName()
        params["id"] =AppUtils.getAppId()
        loginViewModel?.getAppVersion(params,"", this
            ) { AboutVersionCallback(this) as Observer<BaseProcessData<AppVersionBean>> }
    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24004))
        val year = Calendar.getInstance()[Calendar.YEAR]
        binding?.announceText?.run {
            text= String.format("Copyright©2022-%s All rights reserved.", year)
        }
    }
}
