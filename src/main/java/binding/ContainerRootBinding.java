/*
 * Abstract base for the container-root binding; adds no fields to r_2.
 */
package binding;

import android.view.View;

public abstract class ContainerRootBinding extends androidx.databinding.r_2 {
    public ContainerRootBinding(Object obj, View view) {
        super(view, 0, obj);
    }
}
