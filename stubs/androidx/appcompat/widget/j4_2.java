/*
 * Stand-in under the obfuscated name by which the decompiled screens know their observable state
 * holder (switch states, the map screen's flags, the switch-ip form): observable fields b to f
 * (served ObservableFields, each also returned by the method of its letter) plus the one that a()
 * returns; field a is the owner it was made for.
 */
package androidx.appcompat.widget;

import androidx.databinding.g_2;

public class j4_2 {
    public Object a, b = new g_2<Object>(), c = new g_2<Object>(), d = new g_2<Object>(),
        e = new g_2<Object>(), f = new g_2<Object>();
    private final g_2<Object> first = new g_2<Object>();

    public j4_2(Object owner) {
        a = owner;
    }

    public g_2 a() {
        return first;
    }

    public g_2 b() {
        return (g_2) b;
    }

    public g_2 c() {
        return (g_2) c;
    }

    public g_2 d() {
        return (g_2) d;
    }

    public g_2 e() {
        return (g_2) e;
    }

    public g_2 f() {
        return (g_2) f;
    }
}
