/*
 * Starts the Maps SDK for the whole application and asks for the latest renderer. The SDK reports
 * the renderer it settled on to the RendererCallback passed in.
 */
package app.map;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.maps.MapsInitializer;
import com.ww.mapllibrary.service.MapInitInterface;


import kotlin.jvm.internal.Intrinsics;

public final class GoogleMapInitializer implements MapInitInterface {
    @Override
    public void init(Application context) {
        Intrinsics.checkNotNullParameter(context, "application");
        Log.e("MapGoogleHelper", "开始初始化谷歌地图 ");
        MapsInitializer.initialize(context.getApplicationContext(), MapsInitializer.Renderer.LATEST, new RendererCallback());
    }

    @Override
    public int getMapType() {
        // Returns the same constant as GoogleAddressSearch.getMapType.
        return 0;
    }
}
