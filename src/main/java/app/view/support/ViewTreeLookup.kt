/*
 * Holds stateless lambdas and function references that are meant to be passed to other code. They
 * cover single steps up the Android view tree, tag lookups for lifecycle, view-model-store and
 * saved-state owners, ContextWrapper unwrapping, Navigation graph walks and option builders,
 * VideoTimeBean sort keys and no-op callbacks. Each walker takes one step per call and returns
 * null to end a walk, so callers repeat it to climb a hierarchy.
 */
package app.view.support

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.iterator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.AnimBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.savedstate.SavedStateRegistryOwner
import app.replay.ui.VideoTimeBean
import display.DisplayItem
import match.MatchItem
import request.SpecRequest
import spec.SpecFactory

object ViewTreeLookup {
    /**
     * Ignores the load result it receives.
     */
    val UNIT_ACTION: (LoadResult) -> Unit = { }

    // Rebuilds a TextFieldValue from its saved [text, selection] list; false or null entries restore as null.
    val BACK_STACK_RESTORER: (List<Any?>) -> TextFieldValue? = { savedState ->
        val first = savedState[0]
        val component1 =
            (if (first == false || first == null) null else AnnotatedStringSaver.restore(first))!!
        val second = savedState[1]
        val component2 =
            (if (second == false || second == null) null else TextRange.Saver.restore(second))!!
        TextFieldValue(component1, component2, null)
    }

    /**
     * A no-op handler; the _ALT variants below behave the same way.
     */
    val LIST_CHECKER: (List<EditCommand>) -> Unit = { }

    val ENTRY_ID_READER: (ImeAction) -> Unit = { }

    val LIST_CHECKER_ALT: (List<EditCommand>) -> Unit = { }

    val ENTRY_ID_READER_ALT: (ImeAction) -> Unit = { }

    /**
     * Ignores the request and calls SpecFactory.create() on every invocation.
     */
    val DEFAULT_SPEC_PROVIDER = { _: SpecRequest -> SpecFactory.create() }

    /**
     * Gives a child iterator for a ViewGroup and null for any other view, so a descent stops at
     * leaf views.
     */
    val VIEW_GROUP_WRAPPER: (View) -> Iterator<View>? = { view ->
        (view as? ViewGroup)?.iterator()
    }

    /**
     * Builds a new SavedStateHandlesVM each time and ignores the extras.
     */
    val SAVED_STATE_HANDLES_INIT: CreationExtras.() -> SavedStateHandlesVM = {
        SavedStateHandlesVM()
    }

    val PARENT_VIEW_RESOLVER: (View) -> View? = ::parentView

    /**
     * Reads only this view's tag and gives null when the tag is unset or of another type, so
     * ancestors need a separate walk with a parent resolver.
     */
    val LIFECYCLE_OWNER_FINDER: (View) -> LifecycleOwner? = { view ->
        view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as? LifecycleOwner
    }

    val PARENT_VIEW_RESOLVER_ALT: (View) -> View? = ::parentView

    val VIEW_MODEL_OWNER_FINDER: (View) -> ViewModelStoreOwner? = { view ->
        view.getTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
    }

    /**
     * Removes one ContextWrapper layer and gives null for a context that is not a wrapper.
     */
    val CONTEXT_UNWRAPPER: (Context) -> Context? = ::unwrapContext

    val CONTEXT_UNWRAPPER_ALT: (Context) -> Context? = ::unwrapContext

    /**
     * Sets both animation resources to 0, which is never a valid resource id.
     */
    val ANIM_BUILDER: AnimBuilder.() -> Unit = {
        enter = 0
        exit = 0
    }

    /**
     * Keeps the state of popped destinations so that it can be restored later.
     */
    val POP_UP_TO_BUILDER: PopUpToBuilder.() -> Unit = { saveState = true }

    /**
     * For example, in graph G with start A, A maps to G, while a sibling B maps to null.
     */
    val DESTINATION_PARENT_FINDER: (NavDestination) -> NavDestination? = ::parentIfStartDestination

    val DESTINATION_PARENT_FINDER_ALT: (NavDestination) -> NavDestination? = ::parentIfStartDestination

    val DESTINATION_PARENT: (NavDestination) -> NavDestination? = ::findParentDestination

    /**
     * For a graph, looks up its start destination, and that lookup may also search parent graphs.
     * Any other destination gives null.
     */
    val DESTINATION_PARENT_OR_SELF: (NavDestination) -> NavDestination? = ::findStartDestination

    /**
     * Avoids a second copy when the target is already on top of the back stack.
     */
    val NAV_OPTIONS_BUILDER: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }

    val PARENT_VIEW_RESOLVER_B: (View) -> View? = ::parentView

    val SAVED_STATE_OWNER_FINDER: (View) -> SavedStateRegistryOwner? = { view ->
        view.getTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
    }

    val TO_STRING_ARG: (VideoTimeBean) -> String = { bean -> bean.toString() }

    /**
     * Uses the bean's type as the sort key; KEY_FROM_PAIR_ALT uses startTimeMills instead.
     */
    val KEY_FROM_PAIR: (VideoTimeBean) -> Comparable<*>? = ::selectComparableKey

    val KEY_FROM_PAIR_ALT: (VideoTimeBean) -> Comparable<*>? = ::selectComparableKey2

    val FALSE_PREDICATE: (MatchItem) -> Boolean = { false }

    val STRING_IDENTITY: (String) -> String = { it }

    val TO_STRING_DEFAULT: (DisplayItem) -> String = { it.toString() }


    private fun unwrapContext(context: Context): Context? =
        if (context is ContextWrapper) context.baseContext else null

    /**
     * Gives null when the parent is not a View, as at the root of a window.
     */
    private fun parentView(view: View): View? =
        view.parent as? View

    // Steps up only while the destination is the start destination of its parent graph.
    private fun parentIfStartDestination(destination: NavDestination): NavDestination? =
        if (destination.parent?.startDestinationId == destination.id) destination.parent else null

    private fun findParentDestination(destination: NavDestination): NavDestination? = destination.parent

    private fun findStartDestination(destination: NavDestination): NavDestination? =
        if (destination is NavGraph) destination.findNode(destination.startDestinationId, true) else null

    private fun selectComparableKey(stackFrame: VideoTimeBean): Comparable<*>? = stackFrame.type

    private fun selectComparableKey2(stackFrame: VideoTimeBean): Comparable<*>? =
        stackFrame.startTimeMills
}
