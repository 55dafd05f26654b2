/*
 * Forwards successful process data to ProcessObserver's handler; for kind 2 only, it first rejects
 * a null t through Intrinsics, while other kinds pass t unchecked.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import app.net.ProcessObserver;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;

public final class ProcessDataStep extends ProcessObserver {

    public final int kind;

    public ProcessDataStep(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String msg) {
        switch (kind) {

            case 2:
                Intrinsics.checkNotNullParameter(t, "t");
                break;

        }
        super.onSuccessData(t, msg);
    }
}
