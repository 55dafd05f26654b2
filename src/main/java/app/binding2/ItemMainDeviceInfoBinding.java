package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.j4_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.mainlibrary.MapFragment;
import com.ww.mainlibrary.R;

/**
 * Binding of item_main_device_info, the selected device's card on the map screen: its texts, the
 * status background and the offline mark. The map screen fills them; the fragment and its state
 * holder are only kept. The card's buttons hand their clicks to MapFragment.clickView: 5 replay,
 * 6 device info, 7 share, 8 settings, 9 navigation.
 */
public class ItemMainDeviceInfoBinding extends r_2 {
    public final TextView nameText, levelText, accText, valueText, statusText;
    public final View statusBackground, offlineView;
    public MapFragment fragment;
    public j4_2 viewModel;

    public ItemMainDeviceInfoBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        nameText = root.findViewById(R.id.name);
        levelText = root.findViewById(R.id.gps);
        accText = root.findViewById(R.id.acc);
        valueText = root.findViewById(R.id.electric);
        statusText = root.findViewById(R.id.status);
        statusBackground = root.findViewById(R.id.layout_status);
        offlineView = root.findViewById(R.id.offline);
        int[] buttons = {R.id.replay, R.id.layout_info, R.id.share, R.id.setting, R.id.navigation};
        for (int i = 0; i < buttons.length; i++) {
            final int index = 5 + i;
            View button = root.findViewById(buttons[i]);
            if (button != null) button.setOnClickListener(v -> {
                if (fragment != null) fragment.clickView(v, index);
            });
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public void setFragment(MapFragment fragment) {
        this.fragment = fragment;
    }

    public void setViewModel(j4_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public void g() {
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
