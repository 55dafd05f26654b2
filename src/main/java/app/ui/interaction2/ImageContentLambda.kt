/*
 * Captures every image argument at construction and, when invoked with a composer and an int,
 * passes them unchanged to l_2.e together with that composer.
 */
package app.ui.interaction2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import graphics.TintFilter
import images.ImageSource
import kotlin.jvm.internal.Lambda

class ImageContentLambda(
    val painter: ImageSource,
    val contentDescription: String?,
    val modifier: Modifier,
    val alignment: Alignment?,
    val contentScale: ContentScale?,
    val alpha:Float,val colorFilter:TintFilter?,
    val changed:Int,val defaultChanged:Int
):Lambda<Any?>(2),Function2<Any?,Any?,Any?> {
    override fun invoke(m:Any?,p2:Any?):Any? {
        val composer = m as Composer
        (p2 as Number).toInt()
        // changed is ORed with 1, so bit 0 is set in the forwarded value; the int received as p2
        // is not forwarded.
        androidx.camera.core.impl.utils.l_2.e(painter,contentDescription,modifier,alignment,contentScale,alpha,colorFilter,composer,
        changed or 1,defaultChanged)
        
        return Unit;
    }
}
