/*
 * A Room entity for table_user, one row per login record with login name, token, login and logout
 * times and the device details. The constructor takes the name, the token and both times, and
 * reads the device model and API level from android.os.Build. A new row therefore records the
 * device that made it. Room reads rows back through the same constructor, since its parameter
 * names match fields. It then sets userId, deviceModel, sdkVersion and appVersion through their
 * setters, replacing the current device's values with the stored ones.
 */
package com.ww.databaselibrary.entity;

import android.os.Build;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user's login record: login and logout times (seconds) and the device it happened on.
 * deviceModel and sdkVersion are taken from the device when the bean is made.
 */
@Entity(tableName = "table_user")
public class UserBean {
    /**
     * Generated in ascending order, which UserDao reverses to put the latest record first.
     */
    @PrimaryKey(autoGenerate = true)
    private long userId;
    private String loginName;
    private long loginTime;
    private long logOutTime;
    private String deviceModel;
    private String sdkVersion;
    /**
     * No constructor sets it, so it stays null until setAppVersion is called.
     */
    private String appVersion;
    private String token;

    public UserBean(String loginName, long loginTime, long logOutTime, String token) {
        this.loginName = loginName;
        this.loginTime = loginTime;
        this.logOutTime = logOutTime;
        this.token = token;
        this.deviceModel = Build.MODEL;
        // Stored as text; e.g. API level 33 becomes "33".
        this.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public long getLogOutTime() {
        return logOutTime;
    }

    public void setLogOutTime(long logOutTime) {
        this.logOutTime = logOutTime;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserBean{userId=" + userId + ", loginName='" + loginName + "', loginTime=" + loginTime + ", logOutTime="
                + logOutTime + ", deviceModel='" + deviceModel + "', sdkVersion='" + sdkVersion + "', appVersion='"
                + appVersion + "', token='" + token + "'}";
    }
}
