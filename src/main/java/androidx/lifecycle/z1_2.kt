/*
 * Lazily obtains a view model: the first read of value pulls the factory, store and extras from
 * their producers, asks a ViewModelProvider for the class and caches the result.
 */
package androidx.lifecycle

import extras.ViewModelExtras
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy
import kotlin.reflect.KClass
import utils.ScreenUtils

class z1_2 @JvmOverloads constructor(
    viewModelClass: kotlin.jvm.internal.l_2,
    private val storeProducer: () -> Any?,
    private val factoryProducer: () -> Any?,
    private val extrasProducer: () -> Any? = androidx.compose.ui.platform.w0_2.j
) : Lazy<y1_2> {
    private val viewModelClass: KClass<*> = viewModelClass
    private var viewModel: y1_2? = null

    override val value: y1_2
        get() {
            var vm = viewModel
            // The producers run only on the first read; later reads return the cached instance,
            // which isInitialized reports.
            if (vm == null) {
                // Each producer result is cast, so a producer that returns another type throws
                // before the provider is built.
                val factory = factoryProducer() as ViewModelProvider.Factory
                val store = storeProducer() as f2_2
                vm = ViewModelProvider(
                    store,
                    factory,
                    extrasProducer() as ViewModelExtras
                ).get(ScreenUtils.javaClassOf(viewModelClass))
                viewModel = vm
            }
            return vm
        }

    override fun isInitialized(): Boolean = viewModel != null
}
