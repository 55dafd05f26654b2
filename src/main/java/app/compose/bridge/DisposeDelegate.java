/*
 * Runs one of several cleanups when a disposable effect ends, chosen by the tag given at
 * construction and applied to the target object. Each case casts the target to the type it
 * expects, so a tag paired with a target of another type throws a ClassCastException.
 */
package app.compose.bridge;

import ab.v_2;

import androidx.activity.result.b_2;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.a1_2;
import androidx.compose.ui.window.PopupLayout;
import androidx.navigation.b0_2;
import androidx.navigation.compose.BackStackEntryIdViewModel;

import callbacks.CaptureLogger;

import dialogs.DialogWrapper;

import i0.f2_2;

import java.util.Iterator;

import o0.f_2;

import observers.ObserverHolder;

import s1.z_2;

import scope.ReleasableScope;

import subcompose.SlotEntry;
import subcompose.SubcomposeStateHolder;

import u1.r_2;

import views.ScreenUtils;

public final class DisposeDelegate implements DisposableEffectResult {
    public final int tag;
    public final Object target;

    public DisposeDelegate(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        v_2 unit;
        int tag = this.tag;
        Object obj = this.target;
        switch (tag) {
            case 0:
                // The unit value only records whether a launcher was present; a null launcher
                // throws IllegalStateException instead of silently skipping cleanup.
                b_2 activityResultLauncher = ((LauncherHolder) obj).launcher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.b();
                    unit = v_2.a;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized".toString());
                }
                return;
            case 1:
                ((StateBackCallback) obj).remove();
                return;
            case 2:
                ((ObserverHolder) obj).observer = null;
                return;
            case 3:
                f2_2 captureSession = (f2_2) obj;
                // Capture is stopped only when b() on the session returns true.
                if (captureSession.b()) {
                    CaptureLogger.stopCapture(captureSession);
                    return;
                }
                return;
            case 4:
                ((ReleasableScope) obj).release();
                return;
            case 5:
                ((SaveableStateRegistry.Entry) obj).unregister();
                return;
            case 6:
                ((Composition) obj).dispose();
                return;
            case 7:
                z_2 state = ((SubcomposeStateHolder) ((State) obj).getValue()).getState();
                r_2 layoutNode = state.a;
                // j stays true while teardown runs and is reset to false after the nodes are
                // removed.
                layoutNode.j = true;
                Iterator it = state.e.values().iterator();
                while (it.hasNext()) {
                    Composition composition = ((SlotEntry) it.next()).composition;
                    // Slot entries without a composition are skipped; all compositions are
                    // disposed before any node is passed to x.
                    if (composition != null) {
                        composition.dispose();
                    }
                }
                f_2 mutableVector = layoutNode.c;
                // Entries of the vector go to x from index c-1 down to 0, after which the vector
                // itself is cleared with e().
                for (int index = mutableVector.c - 1; -1 < index; index--) {
                    layoutNode.x((r_2) mutableVector.a[index]);
                }
                mutableVector.e();
                layoutNode.j = false;
                state.e.clear();
                state.f.clear();
                // Both counters go back to zero alongside the cleared maps before the final b()
                // call.
                state.k = 0;
                state.j = 0;
                state.h.clear();
                state.b();
                return;
            case 8:
                ((a1_2) obj).a.invoke();
                return;
            case 9:
                DialogWrapper dialogWrapper = (DialogWrapper) obj;
                // The dialog is dismissed before its view's composition is disposed.
                dialogWrapper.dismiss();
                dialogWrapper.composeView.disposeComposition();
                return;
            case 10:
                PopupLayout popupLayout = (PopupLayout) obj;
                popupLayout.disposeComposition();
                // The view-tree owner is cleared before the popup view is removed from f.
                ScreenUtils.setViewTreeOwner(popupLayout, null);
                popupLayout.f.removeViewImmediate(popupLayout);
                return;
            case 11:
                ((BackStackEntryIdViewModel) obj).setSaveableStateHolder(null);
                return;
            default:
                // Every tag above 11 ends here; the target is cast to b0_2 and used as n_2, with u
                // set to false before t() runs.
                androidx.navigation.n_2 navController = (b0_2) obj;
                navController.u = false;
                navController.t();
                return;
        }
    }
}
