/*
 * Casts its argument to Boolean; any other type throws ClassCastException.
 */
package app.device.ui

object BooleanUnboxer : Function1<Any, Boolean> {
    override fun invoke(it: Any) = it as Boolean
}
