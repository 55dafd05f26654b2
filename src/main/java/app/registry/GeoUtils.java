package app.registry;

import android.content.Context;

import java.util.Locale;
import java.util.Map;

import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import image.AppGlobals;

/** Time and formatting helpers of the user records and the map and replay screens. */
public final class GeoUtils {
    public final int kind;
    public final int flags;

    public GeoUtils(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** String ids of the time picker's unit labels (year to second) and of its two buttons. */
    public int[] unitLabels, buttonLabels;

    public void setUnitLabels(int year, int month, int day, int hour, int minute, int second) {
        unitLabels = new int[]{year, month, day, hour, minute, second};
    }

    public void setButtonLabels(int confirm, int cancel) {
        buttonLabels = new int[]{confirm, cancel};
    }

    /** Keeps the alarm list's type filter (JSON of the ids) for this login name in the AlarmFilterDao: one row, updated. */
    public static void saveJson(String loginName, String content) {
        com.ww.databaselibrary.dao.AlarmFilterDao dao = com.ww.databaselibrary.database.DataBase.getInstance().alarmFilterDao();
        java.util.List<com.ww.databaselibrary.entity.AlarmFilterBean> list = dao.queryUserList(loginName);
        com.ww.databaselibrary.entity.AlarmFilterBean bean = list == null || list.isEmpty() ? new com.ww.databaselibrary.entity.AlarmFilterBean() : list.get(0);
        bean.setLoginName(loginName);
        bean.setContent(content);
        bean.setUpdateTimeMills(System.currentTimeMillis());
        if (bean.getId() == 0) dao.insert(bean); else dao.update(bean);
    }

    /** Whether an item of the home menu's answer (HomeDataCallback kind 3) is hidden: its "hidden" is 1 or true. */
    public static boolean isHidden(Map map) {
        return isSet(map.get("hidden"));
    }

    /** Whether an item of the home menu's answer is disabled: its "disabled" is 1 or true. */
    public static boolean isDisabled(Map map) {
        return isSet(map.get("disabled"));
    }

    private static boolean isSet(Object value) {
        return value != null && ("1".equals(String.valueOf(value)) || "1.0".equals(String.valueOf(value)) || "true".equals(String.valueOf(value)));
    }

    /** Start-up of the global configuration: keeps the application context for image loading. */
    public void init(Context context) {
        AppGlobals.context = context.getApplicationContext();
    }

    /** [start, end] in millis of the replay time tabs: days are local calendar days, ranges end now. */
    public static Long[] getTodayRange() {
        return dayRange(0, 0);
    }

    public static Long[] getYesterdayRange() {
        return dayRange(1, 1);
    }

    public static Long[] getDayBeforeYesterdayRange() {
        return dayRange(2, 2);
    }

    public static Long[] getLastThreeDaysRange() {
        return dayRange(2, 0);
    }

    public static Long[] getLastSevenDaysRange() {
        return dayRange(6, 0);
    }

    /** The last hour up to now. */
    public static Long[] recentHourRange() {
        long now = System.currentTimeMillis();
        return new Long[]{now - 3600000L, now};
    }

    /** From the start of the day [fromDaysAgo] days back to the end of the day [toDaysAgo] back (now for 0). */
    private static Long[] dayRange(int fromDaysAgo, int toDaysAgo) {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.set(java.util.Calendar.HOUR_OF_DAY, 0);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        long midnight = start.getTimeInMillis();
        start.add(java.util.Calendar.DATE, -fromDaysAgo);
        long end = toDaysAgo == 0 ? System.currentTimeMillis() : midnight - (toDaysAgo - 1) * 86400000L - 1;
        return new Long[]{start.getTimeInMillis(), end};
    }

    /** Opens the bottom time picker at [time] with the fields [fields] shows; the pick goes to [listener]. */
    public static void showDatePicker(Context context, long time, Boolean[] fields,
            com.ww.datepicklibrary.interfaces.OnDateSelectListener listener) {
        app.timefilter.DefaultFlags.showTimeDialog(context, time, fields, millis -> {
            listener.onSelectDate(millis);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The extension of the file a url names ("gpx" for ".../track.gpx?x=1"), or "" when it has none. */
    public static String getFileExtension(String url) {
        String path = url == null ? "" : url.split("[?#]")[0];
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    /**
     * Writes [input] to [name] in the app's files folder and gives [done] the file's path; a null
     * stream or a failed write gives null.
     */
    public static void saveToFile(Context context, java.io.InputStream input, String name,
            kotlin.jvm.functions.Function1<Object, kotlin.Unit> done) {
        String path = null;
        if (input != null) {
            java.io.File file = new java.io.File(context.getExternalFilesDir(null) != null
                    ? context.getExternalFilesDir(null) : context.getFilesDir(), name.replace(':', '-'));
            try (java.io.InputStream in = input; java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                path = file.getAbsolutePath();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        done.invoke(path);
    }

    /** A time in milliseconds, as the clock gives it, in whole seconds. */
    public static long toSeconds(long millis) {
        return millis / 1000;
    }

    /** A discount in thousandths, as the prices take it, shown in percent: 200 gives "20%", 125 "12.5%"; paid gives the part paid, "80%". Null gives "". */
    public static String formatDiscount(Integer discount, boolean paid) {
        if (discount == null) return "";
        return java.math.BigDecimal.valueOf(paid ? 1000 - discount : discount, 1).stripTrailingZeros().toPlainString() + "%";
    }

    /**
     * A duration in milliseconds as hours:minutes:seconds, e.g. "3723000" gives "01:02:03".
     * Text that is no number gives "".
     */
    public static String formatDuration(String millis) {
        long value;
        try {
            value = millis == null ? -1 : (long) Double.parseDouble(millis.trim());
        } catch (NumberFormatException e) {
            return "";
        }
        if (value < 0) {
            return "";
        }
        long seconds = value / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Great-circle distance in metres (haversine, earth radius 6371 km). */
    public static double distance(LatLngCommon a, LatLngCommon b) {
        double dLat = Math.toRadians(b.latitude - a.latitude), dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** A device record's position: "5" latitude, "6" longitude (0 where missing). */
    public static LatLngCommon getLatLng(Map<String, String> device) {
        return device == null ? new LatLngCommon((Double) null, null) : new LatLngCommon(device.get("5"), device.get("6"));
    }

    /** Whether a device record's service has run out ("61" service state 4). */
    public static boolean isExpired(Map<String, String> device) {
        return "4".equals(device.get("61"));
    }

    /**
     * A device record's state as the list shows it: its text and colour. Expired service ("61" 4)
     * wins; else "4": 20 not activated, 1 moving, 2 static, anything else offline.
     */
    public static kotlin.Pair<String, Integer> getStatusPair(Map<String, String> device) {
        String status = device.get("4");
        int text = isExpired(device) ? com.ww.mainlibrary.R.string.home_status_expired
                : "20".equals(status) ? com.ww.mainlibrary.R.string.home_inactive_tip
                : "1".equals(status) ? com.ww.mainlibrary.R.string.home_status_moving
                : "2".equals(status) ? com.ww.mainlibrary.R.string.home_status_static
                : com.ww.mainlibrary.R.string.home_status_offline;
        int color = isExpired(device) ? 0xFFE53935 : "1".equals(status) || "2".equals(status) ? 0xFF43A047 : 0xFF9E9E9E;
        return new kotlin.Pair<>(resource.StringResolver.getString(text), color);
    }

    /** The state text of a device from its status and service state (charge status, 4 expired). */
    public static String statusText(String status, String renewState) {
        Map<String, String> device = new java.util.HashMap<>();
        device.put("4", status);
        device.put("61", renewState);
        return getStatusPair(device).getFirst();
    }

    /** The service end date ("24", seconds) as yyyy-MM-dd, or "" when the device has none. */
    public static String getExpireDate(String renewState, String endSeconds, String activeSeconds) {
        long end = parseLong(endSeconds);
        return end <= 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new java.util.Date(end * 1000));
    }

    /** Whether the device's service was never paid for: it has no service end time. */
    public static boolean isFirstPay(String renewState, String endSeconds, String activeSeconds) {
        return parseLong(endSeconds) <= 0;
    }

    private static long parseLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Loads url into view through Glide, with placeholder while loading and error on failure. */
    public static void loadImage(String url, int placeholder, int error, android.widget.ImageView view) {
        if (view != null) {
            com.bumptech.glide.Glide.with(view).load(url).placeholder(placeholder).error(error).into(view);
        }
    }

    /** The device record whose imei ("1") is tag, or null. */
    public static Map<String, String> findDeviceByTag(String tag, java.util.List<? extends Map<String, String>> devices) {
        if (tag == null || devices == null) return null;
        for (Map<String, String> d : devices) if (tag.equals(d.get("1"))) return d;
        return null;
    }

    /** Index of the device with this imei in the list, or -1. */
    public static int indexOfImei(String imei, java.util.List<? extends Map<String, String>> devices) {
        for (int i = 0; i < devices.size(); i++) if (imei != null && imei.equals(devices.get(i).get("1"))) return i;
        return -1;
    }

    /** The map card's state: text, text colour and a light background of the same colour. */
    public static kotlin.Triple<CharSequence, Integer, Integer> getStatusStyle(Map<String, String> device) {
        kotlin.Pair<String, Integer> pair = getStatusPair(device);
        return new kotlin.Triple<>(pair.getFirst(), pair.getSecond(), (pair.getSecond() & 0x00FFFFFF) | 0x33000000);
    }

    /** The renew tip: true when the service ends soon ("61" 2), false when it has ended (4), else none. */
    public static Boolean getRenewState(Map<String, String> device) {
        String state = device == null ? null : device.get("61");
        return "2".equals(state) ? Boolean.TRUE : "4".equals(state) ? Boolean.FALSE : null;
    }

    /** Whether the device must be renewed before its functions are used: its service has ended. */
    public static boolean needRenew(String status, String renewState) {
        return "4".equals(renewState);
    }

    /** Whether the device was never activated (status 20), so it has no details to show. */
    public static boolean matches(String status, String renewState) {
        return "20".equals(status);
    }

    /** Whether the device is offline (status 0); no device is not. */
    public static boolean isOffline(Map<String, String> device) {
        return device != null && "0".equals(device.get("4"));
    }

    /** Whether the device offers wifi power saving: bit 0x10 of its instruction bits ("63"). */
    public static boolean supportsWifiPower(Map<String, String> device) {
        return device != null && (parseLong(device.get("63")) & 0x10) != 0;
    }

    /** Shows the GPS signal level (0 to 5) on the card. */
    public static void bindLevelText(Context context, int level, android.widget.TextView view) {
        if (view != null) view.setText(String.valueOf(Math.max(0, Math.min(5, level))));
    }

    /** Tells which device of how many is now shown, e.g. "2/3". */
    public static void showIndex(int index, int size) {
        if (size > 0) com.blankj.utilcode.util.ToastUtils.showShort((Math.max(0, Math.min(index, size - 1)) + 1) + "/" + size);
    }

    /** Runs task on the main thread. */
    public static void post(Runnable task) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
