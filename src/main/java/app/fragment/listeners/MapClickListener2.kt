/*
 * Handles clicks on the map screen, with the action fixed by the mode given at construction. Modes
 * 0 and 2 open the info or setting page of the fragment's current device, passing its imei. Mode 1
 * builds and shows the share popup. Mode 3 and any mode above 4 step the selected device back or
 * forward and refresh the index display. Mode 4 posts a MapFragmentAction through GeoUtils instead
 * of running it during the click.
 */
package app.fragment.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import bindings.PopShowShareBinding
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.R
import com.ww.mainlibrary.MapFragment
import com.ww.yfbaselibrary.R as YfR
import app.data.DataBaseUtilsTag
import app.registry.GeoUtils
import kotlin.jvm.internal.Ref
import popupholder.PopupHolder
import resource.StringResolver
import com.blankj.utilcode.util.ScreenUtils
import sharelisteners.ShareConfirmListener
import tasks.TaskWrapper

class MapClickListener2(private val fragment: MapFragment, private val mode: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (mode) {
			0 -> {
				// Without a current device the click does nothing, and mode 2 behaves the same
				// way.
				val mBean = fragment.currentDevice ?: return
				// When GeoUtils.matches accepts the device's "4" and "61" entries, a toast is
				// shown in place of the device info page.
				if (GeoUtils.matches(mBean["4"] as String?, mBean["61"] as String?)) {
					ToastUtils.showShort(StringResolver.getString(YfR.string.string_ww_26022))
				} else {
					val bd = Bundle()
					bd.putString("imei", fragment.currentImei)
					fragment.startPage(
						bd,
						"/deviceaboutlibrary/DeviceInfoActivity"
					)
				}
			}

			1 -> {
				val p = fragment.popupHelper
				var holder: PopupHolder? = null
				// Without a popup helper, holder stays null and every later step is skipped, so
				// the click has no effect.
				if (p != null) {
					val view = fragment.view
					p.holder.window.setClippingEnabled(false)
					val contentView = p.inflater.inflate(R.layout.pop_show_share, null)
					p.setContentView(contentView)
					val binding = PopShowShareBinding(contentView)
					contentView.findViewById<View>(R.id.cancel)
						.setOnClickListener { p.holder.window.dismiss() }
					val popupHolder = p.holder
					popupHolder.confirmView = binding.confirmText
					popupHolder.radioGroup = binding.timeGroup
					p.setHeightWidth(-1, ScreenUtils.getScreenWidth())
					p.setAnimationStyle(YfR.style.AnimBottom)
					p.setBg(0.2f)
					// Gravity 80 is Gravity.BOTTOM, so the popup is anchored at the bottom of the
					// fragment's view.
					p.holder.window.showAtLocation(view, 80, 0, 0)
					holder = p.holder
				}
				//默认选中3小时
				if (holder != null) {
					val group = holder.radioGroup as RadioGroup?
					group?.check(R.id.hour_3)
				}
				// The hour count is kept in an IntRef, so ShareHoursListener can change it and
				// ShareConfirmListener reads the latest value on confirm. It starts at 3 to match
				// the radio button checked above.
				val hours = Ref.IntRef()
				hours.element = 3
				if (holder != null) {
					val group = holder.radioGroup as RadioGroup?
					group?.setOnCheckedChangeListener(ShareHoursListener(hours))
				}
				if (holder != null) {
					val confirm = holder.confirmView as TextView?
					confirm?.setOnClickListener(ShareConfirmListener(holder, 5, fragment, hours))
				}
			}

			2 -> {
				val mBean = fragment.currentDevice ?: return
				val bd = Bundle()
				bd.putString("imei", fragment.currentImei)
				// deviceType and iconType come from the device map's "27" and "17" entries and may
				// be null.
				bd.putString("deviceType", mBean["27"] as String?)
				bd.putString("iconType", mBean["17"] as String?)
				fragment.startPage(
					bd,
					"/deviceaboutlibrary/DeviceSettingActivity"
				)
			}

			3 -> {
				val state = fragment.observableFields
				if (state != null) {
					val first = state.b as androidx.databinding.g_2<Any?>?
					first?.b(true)
				}
				if (state != null) {
					val second = state.c as androidx.databinding.g_2<Any?>?
					second?.b(true)
				}
				val placeholder = fragment.mPlaceholderManager
				if (placeholder != null) {
					val activeView = placeholder.myLocationView
					activeView?.isActivated = false
				}
				// Steps back one device, then updateSelectedDevice and GeoUtils.showIndex use the
				// new index against the list size.
				fragment.mSelectedIndex--
				fragment.updateSelectedDevice()
				GeoUtils.showIndex(
					fragment.mSelectedIndex,
					fragment.mDeviceList.size
				)
			}

			4 -> {
				val action = MapFragmentAction(fragment, 2)
				DataBaseUtilsTag.TAG
				// Mode 2 of MapFragmentAction is wrapped in TaskWrapper mode 3 and posted rather
				// than run inline.
				GeoUtils.post(TaskWrapper(action, 3))
			}

			else -> {
				// Mirrors mode 3, except that the index moves forward one device.
				val state = fragment.observableFields
				if (state != null) {
					val first = state.b as androidx.databinding.g_2<Any?>?
					first?.b(true)
				}
				if (state != null) {
					val second = state.c as androidx.databinding.g_2<Any?>?
					second?.b(true)
				}
				val placeholder = fragment.mPlaceholderManager
				if (placeholder != null) {
					val activeView = placeholder.myLocationView
					activeView?.isActivated = false
				}
				fragment.mSelectedIndex++
				fragment.updateSelectedDevice()
				GeoUtils.showIndex(
					fragment.mSelectedIndex,
					fragment.mDeviceList.size
				)
			}
		}
	}
}
