package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

/** Permission checks for the permission dialog. */
object AppStateHolder {
    /** True when every permission is granted; a fragment not attached yet checks with the app context. */
    @JvmStatic
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        val ctx = context ?: Utils.getApp()
        return permissions.all { ContextCompat.checkSelfPermission(ctx, it) == PackageManager.PERMISSION_GRANTED }
    }
}
