/*
 * Routes an export-task callback by an action code fixed at construction. Actions 0 and 3 forward
 * the constructor's task to the owner's export callback, and action 2 records its url while
 * nothing is being sent. Action 1 and all other codes reschedule handler message 1 and then submit
 * the export. Only the fallback branch reads the task passed to invoke, and it uses that task to
 * toast a non-empty error message.
 */
package ui.dialog

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
class ConnectStateCallback(val owner: ExportDialogHelper, val state: ExportTask, val action: Int) :
    (ExportTask) -> Unit {

    override fun invoke(p1: ExportTask) {
        handleState(p1)
    }

    private fun handleState(task: ExportTask) {
        when (this.action) {
            0 -> {
                state.run {
                    owner.onExportCallback?.invoke(this)
                }
            }
            1 -> {
                if (owner.isSending) return
                // Delay in seconds before the handler message is sent
                val delayDuration = if (state.run { kind == 0 && this.state == 2 }) 0L else 2L
                // Kind 0 with state 2 posts the message after 0 ms; any other pair waits 2000 ms.
                owner.apply {
                    // This return@apply leaves only the apply block, so a non-empty queue skips
                    // rescheduling but submitExport below still runs.
                    if (!owner.pendingQueue.isEmpty()) return@apply
                    handler.run {
                        removeCallbacksAndMessages(null)
                        sendEmptyMessageDelayed(1, delayDuration * 1000)
                    }
                }
                owner.submitExport()
            }
            2 -> {
                if (owner.isSending) return
                owner.isLoading = true
                owner.exportPath = state.url
            }
            3 -> {
                owner.onExportCallback?.invoke(state)
            }
            else -> {
                if (owner.isSending) return
                // Delay in seconds before the handler message is sent
                val delayDuration = if (state.run { kind == 0 && this.state == 2 }) 0L else 2L
                owner.apply {
                    if (!owner.pendingQueue.isEmpty()) return@apply
                    handler.run {
                        removeCallbacksAndMessages(null)
                        sendEmptyMessageDelayed(1, delayDuration * 1000)
                    }
                }
                owner.submitExport()
                // The error comes from the invoked task, not the constructor's state; null or
                // empty messages show nothing.
                task.bean?.run {
                    errorMsg?.let {
                        var msg: String? = null
                        if (!TextUtils.isEmpty(it)) {
                            msg = it
                        }
                        msg?.run { ToastUtils.showShort(this) }
                    }
                }
            }
        }
    }
}
