package observers

import androidx.lifecycle.Observer
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData
import com.ww.mainlibrary.HomeActivity
import prefs.PreferenceStore

/**
 * The home screen's answer to the camera cloud's token request (HomeDeferredAction mode 0, the
 * only maker, with kind 2): a token that came is kept as the start keeps it (IPC_TOKEN).
 */
class HomeActivityObserver(val activity: HomeActivity, val kind: Int) : Observer<BaseProcessData<String>> {
    override fun onChanged(value: BaseProcessData<String>) {
        if (value.isSuccess) PreferenceStore.put("IPC_TOKEN", value.data)
    }
}
