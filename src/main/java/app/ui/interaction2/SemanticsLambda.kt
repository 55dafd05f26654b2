/*
 * Applies value to semantics according to mode, or builds a string in the fallback case. The
 * untyped invoke casts its argument to SemanticsPropertyReceiver for modes 0 to 3 and calls the
 * typed overload. There, modes 0 and 1 set value as description plus role 5, and mode 2 sets it as
 * the label. Any other mode treats the argument as a String and returns i_2.o called with a new
 * StringBuilder, value and that string.
 */
package app.ui.interaction2

import android.support.v4.media.i_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import kotlin.jvm.internal.Lambda

class SemanticsLambda(
    val value:String,
    val mode:Int
):Lambda<Any?>(1),Function1<Any?,Any?> {
    fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                SemanticsSetters.setDescription(receiver, value)
                SemanticsSetters.setRole(receiver, 5)
            }
            1 -> {
                SemanticsSetters.setDescription(receiver, value)
                SemanticsSetters.setRole(receiver, 5)
            }
            2 -> {
                SemanticsSetters.setLabel(receiver, value)
            }
            else -> {
                // Mode 3 lands here from the untyped invoke, so it gets the description without a
                // role.
                SemanticsSetters.setDescription(receiver, value)
            }
        }
    }

    override fun invoke(p1:Any?):Any? {
        when (mode) {
			0 -> {
				invoke(p1 as SemanticsPropertyReceiver)
				return Unit
            }
            1 -> {
				invoke(p1 as SemanticsPropertyReceiver)
				return Unit
			}
            2 -> {
				invoke(p1 as SemanticsPropertyReceiver)
				return Unit
			}
            3 -> {
                invoke(p1 as SemanticsPropertyReceiver)
				return Unit
            }
            else -> {
				val line = p1 as String
				return i_2.o(StringBuilder(), value, line)
            }
        }
    }
}
