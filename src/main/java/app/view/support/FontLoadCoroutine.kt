/*
 * Suspends until the platform font loader has loaded the font, then returns the loader's result.
 */
package app.view.support

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader

suspend fun FontLoadCoroutine(font: Font, loader: PlatformFontLoader): Any? {
    return loader.awaitLoad(font)
}
