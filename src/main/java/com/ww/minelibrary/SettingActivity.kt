/*
 * Provides a settings screen whose layout calls onItemClick with a position, because initView sets
 * the binding's mHandler to this activity. Each position from 0 to 9 opens a route, except 6,
 * which asks for confirmation and then runs SettingLogoutAction. The switch is initialised from
 * the "MAP_REFRESH" preference. layoutContainer is shown only when SharedState.count is above 1.
 * loadData creates a LocationResultListener with 4 and initialises it with the context.
 */
package com.ww.minelibrary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callback2.LocationResultListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.SettingBaseBinding as ActivitySettingTramBinding
import app.callbacks.SettingLogoutAction
import com.ww.yfbaselibrary.R.string
import com.ww.yfbaselibrary.R.style
import app.dialog3.DialogHelper
import geofence.SharedState
import app.navigation2.Router
import app.listeners2.BaseDialog
import prefs.PreferenceStore

@Route(path = "/minelibrary/SettingActivity")
class SettingActivity : AppBaseActivity() {

    private var binding: ActivitySettingTramBinding? = null
    var viewModel: LoginViewModel? = null
    var helper: LocationResultListener? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_tram
    }

    override fun initView() {
        binding = getBinding() as ActivitySettingTramBinding?
        binding?.mHandler = this
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The default of true applies when "MAP_REFRESH" has never been stored.
        val isFreshOpen = PreferenceStore.getBoolean("MAP_REFRESH", true)
        binding?.switchButton?.setChecked(isFreshOpen)
    }

    override fun initListener() {
        binding?.switchButton?.setOnSwitchClickListener { _, isOpen ->

        }
    }

    override fun loadData() {
        helper = LocationResultListener(4).apply { init(context) }
    }

    override fun initOther() {
        setupTitleBar(getStringRes(string.string_ww_24050))

        // For example, a count of 1 hides the container and a count of 2 shows it.
        if (SharedState.count  > 1){
            binding?.layoutContainer?.visibility = View.VISIBLE
        }else{
            binding?.layoutContainer?.visibility = View.GONE
        }
    }

    /**
     * 注意這裡的參數名
     */
    fun onItemClick(view: View, position: Int) {
        // Any position outside 0 to 9 does nothing.
        when (position) {
            0 -> {   //Language selection
                // Position 0 opens LanguageSelectActivity through Router with isSelectIp set to
                // false. Position 5 opens the same route through navigateTo without this bundle.
                val bundle = Bundle()
                bundle.putBoolean("isSelectIp", false)
                Router.navigate(
                    "/minelibrary/LanguageSelectActivity",
                    bundle
                )
            }
            1 -> {   //Account safety
                navigateTo("/minelibrary/AccountSecurityActivity")
            }
            2 -> {   //Alert settings
                navigateTo("/minelibrary/AlarmSettingActivity")
            }
            3 -> {   //Information settings
                // This route is opened with a null bundle, so no extras are passed.
                Router.navigate("/app/InformationSettingActivity", null)
            }
            4 -> {   //Map selection
                navigateTo("/minelibrary/MapSelectActivity")
            }
            5 -> {   //language selection
                navigateTo("/minelibrary/LanguageSelectActivity")
            }
            6 -> {
                // dialog is declared before it is assigned so the callback can capture it. The
                // callback reads the variable when it is invoked, by which time it holds the value
                // returned by showConfirmDialog.
                var dialog: BaseDialog? = null
                dialog =
                    DialogHelper.showConfirmDialog(context,
                        getStringRes(string.instruct_tips),
                        getStringRes(string.string_ww_24049),
                        getStringRes(string.instruct_confirm),
                        getStringRes(string.instruct_cancle),
                        {
                            // Logout runs only when the callback receives true, and
                            // SettingLogoutAction receives both the dialog and this activity.
                            if (it) {
                                SettingLogoutAction(dialog, this).run()
                            }
                        })
                dialog?.setAnimationStyle(style.AnimCenter)
            }
            7 -> {   //Unit settings
                navigateTo("/minelibrary/UnitSelectActivity")
            }
            8 -> {   //Warning email setting
                navigateTo("/minelibrary/AlarmEmailSettingActivity")
            }
            9 -> {   //Offer push settings
                navigateTo("/minelibrary/OfferNotificationActivity")
            }
        }
    }
}
