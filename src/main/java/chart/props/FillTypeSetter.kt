/*
 * Assigns a fill type to the holder's renderer and refreshes, without setting any changed flag.
 */
package chart.props

import app.dispatch.FillType

object FillTypeSetter : Function2<ResultHolder, FillType, Unit> {
    override fun invoke(holder: ResultHolder, fillType: FillType) {
        holder.renderer.fillType = fillType
        holder.refresh()
    }
}
