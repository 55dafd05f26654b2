/*
 * Stores a new zoom, marks the transform as changed and refreshes; passing an equal value does
 * nothing.
 */
package chart.props

object ZoomSetter : Function2<ResultHolder, Float, Unit> {
    override fun invoke(holder: ResultHolder, value: Float) {
        if (holder.zoom != value) {
            holder.zoom = value
            holder.transformChanged = true
            holder.refresh()
        }
    }
}
