package app.report;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ww.commonlibrary.utils.image.ImageLoadResult;

public final class TextImageResult implements ImageLoadResult {
    public final int style;
    public final TextView view;

    public TextImageResult(TextView textView) {
        this.view = textView;
        // Style is always 2: the drawable goes to the right of the text.
        this.style = 2;
    }

    public final void result(int status, Drawable drawable) {
        // A null drawable leaves the TextView unchanged. The status argument is not consulted.
        if (drawable != null) {
            this.view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
