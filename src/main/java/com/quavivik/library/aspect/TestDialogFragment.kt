/*
 * Shows a full-screen dialog that cannot be cancelled and asks for runtime permissions. A
 * constructor takes an activity, fragment or context and keeps its FragmentManager.
 * requestPermissions then stores the permission list and listener, and shows the dialog only when
 * AppStateHolder reports missing permissions; otherwise it calls onGranted at once. onCreate
 * launches the system request for permissions not yet granted and sends the answer to
 * PermissionAnswerCallback. If none are left, it reports granted and dismisses. The view holds the
 * prompt and an optional remind tip, and the tip is filled 200 ms after the view is created.
 */
package com.quavivik.library.aspect

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quavivik.library.aspect.permission.bean.PermissionRemindBean
import com.ww.aoplibrary.R
import callback.CaptureLogger
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract
import permissions.AppStateHolder

class TestDialogFragment : DialogFragment {

    companion object {
        const val DEFAULT_FLAG = 0

        fun requestPermissions(
            fragment: TestDialogFragment,
            list: ArrayList<String>?,
            listener: CaptureLogger?
        ) {
            // Clears any earlier remind bean. The tip stays hidden unless remindBean is set again
            // before the delayed showTip runs.
            fragment.remindBean = null
            fragment.listener = listener
            val pendingPermissions = fragment.pendingPermissions
            pendingPermissions.clear()
            if (list != null) {
                pendingPermissions.addAll(list)
            }
            // With no manager (the no-arg constructor, or a context that is not an activity),
            // nothing is shown and the listener is never called.
            fragment.manager?.let {
                if (!AppStateHolder.hasPermissions(
                        fragment.getContext(),
                        *pendingPermissions.toTypedArray()
                    )
                ) {
                    fragment.show(it, "tag")
                } else {
                    // The listener is told synchronously, and the dialog is never shown.
                    fragment.listener?.onGranted()
                }
            }
        }
    }

    /**
     * Assigned in onCreate, which is the only place it is set.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Filled by requestPermissions before show; onCreate reads it.
     */
    private val pendingPermissions = ArrayList<String>()
    var listener: CaptureLogger? = null
    var remindBean: PermissionRemindBean? = null
    private var manager: FragmentManager? = null
    /**
     * Cached in onCreate, then used for the permission checks and the layout inflation.
     */
    private var context: Context? = null

    /** The form the FragmentManager uses when it restores the dialog with its activity. */
    constructor() : super()

    constructor(activity: AppCompatActivity) : super() {
        manager = activity.supportFragmentManager
    }

    constructor(fragment: Fragment) : super() {
        manager = fragment.childFragmentManager
    }

    /**
     * A Context cannot be a Fragment. For any context that is not an AppCompatActivity, this cast
     * throws, the error is caught, and manager stays null.
     */
    constructor(context: Context) : super() {
        if (context is AppCompatActivity) {
            manager = context.supportFragmentManager
        } else {
            try {
                manager = (context as Fragment).childFragmentManager
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = getContext()
        // This works with the back-key listener in onCreateView: the dialog closes only when code
        // dismisses it.
        setCancelable(false)

        // The launcher must be registered here, during creation, before the fragment is started.
        requestPermissionLauncher = registerForActivityResult(RequestPermissionsContract(), PermissionAnswerCallback(this))

        val arrayList = ArrayList<String>()
        for (element in pendingPermissions) {
            // Keeps only the permissions whose self-check result is not 0. Only these are passed
            // to the launcher.
            if (ContextCompat.checkSelfPermission(context!!, element) != 0) {
                arrayList.add(element)
            }
        }
        // An empty list means nothing is left to ask for, so the listener is told and the dialog
        // closes without a request.
        if (arrayList.isNotEmpty()) {
            requestPermissionLauncher.launch(arrayList.toTypedArray())
        } else {
            listener?.onGranted()
            try {
                // The state-loss variant lets the dismiss happen even after state is saved. Any
                // remaining error is caught and printed.
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog?.window?.attributes?.windowAnimations = DEFAULT_FLAG


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.j_activity_permission, container, false
        )
        val dialog = getDialog()
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // If any window setup step fails, the rest are skipped silently and the window
                // keeps its default look.
                try {
                    //  透明背景
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // 无标题
                    window.requestFeature(Window.FEATURE_NO_TITLE)
                    // The window does not take input focus.
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    )
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                    window.attributes.gravity = 48
                } catch (e: Exception) {
                }
            }
        }


        // remindBean is read when this delayed call runs, not when the view is created.
        Handler(Looper.getMainLooper()).postDelayed({ showTip(rootView) }, 200L)


        rootView?.isFocusableInTouchMode = true
        rootView?.requestFocus()
        // Returning true for the back key consumes it, so back never closes the dialog. Other keys
        // pass through.
        getDialog()?.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        }
        return rootView
    }

    /** Shows the remind bean's tip above the prompt, or hides the tip when there is none. */
    private fun showTip(inflate: View) {
        try {
            val remindBean = remindBean
            if (remindBean != null) {
                val title = remindBean.title
                // The tip is shown only when a title exists and is not empty; the content is not
                // checked.
                if (!(title == null || title.length == 0)) {
                    val titleView = inflate.findViewById<View>(R.id.title) as TextView
                    titleView.text = this.remindBean?.title
                    val contentView = inflate.findViewById<View>(R.id.content) as TextView
                    contentView.text = this.remindBean?.content
                    inflate.findViewById<View>(R.id.layout_tip).visibility = View.VISIBLE
                    return
                }
            }
            // Reached when there is no remind bean or its title is empty.
            inflate.findViewById<View>(R.id.layout_tip).visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        val window = getDialog()?.window

        // Full-screen size and top gravity are applied again on each resume. The attributes are
        // written back so the window picks up the change.
        window?.attributes?.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.TOP
            window?.attributes = this
        }
    }
}
