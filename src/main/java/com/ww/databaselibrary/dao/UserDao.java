package com.ww.databaselibrary.dao;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ww.databaselibrary.entity.UserBean;

import java.util.List;

@Dao
public interface UserDao {
    @Insert
    void insert(UserBean userBean);

    @Update
    void update(UserBean userBean);

    /**
     * The rows of loginName, highest userId first; a null loginName returns every user.
     */
    @Query("select * from table_user t where t.loginName == :loginName or :loginName IS NULL order by t.userId desc")
    List<UserBean> queryUserList(String loginName);

    /**
     * Same rows as queryUserList; the caller closes the cursor.
     */
    @Query("select * from table_user t where t.loginName == :loginName or :loginName IS NULL order by t.userId desc")
    Cursor queryUserListCursor(String loginName);

    /**
     * Deletes the rows of loginName (all rows for null) and returns how many went.
     */
    @Query("delete from table_user where loginName == :loginName or :loginName IS NULL")
    int deleteUser(String loginName);
}
