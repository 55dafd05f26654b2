/*
 * Holds one export job and steps it through a small state machine in advance(). Each call moves
 * state one step, invokes the callback for that step, then calls onUpdate. State 0 goes to 1. From
 * 1, a kind-0 task goes to 11 when its bean has a URL, and any other kind goes to 2 or 3 by the
 * bean's step code. From 11 it ends in 2 or 3 depending on url. advance reads bean and url but
 * never writes them, so callers must set them between calls.
 */
package ui.dialog;

import android.text.TextUtils;
import android.widget.ImageView;

import com.ww.commonlibrary.bean.track.TrackDownloadBean;

import kotlin.jvm.functions.Function1;

public final class ExportTask {
    public ImageView icon;
    public Function1 onStart;
    public Function1 onSuccess;
    public Function1 onUpdate;
    public Function1 onDownload;
    public Function1 onFinish;
    /**
     * 0 takes the download route through state 11; any other value is judged by the bean's step
     * code.
     */
    public int kind;
    public TrackDownloadBean bean;
    public String url;
    /**
     * Takes the values 0, 1, 11, 2 and 3; advance leaves 2 and 3 unchanged but still calls
     * onUpdate for them.
     */
    public int state;

    // moves the task to its next state and notifies the matching callbacks
    public final void advance() {
        if (state == 0) {
            state = 1;
            Function1 starter = onStart;
            if (starter != null) {
                starter.invoke(this);
            }
        } else {
            if (state == 1) {
                if (kind == 0) {
                    TrackDownloadBean it = bean;
                    // A null bean and an empty URL both count as empty and send the task straight
                    // to state 3.
                    boolean empty = TextUtils.isEmpty(it != null ? it.getUrl() : null);
                    if (!empty) {
                        state = 11;
                        Function1 fetcher = onDownload;
                        if (fetcher != null) {
                            fetcher.invoke(this);
                        }
                    } else {
                        state = 3;
                        Function1 finisher = onFinish;
                        if (finisher != null) {
                            finisher.invoke(this);
                        }
                    }
                } else {
                    TrackDownloadBean trackDownloadBean = bean;
                    // A null bean counts as a failed step.
                    boolean success = trackDownloadBean != null && trackDownloadBean.getStepCodeSuccess();
                    if (success) {
                        state = 2;
                        Function1 finisher2 = onFinish;
                        if (finisher2 != null) {
                            finisher2.invoke(this);
                        }
                    } else {
                        state = 3;
                        Function1 finisher3 = onFinish;
                        if (finisher3 != null) {
                            finisher3.invoke(this);
                        }
                    }
                }
            } else {
                if (state == 11) {
                    // Only null counts as missing here, so an empty url string still leads to
                    // state 2.
                    if (url != null) {
                        state = 2;
                        // onSuccess runs before onFinish, and both see state 2.
                        Function1 starter = onSuccess;
                        if (starter != null) {
                            starter.invoke(this);
                        }
                        Function1 finisher = onFinish;
                        if (finisher != null) {
                            finisher.invoke(this);
                        }
                    } else {
                        state = 3;
                        Function1 finisher = onFinish;
                        if (finisher != null) {
                            finisher.invoke(this);
                        }
                    }
                }
            }
        }

        // Runs after every call, including calls that change nothing, so a listener always sees
        // the latest state.
        Function1 renderer = onUpdate;

        if (renderer != null) {
            renderer.invoke(this);
        }
    }
}
