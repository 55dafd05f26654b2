/*
 * Abstract binding that keeps five views fixed at construction, the text views deviceName,
 * deviceMobile, expireTime and imei plus a RecyclerView, and a mutable activity2 reference that
 * ConnectEmailManagerBinding reads when a click arrives.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ww.deviceaboutlibrary.ConnectEmailManagerActivity;

public abstract class ConnectEmailBinding extends androidx.databinding.r_2 {
    public final TextView deviceName;
    public final TextView deviceMobile;
    public final TextView expireTime;
    public final TextView imei;
    public final RecyclerView recyclerView;
    /**
     * Null until assigned; while it is null, the subclass drops clicks.
     */
    public ConnectEmailManagerActivity activity2;
    public ConnectEmailBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView) {
        super(view, 0,obj);
        this.deviceName = textView;
        this.deviceMobile = textView2;
        this.expireTime = textView3;
        this.imei = textView4;
        this.recyclerView = recyclerView;
    }
}
