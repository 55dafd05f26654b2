/*
 * Implements seven callback interfaces in one class. The meaning of the two held objects depends
 * on the interface method called and, for some methods, on the kind. attachCompleter links a
 * completer to camera initialization, still capture, surface recreation or surface provision, and
 * returns a descriptive tag. The other methods forward to Uploader, PaymentMethodsAdapter,
 * instruction views, an options builder, a switch dialog or Google Pay task handlers. The creator
 * must pair each kind with objects of the types its case casts to, or a ClassCastException
 * follows.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.Config;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import accessibility.ViewCommandArguments;
import app.binding.AlarmTypeDialogBinding;
import camera.CameraInitializer;
import camera.PreviewSurfaceRequest;
import kotlin.jvm.internal.Intrinsics;
import completion.ResultCompleter;
import app.replay2.FenceDialog;
import logging.CaptureLogger;
import options.OptionsBuilder;
import util.DeviceUtils;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.view.PaymentMethodsAdapter;
import com.ww.instructlibrary.utils.AlertBaseDialog$OnRightClickListener;
import com.ww.instructlibrary.v3.view.InstructShortCutView;
import com.ww.instructlibrary.v3.view.InstructView;
import com.ww.yfbaselibrary.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

public final class s0_2 implements CallbackToFutureAdapter$Resolver, Config.OptionMatcher, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, SwitchButton.OnSwitchClickListener, AlertBaseDialog$OnRightClickListener, OnCompleteListener {
    /** Selects which body the callback methods execute. */
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The kind comes first here, followed by the two objects stored as b and c.
     */
    public s0_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public Object attachCompleter(ResultCompleter completer) {
        // Kind 1 has no case, so it takes the default surface-providing branch along with every
        // other unlisted kind.
        switch (this.a) {
            case 0:
                v0_2 captureTarget = (v0_2) this.b;
                androidx.camera.core.impl.j0_2 captureRequestBuilder = (androidx.camera.core.impl.j0_2) this.c;
                // getClass() throws NullPointerException early if the target is null.
                captureTarget.getClass();
                // The completer reaches the builder's b inside a new n_2 that also holds the
                // target.
                captureRequestBuilder.b(new n_2(captureTarget, completer));
                return "submitStillCapture";
            case 2:
                CameraInitializer cameraInitializer = (CameraInitializer) this.b;
                Context context = (Context) this.c;
                Executor executor = cameraInitializer.executor;
                // The timestamp is read on the calling thread before queuing, so the task receives
                // the time of the request rather than the time the executor gets to it.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new androidx.camera.camera2.internal.compat.g_2(cameraInitializer, context, executor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            case 3:
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.b;
                AtomicReference atomicReference = (AtomicReference) this.c;
                int unused = PreviewSurfaceRequest.defaultValue;
                surfaceRequest.getClass();
                // Nothing completes the completer here. Storing it in the shared reference lets
                // code holding the same AtomicReference resolve it later.
                atomicReference.set(completer);
                // The hash tells requests apart. For example, a request with hash 12345 yields
                // "SurfaceRequest-surface-recreation(12345)".
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 4:
                android.support.v4.media.i_2.x(this.b);
                throw null;
            case 5:
                androidx.camera.lifecycle.e_2 providerHolder = (androidx.camera.lifecycle.e_2) this.b;
                CameraInitializer cameraInitializer2 = (CameraInitializer) this.c;
                // The chain is built from providerHolder.c and its listener is attached while
                // holding providerHolder.a, so other code locking the same object never sees a
                // half-set-up state.
                synchronized (providerHolder.a) {
                    // Starts from the existing future in providerHolder.c and chains a d_2 built
                    // from the initializer onto it.
                    androidx.camera.core.impl.utils.futures.c_2 future = androidx.camera.core.impl.utils.futures.c_2.a(providerHolder.c)
                            .c(new androidx.camera.lifecycle.d_2(cameraInitializer2), DeviceUtils.getExecutor());
                    androidx.appcompat.app.d1_2 initCallback = new androidx.appcompat.app.d1_2(providerHolder, 7, completer, cameraInitializer2);
                    androidx.camera.core.impl.utils.executor.a_2 callbackExecutor = DeviceUtils.getExecutor();
                    // The completer reaches the d1_2 callback, which a_2 pairs with the chained
                    // future.
                    future.addListener(new androidx.camera.core.impl.utils.futures.a_2(future, initCallback), callbackExecutor);
                }
                return "ProcessCameraProvider-initializeCameraX";
            default:
                androidx.camera.view.z_2 textureViewImpl = (androidx.camera.view.z_2) this.b;
                Surface surface = (Surface) this.c;
                textureViewImpl.getClass();
                CaptureLogger.log("TextureViewImpl", "Surface set on Preview.");
                PreviewSurfaceRequest surfaceRequest2 = textureViewImpl.h;
                androidx.camera.core.impl.utils.executor.a_2 callbackExecutor2 = DeviceUtils.getExecutor();
                // A null completer fails here, before the surface is handed over.
                Objects.requireNonNull(completer);
                // The surface request reports its outcome to the completer through t_2 on the
                // DeviceUtils executor.
                surfaceRequest2.provideSurface(surface, callbackExecutor2, new androidx.camera.view.t_2(completer, 1));
                return "provideSurface[request=" + textureViewImpl.h + " surface=" + surface + "]";
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Kind 7 passes c as an Iterable to Uploader.g. Every other kind passes it as a Map to
        // Uploader.c, and the returned value becomes the critical section's result.
        switch (this.a) {
            case 7:
                return Uploader.g((Uploader) this.b, (Iterable) this.c);
            default:
                return Uploader.c((Uploader) this.b, (Map) this.c);
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, ViewCommandArguments arguments) {
        // The kind is ignored here. The call always delegates to PaymentMethodsAdapter.c with the
        // view.
        return PaymentMethodsAdapter.c((PaymentMethodsAdapter) this.b, (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) this.c, view);
    }

    @Override // com.ww.instructlibrary.utils.AlertBaseDialog$OnRightClickListener
    public void onClick() {
        int kind = this.a;
        Object second = this.c;
        Object first = this.b;
        // Kind 11 targets InstructShortCutView and every other kind targets InstructView. Both
        // hand the same HashMap to setInstruction.
        switch (kind) {
            case 11:
                InstructShortCutView instructShortCutView = (InstructShortCutView) first;
                HashMap map = (HashMap) second;
                int unusedType = InstructShortCutView.defaultType;
                // These checks throw on a null view or map before any instruction is set.
                Intrinsics.checkNotNullParameter(instructShortCutView, "this$0");
                Intrinsics.checkNotNullParameter(map, "$map");
                instructShortCutView.setInstruction(map);
                return;
            default:
                InstructView instructView = (InstructView) first;
                HashMap map2 = (HashMap) second;
                int unusedType2 = InstructView.defaultType;
                Intrinsics.checkNotNullParameter(instructView, "this$0");
                Intrinsics.checkNotNullParameter(map2, "$map");
                instructView.setInstruction(map2);
                return;
        }
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(androidx.camera.core.impl.m0_2 option) {
        OptionsBuilder builder = (OptionsBuilder) this.b;
        Config config = (Config) this.c;
        builder.mutableOptions.insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
        return true;
    }

    @Override // com.ww.yfbaselibrary.widget.SwitchButton.OnSwitchClickListener
    public void onClick(SwitchButton switchButton, boolean checked) {
        AlarmTypeDialogBinding alarmTypeDialogBinding = (AlarmTypeDialogBinding) this.b;
        FenceDialog fenceDialog = (FenceDialog) this.c;
        Intrinsics.checkNotNullParameter(alarmTypeDialogBinding, "$it");
        Intrinsics.checkNotNullParameter(fenceDialog, "this$0");
        // The stored value inverts the switch state. If checked is true, oneTime becomes 0 and the
        // switch is set unchecked. If checked is false, oneTime stays 1 and the switch is set
        // checked.
        int oneTime = 1;
        if (checked) {
            oneTime = 0;
        }
        alarmTypeDialogBinding.switchButton.setSbChecked(oneTime != 0);
        fenceDialog.oneTime = oneTime;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 0 here is unrelated to kind 0 in attachCompleter. Each method reads the kind
        // independently.
        switch (this.a) {
            case 0:
                DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.b, (MutableStateFlow) this.c, task);
                return;
            default:
                StripeGooglePayActivity.g((StripeGooglePayActivity) this.b, (JSONObject) this.c, task);
                return;
        }
    }
}
