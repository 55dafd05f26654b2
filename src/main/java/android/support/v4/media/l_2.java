/*
 * Bundles many unrelated deferred tasks into one Runnable so callers can post them to an executor
 * or handler: the int kind picks a branch of run(), and owner and payload carry the objects that
 * branch casts and acts on. Each constructor only stores the three fields. The second two-object
 * constructor takes payload before owner. The single-argument constructor fixes kind 23, which
 * falls to the default branch and drains a GenericHolder. Several branches lock on or notify
 * monitors owned by other classes.
 */
package android.support.v4.media;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IInterface;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.fragment.app.y_2;
import androidx.room.a0_2;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ag_2;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.ay;
import com.tencent.bugly.proguard.j0_2;

import common.UnitValue;
import delay.DelayedScheduleTracker;
import dispatch.TaskDispatcher;
import handler.HandlerDispatcher;
import app.priority.PriorityMap;
import app.guide.GenericHolder;
import registry.RouteRegistry;
import app.support.ARouterCore;
import app.support.CommonHelper;
import work.RetryResult;
import work.WorkLogger;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CancellableContinuation;

// Runnable whose task is chosen by kind; owner and payload depend on the task.
public final class l_2 implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 22 have their own case, and any other value,
     * including 23, takes the default branch.
     */
    public final int kind;
    /**
     * Which operand is the receiver and which the argument varies by kind; kind 21 resumes owner
     * while kind 22 resumes payload. A value of the wrong type only shows up as a
     * ClassCastException when run() executes.
     */
    public final Object owner;
    public final Object payload;

    /**
     * Stores the fields in (kind, owner, payload) order; the other two-object constructor takes
     * payload first.
     */
    public l_2(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Decides under the worker's lock g, so reading the h flag and completing i happen as one
     * step. When h is set, i is completed with a new RetryResult; otherwise the payload
     * ListenableFuture is handed to i.j.
     */
    private void applyConstraintResult() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) owner;
        synchronized (worker.g) {
            if (worker.h) {
                ConstraintTrackingWorker w = (ConstraintTrackingWorker) owner;
                RetryResult result = new RetryResult();
                w.i.h(result);
            } else {
                ((ConstraintTrackingWorker) owner).i.j((ListenableFuture) payload);
            }
        }
    }

    /**
     * Builds every interceptor class in RouteRegistry.interceptorIndex through its public
     * no-argument constructor, initialises it with payload as the Context and appends it to
     * RouteRegistry.interceptors, in the map's iteration order. A null or empty index returns at
     * once without setting the flag or notifying. Any failure aborts the loop with y_2 naming the
     * class, so later entries are not added and waiters are not woken.
     */
    private void initInterceptors() {
        PriorityMap interceptors = RouteRegistry.interceptorIndex;
        if (!(interceptors == null || interceptors.isEmpty())) {
            Iterator it = interceptors.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                Class cls = (Class) entry.getValue();
                try {
                    IInterceptor interceptor = (IInterceptor) cls.getConstructor(new Class[0]).newInstance(new Object[0]);
                    interceptor.init((Context) payload);
                    RouteRegistry.interceptors.add(interceptor);
                } catch (Exception e) {
                    throw new y_2("ARouter::ARouter init interceptor error! name = [" + cls.getName() + "], reason = [" + e.getMessage() + "]");
                }
            }
            // The flag is set before waking waiters, so a woken thread that checks it finds it
            // true.
            InterceptorServiceImpl.interceptorHasInit = true;
            CommonHelper.sharedChannel.info("ARouter::", "ARouter interceptors init over.");
            // notifyAll must be called while holding the lock's monitor, otherwise Java throws
            // IllegalMonitorStateException.
            synchronized (InterceptorServiceImpl.interceptorInitLock) {
                InterceptorServiceImpl.interceptorInitLock.notifyAll();
            }
        }
    }

    /**
     * Runs the payload task first, then calls ai.b on the owner while holding the monitor returned
     * by ai.a, so that step never overlaps another holder of the same monitor.
     */
    private final void runAndFlush() {
        ((Runnable) payload).run();
        synchronized (ai.a((ai) owner)) {
            ai.b((ai) owner);
        }
    }

    /**
     * Registers a receiver guarded by the Bugly permission string while holding the payload's
     * monitor. Any Throwable, including a failed registration, is only printed, so the calling
     * thread keeps running.
     */
    private final void registerBuglyReceiver() {
        try {
            al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
            synchronized ((aq) payload) {
                aq.b((aq) owner).registerReceiver(aq.b(), aq.a((aq) owner), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Every case ends in a return or a throw, so none falls through into the next.
        switch (kind) {
            case 0:
                if (q_2.DEBUG) {
                    String.valueOf((ComponentName) payload);
                }
                i_2.x(owner);
                throw null;
            case 1:
                // The popup is shown only if the presenter's view is non-null and still has a
                // window token, and k is set only when tryShow succeeds. m is cleared whether or
                // not anything was shown.
                androidx.appcompat.widget.o_2 presenter = (androidx.appcompat.widget.o_2) owner;
                if (androidx.appcompat.widget.o_2.e(presenter) != null) {
                    androidx.appcompat.widget.o_2.f(presenter).changeMenuMode();
                }
                View view = (View) androidx.appcompat.widget.o_2.g(presenter);
                if (view != null && view.getWindowToken() != null) {
                    androidx.appcompat.widget.k_2 menuPopupHelper = (androidx.appcompat.widget.k_2) payload;
                    if (menuPopupHelper.tryShow()) {
                        presenter.k = menuPopupHelper;
                    }
                }
                presenter.m = null;
                return;
            case 2:
                View view2 = (View) payload;
                ScrollingTabContainerView scrollingTabContainerView = (ScrollingTabContainerView) owner;
                // Centres the tab in the container: a container 400 wide and a tab 100 wide at
                // left 500 gives 500 - (400 - 100) / 2 = 350. Integer division rounds toward zero.
                int left = view2.getLeft() - ((scrollingTabContainerView.getWidth() - view2.getWidth()) / 2);
                scrollingTabContainerView.smoothScrollTo(left, 0);
                scrollingTabContainerView.a = null;
                return;
            case 3:
                ((Runnable) payload).run();
                return;
            case 4:
                ((androidx.core.app.h_2) payload).a = owner;
                return;
            case 5:
                ((Application) payload).unregisterActivityLifecycleCallbacks((androidx.core.app.h_2) owner);
                return;
            case 6:
                try {
                    // Uses the three-argument method d when it was found, passing false and a
                    // reason string, and otherwise the two-argument method e. Both are invoked
                    // reflectively with payload as the receiver and owner as the first argument.
                    Method method = androidx.core.app.i_2.d;
                    Object receiver = payload;
                    Object argument = owner;
                    if (method != null) {
                        method.invoke(receiver, new Object[]{argument, Boolean.FALSE, "AppCompat recreation"});
                    } else {
                        androidx.core.app.i_2.e.invoke(receiver, new Object[]{argument, Boolean.FALSE});
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed, and other Throwables,
                    // such as reflection errors, are logged by the next catch.
                    if (e.getClass() != RuntimeException.class || e.getMessage() == null || !e.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
                return;
            case 7:
                androidx.media.e_2 serviceImpl = (androidx.media.e_2) owner;
                // Queued bundles in a get the token's extra binder when one exists. The queue is
                // cleared even when the binder is null, so each queued bundle is handled once.
                if (!serviceImpl.a.isEmpty()) {
                    IInterface extraBinder = ((MediaSessionCompat$Token) payload).b;
                    if (extraBinder != null) {
                        Iterator it = serviceImpl.a.iterator();
                        while (it.hasNext()) {
                            ((Bundle) it.next()).putBinder("extra_session_binder", extraBinder.asBinder());
                        }
                    }
                    serviceImpl.a.clear();
                }
                // The framework token is set on b in every case, whether or not anything was
                // queued.
                serviceImpl.b.setSessionToken((MediaSession.Token) ((MediaSessionCompat$Token) payload).a);
                return;
            case 8:
                ((androidx.room.l_2) owner).getClass();
                throw null;
            case 9:
                // The finally block calls a() on the executor whether the task completes or
                // throws.
                Object executor = owner;
                try {
                    ((Runnable) payload).run();
                    return;
                } finally {
                    ((a0_2) executor).a();
                }
            case 10:
                // Logs the payload's a field, then hands the same payload to the tracker's
                // scheduler.
                WorkLogger.get().log(DelayedScheduleTracker.TAG, String.format("Scheduling work %s", new Object[]{((androidx.work.impl.model.m_2) payload).a}));
                ((DelayedScheduleTracker) owner).scheduler.schedule((androidx.work.impl.model.m_2) payload);
                return;
            case 11:
                // Each listener in the payload list receives the tracker's current e value, in
                // list order; an empty list does nothing.
                for (ConstraintListener listener : (List<ConstraintListener>) payload) {
                    listener.onConstraintChanged(((androidx.work.impl.constraints.trackers.d_2) owner).e);
                }
                return;
            case 12:
                // Roles are swapped relative to kind 9: here owner is the task and payload is the
                // executor whose b() runs in the finally block.
                Object serialExecutor = payload;
                try {
                    ((Runnable) owner).run();
                    return;
                } finally {
                    ((androidx.work.impl.utils.i_2) serialExecutor).b();
                }
            case 13:
                applyConstraintResult();
                return;
            case 14:
                initInterceptors();
                return;
            case 15:
                Application application = ARouterCore.application;
                Postcard postcard = (Postcard) payload;
                // Duration 1 is Toast.LENGTH_LONG; the path and group come from the Postcard that
                // found no route.
                Toast.makeText(application, "There's no route matched!\n Path = [" + postcard.getPath() + "]\n Group = [" + postcard.getGroup() + "]", 1).show();
                return;
            case 16:
                List list = (List) payload;
                ag_2.c(list);
                return;
            case 17:
                runAndFlush();
                return;
            case 18:
                registerBuglyReceiver();
                return;
            case 19:
                String tracePath = (String) payload;
                j0_2 tracker = (j0_2) owner;
                ay handler = tracker.b;
                // Trace handling proceeds only when handler.a(true) returns true.
                if (handler.a(true)) {
                    try {
                        al.c("read trace first dump for create time!");
                        TraceFileHelper.a_2 firstDump = TraceFileHelper.readFirstDumpInfo(tracePath, false);
                        // The first dump's c field supplies the time. A null result or a value of
                        // -1 both fall back to the current clock, so dumpTime is never -1 when
                        // passed on.
                        long dumpTime = firstDump != null ? firstDump.c : -1;
                        if (dumpTime == -1) {
                            al.d("trace dump fail could not get time!");
                            dumpTime = System.currentTimeMillis();
                        }
                        // The two-argument a(dumpTime, tracePath) runs only when the one-argument
                        // a(dumpTime) returns false.
                        if (!handler.a(dumpTime)) {
                            handler.a(dumpTime, tracePath);
                        }
                        return;
                    } catch (Throwable th) {
                        // The stack trace is printed only when al.a(th) returns false, but the
                        // error class name is logged every time.
                        if (!al.a(th)) {
                            th.printStackTrace();
                        }
                        al.e("handle anr error %s", th.getClass().toString());
                        return;
                    }
                } else {
                    return;
                }
            case 20:
                com.tencent.bugly.proguard.s_2.b((Context) payload, (BuglyStrategy) owner);
                return;
            case 21:
                ((CancellableContinuation) owner).resumeUndispatched((HandlerDispatcher) payload, UnitValue.INSTANCE);
                return;
            case 22:
                ((CancellableContinuation) payload).resumeUndispatched((TaskDispatcher) owner, UnitValue.INSTANCE);
                return;
            default:
                // Polls one pending post from the payload holder and passes it to the bus's d
                // method. A null poll fails with IllegalStateException instead of passing null on.
                GenericHolder pool = (GenericHolder) payload;
                org.greenrobot.eventbus.j_2 pendingPost = pool.poll();
                if (pendingPost != null) {
                    ((org.greenrobot.eventbus.e_2) owner).d(pendingPost);
                    return;
                }
                throw new IllegalStateException("No pending post available");
        }
    }

    /**
     * Payload comes before owner here, the reverse of the (kind, owner, payload) constructor.
     * Swapped arguments still construct, but the task fails its casts at run time.
     */
    public l_2(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * Fixes kind 23 so run() takes the default branch. The source of pending posts is a new
     * GenericHolder built from (25, 0).
     */
    public l_2(org.greenrobot.eventbus.e_2 bus) {
        this.kind = 23;
        this.owner = bus;
        this.payload = new GenericHolder(25, 0);
    }
}
