/*
 * Runs a sign-up screen. clickCode asks LoginViewModel.sendCodeOverSea to send a code to the value
 * in h() and restarts a ResendCodeTimer. clickRegister checks the length of k() and that h() is
 * not empty, then posts email, code and encoded password to registerOverSea. Both results go to
 * RegisterResultObserver, with mode 1 for the code request and 0 for registration. One
 * PromptDialog created with argument 11 watches e(), h() and k(); it is added in initListener and
 * removed in onDestroy, where the timer is also cancelled.
 */
package com.ww.loginlibrary

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.c0_2

import loginhelper.PromptDialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.yfbaselibrary.R.string

import app.login.RegisterCallback as RegisterResultObserver
import prefs.PreferenceStore
import timer.ResendCodeTimer
import utils.ScreenUtils

import app.login2.RegisterBindingBase

@Route(path = "/login/RegisterActivity")
class RegisterActivity : AppBaseActivity() {
    @JvmField var binding: RegisterBindingBase? = null
    var viewModel: LoginViewModel? = null
    /**
     * Given this activity and passed to the binding as its view model; the click handlers read
     * e(), f(), h() and k() from it.
     */
    @JvmField val observableFields = c0_2(this)
    private val propertyCallback = PromptDialog(this, 11)

    /**
     * Created with the activity. clickCode restarts it, and onDestroy cancels it so it stops
     * ticking after the screen is gone.
     */
    @JvmField var countDownTimer: CountDownTimer? = ResendCodeTimer(this, 2)

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initView() {
        binding = getBinding() as RegisterBindingBase
        binding?.activity = this
        binding?.setViewModel(observableFields)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {
        observableFields.e().addOnPropertyChangedCallback(propertyCallback)
        observableFields.h().addOnPropertyChangedCallback(propertyCallback)
        observableFields.k().addOnPropertyChangedCallback(propertyCallback)
    }

    override fun loadData() {
    }
    @ClickFeedback
    @HideKeyBoard
    fun clickCode(view: View){
        var clickCode = false
        // An empty h() shows a toast and sends no request.
        if (TextUtils.isEmpty(observableFields.h()?.get())) {
            ToastUtils.showShort(getText(string.string_ww_20027))
        } else {
            clickCode = true
        }
        if (clickCode) {
            showLoadingMessage()
            viewModel?.let {
                val parms = HashMap<String, String>()
                observableFields.h()?.get()?.let { email -> parms["email"] = email }
                parms["type"] = "1"

                it.sendCodeOverSea(parms)?.observe(this, RegisterResultObserver(this, 1))
            }
            // The countdown restarts only while f() is true; f() is set to false here first, so
            // further taps leave the running timer alone until f() becomes true again.
            if (observableFields.f()?.get() == true) {
                observableFields.f()?.set(false)
                countDownTimer?.cancel()
                countDownTimer?.start()
            }
        }
    }
 @ClickFeedback
 @HideKeyBoard
 fun clickRegister(view: View){
     var clickCode = false
     // Accepts lengths 6 to 18 inclusive: 5 or 19 shows string_ww_20020, while 6 moves on to the
     // email check.
     if(observableFields.k()?.get()?.length!! > 18 || observableFields.k()?.get()?.length!! < 6){
         ToastUtils.showShort(getStringRes(string.string_ww_20020))
     } else {
         if (TextUtils.isEmpty(observableFields.h()?.get())) {
             ToastUtils.showShort(getStringRes(string.string_ww_20027))
         } else {
             clickCode = true
         }
     }

     if (clickCode) {
         showLoadingMessage()
         showLoadingMessage()
         val params = HashMap<String, String>()
         observableFields.h()?.get()?.let { params["email"] = it }
         observableFields.e()?.get()?.let { params["emailCode"] = it }
         observableFields.k()?.get()?.let { params["password"] = ScreenUtils.encode(it) }
         // deviceType "1" and appType "57" match the values LoginActivity.login sends.
         params["deviceType"] = "1"
         params["appType"] = "57"

         params["deviceToken"] = PreferenceStore.getString("DEVICE_TOKEN", "")
         viewModel?.registerOverSea(params)?.observe(this, RegisterResultObserver(this, 0))

     }
 }

    override fun initOther() {
       // Sets an empty title on the title bar.
       setupTitleBar("")
    }


    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        observableFields.e().removeOnPropertyChangedCallback(propertyCallback)
        observableFields.h().removeOnPropertyChangedCallback(propertyCallback)
        observableFields.k().removeOnPropertyChangedCallback(propertyCallback)

    }
}
