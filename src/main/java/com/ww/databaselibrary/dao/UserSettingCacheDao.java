package com.ww.databaselibrary.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ww.databaselibrary.entity.UserSettingCacheBean;

import java.util.List;

@Dao
public interface UserSettingCacheDao {
    @Insert
    void insert(UserSettingCacheBean cacheBean);

    @Update
    void update(UserSettingCacheBean cacheBean);

    /**
     * The cached settings of loginName, highest id first. A null type or extraType switches that
     * filter off.
     */
    @Query("select * from table_user_cache t where t.loginName == :loginName and (:type is null or t.type == :type)"
            + " and (:extraType is null or t.extraType == :extraType) order by t.id desc")
    List<UserSettingCacheBean> queryList(String loginName, String type, String extraType);

    /**
     * Every cached setting of loginName, highest id first; the caller closes the cursor.
     */
    @Query("select * from table_user_cache t where t.loginName == :loginName order by t.id desc")
    Cursor queryList(String loginName);

    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from table_user_cache where loginName == :loginName")
    int deleteUser(String loginName);
}
