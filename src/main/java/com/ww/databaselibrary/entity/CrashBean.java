package com.ww.databaselibrary.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One stored crash. json describes where it happened (app, device, user) and content is the crash
 * text, capped by the saver at 1024 * 1024 characters. crashTime is in seconds, the unit the
 * cleaner compares against.
 */
@Entity(tableName = "table_crash")
public class CrashBean {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long crashTime;
    private String json;
    private String content;

    public CrashBean() {
    }

    @Ignore
    public CrashBean(String json, String content) {
        this.crashTime = System.currentTimeMillis() / 1000L;
        this.json = json;
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCrashTime() {
        return crashTime;
    }

    public void setCrashTime(long crashTime) {
        this.crashTime = crashTime;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "CrashBean{id=" + id + ", crashTime=" + crashTime + ", json='" + json + "', content size="
                + (content != null ? content.length() : null) + "}";
    }
}
