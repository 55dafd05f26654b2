/*
 * Stand-in under an obfuscated name that decompiled code calls before each use of the router
 * (the access of a Kotlin object's instance); it has nothing to hand on, so j() does nothing.
 */
package com.bumptech.glide.request.transition;

public final class a_2 {
    private a_2() {
    }

    public static void j() {
    }

    /** value rounded half-up to scale decimals, as plain text (e.g. d(1.23456, 2) is "1.23"). */
    public static String d(double value, int scale) {
        return java.math.BigDecimal.valueOf(value).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    public static void n() {
    }

    /**
     * The device icon for a device/page row's status ("4": 1 moving, 2 static, 20 not activated,
     * else offline), icon type ("17") and service state ("61": 4 expired), as a mipmap of the app,
     * e.g. ic_device_driving_1; 0 when the app has no such picture.
     */
    public static int l(String status, String iconType, String renewState) {
        String state = "4".equals(renewState) ? "needpay" : "1".equals(status) ? "driving"
                : "2".equals(status) ? "static" : "20".equals(status) ? "sleep" : "offline";
        android.app.Application app = util.AppUtils.getApp();
        return app.getResources().getIdentifier("ic_device_" + state + "_" + iconType, "mipmap", app.getPackageName());
    }

    /** The same for a float, e.g. e(12.34f, 1) is "12.3". */
    public static String e(float value, int scale) {
        return new java.math.BigDecimal(Float.toString(value)).setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The text, or "" for none (the model switch and IP pages' titles). */
    public static String q(String text) {
        return text == null ? "" : text;
    }

    /** Shows the view when visible is true, else hides it (GONE). */
    public static void s(android.view.View view, boolean visible) {
        view.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * Fills app.registry.SharedRegistry.dicList, once, with the device icons the app has: the
     * icon numbers of the first commit's mipmap table (ic_device_static_N ...), each named by the
     * string device_icon_N, in group 1001, with its pictures.
     */
    public static void o() {
        java.util.List<com.ww.commonlibrary.bean.DeviceIconDicBean> dic = app.registry.SharedRegistry.dicList;
        if (!dic.isEmpty()) return;
        android.app.Application app = util.AppUtils.getApp();
        android.content.res.Resources res = app.getResources();
        String pkg = app.getPackageName();
        for (int n : new int[]{1, 2, 3, 4, 5, 7, 12, 13, 14, 15, 16, 17, 18}) {
            dic.add(new com.ww.commonlibrary.bean.DeviceIconDicBean(1001, n,
                    res.getIdentifier("device_icon_" + n, "string", pkg),
                    res.getIdentifier("ic_device_driving_" + n, "mipmap", pkg),
                    res.getIdentifier("ic_device_static_" + n, "mipmap", pkg),
                    res.getIdentifier("ic_device_offline_" + n, "mipmap", pkg),
                    res.getIdentifier("ic_device_needpay_" + n, "mipmap", pkg)));
        }
    }

    /**
     * Opens the tutorial for an account or device (key: the device number, else the login name).
     * The tutorial service is not in this tree: this stand-in opens nothing and never calls back.
     */
    public static void t(String key, android.content.Context context, boolean flag, tutorial.MineTutorialCallback callback) {
    }
}
