package events

import com.alibaba.android.arouter.facade.Postcard
import routing.RouteCenter

object AppEvents {

    /** Fills [postcard] from the route table (destination, type, provider). */
    @JvmStatic
    fun complete(postcard: Postcard) {
        RouteCenter.complete(postcard)
    }
}
