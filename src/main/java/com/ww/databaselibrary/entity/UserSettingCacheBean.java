package com.ww.databaselibrary.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A setting a user cached locally, found by login name, type and extraType; content is its value.
 */
@Entity(tableName = "table_user_cache")
public class UserSettingCacheBean {
    /**
     * The only key: the three lookup columns carry no unique index, so inserting the same keys
     * again adds a second row, and queryList lists the newest first.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private long createTimeMills;
    /**
     * Equal to createTimeMills at construction; only its setter changes it afterwards, so a caller
     * sets it before UserSettingCacheDao.update.
     */
    private long updateTimeMills;
    private String loginName;
    private String content;
    private String type;
    private String extraType;

    public UserSettingCacheBean(String loginName, String type, String extraType, String content) {
        long now = System.currentTimeMillis();
        this.createTimeMills = now;
        this.updateTimeMills = now;
        this.loginName = loginName;
        this.type = type;
        this.extraType = extraType;
        this.content = content;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    @Override
    public String toString() {
        return "UserSettingCacheBean{id=" + id + ", loginName='" + loginName + "', type='" + type + "', extraType='"
                + extraType + "', content='" + content + "'}";
    }
}
