/*
 * Shows the contact screen. initView binds the layout, gives it a GuideHolder presenter and the
 * activity, then passes MoreUserInfoCallback(this, 4) to UserStore.execute. The forced cast and
 * the !! throw if the binding is missing or of another type.
 */
package com.ww.minelibrary

import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import app.callbacks.MoreUserInfoCallback
import app.data.UserStore
import app.mine.databinding.AbstractContactBinding
import app.guide.GuideHolder

@Route(path = "/minelibrary/ContactActivity")
class ContactActivity : AppBaseActivity() {

    var layoutBinding: AbstractContactBinding? = null
    val presenter = GuideHolder(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_contact
    }

    override fun initView() {
        layoutBinding = getBinding() as AbstractContactBinding
        layoutBinding!!.mHolder = presenter
        layoutBinding?.setActivity(this)
        UserStore.execute { MoreUserInfoCallback(this, 4) }
    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24002))
    }
}
