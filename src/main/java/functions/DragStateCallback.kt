package functions

import layout.ScrollLayoutHelper

/** The trip list's drag state (kind 22): the panel is laid out again once a drag ends. */
class DragStateCallback(
    private val helper: ScrollLayoutHelper,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(dragging: Boolean) {
        helper.dragging = dragging
        if (!dragging) helper.layout()
    }
}
