/*
 * Supplies the UPDATE statement and its argument binding for one of five tables, chosen by a
 * tableIndex fixed in the constructor. b returns the SQL text, and d fills its placeholders from a
 * bean of the matching type. Each statement sets the listed columns, key included, and ends with
 * WHERE key = ?. d therefore binds the key twice, first as the new value and last as the match
 * condition. Nullable string fields are bound as NULL when absent, and numeric fields always go
 * through bindLong.
 */
package app.database;

import androidx.room.c_2;
import androidx.room.r_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ww.databaselibrary.entity.AlarmFilterBean;
import com.ww.databaselibrary.entity.PushBean;
import com.ww.databaselibrary.entity.UserBean;
import com.ww.databaselibrary.entity.UserInoBean;
import com.ww.databaselibrary.entity.UserSettingCacheBean;

/**
 * DatabaseDaoImpl builds one of these per instance, passing itself as dao and an index equal to
 * its variant for 1 to 4, or 0 otherwise, so both switches here pick the same table as that DAO.
 */
public final class EntityUpdateAdapter extends c_2 {
    // 0 alarm filter, 1 push, 2 user, 3 user info, other user setting cache
    public final int tableIndex;
    public final Object dao;

    /**
     * Any tableIndex other than 0 to 3, such as the 4 that DatabaseDaoImpl passes, selects the
     * user setting cache table in both b and d.
     */
    public EntityUpdateAdapter(Object dao, r_2 database, int tableIndex) {
        super(database);
        this.tableIndex = tableIndex;
        this.dao = dao;
    }

    @Override
    public final String b() {
        // UPDATE OR ABORT is SQLite's default conflict handling: a constraint violation stops this
        // statement and undoes its changes, while earlier changes in the same transaction stay.
        switch (tableIndex) {
            case 0:
                return "UPDATE OR ABORT `table_alarm_filter` SET `id` = ?,`createTimeMills` = ?,`updateTimeMills` = ?,`loginName` = ?,`content` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `table_push` SET `pushId` = ?,`pushReceiverTime` = ?,`pushContent` = ?,`pushTitle` = ?,`pushName` = ? WHERE `pushId` = ?";
            case 2:
                return "UPDATE OR ABORT `table_user` SET `userId` = ?,`loginName` = ?,`loginTime` = ?,`logOutTime` = ?,`deviceModel` = ?,`sdkVersion` = ?,`appVersion` = ?,`token` = ? WHERE `userId` = ?";
            case 3:
                return "UPDATE OR ABORT `table_user_ino` SET `userId` = ?,`comboUserId` = ?,`json` = ? WHERE `userId` = ?";
            default:
                return "UPDATE OR ABORT `table_user_cache` SET `id` = ?,`createTimeMills` = ?,`updateTimeMills` = ?,`loginName` = ?,`content` = ?,`type` = ?,`extraType` = ? WHERE `id` = ?";
        }
    }

    /**
     * Placeholder positions follow the column order of b's SQL for the same index, then the key
     * again for the WHERE clause. The entity must be the bean class for tableIndex, or the cast
     * throws ClassCastException.
     */
    @Override
    public final void d(SupportSQLiteStatement statement, Object entity) {
        switch (tableIndex) {
            case 0:
                {
                    AlarmFilterBean bean = (AlarmFilterBean) entity;
                    statement.bindLong(1, bean.getId());
                    statement.bindLong(2, bean.getCreateTimeMills());
                    statement.bindLong(3, bean.getUpdateTimeMills());
                    if (bean.getLoginName() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, bean.getLoginName());
                    }
                    if (bean.getContent() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, bean.getContent());
                    }
                    // The key fills both SET id and WHERE id, so for id 42 the row with id 42 is
                    // rewritten and keeps id 42.
                    statement.bindLong(6, bean.getId());
                    return;
                }
            case 1:
                {
                    PushBean bean = (PushBean) entity;
                    statement.bindLong(1, bean.getPushId());
                    statement.bindLong(2, bean.getPushReceiverTime());
                    if (bean.getPushContent() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, bean.getPushContent());
                    }
                    if (bean.getPushTitle() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, bean.getPushTitle());
                    }
                    if (bean.getPushName() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, bean.getPushName());
                    }
                    statement.bindLong(6, bean.getPushId());
                    return;
                }
            case 2:
                {
                    // loginTime and logOutTime are bound as longs with no null check, while each
                    // of the five string fields binds NULL when absent.
                    UserBean bean = (UserBean) entity;
                    statement.bindLong(1, bean.getUserId());
                    if (bean.getLoginName() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, bean.getLoginName());
                    }
                    statement.bindLong(3, bean.getLoginTime());
                    statement.bindLong(4, bean.getLogOutTime());
                    if (bean.getDeviceModel() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, bean.getDeviceModel());
                    }
                    if (bean.getSdkVersion() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, bean.getSdkVersion());
                    }
                    if (bean.getAppVersion() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, bean.getAppVersion());
                    }
                    if (bean.getToken() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, bean.getToken());
                    }
                    statement.bindLong(9, bean.getUserId());
                    return;
                }
            case 3:
                {
                    UserInoBean bean = (UserInoBean) entity;
                    // userId fills both position 1 and the WHERE placeholder at position 4;
                    // comboUserId and json may be NULL.
                    statement.bindLong(1, bean.getUserId());
                    if (bean.getComboUserId() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, bean.getComboUserId());
                    }
                    if (bean.getJson() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, bean.getJson());
                    }
                    statement.bindLong(4, bean.getUserId());
                    return;
                }
            // Eight placeholders: the seven columns in b's order, then id at position 8 for the
            // WHERE clause.
            default:
                {
                    UserSettingCacheBean bean = (UserSettingCacheBean) entity;
                    statement.bindLong(1, bean.getId());
                    statement.bindLong(2, bean.getCreateTimeMills());
                    statement.bindLong(3, bean.getUpdateTimeMills());
                    if (bean.getLoginName() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, bean.getLoginName());
                    }
                    if (bean.getContent() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, bean.getContent());
                    }
                    if (bean.getType() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, bean.getType());
                    }
                    if (bean.getExtraType() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, bean.getExtraType());
                    }
                    statement.bindLong(8, bean.getId());
                    return;
                }
        }
    }
}
