package com.ww.databaselibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A received push message. pushReceiverTime is set when the bean is made and can be queried from
 * a lower bound.
 */
@Entity(tableName = "table_push")
public class PushBean {
    /**
     * Stays 0 until Room inserts the bean; an id that was never stored makes PushDao.deletePush
     * return 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long pushId;
    private long pushReceiverTime;
    private String pushContent;
    private String pushTitle;
    private String pushName;

    public PushBean(String pushContent, String pushTitle, String pushName) {
        // Milliseconds, so the lower bound given to queryPushList is in milliseconds too; e.g. the
        // last day is currentTimeMillis() - 86400000.
        this.pushReceiverTime = System.currentTimeMillis();
        this.pushContent = pushContent;
        this.pushTitle = pushTitle;
        this.pushName = pushName;
    }

    public long getPushId() {
        return pushId;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }

    public long getPushReceiverTime() {
        return pushReceiverTime;
    }

    public void setPushReceiverTime(long pushReceiverTime) {
        this.pushReceiverTime = pushReceiverTime;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getPushName() {
        return pushName;
    }

    public void setPushName(String pushName) {
        this.pushName = pushName;
    }

    @Override
    public String toString() {
        return "PushBean{pushId=" + pushId + ", pushReceiverTime=" + pushReceiverTime + ", pushContent='" + pushContent
                + "', pushTitle='" + pushTitle + "', pushName='" + pushName + "'}";
    }
}
