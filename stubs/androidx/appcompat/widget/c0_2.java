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

    private final g_2<String> email = new g_2<>(), code = new g_2<>(), password = new g_2<>();
    private final g_2<Boolean> codeEnabled = new g_2<>(true), submitEnabled = new g_2<>(false), passwordsFilled = new g_2<>(false);

    public g_2<String> h() { return email; }
    public g_2<String> e() { return code; }
    public g_2<String> k() { return password; }
    public g_2<Boolean> f() { return codeEnabled; }
    public g_2<Boolean> m() { return submitEnabled; }
    /** The password form's "every field filled" flag (UpdatePasswordCallback). */
    public g_2<Boolean> i() { return passwordsFilled; }

    public c0_2(Object owner) {
        a = owner;
    }

    /** The form of QueryHistoryActivity's refresh holder: the owner and its list (kept in g). */
    public c0_2(Object owner, Object list) {
        a = owner;
        g = list;
    }

    /** The (context, kind) form the feedback and review screens make for their photo uploads. */
    public c0_2(Object owner, int kind) {
        a = owner;
    }
}
