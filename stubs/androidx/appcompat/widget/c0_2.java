/*
 * Stand-in under the obfuscated name by which the decompiled screens know their form holder:
 * observable text fields b to f (served ObservableFields), a is the owner it was made for; g is
 * free for a callback (the web dialog keeps its link check there).
 */
package androidx.appcompat.widget;

import androidx.databinding.g_2;

public class c0_2 {
    public Object a, b = new g_2<String>(), c = new g_2<String>(), d = new g_2<String>(),
        e = new g_2<String>(), f = new g_2<String>(), g;

    public c0_2(Object owner) {
        a = owner;
    }
}
