package app.fragment.listeners

import android.os.Handler
import android.os.Looper
import com.ww.databaselibrary.database.DataBase
import com.ww.databaselibrary.entity.UserSettingCacheBean

/**
 * Reads the newest setting the user cached locally under (type, extraType) on the calling thread
 * and hands its content (null: none) to result on the main thread.
 */
class UserCacheTask(
    val loginName: String,
    val type: String,
    val extraType: String?,
    val result: (String?) -> Unit
) : Runnable {
    override fun run() {
        val content = try {
            DataBase.getInstance().userSettingCacheDao().queryList(loginName, type, extraType).firstOrNull()?.content
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Handler(Looper.getMainLooper()).post { result(content) }
    }

    companion object {
        /** Caches content under (type, extraType) for the user, on a thread of its own. */
        @JvmStatic
        fun save(loginName: String, type: String, extraType: String?, content: String) {
            Thread {
                try {
                    DataBase.getInstance().userSettingCacheDao().insert(UserSettingCacheBean(loginName, type, extraType, content))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.start()
        }
    }
}
