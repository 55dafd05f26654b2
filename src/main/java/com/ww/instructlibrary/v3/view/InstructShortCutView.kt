/*
 * Hosts the instruction shortcut list. It inflates a root layout, finds the RecyclerView by string
 * tag and attaches an InstructShortCutAdapter over its display list. setData sorts each
 * instruction into a select, plain or confirm sub type, based on its parameter rules. The results
 * go into that same display list, which the adapter reads directly, so rows appear only after
 * initView has created the adapter. The companion helpers serve both adapters: one gives every
 * list the same layout manager, and the other offers a launch to the render delegate before
 * starting InstructionOptActivity. Every outgoing request starts from buildParams and leaves
 * through setInstruction.
 */
package com.ww.instructlibrary.v3.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.ww.instructbaselibrary.interfaces.InstructHttpInterface
import com.ww.instructbaselibrary.interfaces.ItemInstructRenderInterface
import com.ww.instructlibrary.InstructionOptActivity
import com.ww.instructlibrary.R
import com.ww.instructlibrary.bean.InstructBean
import com.ww.instructlibrary.bean.InstructSelectRuleBean
import com.ww.instructlibrary.utils.ScrollEnabledLinearLayoutManager
import config.ChildLayoutConfig
import util.AppUtils
import resource.StringResolver

@SuppressLint("ViewConstructor")
class InstructShortCutView(
	var mContext: Context?, attrs: AttributeSet?,
) : RelativeLayout(mContext, attrs) {
	var instructHttpInterface: InstructHttpInterface? = null
	var itemRenderInterface: ItemInstructRenderInterface? = null

	@LayoutRes
	var rootLayoutId: Int = R.layout.v3_layout_instruct_shortcut_root
	var adapter: InstructShortCutAdapter? = null
	var imei: String? = ""
	private val data = arrayListOf<InstructBean>() // origin data
	/**
	 * The adapter's addItemTypes reads the select, confirm and plain layouts from here, so callers
	 * fill this in through setChildLayout before the adapter registers its types.
	 */
	internal val childLayout: ChildLayoutConfig? = ChildLayoutConfig() // child layout config
	private val displayItems = arrayListOf<InstructBean>()  // all display instructs
	
	init {
		// The StringResolver.resolve calls in both adapters depend on this context; a null
		// mContext throws here.
		StringResolver.context = mContext!!
	}
	
	private fun getLayoutInflater() = LayoutInflater.from(mContext)
	
	fun buildParams(item: InstructBean): HashMap<String, Any> {
		val params = HashMap<String, Any>()
		params["instructionId"] = "${item.instructionId}"
		// A null imei becomes the text "null" instead of being left out.
		params["imei"] = imei.toString()
		params["platformType"] = "2"
		return params
	}
	
	fun getStringRes(@StringRes resId: Int) = mContext?.resources?.getString(resId)!!
	fun initView() {
		val inflater = getLayoutInflater()
		val rootLayout = inflater?.inflate(rootLayoutId, this, false)
		// Earlier content is removed, so repeated calls leave only one root layout.
		removeAllViews()
		addView(rootLayout)
		val recyclerView: RecyclerView? = rootLayout?.findViewWithTag(getStringRes(R.string.tag_short_cut_recyclerview))
		// The adapter gets displayItems itself, not a copy, so later changes from setData show up
		// in it.
		adapter = InstructShortCutAdapter(displayItems, this, recyclerView, mContext!!)
	}
	
	/**
	 * Set child layout resource
	 * @param result Child layout objects
	 */
	fun setChildLayout(result: (ChildLayoutConfig) -> Unit) {
		result(childLayout!!)
	}
	
	/**
	 * Set the instruction list and give each item its display sub type
	 */
	fun setData(dataBeans: List<InstructBean>?) {
		// A null list keeps the previous data; displayItems is rebuilt from it, every stored item
		// reclassified.
		data.run {
			displayItems.clear()
			if (dataBeans != null) {
				this.clear()
				this.addAll(dataBeans)
			}
			
			this.forEach {
				val instructionParameterBeanList = it.instructionParameterBeans?.beanList
				//filter all select type instructions
				if (it.instructionParameterBeans != null && !instructionParameterBeanList.isNullOrEmpty()) {
					// Returns true only when the list holds exactly one rule and its type is
					// "select"; a second select or any other type returns false. Examples:
					// [select] gives 6, [select, select] or [text] gives 7, and an item with no
					// rules gives 8.
					val checkAllTypeSelect = instructionParameterBeanList?.takeIf {
						var onlySelectType = false
						it.forEach {
							if (it.type == "select") {
								if (!onlySelectType) {
									onlySelectType = true
								} else
									return@takeIf false
							} else return@takeIf false
						}
						return@takeIf true
					} // a single rule of select type
					
					//sub type choose
					if (checkAllTypeSelect != null) {
						val instructValue = instructionParameterBeanList.firstOrNull()?.value
						var selectList: List<InstructSelectRuleBean> = arrayListOf()
						// A null or unparseable value is caught, which leaves the item with an
						// empty option list but still sub type 6.
						try {
							selectList = AppUtils.parseList(instructValue)!!
						} catch (e: Exception) {
							e.printStackTrace()
						}
						// The list is replaced in place because the child adapter works on this
						// same list object.
						it.selectList.clear()
						it.selectList.addAll(selectList)
						it.subType = 6
					} else {
						it.subType = 7
					}
				} else {
					it.subType = 8
				}
				displayItems.add(it)
			}
		}
	}
	
	
	/**
	 * Set send instruction
	 * @param params the instruction params
	 */
	fun setInstruction(params: HashMap<String, Any>) {
		// Sending is left entirely to itemRenderInterface; if no delegate is set, the request is
		// dropped.
		itemRenderInterface?.sendInstruct(params)
	}
	
	companion object {
		fun setupRecyclerView(
			shortCutView: InstructShortCutView,
			mContext: Context?,
			mRecyclerView: RecyclerView?,
			mAdapter: RecyclerView.Adapter<*>?,
		) { //Config RecyclerView
			val mLayoutManager = ScrollEnabledLinearLayoutManager()
			// Every list, outer and nested, gets scrollEnabled set to false and vertical
			// orientation.
			mLayoutManager.scrollEnabled = false
			mLayoutManager.orientation = RecyclerView.VERTICAL
			mRecyclerView?.layoutManager = mLayoutManager
			mRecyclerView?.itemAnimator = DefaultItemAnimator()
			
			mRecyclerView?.adapter = mAdapter
		}
		
		fun launchInstruct(shortCutView: InstructShortCutView, item: InstructBean, type: Int, subType: Int) {
			val bundle = Bundle()
			bundle.putString("imei", shortCutView.imei)
			bundle.putParcelable("data", item)
			// The delegate gets the item, its type and its sub type, and returns true if it
			// handled the jump. Otherwise the same bundle, holding the imei and the item under
			// "data", goes to InstructionOptActivity as extras.
			val operate = shortCutView.itemRenderInterface?.operateJump(item, type, subType, bundle) ?: false
			if (!operate) {
				val intent = Intent(shortCutView.context, InstructionOptActivity::class.java)
				intent.putExtras(bundle)
				shortCutView.context.startActivity(intent)
			}
		}
	}
	
	
}
