/*
 * Turns a JSON string from a journal query into a UserInfo and hands it to a Kotlin callback.
 * result casts its argument to String and calls parseUserInfo. Every kind takes the same path:
 * Gson parses the string, a null result is rejected, and the callback receives either the parsed
 * object or null.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.ww.commonlibrary.bean.login.UserInfo;
import com.ww.databaselibrary.interfaces.JourQueryInterface;

import kotlin.jvm.functions.Function1;

public final class UserInfoQueryCallback implements JourQueryInterface {

    public final int kind;

    public final Function1 callback;

    public UserInfoQueryCallback(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void result(Object obj) {
        // A non-String argument throws ClassCastException here, outside the try block in
        // parseUserInfo, so the callback is not invoked.
        switch (kind) {

            case 0: {
                parseUserInfo((String)obj);
                return;
            }

            case 1: {
                parseUserInfo((String)obj);
                return;
            }

            default:
                parseUserInfo((String)obj);
                return;

        }
    }

    public final void parseUserInfo(String rawData) {
        switch (kind) {

            case 0:
                try {
                    UserInfo userInfo = new Gson().fromJson(rawData, UserInfo.class);
                    // Gson returns null for null or empty input; this check then throws, and the
                    // catch turns that into callback.invoke(null), just as it does for malformed
                    // JSON.
                    Intrinsics.checkNotNull(userInfo);
                    callback.invoke(userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.invoke(null);
                }
                break;

            case 1:
                try {
                    UserInfo userInfo2 = new Gson().fromJson(rawData, UserInfo.class);
                    Intrinsics.checkNotNull(userInfo2);
                    callback.invoke(userInfo2);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    callback.invoke(null);
                }
                break;

            default:
                try {
                    UserInfo userInfo3 = new Gson().fromJson(rawData, UserInfo.class);
                    Intrinsics.checkNotNull(userInfo3);
                    callback.invoke(userInfo3);
                } catch (Exception e3) {
                    e3.printStackTrace();
                    callback.invoke(null);
                }
                break;

        }
    }

}
