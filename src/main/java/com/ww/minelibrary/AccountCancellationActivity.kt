/*
 * Runs the account cancellation screen, where the user confirms with an email verification code.
 * initView builds the state object (imported as FragmentRechargeRecordBinding) and binds it.
 * initListener hooks AccountCancelCallback to the email field with tag 0 and to the emailCode
 * field with tag 1. initOther prefills the email from the saved login name. Layout actions arrive
 * in onActionSelected: 3 asks for a code through clickCode and 1 submits the cancellation, with
 * replies going to AccountCancellationCallback under tags 1 and 0.
 */
package com.ww.minelibrary

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import app.callbacks.AccountCancelCallback
import app.callbacks.AccountCancellationCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.HideKeyBoard
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.AccountCancellationBinding
import prefs.PreferenceStore
import chart.props.AccountCancellationViewModel as FragmentRechargeRecordBinding
import timer.ResendCodeTimer as CodeCountdownTimer

/**
 * 注销账号
 */
@Route(path = "/minelibrary/AccountCancellationActivity")
class AccountCancellationActivity  : AppBaseActivity() {
    companion object {
        const val defaultCode = 0
    }

    @JvmField
    var viewBinding: AccountCancellationBinding? = null
    @JvmField
    val countDownTimer = CodeCountdownTimer(this, 3)
    @JvmField
    var bindingState: FragmentRechargeRecordBinding? = null
    private var loginViewModel: LoginViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_account_cancellation
    }

    override fun initView() {
        bindingState = FragmentRechargeRecordBinding(this)
        viewBinding = getBinding() as AccountCancellationBinding?
        viewBinding?.activity = this
        viewBinding?.setViewModel(bindingState)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {

        // Each field gets a callback only when the state object exposes it, so a null field is
        // never observed.
        if (bindingState?.email != null) {
            bindingState?.email?.addOnPropertyChangedCallback(AccountCancelCallback(this,0))
        }

        if (bindingState?.emailCode != null) {
            bindingState?.emailCode?.addOnPropertyChangedCallback(AccountCancelCallback(this,1))
        }
    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24080))
        // 默认填入保存的值
        bindingState?.email?.set(PreferenceStore.getString("APP_LOGIN_NAME", ""))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    fun onActionSelected(type: Int) {
        when(type){
            1 -> {//确定注销
                showLoadingMessage()
                val params: HashMap<String, String> = HashMap()
                // A null code leaves the map empty, and the request is still sent without an
                // emailCode entry.
                bindingState?.emailCode?.get()?.let { params["emailCode"] = it }
                loginViewModel?.run {
                    accountCancellation(params, "", this@AccountCancellationActivity
                        ) { AccountCancellationCallback(this@AccountCancellationActivity, 0) as Observer<BaseProcessData<String>> }
                }
            }
            3 ->{//获取验证码
                clickCode()
            }
        }
    }
    /**
     * 点击验证码
     */
    @HideKeyBoard
    fun clickCode() {
        val email = bindingState?.email?.get()
        // A null or empty email stops here with a toast, before any loading indicator or request.
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(getText(com.ww.yfbaselibrary.R.string.string_ww_20027))
            return
        }

        showLoadingMessage()
        loginViewModel?.let{
            val params: HashMap<String, String> = HashMap()
            bindingState?.email?.get()?.let { value -> params["email"] = value }
            params["type"]="3"
            val liveData = it.sendCodeOverSea(params)
            liveData?.observe(this, AccountCancellationCallback(this,1))
        }

        // The countdown restarts only when codeSent is already true at this point. It is reset to
        // false first, and cancel is called before start.
        val codeSent = bindingState?.codeSent?.get() == true
        if (codeSent) {
            bindingState?.codeSent?.set(false)
            countDownTimer.cancel()
            countDownTimer.start()
        }
    }

}
