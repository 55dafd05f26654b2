/*
 * Runs one of many unrelated tasks, chosen by the integer a, with b and c cast back to the types
 * that branch needs, so a mismatched pairing fails at the cast only when run is called. The tasks
 * forward a SurfaceTexture timestamp, a Typeface or an r3.j_2 to a callback, stamp or clear view
 * tags, enqueue a runnable, post delayed work on the main looper, show or dismiss loading dialogs,
 * hand off to job and card scan helpers, and report an uploaded file address. The fallback branch
 * routes from the splash screen to home or login, parsing a push payload for logged-in users.
 */
package androidx.camera.view

import kotlin.jvm.internal.Intrinsics
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.widget.c0_2
import androidx.constraintlayout.motion.widget.d0_2
import androidx.lifecycle.q_2

import com.alibaba.android.arouter.facade.Postcard
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.stripe.android.stripecardscan.cardscan.CardScanFragment
import com.ww.aoplibrary.R
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.AppBaseFragment
import com.ww.commonlibrary.utils.ImageUploadUtils
import com.ww.commonlibrary.viewmodel.IpcViewModel
import com.ww.overseasec.SplashActivity
import com.ww.pushlibrary.bean.PushResultBean

import loading.LoadingDialogUtils
import app.navigation2.Router
import ui.observers.ObserverCallback
import prefs.PreferenceStore
import app.listeners2.BaseDialog

import java.util.Random

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * a picks the branch in run, while b and c carry that branch's two operands as Any? so one class
 * can serve every branch.
 */
public class x_2(
    @JvmField public val a: Int,
    @JvmField public val b: Any?,
    @JvmField public val c: Any?,
) : Runnable {

    override fun run() {
        var parsed: PushResultBean? = null
        when (a) {
            0 -> {
                val onFrameUpdateListener = b as PreviewView.OnFrameUpdateListener
                // The timestamp is read from the SurfaceTexture when run executes, not when this
                // Runnable was built.
                val timestamp = (c as SurfaceTexture).getTimestamp()
                onFrameUpdateListener.onFrameUpdate(timestamp)
            }
            1 -> {
                val initBindingViewIds = b as d0_2
                val views = c as Array<View>
                val bindingViewId: Int = initBindingViewIds.p
                // A key of -1 means no stamping for p; otherwise every view gets its own
                // System.nanoTime() call under that key, so three views get three slightly
                // increasing values.
                if (bindingViewId != -1) {
                    val length = views.size
                    for (i in 0 until length) {
                        views[i].setTag(initBindingViewIds.p, System.nanoTime())
                    }
                }
                val bindingViewId2: Int = initBindingViewIds.q
                // The same -1 rule applies to q, but here the tag is cleared to null instead of
                // stamped, so one pass can set p and reset q.
                if (bindingViewId2 != -1) {
                    val length2 = views.size
                    for (i in 0 until length2) {
                        views[i].setTag(initBindingViewIds.q, null)
                    }
                }
            }
            2 -> (b as y2.k_2).onFontRetrieved(c as Typeface?)
            3 -> {
                val policy = b as r3.b_2
                val violation = c as r3.j_2
                policy.b.onViolation(violation)
            }
            4 -> {
                val fragmentName = b as String?
                val violation2 = c as r3.j_2
                // The r3.j_2 is logged under FragmentStrictMode and then rethrown, so this branch
                // always ends in an exception on the thread running it.
                Log.e("FragmentStrictMode", w3.k_2.Z1(fragmentName, "Policy violation with PENALTY_DEATH in "), violation2)
                throw violation2
            }
            5 -> {
                val queue = b as q_2
                val runnable = c as Runnable
                // When offer refuses the runnable the exception is thrown before queue.a() is
                // reached, so a() runs only after a successful enqueue.
                val offer = queue.d.offer(runnable)
                if (!offer) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
            }
            6 -> {
                val context = c as Context
                // From API 28 the Handler comes from x3.f_2.a with the main looper; below that a
                // plain Handler on the main looper is built.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) x3.f_2.a(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                // Random delay of 5 to 6 seconds before the work starts
                val delay: Long = (Random().nextInt(java.lang.Math.max(1000, 1)) + 5000).toLong()
                // max(1000, 1) is 1000, so the delay is 5000 plus a draw of 0..999; a draw of 250
                // posts the x3.c_2 task after 5250 ms.
                val task = x3.c_2(context, 0)
                handler.postDelayed(task, delay)
            }
            7 -> {
                val loadingDialogUtils = b as LoadingDialogUtils
                val activity = c as Activity?
                val dialog = loadingDialogUtils.dialog as BaseDialog?
                if (dialog != null && dialog.isShowing && !LoadingDialogUtils.isActivityInvalid(activity)) {
                    // The dialog is dismissed and the field cleared only when it is showing and
                    // the activity passes isActivityInvalid; otherwise the field keeps its
                    // reference.
                    val dialog2 = loadingDialogUtils.dialog as BaseDialog?
                    dialog2?.dismiss()
                    loadingDialogUtils.dialog = null
                }
            }
            8 -> {
                JobInfoSchedulerService.a(b as JobInfoSchedulerService, c as JobParameters)
            }
            10 -> {
                val cardScanFragment = b as CardScanFragment
                @Suppress("UNCHECKED_CAST")
                val deniedCallback = c as () -> Unit
                CardScanFragment.h(cardScanFragment, deniedCallback)
            }
            11 -> {
                val appBaseActivity = b as AppBaseActivity
                val message = c as String?
                if (!appBaseActivity.isActivityInvalid(appBaseActivity)) {
                    // The dialog is shown with message only while the activity is valid and a
                    // dialog exists; a null message is passed through unchanged.
                    val loadingDialog = appBaseActivity.loadingDialog
                    if (loadingDialog != null) {
                        loadingDialog.show(message)
                    }
                }
            }
            12 -> {
                val appBaseFragment = b as AppBaseFragment
                val activity = c as Activity
                // When the given activity is invalid, dismissal is skipped and the fragment's
                // dialog is left as it is.
                if (!appBaseFragment.isActivityInvalid(activity)) {
                    val loadingDialog = appBaseFragment.loadingDialog
                    loadingDialog?.dismiss()
                }
            }
            13 -> {
                val uploader = b as c0_2
                val serverAddress = c as String?
                val params = uploader.d as HashMap<*, *>?
                if (params != null) {
                    val dir = params["dir"] as String?
                    val file = uploader.j()
                    // Plain string concatenation: a null part becomes the text null, and no
                    // separator is put between dir and the file name, so server srv, dir logs/ and
                    // file a.txt give srv/logs/a.txt.
                    val address = serverAddress + "/" + dir + file?.name
                    val listener = uploader.g as ImageUploadUtils.JourUploadListener?
                    listener?.fileAddress(address)
                    // The address is saved under LOG_CRASH_SERVER_ADDRESS after the listener is
                    // told; nothing is stored or reported when params is null.
                    PreferenceStore.putString("LOG_CRASH_SERVER_ADDRESS", address)
                }
            }
            else -> {
                // Every a not matched above, including 9, lands here, so b must then be a
                // SplashActivity and c a Ref.ObjectRef holding a String.
                val splashActivity = b as SplashActivity
                @Suppress("UNCHECKED_CAST")
                val custom = c as Ref.ObjectRef<String>
                val pushData = custom.element
                // Logged-in users go to HomeActivity with the parsed push data, others to
                // LoginActivity; in both paths the splash activity is finished afterwards.
                if (PreferenceStore.getBoolean("ISLOGIN", false)) {
                    // The view model is created through ViewModelProvider on first use and reused
                    // on later runs against the same activity.
                    if (splashActivity.ipcViewModel == null) {
                        splashActivity.ipcViewModel = ViewModelProvider(splashActivity).get(IpcViewModel::class.java)
                    }
                    val ipcViewModel = splashActivity.ipcViewModel
                    if (ipcViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ipcViewModel")
                        throw NullPointerException()
                    }
                    ipcViewModel.ipcToken(activity = splashActivity, callback = ObserverCallback(splashActivity, 17))
                    // Any parse failure, such as a missing messageTypeId or imei key, is caught
                    // below and leaves parsed null, and navigation to HomeActivity still follows.
                    try {
                        val jsonObject = JSONObject(pushData)
                        val messageTypeId: String? = jsonObject.getString("messageTypeId")
                        val bundle: Bundle?
                        val postcard: Postcard?
                        when (messageTypeId) {
                            "1" -> {
                                // Type 1 builds both the bundle and the postcard from the whole
                                // JSON object through n1.c_2, while types 2 and 3 build their
                                // bundle here and route to fixed paths.
                                bundle = n1.c_2.K0(jsonObject)
                                postcard = n1.c_2.b1(jsonObject)
                            }
                            "2" -> {
                                val imei = jsonObject.getString("imei")
                                bundle = Bundle()
                                // Type 2 filters by the imei taken from the payload and marks the
                                // bundle with PUSH_TYPE 2.
                                bundle.putString("filter", imei)
                                bundle.putString("PUSH_TYPE", "2")
                                com.bumptech.glide.request.transition.a_2.j()
                                postcard = Router.buildPostcard("/deviceaboutlibrary/BatchRechargeActivity")
                            }
                            "3" -> {
                                bundle = Bundle()
                                bundle.putString("PUSH_TYPE", messageTypeId)
                                com.bumptech.glide.request.transition.a_2.j()
                                postcard = Router.buildPostcard("/renewlibrary/OrderRecordActivity")
                            }
                            else -> {
                                // Any other type leaves postcard null, so postcard!! below throws,
                                // the catch runs and parsed stays null.
                                postcard = null
                                bundle = null
                            }
                        }
                        val destination = postcard!!.destination
                        // Only the destination's name is kept, and a postcard without a
                        // destination gives the bean a null name.
                        parsed = PushResultBean(bundle, destination?.name)
                    } catch (e: Exception) {
                        Log.e("TAG", "=====>推送数据报错 ${e.printStackTrace()}")
                        e.printStackTrace()
                    }
                    val message = "=======>推送数据: " + parsed
                    Log.e(splashActivity.tag, message)
                    com.bumptech.glide.request.transition.a_2.j()
                    val homeBundle = Bundle()
                    // parsed may be null here, in which case pushBean is stored as null in the
                    // bundle.
                    homeBundle.putParcelable("pushBean", parsed)
                    Router.navigate("/mainlibrary/HomeActivity", homeBundle)
                } else {
                    com.bumptech.glide.request.transition.a_2.j()
                    Router.navigate("/login/LoginActivity", null)
                }
                splashActivity.finish()
            }
        }
    }
}
