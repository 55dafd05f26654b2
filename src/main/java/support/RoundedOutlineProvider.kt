package support

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.ww.ipcbaselibrary.interfaces.widget.RoundedCornerLayout

/** The outline of a RoundedCornerLayout: its bounds with its current corner radius. */
class RoundedOutlineProvider(private val kind: Int, private val layout: RoundedCornerLayout) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, layout.cornerRadius)
    }
}
