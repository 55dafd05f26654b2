package app.callback2;

import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.g_2;

import com.ww.deviceaboutlibrary.SwitchIconActivity;

/**
 * The older icon page's property callback (ObservableCallback's kind 8): a non-empty text in the
 * holder's e() enables its d() flag, a null or empty one disables it.
 */
public final class IconInputStateCallback extends Observable.OnPropertyChangedCallback {
    public final SwitchIconActivity owner;

    public IconInputStateCallback(SwitchIconActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
        SwitchIconActivity ac = owner;
        if (ac.iconHolder != null) {
            g_2 obl = ac.iconHolder.d();
            if (obl != null) {
                String str = null;
                if (ac.iconHolder != null) {
                    g_2 g_23 = ac.iconHolder.e();
                    if (g_23 != null) {
                        str = (String) g_23.b;
                    }
                }
                obl.b(!TextUtils.isEmpty(str));
            }
        }
    }
}
