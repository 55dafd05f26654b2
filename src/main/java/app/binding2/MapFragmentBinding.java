/*
 * Declares the views a MapFragment binding uses, namely an included ItemMainDeviceInfoBinding, a
 * RelativeLayout, a TextView and a tools View, along with a view model field and a fragment field;
 * subclasses pass the views in and implement setFragment.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.r_2;

import com.ww.mainlibrary.MapFragment;

public abstract class MapFragmentBinding extends r_2 {

    public final ItemMainDeviceInfoBinding deviceInfoLayout;
    public final RelativeLayout layoutMap;
    public final TextView textView;
    public final View viewTools;

    public j4_2 viewModel;
    public MapFragment fragment;

    public MapFragmentBinding(Object bindingComponent, View root, ItemMainDeviceInfoBinding deviceInfoLayout, RelativeLayout layoutMap, TextView textView, View viewTools) {
        super(root, 5, bindingComponent);
        this.deviceInfoLayout = deviceInfoLayout;
        this.layoutMap = layoutMap;
        this.textView = textView;
        this.viewTools = viewTools;
    }

    public abstract void setFragment(MapFragment fragment);
}
