/*
 * Shows three location-mode options, marks the current one with a check icon and returns the
 * chosen mode to the caller. The incoming locationType code decides which of the three option text
 * views gets the icon. initOther writes the labels into the ObservableField holders of
 * locationItems and must run after initView has assigned binding. Picking an option in clickView
 * stores the new code, refreshes the icons and finishes with RESULT_OK. The result carries the
 * option's label as locationDes and its code as locationCode.
 */
package com.ww.deviceaboutlibrary

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.work.impl.constraints.trackers.h_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ww.commonlibrary.AppBaseActivity
import com.ww.yfbaselibrary.R as BaseR
import app.binding.ChooseLocationTypeBinding as ActivityChooseLocationTypeBinding
import logging.LogUtils
import prefs.PreferenceStore
import java.util.Locale

@Route(path = "/deviceaboutlibrary/ChooseLocationTypeActivity")
class ChooseLocationTypeActivity : AppBaseActivity() {
    //0011-GPS 0111-GPS+Wi-Fi 1111-GPS+Wi-Fi+基站
    @JvmField
    var locationType: String? = ""
    private var binding: ActivityChooseLocationTypeBinding? = null
    /**
     * Created with this activity when the activity is constructed; its b, c and d members are read
     * as ObservableField<String> holders for the three labels.
     */
    private val locationItems = h_2(this)

    override fun getLayoutId(): Int = R.layout.activity_choose_location_type

    override fun initView() {
        binding = getBinding() as ActivityChooseLocationTypeBinding
        binding?.mActivity = this
        binding?.setState(locationItems)
    }

    override fun initListener() {

    }

    override fun loadData() {

    }

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_25105))
        var preLang = ""
        // Falls back to English when no language was saved. Only a saved code equal to the
        // simplified-Chinese language code adds the prefix.
        val savedLangCode = PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.language)
        LogUtils.log("LanguageUtils ", "当前app语言为" + savedLangCode)
        if (TextUtils.equals(savedLangCode, Locale.SIMPLIFIED_CHINESE.language)) {
            // With that code, each label is string_ww_25114 followed by "+" and then the mode
            // text; otherwise the first label is just "GPS".
            preLang = "${getStringRes(BaseR.string.string_ww_25114)}+"
        }
        (locationItems.b as ObservableField<String>?)?.set("${preLang}GPS")
        (locationItems.c as ObservableField<String>?)?.set("${preLang}GPS+WiFi")
        (locationItems.d as ObservableField<String>?)?.set(
            "${preLang}GPS+WiFi+${getStringRes(BaseR.string.string_ww_25115)}"
        )
        // Must come after initView, because the option views are reached through binding.
        refreshCheckIcons()
    }

    private fun updateCheckIcon(textView: TextView?, showCheck: Boolean) {
        // The bounds must be set explicitly, because setCompoundDrawables draws nothing for a
        // drawable without bounds.
        val drawable = mContext.resources.getDrawable(BaseR.mipmap.ic_switch)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        if (showCheck) {
            textView?.setCompoundDrawables(null, null, drawable, null)
        } else {
            textView?.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun refreshCheckIcons() {
        // Exactly one icon shows for the codes 0011, 0111 and 1111. An empty or any other
        // locationType shows none.
        updateCheckIcon(binding?.optionOneText, TextUtils.equals("0011", locationType))
        updateCheckIcon(binding?.optionTwoText, TextUtils.equals("0111", locationType))
        updateCheckIcon(binding?.optionThreeText, TextUtils.equals("1111", locationType))
    }

    /**
     * feedbackId 0, 1 and 2 map to codes 0011, 0111 and 1111. Any other id returns an empty
     * description and leaves locationType unchanged.
     */
    fun clickView(view: View, feedbackId: Int) {
        val locationDes: String?
        when (feedbackId) {
            0 -> {
                locationDes = (locationItems.b as ObservableField<String>?)?.get()
                locationType = "0011"
            }

            1 -> {
                locationDes = (locationItems.c as ObservableField<String>?)?.get()
                locationType = "0111"
            }

            2 -> {
                locationDes = (locationItems.d as ObservableField<String>?)?.get()
                locationType = "1111"
            }

            else -> locationDes = ""
        }

        refreshCheckIcons()
        val intent = Intent()
        intent.putExtra("locationDes", locationDes)
        intent.putExtra("locationCode", locationType)
        // RESULT_OK is returned even for an unknown id, with whatever code locationType already
        // held.
        setResult(RESULT_OK, intent)
        finish()
    }
}
