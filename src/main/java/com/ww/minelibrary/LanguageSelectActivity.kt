/*
 * Lets the user pick the app language, or the separately stored IP language when isSelectIp is
 * true, from a list. initView marks the current language's bean as checked, fills the list and
 * obtains the LoginViewModel. initOther builds the adapter over that list. Tapping a row moves the
 * check mark, applies the choice through updateLanguage and closes the screen. updateLanguage
 * stores the key, posts an event and passes the device token and language parameter to
 * LoginViewModel.updateAppLanguage.
 */
package com.ww.minelibrary

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.LanguageBean
import com.ww.commonlibrary.viewmodel.LoginViewModel
import app.mine.databinding.LinearRecyclerBinding
import com.ww.yfbaselibrary.R.string
import app.util2.TaggedValue
import common.AppEvents
import app.language.LanguageUtils
import prefs.PreferenceStore
import java.util.Locale

/**
 * 语言模式选择
 */
@Route(path = "/minelibrary/LanguageSelectActivity")
class LanguageSelectActivity : AppBaseActivity() {

    /**
     * Filled from the "isSelectIp" Intent extra. When true, initView reads the IP language key,
     * and updateLanguage also writes APP_LANGUAGE_IP and calls refreshLanguage.
     */
    @Autowired
    @JvmField
    var isSelectIp = false

    var viewBinding: LinearRecyclerBinding? = null
    var loginViewModel: LoginViewModel? = null
    var adapter: AppCommonAdapter<LanguageBean>? = null
    /**
     * The bean currently marked as checked. A tap unchecks it before the tapped bean replaces it,
     * and onDestroy unchecks it.
     */
    var selectedLanguage: LanguageBean? = null
    /**
     * Cleared and refilled in initView. It is the list given to the adapter in initOther.
     */
    val languages = ArrayList<LanguageBean>()

    override fun getLayoutId(): Int = R.layout.activity_language_select_activty

    override fun initView() {
        viewBinding = getBinding() as LinearRecyclerBinding
        var lStr = AppEvents.getLanguageKey(true)
        if (isSelectIp) {
            lStr = AppEvents.getIpLanguageKey()
        }
        selectedLanguage = AppEvents.findLanguage(lStr, AppEvents.getLanguageList())
        selectedLanguage!!.setChecked(true)
        // If the bean found carries a different key than lStr, its key is applied at once so the
        // stored setting matches the checked row.
        if (selectedLanguage?.languageKey != lStr) {
            selectedLanguage?.let { updateLanguage(it) }
        }
        languages.clear()
        languages.addAll(LanguageUtils.getAvailableLanguages())
        loginViewModel = ViewModelProvider(this).get(
            LoginViewModel::class.java
        )
        Log.e(tag, "initData: ${AppEvents.getLanguageList()}")
    }

    override fun initListener() {}
    override fun loadData() {}
    override fun initOther() {
        setupTitleBar(getString(string.string_ww_24016))
        adapter = object : AppCommonAdapter<LanguageBean>(
            context,
            R.layout.adapter_select_language,
            languages
        ) {
            override fun convert(holder: MineBaseViewHolder, item: LanguageBean?) {
                val languageBean = item as LanguageBean
                holder.setText(R.id.name, languageBean.languageName)
                holder.setVisible(R.id.checked, languageBean.isChecked)
                holder.setImageResource(R.id.flag, languageBean.nationalFlag)
                holder.addOnClickListener(R.id.root_view)
                // The line view's flag depends on whether this row is the last one. For example,
                // with 4 languages only position 3 passes false.
                holder.setGone(R.id.line, holder.position != languages.size - 1)
            }

            override fun initRecyclerView(mContext: Context, recyclerAdapter: RecyclerView.Adapter<*>) {
                attachRecyclerView(viewBinding?.recyclerView)
            }

            override fun onItemChildClick(view: View, position: Int) {
                // The row is read from the activity's adapter. A missing entry ends the click
                // without changing anything.
                val languageBean = this@LanguageSelectActivity.adapter?.data?.get(position)
                if (languageBean == null) return
                // The new bean is checked and the old one unchecked before the reference moves, so
                // a single bean carries the flag. The list is redrawn before the language is
                // applied and the screen closes.
                languageBean.setChecked(true)
                selectedLanguage?.setChecked(false)
                selectedLanguage = languageBean
                notifyDataSetChanged()
                updateLanguage(languageBean)
                finish()
            }
        }
    }

    fun updateLanguage(languageBean: LanguageBean) {
        AppEvents.setLanguage(languageBean.languageKey)
        if (isSelectIp) {
            val lan = languageBean.languageKey
            PreferenceStore.put(
                "APP_LANGUAGE_IP",
                if (TextUtils.isEmpty(lan)) Locale.ENGLISH.language else lan
            )
            AppEvents.refreshLanguage()
        }
        // Posted on every call, whether or not isSelectIp is set.
        AppEvents.postEvent(TaggedValue(1111111))
        val map = HashMap<String, String>()
        // If no token is stored, an empty string is sent.
        map["deviceToken"] = PreferenceStore.getString(
            "DEVICE_TOKEN",
            ""
        )
        map["lang"] = AppEvents.getLanguageParam()
        if (loginViewModel != null) {
            loginViewModel!!.updateAppLanguage(map, owner = this@LanguageSelectActivity) {
                Observer { }
            }
        }
    }

    override fun onEventBusCome(tagedValue: TaggedValue?) {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // Unchecks the bean so it does not stay marked after this screen is gone.
        selectedLanguage?.setChecked(false)
        super.onDestroy()
    }
}
