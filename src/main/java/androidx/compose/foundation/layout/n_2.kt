/*
 * Calls r_2.a for kind 0 or i0.c_2.b for any other kind with the stored modifier and the composer,
 * always setting the low bit of flags c; the changed argument is never read.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.jvm.internal.Lambda

public class n_2(modifier: Modifier, flags: Int, kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @JvmField public val a: Int = kind
    @JvmField public val b: Modifier = modifier
    @JvmField public val c: Int = flags

    override fun invoke(composer: Composer, changed: Int) {
        when (a) {
            0 -> r_2.a(b, composer, c or 1)
            else -> i0.c_2.b(b, composer, c or 1)
        }
    }
}
