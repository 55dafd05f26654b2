/*
 * Packs many small callbacks into one Runnable: the constructors store a task number in a and up
 * to three arguments in b, c and d, and run switches on a, casting each field to the type its
 * branch expects. Branches deliver a typeface or a Consumer value, hand a Callable's result to a
 * Handler, remove a fragment operation from a list, forward a name and Bundle to every listener of
 * an e_2, report on or drive a work item's futures, store a work spec in a_2's map and list, run
 * route interceptors with a timeout, and set an activity's soft-input mode. Case 3 re-posts its
 * result as a new k_2 running case 2.
 */
package android.support.v4.media;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.d1_2;
import androidx.core.util.Consumer;
import androidx.fragment.app.n_2;
import androidx.fragment.app.r1_2;
import androidx.fragment.app.u0_2;
import androidx.fragment.app.y_2;
import androidx.media.c_2;
import androidx.media.e_2;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import com.alibaba.android.arouter.core.InterceptorServiceImpl;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.google.common.util.concurrent.ListenableFuture;

import concurrency.InterceptorLatch;

import fonts.FontCallback;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import routing.RouteRegistry;

import work.WorkLogger;
import work.WorkResult;

import workimpl.WorkManagerCore;
import workimpl.WorkRunner;

/**
 * Runnable whose task is selected by {@code a}; the other fields hold that task's arguments.
 */
public final class k_2 implements Runnable {

    /**
     * Task selector; 0 to 13 have their own cases, and any other value is treated as the
     * soft-input-mode task.
     */
    public final int a;
    public final Object c;
    public final Object b;
    public final Object d;

    /**
     * Stores key in c and source in b, the reverse of their parameter order, so callers must pass
     * them in this order.
     */
    public k_2(int kind, String key, Object source, Object holder) {
        this.a = kind;
        this.b = source;
        this.c = key;
        this.d = holder;
    }

    /**
     * Takes the holder first; case 3 uses this form to wrap a Consumer and its value for case 2.
     */
    public k_2(Object holder, int kind, Object source, Object extra) {
        this.a = kind;
        this.d = holder;
        this.b = source;
        this.c = extra;
    }

    @Override
    public final void run() {
        Object obj = null;
        switch (this.a) {
            case 0:
                if (q_2.b) {
                    StringBuilder sb = new StringBuilder("MediaServiceConnection.onServiceConnected name=");
                    sb.append((ComponentName) this.b);
                    sb.append(" binder=");
                    sb.append((IBinder) this.c);
                    Log.d("MediaBrowserCompat", sb.toString());
                    i_2.x(this.d);
                    throw null;
                }
                i_2.x(this.d);
                throw null;
            case 1:
                androidx.core.graphics.q_2 callbackHolder = (androidx.core.graphics.q_2) this.b;
                Typeface typeface = (Typeface) this.c;
                FontCallback callback = (FontCallback) callbackHolder.a;
                // A null callback in the holder drops the typeface without any error.
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                    break;
                }
                break;
            case 2:
                ((Consumer) this.b).accept(this.c);
                break;
            case 3:
                Callable callable = (Callable) this.b;
                try {
                    // Any exception from the Callable is swallowed and obj stays null, so the
                    // consumer receives null on failure just as it would for a null result.
                    obj = callable.call();
                } catch (Exception unused) {
                }
                Consumer consumer = (Consumer) this.c;
                // Hands the result to the consumer on the handler's thread.
                ((Handler) this.d).post(new k_2(this, (int) 2, (Object) consumer, obj));
                break;
            case 4:
                List list = (List) this.b;
                r1_2 operation = (r1_2) this.c;
                // The operation is removed and passed to n_2.j only if it is still in the list, so
                // running this task twice for the same operation does nothing the second time.
                if (list.contains(operation)) {
                    list.remove(operation);
                    n_2.j(operation);
                    break;
                }
                break;
            case 5:
                ((androidx.fragment.app.m_2) this.b).a();
                if (u0_2.J(2)) {
                    Log.v("FragmentManager", "Transition for operation " + (r1_2) this.c + "has completed");
                }
                break;
            case 6:
                e_2 mediaBrowserServiceCompat = (e_2) this.d;
                // Unlike the filtered index loop in j_2, this sends b and c to every entry in the
                // map, looking each one up by its IBinder key.
                Iterator it = mediaBrowserServiceCompat.d.b.keySet().iterator();
                while (it.hasNext()) {
                    mediaBrowserServiceCompat.a((c_2) mediaBrowserServiceCompat.d.b.getOrDefault((IBinder) it.next(), null), (String) this.b, (Bundle) this.c);
                }
                break;
            case 7:
                i_2.x(this.d);
                throw null;
            case 8:
                // Defaults to true, so if get is interrupted or the future failed, the listener is
                // still called with needsReschedule true.
                boolean needsReschedule = true;
                try {
                    needsReschedule = ((Boolean) ((ListenableFuture) this.d).get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionListener) this.b).onExecuted((String) this.c, needsReschedule);
                break;
            case 9:
                ListenableFuture listenableFuture = (ListenableFuture) this.b;
                androidx.work.impl.utils.futures.j_2 future = (androidx.work.impl.utils.futures.j_2) this.c;
                WorkRunner workRunner = (WorkRunner) this.d;
                try {
                    // Waits on the future in b first; only if it completes without throwing is the
                    // worker's d() future created and passed to j, otherwise i receives the error.
                    listenableFuture.get();
                    WorkLogger.get().debug(WorkRunner.TAG, String.format("Starting work for %s", new Object[]{workRunner.workSpec.c}));
                    workRunner.workFuture = workRunner.worker.d();
                    future.j(workRunner.workFuture);
                    break;
                } catch (Throwable error) {
                    future.i(error);
                    break;
                }
            case 10:
                String workDescription = (String) this.c;
                WorkRunner runner = (WorkRunner) this.d;
                try {
                    WorkResult result = (WorkResult) ((androidx.work.impl.utils.futures.j_2) this.b).get();
                    // A null result is logged as an error and runner.result is left unchanged;
                    // cancellation and exceptions are logged too, and onWorkFinished runs in every
                    // case.
                    if (result == null) {
                        WorkLogger logger = WorkLogger.get();
                        String tag = WorkRunner.TAG;
                        logger.error(tag, String.format("%s returned a null result. Treating it as a failure.", new Object[]{runner.workSpec.c}));
                    } else {
                        WorkLogger.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", new Object[]{runner.workSpec.c, result}));
                        runner.result = result;
                    }
                } catch (CancellationException e) {
                    WorkLogger logger = WorkLogger.get();
                    String tag = WorkRunner.TAG;
                    logger.info(tag, String.format("%s was cancelled", new Object[]{workDescription}), e);
                } catch (InterruptedException | ExecutionException e) {
                    WorkLogger.get().error(WorkRunner.TAG, String.format("%s failed because it threw an exception/error", new Object[]{workDescription}), e);
                } finally {
                    runner.onWorkFinished();
                }
                break;
            case 11:
                androidx.work.impl.model.m_2 workSpec = ((WorkDatabase) this.b).r().getWorkSpec((String) this.c);
                // Only specs that exist and whose b() returns true are added; the map and list
                // updates and the call on h happen together under the lock held on c.
                if (workSpec != null && workSpec.b()) {
                    synchronized (((a_2) this.d).c) {
                        ((a_2) this.d).f.put((String) this.c, workSpec);
                        ((a_2) this.d).g.add(workSpec);
                        a_2 foregroundDispatcher = (a_2) this.d;
                        foregroundDispatcher.h.b(foregroundDispatcher.g);
                    }
                    break;
                }
                break;
            case 12:
                ((WorkManagerCore) this.b).processor.startWork((String) this.c, (d1_2) this.d);
                break;
            case 13:
                InterceptorCallback interceptorCallback = (InterceptorCallback) this.c;
                Postcard postcard = (Postcard) this.b;
                // The latch count starts at the number of registered interceptors, so with three
                // interceptors three count-downs are needed before the count reaches zero.
                InterceptorLatch interceptorLatch = new InterceptorLatch(RouteRegistry.interceptors.size());
                try {
                    InterceptorServiceImpl._execute(0, interceptorLatch, postcard);
                    interceptorLatch.await((long) postcard.getTimeout(), TimeUnit.SECONDS);
                    // After waiting up to the postcard's timeout in seconds, a remaining count
                    // means a timeout; otherwise a tag on the postcard is delivered as the
                    // interrupting Throwable, and only with no tag does routing continue.
                    if (interceptorLatch.getCount() > 0) {
                        interceptorCallback.onInterrupt(new y_2("The interceptor processing timed out."));
                    } else if (postcard.getTag() != null) {
                        interceptorCallback.onInterrupt((Throwable) postcard.getTag());
                    } else {
                        interceptorCallback.onContinue(postcard);
                    }
                } catch (Exception e) {
                    // Any exception here, including a failed cast of the tag to Throwable, is
                    // delivered as an interrupt.
                    interceptorCallback.onInterrupt(e);
                }
                break;
            default:
                try {
                    // Sets the soft-input mode from c only when the window exists; any exception,
                    // such as b not holding an Activity, is ignored.
                    Window window = ((Activity) this.b).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(((Integer) this.c).intValue());
                        break;
                    }
                } catch (Exception ignored) {
                    break;
                }
                break;
        }
    }
}
