/*
 * Packs many unrelated one-argument callbacks into one class. The constructor's target is cast to
 * whatever type the chosen kind needs. invoke switches on kind and either runs code on target
 * directly or goes through one of four helpers. Kind 1 logs, 2 and 3 refresh coupon state, and 4
 * rebuilds a recharge-record summary. Kinds 5 to 10 format or look up collection, map, type, regex
 * and text values, while 11 and 12 resume or cancel asynchronous work. Kinds 13 to 19 feed
 * kotlinx.serialization descriptor building and JSON tree encoding. Any other kind returns target
 * as a serializer. A kind paired with the wrong target type throws ClassCastException at its first
 * cast.
 */
package app.callbacks

import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView
import app.dialog3.DialogHelper
import app.fragment.listeners.DialogClickHandler
import app.resources.ResourceStrings
import app.tasks.RenewItemCallback
import app.text.formatWith
import app.listeners2.BaseDialog
import com.bumptech.glide.request.transition.s
import com.google.android.gms.tasks.CancellationTokenSource
import com.ww.commonlibrary.bean.CommonKeyValueBean
import com.ww.commonlibrary.bean.renewal.CouponBeans
import com.ww.commonlibrary.bean.renewal.TotalSaveBean
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.overseasec.SplashActivity
import com.ww.renewlibrary.R
import com.ww.renewlibrary.RenewMealChooseActivity
import com.ww.renewlibrary.fragment.RechargeCloudFragment
import com.ww.renewlibrary.fragment.RechargeRecordFragment
import com.ww.yfbaselibrary.R.string
import com.ww.yfbaselibrary.R.style
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.text.MatchGroupCollection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.AbstractJsonTreeEncoder

/**
 * Callback shared by several call sites; [kind] selects the behaviour and [target] is the object it works on.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds "name: serialName" for one element. For example, an element "id" whose descriptor is
     * named "kotlin.Int" gives "id: kotlin.Int". Kind 14 reads a SerialDescriptorImpl and every
     * other kind (16 from invoke) reads a PluginGeneratedSerialDescriptor. An index outside the
     * element range throws.
     */
    fun describeElement(index: Int): String {
        return when (kind) {
            14 -> {
                val descriptor = target as SerialDescriptorImpl
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }

            else -> {
                val descriptor = target as PluginGeneratedSerialDescriptor
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
        }
    }

    /**
     * Kind 2 drives RenewMealChooseActivity and any other kind (3 from invoke) drives
     * RechargeCloudFragment, with the same steps.
     */
    fun onCouponLoaded(beans: CouponBeans?) {
        when (kind) {
            2 -> {
                // A null coupon keeps the previously selected coupon and duration, yet the price
                // and list below are still refreshed.
                if (beans != null) {
                    val activity = target as RenewMealChooseActivity
                    activity.selectedCoupon = beans
                    activity.updateDuration(beans.duration)
                }
                val activity = target as RenewMealChooseActivity
                activity.updatePrice()
                activity.mealAdapter?.notifyDataSetChanged()
            }

            else -> {
                if (beans != null) {
                    val fragment = target as RechargeCloudFragment
                    fragment.selectedCoupon = beans
                    fragment.updateDuration(beans.duration)
                }
                val fragment = target as RechargeCloudFragment
                fragment.updatePrice()
                fragment.mealAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Kind 13 declares two elements in order, "type" as a string and "value" as a contextual
     * descriptor. For a base class with simple name "Shape", that descriptor is named
     * "kotlinx.serialization.Polymorphic<Shape>".
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            13 -> {
                builder.element("type", String.serializer().descriptor)
                val serializer = target as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                builder.annotations = serializer._annotations
            }

            // Kind 15 adds no elements and only copies the object serializer's annotations.
            15 -> {
                builder.annotations = (target as ObjectSerializer<*>)._annotations
            }

            else -> {
                // Any other kind (17 from invoke) declares three elements whose indices follow the
                // order first, second, third.
                val serializers = target as TripleSerializer<*, *, *>
                builder.element("first", serializers.aSerializer.descriptor)
                builder.element("second", serializers.bSerializer.descriptor)
                builder.element("third", serializers.cSerializer.descriptor)
            }
        }
    }

    fun acceptNode(node: JsonElement) {
        when (kind) {
            18 -> {
                val encoder = target as AbstractJsonTreeEncoder
                // The node is stored under the innermost current tag, and an empty tag stack makes
                // last() throw NoSuchElementException.
                encoder.putElement(encoder.tagStack.last() as String, node)
            }

            else -> {
                (target as Ref.ObjectRef<JsonElement>).element = node
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val it = p1 as Boolean
                // Logs the boolean at error level under the splash activity's tag and returns
                // Unit.
                Log.e((target as SplashActivity).tag, "日志上传${it}  ")
                Unit
            }

            2 -> {
                onCouponLoaded(p1 as CouponBeans?)
                Unit
            }

            3 -> {
                onCouponLoaded(p1 as CouponBeans?)
                Unit
            }

            4 -> {
                val it = p1 as BaseProcessData
                val allTotal = it.data as List<TotalSaveBean?>?
                val fragment = target as RechargeRecordFragment
                // Clearing first keeps repeated results from stacking duplicate rows, since each
                // bean adds one inflated item.
                fragment.binding?.flexLayout?.removeAllViews()
                allTotal?.forEach { bean ->
                    val itemView = LayoutInflater.from(fragment.mContext).inflate(R.layout.item_record_total, null)
                    itemView.findViewById<TextView>(R.id.unit).text = bean?.getUnit()
                    itemView.findViewById<TextView>(R.id.price).text = bean?.getPrice()
                    fragment.binding?.flexLayout?.addView(itemView)
                }
                // The argument is true only when the list has at least one entry.
                fragment.binding?.constraintLayout?.s(!(allTotal.isNullOrEmpty()))
                // post queues the RenewItemCallback on the view's message queue, so it runs after
                // the views added above.
                fragment.binding?.constraintLayout?.post(RenewItemCallback(fragment, 3))
                Unit
            }

            5 -> {
                // Comparing by identity with the collection itself prints "(this Collection)"
                // instead of recursing into its own toString.
                if (p1 === target) "(this Collection)" else p1.toString()
            }

            6 -> {
                // Formats an entry as "key=value", for example "a=1", with either side that is the
                // map itself shown as "(this Map)".
                val it = p1 as Map.Entry<*, *>
                "${if (it.key === target) "(this Map)" else it.key}=${if (it.value === target) "(this Map)" else it.value}"
            }

            7 -> {
                val it = p1 as String
                (target as ArrayList<String>).add(it)
                Unit
            }

            8 -> {
                val it = p1 as KTypeProjection
                val variance = it.variance
                // A null variance marks a star projection, printed as "*". Otherwise the type text
                // gets an "in " or "out " prefix, or no prefix for INVARIANT.
                if (variance == null) {
                    "*"
                } else {
                    val type = it.type
                    val typeString = (type as? TypeReference)?.asString(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }

            // Returns the group at that index, which is null when the group did not take part in
            // the match.
            9 -> {
                val p1b = p1 as Int
                val it = p1b
                (target as MatchGroupCollection)[it]
            }

            // Both range ends are inclusive, so 0..2 on "hello" gives "hel".
            10 -> {
                val it = p1 as IntRange
                (target as CharSequence).substring(it)
            }

            11 -> {
                (target as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }

            12 -> {
                (target as CancellationTokenSource).cancel()
                Unit
            }

            13 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }

            14 -> {
                val p1b = p1 as Int
                val index = p1b
                describeElement(index)
            }

            15 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }

            16 -> {
                val p1b = p1 as Int
                val index = p1b
                describeElement(index)
            }

            17 -> {
                buildDescriptor(p1 as ClassSerialDescriptorBuilder)
                Unit
            }

            18 -> {
                acceptNode(p1 as JsonElement)
                Unit
            }

            // Kind 19 stores the node into the shared ObjectRef instead of an encoder, so a later
            // read of element sees it.
            19 -> {
                acceptNode(p1 as JsonElement)
                Unit
            }

            else -> target as KSerializer<*>
        }
    }
}
