/*
 * Resolves the back-press dispatcher owner for the current composition by trying three sources in
 * order: the value provided for localOwner, then a filtered sequence generated from the
 * composition's View, then the chain of context wrappers around the composition's Context. A later
 * source is consulted only when every earlier one gave null, and the result can still be null.
 */
package app.compose.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.a0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.h0_2;

import common.AppEvents;

import locals.ProvidableLocal;

import sequences.SequenceOps;
import sequences.ViewSequences;

public abstract class BackDispatcherLocal {
    /**
     * Composition local read first by findDispatcherOwner; its default is built by
     * PushState.ownerFactory.
     */
    public static final ProvidableLocal localOwner = AppEvents.compositionLocalOf(PushState.ownerFactory);

    public static OnBackPressedDispatcherOwner findDispatcherOwner(Composer composer) {
        // The two start calls pair with the end calls at the two later lines, so the group keys
        // must stay fixed and the nesting balanced across recompositions.
        composer.startReplaceableGroup(-2068013981);
        OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) composer.consume(localOwner);
        composer.startReplaceableGroup(1680121597);
        if (onBackPressedDispatcherOwner == null) {
            View view = (View) composer.consume(h0_2.f);
            // Walk up the view tree for the first owner
            onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) SequenceOps.firstOrNull(SequenceOps.filter(ViewSequences.generateViewSequence(view, a0_2.b), a0_2.c));
        }
        composer.endReplaceableGroup();
        // Unwraps with getBaseContext until a context implementing the owner interface is found;
        // hitting a context that is not a ContextWrapper ends with null. For example, a theme
        // wrapper around an activity unwraps once and stops at the activity.
        if (onBackPressedDispatcherOwner == null) {
            Context context = (Context) composer.consume(h0_2.b);
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof OnBackPressedDispatcherOwner) {
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    context = null;
                    break;
                }
            }
            onBackPressedDispatcherOwner = (OnBackPressedDispatcherOwner) context;
        }
        composer.endReplaceableGroup();
        // Callers must handle null.
        return onBackPressedDispatcherOwner;
    }
}
