package androidx.compose.foundation.gestures

import androidx.compose.ui.unit.Density

/**
 * A [Density] scope to suspend and await the release of a press.
 */
interface PressGestureScope : Density {
    /**
     * Attempts to wait for a release of the gesture and returns whether it succeeded.
     */
    suspend fun tryAwaitRelease(): Boolean

    /**
     * Waits for a release of the gesture.
     */
    suspend fun awaitRelease()
}
