package app.fragment.listeners;

import androidx.databinding.g_2;

import com.ww.renewlibrary.RenewMealChooseActivity;

/**
 * The meal choice screen's header texts, bound by RenewMealChooseBindingImpl (moved here from
 * DsaSigner's RenewMealChooseActivity constructor): the device name and the service date.
 */
public final class RenewMealTitles {
    public final RenewMealChooseActivity activity;
    public final g_2<String> deviceName = new g_2<>("");
    public final g_2<String> date = new g_2<>("");

    public RenewMealTitles(RenewMealChooseActivity activity) {
        this.activity = activity;
    }

    public g_2<String> getSecondaryField() {
        return deviceName;
    }

    public g_2<String> getPrimaryField() {
        return date;
    }
}
