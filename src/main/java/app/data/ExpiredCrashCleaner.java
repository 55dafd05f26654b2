/*
 * Deletes crash records older than a cutoff given in milliseconds, then logs the cutoff as a
 * formatted date together with the number of rows deleted.
 */
package app.data;

import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.ww.databaselibrary.dao.CrashDao;
import com.ww.databaselibrary.database.DataBase;

import java.text.SimpleDateFormat;
import java.util.Map;

import app.registry.GeoUtils;

public final class ExpiredCrashCleaner implements Runnable {
    public final long $timestamp;

    public ExpiredCrashCleaner(long timestamp) {
        this.$timestamp = timestamp;
    }

    @Override
    public final void run() {
        Integer deleteInt = null;
        CrashDao crashDao = DataBase.getInstance().crashDao();
        if (crashDao != null) {
            // The DAO receives the cutoff after GeoUtils.toSeconds has converted it.
            long timestamp = GeoUtils.toSeconds(this.$timestamp);
            deleteInt =  crashDao.deleteCrash(timestamp);
        }

        String str = DataBaseUtilsTag.TAG;
        // The converted cutoff is multiplied by 1000 to get milliseconds for the logged date.
        long time = GeoUtils.toSeconds(this.$timestamp) * 1000L;

        // 按线程缓存日期格式
        // SimpleDateFormat is not thread-safe, so one is created per thread and reused afterwards.
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");

        // deleteInt stays null when there is no DAO, so the log then shows null.
        Log.e("DataBaseUtils", "删除数据" + TimeUtils.millis2String(time, format) + "成功=>" + deleteInt + "条");
    }
}
