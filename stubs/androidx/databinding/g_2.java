/*
 * Stand-in under the obfuscated name by which the decompiled code knows the data binding
 * runtime's ObservableField: field b is the value it holds and b(value) sets it; both hand on
 * to the served ObservableField, whose callbacks fire as usual.
 */
package androidx.databinding;

public class g_2<T> extends ObservableField<T> {
    public T b;

    public g_2() {
    }

    public g_2(T value) {
        super(value);
        b = value;
    }

    @Override
    public void set(T value) {
        b = value;
        super.set(value);
    }

    public void b(T value) {
        set(value);
    }
}
