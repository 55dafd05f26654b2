/*
 * Logs, under the MapGoogleHelper tag, which renderer the Maps SDK reports once it has
 * initialized.
 */
package app.map;

import android.util.Log;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;

/** Logs which Google map renderer the SDK chose at start-up. */
public final class RendererCallback implements OnMapsSdkInitializedCallback {
    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // The switch map turns the renderer's ordinal into case 1 or 2. Any other value logs
        // nothing.
        switch (RendererSwitchMap.$SwitchMap$com$google$android$gms$maps$MapsInitializer$Renderer[renderer.ordinal()]) {
            case 1:
                Log.d("MapGoogleHelper", "The latest version of the renderer is used.");
                break;
            case 2:
                Log.d("MapGoogleHelper", "The legacy version of the renderer is used.");
                break;
            default:
                break;
        }
    }
}
