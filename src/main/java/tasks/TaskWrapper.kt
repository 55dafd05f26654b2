package tasks

/** A posted task running action (kind 3: an action of the map screen). */
class TaskWrapper(val action: () -> Any, val kind: Int) : Runnable {
    override fun run() {
        action()
    }
}
