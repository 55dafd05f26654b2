/*
 * Looks up a replay stop bubble's five texts and its detail view by id from the given root. It
 * then stores itself on that root under the library's dataBinding key. The overrides do nothing or
 * return false, so callers fill the texts.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.r_2;

import com.ww.yfbaselibrary.R;

/** Binding of marker_stop_point_info (a replay stop's bubble): its texts, no bound variables. */
public class MarkerStopPointInfoBinding extends r_2 {
    public final TextView tvTitle, tvDuration, tvStartTime, tvEndTime, tvAddress;
    public final View stayDetailView;

    public MarkerStopPointInfoBinding(View root, DataBindingComponent component) {
        super(root, 0, component);
        tvTitle = root.findViewById(R.id.tv_title);
        tvDuration = root.findViewById(R.id.tv_duration);
        tvStartTime = root.findViewById(R.id.tv_start_time);
        tvEndTime = root.findViewById(R.id.tv_end_time);
        tvAddress = root.findViewById(R.id.tv_address);
        // The field is a plain View, so any view type with this id fits; if the layout has no such
        // id, the field is null.
        stayDetailView = root.findViewById(R.id.stay_detail_view);
        // Once tagged, the binding can be fetched back later from the root view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
