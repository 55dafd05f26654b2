/*
 * Returns its argument unchanged, null included.
 */
package app.device.ui

object IdentityLambda : Function1<Any?, Any?> {
    override fun invoke(it: Any?) = it
}
