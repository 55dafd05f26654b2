package spans;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

/** Colours one link of the register screen's agreement line (text and paint are those of the view). */
public final class LinkTextSpan extends ForegroundColorSpan {
    public LinkTextSpan(int color, String text, TextPaint paint) {
        super(color);
    }
}
