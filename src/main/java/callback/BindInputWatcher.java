package callback;

import android.text.TextUtils;
import androidx.databinding.Observable;
import androidx.databinding.g_2;
import com.ww.deviceaboutlibrary.BindDeviceActivity;

/** Watches the IMEI field of the bind screen and keeps the bind button's enabled flag in step. */
public final class BindInputWatcher extends Observable.OnPropertyChangedCallback {
    public final BindDeviceActivity owner;

    public BindInputWatcher(BindDeviceActivity owner) {
        this.owner = owner;
    }

    // The button flag is true only when the trimmed text is non-empty. A null holder or a null
    // flag field leaves the flag untouched. A null text field sets it false.
    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        BindDeviceActivity ac = owner;
        if (ac.deviceTracker != null) {
            g_2 ob = ac.deviceTracker.d();
            if (ob != null) {
                String str1 = null;
                if (ac.deviceTracker != null) {
                    g_2 observableField = ac.deviceTracker.e();
                    if (observableField != null) {
                        String str2 = (String)observableField.b;
                        if (str2 != null) {
                            str1 = kotlin.text.StringsKt.trim((CharSequence) str2).toString();
                        }
                    }
                }
                ob.b(!TextUtils.isEmpty(str1));
            }
        }
    }
}
