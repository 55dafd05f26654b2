/*
 * Sets the horizontal offset and marks the transform as changed, but refreshes only when the value
 * actually differs.
 */
package chart.props

object OffsetXSetter : Function2<ResultHolder, Float, Unit> {
    override fun invoke(holder: ResultHolder, value: Float) {
        if (holder.offsetX != value) {
            holder.offsetX = value
            holder.transformChanged = true
            holder.refresh()
        }
    }
}
