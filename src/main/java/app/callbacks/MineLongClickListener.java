/*
 * Long-click handler: mode 0 copies the stored crash log server address and then crashes the app,
 * while any other mode only consumes the event.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;


import prefs.PreferenceStore;
import utils.ScreenUtils;

public final class MineLongClickListener implements View.OnLongClickListener {
    public final int mode;

    public MineLongClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0:
                // Falls back to an empty string when the preference is unset, so an empty address
                // is logged and copied.
                String address = PreferenceStore.getString("LOG_CRASH_SERVER_ADDRESS", "");
                Log.e("-------", "address=" + address + "  ");
                ScreenUtils.copyText(address);

                // Deliberate crash to exercise crash reporting
                throw new RuntimeException("test crash");
            default:
                // Returning true consumes the long click so no normal click follows.
                return true;
        }
    }
}
