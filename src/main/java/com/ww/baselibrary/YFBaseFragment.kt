/*
 * Provides a base fragment that inflates the subclass layout in onCreateView and then runs
 * initView, initData, initOther and initListener in that order. Only a fragment whose class name
 * matches isListFragment is registered with EventBus, from onCreateView until onDestroyView. The
 * resumed flag is set on the first onResume while shown and cleared when the view is destroyed.
 */
package com.ww.baselibrary

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.navigation2.Router
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.TaggedValue

abstract class YFBaseFragment : Fragment() {

    var mContext: Context? = null

    var mBinding: ViewDataBinding? = null

    private var resumed = false
    var initialized = false
    private var rootView: View? = null

    private var useDataBinding = true

    abstract fun getLayoutId(): Int
    abstract fun initView()

    abstract fun initOther()
    abstract fun initListener()
    abstract fun initData()

    open fun isListFragment(): Boolean {
        // Compares the runtime class name exactly, so a subclass of that class does not match
        // unless it overrides this.
        return javaClass.name == "com.ww.mainlibrary.ListFragment"
    }

    open fun disableDataBinding() {
        useDataBinding = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (Router.initialized) {
            Router.autowire(this)
        }
        if (isListFragment()) {
            EventBus.getDefault().register(this)
        }

        mContext = getContext()
        ProgressDialog(mContext)
        // This runs before the check, so the data binding branch runs only when a subclass
        // overrides disableDataBinding without clearing the flag; otherwise the plain inflater is
        // used and mBinding stays null.
        disableDataBinding()
        if (useDataBinding) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), container, false)
            rootView = mBinding?.root
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        initView()
        initData()
        initOther()
        initListener()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resumed = false
        // Uses the same check as onCreateView so that unregister pairs with register.
        if (isListFragment()) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventBusCome(tv: TaggedValue) {

    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment does not set the flag; it becomes true on the first resume while shown
        // and stays true until onDestroyView.
        if (!resumed && !isHidden()) {
            resumed = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onStickyEventBusCome(tv: TaggedValue) {

    }

}
