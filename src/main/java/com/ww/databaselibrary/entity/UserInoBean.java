/*
 * A Room entity for table_user_ino pairing a comboUserId with a cached JSON string. Room creates
 * it through the implicit no-argument constructor and fills every column through the setters.
 */
package com.ww.databaselibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The cached user info JSON of one account, keyed by comboUserId.
 */
@Entity(tableName = "table_user_ino")
public class UserInoBean {
    /**
     * The generated row key, separate from comboUserId; UserInfoDao sorts on it, newest first.
     */
    @PrimaryKey(autoGenerate = true)
    private long userId;
    private String comboUserId;
    private String json;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getComboUserId() {
        return comboUserId;
    }

    public void setComboUserId(String comboUserId) {
        this.comboUserId = comboUserId;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "UserInoBean{userId=" + userId + ", comboUserId='" + comboUserId + "', json='" + json + "'}";
    }
}
