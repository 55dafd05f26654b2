package com.ww.databaselibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The alarm type filter a user last chose on the alarm list, one row per login name. content is
 * the Gson JSON of the selected type ids (a list of strings).
 */
@Entity(tableName = "table_alarm_filter")
public class AlarmFilterBean {
    /**
     * With autoGenerate, an id of 0 counts as unset on insert and SQLite assigns the next one;
     * AlarmFilterDao sorts on it, newest first.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long createTimeMills;
    /**
     * Starts equal to createTimeMills and only its setter moves it, so a caller sets it before
     * AlarmFilterDao.update.
     */
    private long updateTimeMills;
    private String loginName;
    private String content;

    public AlarmFilterBean() {
        long now = System.currentTimeMillis();
        this.createTimeMills = now;
        this.updateTimeMills = now;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCreateTimeMills() {
        return createTimeMills;
    }

    public void setCreateTimeMills(long createTimeMills) {
        this.createTimeMills = createTimeMills;
    }

    public long getUpdateTimeMills() {
        return updateTimeMills;
    }

    public void setUpdateTimeMills(long updateTimeMills) {
        this.updateTimeMills = updateTimeMills;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "AlarmFilterBean{id=" + id + ", createTimeMills=" + createTimeMills + ", updateTimeMills=" + updateTimeMills
                + ", loginName='" + loginName + "', content='" + content + "'}";
    }
}
