/*
 * Reacts to a new name by refreshing the holder, without setting any changed flag.
 */
package chart.props

object NameSetter : Function2<ResultHolder, String, Unit> {
    override fun invoke(holder: ResultHolder, name: String) {
        holder.refresh()
    }
}
