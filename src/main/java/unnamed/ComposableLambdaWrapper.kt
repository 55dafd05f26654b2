/*
 * One class stands in for several composable restart lambdas. Each instance stores a variant
 * number together with a captured target, modifier, option, content and change flags, and invoke
 * passes them with the Composer to the composable that variant selects. Arguments are cast back to
 * whatever type each callee parameter needs, so an instance must be built with values of those
 * types for its variant. The constructors differ in argument order and types, and the last one
 * always builds variant 0 for the dropdown menu content.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.stripe.android.ui.core.elements.menu.DropdownMenuContent
import common.AppUtils
import dropdown.DropdownExpansion
import fade.FadeTransition
import kotlin.jvm.internal.Lambda
import popup.PopupHost
import theming.ThemeProvider

// Unchecked cast whose target type is taken from the parameter the value is passed to.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.unsafeCast(): T = this as T

class ComposableLambdaWrapper : Lambda<Unit>, Function2<Composer, Int, Unit> {
    val variant: Int
    val target: Any?
    val modifierArg: Any?
    val optionArg: Any?
    val content: Function<*>
    val changed: Int
    val defaults: Int

    constructor(
        target: Any?,
        modifier: Modifier,
        optionArg: Any?,
        content: Function<*>,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.target = target
        this.modifierArg = modifier
        this.optionArg = optionArg
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Unlike the first constructor, this one takes the option before the modifier, and content
     * must be a two-argument function.
     */
    constructor(
        target: Any?,
        optionArg: Any?,
        modifierArg: Any?,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
        variant: Int
    ) : super(2) {
        this.variant = variant
        this.target = target
        this.optionArg = optionArg
        this.modifierArg = modifierArg
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        expansion: DropdownExpansion,
        state: MutableState<*>,
        changed: Int,
        modifier: Modifier,
        content: Function1<*, *>,
        defaults: Int
    ) : super(2) {
        this.variant = 0
        this.target = expansion
        this.optionArg = state
        this.changed = changed
        this.modifierArg = modifier
        this.content = content
        this.defaults = defaults
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            // When the masked incoming flags equal 2 and the composer allows skipping, the whole
            // group is skipped and the menu content is not called.
            0 -> if ((p2 and 0xb) == 2 && p1.skipping) {
                p1.skipToGroupEnd()
            } else {
                // Remaps the stored change flags to the parameter layout of the menu content.
                DropdownMenuContent(
                    target.unsafeCast(), optionArg.unsafeCast(), changed, modifierArg.unsafeCast(),
                    content.unsafeCast(), p1,
                    ((defaults shl 3) and 0x380) or 0x30 or (defaults and 0x1c00) or ((defaults shr 6) and 0xe000),
                    0
                )
            }

            1 -> FadeTransition.animate(
                target, modifierArg.unsafeCast(), optionArg.unsafeCast(), content.unsafeCast(),
                p1, changed or 1, defaults
            )

            2 -> AppUtils.lazyLayout(
                target.unsafeCast(), modifierArg.unsafeCast(), optionArg.unsafeCast(), content.unsafeCast(),
                p1, changed or 1, defaults
            )

            3 -> ThemeProvider.provide(
                target.unsafeCast(), optionArg.unsafeCast(), modifierArg.unsafeCast(), content.unsafeCast(),
                p1, changed or 1, defaults
            )

            else -> PopupHost.show(
                target.unsafeCast(), optionArg.unsafeCast(), modifierArg.unsafeCast(), content.unsafeCast(),
                p1, changed or 1, defaults
            )
        }
    }
}
