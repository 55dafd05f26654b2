/*
 * Drives the account security screen, whose rows branch on a status held in the d field of the h_2
 * state. initView binds h_2 and sets b to false. initOther then sets b and c from the stored login
 * type and requests user info, which AccountSecurityLambda answers. Row clicks go through
 * handleItemClick, which either reuses handleStatusClick or opens DialogHelper confirm dialogs. A
 * cancel asked for while d is 0 is kept in cancelRequested and replayed by the initListener
 * callback once d changes.
 */
package com.ww.minelibrary

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.constraints.trackers.h_2
import app.callbacks.AccountSecurityLambda
import app.callbacks.AccountSecurityClickListener as SecurityDialogListener
import androidx.databinding.Observable
import androidx.databinding.g_2
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.AccountSecurityBinding
import app.dialog3.DialogHelper
import app.listeners2.BaseDialog
import kotlin.jvm.internal.Ref
import prefs.PreferenceStore
import util.AppUtils

@Route(path = "/minelibrary/AccountSecurityActivity")
class AccountSecurityActivity : AppBaseActivity() {

    companion object {
        const val defaultCode = 0
    }
    @JvmField
    var loginViewModel: LoginViewModel? = null
    @JvmField
    var binding: AccountSecurityBinding? = null
    @JvmField
    var securityState: h_2? = null
    /**
     * showConfirmDialog shows nothing unless this equals 1, so at the starting -1 it does nothing.
     */
    @JvmField
    var dialogType // 当前dialog类型
            = -1
    @JvmField
    var dialogMessage: String? = ""
    /**
     * Set by handleStatusClick on status 0, and cleared by the d-change callback just before it
     * replays the status click.
     */
    @JvmField
    var cancelRequested = false

    override fun getLayoutId(): Int {
        return R.layout.activity_account_security
    }

    override fun initView() {
        securityState = h_2(this)
        binding = getBinding() as AccountSecurityBinding?
        binding?.activity = this
        binding?.setViewModel(securityState)
        (securityState?.b as g_2<Any?>?)?.set(false)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initListener() {
        (securityState?.d as g_2<*>?)?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // ObservableCallback's branch for this screen: a cancel asked for before the status was
            // known goes on once it is.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (cancelRequested) {
                    cancelRequested = false
                    handleStatusClick()
                }
            }
        })
    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24011))
        // A missing value becomes -1. Only 0 counts as email login, so b and c become false for 0
        // and true for every other value, including -1.
        val loginType = PreferenceStore.getInt(0, "LOGIN_TYPE")?:-1
        val bIsEmail = loginType == 0
        (securityState?.b as g_2<Any?>?)?.set(!bIsEmail)
        (securityState?.c as g_2<Any?>?)?.set(!bIsEmail)
        showLoadingMessage()
        val params: HashMap<String, String> = HashMap()
        // The reply goes to the observer returned by invoking AccountSecurityLambda with tag 1.
        loginViewModel?.userInfoOverSea(params, owner = this) { AccountSecurityLambda(this, 1)() as Observer<BaseProcessData<UserInfo>> }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * ☆显示confirm弹窗
     *
     * @param msg 描述
     */
    fun showConfirmDialog(msg: String?) {
        if (dialogType == 1) {
            // The ref is handed to the listener before the dialog exists and is filled right
            // after, so the listener can reach the dialog that DialogHelper returns.
            val dialogRef = Ref.ObjectRef<BaseDialog?>()
            val dialog = DialogHelper.showConfirmDialog(
                context, msg,
                dialogMessage,
                getStringRes(com.ww.yfbaselibrary.R.string.instruct_confirm),
                getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24077),
                sureListener = SecurityDialogListener(dialogRef, this)
            )
            dialogRef.element = dialog
            if (dialog != null) {
                dialog.setAnimationStyle(com.ww.yfbaselibrary.R.style.AnimCenter)
            }
        }
    }

    /**
     * ☆ 状态点击
     */
    fun handleStatusClick() {
        // A null or unlisted status falls through the when and does nothing.
        when ((securityState?.d as g_2<*>?)?.get()) {
            0 -> {
                // The flag is set before the dialog, so a later change of d replays this branch
                // through the initListener callback.
                cancelRequested = true
                showConfirmDialog(getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24084))
            }
            1,
            2 -> {
                navigateTo("/minelibrary/UpdatePasswordActivity")
            }
        }
    }

    /**
     * ☆ 条目点击事件
     *
     * @param type 当前点击的条目类型
     */
    fun handleItemClick(type: Int) {
        when (type) {
            1 -> handleStatusClick()
            4 -> {
                // Puts the AppUtils contact text into the format string and then uses
                // showConfirmDialog, so this also shows only when dialogType is 1.
                val txtEmail = String.format(
                    getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24076)!!,
                    AppUtils.getContactText()
                )
                showConfirmDialog(txtEmail)
            }
            3 -> {
                // Uses the same ref pattern: the cancel lambda reads dialogRef at click time,
                // after it has been filled below.
                val dialogRef = Ref.ObjectRef<BaseDialog?>()
                val dialog = DialogHelper.showConfirmDialog(
                    context, getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24100),
                    getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24054),
                    getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24055),
                    getStringRes(com.ww.yfbaselibrary.R.string.instruct_cancle),
                    sureListener = SecurityDialogListener(this, dialogRef),
                    cancelListener = View.OnClickListener { dialogRef.element?.dismiss() }
                )
                dialogRef.element = dialog
                // Left-aligns this dialog's message view, then gives it the centered animation
                // style.
                val view: View? = dialog?.findViewById(com.ixbevel.dialoglibrary.R.id.msg)
                (view as TextView).gravity = Gravity.START
                (dialogRef.element as BaseDialog).setAnimationStyle(com.ww.yfbaselibrary.R.style.AnimCenter)
            }
        }
    }
}
