/*
 * Stand-in under the obfuscated name by which the decompiled screens know their small state
 * holder: observable fields b, c and d (bound texts) plus e() (an input text) and d() (an enabled
 * flag), each a served ObservableField; a is the owner it was made for.
 */
package androidx.work.impl.constraints.trackers;

import androidx.databinding.g_2;

public class h_2 {
    public Object a, b = new g_2<String>(), c = new g_2<String>(), d = new g_2<String>();
    private final g_2<String> input = new g_2<>();
    private final g_2<Boolean> enabled = new g_2<>(false);

    public h_2(Object owner) {
        a = owner;
    }

    /** The dialog holder form (the map screen's tip dialogs): b the context, c the dialog, d its countdown. */
    public h_2(Object context, int kind) {
        b = context;
        c = null;
        d = null;
    }

    public g_2<String> e() {
        return input;
    }

    public g_2<Boolean> d() {
        return enabled;
    }
}
