package app.binding;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ww.deviceaboutlibrary.BatchRechargeActivity;
import com.ww.deviceaboutlibrary.fragment.AlarmMessageListFragment;
import com.ww.loginlibrary.LoginActivity;
import com.ww.mainlibrary.ListFragment;

/**
 * One listener class serves several screens, and kind picks the type target is cast to. target
 * must be set before any text change, or getClass() throws NullPointerException.
 */
public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged  {
    public Object target;
    public final int kind;
    
    public TextChangeListener(int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (this.kind) {
        // Any kind other than 0, 1 or 2 drives a ListFragment.
        default: {
            final ListFragment fragment = (ListFragment)this.target;
            fragment.getClass();
            w3.k_2.G(editable, "ed");
            fragment.content = editable.toString();
            // The page resets to 1 so the new filter loads from the first page, and the count is
            // reloaded with it.
            fragment.pageNumber = 1;
            fragment.loadDeviceList();
            fragment.loadDeviceCount();
            return;
        }
        case 2: {
            final LoginActivity loginActivity = (LoginActivity)this.target;
            loginActivity.getClass();
            w3.k_2.G(editable, "ed");
            final androidx.appcompat.widget.c0_2 holder = loginActivity.observableFields;
            // When the holder or its field is null, the text is dropped without error.
            if (holder != null) {
                final androidx.databinding.g_2 field = (androidx.databinding.g_2)holder.b;
                if (field != null) {
                    final String text = kotlin.text.q_2.j3(editable.toString()).toString();
                    field.b(text);
                    return;
                }
            }
            return;
        }
        case 1: {
            ((AlarmMessageListFragment)this.target).getClass();
            w3.k_2.G(editable, "ed");
            return;
        }
        case 0:
            final BatchRechargeActivity activity = (BatchRechargeActivity)this.target;
            activity.getClass();
            w3.k_2.G(editable, "ed");
            activity.filter = editable.toString();
            // Same reset as the list fragment: store the filter, go back to page 1, then reload.
            activity.pageNumber = 1;
            activity.loadData(false);
            }
    }
}
