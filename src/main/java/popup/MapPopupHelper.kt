package popup

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import popupholder.PopupHolder

/** The map screen's bottom popup (location sharing): a PopupWindow that dims its screen while shown. */
class MapPopupHelper(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val holder = PopupHolder(PopupWindow(context))

    init {
        holder.window.isFocusable = true
        holder.window.setOnDismissListener { setBg(1f) }
    }

    fun setContentView(view: View) {
        holder.window.contentView = view
    }

    fun setHeightWidth(height: Int, width: Int) {
        holder.window.height = height
        holder.window.width = width
    }

    fun setAnimationStyle(style: Int) {
        holder.window.animationStyle = style
    }

    /** Dims the screen behind the popup to alpha (1: not dimmed). */
    fun setBg(alpha: Float) {
        val activity = context as? Activity ?: return
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }
}
