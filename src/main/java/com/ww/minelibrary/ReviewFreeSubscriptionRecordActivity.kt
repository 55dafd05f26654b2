/*
 * Shows a paged list of free-subscription review records, where each row shows a status label and
 * colour, an optional description line, the apply time, the IMEI and up to three screenshots.
 * Pull-to-refresh resets orientation to 1 and load-more increments it; both then call
 * loadRecordList, which sends limit and orientation as the page size and page number. The request
 * goes to the DeviceAboutViewModel set in initView, with a ReviewRecordListCallback observer. The
 * adapter is built in initOther over dataList, so rows are rendered from that list, and the first
 * request is made only after the adapter exists.
 */
package com.ww.minelibrary

import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.FileUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.R.mipmap
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.FreeSubscriptionBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import binding.QuicklyRecyclerRefreshBinding as ActivityReviewFreeSubscriptionRecordBinding
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import app.callbacks.ReviewRecordListCallback
import com.ww.yfbaselibrary.R.color
import com.ww.yfbaselibrary.R.string
import app.util2.TaggedValue
import app.registry.GeoUtils as imageLoader
import progress.ProgressSegment
import resource.StringResolver
import java.io.File
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

@Route(path = "/minelibrary/ReviewFreeSubscriptionRecordActivity")
class ReviewFreeSubscriptionRecordActivity :
    AppBaseActivity() {

    @JvmField var binding: ActivityReviewFreeSubscriptionRecordBinding? = null
    @JvmField val dataList = ArrayList<FreeSubscriptionBean>()
    lateinit var adapter: AppCommonAdapter<FreeSubscriptionBean>

    private var viewModel : DeviceAboutViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_review_free_subscription_record
    }

    override fun initView() {
        binding = getBinding() as ActivityReviewFreeSubscriptionRecordBinding
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun initListener() {
        // Both branches go through loadRecordList, so the refresh and load-more requests differ
        // only in the page number they send.
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // orientation is the page number (from 1, as the list observer reads it), so a pull-to-refresh requests the first
                // page again.
                orientation = 1
                loadRecordList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request is built, so the request asks for
                // the next page.
                ++orientation
                loadRecordList()
            }
        })
    }

    override fun onEventBusCome(event: TaggedValue?) {

    }

    // Sets up the photo and crop image files used for picking pictures
    override fun loadData() {
        ProgressSegment(context)
        val photoContext = context
        val fileName = "${System.currentTimeMillis()}_img"
        val externalFilesDir = photoContext.getExternalFilesDir("photo")
        FileUtils.createOrExistsDir(externalFilesDir)
        File.createTempFile(fileName, ".jpg", File(externalFilesDir.toString()))
        photoContext.packageName
        val contextObject: Any = photoContext
        val fragmentManager = if (contextObject is Fragment) {
            contextObject.childFragmentManager
        } else {
            (photoContext as AppCompatActivity).supportFragmentManager
        }
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "${System.currentTimeMillis()}crop_image.jpg"
        )
        // The photo picker's result helper over this fragment manager (obfuscated i_2, no file holds
        // it in that form) is not made here: this page picks no photos.
        fragmentManager
        LinkedList<Any>()
    }

    override fun initOther() {
        setupTitleBar(getString(string.string_ww_242803))

        adapter = object :
            AppCommonAdapter<FreeSubscriptionBean>(
                context,
                R.layout.adapter_review_free_subscription_record,
                dataList
            ) {
            override fun convert(
                holder: MineBaseViewHolder,
                item: FreeSubscriptionBean
            ) {
                // These defaults, a grey colour, string_ww_242802 and no content, stay in force
                // for any reviewStatus other than "-1" or "1".
                var statusColor: Int = StringResolver.getColor(color.ww_font_gry_4)!!
                var statusDescription: String? = StringResolver.getString(string.string_ww_242802)
                var content: String? = null
                when {
                    // reviewStatus is compared as a string, so an item whose status is "-1" shows
                    // the remarks after the string_ww_242806 label, in red.
                    item.reviewStatus == "-1" -> {
                        content = "${StringResolver.getString(string.string_ww_242806)}: ${item.remarks}"
                        statusColor = StringResolver.getColor(color.ww_font_red)!!
                        statusDescription = StringResolver.getString(string.string_ww_242801)
                    }
                    item.reviewStatus == "1" -> {
                        val label = StringResolver.getString(string.string_ww_242799)
                        val durationFormat = StringResolver.getString(string.string_ww_24248)
                        // giftDuration is passed as a String, so the format must use %s. A numeric
                        // specifier such as %d throws IllegalFormatConversionException, and the
                        // catch turns that into an empty duration. A null or empty format also
                        // yields "", which leaves content as the label followed by ": ".
                        val duration = try {
                            if (!durationFormat.isNullOrEmpty()) {
                                String.format(Locale.ENGLISH, durationFormat, item.giftDuration.toString())
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        content = "$label: $duration"
                        statusColor = StringResolver.getColor(color.ww_font_blue_level_4)!!
                        statusDescription = StringResolver.getString(string.string_ww_242800)
                    }
                }

                // content is null for any status other than "-1" or "1", so the description text
                // is set to null in that case.
                holder.setText(R.id.description, content)
                // The second argument is true only when content is non-null and non-empty.
                holder.setGone(R.id.description, !content.isNullOrEmpty())
                holder.setTextColor(R.id.status, statusColor)
                holder.setText(R.id.status, statusDescription)
                // applyTime is scaled by 1000 before formatting, so it is treated as seconds; for
                // example, 1,700,000,000 becomes 1,700,000,000,000 ms. The pattern has no Locale,
                // so the device default locale is used.
                holder.setText(
                    R.id.date,
                    TimeUtils.millis2String(
                        item.applyTime * 1000,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    )
                )
                holder.setText(R.id.imei, "${StringResolver.getString(string.string_ww_25000)}: ${item.imei}")
                // Visibility follows the list size: with two URLs, img1 and img2 are visible and
                // img3 is not.
                holder.setVisible(R.id.img1, item.screenshotUrl.isNotEmpty())
                holder.setVisible(R.id.img2, item.screenshotUrl.size > 1)
                holder.setVisible(R.id.img3, item.screenshotUrl.size > 2)

                // firstOrNull gives null when screenshotUrl is empty, so loadImage receives
                // null for img1 in that case.
                imageLoader.loadImage(item.screenshotUrl.firstOrNull(),
                    mipmap.ww_icon_default_loading_photo,
                    mipmap.ww_icon_default_loading_photo,
                    holder.getView(R.id.img1) as ImageView)
                // getOrNull returns null for an index past the end, so an image slot with no URL
                // is passed null, just like img1 above.
                imageLoader.loadImage(item.screenshotUrl.getOrNull(1),
                    mipmap.ww_icon_default_loading_photo,
                    mipmap.ww_icon_default_loading_photo,
                    holder.getView(R.id.img2) as ImageView)
                imageLoader.loadImage(item.screenshotUrl.getOrNull(2),
                    mipmap.ww_icon_default_loading_photo,
                    mipmap.ww_icon_default_loading_photo,
                    holder.getView(R.id.img3) as ImageView)

            }

            // Both parameters are ignored. The adapter attaches to the recycler view inside the
            // binding, and if binding is null it passes null.
            override fun initRecyclerView(mContext: Context, parent: RecyclerView.Adapter<*>) {
                attachRecyclerView(binding?.recyclerView?.recyclerView)
            }

            override fun onItemChildClick(view: View, pos: Int) {

            }
        }

        // This first load uses whatever value orientation holds before any refresh or load-more.
        loadRecordList()
    }

    /**
     * The map keys are "pageSize" and "currentPage". If viewModel is null, which is the case
     * before initView runs, no request is made.
     */
    fun loadRecordList() {
        val map = HashMap<String, String>().apply {
            put("pageSize", limit.toString())
            put("currentPage", orientation.toString())
        }
        // The observer is built by a lambda and cast unchecked to an observer of a list of
        // FreeSubscriptionBean. A mismatch in the data it actually receives would only surface
        // when it runs.
        @Suppress("UNCHECKED_CAST")
        viewModel?.reviewFreeRecordList(map, "", this) { ReviewRecordListCallback(this) as Observer<BaseProcessData<List<FreeSubscriptionBean>>> }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
