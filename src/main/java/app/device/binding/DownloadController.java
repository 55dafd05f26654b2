/*
 * An abstract data-binding base that holds the views of the share-time choice. A concrete subclass
 * passes them in once through the constructor, and the root view goes up to the parent binding
 * class.
 */
package app.device.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/** Binding base of pop_show_share: the share time choices (3, 6, 12, 24 hours), their group and the confirm text. */
public abstract class DownloadController extends androidx.databinding.r_2 {
    /**
     * These are final and set only by the constructor, so each keeps the view it was built with
     * for the binding's lifetime.
     */
    public final RadioButton radioButton12, radioButton24, radioButton3, radioButton6;
    public final TextView confirmText;
    public final RadioGroup timeGroup;

    public DownloadController(Object bindingComponent, View root, RadioButton radioButton12, RadioButton radioButton24,
            RadioButton radioButton3, RadioButton radioButton6, TextView confirmText, RadioGroup timeGroup) {
        super(root, 0, bindingComponent);
        this.radioButton12 = radioButton12;
        this.radioButton24 = radioButton24;
        this.radioButton3 = radioButton3;
        this.radioButton6 = radioButton6;
        this.confirmText = confirmText;
        this.timeGroup = timeGroup;
    }
}
