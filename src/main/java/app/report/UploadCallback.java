/*
 * OkHttp callback for one upload. It reports the outcome through a c0_2 uploader and moves that
 * uploader's queue of paths, held in field b, forward. On failure, an EOFException or
 * NullPointerException is handled like a success: the queue is emptied, u(path) runs and true is
 * reported with string_ww_70003. Any other exception reports false with string_ww_70004 and then
 * starts the next queued path.
 */
package app.report;

import android.text.TextUtils;

import androidx.appcompat.widget.c0_2;

import com.ww.yfbaselibrary.R;

import resource.StringResolver;

import java.io.EOFException;
import java.io.IOException;
import java.util.Queue;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCallback implements Callback {
    public final int kind;
    /**
     * The path this request uploaded. It is passed to u only on the success-like outcomes.
     */
    public final String path;
    /**
     * Held as Object and cast to c0_2 inside each callback.
     */
    public final Object uploader;

    public UploadCallback(c0_2 uploader, int kind, String path) {
        this.kind = kind;
        this.uploader = uploader;
        this.path = path;
    }

    /**
     * OkHttp invokes this callback on one of its worker threads, not on the thread that enqueued
     * the call.
     */
    public final void onFailure(Call call, IOException e) {
        int kind = this.kind;
        String path = this.path;
        Object target = this.uploader;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                boolean isEof = e instanceof EOFException;
                // On these two exception types the upload counts as finished: the queue is dropped
                // and true is reported together with the exception.
                if (isEof || ((Object) e instanceof NullPointerException)) {
                    c0_2 uploader = (c0_2) target;
                    ((Queue) uploader.b).clear();
                    uploader.u(path);
                    uploader.x(true, StringResolver.getString(R.string.string_ww_70003), e);
                    return;
                }
                c0_2 uploader = (c0_2) target;
                uploader.x(false, StringResolver.getString(R.string.string_ww_70004), e);
                // poll returns null on an empty queue, and TextUtils.isEmpty treats null as empty,
                // so the chain stops when no paths remain.
                String next = (String) ((Queue) uploader.b).poll();
                if (!TextUtils.isEmpty(next)) {
                    // With queue [b, c] and a timeout, x(false, ...) runs, b is removed and y(b)
                    // starts it, leaving [c].
                    uploader.y(next);
                }
                return;
            // Kind 1 and every other value repeat kind 0 line for line.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                boolean isEof2 = e instanceof EOFException;
                if (isEof2 || ((Object) e instanceof NullPointerException)) {
                    c0_2 uploader2 = (c0_2) target;
                    ((Queue) uploader2.b).clear();
                    uploader2.u(path);
                    uploader2.x(true, StringResolver.getString(R.string.string_ww_70003), e);
                    return;
                }
                c0_2 uploader2 = (c0_2) target;
                uploader2.x(false, StringResolver.getString(R.string.string_ww_70004), e);
                String next2 = (String) ((Queue) uploader2.b).poll();
                if (!TextUtils.isEmpty(next2)) {
                    uploader2.y(next2);
                }
                return;
        }
    }

    /**
     * A successful response clears the pending queue, runs u(path) and reports true with no
     * error. An error status reports false and starts the next queued path, if any. The
     * response body is not read here.
     */
    public final void onResponse(Call call, Response response) {
        int kind = this.kind;
        String path = this.path;
        c0_2 uploader = (c0_2) this.uploader;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Any status outside 200..299 counts as a failure, handled like an ordinary
                // exception but with a null Throwable.
                if (!response.isSuccessful()) {
                    uploader.x(false, StringResolver.getString(R.string.string_ww_70004), (Throwable) null);
                    String next = (String) ((Queue) uploader.b).poll();
                    if (!TextUtils.isEmpty(next)) {
                        uploader.y(next);
                    }
                    return;
                }
                ((Queue) uploader.b).clear();
                uploader.u(path);
                uploader.x(true, StringResolver.getString(R.string.string_ww_70003), (Throwable) null);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                if (!response.isSuccessful()) {
                    uploader.x(false, StringResolver.getString(R.string.string_ww_70004), (Throwable) null);
                    String next2 = (String) ((Queue) uploader.b).poll();
                    if (!TextUtils.isEmpty(next2)) {
                        uploader.y(next2);
                    }
                    return;
                }
                ((Queue) uploader.b).clear();
                uploader.u(path);
                uploader.x(true, StringResolver.getString(R.string.string_ww_70003), (Throwable) null);
                return;
        }
    }
}
