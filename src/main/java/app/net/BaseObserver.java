/*
 * Turns RxJava stream events into two abstract callbacks, onSuccess and onFailure, plus an
 * optional onFinish hook. onNext chooses a callback by the item's type and, for BaseData, by its
 * code. onError maps the throwable to a message resource and then reports one generic failure. An
 * HTTP 401 on either path posts a TaggedValue event that carries the stored LOGIN_POLICY
 * preference. onComplete calls onFinish, and onError calls it too except on the 401 branch, which
 * returns early.
 */
package app.net;

import android.accounts.NetworkErrorException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonParseException;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseData;
import com.ww.yfbaselibrary.R;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

import resource.StringResolver;
import common.AppEvents;
import com.blankj.utilcode.util.Utils;
import kotlin.jvm.internal.Intrinsics;
import app.util2.TaggedValue;
import prefs.PreferenceStore;

public abstract class BaseObserver extends DisposableObserver {

    public abstract void onSuccess(Object t, int code, String msg);

    public abstract void onFailure(Object t, int code, String msg);

    public void onFinish() {
    }

    @Override
    public final void onComplete() {
        onFinish();
    }

    @Override
    public final void onError(Throwable e) {
        // Fails fast on a null throwable before any callback runs.
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
        if (e instanceof ConnectException ||
                e instanceof UnknownHostException) {
            StringResolver.resolve(R.string.string_ww_22000);
        } else if (e instanceof InterruptedIOException) {
            StringResolver.resolve(R.string.string_ww_22001);
        } else if (e instanceof JsonParseException ||
                e instanceof JSONException ||
                e instanceof ParseException) {
            StringResolver.resolve(R.string.string_ww_22002);
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A 401 reports the resolved login message with code 1 and returns, so neither the
            // generic failure below nor onFinish runs for it.
            if (httpException.code() == 401) {
                String toLogin = StringResolver.resolve(R.string.string_ww_60009);
                AppEvents.postEvent(new TaggedValue(99999999, PreferenceStore.getString("LOGIN_POLICY", "")));
                onFailure(null, 1, toLogin);
                return;
            } else if (httpException.code() == 404) {
                StringResolver.resolve(R.string.string_ww_22004);
            } else {
                StringResolver.resolve(R.string.string_ww_22000);
            }
        } else {
            // Check whether there is an active, connected network
            ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
            NetworkInfo info;
            // getSystemService may return null; that case is treated the same as having no active
            // network.
            if (manager == null) {
                info = null;
            } else {
                info = manager.getActiveNetworkInfo();
            }
            boolean connected = info != null && info.isConnected();
            if (!connected && !(e instanceof NetworkErrorException)) {
                StringResolver.resolve(R.string.string_ww_22005);
                e.getLocalizedMessage();
            } else {
                e.getMessage();
            }
        }
        // Every branch except HTTP 401 reaches this line, so subscribers get code 1 and the same
        // generic message whatever the cause.
        onFailure(null, 1, StringResolver.resolve(R.string.string_ww_50013));
        onFinish();
    }

    @Override
    public final void onNext(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (t instanceof ResponseBody) {
            // A ResponseBody item always succeeds with code 0 and an empty message.
            onSuccess(t,0,"");
        } else if (t instanceof BaseData) {
            BaseData baseData = (BaseData) t;
            // Codes 0 and 200 both count as success. Code 401 posts the login event but calls
            // neither callback, and every other code goes to onFailure with the item itself.
            switch (baseData.getCode()) {
                case 0:
                case 200: {
                    onSuccess(t,baseData.getCode(),baseData.getMessage());
                }
                break;
                case 401: {
                    AppEvents.postEvent(new TaggedValue(99999999, PreferenceStore.getString("LOGIN_POLICY", "")));
                }
                break;
                default: {
                    onFailure(t,baseData.getCode(),baseData.getMessage());
                }
                break;
            }
        } else {
            // Any other item type goes to onSuccess with code 1 and an empty message, unlike
            // ResponseBody, which gets code 0.
            onSuccess(t,1,"");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }
}
