/*
 * Packs several background tasks into one Runnable: a constructor stores a task number in a and up
 * to four arguments in the Object fields, and run switches on a, casting each field back to the
 * type that branch expects. The branches forward a name and Bundle to matching listeners of an
 * e_2, pass constraint-proxy flags from a broadcast intent to g_2.a, record a work item's progress
 * between calls on progressUpdater.a, or scan one dex file for classes under a package prefix and
 * count down a shared latch. Callers must store objects of the types each branch casts to, or run
 * throws ClassCastException.
 */
package android.support.v4.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.media.c0_2;
import androidx.media.c_2;
import androidx.media.e_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.model.m_2;
import androidx.work.impl.utils.g_2;
import androidx.work.impl.utils.o_2;

import collection.IndexedArrayMap;

import dalvik.system.DexFile;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import work.WorkData;
import work.WorkLogger;
import work.WorkState;

/**
 * Runnable whose task is selected by {@code a}; the other fields hold that task's arguments.
 */
public final class j_2 implements Runnable {
    /**
     * Task selector read by run; 2, 4 and 5 pick the named branches, and any value without its own
     * case falls to the dex scan.
     */
    public final int a;
    public final Object c;
    public final Object e;
    public final Object d;
    public final Object b;

    /**
     * The parameters (target, key, value, extra) land in fields d, e, b and c, which is not their
     * declaration order, so each branch's casts depend on this mapping.
     */
    public j_2(Object target, Object key, Object value, Object extra, int kind) {
        this.a = kind;
        this.d = target;
        this.e = key;
        this.b = value;
        this.c = extra;
    }

    /**
     * Builds the dex-scan task: a is fixed at 6, which has no case and so reaches default; e holds
     * the class-name prefix to match, c the result set and d the latch.
     */
    public j_2(String name, HashSet classNameSet, CountDownLatch countDownLatch) {
        this.a = 6;
        this.b = name;
        this.e = "com.alibaba.android.arouter.routes";
        this.c = classNameSet;
        this.d = countDownLatch;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                i_2.x(this.e);
                throw null;
            case 2:
                e_2 mediaBrowserServiceCompat = (e_2) this.d;
                IndexedArrayMap listeners = mediaBrowserServiceCompat.d.b;
                // Walks listeners by index and forwards b and c only to entries whose b field
                // equals the c0_2 stored in e; with zero matches nothing is called.
                for (int i = 0; i < listeners.size; i++) {
                    c_2 c = (c_2) listeners.valueAt(i);
                    if (c.b.equals((c0_2) this.e)) {
                        mediaBrowserServiceCompat.a(c, (String) this.b, (Bundle) this.c);
                    }
                }
                return;
            case 3:
                i_2.x(this.d);
                throw null;
            case 4:
                // The try/finally finishes the broadcast's PendingResult in c on every path,
                // including an exception from the intent reads or the g_2.a calls.
                try {
                    // Each flag defaults to false when the intent lacks that extra, so a missing
                    // key passes false for that proxy rather than being skipped.
                    boolean batteryNotLowProxyEnabled = ((Intent) this.e).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled = ((Intent) this.e).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = ((Intent) this.e).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled = ((Intent) this.e).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", new Object[]{Boolean.valueOf(batteryNotLowProxyEnabled), Boolean.valueOf(batteryChargingProxyEnabled), Boolean.valueOf(storageNotLowProxyEnabled), Boolean.valueOf(networkStateProxyEnabled)}));
                    // Each flag goes to g_2.a with its proxy class and the Context held in b, one
                    // call per proxy.
                    g_2.a((Context) this.b, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLowProxyEnabled);
                    g_2.a((Context) this.b, ConstraintProxy.BatteryChargingProxy.class, batteryChargingProxyEnabled);
                    g_2.a((Context) this.b, ConstraintProxy.StorageNotLowProxy.class, storageNotLowProxyEnabled);
                    g_2.a((Context) this.b, ConstraintProxy.NetworkStateProxy.class, networkStateProxyEnabled);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) this.c).finish();
                }
            case 5:
                UUID uuid = (UUID) this.e;
                o_2 progressUpdater = (o_2) this.d;
                String str = uuid.toString();
                WorkLogger logger = WorkLogger.get();
                String tag = o_2.c;
                logger.debug(tag, String.format("Updating progress for %s (%s)", new Object[]{uuid, (WorkData) this.b}));
                // c() is called on progressUpdater.a before the lookup and h() in the finally; k()
                // is reached only after the insert or warning and the future's h(null) succeed, so
                // any throw skips k() but still reaches h().
                progressUpdater.a.c();
                try {
                    m_2 workSpec = progressUpdater.a.r().getWorkSpec(str);
                    // A null spec becomes an IllegalStateException, which the catch below logs and
                    // passes to the future stored in c through i(error).
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is inserted only while the spec's b state is RUNNING; any other
                    // state only logs a warning, yet the future still receives h(null), so the
                    // caller sees the same outcome either way.
                    if (WorkState.RUNNING == workSpec.b) {
                        androidx.work.impl.model.i_2 progress = new androidx.work.impl.model.i_2(str, (WorkData) this.b);
                        progressUpdater.a.q().insert(progress);
                    } else {
                        WorkLogger.get().warning(tag, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", new Object[]{str}));
                    }
                    ((androidx.work.impl.utils.futures.j_2) this.c).h(null);
                    progressUpdater.a.k();
                } catch (Throwable error) {
                    WorkLogger.get().error(o_2.c, "Error updating Worker progress", error);
                    ((androidx.work.impl.utils.futures.j_2) this.c).i(error);
                } finally {
                    progressUpdater.a.h();
                }
                return;
            default:
                // Collects the route classes of one dex file and always releases the latch.
                String name = (String) this.b;
                Set set = (Set) this.c;
                CountDownLatch countDownLatch = (CountDownLatch) this.d;
                DexFile dexFile = null;
                try {
                    // A .zip path is opened with loadDex, which needs an output path: the input
                    // name plus .tmp, so classes.zip gives classes.zip.tmp. Any other path is
                    // opened directly.
                    if (name.endsWith(".zip")) {
                        dexFile = DexFile.loadDex(name, name + ".tmp", 0);
                    } else {
                        dexFile = new DexFile(name);
                    }
                    Enumeration<String> dexEntries = dexFile.entries();
                    while (dexEntries.hasMoreElements()) {
                        String className = dexEntries.nextElement();
                        // Keeps only entries whose class name starts with the prefix in e; all
                        // matches go into the set passed to the constructor.
                        if (className.startsWith((String) this.e)) {
                            set.add(className);
                        }
                    }
                    if (dexFile != null) {
                        try {
                            dexFile.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    // The latch is counted down on the normal, scan-error and logging-error paths,
                    // so a caller awaiting it is released once for this scan whatever happens.
                    countDownLatch.countDown();
                    return;
                } catch (Throwable scanError) {
                    try {
                        Log.e("ARouter", "Scan map file in dex files made error.", scanError);
                        if (dexFile != null) {
                            try {
                                dexFile.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        countDownLatch.countDown();
                        return;
                    } catch (Throwable logError) {
                        if (dexFile != null) {
                            try {
                                dexFile.close();
                            } catch (Throwable ignored) {
                            }
                        }
                        countDownLatch.countDown();
                        throw logError;
                    }
                }
        }
    }
}
