/*
 * Serves switch statements over MapsInitializer.Renderer by mapping each constant's ordinal to a
 * case number: LATEST to 1, LEGACY to 2, and any other constant to 0.
 */
package app.map;

import com.google.android.gms.maps.MapsInitializer;

public abstract class RendererSwitchMap {
    // Maps each renderer ordinal to its switch case index
    public static final int[] $SwitchMap$com$google$android$gms$maps$MapsInitializer$Renderer;

    static {
        int[] ordinals = new int[MapsInitializer.Renderer.values().length];
        // NoSuchFieldError is ignored, so the table still loads when the Maps SDK lacks a
        // constant.
        try {
            ordinals[MapsInitializer.Renderer.LATEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MapsInitializer.Renderer.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$android$gms$maps$MapsInitializer$Renderer = ordinals;
    }
}
