/*
 * Abstract base that keeps an input field and a QuicklyRecyclerView as public final fields, set
 * once in the constructor after r_2 receives view, 0 and obj.
 */
package binding;

import android.view.View;

import com.ww.commonlibrary.widget.QuicklyRecyclerView;
import com.ww.yfbaselibrary.widget.MineEditText;

public abstract class InputRecyclerBinding extends androidx.databinding.r_2 {
    public final MineEditText inputView;
    public final QuicklyRecyclerView recyclerView;
    public InputRecyclerBinding(Object obj, View view, MineEditText editText, QuicklyRecyclerView quicklyRecyclerView) {
        super(view, 0, obj);
        this.inputView = editText;
        this.recyclerView = quicklyRecyclerView;
    }
}
