package com.ww.minelibrary

import android.content.Context
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.o0_2
import com.alibaba.android.arouter.facade.annotation.Route
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.c_2
import com.bumptech.glide.manager.i_2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.R.mipmap
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.commonlibrary.bean.FreeSubscriptionBean
import com.ww.commonlibrary.viewmodel.DeviceAboutViewModel
import com.ww.minelibrary.databinding.ActivityReviewFreeSubscriptionRecordBinding
import com.ww.yfbaselibrary.R.color
import com.ww.yfbaselibrary.R.string
import app.util2.TaggedValue
import image.AppGlobals
import progress.ProgressSegment
import resource.StringResolver
import java.io.File
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.Locale

@Route(path = "/minelibrary/ReviewFreeSubscriptionRecordActivity")
class ReviewFreeSubscriptionRecordActivity :
    AppBaseActivity() {

    private var binding: ActivityReviewFreeSubscriptionRecordBinding? = null
    private val dataList = ArrayList<FreeSubscriptionBean>()
    private lateinit var adapter: AppCommonAdapter<FreeSubscriptionBean>

    private var viewModel : DeviceAboutViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_review_free_subscription_record
    }

    override fun initView() {
        binding = getDataBinding() as ActivityReviewFreeSubscriptionRecordBinding
        viewModel = ViewModelProvider(this).get(DeviceAboutViewModel::class.java)
    }

    override fun initListener() {
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pages are counted from 0 here, so a pull-to-refresh always requests the first
                // page again.
                initPage = 0
                loadRecordList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is advanced before the request, so each load-more asks for the
                // page after the last one fetched.
                ++initPage
                loadRecordList()
            }
        })
    }

    override fun onEventBusCome(event: TaggedValue) {

    }

    // Sets up the photo and crop image files used for picking pictures
    override fun loadData() {
        ProgressSegment(context)
        val photoContext = context
        val fileName = "${System.currentTimeMillis()}_img"
        val externalFilesDir = photoContext.getExternalFilesDir("photo")
        c_2.a(externalFilesDir)
        // createTempFile places a random part between the prefix and ".jpg", so two calls in the
        // same millisecond still get distinct names.
        File.createTempFile(fileName, ".jpg", File(externalFilesDir.toString()))
        photoContext.packageName
        val contextObject: Any = photoContext
        // When the context is not a Fragment, it must be an AppCompatActivity, or the cast throws
        // ClassCastException.
        val fragmentManager = if (contextObject is Fragment) {
            contextObject.childFragmentManager
        } else {
            (photoContext as AppCompatActivity).supportFragmentManager
        }
        File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "${System.currentTimeMillis()}crop_image.jpg"
        )
        i_2(fragmentManager)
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
                // These defaults apply to any reviewStatus other than "-1" or "1": grey status
                // text and no description.
                var statusColor: Int = StringResolver.getColor(color.ww_font_gry_4)!!
                var statusDescription: String? = StringResolver.getString(string.string_ww_242802)
                var content: String? = null
                when {
                    // reviewStatus is compared as a string, so "-1" and "1" must match exactly,
                    // with no spaces or numeric forms.
                    item.reviewStatus == "-1" -> {
                        content = "${StringResolver.getString(string.string_ww_242806)}: ${item.remarks}"
                        statusColor = StringResolver.getColor(color.ww_font_red)!!
                        statusDescription = StringResolver.getString(string.string_ww_242801)
                    }
                    item.reviewStatus == "1" -> {
                        val label = StringResolver.getString(string.string_ww_242799)
                        val durationFormat = StringResolver.getString(string.string_ww_24248)
                        // A null or empty format, or one that throws, leaves duration empty, so
                        // the line reads "label: " with nothing after it.
                        val duration = try {
                            if (!durationFormat.isNullOrEmpty()) {
                                // giftDuration is passed as a String, so the format must use %s
                                // rather than %d. Locale.ENGLISH keeps the digits the same on
                                // every device locale.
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

                holder.setText(R.id.description, content)
                // The flag passed is true exactly when there is description text.
                holder.setGone(R.id.description, !content.isNullOrEmpty())
                holder.setTextColor(R.id.status, statusColor)
                holder.setText(R.id.status, statusDescription)
                // applyTime is in seconds and is scaled to milliseconds, e.g. 1700000000 becomes
                // 1700000000000. SimpleDateFormat here uses the device's default time zone.
                holder.setText(
                    R.id.date,
                    TimeUtils.millis2String(
                        item.applyTime * 1000,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    )
                )
                holder.setText(R.id.imei, "${StringResolver.getString(string.string_ww_25000)}: ${item.imei}")
                // With one URL only img1 shows; with three or more, all three show. Any further
                // URLs are never displayed.
                holder.setVisible(R.id.img1, item.screenshotUrl.isNotEmpty())
                holder.setVisible(R.id.img2, item.screenshotUrl.size > 1)
                holder.setVisible(R.id.img3, item.screenshotUrl.size > 2)

                val imageLoader = AppGlobals.imageLoader
                // screenshotUrl must not be empty here, since first() throws
                // NoSuchElementException on an empty list.
                imageLoader.loadImage(item.screenshotUrl.first(),
                    mipmap.ww_icon_default_loading_photo,
                    mipmap.ww_icon_default_loading_photo,
                    holder.getView(R.id.img1) as ImageView)
                // getOrNull gives null for a missing index, so loadImage receives null for slots
                // beyond the list size.
                imageLoader.loadImage(item.screenshotUrl.getOrNull(1),
                    mipmap.ww_icon_default_loading_photo,
                    mipmap.ww_icon_default_loading_photo,
                    holder.getView(R.id.img2) as ImageView)
                imageLoader.loadImage(item.screenshotUrl.getOrNull(2),
                    mipmap.ww_icon_default_loading_photo,
                    mipmap.ww_icon_default_loading_photo,
                    holder.getView(R.id.img3) as ImageView)

            }

            override fun setEmptyView(mContext: Context, parent: o0_2) {
                bindRecyclerView(binding?.recyclerView)
            }

            override fun onItemChildClick(view: View, pos: Int) {

            }
        }

        // The first load must come after adapter is assigned, because the result callback reads
        // the lateinit adapter.
        loadRecordList()
    }

    fun loadRecordList() {
        // limit and initPage are both sent as strings under these key names.
        val map = HashMap<String, String>().apply {
            put("pageSize", limit.toString())
            put("currentPage", initPage.toString())
        }
        // If viewModel is still null, no request is made and the refresh layout is never
        // completed.
        viewModel?.reviewFreeRecordList(map, "", this) { res ->
            binding?.refreshLayout?.refreshComplete(res.data.records, adapter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
    }
}
