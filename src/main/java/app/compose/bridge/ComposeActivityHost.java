/*
 * Installs composable content as an activity's content view. An existing ComposeView that is
 * already the first child of the android.R.id.content frame is reused and given the new content.
 * Otherwise a new ComposeView is built, the decor view gets the three view-tree owners it lacks,
 * and only then is the view set as content.
 */
package app.compose.bridge;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import common.DeviceUtils;

import content.ExceptionCarrier;

import common.AppEvents;

import kotlin.jvm.functions.Function2;

import views.ScreenUtils;

public abstract class ComposeActivityHost {
    /**
     * Both dimensions are -2, that is WRAP_CONTENT.
     */
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, ExceptionCarrier exceptionCarrier) {
        // With no content set yet, getChildAt(0) returns null and the instanceof test sends
        // control to the creation branch.
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            // The carrier is cast to Function2, so it must implement it or a ClassCastException is
            // thrown.
            composeView.setContent((Function2) exceptionCarrier);
        } else {
            ComposeView newComposeView = new ComposeView(componentActivity, null, 6, 0);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent((Function2) exceptionCarrier);
            View decorView = componentActivity.getWindow().getDecorView();
            // Each owner is set only when absent, so owners installed earlier are kept; all three
            // are set before setContentView attaches the new view.
            if (ScreenUtils.getViewTreeOwner(decorView) == null) {
                ScreenUtils.setViewTreeOwner(decorView, componentActivity);
            }
            if (DeviceUtils.getViewTreeLifecycleOwner(decorView) == null) {
                DeviceUtils.setViewTreeLifecycleOwner(decorView, componentActivity);
            }
            if (AppEvents.getViewTreeSavedStateOwner(decorView) == null) {
                AppEvents.setViewTreeSavedStateOwner(decorView, componentActivity);
            }
            componentActivity.setContentView(newComposeView, layoutParams);
        }
    }
}
