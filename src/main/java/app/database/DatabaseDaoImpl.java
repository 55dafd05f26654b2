/*
 * Reads and writes five SQLite tables (alarm filters, pushes, users, user info and user setting
 * cache) through one class. The variant field, fixed at construction, picks which insert, update
 * and delete adapters an instance holds and which table the variant-switched queries read. Every
 * write calls database.b(), then puts the adapter call between database.c() and database.h();
 * database.k() is reached only after that call returns. The list queries bind each ? (binding NULL
 * for a null argument) and map cursor rows into beans by column name. They close the cursor and
 * release the statement in finally, while the two Cursor-returning queries hand database.j's
 * result straight to the caller.
 */
package app.database;

import android.database.Cursor;

import androidx.room.r_2;
import androidx.room.v_2;
import androidx.room.z_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.f_2;

import com.ww.databaselibrary.dao.AlarmFilterDao;
import com.ww.databaselibrary.dao.PushDao;
import com.ww.databaselibrary.dao.UserDao;
import com.ww.databaselibrary.dao.UserInfoDao;
import com.ww.databaselibrary.dao.UserSettingCacheDao;
import com.ww.databaselibrary.entity.AlarmFilterBean;
import com.ww.databaselibrary.entity.PushBean;
import com.ww.databaselibrary.entity.UserBean;
import com.ww.databaselibrary.entity.UserInoBean;
import com.ww.databaselibrary.entity.UserSettingCacheBean;

import cursors.ScreenUtils;

import queries.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One class implements all five DAO interfaces. queryList, queryPushList and queryUserListCursor_2
 * ignore variant and always read their own table; the write methods use whichever adapters this
 * instance's variant chose.
 */
public final class DatabaseDaoImpl implements AlarmFilterDao, PushDao, UserDao, UserInfoDao, UserSettingCacheDao {
    // 0 alarm filter, 1 push, 2 user, 3 user info, other user setting cache
    public final int variant;
    /**
     * Shared by every method; each write and each list-returning query calls database.b() on it
     * before touching a statement.
     */
    public final r_2 database;
    /**
     * Built with a per-variant number (9 to 12 for variants 1 to 4, 7 otherwise) and used only by
     * the insert methods.
     */
    public final androidx.work.impl.model.b_2 insertAdapter;
    /**
     * Its table index equals variant for 1 to 4 and is 0 otherwise, which lines up with the table
     * order of EntityUpdateAdapter's switches; only the update methods use it.
     */
    public final EntityUpdateAdapter updateAdapter;
    /**
     * Used only by deletePush and deleteUser, which bind its statement's placeholders themselves;
     * the statement it yields depends on the number passed here per variant.
     */
    public final f_2 deleteAdapter;

    /**
     * Each branch assigns all four final fields and returns, so no path leaves a field unset.
     * Example: variant 3 builds adapters with 11, 3 and 5, and the update adapter then targets
     * table_user_ino.
     */
    public DatabaseDaoImpl(r_2 database, int variant) {
        this.variant = variant;
        if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    if (variant != 4) {
                        // Reached for variant 0 and for any value outside 1 to 4, such as 7 or -1;
                        // update index 0 is the alarm filter table.
                        this.database = database;
                        insertAdapter = new androidx.work.impl.model.b_2(this, database, 7);
                        updateAdapter = new EntityUpdateAdapter(this, database, 0);
                        deleteAdapter = new f_2(this, database, 1);
                        return;
                    }
                    // Variant 4: update index 4 falls to EntityUpdateAdapter's default case, the
                    // user setting cache table.
                    this.database = database;
                    insertAdapter = new androidx.work.impl.model.b_2(this, database, 12);
                    updateAdapter = new EntityUpdateAdapter(this, database, 4);
                    deleteAdapter = new f_2(this, database, 6);
                    return;
                }
                // Variant 3: update index 3 is the user info table.
                this.database = database;
                insertAdapter = new androidx.work.impl.model.b_2(this, database, 11);
                updateAdapter = new EntityUpdateAdapter(this, database, 3);
                deleteAdapter = new f_2(this, database, 5);
                return;
            }
            // Variant 2: update index 2 is the user table.
            this.database = database;
            insertAdapter = new androidx.work.impl.model.b_2(this, database, 10);
            updateAdapter = new EntityUpdateAdapter(this, database, 2);
            deleteAdapter = new f_2(this, database, 4);
            return;
        }
        // Variant 1: update index 1 is the push table.
        this.database = database;
        insertAdapter = new androidx.work.impl.model.b_2(this, database, 9);
        updateAdapter = new EntityUpdateAdapter(this, database, 1);
        deleteAdapter = new f_2(this, database, 3);
    }

    /**
     * Binds pushId to the first placeholder and returns executeUpdateDelete's count of changed
     * rows. For example, it returns 1 when one row matched and 0 when none did.
     */
    @Override
    public final int deletePush(long pushId) {
        r_2 database = this.database;
        database.b();
        z_2 deleteAdapter = this.deleteAdapter;
        SupportSQLiteStatement statement = deleteAdapter.a();
        statement.bindLong(1, pushId);
        // Called after binding and before the try, so the h() in finally runs only once c() has
        // itself returned.
        database.c();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = statement.executeUpdateDelete();
            // Reached only if executeUpdateDelete did not throw; on an exception, control skips
            // k() and goes straight to finally, and the exception then propagates.
            database.k();
        } finally {
            database.h();
            // The statement taken from deleteAdapter.a() goes back through deleteAdapter.c() on
            // every path, after database.h().
            deleteAdapter.c(statement);
        }
        return executeUpdateDelete;
    }

    /**
     * Follows the same steps as deletePush, but with a string key. Variant 2 binds loginName to
     * two placeholders; every other variant binds it once. A null loginName is bound as SQL NULL,
     * never passed to bindString.
     */
    @Override
    public final int deleteUser(String loginName) {
        int variant = this.variant;
        z_2 deleteAdapter = this.deleteAdapter;
        r_2 database = this.database;
        switch (variant) {
            case 0:
                {
                    database.b();
                    SupportSQLiteStatement statement = deleteAdapter.a();
                    if (loginName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, loginName);
                    }
                    database.c();
                    int executeUpdateDelete;
                    try {
                        executeUpdateDelete = statement.executeUpdateDelete();
                        database.k();
                    } finally {
                        database.h();
                        deleteAdapter.c(statement);
                    }
                    return executeUpdateDelete;
                }
            case 2:
                {
                    database.b();
                    SupportSQLiteStatement statement = deleteAdapter.a();
                    if (loginName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, loginName);
                    }
                    // Variant 2's delete statement takes loginName at both positions 1 and 2, so
                    // the same value, or NULL for both, is bound twice.
                    if (loginName == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, loginName);
                    }
                    database.c();
                    int executeUpdateDelete;
                    try {
                        executeUpdateDelete = statement.executeUpdateDelete();
                        database.k();
                    } finally {
                        database.h();
                        deleteAdapter.c(statement);
                    }
                    return executeUpdateDelete;
                }
            case 3:
                {
                    database.b();
                    SupportSQLiteStatement statement = deleteAdapter.a();
                    if (loginName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, loginName);
                    }
                    database.c();
                    int executeUpdateDelete;
                    try {
                        executeUpdateDelete = statement.executeUpdateDelete();
                        database.k();
                    } finally {
                        database.h();
                        deleteAdapter.c(statement);
                    }
                    return executeUpdateDelete;
                }
            // Covers variants 1 and 4 and any other value; the body is identical to cases 0 and 3.
            default:
                {
                    database.b();
                    SupportSQLiteStatement statement = deleteAdapter.a();
                    if (loginName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, loginName);
                    }
                    database.c();
                    int executeUpdateDelete;
                    try {
                        executeUpdateDelete = statement.executeUpdateDelete();
                        database.k();
                    } finally {
                        database.h();
                        deleteAdapter.c(statement);
                    }
                    return executeUpdateDelete;
                }
        }
    }

    /**
     * Passes the bean to the insert adapter built for this instance's variant, inside the same
     * c()/k()/h() bracket as the deletes. If f throws, k() is skipped and h() still runs before
     * the exception leaves.
     */
    @Override
    public final void insert(UserInoBean userInoBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.f(userInoBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * Returns one login's user setting cache rows, highest id first, optionally narrowed by type
     * and extraType. Each optional argument is bound twice so that its "? is null" test and its
     * equality test see the same value. A null type makes "? is null" true and turns that filter
     * off; type "x" keeps only rows whose type is x. loginName has no such guard, so a null
     * loginName compares as unknown and matches no rows.
     */
    @Override
    public final List queryList(String loginName, String type, String extraType) {
        // The argument count 5 matches the five placeholders bound below, at positions 1 to 5.
        v_2 _statement = v_2.a(5,
                "select * from table_user_cache t where t.loginName==? and  (? is null or t.type==?) and (? is null or t.extraType==?) order by t.id desc");
        if (loginName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loginName);
        }
        if (type == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, type);
        }
        if (type == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, type);
        }
        if (extraType == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, extraType);
        }
        if (extraType == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, extraType);
        }
        r_2 _db = this.database;
        _db.b();
        Cursor _cursor = DeviceUtils.query(_db, _statement, false);
        ArrayList list;
        try {
            // Column positions are looked up by name once, before the loop, so the mapping does
            // not depend on the column order that select * returns.
            int idIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "id");
            int createTimeMillsIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "createTimeMills");
            int updateTimeMillsIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "updateTimeMills");
            int loginNameIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "loginName");
            int contentIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "content");
            int typeIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "type");
            int extraTypeIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "extraType");
            // Presized to the row count; a query that finds nothing yields an empty list.
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                boolean loginNameIsNull = _cursor.isNull(loginNameIndex);
                String rowExtraType = null;
                String rowLoginName = loginNameIsNull ? null : _cursor.getString(loginNameIndex);
                String rowContent = _cursor.isNull(contentIndex) ? null : _cursor.getString(contentIndex);
                String rowType = _cursor.isNull(typeIndex) ? null : _cursor.getString(typeIndex);
                if (!_cursor.isNull(extraTypeIndex)) {
                    rowExtraType = _cursor.getString(extraTypeIndex);
                }
                // The constructor order is (loginName, type, extraType, content), which differs
                // from the column order; id and both timestamps are set afterwards.
                UserSettingCacheBean userSettingCacheBean = new UserSettingCacheBean(rowLoginName, rowType, rowExtraType, rowContent);
                userSettingCacheBean.setId(_cursor.getLong(idIndex));
                userSettingCacheBean.setCreateTimeMills(_cursor.getLong(createTimeMillsIndex));
                userSettingCacheBean.setUpdateTimeMills(_cursor.getLong(updateTimeMillsIndex));
                list.add(userSettingCacheBean);
            }
        } finally {
            // Runs even when a column lookup or row read throws, so the cursor is closed and the
            // statement released on every path.
            _cursor.close();
            _statement.release();
        }
        return list;
    }

    /**
     * Returns every push whose pushReceiverTime is at least minReceiverTime. The bound is
     * inclusive, so minReceiverTime 1000 keeps a row received at 1000. The SQL has no ORDER BY, so
     * the row order is not guaranteed.
     */
    @Override
    public final List queryPushList(long minReceiverTime) {
        v_2 _statement = v_2.a(1, "select * from table_push t where t.pushReceiverTime>=? ");
        _statement.bindLong(1, minReceiverTime);
        r_2 _db = this.database;
        _db.b();
        Cursor _cursor = DeviceUtils.query(_db, _statement, false);
        ArrayList list;
        try {
            int pushIdIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "pushId");
            int pushReceiverTimeIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "pushReceiverTime");
            int pushContentIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "pushContent");
            int pushTitleIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "pushTitle");
            int pushNameIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "pushName");
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                boolean pushContentIsNull = _cursor.isNull(pushContentIndex);
                String pushName = null;
                String pushContent = pushContentIsNull ? null : _cursor.getString(pushContentIndex);
                String pushTitle = _cursor.isNull(pushTitleIndex) ? null : _cursor.getString(pushTitleIndex);
                if (!_cursor.isNull(pushNameIndex)) {
                    pushName = _cursor.getString(pushNameIndex);
                }
                // The bean is built from content, title and name; pushId and pushReceiverTime are
                // then set from the same row.
                PushBean pushBean = new PushBean(pushContent, pushTitle, pushName);
                pushBean.setPushId(_cursor.getLong(pushIdIndex));
                pushBean.setPushReceiverTime(_cursor.getLong(pushReceiverTimeIndex));
                list.add(pushBean);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return list;
    }

    /**
     * Variant 0 reads alarm filters for loginName, highest id first. Every other variant reads
     * table_user, so a push, user info or setting cache instance also gets UserBean rows here.
     */
    @Override
    public final List queryUserList(String loginName) {
        int variant = this.variant;
        r_2 database = this.database;
        switch (variant) {
            case 0:
                {
                    // A null loginName matches no alarm filter rows, since loginName==NULL is
                    // never true in SQL.
                    v_2 _statement = v_2.a(1, "select * from table_alarm_filter t where t.loginName==?  order by t.id desc");
                    if (loginName == null) {
                        _statement.bindNull(1);
                    } else {
                        _statement.bindString(1, loginName);
                    }
                    database.b();
                    Cursor _cursor = DeviceUtils.query(database, _statement, false);
                    ArrayList list;
                    try {
                        int idIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "id");
                        int createTimeMillsIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "createTimeMills");
                        int updateTimeMillsIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "updateTimeMills");
                        int loginNameIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "loginName");
                        int contentIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "content");
                        list = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            AlarmFilterBean alarmFilterBean = new AlarmFilterBean();
                            alarmFilterBean.setId(_cursor.getLong(idIndex));
                            alarmFilterBean.setCreateTimeMills(_cursor.getLong(createTimeMillsIndex));
                            alarmFilterBean.setUpdateTimeMills(_cursor.getLong(updateTimeMillsIndex));
                            alarmFilterBean.setLoginName(_cursor.isNull(loginNameIndex) ? null : _cursor.getString(loginNameIndex));
                            alarmFilterBean.setContent(_cursor.isNull(contentIndex) ? null : _cursor.getString(contentIndex));
                            list.add(alarmFilterBean);
                        }
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                    return list;
                }
            default:
                {
                    // "or ? IS NULL" makes a null loginName return every user, because both
                    // placeholders become NULL and the second test holds for each row. With "abc",
                    // only rows whose loginName is abc pass.
                    v_2 _statement = v_2.a(2,
                            "select * from table_user t where t.loginName==? or ? IS NULL order by t.userId desc");
                    if (loginName == null) {
                        _statement.bindNull(1);
                    } else {
                        _statement.bindString(1, loginName);
                    }
                    if (loginName == null) {
                        _statement.bindNull(2);
                    } else {
                        _statement.bindString(2, loginName);
                    }
                    database.b();
                    Cursor _cursor = DeviceUtils.query(database, _statement, false);
                    ArrayList list;
                    try {
                        int userIdIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "userId");
                        int loginNameIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "loginName");
                        int loginTimeIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "loginTime");
                        int logOutTimeIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "logOutTime");
                        int deviceModelIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "deviceModel");
                        int sdkVersionIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "sdkVersion");
                        int appVersionIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "appVersion");
                        int tokenIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "token");
                        list = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            String rowLoginName = _cursor.isNull(loginNameIndex) ? null : _cursor.getString(loginNameIndex);
                            long loginTime = _cursor.getLong(loginTimeIndex);
                            long logOutTime = _cursor.getLong(logOutTimeIndex);
                            String token = _cursor.isNull(tokenIndex) ? null : _cursor.getString(tokenIndex);
                            // The constructor takes loginName, loginTime, logOutTime and token;
                            // userId and the three device fields are set afterwards through
                            // setters.
                            UserBean userBean = new UserBean(rowLoginName, loginTime, logOutTime, token);
                            userBean.setUserId(_cursor.getLong(userIdIndex));
                            userBean.setDeviceModel(_cursor.isNull(deviceModelIndex) ? null : _cursor.getString(deviceModelIndex));
                            userBean.setSdkVersion(_cursor.isNull(sdkVersionIndex) ? null : _cursor.getString(sdkVersionIndex));
                            userBean.setAppVersion(_cursor.isNull(appVersionIndex) ? null : _cursor.getString(appVersionIndex));
                            list.add(userBean);
                        }
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                    return list;
                }
        }
    }

    /**
     * Returns the table_user_ino rows for one comboUserId, highest userId first; a null
     * comboUserId binds NULL and matches no rows.
     */
    @Override
    public final List queryUserListCursor_2(String comboUserId) {
        v_2 _statement = v_2.a(1, "select * from table_user_ino t where t.comboUserId==? order by t.userId desc");
        if (comboUserId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, comboUserId);
        }
        r_2 _db = this.database;
        _db.b();
        Cursor _cursor = DeviceUtils.query(_db, _statement, false);
        ArrayList list;
        try {
            int userIdIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "userId");
            int comboUserIdIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "comboUserId");
            int jsonIndex = ScreenUtils.getColumnIndexOrThrow(_cursor, "json");
            list = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row gets a fresh bean filled only through setters; json stays null when its
                // column is NULL.
                UserInoBean userInoBean = new UserInoBean();
                userInoBean.setUserId(_cursor.getLong(userIdIndex));
                boolean comboUserIdIsNull = _cursor.isNull(comboUserIdIndex);
                String json = null;
                userInoBean.setComboUserId(comboUserIdIsNull ? null : _cursor.getString(comboUserIdIndex));
                if (!_cursor.isNull(jsonIndex)) {
                    json = _cursor.getString(jsonIndex);
                }
                userInoBean.setJson(json);
                list.add(userInoBean);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }
        return list;
    }

    /**
     * The bean must match this instance's variant. updateAdapter was built with that variant's
     * table index (3 for user info), and EntityUpdateAdapter.d casts its entity to the bean type
     * of that index.
     */
    @Override
    public final void update(UserInoBean userInoBean) {
        r_2 _db = this.database;
        _db.b();
        _db.c();
        try {
            updateAdapter.e(userInoBean);
            _db.k();
        } finally {
            _db.h();
        }
    }

    /**
     * Goes to the insert adapter built for this instance's variant, which is the first constructor
     * branch for variant 0 or any value outside 1 to 4.
     */
    @Override
    public final void insert(AlarmFilterBean alarmFilterBean) {
        r_2 _db = this.database;
        _db.b();
        _db.c();
        try {
            insertAdapter.f(alarmFilterBean);
            _db.k();
        } finally {
            _db.h();
        }
    }

    /**
     * Pairs with update index 0, which rewrites id, both timestamps, loginName and content of the
     * row whose id equals the bean's id.
     */
    @Override
    public final void update(AlarmFilterBean alarmFilterBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            updateAdapter.e(alarmFilterBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * On a variant 1 instance, insertAdapter is the one built with 9; the write bracket is the
     * same as in the other inserts.
     */
    @Override
    public final void insert(PushBean pushBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.f(pushBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * With update index 1, the row matched by pushId gets all five push columns rewritten; absent
     * strings are written as NULL.
     */
    @Override
    public final void update(PushBean pushBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            updateAdapter.e(pushBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * On a variant 4 instance, insertAdapter is the one built with 12.
     */
    @Override
    public final void insert(UserSettingCacheBean cacheBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.f(cacheBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * Index 4 falls to EntityUpdateAdapter's default case; the bean's id is both the new id and
     * the WHERE key.
     */
    @Override
    public final void update(UserSettingCacheBean cacheBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            updateAdapter.e(cacheBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * On a variant 2 instance, insertAdapter is the one built with 10.
     */
    @Override
    public final void insert(UserBean userBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            insertAdapter.f(userBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * Index 2 rewrites the user row whose userId equals the bean's userId, token and device fields
     * included.
     */
    @Override
    public final void update(UserBean userBean) {
        r_2 database = this.database;
        database.b();
        database.c();
        try {
            updateAdapter.e(userBean);
            database.k();
        } finally {
            database.h();
        }
    }

    /**
     * Cursor form of queryUserList, with the same variant split and filters. database.b() is not
     * called first, the statement is not released, and the returned Cursor is left open for the
     * caller.
     */
    @Override
    public final Cursor queryUserListCursor(String loginName) {
        int variant = this.variant;
        r_2 database = this.database;
        switch (variant) {
            case 0:
                {
                    v_2 _statement = v_2.a(1, "select * from table_alarm_filter t where t.loginName==?  order by t.id desc");
                    if (loginName == null) {
                        _statement.bindNull(1);
                    } else {
                        _statement.bindString(1, loginName);
                    }
                    return database.j(_statement);
                }
            default:
                {
                    v_2 _statement = v_2.a(2,
                            "select * from table_user t where t.loginName==? or ? IS NULL  order by t.userId desc");
                    if (loginName == null) {
                        _statement.bindNull(1);
                    } else {
                        _statement.bindString(1, loginName);
                    }
                    if (loginName == null) {
                        _statement.bindNull(2);
                    } else {
                        _statement.bindString(2, loginName);
                    }
                    return database.j(_statement);
                }
        }
    }

    /**
     * Cursor form filtered only by loginName: no type or extraType filter, and a null loginName
     * still matches no rows.
     */
    @Override
    public final Cursor queryList(String loginName) {
        v_2 _statement = v_2.a(1, "select * from table_user_cache t where t.loginName==?  order by t.id desc");
        if (loginName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, loginName);
        }
        return database.j(_statement);
    }
}
