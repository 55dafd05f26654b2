/*
 * Sets the scale, flags it as changed and refreshes on every call, even when the value is equal.
 */
package chart.props

object ScaleSetter : Function2<ResultHolder, Float, Unit> {
    override fun invoke(holder: ResultHolder, value: Float) {
        holder.scale = value
        holder.scaleChanged = true
        holder.refresh()
    }
}
