package com.ww.databaselibrary.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ww.databaselibrary.dao.AlarmFilterDao;
import com.ww.databaselibrary.dao.CrashDao;
import com.ww.databaselibrary.dao.PushDao;
import com.ww.databaselibrary.dao.UserDao;
import com.ww.databaselibrary.dao.UserInfoDao;
import com.ww.databaselibrary.dao.UserSettingCacheDao;
import com.ww.databaselibrary.entity.AlarmFilterBean;
import com.ww.databaselibrary.entity.CrashBean;
import com.ww.databaselibrary.entity.PushBean;
import com.ww.databaselibrary.entity.UserBean;
import com.ww.databaselibrary.entity.UserInoBean;
import com.ww.databaselibrary.entity.UserSettingCacheBean;

/**
 * The app's local database, one file on disk. The Application calls manager.init(context) once at
 * start; everyone else reaches it through getInstance().
 */
@Database(entities = {AlarmFilterBean.class, CrashBean.class, PushBean.class, UserBean.class, UserInoBean.class,
        UserSettingCacheBean.class}, version = 1, exportSchema = false)
public abstract class DataBase extends RoomDatabase {
    public static final String DB_NAME = "app.db";

    public static final Manager manager = new Manager();

    public abstract AlarmFilterDao alarmFilterDao();

    public abstract CrashDao crashDao();

    public abstract PushDao pushDao();

    public abstract UserDao userDao();

    public abstract UserInfoDao userInfoDao();

    public abstract UserSettingCacheDao userSettingCacheDao();

    /**
     * Throws IllegalStateException when manager.init has not run yet.
     */
    public static DataBase getInstance() {
        return manager.getDataBase();
    }

    public static final class Manager {
        private volatile DataBase dataBase;

        /**
         * Builds the database once; later calls keep the first one. Queries are allowed on the main
         * thread because screens read small tables (the alarm filter) while setting up views.
         */
        public synchronized void init(Context context) {
            if (dataBase != null) {
                return;
            }
            dataBase = Room.databaseBuilder(context.getApplicationContext(), DataBase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }

        public DataBase getDataBase() {
            DataBase db = dataBase;
            if (db == null) {
                throw new IllegalStateException("DataBase.manager.init(context) has not been called");
            }
            return db;
        }
    }
}
