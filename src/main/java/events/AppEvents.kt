package events

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.InverseBindingListener
import com.alibaba.android.arouter.facade.Postcard
import routing.RouteCenter
import java.util.WeakHashMap

object AppEvents {
    private val watchers = WeakHashMap<TextView, TextWatcher>()

    /** Fills [postcard] from the route table (destination, type, provider). */
    @JvmStatic
    fun complete(postcard: Postcard) {
        RouteCenter.complete(postcard)
    }

    /** Sets the bound text, leaving the view alone when it already shows it (keeps the cursor). */
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        if (!TextUtils.equals(text ?: "", view.text ?: "")) view.text = text
    }

    @JvmStatic
    fun getTextString(view: TextView): String = view.text.toString()

    /**
     * Two-way text binding: after each change [after] (may be null) runs, then [inverse] writes
     * the text back to the bound field. One such watcher per view; a new call replaces it.
     */
    @JvmStatic
    fun setTextWatcher(view: TextView, after: TextWatcher?, inverse: InverseBindingListener?) {
        watchers.remove(view)?.let { view.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, n: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                after?.afterTextChanged(s)
                inverse?.onChange()
            }
        }
        watchers[view] = watcher
        view.addTextChangedListener(watcher)
    }
}
