/*
 * Runs one of two actions, picked by the mode given at construction. Mode 0 resolves the scan page
 * route and launches it through the LoginActivity's result launcher, so the scan result is
 * delivered to that launcher's callback. Any other mode starts location updates through the
 * location utilities held by the target. onStart and onStop do nothing.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.alibaba.android.arouter.facade.Postcard;
import com.ww.loginlibrary.LoginActivity;
import com.ww.mapllibrary.service.LocationInterface;
import com.ww.mapllibrary.utils.LocationInterfaceImpl;

import kotlin.Lazy;

import app.navigation2.Router;
import common.AppEvents;
import capture.CaptureLogger;

public final class LocationOrScanTask extends CaptureLogger {
    public final int mode;
    public final Object target;
    public final Context context;

    /**
     * The constructor checks no types: mode 0 needs context to be a LoginActivity and other modes
     * need target to be a LocationInterfaceImpl, or execute throws ClassCastException.
     */
    public LocationOrScanTask(Object obj, Context context, int i) {
        this.mode = i;
        this.target = obj;
        this.context = context;
    }

    @Override
    public final void execute() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                Lazy lazy = Router.lazyRouter;
                com.bumptech.glide.request.transition.a_2.j();
                Postcard buildPostcard = Router.buildPostcard("/common/page_ScanActivity");
                AppEvents.complete(buildPostcard);
                Log.e("TAG", "scanCode: " + buildPostcard.getDestination());
                LoginActivity loginActivity = (LoginActivity) context;
                Intent intent = new Intent(loginActivity.getContext(), buildPostcard.getDestination());
                ActivityResultLauncher<Intent> launcher = loginActivity.resultLauncher;
                // If the activity has no launcher set, nothing is launched and no error is
                // reported.
                if (launcher != null) {
                    launcher.launch(intent);
                    return;
                }
                return;
            default:
                LocationInterface locationInterface = ((LocationInterfaceImpl) this.target).locationUtils;
                if (locationInterface != null) {
                    locationInterface.startLocation(context);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
