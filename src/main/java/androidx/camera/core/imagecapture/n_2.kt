/*
 * Routes one Consumer callback to several screens. The kind number fixed at construction picks the
 * branch, and target and the received object are cast to the types that branch needs, so a
 * mismatched pair fails with a ClassCastException. Kind 1 handles a failed IPC token reply. Kind 2
 * closes the renewal activity. Any other kind may close the recharge fragment's activity and posts
 * an app event.
 */
package androidx.camera.core.imagecapture

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import callbacks.ActivityCallback
import com.ww.ipcbaselibrary.interfaces.bean.VideoRespData
import com.ww.mainlibrary.HomeActivity
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import common.AppEvents
import logging.logMessage
import app.util2.TaggedValue
import app.data.DataBaseUtilsTag

class n_2(val target: Any?, val kind: Int) : androidx.core.util.Consumer<Any?> {
    override fun accept(obj: Any?) {
        if(kind == 0)
        {
            target as o_2
            obj as g_2
            throw NullPointerException()
        }
        else if(kind == 1)
        {
            target as HomeActivity
            obj as VideoRespData
            // Retry the IPC token request up to three times
            if(++target.tokenRetryCount <= 3){
                // The counter is pre-incremented, so with the counter at 0, 1 or 2 a new token
                // request is made (the count becomes 1 to 3), and the fourth failure only logs.
                DataBaseUtilsTag.TAG.logMessage("IPC token认证失败 重新请求: $obj")
                target.ipcViewModel.ipcToken(owner = target, callback = ActivityCallback(target, 16))
            }else{
                DataBaseUtilsTag.TAG.logMessage("IPC token认证失败次数过多: $obj")
                Log.e(target.tag, "IPC token认证失败次数过多，请检查网络或联系客服")
            }
        }
        else if(kind == 2)
        {
            target as RenewMealChooseActivity
            obj as Boolean
            (target.context as AppCompatActivity).finish()
        }
        else
        {
            target as RechargeCloudFragment
            obj as Boolean
            // The event is posted whether or not the activity was finished.
            if (target.shouldFinish)target.activity?.finish()
            AppEvents.sendEvent(TaggedValue(100010013))
        }
    }
}
