/*
 * Stand-in under the obfuscated name by which the decompiled binding classes know the data
 * binding runtime's ViewDataBinding: it hands each obfuscated member on to the served class
 * (b executeBindings, f hasPendingBindings, g invalidateAll, j onFieldChange, k requestRebind,
 * m updateRegistration, a notifyPropertyChanged, i mapBindings, l safeUnbox, c executePendingBindings;
 * setContainingBinding stands for the decompiled code's write of the included binding's parent field k).
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

public abstract class r_2 extends ViewDataBinding {
    protected r_2(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void b();

    public abstract boolean f();

    public abstract void g();

    public abstract boolean j(int localFieldId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        b();
    }

    @Override
    public boolean hasPendingBindings() {
        return f();
    }

    @Override
    public void invalidateAll() {
        g();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return j(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void k() {
        requestRebind();
    }

    public boolean m(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable);
    }

    public void c() {
        executePendingBindings();
    }

    public void setContainingBinding(ViewDataBinding parent) {
        setContainedBinding(parent);
    }

    public void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public static Object[] i(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static boolean l(Boolean value) {
        return safeUnbox(value);
    }
}
