/*
 * Replaces the holder's items, flags them as changed and refreshes, even when the same list is
 * passed again.
 */
package chart.props

object ListSetter : Function2<ResultHolder, List<*>, Unit> {
    override fun invoke(holder: ResultHolder, list: List<*>) {
        holder.items = list
        holder.itemsChanged = true
        holder.refresh()
    }
}
