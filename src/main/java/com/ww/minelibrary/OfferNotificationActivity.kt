/*
 * Notification settings screen built around two switches. On creation it requests the saved notice
 * settings and the user's region info. updateSwitches copies a returned bean's appPush and
 * emailPush into switchSecond and switchFirst. Switch clicks go through SwitchClickListener, and
 * saveSettings sends both switch states back. viewBottom is shown only while switchSecond is
 * checked.
 */
package com.ww.minelibrary

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.mine.databinding.AbstractSettingsBinding
import app.util2.TaggedValue
import app.callbacks.OfferNotificationCallback
import app.callbacks.SwitchClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.bean.login.NotificationSettingBean
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.commonlibrary.viewmodel.RenewalViewModel
import androidx.lifecycle.Observer
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import eventkeys.EventConstants
import events.EventRegistry
import com.ww.yfbaselibrary.R as BaseR

/**
 * 消息通知列表
 */
@Route(path = "/minelibrary/OfferNotificationActivity")
class OfferNotificationActivity : AppBaseActivity() {
    /**
     * Obtained in initView and used for both the query and the save of the notice settings.
     */
    var renewalViewModel: RenewalViewModel? = null

    var mBinding: AbstractSettingsBinding? = null

    /**
     * Used here only for the userInfoOverSea request in initView.
     */
    var loginViewModel: LoginViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_discount_notification
    }

    override fun initView() {
        mBinding = getBinding() as AbstractSettingsBinding
        renewalViewModel = ViewModelProvider(this).get(RenewalViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The loading indicator is shown before the two requests below are sent.
        showLoadingMessage()

        val noticeParams = HashMap<String, String>()
        // Sent with an empty parameter map. The result is observed by an OfferNotificationCallback
        // with index 1.
        renewalViewModel?.queryNoticeSetting(
            noticeParams,
            owner = this@OfferNotificationActivity
        ) { OfferNotificationCallback(this, 1)() as Observer<BaseProcessData<NotificationSettingBean>> }
        //请求国内外版本标识
        val userParams = HashMap<String, String>()
        // Also sent with an empty map. Its observer is the callback with index 3.
        loginViewModel?.userInfoOverSea(
            userParams,
            owner = this@OfferNotificationActivity
        ) { OfferNotificationCallback(this, 3)() as Observer<BaseProcessData<UserInfo>> }
        EventConstants.key
        // The event observer is the callback with index 0, and saving uses index 2.
        EventRegistry.observe(OfferNotificationCallback(this, 0))
    }

    override fun initListener() {
        mBinding?.switchSecond?.let {
            // Index 0 is passed for switchSecond and 1 for switchFirst; the callback's handling depends
            // on which value it gets.
            it.setOnClickListener(SwitchClickListener(it, this, 0))
        }
        mBinding?.switchFirst?.let {
            it.setOnClickListener(SwitchClickListener(it, this, 1))
        }
    }

    override fun initOther() {
        setupTitleBar(getString(BaseR.string.string_ww_242783))
    }

    override fun loadData() {

    }


    /**
     * 保存设置
     */
    fun saveSettings() {
        // The loading indicator is shown again before the save request is sent.
        showLoadingMessage()
        val params: HashMap<String, String> = HashMap<String, String>()
        mBinding?.switchSecond?.let {
            // switchSecond maps to appPush and switchFirst to emailPush, each sent as "1" or "0". A key
            // is left out when its switch is null.
            params["appPush"] = if (it.isChecked) "1" else "0"
        }
        mBinding?.switchFirst?.let {
            params["emailPush"] = if (it.isChecked) "1" else "0"
        }
        // The save result is observed by an OfferNotificationCallback with index 2.
        renewalViewModel?.saveNoticeSetting(
            params,
            owner = this@OfferNotificationActivity
        ) { OfferNotificationCallback(this, 2)() as Observer<BaseProcessData<NotificationSettingBean>> }
    }


    fun updateTipVisibility() {
        // The icon follows switchSecond only. It is visible when checked and gone otherwise,
        // including when the binding is null.
        if (mBinding?.switchSecond?.isChecked == true) {
            mBinding?.viewBottom?.visibility = View.VISIBLE
        } else {
            mBinding?.viewBottom?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onEventBusCome(event: TaggedValue?) {}

    companion object {
        const val INITIAL_STATE = 0

        /**
         * 打开/关闭推送
         */
        @JvmStatic
        fun updateSwitches(activity: OfferNotificationActivity, bean: NotificationSettingBean?) {
            // A null bean leaves both switches unchanged, but viewBottom is still updated. For
            // example, appPush 1 with emailPush 0 checks switchSecond only and shows viewBottom.
            if (bean != null) {
                activity.mBinding?.switchSecond?.isChecked = bean.appPush == 1
                activity.mBinding?.switchFirst?.isChecked = bean.emailPush == 1
            }
            activity.updateTipVisibility()
        }
    }
}
