package ui.dialog

/** An export task's updates: kind 1 hands the finished export on to be sent, the others redraw its state icon. */
class ExportClickCallback(private val owner: ExportDialogHelper, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val task = p1 as ExportTask
        when (kind) {
            1 -> owner.onSendCallback?.invoke(task)
            else -> ExportDialogHelper.applyLoadingState(owner, task)
        }
        return Unit
    }
}
