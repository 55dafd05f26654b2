/*
 * Bundles many unrelated callback interfaces into one class whose instances carry a target object
 * and an int tag fixed at construction. Methods with several behaviours switch on the tag and cast
 * the target to the type that branch expects; methods with a single behaviour ignore the tag and
 * cast the target directly. The creator must therefore pair each tag with a target of the right
 * type and use the instance only through the interface that tag was meant for, or a
 * ClassCastException follows. No state is shared between calls besides the two final fields.
 */
package app.compose.bridge;

import android.app.SharedElementCallback;
import android.content.ClipData;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.t0_2;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.f1_2;
import androidx.camera.core.processing.r_2;
import androidx.camera.core.processing.s_2;
import androidx.camera.core.processing.t_2;
import androidx.camera.core.resolutionselector.ResolutionFilter;
import androidx.compose.runtime.State;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Predicate;
import androidx.core.view.y0_2;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.quavivik.library.aspect.TestDialogFragment;
import com.midetec.widget.TestInstantStopNestedScrollView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView;
import com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient;
import com.stripe.android.stripecardscan.scanui.ScanFragment;

import appstate.AppStateHolder;

import callbacks.CaptureLogger;

import camera.AppUtils;
import camera.FlagHolder;
import camera.ResolutionDefaults;
import camera.RotationInfo;
import camera.SharedFlags;

import common.DeviceUtils;

import f3.l_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import n2.j_2;

import predicates.PredicateOps;

import s.o1_2;

import status.AppNetState;

/**
 * Shared callback implementation; {@link #tag} selects the behaviour applied to {@link #target}.
 */
public final class DispatchingDelegate implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, ResolutionFilter, ImageAnalysis.Analyzer, SurfaceRequest.TransformationInfoListener, androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener, Predicate, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, CanvasCompat.CanvasOperation, NestedScrollView.OnScrollChangeListener, ThreeDS2WebViewClient.OnHtmlSubmitListener {
    /**
     * Values used here are 0, 20 and 22-27 for activity results, 1 and 4-6 for completers, 10 for
     * predicates, 13-15 for critical sections and 18 for canvas work; any unmatched value falls to
     * the default branch of whichever method is called.
     */
    public final int tag;
    public final Object target;

    public DispatchingDelegate(Object obj, int tag) {
        this.tag = tag;
        this.target = obj;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy image) {
        ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) this.target;
        FlagHolder flagHolder = SharedFlags.FLAGS;
        // The same ImageProxy goes to the target unchanged and is not closed here, so the target
        // analyzer owns it.
        analyzer.analyze(image);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate and(Predicate predicate) {
        // Both branches call the same helper, so the result does not depend on the tag; negate and
        // or behave the same way.
        switch (this.tag) {
            case 10:
                return PredicateOps.and(this, predicate);
            default:
                return PredicateOps.and(this, predicate);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(j_2 completer) {
        int tag = this.tag;
        Object obj = this.target;
        // Each case hands the completer to the target or schedules work with it, then returns a
        // label string that the futures adapter keeps for debugging.
        switch (tag) {
            case 1:
                androidx.camera.camera2.internal.compat.workaround.f_2 repeatingRequestWaiter = (androidx.camera.camera2.internal.compat.workaround.f_2) obj;
                repeatingRequestWaiter.d = completer;
                return "WaitForRepeatingRequestStart[" + repeatingRequestWaiter + "]";
            case 4:
                f1_2 cameraFetcher = (f1_2) obj;
                // getClass() here throws a NullPointerException early if the target is null,
                // before any work is scheduled.
                cameraFetcher.getClass();
                DeviceUtils.ioExecutor().execute(new t0_2(22, cameraFetcher, completer));
                // The label carries the uptime at attach, e.g. a target printing as X gives "X
                // [fetch@123456]".
                return cameraFetcher + " [fetch@" + SystemClock.uptimeMillis() + "]";
            case 5:
                ListenableFuture listenableFuture = (ListenableFuture) obj;
                // The direct executor runs the linking on whichever thread completes the source
                // future; the false flag matches the non-propagating label.
                AppUtils.propagateCancellation(false, listenableFuture, completer, DeviceUtils.directExecutor());
                return "nonCancellationPropagating[" + listenableFuture + "]";
            case 6:
                r_2 settableCompleter = (r_2) obj;
                settableCompleter.p = completer;
                return "SettableFuture hashCode: " + settableCompleter.hashCode();
            default:
                ((t_2) obj).l = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int tag = this.tag;
        Object obj = this.target;
        // Runs inside the synchronization guard; each case calls one operation on the target and
        // returns its result.
        switch (tag) {
            case 13:
                return ((ClientHealthMetricsStore) obj).loadClientMetrics();
            case 14:
                return ((EventStore) obj).cleanUp();
            case 15:
                return Uploader.i((Uploader) obj);
            default:
                return WorkInitializer.a((WorkInitializer) obj);
        }
    }

    @Override // androidx.camera.core.resolutionselector.ResolutionFilter
    public final List filter(List list, int rotationDegrees) {
        Size targetSize = (Size) this.target;
        FlagHolder flagHolder = SharedFlags.FLAGS;
        ArrayList arrayList = new ArrayList(list);
        if (arrayList.contains(targetSize)) {
            // remove(Object) drops only the first equal entry, so a duplicated size would keep its
            // later copy in place.
            arrayList.remove(targetSize);
            arrayList.add(0, targetSize);
        }
        return arrayList;
    }

    @Override
    public final Size getDefaultTargetResolution() {
        // This and the two sibling delegations pass this to ResolutionDefaults rather than reading
        // tag or target.
        return ResolutionDefaults.getDefaultTargetResolution(this);
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return ResolutionDefaults.getTargetCoordinateSystem(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        switch (this.tag) {
            case 10:
                return PredicateOps.negate(this);
            default:
                return PredicateOps.negate(this);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 0:
                ((Function1) ((State) target).getValue()).invoke(obj);
                return;
            case 20:
                // Receives a map from permission name to granted flag and reports one outcome to
                // the fragment's listener.
                TestDialogFragment this$0 = (TestDialogFragment) target;
                Map it = (Map) obj;
                ArrayList arrayList = new ArrayList();
                ArrayList deniedList = new ArrayList();
                // An empty map leaves this true and so reports all granted.
                boolean allGranted = true;
                for (Map.Entry entry : (Set<Map.Entry>) it.entrySet()) {
                    String str = (String) entry.getKey();
                    boolean booleanValue = ((Boolean) entry.getValue()).booleanValue();
                    Log.e("TAG", "onCreate: " + str + "    " + booleanValue);
                    // Every name is collected, granted or not, so the check below runs over all
                    // requested permissions.
                    arrayList.add(str);
                    if (!booleanValue) {
                        deniedList.add(str);
                        allGranted = false;
                    }
                }
                if (!allGranted) {
                    FragmentActivity activity = this$0.getActivity();
                    String[] strArr = (String[]) arrayList.toArray(new String[0]);
                    String[] copyOf = Arrays.copyOf(strArr, strArr.length);
                    AppNetState appNetState = AppStateHolder.netState;
                    int length = copyOf.length;
                    int index = 0;
                    boolean showRationale = true;
                    // Look for any permission that still allows a rationale to be shown
                    while (true) {
                        if (index < length) {
                            // The loop stops at the first name for which this check returns true;
                            // if none does, the listener hears onPermanentlyDenied, otherwise
                            // onDenied. For example {CAMERA=true, MIC=false} with the check false
                            // for both ends in onPermanentlyDenied.
                            if (!androidx.core.app.f_2.e(activity, copyOf[index])) {
                                index++;
                            } else {
                                break;
                            }
                        } else {
                            showRationale = false;
                            break;
                        }
                    }
                    if (!showRationale) {
                        CaptureLogger captureLogger = this$0.listener;
                        // Each listener call is skipped when no listener is set, but the dialog is
                        // still dismissed.
                        if (captureLogger != null) {
                            captureLogger.onPermanentlyDenied();
                        }
                    } else {
                        CaptureLogger deniedLogger = this$0.listener;
                        if (deniedLogger != null) {
                            deniedLogger.onDenied();
                        }
                    }
                } else {
                    CaptureLogger grantedLogger = this$0.listener;
                    if (grantedLogger != null) {
                        grantedLogger.onAllGranted();
                    }
                }
                // Dismissal runs on every path; a failure is only printed, so the callback never
                // throws from here.
                try {
                    this$0.dismissAllowingStateLoss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 22:
                GooglePayPaymentMethodLauncher.a((GooglePayPaymentMethodLauncher.ResultCallback) target, (GooglePayPaymentMethodLauncher.Result) obj);
                return;
            case 23:
                ConfirmationManager.a((ConfirmationManager) target, (PaymentResult) obj);
                return;
            case 24:
                StripeBrowserLauncherActivity.g((StripeBrowserLauncherActivity) target, (androidx.activity.result.a_2) obj);
                return;
            case 25:
                Stripe3ds2TransactionActivity.g((Stripe3ds2TransactionActivity) target, (PaymentFlowResult.Unvalidated) obj);
                return;
            case 26:
                ((PaymentLauncherViewModel) target).onPaymentFlowResult$payments_core_release((PaymentFlowResult.Unvalidated) obj);
                return;
            case 27:
                ((BaseSheetViewModel) target).onLinkActivityResult((LinkActivityResult) obj);
                return;
            default:
                // Any tag not matched above ends here, so the target must be a ScanFragment and
                // the result a Boolean.
                ScanFragment.e((ScanFragment) target, (Boolean) obj);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        Bundle extras = bundle;
        // Flag bit 1 asks for a read grant on the content URI; below API 25 this whole step is
        // skipped and the caller's bundle, possibly null, is used as is.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // A failed permission request rejects the commit without building any content.
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (bundle == null) {
                extras = new Bundle();
            } else {
                // The caller's bundle is copied rather than changed before the extra is added.
                extras = new Bundle(bundle);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        androidx.core.view.d_2 contentInfoBuilder = new androidx.core.view.d_2(clipData, 2);
        contentInfoBuilder.d(inputContentInfo.getLinkUri());
        contentInfoBuilder.b(extras);
        // The commit counts as handled only when this call returns null.
        return y0_2.m(view, contentInfoBuilder.a()) == null;
    }

    @Override // com.stripe.android.stripe3ds2.views.ThreeDS2WebViewClient.OnHtmlSubmitListener
    public final void onHtmlSubmit(String content) {
        ChallengeZoneWebView.a((ChallengeZoneWebView) this.target, content);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll view passed in is not used; the target view is the one acted on.
        NestedScrollView this$0 = (TestInstantStopNestedScrollView) this.target;
        Log.e("TAG", "TestInstantStopNestedScrollView:  " + scrollY + "  " + oldScrollY + "  ");
        // Fires on every scroll change, but only reaching the very top calls d(0).
        if (scrollY == 0) {
            this$0.d(0);
        }
    }

    @Override // androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
    public final void onSharedElementsReady() {
        SharedElementCallback.OnSharedElementsReadyListener onSharedElementsReadyListener = (SharedElementCallback.OnSharedElementsReadyListener) this.target;
        int flag = androidx.core.app.e_2.a;
        androidx.core.app.b_2.a(onSharedElementsReadyListener);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(o1_2 transformationInfo) {
        // The target maps each output config to the object updated with its rotation.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
            RotationInfo rotationInfo = (RotationInfo) transformationInfo;
            int rotation = rotationInfo.rotationDegrees;
            androidx.camera.core.processing.e_2 outputConfig = (androidx.camera.core.processing.e_2) entry.getKey();
            // Rotation is taken relative to the config's own value in f and negated when g is set;
            // for example 90 with f 270 gives -180.
            int relativeRotation = rotation - outputConfig.f;
            if (outputConfig.g) {
                relativeRotation = -relativeRotation;
            }
            RectF rect = androidx.camera.core.impl.utils.m_2.a;
            // Normalize to the range [0, 360)
            int normalized = (relativeRotation % 360 + 360) % 360;
            ((s_2) entry.getValue()).f(normalized, -1);
        }
    }

    @Override // androidx.core.util.Predicate
    public final Predicate or(Predicate predicate) {
        switch (this.tag) {
            case 10:
                return PredicateOps.or(this, predicate);
            default:
                return PredicateOps.or(this, predicate);
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, l_2 commandArguments) {
        // The command arguments are ignored; the result of the drag handle's method is returned as
        // is.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        int tag = this.tag;
        Object obj = this.target;
        switch (tag) {
            case 18:
                MaskableFrameLayout.a((MaskableFrameLayout) obj, canvas);
                return;
            default:
                // Any tag other than 18 draws through the NavigationView branch.
                NavigationView.a((NavigationView) obj, canvas);
                return;
        }
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        int tag = this.tag;
        Object target = this.target;
        switch (tag) {
            case 10:
                // With tag 10 the target need not be a Predicate; every other tag requires one.
                return PredicateOps.testAny(target, obj);
            default:
                return PredicateOps.testPredicate((Predicate) target, obj);
        }
    }

    @Override
    public final void updateTransform(Matrix matrix) {
        ResolutionDefaults.updateTransform(this, matrix);
    }
}
