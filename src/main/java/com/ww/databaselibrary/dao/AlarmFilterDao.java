package com.ww.databaselibrary.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ww.databaselibrary.entity.AlarmFilterBean;

import java.util.List;

@Dao
public interface AlarmFilterDao {
    @Insert
    void insert(AlarmFilterBean alarmFilterBean);

    @Update
    void update(AlarmFilterBean alarmFilterBean);

    /**
     * Newest first. A null loginName matches no rows.
     */
    @Query("select * from table_alarm_filter t where t.loginName == :loginName order by t.id desc")
    List<AlarmFilterBean> queryUserList(String loginName);

    /**
     * Same rows as queryUserList; the caller closes the cursor.
     */
    @Query("select * from table_alarm_filter t where t.loginName == :loginName order by t.id desc")
    Cursor queryUserListCursor(String loginName);

    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from table_alarm_filter where loginName == :loginName")
    int deleteUser(String loginName);
}
