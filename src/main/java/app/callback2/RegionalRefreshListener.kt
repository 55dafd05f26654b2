package app.callback2

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ww.deviceaboutlibrary.RegionalChoiceActivity
import com.ww.deviceaboutlibrary.RegionalFenceActivity

/**
 * Pull-to-refresh of the regional fence screens (c_2's kinds 5 and 6, moved out): the province
 * list reloads while its province tab is shown; the fence list always reloads.
 */
class RegionalRefreshListener(private val target: Any) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (target is RegionalChoiceActivity) {
            if (target.regionType == 0) target.loadProvinces()
        } else {
            (target as RegionalFenceActivity).loadFences()
        }
    }
}
