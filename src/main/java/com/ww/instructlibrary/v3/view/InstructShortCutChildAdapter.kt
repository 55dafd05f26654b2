/*
 * Lists the options of a single select-type instruction and sends the option that was tapped,
 * after confirmation. Each bound row shows the option's key and its description when that is not
 * empty. The icon appears only on the option whose checked value is 1. A tap builds the request
 * from the parent instruction through the owner and adds the chosen value. It then offers the
 * confirmation to the render delegate, along with an action that updates the check marks. The
 * built-in dialog is used only when the delegate returns false or is absent.
 */
package com.ww.instructlibrary.v3.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ww.commonlibrary.adapter.AppCommonAdapter
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructSelectRuleBean
import app.dialog2.AlertDialogHelper
import com.ww.instructlibrary.utils.AlertBaseDialog
import resource.StringResolver
import instruct.InstructStrings

class InstructShortCutChildAdapter(
	private val selectList: List<InstructSelectRuleBean>, private val owner: InstructShortCutView,
	private val recyclerView: RecyclerView?, val bean: InstructBean, context: Context,
	@LayoutRes layoutResId: Int,
) : AppCommonAdapter<InstructSelectRuleBean>(context, layoutResId, selectList) {
	
	/**
	 * Passed to operateSureDialog as the item type of the parent select row.
	 */
	private val itemType = 6
	
	@SuppressLint("SetTextI18n")
	override fun convert(holder: MineBaseViewHolder, o: InstructSelectRuleBean) {
		val item = o as InstructSelectRuleBean
		holder.itemView.findViewWithTag<TextView>(owner.getStringRes(R.string.tag_short_cut_recyclerview_name)).text =
			item.key
		val icon: View = holder.itemView.findViewWithTag(owner.getStringRes(R.string.tag_short_cut_recyclerview_icon))
		val msg: TextView = holder.itemView.findViewWithTag(owner.getStringRes(R.string.tag_short_cut_recyclerview_msg))
		/*
		init select view
		 */
		msg.text = item.desc
		/*init selected view*/
		icon.visibility = if (item.checked == 1) {
			View.VISIBLE
		} else {
			View.GONE
		}
		// A null or empty desc hides the message line instead of leaving it blank.
		msg.visibility = if (item.desc?.isNotEmpty() == true) View.VISIBLE else View.GONE
	}
	
	override fun initRecyclerView(mContext: Context, mAdapter: RecyclerView.Adapter<*>) {
		isUseEmpty(false)
		InstructShortCutView.setupRecyclerView(owner, mContext, recyclerView, this)
	}
	
	
	override fun onItemChildClick(view: View, position: Int) {
	
	}
	
	
	/**
	 * Confirm the chosen option, then send it
	 */
	override fun onItemClick(position: Int, view: View) {
		val item = getItem(position) as InstructSelectRuleBean? ?: return
		var message = item.desc
		// An empty desc falls back to the sure prompt plus the instruction name; for example, a
		// bean named "Mode" gives the resolved sure text followed by " Mode?".
		if (TextUtils.isEmpty(message)) {
			message = "${StringResolver.resolve(InstructStrings.instructSure)} ${bean.name}?"
		}
		val subType = bean.subType
		// Marks only the tapped option as checked, clears the others and redraws; the Boolean
		// argument is ignored. This runs on confirm in the default dialog, or whenever the
		// delegate calls it.
		val sureAction = { _: Boolean ->
			/*set selected status*/
			selectList.forEach {
				it.checked = if (it == item) 1 else 0
			}
			notifyDataSetChanged()
		}
		val params: HashMap<String, Any> = owner.buildParams(bean)
		/*set send params for server*/
		params["instructionParameterBeans"] = hashMapOf<String, Any>().apply {
			this["beanList"] = arrayListOf<HashMap<String, Any?>>().apply {
				this.add(hashMapOf<String, Any?>().apply {
					bean.selectList.forEach {
						if (it == item) this["value"] = it.value
					}
				})
			}
		}
		val bundle = Bundle();bundle.putParcelable("item", item)
		Log.e("TAG", "operateSelectDialog:  $params")
		val operate = owner.itemRenderInterface?.operateSureDialog(
			bean,
			itemType,
			subType,
			message,
			params,
			sureAction,
			bundle
		) ?: false
		if (!operate) {
			AlertDialogHelper(owner.context).apply {
				init()
				titleView.text = StringResolver.resolve(InstructStrings.instructTips)
				messageView.text = message
				// confirm
				rightClickListener = AlertBaseDialog.OnRightClickListener {
					// The check marks are updated before the instruction is passed to the owner
					// for sending.
					sureAction(true)
					owner.setInstruction(params)
				}
				show()
			}
		}
	}
}
