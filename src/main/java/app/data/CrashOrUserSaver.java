/*
 * Runnable that does one of two database writes, chosen by the mode value. Mode 0 stores a crash
 * record built from the JSON string and a text body cut to at most 1,048,576 chars, then starts a
 * thread that removes crash records older than ten days. Any other mode treats $data as a combo
 * user id and either updates that user's info row with the JSON or inserts a new row.
 */
package app.data;

import android.util.Log;

import com.ww.databaselibrary.dao.CrashDao;
import com.ww.databaselibrary.dao.UserInfoDao;
import com.ww.databaselibrary.database.DataBase;
import com.ww.databaselibrary.entity.CrashBean;
import com.ww.databaselibrary.entity.UserInoBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.LogUtils;

public final class CrashOrUserSaver implements Runnable {
    public final int $modifiers;
    public final String $data;
    public final String $json;

    public CrashOrUserSaver(String data, String json, int modifiers) {
        this.$modifiers = modifiers;
        this.$data = data;
        this.$json = json;
    }

    @Override
    public final void run() {
        switch (this.$modifiers) {
            case 0:
                try {
                    CrashDao crashDao = DataBase.getInstance().crashDao();
                    String ds = this.$data;
                    String jsonString = this.$json;
                    // 内容超过1M时截断
                    if (ds != null) {
                        // The limit counts UTF-16 chars, not bytes: a 1,500,000-char text keeps
                        // its first 1,048,576 chars.
                        boolean exception = ds.length() > 1024 * 1024;
                        if (exception) {
                            String string = ds.substring(0, 1024 * 1024);
                            ds = string;
                        }
                    }

                    if (crashDao != null) crashDao.insert(new CrashBean(jsonString, ds));
                    // Logs the length of the original, untruncated text, or null when no text was
                    // given.
                    Log.e("DataBaseUtils", "数据插入成功=>size=" + (this.$data != null ? this.$data.length() : null));
                } catch (Exception e) {
                    // A failed insert is only printed, and the cleanup below still runs.
                    e.printStackTrace();
                }

                //删除10天前数据
                String str = DataBaseUtilsTag.TAG;
                // The cutoff is now minus 864,000,000 ms (10 days). The last factor is long, so
                // the final product is a long.
                long time = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 10L;

                // Deletion runs on its own thread, so run() returns before old records are
                // removed.
                new Thread(new ExpiredCrashCleaner(time)).start();
                return;
            default:
                //saveUserInfo
                String cid = this.$data;
                String json = this.$json;
                UserInfoDao userInoDao = DataBase.getInstance().userInfoDao();
                // A null DAO gives null here and leads to the insert branch, where the insert is
                // then skipped.
                List<UserInoBean> data = userInoDao == null ? null : userInoDao.queryUserListCursor_2(cid);
                if (data != null && !data.isEmpty()) {
                    //update
                    UserInoBean infoBean = (UserInoBean) CollectionsKt.first(data);
                    infoBean.setJson(json);
                    LogUtils.log("saveUserInfo更新==>等待结果", infoBean.toString());
                    userInoDao.update(infoBean);

                    LogUtils.log("saveUserInfo", "更新成功");
                } else {
                    //insert
                    UserInoBean infoBean = new UserInoBean();
                    infoBean.setComboUserId(cid);
                    infoBean.setJson(json);
                    LogUtils.log("saveUserInfo新增==>等待结果", infoBean.toString());

                    if (userInoDao != null) userInoDao.insert(infoBean);
                    LogUtils.log("saveUserInfo", "新增成功");
                }
                return;
        }
    }
}
