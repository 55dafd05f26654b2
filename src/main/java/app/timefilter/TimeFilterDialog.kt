/*
 * Builds a bottom dialog for choosing a time range from a row of quick tabs, each tied to a start
 * and end pair in milliseconds. Callers set the public fields and then call build. build checks
 * that tabCount, dateRanges and tabTexts agree in size, inflates the time view into the BaseDialog
 * taken from dialogBuilder, and adds one weighted RadioButton per tab. It then wires clicks on the
 * tabs, cancel and the two time views. selectTab copies the chosen range into startMillis and
 * endMillis, and refreshTimeText writes them to the views using timeFormat.
 */
package app.timefilter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import common.AppEvents
import app.listeners2.BaseDialog
import com.ww.datepicklibrary.R
import com.ww.datepicklibrary.interfaces.OnQuicklyTabChangedListener
import utils.ScreenUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/*快速时间筛选*/
class TimeFilterDialog(@JvmField val context: Context?) {
    /**
     * Created eagerly from the context; build reads its b field as the BaseDialog it configures.
     */
    @JvmField val dialogBuilder: androidx.work.impl.utils.f_2? = androidx.work.impl.utils.f_2(context)

    //内容区域布局id
    @JvmField var layoutId: Int = com.ww.datepicklibrary.R.layout.by_show_time_filter

    //对话框
    @JvmField var dialog: BaseDialog? = null

    //控件区域id
    @JvmField var viewId: Int = com.ww.datepicklibrary.R.id.fun_view

    //快速选择tab按钮
    @JvmField val tabButtons: ArrayList<RadioButton> = ArrayList()

    //快速选择tab按钮文字组
    @JvmField val tabTexts: ArrayList<String> = arrayListOf("test", "test", "test", "test")

    //快速选择tab按钮文字大小
    @JvmField var tabTextSize: Float = 14f

    //快速选择tab按钮数量
    @JvmField var tabCount: Int = 4

    //每组tab对应的时间范围[开始时间戳，结束时间戳]
    @JvmField var dateRanges: ArrayList<Array<Long>> = ArrayList()

    //默认时间范围：近30天、近7天、今天、近1小时
    init {
        // Kotlin runs this block after the dateRanges initializer above, so the four ranges built
        // here replace the empty list. Each range ends at its own reading of the current time.
        val endDate = Date()
        val endCal = Calendar.getInstance()
        endCal.time = endDate
        val startCal = Calendar.getInstance()
        startCal.timeInMillis = endDate.time
        // Calendar.add moves back whole days, so at 14:20 the range starts at 14:20 thirty days
        // earlier.
        startCal.add(Calendar.DATE, -30)
        val range1 = arrayOf(startCal.timeInMillis, endCal.timeInMillis)

        val endDate2 = Date()
        val endCal2 = Calendar.getInstance()
        endCal2.time = endDate2
        val startCal2 = Calendar.getInstance()
        startCal2.timeInMillis = endDate2.time
        startCal2.add(Calendar.DATE, -7)
        val range2 = arrayOf(startCal2.timeInMillis, endCal2.timeInMillis)

        val endDate3 = Date()
        val endCal3 = Calendar.getInstance()
        endCal3.time = endDate3
        val startCal3 = Calendar.getInstance()
        startCal3.timeInMillis = endDate3.time
        // At 14:35 the start becomes 00:00:00.000 of the same day, so this range runs from local
        // midnight to now.
        startCal3.set(Calendar.HOUR_OF_DAY, 0)
        startCal3.set(Calendar.MINUTE, 0)
        startCal3.set(Calendar.SECOND, 0)
        startCal3.set(Calendar.MILLISECOND, 0)
        val range3 = arrayOf(startCal3.timeInMillis, endCal3.timeInMillis)

        val endDate4 = Date()
        val endCal4 = Calendar.getInstance()
        endCal4.time = endDate4
        val startCal4 = Calendar.getInstance()
        startCal4.timeInMillis = endDate4.time
        startCal4.add(Calendar.HOUR_OF_DAY, -1)
        val range4 = arrayOf(startCal4.timeInMillis, endCal4.timeInMillis)

        dateRanges = arrayListOf(range1, range2, range3, range4)
    }

    @JvmField var tabEnabled = DefaultFlags.defaultTabEnabled

    //时间格式
    @JvmField var timeFormat: String = "yyyy-MM-dd HH:mm"

    //开始结束时间
    @JvmField var startMillis: Long = System.currentTimeMillis()
    /**
     * Both times hold the construction time until selectTab copies in a range.
     */
    @JvmField var endMillis: Long = System.currentTimeMillis()

    //开始与结束时间TextView
    @JvmField var startTimeView: TextView? = null
    @JvmField var endTimeView: TextView? = null

    //快速选择tab组
    @JvmField var tabGroup: RadioGroup? = null

    //记录当前选中的tab，默认为0
    @JvmField var selectedIndex = 0

    //快速选择tab按钮背景
    @JvmField var tabBackground = R.drawable.by_app_select_btn_orange

    //快速选择tab按钮文字颜色
    @JvmField var selectColor = R.color.by_select_color_time

    //快速选择tab点击时间改变时回调监听
    @JvmField var tabChangedListener: OnQuicklyTabChangedListener? = null

    //是否初始化完成
    @JvmField var ready = false

    fun build() {
        // With tabCount 4 and four ranges and texts, the dialog is built. Any mismatch skips
        // everything and throws the exception at the end.
        if (tabCount == dateRanges.size && tabCount == tabTexts.size) {
            ready = true
            val builder = dialogBuilder
            // The layout id and the time view, keyed by viewId, are set on the builder's
            // BaseDialog before create(). Without a builder, dialog stays null.
            dialog = if (builder != null) {
                (builder.b as BaseDialog).layoutId = layoutId
                val contentView = LayoutInflater.from(context).inflate(R.layout.by_time_select_view, null)
                contentView.layoutParams = ViewGroup.LayoutParams(-1, -2)
                (builder.b as BaseDialog).views.put(viewId, contentView)
                (builder.b as BaseDialog).create()
                builder.b as BaseDialog
            } else {
                null
            }
            dialog?.setText(R.id.sure, context?.getString(DefaultFlags.sureText))
            dialog?.setText(R.id.cancel, context?.getString(DefaultFlags.cancelText))
            dialog?.setWidth(ScreenUtils.getScreenWidth())
            dialog?.setGravity(80)
            // This cast is outside any try, so if the radio group is absent, build throws here.
            tabGroup = dialog?.findViewById<View>(R.id.radio_gp) as RadioGroup
            try {
                val extraLayout = dialog?.findViewById<View>(R.id.extra_layout) as LinearLayout
            } catch (e: Exception) {
            }
            try {
                // If start_time is missing, startTimeView stays as it was, and refreshTimeText
                // skips a null view.
                startTimeView = dialog?.findViewById<View>(R.id.start_time) as TextView
            } catch (e: Exception) {
            }
            // end_time is optional in the same way as start_time above.
            try {
                endTimeView = dialog?.findViewById<View>(R.id.end_time) as TextView
            } catch (e: Exception) {
            }
            // Clearing the button list and the group first keeps a second build call from doubling
            // the tabs.
            tabButtons.clear()
            tabGroup?.removeAllViews()
            for (i in 0 until tabCount) {
                val text = tabTexts[i]
                // Width 0 with weight 1 splits the row evenly among the buttons, with 3dp margins
                // on each side.
                val params = RadioGroup.LayoutParams(0, -2)
                params.weight = 1.0f
                params.setMargins(AppEvents.dpToPx(3.0f), 0, AppEvents.dpToPx(3.0f), 0)
                val button = RadioButton(context)
                button.setBackgroundResource(tabBackground)
                button.gravity = Gravity.CENTER
                button.setPadding(0, AppEvents.dpToPx(8.0f), 0, AppEvents.dpToPx(8.0f))
                button.text = text
                button.maxLines = 1
                button.ellipsize = TextUtils.TruncateAt.END
                // The !! throws if context is null, because a color state list is required here.
                button.setTextColor(context?.resources?.getColorStateList(selectColor)!!)
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so tabTextSize is read in sp.
                button.setTextSize(2, tabTextSize)
                button.layoutParams = params
                // Drawable 0 removes the radio circle, so only the background marks the checked
                // tab.
                button.setButtonDrawable(0)
                tabButtons.add(button)
                tabGroup?.addView(button)
            }
            // Applies the initial tab, by default index 0 with the 30-day range, before any click
            // listener is attached.
            selectTab(selectedIndex)
            for (i in 0 until tabButtons.size) {
                // Each listener keeps its tab's index, so a click maps back to the matching
                // dateRanges entry.
                tabButtons[i].setOnClickListener(TimeTabClickListener(this, i))
            }
            dialog?.setViewClickListener(R.id.cancel, ViewClickListener(this, 0))
            startTimeView?.setOnClickListener(ViewClickListener(this, 1))
            endTimeView?.setOnClickListener(ViewClickListener(this, 2))
            return
        }
        throw RuntimeException("initTabNum()方法对应的数字需和initTabData()、initTabTxt()大小相等")
    }

    fun refreshTimeText() {
        val start = startTimeView
        if (start != null) {
            // A new SimpleDateFormat is built on each call, so a changed timeFormat takes effect
            // on the next refresh. A view missing from the layout is skipped.
            start.text = SimpleDateFormat(timeFormat).format(startMillis)
        }
        val end = endTimeView
        if (end != null) {
            end.text = SimpleDateFormat(timeFormat).format(endMillis)
        }
    }

    fun selectTab(index: Int) {
        // selectedIndex is stored even when the index is out of range. In that case the exception
        // is printed, both times keep their old values, and the text is still refreshed. Index 1
        // sets the 7-day range.
        selectedIndex = index
        try {
            tabButtons[index].isChecked = true
            val button = tabButtons[index]
            startMillis = dateRanges[index][0]
            endMillis = dateRanges[index][1]
        } catch (e: Exception) {
            e.printStackTrace()
        }
        refreshTimeText()
    }
}
