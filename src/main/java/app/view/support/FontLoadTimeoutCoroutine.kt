/*
 * Runs the suspending font load under a 15000 ms (15 s) timeout. A failure, a timeout or a null
 * result each becomes an IllegalStateException that names the font.
 */
package app.view.support

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import kotlinx.coroutines.withTimeout

suspend fun FontLoadTimeoutCoroutine(font: Font, loader: PlatformFontLoader): Any {
    val loaded: Any? =
        try {
            withTimeout(15000L) {
                FontLoadCoroutine(font, loader)
            }
        } catch (th: Exception) {
            throw IllegalStateException("Unable to load font $font", th)
        }
    if (loaded != null) return loaded
    throw IllegalStateException("Unable to load font $font")
}
