/*
 * Acts as a zero-argument function whose result is chosen by the integer kind fixed at
 * construction, with target cast to whatever type that kind expects. invoke is the single entry
 * point: it groups kinds and hands them to computeInteger, createQueryInterface, runAction or
 * createObserver, and each of those switches on the same kind again to pick the exact cast and
 * constructor. Nothing is cached, so every call builds a fresh result. A target that is null, or
 * of a different type than its kind expects, makes the cast throw.
 */
package androidx.lifecycle

import android.content.Context
import builders.DescriptorFactory
import app.callback.ActivityCallback
import app.callbacks.AccountCancellationCallback
import app.callbacks.DispatchingCallback
import app.callbacks.ReceiveAlarmEmailTypeCallback
import app.callbacks.ReceiveAlarmTypeCallback
import capture.CaptureLogger
import com.ww.commonlibrary.AppBaseActivity
import com.ww.commonlibrary.R
import com.ww.commonlibrary.interfaces.UserInfoInterface
import com.ww.databaselibrary.interfaces.JourQueryInterface
import com.ww.deviceaboutlibrary.DeviceModelSwitchActivity
import com.ww.deviceaboutlibrary.ElectricFenceActivity
import com.ww.deviceaboutlibrary.InstructActivity
import com.ww.deviceaboutlibrary.InstructShortCutActivity
import com.ww.deviceaboutlibrary.RegionalFenceActivity
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment
import com.ww.minelibrary.AboutActivity
import com.ww.minelibrary.AccountCancellationActivity
import com.ww.minelibrary.ContactActivity
import com.ww.minelibrary.ReceiveAlarmEmailTypeActivity
import com.ww.minelibrary.ReceiveAlarmTypeActivity
import com.ww.minelibrary.ReviewFreeSubscriptionRecordActivity
import com.ww.minelibrary.UpdatePasswordActivity
import com.ww.renewlibrary.ListAddressActivity
import com.ww.renewlibrary.MapSelectAddressActivity
import com.ww.renewlibrary.OrderRecordActivity
import com.ww.yfbaselibrary.R as YFR
import common.AppUtils
import descriptors.ClassBoundDescriptor
import descriptors.DeviceGroup
import descriptors.OpenKind
import device.DeviceCounter
import ui.dialog.ExportDialogHelper
import ui.dialog.SettingsClickListener
import ui.dialog.UserInfoCallback
import common.AppEvents
import app.callback2.ElectricFenceCallback
import app.callback2.RegionalFenceCallback
import kotlinx.serialization.descriptors.SerialDescriptor
import owner.StoreOwnerUtils
import permission.PermissionHelper
import polymorphic.PolymorphicHolder
import resource.StringResolver
import utils.ScreenUtils
import app.listeners2.BaseDialog
import app.listeners2.DialogStyles

// Produces a different value depending on kind, using target as its input.
public class u1_2(private val target: Any?, private val kind: Int) : () -> Any? {


    /**
     * Kinds outside 0..23, including negative ones, fall to the else branch and take
     * computeInteger's DeviceGroup path.
     */
    override operator fun  invoke(): Any? {
        val b = target
        return when (kind) {
            0 -> StoreOwnerUtils.fromOwner(b as ViewModelStoreOwner)
            1 -> computeInteger()
            2, 3, 13, 17 -> createQueryInterface()
            // runAction yields nothing, so this branch makes Unit its value.
            4, 7, 8 -> {
                runAction()
                Unit
            }
            5, 6, 9, 10, 11, 12, 14, 15, 16, 18, 19, 20 -> createObserver()
            21 -> AppEvents.fromArray(b as Array<*>)
            // Kind 22 hands back target unchanged.
            22 -> b
            23 -> {
                val c = b as PolymorphicHolder
                // Builds a descriptor named kotlinx.serialization.Polymorphic with no element
                // descriptors, bound to the holder's contextClass; the holder also goes into a
                // DispatchingCallback with 13.
                ClassBoundDescriptor(DescriptorFactory.build("kotlinx.serialization.Polymorphic", OpenKind.INSTANCE, emptyArray<SerialDescriptor>(), DispatchingCallback(c, 13)), c.contextClass)
            }
            else -> computeInteger()
        }
    }
    /**
     * Reached for kind 1 and for every kind invoke does not match; any kind but 1 is read as a
     * DeviceGroup and hashed with its hashInputs.
     */
    fun computeInteger(): Int? {
        return when (kind) {
            1 -> (target as DeviceCounter).count()
            else -> { val g = target as DeviceGroup; ScreenUtils.hashOf(g, g.hashInputs) }
        }
    }

    /**
     * Only kinds 5, 6, 9 to 12, 14 to 16 and 18 to 20 reach this method, and kind 20 lands in the
     * else branch as an OrderRecordActivity. The second constructor argument differs for each
     * activity type.
     */
    fun createObserver(): Observer<*> {
        val b = target
        return when (kind) {
            5 -> ActivityCallback(b as DeviceModelSwitchActivity, 4)
            6 -> ElectricFenceCallback(b as ElectricFenceActivity, 1)
            9 -> RegionalFenceCallback(b as RegionalFenceActivity, 1)
            10 -> ActivityCallback(b as AlarmMessageListFragment, 8)
            11 -> ActivityCallback(b as AboutActivity, 9)
            12 -> AccountCancellationCallback(b as AccountCancellationActivity,0)
            14 -> ReceiveAlarmEmailTypeCallback(b as ReceiveAlarmEmailTypeActivity,0)
            15 -> ReceiveAlarmTypeCallback(b as ReceiveAlarmTypeActivity,0)
            16 -> ActivityCallback(b as ReviewFreeSubscriptionRecordActivity, 12)
            18 -> renewal.AddressListObserver(b as ListAddressActivity)
            19 -> ActivityCallback(b as MapSelectAddressActivity, 16)
            else -> ActivityCallback(b as OrderRecordActivity, 17)
        }
    }

    /**
     * Of the kinds invoke routes here, only 17 reaches the else branch, so its target must be an
     * UpdatePasswordActivity.
     */
    fun createQueryInterface(): JourQueryInterface {
        val b = target
        return when (kind) {
            2 -> UserInfoCallback(b as ExportDialogHelper, 0)
            3 -> UserInfoCallback(b as UserInfoInterface, 1)
            13 -> app.callbacks.MoreUserInfoCallback(b as ContactActivity, 4)
            else -> UserInfoCallback(b as UpdatePasswordActivity, 9)
        }
    }

    /**
     * Kind 7 starts the route from an InstructActivity, while kinds 4 and 8 both take the else
     * branch and need an InstructShortCutActivity; both calls pass the same path and trailing
     * arguments.
     */
    fun runAction() {
        when (kind) {
            7 -> AppBaseActivity.startRoute(target as InstructActivity, "/minelibrary/UpdatePasswordActivity", null, 0, 6)
            else -> AppBaseActivity.startRoute(target as InstructShortCutActivity, "/minelibrary/UpdatePasswordActivity", null, 0, 6)
        }
    }
}
