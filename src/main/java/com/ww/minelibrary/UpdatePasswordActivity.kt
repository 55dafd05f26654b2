/*
 * Checks a new password that is entered twice and submits it, with the old password when one is
 * present, through LoginViewModel.updatePwdOverSea. The form object is bound to the layout.
 * UpdatePasswordCallback is attached to three of the form's observable fields in initListener and
 * detached from the same fields in onDestroy. clickRegister reads the values, checks them, shows
 * loading and observes the returned LiveData with UpdatePasswordResult.
 */
package com.ww.minelibrary

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.c0_2
import androidx.databinding.g_2
import app.callbacks.UpdatePasswordCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.yfbaselibrary.R.string
import app.data.UserStore
import app.callbacks.UserInfoCallback
import app.callbacks.UpdatePasswordResult
import app.mine.databinding.AbstractUpdatePasswordBinding
import utils.ScreenUtils

@Route(path = "/minelibrary/UpdatePasswordActivity")
class UpdatePasswordActivity : AppBaseActivity() {
    private lateinit var binding: AbstractUpdatePasswordBinding

    private var viewModel: LoginViewModel? = null
    /**
     * Exposed as a JVM field and bound to the layout in initView; the callback, clickRegister and
     * onDestroy all work on this one instance.
     */
    @JvmField
    val form = c0_2(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_update_password
    }

    override fun initView() {
        binding = getBinding() as AbstractUpdatePasswordBinding
        binding.mActivity = this
        binding.setViewModel(form)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        UserStore.execute { UserInfoCallback(this, 17) }
    }

    override fun initListener() {
        //通过使用ObservableFiled和addOnPropertyChangedCallback监听它对应数据的变化
        callback = UpdatePasswordCallback(this, form)
        // The callback is kept in a field because onDestroy needs this exact instance to remove it
        // from each observable.
        callback?.let {
            //方式就是将处理数据变化的逻辑放到回调方法中
            (form.c as g_2<*>).addOnPropertyChangedCallback(it)
            form.k().addOnPropertyChangedCallback(it)
            (form.d as g_2<*>).addOnPropertyChangedCallback(it)
        }
    }

    @ClickFeedback
    fun clickRegister(view: View) {
        var againPassword = form.k()?.b as String?
        var password = (form.c as g_2<*>?)?.b as String?
        var itemError = false
        // Both values must be 6 to 18 characters long, inclusive, and must be equal. For example,
        // a 5-character entry shows the length message, and two valid but different entries show
        // the mismatch message.
        if (againPassword!!.length > 18 || againPassword.length < 6) {
            ToastUtils.showShort(getStringRes(string.string_ww_20020))
        } else if (password!!.length > 18 || password.length < 6) {
            ToastUtils.showShort(getStringRes(string.string_ww_20020))
        } else if (!TextUtils.equals(againPassword, password)) {
            ToastUtils.showShort(getStringRes(string.string_ww_20021))
        } else {
            // Set to true only when all three checks pass, and only then is the request sent.
            itemError = true
        }
        if (itemError) {
            /**
             * 显示加载
             */
            showLoadingMessage()
            showLoadingMessage()
            /**
             * 发送数据
             */
            val viewModel = viewModel?: return
            // oldPassword is added only when form.d exists, and a null value there is encoded as
            // an empty string; password is always taken from form.k().
            val map = HashMap<String,String>()
            (form.d as g_2<*>?)?.let {d->
                map["oldPassword"] = ScreenUtils.encode((d.b as String?).orEmpty())
            }
            map["password"]=ScreenUtils.encode(form.k().b as String)
            val liveData = viewModel.updatePwdOverSea(map)
            // The observer is tied to this activity's lifecycle and also receives the LiveData it
            // observes.
            liveData?.observe(this, UpdatePasswordResult(this, liveData))
        }
    }

    override fun loadData() {
    }

    override fun initOther() {
        /**
         * 标题设置
         */
        setupTitleBar(getStringRes(string.string_ww_24018))
    }

    override fun onDestroy() {
        super.onDestroy()
        callback?.let {
            //清除数据变更事件监听器
            form.k()?.removeOnPropertyChangedCallback(it)
            (form.d as g_2<*>?)?.removeOnPropertyChangedCallback(it)
            (form.c as g_2<*>?)?.removeOnPropertyChangedCallback(it)
        }
    }

    var callback: UpdatePasswordCallback? = null
}
