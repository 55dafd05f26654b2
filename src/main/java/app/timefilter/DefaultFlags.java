package app.timefilter;

import app.registry.GeoUtils;

public abstract class DefaultFlags {
    public static final GeoUtils defaultSpec = new GeoUtils(16, 0);

    public static final Boolean[] defaultTabEnabled;

    static {
        Boolean enabled = Boolean.TRUE;
        // Six flags: the first five tabs are enabled and the sixth is disabled.
        defaultTabEnabled = new Boolean[]{enabled, enabled, enabled, enabled, enabled, Boolean.FALSE};
    }
}
