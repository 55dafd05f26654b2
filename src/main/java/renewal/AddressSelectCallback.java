/*
 * Hands a picked address string from a CommonCallBack to the map search screen, which searches it
 * with false as the second flag.
 */
package renewal;

import com.ww.renewlibrary.MapAddressSearchActivity;
import com.ww.yfbaselibrary.interfaces.CommonCallBack;

public final class AddressSelectCallback implements CommonCallBack {
    public final MapAddressSearchActivity activity;

    public AddressSelectCallback(MapAddressSearchActivity activity) {
        this.activity = activity;
    }

    @Override // com.ww.yfbaselibrary.interfaces.CommonCallBack
    public final void callBack(Object obj) {
        // A non-String argument throws ClassCastException here, and null is passed on unchanged.
        String it = (String) obj;
        this.activity.searchAddress(it, false);
    }
}
