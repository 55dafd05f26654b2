package app.callback2;

import android.text.TextUtils;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.Observable;
import androidx.databinding.g_2;

import com.ww.deviceaboutlibrary.DeviceModelSwitchActivity;

/**
 * The model switch page's property callback (ObservableCallback's kind 1): a non-empty value in d
 * enables the flag in b, and a null or empty one disables it.
 */
public final class ModelInputStateCallback extends Observable.OnPropertyChangedCallback {
    public final DeviceModelSwitchActivity owner;

    public ModelInputStateCallback(DeviceModelSwitchActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        j4_2 holder = owner.mExceptionBean;
        if (holder != null) {
            g_2 obl = holder.b();
            if (obl != null) {
                String str = null;
                g_2 g_22 = holder.d();
                if (g_22 != null) {
                    str = (String) g_22.b;
                }
                obl.b(!TextUtils.isEmpty(str));
            }
        }
    }
}
