/*
 * Holds the MapNavigationDialog that the subclass reads selection values from and reports clicks
 * to.
 */
package app.device.binding;

import android.view.View;

import androidx.databinding.r_2;

import app.map2.MapNavigationDialog;

public abstract class ListItemBinding extends r_2 {
    public MapNavigationDialog viewModel;
    public ListItemBinding(View view, Object obj) {
        super(view, 4, obj);
    }
}
