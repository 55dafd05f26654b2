package com.ww.databaselibrary.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ww.databaselibrary.entity.CrashBean;

@Dao
public interface CrashDao {
    @Insert
    void insert(CrashBean crashBean);

    /**
     * Deletes the crashes stored before time (seconds) and returns how many went.
     */
    @Query("delete from table_crash where crashTime < :time")
    int deleteCrash(long time);
}
