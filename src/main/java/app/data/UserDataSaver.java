/*
 * Runnable that upserts a login record for one user id. It builds a row whose login and logout
 * times are converted by GeoUtils.toSeconds. It then updates the first stored row for that id or
 * inserts a new one, and finally logs the size of the user list.
 */
package app.data;

import android.util.Log;

import com.ww.databaselibrary.dao.UserDao;
import com.ww.databaselibrary.database.DataBase;
import com.ww.databaselibrary.entity.UserBean;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.registry.GeoUtils;

public final class UserDataSaver implements Runnable {
    public final String $uid;
    public final long $exitTime;
    public final long $logTime;
    public final String $json;

    public UserDataSaver(String uid, long logTime, long exitTime, String json) {
        this.$uid = uid;
        this.$logTime = logTime;
        this.$exitTime = exitTime;
        this.$json = json;
    }

    @Override
    public final void run() {
        String uid = this.$uid;
        String json = this.$json;

        UserDao userInfo = DataBase.getInstance().userDao();
        // A null DAO gives null here and sends the flow to the insert branch, where nothing is
        // written.
        List<UserBean> queryUsers = userInfo == null ? null : userInfo.queryUserList(uid);

        String str = DataBaseUtilsTag.TAG;

        long logTime = GeoUtils.toSeconds(this.$logTime);
        long exitTime = GeoUtils.toSeconds(this.$exitTime);

        UserBean user = new UserBean(uid, logTime, exitTime, json);

        if (queryUsers != null && queryUsers.isEmpty() == false) {
            //update
            UserBean queryUserBean = (UserBean) CollectionsKt.first(queryUsers);

            // The update is made with the freshly built bean, so the stored row's user id is
            // carried over onto it.
            user.setUserId(queryUserBean.getUserId());
            // A converted time of 0 counts as not given, and the stored value is kept. For
            // example, a call with logTime 0 keeps the earlier login time, while the JSON is
            // always replaced.
            if (user.getLoginTime() == 0L) user.setLoginTime(queryUserBean.getLoginTime());
            if (user.getLogOutTime() == 0L) user.setLogOutTime(queryUserBean.getLogOutTime());

            userInfo.update(user);
            Log.e("DataBaseUtils", "用户数据更新成功");
        } else {
            //insert
            if (userInfo != null) userInfo.insert(user);

            Log.e("DataBaseUtils", "用户数据插入成功==>" + user);
        }

        // Logs the size of the list queryUserList returns for a null id, or null when there is no
        // DAO.
        List<UserBean> queryAll = userInfo == null ? null : userInfo.queryUserList(null);
        Log.e("DataBaseUtils", "查询所有用户数据=>" + (queryAll != null ? Integer.valueOf(queryAll.size()) : null));
    }
}
