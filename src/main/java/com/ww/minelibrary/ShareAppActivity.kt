/*
 * Builds the app-sharing screen. initView binds the layout, loads the two view models and shows a
 * default share summary. It then requests the share list and, 50 ms later on the main thread, runs
 * a further callback. Last, it fills list with entries built from a raw text resource, and a
 * 3-second ticker rotates these through a TextSwitcher. loadData starts location updates, and
 * initListener keeps the latest position in currentLatLng. handleActionClick maps the three action
 * ids to a device request or choice dialog, a share-create request, or a purchase path chosen by
 * userInfo.buyAgainButton. Visibility follows two separate lists: shareData drives layoutFirst and
 * textThree, while the generated list drives layoutSecond.
 */
package com.ww.minelibrary

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.callbacks.ShareAppLambda
import callbacks.ContactClickListener
import callbacks.ShareChoiceCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.manager.i_2
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.login.UserInfo
import com.ww.commonlibrary.bean.user.ShareInfoBean
import com.ww.commonlibrary.bean.user.ShareRecordBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.commonlibrary.viewmodel.LoginViewModel
import com.ww.mapllibrary.utils.LocationInterfaceImpl

import util.AppUtils
import app.support.CommonHelper
import process.ProcessUtils
import com.bumptech.glide.Glide
import com.ww.mapllibrary.utils.map.bean.LatLngCommon
import app.mine.databinding.ShareAppBaseBinding
import ui.dialog.SingleChoiceDialog
import app.report.DialogDismissListener
import resource.StringResolver as ResUtils
import timer.TickTimer
import app.theme.ToolbarStyle
import app.listeners2.DialogStyles
import app.listeners2.BaseDialog
import androidx.lifecycle.Observer

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlin.random.Random

/**
 * @description 分享app
 */
@Route(path = "/minelibrary/ShareAppActivity")
class ShareAppActivity : AppBaseActivity() {

    //分享记录
    var adapter: AppCommonAdapter<ShareRecordBean>? = null

    //设置搜索的内容
    var searchKeyword = ""
    /**
     * Index into list of the next entry the ticker shows; it wraps to 0 once it reaches list.size,
     * so with three entries the sequence shown is 0, 1, 2, 0 and so on.
     */
    var pageIndex2 = 0

    /**
     * Created in initView with a TickTimer stored in its field b; the end of initView and every
     * onResume call k() on it, and onStop calls h().
     */
    var refreshTimer: i_2? = null
    /**
     * Remaining-day values for the generated entries; each entry draws one at random, so
     * Random.nextInt(5) returning 3 gives 30.
     */
    val durations = arrayListOf(5, 15, 20, 30, 45)

    @JvmField
    var userInfo: UserInfo? = null

    @JvmField
    var binding: ShareAppBaseBinding? = null
    var loginViewModel: LoginViewModel? = null
    var deviceViewModel: DeviceAboutViewModel? = null
    /**
     * Created in loadData and used by handleActionClick to show the device choice once imeiList
     * has items.
     */
    var shareHelper: SingleChoiceDialog? = null
    var locationImpl: LocationInterfaceImpl? = null
    /**
     * Last position delivered to the listener added in initListener; it stays null until one
     * arrives, and then the purchase route gets no lat/lng.
     */
    var currentLatLng: LatLngCommon? = null
    var shareInfo: ShareInfoBean? = null

    //所有的 Share 数据
    val shareData: MutableList<ShareRecordBean> = ArrayList<ShareRecordBean>()

    //界面显示的数据
    val list: MutableList<ShareRecordBean?> = ArrayList<ShareRecordBean?>()

    //显示选择IMEI的数据
    val imeiList = ArrayList<Any>()

    override fun getLayoutId(): Int {
        return R.layout.activity_share_app
    }

    override fun initView() {
        // The base class supplies the binding, and mHandler is set to this activity so the layout
        // binding can reach it.
        binding = getBinding() as ShareAppBaseBinding?
        binding?.mHandler = this
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        deviceViewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)

        //隐私政策有改动
        // share.ShareHelper is not in the first commit (nobody holds it), and DispatchingCallback kind 1
        // is the splash screen's log callback: kept as written, out of the build.
        // ShareHelper.setOnPrivacyPolicyChange(DispatchingCallback(this, 1))

        //默认状态
        showShareInfo(ShareInfoBean())
        // Rotation starts from the first generated entry.
        pageIndex2 = 0

        //轮播图
        binding?.textSwitcher?.setInAnimation(
            AnimationUtils.loadAnimation(
                context,
                com.ww.yfbaselibrary.R.anim.slide_in_up
            )
        )
        binding?.textSwitcher?.setOutAnimation(
            AnimationUtils.loadAnimation(
                context,
                com.ww.yfbaselibrary.R.anim.slide_out_up
            )
        )
        binding?.textSwitcher
            ?.setFactory(ViewSwitcher.ViewFactory { TextView(this) })

        //分享记录数据
        val timer = i_2(3, 0)
        refreshTimer = timer
        // The ticker fires every 3000 ms with an effectively unbounded total duration, and it only
        // changes the text when list has at least two entries, so an empty or single-entry list
        // leaves the switcher untouched.
        timer.b = TickTimer(Long.MAX_VALUE, 3000L) { _, _ ->
            if (list.size > 1) {
                binding?.textSwitcher?.setText(list.get(pageIndex2)?.email + "，the sharing offer recipient")
                pageIndex2++
                if (pageIndex2 >= list.size) pageIndex2 = 0
            }
        }

        //获取分享记录
        val requestMap = HashMap<String, String>()
        showLoadingMessage()
        // The share list is requested with an empty parameter map; the observer is produced by
        // ShareAppLambda kind 4 and cast to the expected Observer type.
        loginViewModel?.shareList(requestMap, null, this) { ShareAppLambda(this, 4)() as Observer<BaseProcessData<ShareInfoBean>> }

        //获取分享信息
        val callback = ShareAppLambda(this, 0)
        val handler = Handler(Looper.getMainLooper())
        // The kind-0 callback is posted to the main looper and runs 50 ms later instead of inline.
        handler.postDelayed({ callback() }, 50)


        //产生随机数据
        list.clear()
        try {
            // Every line of the raw resource virtual_mailbox is joined into one newline-separated
            // string; a read failure sets s to null so no entries are built, and a failure to open
            // is caught by the outer catch.
            val inputStreamReader = InputStreamReader(context.getResources().openRawResource(R.raw.virtual_mailbox))
            val sb = StringBuilder()
            var line: String?
            val bufferedReader = BufferedReader(inputStreamReader)
            var s: String?
            try {
                while ((bufferedReader.readLine().also { line = it }) != null) {
                    sb.append(line)
                    sb.append('\n')
                }
                s = sb.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                s = null
            }
            var stringList: List<String>? = null
            if (s != null) {
                val strings = s.split("\n")
                // Blank lines are dropped, so a trailing newline does not create an empty entry.
                stringList = strings.filter { it.isNotEmpty() }
            }
            if (stringList != null) {
                for (ss in stringList) {
                    //设置模拟的剩余时间
                    val day = durations.get(Random.nextInt(durations.size))
                    // Each non-empty line becomes one record, with the line as email and the
                    // randomly drawn duration as freeDay.
                    list.add(
                        ShareRecordBean().apply {
                            email = ss
                            freeDay = day
                        }
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (list.size > 1) {
            // The entries are shuffled at random, so the resulting
            // order does not follow the addresses. It is skipped for zero or one entry.
            list.shuffle(Random)
        }
        //显示轮播图
        refreshTimer?.k()
    }

    override fun loadData() {
        // tasks.ExperienceHelper is not in the first commit (nobody holds it): kept as written, out of the build.
        // ExperienceHelper(4).substituteExperienceBoolean(getContext())
        shareHelper = SingleChoiceDialog(context)

        //开启定位
        val impl = LocationInterfaceImpl()
        // The location helper is initialised, given a no-op denial handler, stored and started;
        // the listener that fills currentLatLng is added later in initListener, and onDestroy
        // stops the updates.
        impl.init(context)
        impl.locationDenied {}
        locationImpl = impl
        impl.startLocation(context)
    }

    override fun initOther() {
        val config = ToolbarStyle().apply { title = ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_23020) }
        config.titleTextColor = com.ww.yfbaselibrary.R.color.ww_bg_page
        config.barColor = com.ww.yfbaselibrary.R.color.ww_font_black
        config.showBack = true
        config.backIcon = com.ww.yfbaselibrary.R.mipmap.app_back_black
        config.statusBarColor = com.ww.yfbaselibrary.R.color.ww_bg_page
        applyToolBarConfig(config, toolBar)

        //显示分享记录
        val recyclerView = binding?.listApps
        // Rows are drawn from shareData, not from the generated list; each row shows the email, a
        // status text and the avatar, which Glide loads with the head icon as placeholder and
        // error image.
        adapter = object : AppCommonAdapter<ShareRecordBean>(
            context, R.layout.adapter_share_info,
            shareData
        ) {
            override fun convert(holder: MineBaseViewHolder, item: ShareRecordBean) {
                holder.setText(R.id.email, item.email)
                // Status "1" shows a fixed string; any other status formats freeDay into
                // string_ww_24248 with Locale.ENGLISH, and an empty format or a formatting
                // exception leaves the status empty instead of failing the bind.
                if ("1" == item.status) {
                    holder.setText(R.id.status, ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24059))
                } else {
                    val format = ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24248)
                    val args = arrayOf(item.freeDay.toString())
                    var text: String
                    try {
                        text = if (!format.isNullOrEmpty()) {
                            String.format(Locale.ENGLISH, format, *args)
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        text = ""
                    }
                    holder.setText(R.id.status, text)
                }

                //显示头像
                Glide.with(context).load(item.photoUrl).placeholder(R.mipmap.icon_headicon)
                    .error(R.mipmap.icon_headicon).into(holder.getView<View?>(R.id.icon) as ImageView)
            }

            override fun initRecyclerView(mContext: Context, rv: RecyclerView.Adapter<*>) {
                // The adapter's empty view is turned off, and the adapter attaches itself to
                // binding.listApps captured above, which is null when the binding is null.
                isUseEmpty(false)
                attachRecyclerView(recyclerView)
            }

            override fun onItemClick(position: Int, itemView: View) {
            }

            override fun onItemChildClick(view: View, position: Int) {
                val bean = getItem(position)
            }
        }


        val views = arrayOfNulls<View>(1)
        views[0] = binding?.layoutSecond
        // layoutSecond is shown only when the generated list has entries at the moment this runs.
        AppUtils.setViewsVisible(this, !list.isEmpty(), *views)
    }


    override fun initListener() {
        // Every location update overwrites currentLatLng; the second callback argument is ignored.
        locationImpl?.addLocationListener(context) { latLng, _ -> currentLatLng = latLng }
    }

    override fun onDestroy() {
        // Location updates are stopped before the base class tears down.
        locationImpl?.stopLocation(context)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        refreshTimer?.k()
    }

    override fun onStop() {
        super.onStop()
        refreshTimer?.h()
    }

    fun handleActionClick(view: View, id: Int) {
        when (id) {
            0  //分享app
                -> {
                // A null shareInfo or null surplusFreeDays does not equal 0, so only an explicit
                // zero shows the no-days toast.
                if (shareInfo?.surplusFreeDays == 0) {
                    ToastUtils.showShort(ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24256))
                } else {
                    // With no devices cached yet, the whole device list is requested as one page
                    // of up to 10000 items; otherwise the cached choices are shown at once.
                    if (imeiList.isEmpty()) {
                        //获取设备列表
                        showLoadingMessage()

                        val mapType = CommonHelper.getSupportedMapType().toString()
                        val request = HashMap<String, String>()
                        request.put("pageSize", "10000")
                        request.put("currentPage", "1")
                        request.put("mapType", mapType)
                        request.put("online", "-1")
                        request.put("leaveDays", "-1")
                        // isNeedIpc is "1" when ProcessUtils reports IPC support and "0"
                        // otherwise, while online and leaveDays are both sent as -1.
                        if (!ProcessUtils.isIpcSupported()) {
                            request.put("isNeedIpc", "0")
                        } else {
                            request.put("isNeedIpc", "1")
                        }
                        deviceViewModel?.deviceList(request, "", this) { ShareAppLambda(this, 2)() as Observer<BaseProcessData<List<Map<String, String>>>> }
                    } else {
                        // The dialog receives the current searchKeyword and imeiList, and the
                        // selection comes back through ShareChoiceCallback kind 0.
                        shareHelper?.showSingleChoiceDialog(searchKeyword, imeiList, ShareChoiceCallback(this, 0))
                    }
                }
            }

            1  //自由体验
                -> {
                showLoadingMessage()

                val experienceMap = HashMap<String, String>()
                // The free-experience share is created with an empty parameter map, and the result
                // goes to the observer from ShareAppLambda kind 3.
                loginViewModel?.shareCreate(experienceMap, null, this) { ShareAppLambda(this, 3)() as Observer<BaseProcessData<String>> }
            }

            2  //购买
                -> if (userInfo?.buyAgainButton == 1) {
                val bundle = Bundle()
                // lat and lng are added only when location was set up and a position has arrived;
                // otherwise the purchase page opens with an empty bundle.
                if (locationImpl != null) {
                    val latLngCommon = currentLatLng
                    if (latLngCommon != null) {
                        bundle.putDouble("lat", latLngCommon.lat)
                        bundle.putDouble("lng", latLngCommon.lng)
                    }
                }



                navigateTo("/renewlibrary/PurchaseActivity", bundle)
            } else if (userInfo?.buyAgainButton == 2) {
                // buyAgainButton 2 only shows a toast; values other than 1, 2 and 3, or a null
                // userInfo, do nothing.
                ToastUtils.showShort(ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24235))
            } else if (userInfo?.buyAgainButton == 3) {
                //提示后联系人员的信息
                val contactName = userInfo?.contactUser
                val contactPhone = userInfo?.contactTel
                // buyAgainButton 3 builds a non-cancelable prompt showing the contact name, with
                // cancel and close each wired to a dismiss listener.
                val promptDialog = BaseDialog(context, DialogStyles.DEFAULT)
                promptDialog.layoutId = com.ww.commonlibrary.R.layout.item_renewal_tip_without_imei
                //背景色 和 圆角边框
                promptDialog.backgroundMap.put(
                    R.id.root_view,
                    com.ixbevel.dialoglibrary.R.drawable.by_shape_frame_white
                )
                //设置显示的内容
                promptDialog.textMap.put(com.ww.commonlibrary.R.id.name, contactName)
                promptDialog.textMap.put(com.ww.commonlibrary.R.id.sure, getString(com.ww.yfbaselibrary.R.string.string_ww_26016))
                promptDialog.cancelable = false
                promptDialog.create()
                promptDialog.setViewClickListener(
                    com.ww.commonlibrary.R.id.cancel,
                    DialogDismissListener(promptDialog, 13)
                )
                promptDialog.setViewClickListener(
                    com.ww.commonlibrary.R.id.close,
                    DialogDismissListener(promptDialog, 14)
                )

                //显示
                if (TextUtils.isEmpty(contactPhone)) {
                    // Without a phone number the confirm button just dismisses (kind 15) and is
                    // labelled string_ww_260161; with a number, ContactClickListener receives it
                    // and the label stays string_ww_26016.
                    promptDialog.setViewClickListener(
                        com.ww.commonlibrary.R.id.sure,
                        DialogDismissListener(promptDialog, 15)
                    )
                    promptDialog.setText(com.ww.commonlibrary.R.id.sure, getStringRes(com.ww.yfbaselibrary.R.string.string_ww_260161))
                    promptDialog.setText(com.ww.commonlibrary.R.id.title, getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24249))
                } else {
                    promptDialog.setViewClickListener(
                        com.ww.commonlibrary.R.id.sure,
                        ContactClickListener(contactPhone, 1)
                    )
                    promptDialog.setText(com.ww.commonlibrary.R.id.title, getStringRes(com.ww.yfbaselibrary.R.string.string_ww_24249))
                    promptDialog.setText(com.ww.commonlibrary.R.id.sure, getStringRes(com.ww.yfbaselibrary.R.string.string_ww_26016))
                }
                if (!TextUtils.isEmpty(contactName)) {
                    // The name row is made visible only for a non-empty contact name.
                    promptDialog.setViewVisibility(R.id.name, View.VISIBLE)
                }
                promptDialog.show()
            }

            else -> {}
        }
    }

    fun showShareInfo(shareInfo: ShareInfoBean?) {
        this.shareInfo = shareInfo

        // layoutFirst is shown when shareData has rows and textThree when it is empty, so exactly
        // one of the two is visible.
        val status = !shareData.isEmpty()

        var views = arrayOfNulls<View>(1)
        views[0] = binding?.layoutFirst
        AppUtils.setViewsVisible(this, status, *views)

        val status2 = shareData.isEmpty()

        views = arrayOfNulls<View>(1)
        views[0] = binding?.textThree
        AppUtils.setViewsVisible(this, status2, *views)

        //有几个免费时长
        val appTextOne = ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24248)
        // The remaining days are formatted into string_ww_24248, and that text into
        // string_ww_24251; the span colours the first occurrence of the inner text. A null
        // shareInfo turns the number into the text null.
        val surplusDays = String.format(appTextOne, shareInfo?.surplusFreeDays.toString())
        val msg = String.format(
            ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24251),
            surplusDays
        )
        val wordtoSpan: SpannableString = SpannableString(msg)
        wordtoSpan.setSpan(
            ForegroundColorSpan(
                ResUtils.getColor(com.ww.yfbaselibrary.R.color.ww_font_blue_level_4)!!
            ),
            wordtoSpan.indexOf(surplusDays),
            wordtoSpan.indexOf(surplusDays) + surplusDays.length,
            0
        )
        binding?.textOne?.setText(wordtoSpan)

        // A total of exactly 0 shows a fixed string; otherwise the total is formatted and
        // highlighted the same way as the remaining days.
        if (shareInfo?.totalFreeDays == 0) {
            binding?.textTwo?.text = ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24250)
        } else {
            val totalDays = String.format(
                ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24248),
                shareInfo?.totalFreeDays.toString()
            )
            val msgFre = String.format(
                ResUtils.getString(com.ww.yfbaselibrary.R.string.string_ww_24253),
                totalDays
            )
            val wordtoSpan1: SpannableString = SpannableString(msgFre)
            wordtoSpan1.setSpan(
                ForegroundColorSpan(
                    ResUtils.getColor(com.ww.yfbaselibrary.R.color.ww_font_blue_level_4)!!
                ),
                wordtoSpan1.indexOf(totalDays),
                wordtoSpan1.indexOf(totalDays) + totalDays.length,
                0
            )
            binding?.textTwo?.setText(wordtoSpan1)
        }
        // Rows are redrawn here; until initOther creates the adapter, this call does nothing.
        adapter?.notifyDataSetChanged()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
