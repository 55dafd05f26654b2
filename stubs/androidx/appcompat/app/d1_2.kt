// Obfuscated name of androidx.lifecycle.ViewModelProvider as the decompiled code calls it: d1_2(owner).d(cls) == ViewModelProvider(owner).get(cls).
// The (context, kind) form is the small holder the instruction screens keep: a view (a(view)) and a title or value (d);
// the dialogs that send a code keep their dialog in c and its countdown in d.
package androidx.appcompat.app

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class d1_2 private constructor(private val provider: ViewModelProvider?, val context: Context?, val kind: Int) {
    constructor(owner: ViewModelStoreOwner) : this(ViewModelProvider(owner), null, 0)

    constructor(context: Context, kind: Int) : this(null, context, kind)

    @JvmField var view: View? = null
    @JvmField var d: Any? = null
    @JvmField var c: Any? = null

    fun a(view: View?) {
        this.view = view
    }

    fun <T : ViewModel> d(cls: Class<T>): T = provider!!.get(cls)
}
