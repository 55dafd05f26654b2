// Obfuscated name of the small holder the instruction screens keep: a view (a(view)) and a title or value (d);
// the dialogs that send a code keep their dialog in c and its countdown in d.
package androidx.appcompat.app

import android.content.Context
import android.view.View

class d1_2(val context: Context?, val kind: Int) {
    @JvmField var view: View? = null
    @JvmField var d: Any? = null
    @JvmField var c: Any? = null

    fun a(view: View?) {
        this.view = view
    }
}
