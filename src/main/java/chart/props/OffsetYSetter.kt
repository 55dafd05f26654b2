/*
 * Sets the vertical offset and marks the transform as changed, but refreshes only when the value
 * actually differs.
 */
package chart.props

object OffsetYSetter : Function2<ResultHolder, Float, Unit> {
    override fun invoke(holder: ResultHolder, value: Float) {
        if (holder.offsetY != value) {
            holder.offsetY = value
            holder.transformChanged = true
            holder.refresh()
        }
    }
}
