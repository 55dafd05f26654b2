package com.ww.overseasec

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.navigation2.Router
import common.AppEvents
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.viewmodel.IpcViewModel
import com.ww.pushlibrary.bean.PushResultBean
import org.json.JSONObject
import prefs.PreferenceStore

/**
 * The launcher screen: shows the splash layout, then opens the home screen for a logged-in user
 * (with the push message the app was opened from, if any) or the login screen, and finishes.
 */
@Route(path = "/app/SplashActivity")
class SplashActivity : AppBaseActivity() {

    var ipcViewModel: IpcViewModel? = null

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        toolBar?.visibility = android.view.View.GONE
    }

    override fun initListener() {}

    override fun loadData() {}

    override fun initOther() {
        // A notification that opened the app hands its payload on in the "custom" extra.
        val pushData = intent.getStringExtra("custom")
        if (PreferenceStore.getBoolean("ISLOGIN", false)) {
            // The IPC token request is only started here, while the splash shows; nothing waits for it.
            val ipc = ipcViewModel ?: ViewModelProvider(this).get(IpcViewModel::class.java).also { ipcViewModel = it }
            ipc.ipcToken(owner = this, obs = Observer { result ->
                if (result.isSuccess) PreferenceStore.put("IPC_TOKEN", result.data)
            })
        }
        Handler(Looper.getMainLooper()).postDelayed({ goNext(pushData) }, SPLASH_DELAY_MS)
    }

    private fun goNext(pushData: String?) {
        if (PreferenceStore.getBoolean("ISLOGIN", false)) {
            val homeBundle = Bundle()
            homeBundle.putParcelable("pushBean", parsePush(pushData))
            Router.navigate("/mainlibrary/HomeActivity", homeBundle)
        } else {
            Router.navigate("/login/LoginActivity", null)
        }
        finish()
    }

    /** The screen a push message points at, or null when the payload names none. */
    private fun parsePush(pushData: String?): PushResultBean? {
        if (pushData == null) return null
        try {
            val json = JSONObject(pushData)
            val bundle = Bundle()
            val postcard: Postcard = when (val type = json.getString("messageTypeId")) {
                "2" -> {
                    bundle.putString("filter", json.getString("imei"))
                    bundle.putString("PUSH_TYPE", "2")
                    Router.buildPostcard("/deviceaboutlibrary/BatchRechargeActivity")
                }
                "3" -> {
                    bundle.putString("PUSH_TYPE", type)
                    Router.buildPostcard("/renewlibrary/OrderRecordActivity")
                }
                else -> return null
            }
            AppEvents.complete(postcard)
            return PushResultBean(bundle, postcard.destination?.name)
        } catch (e: Exception) {
            Log.e(tag, "push data not read: $e")
            return null
        }
    }

    companion object {
        const val SPLASH_DELAY_MS = 1500L
    }
}
