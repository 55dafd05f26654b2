/*
 * Supplies a new SaverStateHolder over an empty insertion-ordered map on every call.
 */
package app.saver

//单独包装
object StateHolderFactory : Function0<SaverStateHolder> {
    override fun invoke(): SaverStateHolder = SaverStateHolder(linkedMapOf())
}
