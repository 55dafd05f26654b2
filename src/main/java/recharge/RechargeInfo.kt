package recharge

import androidx.databinding.g_2
import com.ww.renewlibrary.fragment.RechargeCloudFragment

/**
 * The cloud storage recharge page's header texts (fragment_recharge_cloud's rechargeInfo): the
 * device name and the cloud service date.
 */
class RechargeInfo(val fragment: RechargeCloudFragment) {
    val deviceName = g_2<String>("")
    val date = g_2<String>("")
}
