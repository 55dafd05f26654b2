/*
 * Stores a saved file path string as an ExportTask's url and advances the task; both modes do the
 * same.
 */
package app.callback2

import ui.dialog.ExportTask

class StringSetCallback(
    private val target: ExportTask,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not a String throws ClassCastException.
                val filePath = value as String
                target.url = filePath
                target.advance()
            }

            else -> {
                val filePath = value as String
                target.url = filePath
                target.advance()
            }
        }
    }
}
