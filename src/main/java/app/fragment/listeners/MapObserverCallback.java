/*
 * Reacts to property changes from MapFragment's observable fields, with kind picking one of two
 * reactions. Kind 0 shows or hides the placeholder panel's content view, depending on whether the
 * g_2 in field e of the j4_2 holder has the value TRUE. Any other kind passes the b value of the
 * g_2 in field b to target.b on the g_2 in field c. It then refreshes the instruct buttons.
 */
package app.fragment.listeners;

import android.view.View;

import androidx.appcompat.widget.j4_2;

import com.ww.mainlibrary.MapFragment;

import app.map2.PlaceholderManager;

public final class MapObserverCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {
    public final int kind;
    public final MapFragment fragment;

    public MapObserverCallback(MapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        Object value;

        switch(kind) {
            case 0:
                MapFragment mapFragment = this.fragment;
                PlaceholderManager panel = mapFragment.getMPlaceholderManager();
                // Without a placeholder manager the change is ignored for kind 0.
                if (panel != null) {
                    j4_2 fields = mapFragment.getObservableFields();

                    boolean hidden = false;
                    if (fields != null) {
                        androidx.databinding.g_2 hiddenField = (androidx.databinding.g_2) fields.e;
                        if (hiddenField != null) {
                            value = hiddenField.b;
                            if (java.util.Objects.equals(value, Boolean.TRUE)) {
                                hidden = true;
                            }
                        }
                    }

                    // Only an explicit TRUE hides the view (8, View.GONE). False, null, or a
                    // missing holder or field shows it (0, View.VISIBLE).
                    int visibility = hidden ? 8 : 0;
                    View view = panel.contentView;
                    if (view != null) {
                        view.setVisibility(visibility);
                    }
                }

                return;
            default:
                MapFragment owner = this.fragment;
                j4_2 observable = owner.getObservableFields();
                if (observable != null) {
                    androidx.databinding.g_2 target = (androidx.databinding.g_2) observable.c;
                    if (target != null) {
                        androidx.databinding.g_2 source = (androidx.databinding.g_2) observable.b;
                        // A missing source field passes null to the target.
                        value = source != null ? source.b : null;
                        target.b((Boolean) value);
                    }
                }

                // Runs for every non-zero kind, even when the holder or target is missing.
                owner.updateInstructButtons();
        }
    }
}
