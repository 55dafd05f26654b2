package app.fragment.listeners

import android.content.Context

/** The map screen's menu: the context it shows in and what a chosen item (its type) runs. */
class MapPopupMenu {
    var context: Context? = null
    var onItemClick: ((Any?) -> Any)? = null

    fun attach(context: Context?) {
        this.context = context
    }
}
