/*
 * Runs the network test screen's buttons, with the button's index fixed when the listener is
 * built. Index 0 clears the activity's two message buffers, refreshes its result views, prepares
 * the test, sends an overseas login, disables the start button and starts a background thread. Any
 * other index passes the message log to ScreenUtils.copyText, then renders the whole scroll view
 * to a bitmap and saves it as a JPEG in the shared Pictures collection. The listener keeps no
 * state of its own, and everything it reads or changes belongs to the activity.
 */
package app.callback

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.widget.NestedScrollView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2
import com.ww.minelibrary.TestNetActivity
import com.ww.commonlibrary.viewmodel.LoginViewModel

import prefs.PreferenceStore
import app.util.ScreenUtils
import app.util.AppUtils
import unnamed.DispatchLambda

import java.io.IOException
import java.io.OutputStream

/**
 * 网络测试页按钮点击：0 开始测试，其他复制日志并截图保存到相册
 */
class TestNetClickListener(
    private val activity: TestNetActivity,
    private val index: Int
) : View.OnClickListener {


    /**
     * The branch depends only on the index given to the constructor, not on the view that was
     * clicked.
     */
    override fun onClick(v: View) {
        when (index) {
            0 -> {
                // The buffers are emptied before refreshResultViews, so the views redraw empty
                // before prepareTest runs.
                activity.isStartTest = true
                activity.messageBuilder.setLength(0)
                activity.msgBuilder.setLength(0)
                activity.refreshResultViews()
                activity.prepareTest()
                val loginParamsMap = HashMap<String, String>()
                loginParamsMap["username"] = "test.user@mail.example"

                // Every parameter value is a string, so the login type 3 is sent as "3".
                loginParamsMap["loginType"] = 3.toString()
                loginParamsMap["deviceType"] = "1"
                loginParamsMap["appType"] = "57"
                // An empty token is sent when nothing is stored under DEVICE_TOKEN.
                loginParamsMap["deviceToken"] =
                    PreferenceStore.getString("DEVICE_TOKEN", "")
                loginParamsMap["password"] = ScreenUtils.encodePassword("YOUR_PASSWORD")
                // With no view model, no request is sent and no observer is attached, but the rest
                // of this branch still runs.
                val sharedViewModel: LoginViewModel? = activity.loginViewModel
                sharedViewModel?.loginOverSea(loginParamsMap)?.observe(
                    activity,
                    ProgressSegment(activity, 0)
                )
                // Disables the start button. This listener never enables it again.
                activity.binding?.startText?.isEnabled=false
                val dispatchLambda = DispatchLambda(activity, 18)
                // The work runs on a new plain thread, not on the main thread.
                Thread(a_2(dispatchLambda, activity)).start()
            }
            else -> {
                // The log is copied before the capture, so it is copied even when capturing or
                // saving fails.
                ScreenUtils.copyText(activity.messageBuilder.toString())
                // 将滚动视图的全部内容绘制为位图
                val scrollView: NestedScrollView? = activity.binding?.scrollView
                var bitmap: Bitmap? = null
                if (scrollView != null) {
                    // The width is the scroll view's width, but the height is the sum of its
                    // children's heights. So a 600 px viewport holding a 2400 px child gives a
                    // 2400 px tall bitmap that covers all of the scrolled content.
                    val width = scrollView.width
                    val childCount = scrollView.childCount
                    var height = 0
                    for (i in 0 until childCount) {
                        height += scrollView.getChildAt(i).height
                    }
                    // createBitmap needs a width and height above zero. A zero size, such as an
                    // empty scroll view, makes it throw rather than return null.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    scrollView.draw(Canvas(bitmap))
                }
                if (bitmap != null) {
                    val context: Context = activity.getContext()
                    // The current time in milliseconds becomes the file name, so each save gets a
                    // new name.
                    val displayName = System.currentTimeMillis().toString()
                    val values = ContentValues()
                    values.put("_display_name", displayName + ".jpg")
                    values.put("mime_type", "image/jpeg")
                    // The relative_path column puts the file under Pictures/<app name>. MediaStore
                    // uses this column from Android 10 on.
                    values.put(
                        "relative_path",
                        Environment.DIRECTORY_PICTURES + "/" + AppUtils.getAppName()
                    )
                    val contentResolver: ContentResolver = context.contentResolver
                    val uri: Uri? =
                        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    try {
                        if (uri != null) {
                            val stream: OutputStream? = contentResolver.openOutputStream(uri)
                            if (stream != null) {
                                // 100 is the highest JPEG quality setting.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                stream.flush()
                                stream.close()
                            }
                            Toast.makeText(context, "save success", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "save failed", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, "save failed\uff1a" + e.message, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Reached only when the binding or its scroll view is null.
                    ToastUtils.showShort("failed to capture")
                }
            }
        }
    }
}
