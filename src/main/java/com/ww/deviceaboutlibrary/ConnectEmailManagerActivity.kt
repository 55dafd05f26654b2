/*
 * Lists the email accounts linked to one device and lets the user unbind them. initOther shows the
 * device fields received as extras, builds the list adapter over emailList and then requests the
 * list from DeviceAboutViewModel. The result goes to a ConnectEmailManagerLambda built with this
 * activity. Both the unbind-all button and a row's delete tap go through showConfirmDialog. That
 * method passes the choice to a ConnectEmailUnbindListener, which holds a reference to the dialog.
 * isEditable decides per row whether a delete button shows.
 */
package com.ww.deviceaboutlibrary

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callback2.ConnectEmailManagerLambda
import app.callback2.ConnectEmailUnbindListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.quavivik.library.aspect.annotation.ClickFeedback
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.ConnectEmailBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.yfbaselibrary.R as BaseR
import app.binding.ConnectEmailBinding as ActivityConnectEmailManagerBinding
import app.dialog3.DialogHelper
import common.AppEvents
import kotlin.jvm.internal.Ref
import app.listeners2.BaseDialog
import resource.StringResolver
import app.support.CommonHelper
import utils.ScreenUtils
import java.text.SimpleDateFormat

@Route(path = "/deviceaboutlibrary/ConnectEmailManagerActivity")
class ConnectEmailManagerActivity : AppBaseActivity() {
    var viewModel: DeviceAboutViewModel? = null
    @JvmField var binding: ActivityConnectEmailManagerBinding? = null
    @JvmField var emailAdapter: AppCommonAdapter<ConnectEmailBean>? = null
    /**
     * Given to the adapter when it is constructed, as the list its rows are drawn from.
     */
    @JvmField val emailList = arrayListOf<ConnectEmailBean>()
    /**
     * When true, every row except the one whose email equals loginName shows a delete button. When
     * false, all delete buttons are hidden. convert reads this value only as each row is bound.
     */
    @JvmField var isEditable = false

    override fun getLayoutId(): Int = R.layout.activity_connect_email_manager

    override fun initView() {
        binding = getBinding() as ActivityConnectEmailManagerBinding
        binding?.activity2 = this
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    @ClickFeedback
    fun clickView(view: View, index: Int) {
        when (index) {
            0 -> {
                // Index 0 asks to unbind all accounts, so relationId and email are empty and
                // unbindAll is true.
                showConfirmDialog(
                    StringResolver.getString(BaseR.string.string_ww_24147),
                    "",
                    "",
                    true
                )
            }
        }
    }

    override fun initListener() {
        // The lambda reads imei when it is tapped, so it copies the value the field holds at that
        // moment.
        binding?.imei?.setOnClickListener { ScreenUtils.copyText(imei) }
    }

    override fun loadData() {

    }

    @JvmField
    var imei: String? = ""
    @JvmField
    var deviceName: String? = ""
    @JvmField
    var expireTime: String? = ""

    override fun initOther() {
        setupTitleBar(getStringRes(BaseR.string.string_ww_24079))
        binding?.deviceName?.setText(deviceName)
        binding?.imei?.setText(imei)
        binding?.expireTime?.setText(expireTime)
        // The adapter is built before loadEmailList, so it already exists when the request is
        // sent.
        initRecyclerView()
        loadEmailList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initRecyclerView() {
        val recyclerView = binding?.recyclerView
        // Anonymous adapter so that the captured view is set before the base constructor runs
        emailAdapter = object : AppCommonAdapter<ConnectEmailBean>(
            mContext, R.layout.item_conncet_email_manager, emailList
        ) {
            override fun convert(holder: MineBaseViewHolder, item: ConnectEmailBean) {
                val emailTextView = holder.getView<TextView>(R.id.email)
                // Rows with isPrimary 0 get no suffix. Any other value appends the string_ww_24143
                // label in parentheses, shown in blue through Html.fromHtml.
                val emailLabel =
                    " <font color='#0074FD'>" + "(" + StringResolver.getString(BaseR.string.string_ww_24143) + ")" + "</font>"
                val prefix = if (item.isPrimary == 0) "" else emailLabel
                emailTextView?.text = Html.fromHtml("${item.email}$prefix")
                // loginTime is in seconds and is multiplied by 1000 to give the milliseconds
                // SimpleDateFormat expects; for example, 90 becomes 90000 ms. A value of 0 shows
                // an empty time after the label.
                val loginTimeText = if (item.loginTime == 0L) "" else
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(item.loginTime * 1000)
                holder.setText(
                    R.id.login_time,
                    StringResolver.getString(BaseR.string.string_ww_24144) + "：" + loginTimeText
                )
                val activity = this@ConnectEmailManagerActivity
                if (activity.isEditable) {
                    // In edit mode, the row whose email equals loginName still hides its delete
                    // button.
                    if (TextUtils.equals(item.email, activity.loginName)) {
                        holder.setVisible(R.id.delete, false)
                    } else {
                        holder.setVisible(R.id.delete, true)
                    }
                } else {
                    holder.setVisible(R.id.delete, false)
                }
                // Child click listeners are registered on every row, whether or not delete is
                // visible. Taps on either view go to onItemChildClick.
                holder.addOnClickListener(R.id.delete)
                holder.addOnClickListener(R.id.email)
            }

            override fun initRecyclerView(mContext: Context, adapter: RecyclerView.Adapter<*>) {
                this.isUseEmpty(false)
                // Turns off the empty view and attaches to the RecyclerView taken from binding in
                // the enclosing method.
                attachRecyclerView(recyclerView)
            }

            override fun onItemChildClick(view: View, position: Int) {
                val item = getItem(position)
                when (view.id) {
                    R.id.delete -> {
                        if (item != null) {
                            // A row with isPrimary 1 is never offered for unbinding, even when its
                            // delete button is visible.
                            if (item.isPrimary == 1) {
                                return
                            }
                            this@ConnectEmailManagerActivity.showConfirmDialog(
                                StringResolver.getString(BaseR.string.string_ww_24146),
                                item.relationId, item.email, false
                            )
                        }
                    }

                    R.id.email -> {
                        if (item != null) {
                            ScreenUtils.copyText(item.email)
                        }
                    }
                }
            }
        }
    }

    fun loadEmailList() {
        showLoading()
        CommonHelper.getSupportedMapType()
        val map = HashMap<String, String>()
        // A null imei is sent as an empty string. The result is delivered to
        // ConnectEmailManagerLambda with this activity and 1.
        map["imei"] = imei ?: ""
        viewModel?.connectEmailList(
            map,
            owner = this@ConnectEmailManagerActivity,
            obs = ConnectEmailManagerLambda(this@ConnectEmailManagerActivity, 1)
        )
    }

    fun showConfirmDialog(
        message: String?, relationId: String?, email: String?, unbindAll: Boolean
    ) {
        // The reference exists before the dialog does. The listener, built in the same call,
        // receives ref and reaches the dialog later through ref.element.
        val ref = Ref.ObjectRef<BaseDialog?>()
        ref.element = DialogHelper.showConfirmDialog(
            mContext,
            getStringRes(BaseR.string.instruct_tips),
            message,
            getStringRes(BaseR.string.instruct_confirm),
            getStringRes(BaseR.string.instruct_cancle),
            ConnectEmailUnbindListener(ref, unbindAll, this@ConnectEmailManagerActivity, email, relationId),
            null,
            3552
        )
        // Safe calls, so nothing here runs if DialogHelper returned no dialog.
        ref.element?.setCanceledOnTouchOutside(true)
        ref.element?.setAnimationStyle(BaseR.style.AnimCenter)
    }

}
