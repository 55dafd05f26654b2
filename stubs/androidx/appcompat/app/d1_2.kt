// Obfuscated name of androidx.lifecycle.ViewModelProvider as the decompiled code calls it: d1_2(owner).d(cls) == ViewModelProvider(owner).get(cls).
package androidx.appcompat.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class d1_2(owner: ViewModelStoreOwner) {
    private val provider = ViewModelProvider(owner)

    fun <T : ViewModel> d(cls: Class<T>): T = provider.get(cls)
}
