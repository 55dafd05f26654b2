/*
 * Resets a forgotten password in two server calls, both fed from observableFields, which initView
 * binds to the layout. clickCode asks for an e-mail code with type "2", and clickRegister sends
 * the e-mail, that code and the encoded new password. Each shows a loading message and hands the
 * answer to a ForgetPasswordCallback: kind 1 for the code and 0 for the reset. propertyCallback
 * watches three of the fields from initListener until onDestroy removes it.
 */
package com.ww.loginlibrary

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.c0_2
import androidx.lifecycle.ViewModelProvider
import app.login.ForgetPasswordCallback
import app.login2.ForgetPasswordBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.yfbaselibrary.R.string
import loginhelper.PromptDialog
import timer.ResendCodeTimer
import utils.ScreenUtils

/**
 * Forgotten password: a code is mailed to the e-mail address (login screen's account is passed in
 * as "cacheEmail"), then code and new password reset the account's password.
 */
@Route(path = "/login/ForgetPasswordActivity")
class ForgetPasswordActivity : AppBaseActivity() {
    @JvmField var binding: ForgetPasswordBindingBase? = null
    var viewModel: LoginViewModel? = null
    @JvmField val observableFields = c0_2(this)
    private val propertyCallback = PromptDialog(this, 9)
    @JvmField var countDownTimer: CountDownTimer = ResendCodeTimer(this, 1)

    override fun getLayoutId(): Int = R.layout.activity_forget_password

    override fun initView() {
        binding = getBinding() as ForgetPasswordBindingBase
        binding?.activity = this
        binding?.setViewModel(observableFields)
        observableFields.h().b(intent.getStringExtra("cacheEmail"))
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {
        // The same propertyCallback is hung on three fields, and onDestroy removes exactly these
        // three, so a field added here must also be removed there.
        observableFields.e().addOnPropertyChangedCallback(propertyCallback)
        observableFields.h().addOnPropertyChangedCallback(propertyCallback)
        observableFields.k().addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
    }

    override fun initOther() {
        setupTitleBar("")
    }

    fun clickCode(view: View) {
        if (TextUtils.isEmpty(observableFields.h().b)) {
            ToastUtils.showShort(getStringRes(string.string_ww_20027))
            return
        }
        showLoadingMessage()
        val params = HashMap<String, String>()
        params["email"] = observableFields.h().b!!
        params["type"] = "2"
        viewModel?.sendCodeOverSea(params)?.observe(this, ForgetPasswordCallback(this, 1))
        // The code request above goes out on every tap, but the countdown restarts only while this
        // flag is true. Clearing it first means later taps send requests without restarting the
        // timer until the flag is set true again.
        if (observableFields.f().b == true) {
            observableFields.f().b(false)
            countDownTimer.cancel()
            countDownTimer.start()
        }
    }

    /** Sends e-mail, code and the new password (encoded as at login). */
    fun clickRegister(view: View) {
        val password = observableFields.k().b ?: ""
        // Accepts 6 to 18 characters inclusive: 5 or 19 fail, while 6 and 18 pass. A null password
        // becomes "" and fails here as well.
        if (password.length > 18 || password.length < 6) {
            ToastUtils.showShort(getStringRes(string.string_ww_20020))
            return
        }
        if (TextUtils.isEmpty(observableFields.h().b)) {
            ToastUtils.showShort(getStringRes(string.string_ww_20027))
            return
        }
        showLoadingMessage()
        val params = HashMap<String, String>()
        params["email"] = observableFields.h().b!!
        // emailCode is added only when the value is non-null; an empty string is still sent.
        observableFields.e().b?.let { params["emailCode"] = it }
        params["password"] = ScreenUtils.encode(password)
        viewModel?.forgetPwdOverSea(params)?.observe(this, ForgetPasswordCallback(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown that clickCode may have started, so it does not run on after the
        // screen is gone.
        countDownTimer.cancel()
        observableFields.e().removeOnPropertyChangedCallback(propertyCallback)
        observableFields.h().removeOnPropertyChangedCallback(propertyCallback)
        observableFields.k().removeOnPropertyChangedCallback(propertyCallback)
    }
}
