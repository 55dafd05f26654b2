/*
 * Home screen click handler whose action is fixed by the mode given at construction. Mode 0 asks
 * the view model to clear the device alarm count and opens the single-device alarm list. Any other
 * mode opens the activity's last push tag as a link in an outside viewer.
 */
package app.fragment.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mainlibrary.HomeActivity
import java.util.HashMap

class HomeClickAction(private val activity: HomeActivity, private val mode: Int) : (View) -> Unit {
	override fun invoke(it: View) {
		when (mode) {
			0 -> {
				val params = HashMap<String, String>()
				// With no view model, the clear request is skipped but the alarm list page still
				// opens.
				activity.viewModel?.clearDeviceAlarmCount(
					params,
					owner = activity,
					obs = { HomeDataCallback(activity, 5) as Observer<BaseProcessData<String>> }
				)
				val bundle = Bundle()
				bundle.putString("imei", "")
				activity.navigate(
					"/deviceaboutlibrary/AlarmListSingleDeviceActivity",
					0,
					bundle
				)
			}

			else -> {
				// Any exception from parsing the link or starting the viewer is printed, and the
				// click then does nothing.
				try {
					if (!TextUtils.isEmpty(activity.lastPushTag)) {
						val urlStr = activity.lastPushTag
						var strUrl = ""
						//链接不带协议时补全http://
						if (urlStr != null && urlStr.startsWith("http")) {
							strUrl = urlStr
						} else {
							strUrl = "http://$urlStr"
						}
						val uri = Uri.parse(strUrl)
						val intent = Intent(Intent.ACTION_VIEW, uri)
						activity.startActivity(intent)
					}
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
}
