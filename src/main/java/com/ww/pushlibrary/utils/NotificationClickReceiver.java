/*
 * Handles notification clicks delivered as a broadcast. For the matching action it logs the
 * "custom" extra, resolves the splash route into an activity class, and starts that activity in a
 * new task carrying the same extra. Broadcasts with any other action do nothing.
 */
package com.ww.pushlibrary.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;

import kotlin.Lazy;

import app.navigation2.Router;

import common.AppEvents;

import logging.LogUtils;

public class NotificationClickReceiver extends BroadcastReceiver {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.ww.pushlibrary.fcm.receiver.action".equals(action)) {
            String custom = intent.getStringExtra("custom");
            LogUtils.log("---NotificationClickReceiver推送", custom);
            Lazy routerLazy = Router.lazyRouter;
            com.bumptech.glide.request.transition.a_2.j();
            Postcard postcard = Router.build("/app/SplashActivity");
            AppEvents.complete(postcard);
            // The target class is read from the postcard after AppEvents.complete has run on it.
            Intent launchIntent = new Intent(context, postcard.getDestination());
            // A null extra is left off the launch intent instead of being put as null.
            if (custom != null) {
                launchIntent.putExtra("custom", custom);
            }
            // Needed because a receiver's Context is not an Activity, so the started activity must
            // get its own task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }
}
