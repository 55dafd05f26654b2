/*
 * Shows an instruction's parameters as an editable vertical list inside a RelativeLayout and keeps
 * the entered values on the rule beans themselves. initView inflates the row container, fills
 * ruleList from instructBean, maps each rule's type string to a view-type number, and builds a
 * multi-type adapter. The adapter's convert() draws the rows, and its onItemChildClick opens time
 * and choice dialogs or toggles checkboxes. Option lists for choice rows are parsed once from JSON
 * and kept in selectCache, and selectItem moves the selection flag within such a list. An external
 * ItemInstructSendInterface may take over either dialog; the built-in dialogs are used only when
 * it does not return true.
 */
package com.ww.instructlibrary.v3.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.DialogClickListener
import app.dialog3.DialogItemClickListener
import app.dialog3.ScrollToSelectedRunnable
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles
import app.timefilter.DefaultFlags
import com.ixbevel.dialoglibrary.R as DialogR
import com.ixbevel.dialoglibrary.bean.DialogCommonSelectBean
import com.ixbevel.dialoglibrary.demo.NoticeDialogDemoV3
import com.ixbevel.dialoglibrary.weidget.MaxLimitRecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.instructbaselibrary.interfaces.ItemInstructSendInterface
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructRuleBean
import com.ww.instructlibrary.bean.InstructionSelectItem
import com.ww.instructlibrary.utils.ScrollEnabledLinearLayoutManager
import com.ww.instructlibrary.view.ClearEditText
import instruct.InstructStrings
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import utils.ScreenUtils
import sendview.InstructSelectListener
import sendview.InstructSendBinding
import sendview.InstructTimeListener
import sendview.InstructValueSetter
import resource.StringResolver
import ui.dialog.TrimmedTextWatcher

@SuppressLint("CustomViewStyleable")
class InstructSendView(
    var mContext: Context?, attrs: AttributeSet?
) : RelativeLayout(mContext, attrs) {
    private var instructName: String? = ""
    /**
     * Rows shown by the adapter. initView refills it from instructBean, checkbox clicks flip
     * valueBoolean on these beans, and the row listeners are built around them, so the entered
     * state lives on these objects.
     */
    val ruleList: ArrayList<InstructRuleBean> = arrayListOf()
    /**
     * Copied from instructBean.type in initView. Only 1 and 4 make the rules come from the bean's
     * parameter list; any other value yields the single password row.
     */
    var instructType = DEFAULT_TYPE
    private val selectType = "select"
    private val mobileType = "mobile"
    private val stringType = "string"
    private val intType = "int"
    private val passwordType = "password"
    private val checkboxType = "checkbox"
    private val hourAndMinType = "hourAndMin"
    private val hourMinType = "hour:min"
    /**
     * Option lists for choice rows, keyed by the rule key, with null allowed as a key.
     * buildSelectList fills it on first use, and nothing here clears it, not even initView. The
     * select flags set on these beans therefore survive redraws, and a later instruction with the
     * same key reuses the old options.
     */
    private val selectCache = hashMapOf<String?, ArrayList<DialogCommonSelectBean>>()
    private val layoutId = R.layout.v3_item_instruct_send_view
    /**
     * Resolved again from mContext on every access.
     */
    private val layoutInflater: LayoutInflater? get() = LayoutInflater.from(mContext)
    var placeholder: String? = ""
    var instructBean: InstructBean? = null
    var viewBinding: InstructSendBinding? = null
    var itemListener: ItemInstructSendInterface? = null
    /**
     * Id of the chosen option, shared by the whole view rather than kept per row. convert() sets
     * it to the first option only while it is still null, then overwrites it with whichever option
     * has select set.
     */
    var selectedId: String? = null

    init {
        // The non-null assertion throws if the view is built with a null context. initView runs
        // here while instructBean is still null, so the first pass yields an empty list. Setting
        // instructBean afterwards shows nothing until initView is called again.
        StringResolver.context = mContext!!
        initView()
    }

    /**
     * Rebuilds the whole view and may be called repeatedly. attachView lets a caller fill tips and
     * recyclerView on the binding itself. When it is absent or returns anything but true, both
     * views are looked up by id in the inflated layout.
     */
    fun initView(attachView: ((InstructSendBinding) -> Boolean)? = null) {
        val view = layoutInflater?.inflate(layoutId, this, false)
        // Clearing first keeps repeated calls from stacking several inflated copies.
        removeAllViews()
        addView(view)
        val binding = InstructSendBinding(this)
        viewBinding = binding
        if (attachView?.invoke(binding) != true) {
            viewBinding?.let {
                it.tips = it.root.findViewById(R.id.tips)
                it.recyclerView = it.root.findViewById(R.id.recyclerView)
            }
        }

        instructBean?.let {
            instructName = it.name
            instructType = it.type
            // If the bean list is null or empty, ruleList keeps whatever it held before and the
            // tips text is left unchanged.
            if (instructType == 1 || instructType == 4) {
                val beanList = it.instructionParameterBeans?.beanList?.takeIf { list ->
                    list.isNotEmpty()
                }
                if (beanList != null) {
                    ruleList.clear()
                    beanList.let { list -> ruleList.addAll(list) }
                    var tips = ""
                    // The name picks a tip for SOS or for the second literal. A non-empty desc on
                    // the first rule then wins over both: a name containing SOS with a first desc
                    // of "x" shows "x".
                    if (!TextUtils.isEmpty(instructName)) {
                        when {
                            instructName?.contains("SOS") == true -> tips =
                                    StringResolver.getString(InstructStrings.instructTipsSos)

                            instructName?.contains("中心") == true -> tips =
                                    StringResolver.getString(InstructStrings.instructTipsCenterPhoneSetting)
                        }
                    }
                    var description = ruleList.firstOrNull()?.desc
                    if (!TextUtils.isEmpty(description)) {
                        tips = description!!
                    }
                    // Values are reset so a rebuilt view starts blank. Text rules get an empty
                    // value and time rules get 0, which convert() shows as the confirm-selected
                    // prompt. Choice rules keep value because it holds their JSON option list.
                    ruleList.forEachIndexed { index, ruleBean ->
                        ruleBean.apply {
                            valueBoolean = false
                            when (type) {
                                mobileType, intType, stringType -> {
                                    value = ""
                                }

                                hourAndMinType, hourMinType -> {
                                    valueLong = 0L
                                }

                                else -> {

                                }
                            }
                        }
                    }
                    // Set only on the parameter-list path; the password path leaves the previous
                    // tips text in place.
                    viewBinding?.tips?.text = tips
                }
            } else {
                // Any other instruction type shows exactly one password row. Its key is the same
                // string that convert() uses as the password title.
                ruleList.clear()
                ruleList.add(
                    InstructRuleBean(
                        StringResolver.getString(InstructStrings.instructRs10112), "", passwordType
                    )
                )
            }

        }

        // These numbers are the view types registered in addItemTypes() and matched in convert() and
        // onItemChildClick. Time rows use DEFAULT_TYPE (0), select 1, text 2, checkbox 3, password
        // 4. A rule of any other type keeps whatever appItemType it already had.
        ruleList.forEach { ruleBean ->
            when (ruleBean.type) {
                selectType -> {
                    ruleBean.appItemType = 1
                }

                hourAndMinType, hourMinType -> {
                    ruleBean.appItemType = 0
                }

                mobileType, intType, stringType -> {
                    ruleBean.appItemType = 2
                }

                checkboxType -> {
                    ruleBean.appItemType = 3
                }

                passwordType -> {
                    ruleBean.appItemType = 4
                }
            }
        }
        val mRecyclerView: RecyclerView? = viewBinding?.recyclerView
        // The adapter is not stored in a field. initRecyclerView sets it as mRecyclerView's
        // adapter, and that is what ties it to the list.
        object : AppCommonMultiAdapter<InstructRuleBean>(mContext!!, ruleList) {

            /**
             * Only rows that registered R.id.root_view in convert() reach here. Text and password
             * rows (2 and 4) have no case, so clicks on them do nothing.
             */
            override fun onItemChildClick(view: View, position: Int) {
                val item = getItem(position) ?: return
                when (item.itemType) {
                    0 -> {
                        // A rule that was never set opens the picker at the current time instead
                        // of at epoch 0.
                        var time: Long = item.valueLong
                        if (time == 0L) {
                            time = System.currentTimeMillis()
                        }
                        // Falls back to the built-in time picker when the listener does not handle it
                        if (itemListener?.operateTimeDialog(
                                time,
                                InstructTimeListener(this@InstructSendView, item, this)
                            ) != true
                        ) {
                            // The same InstructTimeListener type receives the picked time on both
                            // paths, so the item is updated the same way whichever dialog is used.
                            DefaultFlags.showTimeDialog(
                                this@InstructSendView.context,
                                time,
                                arrayOf(false, false, false, true, true, false),
                                InstructTimeListener(
                                    this@InstructSendView, item, this
                                )
                            )
                        }
                    }

                    1 -> {
                        val selectValue: String? = item.value
                        val keyStr: String? = item.key
                        // The list comes from selectCache, so the dialog and convert() share the
                        // same beans and their select flags.
                        val list = buildSelectList(this@InstructSendView, keyStr, selectValue)
                        // Falls back to the built-in bottom list dialog when the listener does not handle it
                        if (itemListener?.operateListDialog(
                                keyStr,
                                list,
                                InstructSelectListener(this@InstructSendView, list, this)
                            ) != true
                        ) {
                            val dialogContext = this@InstructSendView.mContext
                            val cancelAction: View.OnClickListener? = null
                            val cancelColor = Color.parseColor("#808080")
                            val titleColor = Color.parseColor("#1E253D")
                            val sureColor = Color.parseColor("#FABE1B")
                            val background = DialogR.drawable.by_shape_frame_white
                            val titleStr = item.key
                            val cancelStr = StringResolver.getString(InstructStrings.instructCancel)
                            val selectListener = InstructSelectListener(this@InstructSendView, list, this)
                            val itemLayout = DialogR.layout.by_item_single_list
                            // The holder lets DialogClickListener and DialogItemClickListener be
                            // handed the dialog created next, rather than the dialog itself.
                            val dialogRef = Ref.ObjectRef<BaseDialog?>()
                            val dialog = BaseDialog(dialogContext, DialogStyles.DEFAULT)
                            dialog.layoutId = DialogR.layout.by_show_list_dialog
                            dialog.setGravity(Gravity.BOTTOM)
                            dialog.animationStyle = DialogR.style.by_AnimBottom
                            dialog.create()
                            dialogRef.element = dialog
                            val listView: MaxLimitRecyclerView? =
                                dialog.findViewById(DialogR.id.recyclerview)
                            // Runs 20 ms later on the main looper, so it comes after initAdapter
                            // below has filled listView in this same call.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ScrollToSelectedRunnable(list, listView, 1), 20L
                            )
                            dialogRef.element?.let {
                                // 80 is the value of Gravity.BOTTOM, so this repeats the earlier
                                // setGravity. The dialog spans the screen width, and the list is
                                // capped at half the screen height, e.g. 960 px on a 1920 px
                                // screen.
                                it.setGravity(80)
                                it.setWidth(ScreenUtils.getScreenWidth())
                                listView?.setMaxHeight(ScreenUtils.getScreenHeight() / 2)
                                it.setViewClickListener(
                                    DialogR.id.cancel, DialogClickListener(dialogRef, cancelAction, 3)
                                )
                            }
                            val itemClickListener =
                                DialogItemClickListener(list, selectListener, dialogRef, 1)
                            // Fills listView with the option beans, using the single-item layout
                            // and the item click listener built above.
                            NoticeDialogDemoV3.initAdapter(
                                itemLayout, dialogContext!!, listView, itemClickListener, list
                            )
                            // Every styling step below is skipped when the holder is empty. The
                            // title is set from the rule key and is left as it is when the key is
                            // null.
                            val shownDialog = dialogRef.element
                            if (shownDialog != null) {
                                shownDialog.findViewById<View>(DialogR.id.root_view)
                                    .setBackgroundResource(background)
                            }
                            if (titleStr != null && shownDialog != null) {
                                shownDialog.setText(DialogR.id.title, titleStr)
                            }
                            shownDialog?.findViewById<TextView>(DialogR.id.title)?.setTextColor(titleColor)
                            shownDialog?.findViewById<TextView>(DialogR.id.cancel)?.setTextColor(cancelColor)
                            shownDialog?.findViewById<TextView>(DialogR.id.sure)?.setTextColor(sureColor)
                            if (cancelStr != null && shownDialog != null) {
                                shownDialog.setText(DialogR.id.cancel, cancelStr)
                            }
                            dialogRef.element?.show()
                        }
                    }

                    3 -> {
                        // Flips the checkbox state on the bean and redraws every row, which makes
                        // convert() show or hide the check icon.
                        item.valueBoolean = !item.valueBoolean
                        notifyDataSetChanged()
                    }
                }
            }

            /**
             * A type is registered only while viewBinding exists. Time rows (DEFAULT_TYPE) and
             * choice rows (1) share choiceLayoutId, which is why convert() can use title_tv and
             * choice_tv for both.
             */
            override fun addItemTypes() {
                viewBinding?.let {
                    addItemType(
                        DEFAULT_TYPE, it.choiceLayoutId
                    )
                }
                viewBinding?.let {
                    addItemType(
                        1, it.choiceLayoutId
                    )
                }
                viewBinding?.let {
                    addItemType(
                        2, it.inputLayoutId
                    )
                }
                viewBinding?.let {
                    addItemType(
                        3, it.checkboxLayoutId
                    )
                }
                viewBinding?.let {
                    addItemType(
                        4, it.passwordLayoutId
                    )
                }
            }

            @SuppressLint("SetTextI18n", "WrongConstant")
            override fun convert(
                holder: MineBaseViewHolder,
                item: InstructRuleBean
            ) {
                // position is used only to hide the divider on the last text row.
                val position = holder.position
                item.run {
                    when (holder.itemViewType) {
                        DEFAULT_TYPE -> {
                            holder.setText(R.id.title_tv, key)
                            val valueTextView = holder.getView(R.id.choice_tv) as TextView
                            // Only positive times are formatted, as hours and minutes. A value of
                            // 0, the reset value, shows the confirm-selected prompt.
                            if (valueLong > 0) {
                                valueTextView.text = ScreenUtils.formatTime(valueLong, "HH:mm")
                            } else {
                                valueTextView.text =
                                    StringResolver.getString(InstructStrings.instructConfirmSelected)
                            }
                            holder.addOnClickListener(R.id.root_view)
                        }

                        1 -> {
                            // The prompt is written first and is then replaced by an option name
                            // when one is chosen.
                            holder.setText(
                                R.id.choice_tv, StringResolver.getString(InstructStrings.instructConfirmSelected)
                            )
                            holder.setText(R.id.title_tv, "$key:")
                            holder.addOnClickListener(R.id.root_view)
                            val list = buildSelectList(this@InstructSendView, key, value)
                            // With no selection yet, the first parsed option is marked and shown.
                            // An empty or unparsable option list leaves the prompt in place and
                            // selectedId null.
                            if (selectedId == null) {
                                val selectItem = list.firstOrNull()
                                if (selectItem != null) {
                                    holder.setText(R.id.choice_tv, selectItem.name.toString())
                                    selectedId = selectItem.id
                                    selectItem.select = true
                                }
                            }
                            // Any option flagged as selected, whether by the default above or by
                            // selectItem, replaces the text. If several are flagged, the last one
                            // wins.
                            list.forEach { it1 ->
                                if (it1.select) {
                                    holder.setText(R.id.choice_tv, it1.name.toString())
                                    selectedId = it1.id
                                }
                            }
                        }

                        3 -> {
                            holder.setText(R.id.title_tv, key)
                            val titleTextView = holder.getView(R.id.title_tv) as TextView
                            if (valueBoolean) {
                                // setCompoundDrawables needs explicit bounds, so the drawable is
                                // sized to its minimum width and height. It goes into the right
                                // slot despite the variable name, and an unchecked row clears all
                                // four slots.
                                val leftDrawable: Drawable =
                                    this@InstructSendView.resources.getDrawable(R.mipmap.ic_checkbox)
                                leftDrawable.setBounds(
                                    0, 0, leftDrawable.minimumWidth,
                                    leftDrawable.minimumHeight
                                )
                                titleTextView.setCompoundDrawables(null, null, leftDrawable, null)
                            } else {
                                titleTextView.setCompoundDrawables(null, null, null, null)
                            }
                            holder.addOnClickListener(R.id.root_view)
                        }

                        2 -> {
                            (holder.getView(R.id.input_editText) as TextView).hint =
                                StringResolver.getString(InstructStrings.instructRs10100)
                            holder.setText(R.id.title_tv, key)
                            val inputEditText = holder.getView(R.id.input_editText) as ClearEditText?
                            if (position == ruleList.size - 1) {
                                holder.setVisible(R.id.line, false)
                            } else {
                                holder.setVisible(R.id.line, true)
                            }
                            // Recycled rows keep the watcher from their previous item in the tag.
                            // That watcher is removed before one bound to this item is added;
                            // otherwise typing would also write into the old rule.
                            InstructValueSetter(this, 0).let {
                                (inputEditText?.getTag(R.id.input_editText) as? TextWatcher)?.let { old ->
                                    inputEditText?.removeTextChangedListener(old)
                                }
                                val watcher = TrimmedTextWatcher(inputEditText, it)
                                inputEditText?.addTextChangedListener(watcher)
                                inputEditText?.setTag(R.id.input_editText, watcher)
                            }
                        }

                        4 -> {
                            // The title comes from the fixed password string, not from key.
                            holder.setText(
                                R.id.title_tv, StringResolver.getString(InstructStrings.instructRs10112)
                            )
                            (holder.getView(R.id.input_editText) as TextView).hint =
                                StringResolver.getString(InstructStrings.instructRs10113)
                            (holder.getView(R.id.input_editText) as ClearEditText).let { inputEditText ->
                                (inputEditText.getTag(R.id.input_editText) as? TextWatcher)?.let { old ->
                                    inputEditText.removeTextChangedListener(old)
                                }
                                // The old watcher is already removed when setText runs, so
                                // restoring this rule's value is not written into the item the
                                // view showed before.
                                inputEditText.setText(value)
                                val watcher = TrimmedTextWatcher(inputEditText, InstructValueSetter(this, 1))
                                inputEditText.addTextChangedListener(watcher)
                                inputEditText.setTag(R.id.input_editText, watcher)
                            }
                        }
                    }
                }
            }

            /**
             * Both parameters are ignored, and the adapter attaches itself. Scrolling is switched
             * off on the layout manager, and the default item animator is used.
             */
            override fun initRecyclerView(
                context: Context,
                adapter: RecyclerView.Adapter<*>
            ) {
                val ll = ScrollEnabledLinearLayoutManager()
                ll.scrollEnabled = false
                ll.orientation = RecyclerView.VERTICAL
                mRecyclerView?.layoutManager = ll
                mRecyclerView?.itemAnimator = DefaultItemAnimator()
                mRecyclerView?.adapter = this
            }

        }
    }

    /**
     * Returns the cached list for keyStr when one exists, so selectValue is read only on the first
     * call for a key. An empty or null selectValue caches an empty list for that key.
     */
    private fun buildSelectList(
        thiz: InstructSendView,
        keyStr: String?,
        selectValue: String?
    ): ArrayList<DialogCommonSelectBean> {
        var list: ArrayList<DialogCommonSelectBean>? = thiz.selectCache[keyStr]
        if (list == null) {
            list = arrayListOf()
            if (!TextUtils.isEmpty(selectValue)) {
                try {
                    // Expects an array of objects whose "key" and "value" are strings. For
                    // example, [{"key":"A","value":"1"}] yields one bean built from value "1" and
                    // key "A". A JSONException stops parsing and caches whatever was added before
                    // it. A numeric field is read as its string form.
                    val jsonArray = JSONArray(selectValue)
                    for (i in 0 until jsonArray.length()) {
                        val select = InstructionSelectItem()
                        val jsonObject = jsonArray.getJSONObject(i)
                        val key = jsonObject.getString("key")
                        val value = jsonObject.getString("value")
                        select.key = key
                        select.value = value
                        list.add(DialogCommonSelectBean(select, value, key))
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Stored even when empty or only partly filled after a parse error, so the same key is
            // never parsed a second time.
            thiz.selectCache[keyStr] = list
        }
        return list
    }

    /**
     * @param[list]选择项列表
     * @param[adapter]列表适配器
     */
    fun selectItem(
        thiz: InstructSendView,
        item: DialogCommonSelectBean?,
        list: ArrayList<DialogCommonSelectBean>,
        adapter: AppCommonMultiAdapter<*>
    ) {
        // Single-choice update: every flag in list is cleared and only item is set, so a null item
        // leaves nothing selected. The adapter then redraws every row, letting convert() show the
        // new name and update selectedId.
        list.forEach {
            it.select = false
        }
        item?.select = true
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * View type of time rows, and the starting value of instructType.
         */
        const val DEFAULT_TYPE = 0
    }
}
