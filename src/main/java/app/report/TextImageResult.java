package app.report;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.request.transition.a_2;
import com.ww.commonlibrary.utils.image.ImageLoadResult;

public final class TextImageResult implements ImageLoadResult {
    public final int style;
    public final TextView view;

    public TextImageResult(TextView textView) {
        this.view = textView;
        // Style is always 2 and is only passed through to a_2.r.
        this.style = 2;
    }

    public final void result(int status, Drawable drawable) {
        // A null drawable leaves the TextView unchanged. The status argument is not consulted.
        if (drawable != null) {
            a_2.r(this.view, drawable, this.style);
        }
    }
}
