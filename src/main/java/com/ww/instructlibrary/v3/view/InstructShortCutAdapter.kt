/*
 * Shows the top-level shortcut list, one row per instruction, and picks the row layout from the
 * item type. Type 6 rows hold a nested list of options, type 8 rows ask for confirmation before
 * sending, and types 7 and 9 open a detail screen. Row layouts, string tags, request parameters,
 * the render delegate and the send path all come from the owning InstructShortCutView. On a tap,
 * the delegate is offered the action first. The built-in dialog or activity runs only when the
 * delegate returns false or is absent.
 */
package com.ww.instructlibrary.v3.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixbevel.utilslibrary.MineBaseViewHolder
import com.ixbevel.utilslibrary.recycler.adapter.AppCommonMultiAdapter
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import app.dialog2.AlertDialogHelper
import com.ww.instructlibrary.utils.AlertBaseDialog
import resource.StringResolver
import instruct.InstructStrings

class InstructShortCutAdapter @SuppressLint("SuspiciousIndentation") constructor(
	modelList: ArrayList<InstructBean>,
	private val owner: InstructShortCutView,
	private val recyclerView: RecyclerView?, context: Context,
) :
	AppCommonMultiAdapter<InstructBean>(context, modelList) {
	
	/**
	 * Hands list setup to the shared helper, so this list and the nested option lists get the same
	 * layout manager.
	 */
	override fun initRecyclerView(mContext: Context, mAdapter: RecyclerView.Adapter<*>) {
		InstructShortCutView.setupRecyclerView(owner, mContext, recyclerView, this)
	}
	
	// item layout id
	override fun addItemTypes() {
		// A null childLayout means no types are registered; types 7 and 9 share the plain layout
		// and differ only in the subType passed on tap.
		owner.childLayout?.run {
			addItemType(6, selectLayout)
			addItemType(8, confirmLayout)
			addItemType(7, plainLayout)
			addItemType(9, plainLayout)
		}
	}
	
	@SuppressLint("ClickableViewAccessibility", "CutPasteId")
	override fun convert(holder: MineBaseViewHolder, multiItem: InstructBean) {
		val dataBean = multiItem as InstructBean
		val currentIndex = holder.position
		when (holder.itemViewType) {
			// A new child adapter is built on each bind over this item's selectList and is not
			// kept here; its own initRecyclerView attaches it to the nested list found by tag.
			6 -> {
				holder.itemView.findViewWithTag<TextView>(owner.getStringRes(R.string.tag_short_cut_recyclerview_name)).text =
					dataBean.name
				// init nest RecyclerView adapter
				InstructShortCutChildAdapter(
					dataBean.selectList, owner,
					holder.itemView.findViewWithTag(owner.getStringRes(R.string.tag_short_cut_recyclerview_child)),
					dataBean, owner.mContext!!, owner.childLayout?.itemLayoutRes!!
				)
			}
			8 -> {
				holder.itemView.findViewWithTag<TextView>(owner.getStringRes(R.string.tag_short_cut_recyclerview_name)).text =
					dataBean.name
				// Clicks on root_view reach onItemChildClick below, which is why type 6 rows
				// register no click here.
				holder.addOnClickListener(R.id.root_view)
			}
			7 -> {
				holder.itemView.findViewWithTag<TextView>(owner.getStringRes(R.string.tag_short_cut_recyclerview_name)).text =
					dataBean.name
				holder.addOnClickListener(R.id.root_view)
			}
			9 -> {
				holder.itemView.findViewWithTag<TextView>(owner.getStringRes(R.string.tag_short_cut_recyclerview_name)).text =
					dataBean.name
				holder.addOnClickListener(R.id.root_view)
			}
		}
	}
	
	
	override fun onItemChildClick(view: View, position: Int) {
		// A null item, such as one at a stale position, ends the click and nothing is sent.
		val item = (getItem(position) as InstructBean?) ?: return
		when (item.itemType) {
			8 -> {
				val type = item.type
				val params: HashMap<String, Any> = owner.buildParams(item)
				// The delegate gets the prepared params and returns true when it has handled the
				// confirmation itself; a missing delegate counts as false.
				val operate = owner.itemRenderInterface?.operateDialog(
					item, type, 8, params
				) ?: false
				if (!operate) {
					AlertDialogHelper(owner.context).apply {
						init()
						titleView.text = StringResolver.resolve(InstructStrings.instructTips)
						messageView.text = "${StringResolver.resolve(InstructStrings.instructSure)} ${item.name}?"
						// confirm
						rightClickListener = AlertBaseDialog.OnRightClickListener {
							// Sending happens only on the dialog's confirm button; dismissing the
							// dialog sends nothing.
							owner.setInstruction(params)
						}
						show()
					}
				}
			}
			
			7 -> {
				InstructShortCutView.launchInstruct(owner, item, item.type, 7)
			}
			
			9 -> {
				InstructShortCutView.launchInstruct(owner, item, item.type, 9)
			}
		}
	}
}
