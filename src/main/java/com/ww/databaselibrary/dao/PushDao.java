package com.ww.databaselibrary.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ww.databaselibrary.entity.PushBean;

import java.util.List;

@Dao
public interface PushDao {
    @Insert
    void insert(PushBean pushBean);

    @Update
    void update(PushBean pushBean);

    /**
     * Pushes received at or after minReceiverTime.
     */
    @Query("select * from table_push t where t.pushReceiverTime >= :minReceiverTime")
    List<PushBean> queryPushList(long minReceiverTime);

    /**
     * Returns the number of rows deleted, 0 when no push has this id.
     */
    @Query("delete from table_push where pushId == :pushId")
    int deletePush(long pushId);
}
