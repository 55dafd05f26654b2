/*
 * A LiveData observer that routes each BaseProcessData update by isSuccess to either onSuccessData
 * or onError. It then calls onResult with the same flag and message, and finishes with onFinally.
 * The four hooks do nothing here, so subclasses override only the ones they need.
 */
package app.net;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessObserver implements Observer {

    @Override
    public final void onChanged(Object o) {
        // The cast throws ClassCastException for any other value type, and a null value fails the
        // check below.
        BaseProcessData baseData = (BaseProcessData) o;
        Intrinsics.checkNotNullParameter(baseData, "t");
        String msg = baseData.getMsg();
        // A null or empty message becomes an empty string, so every hook receives a non-null msg.
        if (TextUtils.isEmpty(msg)) {
            msg = "";
        }
        if (baseData.isSuccess()) {
            Intrinsics.checkNotNull(msg);
            onSuccessData(baseData,msg);
            onResult(baseData.isSuccess(),baseData,msg);
        } else {
            Intrinsics.checkNotNull(msg);
            onError(baseData,msg);
            onResult(baseData.isSuccess(),baseData,msg);
        }
        onFinally();
    }

    public void onError(BaseProcessData t, String msg) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public void onSuccessData(BaseProcessData t, String msg) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public void onResult(boolean isSuccess, BaseProcessData t, String msg) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public void onFinally() {
    }
}
