package userdata

import android.os.Handler
import android.os.Looper
import app.data.CrashOrUserSaver
import com.google.gson.Gson
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.interfaces.UserInfoInterface
import com.ww.databaselibrary.database.DataBase
import prefs.PreferenceStore

/**
 * Keeps the signed-in user's info (the user/info reply as JSON) in the local database, one row per
 * account, keyed by the login name that saveLoginInfo stored. Reads and writes run off the main
 * thread; the read answer comes back on the main thread.
 */
object UserParamDataUtil {
    private fun account() = PreferenceStore.getString("APP_LOGIN_NAME", "")

    @JvmStatic
    fun saveUserInfo(json: String) {
        Thread(CrashOrUserSaver(account(), json, 1)).start()
    }

    @JvmStatic
    fun queryUserInfoLocal(uii: UserInfoInterface?) {
        val account = account()
        Thread {
            val json = DataBase.getInstance().userInfoDao()?.queryUserListCursor_2(account)?.firstOrNull()?.json
            val info = try { Gson().fromJson(json, UserInfo::class.java) } catch (e: Exception) { null }
            Handler(Looper.getMainLooper()).post { uii?.result(info) }
        }.start()
    }
}
