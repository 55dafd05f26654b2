package com.ww.databaselibrary.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ww.databaselibrary.entity.UserInoBean;

import java.util.List;

@Dao
public interface UserInfoDao {
    @Insert
    void insert(UserInoBean userInoBean);

    @Update
    void update(UserInoBean userInoBean);

    /**
     * The stored user info of comboUserId, newest first. A null argument matches no rows.
     */
    @Query("select * from table_user_ino t where t.comboUserId == :comboUserId order by t.userId desc")
    List<UserInoBean> queryUserListCursor_2(String comboUserId);

    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from table_user_ino where comboUserId == :comboUserId")
    int deleteUser(String comboUserId);
}
