package renewal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.net.ProcessObserver
import com.blankj.utilcode.util.ToastUtils
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.renewlibrary.MapSelectAddressActivity
import java.io.Serializable

/**
 * The address of the place picked on [MapSelectAddressActivity] (was ActivityCallback type 16):
 * as the first page it opens the form for a new address there; otherwise it hands the place back.
 */
class GeocodeObserver(val activity: MapSelectAddressActivity) : ProcessObserver() {

    override fun onSuccessData(t: BaseProcessData<*>, msg: String?) {
        if (activity.isFirstPage) {
            val bundle = Bundle()
            bundle.putSerializable("geoBean", t.data as Serializable?)
            activity.navigateTo("/renewlibrary/AddAddressActivity", bundle)
        } else {
            val intent = Intent()
            intent.putExtra("data", t.data as Serializable?)
            activity.setResult(Activity.RESULT_OK, intent)
        }
        activity.finish()
    }

    override fun onError(t: BaseProcessData<*>, msg: String?) {
        ToastUtils.showShort(msg)
        super.onError(t, msg)
    }

    override fun onResult(flag: Boolean, t: BaseProcessData<*>, msg: String?) {
        super.onResult(flag, t, msg)
        activity.finishOnUiThread()
    }
}
