package app.data

import android.os.Handler
import android.os.Looper
import com.ww.databaselibrary.database.DataBase
import com.ww.databaselibrary.interfaces.JourQueryInterface
import prefs.PreferenceStore
import java.util.concurrent.Executors

/**
 * The signed-in account's stored user info (the user/info reply as JSON), in the local database
 * under the login name. Saving and reading run one after another on one background thread, so a
 * read after a save sees it; the read's answer (the JSON, or null) reaches the callback on the main
 * thread.
 */
object UserStore {
    private val worker = Executors.newSingleThreadExecutor()

    private fun account() = PreferenceStore.getString("APP_LOGIN_NAME", "")

    @JvmStatic
    fun saveUserInfo(json: String) {
        worker.execute(CrashOrUserSaver(account(), json, 1))
    }

    /** [task] makes the callback (a JourQueryInterface) that gets the stored JSON. */
    @JvmStatic
    fun execute(task: () -> Any?) {
        val callback = task() as JourQueryInterface
        val account = account()
        worker.execute {
            val json = DataBase.getInstance().userInfoDao()?.queryUserListCursor_2(account)?.firstOrNull()?.json
            Handler(Looper.getMainLooper()).post { callback.result(json) }
        }
    }
}
