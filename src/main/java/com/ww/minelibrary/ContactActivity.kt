package com.ww.minelibrary

import androidx.lifecycle.u1_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import app.helper.DialogHelper
import app.mine.databinding.AbstractContactBinding
import app.presenter.ContactPresenter

@Route(path = "/minelibrary/ContactActivity")
class ContactActivity : AppBaseActivity() {

    var layoutBinding: AbstractContactBinding? = null
    val presenter = ContactPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_contact
    }

    override fun initView() {
        // getBinding() must return an AbstractContactBinding or this cast throws; once it
        // succeeds, the !! below cannot fail.
        layoutBinding = getBinding() as AbstractContactBinding
        layoutBinding!!.presenter = presenter
        layoutBinding?.setActivity(this)
        DialogHelper.dispatch(u1_2(this, 13))
    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24002))
    }
}
