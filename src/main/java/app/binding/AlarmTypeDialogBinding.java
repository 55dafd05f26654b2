/*
 * Holds the final typed views of a dialog layout: a text entry, a radio group with its first
 * option, a switch and two text buttons. A subclass supplies them once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.r_2;

import com.ww.yfbaselibrary.widget.SwitchButton;

public abstract class AlarmTypeDialogBinding extends r_2 {
    public final RadioButton alarmType1;
    public final RadioGroup alarmTypeGroup;
    public final TextView cancelButton;
    public final EditText fenceNameEdit;
    public final TextView sureButton;
    public final SwitchButton switchButton;

    /**
     * super receives view, 0 and obj in that order, which differs from this constructor's own
     * first two parameters.
     */
    public AlarmTypeDialogBinding(Object obj, View view, RadioButton radioButton, RadioGroup radioGroup, TextView textView, EditText editText, TextView textView2, SwitchButton switchButton2) {
        super(view, 0, obj);
        this.alarmType1 = radioButton;
        this.alarmTypeGroup = radioGroup;
        this.cancelButton = textView;
        this.fenceNameEdit = editText;
        this.sureButton = textView2;
        this.switchButton = switchButton2;
    }
}
