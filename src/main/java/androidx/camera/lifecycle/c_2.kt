/*
 * Bundles many listener and callback interfaces into one object whose behaviour is chosen by the
 * kind number fixed at construction. Each callback method branches on kind and casts target to the
 * screen, helper or value that branch expects, so a wrong target for a kind fails with a
 * ClassCastException. The object holds no state of its own, and every effect goes through target,
 * shared singletons or preference storage. Several methods ignore kind and assume a single target
 * type.
 */
package androidx.camera.lifecycle

import android.content.Context
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.camera.core.imagecapture.j_2
import androidx.camera.core.impl.ImageReaderProxy
import androidx.databinding.g_2
import androidx.sqlite.db.SupportSQLiteDatabase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.ww.commonlibrary.interfaces.PushTokenInterface
import com.ww.yfbaselibrary.R
import com.ww.yfbaselibrary.widget.SwitchButton
import camera.CameraInitializer
import camera.CaptureException
import camera.ImageCaptureRequest
import capture.CaptureLogger
import ui.dialog.WifiSelectionDialog
import common.AppEvents
import logging.LogUtils
import payment.PaymentHelper
import prefs.PreferenceStore
import app.renewal.RechargeObserverLambda
import renewal.RenewMealObserverFactory
import app.map.replay.ReplayHelper
import resource.StringResolver
import java.util.Locale

class c_2(val target: Any?, val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>, androidx.activity.result.ActivityResultCallback<Any?>, com.scwang.smart.refresh.layout.listener.OnRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, com.google.android.gms.maps.GoogleMap.OnMapClickListener, com.ww.yfbaselibrary.widget.SwitchButton.OnSwitchClickListener, com.google.android.gms.tasks.OnCompleteListener<Any?>, androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
{
    // Kind 0 stores the initializer and the locale derived from the context into the object held
    // in e_2.g and returns that same object, so each call overwrites the previous values. Kind 1
    // applies a locale to the database.
    override fun apply(input: Any?): Any? {
        if(kind == 0)
        {
            target as Context
            input as CameraInitializer
            val instance = e_2.g
            instance.e = input
            instance.f = LogUtils.resolveLocale(target)
            return instance
        }
        else if(kind == 1)
        {
            target as Locale
            input as SupportSQLiteDatabase
            input.setLocale(target)
            return null
        }
        // Every kind other than 0 and 1 lands here, so target must be a complete SQL statement;
        // execSQL yields nothing, hence the null result.
        target as String
        (input as SupportSQLiteDatabase).execSQL(target)
        return null
    }

    override fun onActivityResult(result: Any?) {
        if(kind == 0)
        {
            target as com.stripe.android.view.PaymentMethodsActivity
            target.onAddPaymentMethodResult(result as com.stripe.android.view.AddPaymentMethodActivityStarter.Result)
        }
        else if(kind == 4)
        {
            target as com.ww.deviceaboutlibrary.DeviceSwitchIpActivity
            result as ActivityResult
            val data = result.data
            // Only a non-null result intent is read; a missing extra passes null to setDeviceType.
            if(data != null)target.setDeviceType(data.getStringExtra("deviceModelName"))
        }
        else if(kind == 8)
        {
            target as com.ww.loginlibrary.LoginActivity
            result as ActivityResult
            val data = result.data
            if(data != null)
            {
                val iccid = data.getStringExtra("data")
                target.observableFields?.apply {
                    (b as g_2?)?.b(iccid)
                    // Taking the last six characters throws when the value is shorter than six (a
                    // length of 4 gives a start of -2). The catch swallows that, so login below
                    // still runs. A null value makes the safe call pass null.
                    try{
                        // Last six characters of the scanned value
                        (d as g_2?)?.b(iccid?.substring(iccid.length-6,iccid.length))
                    }catch(e:Exception) {e.printStackTrace()}

                }
                // Login runs only after the observable fields are updated, and only when the
                // result carried data.
                target.login(3, null)
            }
        }
        else if(kind == 12)
        {
            target as com.ww.renewlibrary.RenewMealChooseActivity
            result as ActivityResult
            val data = result.data
            // -1 is Activity.RESULT_OK, so a cancelled result or one without data does nothing.
            if(data != null && result.resultCode == -1)
            {
                val isPaySuccess = data.getBooleanExtra("isPaySuccess",false)
                val outTradeNo = data.getStringExtra("outTradeNo")
                // A payment reported as failed shows the failure string at once instead of
                // querying the order.
                if(!isPaySuccess) target.onPayResult(2,target.getStringRes(R.string.string_ww_26018),true)
                else
                {
                    // The loading indicator is shown before the order-state query starts;
                    // RenewMealObserverFactory(target, 1) is passed as its callback.
                    target.showLoadingMessage()
                    target.renewalViewModel?.orderState(outTradeNo.toString(),hashMapOf(),activity = target, callback = RenewMealObserverFactory(target, 1))
                }
            }
        }
        else if(kind == 13)
        {
            target as com.ww.renewlibrary.fragment.RechargeCloudFragment
            result as ActivityResult
            val data = result.data
            if(data != null && result.resultCode == -1)
            {
                val isPaySuccess = data.getBooleanExtra("isPaySuccess",false)
                val outTradeNo = data.getStringExtra("outTradeNo")
                // This mirrors kind 12, but for the fragment, and resolves the failure text
                // through StringResolver.
                if(!isPaySuccess) target.showMessage(2,StringResolver.resolve(R.string.string_ww_26018),true)
                else
                {
                    target.showLoadingMessage()
                    target.renewalViewModel?.orderState(outTradeNo.toString(),hashMapOf(),activity = target, callback = RechargeObserverLambda(target, 1))
                }
            }
        }
        else
        {
            // This is the fallback for every kind other than 0, 4, 8, 12 and 13.
            target as PaymentHelper
            result as ActivityResult
            val data = result.data
            if(data != null && result.resultCode == -1)
            {
                val isPaySuccess = data.getBooleanExtra("isPaySuccess",false)
                val outTradeNo = data.getStringExtra("outTradeNo")
                // On success the trade number is forwarded only if a payResultListener is set;
                // with none, nothing happens.
                if(isPaySuccess)target.payResultListener?.checkPayResult(outTradeNo)
                else target.handlePayResult(2,StringResolver.resolve(R.string.string_ww_26018),true)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if(kind == 1)
        {
            target as WifiSelectionDialog
            // The cache is emptied before reloading so that entries from the previous scan are not
            // mixed with the new list.
            target.cache.clear()
            target.loadWifiList()
        }
        else if(kind == 3)
        {
            target as com.ww.deviceaboutlibrary.DeviceModelSwitchActivity
            target.loadDeviceModels()
        }
        else if(kind == 5)
        {
            target as com.ww.deviceaboutlibrary.RegionalChoiceActivity
            // Only region type 0 reloads on refresh; any other type leaves the list unchanged.
            if(target.regionType == 0)target.loadProvinces()
        }
        else if(kind == 6)
        {
            target as com.ww.deviceaboutlibrary.RegionalFenceActivity
            target.loadFences()
        }
        else
        {
            // This is the fallback for every kind other than 1, 3, 5 and 6.
            target as com.ww.renewlibrary.ListAddressActivity
            target.loadAddressList()
        }
    }

    // This ignores kind and toggles the tapped filter entry's selection.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        target as com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment
        AppEvents.eventCode
        target.filterTypeAdapter?.run {
            val item = getItem(position)
            if(item != null)
            {
                item.isSelect = !item.isSelect
                // Only the changed row is rebound; a null item at that position is skipped.
                target.filterTypeAdapter?.notifyItemChanged(position)
            }
        }
    }

    // Any tap on the map removes the highlighted marker. Nulling the reference makes a second tap
    // a no-op.
    override fun onMapClick(point: LatLng) {
        target as ReplayHelper
        target.clickMarker?.remove()
        target.clickMarker = null
    }

    // The negation of isChecked is stored under MAP_REFRESH, and the switch is set to that same
    // negated value, so the stored setting and the switch agree.
    override fun onClick(switchButton: SwitchButton?, isChecked: Boolean) {
        target as com.ww.minelibrary.SettingActivity
        PreferenceStore.putBoolean("MAP_REFRESH",!isChecked)
        target.binding?.switchButton?.isChecked = !isChecked
    }

    // Kind 0 hands the finished task to the push-token handler; every other kind hands it to the
    // login helper.
    override fun onComplete(task: Task<Any?>) {
        if(kind == 0)
        {
            com.ww.googlepushlibrary.PushGoogleHelper.handleTask(target as PushTokenInterface, task)
        }
        else
        {
            target as com.ww.logingooglelibrary.LoginHelper
            com.ww.logingooglelibrary.LoginHelper.handleTask(target,task)
        }
    }

    override fun onImageAvailable(imageReaderProxy: ImageReaderProxy) {
        if(kind == 0)
        {
            target as ImageCaptureRequest
            // Only the increment is guarded by the lock. handleImage runs after the lock is
            // released.
            synchronized(target.lock) {
                target.counter++
            }
            target.handleImage(imageReaderProxy)
        }
        else
        {
            target as j_2
            try
            {
                // acquireLatestImage can throw IllegalStateException, which is caught below.
                val latestImage = imageReaderProxy.acquireLatestImage()
                if(latestImage != null)
                {
                    androidx.camera.core.impl.utils.executor.h_2.z()
                    CaptureLogger.debug("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $latestImage")
                    // Closing the image returns its buffer to the reader; without this, the
                    // reader's limited image slots would fill up.
                    latestImage.close()
                }
                else
                {
                    CaptureException("Failed to acquire latest image", null)
                    androidx.camera.core.impl.utils.executor.h_2.z()
                }
            }
            catch(e: IllegalStateException)
            {
                CaptureException("Failed to acquire latest image", e)
                androidx.camera.core.impl.utils.executor.h_2.z()
            }
        }
    }
}
